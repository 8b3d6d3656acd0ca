/*
 * Tracks the link to a Custom Tabs service for one authentication activity and is read by
 * CustomTabsLauncher. The launcher waits on the latch, then reads serviceClient to decide whether
 * to attach a session to its intent. Clearing serviceClient on disconnect makes later launches go
 * out without a session.
 */
package auth;

import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import com.auth0.android.provider.AuthenticationActivity;
import com.auth0.android.provider.CustomTabsOptions;

import customtabs.ConnectionCallback;
import customtabs.ServiceClient;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class CustomTabsConnection extends ConnectionCallback {
    public boolean bound;
    /**
     * Weak, so this object does not keep the activity from being garbage collected.
     */
    public final WeakReference<Context> contextRef;
    /**
     * Count of one: a single countDown releases the launcher's await.
     */
    public final CountDownLatch latch;
    public final CustomTabsOptions options;
    public final String packageName;
    public final AtomicReference<ServiceClient> serviceClient;

    public CustomTabsConnection(AuthenticationActivity authenticationActivity, CustomTabsOptions customTabsOptions) {
        this.contextRef = new WeakReference<>(authenticationActivity);
        this.serviceClient = new AtomicReference<>();
        this.latch = new CountDownLatch(1);
        this.options = customTabsOptions;
        // A null result here makes the launcher wait zero seconds on the latch.
        this.packageName = customTabsOptions.a(authenticationActivity.getPackageManager());
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Log.d("f", "CustomTabs Service disconnected");
        this.serviceClient.set(null);
    }
}
