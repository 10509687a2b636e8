package unnamed

/** The DNS filter build's name check (RuleSetCompiler drops the rules that a suffix rule covers). */
object AppHelpers {
    // Matches the name itself (when requested) or any of its suffixes after a dot.
    fun matchesPackageOrSuffix(
        onCheck: Trigger,
        names: HashSet<String>,
        name: String,
        matchExact: Boolean
    ): Boolean {
        // onCheck runs on every call, before any lookup and whatever the result.
        onCheck.invoke()
        if (matchExact && names.contains(name)) {
            return true
        }
        // For example, "a.b.c" checks "b.c" and then "c". A name without a dot can match only exactly.
        var i = name.indexOf('.')
        while (i >= 0) {
            i++
            val suffix = name.substring(i)
            if (names.contains(suffix)) {
                return true
            }
            i = name.indexOf('.', i)
        }
        return false
    }
}
