/*
 * Listener that, on any event, calls h on the FirebaseMessaging instance enclosing its owner when
 * owner.b() returns true; the event itself is not read.
 */
package app.messaging;

import com.google.firebase.messaging.FirebaseMessaging;

import g6.a_2;
import g6.b_2;

public final class SubscriptionListener implements b_2 {
  public final FirebaseMessaging.a_2 owner;

  public SubscriptionListener(FirebaseMessaging.a_2 owner) {
    this.owner = owner;
  }

  @Override
  public final void a(a_2 event) {
    FirebaseMessaging.a_2 owner = this.owner;
    if (owner.b()) {
      com.google.firebase.messaging.a_2 firebaseMessaging = FirebaseMessaging.l;
      owner.this$0.h();
    }
  }
}
