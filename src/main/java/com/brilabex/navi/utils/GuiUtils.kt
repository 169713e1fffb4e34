/*
 * Builds map markers for route waypoints, offroad points, favourites, the user's position and
 * points of interest, and shows toasts, snackbars, dialogs and popup menus from component objects.
 * Each marker builder picks a BitmapFactory (text pin, icon pin or photo pin) with theme or
 * explicit colours, and every path ends in the same builder, which sets the anchor and z-index.
 * The UI helpers unpack a component and pass its fields down to a few private methods. A resource
 * id of 0 consistently means "leave this part out", whether that part is a title, message, button
 * or snackbar action.
 */
package com.brilabex.navi.utils

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.PopupMenu
import com.google.android.material.snackbar.Snackbar
import com.brilabex.navi.R
import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.utils.bitmapfactory.PinWithIconBitmapFactory
import com.brilabex.navi.utils.bitmapfactory.PinWithPhotoBitmapFactory
import com.brilabex.navi.utils.bitmapfactory.PinWithTextBitmapFactory
import com.brilabex.sdk.map.`object`.BitmapFactory
import com.brilabex.sdk.map.`object`.MapMarker
import com.brilabex.sdk.position.GeoCoordinates

object GuiUtils {

    /**
     * Anchor fractions for every big pin: the point of the icon placed on the coordinate is half
     * the width across and 0.9 of the height along the vertical axis.
     */
    private const val BIG_PIN_MARKER_ANCHOR_POSITION_X = .5f
    private const val BIG_PIN_MARKER_ANCHOR_POSITION_Y = .9f

    /**
     * Size in sp shared by every text pin built here, both route and offroad, so lettered pins
     * look alike.
     */
    private const val ROUTE_MARKER_TEXT_SIZE_SP = 22f

    /**
     * Specialized method for route start waypoint marker.
     */
    fun createStartMarker(coordinates: GeoCoordinates): MapMarker {
        // The start pin always gets number 0, which toPinText turns into "A".
        return createMainWaypointMarker(
            coordinates,
            R.attr.primaryNaviColor, // Primary color for Map route theme
            pinNumber = 0
        )
    }

    /**
     * Specialized method for route waypoint marker.
     */
    fun createWaypointMarker(coordinates: GeoCoordinates, pinNumber: Int): MapMarker {
        return createMainWaypointMarker(
            coordinates,
            R.attr.primaryNaviColor, // Primary color for Map route theme
            pinNumber
        )
    }

    /**
     * Specialized method for route finish waypoint marker.
     */
    fun createFinishMarker(coordinates: GeoCoordinates, pinNumber: Int): MapMarker {
        // Same colours and size as an ordinary waypoint; a finish pin differs only by the number
        // the caller passes.
        return createMainWaypointMarker(
            coordinates,
            R.attr.primaryNaviColor, // Primary color for Map route theme
            pinNumber
        )
    }

    /**
     * Method to create main route waypoint marker.
     */
    private fun createMainWaypointMarker(
        coordinates: GeoCoordinates,
        @AttrRes textColor: Int,
        pinNumber: Int
    ): MapMarker {
        // One theme attribute fills both the text-colour slot and the fourth colour slot, while
        // the second slot always takes secondaryNaviColor; the letters come from toPinText.
        val textIcon = PinWithTextBitmapFactory(
            ColorInfo.fromAttr(textColor), // Text color
            ColorInfo.fromAttr(R.attr.secondaryNaviColor), // secondary color for Map route theme
            toPinText(pinNumber),
            ColorInfo.fromAttr(textColor),
            ROUTE_MARKER_TEXT_SIZE_SP
        )
        return createMapMarkerForBigPin(coordinates, textIcon)
    }

    /**
     * Converts identifier [pinNumber] to pin text (A..Z, then AA, AB, ...).
     */
    private fun toPinText(pinNumber: Int): String {
        // The last letter cycles every 26 numbers, and the quotient picks an optional leading
        // letter. Examples: 0 gives "A", 25 gives "Z", 26 gives "AA", 27 gives "AB" and 701 gives
        // "ZZ". At 702 the quotient 27 % 27 is 0, so labels start again at "A" and repeat every
        // 702 numbers.
        val firstLetter = pinNumber % 26
        val secondLetter = pinNumber / 26 % 27
        var pinText = TextUtils.stringFromIntAscii('A'.toInt() + firstLetter)
        // A second index of 0 means no prefix, so the prefix letter is offset by one: index 1
        // gives 'A', not 'B'.
        if (secondLetter > 0) {
            pinText = "${TextUtils.stringFromIntAscii('A'.toInt() + secondLetter - 1)}$pinText"
        }
        return pinText
    }

    /**
     * Specialized method to create marker for offroad waypoint.
     */
    fun createOffroadStartMarker(coordinates: GeoCoordinates, @ColorInt color: Int): MapMarker {
        // The start pin is always labelled "A" and uses a raw colour int rather than a theme
        // attribute; the second slot still comes from the theme.
        val textIcon = PinWithTextBitmapFactory(
            ColorInfo.fromColorInt(color), // Text color
            ColorInfo.fromAttr(R.attr.secondaryNaviColor), // secondary color for Map route theme
            TextUtils.stringFromIntAscii('A'.toInt()),
            ColorInfo.fromColorInt(color),
            ROUTE_MARKER_TEXT_SIZE_SP
        )
        return createMapMarkerForBigPin(coordinates, textIcon)
    }

    /**
     * Specialized method to create marker for offroad waypoint.
     */
    fun createOffroadFinishMarker(
        coordinates: GeoCoordinates,
        @ColorInt color: Int,
        pinNumber: Int
    ): MapMarker {
        // Labels come from toPinText, like route finish pins, so the same pinNumber gives the same
        // letters as a route waypoint.
        val textIcon = PinWithTextBitmapFactory(
            ColorInfo.fromColorInt(color), // Text color
            ColorInfo.fromAttr(R.attr.secondaryNaviColor), // secondary color for Map route theme
            toPinText(pinNumber),
            ColorInfo.fromColorInt(color),
            ROUTE_MARKER_TEXT_SIZE_SP
        )
        return createMapMarkerForBigPin(coordinates, textIcon)
    }

    /**
     * Specialized method for off road selected waypoint.
     */
    fun createOffroadSelectionMarker(
        coordinates: GeoCoordinates,
        pinText: String,
        @ColorInt color: Int
    ): MapMarker {
        // Unlike the other text pins, the caller's colour fills both of the first two slots and
        // the label is used as given. The fourth slot takes a colour resource, not a theme
        // attribute.
        val textIcon = PinWithTextBitmapFactory(
            ColorInfo.fromColorInt(color), // Text color
            ColorInfo.fromColorInt(color),
            pinText,
            ColorInfo.fromColor(R.color.white),
            ROUTE_MARKER_TEXT_SIZE_SP
        )
        return createMapMarkerForBigPin(coordinates, textIcon)
    }

    /**
     * Goes through the three-argument overload, so the icon is tinted with primaryNaviColor on a
     * SECONDARY pin.
     */
    fun createMapMarkerForFavorite(coordinates: GeoCoordinates): MapMarker {
        return createMapMarkerForBigPin(coordinates, ColorInfo.SECONDARY, R.drawable.ic_favorite)
    }

    fun createMapMarkerForMyPosition(coordinates: GeoCoordinates): MapMarker {
        return createMapMarkerForBigPin(coordinates, ColorInfo.SECONDARY, R.drawable.ic_category_place_general)
    }

    fun createMapMarkerForBigPinWithPhoto(
        coordinates: GeoCoordinates,
        photoFilePath: String?,
        @DrawableRes defaultIconRes: Int
    ): MapMarker {
        // The photo pin is chosen only when the path has at least one non-whitespace character. A
        // null, empty or blank path falls back to an icon pin with defaultIconRes. The file itself
        // is not checked here.
        val bitmapFactory = if (photoFilePath?.isNotBlank() == true) {
            PinWithPhotoBitmapFactory(ColorInfo.SECONDARY, photoFilePath)
        } else {
            PinWithIconBitmapFactory(ColorInfo.SECONDARY, ColorInfo.TEXT_SECONDARY, defaultIconRes)
        }
        return createMapMarkerForBigPin(coordinates, bitmapFactory)
    }

    /**
     * Shorthand for the coloured overload with the pin colour fixed to SECONDARY.
     */
    fun createMapMarkerForBigPin(coordinates: GeoCoordinates, @DrawableRes iconRes: Int): MapMarker {
        return createMapMarkerForBigPin(coordinates, ColorInfo.SECONDARY, iconRes)
    }

    /**
     * The pin colour is up to the caller, but the icon colour is always the primaryNaviColor theme
     * attribute.
     */
    fun createMapMarkerForBigPin(
        coordinates: GeoCoordinates,
        pinColor: ColorInfo,
        @DrawableRes iconRes: Int
    ): MapMarker {
        return createMapMarkerForBigPin(
            coordinates,
            PinWithIconBitmapFactory(pinColor, ColorInfo.fromAttr(R.attr.primaryNaviColor), iconRes)
        )
    }

    /**
     * The default factory (theme colours with the general place icon) is what
     * createMapMarkerForBigPinByCategory uses for the "SYUnknown" category.
     */
    fun createMapMarkerForBigPin(
        coordinates: GeoCoordinates,
        bitmapFactory: BitmapFactory = PinWithIconBitmapFactory(
            ColorInfo.fromAttr(R.attr.secondaryNaviColor),
            ColorInfo.fromAttr(R.attr.primaryNaviColor),
            R.drawable.ic_category_place_general
        )
    ): MapMarker {
        // Every big-pin marker in this object is finished here, so anchor and z-index stay the
        // same for all of them. The cast throws ClassCastException if build() yields something
        // other than a MapMarker.
        return with(
            MapMarker.at(coordinates)
                .withIcon(bitmapFactory)
                .setAnchorPosition(
                    BIG_PIN_MARKER_ANCHOR_POSITION_X,
                    BIG_PIN_MARKER_ANCHOR_POSITION_Y
                )
        ) {
            setZIndex(1)
            build() as MapMarker
        }
    }

    /**
     * Passes no bigPinColor, so POI markers built from PoiDataInfo always get the secondary theme
     * pin colour.
     */
    fun createMapMarkerForBigPinByCategory(poiData: PoiDataInfo): MapMarker {
        return createMapMarkerForBigPinByCategory(
            poiData.poiData.coordinates,
            poiData.poiData.poiCategory,
            poiData.brandIcon
        )
    }

    fun createMapMarkerForBigPinByCategory(
        coordinates: GeoCoordinates,
        poiCategory: String,
        brandIcon: Int? = null,
        bigPinColor: ColorInfo? = null
    ): MapMarker {
        // Branch order matters. "SYUnknown" wins first and ignores both brandIcon and bigPinColor.
        // A petrol station uses its brand icon only when one is given; without it, it falls
        // through to the category icon like any other category. A null bigPinColor means
        // secondaryNaviColor.
        return when {
            poiCategory == "SYUnknown" -> {
                createMapMarkerForBigPin(coordinates)
            }
            poiCategory == "SYPetrolStation" && brandIcon != null -> {
                createMapMarkerForBigPin(
                    coordinates,
                    PinWithIconBitmapFactory(
                        bigPinColor ?: ColorInfo.fromAttr(R.attr.secondaryNaviColor),
                        ColorInfo.fromAttr(R.attr.primaryNaviColor),
                        brandIcon
                    )
                )
            }
            else -> {
                createMapMarkerForBigPin(
                    coordinates,
                    PinWithIconBitmapFactory(
                        bigPinColor ?: ColorInfo.fromAttr(R.attr.secondaryNaviColor),
                        ColorInfo.fromAttr(R.attr.primaryNaviColor),
                        poiCategory.toCategoryIconDrawableRes()
                    )
                )
            }
        }
    }

    /**
     * Shows simple [Toast] on side of screen
     */
    fun showToast(context: Context, @StringRes titleResId: Int, isLong: Boolean) {
        // isLong picks LENGTH_LONG, otherwise LENGTH_SHORT; the text is looked up from the
        // resource id by Toast itself.
        Toast.makeText(context, titleResId, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows styled [Toast] at the bottom of screen with big [icon] and [text]
     */
    private fun showFancyToast(context: Context, text: FormattedString, @DrawableRes icon: Int, iconText: CharSequence? = null, isLong: Boolean = true) {
        // Sits at the bottom, lifted by the fancyToastOffsetY dimension. The layout is inflated
        // with no parent because it becomes the toast's own view.
        Toast(context).apply {
            setGravity(Gravity.BOTTOM, 0, context.resources.getDimensionPixelOffset(R.dimen.fancyToastOffsetY))
            val layout = View.inflate(context, R.layout.fancy_toast, null)
            layout.findViewById<ImageView>(R.id.icon).setImageResource(icon)
            layout.findViewById<TextView>(R.id.iconText).apply {
                // Visibility is set in both branches, so a null or empty iconText fully removes
                // that label with GONE rather than leaving blank space.
                if (iconText.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    this.text = iconText
                    visibility = View.VISIBLE
                }
            }
            // FormattedString is resolved against the context only now, at show time.
            layout.findViewById<TextView>(R.id.text).text = text.getFormattedString(context)

            view = layout
            duration = if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        }.show()
    }

    /**
     * Shows styled [Toast] in the middle of screen with informational icon and text.
     */
    fun showInfoToast(context: Context, infoToastComponent: Components.InfoToastComponent, isLong: Boolean = false) {
        // Centred with no offset and short unless isLong is passed. The icon is loaded through
        // AppCompatResources, so resource ids that need AppCompat loading, such as vector
        // drawables, can be used.
        Toast(context).apply {
            setGravity(Gravity.CENTER, 0, 0)
            val layout = View.inflate(context, R.layout.layout_big_info_toast, null)
            layout.findViewById<ImageView>(R.id.toastImageView).apply {
                setImageDrawable(AppCompatResources.getDrawable(context, infoToastComponent.iconResId))
            }
            layout.findViewById<TextView>(R.id.toastTextDesc).apply {
                setText(infoToastComponent.titleResId)
            }
            view = layout
            duration = if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        }.show()
    }

    /**
     * Creates custom [Snackbar] whose [actionResId] text is clickable
     */
    fun createSnackBar(seekFromView: View, @StringRes messageResId: Int, duration: Int, @StringRes actionResId: Int, listener: View.OnClickListener?): Snackbar {
        return Snackbar.make(seekFromView, messageResId, duration).apply {
            // An actionResId of 0 skips the action entirely, so no action text or colour is set.
            if (actionResId != 0) {
                setAction(actionResId, listener)
                // The action colour comes from the colorSecondary theme attribute, resolved with
                // the anchor view's context.
                setActionTextColor(R.attr.colorSecondary.toThemeColor(seekFromView.context))
            }
            // Message text is forced to white whether or not an action was added.
            setTextColor(Color.WHITE)
        }
    }

    /**
     * Creates [Snackbar] with simple actionTitle button.
     */
    fun createActionSnackBar(view: View, component: Components.ActionSnackBarComponent): Snackbar {
        // The component's length field is passed on as the snackbar duration.
        return createSnackBar(
            view,
            component.messageResId,
            component.length,
            component.actionTitleResId,
            component.callback
        )
    }

    /**
     * Shows [Snackbar] for enabling GPS to user based on [Components.EnableGpsSnackBarComponent] component.
     */
    fun showEnableGpsSnackBar(view: View, component: Components.EnableGpsSnackBarComponent) {
        // Always long, with the action labelled by R.string.allow; the callback runs when that
        // action is tapped.
        createSnackBar(view, component.messageResId, Snackbar.LENGTH_LONG, R.string.allow, component.callback).show()
    }

    /**
     * Opens the app details settings screen and shows a toast with [messageResId]
     */
    fun openPermissionScreen(context: Context, @StringRes messageResId: Int) {
        // The "package" URI built from this app's own package name makes the settings screen open
        // on this app's details.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null)
        )
        context.startActivity(intent)
        // The toast is requested after the settings screen is launched, so its message shows while
        // the user is on that screen.
        Toast.makeText(context, messageResId, Toast.LENGTH_LONG).show()
    }

    /**
     * Shows [AlertDialog] based on [Components.DialogComponent]
     */
    fun showDialog(context: Context, dialogComponent: Components.DialogComponent) {
        // This component holds plain string resource ids, so it goes through the Int overload,
        // where 0 becomes an absent title or message.
        showDialog(
            context,
            dialogComponent.title,
            dialogComponent.message,
            dialogComponent.positiveButtonText,
            dialogComponent.positiveButtonAction,
            dialogComponent.negativeButtonText,
            dialogComponent.negativeButtonAction,
            dialogComponent.cancelable,
            dialogComponent.gravity
        )
    }

    fun showDialog(context: Context, showDialogComponent: Components.DialogFormattedMessageComponent) {
        // A title of 0 becomes null, so no title is shown; the message is always formatted, even
        // when it is empty.
        showDialog(
            context,
            showDialogComponent.title.takeIf { it != 0 }?.let { context.getString(it) },
            showDialogComponent.message.getFormattedString(context),
            showDialogComponent.positiveButtonText,
            showDialogComponent.positiveButtonAction,
            showDialogComponent.negativeButtonText,
            showDialogComponent.negativeButtonAction,
            showDialogComponent.cancelable,
            showDialogComponent.gravity
        )
    }

    fun showDialog(context: Context, showDialogComponent: Components.DialogFormattedComponent) {
        // Both title and message are formatted strings, so neither can be left out by passing 0
        // here.
        showDialog(
            context,
            showDialogComponent.title.getFormattedString(context),
            showDialogComponent.message.getFormattedString(context),
            showDialogComponent.positiveButtonText,
            showDialogComponent.positiveButtonAction,
            showDialogComponent.negativeButtonText,
            showDialogComponent.negativeButtonAction,
            showDialogComponent.cancelable,
            showDialogComponent.gravity
        )
    }

    /**
     * Shows [AlertDialog] based on given [title], [message], [positiveButtonText], [positiveButtonAction], [negativeButtonText], [cancelable].
     */
    private fun showDialog(context: Context, @StringRes title: Int, @StringRes message: Int,
                           @StringRes positiveButtonText: Int, positiveButtonAction: DialogInterface.OnClickListener?,
                           @StringRes negativeButtonText: Int, negativeButtonAction: DialogInterface.OnClickListener?,
                           cancelable: Boolean, gravity: Int) {
        // Only non-zero ids are resolved; 0 becomes null, which the CharSequence overload treats
        // as no title or no message.
        val titleText = if (title != 0) context.getString(title) else null
        val messageText = if (message != 0) context.getString(message) else null
        showDialog(context, titleText, messageText, positiveButtonText, positiveButtonAction, negativeButtonText, negativeButtonAction, cancelable, gravity)
    }

    private fun showDialog(
        context: Context, title: CharSequence?, message: CharSequence?,
        @StringRes positiveButtonText: Int, positiveButtonAction: DialogInterface.OnClickListener?,
        @StringRes negativeButtonText: Int, negativeButtonAction: DialogInterface.OnClickListener?,
        cancelable: Boolean, gravity: Int
    ) {
        // Every dialog from this object uses NaviAlertDialogTheme.
        AlertDialog.Builder(context, R.style.NaviAlertDialogTheme).apply {
            setTitle(title)
            // An empty message is turned into null, so it counts the same as having no message.
            setMessage(if (message.isNullOrEmpty()) null else message)

            // A button id of 0 leaves that button out; if both ids are 0 the dialog has no
            // buttons, and only cancelable decides whether back or an outside tap closes it.
            if (positiveButtonText != 0) {
                setPositiveButton(positiveButtonText, positiveButtonAction)
            }

            if (negativeButtonText != 0) {
                setNegativeButton(negativeButtonText, negativeButtonAction)
            }
            setCancelable(cancelable)
        }.create().apply {
            // Gravity can only be applied after create(), because the window exists from then on;
            // if window is null, the gravity is silently skipped.
            window?.setGravity(gravity)
        }.show()
    }

    fun showDialog(context: Context, dialogComponent: Components.DialogSingleChoiceComponent) {
        showDialog(
            context,
            dialogComponent.title,
            dialogComponent.items,
            dialogComponent.selectionAction,
            dialogComponent.cancelable,
            dialogComponent.gravity
        )
    }

    /**
     * Shows [AlertDialog] based on given [title], [items] and [selectionAction].
     */
    private fun showDialog(context: Context, @StringRes title: Int, items: ArrayList<String>, selectionAction: DialogInterface.OnClickListener?, cancelable: Boolean, gravity: Int) {
        AlertDialog.Builder(context, R.style.NaviAlertDialogTheme).apply {
            // setSingleChoiceItems needs an array, so the list is copied into a CharSequence array
            // in the same order, and the index passed to selectionAction matches the position in
            // items.
            val itemsArray = items.toTypedArray<CharSequence>()
            setTitle(title)
            // A checked index of -1 means no item starts selected.
            setSingleChoiceItems(itemsArray, -1, selectionAction)
            setCancelable(cancelable)
        }.create().apply {
            window?.setGravity(gravity)
        }.show()
    }

    fun showToast(context: Context, toastComponent: Components.ToastComponent) {
        showToast(context, toastComponent.titleResId, toastComponent.isLong)
    }

    fun showToast(context: Context, toastComponent: Components.ToastComponentWithText) {
        // Takes the title text directly, with no resource lookup or formatting.
        Toast.makeText(context, toastComponent.title, if (toastComponent.isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
            .show()
    }

    fun showToast(context: Context, toastComponent: Components.ToastComponentFormattedText) {
        Toast.makeText(context, toastComponent.title.getFormattedString(context), if (toastComponent.isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
            .show()
    }

    fun showFancyToast(context: Context, fancyToastComponent: Components.FancyToastComponent) {
        showFancyToast(context, fancyToastComponent.text, fancyToastComponent.icon, fancyToastComponent.iconText, fancyToastComponent.isLong)
    }

    fun showSnackBar(seekFromView: View, snackBarComponent: Components.SnackBarComponent) {
        // A plain snackbar with no action; like createSnackBar, its text is forced to white.
        Snackbar.make(
            seekFromView,
            snackBarComponent.message.getFormattedString(seekFromView.context),
            snackBarComponent.duration
        ).apply {
            setTextColor(Color.WHITE)
        }.show()
    }

    /**
     * Anchor at half the width and half the height of an icon.
     */
    val CENTER_ANCHOR_POINT = PointF(.5f, .5f)

    /**
     * A defStyleAttr of 0 means no theme attribute is consulted, so the popup's look comes only
     * from the R.style.PopupMenu style resource.
     */
    @AttrRes
    private const val POPUP_DEFAULT_STYLE_ATTR = 0

    fun showPopupMenu(component: Components.PopupMenuComponent) {
        val dialog = PopupMenu(
            component.anchorView.context,
            component.anchorView,
            Gravity.NO_GRAVITY,
            POPUP_DEFAULT_STYLE_ATTR,
            R.style.PopupMenu
        )
        // The menu is inflated before the callback runs, so the callback can change the inflated
        // items; the click listener and any changes are in place before show().
        dialog.inflate(component.popupMenu)
        component.popupMenuInflatedCallback?.invoke(dialog)
        dialog.setOnMenuItemClickListener(component.clickListener)
        dialog.show()
    }
}
