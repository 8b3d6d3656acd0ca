package app.lobby2

import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.lobby3.LobbyItem
import app.ui.binding.CounterTextBinding2
import io.brivalia.client.R
import io.brivalia.client.ui.main.LobbyFragment
import io.brivalia.client.ui.table.TableFragment

/**
 * Dispatches on kind: 0 treats the argument as a table lobby item and asks to delete it, any other
 * value treats it as a toast message. The returned value is always Unit.
 */
class LobbyItemToastHandler(
    private val kind: Int,
    private val fragment: Fragment,
): Function1<Any?, Any> {
    override operator fun invoke(p: Any?): Any {
        when (this.kind) {
            0 -> {
                val item = p as LobbyItem.TableLobbyItem
                (this.fragment as LobbyFragment).viewModel.openTableScreen(item.tableId, item.name ?: "")
                return Unit
            }
            else -> {
                val p1 = p as String
                // A detached fragment has no context, so nothing is shown rather than building a
                // toast.
                val context1 = (this.fragment as TableFragment).context ?: return Unit
                val toast = Toast(context1)
                toast.setDuration(Toast.LENGTH_SHORT)

                // From Android 11 (API 30), custom toast views are not shown for apps in the
                // background, so a plain text toast is used there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    toast.setText(p1)
                    toast.show()
                } else {
                    // Older platforms still allow a custom toast view shown at the top
                    val localInflater = ContextCompat.getSystemService(context1, LayoutInflater::class.java)
                    // Without an inflater no toast is shown at all on older platforms.
                    if (localInflater != null) {
                        toast.setGravity(Gravity.TOP, 0, 0)

                        val binding = CounterTextBinding2.inflate(localInflater)
                        binding.badgeView.setText(p1)

                        // The extra top padding keeps the top-gravity toast clear of the screen
                        // edge.
                        val dimen = context1.getResources().getDimensionPixelSize(R.dimen.custom_toast_margin_extra)
                        val view = binding.root
                        view.setPadding(view.getPaddingLeft(), dimen, view.getPaddingRight(), view.getPaddingBottom())
                        binding.setBadgeCount(null)

                        toast.setView(view)
                        toast.show()
                    }
                }

                return Unit
            }
        }
    }
}
