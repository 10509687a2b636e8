package unnamed

/** Something a coroutine can wait on: [await] suspends until it is released. */
interface Awaitable {
    suspend fun await()
}
