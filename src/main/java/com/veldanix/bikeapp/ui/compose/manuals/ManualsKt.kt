/*
 * Shows a bike model's downloaded manuals and opens the chosen one as a PDF in another app.
 * ManualsMain holds a LoadableState list that survives recomposition. It starts loading once, asks
 * ManualService for the owner's manual and, if enabled, the CUO manual, and updates the list and
 * loading state from each callback. Manuals only renders that state, as a loading indicator, a
 * no-results view or a list. Tapping a row logs an analytics event and calls openPdf, which hands
 * a FileProvider URI to a chooser.
 */
package com.veldanix.bikeapp.ui.compose.manuals

import com.veldanix.bikeapp.ui.compose.global.toolbarWindow
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import com.veldanix.R
import com.veldanix.bikeapp.errors.ErrorCatalog
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.bikeapp.ui.compose.global.divider
import com.veldanix.bikeapp.ui.compose.global.loading
import com.veldanix.bikeapp.ui.compose.global.appColors
import com.veldanix.bikeapp.ui.compose.global.appTypography
import com.veldanix.bikeapp.util.manuals.DownloadedManual
import com.veldanix.bikeapp.util.manuals.ManualService
import com.veldanix.bikeapp.util.manuals.ManualType
import com.veldanix.mob.resolver.datamodel.BikeModel
import java.io.File

/**
 * Prefix for messages that openPdf logs.
 */
private const val TAG = "[Manuals]"

/**
 * Stateless view of the given state. Context, logger and analytics are nullable so previews can
 * pass null; with a null context a tapped row opens nothing.
 */
@Composable
fun Manuals(
    manuals: LoadableState<SnapshotStateList<DownloadedManual>>,
    articleId: String,
    modifier: Modifier = Modifier,
    context: Context?,
    logger: AppLogger?,
    analytics: AnalyticsLogger?,
    onBack: () -> Unit,
) {
    toolbarWindow(
        title = "Manuals",
        backAction = onBack,
        modifier = modifier.fillMaxWidth(),
    ) {
        // Loading is checked before the list contents, so a list that already holds items still
        // shows only the indicator while the dialog flag is set.
        if (manuals.loadingState.isDialogShown()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 45.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally) {
                    loading(modifier = Modifier
                        .width(100.dp)
                        .testTag("TestTag_BikeList_LoadingIndicator"))
                }
        } else if (manuals.value == null || manuals.value.isNullOrEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 45.dp)
                    .testTag("TestTag_BikeList_NoResults"),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                NoResults()
            }
        }
        else {
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                val manualsList = manuals.value ?: emptyList()
                // Items are keyed by manual type, and Compose rejects duplicate keys, so each type
                // may appear at most once; ManualsMain requests each type only once per launch.
                items(
                    count = manualsList.size,
                    key = { index -> manualsList[index].type },
                    contentType = { _ -> null },
                    itemContent = { index ->
                        val manual = manualsList[index]
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // With no else branch, this when must cover every ManualType,
                                    // so a new type needs an event name here and a title in
                                    // manualTitle.
                                    val eventName = when (manual.type){
                                        ManualType.OWNERS_MANUAL -> "owners_manual_opened"
                                        ManualType.CUO_MANUAL -> "cuo_manual_opened"
                                    }
                                    // The event is logged before openPdf, so it is recorded even
                                    // when openPdf returns early for a null context.
                                    analytics?.log(eventName, hashMapOf("article_id" to articleId))
                                    openPdf(manual.file, context, logger)
                                }
                                .padding(horizontal = 19.dp, vertical = 31.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {

                            // The title comes from manualTitle's fixed English strings, not from
                            // string resources.
                            Text(
                                text = manualTitle(manual.type),
                                modifier = Modifier,
                                color = MaterialTheme.colors.onBackground,
                                style = MaterialTheme.typography.h5
                            )
                        }
                        divider(color =  MaterialTheme.appColors.dividerColor())
                    }
                )
            }
        }
    }
}

/**
 * Owns the manual list and fills it from ManualService callbacks, then delegates all drawing to
 * Manuals.
 */
@Composable
fun ManualsMain(
    model: BikeModel,
    showCuoManual: Boolean,
    manualService: ManualService,
    modifier: Modifier = Modifier,
    context: Context,
    logger: AppLogger? = null,
    analytics: AnalyticsLogger? = null,
    onBack: () -> Unit,
) {
    // Starts with an empty but non-null list, so the add calls in the callbacks take effect
    // instead of being skipped by the safe call.
    val manuals = remember {
        LoadableState<SnapshotStateList<DownloadedManual>>(mutableStateListOf())
    }
    
    // The Unit key runs this once per entry into composition; later changes to model or
    // showCuoManual do not trigger a new request.
    LaunchedEffect(Unit) {
        // Keeps the indicator up until a callback calls showScreen or setError.
        manuals.loadingState.setLoading()
        // The owner's manual goes first in the list
        manualService.requestManual(model, ManualType.OWNERS_MANUAL) { result ->
            result.takeIf { it.isSuccess }?.getOrThrow()?.run {
                // A manual is listed only when its file exists on disk; otherwise loading ends in an
                // error while nothing is listed.
                if (file.exists()) {
                    // Inserting at index 0 keeps the owner's manual first whatever the callback
                    // order: if CUO arrives first the list is [CUO], and then the owner's manual
                    // makes it [OWNERS, CUO].
                    manuals.value?.add(0, this)
                    // Any single manual that loads switches the view to the list.
                    manuals.loadingState.showScreen()
                } else if (manuals.value.isNullOrEmpty()) {
                    manuals.loadingState.setError(ErrorCatalog.manualLoadingFailed())
                }
            }
            // A Result holds either a value or an exception, so only one of the two blocks runs
            // for a given callback.
            result.exceptionOrNull()?.run {
                logger?.error("[GarageFragment] Something went wrong while loading user manual in background\n${this.message}")
                // The error is set only while nothing is listed, so a failure cannot hide a manual
                // that has already loaded.
                if(manuals.value == null || manuals.value.isNullOrEmpty()) {
                    manuals.loadingState.setError(ErrorCatalog.manualLoadingFailed())
                }
                // Showing the toast can throw IllegalStateException; it is caught and logged so
                // the callback still completes.
                try {
                    val toastMsg = context.getText(R.string.sorry_something_went_wrong)
                    Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT).show()
                } catch (e: IllegalStateException) {
                    logger?.error("[GarageFragment] Error creating toast: ${e.message}")
                }
            }
        }
        // The CUO request is issued whatever the owner's request returned.
        if (showCuoManual) {
        // The CUO manual is appended at the end of the list
        manualService.requestManual(model, ManualType.CUO_MANUAL) { result ->
            result.takeIf { it.isSuccess }?.getOrThrow()?.run {
                if (file.exists()) {
                    // Adding at index size appends, so the CUO manual stays after the owner's
                    // manual, which is always inserted at 0.
                    manuals.value?.add(manuals.value!!.size, this)
                    manuals.loadingState.showScreen()
                } else if (manuals.value.isNullOrEmpty()) {
                    manuals.loadingState.setError(ErrorCatalog.manualLoadingFailed())
                }
            }
            // Failures are handled as for the owner's manual: log, set an error only if the list
            // is empty, then toast.
            result.exceptionOrNull()?.run {
                logger?.error("[GarageFragment] Something went wrong while loading user manual in background\n${this.message}")
                if(manuals.value == null || manuals.value.isNullOrEmpty()) {
                    manuals.loadingState.setError(ErrorCatalog.manualLoadingFailed())
                }
                val toastMsg = context.getText(R.string.sorry_something_went_wrong)
                Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT).show()
            }
        }
        }
    }

    // Passes the remembered state, so changes from the callbacks recompose Manuals.
    Manuals(
        manuals = manuals,
        articleId = model.articleId,
        modifier = modifier,
        context = context,
        analytics = analytics,
        logger = logger,
        onBack = onBack
    )
}

/**
 * Emits its children straight into the caller's centred Column, which stacks them vertically.
 */
@Composable
private fun NoResults() {
    Spacer(Modifier.height(45.dp))
    Image(
        painter = painterResource(R.drawable.search_big),
        contentDescription = "no_results_image",
        colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
    )
    Spacer(Modifier.height(40.dp))
    Text(
            text = stringResource(id = R.string.add_bike_no_results_title).uppercase(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.title()
    )
}

/**
 * Display titles are fixed uppercase English text, one for each ManualType.
 */
private fun manualTitle(type: ManualType): String = when (type) {
    ManualType.OWNERS_MANUAL -> "OWNER'S MANUAL"
    ManualType.CUO_MANUAL -> "CUO MANUAL"
}

/**
 * Opens the file as application/pdf through a chooser; with no context it logs and does nothing.
 */
private fun openPdf(file: File, context: Context?, logger: AppLogger?) {
    if(context == null) {
        logger?.error("${TAG} No context provided to open pdf")
        return
    }

    val intent = Intent(Intent.ACTION_VIEW)
    intent.type = "application/pdf"
    // FileProvider turns the file path into a content URI; it throws IllegalArgumentException if
    // the file lies outside the provider's configured paths.
    intent.data = FileProvider.getUriForFile(context, "com.gasgas.bikeapp.fileprovider", file)
    // Lets the chosen viewer read the content URI without holding storage permission.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    val chooserIntent = Intent.createChooser(intent, "Open PDF via")
    // Assigning flags replaces any existing flags on the chooser; NEW_TASK is needed when
    // startActivity is called from a context that is not an Activity.
    chooserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    
    context.startActivity(chooserIntent)
}

/**
 * The list is empty and not loading, so the preview shows the no-results view.
 */
@Preview
@Composable
fun emptyPreview() {
    val manuals = remember {
        mutableStateOf(
            LoadableState<SnapshotStateList<DownloadedManual>>(
                mutableStateListOf()
            )
        )
    }
    Manuals(manuals.value, "", context = null, logger = null, analytics = null, onBack = {})
}

@Preview
@Composable
fun loadingPreview() {
    val manuals = remember {
        mutableStateOf(
            LoadableState<SnapshotStateList<DownloadedManual>>(
                mutableStateListOf(DownloadedManual(ManualType.OWNERS_MANUAL, File("")))
            )
        )
    }
    // Runs on every recomposition of the preview, so the indicator shows even though the list
    // holds one item.
    manuals.value.loadingState.setLoading()
    Manuals(manuals.value, "", context = null, logger = null, analytics = null, onBack = {})
}

@Preview
@Composable
fun manualsPreview() {
   // Both types are listed so both titles and the divider render; with a null context, tapping a
   // row does nothing.
   val manuals = remember {
       LoadableState<SnapshotStateList<DownloadedManual>>(
           mutableStateListOf(
               DownloadedManual(ManualType.OWNERS_MANUAL, File("")),
               DownloadedManual(ManualType.CUO_MANUAL, File(""))
           )
       )
   }
    Manuals(manuals, "", context = null, logger = null, analytics = null, onBack = {})
}
