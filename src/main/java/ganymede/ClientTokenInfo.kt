/*
 * TokenInfo subtype that keeps the subject but reports Ganymede.ClientTokenInfo from typeName.
 */
package ganymede

public open class ClientTokenInfo(subject: String) : TokenInfo(subject) {
  public override fun typeName(): String = ClientTokenInfo.TYPE_NAME

  public companion object {
    public const val TYPE_NAME: String = "Ganymede.ClientTokenInfo"
  }
}
