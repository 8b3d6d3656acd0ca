/*
 * Holds one Firebase MessagingClientEvent in a public final field that is set once in the
 * constructor.
 */
package app.messaging.wrapper;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

public final class MessagingEventHolder {
    public final MessagingClientEvent event;

    public MessagingEventHolder(final MessagingClientEvent event) {
        this.event = event;
    }
}
