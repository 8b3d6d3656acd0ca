package app.cashier

import io.brivalia.client.ui.clubs.melvario.cashier.SelectTypeBalance
import io.brivalia.client.ui.util.parseMoneyToCents

private fun sendEnabledChecker(
    s: String,
    st: Long,
    i: Int,
    value: SelectTypeBalance?
): Boolean {
    // Chip and agent amounts are entered as money, other balances as whole numbers
    val l =
        if (value == SelectTypeBalance.CHIPS || value == SelectTypeBalance.AGENT) s.parseMoneyToCents() else s.toLongOrNull()
    // The amount must be positive and no larger than the available balance st.
    val p = l != null && l > 0L && l <= st
    // Index 0 is treated as the bank, which cannot be the target.
    val selectedNotBank = i != 0
    return when (value) {
        SelectTypeBalance.CHIPS, SelectTypeBalance.AGENT, null -> p && selectedNotBank
        // Crystal transfers are always disabled here, whatever the amount.
        SelectTypeBalance.CRYSTAL -> false
    }
}
