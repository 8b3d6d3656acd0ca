/*
 * Open base for table-quality values; subclasses override typeName, which here returns the same
 * string as its constant.
 */
package app.lobby

import bridge.PokerValue
/**
 * Description of table quality.
 *
 */
public open class AbstractQualityDescription: PokerValue {

    override fun typeName(): String =
        "Gazebo.Lobby.AbstractQualityDescription"

    public companion object {

        public const val ABSTRACT_QUALITY_DESCRIPTION_NAME = "Gazebo.Lobby.AbstractQualityDescription"
    }
}
