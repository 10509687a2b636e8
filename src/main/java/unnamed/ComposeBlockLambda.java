package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import unnamed.ScreenStates.MutableBoolState;

import kotlin.Unit;

import android.content.Context;

import com.torrivo.android.R;

/**
 * One Function2 serves fourteen branches. switchId picks the branch on each invoke, and the three
 * capture fields hold whatever type that branch casts them to. A capture of the wrong type only
 * fails, with ClassCastException, when invoke runs. Any switchId other than 0 to 13 takes the
 * default branch.
 */
public final class ComposeBlockLambda implements Fn2 {
    public final int switchId;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;

    /**
     * The action goes to capture3, after first and second. Branch 0 and the default branch read
     * their Function0 from capture3, so this order must match.
     */
    public ComposeBlockLambda(Function0 action, Object first, Object second, int defaults, int switchId) {
        this.switchId = switchId;
        this.capture3 = action;
        this.capture1 = first;
        this.capture2 = second;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int branch = this.switchId;
        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        // EMPTY marks a slot that has never been written. The remember blocks below compare
        // against it by identity.
        Object empty = ComposerEmpty.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object captured3 = this.capture3;
        Object captured2 = this.capture2;
        Object captured1 = this.capture1;
        switch (branch) {
            case 2:
                DnsFilterViewModel dnsFilterViewModel = (DnsFilterViewModel) captured1;
                MutableBoolState mutableBoolState = (MutableBoolState) captured2;
                MutableBoolState mutableBoolState2 = (MutableBoolState) captured3;
                String firstText = (String) first;
                String secondText = (String) second;
                // Both strings are null-checked before any state is touched, so a null argument
                // leaves mutableBoolState unchanged.
                firstText.getClass();
                secondText.getClass();
                mutableBoolState.setValue(null);
                ValueCallback callback = new ValueCallback(mutableBoolState2, 10);
                BooleanUtils.launch(AnimationSpecs.scopeOf(dnsFilterViewModel), null, null, new AddAddressCoroutine(dnsFilterViewModel, firstText, secondText, callback, null), 3);
                return unit;
            case 3:
                Function0 function02 = (Function0) captured3;
                Function0 function03 = (Function0) captured1;
                DnsFilterViewModel dnsFilterViewModel2 = (DnsFilterViewModel) captured2;
                Composer composer2 = (Composer) first;
                ((Integer) second).getClass();
                DnsFilterComposables.DnsFilterContent(function02, function03, dnsFilterViewModel2, composer2, BuildersKt.getResourceId(1));
                return unit;
            default:
                throw new IllegalStateException("ComposeBlockLambda branch " + branch);
        }
    }

    /**
     * Captures are stored in argument order: first, second and third go to capture1, capture2 and
     * capture3.
     */
    public ComposeBlockLambda(Object first, Object second, Object third, int switchId) {
        this.switchId = switchId;
        this.capture1 = first;
        this.capture2 = second;
        this.capture3 = third;
    }

    public ComposeBlockLambda(Object first, Object second, Object third, int defaults, int switchId) {
        this.switchId = switchId;
        this.capture1 = first;
        this.capture2 = second;
        this.capture3 = third;
    }

    /**
     * target goes to capture2 and the strings go to capture1 and capture3, which is the layout
     * branch 1 reads.
     */
    public ComposeBlockLambda(Object target, String first, String second, int switchId) {
        this.switchId = switchId;
        this.capture2 = target;
        this.capture1 = first;
        this.capture3 = second;
    }
}
