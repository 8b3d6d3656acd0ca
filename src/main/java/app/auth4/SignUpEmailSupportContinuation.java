/*
 * Coroutine body the sign-up screen runs with a Boolean: when it is true, it offers a chooser to
 * email the support address and then clears the view model's loading state. create makes a new
 * instance tied to the same fragment and stores the flag in it. invoke goes through create and
 * runs invokeSuspend right away, so no instance is reused between calls. Nothing in the body
 * suspends, so the result is always Unit.
 */
package app.auth4;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import io.brivalia.client.ui.auth.SignUpFragment;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


@DebugMetadata(c = "io.brivalia.client.ui.auth.SignUpFragment$onViewCreated$1", f = "SignUpFragment.kt", l = {}, m = "invokeSuspend")
public final class SignUpEmailSupportContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set from the argument in create; when false, invokeSuspend returns Unit without side
    // effects.
    public boolean sendEmail;
    public final SignUpFragment fragment;

    public SignUpEmailSupportContinuation(SignUpFragment fragment, Continuation<? super SignUpEmailSupportContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SignUpEmailSupportContinuation signUpEmailSupportContinuation = new SignUpEmailSupportContinuation(this.fragment, (Continuation) continuation);
        // A non-Boolean argument throws ClassCastException here, and a null one throws
        // NullPointerException on unboxing.
        signUpEmailSupportContinuation.sendEmail = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) signUpEmailSupportContinuation;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Boolean value = (Boolean) arg0;
        // Unboxing first makes a null argument fail before a new instance is built.
        value.booleanValue();
        return ((SignUpEmailSupportContinuation) (Object) create(value, (Continuation) arg1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resumed value is rethrown before any intent is built.
        ResultKt.throwOnFailure(obj);
        if (this.sendEmail) {
            Intent intent2 = new Intent("android.intent.action.SENDTO");
            intent2.setData(Uri.parse("mailto:".concat("support@helpdesk.example")));
            Intent createChooser = Intent.createChooser(intent2, "Send Email");
            SignUpFragment fragment = this.fragment;
            Context context = fragment.getContext();
            PackageManager packageManager;
            ComponentName componentName;
            // Without a context, for example when the fragment is detached, componentName stays
            // null and nothing is started.
            if (context != null && (packageManager = context.getPackageManager()) != null) {
                componentName = createChooser.resolveActivity(packageManager);
            } else {
                componentName = null;
            }
            // The chooser is started only if something resolves it, which avoids
            // ActivityNotFoundException on devices with no activity that can handle the intent.
            if (componentName != null) {
                fragment.startActivity(createChooser);
            }
            // Loading is set back to false in both branches above, so the screen leaves its
            // loading state even when no chooser opens.
            SignUpViewModel viewModel = fragment.getViewModel();
            Boolean value = Boolean.FALSE;
            viewModel.getLoadingState().setValue(value);
        }
        return Unit.INSTANCE;
    }
}
