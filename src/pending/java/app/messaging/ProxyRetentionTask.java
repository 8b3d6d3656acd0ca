/*
 * Runnable that brings the stored proxy_retention preference in line with the boolean returned by
 * messaging.g(). After initialization, on API 29 and above, it checks whether the preference is
 * missing or differs from that value. If so, it sends a request bundle through a messenger client,
 * or takes a failed result when a version check fails, and hands the outcome to
 * ProxyRetentionCallback. Finally it calls e when g returns true.
 */
package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

import app.concurrent.ListenerKey;
import app.errors.TaskResult;
import t4.b_2;
import t4.u_2;
import t4.y_2;

public final class ProxyRetentionTask implements Runnable {
    public final FirebaseMessaging messaging;

    public ProxyRetentionTask(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    @Override
    public final void run() {
        FirebaseMessaging messaging = this.messaging;
        Context context = messaging.c;
        MessagingInitializer.initialize(context);
        // Read once, so the comparison, the request bundle and the callback all use the same
        // value.
        boolean triedProxyInitRetentionBoolean = messaging.g();
        // Below API 29 no request is sent, and only the final g check runs.
        if (Build.VERSION.SDK_INT >= 29) {
            SharedPreferences preferences = PreferenceStore.getPreferences(context);
            if (!preferences.contains("proxy_retention")
                    || preferences.getBoolean("proxy_retention", false)
                            != triedProxyInitRetentionBoolean) {
                b_2 rpcClient = messaging.d.c;
                TaskResult bundleTaskResult;
                // When the value from a() is below this threshold, nothing is sent, and a result
                // failed with an IOException carrying SERVICE_NOT_AVAILABLE is used instead.
                if (rpcClient.c.a() >= 241100000) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("proxy_retention", triedProxyInitRetentionBoolean);
                    y_2 messengerClient = y_2.a(rpcClient.b);
                    int requestId;
                    // The id increment is synchronized on the client, so concurrent requests get
                    // distinct ids.
                    synchronized (messengerClient) {
                        requestId = messengerClient.d++;
                    }
                    bundleTaskResult =
                            messengerClient.b(new u_2(requestId, 4, bundle));
                } else {
                    bundleTaskResult = X4.m_2.d(new IOException("SERVICE_NOT_AVAILABLE"));
                }
                // Registers ProxyRetentionCallback on the result, with the context and the value
                // that was sent.
                bundleTaskResult.d(
                        new ListenerKey(),
                        new ProxyRetentionCallback(context, triedProxyInitRetentionBoolean));
            }
        }
        // g is called again here rather than reusing the earlier value.
        if (messaging.g()) {
            messaging.e();
        }
    }
}
