package clubs

/** Where the user's request to join a club stands, as the main view model tells it in a dialog. */
sealed class ClubRequestStatus

/** The request waits for the club's approval. */
object PendingApproval : ClubRequestStatus()

/** The user's membership of the club is suspended. */
object Suspended : ClubRequestStatus()

/** A change of the user's request to join [clubId]; [agentId] is the agent the user joined through, when known. */
data class ClubRequestEvent(val clubId: String, val status: ClubRequestStatus, val agentId: String?)
