/*
 * Hosts the favorites screen: a toolbar over a ViewPager whose pages come from
 * FavoritesPagerAdapter on the child fragment manager. A FavoritesToolbarModel scoped to this
 * fragment is the shared state. The toolbar redraws from its Rx state stream and sends menu clicks
 * to it, and page selections are written to its pagePosition. Subscriptions are held in a
 * CompositeDisposable that is cleared along with the view. Selecting the third page without
 * premium asks for premium and sends the pager back to the first page.
 */
package com.brilabex.navi.favorites.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.brilabex.navi.BrilabexEventHandlerRegistry
import com.brilabex.navi.databinding.FragmentFavoritesBinding
import com.brilabex.navi.favorites.adapter.FavoritesPagerAdapter
import com.brilabex.navi.favorites.data.ToolbarState
import com.brilabex.navi.favorites.viewmodel.FavoritesToolbarModel
import com.brilabex.navi.licensing.LicenseManager
import com.brilabex.navi.managers.rendering.MapRenderingDisabler
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.UiUtils
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.navi.utils.toThemeRes
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavoritesFragment : Fragment(), ViewPager.OnPageChangeListener, MapRenderingDisabler {

	companion object {
		const val ARG_REQUEST_CODE = "ARG_REQUEST_CODE"

		/**
		 * The request code goes into arguments, so it survives when the fragment is recreated.
		 */
		fun newInstance(requestCode: Int): FavoritesFragment {
			return FavoritesFragment().apply {
				arguments = Bundle().apply {
					putInt(ARG_REQUEST_CODE, requestCode)
				}
			}
		}
	}

	@Inject
	lateinit var licenseManager: LicenseManager

	private var _binding: FragmentFavoritesBinding? = null
	private val binding get() = checkNotNull(_binding)

	/**
	 * Lives as long as the fragment object. It is cleared rather than disposed in onDestroyView,
	 * so it still accepts subscriptions when a new view is created.
	 */
	private val compositeDisposable = CompositeDisposable()

	private lateinit var favoritesToolbarModel: FavoritesToolbarModel
	private lateinit var pager: ViewPager

	override fun onAttach(context: Context) {
		AndroidSupportInjection.inject(this)
		super.onAttach(context)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Created in onCreate, before any view or child page exists, and kept across view
		// recreation. Child pages reach it through their parent fragment.
		favoritesToolbarModel = ViewModelProvider(this).get(FavoritesToolbarModel::class.java)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		_binding = FragmentFavoritesBinding.inflate(inflater, container, false)

		// updateToolbar uses binding, so this subscription must end in onDestroyView before
		// binding is nulled.
		compositeDisposable += favoritesToolbarModel.toolbarStateObservable.subscribe {
			updateToolbar(it)
		}
		binding.toolbar.setOnMenuItemClickListener(favoritesToolbarModel)
		// Back navigation is passed to the activity's back handling.
		binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

		pager = binding.pager
		pager.addOnPageChangeListener(this)
		// childFragmentManager makes each page a child of this fragment, which lets pages find the
		// shared toolbar model through requireParentFragment.
		pager.adapter =
			FavoritesPagerAdapter(requireContext().applicationContext, childFragmentManager)

		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		compositeDisposable.clear()
		_binding = null
	}

	private fun updateToolbar(toolbarState: ToolbarState) {
		// inflateMenu adds to the items already there, so without the clear every state change
		// would duplicate the menu.
		binding.toolbar.menu.clear()
		binding.toolbar.inflateMenu(toolbarState.menu)
		binding.toolbar.title = toolbarState.title.getFormattedString(requireContext())
		binding.toolbar.navigationIcon = UiUtils.getVectorDrawableWithTint(
			requireContext(),
			toolbarState.icon.toThemeRes(requireContext()),
			ColorInfo.PRIMARY.toColorInt(requireContext())
		)

		// findItem returns null for an id that is not in the inflated menu, and this non-null
		// access would then throw. Every hidden or disabled id must belong to toolbarState.menu.
		toolbarState.hiddenMenuItems.forEach { id ->
			binding.toolbar.menu.findItem(id).isVisible = false
		}
		toolbarState.disabledMenuItems.forEach { id ->
			binding.toolbar.menu.findItem(id).isEnabled = false
		}
	}

	override fun onPageSelected(position: Int) {
		// Stored before the premium check. When the redirect fires, onPageSelected(0) runs next
		// and overwrites this value with 0.
		favoritesToolbarModel.pagePosition = position
		// The third page needs premium; without it, ask for it and go back to the first page
		if (position == 2 && !licenseManager.isPremium()) {
			// With no handler registered, no prompt is shown, but the redirect still happens.
			BrilabexEventHandlerRegistry.handler?.onPremiumRequired(requireActivity())
			// Dispatchers.Main posts the change, so it runs after this listener call returns
			// instead of re-entering the pager from inside its own callback. lifecycleScope drops
			// it if the fragment is destroyed first.
			lifecycleScope.launch(Dispatchers.Main) {
				pager.currentItem = 0
			}
		}
	}

	/**
	 * Required by OnPageChangeListener. Only page selection is acted on.
	 */
	override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

	override fun onPageScrollStateChanged(state: Int) {}
}
