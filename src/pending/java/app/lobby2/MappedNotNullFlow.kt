/*
 * Filters table messages from the upstream source. Each recent message waits two seconds and is
 * wrapped with its sender's display name and avatar. It is then passed on only if the repository's
 * canResend check allows it.
 */
package app.lobby2

import app.chat.message.UIIncomingMessages
import app.clubs.MelvaRioFlowSource
import app.poker.ui.TimeProvider
import app.table.message.TableMessage2
import app.userinfo.User
import app.util.DateFilters
import com.google.android.gms.measurement.internal.U_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/* synthetic class */
class MappedNotNullFlow(
    val `upstream`: MelvaRioFlowSource,
    val `clock`: TimeProvider,
    val `viewModel`: SeatViewModel,
    val `tableKey`: String
) : Flow<TableMessage2> {
  public override suspend fun collect(collector: FlowCollector<TableMessage2>): Unit {
    upstream.collect(object : FlowCollector<TableMessage2> {
      public override suspend fun emit(`value`: TableMessage2): Unit {
        val it: TableMessage2 = value
        // Messages older than five seconds are dropped
        if (it.timestamp() < clock.now() - 5_000L) return
        // Because of this delay, the canResend check sees a clock reading at least two seconds
        // later than the age check.
        kotlinx.coroutines.delay(2_000L)
        // A null sender id skips the lookup, leaving name and avatar null in the wrapped message.
        val userInfo: User? = DateFilters.senderIdOf(it)?.let(fun (it: String): Flow<User> {
          return viewModel.userInfoRepository.observeUserMessages(it)
        }
        )?.let(fun (it: Flow<User>): User {
          return U_2.n(it)
        }
        )
        val msg: UIIncomingMessages = UIIncomingMessages(DateFilters.senderIdOf(it), it.messageId(),
            userInfo?.displayName, DateFilters.textOf(it), it.timestamp(), userInfo?.avatar, false)
        if (viewModel.userInfoRepository.canResend(msg, tableKey, clock.now())) {
          collector.emit(it)
        }
      }
    }
    )
  }
}
