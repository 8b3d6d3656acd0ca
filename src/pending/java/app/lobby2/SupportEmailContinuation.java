package app.lobby2;

import io.brivalia.client.ui.main.LobbyViewModel;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import io.brivalia.client.ui.main.LobbyFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@Ga.e_2(c = "io.brivalia.client.ui.main.LobbyFragment$onViewCreated$4", f = "LobbyFragment.kt", l = {}, m = "invokeSuspend")
public final class SupportEmailContinuation extends Ga.i_2 implements Na.p_2 {

    public boolean emailRequested = false;

    public final LobbyFragment fragment;

    public SupportEmailContinuation(LobbyFragment fragment, Ea.d_2<? super SupportEmailContinuation> completion) {
        super(2, (Ea.d_2) completion);
        this.fragment = fragment;
    }

    @Override
    public final Ea.d_2<Aa.D_2> create(final Object obj, Ea.d_2<?> completion) {
        final SupportEmailContinuation s = new SupportEmailContinuation(this.fragment, (Ea.d_2) completion);
        // Stores the emitted flag on the new instance, because invokeSuspend reads it from the
        // field.
        s.emailRequested = (boolean) ((Boolean) obj);

        return (Ea.d_2<Aa.D_2>) (Ea.d_2) s;
    }

    @Override
    public final Object invoke(Object obj, Object p2) {
        obj = java.lang.Boolean.valueOf((boolean) ((java.lang.Boolean) obj).booleanValue());

        return ((SupportEmailContinuation)(Object) this.create((java.lang.Boolean) obj, (Ea.d_2) p2))
                .invokeSuspend(Aa.D_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {

        CoroutineSingletons thisIsASuspendIntrinsic = CoroutineSingletons.COROUTINE_SUSPENDED;
        Aa.n_2.b(obj);
        final boolean emailRequested = this.emailRequested;

        if (emailRequested) {
            final Intent intent = new Intent("android.intent.action.SENDTO");
            final java.lang.String s = "mailto:".concat("support@mail.example");
            final Uri data = Uri.parse(s);
            intent.setData(data);

            final Intent createChooser = Intent.createChooser(intent, "Send Email");
            ComponentName componentName = null;
            // The fragment may be detached, giving no context; then nothing is launched.
            final Context context = this.fragment.h();
            PackageManager packageManager = null;
            if (context != null) {
                packageManager = context.getPackageManager();
            }
            if (packageManager != null) {
                componentName = createChooser.resolveActivity(packageManager);
            }
            // Starts the chooser only when an activity resolves it, to avoid a failed launch.
            if (componentName != null) {
                this.fragment.X(createChooser);
            }
            final LobbyViewModel viewModel = this.fragment.getViewModel();
            // The loading flag is cleared whether or not the chooser started.
            final Boolean value = false;
            viewModel.loadingFlag.k(null, value);
        }

        return Aa.D_2.a;
    }
}
