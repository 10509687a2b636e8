package unnamed

/** The gift welcome's measures: the gap between the perks of its list (dp). */
class PremiumDimensions(@JvmField val itemSpacing: Float)
