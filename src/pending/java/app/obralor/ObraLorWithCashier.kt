/*
 * Draws a rounded light-cyan card with a title, a row that pairs the main obraLor amount with a
 * right-aligned two-line breakdown of fromPlayers and total, and a full-width pill button for the
 * cashier. The breakdown lines are annotated strings, so each mixes a bold value and a gray label
 * in a single Text. The function keeps no state: amounts are drawn as passed, and a tap on the
 * button is handed straight to onClickOpenCasher.
 */
package app.obralor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ObraLorWithCashier {

	@Composable
	fun drawBalanceWithCashier(
		modifier: Modifier,
		obraLor: String,
		fromPlayers: String,
		total: String,
		isChip: Boolean,
		onClickOpenCasher: () -> Unit
		) {
		// The caller's modifier comes first in the chain, so its settings apply before the card's
		// own width, rounded clip and cyan fill.
		Box(
			modifier = modifier
				.fillMaxWidth()
				.clip(RoundedCornerShape(16.dp))
				.background(selectColor(R.color.cyan_light ))

		) {
			Column(
				modifier = Modifier
					.padding(start = 25.dp, top = 13.dp, end = 12.dp, bottom = 18.dp)

			) {
				TextComposables.ClickableText(
					text = getString(R.string.available_credit_title),
					fontSize = 14.sp,
					textColor = selectColor(R.color.colorSecondaryHint)

				)
				// IntrinsicSize.Min makes the row as tall as its tallest child needs, so the
				// one-line amount is centered against the two-line breakdown.
				Row(
					modifier = Modifier
						.fillMaxWidth()
						.height(IntrinsicSize.Min)
						.padding(top = 8.dp),
					horizontalArrangement = Arrangement.SpaceBetween,
					verticalAlignment = Alignment.CenterVertically
				) {

					// The icon switches to money when isChip is true and to coins otherwise; the
					// text is the same obraLor either way.
					TextComposables.TextWithEndIcon(
						text = obraLor,
						imageRequest = if (isChip) R.drawable.ic_money_blue else R.drawable.ic_coins_blue,
						fontSize = 20.sp,
						textAlign = TextAlign.Center,
						softWrap = false
					)

					Column {
						val valueColor = selectColor(R.color.colorUnselectedText)
						// Line one puts the bold value first and the gray label after, with a
						// leading space: fromPlayers "120" reads "120 " followed by the
						// from_players text.
						val annotatedString = buildAnnotatedString {
							withStyle(
								style = SpanStyle(
									color = valueColor,
									fontSize = 12.sp,
									fontWeight = FontWeight.Bold,
									fontFamily = TextComposables.fontFamily
								)
							) {
								append(fromPlayers)
							}
							withStyle(
								style = SpanStyle(
									color = Color.Gray,
									fontSize = 12.sp,
									fontWeight = FontWeight.Medium,
									fontFamily = TextComposables.fontFamily
								)
							) {
								append(
									" " + getString(R.string.from_players)
								)
							}
						}
						androidx.compose.material.Text(
							text = annotatedString,
							modifier = Modifier.align(Alignment.End)
						)
						// Line two reverses the order, gray label then bold value, so the space is
						// appended to the label instead; both lines align to the column's end so
						// they share a right edge.
						androidx.compose.material.Text(
							text = buildAnnotatedString {
								withStyle(
									style = SpanStyle(
										color = Color.Gray,
										fontSize = 12.sp,
										fontWeight = FontWeight.Medium,
										fontFamily = TextComposables.fontFamily
									)
								) {
									append(getString(R.string.sum_total) + " ")
								}
								withStyle(
									style = SpanStyle(
										color = valueColor,
										fontSize = 12.sp,
										fontWeight = FontWeight.Bold,
										fontFamily = TextComposables.fontFamily
									)
								) {
									append(total)
								}
							},
							modifier = Modifier.align(Alignment.End)
						)
					}
				}
				// Shadow, clip and both backgrounds use the same 50dp radius; while the button is
				// under 100dp high that radius is clamped to half its height, giving fully round
				// ends. The gradient is painted over the solid blue_light fill, which shows only
				// where the gradient colors are not opaque.
				Box(
					modifier = Modifier
						.fillMaxWidth()
						.padding(top = 12.dp)
						.defaultMinSize(minHeight = 48.dp)
						.shadow(elevation = 4.dp, shape = RoundedCornerShape(50.dp))
						.clip(RoundedCornerShape(50.dp))
						.background(selectColor(R.color.blue_light), RoundedCornerShape(50.dp))
						.background(
							Brush.horizontalGradient(
								listOf(
									selectColor(R.color.bg_chip),
									selectColor(R.color.button_gradient_center),
									selectColor(R.color.bg_button),
								)
							),
							RoundedCornerShape(50.dp)
						)
						.noRippleClickable { onClickOpenCasher() },
					contentAlignment = Alignment.Center
				) {
					TextComposables.DefaultText(
						text = getString(R.string.open_cashier),
						fontSize = 16.sp,
						textAlign = TextAlign.Center,
					)
				}



			}
		}
	}
}
