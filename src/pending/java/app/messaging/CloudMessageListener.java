/*
 * Callback that receives a CloudMessage, passes its A field to MessageDispatcher.dispatch and then
 * calls e on the FirebaseMessaging instance it was built with.
 */
package app.messaging;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.firebase.messaging.FirebaseMessaging;

public final class CloudMessageListener implements X4.g_2 {
    public final FirebaseMessaging messaging;

    public CloudMessageListener(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    @Override
    public final void a(Object obj) {
        CloudMessage cloudMessage = (CloudMessage) obj;
        com.google.firebase.messaging.a_2 firebaseMessaging = FirebaseMessaging.l;
        FirebaseMessaging messaging = this.messaging;
        // A null message ends the call early, so neither dispatch nor e runs.
        if (cloudMessage == null) {
            return;
        }
        MessageDispatcher.dispatch(cloudMessage.A);
        messaging.e();
    }
}
