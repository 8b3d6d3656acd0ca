package jaldafen;

import app.di2.PreferenceStoreFactory;
import inject.InstanceProvider;
import app.repo.ClubRepo;
import app.repo.FirebaseAnalyticsTracker;
import app.repo.OngoingGamesManager;
import app.repo.PersonalDataRepo;
import app.repo.TableRepo;
import ui.LogTableLimitManager;

import io.brivalia.client.ui.table.helper.TableHelperSwitchFactory;

/**
 * Holds the eight sources InjectedViewModelCreator reads for each view model. Field names differ
 * from what each provider supplies, so go by the type.
 */
public final class ViewModelDependencies {
  public final TableHelperSwitchFactory tableHelper;
  public final PreferenceStoreFactory sessionHelper;
  public final InstanceProvider<OngoingGamesManager> userSettings;
  public final InstanceProvider<TableRepo> tableSettings;
  public final InstanceProvider<LogTableLimitManager> chipsFormatter;
  public final InstanceProvider<ClubRepo> balanceSource;
  public final InstanceProvider<FirebaseAnalyticsTracker> blindsSource;
  public final InstanceProvider<PersonalDataRepo> gameTypeSource;


  /**
   * The providers are accepted raw, so two swapped arguments still compile and fail only when
   * create casts their values.
   */
  public ViewModelDependencies(TableHelperSwitchFactory tableHelperSwitchFactory, PreferenceStoreFactory preferenceStoreFactory, InstanceProvider OngoingGamesManager, InstanceProvider TableRepo, InstanceProvider LogTableLimitManager, InstanceProvider ClubRepo, InstanceProvider FirebaseAnalyticsTracker, InstanceProvider PersonalDataRepo) {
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
