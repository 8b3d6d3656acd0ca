/*
 * Value object with identity, project id and name that reports Ganymede.Client from typeName.
 */
package ganymede

import bridge.PokerValue
public open class Client(
  public val identity: String,
  public val projectId: String,
  public val name: String,
) : PokerValue {
  public override fun typeName(): String = Client.TYPE_NAME

  public companion object {
    public const val TYPE_NAME: String = "Ganymede.Client"
  }
}
