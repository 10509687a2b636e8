package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import com.torrivo.android.MainActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The compose root of MainActivity: the content lambda that ComposeView.setContent runs, wrapped
 * in its ActionSlot. switchId picks the branch; MainActivity builds branch 5 with the start flag
 * that holds the splash screen (StartCallback) and the activity itself (capture2), which the
 * screens take their view models from.
 */
public final class ContentBuilder implements Function2 {
    public final int switchId;
    public final Object capture1;
    public final Object capture2;

    public ContentBuilder(Object first, int switchId, Object second) {
        this.switchId = switchId;
        this.capture1 = first;
        this.capture2 = second;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Integer) second).intValue();
        switch (this.switchId) {
            case 5: {
                AtomicBoolean startPending = (AtomicBoolean) this.capture1;
                // Skipped only when the caller reports nothing changed (low bits 2) and the
                // composer may skip.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The first screen (home list above the connection hub) draws on the app's
                    // dark background, which fills the window from the first frame on.
                    Modifier rootModifier = ComposeKtx.backgroundOf(
                            SizeKt.fillMaxSize(Modifier.Companion, 1.0f),
                            ColorPalette.background,
                            RectangleShapeKt.getRectangleShape());
                    HomeRootKt.HomeScreen((ComponentActivity) this.capture2, rootModifier, composer, 0);
                    // Runs once the root's composition is applied, so the frame that the
                    // splash screen gives way to already holds the content.
                    Object clearStart = composer.rememberedValue();
                    if (clearStart == Composer.Companion.getEmpty()) {
                        clearStart = new StartReadyEffect(startPending);
                        composer.updateRememberedValue(clearStart);
                    }
                    EffectsKt.SideEffect((StartReadyEffect) clearStart, composer, 0);
                    // Once per process, the consent step (ActionDispatcher2's branch 22, which does not
                    // compile) starts after the root's first composition.
                    EffectsKt.SideEffect(new ConsentStep((MainActivity) this.capture2), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ContentBuilder has no branch " + this.switchId);
        }
    }

    /**
     * Starts the consent step once per process (MainActivity.notificationsRequested):
     * MainActivityAdLoadCoroutine on the activity's lifecycle scope asks for consent and starts the
     * ads it allows.
     */
    static final class ConsentStep implements kotlin.jvm.functions.Function0<Unit> {
        private final MainActivity activity;

        ConsentStep(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public Unit invoke() {
            if (MainActivity.notificationsRequested.compareAndSet(false, true)) {
                BuildersKt.launch(PainterResources.getLifecycleScope(activity), null, null, new MainActivityAdLoadCoroutine(activity, null), 3);
            }
            return Unit.INSTANCE;
        }
    }

    /** Clears the start flag, so StartCallback lets the splash screen go. */
    static final class StartReadyEffect implements kotlin.jvm.functions.Function0<Unit> {
        private final AtomicBoolean startPending;

        StartReadyEffect(AtomicBoolean startPending) {
            this.startPending = startPending;
        }

        @Override
        public Unit invoke() {
            startPending.set(false);
            return Unit.INSTANCE;
        }
    }
}
