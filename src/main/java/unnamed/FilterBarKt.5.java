package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.FillElement;
import com.torrivo.android.R;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * These are composables for a bar of filter sources. Each one builds a per-parameter change mask,
 * runs its body only when the mask shows a difference, and registers a restart object built from
 * its own arguments.
 */
public abstract class FilterBarKt {
    public static final float primarySize;
    public static final float secondarySize;
    public static final float tertiarySize;
    public static final float quaternarySize;
    public static final long defaultColor;
    public static final TextStyleHolder primaryTextStyle;
    public static final TextStyleHolder secondaryTextStyle;
    public static final DateTimeFormatter dateFormatter;
    public static final ConcurrentHashMap cache;

    public static final void SourceItemsRow(boolean isActive, ComposeStateGetter stateProvider, List names, boolean isEditing, boolean isCompact, ContentPadding contentPadding, Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.c0(-1473783947);
        // Each parameter adds a three-bit group at shifts 0, 3, 6, 9, 12 and 15, holding 4 when
        // its check passes and 2 otherwise. For example, isActive passing and the rest failing
        // gives 4|16|128|1024|8192|65536 = 74900.
        int dirty = changed | (impl.g(isActive) ? 4 : 2) | (impl.f(stateProvider) ? 32 : 16) | (impl.h(names) ? 256 : 128) | (impl.g(isEditing) ? 2048 : 1024)
                | (impl.g(isCompact) ? 16384 : 8192) | (impl.f(contentPadding) ? 131072 : 65536);
        // The second argument is false only when bit 0 is clear and every group's 2 bit is set,
        // because the mask 0x92493 tests bit 3k+1 of each group against 0x92492. A group holding 4
        // clears its bit 3k+1, so any such group makes the comparison true.
        if (com.torrivo.android.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.c;
            Modifier2 fillModifier = modifier.then(fillMaxSize);
            Object remembered = impl.O();
            EmptySlot empty = ComposerEmpty.INSTANCE;
            if (remembered == empty) {
                remembered = new IndexedLambda(27);
                impl.l0(remembered);
            }
            // A new LayerLambda wrapping stateProvider is built on every pass through this body.
            // It is not held between passes like the semantics lambda above.
            Modifier2 boxModifier = androidx.compose.foundation.BackgroundKt.b(
                    androidx.compose.ui.graphics.GraphicsLayerModifierKt.a(Semantics.semantics(fillModifier, (Function1) remembered), new LayerLambda(stateProvider, 3)),
                    ColorPalette.backgroundColor, MiscUtils.rectangleShape);
            MeasurePolicy measurePolicy = Box.measurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(impl.T);
            androidx.compose.runtime.internal.a localMap = impl.l();
            Modifier2 resolvedModifier = MiscUtils.resolveModifier(impl, boxModifier);
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.constructor;
            impl.e0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.o0();
            }
            NodeUpdates.set(impl, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
            NodeUpdates.set(impl, ComposeNodeSetters.setCompositionLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (impl.S || !Equality.areEqual(impl.O(), keyHash)) {
                NodeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash);
            }
            NodeUpdates.set(impl, ComposeNodeSetters.setModifier, resolvedModifier);
            SpacedArrangement arrangement = Arrangement.g(0);
            // The row content is rebuilt when isEditing's group reads 4 (2048), isActive's reads 4
            // (4), isCompact's reads 4 (16384), or the names check passes. stateProvider and
            // contentPadding are not part of this test.
            boolean invalid = (dirty & 0x1c00) == 2048 | (dirty & 0xe) == 4 | (0xe000 & dirty) == 16384 | impl.h(names);
            Object content = impl.O();
            if (invalid || content == empty) {
                content = new SourceItemsContent(isEditing, isActive, isCompact, names);
                impl.l0(content);
            }
            // dirty >> 9 & 0x380 moves contentPadding's group from bits 15-17 down to bits 6-8,
            // the slot of lazyRow's third argument. For example, 131072 >> 9 = 256.
            LazyLists.lazyRow(fillMaxSize, null, contentPadding, arrangement, null, null, false, null, (Function1) content, impl, dirty >> 9 & 0x380 | 0xc06006, 362);
            impl.p(true);
        } else {
            impl.U();
        }
        RecomposeScopeImpl scope = impl.t();
        if (scope != null) {
            // The restart object captures the original changed value, not dirty. A rerun therefore
            // repeats the parameter checks.
            scope.d = new SourceItemsRowRestart(isActive, stateProvider, names, isEditing, isCompact, contentPadding, modifier, changed);
        }
    }

    public static final void PulsingIndicator(boolean visible, Modifier2 modifier, ActionSlot content, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.c0(-369364632);
        // visible is only checked when the caller left its group empty (changed & 6 == 0). 0x30 is
        // always ORed in, so the modifier group reads as unchanged.
        int dirty = ((changed & 6) == 0 ? (impl.g(visible) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= impl.h(content) ? 256 : 128;
        }
        RecomposeScopeImpl scope;
        Modifier2 usedModifier;
        // The mask 0x93 covers bit 0, visible's 2 bit, the modifier's 2 bit and content's 2 bit.
        // Because 0x30 always sets bit 4, only visible and content can make the body run.
        if (com.torrivo.android.R(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // When hidden, content is composed directly inside a plain box. There is no
            // transition, no effect and no pulse.
            if (!visible) {
                impl.a0(-35182655);
                MeasurePolicy measurePolicy = Box.measurePolicy(Alignments.topStart, false);
                int keyHash = Long.hashCode(impl.T);
                androidx.compose.runtime.internal.a localMap = impl.l();
                Modifier2 resolvedModifier = MiscUtils.resolveModifier(impl, companion);
                ComposeNodeFactory nodeFactory = ComposeNodeSetters.constructor;
                impl.e0();
                if (impl.S) {
                    impl.k(nodeFactory);
                } else {
                    impl.o0();
                }
                NodeUpdates.set(impl, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
                NodeUpdates.set(impl, ComposeNodeSetters.setCompositionLocalMap, localMap);
                ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                if (impl.S || !Equality.areEqual(impl.O(), keyHash)) {
                    NodeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash);
                }
                NodeUpdates.set(impl, ComposeNodeSetters.setModifier, resolvedModifier);
                // dirty >> 6 & 0xe moves content's group from bits 6-8 to bits 1-3. For example,
                // 256 >> 6 = 4.
                content.invoke(impl, dirty >> 6 & 0xe);
                impl.p(true);
                impl.p(false);
                scope = impl.t();
                if (scope != null) {
                    scope.d = new IndicatorRestart(visible, companion, content, changed, 0);
                }
                return;
            }
            impl.a0(-114264678);
            impl.p(false);
            DensityScope density = (DensityScope) impl.j(LocalDensity.h);
            Object remembered = impl.O();
            EmptySlot empty = ComposerEmpty.INSTANCE;
            if (remembered == empty) {
                // The scale animatable is created once, starting at 1.0, and is shared by the
                // effect and the pulse content.
                remembered = AnimationSpecFactory.animatable(1.0F);
                impl.l0(remembered);
            }
            Animatable scale = (Animatable) remembered;
            Object rememberedState = impl.O();
            if (rememberedState == empty) {
                // The state starts at !visible, which is always false here because this branch
                // only runs when visible is true. It is then passed TRUE, so the first pass after
                // becoming visible begins from the hidden side.
                MutableTransitionState created = new MutableTransitionState(!visible);
                rememberedState = created;
                created.a(Boolean.TRUE);
                impl.l0(rememberedState);
            }
            MutableTransitionState transitionState = (MutableTransitionState) rememberedState;
            boolean densityChanged = impl.f(density);
            Object rememberedPx = impl.O();
            // The pixel radius is kept between passes and recomputed only when the density check
            // passes or nothing is stored yet. For example, 14 at a density of 2.5 gives 35
            // pixels.
            if (densityChanged || rememberedPx == empty) {
                rememberedPx = density.toPx(14);
                impl.l0(rememberedPx);
            }
            float pulseRadius = ((Number) rememberedPx).floatValue();
            // The pulse effect is rebuilt when transitionState, visible's group (4) or scale
            // changes.
            boolean invalid = impl.h(transitionState) | (dirty & 0xe) == 4 | impl.h(scale);
            Object effect = impl.O();
            if (invalid || effect == empty) {
                effect = new PulseEffect(transitionState, visible, scale, null);
                impl.l0(effect);
            }
            // The effect is keyed on visible, so it restarts each time visible flips.
            ComposeHelpers.launchedEffect(impl, (Function2) effect, Boolean.valueOf(visible));
            Easing easing = EasingCurves.easeInOut;
            // On enter, a 220 ms fade is combined with a 380 ms scale-in. On exit there is only a
            // 160 ms fade.
            androidx.compose.animation.AnimatedVisibilityKt.c(transitionState, companion,
                    Transitions.fadeIn(AnimationSpecFactory.tween(220, 2, easing), 2).a(Transitions.scaleIn(AnimationSpecFactory.tween(380, 2, easing), 12)),
                    Transitions.fadeOut(AnimationSpecFactory.tween(160, 6, null), 2), null,
                    ComposeUtils.composableLambda(-1599312832, new PulseContent(scale, pulseRadius, content), impl), impl,
                    0x30c00 | dirty & 0x70, 16);
            // The restart below receives this companion modifier rather than the caller's
            // modifier. Flag 1 distinguishes it from the hidden branch's restart, which uses flag
            // 0.
            usedModifier = companion;
        } else {
            impl.U();
            usedModifier = modifier;
        }
        scope = impl.t();
        if (scope == null) {
            return;
        }
        scope.d = new IndicatorRestart(visible, usedModifier, content, changed, 1);
    }

    public static final void SourceLabel(String sourceName, String iconUrl, Composer composer, int changed) {
        Alignment center = Alignments.center;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.c0(2005123);
        int dirty = (impl.f(sourceName) ? 4 : 2) | changed | (impl.f(iconUrl) ? 32 : 16);
        if (com.torrivo.android.R(dirty & 1, (dirty & 0x13) != 18)) {
            String url = null;
            String trimmedUrl;
            if (iconUrl != null) {
                trimmedUrl = StringUtils.trim(iconUrl).toString();
            } else {
                trimmedUrl = null;
            }
            // A URL that is null, empty or only whitespace counts as absent, so the badge or
            // initials branch is used instead of an image.
            if (trimmedUrl != null && trimmedUrl.length() != 0) {
                url = trimmedUrl;
            }
            RoundedShape shape = RoundedShapes.rounded(Dimens.cornerSize);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (url != null) {
                impl.a0(-394618739);
                // The globe drawable is passed in two image slots of the async image, so it shows
                // in both of those states.
                Painter globe = PainterResources.painterResource(R.drawable.ic_globe, 0, impl);
                Modifier2 sized = androidx.compose.foundation.layout.SizeKt.m(companion, Dimens.outerSize);
                long base = ColorAlpha.baseColor;
                Modifier2 framed = ComposeHelpers.border(androidx.compose.foundation.BackgroundKt.b(sized, ColorAlpha.withAlpha(0.07F, base), shape), 1, ColorAlpha.withAlpha(0.08F, base), shape);
                MeasurePolicy measurePolicy = Box.measurePolicy(center, false);
                int keyHash = Long.hashCode(impl.T);
                androidx.compose.runtime.internal.a localMap = impl.l();
                Modifier2 resolvedModifier = MiscUtils.resolveModifier(impl, framed);
                ComposeNodeFactory nodeFactory = ComposeNodeSetters.constructor;
                impl.e0();
                if (impl.S) {
                    impl.k(nodeFactory);
                } else {
                    impl.o0();
                }
                NodeUpdates.set(impl, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
                NodeUpdates.set(impl, ComposeNodeSetters.setCompositionLocalMap, localMap);
                ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                if (impl.S || !Equality.areEqual(impl.O(), keyHash)) {
                    NodeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash);
                }
                NodeUpdates.set(impl, ComposeNodeSetters.setModifier, resolvedModifier);
                // dirty << 3 & 0x70 moves sourceName's group (bits 0-2) up to bits 3-5, matching
                // sourceName as asyncImage's second argument. For example, 4 << 3 = 32.
                AsyncImages.asyncImage(url, sourceName,
                        ComposeUtils.clip(androidx.compose.foundation.layout.SizeKt.m(companion, Dimens.innerSize), RoundedShapes.rounded(Dimens.innerCornerSize)),
                        null, globe, globe, null, null, ContentScale.a, impl, dirty << 3 & 0x70, 64456);
                impl.p(true);
                impl.p(false);
                RecomposeScopeImpl scope = impl.t();
                if (scope != null) {
                    // The image branch registers LabelRestart with flag 2. The other branches
                    // register it with flag 3 at the end.
                    scope.d = new LabelRestart(changed, 2, sourceName, iconUrl);
                }
                return;
            }
            impl.a0(-502493345);
            impl.p(false);
            String normalizedName = StringUtils.trim(sourceName).toString();
            Locale locale = Locale.getDefault();
            String lowerName = normalizedName.toLowerCase(locale);
            // The name is trimmed and lower-cased with the default locale before matching. Both
            // the hyphen and the space spelling match.
            boolean isGoogleAi = lowerName.equals("google-ai") || lowerName.equals("google ai");
            float iconSize = 16;
            Modifier2 sized = androidx.compose.foundation.layout.SizeKt.m(companion, Dimens.outerSize);
            MeasurePolicy measurePolicy = Box.measurePolicy(center, false);
            int keyHash = Long.hashCode(impl.T);
            androidx.compose.runtime.internal.a localMap = impl.l();
            Modifier2 resolvedModifier = MiscUtils.resolveModifier(impl, sized);
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.constructor;
            impl.e0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.o0();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            NodeUpdates.set(impl, setMeasurePolicy, measurePolicy);
            ComposeNodeUpdater setLocalMap = ComposeNodeSetters.setCompositionLocalMap;
            NodeUpdates.set(impl, setLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (impl.S || !Equality.areEqual(impl.O(), keyHash)) {
                NodeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeSetters.setModifier;
            NodeUpdates.set(impl, setModifier, resolvedModifier);
            // The Google AI name gets a framed badge with a flask icon. Every other name without a
            // URL gets a filled box with initials.
            if (isGoogleAi) {
                impl.a0(-786823185);
                FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.c;
                long base = ColorAlpha.baseColor;
                Modifier2 framed = ComposeHelpers.border(androidx.compose.foundation.BackgroundKt.b(fillMaxSize, ColorAlpha.withAlpha(0.07F, base), shape), 1, ColorAlpha.withAlpha(0.08F, base), shape);
                MeasurePolicy framePolicy = Box.measurePolicy(center, false);
                int frameKeyHash = Long.hashCode(impl.T);
                androidx.compose.runtime.internal.a frameLocalMap = impl.l();
                Modifier2 frameModifier = MiscUtils.resolveModifier(impl, framed);
                impl.e0();
                if (impl.S) {
                    impl.k(nodeFactory);
                } else {
                    impl.o0();
                }
                NodeUpdates.set(impl, setMeasurePolicy, framePolicy);
                NodeUpdates.set(impl, setLocalMap, frameLocalMap);
                if (impl.S || !Equality.areEqual(impl.O(), frameKeyHash)) {
                    NodeHelpers.updateKeyHash(frameKeyHash, impl, frameKeyHash, setKeyHash);
                }
                NodeUpdates.set(impl, setModifier, frameModifier);
                Modifier2 badge = androidx.compose.foundation.BackgroundKt.b(androidx.compose.foundation.layout.SizeKt.m(companion, Dimens.innerSize),
                        ComposeUtils.color(4293173972L), RoundedShapes.rounded(Dimens.innerCornerSize));
                MeasurePolicy badgePolicy = Box.measurePolicy(center, false);
                int badgeKeyHash = Long.hashCode(impl.T);
                androidx.compose.runtime.internal.a badgeLocalMap = impl.l();
                Modifier2 badgeModifier = MiscUtils.resolveModifier(impl, badge);
                impl.e0();
                if (impl.S) {
                    impl.k(nodeFactory);
                } else {
                    impl.o0();
                }
                NodeUpdates.set(impl, setMeasurePolicy, badgePolicy);
                NodeUpdates.set(impl, setLocalMap, badgeLocalMap);
                if (impl.S || !Equality.areEqual(impl.O(), badgeKeyHash)) {
                    NodeHelpers.updateKeyHash(badgeKeyHash, impl, badgeKeyHash, setKeyHash);
                }
                NodeUpdates.set(impl, setModifier, badgeModifier);
                Painter flask = PainterResources.painterResource(R.drawable.ic_flask_filled, 0, impl);
                long tint = ComposeUtils.color(4280949809L);
                IconComposables.icon(flask, null, androidx.compose.foundation.layout.SizeKt.m(companion, iconSize), tint, impl, 3504, 0);
                NodeHelpers.endNodes(impl, true, true, false);
            } else {
                impl.a0(-785592361);
                Modifier2 filled = androidx.compose.foundation.BackgroundKt.b(androidx.compose.foundation.layout.SizeKt.c, ColorPalette.badgeColor, shape);
                MeasurePolicy initialsPolicy = Box.measurePolicy(center, false);
                int initialsKeyHash = Long.hashCode(impl.T);
                androidx.compose.runtime.internal.a initialsLocalMap = impl.l();
                Modifier2 initialsModifier = MiscUtils.resolveModifier(impl, filled);
                impl.e0();
                if (impl.S) {
                    impl.k(nodeFactory);
                } else {
                    impl.o0();
                }
                NodeUpdates.set(impl, setMeasurePolicy, initialsPolicy);
                NodeUpdates.set(impl, setLocalMap, initialsLocalMap);
                if (impl.S || !Equality.areEqual(impl.O(), initialsKeyHash)) {
                    NodeHelpers.updateKeyHash(initialsKeyHash, impl, initialsKeyHash, setKeyHash);
                }
                NodeUpdates.set(impl, setModifier, initialsModifier);
                // The initials come from sourceName as passed, not from the trimmed
                // normalizedName. They are then upper-cased with the default locale.
                String initials = StringUtils.take(2, sourceName);
                Locale upperLocale = Locale.getDefault();
                String upperInitials = initials.toUpperCase(upperLocale);
                long textColor = ColorPalette.textColor();
                FontWeight weight = FontWeight.x;
                TextComposables.text(upperInitials, null, textColor, TextUnits.sp(13), weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 1597440, 0,
                        262058);
                impl.p(true);
                impl.p(false);
            }
            impl.p(true);
        } else {
            impl.U();
        }
        RecomposeScopeImpl scope = impl.t();
        if (scope != null) {
            scope.d = new LabelRestart(changed, 3, sourceName, iconUrl);
        }
    }

    public static final void SourcesSection(GroupModel group, SourceState state, CallbackState callbacks, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.c0(790210157);
        int dirty = (impl.f(group) ? 4 : 2) | changed | (impl.f(state) ? 32 : 16) | (impl.f(callbacks) ? 256 : 128);
        if (com.torrivo.android.R(dirty & 1, (dirty & 0x93) != 146)) {
            // The id set is rebuilt only when the items check passes or nothing is stored yet.
            // Duplicate ids collapse to one entry.
            boolean itemsChanged = impl.f(group.getItems());
            Object remembered = impl.O();
            if (itemsChanged || remembered == ComposerEmpty.INSTANCE) {
                Iterable items = group.getItems();
                ArrayList itemIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(items));
                for (ItemModel item : (Iterable<ItemModel>) items) {
                    itemIds.add(item.id);
                }
                remembered = ListUtils.toSet(itemIds);
                impl.l0(remembered);
            }
            Set ids = (Set) remembered;
            // true only when there are items and every one of them is selected
            boolean allSelected;
            if (!ids.isEmpty()) {
                allSelected = true;
                for (Object id : ids) {
                    if (!state.getSelectedIds().contains((String) id)) {
                        allSelected = false;
                        break;
                    }
                }
            } else {
                // An empty group never counts as all selected.
                allSelected = false;
            }
            Modifier2 padded = androidx.compose.foundation.layout.c.j(androidx.compose.foundation.layout.SizeKt.d(ModifierCompanion.INSTANCE, 1.0F), 4, 6);
            ColumnMeasurePolicy measurePolicy = Columns.columnMeasurePolicy(Arrangement.c, Alignments.start, impl, 0);
            int keyHash = Long.hashCode(impl.T);
            androidx.compose.runtime.internal.a localMap = impl.l();
            Modifier2 resolvedModifier = MiscUtils.resolveModifier(impl, padded);
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.constructor;
            impl.e0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.o0();
            }
            NodeUpdates.set(impl, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
            NodeUpdates.set(impl, ComposeNodeSetters.setCompositionLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (impl.S || !Equality.areEqual(impl.O(), keyHash)) {
                NodeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash);
            }
            NodeUpdates.set(impl, ComposeNodeSetters.setModifier, resolvedModifier);
            // Only group's bits (dirty & 0xe) are passed on, since group is the header's first
            // argument.
            SourcesHeader(group, state.isLocked(), state.getStateProvider(), allSelected, callbacks.getOnSelectAll(), callbacks.getOnClearAll(), impl, dirty & 0xe);
            // dirty & 0x3fe passes all three parameter groups unchanged and drops bit 0.
            ExpandableSourcesSection(group, state, callbacks, impl, dirty & 0x3fe);
            impl.p(true);
        } else {
            impl.U();
        }
        RecomposeScopeImpl scope = impl.t();
        if (scope != null) {
            scope.d = new SourcesRestart(group, state, callbacks, changed, 0);
        }
    }

    public static final void ExpandableSourcesSection(GroupModel group, SourceState state, CallbackState callbacks, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.c0(403833991);
        int dirty = (impl.f(group) ? 4 : 2) | changed | (impl.f(state) ? 32 : 16) | (impl.f(callbacks) ? 256 : 128);
        if (com.torrivo.android.R(dirty & 1, (dirty & 0x93) != 146)) {
            if (state.isExpanded()) {
                impl.a0(415238572);
                SourceItemList(group, state, callbacks, impl, dirty & 0x3fe);
            } else {
                impl.a0(318884155);
            }
            impl.p(false);
        } else {
            impl.U();
        }
        RecomposeScopeImpl scope = impl.t();
        if (scope != null) {
            scope.d = new SourcesRestart(group, state, callbacks, changed, 1);
        }
    }

    public static final void SourceItemList(GroupModel group, SourceState state, CallbackState callbacks, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.c0(-1944892504);
        int dirty = changed | (impl.f(group) ? 4 : 2) | (impl.f(state) ? 32 : 16) | (impl.f(callbacks) ? 256 : 128);
        if (com.torrivo.android.R(dirty & 1, (dirty & 0x93) != 146)) {
            ColumnMeasurePolicy measurePolicy = Columns.columnMeasurePolicy(Arrangement.g(-6), Alignments.start, impl, 6);
            int keyHash = Long.hashCode(impl.T);
            androidx.compose.runtime.internal.a localMap = impl.l();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 resolvedModifier = MiscUtils.resolveModifier(impl, companion);
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.constructor;
            impl.e0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.o0();
            }
            NodeUpdates.set(impl, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
            NodeUpdates.set(impl, ComposeNodeSetters.setCompositionLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (impl.S || !Equality.areEqual(impl.O(), keyHash)) {
                NodeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash);
            }
            NodeUpdates.set(impl, ComposeNodeSetters.setModifier, resolvedModifier);
            impl.a0(1340496825);
            Iterator iterator = group.getItems().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only after Integer.MAX_VALUE items. In that case the loop
                // throws rather than passing a wrapped position.
                if (index < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                ItemModel item = (ItemModel) next;
                String id = item.id;
                impl.Y(2030803783, id);
                boolean locked = state.isLocked();
                ComposeStateGetter stateProvider = state.getStateProvider();
                boolean selected = state.getSelectedIds().contains(id);
                boolean isFirst = index == 0;
                // isLast and isOnly are measured against the current size of the list on every
                // iteration. A single item is first, last and only at the same time.
                boolean isLast = index == group.getItems().size() - 1;
                boolean isOnly = group.getItems().size() == 1;
                ItemRef activeItem = state.getActiveItem();
                // With no active item, the null is compared with id, so an item is active only
                // when its id matches the active item's id.
                boolean isActive = Equality.areEqual(activeItem != null ? activeItem.id : null, id);
                boolean hasCount = state.getCounts().containsKey(id);
                Integer countValue = (Integer) state.getCounts().get(id);
                // without a stored count the item's position is passed on
                int count = index;
                if (countValue != null) {
                    count = countValue;
                }
                SourceItem(item, locked, stateProvider, selected, isFirst, isLast, isOnly, isActive, hasCount, count, state.getItemOptions(), callbacks.getOnItemToggle(),
                        callbacks.getOnItemExpand(), state.getItemExtras(), callbacks.getOnItemRename(), callbacks.getOnItemDelete(), impl, 0);
                impl.p(false);
                index = nextIndex;
            }
            impl.p(false);
            // The spacer and the add input appear only while the state is unlocked. The locked
            // branch emits nothing.
            if (!state.isLocked()) {
                impl.a0(-1392995020);
                PainterResources.spacer(impl, androidx.compose.foundation.layout.SizeKt.f(companion, 18));
                String name = group.getName();
                List suggestions = state.getSuggestions();
                // The input callback is rebuilt when group's group reads 4 or callbacks' group
                // reads 256. A change in state alone keeps the stored callback.
                boolean invalid = (dirty & 0xe) == 4 | (dirty & 0x380) == 256;
                Object callback = impl.O();
                if (invalid || callback == ComposerEmpty.INSTANCE) {
                    callback = new CallbackLambda(callbacks, 2, group);
                    impl.l0(callback);
                }
                SourceInput(name, suggestions, (Function1) callback, callbacks.getOnAdd(), true, null, null, null, false, null, null, impl, 24576, 2016);
            } else {
                impl.a0(-1491070588);
            }
            impl.p(false);
            impl.p(true);
        } else {
            impl.U();
        }
        RecomposeScopeImpl scope = impl.t();
        if (scope != null) {
            scope.d = new SourcesRestart(group, state, callbacks, changed, 2);
        }
    }
}
