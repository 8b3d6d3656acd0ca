/*
 * Collects, in one fixed list, class references for error and model types from many feature
 * packages, so that the RPC client can hand them over as the default throwTypes on its calls. The
 * list is built once and then shared read-only by every caller that relies on that default.
 * Several simple names clash across packages, so some imports are renamed with as, and the list
 * refers to those types only by their alias.
 */
package app.registry

import app.analytics.model.ChildJavascriptFailure
import app.analytics.model.JavascriptFailure
import app.chats.ChatException
import avatar.AvatarSection
import app.ui.binding.BaseBinding
import app.clubs2.ClubAccessException
import app.clubs2.ClubLimitException
import app.clubs2.ClubMemberException
import app.clubs2.ClubNotFoundException
import app.clubs2.ClubRequestException
import app.clubs2.ClubStateException
import app.clubs2.ClubValidationException
import app.clubs2.ClubsRpcException
import app.clubs2.ScriptErrorException
import app.gazebo.admin.JavascriptRpcException as GazeboJavascriptRpcException
import app.gazebo.admin.JavascriptRpcException
import app.clubs2.ClubInfo
import app.lobby.model.BaseJavascriptException
import app.lobby.model.JavascriptCallException
import app.lobby.model.JavascriptErrorException
import app.lobby.model.JavascriptEvalException
import app.lobby.model.JavascriptTimeoutException
import app.messages.MessagesException
import app.poker.model.ErrorWithDetails
import app.poker.model.GenericError
import app.poker.model.JavascriptException
import app.poker.model.JsEvalException
import app.poker.model.PokerRpcException
import app.poker.model.PokerStateException
import app.promo.PromoRpcException
import app.ratings.RatingsRpcError
import app.ratings.RpcError
import app.reports.ReportsException
import app.stickers.StickerScriptException
import app.userinfo.CooldownException
import app.userinfo.MaxLengthException
import app.userinfo.PlainException
import app.userinfo.RangeException
import app.userinfo.ServiceException
import app.userinfo.UserInfoException
import app.userrelations.CooldownError
import app.userrelations.JavascriptBridgeErrorException
import app.userrelations.JavascriptBridgeException
import app.userrelations.MaxLengthError
import app.usersessions.DetailedServiceException
import app.usersessions.ServiceException as UsersessionsServiceException
import app.usersessions.SessionException
import app.usersessions.SessionExpiredException
import app.usersessions.SessionLimitException
import app.usersessions.SessionStateException
import app.lorderio.ScriptEvaluationException
import app.lorderio.ScriptException
import app.lorderio.ScriptExecutionException
import ganymede.AuthenticatorException
import ganymede.ClientException
import ganymede.ClientManagerException
import ganymede.ProjectException
import ganymede.TokenVerifierException
import ganymede.UserException
import gazebo.leagues.LeagueAccessFault
import gazebo.leagues.LeagueBalanceFault
import gazebo.leagues.LeagueClubFault
import gazebo.leagues.LeagueInviteFault
import gazebo.leagues.LeagueLimitFault
import gazebo.leagues.LeagueMemberFault
import gazebo.leagues.LeagueReportFault
import gazebo.leagues.LeagueRequestFault
import gazebo.leagues.LeagueRoleFault
import gazebo.leagues.LeagueSettingsFault
import gazebo.leagues.LeagueStateFault
import gazebo.leagues.LeagueTableFault
import gazebo.leagues.LeagueValidationFault
import gazebo.leagues.LeaguesCountsFault
import gazebo.leagues.LeaguesFault
import glacier2.GlacierException
import welbebex.HandHistoryException
import welbebex.HandHistoryRpcException
import welbebex.JavascriptException as HandHistoryJavascriptException
import tournament.JavascriptCallException as TournamentJavascriptCallException
import tournament.JavascriptException as TournamentJavascriptException
import kotlin.reflect.KClass

/**
 * As a Kotlin object this is a single instance, created on first access, so the list below is
 * built only when a default parameter in RpcClient or another caller first reads types.
 */
object KnownTypes {

    /**
     * Passed unchanged as throwTypes to RpcClient.invoke, updateToken, unsubscribe and the
     * four-argument call whenever the caller supplies no list of its own, so adding or removing an
     * entry here changes that default for all of those calls at once. A new type whose simple name
     * matches one already imported needs an import alias before it can be listed, as done for the
     * userinfo and usersessions ServiceException and for the poker, hand history and tournament
     * JavascriptException. Entries are only class references; nothing here creates or checks
     * instances.
     */
    val types: List<KClass<*>> = listOf(
        JavascriptCallException::class,
        ClientManagerException::class,
        ScriptErrorException::class,
        PlainException::class,
        JavascriptBridgeErrorException::class,
        LeaguesFault::class,
        ErrorWithDetails::class,
        ScriptException::class,
        JavascriptRpcException::class,
        PromoRpcException::class,
        DetailedServiceException::class,
        JavascriptTimeoutException::class,
        RatingsRpcError::class,
        ProjectException::class,
        LeaguesCountsFault::class,
        ChatException::class,
        JavascriptException::class,
        JavascriptFailure::class,
        TournamentJavascriptException::class,
        StickerScriptException::class,
        MaxLengthException::class,
        ScriptExecutionException::class,
        BaseBinding::class,
        ClubInfo::class,
        LeagueAccessFault::class,
        MaxLengthError::class,
        HandHistoryJavascriptException::class,
        LeagueStateFault::class,
        AvatarSection::class,
        UsersessionsServiceException::class,
        HandHistoryException::class,
        AuthenticatorException::class,
        CooldownException::class,
        GenericError::class,
        RpcError::class,
        ScriptEvaluationException::class,
        SessionException::class,
        JsEvalException::class,
        JavascriptBridgeException::class,
        ClubsRpcException::class,
        LeagueLimitFault::class,
        LeagueMemberFault::class,
        ClubNotFoundException::class,
        ClubAccessException::class,
        GlacierException::class,
        SessionExpiredException::class,
        ClubLimitException::class,
        RangeException::class,
        ClubStateException::class,
        ClientException::class,
        SessionLimitException::class,
        ServiceException::class,
        SessionStateException::class,
        LeagueRequestFault::class,
        UserInfoException::class,
        TokenVerifierException::class,
        LeagueValidationFault::class,
        PokerRpcException::class,
        LeagueSettingsFault::class,
        GazeboJavascriptRpcException::class,
        CooldownError::class,
        MessagesException::class,
        BaseJavascriptException::class,
        HandHistoryRpcException::class,
        ReportsException::class,
        LeagueClubFault::class,
        JavascriptEvalException::class,
        PokerStateException::class,
        LeagueTableFault::class,
        UserException::class,
        ChildJavascriptFailure::class,
        ClubMemberException::class,
        ClubRequestException::class,
        JavascriptErrorException::class,
        LeagueBalanceFault::class,
        LeagueInviteFault::class,
        LeagueRoleFault::class,
        LeagueReportFault::class,
        TournamentJavascriptCallException::class,
        ClubValidationException::class
    )
}
