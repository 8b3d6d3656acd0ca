/*
 * Marks where an action stands: idle, pending or done. Each state is a subclass that exposes one
 * shared INSTANCE, so code can pass that object around instead of building new ones.
 */
package app.lobby3;

public abstract class ActionState {

    public static final class ActionStateDone extends ActionState {

        public static final ActionStateDone INSTANCE = new ActionStateDone();
    }

    public static final class ActionStatePending extends ActionState {

        public static final ActionStatePending INSTANCE = new ActionStatePending();
    }

    public static final class ActionStateIdle extends ActionState {

        public static final ActionStateIdle INSTANCE = new ActionStateIdle();
    }
}
