/*
 * Navigation action from sign-up to nickname entry. Its argument bundle carries the username,
 * which may be null, and a Google-auth flag that is always false.
 */
package app.auth4

import android.os.Bundle
import androidx.navigation.NavDirections
import io.brivalia.client.R

public class SignUpFragmentDirections private constructor() {
  public companion object {
    public fun actionSignUpToNicknameEntry(username: String?): ActionSignUpToNicknameEntry =
        ActionSignUpToNicknameEntry(username)
  }

  public class ActionSignUpToNicknameEntry(
    public val username: String?,
  ) : NavDirections {
    /**
     * Builds a new Bundle on every read, so callers that change the result do not affect later
     * reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("username", this.username)
      result.putBoolean("isGoogleAuth", false)
      return result
    }

    override val actionId: Int = R.id.a_NicknameEntry

    /**
     * Equality compares only the username, because the Google-auth flag is the same constant in
     * every instance.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionSignUpToNicknameEntry) return false
      if (username != other.username) return false
      return true
    }

    override fun hashCode(): Int {
      var result = username?.hashCode() ?: 0
      // Folds in the constant false flag, so any two actions with the same username get the same
      // hash, which keeps hashCode consistent with equals.
      result = 31 * result + false.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionSignUpFragmentToNicknameEntryFragment(username=${username}, isGoogleAuth=false)"
  }
}
