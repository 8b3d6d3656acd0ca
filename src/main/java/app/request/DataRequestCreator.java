/*
 * Builds an AddNewTableViewModel from two strings and a SettingsRepository taken from the
 * dependencies' preference store provider.
 */
package app.request;

import addtable.AddNewTableDependencies;
import app.addtable.AddNewTableViewModel;
import app.di2.PreferenceStoreFactory;
import app.model.switches.SettingsRepository;

public final class DataRequestCreator implements DataRequestFactory.Creator {

  public final AddNewTableDependencies service;

  public DataRequestCreator(AddNewTableDependencies service) {
    this.service = service;
  }


  @Override
  public final AddNewTableViewModel create(String param, String param2) {
    // Fetched anew on every create; the provider must be a PreferenceStoreFactory and its get
    // result a SettingsRepository, or the casts throw ClassCastException.
    SettingsRepository settings = (SettingsRepository) ((PreferenceStoreFactory) this.service.preferenceStoreProvider)
            .get();
    AddNewTableViewModel newInstance = new AddNewTableViewModel(param, param2, settings);
    return newInstance;
  }
}
