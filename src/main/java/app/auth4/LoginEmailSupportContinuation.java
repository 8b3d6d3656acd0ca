/*
 * Coroutine body the login screen runs with a Boolean: when it is true, it opens a chooser to send
 * an email to the support address and then sets the view model's loading state to false. create
 * builds a new copy bound to the same fragment and stores the Boolean in it. invoke calls create
 * and runs invokeSuspend at once, so each call works on its own instance. The body never suspends
 * and always returns Unit.
 */
package app.auth4;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import io.brivalia.client.ui.auth.LoginFragment;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


@DebugMetadata(c = "io.brivalia.client.ui.auth.LoginFragment$onViewCreated$1", f = "LoginFragment.kt", l = {}, m = "invokeSuspend")
public final class LoginEmailSupportContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Copied from the argument in create; false makes invokeSuspend do nothing.
    public boolean sendEmail;
    public final LoginFragment fragment;

    public LoginEmailSupportContinuation(LoginFragment fragment, Continuation<? super LoginEmailSupportContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LoginEmailSupportContinuation loginEmailSupportContinuation = new LoginEmailSupportContinuation(this.fragment, (Continuation) continuation);
        // The argument must be a Boolean: another type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        loginEmailSupportContinuation.sendEmail = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) loginEmailSupportContinuation;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Boolean value = (Boolean) arg0;
        // Unboxing here makes a null argument fail before create or any side effect runs.
        value.booleanValue();
        return ((LoginEmailSupportContinuation) (Object) create(value, (Continuation) arg1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before the chooser or the loading state
        // is touched.
        ResultKt.throwOnFailure(obj);
        if (this.sendEmail) {
            Intent intent2 = new Intent("android.intent.action.SENDTO");
            intent2.setData(Uri.parse("mailto:".concat("support@helpdesk.example")));
            Intent createChooser = Intent.createChooser(intent2, "Send Email");
            LoginFragment fragment = this.fragment;
            Context context = fragment.getContext();
            PackageManager packageManager;
            ComponentName componentName;
            // A detached fragment has no context; then no component is resolved and the chooser is
            // never started.
            if (context != null && (packageManager = context.getPackageManager()) != null) {
                componentName = createChooser.resolveActivity(packageManager);
            } else {
                componentName = null;
            }
            // Starting only when a component resolves avoids ActivityNotFoundException when no
            // activity can handle the intent.
            if (componentName != null) {
                fragment.startActivity(createChooser);
            }
            // The loading state is reset whether or not the chooser was shown.
            LoginViewModel viewModel = fragment.getViewModel();
            Boolean value = Boolean.FALSE;
            viewModel.getLoadingState().setValue(value);
        }
        return Unit.INSTANCE;
    }
}
