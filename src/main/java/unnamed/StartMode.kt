package unnamed

/** The priority a scroll, drag or other mutation of a compose state starts with (Default, UserInput, PreventUserInput). */
typealias StartMode = androidx.compose.foundation.MutatePriority
