/*
 * Emits Compose content chosen by kind: invoke copies the three captured fields into locals and
 * casts them to the types its branch expects. Kind 1 emits a layout node that may show a styled
 * text, then runs the caller's content inside it. The default branch emits a clickable node
 * holding a two-item list, each item built from a label resource, a remembered click callback and
 * an icon. The one constructor sets kind to 5, so objects built here always take the default
 * branch.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.torrivo.android.R;

import java.util.Locale;

/**
 * Composable content and validation callbacks, selected by {@code kind}.
 */
// Kinds 1 and 5 (the default branch) of ComposeLambda, moved aside from it unchanged: nothing in the project
// constructs them, and the screens they belong to draw these parts through other code (a text field's placeholder
// box, 1; the support contact's WhatsApp and e-mail items, 5). The names they need (ActionItem, ContextCallback,
// AnimationKey, ListContainer, TextStyles, ...) exist nowhere, so this file stays in the build's exclude list; kinds
// 0 (the DNS provider list's "Off" row), 2 (the purchase help), 3 and 4 (the sites rule forms' submits) live on in
// ComposeLambda.
public final class ComposeLambda2 implements Function3 {
    /**
     * Selects the branch in invoke; it is final and only the constructor sets it.
     */
    public final int kind;
    /**
     * Each captured value is typed Object so that one set of fields can serve every kind; each
     * branch casts them back to its own types.
     */
    public final Object callback;
    public final Object context;
    public final Object state;


    /**
     * Captures the callback, context and animation key for the default branch; kind 5 falls to
     * default because the switch has no case 5.
     */
    public ComposeLambda2(Invokable onClick, Context context, AnimationKey animatedShowcase) {
        this.kind = 5;
        this.callback = onClick;
        this.context = context;
        this.state = animatedShowcase;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        int kind = this.kind;
        ModifierCompanion companion = ModifierCompanion.c;
        EmptyMarker empty = ComposerEmpty.a;
        Unit unit = Unit.a;
        boolean fallback = false;
        Object stateValue = this.state;
        Object contextValue = this.context;
        Object callbackValue = this.callback;
        switch (kind) {
            case 1: {
                String checkedText = (String) contextValue;
                String displayText = (String) callbackValue;
                TextStyles style = (TextStyles) stateValue;
                Function2 content = (Function2) param1;
                Composer composer = (Composer) param2;
                int flags = (Integer) param3;
                content.getClass();
                // When neither bit 2 nor bit 4 is set yet, the h(content) result decides which one
                // is added: 4 if it returns true, 2 otherwise.
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).h(content) ? 4 : 2;
                }
                // 0x13 keeps bits 16, 2 and 1, so active is false only when bits 16 and 2 are set
                // and bit 1 is clear; for example, flags 18 gives 18 & 19 = 18, so active is
                // false, while flags 20 gives 16, so active is true.
                boolean active = (flags & 0x13) != 18;
                int changed = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Both the change bit (flags & 1) and active are passed on; when shouldExecute
                // says no, the else branch calls U instead of emitting anything.
                if (ComposerRuntime.of(composerImpl).shouldExecute(changed, active)) {
                    Modifier fillModifier = androidx.compose.foundation.layout.d.d(companion, 1.0F);
                    BoxPolicy boxPolicy = Box.d(Colors.s, false);
                    int hashCode = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.internal.a locals = composerImpl.l();
                    Modifier materialized = MiscUtils.A(composerImpl, fillModifier);
                    ComposeNodeCompanion.d.getClass();
                    ComposeNodeFactory factory = ComposeNodeSetters.b;
                    composerImpl.e0();
                    if (composerImpl.S) {
                        composerImpl.k(factory);
                    } else {
                        composerImpl.o0();
                    }
                    ComposeUtils.j(composerImpl, ComposeNodeSetters.f, boxPolicy);
                    ComposeUtils.j(composerImpl, ComposeNodeSetters.e, locals);
                    ComposeNodeUpdater updater = ComposeNodeSetters.g;
                    // The key-hash update runs either when S is set or when the remembered slot
                    // value does not match hashCode under BuildersKt.v.
                    if (composerImpl.S || !BuildersKt.v(composerImpl.O(), hashCode)) {
                        Tags.x(hashCode, composerImpl, hashCode, updater);
                    }
                    ComposeUtils.j(composerImpl, ComposeNodeSetters.d, materialized);
                    // Either branch calls a0 with its own key before the shared p(false); only the
                    // first branch draws displayText, restyled through TextStyles.a with
                    // ColorPalette.i.
                    if (StringUtils.K(checkedText)) {
                        composerImpl.a0(763190843);
                        TextComposables.b(displayText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                TextStyles.a(style, ColorPalette.i, 0L, null, null, 0L, 0L, null, null, 16777214), composerImpl, 0, 0, 131070);
                    } else {
                        composerImpl.a0(730811157);
                    }
                    composerImpl.p(false);
                    // The caller's content runs after the optional text, and only bits 2, 4 and 8
                    // of flags are passed to it (flags & 0xe); for example, flags 5 passes 4.
                    content.invoke(composerImpl, flags & 0xe);
                    composerImpl.p(true);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
            default: {
                Invokable onOpen = (Invokable) callbackValue;
                Context appContext = (Context) contextValue;
                AnimationKey animationKey = (AnimationKey) stateValue;
                ColumnScope scope = (ColumnScope) param1;
                Composer composer = (Composer) param2;
                ((Integer) param3).getClass();
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                Object rememberedSource = composerImpl.O();
                // The slot value is reused unless it is the empty marker; only then does Tags.h
                // supply the interaction source.
                MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? Tags.h(composerImpl) : rememberedSource);
                Object rememberedClick = composerImpl.O();
                // The click callback has no keys, so it is built once when the slot is empty and
                // then read back on later passes.
                if (rememberedClick == empty) {
                    rememberedClick = new IdLambda(26);
                    composerImpl.l0(rememberedClick);
                }
                Invokable noOpClick = (Invokable) rememberedClick;
                // The node is made clickable with the remembered source and the callback created
                // just above.
                Modifier clickable = androidx.compose.foundation.a.e(ModifierCompanion.c, interactionSource, null, false, null, noOpClick, 28);
                BoxPolicy boxPolicy = Box.d(Colors.s, false);
                int hashCode = Long.hashCode(composerImpl.T);
                androidx.compose.runtime.internal.a locals = composerImpl.l();
                Modifier materialized = MiscUtils.A(composerImpl, clickable);
                ComposeNodeCompanion.d.getClass();
                ComposeNodeFactory factory = ComposeNodeSetters.b;
                composerImpl.e0();
                if (composerImpl.S) {
                    composerImpl.k(factory);
                } else {
                    composerImpl.o0();
                }
                ComposeUtils.j(composerImpl, ComposeNodeSetters.f, boxPolicy);
                ComposeUtils.j(composerImpl, ComposeNodeSetters.e, locals);
                ComposeNodeUpdater updater = ComposeNodeSetters.g;
                if (composerImpl.S || !BuildersKt.v(composerImpl.O(), hashCode)) {
                    Tags.x(hashCode, composerImpl, hashCode, updater);
                }
                ComposeUtils.j(composerImpl, ComposeNodeSetters.d, materialized);
                String whatsappLabel = ComposeUtils.k(R.string.settings_support_whatsapp, composerImpl);
                // The non-short-circuit | makes both f and h run on every pass. The callback is
                // then rebuilt whenever either of them returns true or the slot is empty.
                boolean whatsappChanged = composerImpl.f(onOpen) | composerImpl.h(appContext);
                Object whatsappAction = composerImpl.O();
                if (whatsappChanged || whatsappAction == empty) {
                    // Only the last argument differs between the two callbacks: 0 here and 1 for
                    // the second item.
                    whatsappAction = new ContextCallback(onOpen, appContext, 0);
                    composerImpl.l0(whatsappAction);
                }
                Invokable whatsappClick = (Invokable) whatsappAction;
                ComposableBlock whatsappIcon = IconDefaults.e;
                ActionItem whatsappItem = new ActionItem(whatsappLabel, whatsappClick, whatsappIcon);
                String emailLabel = ComposeUtils.k(R.string.settings_support_email, composerImpl);
                boolean emailChanged = composerImpl.f(onOpen) | composerImpl.h(appContext);
                Object emailAction = composerImpl.O();
                if (emailChanged || emailAction == empty) {
                    emailAction = new ContextCallback(onOpen, appContext, 1);
                    composerImpl.l0(emailAction);
                }
                // Items go to ListContainer.b in array order: the first support item at index 0,
                // the e-mail item at index 1.
                ActionItem[] items = new ActionItem[2];
                items[0] = whatsappItem;
                Invokable emailClick = (Invokable) emailAction;
                // Unlike the first item's fixed IconDefaults.e, this icon is built through
                // PreferenceKeys.H with its own key and a DragEndAdapter that wraps animationKey.
                ComposableBlock emailIcon = PreferenceKeys.H(-1456021884, new DragEndAdapter(16, animationKey), composerImpl);
                items[1] = new ActionItem(emailLabel, emailClick, emailIcon);
                ListContainer.b(CollectionUtils2.S(items), null, composerImpl, 0);
                composerImpl.p(true);
                return unit;
            }
        }
    }
}
