/*
 * Adapts a suspending credential supplier into a scope-taking block that just returns whatever the
 * supplier yields.
 */
package unnamed

import unnamed.CredentialGrant as Credentials

import kotlinx.coroutines.CoroutineScope

internal class CredentialsFetcher(
    private val obtainCredentials: suspend () -> Credentials,
) : suspend (CoroutineScope) -> Credentials? {
    override suspend fun invoke(scope: CoroutineScope): Credentials? = obtainCredentials()
}
