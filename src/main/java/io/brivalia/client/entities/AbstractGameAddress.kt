/*
 * Describes a Parcelable game address with a required primaryId and an optional referrerId.
 */
package io.brivalia.client.entities

import android.os.Parcelable

interface AbstractGameAddress : Parcelable {
    val primaryId: String
    val referrerId: String?
}
