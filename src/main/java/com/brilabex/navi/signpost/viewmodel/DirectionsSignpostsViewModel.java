/*
 * Drives a turn-by-turn signpost view by merging two navigation streams. Direction updates supply
 * the distance, the maneuver icons and a fallback instruction. Navi-sign updates supply colors,
 * road signs, a pictogram and the preferred sign text. Both streams are subscribed in the
 * constructor and write shared fields. The flags isInstructionTextFromDirection, isRoundabout and
 * isExitName decide which source currently owns instructionText. Setters store a value and fire
 * the matching data-binding notification so bound views re-read the getters, until onCleared drops
 * both subscriptions and the settings listener.
 */
package com.brilabex.navi.signpost.viewmodel;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.brilabex.navi.BR;
import com.brilabex.navi.R;
import com.brilabex.navi.bindableviewmodel.BindableViewModel;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.navigation.tbt.TbtManager;
import com.brilabex.navi.signpost.PictogramsKt;
import com.brilabex.navi.signpost.RoadSignInfo;
import com.brilabex.navi.utils.DirectionUtilsKt;
import com.brilabex.navi.utils.FormattedString;
import com.brilabex.navi.utils.TextUtils;
import com.brilabex.navi.utils.UnitFormatUtils;
import com.brilabex.navi.utils.extensions.SignpostExtensionsKt;
import com.brilabex.sdk.navigation.routeeventnotifications.DirectionInfo;
import com.brilabex.sdk.navigation.routeeventnotifications.SignpostInfo;
import com.brilabex.sdk.route.RouteManeuver;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class DirectionsSignpostsViewModel extends BindableViewModel implements SettingsManager.OnSettingsChangedListener {

    /**
     * Starts as an empty list so bound views get a list, not null, before any sign arrives.
     */
    private List<RoadSignInfo.Data> roadSigns = Collections.emptyList();
    /**
     * Last accepted direction update. It stays null until an update with a non-zero distance
     * arrives.
     */
    @Nullable
    protected DirectionInfo directionInfo;
    /**
     * Taken from the last valid sign. Together with isRoundabout it decides whether exit-name text
     * replaces direction-based text.
     */
    private boolean isExitName;
    protected SettingsManager.DistanceFormatType distanceFormat;
    @DrawableRes
    private int pictogramDrawableRes = 0;
    /**
     * Last non-empty text built from a sign, kept so onDirectionInfoChanged can switch back to it.
     * It is null when the last sign produced no text.
     */
    @Nullable
    private FormattedString naviSignText;
    @Nullable
    private FormattedString instructionText;
    /**
     * Copy of the latest sign list. It is null until the first sign event and is read by
     * getVisibility.
     */
    @Nullable
    private ArrayList<SignpostInfo> naviSignInfoList;
    /**
     * True while instructionText was built from directionInfo and is non-empty. A non-empty sign
     * text can then replace it.
     */
    private boolean isInstructionTextFromDirection;
    /**
     * Recomputed on each direction update and read by onNaviSignChanged to choose exit-name text.
     */
    private boolean isRoundabout;

    @ColorInt
    private int backgroundColor;
    @ColorInt
    private int textColor;

    /**
     * Fallbacks used when a sign gives color 0 or when there is no valid sign.
     */
    @ColorInt
    private final int defaultBackgroundColor;
    @ColorInt
    private final int defaultTextColor;

    @NonNull
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @NonNull
    private final SettingsManager settingsManager;

    /**
     * The same list is passed to both register and unregister, so the listener is removed for
     * exactly the keys it was added for.
     */
    private final List<SettingsManager.PrefKey> WATCHED_PREFERENCES = new ArrayList<>(Arrays.asList(
            SettingsManager.PrefKey.DISTANCE_FORMAT_TYPE,
            SettingsManager.PrefKey.NAVI_COMPACT_UI));

    /**
     * The distance format and the default colors are set before subscribing. Handlers that run as
     * soon as a stream emits therefore already see initialized values.
     */
    @Inject
    public DirectionsSignpostsViewModel(@NonNull final RxNavigationManager rxNavigationManager,
                                        @NonNull final SettingsManager settingsManager,
                                        @NonNull final ResourcesManager resourcesManager,
                                        @NonNull final TbtManager tbtManager) {
        this.settingsManager = settingsManager;
        this.distanceFormat = settingsManager.getDistanceFormatType();

        defaultBackgroundColor = resourcesManager.getColor(R.color.signpostDefaultBackground);
        defaultTextColor = resourcesManager.getColor(R.color.signpostDefaultText);

        backgroundColor = defaultBackgroundColor;
        textColor = defaultTextColor;

        //DirectionInfo listener
        compositeDisposable.add(rxNavigationManager.getDirections()
                .subscribe(this::onDirectionInfoChanged));

        //NaviSign listener
        compositeDisposable.add(rxNavigationManager.getNaviSigns()
                .subscribe(this::onNaviSignChanged));

        // Listen to changes of units
        settingsManager.registerSettingsChangeListener(this, WATCHED_PREFERENCES);
    }

    /**
     * Keeps only elements of type 4, in their order, joins them with concatSignElements and wraps
     * the result in the exit_instruction string.
     */
    @NonNull
    private FormattedString buildExitName(final List<SignpostInfo.SignElement> signElementList) {
        final List<SignpostInfo.SignElement> exitList = new ArrayList<>();
        for (SignpostInfo.SignElement signElement : signElementList) {
            // element type 4 holds the exit name
            if (signElement.getElementType() == 4) {
                exitList.add(signElement);
            }
        }
        return FormattedString.from(R.string.exit_instruction,
                DirectionUtilsKt.concatSignElements(exitList));
    }

    /**
     * Elements accepted by shouldAddToInstructionText go to one list; otherwise, elements of type
     * 2 go to exits; all others are dropped. An accepted element is never counted as an exit, even
     * if it is type 2. Example: [type 2 "A", accepted "B"] joins A then B inside exit_instruction.
     * [accepted "B"] alone gives plain "B". No kept elements gives empty text.
     */
    @NonNull
    private FormattedString buildInstructionsText(final List<SignpostInfo.SignElement> signElementList) {
        final List<SignpostInfo.SignElement> exits = new ArrayList<>();
        final List<SignpostInfo.SignElement> otherSignElements = new ArrayList<>();
        boolean hasExit = false;
        for (SignpostInfo.SignElement signElement : signElementList) {
            if (DirectionUtilsKt.shouldAddToInstructionText(signElement)) {
                otherSignElements.add(signElement);
            } else if (signElement.getElementType() == 2) {
                // element type 2 is shown as an exit instruction
                exits.add(signElement);
                hasExit = true;
            }
        }

        // Exit elements come before the rest in the joined text.
        exits.addAll(otherSignElements);

        if(exits.isEmpty()) {
            return FormattedString.empty();
        } else {
            return hasExit ? FormattedString.from(R.string.exit_instruction,
                    DirectionUtilsKt.concatSignElements(exits))
                    : FormattedString.from(DirectionUtilsKt.concatSignElements(exits));
        }
    }

    /**
     * Formats with the current distanceFormat, so a unit change only needs a distance notification
     * to refresh. Returns null before any direction is accepted.
     */
    @Bindable
    @Nullable
    public SpannableString getDistance() {
        if (directionInfo != null) {
            return new SpannableString(UnitFormatUtils.Distance.getFormattedDistance(
                    distanceFormat, directionInfo.getDistance(), true));
        } else {
            return null;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        //Clear listeners
        compositeDisposable.clear();

        //Unsubscribe settingsManager
        settingsManager.unregisterSettingsChangeListener(this, WATCHED_PREFERENCES);
    }

    /**
     * Applies the sign's colors, road signs and pictogram, then decides whether sign text or
     * direction text becomes the instruction.
     */
    protected void onNaviSignChanged(@NonNull final List<SignpostInfo> signInfo) {
        naviSignInfoList = new ArrayList<>(signInfo);
        FormattedString naviSignText = null;
        // A null result means no usable sign, and the view falls back to its defaults below.
        final SignpostInfo bigSignpost = SignpostExtensionsKt.getValidNaviSignInfo(naviSignInfoList);
        final boolean bigSignpostNotNull = bigSignpost != null;

        if (bigSignpostNotNull) {
            setBackgroundColor(bigSignpost.getBackgroundColor());
            setTextColor(bigSignpost.getTextColor());

            isExitName = DirectionUtilsKt.hasExitName(bigSignpost.getSignElements());

            // At a roundabout whose sign names an exit, only the exit name is shown; otherwise the
            // general instruction text is built.
            if (isRoundabout && isExitName) {
                naviSignText = buildExitName(bigSignpost.getSignElements());
            } else {
                naviSignText = buildInstructionsText(bigSignpost.getSignElements());
            }

            RoadSignInfo roadSignInfo = new RoadSignInfo(bigSignpost);
            setRoadSigns(roadSignInfo.getData());
            setPictogramDrawableRes(PictogramsKt.getPictogram(bigSignpost));
        }

        if (!bigSignpostNotNull) {
            setBackgroundColor(defaultBackgroundColor);
            setTextColor(defaultTextColor);
            setRoadSigns(Collections.emptyList());
            hidePictogram();
        }

        // Empty sign text clears the stored sign text. If direction text is already showing,
        // nothing more changes; otherwise direction text is built now.
        if (TextUtils.isEmpty(naviSignText)) {
            // Direction info takes over.
            this.naviSignText = null;
            if (!isInstructionTextFromDirection) {
                naviSignText = createInstructionText(directionInfo);
                isInstructionTextFromDirection = !TextUtils.isEmpty(naviSignText);
            } else {
                return;
            }
        } else {
            this.naviSignText = naviSignText;
            // Direction text for a roundabout stays when the sign has no exit name. The sign text
            // is still stored for later use.
            if (isInstructionTextFromDirection && directionInfo != null && DirectionUtilsKt.isManeuverRoundabout(directionInfo.getPrimary()) && !isExitName) {
                return;
            }
            isInstructionTextFromDirection = false;
        }
        // Reached with either the sign text or freshly built direction text.
        setInstructionText(naviSignText);
    }

    /**
     * A first update with zero distance is ignored, so nothing shows until a real maneuver
     * arrives. Once directionInfo is set, zero-distance updates are accepted.
     */
    private void onDirectionInfoChanged(@NonNull final DirectionInfo directionInfo) {
        if (this.directionInfo == null && directionInfo.getDistance() == 0) {
            return;
        }

        this.directionInfo = directionInfo;

        // Distance, both icons and visibility all read directionInfo, so each is refreshed.
        notifyPropertyChanged(BR.distance);
        notifyPropertyChanged(BR.primaryDirection);
        notifyPropertyChanged(BR.secondaryDirection);
        notifyPropertyChanged(BR.visibility);

        // Computed before the check below and kept for the next sign event.
        isRoundabout = DirectionUtilsKt.isManeuverRoundabout(directionInfo.getPrimary());

        // Direction text wins at a roundabout without an exit name, or when nothing is shown yet.
        // If direction text is already shown, a stored sign text takes back over; otherwise
        // direction text is rebuilt. Sign text that is already shown is left alone.
        if ((isRoundabout && !isExitName) || TextUtils.isEmpty(instructionText)) {
            setInstructionTextFromDirection();
        } else if (isInstructionTextFromDirection) {
            if (!TextUtils.isEmpty(naviSignText)) {
                // Back to the sign's name.
                setInstructionText(naviSignText);
                isInstructionTextFromDirection = false;
            } else {
                setInstructionTextFromDirection();
            }
        }
    }

    /**
     * For a non-roundabout maneuver, returns the next road's name when it is non-empty. For
     * roundabouts or unnamed roads, it returns the maneuver's direction instruction. Null info
     * gives empty text.
     */
    private FormattedString createInstructionText(final DirectionInfo primaryDirectionInfo) {
        if (primaryDirectionInfo == null) {
            return FormattedString.empty();
        }

        final RouteManeuver primaryManeuver = primaryDirectionInfo.getPrimary();
        if (!DirectionUtilsKt.isManeuverRoundabout(primaryManeuver)) {
            // Prefer the next road's name when there is one.
            final String nextRoad = DirectionUtilsKt.buildNextRoad(primaryManeuver);
            if (!TextUtils.isEmpty(nextRoad)) {
                return FormattedString.from(nextRoad);
            }
        }

        return DirectionUtilsKt.directionInstruction(primaryManeuver, true);
    }

    @DrawableRes
    private int getManeuverIcon(int idx) {
        return DirectionUtilsKt.directionDrawable(DirectionUtilsKt.getManeuver(directionInfo, idx));
    }

    @Bindable
    @DrawableRes
    public int getBackgroundResource() {
        return R.drawable.signpost_background;
    }

    @Bindable
    public List<RoadSignInfo.Data> getRoadSigns() {
        return roadSigns;
    }

    @Bindable
    @DrawableRes
    public int getPictogramDrawableRes() {
        return pictogramDrawableRes;
    }

    @Bindable
    @DrawableRes
    public int getPrimaryDirection() {
        return getManeuverIcon(0);
    }

    @Bindable
    @DrawableRes
    public int getSecondaryDirection() {
        return getManeuverIcon(1);
    }

    @Bindable
    @Nullable
    public FormattedString getInstructionText() {
        return instructionText;
    }

    @Bindable
    @ColorInt
    public int getBackgroundColor() {
        return backgroundColor;
    }

    @Bindable
    @ColorInt
    public int getTextColor() {
        return textColor;
    }

    /**
     * Visible when there is a primary maneuver or the last sign list was non-empty; otherwise the
     * view is gone.
     */
    @Bindable
    public int getVisibility() {
        return DirectionUtilsKt.getManeuver(directionInfo, 0) != null ||
                (naviSignInfoList != null && naviSignInfoList.size() != 0)
                ? View.VISIBLE : View.GONE;
    }

    /**
     * 0 is treated as unset and replaced by the default, so a sign without its own color falls
     * back to the default background.
     */
    private void setBackgroundColor(@ColorInt int backgroundColor) {
        if (backgroundColor == 0) {
            this.backgroundColor = defaultBackgroundColor;
        } else {
            this.backgroundColor = backgroundColor;
        }

        notifyPropertyChanged(BR.backgroundColor);
    }

    private void setTextColor(@ColorInt int textColor) {
        if (textColor == 0) {
            this.textColor = defaultTextColor;
        } else {
            this.textColor = textColor;
        }

        notifyPropertyChanged(BR.textColor);
    }

    private void setRoadSigns(final List<RoadSignInfo.Data> roadSigns) {
        this.roadSigns = roadSigns;
        notifyPropertyChanged(BR.roadSigns);
    }

    /**
     * Also refreshes visibility.
     */
    private void setInstructionText(final FormattedString instructionText) {
        this.instructionText = instructionText;
        notifyPropertyChanged(BR.instructionText);
        notifyPropertyChanged(BR.visibility);
    }

    /**
     * The flag is true only for non-empty text, so an empty result lets the next sign's text take
     * over.
     */
    private void setInstructionTextFromDirection() {
        final FormattedString text = createInstructionText(directionInfo);
        setInstructionText(text);
        isInstructionTextFromDirection = !TextUtils.isEmpty(text);
    }

    private void setPictogramDrawableRes(@DrawableRes final int pictogramDrawableRes) {
        this.pictogramDrawableRes = pictogramDrawableRes;
        notifyPropertyChanged(BR.pictogramDrawableRes);
    }

    private void hidePictogram() {
        this.pictogramDrawableRes = 0; // 0 means no pictogram
        notifyPropertyChanged(BR.pictogramDrawableRes);
    }

    @Override
    public void onPreferenceChanged(final SettingsManager.PrefKey key) {
        if (key == SettingsManager.PrefKey.DISTANCE_FORMAT_TYPE) {
            distanceFormat = settingsManager.getDistanceFormatType();
            notifyPropertyChanged(BR.distance);
        } else if (key == SettingsManager.PrefKey.NAVI_COMPACT_UI) {
            notifyPropertyChanged(BR.visibility);
        }
    }
}
