/*
 * When FilterBarKt.isDialogOpen reports true for the selection-mode state, marks every
 * organization in the section as expanded.
 */
package unnamed

internal suspend fun ExpandOrganizationsCoroutine(uiModel: SectionResult, isSelectionMode: BooleanState, expandedOrganizations: MutableMap<String, Boolean>) {
    if (FilterBarKt.isDialogOpen(isSelectionMode)) {
        for (org in uiModel.organizations) {
            // Existing entries are overwritten with true, and ids not in the section are left as
            // they are.
            expandedOrganizations[org.id] = true
        }
    }
}
