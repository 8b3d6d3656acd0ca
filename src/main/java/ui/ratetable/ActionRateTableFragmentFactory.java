/*
 * Builds navigation directions that carry a CashGameAddress: ActionRateTableToTableFragment pairs
 * a fixed action id with a bundle holding the address, and compares and hashes by that address
 * alone.
 */
package ui.ratetable;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import io.brivalia.client.entities.AbstractGameAddress;
import io.brivalia.client.entities.CashGameAddress;

import java.io.Serializable;

public final class ActionRateTableFragmentFactory {
    public static final Companion Companion = new Companion();

    public static final class ActionRateTableToTableFragment implements NavDirections {
        public final CashGameAddress gameAddress;

        public ActionRateTableToTableFragment(CashGameAddress gameAddress) {
            this.gameAddress = gameAddress;
        }

        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            CashGameAddress value = this.gameAddress;
            // The branch depends on AbstractGameAddress's declared interfaces, not on the value,
            // so every call takes the same one; Parcelable is tried first, so a type implementing
            // both is parcelled.
            if (Parcelable.class.isAssignableFrom(AbstractGameAddress.class)) {
                // The receiving side must read the argument back under the key gameAddress.
                bundle.putParcelable("gameAddress", value);
            } else if (Serializable.class.isAssignableFrom(AbstractGameAddress.class)) {
                bundle.putSerializable("gameAddress", (Serializable) (Object) value);
            } else {
                // Reached only when AbstractGameAddress is neither Parcelable nor Serializable; no
                // bundle is returned then.
                throw new UnsupportedOperationException(String.valueOf(AbstractGameAddress.class.getName()) + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return bundle;
        }

        @Override
        public final int getActionId() {
            // NavController uses this id to pick the action; it is the same for every instance.
            return 2131361981;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionRateTableToTableFragment)) {
                return false;
            }
            ActionRateTableToTableFragment that = (ActionRateTableToTableFragment)other;
            // Equality and hashCode call methods on gameAddress, so a null address makes both
            // throw NullPointerException.
            if (!this.gameAddress.equals(that.gameAddress)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.gameAddress.hashCode();
        }

        @Override
        public final String toString() {
            return "ActionRateTableToTableFragment(gameAddress=" + this.gameAddress + ")";
        }
    }

    public static final class Companion {
    }
}
