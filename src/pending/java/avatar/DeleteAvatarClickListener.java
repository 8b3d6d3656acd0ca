package avatar;

import android.view.View;

import java.io.File;

import io.brivalia.client.ui.personaldata.AvatarFileView;

public final class DeleteAvatarClickListener implements View.OnClickListener {
    public final AvatarFileView fragment;

    public DeleteAvatarClickListener(AvatarFileView avatarFileView) {
        this.fragment = avatarFileView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AvatarFileView avatarFileView = this.fragment;
        // The result of delete is ignored; the UI is refreshed whether or not the file existed or
        // was removed.
        new File((String) avatarFileView.binding.getValue()).delete();
        avatarFileView.updateUi();
    }
}
