package unnamed;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class FilterBarKt {
    public static final float IconSize;
    public static final float IconPadding;
    public static final float GapSmall;
    public static final float GapMedium;
    public static final float ElevationDefault;
    public static final float BorderWidth;
    public static final long animationDuration;
    public static final TextStyleHolder titleTextStyle;
    public static final TextStyleHolder bodyTextStyle;
    public static final ConcurrentHashMap cache;

    public static final void FilterChipRow(String title, List items, Callback1 onSelect, Callback1 onRemove, boolean selected,
            Set set, PlaceholderSpec placeholderSpec, ColorAlpha colorAlpha, boolean popupFlag, SuspendBlock4 suspendBlock4,
            Modifier2 modifier2, Composer composer, int changed, int defaults) {
        ComposeDefaults policy = ComposeDefaults.structuralPolicy;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1101181545);
        int dirty;
        // Each parameter owns a 3-bit field in dirty. When the caller's bits for a field are zero,
        // the argument is compared here and the field gets 4 if it changed or 2 if it did not;
        // nonzero caller bits are trusted as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(items) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onRemove) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedBoolean(selected) ? 16384 : 8192;
        }
        // Defaults bit 0x20 marks parameter index 5 (set) as omitted by the caller. An omitted
        // parameter's field is forced to "defaulted" so it never counts as changed.
        int setDefault = defaults & 0x20;
        Set setArg = set;
        if (setDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(set) ? 131072 : 65536;
        }
        int specDefault = defaults & 0x40;
        if (specDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(placeholderSpec) ? 1048576 : 524288;
        }
        int colorDefault = defaults & 0x80;
        ColorAlpha colorArg = colorAlpha;
        if (colorDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(colorAlpha) ? 8388608 : 4194304;
        }
        int flagDefault = defaults & 0x100;
        if (flagDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedBoolean(popupFlag) ? 67108864 : 33554432;
        }
        int contentDefault = defaults & 0x200;
        if (contentDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(suspendBlock4) ? 536870912 : 268435456;
        }
        int modifierDefault = defaults & 0x400;
        // The modifier is the eleventh parameter and has no room left in dirty, so its 2/4/6 state
        // is tracked in a separate int.
        int modifierDirty = modifierDefault != 0 ? 6 : composerImpl.changed(modifier2) ? 4 : 2;
        boolean flagResult;
        SuspendBlock4 contentResult;
        Set setResult;
        PlaceholderSpec specResult;
        ColorAlpha colorResult;
        Modifier2 modifierResult;
        // Skips the body only when bit 0 is clear and every parameter's field has its low bit set
        // (value 2, "same", or 6, defaulted). A field holding 4, "changed", or the modifier
        // reading other than 2, forces execution.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (modifierDirty & 3) != 2)) {
            Set setValue = setDefault != 0 ? null : setArg;
            PlaceholderSpec specValue = specDefault != 0 ? null : placeholderSpec;
            if (colorDefault != 0) {
                colorArg = null;
            }
            boolean flagValue = flagDefault != 0 ? false : popupFlag;
            SuspendBlock4 content = contentDefault != 0 ? null : suspendBlock4;
            BaseModifier emptyModifier = BaseModifier.instance;
            Modifier2 modifierValue = modifierDefault != 0 ? emptyModifier : modifier2;
            EmptySlot empty = ComposerEmpty.empty;
            // Remembered slots are read strictly in call order, so the sequence of rememberedValue
            // calls must stay the same on every pass. Inserting, removing or reordering one shifts
            // every later slot.
            Object openSlot = composerImpl.rememberedValue();
            if (openSlot == empty) {
                openSlot = StateFactory.createState(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(openSlot);
            }
            MutableValue openState = (MutableValue) openSlot;
            Object visibleSlot = composerImpl.rememberedValue();
            if (visibleSlot == empty) {
                visibleSlot = StateFactory.createState(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(visibleSlot);
            }
            MutableValue visibleState = (MutableValue) visibleSlot;
            Object sizeSlot = composerImpl.rememberedValue();
            if (sizeSlot == empty) {
                sizeSlot = StateFactory.createState(new SizeSpec(0L), policy);
                composerImpl.updateRememberedValue(sizeSlot);
            }
            MutableValue sizeState = (MutableValue) sizeSlot;
            String code = normalizeCountryCode(title);
            Set codeSet;
            if (setValue == null) {
                // Each branch opens a replace group with its own key so switching between a
                // provided and a consumed value does not misalign the slots.
                composerImpl.startReplaceGroup(-1673482434);
                codeSet = (Set) composerImpl.consume(titleTextStyle);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1673484170);
                composerImpl.endGroup(false);
                codeSet = setValue;
            }
            PlaceholderSpec spec;
            if (specValue == null) {
                composerImpl.startReplaceGroup(-1673479714);
                spec = (PlaceholderSpec) composerImpl.consume(bodyTextStyle);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1673481357);
                composerImpl.endGroup(false);
                spec = specValue;
            }
            // Uses a non-short-circuit | so both changed() calls always run and consume their
            // slots. With || the second call could be skipped and the slot order would drift.
            boolean listOrCodeChanged = composerImpl.changed(items) | composerImpl.changed(code);
            Object matchSlot = composerImpl.rememberedValue();
            // The match is recomputed only when items or the normalized code changes, or on first
            // composition. An empty items list yields false.
            if (listOrCodeChanged || matchSlot == empty) {
                // true when one of the items normalizes to the same code
                boolean found = false;
                if (!items.isEmpty()) {
                    for (Iterator iterator = items.iterator(); iterator.hasNext();) {
                        String item = (String) iterator.next();
                        if (normalizeCountryCode(item).equals(code)) {
                            found = true;
                            break;
                        }
                    }
                }
                matchSlot = found;
                composerImpl.updateRememberedValue(matchSlot);
            }
            boolean inList = (Boolean) matchSlot;
            boolean missingFromList = spec.enabled && !inList;
            boolean highlighted;
            // Highlighted when the code is in codeSet, when spec is enabled and no item normalizes
            // to the code, or when spec is neither enabled nor selectable.
            if (!codeSet.contains(code) && !missingFromList && (spec.enabled || spec.selectable)) {
                highlighted = false;
            } else {
                highlighted = true;
            }
            long contentColor;
            if (highlighted) {
                contentColor = ColorPalette.active;
            } else {
                contentColor = ColorPalette.inactive();
            }
            long backgroundColor;
            if (highlighted) {
                backgroundColor = ColorAlpha.withAlpha(0.12F, ColorPalette.active);
            } else {
                backgroundColor = ColorAlpha.withAlpha(0.1F, ColorPalette.inactive());
            }
            // An explicit colorAlpha overrides the computed background for the popup pill only.
            // The header still receives backgroundColor.
            long pillColor = colorArg != null ? colorArg.value : backgroundColor;
            boolean specChanged = composerImpl.changed(spec);
            Object toggleSlot = composerImpl.rememberedValue();
            // The toggle callback is recreated only when spec changes. The remembered states it
            // captures are stable across recompositions.
            if (specChanged || toggleSlot == empty) {
                toggleSlot = new SelectionLambda(spec, openState, visibleState);
                composerImpl.updateRememberedValue(toggleSlot);
            }
            Callback0 onToggle = (Callback0) toggleSlot;
            Object animSlot = composerImpl.rememberedValue();
            if (animSlot == empty) {
                animSlot = AnimatableFactory.create(0.0F);
                composerImpl.updateRememberedValue(animSlot);
            }
            AnimatedValue animatable = (AnimatedValue) animSlot;
            AnimScope animScope = animatable.scope;
            Object toggledSlot = composerImpl.rememberedValue();
            if (toggledSlot == empty) {
                toggledSlot = StateFactory.createState(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(toggledSlot);
            }
            MutableValue toggledState = (MutableValue) toggledSlot;
            BoxAlignment alignment = ComposeDefaults.boxAlignment;
            LayoutPolicy measurePolicy = BoxLayouts.measurePolicy(alignment, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            androidx.compose.runtime.internal.a localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 resolvedModifier = MiscUtils.resolveModifier(composerImpl, modifierValue);
            NodeFactory factory = ComposeNodeSetters.factory;
            composerImpl.startNode();
            // While inserting, a new layout node is created. Otherwise the existing node at this
            // position is reused and only its setters are reapplied.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.setCompositionLocalMap;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            NodeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            // The composite key hash is written only on insert or when it differs from the stored
            // one, which avoids redundant node updates.
            if (composerImpl.inserting || !ObjectUtils.areEqual(composerImpl.rememberedValue(), hashCode)) {
                ComposeHelpers.applyCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            NodeUpdater.set(composerImpl, setModifier, resolvedModifier);
            composerImpl.startReplaceGroup(2013898646);
            // Without custom content, the default section header is drawn. With content, it is
            // placed in an inner box that also carries the animated graphics layer.
            if (content == null) {
                composerImpl.startReplaceGroup(2013362221);
                // The header shows collapsed whenever the popup is not visible.
                boolean collapsed = !(Boolean) visibleState.getValue();
                Object clickSlot = composerImpl.rememberedValue();
                if (clickSlot == empty) {
                    clickSlot = new SelectionLambda(visibleState, openState, toggledState);
                    composerImpl.updateRememberedValue(clickSlot);
                }
                Callback0 onHeaderClick = (Callback0) clickSlot;
                Object measureSlot = composerImpl.rememberedValue();
                if (measureSlot == empty) {
                    measureSlot = new CaptureLambda(sizeState, 28);
                    composerImpl.updateRememberedValue(measureSlot);
                }
                Modifier2 headerModifier = androidx.compose.ui.layout.b.c(emptyModifier, (Callback1) measureSlot);
                sectionHeader(code, selected, contentColor, backgroundColor, spec, collapsed, onHeaderClick, onToggle,
                        headerModifier, composerImpl, dirty >> 9 & 0x70 | 0x6180000);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(2013965667);
                boolean animChanged = composerImpl.changedInstance(animatable);
                Object layerSlot = composerImpl.rememberedValue();
                if (animChanged || layerSlot == empty) {
                    layerSlot = new AnimatableLambda(animatable, 8);
                    composerImpl.updateRememberedValue(layerSlot);
                }
                Modifier2 layerModifier = androidx.compose.ui.graphics.a.a(emptyModifier, (Callback1) layerSlot);
                Object measureSlot = composerImpl.rememberedValue();
                if (measureSlot == empty) {
                    measureSlot = new CaptureLambda(sizeState, 24);
                    composerImpl.updateRememberedValue(measureSlot);
                }
                Modifier2 boxModifier = androidx.compose.ui.layout.b.c(layerModifier, (Callback1) measureSlot);
                LayoutPolicy innerPolicy = BoxLayouts.measurePolicy(alignment, false);
                int innerHash = Long.hashCode(composerImpl.compoundKeyHash);
                androidx.compose.runtime.internal.a innerMap = composerImpl.currentCompositionLocalMap();
                Modifier2 innerModifier = MiscUtils.resolveModifier(composerImpl, boxModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, innerPolicy);
                NodeUpdater.set(composerImpl, setLocalMap, innerMap);
                if (composerImpl.inserting || !ObjectUtils.areEqual(composerImpl.rememberedValue(), innerHash)) {
                    ComposeHelpers.applyCompositeKeyHash(innerHash, composerImpl, innerHash, setKeyHash);
                }
                NodeUpdater.set(composerImpl, setModifier, innerModifier);
                // The shift moves content's change bits from bits 28–30 into the 0x380 field of
                // the invocation.
                content.invoke(!(Boolean) visibleState.getValue(), onToggle, composerImpl, dirty >> 21 & 0x380);
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            }
            // The popup and its state are composed only while visible. This closes the replace
            // group opened before the header or content branch, and the other path closes it
            // further down.
            if (!(Boolean) visibleState.getValue()) {
                composerImpl.endGroup(false);
            } else {
                Object channelSlot = composerImpl.rememberedValue();
                if (channelSlot == empty) {
                    channelSlot = MiscUtils.createChannel(-1, 6, null);
                    composerImpl.updateRememberedValue(channelSlot);
                }
                EventChannel removeChannel = (EventChannel) channelSlot;
                Object animatingSlot = composerImpl.rememberedValue();
                if (animatingSlot == empty) {
                    animatingSlot = StateFactory.createState(Boolean.FALSE, policy);
                    composerImpl.updateRememberedValue(animatingSlot);
                }
                MutableValue animatingState = (MutableValue) animatingSlot;
                Object measuredSlot = composerImpl.rememberedValue();
                if (measuredSlot == empty) {
                    measuredSlot = StateFactory.createState(Boolean.FALSE, policy);
                    composerImpl.updateRememberedValue(measuredSlot);
                }
                MutableValue measuredState = (MutableValue) measuredSlot;
                Object pendingSlot = composerImpl.rememberedValue();
                if (pendingSlot == empty) {
                    pendingSlot = StateFactory.createState(null, policy);
                    composerImpl.updateRememberedValue(pendingSlot);
                }
                MutableValue pendingRemovalState = (MutableValue) pendingSlot;
                // Keeps the latest onRemove in a state so the running effect calls the current
                // callback without being relaunched when only the lambda instance changes.
                MutableValue currentOnRemove = StateHelpers.rememberUpdated(onRemove, composerImpl);
                DensityInfo density = (DensityInfo) composerImpl.consume(CompositionLocals.localDensity);
                boolean itemsChanged = composerImpl.changed(items);
                Object availableSlot = composerImpl.rememberedValue();
                if (itemsChanged || availableSlot == empty) {
                    // availableCodes holds the normalized items with blanks, "RN" and "FX" dropped
                    // and duplicates removed. The current code is not added here.
                    ArrayList normalized = new ArrayList<>(CollectionUtils.sizeOrDefault(items));
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        normalized.add(normalizeCountryCode((String) iterator.next()));
                    }
                    ArrayList filtered = new ArrayList<>();
                    for (Object element : normalized) {
                        String candidate = (String) element;
                        if (!StringChecks.isBlank(candidate) && !candidate.equals("RN") && !candidate.equals("FX")) {
                            filtered.add(element);
                        }
                    }
                    availableSlot = CollectionOps.toList(CollectionOps.toMutableSet(filtered));
                    composerImpl.updateRememberedValue(availableSlot);
                }
                List availableCodes = (List) availableSlot;
                boolean selectionChanged = composerImpl.changed(items) | composerImpl.changed(code);
                Object sortedSlot = composerImpl.rememberedValue();
                if (selectionChanged || sortedSlot == empty) {
                    // sortedCodes adds the current code to the items and keeps only entries the
                    // resolver maps to a non-null code. It then drops "RN" and "FX", removes
                    // duplicates and sorts.
                    ArrayList withCurrent = CollectionOps.plus(items, ListFactory.of(code));
                    ArrayList resolved = new ArrayList<>();
                    for (String entry : (ArrayList<String>) withCurrent) {
                        String mapped = CountryCodeResolver.resolve(entry);
                        if (mapped != null) {
                            resolved.add(mapped);
                        }
                    }
                    ArrayList kept = new ArrayList<>();
                    for (Object element : resolved) {
                        String candidate = (String) element;
                        if (!ObjectUtils.areEqual(candidate, "RN") && !ObjectUtils.areEqual(candidate, "FX")) {
                            kept.add(element);
                        }
                    }
                    sortedSlot = CollectionOps.sortedWith(CollectionOps.toList(CollectionOps.toMutableSet(kept)), new ComparatorLambda(27));
                    composerImpl.updateRememberedValue(sortedSlot);
                }
                List sortedCodes = (List) sortedSlot;
                Boolean visible = (Boolean) visibleState.getValue();
                Boolean open = (Boolean) openState.getValue();
                boolean effectChanged = composerImpl.changedInstance(animatable) | composerImpl.changedInstance(removeChannel)
                        | composerImpl.changed(currentOnRemove);
                Object effectSlot = composerImpl.rememberedValue();
                if (effectChanged || effectSlot == empty) {
                    effectSlot = new PopupAnimationSequence(animatable, removeChannel, visibleState, openState, toggledState,
                            animatingState, measuredState, pendingRemovalState, currentOnRemove, null);
                    composerImpl.updateRememberedValue(effectSlot);
                }
                // The effect is keyed on visible and open, so changing either cancels the running
                // sequence and starts a new one.
                Effects.launchedEffect(visible, open, (Callback2) effectSlot, composerImpl);
                if ((Boolean) visibleState.getValue()) {
                    composerImpl.startReplaceGroup(2018013647);
                    // anchor size is packed as width in the high and height in the low 32 bits
                    float measuredWidth = density.toDp((int) (((SizeSpec) sizeState.getValue()).packed >> 32));
                    DpValue widthDp = new DpValue(measuredWidth);
                    float zero = 0;
                    // A non-positive measured width, such as before the first measurement, falls
                    // back to an anchor width of 1.
                    if (Float.compare(measuredWidth, zero) <= 0) {
                        widthDp = null;
                    }
                    float anchorWidth;
                    if (widthDp != null) {
                        anchorWidth = widthDp.value;
                    } else {
                        anchorWidth = 1;
                    }
                    float measuredHeight = density.toDp((int) (((SizeSpec) sizeState.getValue()).packed & 0xffffffffL));
                    DpValue heightDp = new DpValue(measuredHeight);
                    DpValue positiveHeight;
                    if (Float.compare(measuredHeight, zero) > 0) {
                        positiveHeight = heightDp;
                    } else {
                        positiveHeight = null;
                    }
                    float anchorHeight;
                    if (positiveHeight != null) {
                        anchorHeight = positiveHeight.value;
                    } else {
                        // A non-positive measured height falls back to 32.
                        anchorHeight = 32;
                    }
                    // The popup is never narrower than BorderWidth. It takes the anchor width once
                    // that is at least as large.
                    float popupWidth = BorderWidth;
                    if (Float.compare(anchorWidth, popupWidth) >= 0) {
                        popupWidth = anchorWidth;
                    }
                    DpValue maxHeight = new DpValue(PopupDimens.maxPopupHeight);
                    // Rows are 48 each plus 16 of padding, so 5 codes give 5 × 48 + 16 = 256. The
                    // result is capped at maxPopupHeight.
                    float contentHeight = sortedCodes.size() * 48 + 16;
                    float popupHeight = ((DpValue) ObjectUtils.minOf(maxHeight, new DpValue(contentHeight))).value;
                    // The derived offset is rebuilt when the row count, anchor height or popup
                    // height changes. All three changed() calls always run.
                    boolean offsetChanged = composerImpl.changedInt(sortedCodes.size()) | composerImpl.changedFloat(anchorHeight)
                            | composerImpl.changedFloat(popupHeight);
                    Object offsetSlot = composerImpl.rememberedValue();
                    if (offsetChanged || offsetSlot == empty) {
                        offsetSlot = StateHelpers.derived(new PopupOffsetLambda(sortedCodes, anchorHeight, popupHeight, animatable, measuredState));
                        composerImpl.updateRememberedValue(offsetSlot);
                    }
                    ReadableState offsetState = (ReadableState) offsetSlot;
                    Object boundsSlot = composerImpl.rememberedValue();
                    if (boundsSlot == empty) {
                        boundsSlot = StateFactory.createState(null, policy);
                        composerImpl.updateRememberedValue(boundsSlot);
                    }
                    MutableValue anchorBoundsState = (MutableValue) boundsSlot;
                    // True only when popupFlag's field reads exactly "changed" (0x4000000). A
                    // defaulted flag (0x6000000) or an unchanged one keeps the remembered
                    // positioner.
                    boolean flagChanged = (dirty & 0xe000000) == 67108864;
                    Object positionSlot = composerImpl.rememberedValue();
                    if (flagChanged || positionSlot == empty) {
                        positionSlot = new PopupPositioner(flagValue, new CaptureLambda(anchorBoundsState, 26));
                        composerImpl.updateRememberedValue(positionSlot);
                    }
                    PopupPositioner positioner = (PopupPositioner) positionSlot;
                    Object dismissSlot = composerImpl.rememberedValue();
                    if (dismissSlot == empty) {
                        dismissSlot = new StateUpdateAction(openState, 27);
                        composerImpl.updateRememberedValue(dismissSlot);
                    }
                    PopupHost.show(positioner, (Callback0) dismissSlot, new SpecHolder(14, true),
                            ComposableLambdas.create(1595032352,
                            new PopupContent(removeChannel, popupWidth, popupHeight, animScope, anchorBoundsState, anchorWidth,
                            anchorHeight, animatable, pillColor, content, offsetState, sortedCodes, codeSet, code, availableCodes,
                            onSelect, contentColor, selected, openState, animatingState, pendingRemovalState), composerImpl),
                            composerImpl, 3504);
                } else {
                    composerImpl.startReplaceGroup(1873637905);
                }
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(true);
            // The resolved values, with defaults replaced by null, false or the base modifier,
            // feed the restart lambda so a recomposition reuses them.
            flagResult = flagValue;
            contentResult = content;
            setResult = setValue;
            specResult = specValue;
            colorResult = colorArg;
            modifierResult = modifierValue;
        } else {
            // When skipping, the original arguments are passed back unchanged.
            composerImpl.skipToGroupEnd();
            specResult = placeholderSpec;
            flagResult = popupFlag;
            colorResult = colorArg;
            setResult = setArg;
            contentResult = suspendBlock4;
            modifierResult = modifier2;
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block captures the same changed and defaults masks, so recomposing this
            // scope alone evaluates defaults and comparisons exactly as the parent call did.
            scope.block = new RecomposeLambda(title, items, onSelect, onRemove, selected, setResult, specResult, colorResult,
                    flagResult, contentResult, modifierResult, changed, defaults);
        }
    }
}
