package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The inside of a gift receipt card: the connection counts and connected time (as of
 * timeState), then the regions the gift covers.
 */
@Composable
fun ReceiptCardBody(receipt: PremiumGiftReceipt, context: Context, timeState: MutableState<Long>) {
    Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        GiftReceiptUi.TimeRows(receipt, context, timeState.value, currentComposer, 0)
        GiftReceiptUi.RegionsSection(receipt, context, currentComposer, 0)
    }
}

