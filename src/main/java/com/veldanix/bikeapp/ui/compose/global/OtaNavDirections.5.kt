package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import coil.compose.AsyncImage
import com.veldanix.R
import com.veldanix.mob.resolver.datamodel.BikeModel

@Composable
fun BikeModelPreview(bikeModel: BikeModel){
    Row(
        modifier = Modifier
            .padding(horizontal = 0.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Both halves use weight(1f), so the row is split evenly between image and text.
        Box(modifier= Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            // The literal "unknown" href means there is no thumbnail, so the placeholder is drawn
            // without starting an image request.
            if (bikeModel.thumbnails.frontView.href != "unknown")
                // Loading, failure and a null model all show the same placeholder drawable, so the
                // layout never changes while loading.
                AsyncImage(
                    model = bikeModel.thumbnails.frontView.href,
                    contentDescription = "",
                    modifier = Modifier
                        .width(120.dp)
                        .align(Alignment.Center),
                    placeholder = painterResource(R.drawable.placeholder_offroad),
                    error = painterResource(R.drawable.placeholder_offroad),
                    fallback = painterResource(R.drawable.placeholder_offroad),
                )
            else
                Image(
                    painter = painterResource(id = R.drawable.placeholder_offroad),
                    contentDescription = "",
                    modifier = Modifier
                        .width(120.dp)
                        .align(Alignment.Center)
                )
        }

        // This align overrides the row's Top alignment for the text column only.
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // String.replace removes every occurrence of the year digits, including ones inside
            // other numbers, and keeps the surrounding spaces, so the year is shown only by the
            // Text below.
            Text(
                text = bikeModel.articleDescription.replace(bikeModel.modelYear.toString(),"")
                ,
                modifier = Modifier.testTag("TestTag_Dialogs_AddBike_Model"),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.getAppTypography().description
            )

            Spacer(modifier = Modifier.height(2.dp))

            Text(
                text = bikeModel.modelYear.toString(),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.getAppTypography().year.copy(fontWeight = FontWeight.W300)
            )
        }
    }
}

@Composable
fun BluetoothConnectionInfoDialog(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit
) {
    // The string resource holds HTML markup, so it is parsed into a Spanned and converted to an
    // AnnotatedString before being passed to the dialog.
    val message = HtmlCompat.fromHtml(
        stringResource(id = R.string.garage_bluetooth_info_text),
        HtmlCompat.FROM_HTML_MODE_COMPACT
    )
    appStatusDialogAnnotated(
        alertSeverity = AlertSeverity.NONE,
        modifier = modifier,
        title = stringResource(id = R.string.garage_bluetooth_info_title),
        message = message.spannedToAnnotatedString(),
        buttonCaptionCentral = stringResource(id = R.string.button_close),
        onClickCentral = onCloseClick,
    )
}
