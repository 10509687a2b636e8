/*
 * Packs the biometric auth state, the notifications screen state and a flag into one triple, in
 * argument order.
 */
package unnamed

class StateCombiner {
    operator fun invoke(
        state1: AuthHandler.BiometricAuthState,
        state2: NotificationsScreenState,
        state3: Boolean
    ): Triple<AuthHandler.BiometricAuthState, NotificationsScreenState, Boolean> {
        return Triple(
            state1,
            state2,
            state3
        )
    }
}
