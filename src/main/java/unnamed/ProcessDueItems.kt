/*
 * Downloads every due list in order, one at a time, all with the same UTC date.
 */
package unnamed

private suspend fun ProcessDueItems(
    dueIds: List<String>,
    repo: DnsFilterRepository,
    todayUtc: String
) {
    for (id in dueIds) {
        repo.downloadList(
            listId = id,
            todayUtc = todayUtc
        )
    }
}
