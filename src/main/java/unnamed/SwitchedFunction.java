/*
 * A one-argument function that captures up to five values and picks its behavior by mode. Only
 * mode 2 is handled. It reads the argument as a Boolean and uses g53.S to launch
 * AddCustomProviderSheetStep on the sheet state in the captured scope. On that job's completion it
 * runs a SheetCloseHandler given the flag, the close callback and the two ha4 states. Every other
 * mode throws IllegalStateException.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import unnamed.ScreenStates.ha4;

import com.torrivo.android.core.network.model.proxy.SuggestedProxyRule;

import java.util.ArrayList;
import java.util.Set;

public final class SwitchedFunction implements kg2 {
    public final int mode;
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedFifth;
    public final Object capturedThird;
    public final Object capturedFourth;

    /**
     * Arguments map to fields by name, not by declaration order. For mode 2, first is the scope,
     * second the sheet state, third the close callback, and fourth and fifth the saving and
     * testing states.
     */
    public SwitchedFunction(Object first, Object second, Object third, Object fourth, Object fifth, int mode) {
        this.mode = mode;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedThird = third;
        this.capturedFourth = fourth;
        this.capturedFifth = fifth;
    }

    @Override
    public final Object h(Object obj) {
        try {
            switch (mode) {
                case 2: {
                    final CoroutineScope coroutineScope = (CoroutineScope) capturedFirst;
                    final androidx.compose.material3.SheetState sheetState = (androidx.compose.material3.SheetState) capturedSecond;
                    final zf2 onClose = (zf2) capturedThird;
                    final ha4 isSaving = (ha4) capturedFourth;
                    final ha4 isTestingConnection = (ha4) capturedFifth;
                    // A null argument fails on unboxing with a NullPointerException, which the
                    // catch below rethrows unchanged.
                    final boolean confirmed = (Boolean) obj;
                    g53.S(coroutineScope, null, null, new AddCustomProviderSheetStep(sheetState, null), 3).invokeOnCompletion(new SheetCloseHandler(confirmed, onClose, isSaving, isTestingConnection, 1));
                    return d37.a;
                }
                default:
                    throw new IllegalStateException("SwitchedFunction mode " + mode);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
