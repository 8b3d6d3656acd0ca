/*
 * Builds a problem-report email request for the current table and publishes it to observers.
 * onSnapshotSaved launches in the view model's scope, reads the table id and the id of the last
 * hand, and calls buildReport. buildReport calls buildTitle, then adds a saved log file, an
 * optional snapshot and device details. The finished request is wrapped in an Event and emitted on
 * mutableSnapshots, which snapshots exposes as LiveData. The events flow is separate and is not
 * emitted to here.
 */
package io.brivalia.client.ui.table.helper

import android.content.Context
import app.poker.model.TableState
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import auth.AuthService
import app.poker.ui.Event
import app.poker.ui.TimeProvider
import io.brivalia.client.ui.table.TableViewModel
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import extensions.logMessage
import app.repo.LogRepoDependencies

class ProblemReportHelper @Inject internal constructor(
    val authService: AuthService,
    internal val devToolsLogsRepo: LogRepoDependencies,
    val appInfoProvider: VersionLabelProvider,
    val context: Context,
    val timeProvider: TimeProvider,
) {
    /**
     * With one extra slot and DROP_OLDEST, tryEmit never fails: a newer Extras event replaces an
     * undelivered older one.
     */
    internal val mutableEvents = MutableSharedFlow<Event<Extras>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events = mutableEvents.asLiveData()

    /**
     * replay = 1 keeps the latest report for collectors that start later. The default SUSPEND
     * overflow policy means tryEmit can return false, and the report is then dropped when the
     * buffer is full.
     */
    private val mutableSnapshots = MutableSharedFlow<Event<TableViewModel.SendEmailActionRequest>>(
        extraBufferCapacity = 1,
        replay = 1,
    )
    val snapshots: LiveData<Event<TableViewModel.SendEmailActionRequest>> = mutableSnapshots.asLiveData()

    internal fun onSnapshotSaved(viewModel: TableViewModel, snapshotFile: File?) {
        viewModel.viewModelScope.launch {
            // An unset table id becomes an empty string. With no table states, handId is null and
            // appears as "null" in the message body.
            val tableId = viewModel.tableData.tableId.value ?: ""
            val handId = viewModel.tableData.tableStates.value.lastOrNull()?.hand?.id
            val emailData = buildReport(tableId, handId, snapshotFile)

            val event = Event(emailData)
            mutableSnapshots.tryEmit(event)
        }
    }

    internal suspend fun buildTitle(): String {
        val user = authService.currentUser(false)

        // The pattern gives a timestamp with milliseconds and a numeric zone offset.
        // Locale.ENGLISH keeps the output independent of the device language.
        val dateFormatter: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH)

        // A null user yields "null" for both the name and the ID.
        return "[Problem Report] User name: ${user?.displayName}, " +
            "User ID:${user?.displayId}, ${dateFormatter.format(Date(timeProvider.now()))}"
    }

    internal suspend fun buildReport(tableId: String, handId: String?, snapshot: File?): TableViewModel.SendEmailActionRequest {
        val title = buildTitle()
        // The subject is logged only when at least one Timber tree is planted.
        if (Timber.treeCount > 0) {
            logMessage { "Building email report with subject: \"$title\"" }
        }

        // The saved log file is always the first attachment, and any snapshot follows it.
        val attachments: MutableList<File> = mutableListOf(
            devToolsLogsRepo.saveLogsToFile()
        )

        if (snapshot != null) {
            attachments.add(snapshot)
        }

        // trimIndent drops the first block's final whitespace-only line but keeps its two empty
        // lines. The description steps are therefore followed by one blank line before the
        // separator and device details.
        val message = """
            Problem description steps:
            1.
            2.
            3.


        """.trimIndent() + """
            ____________________________
            Model: ${Build.MODEL}
            Manufacturer: ${Build.MANUFACTURER}
            OS version: ${Build.VERSION.SDK_INT}
            App version: ${appInfoProvider.getVersionLabel()}
            Hand ID: $handId
            Table ID: $tableId
            Display metrics: ${context.resources.displayMetrics}
        """.trimIndent()

        return TableViewModel.SendEmailActionRequest(
            subject = title,
            text = message,
            attachments = attachments,
        )
    }

    /** A problem is reported from a table the hero sits at. */
    fun canReport(state: TableState): Boolean = state.heroSeatIndex != null

    class Extras()

    companion object
}
