package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * The Composer that the runtime passed in, under the name the compiled composables cast it to ({@code gq0}) and with
 * the short names they call it by: the handle ComposerRuntime, which hands every call on to that real Composer
 * ({@link #composer}). The two composer values that the code reads as fields, {@link #S} (inserting) and {@link #T}
 * (the compound key hash), are read anew after every call made through the handle.
 */
public final class gq0 extends ComposerRuntime {
    /** Whether the composer is inserting new nodes. */
    public boolean S;
    /** The compound key hash of the current group. */
    public long T;

    private gq0(Composer composer) {
        super(composer);
    }

    /** The handle on composer. */
    public static gq0 of(Composer composer) {
        return new gq0(composer);
    }

    @Override
    public ComposerRuntime refresh() {
        super.refresh();
        S = inserting;
        T = compoundKeyHash;
        return this;
    }

    /** startRestartGroup(key). */
    public void c0(int key) {
        startRestartGroup(key);
    }

    /** endRestartGroup(); null when the group is not restartable. */
    public ne5 t() {
        RestartScope scope = endRestartGroup();
        return scope == null ? null : ne5.of(scope.scope);
    }

    /** skipToGroupEnd(). */
    public void U() {
        skipToGroupEnd();
    }

    /** changed(value) for a long. */
    public boolean e(long value) {
        return composer.changed(value);
    }

    /** changed(value) for a boolean. */
    public boolean g(boolean value) {
        return changedBoolean(value);
    }

    /** changed(value). */
    public boolean f(Object value) {
        return changed(value);
    }

    /** changedInstance(value). */
    public boolean h(Object value) {
        return changedInstance(value);
    }

    /** rememberedValue(). */
    public Object O() {
        return rememberedValue();
    }

    /** updateRememberedValue(value). */
    public void l0(Object value) {
        updateRememberedValue(value);
    }

    /** startReusableNode(): a layout node's group opens; createNode (k) or useNode (o0) follows. */
    public void e0() {
        createNode();
    }

    /** createNode(factory). */
    @SuppressWarnings("rawtypes")
    public void k(Function0 factory) {
        createNodeWith(factory);
    }

    /** useNode(). */
    public void o0() {
        useNode();
    }

    /** startReplaceGroup(key); p(false) closes it. */
    public void a0(int key) {
        startReplaceGroup(key);
    }

    /** Closes a layout node's group (endNode) when node is true, else a replace group. */
    public void p(boolean node) {
        endReplaceableGroup(node);
    }

    /** The current group's composition-local map, as the node setter takes it. */
    public androidx.compose.runtime.internal.a l() {
        return getCurrentCompositionLocalMap();
    }
}
