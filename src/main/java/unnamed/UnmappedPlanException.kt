package unnamed

/**
 * An active Google Play purchase that maps to no catalog plan, found while checking ownership
 * before launching plan.
 */
class UnmappedPlanException(val code: String, val plan: PlanId) :
    IllegalStateException("An owned Google Play purchase does not map to a catalog plan ($code) before launching ${plan.id}")
