/*
 * Asks the user whether to restore a route and hands the outcome to whoever listens on the
 * RESTORE_ROUTE result signal. Subscriptions made in onCreate turn the view model's event streams
 * into the dialog, the toasts and the closing of the fragment. Closing pops the back stack and
 * then emits a result: OK with the start-route data, or canceled with none. Subscriptions last
 * until onDestroy, while the view binding exists only between onCreateView and onDestroyView.
 */
package com.brilabex.navi.map

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.brilabex.navi.R
import com.brilabex.navi.databinding.FragmentRestoreRouteBinding
import com.brilabex.navi.di.utils.ViewModelFactory
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.map.viewmodel.RestoreData
import com.brilabex.navi.map.viewmodel.RestoreRouteFragmentViewModel
import com.brilabex.navi.map.viewmodel.StartRouteData
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.fragments.FragmentRequestCode
import com.brilabex.navi.utils.fragments.FragmentResult
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

open class RestoreRouteFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: RestoreRouteFragmentViewModel

    private var _binding: FragmentRestoreRouteBinding? = null
    /**
     * Throws if read while no view exists, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private var alertDialog: AlertDialog? = null
    private val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model must exist before the subscriptions below read its streams.
        viewModel = getViewModel()

        compositeDisposable.add(
            viewModel.showRestoreRouteDialog
                .subscribe(this::showRestoreRouteDialog)
        )

        // The emitted value is ignored; every emission shows the same cannot-create-route toast.
        compositeDisposable.add(
            viewModel.computingToastMessages
                .subscribe { GuiUtils.showToast(requireContext(), Components.ToastComponent(R.string.cannot_create_route)) }
        )

        compositeDisposable.add(
            viewModel.startRoute
                .subscribe { popFragment(FragmentResult(Activity.RESULT_OK, it)) }
        )

        compositeDisposable.add(
            viewModel.cancelClicked
                .subscribe { popFragment(FragmentResult(Activity.RESULT_CANCELED)) }
        )

        compositeDisposable.add(
            viewModel.showFancyToast
                .subscribe { GuiUtils.showFancyToast(requireContext(), it) }
        )

        // Registered only once all its streams already have subscribers.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentRestoreRouteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
        // Disposing stops callbacks that use requireContext or the fragment manager from running
        // on a destroyed fragment.
        compositeDisposable.dispose()
        // Dismissing keeps the dialog window from outliving the fragment.
        alertDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view, and the binding must not keep those
        // views alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
    }

    private fun popFragment(result: FragmentResult<StartRouteData>) {
        BrilabexFragmentManager.popBackStack(parentFragmentManager)
        // RESTORE_ROUTE is the result signal id of the start route action
        ActionResultManager.getResultSignalFor<FragmentResult<StartRouteData>>(FragmentRequestCode.RESTORE_ROUTE).onNext(result)
    }

    /**
     * Open and protected so subclasses can supply the view model another way.
     */
    protected open fun getViewModel(): RestoreRouteFragmentViewModel {
        return ViewModelProvider(this, viewModelFactory)
            .get(RestoreRouteFragmentViewModel::class.java)
    }

    internal fun showRestoreRouteDialog(data: RestoreData) {
        // Kept in a field so onDestroy can dismiss it. It is not cancelable, so it closes only
        // through one of its two buttons, each running the matching listener from data.
        alertDialog = AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.restore_route))
            .setPositiveButton(android.R.string.ok, data.positive)
            .setNegativeButton(R.string.cancel_route, data.negative)
            .setCancelable(false)
            .create()
        alertDialog?.show()
    }
}
