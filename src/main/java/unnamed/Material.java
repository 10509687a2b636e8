package unnamed;

import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** The DNS filter list's card (DnsFilterPartsKt.FilterListCard). */
public final class Material {
    private Material() {
    }

    public static void iconButton(Modifier modifier, Shape shape, CardColors colors, Object border, Object content, Composer composer, int changed, int mask) {
        DnsFilterPartsKt.FilterListCard(modifier, shape, colors, content, composer, 0);
    }
}
