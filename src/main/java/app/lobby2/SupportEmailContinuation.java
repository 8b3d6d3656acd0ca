/*
 * Coroutine body run on each boolean emission. When the value is true, it builds a mailto SENDTO
 * intent wrapped in a chooser and starts it from the lobby fragment only if some activity can
 * handle it; then it sets the view model's loading flag to false. A false emission does nothing.
 * create copies the fragment into a new instance along with the emitted boolean, and invoke runs
 * that instance at once.
 */
package app.lobby2;

import io.brivalia.client.ui.main.LobbyViewModel;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import io.brivalia.client.ui.main.LobbyFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "io.brivalia.client.ui.main.LobbyFragment$onViewCreated$4", f = "LobbyFragment.kt", l = {}, m = "invokeSuspend")
public final class SupportEmailContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // Copied from the emission by create; only true starts the email flow.
    public boolean emailRequested = false;

    public final LobbyFragment fragment;

    public SupportEmailContinuation(LobbyFragment fragment, Continuation<? super SupportEmailContinuation> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(final Object obj, Continuation<?> completion) {
        final SupportEmailContinuation s = new SupportEmailContinuation(this.fragment, (Continuation) completion);
        s.emailRequested = (boolean) ((Boolean) obj);

        return (Continuation<Unit>) (Continuation) s;
    }

    @Override
    public final Object invoke(Object obj, Object p2) {
        // Re-boxes the argument; a null or non-Boolean value fails here, before create runs.
        obj = java.lang.Boolean.valueOf((boolean) ((java.lang.Boolean) obj).booleanValue());

        return ((SupportEmailContinuation)(Object) this.create((java.lang.Boolean) obj, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {

        CoroutineSingletons thisIsASuspendIntrinsic = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final boolean emailRequested = this.emailRequested;

        if (emailRequested) {
            final Intent intent = new Intent("android.intent.action.SENDTO");
            final java.lang.String s = "mailto:".concat("support@mail.example");
            final Uri data = Uri.parse(s);
            intent.setData(data);

            final Intent createChooser = Intent.createChooser(intent, "Send Email");
            // Each lookup tolerates null. A fragment with no context yields no package manager and
            // no chooser, but the loading flag is still cleared below.
            ComponentName componentName = null;
            final Context context = this.fragment.getContext();
            PackageManager packageManager = null;
            if (context != null) {
                packageManager = context.getPackageManager();
            }
            if (packageManager != null) {
                componentName = createChooser.resolveActivity(packageManager);
            }
            // resolveActivity returns null when no activity can take the intent; skipping
            // startActivity then avoids ActivityNotFoundException.
            if (componentName != null) {
                this.fragment.startActivity(createChooser);
            }
            // Runs whether or not the chooser was shown, so every true emission that gets this far
            // clears loading.
            final LobbyViewModel viewModel = this.fragment.getViewModel();
            final Boolean value = false;
            viewModel.getLoadingFlag().setValue(value);
        }

        return Unit.INSTANCE;
    }
}
