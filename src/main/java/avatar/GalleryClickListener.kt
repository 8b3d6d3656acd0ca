/*
 * On click, launches the fragment's gallery picker, limited to image MIME types.
 */
package avatar

import android.view.View
import io.brivalia.client.ui.personaldata.AvatarFragment

class GalleryClickListener (private val fragment: AvatarFragment): View.OnClickListener {
    override fun onClick(v: View) {
        fragment.avatarGalleryLauncher.launch("image/*")
    }
}
