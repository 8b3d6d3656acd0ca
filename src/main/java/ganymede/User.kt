/*
 * Value object for identity, domain, username, full name and email that reports Ganymede.User from
 * typeName.
 */
package ganymede

import bridge.PokerValue
public open class User(
  public val identity: String,
  public val domain: String,
  public val username: String,
  public val fullName: String,
  public val email: String,
) : PokerValue {
  public override fun typeName(): String = User.TYPE_NAME

  public companion object {
    public const val TYPE_NAME: String = "Ganymede.User"
  }
}
