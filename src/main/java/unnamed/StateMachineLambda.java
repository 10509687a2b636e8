/*
 * Implements a one-argument callback whose behaviour is chosen by `stateLabel`. For label 8 it
 * clears a pending state and then launches a coroutine in the view model's scope to toggle the
 * captured entry's id to the boolean argument. For label 9 it takes a provider-type selection and
 * ignores it if that type is already selected; otherwise it records whether the sheet is expanded
 * and then stores the new selection. Any other label throws.
 */
package unnamed;

import kotlinx.coroutines.Job;
import unnamed.ScreenStates.WritableState;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;

import com.torrivo.android.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Callback whose behaviour is chosen by {@link #stateLabel}; each variant uses up to three captured values. */
public final class StateMachineLambda implements kotlin.jvm.functions.Function1 {
    /**
     * The types of these three values depend on `stateLabel`. For 8 they are the view model, the
     * `FilterEntry` and the pending state. For 9 they are the sheet state, the selected-type state
     * and the expanded flag.
     */
    public final Object receiver;
    public final Object capture;
    public final Object extra;
    public final int stateLabel;


    @Override
    public final Object invoke(Object obj) {
        try {
            VoidResult unit = VoidResult.INSTANCE;
            switch (this.stateLabel) {
                case 8:
                    ToggleViewModel toggleViewModel = (ToggleViewModel) this.receiver;
                    FilterEntry localeHolder = (FilterEntry) this.capture;
                    WritableState pendingState = (WritableState) this.extra;
                    boolean enabled = (Boolean) obj;
                    // The pending state is cleared before the coroutine is launched.
                    pendingState.setValue(null);
                    String localeId = localeHolder.id;
                    // The call returns as soon as the work is handed to the coroutine, without
                    // waiting for it to finish.
                    Launcher.launch(Helpers.scopeOf(toggleViewModel), null, null, new ToggleFeatureSuspend(toggleViewModel, localeId, enabled, null), 3);
                    return unit;
                case 9:
                    androidx.compose.material3.SheetState sheetState = (androidx.compose.material3.SheetState) this.receiver;
                    WritableState selectedState = (WritableState) this.capture;
                    WritableState expandedState = (WritableState) this.extra;
                    ProviderType providerType = (ProviderType) obj;
                    // If the argument is null, this throws a NullPointerException before any state
                    // is changed.
                    providerType.getClass();
                    if (providerType != ((ProviderType) selectedState.getValue())) {
                        androidx.compose.material3.SheetValue currentPosition = sheetState.getCurrentValue();
                        androidx.compose.material3.SheetValue expandedPosition = androidx.compose.material3.SheetValue.Expanded;
                        boolean isExpanded = true;
                        // The flag is false only when neither the current nor the target value is
                        // `Expanded`. A sheet that is still animating toward `Expanded` therefore
                        // counts as expanded.
                        if (currentPosition != expandedPosition && sheetState.getTargetValue() != expandedPosition) {
                            isExpanded = false;
                        }
                        StateHelpers.setFlag(expandedState, isExpanded);
                        selectedState.setValue(providerType);
                    }
                    return unit;
                default:
                    throw new IllegalStateException("StateMachineLambda variant " + this.stateLabel);
            }
        } catch (Throwable th3) {
            // Every throwable is rethrown as it is, including the IllegalStateException for an
            // unknown label.
            throw rethrowUnchecked(th3);
        }
    }


    public StateMachineLambda(Object receiver, Object capture, Object extra, int stateLabel) {
        this.stateLabel = stateLabel;
        this.receiver = receiver;
        this.capture = capture;
        this.extra = extra;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of erasure, the cast is not checked at runtime, so the original throwable
        // escapes undeclared.
        throw (T) thrown;
    }
}
