package unnamed

import androidx.compose.ui.semantics.Role as UiRole

/**
 * A semantics role as compiled code builds it (`new Role(1)`): the value of Compose's Role
 * (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList).
 */
open class Role(@JvmField val value: Int) {
    /** Compose's Role of the same value. */
    fun toRole(): UiRole = RoleRef(value).role()
}
