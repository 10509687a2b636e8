package unnamed

/** `kotlin.Unit` under its short name, as Java reads it (`d37.a` is `Unit.INSTANCE`). */
@Suppress("ClassName")
object d37 {
    @JvmField
    val a: Unit = Unit
}
