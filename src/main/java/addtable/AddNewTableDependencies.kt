package addtable

/**
 * What the new game chooser's view-model creator (`app.request.DataRequestCreator`) reads. No file of
 * the first commit has it: written from that caller, which takes the settings' first-commit factory
 * (`app.di2.PreferenceStoreFactory`) from it.
 */
class AddNewTableDependencies(@JvmField val preferenceStoreProvider: Any)
