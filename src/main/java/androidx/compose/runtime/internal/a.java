package androidx.compose.runtime.internal;

import androidx.compose.runtime.CompositionLocalMap;

/**
 * The composition-local map of the current group, as ComposerRuntime hands it out (the decompiled screens name its
 * type androidx.compose.runtime.internal.a). It only carries the real map on to the node setter.
 */
public final class a {
    public final CompositionLocalMap map;

    public a(CompositionLocalMap map) {
        this.map = map;
    }
}
