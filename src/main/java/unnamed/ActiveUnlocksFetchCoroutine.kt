/*
 * Fetches the active unlocks from the API and turns each DTO into an ActiveUnlock that holds an
 * uppercase two-letter country code and an expiry in epoch millis. Entries that fail either check
 * are dropped one by one. An unsuccessful response, null data, or a thrown Exception all produce
 * an empty list.
 */
package unnamed

import android.util.Log
import com.torrivo.android.core.network.model.rewards.ActiveUnlocksResponse
import com.torrivo.android.core.network.model.rewards.RewardedUnlockDto
import java.time.Instant
import java.util.ArrayList
import java.util.Locale

suspend fun ActiveUnlocksFetchCoroutine(owner: CredentialsStore): Any? {
        val empty = emptyList<ActiveUnlock>()
        return try {
            val response = owner.api.getActiveUnlocks()
            if (response.success) {
                val data = response.data
                if (data != null) {
                    val unlocks = data.unlocks
                    val list = ArrayList<ActiveUnlock>()
                    for (dto in unlocks as Iterable<RewardedUnlockDto>) {
                        val trimmed = StringUtils.trim(dto.countryCode).toString()
                        val countryCode = trimmed.uppercase(Locale.US)
                        // The length is checked after StringUtils.trim and uppercasing, so a code
                        // such as "usa" becomes "USA" and is dropped.
                        val unlock: ActiveUnlock? = if (countryCode.length == 2) {
                            val millis = try {
                                // Instant.parse needs an ISO-8601 instant. A parse failure turns
                                // millis into null, so only this entry is skipped and the rest of
                                // the loop goes on.
                                Instant.parse(dto.expiresAt).toEpochMilli()
                            } catch (error: Throwable) {
                                null
                            }
                            if (millis != null)
                                ActiveUnlock(countryCode, millis)
                            else
                                null
                        } else
                            null
                        if (unlock != null)
                            list.add(unlock)
                    }
                    list
                } else
                    empty
            } else
                empty
        } catch (e: Exception) {
            // An Exception from the call or from the mapping is logged under this tag and gives an
            // empty result instead of propagating.
            Log.e("RewardedUnlockRepo", "Failed to fetch active unlocks: ${e.message}")
            empty
        }
    }
