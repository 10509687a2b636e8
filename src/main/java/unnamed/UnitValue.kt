package unnamed

/** `kotlin.Unit` as Java sees it (`Unit.INSTANCE`). */
class UnitValue private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Unit = Unit
    }
}
