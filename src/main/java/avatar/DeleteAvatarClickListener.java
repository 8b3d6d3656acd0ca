/*
 * On click, deletes the file at the sheet's image path and then refreshes the sheet's UI.
 */
package avatar;

import android.view.View;

import java.io.File;

import io.brivalia.client.ui.personaldata.AvatarCropSheet;

public final class DeleteAvatarClickListener implements View.OnClickListener {
    public final AvatarCropSheet fragment;

    public DeleteAvatarClickListener(AvatarCropSheet avatarFileView) {
        this.fragment = avatarFileView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AvatarCropSheet avatarFileView = this.fragment;
        // File.delete returns false rather than throwing when the file is missing, so updateUi
        // runs in either case.
        new File(avatarFileView.getImagePath()).delete();
        avatarFileView.updateUi();
    }
}
