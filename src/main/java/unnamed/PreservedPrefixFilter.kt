package unnamed

import java.util.Collections

/**
 * With no prefixes every key is removed; filter copies keys before removal starts.
 */
suspend fun PreservedPrefixFilter(editor: PreferenceEditor, preservedPrefixes: Set<String>) {
    // Remove every key whose name starts with none of the preserved prefixes
    Collections.unmodifiableMap(editor.asMap()).keys
        .filter { key -> preservedPrefixes.none { prefix -> key.name.startsWith(prefix, false) } }
        .forEach { editor.remove(it) }
}
