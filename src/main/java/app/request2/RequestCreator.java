/*
 * Holds a club id, member id and member name, and on each invoke passes them to the holder's
 * factory to build a new member details view model, so nothing is built until invoke runs.
 */
package app.request2;

import kotlin.jvm.functions.Function0;

/**
 * Creates the member details view model through the held factory.
 */
public final class RequestCreator implements Function0 {
  public final RequestFactoryHolder holder;

  public final String clubId;

  public final String memberId;

  public final String memberName;

  public RequestCreator(RequestFactoryHolder holder, String clubId, String memberId, String memberName) {
    this.holder = holder;
    this.clubId = clubId;
    this.memberId = memberId;
    this.memberName = memberName;
  }

  @Override
  public final Object invoke() {
    return this.holder.factory.create(this.clubId, this.memberId, this.memberName);
  }
}
