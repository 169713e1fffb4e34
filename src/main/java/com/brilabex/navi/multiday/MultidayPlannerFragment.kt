/*
 * Hosts the multi-day trip planner screen: it builds two view models from its arguments, binds
 * them to the layout and turns their LiveData events into navigation, dialogs, scrolling and the
 * activity's result. The bottom-sheet view model is created first because the planner view model's
 * factory takes it as a dependency. In onViewCreated, Rx streams of measured view heights and of
 * the selected pager page are combined into layout data and pushed into both view models. These
 * subscriptions and the back-press registration last until onDestroyView, which disposes and
 * unregisters them.
 */
package com.brilabex.navi.multiday

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.brilabex.navi.R
import com.brilabex.navi.databinding.FragmentMultidayPlannerBinding
import com.brilabex.navi.favorites.dialog.BaseFavoriteNameDialogFragment
import com.brilabex.navi.managers.backpressed.BackPressedManager
import com.brilabex.navi.multiday.dialog.MultiDayCreateNameDialogFragment
import com.brilabex.navi.routescreen.AvoidsFragment
import com.brilabex.navi.routescreen.RoutePlannerRequest
import com.brilabex.navi.routescreen.viewmodel.SearchWaypoint
import com.brilabex.navi.search.SearchFragment
import com.brilabex.navi.search.SearchRequest
import com.brilabex.navi.utils.extensions.shareGpxFile
import com.brilabex.navi.utils.fragments.Container
import com.brilabex.navi.utils.fragments.FragmentAnim
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.navi.utils.observeHeight
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel
import com.brilabex.sdk.route.Route
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import javax.inject.Inject

class MultidayPlannerFragment : Fragment() {

	companion object {
		private const val ARG_REQUEST = "arg_request"
		private const val ARG_MULTIDAY_TRIP_ID = "arg_multiday_trip_id"
		private const val ARG_REQUEST_CODE = "arg_request_code"
		/**
		 * Public key under which the driveAction handler puts the result array in the activity's
		 * result Intent.
		 */
		const val ARG_RESULT_DATA = "arg_result_data"

		/**
		 * The arguments are read back in onCreate and onViewCreated. The trip id is stored only
		 * when given, so leaving it out later yields a null id.
		 */
		fun newInstance(request: RoutePlannerRequest, requestCode: Int, tripId: Long? = null) =
				MultidayPlannerFragment().apply {
					arguments = Bundle().apply {
						putParcelable(ARG_REQUEST, request)
						putInt(ARG_REQUEST_CODE, requestCode)

						if (tripId != null) {
							putLong(ARG_MULTIDAY_TRIP_ID, tripId)
						}
					}
				}
	}

	@Inject
	lateinit var viewModelFactory: MultidayPlannerFragmentViewModel.Factory

	@Inject
	lateinit var bottomSheetViewModelFactory: BrilabexBottomSheetViewModel.Factory

	@Inject
	lateinit var backPressedManager: BackPressedManager

	private lateinit var binding: FragmentMultidayPlannerBinding

	private lateinit var viewModel: MultidayPlannerFragmentViewModel

	private lateinit var bottomSheetViewModel: BrilabexBottomSheetViewModel

	private val compositeDisposable = CompositeDisposable()

	override fun onAttach(context: Context) {
		// Injection runs before super.onAttach, so the factories and the back-press manager are
		// set before onCreate builds the view models.
		AndroidSupportInjection.inject(this)
		super.onAttach(context)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Built before the planner view model, because the factory below passes this instance in.
		// Both view models are added as lifecycle observers of the fragment.
		bottomSheetViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
			override fun <A : ViewModel> create(modelClass: Class<A>): A {
				@Suppress("UNCHECKED_CAST")
				return bottomSheetViewModelFactory.create(
					BrilabexBottomSheetViewModel.Config(
						4,
						true,
						false
					)
				) as A
			}
		})[BrilabexBottomSheetViewModel::class.java]
			.also {
				lifecycle.addObserver(it)
			}

		// A missing request fails fast with IllegalArgumentException instead of building a view
		// model without one.
		val request = arguments?.getParcelable<RoutePlannerRequest>(ARG_REQUEST)
			?: throw IllegalArgumentException("Argument $ARG_REQUEST is missing.")

		viewModel =
			ViewModelProvider(this, object : ViewModelProvider.Factory {
				override fun <A : ViewModel> create(modelClass: Class<A>): A {
					// -1L marks that no trip id was stored and is turned into null. For example,
					// arguments without ARG_MULTIDAY_TRIP_ID give the factory a null trip id.
					@Suppress("UNCHECKED_CAST")
					val multiDayTripId =
						requireArguments().getLong(ARG_MULTIDAY_TRIP_ID, -1L).takeIf { it != -1L }
					return viewModelFactory.create(
						request,
						bottomSheetViewModel,
						multiDayTripId,
					) as A
				}
			})[MultidayPlannerFragmentViewModel::class.java]
				.also { lifecycle.addObserver(it) }
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentMultidayPlannerBinding.inflate(inflater, container, false)
		binding.lifecycleOwner = viewLifecycleOwner

		binding.planerTripRecycler.apply {
			val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
			layoutManager = manager
			// The divider decoration is added only when the drawable resolves. With a null
			// drawable the horizontal trip list has no separators.
			ContextCompat.getDrawable(context, R.drawable.divider)?.let {
				addItemDecoration(DividerItemDecoration(this@MultidayPlannerFragment.context, manager.orientation).apply {
					setDrawable(it)
				})
			}
		}

		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()

		// Disposing here also runs the page-change emitter's cancellable, which removes the
		// ViewPager2 callback, so no subscription outlives the views it reads.
		compositeDisposable.clear()
		bottomSheetViewModel.clearViewData()

		// Pairs with the registration in onViewCreated, so a recreated view registers the view
		// model again without leaving the old registration behind.
		backPressedManager.unregisterBackPressedListener(viewModel)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		(binding.routePlannerBottomSheet.getChildAt(0) as? RecyclerView)?.isNestedScrollingEnabled = false

		binding.viewModel = viewModel
		binding.bottomSheetViewModel = bottomSheetViewModel

		backPressedManager.registerBackPressedListener(viewModel)

		// Clears the view model and packs the route and its preview flag into a two-element array
		// under ARG_RESULT_DATA. It then sets the stored request code as the activity's result
		// code and finishes the activity.
		viewModel.driveAction.observe(viewLifecycleOwner) { result ->
			viewModel.clear()
			val activity = requireActivity()
			val requestCode = requireArguments().getInt(ARG_REQUEST_CODE)
			val intent = Intent().apply {
				putExtra(ARG_RESULT_DATA, arrayOf<Any?>(result.route, result.isPreview) as Serializable)
			}
			activity.setResult(requestCode, intent)
			requireActivity().finish()
		}
		viewModel.closeRouteScreen.observe(viewLifecycleOwner) {
			viewModel.clear()
			requireActivity().finish()
		}
		viewModel.addWaypoint.observe(viewLifecycleOwner) { waypoint ->
			openSearch(waypoint)
		}
		viewModel.editOptions.observe(viewLifecycleOwner) { route ->
			openRoutingOptions(route)
		}
		viewModel.saveFavoriteRoute.observe(viewLifecycleOwner) { route ->
			openFavoriteDialog(route)
		}
		viewModel.selectPage.observe(viewLifecycleOwner) { position ->
			binding.routePlannerBottomSheet.setCurrentItem(position)
		}
		viewModel.routePlannerRecyclerScroll.observe(viewLifecycleOwner) { distance ->
			binding.routePlannerRecycler.scrollBy(distance.x, distance.y)
		}
		viewModel.routePlannerBackgroundRecyclerScroll.observe(viewLifecycleOwner) { distance ->
			binding.routePlannerBackgroundRecycler.scrollBy(distance.x, distance.y)
		}
		viewModel.routePlannerModelUpdateAction.observe(viewLifecycleOwner) { position ->
			binding.routePlannerRecycler.scrollToPosition(position.position)
			binding.routePlannerBackgroundRecycler.scrollToPosition(position.position)
		}
		// The pager is made horizontal and linked to the tab indicator only once content has
		// loaded. The empty tab configuration leaves the tabs without text.
		viewModel.contentLoaded.observe(viewLifecycleOwner) {
			binding.routePlannerBottomSheet.orientation = ViewPager2.ORIENTATION_HORIZONTAL
			TabLayoutMediator(binding.routePlannerBottomSheetIndicator, binding.routePlannerBottomSheet) { _, _ -> }.attach()
		}
		viewModel.shareRoute.observe(viewLifecycleOwner) { gpxFile ->
			requireContext().shareGpxFile(gpxFile)
		}
		viewModel.onTripSelected.observe(viewLifecycleOwner) {
			binding.planerTripRecycler.smoothScrollToPosition(it)
		}
		// The pair's two values are passed straight to the name dialog, which is titled with the
		// add-trip string.
		viewModel.saveMultiDayTripDialog.observe(viewLifecycleOwner) {
			MultiDayCreateNameDialogFragment.newInstance(it.first, it.second, R.string.multiday_add_trip).show(parentFragmentManager, "favorite_name_dialog_tag")
		}

		// Emits each selected page index. startWith supplies the current item, so the combined
		// stream can emit before the user swipes. The callback is removed when the subscription is
		// disposed.
		val pageRepresentation = Observable.create<Int> { emitter ->
			val listener =
				object : ViewPager2.OnPageChangeCallback() {
					override fun onPageSelected(position: Int) {
						emitter.onNext(position)
					}
				}
			binding.routePlannerBottomSheet.registerOnPageChangeCallback(listener)

			emitter.setCancellable {
				binding.routePlannerBottomSheet.unregisterOnPageChangeCallback(
						listener
				)
			}
		}.startWith(binding.routePlannerBottomSheet.currentItem)
			.let {
				// Maps the page to its header height and falls back to 0 when none is recorded.
				// For example, page 2 with heights {2: 120} yields 120, while an unmeasured page
				// yields 0. distinctUntilChanged drops repeated heights, so no new layout data is
				// built for the same value.
				Observable.combineLatest(
						it,
						viewModel.adapterBottomSheet.pageHeaderHeights,
						{ position, headers ->
							headers.get(position, 0)
						}
				).distinctUntilChanged()
			}

		// The emitted height is ignored. Each change re-reads the toolbar's bottom, adds its
		// bottom margin and subtracts the ornament bar height; bottom 200, margin 8 and ornament
		// 24 give 184. share() lets both pipelines below use one upstream subscription.
		val toolbarHeightObservable = binding.routePlannerToolbar.observeHeight()
			.map {
				binding.routePlannerToolbar.bottom + (binding.routePlannerToolbar.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin - resources.getDimensionPixelSize(
						R.dimen.ornamentBarHeight
				)
			}.share()

		// Uses the confirm button's height plus its bottom margin rather than the container's own
		// height. cache() replays the computed values to the second pipeline, which subscribes
		// after the first.
		val buttonHeightObservable = binding.routePlannerBottomSheetButtonContainer.observeHeight()
			.map {
				binding.routePlannerConfirmButton.height + (binding.routePlannerConfirmButton.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
			}.cache()

		// Feeds the bottom-sheet view model. combineLatest emits only after every source has
		// emitted once. The inner sum is header + ornament + indicator, for example 120 + 24 + 16
		// = 160, and the filter drops zero header heights before they reach it. The fragment view
		// height goes in twice, as the creator's first and third inputs.
		compositeDisposable += Observable.combineLatest(
				view.observeHeight(),
				Observable.combineLatest(
						pageRepresentation
								.filter { it != 0 },
						Observable.just(resources.getDimensionPixelSize(R.dimen.ornamentBarHeight)),
						binding.routePlannerBottomSheetIndicator.observeHeight(),
						{ headerHeight, ornamentHeight, indicatorHeight ->
							headerHeight + ornamentHeight + indicatorHeight
						}
				),
				view.observeHeight(),
				toolbarHeightObservable,
				buttonHeightObservable,
				BottomSheetViewDataCreator.INSTANCE
		)
			.subscribe(bottomSheetViewModel::updateViewData)

		// Feeds the planner view model with the toolbar, loading-layout and error-layout heights
		// and a fixed landscape toolbar width. Its sheet sum also adds the button height, for
		// example 160 + 56 = 216.
		compositeDisposable += Observable.combineLatest(
			toolbarHeightObservable,
			binding.routePlannerLoadingLayout.observeHeight(),
			Observable.combineLatest(
				pageRepresentation
					.filter { it != 0 },
				Observable.just(resources.getDimensionPixelSize(R.dimen.ornamentBarHeight)),
				binding.routePlannerBottomSheetIndicator.observeHeight(),
				buttonHeightObservable,
				{ headerHeight, ornamentHeight, indicatorHeight, buttonHeight ->
					headerHeight + ornamentHeight + indicatorHeight + buttonHeight
				}
			),
			binding.routePlannerErrorLayout.observeHeight(),
			Observable.just(resources.getDimensionPixelSize(R.dimen.toolbarWidthLandscapeWithMargin)),
			RoutePlannerViewDataCreator.INSTANCE
		)
			.subscribe(viewModel::setViewData)
	}

	/**
	 * Uses the same tag as the multi-day name dialog above, so both are shown under one tag in the
	 * parent fragment manager.
	 */
	private fun openFavoriteDialog(route: Route) {
		BaseFavoriteNameDialogFragment.newInstance(route, R.string.add_to_favorites)
				.show(parentFragmentManager, "favorite_name_dialog_tag")
	}

	/**
	 * Replaces the main container with the avoids screen for this route's routing options. Because
	 * it is added to the back stack, back returns to the planner.
	 */
	private fun openRoutingOptions(route: Route) {
		BrilabexFragmentManager.getBuilder(
				parentFragmentManager,
				AvoidsFragment.newInstance(route.routeRequest.routingOptions),
				"fragment_routing_options_tag",
				Container.FRAGMENT_CONTAINER
		).addToBackStack().setAnimations(FragmentAnim.FADE_IN, FragmentAnim.FADE_OUT).replace()
	}

	/**
	 * Opens search in add-waypoint mode, passing the waypoint's coordinates, text, map-selection
	 * coordinates and config unchanged. It uses the same back-stack and fade behaviour as the
	 * options screen.
	 */
	private fun openSearch(searchWaypoint: SearchWaypoint) {
		BrilabexFragmentManager.getBuilder(
				parentFragmentManager,
				SearchFragment.newInstance(
						SearchRequest.AddWaypoint(
								8020,
								searchWaypoint.searchCoordinates,
								searchWaypoint.text,
								searchWaypoint.selectFromMapCoordinates,
								searchWaypoint.config
						)
				),
				"full_text_search_tag",
				Container.FRAGMENT_CONTAINER
		).addToBackStack().setAnimations(FragmentAnim.FADE_IN, FragmentAnim.FADE_OUT).replace()
	}
}
