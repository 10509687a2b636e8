/*
 * Passes the backend result's error list to warnPersistedFailures on the view model.
 */
package unnamed

internal fun AuthenticationViewModel.boundaryUpdateCoroutine(boundary: BackendResult) {
    warnPersistedFailures(boundary.errors)
}
