/*
 * Acts as a deferred value whose behaviour is chosen by kind. Kind 0 builds a URL for a
 * transaction through the target's urlBuilder. Any other kind builds a descriptor named by item,
 * with one element per enum constant of the target, in declaration order.
 */
package app.clubs.transactiondetails

import io.brivalia.client.ui.clubs.melvario.transactions.transactionDetails.TransactionDetailsInfo
import serialization.EnumNameIndexImpl
import serialization.EnumValues
import serialization.GeneratedDescriptor
import java.util.HashMap

class TransactionDetailsSupplier(val target: Any, val kind: Int, val item: Any?) : Function0<Any?> {
	override fun invoke(): Any? {
		return when (kind) {
			0 -> {
				(target as BaseUrlProvider).urlBuilder.build(item as TransactionDetailsInfo)
			}
			else -> {
				val enumClass = target as EnumValues<*>
				val values = enumClass.enumValues
				// Registers every enum constant name as an element of a new descriptor
				val descriptor: GeneratedDescriptor = EnumNameIndexImpl(item as String, values.size)
				for (value in values) {
					val name = value.name
					// Each constant takes the slot after descriptor.added, and its name, a
					// non-optional flag and null annotations are all written at that same index.
					val index = descriptor.added + 1
					descriptor.added = index
					val names = descriptor.names
					names[index] = name
					descriptor.elementsOptionality[index] = false
					descriptor.propertiesAnnotations[index] = null
					// Once the last element is added, index the names by position
					if (index == descriptor.elementsCount - 1) {
						val map = HashMap<String, Int>()
						for (i in names.indices) {
							// Maps each name to its position, so names [A, B] give indices {A=0,
							// B=1}.
							map[names[i]] = i
						}
						descriptor.indices = map
					}
				}
				descriptor
			}
		}
	}
}
