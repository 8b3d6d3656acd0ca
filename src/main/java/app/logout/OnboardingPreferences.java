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

    /** The onboarding pages' names for the page the splash resumes (1 or 2). */
    default void setOnboardingStage(int stage) { setCount(stage); }

    default void setOnboardingStep(int step) { setCount(step); }

    /** Done or skipped: no page to resume, the splash goes to the host. */
    default void markCompleted() { reset(); }

    default void markSkipped() { reset(); }

    /** The join request from onboarding was sent: onboarding is done. */
    default void onApplicationSent() { markCompleted(); }
}
