/*
 * Backs a map screen where the user picks a point of interest by moving or tapping the map. Each
 * finished map move queries the map objects under the visible center, and each tap queries the
 * objects under the finger. The top-priority object is loaded as PoiData and shown in the shared
 * detail view model. A choice reaches the result LiveData either from that detail view model's
 * button or from an action result. The lifecycle callbacks start and stop the map gesture
 * subscriptions, and onSaveInstanceState keeps the last shown coordinates for the next creation.
 */
package com.brilabex.navi.select.viewmodels

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.databinding.Bindable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.brilabex.navi.R
import com.brilabex.navi.utils.fragments.FragmentResult
import com.brilabex.navi.utils.fragments.FragmentResultCode
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.gesture.MapGesture
import com.brilabex.navi.gesture.clicks
import com.brilabex.navi.gesture.doneMoves
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.resources.ResourcesManager
import com.brilabex.navi.maprequestor.MapRequestor
import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.poidetail.PoiResultManager
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.navi.select.SelectPoiDataRequest
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.bitmapfactory.PinWithIconBitmapFactory
import com.brilabex.navi.utils.livedata.SignalingLiveData
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.map.`object`.BitmapFactory
import com.brilabex.sdk.map.`object`.ViewObject
import com.brilabex.sdk.position.GeoCoordinates
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import com.brilabex.navi.BR
import java.util.concurrent.TimeUnit

/**
 * The public constructor is for tests, so ActionResultManager can be replaced; Dagger uses the
 * assisted constructor below.
 */
class SelectPoiDataFragmentViewModel @VisibleForTesting constructor(
    bundle: Bundle?,
    val poiDetailViewModel: BrilabexPoiDetailViewModel,
    private val poiResultManager: PoiResultManager,
    currentPositionModel: CurrentPositionModel,
    private val mapGesture: MapGesture,
    private val mapRequestor: MapRequestor,
    private val resourcesManager: ResourcesManager,
    private val cameraManager: CameraManager,
    private val selectRequest: SelectPoiDataRequest,
    actionResultManager: ActionResultManager
) : BindableViewModel(), DefaultLifecycleObserver {

    /**
     * Dagger supplies the shared services, the caller supplies the three assisted values, and the
     * ActionResultManager object itself is passed on.
     */
    @AssistedInject
    constructor(
        @Assisted bundle: Bundle?,
        @Assisted poiDetailViewModel: BrilabexPoiDetailViewModel,
        poiResultManager: PoiResultManager,
        currentPositionModel: CurrentPositionModel,
        mapGesture: MapGesture,
        mapRequestor: MapRequestor,
        resourcesManager: ResourcesManager,
        cameraManager: CameraManager,
        @Assisted selectRequest: SelectPoiDataRequest
    ) : this(bundle, poiDetailViewModel, poiResultManager, currentPositionModel, mapGesture, mapRequestor, resourcesManager,
        cameraManager, selectRequest, ActionResultManager)

    /**
     * Coordinates of the POI shown last; moves that end at this position are skipped, and the
     * value is saved across recreation.
     */
    private var lastPoiCoordinates: GeoCoordinates? = null

    private val compositeDisposable = CompositeDisposable()
    /**
     * Kept apart from compositeDisposable so that onStop can clear only the gesture subscriptions,
     * while the init subscriptions live until onCleared.
     */
    private val mapEventsCompositeDisposable = CompositeDisposable()

    /**
     * Each read builds a new factory instance.
     */
    val pinBitmapFactory: BitmapFactory
        get() = PinWithIconBitmapFactory(ColorInfo.SECONDARY, ColorInfo.PRIMARY, R.drawable.ic_category_place_general)

    /**
     * The unlocked map center as a fraction of the view, set by updateMapCenter, which also sends
     * the change notification.
     */
    @get:Bindable
    val mapCenterX: Float
        get() = cameraManager.mapCenter.unlockedCenter.x

    @get:Bindable
    val mapCenterY: Float
        get() = cameraManager.mapCenter.unlockedCenter.y

    @get:Bindable
    val showSearch: Boolean
        get() = selectRequest.showSearch

    private val resultSignal = SignalingLiveData<PoiDataInfo>()
    val result: LiveData<PoiDataInfo> = resultSignal

    /**
     * A click on the detail view's button becomes the screen's result.
     */
    private val poiDetailResultObserver = Observer<PoiDataInfo> { resultSignal.value = it }

    init {
        // observeForever has no lifecycle owner, so onCleared must remove this observer.
        poiDetailViewModel.poiDetailButtonClick.observeForever(poiDetailResultObserver)

        // The map must move freely and stay flat so that the center point maps onto the ground
        // under the pin.
        cameraManager.setCameraLockState(CameraManager.CameraLockState.UNLOCKED)
        cameraManager.setTilt(0)

        // Saved coordinates first, then the requested initial ones, then the last known position
        (bundle?.getParcelable<GeoCoordinates>(SAVED_STATE_LAST_COORDINATES) ?:
            when {
                selectRequest.initialGeoCoordinates?.isValid == true -> selectRequest.initialGeoCoordinates
                currentPositionModel.lastKnownPosition.isValid -> currentPositionModel.lastKnownPosition.coordinates
                else -> null
            }
            )?.let { coordinates ->
            cameraManager.setPosition(coordinates, false)
            // After a 100 ms delay on a new thread, the objects under the map center are loaded,
            // so the first POI appears without any gesture.
            compositeDisposable.add(
                Observable.just(RxUtils.Notification)
                    .delay(MAP_MOVE_DELAY_MILLIS, TimeUnit.MILLISECONDS, Schedulers.newThread())
                    .flatMapSingle { requestObjectsFromCenter() }
                    .flatMapSingle { loadPoiDataFromViewObjects(it) }
                    .filter { it.coordinates.isValid }
                    .subscribe {
                        lastPoiCoordinates = it.coordinates
                        poiDetailViewModel.setPoiData(it)
                    }
            )
        }

        // Action results for request code 8015 pass only when their code is RESULT_PRIMARY_ACTION;
        // their data becomes the result, and errors are only printed.
        compositeDisposable += actionResultManager.getResultObservableFor<FragmentResult<PoiDataInfo>>(8015)
            .filter { it.resultCode == FragmentResultCode.RESULT_PRIMARY_ACTION }
            .map { it.data }
            .subscribe({ resultSignal.value = it }, { it.printStackTrace() })
    }

    override fun onCleared() {
        // Dispose ends the init subscriptions for good, since the view model is finished.
        compositeDisposable.dispose()
        poiDetailViewModel.poiDetailButtonClick.removeObserver(poiDetailResultObserver)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Runs once per lifecycle creation, so a rotation recomputes the center for the new
        // orientation.
        updateMapCenter()
    }

    override fun onStart(owner: LifecycleOwner) {
        // A move that leaves the camera on the POI shown last loads nothing; a move elsewhere
        // loads the POI under the map center.
        mapEventsCompositeDisposable += mapGesture.doneMoves()
            .filter { cameraManager.position != lastPoiCoordinates }
            .flatMapSingle { requestObjectsFromCenter() }
            .flatMapSingle { loadPoiDataFromViewObjects(it) }
            .filter { it.coordinates.isValid }
            .subscribe {
                lastPoiCoordinates = it.coordinates
                poiDetailViewModel.setPoiData(it)
            }

        // A tap loads the POI at the touch point, then the camera moves onto it, which also
        // updates lastPoiCoordinates.
        mapEventsCompositeDisposable += mapGesture.clicks()
            .flatMapSingle { mapRequestor.requestObjectsAtPoint(it.event.x, it.event.y) }
            .flatMapSingle { loadPoiDataFromViewObjects(it) }
            .filter { it.coordinates.isValid }
            .subscribe {
                centerMapToPoiData(it)
                poiDetailViewModel.setPoiData(it)
            }
    }

    fun onSaveInstanceState(bundle: Bundle) {
        // The init block reads this key before it falls back to the request's coordinates.
        bundle.putParcelable(SAVED_STATE_LAST_COORDINATES, lastPoiCoordinates)
    }

    override fun onStop(owner: LifecycleOwner) {
        // clear, unlike dispose, keeps the container usable for the next onStart.
        mapEventsCompositeDisposable.clear()
    }

    private fun centerMapToPoiData(data: PoiData) {
        lastPoiCoordinates = data.coordinates.apply {
            // The camera moves, with animation, only for valid coordinates that differ from the
            // current position; the stored value is updated in either case.
            if (this?.isValid == true && cameraManager.position != this) {
                cameraManager.setPosition(this, true)
            }
        }
    }

    private fun updateMapCenter() {
        // In landscape the center is the middle of the area beside the toolbar. For example, width
        // 1000 and toolbar 200 give 800/1000/2 = 0.4; without RTL this becomes 0.6, the middle of
        // pixels 200 to 1000.
        val mapHorizontalCenter = if (resourcesManager.isLandscape) {
            var result = (resourcesManager.widthPixels - resourcesManager.getDimensionPixelSize(R.dimen.toolbarWidthLandscapeWithMargin))
                .toFloat() / resourcesManager.widthPixels / 2f

            if (!resourcesManager.isRtl) {
                result = 1f - result
            }
            result
        } else {
            0.5f
        }

        cameraManager.setUnlockedMapCenter(
            mapHorizontalCenter,
            0.5f,
            false
        )

        notifyPropertyChanged(BR.mapCenterX)
        notifyPropertyChanged(BR.mapCenterY)
    }

    private fun loadPoiDataFromViewObjects(viewObjects: List<ViewObject<*>>): Single<PoiData> {
        // Only element 0 of the list after the priority sort is loaded. An empty list yields
        // PoiData.EMPTY, and callers drop results whose coordinates are not valid.
        poiResultManager.sortMapObjectByPriority(viewObjects)
        return if (viewObjects.isNotEmpty()) {
            poiResultManager.loadPoiData(viewObjects[0])
        } else {
            Single.just(PoiData.EMPTY)
        }
    }

    /**
     * The fractional center becomes pixels: 0.6 by 0.5 on a 1000×2000 screen queries at 600, 1000.
     */
    private fun requestObjectsFromCenter() = cameraManager.mapCenter.unlockedCenter.let {
        mapRequestor.requestObjectsAtPoint(it.x * resourcesManager.widthPixels, it.y * resourcesManager.heightPixels)
    }

    companion object {
        private const val SAVED_STATE_LAST_COORDINATES = "SAVED_STATE_LAST_COORDINATES"

        /**
         * The wait before the first query at the center after the initial camera move.
         */
        private const val MAP_MOVE_DELAY_MILLIS = 100L
    }

    /**
     * Dagger fills in all constructor arguments except these three.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            bundle: Bundle?,
            poiDetailViewModel: BrilabexPoiDetailViewModel,
            selectRequest: SelectPoiDataRequest
        ): SelectPoiDataFragmentViewModel
    }
}
