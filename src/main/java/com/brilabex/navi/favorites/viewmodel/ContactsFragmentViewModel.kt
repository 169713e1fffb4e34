/*
 * Drives the contacts page of favorites: it picks which child view is shown through childIndex
 * (loading, list, empty, or one of two missing-permission states), and once READ_CONTACTS is
 * granted it loads the device contacts, sorts them, groups them under letter headers and hands
 * them to the adapter. Loading starts from a page change, onResume, a direct permission grant or a
 * permission dialog result; the page-change and resume paths check loadingStarted first. After the
 * first load the subscription stays open and fetches the contacts again when the sort changes or a
 * contact is saved or removed. A contact click resolves PoiData and emits either an error dialog
 * or a detail event, and results for that detail come back through ActionResultManager as
 * favoritesResult.
 */
package com.brilabex.navi.favorites.viewmodel

import android.Manifest
import androidx.annotation.VisibleForTesting
import androidx.databinding.Bindable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.favorites.adapter.ContactsAdapter
import com.brilabex.navi.favorites.data.ContactItem
import com.brilabex.navi.favorites.data.FavoriteEmptyStateViewComponent
import com.brilabex.navi.favorites.data.PoiDataDetailEvent
import com.brilabex.navi.favorites.data.normalToolbarState
import com.brilabex.navi.favorites.listener.ContactOnClickListener
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.contacts.ContactData
import com.brilabex.navi.managers.contacts.ContactsManager
import com.brilabex.navi.managers.permissions.PermissionsManager
import com.brilabex.navi.managers.persistence.PersistenceManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.settings.SettingsManager.ContactSort
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.search.data.LazyPoiData
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.Components.DialogComponent
import com.brilabex.navi.utils.FormattedString.Companion.from
import com.brilabex.navi.utils.TextUtils
import com.brilabex.navi.utils.fragments.FragmentRequestCode
import com.brilabex.navi.utils.fragments.FragmentResult
import com.brilabex.navi.utils.fragments.FragmentResultCode
import com.brilabex.navi.utils.livedata.SignalingLiveData
import com.brilabex.navi.utils.livedata.ValuelessSignalingLiveData
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.plusAssign
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.text.Collator
import java.util.Locale

/**
 * ViewModel of the favorites page that lists the device contacts.
 */
open class ContactsFragmentViewModel @AssistedInject constructor(
    @Assisted
    toolbarModel: FavoritesToolbarModel,
    private val permissionsManager: PermissionsManager,
    protected val contactsManager: ContactsManager,
    private val persistenceManager: PersistenceManager,
    private val settingsManager: SettingsManager,
    @Assisted
    val contactsAdapter: ContactsAdapter,
    resultManager: ActionResultManager
) : FavoritesPageViewModel(toolbarModel), ContactOnClickListener, DefaultLifecycleObserver,
    PermissionsManager.PermissionCallback {

    /**
     * Assisted factory: the toolbar model and adapter are supplied at creation, and the remaining
     * constructor dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            toolbarModel: FavoritesToolbarModel,
            contactsAdapter: ContactsAdapter
        ): ContactsFragmentViewModel
    }

    override val pagePosition = 2

    /**
     * Holds one of the companion constants, starting at LOADING; every set notifies data binding
     * so the bound layout switches its visible child.
     */
    @get:Bindable
    var childIndex: Int = LOADING
        private set(value) {
            field = value
            notifyPropertyChanged(BR.childIndex)
        }

    /**
     * Emitting here makes the running load pipeline fetch the contacts again; being a
     * PublishSubject it replays nothing, so emissions before loadContacts has subscribed only
     * change sortBy.
     */
    private val reloadContacts = PublishSubject.create<RxUtils.Notification>()

    /**
     * Collator for the default locale, so names are ordered by locale rules rather than by raw
     * character codes.
     */
    private val collator = Collator.getInstance()

    /**
     * Persists the choice to settings and flags the adapter to refresh its items on the next
     * setItems; the comparator and the grouping read this value each time contacts are mapped.
     */
    var sortBy = settingsManager.contactSortType
        private set(value) {
            field = value
            contactsAdapter.refreshItemsOnSort = true
            settingsManager.contactSortType = value
        }

    /**
     * Set by the first loadContacts call and never reset in this class.
     */
    protected var loadingStarted = false

    private val favoritesResultSignal = SignalingLiveData<FragmentResult<*>>()
    val favoritesResult: LiveData<FragmentResult<*>> = favoritesResultSignal

    private val showDialogSignal = SignalingLiveData<DialogComponent>()
    val showDialog: LiveData<DialogComponent> = showDialogSignal

    private val poiDataDetailSignal = SignalingLiveData<PoiDataDetailEvent>()
    val poiDataDetail: LiveData<PoiDataDetailEvent> = poiDataDetailSignal

    private val showPermissionSettingsSignal = ValuelessSignalingLiveData()
    val showPermissionSettings: LiveData<Void> = showPermissionSettingsSignal

    val emptyStateComponent = FavoriteEmptyStateViewComponent(
        R.drawable.favorite_contacts_empty,
        from(R.string.where_are_the_addresses),
        from(R.string.empty_contacts_description)
    )

    /**
     * Shown when the permission can no longer be requested in-app; its action only signals the
     * view to open the permission settings.
     */
    val missingPermissionSettingsComponent = FavoriteEmptyStateViewComponent(
        R.drawable.favorite_contacts_empty,
        from(R.string.allow_access_to_your_contacts),
        from(R.string.contacts_permission_description),
        from(R.string.go_to_settings),
        { showPermissionSettingsSignal.call() }
    )

    /**
     * Shown when the permission can still be requested; its action asks for READ_CONTACTS with
     * this view model as the callback.
     */
    val missingPermissionAllowAccessComponent = FavoriteEmptyStateViewComponent(
        R.drawable.favorite_contacts_empty,
        from(R.string.allow_access_to_your_contacts),
        from(R.string.contacts_permission_description),
        from(R.string.allow_access),
        { permissionsManager.requestPermission(Manifest.permission.READ_CONTACTS, this) }
    )

    init {
        contactsAdapter.contactOnClickListener = this

        // POIDATA_CONTACTS is the request code sent with PoiDataDetailEvent in onContactClick. Results for it
        // are passed on to the fragment.
        compositeDisposable += resultManager.getResultObservableFor<FragmentResult<*>>(FragmentRequestCode.POIDATA_CONTACTS)
            .subscribe({
                favoritesResultSignal.value = it
            }, Throwable::printStackTrace)
        compositeDisposable += resultManager.getResultObservableFor<Int>(FragmentRequestCode.CONTACTS_PERMISSION_FANCY_DIALOG)
            .subscribe {
                // -1: permission granted, 7: permission denied
                when (it) {
                    FragmentResultCode.RESULT_OK -> {
                        // Both outcomes record that the permission was requested, which
                        // userClickedNeverAskAgain needs; any other result code is ignored.
                        persistenceManager.isContactsPermissionRequested = true
                        loadContacts()
                    }
                    FragmentResultCode.RESULT_DENIED -> {
                        persistenceManager.isContactsPermissionRequested = true
                        updateMissingPermissionEmptyState()
                    }
                }
            }

        toolbarState = createNormalToolbarState()
    }

    /**
     * The id list holds the two sort menu items while the adapter has no items and is empty
     * otherwise; it is rebuilt after every load so it follows the current item count.
     */
    private fun createNormalToolbarState() = normalToolbarState(
        R.menu.menu_contacts, if (contactsAdapter.items.isEmpty()) {
            listOf(R.id.last_name, R.id.first_name)
        } else listOf()
    )

    /**
     * The rationale check alone is also false before the first request, so the persisted flag
     * separates "never asked" from "denied for good".
     */
    private fun userClickedNeverAskAgain(): Boolean {
        return persistenceManager.isContactsPermissionRequested
                && !permissionsManager.shouldShowRationaleForPermission(Manifest.permission.READ_CONTACTS)
    }

    /**
     * Merges a one-time initial fetch with fresh fetches triggered by a reload signal, a removed
     * contact or a saved contact; each trigger is mapped to a new contacts query through
     * flatMapSingle. The subscription is made on the io scheduler and the results are delivered on
     * the main thread.
     */
    protected fun loadContacts() {
        loadingStarted = true
        childIndex = LOADING
        compositeDisposable += Observable.merge(
            contactsManager.contacts.toObservable(),
            Observable.merge(
                reloadContacts,
                contactsManager.onRemoveContact().map { RxUtils.Notification },
                contactsManager.onSaveContact().map { RxUtils.Notification }
            ).flatMapSingle { contactsManager.contacts }
        ).map { contacts ->
            val groupedContacts = mutableListOf<ContactItem>()
            // Last-name sorting compares alternativeDisplayName and first-name sorting compares
            // displayName; null becomes an empty string, and names are trimmed so that "  anna"
            // sorts as "anna".
            val sortedContacts =
                contacts.sortedWith(Comparator { left: ContactData, right: ContactData ->
                    if (sortBy == ContactSort.LastName) {
                        collator.compare(
                            (left.alternativeDisplayName ?: "").trim(),
                            (right.alternativeDisplayName ?: "").trim()
                        )
                    } else {
                        collator.compare(
                            (left.displayName ?: "").trim(),
                            (right.displayName ?: "").trim()
                        )
                    }
                })

            // The key is the lowercased first character of the trimmed name, passed through
            // stripAccents; a null or blank name gives a null key. groupBy keeps the order in
            // which keys first appear, so groups follow the sorted order, and "  bob" lands under
            // header "B".
            sortedContacts.groupBy {
                val displayName = if (sortBy == ContactSort.LastName) {
                    it.alternativeDisplayName
                } else {
                    it.displayName
                }

                val name = displayName?.trim()
                val first = if (displayName != null && name != null) name.firstOrNull()?.lowercaseChar() else null
                first?.let { stripAccents(it.toString()) }
            }.forEach { contactsMap ->
                contactsMap.key?.let { letter ->
                    groupedContacts.add(ContactItem.Letter(letter.uppercase(Locale.getDefault())))
                    // Null-key groups are skipped, so contacts without a usable name never appear;
                    // every other group adds a Letter header followed by its contacts, each tagged
                    // with the current sort.
                    groupedContacts.addAll(contactsMap.value.map { contact ->
                        ContactItem.Contact(
                            contact,
                            sortBy
                        )
                    })
                }
            }

            groupedContacts
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { contacts ->
                contactsAdapter.setItems(contacts)
                // The list is empty when there are no contacts and also when no contact has a
                // usable name; either case shows EMPTY_STATE.
                toolbarState = createNormalToolbarState()
                childIndex = if (contacts.isEmpty()) EMPTY_STATE else CONTACTS
            }
    }

    /**
     * An EMPTY result opens a dialog pointing the user to the main search; otherwise the detail
     * event carries POIDATA_CONTACTS, so its result reaches the subscription set up in init.
     */
    override fun onContactClick(contact: ContactData) {
        compositeDisposable += LazyPoiData(contact, contactsManager).poiData
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { poiData ->
                if (poiData == PoiData.EMPTY) {
                    showDialogSignal.value = DialogComponent(
                        R.string.cant_read_the_address,
                        R.string.use_the_main_search_to_find_your_destination,
                        R.string.ok
                    )
                } else {
                    poiDataDetailSignal.value =
                        PoiDataDetailEvent(
                            poiData,
                            R.drawable.ic_dashboard_account,
                            ColorInfo.SECONDARY,
                            FragmentRequestCode.POIDATA_CONTACTS
                        )
                }
            }
    }

    /**
     * The new sort is saved before the reload is signalled, so the next mapping already uses it;
     * other menu ids are ignored.
     */
    override fun onMenuItemClicked(itemId: Int) {
        when (itemId) {
            R.id.first_name -> {
                sortBy = ContactSort.FirstName
                reloadContacts.onNext(RxUtils.Notification)
            }
            R.id.last_name -> {
                sortBy = ContactSort.LastName
                reloadContacts.onNext(RxUtils.Notification)
            }
        }
    }

    /**
     * Acts only while this page is current: without the permission it shows the matching empty
     * state, and with it the contacts are loaded if loading has not started yet.
     */
    override fun onPagePositionChanged(position: Int) {
        if (currentPage) {
            if (!hasContactsPermission()) {
                updateMissingPermissionEmptyState()
            } else if (!loadingStarted) {
                loadContacts()
            }
        }
    }

    override fun onPermissionDenied(permission: String) {
        persistenceManager.isContactsPermissionRequested = true
        updateMissingPermissionEmptyState()
    }

    override fun onPermissionGranted(permission: String) {
        persistenceManager.isContactsPermissionRequested = true
        loadContacts()
    }

    override fun onResume(owner: LifecycleOwner) {
        // start loading if the permission was granted in the meantime
        if (!loadingStarted && hasContactsPermission()) {
            loadContacts()
        }
    }

    protected fun hasContactsPermission() =
        permissionsManager.hasPermissionGranted(Manifest.permission.READ_CONTACTS)

    @VisibleForTesting
    protected open fun stripAccents(string: String?): String {
        return string?.let { TextUtils.stripAccents(it) } ?: ""
    }

    protected fun updateMissingPermissionEmptyState() {
        // Picks the settings variant when the permission dialog can no longer appear, otherwise
        // the allow-access variant.
        childIndex = if (userClickedNeverAskAgain()) MISSING_PERMISSION_SETTINGS else MISSING_PERMISSION_ALLOW_ACCESS
    }

    /**
     * Child indexes for childIndex, matching the order of the children in the bound layout.
     */
    companion object {
        const val LOADING = 0
        const val CONTACTS = 1
        const val EMPTY_STATE = 2
        const val MISSING_PERMISSION_SETTINGS = 3
        const val MISSING_PERMISSION_ALLOW_ACCESS = 4
    }
}
