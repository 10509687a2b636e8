package unnamed

/**
 * The plan cards the paywall offers, as its sheet reads them: the catalog's [items], whether a catalog load is
 * running, and the plan the catalog holds selected (null while none is).
 */
open class PendingPurchaseQueue(
    @JvmField val items: List<GooglePlayPlanUiModel>,
    @JvmField val loading: Boolean,
    @JvmField val selected: PlanId?,
)

/** The same plan cards under the name the subscription screen reads them by ([plans]). */
class PlansState(items: List<GooglePlayPlanUiModel>, loading: Boolean, selected: PlanId?) :
    PendingPurchaseQueue(items, loading, selected) {
    @JvmField val plans: List<GooglePlayPlanUiModel> = items

    override fun equals(other: Any?): Boolean =
        other is PlansState && other.items == items && other.loading == loading && other.selected == selected

    override fun hashCode(): Int = listOf(items, loading, selected).hashCode()
}
