/*
 * Builds member-details view models from three ids plus one get() from each of the eight stored
 * providers per call.
 */
package melvario.members.details;

public final class ViewModelFactoryImpl implements ViewModelHolder.ViewModelFactory {

	public final MemberDetailsProviders dependencies;

	public ViewModelFactoryImpl(MemberDetailsProviders dependencies) {
		this.dependencies = dependencies;
	}

	@Override
	public final MelvaRioMemberDetailsViewModel create(String baseId, String tag, String userId) {
		MemberDetailsProviders p = dependencies;
		// The ids go first in the order received, then the provider results in their declaration
		// order in MemberDetailsProviders.
		return new MelvaRioMemberDetailsViewModel(
				baseId,
				tag,
				userId,
				p.userProvider.get(),
				p.clubProvider.get(),
				p.memberProvider.get(),
				p.eventProvider.get(),
				p.tableProvider.get(),
				p.balanceProvider.get(),
				p.playerProvider.get(),
				p.chatProvider.get()
		);
	}
}
