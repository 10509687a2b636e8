package unnamed

/** The home screen's state that its rows act on: the paywall the remove-ads row opens (`home.paywall.open`). */
class HomeState(@JvmField val paywall: PaywallOpener)
