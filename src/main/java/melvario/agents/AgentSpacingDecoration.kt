/*
 * Gives RecyclerView items their spacing by looking up each view's layout position in agents,
 * which the caller must keep in step with the adapter. Header captions and empty footers get a top
 * margin and club agents get a bottom margin. A position outside agents gets no type margin.
 */
package melvario.agents

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.brivalia.client.R
import io.brivalia.client.ui.clubs.melvario.agents.AgentListItem

internal class AgentSpacingDecoration(resources : Resources)
	: RecyclerView.ItemDecoration()
{
	internal var agents = emptyList<AgentListItem>()

	private val itemOffset = resources.getDimensionPixelSize(
			R.dimen.default_separator_size)

	internal var lastPosition = RecyclerView.NO_POSITION

	override fun getItemOffsets(
			outRect: Rect,
			view: View,
			parent: RecyclerView,
			state: RecyclerView.State)
	{
		val layoutParams = view.layoutParams as RecyclerView.LayoutParams
		val position = layoutParams.viewLayoutPosition

		val item = agents.getOrNull(position)
		if (item is AgentListItem.HeaderCaption)
		{
			outRect.top = view.resources.getDimensionPixelSize(
					R.dimen.sub_header_vertical_margin)
		}
		else if (item is AgentListItem.ClubAgent)
		{
			outRect.bottom = view.resources.getDimensionPixelSize(
							R.dimen.agent_bottom_margin)
		}
		else if (item is AgentListItem.FooterEmpty)
		{
			outRect.top = view.resources.getDimensionPixelSize(
					R.dimen.agent_top_margin)
		}

		// This check runs after the type checks, so a ClubAgent at lastPosition has its agent
		// margin replaced by the separator size.
		if (lastPosition == position)
		{
			outRect.bottom = itemOffset
		}
	}
}
