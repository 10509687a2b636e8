package unnamed.paywallkt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.torrivo.android.R

/** The paywall's fixed contents (PaywallComposables hands them out). */
object PaywallContents {
    private val content = Color(0xFFFFFFFF)

    private val acknowledgeBody: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.dialog_got_it), fontWeight = FontWeight.SemiBold)
    }

    private val featureHeaderBody: @Composable () -> Unit = {}

    private val premiumHeaderBody: @Composable () -> Unit = {
        Text(stringResource(R.string.subscription_my_plan_premium_name), color = content, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
    }

    @JvmStatic fun acknowledge(): Any = acknowledgeBody
    @JvmStatic fun featureHeader(): Any = featureHeaderBody
    @JvmStatic fun premiumHeader(): Any = premiumHeaderBody
}
