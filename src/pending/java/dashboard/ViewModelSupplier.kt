/*
 * Builds view model factories, or in one case a view model, for several fragments by wrapping each
 * fragment's own state in a provider. Three factories put a provider object into
 * ProviderViewModelFactory. The tables-host supplier instead asks the fragment's multitabling
 * factory provider for index 2 and indexes the result by MultitablingTablePreviewViewModel's
 * class. Fragment properties are read each time a supplier runs, not when it is created, so values
 * set after construction are used.
 */
package dashboard

import chat.ChatInputViewModelProvider
import io.brivalia.client.ui.clubs.melvario.dashboard.DashboardFragment
import io.brivalia.client.ui.jaldafen.MultitablingTablePreviewViewModel
import io.brivalia.client.ui.table.chat.ChatInputDialogFragment
import io.brivalia.client.ui.table.dialog.queue.QueueDialogFragment
import io.brivalia.client.ui.table.tableshost.TablesHostFragment
import app.queue.GameSessionLookupLambda
import app.viewmodel.ProviderViewModelFactory

fun interface ViewModelSupplier {
    operator fun invoke(): Any

    companion object {
        fun fromDashboardFragment(dashboardFragment: DashboardFragment): ViewModelSupplier {
            return ViewModelSupplier {
                // Each call builds a new AvatarViewModel and factory around the fragment's current
                // clubId.
                val factoryProvider = dashboardFragment.factoryProvider
                ProviderViewModelFactory(
                    AvatarViewModel(
                        0,
                        dashboardFragment.clubId,
                        factoryProvider
                    )
                )
            }
        }

        fun fromQueueDialogFragment(queueDialogFragment: QueueDialogFragment): ViewModelSupplier {
            return ViewModelSupplier {
                // The game address is read from the fragment at call time and passed with its
                // factory provider.
                ProviderViewModelFactory(
                    GameSessionLookupLambda(
                        queueDialogFragment.factoryProvider,
                        queueDialogFragment.gameAddress
                    )
                )
            }
        }

        fun fromChatInputDialogFragment(chatInputDialogFragment: ChatInputDialogFragment): ViewModelSupplier {
            return ViewModelSupplier {
                // Four fragment properties are passed through in this order: factory provider,
                // game address, player list and table id.
                ProviderViewModelFactory(
                    ChatInputViewModelProvider(
                        chatInputDialogFragment.vmFactoryProvicer,
                        chatInputDialogFragment.gameAddress,
                        chatInputDialogFragment.listOfGamePlayers,
                        chatInputDialogFragment.tableId
                    )
                )
            }
        }

        fun fromTablesHostFragment(tablesHostFragment: TablesHostFragment): ViewModelSupplier {
            return ViewModelSupplier {
                // Indexing by a Class object returns an instance rather than a factory, unlike the
                // other three suppliers.
                tablesHostFragment.multitablingVmFactoryProvider.provideViewModel(
                    2
                )[MultitablingTablePreviewViewModel::class.java]
            }
        }
    }
}
