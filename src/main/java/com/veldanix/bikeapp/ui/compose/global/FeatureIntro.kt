/*
 * Builds a scrollable introduction screen for a feature: a welcome title, an optional "powered by"
 * logo row, a header paragraph, then one row per feature, with a primary button below.
 * FeaturesIntro reads all its content from a FeaturesIntroData and picks one of the two private
 * row builders for each feature by its index. The preview supplies two features so that both row
 * layouts are shown.
 */
package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.veldanix.R
import com.veldanix.bikeapp.util.toUpperCaseWhenFlagC

/**
 * buttonText defaults to a string resource resolved during composition, and contentDescription
 * reaches PrimaryButton only as its test tag, defaulting to an empty string.
 */
@Composable
fun FeaturesIntro(
  introData: FeaturesIntroData,
  buttonText: String = stringResource(R.string.service_booklet_intro_btn_get_started),
  buttonClick: () -> Unit,
  contentDescription: String = ""
) {
  Column {
    // Weight 1f gives this scrolling column all the height the button leaves, so the button stays
    // visible below it while the content scrolls.
    Column(
      modifier = Modifier
        .verticalScroll(rememberScrollState())
        .weight(1f)
    ) {
      // Only the welcome string goes through toUpperCaseWhenFlagC; the feature name is appended
      // afterwards, so it keeps its own case.
      Text(
        text = "${stringResource(R.string.onboarding_welcome_to).toUpperCaseWhenFlagC()} ${introData.mainFeatureName}",
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = 20.dp)
          .padding(start = 20.dp, end = 20.dp),
        color = MaterialTheme.colors.onBackground,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h3
      )
      // Without a poweredBy drawable a single 20 dp gap follows the title; with one, 5 dp spacers
      // above and below the logo row give 10 dp plus the row's height.
      if (introData.poweredBy == null) {
        Spacer(Modifier.height(20.dp))
      } else {
        Spacer(Modifier.height(5.dp))
        Row(
          Modifier.fillMaxWidth(),
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.Center
        ) {
          Text(
            text = stringResource(R.string.riding_coach_intro_poweredby).uppercase(),
            style = MaterialTheme.typography.h4.copy(fontSize = 10.sp)
          )
          Spacer(Modifier.width(10.dp))
          // poweredBy is known to be non-null in this branch, so it can go to painterResource; the
          // onBackground tint makes the logo follow the theme's colours.
          Image(
            painter = painterResource(introData.poweredBy),
            contentDescription = "",
            modifier = Modifier
              .height(30.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onBackground),
          )
        }
        Spacer(Modifier.height(5.dp))
      }
      Text(
        text = introData.headerText,
        modifier = Modifier
          .fillMaxWidth()
          .padding(start = 20.dp, end = 20.dp),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.body2
      )
      Spacer(Modifier.height(60.dp))
      // Features alternate the side their image is shown on
      introData.features.forEachIndexed { index, feature ->
        if (index % 2 == 0) rightAlignedFeature(feature)
        else leftAlignedFeature(feature)
        // Gaps go only between features: with three features, indices 0 and 1 get 60 dp after them
        // and index 2 gets none, so the last row ends the scroll area.
        if (index != introData.features.size - 1)
          Spacer(Modifier.height(60.dp))
      }
    }
    // Placed outside the scrolling column, the button is laid out after it and never scrolls away.
    PrimaryButton(buttonText, testTag = contentDescription, onClick = buttonClick)
  }
}

@Preview
@Composable
fun FeaturesPreview() {
  // Index 0 renders through rightAlignedFeature and index 1 through leftAlignedFeature, so the
  // preview shows both layouts.
  val introData = FeaturesIntroData(
    mainFeatureName = stringResource(R.string.garage_action_service_riding_coach),
    headerText = stringResource(R.string.riding_coach_intro_main_paragraph),
    features = listOf(
      IntroFeature(
        R.drawable.ic_riding_coach_phone,
        stringResource(R.string.riding_coach_intro_first_detail_header),
        stringResource(R.string.riding_coach_intro_first_detail_paragraph)
      ),
      IntroFeature(
        R.drawable.ic_riding_coach_helmet,
        stringResource(R.string.riding_coach_intro_second_detail_header),
        stringResource(R.string.riding_coach_intro_second_detail_paragraph)
      )
    )
  )
  AppTheme {
    FeaturesIntro(introData = introData, buttonClick = {})
  }
}

@Composable
private fun leftAlignedFeature(feature : IntroFeature) {
  // IntrinsicSize.Max makes the row as tall as its tallest child, which lets fillMaxHeight on the
  // image Box centre the 100 dp image vertically against the text.
  Row(
    Modifier.height(IntrinsicSize.Max), horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    // Weight 1f here and on the Box splits the row into equal halves, with the text padded 20 dp
    // on both sides.
    Column(
      Modifier
        .weight(1f)
        .padding(start = 20.dp, end = 20.dp)
    ) {
      Text(
        text = feature.featureHeader,
        modifier = Modifier.padding(bottom = 15.dp),
        color = MaterialTheme.appColors.headingColor(),
        style = MaterialTheme.typography.h4
      )
      Text(
        text = feature.featureText,
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.body2,
      )
    }
    Box(
      modifier = Modifier
        .weight(1f)
        .fillMaxHeight(),
      contentAlignment = Alignment.Center
    ) {
      Image(
        painter = painterResource(feature.imageDrawable),
        contentDescription = "",
        modifier = Modifier
          .size(100.dp),
        colorFilter = ColorFilter.tint(MaterialTheme.appColors.iconColor()),
      )
    }
  }
}

/**
 * Draws the image Box first, so the image fills the left half and the text the right, mirroring
 * leftAlignedFeature.
 */
@Composable
private fun rightAlignedFeature(feature : IntroFeature) {
  Row(
    Modifier.height(IntrinsicSize.Max), horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    Box(
      modifier = Modifier
        .weight(1f)
        .fillMaxHeight(),
      contentAlignment = Alignment.Center
    ) {
      Image(
        painter = painterResource(feature.imageDrawable),
        contentDescription = "",
        modifier = Modifier
          .size(100.dp),
        colorFilter = ColorFilter.tint(MaterialTheme.appColors.iconColor()),
      )
    }
    // Only the end is padded because the image Box, not the screen edge, sits at this column's
    // start.
    Column(
      Modifier
        .weight(1f)
        .padding(end = 20.dp)
    ) {
      Text(
        text = feature.featureHeader,
        modifier = Modifier.padding(bottom = 15.dp),
        color = MaterialTheme.appColors.headingColor(),
        style = MaterialTheme.typography.h4
      )
      Text(
        text = feature.featureText,
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.body2,
      )
    }
  }
}
