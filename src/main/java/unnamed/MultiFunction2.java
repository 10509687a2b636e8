/*
 * Bundles about thirty small one-argument functions behind one class, and the constructor's type
 * number picks which one a call to invoke runs. Each function reads the object stored in captured,
 * casting it to the type its case needs, and most also cast the call's argument o. The functions
 * range from collection and map toString pieces and edit-command descriptions to drawing a
 * gradient outline, building proxy entries, paging and offset updates, and returning dispose
 * actions. Most cases that act for their side effects return UnitResult.INSTANCE; the rest return
 * the value they compute.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.torrivo.android.core.network.model.proxy.ProxyRule;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Both fields are fixed at construction, so the same instance always runs the same case over the
 * same captured object.
 */
public final class MultiFunction2 implements SingleArgFunction {
    /**
     * Selects the case in invoke; any number without its own case falls through to the default
     * transformer case.
     */
    public final int type;
    /**
     * The one object a case works on; its runtime type must match the cast in the case that type
     * selects, or invoke throws ClassCastException.
     */
    public final Object captured;

    public MultiFunction2(int type, Object captured) {
        this.type = type;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object o) {
        int type = this.type;
        ViewGroup group = null;
        // Returned only by case 20 when no filter is captured, so a null filter accepts every
        // value.
        boolean fallback = true;
        UnitResult unit = UnitResult.INSTANCE;
        Object captured = this.captured;
        switch (type) {
            case 0:
                // Compares by identity so a collection holding itself prints "(this Collection)"
                // instead of recursing into its own toString.
                return o == (BaseCollection) captured ? "(this Collection)" : String.valueOf(o);
            case 1:
                {
                    BaseMap map = (BaseMap) captured;
                    Map.Entry entry = (Map.Entry) o;
                    StringBuilder builder = new StringBuilder();
                    Object key = entry.getKey();
                    // Key and value are checked by identity against the owning map, so a
                    // self-reference prints "(this Map)"; an entry "a"→1 gives "a=1".
                    StringBuilder keyPart = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                    Object value = entry.getValue();
                    return keyPart.append(value != map ? String.valueOf(value) : "(this Map)").toString();
                }
            case 2:
                {
                    // Detaches the view from its current parent before it is handed out again
                    View view = (EmbeddedView) captured;
                    ViewParent parent = view.getParent();
                    // A view can have only one parent, so it is removed from a ViewGroup parent
                    // first; adding it elsewhere while still attached would throw. A parent that
                    // is not a ViewGroup leaves the view as it is.
                    if (parent instanceof ViewGroup) {
                        group = (ViewGroup) parent;
                    }
                    if (group != null) {
                        group.removeView(view);
                    }
                    return view;
                }
            case 3:
                {
                    LocalAwareNode node = (LocalAwareNode) captured;
                    UpdateTarget target = (UpdateTarget) o;
                    // Hands the target to the node's updater together with the value read from the
                    // node through KtHelpers.currentValueOf.
                    node.updater.update(target, KtHelpers.currentValueOf(node, AndroidCompositionLocals_androidKt.b));
                    return unit;
                }
            case 4:
                {
                    PositionProvider provider = (PositionProvider) captured;
                    SemanticsReceiver receiver = (SemanticsReceiver) o;
                    SemanticsKey key = SelectionSemantics.HANDLE_INFO;
                    long position = provider.position();
                    HandleAnchor anchor = HandleAnchor.Middle;
                    HandleKind kind = HandleKind.Cursor;
                    // Publishes a cursor handle at the provider's current position, anchored in
                    // the middle, as the HANDLE_INFO semantics property of the receiver.
                    receiver.set(key, new HandleInfo(kind, position, anchor, true));
                    return unit;
                }
            case 5:
                {
                    ItemViewModel viewModel = (ItemViewModel) captured;
                    SelectedItem item = (SelectedItem) o;
                    // Starts SelectItemTask in the view model's scope; invoke returns right after
                    // launching, before the selection work runs.
                    KtHelpers.launch(Extensions.viewModelScope(viewModel), null, null, new SelectItemTask(viewModel, item, null), 3);
                    return unit;
                }
            case 6:
                {
                    StateHolder holder = (StateHolder) captured;
                    ((StateHolderImpl) holder).request(8, false, true);
                    return unit;
                }
            case 7:
                {
                    ItemPredicate predicate = (ItemPredicate) captured;
                    KeyedItem item = (KeyedItem) o;
                    // The predicate is applied to the item's key, not the item itself.
                    return (Boolean) predicate.invoke(item.key);
                }
            case 8:
                {
                    ValueExtractor extractor = (ValueExtractor) captured;
                    ProxyRule rule = (ProxyRule) o;
                    String name = rule.name;
                    List rules = ProxyMatcher.RULES;
                    String organization = rule.organization;
                    String alias = rule.alias;
                    String displayName;
                    // The display name is the alias unless it is null or blank, in which case the
                    // rule's name is used; an alias of "  " yields name.
                    if (alias != null) {
                        if (!StringUtils.isBlank(alias)) {
                            displayName = alias;
                        } else {
                            displayName = null;
                        }
                        if (displayName == null) {
                            displayName = name;
                        }
                    } else {
                        displayName = name;
                    }
                    // Organization and display name are matched; with no match the whole result is
                    // EmptyResult.INSTANCE and no entries are built.
                    ProxyMatch match = ProxyMatcher.match(organization, displayName);
                    Object result;
                    if (match == null) {
                        result = EmptyResult.INSTANCE;
                    } else {
                        // The extractor turns the match's value into the candidate strings; each
                        // is trimmed, empties are dropped and duplicates collapse through a set,
                        // so [" a ", "a", ""] becomes one value "a".
                        Iterable values = (Iterable) extractor.invoke(match.value);
                        int valuesSize = IterableUtils.sizeOrDefault(values);
                        ArrayList trimmed = new ArrayList<>(valuesSize);
                        for (String value : (Iterable<String>) values) {
                            trimmed.add(StringUtils.trim(value).toString());
                        }
                        ArrayList nonEmpty = new ArrayList<>();
                        for (Object item : trimmed) {
                            if (((String) item).length() > 0) {
                                nonEmpty.add(item);
                            }
                        }
                        Iterable distinct = CollectionUtils.toList(CollectionUtils.toSet(nonEmpty));
                        int distinctSize = IterableUtils.sizeOrDefault(distinct);
                        ArrayList entries = new ArrayList<>(distinctSize);
                        for (String value : (Iterable<String>) distinct) {
                            // The country is trimmed and upper-cased in Locale.US, and an empty
                            // result falls back to "US"; it does not depend on value, so each
                            // entry of one rule gets the same country.
                            String countryText = StringUtils.trim(rule.country).toString();
                            Locale locale = Locale.US;
                            String country = HashUtils.upperCase(locale, countryText, locale);
                            if (country.length() == 0) {
                                country = "US";
                            }
                            String entryName;
                            if (alias != null) {
                                if (!StringUtils.isBlank(alias)) {
                                    entryName = alias;
                                } else {
                                    entryName = null;
                                }
                                if (entryName == null) {
                                    entryName = name;
                                }
                            } else {
                                entryName = name;
                            }
                            String entryOrganization = rule.organization;
                            // Marks whether the match was made on the exact organization rather
                            // than another match kind.
                            boolean exact = match.kind == MatchKind.EXACT_ORGANIZATION;
                            String primary = rule.primaryValue;
                            if (primary == null) {
                                primary = "";
                            }
                            // A null primaryValue is read as empty; when its parse gives zero or
                            // less, fallbackValue (null also read as empty) is parsed instead, and
                            // that number is kept even if it too is not positive.
                            long parsed = LongParser.parse(primary);
                            if (parsed <= 0L) {
                                String secondary = rule.fallbackValue;
                                if (secondary == null) {
                                    secondary = "";
                                }
                                parsed = LongParser.parse(secondary);
                            }
                            // Builds one entry per distinct value, so a rule whose values reduce
                            // to nothing yields a ListResult with an empty list.
                            entries.add(new ProxyEntry(parsed, value, country, entryName, entryOrganization, exact));
                        }
                        result = new ListResult(entries);
                    }
                    return result;
                }
            case 9:
                {
                    ResourceHolder holder = (ResourceHolder) captured;
                    // Hands back a dispose action of kind 3 over the holder instead of acting now.
                    return new DisposeAction(3, holder);
                }
            case 10:
                {
                    TrackedResource resource = (TrackedResource) captured;
                    return new DisposeAction(4, resource);
                }
            case 11:
                {
                    ColorTheme theme = (ColorTheme) captured;
                    DrawingScope scope = (DrawingScope) o;
                    List colors = IconPaths.gradientColors(theme);
                    // The size packs width into the high 32 bits and height into the low 32 bits
                    // as float bit patterns.
                    float width = Float.intBitsToFloat((int) (scope.size() >> 32));
                    float height = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL));
                    // Outline of the shape, scaled to the current draw size
                    ShapePath path = PathFactory.create();
                    float halfWidth = 0.5F * width;
                    float y30 = height * 0.3F;
                    // Every point is a fraction of width and height, so the outline scales with
                    // the draw size; at 100 by 200 it starts at (50, 60).
                    path.moveTo(halfWidth, y30);
                    float y35 = height * 0.35F;
                    float y40 = height * 0.4F;
                    path.quadTo(0.7F * width, y35, width * 0.85F, y40);
                    float y15 = height * 0.15F;
                    // The right half runs from the top centre out to a point at (0.9w, 0.15h),
                    // back in and down to the bottom tip (0.5w, 0.9h); the left half mirrors it
                    // about 0.5w.
                    path.lineTo(width * 0.9F, y15);
                    path.lineTo(0.75F * width, y35);
                    float y60 = height * 0.6F;
                    float y80 = height * 0.8F;
                    path.quadTo(width * 0.8F, y60, width * 0.6F, y80);
                    float y85 = height * 0.85F;
                    path.quadTo(0.55F * width, y85, halfWidth, height * 0.9F);
                    path.quadTo(0.45F * width, y85, width * 0.4F, y80);
                    path.quadTo(0.2F * width, y60, width * 0.15F, y40);
                    path.lineTo(0.1F * width, y15);
                    path.lineTo(width * 0.25F, y35);
                    path.quadTo(width * 0.3F, y35, halfWidth, y30);
                    path.close();
                    Object[] gradient = new ColorValue[2];
                    gradient[0] = CollectionUtils.first(colors);
                    // The fill gradient runs from the theme's first color to the lerp of its first
                    // and last colors at 0.35, so it never reaches the last color itself.
                    long mixed = ColorMath.lerp(((ColorValue) CollectionUtils.first(colors)).value, ((ColorValue) CollectionUtils.last(colors)).value, 0.35F);
                    gradient[1] = new ColorValue(mixed);
                    DrawingScope.drawPathBrush(scope, path, Gradients.linear(CollectionUtils2.listOf(gradient), 0.0F, 14), 0.0F, null, 60);
                    // Both side paths are drawn over the fill in the same HIGHLIGHT color at alpha
                    // 0.68; the boolean chooses which side.
                    long overlay = ColorValue.withAlpha(0.68F, Colors.HIGHLIGHT);
                    DrawingScope.drawPathColor(scope,
                            IconPaths.sidePath(Float.intBitsToFloat((int) (scope.size() >> 32)),
                            Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)), true), overlay, 0.0F, null, 60);
                    DrawingScope.drawPathColor(scope,
                            IconPaths.sidePath(Float.intBitsToFloat((int) (scope.size() >> 32)),
                            Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)), false), overlay, 0.0F, null, 60);
                    return unit;
                }
            case 12:
                {
                    SemanticsReceiver receiver = (SemanticsReceiver) captured;
                    TraversableNode node = (TraversableNode) o;
                    SemanticsNodeImpl semanticsNode = (SemanticsNodeImpl) node;
                    // Flags the node as applied before running its properties block on the
                    // receiver, then invalidates its semantics; the case always returns false.
                    semanticsNode.applied = true;
                    semanticsNode.properties.invoke(receiver);
                    NodeUtils.invalidateSemantics(semanticsNode);
                    return Boolean.FALSE;
                }
            case 13:
                {
                    ToggleState state = (ToggleState) captured;
                    Boolean checked = (Boolean) o;
                    // Writes the new checked value into the toggle's state.
                    state.checked.setValue(checked);
                    return unit;
                }
            case 15:
                {
                    Action action = (Action) captured;
                    // Runs the captured action and ignores the argument.
                    action.invoke();
                    return unit;
                }
            case 16:
                {
                    EditOperation current = (EditOperation) captured;
                    EditOperation command = (EditOperation) o;
                    // The command identical to the current one gets " > " and others three spaces,
                    // so lines of a listing stay aligned.
                    String prefix = current == command ? " > " : "   ";
                    StringBuilder builder;
                    int position;
                    String description;
                    // Commit and set-composing commands are described by text length and new
                    // cursor position: a commit of "hi" with position 1 starts
                    // "CommitTextCommand(text.length=2, newCursorPosition=", with the position and
                    // ')' passed to appendAndClose.
                    if (command instanceof CommitCommand) {
                        builder = new StringBuilder("CommitTextCommand(text.length=");
                        CommitCommand commit = (CommitCommand) command;
                        builder.append(commit.content.text.length());
                        builder.append(", newCursorPosition=");
                        position = commit.newCursorPosition;
                        description = BuilderUtils.appendAndClose(builder, position, ')');
                    } else if (!(command instanceof ComposingCommand)) {
                        if (command instanceof RegionEditCommand) {
                            description = ((RegionEditCommand) command).toString();
                        } else if (command instanceof SurroundingDeleteCommand) {
                            description = ((SurroundingDeleteCommand) command).toString();
                        } else if (command instanceof CodePointDeleteCommand) {
                            description = ((CodePointDeleteCommand) command).toString();
                        } else if (command instanceof SelectionEditCommand) {
                            description = ((SelectionEditCommand) command).toString();
                        } else if (command instanceof FinishComposingCommand) {
                            description = "FinishComposingTextCommand()";
                        } else if (command instanceof ClearAllCommand) {
                            description = "DeleteAllCommand()";
                        } else {
                            Class commandClass = command.getClass();
                            // Any other command type is named by its simple class name, or
                            // "{anonymous EditCommand}" when there is none.
                            String simpleName = Reflect.FACTORY.classOf(commandClass).simpleName();
                            description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                        }
                    } else {
                        builder = new StringBuilder("SetComposingTextCommand(text.length=");
                        ComposingCommand composing = (ComposingCommand) command;
                        builder.append(composing.content.text.length());
                        builder.append(", newCursorPosition=");
                        position = composing.newCursorPosition;
                        description = BuilderUtils.appendAndClose(builder, position, ')');
                    }
                    return prefix.concat(description);
                }
            case 17:
                {
                    ItemArray items = (ItemArray) captured;
                    Object[] content = items.content;
                    int size = items.size;
                    // Only the first size slots are read, as content may be longer than the number
                    // of items held.
                    for (int i = 0; i < size; i++) {
                        ((LayoutResult) content[i]).placeChildren();
                    }
                    return unit;
                }
            case 18:
                {
                    // Only negative deltas are applied, damped and clamped so the offset never turns positive
                    OffsetState state = (OffsetState) captured;
                    float delta = (Float) o;
                    // Positive deltas are ignored; a negative one moves the offset by a quarter of
                    // itself, so offset -10 with delta -8 becomes -12.
                    if (delta < 0.0F) {
                        OffsetStateImpl stateImpl = (OffsetStateImpl) state;
                        float offset = delta * 0.25F + stateImpl.getOffset();
                        // A result above zero is clamped to zero: offset 4 with delta -8 gives 2,
                        // stored as 0.
                        stateImpl.setOffset(!(offset > 0.0F) ? offset : 0.0F);
                    }
                    return unit;
                }
            case 19:
                {
                    IndexedLookup lookup = (IndexedLookup) captured;
                    // Looks up the integer argument, answering with the lookup's own default when
                    // it has no value there.
                    return lookup.get((Integer) o, lookup.defaultValue);
                }
            case 20:
                {
                    Filter filter = (Filter) captured;
                    return filter != null ? filter.test(o) : fallback;
                }
            case 21:
                {
                    Dialog dialog = (AppDialog) captured;
                    dialog.show();
                    // Shows the dialog right away and returns a dispose action of kind 10 over it.
                    return new DisposeAction(10, dialog);
                }
            case 22:
                {
                    Completable completable = (Completable) captured;
                    // Completes the captured completable with null.
                    completable.complete(null);
                    return unit;
                }
            case 23:
                {
                    PagerController controller = (PagerController) captured;
                    float delta = (Float) o;
                    PageTracker tracker = controller.tracker;
                    // Converts the drag delta into whole pages; a zero page size gives 0 instead
                    // of dividing by zero. Delta 230 over page size 100 is 2.3, rounded to 2.
                    int pages = Extensions.roundToInt(tracker.pageSize() != 0 ? delta / tracker.pageSize() : 0.0F);
                    // From page 4 that asks for page 6, which the tracker's coerce limits before
                    // it is stored.
                    int target = tracker.coerce(tracker.currentPage() + pages);
                    tracker.pageHolder.set(target);
                    return unit;
                }
            case 24:
                {
                    ValueRef ref = (ValueRef) captured;
                    TraversableNode node = (TraversableNode) o;
                    NodeElement element = ((NodeHolder) node).node;
                    List collected = (List) ref.element;
                    // The first node found creates the list and later ones are appended, so
                    // ref.element stays null until a node is visited.
                    if (collected != null) {
                        collected.add(element);
                    } else {
                        collected = CollectionUtils2.mutableListOf(new NodeElement[]{element});
                    }
                    ref.element = collected;
                    // Descendants of a collected node are not visited, while the traversal goes on
                    // with its siblings.
                    return TraversalAction.SkipSubtreeAndContinueTraversal;
                }
            case 25:
                {
                    Locale locale = (Locale) captured;
                    String countryCode = (String) o;
                    // The country code is wrapped in a locale with no language and named in the
                    // captured locale; "DE" named in Locale.US gives "Germany".
                    String displayCountry = new Locale("", countryCode).getDisplayCountry(locale);
                    return displayCountry;
                }
            case 26:
                {
                    ShapeOutline outline = (ShapeOutline) captured;
                    DrawingScope scope = (DrawingScope) o;
                    // Draws the captured outline in the drawing scope.
                    DrawingScope.drawOutlineShape(scope, outline, 0.0F, 0L, null, 126);
                    return unit;
                }
            case 27:
                {
                    ObservableList list = (ObservableList) captured;
                    int index = (Integer) o;
                    // An index is removed only while more than one item remains, so this never
                    // empties the list.
                    if (list.size() > 1) {
                        list.remove(index);
                    }
                    return unit;
                }
            case 28:
                ((EditCommandSink) captured).accept((EditOperation) o);
                return unit;
            default:
                {
                    Transformer transformer = (Transformer) captured;
                    PackedValue value = (PackedValue) o;
                    // Transforms the packed long between the transformer's source and target and
                    // wraps the result in a new PackedValue.
                    long transformed = transformer.transform(transformer.source, value.packed, transformer.target);
                    return new PackedValue(transformed);
                }
        }
    }

    /**
     * Takes captured before type, the reverse of the other constructor's order; both store only
     * these two values.
     */
    public MultiFunction2(Object captured, int type, Object extra) {
        this.type = type;
        this.captured = captured;
    }
}
