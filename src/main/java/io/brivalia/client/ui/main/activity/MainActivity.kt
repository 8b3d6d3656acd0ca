/*
 * Hosts the navigation graph and connects it to MainActivityViewModel. In onCreate the activity is
 * injected, sets its data-bound content and starts the view model. It then adds destination
 * listeners for analytics, screen logging and the view model. The view model drives navigation ids
 * and actions that the activity carries out, while the activity forwards clicks, volume keys, deep
 * links and resumes to it. attachBaseContext runs before onCreate and applies the saved language
 * to the activity's resources.
 */
package io.brivalia.client.ui.main.activity

import ui.main.activity.MainActivityAction
import ui.main.activity.MainActivityViewModel
import analytics.NavigationAnalyticsListener
import analytics.TrackerHolder
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.ui.binding.FrameContainerBinding
import io.brivalia.client.LunaparkApplication
import io.brivalia.client.R
import io.brivalia.client.ui.language.data.AppLanguage
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.logging.ScreenChangeListener
import logging.ScreenLogger
import app.nav.actions.AppUpdateHandler
import app.poker.ui.ClickThrottler
import app.poker.ui.NavigationListener
import app.poker.ui.NonNullObserver
import app.viewmodel.ViewModelFactory

class MainActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var screenTracker: TrackerHolder

    @Inject
    lateinit var screenLogger: ScreenLogger

    @Inject
    lateinit var updateHandler: AppUpdateHandler
    private lateinit var binding: FrameContainerBinding
    private val viewModel: MainActivityViewModel by viewModels { viewModelFactory }
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as LunaparkApplication).appComponent.injectMainActivity(this)
        // The content must be set before findNavController, which looks up nav_host_fragment
        // inside it.
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity)
        binding.apply {
            setPresenter(viewModel)
            lifecycleOwner = this@MainActivity
        }
        // Runs on every onCreate, including recreation after a configuration change, while the
        // view model itself can outlive the activity.
        viewModel.start()

        navController = findNavController(R.id.nav_host_fragment)
        navController.apply {
            addOnDestinationChangedListener(NavigationAnalyticsListener(screenTracker))
            addOnDestinationChangedListener(ScreenChangeListener(screenLogger))
            // If a destination is already current, NavController reports it to each listener as
            // soon as it is added.
            addOnDestinationChangedListener { _, destination, _ ->
                viewModel.onDestinationChanged(destination)
            }
        }

        viewModel.navigationRequestLiveData.observe(
            this@MainActivity,
            NonNullObserver<Int> {
                // Each emitted id is passed as is to navigate, as a destination or action id of
                // the graph.
                navController.navigate(it)
            }
        )

        binding.infoView.menuButton.setOnClickListener {
            viewModel.hamburgerButtonClick()
        }

        binding.infoView.backButton.setOnClickListener {
            viewModel.onBackClick()
        }

        viewModel.isAlriNoInProgress.onEach {
            // A null value hides the banner, just as false does.
            binding.infoView.bannerLayout.isVisible = it == true
        }.launchIn(lifecycleScope)

        // Each action receives the activity itself, so it can act on its views and navigation.
        viewModel.commonActions.observe(
            this,
            NonNullObserver<MainActivityAction> { action ->
                action.execute(this@MainActivity)
            }
        )

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)

        // If the nav host fragment is missing, this listener is never registered. The graph's
        // dialogs post their results to the nav host's child fragment manager.
        navHostFragment?.childFragmentManager?.setFragmentResultListener("multi_accounting_dialog_request", this) { _, _ ->
            viewModel.galnotixResultListener()
        }

        // Runs after the listeners above are in place, with the same controller.
        updateHandler.handleUpdates(this, navController)
        navController.addOnDestinationChangedListener(NavigationListener(this))

        // Handles only the launching intent; later intents arrive through onNewIntent.
        handleIntent()
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on each start so the window keeps drawing behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Any touch while a view has focus hides the soft keyboard first; the event is still
        // dispatched normally.
        if (currentFocus != null) {
            val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * The lambda reads viewModel only when the throttler invokes it, not when the activity is
     * constructed.
     */
    private val clickThrottler = ClickThrottler { viewModel.goToNext() }

    // volume up and down presses are timed and passed to the throttler
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                clickThrottler.startMs = System.currentTimeMillis()
                clickThrottler.tryInvoke()
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                clickThrottler.endMs = System.currentTimeMillis()
                clickThrottler.tryInvoke()
            }
        }
        // Every key, volume keys included, still goes to super, so nothing is marked as consumed
        // here.
        return super.onKeyDown(keyCode, event)
    }

    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate and before injection, so the preference is read directly from the
        // context.
        val prefs = newBase.getSharedPreferences(
            "UserPreferences",
            Context.MODE_PRIVATE
        )

        // The default covers a missing key, and the elvis operator covers a stored null.
        val languageTag =
            prefs.getString("selectedLanguage", AppLanguage.getSystemLanguage()) ?: AppLanguage.getSystemLanguage()
        // when the system language is selected, the default language is used
        val appLanguage = when (languageTag) {
            "systemLang" -> AppLanguage.getSystemLanguage()
            else -> languageTag
        }
        // A hyphenated tag such as "pt-BR" is parsed as a full language tag, while a plain code
        // such as "en" becomes a language-only Locale.
        val locale = when (appLanguage.contains('-')) {
            true -> Locale.forLanguageTag(appLanguage)
            else -> Locale(appLanguage)
        }
        // Also changes the default locale for the whole process, not just this activity.
        Locale.setDefault(locale)
        val configuration = Configuration(newBase.resources.configuration)
        configuration.setLocale(locale)
        // Layout direction follows the locale, so a tag such as "ar" gives right-to-left layouts.
        configuration.setLayoutDirection(locale)
        val context = newBase.createConfigurationContext(configuration)
        super.attachBaseContext(context)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    private fun handleIntent() {
        // Both may be null and are passed to the view model unchanged.
        val action = intent?.action
        val uri = intent?.data
        viewModel.handleDeepLink(uri, action)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.handleDeepLink(intent.data, intent.action)
    }

    companion object
}
