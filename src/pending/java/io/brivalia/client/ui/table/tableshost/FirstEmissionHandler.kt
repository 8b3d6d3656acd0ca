/*
 * Calls the view model's first-emission hook only for index zero; other indices do nothing.
 */
package io.brivalia.client.ui.table.tableshost

internal class FirstEmissionHandler(private val viewModel: TablesHostViewModel) {
        suspend fun invoke(index: Int) {
            if (index == 0) {
                viewModel.onFirstEmission()
            }
        }
    }
