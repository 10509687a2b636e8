/*
 * Runs the settings screen composable again with values captured at construction. invoke takes a
 * Composer and only null-checks its own flags argument. It then passes every captured field to
 * SettingsScreens.show, together with flags derived from changedFlags. The lists, the set and the
 * callbacks are kept as the references that were passed in.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SettingsScreenLambda implements Function2 {

    public final String title;
    public final ArrayList items;
    public final List labels;
    public final Set flags;
    public final boolean enabled;
    public final boolean visible;
    public final boolean loading;
    public final Invokable onPrimary;
    public final Invokable onSecondary;
    public final Function2 leadingSlot;
    public final Function2 trailingSlot;
    public final Function1 onClick;
    public final Invokable onDismiss;
    public final Function1 onLongClick;
    public final Function1 onSelect;
    public final Object extra;
    public final String subtitle;
    /**
     * changedFlags is read only in invoke and never passed to show unchanged.
     */
    private final int changedFlags;

    /**
     * The constructor only stores its arguments. Its parameters are in the same order in which
     * invoke later passes the fields to show.
     */
    public SettingsScreenLambda(String title, ArrayList items, List labels, Set flags, boolean enabled, boolean visible, boolean loading, Invokable onPrimary, Invokable onSecondary, Function2 leadingSlot, Function2 trailingSlot, Function1 onClick, Invokable onDismiss, Function1 onLongClick, Function1 onSelect, Object extra, String subtitle, int changedFlags) {
        this.title = title;
        this.items = items;
        this.labels = labels;
        this.flags = flags;
        this.enabled = enabled;
        this.visible = visible;
        this.loading = loading;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onLongClick = onLongClick;
        this.onSelect = onSelect;
        this.extra = extra;
        this.subtitle = subtitle;
        this.changedFlags = changedFlags;
    }

    /**
     * The incoming flags are only null-checked. The flags passed to show come from
     * updateChangedFlags applied to the constructor's changedFlags with bit 0 set.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The composer given to invoke is passed straight on after subtitle, followed by the
        // updated flags as the last argument.
        SettingsScreens.show(this.title, this.items, this.labels, this.flags, this.enabled, this.visible, this.loading, this.onPrimary, this.onSecondary, this.leadingSlot, this.trailingSlot, this.onClick, this.onDismiss, this.onLongClick, this.onSelect, this.extra, this.subtitle, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
