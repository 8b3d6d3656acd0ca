/*
 * Value object pairing a project id and name that reports Ganymede.Project from typeName.
 */
package ganymede

import bridge.PokerValue
public open class Project(public val id: String, public val name: String) : PokerValue {
  public override fun typeName(): String = Project.TYPE_NAME

  public companion object {
    public const val TYPE_NAME: String = "Ganymede.Project"
  }
}
