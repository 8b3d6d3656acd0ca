/*
 * Holds the three navigation arguments for the chat input dialog and rebuilds them from a Bundle.
 * Because one field is an array, equals, hashCode and toString are overridden so that the players
 * are compared, hashed and printed by content rather than by reference. fromBundle reads the keys
 * in a fixed order and throws as soon as a key is missing or a non-null argument is null.
 */
package app.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.ui.table.chat.data.SameSeatPlayerItem
import java.io.Serializable

data class ChatInputDialogFragmentArgs(
	val gameAddress: AbstractGameAddress,
	val listOfGamePlayers: Array<SameSeatPlayerItem>,
	val tableId: String?,
) : NavArgs {
	override fun toString(): String {
		return "ChatInputDialogFragmentArgs(gameAddress=${gameAddress}, listOfGamePlayers=${
			listOfGamePlayers.contentToString()
		}, tableId=${tableId})"
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ChatInputDialogFragmentArgs) return false

		if (gameAddress != other.gameAddress) return false
		if (!listOfGamePlayers.contentEquals(other.listOfGamePlayers)) return false
		if (tableId != other.tableId) return false

		return true
	}

	override fun hashCode(): Int {
		var result = gameAddress.hashCode()
		// Each step multiplies by 31 to match equals: the array is hashed by its content, and a
		// null tableId adds 0.
		result = 31 * result + listOfGamePlayers.contentHashCode()
		result = 31 * result + (tableId?.hashCode() ?: 0)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ChatInputDialogFragmentArgs {
			// The class loader is set before any read so the Bundle can unparcel this app's own
			// Parcelable classes.
			bundle.classLoader = ChatInputDialogFragmentArgs::class.java.classLoader
			val __gameAddress: AbstractGameAddress? = if (bundle.containsKey("gameAddress")) {
				// The check runs against the declared class, not the stored value, so an address
				// type that is neither Parcelable nor Serializable throws even when the key is
				// present.
				if (Parcelable::class.java.isAssignableFrom(AbstractGameAddress::class.java) ||
					Serializable::class.java.isAssignableFrom(AbstractGameAddress::class.java)
				) {
					bundle.get("gameAddress") as AbstractGameAddress?
				} else {
					throw UnsupportedOperationException(
						"${AbstractGameAddress::class.java.name} must implement Parcelable or Serializable or must be an Enum."
					)
				}
			} else {
				throw IllegalArgumentException("Required argument \"gameAddress\" is missing and does not have an android:defaultValue")
			}
			if (__gameAddress == null) {
				throw IllegalArgumentException("Argument \"gameAddress\" is marked as non-null but was passed a null value.")
			}
			val __listOfGamePlayers: Array<SameSeatPlayerItem>? = if (bundle.containsKey("listOfGamePlayers")) {
				// Each element is cast to SameSeatPlayerItem, so an element of another type throws
				// ClassCastException. A null array falls through to the null check below.
				val inBundle = bundle.getParcelableArray("listOfGamePlayers")?.map { it as SameSeatPlayerItem }?.toTypedArray()
				inBundle
			} else {
				throw IllegalArgumentException("Required argument \"listOfGamePlayers\" is missing and does not have an android:defaultValue")
			}
			if (__listOfGamePlayers == null) {
				throw IllegalArgumentException("Argument \"listOfGamePlayers\" is marked as non-null but was passed a null value.")
			}
			// The tableId key must exist, but unlike the other two arguments its value may be
			// null.
			val __tableId: String? = if (bundle.containsKey("tableId")) {
				val inBundle = bundle.getString("tableId")
				inBundle
			} else {
				throw IllegalArgumentException("Required argument \"tableId\" is missing and does not have an android:defaultValue")
			}
			return ChatInputDialogFragmentArgs(__gameAddress, __listOfGamePlayers, __tableId)
		}
	}
}
