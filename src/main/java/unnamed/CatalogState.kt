package unnamed

/**
 * The billing manager's name for the state of the last "restore purchases" run it holds
 * (GooglePlayBillingManager.catalogState, which ResponseHandler cases 19 and 20 write).
 */
typealias CatalogState = RestoreStatus
