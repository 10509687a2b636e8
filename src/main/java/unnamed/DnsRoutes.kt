@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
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
 * The DNS provider list, opened from the settings' DNS provider row; [onDismiss] closes it. Its rows run the first
 * commit's taps, each then closing the list: Off (ComposeLambda kind 0, with ResponseHandler case 14), the built-in
 * providers (case 15) and the saved custom providers (case 13); the one in use is checked. A saved provider's remove
 * button runs DispatchLambda kind 13. The last row opens the add sheet (DohSheetRoute), and the list comes back once
 * that closes.
 */
@Composable
fun DnsProviderRoute(activity: ComponentActivity, onDismiss: () -> Unit) {
    val models = remember(activity) { ViewModelProvider(activity) }
    val doh = remember(models) { models[DohViewModel::class.java] }
    val providers = remember(models) { models[DnsProviderViewModel::class.java] }
    val provider by doh.provider.collectAsState()
    val customName by doh.customServers.collectAsState()
    val saved by remember(providers) { providers.providerRepository.providerUpdates }.collectAsState(emptyList())
    var adding by remember { mutableStateOf(false) }
    val done = remember(onDismiss) { Invokable { onDismiss(); Unit } }
    if (adding) {
        DohSheetRoute(activity, onDismiss = { adding = false })
    } else {
        // On the app's dark surface, where the rows' grey reads.
        ModalBottomSheet(
            onDismissRequest = onDismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = colorOf(ColorPalette.surface), contentColor = colorOf(ColorPalette.textPrimary),
        ) {
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                Text(stringResource(R.string.settings_overview_dns_provider), Modifier.padding(horizontal = 18.dp, vertical = 8.dp))
                Box { ComposeLambda(doh, done, provider, 0).invoke(this, currentComposer, 0) }
                for (builtIn in listOf(DnsProvider.PRIMARY, DnsProvider.SECONDARY)) {
                    ProviderRow(builtIn.displayName(), if (provider == builtIn) Icons.Filled.Check else null, ResponseHandler(doh, builtIn, done, 15))
                }
                for (custom in saved) {
                    val chosen = provider == DnsProvider.CUSTOM && customName == custom.name
                    ProviderRow(custom.name, if (chosen) Icons.Filled.Check else null, ResponseHandler(doh, custom, done, 13)) {
                        Icon(
                            Icons.Filled.Delete, stringResource(R.string.settings_doh_custom_remove),
                            Modifier.size(20.dp).clickable { DispatchLambda(providers, 13, custom).invoke() }, tint = colorOf(ColorPalette.f),
                        )
                    }
                }
                ProviderRow(stringResource(R.string.doh_sheet_title), Icons.Filled.Add, Invokable { adding = true; Unit })
            }
        }
    }
}

/** A row of the DNS provider list, as the list's Off row draws it: the name, then [icon] and [trailing]. */
@Composable
private fun ProviderRow(name: String, icon: ImageVector?, onClick: Invokable, trailing: @Composable () -> Unit = {}) {
    Row(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(18.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(name, Modifier.weight(1f), color = colorOf(ColorPalette.f), fontSize = 18.sp)
        icon?.let { Icon(it, null, Modifier.size(20.dp), tint = colorOf(ColorPalette.u)) }
        trailing()
    }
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
