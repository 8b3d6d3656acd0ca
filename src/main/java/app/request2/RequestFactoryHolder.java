/*
 * Wraps one factory that turns a club id, member id and member name into a member details view
 * model.
 */
package app.request2;

import app.melvario.memberdetails.GameMemberDetailsViewModel;

public final class RequestFactoryHolder {
  public final Factory factory;

  public RequestFactoryHolder(Factory factory) {
    this.factory = factory;
  }

  public interface Factory {
    GameMemberDetailsViewModel create(String clubId, String memberId, String memberName);
  }
}
