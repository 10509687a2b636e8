@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.torrivo.android.R

/**
 * The DNS filter lists screen, opened from the settings' DNS group; [onBack] returns to the settings. Its save hands
 * the lists to the VPN again and returns too.
 */
@Composable
fun DnsFilterRoute(activity: ComponentActivity, onBack: () -> Unit) {
    val viewModel = remember(activity) { ViewModelProvider(activity)[DnsFilterViewModel::class.java] }
    val onSave = remember(viewModel, onBack) {
        Invokable {
            viewModel.repository.requestRefresh()
            onBack()
            Unit
        }
    }
    val back = remember(onBack) { Invokable { onBack(); Unit } }
    DnsFilterComposables.DnsFilterContent(back, onSave, viewModel, currentComposer, 0)
}

/**
 * The custom DNS-over-HTTPS and NextDNS sheet, opened from the settings' DNS group; [onDismiss] closes it. The sheet's
 * body is DohSheetContent's provider sheet (tabs, description, the provider's fields, hint); its save runs
 * DnsProfileSaveAction (the form's checks, then the save in DnsProviderViewModel) and, once saved, the sheet slides
 * away through SwitchedFunction's closing case. A refused field shows the view model's error message and the sheet
 * stays.
 */
@Composable
fun DohSheetRoute(activity: ComponentActivity, onDismiss: () -> Unit, initialType: ProviderType = ProviderType.NextDnsProfile) {
    val viewModel = remember(activity) { ViewModelProvider(activity)[DnsProviderViewModel::class.java] }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val providerType = remember { ScreenState.of(mutableStateOf(initialType)) }
    val expanded = remember { ScreenState.of(mutableStateOf(false)) }
    val fields = remember { List(7) { ScreenState.of(mutableStateOf("")) } }
    val saving = remember { ScreenState.of(mutableStateOf(false)) }
    val testing = remember { ScreenState.of(mutableStateOf(false)) }
    val close = remember(scope, sheetState, onDismiss) {
        SwitchedFunction(scope, sheetState, zf2 { onDismiss(); Unit }, saving, testing, 2)
    }
    val error by viewModel.errorMessage.collectAsState()
    val body = remember(sheetState) {
        DohSheetContent(providerType, sheetState, expanded, fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], fields[6])
    }
    ModalBottomSheet(onDismissRequest = { close.h(false) }, sheetState = sheetState) {
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            Text(stringResource(R.string.doh_sheet_title), Modifier.padding(horizontal = 18.dp, vertical = 8.dp))
            body.invoke(this, currentComposer, 0)
            error?.let {
                Text(it, Modifier.padding(horizontal = 18.dp), color = colorOf(ColorPalette.errorText))
            }
            Button(
                onClick = {
                    viewModel.errorMessage.value = null
                    saving.value = true
                    DnsProfileSaveAction(
                        true, viewModel,
                        UnaryFunction { saved -> if (saved == true) close.h(true) else saving.value = false; UnitValue.INSTANCE },
                        providerType, fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], fields[6],
                    ).invoke()
                    if (viewModel.errorMessage.value != null) saving.value = false
                },
                enabled = saving.value != true,
                modifier = Modifier.fillMaxWidth().padding(18.dp),
            ) {
                Text(stringResource(R.string.doh_sheet_save))
            }
        }
    }
}
