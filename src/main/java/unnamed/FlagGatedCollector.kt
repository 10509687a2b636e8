/*
 * Casts each emitted value to PreferenceEditor and forwards its FLAG boolean to the delegate,
 * using false when FLAG is absent.
 */
package unnamed

class FlagGatedCollector(val delegate: o42) : o42 {
    override suspend fun emit(value: Any?) {
        value as PreferenceEditor
        val flag = value.get(PreferenceKeys.FLAG) as Boolean? ?: false
        delegate.emit(flag)
    }
}
