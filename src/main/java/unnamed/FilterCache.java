/*
 * Keeps the DNS filter's settings and rules files in the directory held in state, and every read,
 * write and delete is resolved against that directory. Every write goes through
 * writeFileAtomically, which writes a temporary file there and renames it onto the target.
 * updateList writes the new rules file first and only then rewrites settings.json, removing the
 * new file if the settings write fails. loadSettings reads back the keys saveSettings writes.
 * deleteListFiles and deleteStaleFiles remove cache files only when resolveFile accepts their
 * names.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The DNS filter's files in one directory (state): settings.json (the FilterListState), one rules
 * file per downloaded list and the merged rules that RuleSetCompiler builds from the enabled lists,
 * as sing-box rule-set source (.json) and compiled (.srs). Cache files are named by a random UUID
 * and the extension; other names are never resolved, so a stored name cannot point outside the
 * directory. DnsFilterRepository builds it as FilterCache(4, directory).
 */
public final class FilterCache extends TaskDispatcher {
    public final int kind;

    /**
     * The cache directory; every method casts it to File, so anything else here fails with a
     * ClassCastException on first use.
     */
    public Object state;

    public FilterCache(int i, Object obj) {
        this.kind = i;
        this.state = obj;
    }

    // Returns the cached file only when its name is a UUID followed by the given suffix.
    public File resolveFile(String str, String str2) {
        File file = null;
        if (StringPredicates.endsWith(str, str2, false)) {
            Object failureResult;
            try {
                // UUID.fromString accepts non-canonical text, so the name is re-rendered and
                // compared: "1-2-3-4-5.json" parses, but its canonical form
                // "00000001-0002-0003-0004-000000000005" differs, so the name is refused.
                String string = UUID.fromString(TextOps.removeSuffix(str, str2)).toString();
                failureResult = Equality.areEqual(string, TextOps.removeSuffix(str, str2));
            } catch (Throwable th) {
                // A parse failure is kept as a FailureResult rather than thrown, so a malformed
                // name yields null instead of an exception.
                failureResult = new FailureResult(th);
            }
            // A FailureResult counts as false, so both a failed parse and a non-canonical name
            // clear str.
            if (!(Boolean) (failureResult instanceof FailureResult ? Boolean.FALSE : failureResult)) {
                str = null;
            }
        } else {
            str = null;
        }
        return str != null ? new File((File) this.state, str) : file;
    }

    public void writeFileAtomically(File file, byte[] bytes) {
        try {
            File directory = (File) this.state;
            directory.mkdirs();
            // The temporary file sits in the target's own directory, so the rename stays within
            // one file system; its ".tmp" suffix never passes resolveFile.
            File file2 = new File(directory, StringJoin.concat(".", TaskDispatcher.randomUuid(), ".tmp"));
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                try {
                    fileOutputStream.write(bytes);
                    // The bytes are forced to disk before the rename, so the target never points
                    // at unwritten data.
                    fileOutputStream.getFD().sync();
                } catch (Throwable th) {
                    AlertHost.closeFinally(fileOutputStream, th);
                    throw th;
                }
                fileOutputStream.close();
                // A failed rename throws and leaves any earlier target file in place.
                if (!file2.renameTo(file)) {
                    throw new IllegalStateException("Unable to publish DNS filters");
                }
            } finally {
                // After a successful rename the temporary name no longer exists, so this only
                // removes leftovers from a failed write.
                file2.delete();
            }
        } catch (Throwable th) {
            // Checked exceptions such as IOException propagate unchanged rather than wrapped.
            throw sneakyThrow(th);
        }
    }

    public FilterListState updateList(ParsedRules rules, String str, FilterListState filterListState) {
        List list = filterListState.lists;
        // A list with no rules is refused with EMPTY_LIST before anything is written.
        TaskDispatcher.require(rules.ruleCount() > 0, FilterError.EMPTY_LIST);
        boolean found = false;
        for (FilterList filterList : (List<FilterList>) list) {
            if (filterList.id.equals(str)) {
                found = true;
                break;
            }
        }
        // An id not present in the current lists is refused with STORAGE_FAILED, again before any
        // write.
        TaskDispatcher.require(found, FilterError.STORAGE_FAILED);
        // A fresh UUID name passes resolveFile; the list's previous rules file is not deleted here
        // and becomes unreferenced once the new settings are saved.
        String strConcat = TaskDispatcher.randomUuid().concat(".json");
        File file = new File((File) this.state, strConcat);
        String string = rules.toJson().toString();
        byte[] bytes = string.getBytes(TextCharsets.UTF8);
        bytes.getClass();
        writeFileAtomically(file, bytes);
        FilterListState normalizedState = filterListState.normalized();
        String revision = TaskDispatcher.randomUuid();
        List arrayList = new ArrayList(SizeHints.sizeOrDefault(list));
        Iterator objectIterator = list.iterator();
        while (objectIterator.hasNext()) {
            Object next = objectIterator.next();
            FilterList filterList = (FilterList) next;
            if (filterList.id.equals(str)) {
                // Only the matching entry is replaced, by a copy holding the new file name, the
                // rule count and the current time; every other entry is kept as is.
                next = FilterList.copy(filterList, false, strConcat, rules.ruleCount(), System.currentTimeMillis(), null, 15);
            }
            arrayList.add(next);
        }
        // The new state is built from the normalized one with the rebuilt lists and a fresh
        // revision.
        FilterListState updatedState = FilterListState.copy(normalizedState, false, arrayList, null, false, null, revision, null, null, null, 957);
        try {
            saveSettings(updatedState);
            return updatedState;
        } catch (Exception e) {
            file.delete();
            throw e;
        }
    }

    public void saveSettings(FilterListState filterListState) {
        try {
            Object string;
            List list = filterListState.exceptions;
            JSONObject settingsObject = new JSONObject().put("enabled", filterListState.enabled).put("paidEligible", filterListState.paidEligible).put("credentialScope", filterListState.credentialScope).put("revision", filterListState.revision).put("largeRuleCountAcknowledged", filterListState.largeRuleCountAcknowledged).put("mergedRulesFile", filterListState.mergedRulesFile).put("mergedRuleCount", filterListState.mergedRuleCount).put("mergedCompiledFile", filterListState.mergedCompiledFile).put("exceptions", new JSONArray(list));
            JSONArray listsArray = new JSONArray();
            List<FilterList> filterLists = filterListState.lists;
            for (FilterList filterList : filterLists) {
                JSONObject listObject = new JSONObject().put("id", filterList.id).put("name", filterList.name).put("address", filterList.address).put("enabled", filterList.enabled).put("rulesFile", filterList.rulesFile).put("ruleCount", filterList.ruleCount).put("updatedAt", filterList.updatedAt);
                FilterError error = filterList.error;
                if (error != null) {
                    // The error is stored by its enum name; with no error, a null value is put,
                    // which org.json treats as removing the key, so loadSettings finds it absent.
                    string = error.name();
                } else {
                    string = null;
                }

                listsArray.put(listObject.put("error", string));
            }
            String string2 = settingsObject.put("lists", listsArray).toString();
            byte[] bytes = string2.getBytes(TextCharsets.UTF8);
            // The 1 MiB limit matches the check in loadSettings, so a file this method accepts is
            // never rejected on load.
            TaskDispatcher.require(bytes.length <= 1048576, FilterError.STORAGE_FAILED);
            writeFileAtomically(new File((File) this.state, "settings.json"), bytes);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public void deleteListFiles(FilterListState filterListState) {
        filterListState.getClass();
        // Only the merged source and compiled files are removed, and each only when its name
        // passes resolveFile with the matching suffix.
        String str = filterListState.mergedRulesFile;
        if (str != null) {
            File fileResolveFile = resolveFile(str, ".json");
            if (fileResolveFile != null) {
                fileResolveFile.delete();
            }
        }
        String str2 = filterListState.mergedCompiledFile;
        if (str2 != null) {
            File fileResolveFile2 = resolveFile(str2, ".srs");
            if (fileResolveFile2 != null) {
                fileResolveFile2.delete();
            }
        }
    }

    public void deleteStaleFiles(FilterListState filterListState) {
        filterListState.getClass();
        ArrayList rulesFiles = new ArrayList();
        for (FilterList filterList : (Iterable<FilterList>) filterListState.lists) {
            String rulesFile = filterList.rulesFile;
            if (rulesFile != null) {
                rulesFiles.add(rulesFile);
            }
        }
        // Files still referenced by any list or by the merged source or compiled file are kept
        // regardless of age.
        Set keptNames = SetOps.plus(IterableOps.toSet(rulesFiles), ArrayOps.asSet(new String[]{filterListState.mergedRulesFile, filterListState.mergedCompiledFile}));
        // listFiles returns null when the directory is missing or cannot be read, in which case
        // nothing is deleted.
        File[] files = ((File) this.state).listFiles();
        if (files != null) {
            for (File file : files) {
                if (!keptNames.contains(file.getName())) {
                    String name2 = file.getName();
                    name2.getClass();
                    // Names that are neither UUID.json nor UUID.srs, such as settings.json and
                    // temporary files, are skipped.
                    if (resolveFile(name2, ".json") == null) {
                        String name3 = file.getName();
                        name3.getClass();
                        if (resolveFile(name3, ".srs") == null) {
                            continue;
                        }
                    }
                    // Unreferenced cache files are removed once they are older than seven days.
                    if (System.currentTimeMillis() - file.lastModified() > 604800000L) {
                        file.delete();
                    }
                }
            }
        }
    }

    public FilterListState loadSettings() throws IOException, JSONException {
        Object failureResult;
        File file = new File((File) this.state, "settings.json");
        // With no settings file yet, a default state is returned and nothing is written.
        if (!file.exists()) {
            return new FilterListState();
        }
        // An oversized file fails with STORAGE_FAILED before it is read.
        TaskDispatcher.require(file.length() <= 1048576, FilterError.STORAGE_FAILED);
        JSONObject jsonObject = new JSONObject(FileText.readText(file));
        // Required keys are read with get methods, so a missing lists, enabled, exceptions,
        // paidEligible or revision key, or a list missing id, name, address, enabled or ruleCount,
        // throws JSONException.
        JSONArray jsonArray = jsonObject.getJSONArray("lists");
        boolean z = jsonObject.getBoolean("enabled");
        IntRange span = PainterResources.range(0, jsonArray.length());
        List arrayList = new ArrayList(SizeHints.sizeOrDefault(span));
        IntIterator spanIterator = span.iterator();
        while (spanIterator.hasNext()) {
            int index = spanIterator.nextInt();
            JSONObject listObject = jsonArray.getJSONObject(index);
            String string = listObject.getString("id");
            string.getClass();
            String string2 = listObject.getString("name");
            string2.getClass();
            String string3 = listObject.getString("address");
            string3.getClass();
            boolean z2 = listObject.getBoolean("enabled");
            // rulesFile, updatedAt, error, credentialScope and the merged fields are optional and
            // become null when absent.
            String rulesFile = JsonOps.optString("rulesFile", listObject);
            int i = listObject.getInt("ruleCount");
            FilterError error = null;
            Long updatedAt = listObject.has("updatedAt") ? Long.valueOf(listObject.getLong("updatedAt")) : null;
            String errorName = JsonOps.optString("error", listObject);
            if (errorName != null) {
                try {
                    failureResult = FilterError.valueOf(errorName);
                } catch (Throwable th) {
                    failureResult = new FailureResult(th);
                }
                // An error name that no longer matches a FilterError constant is dropped to null
                // rather than failing the whole load.
                if (failureResult instanceof FailureResult) {
                    failureResult = null;
                }
                error = (FilterError) failureResult;
            }
            arrayList.add(new FilterList(string, string2, string3, z2, rulesFile, i, updatedAt, error));
        }
        JSONArray jsonArray2 = jsonObject.getJSONArray("exceptions");
        jsonArray2.getClass();
        List exceptions = JsonOps.toStringList(jsonArray2);
        boolean z3 = jsonObject.getBoolean("paidEligible");
        String credentialScope = JsonOps.optString("credentialScope", jsonObject);
        // optBoolean yields false when the key is absent.
        boolean z4 = jsonObject.optBoolean("largeRuleCountAcknowledged");
        String string4 = jsonObject.getString("revision");
        string4.getClass();
        return new FilterListState(z, arrayList, exceptions, z3, credentialScope, z4, string4, JsonOps.optString("mergedRulesFile", jsonObject), jsonObject.has("mergedRuleCount") ? Integer.valueOf(jsonObject.getInt("mergedRuleCount")) : null, JsonOps.optString("mergedCompiledFile", jsonObject));
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
