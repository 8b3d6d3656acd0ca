/*
 * Wraps a factory that builds member-details view models from three strings; CreateViewModelAction
 * calls it.
 */
package melvario.members.details;

public final class ViewModelHolder {

	public interface ViewModelFactory {
		MelvaRioMemberDetailsViewModel create(String baseId, String tag, String userId);
	}

	public final ViewModelFactory factory;

	public ViewModelHolder(ViewModelFactory factory) {
		this.factory = factory;
	}
}
