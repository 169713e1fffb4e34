/*
 * Holds the state behind the category grid: a fixed list of thirteen group item models, the
 * binding that maps each one to its layout, and two signals the screen observes. Each item reports
 * a tap through onPoiGroupClicked, which republishes its group key on showCategory.
 * onNavigationClick raises closeCategories.
 */
package com.brilabex.navi.search.category.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.utils.livedata.SignalingLiveData
import com.brilabex.navi.utils.livedata.ValuelessSignalingLiveData
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class CategoriesFragmentViewModel @Inject constructor() : BindableViewModel(),
    PoiGroupItemViewModel.OnPoiGroupCategoryClickListener {

    /**
     * The insertion order here is the order shown in the grid, and every item gets this model as
     * its click listener.
     */
    val items: ObservableList<Any> = ObservableArrayList<Any>().apply {
        add(PoiGroupItemViewModel(this@CategoriesFragmentViewModel, "SYTourism"))
        add(PoiGroupItemViewModel(this@CategoriesFragmentViewModel, "SYFoodandDrink"))
        add(PoiGroupItemViewModel(this@CategoriesFragmentViewModel, "SYPetrolStation"))
        add(PoiGroupItemViewModel(this@CategoriesFragmentViewModel, "SYParking"))
        add(PoiGroupItemViewModel(this@CategoriesFragmentViewModel, "SYShopping"))
        add(PoiGroupItemViewModel(this@CategoriesFragmentViewModel, "SYAccommodation"))
        add(PoiGroupItemViewModel(this@CategoriesFragmentViewModel, "SYTransportation"))
        add(PoiGroupItemViewModel(this@CategoriesFragmentViewModel, "SYBankATM"))
        add(PoiGroupItemViewModel(this@CategoriesFragmentViewModel, "SYEmergency"))
        add(PoiGroupItemViewModel(this@CategoriesFragmentViewModel, "SYSocialLife"))
        add(PoiGroupItemViewModel(this@CategoriesFragmentViewModel, "SYSport"))
        add(PoiGroupItemViewModel(this@CategoriesFragmentViewModel, "SYServicesandEducation"))
        add(PoiGroupItemViewModel(this@CategoriesFragmentViewModel, "SYVehicleServices"))
    }

    /**
     * Binds each PoiGroupItemViewModel to the layout's viewModel variable; the list holds no other
     * item class, so no other mapping is needed.
     */
    val itemBindings: OnItemBindClass<Any> = OnItemBindClass<Any>().map(
        PoiGroupItemViewModel::class.java, BR.viewModel,
        R.layout.item_category_poi_group
    )

    private val showCategorySignal = SignalingLiveData<String>()
    /**
     * Only the typed view is exposed, while taps write through the private SignalingLiveData
     * instance.
     */
    val showCategory: MutableLiveData<String> = showCategorySignal

    private val closeCategoriesSignal = ValuelessSignalingLiveData()
    val closeCategories: LiveData<Void> = closeCategoriesSignal

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    override fun onPoiGroupClicked(poiGroup: String) {
        // Uses the LiveData value setter, so clicks must arrive on the main thread.
        showCategorySignal.value = poiGroup
    }

    /**
     * Carries no payload; observers only react to the event itself.
     */
    fun onNavigationClick() = closeCategoriesSignal.call()
}
