package unnamed

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.compose.runtime.internal.composableLambda as runtimeComposableLambda

/**
 * Keys of the app's preferences DataStore, and the Compose calls that the compiled screens reach
 * under this name.
 *
 * A key's name is its constant's name in snake case (persist_ and config_ mark the keys that an
 * app reset keeps). Constants that stand for the same value (one spelling in the writer, another in
 * the reader) are the same key, so a value is always read under the name it is written with.
 */
@SuppressLint("ComposableNaming")
object PreferenceKeys {
    // Account and session, written together after sign-in.
    @JvmField val ACCESS_TOKEN = stringPreferencesKey("access_token")
    @JvmField val REFRESH_TOKEN = stringPreferencesKey("refresh_token")
    @JvmField val REFRESH_TOKEN_EXPIRY = longPreferencesKey("refresh_token_expiry")
    @JvmField val USER_ID = stringPreferencesKey("user_id")
    @JvmField val userId = USER_ID
    @JvmField val DEVICE_REGISTERED = booleanPreferencesKey("device_registered")
    @JvmField val EMAIL = stringPreferencesKey("email")
    @JvmField val email = EMAIL
    @JvmField val AUTH_METHOD = stringPreferencesKey("auth_method")
    @JvmField val TOKEN = stringPreferencesKey("token")
    @JvmField val ROLE = stringPreferencesKey("role")
    @JvmField val NAME = stringPreferencesKey("name")
    // The premium flag and the ad consent are the ones PreferencesKeys names (same key strings).
    @JvmField val PREMIUM = booleanPreferencesKey("premium_status")
    @JvmField val isUltimate = booleanPreferencesKey("is_ultimate")
    @JvmField val IS_FREE = booleanPreferencesKey("is_free")
    @JvmField val IS_CHINA_USER = booleanPreferencesKey("is_china_user")
    @JvmField val UNLOCKED = booleanPreferencesKey("unlocked")
    @JvmField val REQUIRED = booleanPreferencesKey("required")

    // Kept by an app reset: SessionRepository2 clears every key except those named persist_ or
    // config_.
    @JvmField val PERSISTED = booleanPreferencesKey("persist_persisted")
    @JvmField val FIRST_CONFIG_FLAG = booleanPreferencesKey("config_first_flag")
    @JvmField val SECOND_CONFIG_FLAG = booleanPreferencesKey("config_second_flag")
    @JvmField val THIRD_CONFIG_FLAG = booleanPreferencesKey("config_third_flag")
    @JvmField val FOURTH_CONFIG_FLAG = booleanPreferencesKey("config_fourth_flag")
    @JvmField val FIFTH_CONFIG_FLAG = booleanPreferencesKey("config_fifth_flag")
    @JvmField val SIXTH_CONFIG_FLAG = booleanPreferencesKey("config_sixth_flag")

    // Appearance and region. LANGUAGE_TAG is read where LANGUAGE is written, theme where THEME is
    // written, and COUNTRY_KEY and LOCALE (read with the same "US" default) where COUNTRY_CODE is
    // written.
    @JvmField val THEME = stringPreferencesKey("theme")
    @JvmField val theme = THEME
    @JvmField val LANGUAGE = stringPreferencesKey("language")
    @JvmField val LANGUAGE_TAG = LANGUAGE
    @JvmField val COUNTRY_CODE = stringPreferencesKey("country_code")
    @JvmField val LOCALE = COUNTRY_CODE
    @JvmField val COUNTRY_KEY = COUNTRY_CODE
    @JvmField val COUNTRY = stringPreferencesKey("country")
    @JvmField val COUNTRY_OVERRIDE = stringPreferencesKey("country_override")
    @JvmField val countryCodes = stringPreferencesKey("country_codes")
    @JvmField val PROVIDER = stringPreferencesKey("provider")

    // Protection and ad blocking.
    @JvmField val ADGUARD_MIGRATED = booleanPreferencesKey("adguard_migrated")
    @JvmField val ADGUARD_ENABLED = booleanPreferencesKey("adguard_enabled")
    @JvmField val NETWORK_SECURITY_MODE = stringPreferencesKey("network_security_mode")
    @JvmField val NETWORK_SECURITY_ENABLED = booleanPreferencesKey("network_security_enabled")
    @JvmField val FILTER_ENABLED = booleanPreferencesKey("filter_enabled")

    // Flags and settings.
    @JvmField val ENABLED = booleanPreferencesKey("enabled")
    @JvmField val enabledKey = ENABLED
    @JvmField val ENABLED_FLAG = booleanPreferencesKey("enabled_flag")
    @JvmField val HIDDEN = booleanPreferencesKey("hidden")
    @JvmField val hidden = HIDDEN
    @JvmField val DISABLE_FLAG = booleanPreferencesKey("disable_flag")
    @JvmField val DEFAULT_FLAG = booleanPreferencesKey("default_flag")
    @JvmField val FLAGS_SET = booleanPreferencesKey("flags_set")
    @JvmField val FLAG = booleanPreferencesKey("flag")
    @JvmField val FLAG_SETTING = booleanPreferencesKey("flag_setting")
    @JvmField val featureFlag = booleanPreferencesKey("feature_flag")
    @JvmField val ALERT_FLAG = booleanPreferencesKey("alert_flag")
    @JvmField val CHANGE_FLAG = booleanPreferencesKey("change_flag")
    @JvmField val SYNC_FLAG = booleanPreferencesKey("sync_flag")
    @JvmField val STATUS_FLAG = booleanPreferencesKey("status_flag")
    @JvmField val BOOLEAN_FLAG = booleanPreferencesKey("boolean_flag")
    @JvmField val BOOLEAN_SETTING = booleanPreferencesKey("boolean_setting")
    @JvmField val booleanSetting = BOOLEAN_SETTING
    @JvmField val KEY_DATA = booleanPreferencesKey("key_data")
    @JvmField val KEY_CONSENT = booleanPreferencesKey("consent")
    @JvmField val debugFlagKey = booleanPreferencesKey("debug_flag")
    @JvmField val analyticsFlagKey = booleanPreferencesKey("analytics_flag")
    @JvmField val biometric = booleanPreferencesKey("biometric")
    @JvmField val stringSetting = stringPreferencesKey("string_setting")
    @JvmField val INT_SETTING = intPreferencesKey("int_setting")
    @JvmField val SETTING = stringPreferencesKey("setting")

    // Counters and stored values.
    @JvmField val COUNTER = intPreferencesKey("counter")
    @JvmField val counter = COUNTER
    @JvmField val RETRY_COUNT = intPreferencesKey("retry_count")
    @JvmField val lastInfo = intPreferencesKey("last_info")
    @JvmField val number = intPreferencesKey("number")
    @JvmField val LONG_VALUE = longPreferencesKey("long_value")
    @JvmField val JSON = stringPreferencesKey("json")
    @JvmField val json = JSON
    @JvmField val VALUE_KEY = stringPreferencesKey("value")
    @JvmField val valueKey = VALUE_KEY
    @JvmField val NORMALIZED_VALUE = stringPreferencesKey("normalized_value")
    @JvmField val MAPPED_VALUE = stringPreferencesKey("mapped_value")
    @JvmField val mappedKey = stringPreferencesKey("mapped")
    @JvmField val OBSERVED_VALUE = stringPreferencesKey("observed_value")
    @JvmField val OBSERVED_KEY = stringPreferencesKey("observed")
    @JvmField val observedKey = OBSERVED_KEY
    @JvmField val observedSetting = stringPreferencesKey("observed_setting")
    @JvmField val TRACKED = stringPreferencesKey("tracked")
    @JvmField val configKey = stringPreferencesKey("config")
    @JvmField val readSettingKey = stringPreferencesKey("read_setting")
    @JvmField val collectedSettingKey = stringPreferencesKey("collected_setting")

    /** Updater.set: applies block to the current node when value differs from the remembered one. */
    @JvmStatic
    fun <T, V> setNodeValue(composer: Composer, block: Function2<T, V, Unit>, value: V) {
        Updater<T>(composer).set(value, block)
    }

    /** The composable lambda of the given key, remembered in the composition and kept up to date. */
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        runtimeComposableLambda(composer, key, true, block)

    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        runtimeComposableLambda(composer, key, true, block)

    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        runtimeComposableLambda(composer, key, true, block)

    @JvmStatic
    fun H(key: Int, block: Any, composer: Composer): ComposableLambda =
        runtimeComposableLambda(composer, key, true, block)

    /**
     * stringResource: reads the configuration (so a configuration change recomposes the caller)
     * and the context's resources, as the read-only composable does.
     */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id)
    }

    @JvmStatic
    fun padding(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** The unlock dialog's name for a clip to [shape]. */
    @JvmStatic
    fun padding(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** Modifier.blur(radius.dp) whose edge follows [edge] (the glow behind the unlock dialog's title and button). */
    @JvmStatic
    fun clipWithRadius(modifier: Modifier, radius: Float, edge: Shape?): Modifier =
        modifier.blur(androidx.compose.ui.unit.Dp(radius), androidx.compose.ui.draw.BlurredEdgeTreatment(edge))

    /** Modifier.clip(shape), as the sites list clips an avatar image to its rounded corners. */
    @JvmStatic
    fun withPadding(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** Modifier.then(element): the element as a modifier chain of its own. */
    @JvmStatic
    fun asModifier(element: Modifier): Modifier = Modifier.then(element)

    /** Color(long) of Compose: the packed color value for a 0xAARRGGBB number. */
    @JvmStatic
    fun color(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun colorOf(argb: Long): Long = Color(argb).value.toLong()

    /** Color.toArgb of Compose, for a packed color value. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
