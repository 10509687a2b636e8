/*
 * Packs a pair's two values and a title into one triple.
 */
package unnamed

private fun <A, B> CombineWithTitle(
    pair: Pair<A, B>,
    title: String
): Triple<A, B, String> {
    val tx = pair.first
    val ty = pair.second
    return Triple(tx, ty, title)
}
