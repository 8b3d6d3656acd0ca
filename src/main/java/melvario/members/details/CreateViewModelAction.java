/*
 * Deferred view model creation: invoke passes the three stored strings, in field order, to the
 * holder's factory create and returns the new view model.
 */
package melvario.members.details;

public final class CreateViewModelAction implements kotlin.jvm.functions.Function0<Object> {

	public final ViewModelHolder factory;
	public final String clubId;
	public final String memberId;
	public final String tag;

	public CreateViewModelAction(ViewModelHolder factory, String clubId, String memberId, String tag) {
		this.factory = factory;
		this.clubId = clubId;
		this.memberId = memberId;
		this.tag = tag;
	}

	@Override
	public final Object invoke() {
		return factory.factory.create(clubId, memberId, tag);
	}
}
