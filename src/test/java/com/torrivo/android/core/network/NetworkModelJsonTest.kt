package com.torrivo.android.core.network

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.torrivo.android.core.network.model.user.AccessTokenResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
    }

    @Test(expected = JsonDataException::class)
    fun accessTokenResponseWithoutSuccessIsRefused() {
        adapter.fromJson("""{"data":null}""")
    }
}
