/*
 * Binder interface receiving a result as two strings via onResult.
 */
package unnamed;

import android.os.IInterface;

public interface SessionCallback extends IInterface {
    void onResult(String first, String second);
}
