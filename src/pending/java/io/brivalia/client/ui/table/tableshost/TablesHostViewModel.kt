package io.brivalia.client.ui.table.tableshost

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.poker.ui.ResourceLookup
import io.brivalia.client.R
import io.brivalia.client.ui.table.helper.TableMessage
import io.brivalia.client.ui.table.helper.TableStateMessageHandler
import io.brivalia.client.ui.util.Toast
import java.util.Date
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.repo.GameAddressState
import app.nav.actions.NavigationActions
import tables.TableItem
import app.alrino.AlriNoState
import util.format

open class TablesHostViewModel(
    gameAddressStates: Flow<List<GameAddressState>>,
    alriNoStates: Flow<AlriNoState>,
    tableStateMessageHandler: TableStateMessageHandler,
    private val resources: ResourceLookup
) : ViewModel() {

    /**
     * Only the first three addresses are ever turned into tables.
     */
    private val addressList = gameAddressStates.map { it.take(3) }
    private val addressNameList = addressList.map { it.map { it.address } }

    // With more than one table, the last table is put in front and the first one at the end
    // so the list can be scrolled around.
    private val seatOrderList = addressNameList.map {
        if (it.isEmpty()) {
            emptyList()
        } else if (it.size == 1) {
            listOf(
                TableItem(
                    tableIndex = it[0],
                    itemId = it[0].name.hashCode() * 31L + 0
                )
            )
        } else {
            // Capacity is size plus two for the wrapped copies of the last and first tables.
            with(java.util.ArrayList<TableItem>(it.size + 2)) {
                add(
                    TableItem(
                        tableIndex = it.last(),
                        itemId = it.last().name.hashCode() * 31L + -1
                    )
                )
                it.mapTo(this) {
                    TableItem(
                        tableIndex = it,
                        itemId = it.name.hashCode() * 31L + 0
                    )
                }
                add(
                    TableItem(
                        tableIndex = it.first(),
                        itemId = it.first().name.hashCode() * 31L + 1
                    )
                )
            }
        }
    }

    // Determine countdown from the latest AlriNoState.
    @OptIn(ExperimentalCoroutinesApi::class)
    val bannerViewState = alriNoStates.flatMapLatest { alriNoState ->
        if (alriNoState is AlriNoState.Warning) {
            // flow builder runs bannerCountdownJob with this flow as its collector, so each emit
            // goes straight to the banner stream.
            flow<BannerViewState?> {
                bannerCountdownJob(alriNoState, resources)
            }
        } else {
            flowOf(null)
        }
    }

    /**
     * With no banner the default title style is used, so the style stays defined when no warning
     * is active.
     */
    val alriNoBannerTitleStyle = bannerViewState.map {
        it?.titleStyle ?: R.style.AlriNoTitle
    }

    val alriNoBannerBodyStyle = bannerViewState.map {
        it?.bodyStyle ?: R.style.AlriNoBody
    }

    val toastEvent = MutableLiveData<Toast>()
    val dialogRequests = MutableLiveData<NavigationActions>()

    init {
        viewModelScope.launch {
            // getContentIfNotHandled lets each event be shown once; a repeated delivery yields
            // null and is skipped.
            tableStateMessageHandler.tableMessages.collect { (tableId, event) ->
                val message = event.getContentIfNotHandled()
                if (message != null) {
                    // Known message kinds use a local string; anything else falls back to the
                    // message's own text, or an empty string if it has none.
                    val text = when (message) {
                        is TableMessage.ClosedByTime -> R.string.table_closed_by_time
                        is TableMessage.ClosedByAdmin -> R.string.table_closed_by_admin
                        is TableMessage.ClosingSoon -> R.string.table_closing_soon
                        is TableMessage.CompletedByAdmin -> R.string.table_completed
                        else -> null
                    }?.let { resources.getString(it) } ?: message.text ?: ""

                    // MODAL messages open a dialog tied to tableId; every other type shows an
                    // alert toast instead.
                    when (message.type) {
                        TableMessage.Type.MODAL ->
                            dialogRequests.postValue(NavigationActions.TableClosedAction(text, tableId))
                        else ->
                            toastEvent.postValue(Toast(text, true, Toast.Icon.ALERT))
                    }
                }
            }
        }
    }

    private suspend fun FlowCollector<BannerViewState>.bannerCountdownJob(warning: AlriNoState.Warning, resources: ResourceLookup) {
        // The loop never ends on its own; it stops only when flatMapLatest cancels it for a newer
        // AlriNoState or the collector goes away.
        while (true) {
            // diff is negative once startAtMs has passed, which falls into the last branch and
            // keeps showing the seconds banner.
            val emission = warning.startAtMs.run {
                val diff = this - System.currentTimeMillis()
                when {
                    diff > 1000 * 60 * 15 ->
                        BannerViewState(
                            title = resources.getString(R.string.warning_alriNo_title),
                            body = resources.getString(R.string.warning_alriNo_body_general_formatted, Date(this).format("dd MMM HH:mm")),
                            backgroundColor = resources.getInteger(R.color.colorWarning),
                            titleStyle = R.style.AlriNoTitle,
                            bodyStyle = R.style.AlriNoBody
                        )
                    // Between 15 and 1 minutes out the title and body styles are swapped relative
                    // to the general warning, so the body text takes the title look; once under a
                    // minute the same swap is kept.
                    diff > 1000 * 60 * 1 ->
                        BannerViewState(
                            title = resources.getString(R.string.warning_alriNo_imminent_title),
                            body = resources.getString(R.string.warning_alriNo_imminent_body),
                            backgroundColor = resources.getInteger(R.color.colorWarning_highSeverity),
                            titleStyle = R.style.AlriNoBody,
                            bodyStyle = R.style.AlriNoTitle
                        )
                    else ->
                        BannerViewState(
                            title = resources.getString(R.string.warning_alriNo_imminent_title_seconds),
                            body = resources.getString(R.string.warning_alriNo_imminent_body_seconds),
                            backgroundColor = resources.getInteger(R.color.colorError),
                            titleStyle = R.style.AlriNoBody,
                            bodyStyle = R.style.AlriNoTitle
                        )
                }
            }
            emit(emission)
            // The banner is rebuilt every 30 seconds, so a threshold crossing shows up to 30
            // seconds late; e.g. 15 minutes 10 seconds left still shows the general banner, and
            // the next emission at 14:40 switches it.
            delay(1000 * 30)
        }
    }

    companion object {
        data class BannerViewState(
            val title: String,
            val body: String,
            val backgroundColor: Int,
            val titleStyle: Int,
            val bodyStyle: Int
        )
    }

}
