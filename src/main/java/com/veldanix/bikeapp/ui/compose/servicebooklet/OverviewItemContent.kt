/*
 * Renders the service booklet item for the case where no DCN is entered: a headline, an
 * explanatory body text and an entry field below them. The field reads its current value from the
 * screen state's odometer and reports edits through SliderValueChanged. SliderValueChanged
 * forwards each value, together with the state's vin, to the optional change action.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.veldanix.R
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.ChangeDcnAction2
import com.veldanix.bikeapp.ui.compose.bikesettings.DcnField
import com.veldanix.bikeapp.ui.compose.global.BrushedText
import com.veldanix.bikeapp.ui.compose.global.appTypography
import com.veldanix.bikeapp.util.toUpperCaseWhenFlagC

internal class OverviewItemContent(
    private val vin: BikeScreenState,
    private val changeDcn: ChangeDcnAction2?
) {
    /**
     * Member extension on LazyItemScope, so it runs only inside a lazy list item with an
     * OverviewItemContent instance in scope.
     */
    @Composable
    fun LazyItemScope.renderNoDcnItem() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The headline string goes through toUpperCaseWhenFlagC before being drawn. The body text
            // below is shown as it is.
            BrushedText(
                text = stringResource(id = R.string.service_booklet_overview_no_dcn_entered).toUpperCaseWhenFlagC(),
                color = MaterialTheme.colors.onBackground,
                align = TextAlign.Left,
                style = MaterialTheme.typography.h4
            )
            // A 10 dp gap separates the headline from the body text.
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = stringResource(id = R.string.service_booklet_overview_no_dcn),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Left,
                style = MaterialTheme.appTypography.bodyStyle()
            )
            // A new SliderValueChanged is created on each recomposition; when changeDcn is null,
            // edits made in the field are dropped.
            DcnField(
                dcnState = vin.odometer,
                updateAction = SliderValueChanged(changeDcn, vin)
            )
        }
    }
}
