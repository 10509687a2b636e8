package unnamed

/** Where an update is taken from: the Play Store, or the address in the target's url. */
enum class AppUpdateTargetType {
    PLAY_STORE,
    URL,
}
