package com.torrivo.android.core.network

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.torrivo.android.core.network.model.user.APIError
import com.torrivo.android.core.network.model.user.AccessTokenResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The generated adapters are the ones Moshi finds for the model classes, as the Retrofit converter uses them. */
class NetworkModelJsonTest {
    private val adapter = Moshi.Builder().build().adapter(AccessTokenResponse::class.java)

    @Test
    fun accessTokenResponseReadsDataAndLeavesErrorAtItsDefault() {
        val response = adapter.fromJson("""{"success":true,"data":{"torrivoUserAccessToken":"t-1"}}""")!!

        assertEquals("t-1", response.data!!.torrivoUserAccessToken)
        assertNull(response.error)
        assertEquals(response, adapter.fromJson(adapter.toJson(response)))
        // A given error is written and read back.
        val failed = AccessTokenResponse(false, null, APIError("bad"))
        assertEquals(failed, adapter.fromJson(adapter.toJson(failed)))
    }

    @Test
    fun accessTokenResponseWithoutSuccessIsRefused() {
        // With and without "error": the adapter's two constructor branches.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"data":null}""") }
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"data":null,"error":null}""") }
    }
}
