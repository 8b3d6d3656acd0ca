/*
 * Opens a URI in a browser, as a Custom Tab when a service client is present, on whatever thread
 * runs it. It waits briefly on the connection's latch, takes the current service client if any,
 * builds an ACTION_VIEW intent with Custom Tabs extras from the stored options, and starts it from
 * the given context.
 */
package auth;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import color.ColorResolver;

import com.auth0.android.provider.CustomTabsOptions;

import customtabs.ServiceClient;
import customtabs.SessionToken;

import java.util.concurrent.TimeUnit;

public final class CustomTabsLauncher implements Runnable {
    public final CustomTabsConnection holder;
    public final Context context;
    public final Uri uri;

    public CustomTabsLauncher(CustomTabsConnection customTabsConnection, Context context, Uri uri) {
        this.holder = customTabsConnection;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final void run() {
        CustomTabsConnection customTabsConnection = this.holder;
        // Only feeds the log line below; the launch goes ahead whether the wait succeeded, timed
        // out or was interrupted.
        boolean available = false;
        try {
            // Only wait for the service when a Custom Tabs package was resolved.
            available = customTabsConnection.latch.await(customTabsConnection.packageName == null ? 0L : 1L, TimeUnit.SECONDS);
        } catch (InterruptedException ignored) {
        }
        Log.d("f", "Launching URI. Custom Tabs available: " + available);
        // Null when no service is connected or after a disconnect; the intent then gets no target
        // package and no session from a client.
        ServiceClient serviceClient = customTabsConnection.serviceClient.get();
        CustomTabsOptions customTabsOptions = customTabsConnection.options;
        Intent intent = new Intent("android.intent.action.VIEW");
        if (serviceClient != null) {
            // Targets the package of the connected service's context, so that app handles the URI.
            intent.setPackage(serviceClient.context.getPackageName());
            SessionToken sessionToken = serviceClient.session;
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", sessionToken);
            intent.putExtras(bundle);
        }
        // 1 shows the page title and 0 hides it, taken from the showTitle option.
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", customTabsOptions.showTitle ? 1 : 0);
        intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false);
        Context context = this.context;
        int toolbarColor = customTabsOptions.toolbarColor;
        Bundle bundle;
        // Only a positive option value is resolved; zero or a negative value adds no toolbar
        // colour extra.
        if (toolbarColor > 0) {
            int resolveColor = ColorResolver.resolveColor(context, toolbarColor);
            Bundle colorBundle = new Bundle();
            // ORing with -16777216, which is 0xFF000000, sets the alpha byte to FF, so a resolved
            // 0x00336699 becomes the opaque 0xFF336699.
            colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", resolveColor | -16777216);
            bundle = colorBundle;
        } else {
            bundle = null;
        }
        // Adds the session key with a null binder when no client set one, so the key is present
        // even without a connected service.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle emptySession = new Bundle();
            emptySession.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(emptySession);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.putExtras(new Bundle());
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 2);
        intent.setData(this.uri);
        // A missing browser is only logged; the method returns without rethrowing.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("f", "Could not find any Browser application installed in this device to handle the intent.");
        }
    }
}
