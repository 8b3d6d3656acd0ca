/*
 * Holds the providers that the table screen's dependencies are drawn from: a view-model provider,
 * a preference store factory, and providers for repositories, trackers, sticker state and lookups,
 * each field typed by what it yields. The constructor only stores its arguments; nothing is
 * requested from any provider here.
 */
package app.table.flow;

import app.di2.PreferenceStoreFactory;
import app.replayer.ReplayRepo;
import app.repo.ChatRepo;
import app.repo.ClubRepo;
import app.repo.ConnectionMonitor;
import app.repo.FirebaseAnalyticsTracker;
import app.repo.PersonalDataRepo;
import app.poker.ui.ResourceLookup;
import app.repo.StickerRepo;
import app.tables.host.TableActionHolder;
import app.tables.host.TablesHostState;
import app.repo.UserInfoRepo;
import app.repo.UserRelationsRepo;
import stickerstate.SeatResourceLookup;
import app.repo.StickerState;
import app.repo.TableRepo;
import app.poker.ui.TimeProvider;

public final class TableDependencies {
    public final TableViewModelProvider viewModelProvider;

    /**
     * The constructor takes these as raw types, so the element types declared here are not checked
     * when the object is built; a mismatched provider fails only when its value is used.
     */
    public final za.a_2<ReplayRepo> gameProvider;
    public final za.a_2<TableRepo> repositoryProvider;
    public final za.a_2<TableActionHolder> menuProvider;
    public final za.a_2<StickerState> adProvider;
    public final za.a_2<TimeProvider> serverDidProvider;
    public final za.a_2<ConnectionMonitor> preferencesFactoryProvider;
    public final za.a_2<ChatRepo> storeProvider;
    public final za.a_2<ClubRepo> connectionMonitorProvider;
    public final za.a_2<UserInfoRepo> classProvider;
    public final za.a_2<UserRelationsRepo> objectProvider;
    public final za.a_2<FirebaseAnalyticsTracker> eventPusherProvider;
    public final za.a_2<PersonalDataRepo> playersProvider;
    public final za.a_2<StickerRepo> dispatcherProvider;
    public final za.a_2<ResourceLookup> moshiProvider;
    public final za.a_2<TablesHostState> screenrestIOProvider;
    public final PreferenceStoreFactory fileIOProvider;
    public final za.a_2<SeatResourceLookup> seatFactoryProvider;

    public TableDependencies(
            za.a_2 gameProvider,
            PreferenceStoreFactory fileIOProvider,
            za.a_2 dealerProvider,
            za.a_2 mainHandlerProvider,
            TableViewModelProvider viewModelProvider,
            za.a_2 playersProvider,
            za.a_2 connectionMonitorProvider,
            za.a_2 storeProvider,
            za.a_2 preferencesFactoryProvider,
            za.a_2 classProvider,
            za.a_2 objectProvider,
            za.a_2 screenrestIOProvider,
            za.a_2 serverDidProvider,
            za.a_2 adProvider,
            za.a_2 menuProvider,
            za.a_2 repositoryProvider,
            za.a_2 seatFactoryProvider,
            za.a_2 moshiProvider
    ) {
        this.gameProvider = gameProvider;
        this.fileIOProvider = fileIOProvider;
        // Arguments fill fields by position, not by matching names: dealerProvider goes to
        // repositoryProvider and mainHandlerProvider to menuProvider.
        this.repositoryProvider = dealerProvider;
        this.menuProvider = mainHandlerProvider;
        this.viewModelProvider = viewModelProvider;
        this.playersProvider = playersProvider;
        // Likewise, connectionMonitorProvider fills screenrestIOProvider and storeProvider fills
        // eventPusherProvider.
        this.screenrestIOProvider = connectionMonitorProvider;
        this.eventPusherProvider = storeProvider;
        this.preferencesFactoryProvider = preferencesFactoryProvider;
        this.classProvider = classProvider;
        this.objectProvider = objectProvider;
        // screenrestIOProvider fills serverDidProvider, serverDidProvider fills adProvider,
        // adProvider fills dispatcherProvider, menuProvider fills storeProvider and
        // repositoryProvider fills connectionMonitorProvider.
        this.serverDidProvider = screenrestIOProvider;
        this.adProvider = serverDidProvider;
        this.dispatcherProvider = adProvider;
        this.storeProvider = menuProvider;
        this.connectionMonitorProvider = repositoryProvider;
        // The last two parameters cross over: seatFactoryProvider fills moshiProvider and
        // moshiProvider fills seatFactoryProvider.
        this.moshiProvider = seatFactoryProvider;
        this.seatFactoryProvider = moshiProvider;
    }
}
