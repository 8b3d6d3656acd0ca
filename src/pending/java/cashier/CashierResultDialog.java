/*
 * Carries the navigation from the cashier transaction dialog to its result dialog as a
 * NavDirections value. getActionId gives one fixed action id and getArguments packs the four
 * fields, plus an isCrystalTransaction flag that is always false, into a new Bundle under keys
 * named after them. equals compares the same four fields, and hashCode and toString are built from
 * them, so two instances with equal strings and flags compare equal.
 */
package cashier;

import android.os.Bundle;

import androidx.appcompat.app.m_2;
import androidx.navigation.NavDirections;

import hashing.HashCombiner;

public final class CashierResultDialog {
    public static final Companion Companion = new Companion();

    public static final class ActionCashierTransactionDialogToCashierTransactionResultDialog implements NavDirections {

        /**
         * amount and name must be non-null, since equals calls equals on both.
         */
        public final String amount;
        public final String name;
        public final boolean positive;
        public final boolean isAgentTransaction;

        public ActionCashierTransactionDialogToCashierTransactionResultDialog(String amount, String name, boolean positive, boolean isAgentTransaction) {
            super();
            this.amount = amount;
            this.name = name;
            this.positive = positive;
            this.isAgentTransaction = isAgentTransaction;
        }

        @Override
        public final int getActionId() {
            // Fixed resource id of the navigation action; every instance reports the same one.
            return 2131361872;
        }

        @Override
        public final Bundle getArguments() {
            // A new Bundle on each call, so a caller changing it does not affect this object.
            Bundle bundle = new Bundle();
            bundle.putString("amount", this.amount);
            bundle.putString("name", this.name);
            bundle.putBoolean("positive", this.positive);
            bundle.putBoolean("isAgentTransaction", this.isAgentTransaction);
            // Not backed by a field: this direction always sends false.
            bundle.putBoolean("isCrystalTransaction", false);
            return bundle;
        }

        @Override
        public final boolean equals(Object other) {
            // The identity check skips the field comparison for the same object.
            if (this == other) {
                return true;
            } else if (!(other instanceof CashierResultDialog.ActionCashierTransactionDialogToCashierTransactionResultDialog)) {
                return false;
            } else {
                CashierResultDialog.ActionCashierTransactionDialogToCashierTransactionResultDialog that = (CashierResultDialog.ActionCashierTransactionDialogToCashierTransactionResultDialog) other;
                // The constant isCrystalTransaction is equal in every instance, so it is not
                // compared.
                return this.amount.equals(that.amount) && this.name.equals(that.name) && this.positive == that.positive && this.isAgentTransaction == that.isAgentTransaction;
            }
        }

        /**
         * Each flag adds Boolean.hashCode's value, 1231 for true or 1237 for false, after the
         * running value is multiplied by 31; if combine gives h, positive is true and
         * isAgentTransaction false, the result is ((h + 1231) * 31 + 1237) * 31 + 1237.
         */
        @Override
        public final int hashCode() {
            // the trailing 1237 is the hash of the always-false isCrystalTransaction
            return ((HashCombiner.combine(this.name, this.amount.hashCode() * 31, 31) + (this.positive ? 1231 : 1237)) * 31 + (this.isAgentTransaction ? 1231 : 1237)) * 31 + 1237;
        }

        @Override
        public final String toString() {
            // The builder collects everything up to isAgentTransaction=; m_2.a receives it with
            // that flag and the closing text.
            StringBuilder builder = new StringBuilder("ActionCashierTransactionDialogToCashierTransactionResultDialog(amount=");
            builder.append(this.amount);
            builder.append(", name=");
            builder.append(this.name);
            builder.append(", positive=");
            builder.append(this.positive);
            builder.append(", isAgentTransaction=");
            return m_2.a(builder, this.isAgentTransaction, ", isCrystalTransaction=false)");
        }
    }

    /**
     * Companion has no members; the static Companion field holds its single shared instance.
     */
    public static final class Companion {}
}
