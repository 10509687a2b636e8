package unnamed

import androidx.compose.ui.semantics.Role as UiRole

/**
 * A semantics role as compiled code builds it (`new Role(1)`): the value of Compose's Role
 * (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList).
 */
class Role(@JvmField val value: Int) {
    /** Compose's Role of the same value. */
    fun toRole(): UiRole = when (value) {
        0 -> UiRole.Button
        1 -> UiRole.Checkbox
        2 -> UiRole.Switch
        3 -> UiRole.RadioButton
        4 -> UiRole.Tab
        5 -> UiRole.Image
        else -> UiRole.DropdownList
    }
}
