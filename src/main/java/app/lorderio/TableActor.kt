/*
 * Table actor identity that holds an id and a name, and reports a fixed type name.
 */
package app.lorderio

open class TableActor(
    val tableId : String,
    val tableName: String,
) : AbstractActorId() {

  override fun typeName(): String = TYPE_NAME
  companion object { const val TYPE_NAME = "Gazebo.LordeRio.TableActorId" }
}
