/*
 * Robolectric tests that inflate layouts through the app's data-binding mapper and check both
 * which generated binding class comes back and what its expressions write into the views. Every
 * test inflates through one themed inflater, sets binding variables, and then calls
 * executePendingBindings, because bound expressions reach the views only on that call. The
 * application, the fixed clock and the auth service are shared fields. emailRepo builds a
 * websocket service and an EmailManagementRepo from them, which the two view-model tests need.
 * Some tests also run an adapter or a view model against the inflated views, so a binding, its
 * view model and its view are checked together.
 */
package app.ui.binding

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.auth.EmailValidator
import app.email.EmailManagementRepo
import app.poker.ui.LocalizedResources
import app.poker.ui.TimeProvider
import app.table.result.TableResultAdapter
import app.table.result.TableResultItem
import avatar.EmailConfigurationViewModel
import io.brivalia.client.ui.email.EmailManagementAction
import auth.Auth0AuthServiceImpl
import endpoints.EndpointSelector
import io.brivalia.client.R
import language.LanguageItem
import io.brivalia.client.ui.clubs.melvario.agents.AgentListItem
import io.brivalia.client.jsonrpc.GalnoTixEventService
import io.brivalia.client.jsonrpc.KtorWebsocketService
import io.brivalia.client.jsonrpc.UserSessionInfoProvider
import io.brivalia.client.jsonrpc.testMoshi
import kotlinx.coroutines.flow.emptyFlow
import restorepassword.RestorePasswordViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataBinderMapperTest {

    /**
     * Wrapping the application in Theme_Lunapark lets layouts resolve theme attributes; each test
     * in the class inflates through this inflater.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Lunapark)
    )

    @Test
    fun inflatedLayoutIsBoundThroughTheAppMapper() {
        // With a null parent and attachToParent false, the root comes back detached, and the
        // binding for it is chosen by the app's mapper from the layout id.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dlg_contact_us, null, false)

        // The assertTrue reports a wrong class as a plain assertion failure; the cast after it
        // then narrows the type for the field reads.
        assertTrue(binding is SimpleActionBinding)
        binding as SimpleActionBinding
        assertNotNull(binding.icon)
        assertNotNull(binding.button)
        // The views bound by id are the ones the layout carries under those ids.
        assertSame(binding.icon, binding.root.findViewById(2131362222))
        assertSame(binding.button, binding.root.findViewById(2131362497))
        // The root keeps the binding, so a second lookup finds the same one.
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
        // The first bind runs with every variable null, so this also shows that the layout's
        // expressions tolerate unset variables.
        binding.executePendingBindings()
    }

    @Test
    fun includedLayoutIsBoundAsTheContainedBinding() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.skeleton_list_items_club_league, null, false)

        // The cast throws ClassCastException, failing the test, if the mapper hands back any other
        // class for this layout.
        binding as SkeletonLeagueBinding
        // The include inside slot 1 is bound through the app mapper as the layout's own binding.
        assertTrue(binding.mboundView1 is SeatGridBinding)
        binding.executePendingBindings()
    }

    @Test
    fun rootWhoseTagNamesAnotherLayoutIsRefused() {
        // The tag on a layout root has the form "layout/<name>_0", and the mapper reads it to
        // confirm the view belongs to the requested layout; here the tag names a different layout
        // than the id passed below.
        val view = FrameLayout(inflater.context).apply { tag = "layout/dlg_insurance_0" }
        assertThrows(IllegalArgumentException::class.java) {
            // The null first argument is the DataBindingComponent; the mismatch between the tag
            // and the layout id is what must raise IllegalArgumentException.
            io.brivalia.client.DataBinderMapperImpl().getDataBinder(null, view, R.layout.dlg_contact_us)
        }
    }

    @Test
    fun layoutTheMapperDoesNotKnowGivesNoBinding() {
        // frag_restore_password is known; a layout id outside the table is not, whatever its tag.
        val view = FrameLayout(inflater.context).apply { tag = "layout/frag_restore_password_0" }
        // A drawable id is never a layout in the mapper's table, so the lookup returns null
        // instead of throwing, even though the tag itself names a real layout.
        assertNull(io.brivalia.client.DataBinderMapperImpl().getDataBinder(null, view, R.drawable.bg_input_field))
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The clock's flow emits nothing and now() is fixed at 0, so nothing built on it ticks or
     * depends on real time.
     */
    private val clock = object : TimeProvider {
        override fun observe(intervalMs: Long) = emptyFlow<Long>()
        override fun now() = 0L
    }
    private val auth = Auth0AuthServiceImpl("https://127.0.0.1:1", "local-client", "api", app, clock)

    /**
     * Each call builds a fresh websocket service and repo; the session provider answers null, and
     * preferences go to a private file named "test".
     */
    private fun emailRepo(): EmailManagementRepo {
        val rpc = KtorWebsocketService(
            "ws://127.0.0.1:1/", EndpointSelector(), auth, app,
            object : UserSessionInfoProvider { override suspend fun getUserInfo() = null }, GalnoTixEventService(), testMoshi())
        return EmailManagementRepo(
            LocalizedResources(app), rpc, app.getSharedPreferences("test", Context.MODE_PRIVATE), auth, clock)
    }

    @Test
    fun restorePasswordFormBacksOutThroughItsViewModel() {
        // The error handler rethrows, so any error the view model reports surfaces as a test
        // failure.
        val viewModel = RestorePasswordViewModel(null, LocalizedResources(app), EmailValidator, { throw it }, emailRepo())

        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.frag_restore_password, null, false)
        binding as FormBinding4
        // The view model must be set and the bindings executed before the click, or the click
        // handler would have no view model to call.
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        assertNull(viewModel.navigation.value)
        // The back icon runs the view model's navigateBack through the binding's click handler.
        binding.iconView.performClick()
        // A non-null navigation value after the click shows the back icon reached navigateBack.
        assertNotNull(viewModel.navigation.value)
    }

    @Test
    fun boundRowsFindTheLiteralResourcesTheirBindingsRead() {
        // Each of these bindings reads string, colour or drawable ids by number on its first bind.
        for (layout in listOf(R.layout.time_interval_buttons, R.layout.table_interval_buttons,
                R.layout.item_queue_player, R.layout.list_item_daily_reward, R.layout.cashier_screen_list_header_item,
                R.layout.club_details_member_tournament_item, R.layout.club_details_member_tournament_item_league,
                R.layout.list_item_follow, R.layout.list_item_transaction_user, R.layout.skeleton_melvario_club_details_game,
                R.layout.skeleton_list_items_club_host_members, R.layout.list_item_avatar_section, R.layout.list_item_club_avatars,
                R.layout.dlg_manager_group_details_members_filter)) {
            // Nothing is asserted: each layout passes if its first bind resolves every resource it
            // reads without throwing.
            DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false).executePendingBindings()
        }
    }

    @Test
    fun agentsHeaderCountsTheGroupsAndHidesItsMenuWithoutACaption() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.list_item_club_agent_header_caption, null, false)
        binding as MelvaRioAgentBinding
        // With three groups and no filter selected, the label formats the count 3, the menu shows
        // and the action button stays invisible.
        binding.setAgent(AgentListItem.HeaderCaption(agentGroupCount = 3, isFilterSelected = false))
        binding.executePendingBindings()
        assertEquals(app.getString(R.string.melvario_agents_count, 3), binding.labelText.text.toString())
        assertEquals(View.VISIBLE, binding.menuButton.visibility)
        assertEquals(View.INVISIBLE, binding.actionButton.visibility)
        // Clearing the agent makes the expressions fall back: the count is formatted as 0 and the
        // menu turns invisible.
        binding.setAgent(null)
        binding.executePendingBindings()
        assertEquals(View.INVISIBLE, binding.menuButton.visibility)
        assertEquals(app.getString(R.string.melvario_agents_count, 0), binding.labelText.text.toString())
    }

    @Test
    fun clubAvatarTileGrowsWhenPickedAndOutlinesWhenJoined() {
        // The avatar lists inflate the tile through its abstract binding, inside their list.
        val binding = AbstractClubCardBinding.inflate(inflater, FrameLayout(inflater.context), false)
        assertTrue(binding is RecommendedClubItemBinding)
        val res = inflater.context.resources
        // Joined: the tile keeps club_avatar_size as its width, draws the joined stroke and shows
        // the banner.
        binding.setJoined(true)
        binding.executePendingBindings()
        assertEquals(res.getDimensionPixelSize(R.dimen.club_avatar_size), binding.root.layoutParams.width)
        assertEquals(res.getDimension(R.dimen.club_avatar_stroke_joined), binding.logo.strokeWidth, 0f)
        assertEquals(View.VISIBLE, binding.banner.visibility)
        // onClick switches the tile to its picked state, so after the rebind its height is
        // club_avatar_size_picked and the banner is gone.
        binding.onClick()
        binding.executePendingBindings()
        assertEquals(res.getDimensionPixelSize(R.dimen.club_avatar_size_picked), binding.root.layoutParams.height)
        assertEquals(View.GONE, binding.banner.visibility)
    }

    @Test
    fun transactionsListInflatesItsThreeRowsThroughTheirBases() {
        val list = FrameLayout(inflater.context)
        assertTrue(MatchItemBinding.inflate(inflater, list, false) is ClubMemberBinding)
        assertTrue(LabelLayoutBinding.inflate(inflater, list, false) is SimpleTextLayoutBinding)
        // Each abstract base's static inflate goes through the mapper, so the concrete class that
        // comes back is the one this layout generates.
        val record = TitleBindingBase.inflate(inflater, list, false)
        assertTrue(record is TimestampBinding)
        // With no record the row still writes its date line through the two-part format.
        record.executePendingBindings()
        assertTrue(record.subtitleText.text.isNotEmpty())
    }

    @Test
    fun kickDialogNamesTheMemberInItsQuestion() {
        // The kick dialog inflates through its abstract binding; the mapper gives the layout's class.
        val binding = ButtonsBindingBase.inflate(inflater, null, false)
        assertTrue(binding is LabelBinding)
        // The name passed in must appear somewhere inside the label's formatted question, not
        // necessarily as the whole text.
        binding.setText("Mira")
        binding.executePendingBindings()
        assertTrue(binding.label.text.contains("Mira"))
    }

    @Test
    fun emailFormWritesTheTypedAddressIntoItsViewModel() {
        val viewModel = EmailConfigurationViewModel(
            EmailManagementAction.REGISTER_EMAIL, EmailValidator, { throw it }, emailRepo(), auth, LocalizedResources(app))
        // The sheet inflates its form through the abstract binding; the mapper gives the layout's class.
        val binding = InputFieldBinding.inflate(inflater)
        binding.setFormState(viewModel)
        binding.executePendingBindings()
        // The address reaches emailInput with no executePendingBindings in between, which shows
        // the two-way binding writes back as the text changes.
        binding.inputField.setText("player@example.org")
        assertEquals("player@example.org", viewModel.emailInput.value)
    }

    @Test
    fun languageRowChecksTheSelectedLanguageAndDisablesAnUnavailableOne() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.list_item_language, null, false)
        binding as RadioItemBinding2
        // isSelected drives the radio's checked state, the name becomes its text, and isDisabled
        // turns off isEnabled.
        binding.setSelection(LanguageItem("Deutsch", "de", isSelected = true, isDisabled = false))
        binding.executePendingBindings()
        assertTrue(binding.mRadio.isChecked)
        assertEquals("Deutsch", binding.mRadio.text.toString())
        assertTrue(binding.mRadio.isEnabled)
        binding.setSelection(LanguageItem("Euskara", "eu", isSelected = false, isDisabled = true))
        binding.executePendingBindings()
        assertFalse(binding.mRadio.isChecked)
        assertFalse(binding.mRadio.isEnabled)
    }

    @Test
    fun toastCentresItsTextWithoutAnIconAndStartsItWithOne() {
        // The toast inflates through its abstract binding; the mapper gives the layout's class.
        val binding = TextBaseBinding.inflate(inflater)
        assertTrue(binding is TextIconBinding)
        binding.executePendingBindings()
        assertEquals(android.view.Gravity.CENTER, binding.badgeView.gravity)
        assertNull(binding.badgeView.compoundDrawablesRelative[0])
        // A drawable id set here becomes the start compound drawable and moves the text to the
        // start.
        binding.setBadgeCount(R.drawable.avatar_default)
        binding.executePendingBindings()
        assertNotNull(binding.badgeView.compoundDrawablesRelative[0])
        // Masking the gravity with START or CENTER_VERTICAL compares only those bits, so any other
        // flags the layout sets do not affect the check.
        assertEquals(android.view.Gravity.START or android.view.Gravity.CENTER_VERTICAL,
            binding.badgeView.gravity and (android.view.Gravity.START or android.view.Gravity.CENTER_VERTICAL))
        // With an icon, the top padding switches to toast_padding_vertical_icon.
        assertEquals(inflater.context.resources.getDimensionPixelSize(R.dimen.toast_padding_vertical_icon), binding.badgeView.paddingTop)
    }

    @Test
    fun tableResultPanelBindsItsTwoHeadersAndItsRowsShowTheStack() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.layout_table_result, null, false) as TableResultBinding
        // Both included headers must come back through the mapper as ImageRowBinding.
        assertTrue(binding.headerStateView is ImageRowBinding && binding.footerStateView is ImageRowBinding)
        binding.executePendingBindings()
        // No table: the title hides.
        assertEquals(View.GONE, binding.errorView.visibility)
        // The holder is created for view type 0 on a detached parent, then bound directly without
        // a RecyclerView.
        val adapter = TableResultAdapter()
        val holder = adapter.createViewHolder(FrameLayout(inflater.context), 0)
        adapter.submitList(listOf(TableResultItem("s-1", "Ann", 1000L, 250L, "", false)))
        adapter.onBindViewHolder(holder, 0)
        // The row's two Long amounts, 1000 and 250, appear together in the fourth column as 1250.
        assertEquals("1250", holder.binding.fourthColumnText.text.toString())
    }

    @Test
    fun tablePreviewBindsSixCardsThatShowTheirBackUntilDealt() {
        // This layout is requested by its numeric id rather than an R name.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, 2131558663, null, false) as MultitableTableCardBinding
        binding.executePendingBindings()
        val card = binding.sixthTableView as PlayingCardBinding
        // Before a card is set, the card's back (mboundView1) is visible.
        assertEquals(View.VISIBLE, card.mboundView1.visibility)
        // Once a card is set and bound, the face icon shows and the back is no longer visible.
        card.setCard(com.gazeborpc.gazebo.tables.poker.Card.DeuceClubs)
        card.executePendingBindings()
        assertEquals(View.VISIBLE, card.iconView.visibility)
        assertTrue(card.mboundView1.visibility != View.VISIBLE)
    }
}
