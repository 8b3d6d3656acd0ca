/*
 * Emits the table count heading inside a lazy list item: a 40dp gap, then the count formatted into
 * a string resource and indented 16dp, then a 16dp gap.
 */
package app.tournament.tables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.obralor.StyledLabel

@Composable
fun LazyItemScope.TableCountItem(count: Int) {
    Spacer(Modifier.size(40.dp))
    StyledLabel(
        text = stringResource(2132018492, count),
        modifier = Modifier.padding(start = 16.dp)
    )
    Spacer(Modifier.size(16.dp))
}
