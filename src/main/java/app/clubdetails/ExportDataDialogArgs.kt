/*
 * Carries the club id and ReportType that the export data dialog needs, and rebuilds them from a
 * navigation Bundle. fromBundle reads "clubId" and then "reportType", and throws
 * IllegalArgumentException when either key is absent or holds null. It returns an object only once
 * both values have been read. Equality, hashing and toString cover both fields, so two argument
 * objects with the same club and report type compare equal.
 */
package app.clubdetails

import android.os.Bundle
import android.os.Parcelable

import io.brivalia.client.ui.clubs.melvario.clubdetails.ReportType

import java.io.Serializable

import androidx.navigation.NavArgs

class ExportDataDialogArgs(val clubId: String, val reportType: ReportType) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ExportDataDialogArgs) {
            return false
        }
        if (this.clubId != other.clubId) {
            return false
        }
        return this.reportType == other.reportType
    }

    /**
     * The hash is the clubId hash times 31 plus the reportType hash, which matches equals, since
     * both compare the same two fields.
     */
    override fun hashCode() = this.clubId.hashCode() * 31 + this.reportType.hashCode()

    override fun toString(): String {
        return "ExportDataDialogArgs(clubId=" + this.clubId + ", reportType=" + this.reportType + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(param: Bundle): ExportDataDialogArgs {
            // The class loader is set first so that the ReportType value stored in the bundle can
            // be rebuilt with this class's loader.
            param.setClassLoader(ExportDataDialogArgs::class.java.getClassLoader())
            val string: String?
            if (param.containsKey("clubId")) {
                string = param.getString("clubId")
                if (string == null) {
                    throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            }
            val reportType:ReportType?
            if (param.containsKey("reportType")) {
                // This is a run-time check on the ReportType class; a type that is neither
                // Parcelable nor Serializable leads to UnsupportedOperationException instead of a
                // read.
                if (Parcelable::class.java.isAssignableFrom(ReportType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ReportType::class.java)
                ) {
                    // A stored null passes this nullable cast and is rejected on the next check; a
                    // value of another type throws ClassCastException here.
                    reportType = param.get("reportType") as ReportType?
                } else {
                    throw UnsupportedOperationException(ReportType::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (reportType == null) {
                    throw IllegalArgumentException("Argument \"reportType\" is marked as non-null but was passed a null value.")
                } else {
                    // This is the only return, reached only when both values are non-null.
                    return ExportDataDialogArgs(string, reportType)
                }
            } else {
                throw IllegalArgumentException("Required argument \"reportType\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
