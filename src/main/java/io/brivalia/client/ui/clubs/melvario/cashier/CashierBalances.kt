package io.brivalia.client.ui.clubs.melvario.cashier

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The cashier's balance header (for `CashierFragment`): one box a balance (the members' chips, the
 * club's crystals and, for an agent, the agent's chips); the selected one is framed, a tap selects another.
 */
@Composable
fun CashierBalances(
    modifier: Modifier,
    memberBalance: String?,
    obraLor: String?,
    agentBalance: String?,
    selectedBalance: SelectTypeBalance?,
    selectBalance: (SelectTypeBalance) -> Unit,
) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        BalanceBox(SelectTypeBalance.CHIPS, memberBalance, selectedBalance, selectBalance)
        BalanceBox(SelectTypeBalance.CRYSTAL, obraLor, selectedBalance, selectBalance)
        if (agentBalance != null) BalanceBox(SelectTypeBalance.AGENT, agentBalance, selectedBalance, selectBalance)
    }
}

@Composable
private fun BalanceBox(type: SelectTypeBalance, amount: String?, selected: SelectTypeBalance?, select: (SelectTypeBalance) -> Unit) {
    Column(
        Modifier.border(1.dp, if (type == selected) Color(0xFF1E88E5) else Color.LightGray)
            .clickable { select(type) }.padding(8.dp)
    ) {
        Text(type.name)
        Text(amount ?: "-")
    }
}
