/*
 * InsuranceReason subtype whose typeName() returns the TimerFinished constant instead of the base
 * name.
 */
package poker.insurance

open class TimerFinished : InsuranceReason() {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.Insurance.TimerFinished"
    }
}
