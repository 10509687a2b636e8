/*
 * Builds a DomainStoreEdit from the domain and hands a DomainStoreWrite to g53.c0.
 */
package unnamed

suspend fun DomainController.submitDomain(domain: String) {
    val store = store
    val edit = DomainStoreEdit(store, false, DomainLambda(domain, 7), null)
    g53.c0(md1.t, DomainStoreWrite(store, edit, false, null))
}
