package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function0;

/**
 * The decompiled screens' handle on the Composer the runtime passed in. Every call is handed on to that real
 * Composer, which is what goes on to library code ({@link #composer}); this handle itself never leaves the screen.
 * The screens read two composer values as fields: {@link #inserting} and {@link #compoundKeyHash} are read anew
 * from the composer after every call made through this handle. {@link gq0} is the same handle under the names the
 * compiled composables call it by.
 */
public class ComposerRuntime {
    public final Composer composer;
    public boolean inserting;
    public long compoundKeyHash;

    protected ComposerRuntime(Composer composer) {
        this.composer = composer;
        refresh();
    }

    public static ComposerRuntime of(Composer composer) {
        return new ComposerRuntime(composer);
    }

    /** Reads the composer values the screens use as fields again. */
    public ComposerRuntime refresh() {
        inserting = composer.getInserting();
        // Widened without sign, so that Long.hashCode(compoundKeyHash), as the screens read it, is the hash itself.
        compoundKeyHash = composer.getCompoundKeyHash() & 0xffffffffL;
        return this;
    }

    public Composer startRestartGroup(int key) {
        composer.startRestartGroup(key);
        refresh();
        return composer;
    }

    /** endRestartGroup(); null when the group is not restartable. */
    public RestartScope endRestartGroup() {
        RestartScope scope = RestartScope.of(composer.endRestartGroup());
        refresh();
        return scope;
    }

    /**
     * Whether the body runs: when a parameter changed (the callers' test already holds bit 0, the forced run), or
     * when the composer is not skipping. The first argument (bit 0 of the flags) asks nothing more of it.
     */
    public boolean shouldExecute(int forceFlag, boolean parametersChanged) {
        return parametersChanged || !composer.getSkipping();
    }

    public boolean changed(Object value) {
        return composer.changed(value);
    }

    public boolean changedInstance(Object value) {
        return composer.changedInstance(value);
    }

    public boolean changedBoolean(boolean value) {
        return composer.changed(value);
    }

    public boolean changedInt(int value) {
        return composer.changed(value);
    }

    public boolean changedFloat(float value) {
        return composer.changed(value);
    }

    public Object rememberedValue() {
        return composer.rememberedValue();
    }

    public void updateRememberedValue(Object value) {
        composer.updateRememberedValue(value);
    }

    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
        refresh();
    }

    public void startDefaults() {
        composer.startDefaults();
        refresh();
    }

    public void endDefaults() {
        composer.endDefaults();
        refresh();
    }

    public boolean getDefaultsInvalid() {
        return composer.getDefaultsInvalid();
    }

    public void startReplaceableGroup(int key) {
        composer.startReplaceableGroup(key);
        refresh();
    }

    public void startReplaceGroup(int key) {
        composer.startReplaceGroup(key);
        refresh();
    }

    public void endReplaceGroup() {
        composer.endReplaceGroup();
        refresh();
    }

    /** Closes a layout node (true) or a replace group (false). */
    public void endReplaceableGroup(boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        refresh();
    }

    /** Opens a reusable node group (startReusableNode); then createNodeWith or useNode follows. */
    public void createNode() {
        composer.startReusableNode();
        refresh();
    }

    public void createNodeWith(Function0 factory) {
        composer.createNode(factory);
        refresh();
    }

    public void useNode() {
        composer.useNode();
        refresh();
    }

    public void endNode() {
        composer.endNode();
        refresh();
    }

    public boolean isInserting() {
        return composer.getInserting();
    }

    public androidx.compose.runtime.internal.a getCurrentCompositionLocalMap() {
        return new androidx.compose.runtime.internal.a(composer.getCurrentCompositionLocalMap());
    }

    public androidx.compose.runtime.internal.a currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap localMap() {
        return composer.getCurrentCompositionLocalMap();
    }

    public Object consume(CompositionLocal local) {
        return composer.consume(local);
    }
}
