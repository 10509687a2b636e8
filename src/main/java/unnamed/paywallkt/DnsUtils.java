package unnamed.paywallkt;

import androidx.compose.runtime.Composer;
import unnamed.zf2;

/** The paid view's support dialog, under the name the subscription sheet calls it by. */
public final class DnsUtils {
    private DnsUtils() {
    }

    public static void Dialog(int changed, Composer composer, zf2 onDismiss, Object content, boolean shown) {
        PaywallLayouts.supportDialog(shown, onDismiss, composer, 0);
    }
}
