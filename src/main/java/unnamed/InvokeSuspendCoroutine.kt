package unnamed

suspend fun AwaitTarget.invokeSuspendCoroutine() {
    await(null)
}
