/*
 * Persists onboarding and login flags in SharedPreferences through delegated properties, each
 * bound to one key from the companion object. The interface methods setCount, reset, isEnabled and
 * setEnabled forward to the page and logged-in-before properties, and clearAll removes all four
 * keys in a single asynchronous apply.
 */
package app.logout

import android.content.SharedPreferences
import app.extensions.booleanPreference
import app.extensions.intPreference

class OnboardingPreferencesImpl(
    private val preferences: SharedPreferences,
) : OnboardingPreferences {

    /** The interface's names for the page (setCount, reset) and the flags kept here. */
    override fun setCount(count: Int) = setOnboardingPage(count)

    override fun reset() = resetOnboardingPage()

    override fun isEnabled(): Boolean = _hasLoggedInBefore

    override fun setEnabled(enabled: Boolean) {
        _hasLoggedInBefore = enabled
    }

    override fun clearAll() {
        preferences.edit().remove(KEY_ONBOARDING_PAGE).remove(KEY_HAS_LOGGED_IN_BEFORE)
            .remove(KEY_HAS_LOGGED_IN_VIA_GOOGLE).remove(KEY_LATEST_VIEWED_VERSION_CODE).apply()
    }

    private var _hasLoggedInBefore by preferences.booleanPreference(
        KEY_HAS_LOGGED_IN_BEFORE
    )

    private var _hasLoggedInViaGoogle by preferences.booleanPreference(
        KEY_HAS_LOGGED_IN_VIA_GOOGLE
    )

    private var _latestViewedVersionCode by preferences.intPreference(
        KEY_LATEST_VIEWED_VERSION_CODE, default = 0
    )

    private var _onboardingPage by preferences.intPreference(
        KEY_ONBOARDING_PAGE, default = 0
    )

    override fun getOnboardingPage(): Int {
        return _onboardingPage
    }

    fun setOnboardingPage(value: Int) {
        _onboardingPage = value
    }

    fun getHasLoggedInViaGoogle(): Boolean {
        return _hasLoggedInViaGoogle
    }

    /**
     * Has the same effect as reset, and 0 is also the property default, so a page removed by
     * clearAll reads back as 0 as well.
     */
    fun resetOnboardingPage() {
        _onboardingPage = 0
    }

    override fun setHasLoggedInViaGoogle(value: Boolean) {
        _hasLoggedInViaGoogle = value
    }

    fun markHasLoggedInBefore() {
        _hasLoggedInBefore = true
    }

    companion object {
        private const val KEY_LATEST_VIEWED_VERSION_CODE = "KEY_LATEST_VIEWED_VERSION_CODE"
        private const val KEY_ONBOARDING_PAGE = "KEY_ONBOARDING_PAGE"
        /**
         * These stored strings carry no KEY_ prefix, and they must stay exactly as written for
         * values already saved under them to be read back.
         */
        private const val KEY_HAS_LOGGED_IN_BEFORE = "HAS_LOGGED_IN_BEFORE"
        private const val KEY_HAS_LOGGED_IN_VIA_GOOGLE = "HAS_LOGGED_IN_VIA_GOOGLE"
    }
}
