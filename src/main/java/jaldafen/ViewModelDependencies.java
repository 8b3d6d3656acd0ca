/*
 * Holds the eight injected sources needed to build a table preview view model, so a creator can
 * draw from them only when a model is actually made. Two are factory objects and six are Dagger
 * Providers, and none of them is called here.
 */
package jaldafen;

import app.di2.PreferenceStoreFactory;
import dagger.internal.Provider;
import app.repo.ClubRepo;
import app.repo.FirebaseAnalyticsTracker;
import app.repo.OngoingGamesManager;
import app.repo.PersonalDataRepo;
import app.repo.TableRepo;
import app.poker.ui.TimeProvider;

import io.brivalia.client.ui.table.helper.TableHelperSwitchFactory;

public final class ViewModelDependencies {
  public final TableHelperSwitchFactory tableHelper;
  public final PreferenceStoreFactory sessionHelper;
  public final Provider<OngoingGamesManager> userSettings;
  public final Provider<TableRepo> tableSettings;
  public final Provider<TimeProvider> chipsFormatter;
  public final Provider<ClubRepo> balanceSource;
  public final Provider<FirebaseAnalyticsTracker> blindsSource;
  public final Provider<PersonalDataRepo> gameTypeSource;


  /**
   * The raw Provider parameters are assigned to typed fields without a check, so a provider of the
   * wrong type fails only when its value is used. Each parameter is named after the type its
   * provider supplies, while the field keeps a different name; for example chipsFormatter yields
   * the TimeProvider, and InjectedViewModelCreator relies on this pairing.
   */
  public ViewModelDependencies(TableHelperSwitchFactory tableHelperSwitchFactory, PreferenceStoreFactory preferenceStoreFactory, Provider OngoingGamesManager, Provider TableRepo, Provider LogTableLimitManager, Provider ClubRepo, Provider FirebaseAnalyticsTracker, Provider PersonalDataRepo) {
    this.tableHelper = tableHelperSwitchFactory;
    this.sessionHelper = preferenceStoreFactory;
    this.userSettings = OngoingGamesManager;
    this.tableSettings = TableRepo;
    this.chipsFormatter = LogTableLimitManager;
    this.balanceSource = ClubRepo;
    this.blindsSource = FirebaseAnalyticsTracker;
    this.gameTypeSource = PersonalDataRepo;
  }
}
