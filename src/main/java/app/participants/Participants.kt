@file:JvmName("ParticipantsKt")

package app.participants

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import io.brivalia.client.R
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.obralor.EllipsizedText
import app.tournament.Participant
import app.tournament.ParticipantGroup

/**
 * The players tab: a header with the counts (a placeholder while the general state loads), the
 * participants in the order given (placeholders while they load); rows are highlighted in a
 * tracked (club) tournament.
 */
@Composable
fun ParticipantsPanel(group: ParticipantGroup?, isTracked: Boolean, infoLoading: Boolean, participantsLoading: Boolean) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        content = ParticipantsLazyContent(participantsLoading, group?.participants, infoLoading, group, isTracked),
    )
}

/** One participant: the place (the list position while in the game), the name and the stack. */
@Composable
fun ParticipantRow(index: Int, participant: Participant, highlighted: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        val color = if (highlighted) Color(0xFFFFC107) else Color.White
        EllipsizedText(text = (participant.rank ?: index + 1).toString(), modifier = Modifier.width(32.dp), color = color)
        EllipsizedText(text = participant.player.name ?: participant.player.displayId ?: participant.id,
            modifier = Modifier.weight(1f), color = color, maxLines = 1)
        EllipsizedText(text = participant.stack.toString(), color = color)
    }
}

/** The line under each participant's row. */
@Composable
fun ParticipantDivider() {
    Divider(color = colorResource(R.color.max_button_text_color))
}

/** The counts header's placeholder while the tournament's general state loads. */
@Composable
fun ParticipantsPreview() {
    ShapedBackground(Modifier.padding(start = 16.dp, top = 40.dp, end = 16.dp, bottom = 16.dp).width(160.dp).height(16.dp))
}

/** Placeholder rows while the participants load. */
@Composable
fun LoadingPlaceholders() {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        repeat(5) { ShapedBackground(Modifier.fillMaxWidth().height(24.dp)) }
    }
}

/** A grey block of the given shape (a rectangle for null), the loading placeholders' piece. */
@Composable
fun ShapedBackground(modifier: Modifier = Modifier, shape: Shape? = RoundedCornerShape(4.dp)) {
    Box(modifier.background(Color(0xFF3A3A3A), shape ?: RectangleShape))
}
