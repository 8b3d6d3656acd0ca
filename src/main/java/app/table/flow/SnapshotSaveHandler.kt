/*
 * Handles image-file events by drawing the activity's root view into a bitmap and saving it under
 * the event's file name. A null path becomes an empty subdirectory.
 */
package app.table.flow

import androidx.core.view.drawToBitmap
import io.brivalia.client.ui.table.TableFragment
import io.brivalia.client.ui.table.TableStateCollector

class SnapshotSaveHandler(private val fragment: TableFragment) : (TableStateCollector.TableImageFile) -> Unit {
    override fun invoke(event: TableStateCollector.TableImageFile) {
        // A failure is swallowed here, such as requireActivity on a detached fragment or
        // drawToBitmap on a view not yet laid out, so the handler never throws.
        runCatching {
            fragment.viewImageSnapshotSaver.saveSnapshot(
                snapshot = fragment.requireActivity().window.decorView.rootView.drawToBitmap(),
                subDirectory = event.path.orEmpty(),
                filename = event.fileName,
            )
        }
    }
}
