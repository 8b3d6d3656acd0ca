/*
 * Builds a MultitablingTablePreviewViewModel for a given index by pulling every dependency out of
 * the ViewModelDependencies holder. It is the ViewModelCreator that ViewModelFactoryHolder reaches
 * through TablePreviewProvider, so each create call asks every provider again instead of reusing
 * values from an earlier call.
 */
package jaldafen;

import app.di2.PreferenceStoreFactory;
import app.repo.ClubRepo;
import app.repo.FirebaseAnalyticsTracker;
import app.repo.OngoingGamesManager;
import app.repo.PersonalDataRepo;
import app.repo.TableRepo;
import app.model.switches.SettingsRepository;
import app.poker.ui.TimeProvider;

import io.brivalia.client.ui.jaldafen.MultitablingTablePreviewViewModel;
import io.brivalia.client.ui.table.helper.AdviceDurationCalculator;

public final class InjectedViewModelCreator implements ViewModelFactoryHolder.ViewModelCreator {
  public final ViewModelDependencies dependencies;

  public InjectedViewModelCreator(ViewModelDependencies viewModelDependencies) {
    this.dependencies = viewModelDependencies;
  }

  @Override
  public final MultitablingTablePreviewViewModel create(int i) {
    // The casts are needed because these two fields are typed as factories rather than as a
    // Provider of a specific type; if a factory returns anything else, this line throws
    // ClassCastException.
    AdviceDurationCalculator adviceDurationCalculator = (AdviceDurationCalculator) dependencies.tableHelper.get();
    SettingsRepository settingsRepository = (SettingsRepository) dependencies.sessionHelper.get();
    OngoingGamesManager ongoingGamesManager = dependencies.userSettings.get();
    TableRepo tableRepo = dependencies.tableSettings.get();
    TimeProvider logTableLimitManager = dependencies.chipsFormatter.get();
    ClubRepo clubRepo = dependencies.balanceSource.get();
    FirebaseAnalyticsTracker firebaseAnalyticsTracker = dependencies.blindsSource.get();
    PersonalDataRepo personalDataRepo = dependencies.gameTypeSource.get();
    // The index is passed through unchanged as the first argument, and the remaining values must
    // stay in the order the view model's constructor expects.
    return new MultitablingTablePreviewViewModel(i, adviceDurationCalculator, settingsRepository, ongoingGamesManager, tableRepo, logTableLimitManager, clubRepo, firebaseAnalyticsTracker, personalDataRepo);
  }
}
