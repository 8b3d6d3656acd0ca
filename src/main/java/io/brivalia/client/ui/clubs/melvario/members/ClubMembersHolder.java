package io.brivalia.client.ui.clubs.melvario.members;

/**
 * Holds only a single shared Companion instance and has no other members.
 */
public final class ClubMembersHolder {
	public static final Companion Companion = new Companion();

	public static final class Companion {}
}
