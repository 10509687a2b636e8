/*
 * Stores the given flag under IS_CHINA_USER in the receiver editor.
 */
package unnamed

suspend fun PreferenceEditor.SetChinaUserFlagLambda(isChinaUser: Boolean) {
    set(PreferenceKeys.IS_CHINA_USER, isChinaUser)
}
