package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * The Composer that the runtime passed in, under the name the compiled composables cast it to ({@code gq0}) and with
 * the short names they call it by. Every call is handed on to that real Composer ({@link #composer}), which is what
 * goes on to library code; this handle itself never leaves the composable. The two composer values that the code
 * reads as fields, {@link #S} (inserting) and {@link #T} (the compound key hash), are read anew after every call
 * made through the handle.
 */
public final class gq0 {
    public final Composer composer;
    /** Whether the composer is inserting new nodes. */
    public boolean S;
    /** The compound key hash of the current group. */
    public long T;

    private gq0(Composer composer) {
        this.composer = composer;
        refresh();
    }

    /** The handle on composer. */
    public static gq0 of(Composer composer) {
        return new gq0(composer);
    }

    private void refresh() {
        S = composer.getInserting();
        // Widened without sign, so that Long.hashCode(T), as the code reads it, is the hash itself.
        T = composer.getCompoundKeyHash() & 0xffffffffL;
    }

    /** Whether the body runs: a parameter changed, or the composer is not skipping (bit 0 of the flags asks nothing more). */
    public boolean shouldExecute(int forceFlag, boolean parametersChanged) {
        return parametersChanged || !composer.getSkipping();
    }

    /** startRestartGroup(key). */
    public void c0(int key) {
        composer.startRestartGroup(key);
        refresh();
    }

    /** endRestartGroup(); null when the group is not restartable. */
    public ne5 t() {
        ne5 scope = ne5.of(composer.endRestartGroup());
        refresh();
        return scope;
    }

    /** skipToGroupEnd(). */
    public void U() {
        composer.skipToGroupEnd();
        refresh();
    }

    /** changed(value) for a long. */
    public boolean e(long value) {
        return composer.changed(value);
    }

    /** changed(value) for a boolean. */
    public boolean g(boolean value) {
        return composer.changed(value);
    }

    /** changed(value). */
    public boolean f(Object value) {
        return composer.changed(value);
    }

    /** changedInstance(value). */
    public boolean h(Object value) {
        return composer.changedInstance(value);
    }

    /** rememberedValue(). */
    public Object O() {
        return composer.rememberedValue();
    }

    /** updateRememberedValue(value). */
    public void l0(Object value) {
        composer.updateRememberedValue(value);
    }

    /** startReusableNode(): a layout node's group opens; createNode (k) or useNode (o0) follows. */
    public void e0() {
        composer.startReusableNode();
        refresh();
    }

    /** createNode(factory). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void k(Function0 factory) {
        composer.createNode(factory);
        refresh();
    }

    /** useNode(). */
    public void o0() {
        composer.useNode();
        refresh();
    }

    /** Closes a layout node's group (endNode) when node is true, else a replace group. */
    public void p(boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        refresh();
    }

    /** The current group's composition-local map, as the node setter takes it. */
    public androidx.compose.runtime.internal.a l() {
        return new androidx.compose.runtime.internal.a(composer.getCurrentCompositionLocalMap());
    }
}
