package io.brivalia.client.ui.personaldata

import io.brivalia.client.fingerTap
import io.brivalia.client.waitOnMainLooper
import io.brivalia.client.signedInUserId
import io.brivalia.client.assertReadable
import io.brivalia.client.pickTheFirstDayOfThisMonth
import io.brivalia.client.awaitOffMainLooper
import io.brivalia.client.ui.deleteaccount.DeleteAccountDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import avatar.AvatarSectionAdapter
import androidx.databinding.DataBindingUtil
import app.ui.binding.ButtonRowBinding4
import app.ui.binding.FollowInfoFragmentBinding
import app.followinfo.FollowInfoAdapter
import io.brivalia.client.ui.table.dialog.followinfo.FollowInfoDialog
import io.brivalia.client.ui.email.EmailManagementConfirmationDialog
import io.brivalia.client.ui.email.EmailManagementFragment
import app.ui.binding.InputFormBinding3
import io.brivalia.client.ui.auth.nicknameentry.ChangeUserNicknameBottomSheet
import io.brivalia.client.LunaparkApplication
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.host.HostFragmentViewModel
import io.brivalia.client.R
import io.brivalia.client.StandIns
import io.brivalia.client.ui.host.HostFragment
import io.brivalia.client.ui.host.HostNavPosition
import io.brivalia.client.ui.host.HostScreenTest
import io.brivalia.client.ui.main.LobbyFragment
import io.brivalia.client.ui.main.MainFragment
import io.brivalia.client.ui.personaldata.soltetia.SolteTiaBottomSheet
import app.soltetia.SolteTiaState
import app.ui.binding.SeatBindingBase
import io.brivalia.client.ui.language.LanguagesDialog
import io.brivalia.client.ui.language.data.AppLanguage
import io.brivalia.client.ui.main.activity.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The screens the signed-in user's PROFILE page opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostScreenTest.SignedInApplication::class)
class ProfileScreensTest {
    companion object {
        /** The app's sign-in client trusts the sign-in stand-in's certificate (for the tests that sign up). */
        @org.junit.BeforeClass
        @JvmStatic
        fun trustTheSignInStandIn() = stubs.auth.AuthServerStub.start(0).trustInThisJvm().close()
    }

    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    /** A user's tap: once [view] is shown and enabled. */

    private lateinit var standIns: StandIns

    /** What [view] draws, alone. */
    private fun drawn(view: View) = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).apply { view.draw(Canvas(this)) }
    /** Whether [view] draws the picked image's red at its middle (a laid-out view only). */
    private fun drawsRed(view: View) = view.width > 0 && drawn(view).getPixel(view.width / 2, view.height / 2).let { Color.red(it) > 200 && Color.green(it) < 60 && Color.blue(it) < 60 }
    /** The host's PROFILE page, as shown. */
    private fun profilePage(navHost: NavHostFragment) =
        (navHost.childFragmentManager.primaryNavigationFragment as HostFragment).childFragmentManager.fragments.single { it.isResumed } as PersonalDataFragment

    /** Starts signed in (or signed up as [signUpAs], for a game session) and shows the PROFILE page; hands the nav host and the page to [block]. */
    private fun onProfile(signUpAs: String? = null, block: (NavHostFragment, PersonalDataFragment) -> Unit) {
        StandIns.start().use {
            standIns = it
            if (signUpAs != null) {
                val auth = (org.robolectric.RuntimeEnvironment.getApplication() as LunaparkApplication).connectionMonitorService.authService
                awaitOffMainLooper { auth.signUp(signUpAs, "secret1") }
            }
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            waitOnMainLooper { navHost.childFragmentManager.primaryNavigationFragment is HostFragment }
            idle(3)
            val host = navHost.childFragmentManager.primaryNavigationFragment as HostFragment
            ViewModelProvider(host).get(HostFragmentViewModel::class.java).position.value = HostNavPosition.PROFILE
            idle()
            block(navHost, host.childFragmentManager.fragments.single { it.isResumed } as PersonalDataFragment)
        }
    }

    /** With no e-mail on the account, the register button opens the e-mail configuration sheet, which sets one; the
     *  confirmation's button opens the e-mail management screen, which changes it on the game server. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun registerEmailSheetSetsTheEmail_theEmailScreenChangesIt() = onProfile(signUpAs = "mailer") { navHost, page ->
        page.binding.actionButton.performClick()
        idle()
        assertEquals(R.id.emailConfigurationBottomSheet, navHost.navController.currentDestination?.id)
        // The navigation's fragment transaction is posted after the destination changes.
        waitOnMainLooper(60, { navHost.childFragmentManager.fragments }) { navHost.childFragmentManager.fragments.any { it is EmailConfigurationBottomSheet } }
        val sheet = navHost.childFragmentManager.fragments.single { it is EmailConfigurationBottomSheet } as EmailConfigurationBottomSheet
        assertTrue(sheet.requireView().isShown)
        assertReadable(sheet.requireView())
        // A valid address sent from the sheet is set on the game server and confirmed.
        sheet.binding.inputField.setText("ann@example.org")
        idle(2)
        sheet.binding.submitButton.performClick()
        waitOnMainLooper { navHost.navController.currentDestination?.id == R.id.emailManagementConfirmationDialog }
        assertEquals(R.id.emailManagementConfirmationDialog, navHost.navController.currentDestination?.id)

        // The navigation's fragment transaction is posted after the destination changes.
        waitOnMainLooper(60, { navHost.childFragmentManager.fragments }) { navHost.childFragmentManager.fragments.any { it is EmailManagementConfirmationDialog } }
        val confirmation = navHost.childFragmentManager.fragments.single { it is EmailManagementConfirmationDialog }
        // Its button's word stands out from the button's ground.
        val change = DataBindingUtil.getBinding<ButtonRowBinding4>(confirmation.requireView())!!.actionButton
        fun lightness(color: Int) = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
        val ground = drawn(change).getPixel(8, change.height / 2)
        assertTrue("text ${Integer.toHexString(change.currentTextColor)} on ${Integer.toHexString(ground)}", Math.abs(lightness(ground) - lightness(change.currentTextColor)) > 0.4)
        change.performClick()
        idle()
        assertEquals(R.id.emailManagementFragment, navHost.navController.currentDestination?.id)
        val screen = navHost.childFragmentManager.primaryNavigationFragment as EmailManagementFragment
        assertTrue(screen.requireView().isShown)
        assertReadable(screen.requireView())
        screen.binding.mSecondEditText.setText("ann@example.net")
        idle(2)
        screen.binding.mButton.performClick()
        // The confirmation comes only once the game server took the change (its refusal shows as the field's error).
        waitOnMainLooper { navHost.navController.currentDestination?.id == R.id.emailManagementConfirmationDialog }
        val auth = (page.requireActivity().application as LunaparkApplication).connectionMonitorService.authService
        assertEquals("ann@example.net", auth.credentialsFlow.value?.email)
        // A touch outside the confirmation goes back to the profile, the host's PROFILE page.
        waitOnMainLooper(60, { navHost.childFragmentManager.fragments }) { navHost.childFragmentManager.fragments.any { it is EmailManagementConfirmationDialog } }
        (navHost.childFragmentManager.fragments.last { it is EmailManagementConfirmationDialog } as androidx.fragment.app.DialogFragment).dialog!!.cancel()
        idle()
        assertEquals(R.id.hostFragment, navHost.navController.currentDestination?.id)
        assertEquals(HostNavPosition.PROFILE, ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!).get(HostFragmentViewModel::class.java).position.value)
    }

    /** The name's edit icon opens the change-nickname sheet, which renames the user on the game server; the page shows the new name. */
    @Test
    fun nameEditIconOpensChangeNickname_whichRenamesTheUser() = onProfile(signUpAs = "renamer") { navHost, page ->
        val name = page.binding.footerText
        waitOnMainLooper { name.text.isNotEmpty() }
        name.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, name.width - 1f, 1f, 0))
        idle()
        assertEquals(R.id.changeUserNicknameBottomSheet, navHost.navController.currentDestination?.id)
        val sheet = navHost.childFragmentManager.fragments.single { it is ChangeUserNicknameBottomSheet }
        val form = DataBindingUtil.getBinding<InputFormBinding3>(sheet.requireView())!!
        form.inputField.setText("Renamed7")
        idle(2)
        form.submitButton.performClick()
        waitOnMainLooper { navHost.navController.currentDestination?.id == R.id.hostFragment && name.text.toString() == "Renamed7" }
        assertEquals("Renamed7", name.text.toString())
    }

    /** Puts the club "Aces" (c1) on the game stand-in, owned by the page's signed-in user; hands over that user's id. */
    private fun heroOwnsAces(page: PersonalDataFragment, avatarUri: String? = null): String {
        val world = standIns.game.world
        @Suppress("UNCHECKED_CAST")
        val clubs = world.javaClass.getDeclaredField("clubs").apply { isAccessible = true }.get(world) as MutableMap<String, stubs.game.World.Club>
        val heroId = signedInUserId()
        clubs["c1"] = stubs.game.World.Club("c1", "Aces", "669161", heroId).also { it.avatarUri = avatarUri }
        return heroId
    }

    /** The page's row shows the avatars of the user's clubs, a recommended club's with its badge. */
    @Test
    fun clubAvatarsRowShowsTheUsersClubs() = onProfile(signUpAs = "member") { _, page ->
        heroOwnsAces(page, avatarUri = "local://chip_1")
        val row = page.binding.listView.adapter as avatar.AvatarListAdapter
        waitOnMainLooper(60) { row.currentList.firstOrNull() is avatar.ClubAvatarState.Loaded }
        assertEquals(listOf(avatar.ClubAvatarState.Loaded("local://chip_1", io.brivalia.client.ui.lobby.RecommendedClub.BLUFF_ROYAL_PROD)), row.currentList)
        page.binding.listView.apply { measure(0, 0); layout(0, 0, 1000, 200) }
        assertTrue(page.binding.listView.findViewHolderForAdapterPosition(0) is avatar.AvatarListAdapter.AvatarViewHolder)
    }

    /** Taps the page's "your clubs" text and hands over the sheet it opens, and the sheet's list with its rows. */
    @Suppress("UNCHECKED_CAST")
    private fun openYourClubs(navHost: NavHostFragment, page: PersonalDataFragment): Triple<SolteTiaBottomSheet, RecyclerView, ListAdapter<SolteTiaState, *>> {
        val hint = page.binding.hintText
        assertTrue(hint.isShown && hint.isEnabled)
        assertEquals(page.getString(R.string.personal_data_hint), hint.text.toString())
        hint.performClick()
        waitOnMainLooper(60, { navHost.navController.currentDestination }) { navHost.childFragmentManager.fragments.any { it is SolteTiaBottomSheet && it.view != null } }
        assertEquals(R.id.solteTiaBottomSheet, navHost.navController.currentDestination?.id)
        val sheet = navHost.childFragmentManager.fragments.single { it is SolteTiaBottomSheet } as SolteTiaBottomSheet
        val list = DataBindingUtil.getBinding<SeatBindingBase>(sheet.requireView())!!.findClubsRecycler
        return Triple(sheet, list, list.adapter as ListAdapter<SolteTiaState, *>)
    }

    /** The "your clubs" text opens the sheet of the user's clubs with their figures from the game server; a picked club
     *  becomes the current one, and the main page's lobby opens on it. */
    @Test
    fun yourClubsTextOpensTheClubsWithTheirFigures_aPickedClubOpensItsLobby() = onProfile(signUpAs = "stats") { navHost, page ->
        val world = standIns.game.world
        @Suppress("UNCHECKED_CAST")
        val balances = world.javaClass.getDeclaredField("balances").apply { isAccessible = true }.get(world) as MutableMap<String, Long>
        val heroId = heroOwnsAces(page)
        balances["user/$heroId/c1"] = 25_000L
        val (_, list, rows) = openYourClubs(navHost, page)
        // The club's figures come from the game server's your-clubs answer (its chips in the club there).
        val chips = app.extensions.TimeFormatter.format(false, 25_000L)
        fun club() = rows.currentList.filterIsInstance<SolteTiaState.HeroClub>().firstOrNull { it.clubName == "Aces" && !it.isStatsLoading }
        waitOnMainLooper(60, { rows.currentList }) { club()?.chips == chips }
        val position = rows.currentList.indexOf(club())
        waitOnMainLooper(60) { list.findViewHolderForAdapterPosition(position)?.itemView?.isShown == true }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        for (text in listOf("Aces", chips)) {
            assertTrue(text, ArrayList<View>().also { row.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown })
        }

        assertTrue(row.isShown && row.isEnabled)
        row.performClick()
        waitOnMainLooper(60, { navHost.navController.currentDestination }) { navHost.childFragmentManager.primaryNavigationFragment is MainFragment }
        val main = navHost.childFragmentManager.primaryNavigationFragment as MainFragment
        waitOnMainLooper(60) { main.childFragmentManager.fragments.any { it is LobbyFragment && it.isResumed && it.viewModel.clubName.value == "Aces" } }
    }

    /** With no clubs the sheet shows its count at 0 and the empty row; its custom period tab asks for the dates. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun yourClubsWithNoClubsShowTheEmptyRow_theCustomPeriodAsksForDates() = onProfile(signUpAs = "loner") { navHost, page ->
        val (sheet, list, rows) = openYourClubs(navHost, page)
        waitOnMainLooper(60, { rows.currentList }) { SolteTiaState.FooterEmpty in rows.currentList }
        assertEquals(listOf(SolteTiaState.EmptyState, SolteTiaState.HeaderClub(0), SolteTiaState.FooterEmpty), rows.currentList)
        waitOnMainLooper(60) { list.findViewHolderForAdapterPosition(2)?.itemView?.isShown == true }
        val header = DataBindingUtil.getBinding<app.ui.binding.ToolbarTitleBinding>(list.findViewHolderForAdapterPosition(1)!!.itemView)!!
        assertEquals(page.getString(R.string.league_club_header_count, 0.toShort()), header.titleText.text.toString())

        val custom = DataBindingUtil.getBinding<SeatBindingBase>(sheet.requireView())!!.betText
        // As drawn: the period tabs show their whole names.
        assertReadable(custom.parent as View)
        assertTrue(custom.isShown && custom.isEnabled)
        custom.performClick()
        waitOnMainLooper(60) { (sheet.requireActivity().supportFragmentManager.findFragmentByTag("DatePicker") as? androidx.fragment.app.DialogFragment)?.dialog?.isShowing == true }
        // The picked day is the sheet's period, and its period line names it.
        val day = pickTheFirstDayOfThisMonth(sheet)
        val label = java.text.SimpleDateFormat("EEE, dd MMM", java.util.Locale.getDefault()).format(day)
        assertEquals(app.repo.PeriodFilter.CustomPeriod(day, day), sheet.viewModel.periodFlow.value)
        waitOnMainLooper(60) { sheet.requireView().allViews.any { it is android.widget.TextView && it.isShown && it.text.toString() == page.getString(R.string.clubs_stats_subtitle, label, label) } }
    }

    /** The menu's language button opens the languages dialog, one row a language; a checked row applied is stored
     *  for the activity and restarts the app. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun menuLanguageButtonOpensTheLanguages_anAppliedChoiceRestarts() = onProfile { navHost, page ->
        ViewModelProvider(page).get(avatar.PersonalDataViewModel::class.java).setLoading(true)
        idle()
        val found = ArrayList<View>()
        page.requireView().findViewsWithText(found, page.getString(R.string.personal_data_menu_language), View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
        idle()
        assertEquals(R.id.languagesDialog, navHost.navController.currentDestination?.id)
        val dialog = navHost.childFragmentManager.fragments.single { it is LanguagesDialog } as LanguagesDialog
        assertTrue(dialog.requireView().isShown && dialog.binding.filterGroup.childCount > 1)
        assertReadable(dialog.requireView())
        dialog.binding.filterGroup.check(dialog.languageItems.entries.single { it.value.languageCode == "pt" }.key)
        dialog.binding.optionButton.performClick()
        idle()
        assertEquals("pt", page.requireContext().getSharedPreferences("UserPreferences", 0).getString("selectedLanguage", null))
        val restart = shadowOf(page.requireActivity()).nextStartedActivity
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 && page.requireActivity().isFinishing)
    }

    /** The menu's "More" button names no screen of the tree: its action keeps the PROFILE page. */
    @Test
    fun menuMoreButtonKeepsTheProfile() = onProfile { navHost, page ->
        ViewModelProvider(page).get(avatar.PersonalDataViewModel::class.java).setLoading(true)
        idle()
        val found = ArrayList<View>()
        page.requireView().findViewsWithText(found, page.getString(R.string.personal_data_menu_more), View.FIND_VIEWS_WITH_TEXT)
        assertTrue(found.single().isShown && found.single().isEnabled)
        found.single().performClick()
        idle()
        assertEquals(R.id.hostFragment, navHost.navController.currentDestination?.id)
    }

    /** The menu's support button opens a mail chooser addressed to support. */
    @Test
    fun menuSupportButtonOpensTheSupportMail() = onProfile { _, page ->
        val chooser = Intent.createChooser(Intent(Intent.ACTION_SENDTO), "Send Email")
        shadowOf(page.requireContext().packageManager).addResolveInfoForIntent(chooser, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "Chooser" }
        })
        ViewModelProvider(page).get(avatar.PersonalDataViewModel::class.java).setLoading(true)
        idle()
        val found = ArrayList<View>()
        page.requireView().findViewsWithText(found, page.getString(R.string.personal_data_menu_support), View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
        idle()
        val started = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, started.action)
        assertEquals("mailto:support@mail.example", started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
    }

    /** The avatar opens the avatar screen; an avatar picked from a section is saved as the user's. */
    @Test
    fun avatarScreenSavesAPickedAvatar() = onProfile { navHost, page ->
        page.binding.avatarView.performClick()
        idle()
        assertEquals(R.id.avatarFragment, navHost.navController.currentDestination?.id)
        val screen = navHost.childFragmentManager.fragments.single { it is AvatarFragment } as AvatarFragment
        val sections = screen.binding.mRecycler
        waitOnMainLooper { sections.findViewHolderForAdapterPosition(1) != null }
        // The second row is the first section (after the show/hide row): its header opens it.
        (sections.findViewHolderForAdapterPosition(1) as AvatarSectionAdapter.AvatarViewHolder).binding.containerLayout.performClick()
        idle()
        val grid = (sections.findViewHolderForAdapterPosition(1) as AvatarSectionAdapter.AvatarViewHolder).binding.listView
        grid.measure(0, 0); grid.layout(0, 0, 1000, 1000)
        grid.getChildAt(0).performClick()
        idle()
        val picked = screen.viewModel.selectedNameState.value
        assertTrue("$picked", picked!!.startsWith("local://"))
        // After a pick, cancel and save are both there to tap.
        waitOnMainLooper { screen.binding.mButtonFirst.isEnabled && screen.binding.mButtonFirst.alpha == 1f }
        fingerTap(screen.binding.mButtonSecond)
        waitOnMainLooper { navHost.navController.currentDestination?.id == R.id.hostFragment }
        assertEquals(R.id.hostFragment, navHost.navController.currentDestination?.id)
    }

    /** An image picked for upload opens the crop sheet; its confirmation makes it the selection, drawn in the preview, which
     *  save uploads to the files host and sets as the user's avatar, drawn on the profile. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun avatarScreenUploadsAPickedImageThroughTheCropSheet() = onProfile(signUpAs = "pictured") { navHost, page ->
        page.binding.avatarView.performClick()
        idle()
        val screen = navHost.childFragmentManager.fragments.single { it is AvatarFragment } as AvatarFragment
        val image = java.io.File(page.requireContext().cacheDir, "picked.png")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(240, 240, java.awt.image.BufferedImage.TYPE_INT_RGB).apply { val g = createGraphics(); g.color = java.awt.Color.RED; g.fillRect(0, 0, 240, 240); g.dispose() }, "png", image)
        avatar.AvatarImagePickedCallback(screen).onActivityResult(android.net.Uri.fromFile(image))
        waitOnMainLooper { screen.childFragmentManager.findFragmentByTag("avatar_crop_request") != null }
        idle()
        val sheet = screen.childFragmentManager.findFragmentByTag("avatar_crop_request") as AvatarCropSheet
        sheet.requireView().findViewById<View>(R.id.btn_confirm)!!.performClick()
        idle()
        val preview = screen.viewModel.selectedNameState.value
        assertTrue("$preview", preview!!.startsWith("file:") && preview.endsWith(".png"))
        // The preview circle draws the cropped image (the picked red).
        waitOnMainLooper { drawsRed(screen.binding.mAvatar) }
        fingerTap(screen.binding.mButtonSecond)
        waitOnMainLooper { navHost.navController.currentDestination?.id == R.id.hostFragment }
        assertTrue("${screen.viewModel.selectedNameState.value}", screen.viewModel.selectedNameState.value!!.contains("/avatars/"))
        // Back on the profile, its avatar is the uploaded image, as the files host serves it.
        waitOnMainLooper { drawsRed(profilePage(navHost).binding.avatarView) }
    }

    /** The menu's delete-account button opens its dialog: the account's id typed enables the delete, which the server
     *  does; the success panel's tap ends the session on the sign-up screen. */
    @Test
    fun deleteAccountDialogDeletesTheAccount() = onProfile(signUpAs = "leaver") { navHost, page ->
        ViewModelProvider(page).get(avatar.PersonalDataViewModel::class.java).setLoading(true)
        idle()
        val found = ArrayList<View>()
        page.requireView().findViewsWithText(found, page.getString(R.string.personal_data_menu_delete_account), View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
        idle()
        assertEquals(R.id.deleteAccountDialog, navHost.navController.currentDestination?.id)
        val dialog = navHost.childFragmentManager.fragments.single { it is DeleteAccountDialog } as DeleteAccountDialog
        waitOnMainLooper { !dialog.viewModel.userEmailFlow.value.isNullOrEmpty() }
        val id = dialog.viewModel.userEmailFlow.value!!
        dialog.binding.editText.setText(id.dropLast(1))
        idle()
        assertTrue(!dialog.binding.button.isEnabled)
        dialog.binding.editText.setText(id)
        idle()
        dialog.binding.button.performClick()
        // The success panel shows once the binding has applied the result (a frame after it is set).
        waitOnMainLooper { dialog.viewModel.deleteSucceeded.value && dialog.binding.includedBinding!!.root.isShown }
        dialog.binding.includedBinding!!.root.performClick()
        idle()
        assertEquals(R.id.signUpFragment, navHost.navController.currentDestination?.id)
    }

    /** The menu's log-out button asks for confirmation; confirmed, the session ends on the welcome screen, the game socket
     *  closes and of the preferences only the chosen language stays. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun menuLogoutConfirmedEndsOnWelcome() = onProfile(signUpAs = "leaver") { navHost, page ->
        val preferences = page.requireContext().getSharedPreferences("UserPreferences", android.content.Context.MODE_PRIVATE)
        preferences.edit().putString("selectedLanguage", AppLanguage.SYSTEM.languageCode).apply()
        app.logout.OnboardingPreferencesImpl(preferences).setCount(2)
        val auth = (page.requireActivity().application as LunaparkApplication).connectionMonitorService.authService
        val me = signedInUserId()
        val sockets = io.brivalia.client.ui.host.gameSockets(standIns.game)
        waitOnMainLooper(60) { sockets.any { it.userId == me } }
        val signedIn = sockets.filter { it.userId == me }
        // The host's daily reward has come and is stored, as before a user's log-out some seconds in.
        waitOnMainLooper(60) { ViewModelProvider(page.requireParentFragment()).get(HostFragmentViewModel::class.java).dailyRewardItems.value.isNotEmpty() }
        ViewModelProvider(page).get(avatar.PersonalDataViewModel::class.java).setLoading(true)
        idle()
        val found = ArrayList<View>()
        page.requireView().findViewsWithText(found, page.getString(R.string.personal_data_menu_logout), View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
        idle()
        val dialog = page.parentFragmentManager.findFragmentByTag("ConfirmationDialog") as app.table.flow.PokerDialogFragment
        val buttons = DataBindingUtil.getBinding<app.ui.binding.BaseActionBinding>(dialog.requireView())!!
        assertEquals(page.getString(R.string.logout_confirmation_title), buttons.titleText.text.toString())
        assertReadable(dialog.requireView())
        assertEquals(R.id.hostFragment, navHost.navController.currentDestination?.id)
        buttons.secondaryButton.performClick()
        idle()
        assertEquals(R.id.welcomeFragment, navHost.navController.currentDestination?.id)
        assertEquals(null, auth.credentialsFlow.value)
        assertEquals(mapOf("selectedLanguage" to AppLanguage.SYSTEM.languageCode), preferences.all)
        waitOnMainLooper(30) { !sockets.containsAll(signedIn) }
    }

    /** With no keyboard over the page, a layout pass fades the divider out (a keyboard that was shown is gone). */
    @Test
    fun dividerHidesOnceTheKeyboardIsGone() = onProfile { _, page ->
        assertEquals(View.VISIBLE, page.binding.divider.visibility)
        page.isKeyboardVisible = true
        page.binding.root.requestLayout()
        idle()
        assertEquals(false, page.isKeyboardVisible)
        assertEquals(View.GONE, page.binding.divider.visibility)
    }

    /** The following count opens the follow lists from the game server; on the followers tab a followed player's unfollow
     *  button unfollows them, redrawing their row in place, and a row opens the player's info. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun followingCountOpensTheFollowLists_aRowOpensThePlayerInfo() = onProfile(signUpAs = "fan") { navHost, page ->
        val world = standIns.game.world
        @Suppress("UNCHECKED_CAST")
        val users = world.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(world) as MutableMap<String, stubs.game.World.User>
        val heroId = signedInUserId()
        waitOnMainLooper(60) { heroId in users }
        val hero = users.getValue(heroId)
        users["star"] = stubs.game.World.User("star", "Star", "777").apply { follows.add(hero.id) }
        hero.follows.add("star")
        page.binding.rowPanel.root.performClick()
        waitOnMainLooper(60) { navHost.childFragmentManager.fragments.any { it is FollowInfoDialog && it.view != null } }
        assertEquals(R.id.followInfoDialog, navHost.navController.currentDestination?.id)
        val dialog = navHost.childFragmentManager.fragments.single { it is FollowInfoDialog } as FollowInfoDialog
        val binding = DataBindingUtil.getBinding<FollowInfoFragmentBinding>(dialog.requireView())!!
        fun row() = (binding.itemList.findViewHolderForAdapterPosition(0) as FollowInfoAdapter.FollowInfoViewHolder?)?.binding
        waitOnMainLooper(60) { row()?.subtitleText?.text.toString() == "Star" }
        assertEquals(page.getString(R.string.personal_data_following), binding.subtitleText.text.toString())
        assertReadable(binding.itemList.getChildAt(0))

        binding.headerView.subtitleText.performClick()
        waitOnMainLooper(60) { binding.subtitleText.text.toString() == page.getString(R.string.personal_data_followers) && row()?.unfollowButton?.isShown == true }
        // The unfollowed player's row is redrawn in place: the same item, not removed and inserted again.
        val updates = mutableListOf<String>()
        dialog.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { updates += "changed" }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { updates += "inserted" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { updates += "removed" }
        })
        row()!!.unfollowButton.performClick()
        waitOnMainLooper(60) { "star" !in hero.follows && row()?.followButton?.isShown == true }
        assertEquals(setOf("changed"), updates.toSet())

        row()!!.subtitleText.performClick()
        waitOnMainLooper(60) { navHost.navController.currentDestination?.id == R.id.userInfoDialog }
    }
}
