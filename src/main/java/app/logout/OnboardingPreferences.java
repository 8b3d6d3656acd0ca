package app.logout;

/**
 * Onboarding settings: an enabled flag and a count, with reset and clearAll.
 */
public interface OnboardingPreferences {
    void clearAll();

    int getOnboardingPage();

    boolean isEnabled();

    void reset();

    void setCount(int count);

    void setEnabled(boolean enabled);

    void setHasLoggedInViaGoogle(boolean value);
}
