package com.torrivo.android.core.network.model.user

import unnamed.p83
import unnamed.t83

/**
 * The data payload for user email info.
 */
@t83(generateAdapter = true)
public data class UserEmailData(
    @p83(name = "torrivoUserEmail") val torrivoUserEmail: String?
)
