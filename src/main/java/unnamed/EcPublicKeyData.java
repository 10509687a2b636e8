/*
 * Holds an elliptic-curve public key's parameters, point, point encoding and cofactor, and returns
 * them unchanged from the PublicKeyData accessors.
 */
package unnamed;

import java.security.spec.ECPoint;

public final class EcPublicKeyData extends PublicKeyData {
    public final Integer cofactor;
    public final PointEncoding encoding;
    public final EcParams params;
    public final ECPoint point;

    public EcPublicKeyData(EcParams ecParams, ECPoint eCPoint, PointEncoding pointEncoding, Integer num) {
        this.params = ecParams;
        this.point = eCPoint;
        this.encoding = pointEncoding;
        this.cofactor = num;
    }

    @Override
    public final KeySpec getKeySpec() {
        // The key spec reported is the curve parameters object itself.
        return this.params;
    }

    @Override
    public final Integer getCofactor() {
        return this.cofactor;
    }

    @Override
    public final PointEncoding getEncoding() {
        return this.encoding;
    }
}
