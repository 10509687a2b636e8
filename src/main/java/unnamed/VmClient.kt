package unnamed

/**
 * A Google Play purchase flow that this process launched and still waits on, tied to the durable
 * launch marker it was claimed under. The billing manager drops it once the marker completes.
 */
class VmClient(val marker: LaunchClaim)
