/*
 * Supplies the view model's baseConfig as an AppConfig for its lazy config.
 */
package ui.config

import app.config.AppConfig

class ConfigProvider(val viewModel: ConfigViewModel) : () -> AppConfig {
    override fun invoke() = viewModel.baseConfig as AppConfig
}
