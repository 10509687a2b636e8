package unnamed

import com.squareup.moshi.Moshi

/** Holds the app's JSON converter for the ad-block rule-set manager, which takes it as a listener. */
class UserApi(val jsonConverter: Moshi)
