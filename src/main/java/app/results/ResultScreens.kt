/*
 * Composable functions that draw a tournament detail screen and a compact summary card from
 * TournamentDetailData plus two StateFlows, one of CountdownState and one of TimeBound.
 * showScaffold stacks the header, the status, the detail rows and a checkmark inside one
 * vertically scrolling column, and showSummaryCard picks one of two card layouts from the
 * highlighted flag. When highlighted is true, showLabeledRow and the summary card swap real text
 * for roundedBox bars with placeholderEffect. Flows are read through collectAsState, so each
 * reader recomposes when its flow emits, and the only state kept is the remembered scroll
 * position.
 */
package app.results

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.obralor.EllipsizedText
import io.brivalia.client.R
import app.obralor.OutlinedText
import app.obralor.TextWithEndIcon
import app.obralor.dividerGradientColors
import androidx.compose.foundation.rememberScrollState as rememberContentScrollState
import app.placeholder.placeholderEffect
import app.repo.CountdownState
import app.repo.TimeBound
import app.toast.ToastSurface as ScreenContainer
import app.tournament.TournamentDetailData
import app.tournament.TournamentStatus
import kotlinx.coroutines.flow.StateFlow
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime

@Composable
fun showStatus(countdown: StateFlow<CountdownState?>, status: TournamentStatus) {
    // Collection starts at null, so the timer box below stays empty but keeps its full width until
    // the flow emits a non-null state.
    val state = countdown.collectAsState(null).value
    Column(
        Modifier.fillMaxWidth().padding(bottom = 40.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            if (state != null) {
                // Cancelled and finished tournaments show a zeroed timer
                val running = status !is TournamentStatus.Cancelled && status !is TournamentStatus.Finished
                // FarToTheStart formats a day count, while SoonToTheStart and Ongoing format
                // hours, minutes and seconds. Any other CountdownState falls back to 0, 0, 0. For
                // example, Ongoing with 1, 5 and 9 under an InProgress status passes 1, 5 and 9 to
                // the timer string.
                val timeText = if (running) {
                    when (state) {
                        is CountdownState.FarToTheStart -> stringResource(R.string.cashprizes_starts_in_0s, state.days)
                        is CountdownState.Ongoing -> stringResource(R.string.timer, state.hours, state.minutes, state.seconds)
                        is CountdownState.SoonToTheStart -> stringResource(R.string.timer, state.hours, state.minutes, state.seconds)
                        else -> stringResource(R.string.timer, 0, 0, 0)
                    }
                } else {
                    stringResource(R.string.timer, 0, 0, 0)
                }
                // Green requires both an Ongoing countdown and a running status. A Finished
                // tournament whose countdown is still Ongoing therefore shows a red zeroed timer.
                val color = if (state is CountdownState.Ongoing && running) {
                    colorResource(R.color.green_last_aired)
                } else {
                    colorResource(R.color.red_badge)
                }
                OutlinedText(text = timeText, fontSize = 28.sp, color = color)
            }
        }
        // This is a when expression with no else branch, so it must cover every TournamentStatus
        // subtype. A new subtype stops this from compiling until it gets its own branch.
        val statusText = when (status) {
            is TournamentStatus.AwaitingStart -> stringResource(R.string.blueprintcreationfragment_main_starting)
            is TournamentStatus.InProgress -> stringResource(R.string.obralor_main_status_in_progress)
            is TournamentStatus.BreakStarted -> stringResource(R.string.blueprintcreationfragment_main_breaktime)
            is TournamentStatus.Cancelled -> stringResource(R.string.obralor_main_status_cancelled)
            is TournamentStatus.Finished -> stringResource(R.string.obralor_main_status_finished)
            is TournamentStatus.Unknown -> stringResource(R.string.obralor_main_status_unknown)
        }
        EllipsizedText(text = statusText, fontSize = 11.sp, color = colorResource(R.color.concrete))
        // Only Cancelled carries a data string. It appears as a second grey line under the status
        // label.
        if (status is TournamentStatus.Cancelled) {
            EllipsizedText(text = status.data, fontSize = 11.sp, color = colorResource(R.color.concrete))
        }
    }
}

@Composable
fun showDivider() {
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Centres a 28 by 111 dp rounded bar in the whole available space.
        roundedBox(28, 111)
    }
}

/**
 * Draws a width by height dp rounded bar with placeholderEffect. The outer box clips to 13 dp
 * corners before its base background is applied, and that clip also trims the inner
 * concrete-coloured box that fills it.
 */
@Composable
fun roundedBox(height: Int, width: Int) {
    Box(
        Modifier.width(width.dp).height(height.dp).clip(RoundedCornerShape(13.dp)).placeholderEffect()
            .background(colorResource(R.color.base))
    ) {
        Box(Modifier.background(colorResource(R.color.concrete)).fillMaxSize())
    }
}

@OptIn(ExperimentalTime::class)
@Composable
fun showDetails(tournament: TournamentDetailData, lateRegClock: StateFlow<TimeBound>, highlighted: Boolean) {
    Column(Modifier.fillMaxSize().padding(top = 16.dp)) {
        showLabeledRow(stringResource(R.string.obralor_main_buy_in), tournament.buyIn, highlighted)
        showLateRegStatus(lateRegClock, highlighted)
        val blindLabel = stringResource(R.string.obralor_main_blind)
        // blindLevelDurationMs is text, so non-numeric input gives null and the minutes argument
        // becomes empty. For example, "600000" becomes 10 minutes. toLong truncates, so "90000"
        // (1.5 minutes) shows 1.
        val blindMinutes = tournament.blindLevelDurationMs.toLongOrNull()?.let {
            Duration.convert(it.toDouble(), DurationUnit.MILLISECONDS, DurationUnit.MINUTES).toLong()
        }
        showLabeledRow(blindLabel, stringResource(R.string.duration_in_mins, blindMinutes?.toString() ?: ""), highlighted)
        val playerCount = tournament.registeredPlayerCount
        // With a registered count, both counts go into players_items, and a missing in-game count
        // becomes an empty string. Without a registered count, the raw in-game count or an empty
        // string is shown unformatted.
        val playersText = if (playerCount != null) {
            stringResource(R.string.players_items, playerCount, tournament.inGamePlayerCount?.toString() ?: "")
        } else {
            tournament.inGamePlayerCount?.toString() ?: ""
        }
        showLabeledRow(stringResource(R.string.tournament_detail_participants_caption), playersText, highlighted)
        showLabeledRow(stringResource(R.string.obralor_main_blind_stack), tournament.initialParticipantStack, highlighted)
        showLabeledRow(stringResource(R.string.obralor_main_average_stack), tournament.averageStack, highlighted)
    }
}

@Composable
fun showLateRegStatus(lateRegClock: StateFlow<TimeBound>, highlighted: Boolean) {
    // Starting from Unset hides the row until the flow emits something else. A later Unset removes
    // the row again.
    val lateReg = lateRegClock.collectAsState(TimeBound.Unset).value
    if (lateReg !is TimeBound.Unset) {
        val label = stringResource(R.string.registration_title)
        // AfterStart and BeforeStart pass their min value into the string. Unbounded gets a fixed
        // text, and any other subtype gets the generic late-registration text.
        val value = when (lateReg) {
            is TimeBound.AfterStart -> stringResource(R.string.lifecycle_tournament_registration_started, lateReg.min)
            is TimeBound.BeforeStart -> stringResource(R.string.registration_late_late_registration, lateReg.min)
            is TimeBound.Unbounded -> stringResource(R.string.registration_allowed)
            else -> stringResource(R.string.registration_late_registration)
        }
        showLabeledRow(label, value, highlighted)
    }
}

@Composable
fun showScaffold(tournament: TournamentDetailData, title: String, countdown: StateFlow<CountdownState?>, lateRegClock: StateFlow<TimeBound>, highlighted: Boolean, checked: Boolean) {
    // The scroll offset is remembered, so the column keeps its position when either flow emits and
    // forces a recomposition.
    val scrollState = rememberContentScrollState()
    ScreenContainer(null, false, false, false, false, false) {
        Column(Modifier.verticalScroll(scrollState)) {
            showHeader(title, tournament.name, highlighted)
            showStatus(countdown, tournament.tournamentStatus)
            showDetails(tournament, lateRegClock, highlighted)
            // An empty Modifier is passed, so the checkmark gets only the fillMaxWidth that
            // showCheckmark adds itself.
            showCheckmark(checked, Modifier)
        }
    }
}

@Composable
fun showIconLabel(text: String, checked: Boolean, modifier: Modifier) {
    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // The checked flag picks the filled or the empty checkbox drawable, which TextWithEndIcon
        // draws after the text.
        val iconRes = if (checked) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox
        TextWithEndIcon(
            text = text,
            iconDrawableId = iconRes,
            modifier = Modifier.fillMaxWidth(),
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
            softWrap = false,
        )
        EllipsizedText(text = stringResource(R.string.obralor_main_hero_registered), fontSize = 11.sp, color = colorResource(R.color.concrete))
    }
}

@Composable
fun showCheckmark(checked: Boolean, modifier: Modifier) {
    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            roundedBox(18, 62)
            // Both branches differ only in the drawable. The 6 dp start padding keeps the icon
            // apart from the placeholder bar.
            if (checked) {
                Image(
                    painter = painterResource(id = R.drawable.ic_checkbox_checked),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 6.dp),
                )
            } else {
                Image(
                    painter = painterResource(id = R.drawable.ic_checkbox),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 6.dp),
                )
            }
        }
        EllipsizedText(text = stringResource(R.string.obralor_main_hero_registered), fontSize = 11.sp, color = colorResource(R.color.concrete))
    }
}

@Composable
fun showLoading() {
    // A 1 dp wide, full-height divider filled with a radial gradient of radius 100 px. In
    // showSummaryCard it sits centred behind the card's two halves.
    Divider(Modifier.fillMaxHeight().width(1.dp).background(Brush.radialGradient(dividerGradientColors, radius = 100f)))
}

@Composable
fun showSection(tournament: TournamentDetailData, title: String, highlighted: Boolean, modifier: Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            EllipsizedText(text = title, fontSize = 13.sp)
            // The string is referenced by its raw integer resource id instead of an R field, and
            // showBuyIn uses the same id.
            EllipsizedText(text = stringResource(2132018473), fontSize = 11.sp, color = colorResource(R.color.concrete))
        }
        Column(Modifier.padding(top = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A registered hero sees a red registered label in place of the tournament name
                // and icon.
                if (tournament.isHeroRegistered) {
                    EllipsizedText(text = stringResource(R.string.obralor_main_registered), fontSize = 13.sp, color = colorResource(R.color.red_badge))
                } else {
                    // The highlighted argument picks the white checked icon; otherwise a drawable
                    // given by raw integer id is used. showSummaryCard passes its checked flag in
                    // this position.
                    val iconRes = if (highlighted) R.drawable.ic_checkbox_checked_white else 2131165937
                    TextWithEndIcon(
                        tournament.name, iconRes, Modifier.fillMaxWidth(),
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center,
                        softWrap = false,
                    )
                }
            }
            EllipsizedText(text = stringResource(R.string.bookmark_remove), fontSize = 11.sp, color = colorResource(R.color.concrete))
        }
    }
}

@Composable
fun showBuyIn(modifier: Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // A placeholder bar takes the title's place above the same caption that showSection
            // uses.
            roundedBox(14, 83)
            EllipsizedText(text = stringResource(2132018473), fontSize = 11.sp, color = colorResource(R.color.concrete))
        }
        Column(Modifier.padding(top = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                roundedBox(14, 50)
            }
            // This caption is a literal string, not a string resource.
            EllipsizedText(text = "Buy-in", fontSize = 11.sp, color = colorResource(R.color.concrete))
        }
    }
}

@Composable
fun showLabeledRow(label: String, value: String, highlighted: Boolean) {
    // Each row is at least 36 dp tall. The 1 dp top padding comes before the background, so that
    // strip stays unpainted and shows whatever lies behind the row as a thin line between stacked
    // rows.
    Box(
        Modifier.defaultMinSize(minHeight = 36.dp).padding(top = 1.dp).background(colorResource(R.color.bg_primary)),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            Modifier.fillMaxSize().padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight gives the label all remaining width, so the value keeps its own width at
            // the right edge. Both texts allow at most two lines.
            EllipsizedText(
                text = label,
                modifier = Modifier.weight(1f),
                fontSize = 15.sp,
                softWrap = false,
                maxLines = 2,
            )
            Spacer(modifier = Modifier.width(8.dp))
            // When highlighted, the value becomes a 14 by 47 dp placeholder bar while the label
            // stays readable.
            if (highlighted) {
                roundedBox(14, 47)
            } else {
                EllipsizedText(
                    text = value,
                    fontSize = 13.sp,
                    textAlign = TextAlign.End,
                    softWrap = false,
                    maxLines = 2,
                )
            }
        }
    }
}

@Composable
fun showSummaryCard(tournament: TournamentDetailData, title: String, subtitle: String, highlighted: Boolean, checked: Boolean) {
    Box(Modifier.fillMaxHeight()) {
        Box(
            Modifier.fillMaxWidth().height(132.dp).padding(horizontal = 16.dp).clip(RoundedCornerShape(13.dp))
                .background(colorResource(R.color.bg_primary))
        ) {
            // Box draws its children in order, so this centred divider is painted first and the
            // Row below is drawn over it.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                showLoading()
            }
            Row(Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
                // Both halves take weight 1f, so the card splits evenly in either layout.
                // Highlighted shows two placeholder halves. Otherwise it shows the title with its
                // checkbox and the tournament section.
                if (highlighted) {
                    showCheckmark(checked, Modifier.weight(1f))
                    showBuyIn(Modifier.weight(1f))
                } else {
                    showIconLabel(title, checked, Modifier.weight(1f))
                    showSection(tournament, subtitle, checked, Modifier.weight(1f))
                }
            }
        }
    }
}

@Composable
fun showHeader(title: String, subtitle: String, highlighted: Boolean) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title is green when highlighted and red otherwise, the same two colours the status
        // timer uses.
        val color = if (highlighted) {
            colorResource(R.color.green_last_aired)
        } else {
            colorResource(R.color.red_badge)
        }
        OutlinedText(title, Modifier.fillMaxWidth().padding(horizontal = 16.dp), 20.sp, color, TextAlign.Center)
        EllipsizedText(text = subtitle, fontSize = 11.sp, color = colorResource(R.color.concrete))
    }
}

@Composable
fun showActions() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 40.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 250 by 20 dp box puts its 4 dp bottom padding before clip and background, so the
        // visible rounded bar is 16 dp tall.
        Box(
            Modifier.width(250.dp).height(20.dp).padding(bottom = 4.dp).clip(RoundedCornerShape(13.dp)).placeholderEffect()
                .background(colorResource(R.color.base))
        ) {
            Box(Modifier.background(colorResource(R.color.concrete)).fillMaxSize())
        }
        // A smaller 12 by 56 dp bar sits under the wide one as a second placeholder line.
        roundedBox(12, 56)
    }
}
