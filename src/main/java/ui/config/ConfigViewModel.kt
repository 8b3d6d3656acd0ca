/*
 * Holds editable copies of a mutable AppConfig's fields as LiveData for the config screen, and
 * checkConfigChanges writes edits back. The config is read lazily through ConfigProvider. init
 * fills the LiveData only when baseConfig is an AppConfig and otherwise navigates back, so
 * getConfig must not be called on other configs, since the cast would fail.
 */
package ui.config

import androidx.lifecycle.MutableLiveData
import app.config.AppConfig
import app.config.AppConfigValues
import ui.AppRestartManager
import app.poker.ui.Event
import app.viewmodel.CommonViewModel

class ConfigViewModel(val baseConfig: AppConfigValues, val appRestartManager: AppRestartManager) : CommonViewModel() {

    /**
     * The names differ from the contents: userId mirrors websocketEndpoint2, clubId mirrors
     * segmentKey2, and tableState holds numberOfSeats2 as text.
     */
    val userId = MutableLiveData<String>()
    val clubId = MutableLiveData<String>()
    val loggedIn = MutableLiveData<Boolean>()
    val tableState = MutableLiveData<String>()

    val autoRenew = MutableLiveData<Boolean>()
    val version = MutableLiveData<String>("3.9.9")
    val balance = MutableLiveData<String>()
    val level = MutableLiveData<String>()

    val notifications = MutableLiveData<Boolean>()
    val sounds = MutableLiveData<Boolean>()

    /** What ConfigFragment reads from it: the restart's start and end (nothing posts it yet). */
    enum class RestartValue { RESTARTED, RESTRT_STARTED }

    val restartState = MutableLiveData<Event<RestartValue>>()

    val configLazy = lazy(ConfigProvider(this))

    init {
        // only a mutable config can be edited on this screen
        if (baseConfig is AppConfig) {
            val config = getConfig()
            userId.setValue(config.websocketEndpoint2)
            clubId.setValue(config.segmentKey2)
            tableState.setValue(config.numberOfSeats2.toString())
            balance.setValue(config.heroLocalTimerCoefficient2.toString())
            level.setValue(config.heroLocalTimerMaxDiffSeconds2.toString())
            notifications.setValue(config.notifications2)
            autoRenew.setValue(config.autoRenew2)
        } else navigateBack()
    }

    fun getConfig(): AppConfig {
        return configLazy.value
    }

    fun checkConfigChanges() {
        val config = getConfig()
        if (userId.value != config.websocketEndpoint2) {
            config.websocketEndpoint2 = userId.value
        }
        if (clubId.value != config.segmentKey2) {
            config.segmentKey2 = clubId.value
        }
        // Non-numeric text such as "six" parses to null and leaves the seat count unchanged, while
        // "6" sets it to 6.
        val numberOfSeats = tableState.value?.toIntOrNull()
        if (numberOfSeats != null && numberOfSeats != config.numberOfSeats2) {
            config.numberOfSeats2 = numberOfSeats
        }
        // An unset autoRenew value counts as false.
        config.autoRenew2 = autoRenew.value == true
    }

}
