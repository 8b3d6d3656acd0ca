package addtable

/**
 * What the new game chooser's view-model creator (`app.request.DataRequestCreator`) reads. That creator
 * takes the settings' factory (`app.di2.PreferenceStoreFactory`) from it.
 */
class AddNewTableDependencies(@JvmField val preferenceStoreProvider: Any)
