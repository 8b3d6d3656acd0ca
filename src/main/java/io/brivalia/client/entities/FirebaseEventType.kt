/*
 * Lists analytics event types, each carrying a fixed lower snake_case eventName string. The
 * constants cover signup and login, clubs, tables and tournaments, the profile, connection state
 * and an onboarding flow. Code that needs the string sent for an event reads eventName from the
 * constant.
 */
package io.brivalia.client.entities

/**
 * Enum name() returns the Kotlin identifier, so SignupStart.name is "SignupStart" and not
 * "signup_start". Matching a logged string back to a constant must therefore compare eventName.
 * Every eventName below is distinct, so that lookup finds at most one constant.
 */
enum class FirebaseEventType(val eventName: String) {
    /**
     * Declaration order fixes each constant's ordinal. Adding a constant anywhere but the end
     * shifts the ordinals of all later constants.
     */
    SignupStart("signup_start"),
    LoginStart("login_start"),
    ErrorSignupInput("error_signup_input"),
    SignupError("signup_error"),
    SignupComplete("signup_complete"),
    /**
     * The constant names say First and Second, but the strings end in _1 and _2, so searching by
     * one form will not find the other.
     */
    RegistrationTapButtonFirst("registration_tap_button_1"),
    RegistrationTapButtonSecond("registration_tap_button_2"),
    LoginComplete("login_complete"),
    LoginTapButtonFirst("login_tap_button_1"),
    LoginTapButtonSecond("login_tap_button_2"),
    LoginError("login_error"),
    GoogleSignInError("google_sign_in_error"),
    ClubCreateStart("club_create_start"),
    ClubCreateSuccess("club_create_success"),
    ClubManageOpen("club_manage_open"),
    ClubCashierOpen("club_cashier_open"),
    ChipsSent("chips_sent"),
    PlayerAccepted("player_accepted"),
    ClubDetailsOpen("club_details_open"),
    GameReportView("game_report_view"),
    TableCreateOpen("table_create_open"),
    TournamentCreateOpen("tournament_create_open"),
    TableCreateSuccess("table_create_success"),
    TournamentCreateSuccess("tournament_create_success"),
    ProfileOpen("profile_open"),
    AvatarChange("avatar_change"),
    ClubSearchResult("club_search_result"),
    ClubJoinRequest("club_join_request"),
    ClubJoinPublic("club_join_public"),
    ClubJoinSuccess("club_join_success"),
    ChangeNicknameSuccess("change_nickname_success"),
    ChangeNicknameError("change_nickname_error"),
    TableOpen("table_open"),
    SeatTakeSuccess("seat_take_success"),
    TableStickerSent("table_sticker_sent"),
    FirstHandPlayed("first_hand_played"),
    ConnectionLost("connection_lost"),
    ConnectionRestored("connection_restored"),
    ErrorShown("error_shown"),
    LogoutForced("logout_forced"),
    ClubOpen("club_open"),
    GlobalLobbyOpen("global_lobby_open"),
    ClubSearchIconTap("club_search_icon_tap"),
    /**
     * All onboarding events share the "onboarding_" prefix, from onboarding_started through
     * onboarding_completed, so they can be filtered together by that prefix.
     */
    OnboardingStarted("onboarding_started"),
    OnboardingRoleSelected("onboarding_role_selected"),
    OnboardingSkipped("onboarding_skipped"),
    OnboardingPlayerAction("onboarding_player_action"),
    OnboardingJoinClubSuccess("onboarding_join_club_success"),
    OnboardingJoinClubPending("onboarding_join_club_pending"),
    OnboardingJoinClubError("onboarding_join_club_error"),
    OnboardingJoinToCreate("onboarding_join_to_create"),
    OnboardingClubCreated("onboarding_club_created"),
    OnboardingClubIdCopied("onboarding_club_id_copied"),
    OnboardingInviteSkipped("onboarding_invite_skipped"),
    OnboardingCompleted("onboarding_completed"),
}
