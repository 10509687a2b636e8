/*
 * Opens the Play Store subscriptions page, naming the plan's product id and this app's package
 * when an id is present; a null plan or a null or blank id opens the general page.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

suspend fun YearlyPurchaseViewModel.openSubscriptionCoroutine(
    context: Context,
    plan: GooglePlayPlanUiModel?,
) {
    val productId = plan?.productId
    // Without a product id, fall back to the generic subscriptions page
    val uri = if (productId == null || productId.isBlank()) {
        Uri.parse("https://play.google.com/store/account/subscriptions")
    } else {
        Uri.parse("https://play.google.com/store/account/subscriptions?sku=$productId&package=${context.packageName}")
    }
    Intent(Intent.ACTION_VIEW, uri).apply {
        // startActivity from a non-Activity context needs NEW_TASK.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }.also {
        context.startActivity(it)
    }
}
