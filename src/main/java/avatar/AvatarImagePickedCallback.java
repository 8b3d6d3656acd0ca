/*
 * Takes the Uri from an activity result and, if there is one, launches a coroutine in the view
 * model scope that calls selectCustomAvatar with it.
 */
package avatar;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;


import io.brivalia.client.ui.personaldata.AvatarFragment;

public final class AvatarImagePickedCallback implements ActivityResultCallback {
    public final AvatarFragment fragment;

    public AvatarImagePickedCallback(AvatarFragment avatarFragment) {
        this.fragment = avatarFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        // A null result launches nothing and leaves the view model untouched.
        if (uri != null) {
            AvatarViewModel viewModel = this.fragment.getViewModel();
            // The job belongs to viewModelScope, so it is cancelled when the view model is
            // cleared, not when the fragment's view goes away.
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> AvatarSelectedCoroutineKt.selectCustomAvatar(viewModel, uri, continuation));
        }
    }
}
