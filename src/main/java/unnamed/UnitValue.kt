package unnamed

/** `kotlin.Unit` as Java sees it (`Unit.INSTANCE`). */
object UnitValue {
    @JvmField
    val INSTANCE: Unit = Unit
}
