/*
 * While holding the manager's mutex, reads the first saved role and, if it is not blank, applies
 * it to roleState and syncs. A standard refresh always runs after the lock is released.
 */
package unnamed

suspend fun SyncWithRetryCoroutine(owner: UserRoleManager) {
    val manager = owner
    val mutex = manager.mutex
    mutex.lock()
    try {
        val roleFlow = manager.store.savedRole
        val role = CollectionUtils2.first(roleFlow) as String
        if (!StringUtils.isBlank(role)) {
            manager.roleState.updateState(null, role)
            UserRoleManager.sync(manager, null, null, null, null, 30)
        }
    } finally {
        mutex.unlock(null)
    }
    manager.refresh(RefreshTrigger.STANDARD)
}
