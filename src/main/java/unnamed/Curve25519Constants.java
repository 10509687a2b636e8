/*
 * Builds Ed25519 constants both as BigIntegers and as limb arrays: p = 2^255 - 19, d =
 * -121665/121666 mod p, 2d, and sqrt(-1) as 2^((p-1)/4) mod p. A static block recovers the base
 * point from y = 4/5. A later block fills two tables of base-point multiples in the (y+x, y-x,
 * 2dxy) form that toPrecomputed produces, using affine pointAdd for every step. The static blocks
 * run in textual order, so basePoint must be set before the table block reads it.
 */
package unnamed;

import java.math.BigInteger;

/**
 * Common constants and helper methods for Curve25519/Ed25519 cryptography.
 */
public abstract class Curve25519Constants {

    public static final BigInteger fieldModulus =
        BigInteger.valueOf(2).pow(255).subtract(BigInteger.valueOf(19));

    public static final BigInteger curveD =
        BigInteger.valueOf(-121665)
            .multiply(BigInteger.valueOf(121666).modInverse(fieldModulus))
            .mod(fieldModulus);

    public static final BigInteger curveD2 =
        BigInteger.valueOf(2).multiply(curveD).mod(fieldModulus);

    public static final long[] dLimbs = Field25519Limbs.toLimbs(
        toLittleEndian32(curveD));

    public static final long[] twoDLimbs = Field25519Limbs.toLimbs(
        toLittleEndian32(curveD2));

    public static final long[] sqrtMinus1Limbs = Field25519Limbs.toLimbs(
        toLittleEndian32(BigInteger.valueOf(2)
            .modPow(fieldModulus.subtract(BigInteger.ONE).divide(BigInteger.valueOf(4)), fieldModulus)));

    private static final ObjectPair basePoint;

    static {
        BigInteger sqrtMinus1 = BigInteger.valueOf(2)
            .modPow(fieldModulus.subtract(BigInteger.ONE).divide(BigInteger.valueOf(4)), fieldModulus);

        basePoint = new ObjectPair(11);
        basePoint.second = BigInteger.valueOf(4)
            .multiply(BigInteger.valueOf(5).modInverse(fieldModulus))
            .mod(fieldModulus);

        // Solves the curve equation for x: x^2 = (y^2 - 1) / (d*y^2 + 1) mod p.
        BigInteger xSquared = ((BigInteger) basePoint.second).pow(2).subtract(BigInteger.ONE)
            .multiply(curveD.multiply(((BigInteger) basePoint.second).pow(2)).add(BigInteger.ONE).modInverse(fieldModulus));

        // Raising to (p+3)/8 yields a root of either xSquared or -xSquared; in the second case
        // multiplying by sqrt(-1) corrects it.
        BigInteger xCandidate = xSquared.modPow(
            fieldModulus.add(BigInteger.valueOf(3)).divide(BigInteger.valueOf(8)), fieldModulus);

        if (!xCandidate.pow(2).subtract(xSquared).mod(fieldModulus).equals(BigInteger.ZERO)) {
            xCandidate = xCandidate.multiply(sqrtMinus1).mod(fieldModulus);
        }

        // Of the two roots x and p - x, the even one is kept.
        if (xCandidate.testBit(0)) {
            xCandidate = fieldModulus.subtract(xCandidate);
        }
        basePoint.first = xCandidate;
    }

    /**
     * Add two points on the Edwards curve using affine coordinates.
     */
    public static ObjectPair pointAdd(ObjectPair p1, ObjectPair p2) {
        ObjectPair result = new ObjectPair(11);

        // Affine twisted Edwards addition: x3 = (x1*y2 + x2*y1) / (1 + d*x1*x2*y1*y2) and y3 =
        // (y1*y2 + x1*x2) / (1 - d*x1*x2*y1*y2), mod p; modInverse throws if a denominator is 0
        // mod p.
        BigInteger xProduct = ((BigInteger) p1.first).multiply((BigInteger) p2.first);
        BigInteger yProduct = ((BigInteger) p1.second).multiply((BigInteger) p2.second);
        BigInteger dProduct = curveD.multiply(xProduct).multiply(yProduct).mod(fieldModulus);

        result.first = ((BigInteger) p1.first).multiply((BigInteger) p2.second)
            .add(((BigInteger) p2.first).multiply((BigInteger) p1.second))
            .multiply(BigInteger.ONE.add(dProduct).modInverse(fieldModulus))
            .mod(fieldModulus);

        result.second = ((BigInteger) p1.second).multiply((BigInteger) p2.second)
            .add(((BigInteger) p1.first).multiply((BigInteger) p2.first))
            .multiply(BigInteger.ONE.subtract(dProduct).modInverse(fieldModulus))
            .mod(fieldModulus);

        return result;
    }

    /**
     * Convert BigInteger to 32-byte little-endian array.
     */
    public static byte[] toLittleEndian32(BigInteger value) {
        byte[] result = new byte[32];
        byte[] bytes = value.toByteArray();

        // Every caller passes a value reduced mod p, so toByteArray gives at most 32 big-endian
        // bytes, which are right-aligned here; a 33-byte array, as for values of 2^255 or more,
        // would give a negative offset and arraycopy would throw.
        int copyLen = bytes.length;
        System.arraycopy(bytes, 0, result, 32 - copyLen, copyLen);

        // Reverse to little-endian
        for (int i = 0; i < 16; i++) {
            byte temp = result[i];
            result[i] = result[31 - i];
            result[31 - i] = temp;
        }

        return result;
    }

    /**
     * Convert a point to precomputed form (y+x, y-x, xyd).
     */
    public static CachedPoint toPrecomputed(ObjectPair p) {
        BigInteger yPlusX = ((BigInteger) p.second).add((BigInteger) p.first).mod(fieldModulus);
        BigInteger yMinusX = ((BigInteger) p.second).subtract((BigInteger) p.first).mod(fieldModulus);
        // The third entry uses curveD2, so it holds 2*d*x*y rather than d*x*y.
        BigInteger xyd = curveD2.multiply((BigInteger) p.first).multiply((BigInteger) p.second).mod(fieldModulus);

        return new CachedPoint(
            Field25519Limbs.toLimbs(toLittleEndian32(yPlusX)),
            Field25519Limbs.toLimbs(toLittleEndian32(yMinusX)),
            Field25519Limbs.toLimbs(toLittleEndian32(xyd))
        );
    }

    // ========== Windowed Base Point Table ==========
    // 32 windows of 8 points each
    // Window i, index j contains (j + 1) * 256^i * B

    public static final CachedPoint[][] precomputedTable = new CachedPoint[32][8];

    public static final CachedPoint[] basePointTable = new CachedPoint[8];

    static {
        // Precompute a table for the base point
        // Format: table[i][j] = ((j + 1) * 256^i) * B
        ObjectPair current = basePoint;
        for (int i = 0; i < 32; i++) {
            // temp walks current, 2*current, up to 8*current; in window 1 current is 256*B, so
            // entry 2 holds 768*B.
            ObjectPair temp = current;
            for (int j = 0; j < 8; j++) {
                precomputedTable[i][j] = toPrecomputed(temp);
                temp = pointAdd(temp, current);
            }
            // Multiply current by 256 for next window
            for (int j = 0; j < 8; j++) {
                current = pointAdd(current, current);
            }
        }

        // Also precompute odd multiples
        // basePointTable[i] = (2i + 1) * B
        ObjectPair doubleBase = pointAdd(basePoint, basePoint);
        ObjectPair multiple = basePoint;
        // Adds 2B on each step, so index 7 holds 15B.
        for (int i = 0; i < 8; i++) {
            basePointTable[i] = toPrecomputed(multiple);
            multiple = pointAdd(multiple, doubleBase);
        }
    }
}
