/*
 * Suspend block run for each Boolean emission: on true it opens a chooser for a SENDTO mail intent
 * to the support address and then sets the view model's linkEmailEnabled back to false; on false
 * it does nothing. create stores the Boolean in Z$0 and invoke runs a new copy at once without
 * suspending.
 */
package avatar;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import io.brivalia.client.ui.personaldata.PersonalDataFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "io.brivalia.client.ui.personaldata.PersonalDataFragment$onViewCreated$2", f = "PersonalDataFragment.kt", l = {}, m = "invokeSuspend")
public final class SupportEmailLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;
    public final PersonalDataFragment fragment;

    public SupportEmailLauncher(PersonalDataFragment personalDataFragment, Continuation<? super SupportEmailLauncher> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = personalDataFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SupportEmailLauncher supportEmailLauncher = new SupportEmailLauncher(this.fragment, (Continuation) continuation);
        // Unboxing here means a null emission throws NullPointerException.
        supportEmailLauncher.Z$0 = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) supportEmailLauncher;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        // The unboxed value is discarded; the call only makes a null argument throw before create
        // runs.
        bool.booleanValue();
        return ((SupportEmailLauncher) (Object) create(bool, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.Z$0) {
            // SENDTO with a mailto: Uri matches email apps only, not every app that can share
            // text.
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse("mailto:".concat("support@mail.example")));
            // The chooser lets the user pick a mail app each time instead of using a saved
            // default.
            Intent createChooser = Intent.createChooser(intent, "Send Email");
            PersonalDataFragment personalDataFragment = this.fragment;
            Context context = personalDataFragment.getContext();
            PackageManager packageManager;
            ComponentName componentName;
            // A fragment with no context yields a null component, which counts as no handler
            // found.
            if (context != null && (packageManager = context.getPackageManager()) != null) {
                componentName = createChooser.resolveActivity(packageManager);
            } else {
                componentName = null;
            }
            // Only start the chooser when some app can handle the mail intent
            if (componentName != null) {
                personalDataFragment.startActivity(createChooser);
            }
            // The reset runs whether or not the chooser opened, so the request is cleared even
            // when no mail app is installed.
            personalDataFragment.getViewModel().getLinkEmailEnabled().setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
