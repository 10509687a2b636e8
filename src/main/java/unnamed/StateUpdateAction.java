/*
 * A no-argument callback that writes one fixed value, chosen by caseIndex, into a MutableState, so
 * one class serves many call sites that differ only in index. Each index must be paired with a
 * state whose value type fits the value written, because nothing here checks it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class StateUpdateAction implements Invokable {

    /**
     * Fixed at construction, it alone decides the value written on each invoke.
     */
    public final int caseIndex;
    public final MutableState state;

    public StateUpdateAction(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Indices 13, 15, 18 and 19 write true; 5 and 9 write SettingsSection.OVERVIEW, 11 HELP,
        // 12 ACCOUNT and 17 DEVELOPER; 24 and 26 write null; every other index from 0 to 28 writes
        // false.
        switch (caseIndex) {
            case 0:
                state.setValue(Boolean.FALSE);
                break;

            case 1:
                state.setValue(Boolean.FALSE);
                break;

            case 2:
                state.setValue(Boolean.FALSE);
                break;

            case 3:
                state.setValue(Boolean.FALSE);
                break;

            case 4:
                state.setValue(Boolean.FALSE);
                break;

            case 5:
                state.setValue(SettingsSection.OVERVIEW);
                break;

            case 6:
                state.setValue(Boolean.FALSE);
                break;

            case 7:
                state.setValue(Boolean.FALSE);
                break;

            case 8:
                state.setValue(Boolean.FALSE);
                break;

            case 9:
                state.setValue(SettingsSection.OVERVIEW);
                break;

            case 10:
                state.setValue(Boolean.FALSE);
                break;

            case 11:
                state.setValue(SettingsSection.HELP);
                break;

            case 12:
                state.setValue(SettingsSection.ACCOUNT);
                break;

            case 13:
                state.setValue(Boolean.TRUE);
                break;

            case 14:
                state.setValue(Boolean.FALSE);
                break;

            case 15:
                state.setValue(Boolean.TRUE);
                break;

            case 16:
                state.setValue(Boolean.FALSE);
                break;

            case 17:
                state.setValue(SettingsSection.DEVELOPER);
                break;

            case 18:
                state.setValue(Boolean.TRUE);
                break;

            case 19:
                state.setValue(Boolean.TRUE);
                break;

            case 20:
                state.setValue(Boolean.FALSE);
                break;

            case 21:
                state.setValue(Boolean.FALSE);
                break;

            case 22:
                state.setValue(Boolean.FALSE);
                break;

            case 23:
                state.setValue(Boolean.FALSE);
                break;

            case 24:
                state.setValue(null);
                break;

            case 25:
                state.setValue(Boolean.FALSE);
                break;

            case 26:
                state.setValue(null);
                break;

            case 27:
                state.setValue(Boolean.FALSE);
                break;

            case 28:
                state.setValue(Boolean.FALSE);
                break;

            // Any index outside 0 to 28, negative ones included, also writes false.
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
