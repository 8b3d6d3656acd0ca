/*
 * Open value type holding a subject, and subclasses such as ClientTokenInfo replace its type name.
 */
package ganymede

import bridge.PokerValue
public open class TokenInfo(public val subject: String) : PokerValue {
  public override fun typeName(): String = TokenInfo.TYPE_NAME

  public companion object {
    public const val TYPE_NAME: String = "Ganymede.TokenInfo"
  }
}
