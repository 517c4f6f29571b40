// App composables: the profile page (player, level, balance, menu, language), the personal data form and the info pages list.
package profilepage

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.BalanceScreen
import app.navigation.BonusesRoute
import app.navigation.HistoryOperationScreen
import app.navigation.InfoPagesScreen
import app.navigation.PersonalDataScreen
import app.navigation.ProfileContactsScreen
import app.navigation.ProfileSettingsScreen
import app.navigation.SecurityScreen
import app.navigation.SessionHistoryScreen
import app.navigation.VerificationScreen
import app.navigation.WebViewScreen
import app.telemetry.Language
import com.google.gson.Gson
import destinations.buildRoute
import org.koin.androidx.compose.koinViewModel
import ua.pelrenor.R
import ua.pelrenor.data.network.retrofit.dto.request.SaveProfileRequest
import ua.pelrenor.main.MainActivity
import ua.pelrenor.ui.views.TopBar
import ua.pelrenor.ui.web.WebViewInitData

/** profile. */
@Composable
fun ProfileScreen(viewModel: ProfilePageViewModel = koinViewModel()) {
    // Stays null until the profile flow first emits, so the header block below is skipped on the
    // first frames while the menu rows still show.
    val profile by viewModel.profile.collectAsState(initial = null)
    // Also null until its first value; while it is null no entry equals it, so every language
    // button is drawn outlined.
    val language by viewModel.language.collectAsState(initial = null)
    // Read here during composition because the click lambdas below run outside it and cannot read
    // LocalContext themselves.
    val context = LocalContext.current
    // The Scaffold's inner padding is applied first on the column, so the scrolling content starts
    // below the top bar.
    Scaffold(topBar = { TopBar(title = stringResource(R.string.profile_title)) }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            profile?.let { p ->
                Text(listOfNotNull(p.firstName, p.lastName).joinToString(" ").ifBlank { p.email ?: p.phone ?: "" })
                // Each missing value is replaced with an empty string, 0 or 0.0, so the string
                // resources' format arguments are never null.
                Text(stringResource(R.string.profile_level, p.loyaltyLevel ?: ""))
                Text(stringResource(R.string.profile_level_progress, p.levelProgressPercent ?: 0, p.leftToNextLevel ?: ""))
                Text(stringResource(R.string.profile_balance, p.balance ?: 0.0, p.currency ?: ""))
                Text(stringResource(R.string.profile_bonus_balance, p.bonusCasinoBalance ?: 0.0))
            }
            // Each menu row navigates through the view model with the target screen's base route.
            // Only the bonuses row builds its route with withArguments, passing the string empty
            // for both arguments.
            MenuRow(stringResource(R.string.balance_title)) { viewModel.navigate(BalanceScreen.instance.baseRoute) }
            MenuRow(stringResource(R.string.title_bonuses)) { viewModel.navigate(BonusesRoute.BONUSES.withArguments("empty", "empty")) }
            MenuRow(stringResource(R.string.profile_menu_personal_data)) { viewModel.navigate(PersonalDataScreen.instance.baseRoute) }
            MenuRow(stringResource(R.string.profile_menu_contacts)) { viewModel.navigate(ProfileContactsScreen.instance.baseRoute) }
            MenuRow(stringResource(R.string.verification)) { viewModel.navigate(VerificationScreen.instance.baseRoute) }
            MenuRow(stringResource(R.string.profile_menu_security)) { viewModel.navigate(SecurityScreen.instance.baseRoute) }
            MenuRow(stringResource(R.string.profile_menu_settings)) { viewModel.navigate(ProfileSettingsScreen.instance.baseRoute) }
            MenuRow(stringResource(R.string.profile_menu_history)) { viewModel.navigate(HistoryOperationScreen.instance.baseRoute) }
            MenuRow(stringResource(R.string.profile_menu_sessions)) { viewModel.navigate(SessionHistoryScreen.instance.baseRoute) }
            MenuRow(stringResource(R.string.profile_menu_info)) { viewModel.navigate(InfoPagesScreen.instance.baseRoute) }
            Text(stringResource(R.string.profile_language), Modifier.padding(top = 16.dp))
            Row {
                Language.getEntries().forEach { entry ->
                    val label = stringResource(entry.langResId)
                    // Built once so both button variants below share it. The callback does nothing
                    // unless the context leads to a MainActivity.
                    val onClick = {
                        // As the language choice does: the view model keeps it first, then the activity applies it.
                        viewModel.changeLanguage(entry) { context.mainActivity()?.let { it.languageManager.setLanguage(it, entry.code) } }
                    }
                    // The chosen language gets a filled button and the rest get outlined ones.
                    // Both branches carry the same language_ plus code test tag, so a test finds
                    // the button in either state.
                    if (entry == language) Button(onClick, Modifier.padding(end = 8.dp).testTag("language_" + entry.code)) { Text(label) }
                    else OutlinedButton(onClick, Modifier.padding(end = 8.dp).testTag("language_" + entry.code)) { Text(label) }
                }
            }
            // Logout is the last row and goes straight to the view model, with no confirmation
            // step here.
            MenuRow(stringResource(R.string.profile_menu_logout)) { viewModel.logout() }
        }
    }
}

@Composable
private fun MenuRow(title: String, onClick: () -> Unit) {
    // clickable comes before padding in the chain, so the touch area includes the 12 dp of
    // vertical padding and spans the full width.
    Text(title, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp))
}

/**
 * Unwraps ContextWrapper layers until it meets a MainActivity. An Activity of any other type ends
 * the search with null instead of being unwrapped further, which is why that branch comes before
 * the ContextWrapper one: every Activity is also a ContextWrapper.
 */
private fun Context.mainActivity(): MainActivity? = when (this) {
    is MainActivity -> this
    is Activity -> null
    is ContextWrapper -> baseContext.mainActivity()
    else -> null
}

/** personal_data. */
@Composable
fun PersonalDataContent(viewModel: ProfilePageViewModel = koinViewModel()) {
    // Collected without an initial value because it is read from a state flow; while true it
    // disables the save button.
    val profile by viewModel.profile.collectAsState(initial = null)
    val loading by viewModel.loadingState.collectAsState()
    // Null means the player has not touched the field. An edit stores even an empty string, so
    // clearing a field keeps it empty instead of falling back to the profile's value.
    var firstName by remember { mutableStateOf<String?>(null) }
    var lastName by remember { mutableStateOf<String?>(null) }
    var birthDate by remember { mutableStateOf<String?>(null) }
    var city by remember { mutableStateOf<String?>(null) }
    var address by remember { mutableStateOf<String?>(null) }
    // The top bar's back action calls navigateWithParams, the same call the save callback makes.
    Scaffold(topBar = { TopBar(title = stringResource(R.string.profile_menu_personal_data), navigate = { viewModel.navigateWithParams() }) }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            // A field shows the stored profile's value until the player edits it.
            Field(R.string.personal_first_name, "first_name", firstName ?: profile?.firstName.orEmpty()) { firstName = it }
            Field(R.string.personal_last_name, "last_name", lastName ?: profile?.lastName.orEmpty()) { lastName = it }
            Field(R.string.personal_birth_date, "birth_date", birthDate ?: profile?.birthDate.orEmpty()) { birthDate = it }
            Field(R.string.personal_city, "city", city ?: profile?.city.orEmpty()) { city = it }
            Field(R.string.personal_address, "address", address ?: profile?.address.orEmpty()) { address = it }
            // Sends the edited values where present and the profile's values otherwise. Country
            // and sex have no field here, so they always come from the profile, with country empty
            // and sex 0 when no profile has arrived. When the navigateWithParams callback runs is
            // up to savePersonalData.
            Button(
                onClick = {
                    val p = profile
                    viewModel.savePersonalData(
                        SaveProfileRequest(
                            address = address ?: p?.address.orEmpty(),
                            birthDate = birthDate ?: p?.birthDate.orEmpty(),
                            city = city ?: p?.city.orEmpty(),
                            country = p?.country.orEmpty(),
                            firstName = firstName ?: p?.firstName.orEmpty(),
                            lastName = lastName ?: p?.lastName.orEmpty(),
                            sex = p?.sex ?: 0
                        )
                    ) { viewModel.navigateWithParams() }
                },
                enabled = !loading,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp).testTag("save")
            ) { Text(stringResource(R.string.personal_save)) }
        }
    }
}

@Composable
private fun Field(label: Int, tag: String, value: String, onChange: (String) -> Unit) {
    // The caller's tag lets tests reach each field, and singleLine keeps each entry to one line.
    OutlinedTextField(value, onChange, Modifier.fillMaxWidth().testTag(tag), label = { Text(stringResource(label)) }, singleLine = true)
}

/** info_pages: each page opens in the web view. */
@Composable
fun InfoPagesListScreen(viewModel: ProfilePageViewModel = koinViewModel()) {
    // May hold null, which the list below treats as no pages.
    val pages by viewModel.infoPages.collectAsState()
    // Keyed on Unit, so loading starts once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { viewModel.loadInfoPages() }
    Scaffold(topBar = { TopBar(title = stringResource(R.string.profile_menu_info), navigate = { viewModel.navigateWithParams() }) }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp).fillMaxSize()) {
            pages.orEmpty().forEach { page ->
                val link = page.link ?: return@forEach
                // The row title falls back from name to the page field, then to an empty string.
                MenuRow(page.name ?: page.page.orEmpty()) {
                    // back is always true here, and the page field is passed on as the tag.
                    val initData = WebViewInitData(url = link, title = page.name.orEmpty(), back = true, tag = page.page)
                    // The init data is passed as a JSON string under the initData argument name,
                    // produced by a new Gson on each click.
                    viewModel.navigate(buildRoute(WebViewScreen.instance.baseRoute, arrayOf("initData" to Gson().toJson(initData))))
                }
            }
        }
    }
}
