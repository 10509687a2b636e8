/*
 * Compose font weights as static fields for Java callers, each under several names: normal and
 * WEIGHT_REGULAR are Normal, the three medium fields Medium, semiBold, SEMI_BOLD and titleWeight
 * SemiBold, bold and BOLD Bold.
 */
package unnamed

import androidx.compose.ui.text.font.FontWeight

/**
 * Compose font weights under the names the screens use.
 */
object FontWeights {
    @JvmField val normal: FontWeight = FontWeight.Normal
    @JvmField val WEIGHT_REGULAR: FontWeight = FontWeight.Normal
    @JvmField val medium: FontWeight = FontWeight.Medium
    @JvmField val MEDIUM: FontWeight = FontWeight.Medium
    @JvmField val WEIGHT_MEDIUM: FontWeight = FontWeight.Medium
    @JvmField val semiBold: FontWeight = FontWeight.SemiBold
    @JvmField val SEMI_BOLD: FontWeight = FontWeight.SemiBold

    /** Weight of list titles. */
    @JvmField val titleWeight: FontWeight = FontWeight.SemiBold
    @JvmField val bold: FontWeight = FontWeight.Bold
    @JvmField val BOLD: FontWeight = FontWeight.Bold
}
