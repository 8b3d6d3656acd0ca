/*
 * Draws a rounded light-cyan card of three rows, each a label on the left and an amount with the
 * blue coin icon on the right: obraLor under a label chosen from balance, fromPlayers under the
 * players label, and, past a thin gradient divider, total under the sum label. Amounts are shown
 * exactly as passed and nothing is stored, so each recomposition redraws from the arguments alone.
 */
package app.obralor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.brivalia.client.ui.clubs.melvario.cashier.SelectTypeBalance

object ObraLorSection {

	@Composable
	fun drawBalanceSummary(
		modifier: Modifier,
		obraLor: String,
		fromPlayers: String,
		total: String,
		balance: SelectTypeBalance
		) {
		// Clipping to the 16dp rounded shape comes before the background, so the cyan fill is
		// painted inside the rounded corners rather than as a square.
		Box(
			modifier = Modifier
				.fillMaxWidth()
				.clip(RoundedCornerShape(16.dp))
				.background(selectColor(R.color.cyan_light))


		) {
			Column(
				modifier = Modifier
					.padding(start = 12.dp, top = 11.dp, end = 8.dp, bottom = 10.dp)

			) {
				Row(
					modifier = Modifier.fillMaxWidth(),
					horizontalArrangement = Arrangement.SpaceBetween,
					verticalAlignment = Alignment.CenterVertically
				) {
					// The first row's label depends on the selected balance type, while its value
					// is always obraLor and its icon is always the coin.
					val typeBalance = if (balance == SelectTypeBalance.CHIPS){
						getString(R.string.available_credit)
					} else {
						getString(R.string.chips)
					}
					// Weight 1f gives the label only the width left after the amount is measured;
					// a long label is kept to one line and ellipsized.
					TextComposables.ClickableText(
						text = typeBalance,
						modifier = Modifier.weight(1f).padding(end = 8.dp),
						fontSize = 16.sp,
						textColor = selectColor(R.color.colorSecondaryText),
						maxLines = 1,
						overflow = TextOverflow.Ellipsis,

						)

					// softWrap false keeps the amount on one line, so a long number widens this
					// side and shrinks the label instead of wrapping.
					TextComposables.TextWithEndIcon(
						text = obraLor,
						imageRequest = R.drawable.ic_coins_blue,
						fontWeight = FontWeight.Medium,
						fontSize = 16.sp,
						textAlign = TextAlign.Center,
						softWrap = false,

						)
				}
				Spacer(modifier = Modifier.height(13.dp))
				Row(
					modifier = Modifier.fillMaxWidth(),
					horizontalArrangement = Arrangement.SpaceBetween,
					verticalAlignment = Alignment.CenterVertically
				) {
					TextComposables.ClickableText(
						text = getString(R.string.players),
						modifier = Modifier.weight(1f).padding(end = 8.dp),
						fontSize = 16.sp,
						textColor = selectColor(R.color.colorSecondaryText),
						maxLines = 1,
						overflow = TextOverflow.Ellipsis,
					)
					TextComposables.TextWithEndIcon(
						text = fromPlayers,
						imageRequest = R.drawable.ic_coins_blue,
						fontWeight = FontWeight.Medium,
						fontSize = 16.sp,
						textAlign = TextAlign.Center,
						softWrap = false,

						)
				}
				// Vertical gaps of 13dp, then 5dp and 9dp around the divider, place the line
				// closer to the players row than to the sum row.
				Spacer(modifier = Modifier.height(5.dp))
				// Equal end colors with a different middle one shade the 1dp line toward its
				// center.
				val colors = listOf(
					selectColor(R.color.bg_example),
					selectColor(R.color.card_table_blue_dark),
					selectColor(R.color.bg_example),
				)
				// Thin gradient divider line
				Spacer(
					modifier = Modifier
						.fillMaxWidth()
						.height(1.dp)
						.background(Brush.linearGradient(colors))
				)
				Spacer(modifier = Modifier.height(9.dp))
				Row(
					modifier = Modifier.fillMaxWidth(),
					horizontalArrangement = Arrangement.SpaceBetween,
					verticalAlignment = Alignment.CenterVertically
				) {
					TextComposables.ClickableText(
						text = getString(R.string.sum),
						modifier = Modifier.weight(1f).padding(end = 8.dp),
						fontSize = 16.sp,
						maxLines = 1,
						overflow = TextOverflow.Ellipsis
					)
					// The total uses 20sp against 16sp for the other amounts, and no medium
					// weight.
					TextComposables.TextWithEndIcon(
						text = total,
						imageRequest = R.drawable.ic_coins_blue,
						fontSize = 20.sp,
						textAlign = TextAlign.Center,
						softWrap = false,
					)
				}

			}
		}
	}
}
