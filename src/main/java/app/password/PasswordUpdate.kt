/*
 * Holds an old and new password pair, read through the two getters.
 */
package app.password

data class PasswordUpdate(
    private val oldPassword: String,
    private val newPassword: String,
) {
    fun getOldPasswordValue(): String = oldPassword

    fun getNewPasswordValue(): String = newPassword
}
