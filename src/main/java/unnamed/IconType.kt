package unnamed

/** The icons of the subscription screen's badges (PaywallScreenKt.iconBadge): the support row's. */
enum class IconType {
    SUPPORT,
}
