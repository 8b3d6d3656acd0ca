/*
 * Extends TokenInfo with a list of groups. typeName reports this class's fixed service name.
 */
package ganymede

public open class UserTokenInfo(
    subject: String,
    public val groups: List<String>
) : TokenInfo(subject) {

    override fun typeName(): String = serviceName

    public companion object {
        public const val serviceName: String = "Ganymede.UserTokenInfo"
    }
}
