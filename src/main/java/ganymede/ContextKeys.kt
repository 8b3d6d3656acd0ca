/*
 * String constants naming the access token and domain keys.
 */
package ganymede

public object ContextKeys {
  public const val ACCESS_TOKEN: String = "accessToken"

  public const val DOMAIN: String = "domain"
}
