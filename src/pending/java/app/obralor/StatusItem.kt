/*
 * Shows one labelled statistic as a centered column: the value above a smaller name line, which is
 * always shown. While isLoading is true, a fixed-size placeholder box takes the value's place.
 */
package app.obralor

import Pb.DateFilters
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun StatusItemContent(
    value: String,
    name: String,
    isLoading: Boolean,
    modifier: Modifier,
    valueColor: Color = Color.Unspecified,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The box is sized and clipped to a 6dp rounded 55x22dp shape before
        // DateFilters.loadingPlaceholder is applied, and the fill is added to the modifier that
        // call returns.
        if (isLoading) {
            // Placeholder box shown in place of the value
            Box(
                modifier = DateFilters.loadingPlaceholder(
                    Modifier
                        .width(55.dp)
                        .height(22.dp)
                        .clip(RoundedCornerShape(6.dp))
                ).background(colorResource(2131035125))
            )
        } else {
            // valueColor defaults to Color.Unspecified, which leaves the colour to Text's own
            // default.
            Text(
                text = value,
                fontSize = 16.sp,
                color = valueColor
            )
        }
        Text(
            text = name,
            modifier = Modifier.height(19.dp),
            fontSize = 12.sp,
            color = colorResource(R.color.dove_gray)
        )
    }
}
