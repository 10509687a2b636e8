/*
 * Single-argument function whose behaviour is chosen by an integer type, with one captured object
 * as input. invoke handles only type 14, which applies a FilterEntry's title to a semantics
 * receiver and returns UnitResult.INSTANCE. Every other type throws IllegalStateException naming
 * the type. The two constructors differ only in argument order, plus an extra argument that the
 * second one does not keep.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.torrivo.android.core.network.model.proxy.ProxyRule;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MultiFunction implements SingleArgFunction {
    public final int type;
    public final Object captured;

    public MultiFunction(int type, Object captured) {
        this.type = type;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object o) {
        int type = this.type;
        ViewGroup group = null;
        boolean fallback = true;
        UnitResult unit = UnitResult.INSTANCE;
        Object captured = this.captured;
        switch (type) {
            case 14:
                {
                    // Both casts are unchecked: captured must be a FilterEntry and the argument a
                    // SemanticsPropertyReceiver, or ClassCastException is thrown.
                    FilterEntry info = (FilterEntry) captured;
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) o;
                    SemanticsHelpers.apply(receiver, info.title);
                    return unit;
                }
            default:
                throw new IllegalStateException("MultiFunction type " + type);
        }
    }

    /**
     * Takes captured first and type second, the reverse of the other constructor; extra is not
     * stored in any field.
     */
    public MultiFunction(Object captured, int type, Object extra) {
        this.type = type;
        this.captured = captured;
    }
}
