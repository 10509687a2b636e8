/*
 * Forwards all three arguments to clearSessionState and returns its result unchanged.
 */
package unnamed

suspend fun PreferenceModeRunner.reference(preferenceMode: ProtectionModeCommandResult, scope: PreferenceScope, attempt: PreferenceAttempt): Any? {
    return clearSessionState(preferenceMode, scope, attempt)
}
