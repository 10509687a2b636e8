package unnamed.paywallkt

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torrivo.android.R

/** The paywall's fixed contents (PaywallComposables hands them out). */
object PaywallContents {
    private val content = Color(0xFFFFFFFF)

    private val giftInfoBody: @Composable ColumnScope.() -> Unit = {
        Text(
            stringResource(R.string.subscription_yearly_gift_support),
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp).widthIn(max = 260.dp),
            fontSize = 13.sp,
        )
    }

    private val manageRowBody: @Composable ColumnScope.() -> Unit = {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.subscription_my_plan_contact_support), color = content, fontSize = 15.sp, fontWeight = FontWeight.Medium)
        }
    }

    private val acknowledgeBody: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.dialog_got_it), fontWeight = FontWeight.SemiBold)
    }

    private val manageButtonBody: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.subscription_my_plan_done), color = content, fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }

    private val featureHeaderBody: @Composable () -> Unit = {}

    private val premiumHeaderBody: @Composable () -> Unit = {
        Text(stringResource(R.string.subscription_my_plan_premium_name), color = content, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
    }

    @JvmStatic fun giftInfo(): Any = giftInfoBody
    @JvmStatic fun manageRow(): Any = manageRowBody
    @JvmStatic fun acknowledge(): Any = acknowledgeBody
    @JvmStatic fun manageButton(): Any = manageButtonBody
    @JvmStatic fun featureHeader(): Any = featureHeaderBody
    @JvmStatic fun premiumHeader(): Any = premiumHeaderBody
}
