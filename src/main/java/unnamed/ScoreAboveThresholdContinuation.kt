/*
 * True when the score is at least 0.65, inclusive.
 */
package unnamed

private suspend fun scoreAboveThreshold(score: Float): Boolean = score >= 0.65f
