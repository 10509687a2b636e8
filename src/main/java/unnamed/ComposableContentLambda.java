/*
 * A two-argument composable lambda that either emits content or skips. When it runs, it keeps one
 * properties object in the composer's remembered slot and calls f53.c with a modifier built from
 * b64.c and those properties. It passes the og2 currently held by the state it was given.
 * Otherwise it skips to the group end.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposableContentLambda extends rj3 implements og2 {
    public ComposableContentLambda(ha4 stateGetter) {
        super(2);
        this.currentContent = stateGetter;
    }

    @Override
    public final Object p(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skipping is allowed only when the low two bits equal 2 and the composer reports it is
        // skipping.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if ((shouldRun || !composerImpl.getSkipping())) {
            Object remembered = composerImpl.rememberedValue();
            // The remembered slot is filled with yf.u only while it still holds yp0.a, so later
            // passes reuse the same object.
            if (remembered == yp0.a) {
                remembered = yf.u;
                composerImpl.updateRememberedValue(remembered);
            }
            kg2 properties = (kg2) remembered;
            f53.c(jv5.b(b64.c, false, properties), (og2) this.currentContent.getValue(), composerImpl, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return d37.a;
    }

    final zf6 currentContent;
}
