/*
 * Contract pairing addListener, which takes an Executor and a ClubInfo, with setCallback for a
 * SubscriptionListener.
 */
package ui.tasks;

import java.util.concurrent.Executor;

import app.messaging.SubscriptionListener;

public interface TaskListenerRegistry {
   void addListener(Executor executor, ClubInfo info);

   void setCallback(SubscriptionListener listener);
}
