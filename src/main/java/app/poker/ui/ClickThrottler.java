/*
 * Runs a ThrottledAction at most once per second. It runs only when startMs and endMs, which the
 * caller sets, lie less than one second apart.
 */
package app.poker.ui;

import ui.main.activity.ThrottledAction;

public final class ClickThrottler {
    public static final ClickThrottler.Companion Companion = new ClickThrottler.Companion();
    public long startMs;
    public long endMs;
    public final ThrottledAction action;
    public long lastInvokeMs;

    public ClickThrottler(ThrottledAction action) {
        this.action = action;
    }

    public final void tryInvoke() {
        long now = System.currentTimeMillis();
        // lastInvokeMs starts at 0, so the first call always passes this check. It is updated only
        // when the action actually runs, so a skipped call does not restart the one-second window.
        if (now - this.lastInvokeMs < 1000) {
            return;
        }
        long dragDuration = Math.abs(this.startMs - this.endMs);
        if (dragDuration < 1000) {
            this.lastInvokeMs = System.currentTimeMillis();
            this.action.invoke();
        }
    }

    public static final class Companion {
    }
}
