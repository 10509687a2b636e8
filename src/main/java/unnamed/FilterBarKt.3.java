package unnamed;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.compose.foundation.layout.LayoutWeightElement;
import com.torrivo.android.R;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class FilterBarKt {

    public static final float IconSize;
    public static final float GapSmall;
    public static final float GapMedium;
    public static final float ElevationDefault;
    public static final long animationDuration;
    public static final TextStyleHolder titleTextStyle;
    public static final DateTimeFormatter dateFormatter;
    public static final ConcurrentHashMap cache;

    /**
     * Returns the localized country name for a code, or the normalized code when none is known. A
     * null or blank code is looked up as "US".
     */
    public static final String getCountryName(String countryCode) {
        String code = normalizeCountryCode(countryCode);
        Locale locale = Locale.getDefault();
        // The key holds both the code and the language tag. A change of default locale therefore
        // adds a new entry instead of returning a name in the old language. For example, "de" with
        // locale en-US becomes "DE|en-US".
        String key = Tags.concat(code, "|", locale.toLanguageTag());

        Object it = cache.get(key);
        if (it == null) {
            String name = new Locale("", code).getDisplayCountry(locale);
            // The code itself is used when the platform has no display name for it or just returns
            // the code unchanged.
            if (name.length() <= 0 || name.equals(code)) {
                name = code;
            }
            // If another thread stored this key first, putIfAbsent returns that thread's name, so
            // every caller gets the same cached string for one key.
            it = cache.putIfAbsent(key, name);
            if (it == null) {
                it = name;
            }
        }
        return (String) it;
    }

    /**
     * Trims and upper-cases with the default locale. Null, or blank after trimming, becomes "US".
     * For example, " de " becomes "DE".
     */
    public static final String normalizeCountryCode(String value) {
        String result = null;
        String trimmed;
        String upper;
        if (value != null && (trimmed = StringUtils.trim(value).toString()) != null) {
            upper = trimmed.toUpperCase(Locale.getDefault());
        } else {
            upper = null;
        }
        if (upper != null && !StringUtils.isBlank(upper)) {
            result = upper;
        }
        if (result == null) {
            return "US";
        }
        return result;
    }

    /**
     * Never returns null: a null input gives "".
     */
    public static final String toLowerTrimmed(String value) {
        String result;
        String lower;
        if (value != null && (result = StringUtils.trim(value).toString()) != null) {
            lower = result.toLowerCase(Locale.getDefault());
        } else {
            lower = null;
        }
        return lower == null ? "" : lower;
    }

    /**
     * Returns null for a null input or one that is empty after trimming, so callers need only a
     * null check.
     */
    public static final String trimToNull(String value) {
        String result;
        if (value == null || (result = StringUtils.trim(value).toString()) == null) return null;
        return result.length() == 0 ? null : result;
    }

    /**
     * Blank input gives 0. Otherwise the value is read with dateFormatter in the system zone, then
     * as an ISO instant. If both fail the result is 0, and buildSections treats that as "no time".
     */
    public static final long parseTimestamp(String value) {
        String trimmed = StringUtils.trim(value).toString();
        if (trimmed.length() == 0) {
            return 0L;
        }
        Object parsed;
        try {
            parsed = LocalDateTime.parse(trimmed, dateFormatter).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (Throwable e) {
            parsed = new ResultFailure(e);
        }
        // Fall back to ISO instants when the local date-time format does not match
        if (ResultUtils.exceptionOrNull(parsed) != null) {
            try {
                parsed = Instant.parse(trimmed).toEpochMilli();
            } catch (Throwable e) {
                parsed = new ResultFailure(e);
            }
        }
        Long fallback = 0L;
        return ((Number) (parsed instanceof ResultFailure ? fallback : parsed)).longValue();
    }

    /**
     * A blank query matches every item. Otherwise the query is lower-cased and looked for in one
     * space-joined string made of the name, label, country code, localized country name and every
     * rule's title and name. A query with a space can therefore match across two adjacent fields.
     */
    public static final boolean matchesQuery(ItemModel item, String query) {
        String normalizedQuery = StringUtils.trim(query).toString().toLowerCase(Locale.getDefault());
        if (StringUtils.isBlank(normalizedQuery)) {
            return true;
        }

        StringBuilder builder = new StringBuilder();
        String countryCode = item.countryCode;
        builder.append(item.name);
        builder.append(" ");
        HashUtils.appendAll(builder, item.groupLabel == null ? "" : item.groupLabel, " ", countryCode, " ");
        builder.append(getCountryName(countryCode));

        for (Object ruleObj : (Iterable) item.rules) {
            ActiveRule rule = (ActiveRule) ruleObj;
            builder.append(" ");
            builder.append(rule.title);
            builder.append(" ");
            builder.append(rule.name);
        }

        String haystack = builder.toString().toLowerCase(Locale.getDefault());
        return StringUtils.contains(haystack, normalizedQuery, false);
    }

    public static final void ActionRow(int paramInt1, ComposeContext paramGf, Invokable paramfn0, ModifierChain paramModifier, String paramString) {
        ComposeContextImpl t1 = (ComposeContextImpl) paramGf;
        t1.startRestartGroup(1777384365);

        int i2 = paramInt1 | (t1.changed(paramString) ? 4 : 2) | (t1.changedInstance(paramfn0) ? 32 : 16);
        i2 |= 384;
        ModifierChain finalModifier;
        // When nothing relevant changed, the else branch skips the whole group and keeps the
        // caller's modifier. That modifier is then handed to the restarter.
        if (t1.shouldExecute(i2 & 0x1, (i2 & 0x93) != 146)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            ModifierChain filledModifier = androidx.compose.foundation.layout.d.d(modifier, 1.0F);

            long backgroundColor = ColorPalette.cardBackground;
            float cornerRadius = Dimens.cardCornerRadius;
            ModifierChain borderedModifier = AlertHost.border(
                    androidx.compose.foundation.a.b(filledModifier, backgroundColor, RoundedShapes.of(cornerRadius)),
                    1,
                    ColorPalette.cardBorder,
                    RoundedShapes.of(cornerRadius)
            );

            // The interaction source is created only while the slot is still empty. Later
            // recompositions reuse the remembered instance.
            Object remembered = t1.rememberedValue();
            ModifierChain modifier1 = androidx.compose.foundation.a.e(
                    borderedModifier,
                    (InteractionSourceRef) (remembered == ComposerEmpty.EMPTY ? Tags.createInteractionSource(t1) : remembered),
                    null,
                    false,
                    null,
                    paramfn0,
                    28
            );
            ModifierChain modifier2 = androidx.compose.foundation.layout.c.j(modifier1, 16, 14);

            ModelAlignment verticalAlignment = Colors.centerVertically;
            LayoutPolicy measurePolicy = RowPolicies.rowMeasurePolicy(HorizontalSpacing.DEFAULT, verticalAlignment, t1, 48);
            int compositeKey = Long.hashCode(t1.compoundKeyHash);
            androidx.compose.runtime.internal.a currentCompositionLocalMap = t1.currentLocalMap();

            ModifierChain modifierResult = MiscUtils.materializeModifier(t1, modifier2);

            ComposeNodeFactory factory = NodeSetters.constructor;

            // The row node is created on first composition and reused afterwards. It must be
            // closed by endNode below.
            t1.startReusableNode();
            if (t1.inserting) {
                t1.createNode(factory);
            } else {
                t1.useNode();
            }

            NodeUpdates.set(t1, NodeSetters.setMeasurePolicy, measurePolicy);
            NodeUpdates.set(t1, NodeSetters.setLocalMap, currentCompositionLocalMap);

            ComposeNodeUpdater setCompositeKeyNavigator = NodeSetters.setCompositeKeyHash;
            // The composite key hash is written only on insertion or when it differs from the
            // stored value.
            if (t1.inserting || !ObjectUtils.areEqual(t1.rememberedValue(), compositeKey)) {
                Tags.updateCompositeKeyHash(compositeKey, t1, compositeKey, setCompositeKeyNavigator);
            }

            NodeUpdates.set(t1, NodeSetters.setModifier, modifierResult);

            ModifierChain plusModifier = androidx.compose.foundation.layout.d.m(modifier, 20);
            Icon2.icon(
                    PainterResources.painterResource(R.drawable.ic_plus_bold, 0, t1),
                    null,
                    plusModifier,
                    ColorPalette.accent(),
                    t1,
                    432,
                    0
            );

            PainterResources.spacer(t1, androidx.compose.foundation.layout.d.q(modifier, 12));

            long textColor = ColorPalette.textPrimary;
            long fontSize = TextUnits.sp(16);
            FontWeightSpec fontWeight = FontWeightSpec.EMPHASIS;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }

            // A weight of 1 with fill takes the row width left between the two icons, so the
            // chevron stays at the end.
            TextComposables.text(
                    paramString,
                    new LayoutWeightElement(1.0F, true),
                    textColor,
                    fontSize,
                    fontWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    t1,
                    (i2 & 0xe) | 0x186180,
                    0,
                    262056
            );

            PainterRef chevronPainter = PainterResources.painterResource(R.drawable.ic_chevron_right_thin, 0, t1);
            long chevronColor = ColorPalette.textSecondary;
            Icon2.icon(
                    chevronPainter,
                    null,
                    androidx.compose.foundation.layout.d.m(modifier, 13),
                    chevronColor,
                    t1,
                    3504,
                    0
            );

            t1.endNode(true);
            finalModifier = modifier;
        } else {
            t1.skipToGroupEnd();
            finalModifier = paramModifier;
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the restarter
        // recomposes the row with the same text, action and modifier.
        RestartScope scope = t1.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ActionRowRestarter(paramString, paramfn0, finalModifier, paramInt1, 0);
        }
    }

    public static final SectionResult buildSections(
            List<ActiveRule> activeRules,
            String query,
            Map<String, CountryBucket> countryBucketMap,
            List<ExtraItem> extraItems,
            Map<String, InstalledAppInfo> installedAppsMap
    ) {
        // 1. Filter groupable active rules
        ArrayList groupableRules = new ArrayList();
        for (Object ruleObj : activeRules) {
            ActiveRule rule = (ActiveRule) ruleObj;
            if (ObjectUtils.areEqual(rule.type, "group")) {
                String groupKey = rule.groupName;
                if (groupKey != null && !StringUtils.isBlank(groupKey)) {
                    groupableRules.add(ruleObj);
                }
            }
        }

        // 2. Group rules by label and group name
        LinkedHashMap rulesGrouped = new LinkedHashMap();
        for (Object ruleObj : groupableRules) {
            ActiveRule rule = (ActiveRule) ruleObj;
            String countryCode = rule.groupLabel;
            String targetGroup = rule.groupName != null ? rule.groupName : "";

            String cacheKey = buildCacheKey(countryCode, targetGroup);
            Object list = rulesGrouped.get(cacheKey);
            if (list == null) {
                list = new ArrayList();
                rulesGrouped.put(cacheKey, list);
            }
            ((List) list).add(ruleObj);
        }

        // 3. Build group models
        Iterable groupedRules = rulesGrouped.values();
        ArrayList groupModels = new ArrayList(CollectionUtils.collectionSizeOrDefault(groupedRules));

        for (Object rulesObj : groupedRules) {
            Iterable rules = (Iterable) rulesObj;

            // Map to pairs of (ActiveRule, timestamp) and sort them
            ArrayList rulePairs = new ArrayList(CollectionUtils.collectionSizeOrDefault(rules));
            for (Object ruleObj : rules) {
                ActiveRule rule = (ActiveRule) ruleObj;
                long time = parseTimestamp(rule.timestamp);
                // A rule whose timestamp is blank, unparsable or not positive is dated by
                // fallbackTimestamp. If that also fails, time stays 0.
                if (time <= 0) {
                    time = parseTimestamp(rule.fallbackTimestamp);
                }
                rulePairs.add(new ProviderSelection(ruleObj, Long.valueOf(time)));
            }

            List sortedRulePairs = ListUtils.sortedWith(rulePairs, new RowComparator(28));

            // Extract sorted rules
            ArrayList sortedRules = new ArrayList(CollectionUtils.collectionSizeOrDefault(sortedRulePairs));
            for (Object pairObj : sortedRulePairs) {
                ProviderSelection pair = (ProviderSelection) pairObj;
                ActiveRule rule = (ActiveRule) pair.getFirst();
                sortedRules.add(rule);
            }

            // Extract metadata from first sorted rule
            ActiveRule firstRule = (ActiveRule) ListUtils.first(sortedRules);
            String countryCode = firstRule.groupLabel;
            String groupName = firstRule.groupName;
            // A blank label becomes null here. In step 9 such groups are kept out of the labelled
            // bundles and appear among the standalone items of step 13.
            String finalCountryCode = (countryCode == null || StringUtils.isBlank(countryCode)) ? null : countryCode;

            // First non-empty note among the sorted rules
            String finalUserAgent = null;
            Iterator uaIter = sortedRules.iterator();
            while (uaIter.hasNext()) {
                ActiveRule r = (ActiveRule) uaIter.next();
                String ua = r.note;
                if (ua != null) {
                    ua = StringUtils.trim(ua).toString();
                    if (ua.length() != 0) {
                        finalUserAgent = ua;
                    } else {
                        finalUserAgent = null;
                    }
                }
                if (finalUserAgent != null) break;
            }

            // This key is built from finalCountryCode, where a blank label is already null. The
            // step-2 grouping key used the raw label.
            String itemKey = buildCacheKey(finalCountryCode, groupName == null ? "" : groupName);
            CountryBucket bucket = countryBucketMap.get(itemKey);
            String baseName = groupName == null ? "" : groupName;

            // Convert rule names to lowercase
            ArrayList lowercaseItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(sortedRules));
            for (Object ruleObj : sortedRules) {
                ActiveRule rule = (ActiveRule) ruleObj;
                Locale defaultLocale = Locale.getDefault();
                String lowerName = rule.name.toLowerCase(defaultLocale);
                lowercaseItems.add(lowerName);
            }

            // Count distinct names
            int distinctCount = ListUtils.toList(ListUtils.toMutableSet(lowercaseItems)).size();

            String countryDisplay = normalizeCountryCode(firstRule.countryCode);

            // Check whether any rule is enabled
            boolean hasIgnoredItem = false;
            Iterator ignoreIter = sortedRules.iterator();
            while (ignoreIter.hasNext()) {
                if (((ActiveRule) ignoreIter.next()).enabled) {
                    hasIgnoredItem = true;
                }
                if (hasIgnoredItem) break;
            }

            ProviderSelection topPair = (ProviderSelection) ListUtils.firstOrNull(sortedRulePairs);
            // This is the time of the first pair in sorted order, not a scan over all pairs. It is
            // 0 when that rule had no parsable time.
            long maxTimestamp = topPair != null ? ((Number) topPair.getSecond()).longValue() : 0L;

            Drawable topIcon = null;
            InstalledAppInfo topIconApp = bucket != null ? (InstalledAppInfo) ListUtils.firstOrNull(bucket.apps) : null;
            if (topIconApp != null) {
                topIcon = topIconApp.icon;
            }

            // True whenever the bucket lists any app, even if the first app has no icon.
            boolean iconPresent = bucket != null && !bucket.apps.isEmpty();

            groupModels.add(new ItemModel(
                    itemKey,
                    baseName,
                    finalCountryCode,
                    distinctCount,
                    countryDisplay,
                    hasIgnoredItem,
                    maxTimestamp,
                    finalUserAgent,
                    topIcon,
                    iconPresent,
                    sortedRules
            ));
        }

        // 4. Apply query filter to group models
        ArrayList filteredGroups = new ArrayList();
        for (Object groupObj : groupModels) {
            if (matchesQuery((ItemModel) groupObj, query)) {
                filteredGroups.add(groupObj);
            }
        }

        // 5. Collect identifiers already covered by buckets
        Iterable buckets = countryBucketMap.values();
        ArrayList flatCountryCodes = new ArrayList();
        for (Object bucketObj : buckets) {
            CountryBucket bucket = (CountryBucket) bucketObj;
            CollectionUtilsExt.addAll(flatCountryCodes, bucket.descriptor.identifiers);
        }

        ArrayList normalizedCountyCodes = new ArrayList(CollectionUtils.collectionSizeOrDefault(flatCountryCodes));
        for (Object codeObj : flatCountryCodes) {
            String code = (String) codeObj;
            String cleanCode = StringUtils.trim(code).toString();
            Locale defaultLocale = Locale.getDefault();
            String normalizedCode = cleanCode.toLowerCase(defaultLocale);
            normalizedCountyCodes.add(normalizedCode);
        }

        Set knownCountriesSet = ListUtils.toSet(normalizedCountyCodes);

        // 6. Find extra items not covered by any bucket
        ArrayList missingCountryExtras = new ArrayList();
        for (Object extraObj : extraItems) {
            ExtraItem extra = (ExtraItem) extraObj;
            String cleanCountry = StringUtils.trim(extra.getIdentifier()).toString();
            Locale defaultLocale = Locale.getDefault();
            String lowerCountry = cleanCountry.toLowerCase(defaultLocale);

            if (!knownCountriesSet.contains(lowerCountry)) {
                missingCountryExtras.add(extraObj);
            }
        }

        // 7. Build item models for the uncovered extra items
        ArrayList missingItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(missingCountryExtras));
        for (Object item : missingCountryExtras) {
            ExtraItem extra = (ExtraItem) item;
            String cleanCountry = StringUtils.trim(extra.getIdentifier()).toString();
            Locale defaultLocale = Locale.getDefault();
            String lookupKey = cleanCountry.toLowerCase(defaultLocale);

            // The app is looked up with the same trimmed, lower-cased identifier used in step 6.
            InstalledAppInfo appInfo = (InstalledAppInfo) installedAppsMap.get(lookupKey);

            // Extra items get no label, a rule count of 0 and an empty rule list. They are always
            // placed among the standalone items.
            ItemModel extraModel = new ItemModel(
                    extra.getKey(),
                    appInfo != null ? appInfo.label : extra.getName(),
                    null,
                    0,
                    normalizeCountryCode(extra.getCountryCode()),
                    extra.isEnabled(),
                    extra.getLastUsed(),
                    null,
                    appInfo != null ? appInfo.icon : null,
                    appInfo != null,
                    PairEmpty.INSTANCE
            );
            missingItems.add(extraModel);
        }

        // 8. Apply query filter to missing items
        ArrayList filteredMissingItems = new ArrayList();
        for (Object modelObj : missingItems) {
            if (matchesQuery((ItemModel) modelObj, query)) {
                filteredMissingItems.add(modelObj);
            }
        }

        // 9. Separate labelled groups from standalone items
        ArrayList primaryGroups = new ArrayList();
        for (Object obj : filteredGroups) {
            ItemModel item = (ItemModel) obj;
            if (item.groupLabel != null) {
                primaryGroups.add(obj);
            }
        }

        // 10. Bundle by group labels
        LinkedHashMap groupedByLabel = new LinkedHashMap();
        for (Object obj : primaryGroups) {
            ItemModel item = (ItemModel) obj;
            String key = item.groupLabel == null ? "" : item.groupLabel;
            Object bucketList = groupedByLabel.get(key);
            if (bucketList == null) {
                bucketList = new ArrayList();
                groupedByLabel.put(key, bucketList);
            }
            ((List) bucketList).add(obj);
        }

        // 11. Map to GroupModel
        ArrayList groupSummaries = new ArrayList(groupedByLabel.size());
        for (Object entryObj : groupedByLabel.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObj;
            String groupLabel = (String) entry.getKey();
            List childList = (List) entry.getValue();

            List sortedChildren = ListUtils.sortedWith(childList, new RowComparator(29));

            int providerCount = sortedChildren.size();
            int enabledCount = 0;
            for (Object childObj : sortedChildren) {
                if (((ItemModel) childObj).enabled) {
                    enabledCount++;
                    if (enabledCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }

            Iterator iter = sortedChildren.iterator();
            Long maxLastUsed;
            if (!iter.hasNext()) {
                maxLastUsed = null;
            } else {
                // The largest lastUsed among the children. Each label bucket holds at least one
                // item, so this branch always runs.
                maxLastUsed = ((ItemModel) iter.next()).lastUsed;
                while (iter.hasNext()) {
                    Long time = ((ItemModel) iter.next()).lastUsed;
                    if (((Comparable) maxLastUsed).compareTo(time) < 0) {
                        maxLastUsed = time;
                    }
                }
            }

            long groupMaxTimestamp = maxLastUsed != null ? maxLastUsed.longValue() : 0L;

            // "US" would only remain for an empty bucket. The country code and note are taken from
            // the first child in sorted order, even when a later child has a note.
            String defaultCode = "US";
            ItemModel firstItem = (ItemModel) ListUtils.firstOrNull(sortedChildren);
            if (firstItem != null) {
                defaultCode = firstItem.countryCode;
            }

            String note = null;
            ItemModel noteItem = (ItemModel) ListUtils.firstOrNull(sortedChildren);
            if (noteItem != null) {
                note = noteItem.note;
            }

            groupSummaries.add(new GroupModel(
                    groupLabel,
                    sortedChildren,
                    providerCount,
                    enabledCount,
                    groupMaxTimestamp,
                    defaultCode,
                    note
            ));
        }

        // 12. Sort groups
        List sortedGroups = ListUtils.sortedWith(groupSummaries, new SectionComparator(2));

        // 13. Extract standalone ungrouped items
        ArrayList ungroupedRawItems = new ArrayList();
        for (Object obj : filteredGroups) {
            ItemModel item = (ItemModel) obj;
            if (item.groupLabel == null) {
                ungroupedRawItems.add(obj);
            }
        }

        // 14. Sort ungrouped items
        List sortedUngrouped = ListUtils.sortedWith(ListUtils.plus(ungroupedRawItems, filteredMissingItems), new SectionComparator(3));

        // 15. Flatten into rows
        ListBuilder rowBuilder = ListBuilders.createListBuilder();

        for (Object groupObj : sortedGroups) {
            final GroupModel group = (GroupModel) groupObj;
            rowBuilder.add(new GroupListRow(group));
        }

        for (Object modelObj : sortedUngrouped) {
            final ItemModel model = (ItemModel) modelObj;
            rowBuilder.add(new ItemListRow(model));
        }

        // The final row order comes from this comparator, not from adding groups before standalone
        // items above.
        List sortedRows = ListUtils.sortedWith(rowBuilder.build(), new SectionComparator(4));

        // The sorted groups and standalone items are returned next to the merged rows.
        return new SectionResult(sortedGroups, sortedUngrouped, sortedRows);
    }

    public static final ProviderInfo toDisplayItem(ItemModel item) {
        // True only when the item has no icon and no non-blank note, and its trimmed, lower-cased
        // name contains "gemini".
        boolean isGeminiFlash = item.icon != null ? false :
            (item.note == null || StringUtils.isBlank(item.note)) &&
            StringUtils.contains(StringUtils.trim(item.name).toString().toLowerCase(Locale.getDefault()), "gemini", false);

        // ruleCount > 0 is always false for extra items, which are built with a count of 0.
        return new ProviderInfo(item.name, item.countryCode, item.enabled, item.ruleCount > 0, item.installed, isGeminiFlash);
    }

    /**
     * Runs the refresh once the view has drawn. The returned handle is used to remove whatever
     * listener was registered.
     */
    public static ListenerHandle registerDrawListener(
            final View view,
            final BooleanState pendingState,
            final ListenerGuard startGuard) {
        final ViewTreeObserver obs = view.getViewTreeObserver();
        // With a dead observer nothing is registered. The action is posted to the view's message
        // queue instead.
        if (!obs.isAlive()) {
            view.post(new RefreshAction(pendingState, 0));
            return new EmptyHandle(3);
        }

        // Frame commit callbacks exist only from API 29. Views without hardware acceleration use
        // the draw listener below.
        if (Build.VERSION.SDK_INT >= 29 && view.isHardwareAccelerated()) {
            final RefreshAction l = new RefreshAction(pendingState, 1);
            obs.registerFrameCommitCallback(l);
            // Invalidating forces a new frame, so the callback fires even when nothing else would
            // redraw.
            view.invalidate();
            return new FrameCallbackHandle(obs, l);
        }

        final DrawListener l = new DrawListener(view, obs, pendingState);
        obs.addOnDrawListener(l);
        view.invalidate();
        return new ViewTreeHandle(obs, 2, l);
    }

    /**
     * f = 0 gives a and f = 1 gives b. For example, a = 10, b = 20 and f = 0.25 give 12.5. f is
     * not clamped, so values outside 0..1 extrapolate.
     */
    public static final float lerp(float a, float b, float f) {
        return (b - a) * f + a;
    }

    /**
     * Keeps the order of res.rows. A row that is neither a group nor an item row makes the whole
     * call return null.
     */
    public static final ArrayList toRowList(SectionResult res) {
        Iterable appGroups = res.rows;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(appGroups));
        for (Object row : appGroups) {
            ListRow listRow = (ListRow) row;
            Object appInfo;
            if (listRow instanceof GroupListRow) {
                GroupModel g = ((GroupListRow) listRow).group;
                String str = g.getLabel();
                int turnedOnCount = g.getEnabledCount();
                int providerCount = g.getItemCount();
                String countryLabelName = g.getCountryCode();
                Iterable list = g.getItems();
                ArrayList eligibleModels = new ArrayList(CollectionUtils.collectionSizeOrDefault(list));
                for (Object item : list) {
                    ItemModel i = (ItemModel) item;
                    eligibleModels.add(toDisplayItem(i));
                }
                appInfo = new ProviderGroup(str, turnedOnCount, providerCount, countryLabelName, eligibleModels);
            } else {
                if (!(listRow instanceof ItemListRow)) {
                    UnreachableHelper.noWhenBranchMatched();
                    return null;
                }
                ItemModel model = ((ItemListRow) listRow).item;
                appInfo = new TargetHeader(toDisplayItem(model));
            }
            arrayList.add(appInfo);
        }
        return arrayList;
    }
}
