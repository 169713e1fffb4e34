/*
 * Keeps an in-memory list of the device's contacts that have postal addresses, loads it once
 * READ_CONTACTS is granted, and republishes it whenever the provider's postal data changes.
 * Loading goes through one cached Completable, so concurrent callers share a single query; a
 * failed attempt is replaced so a later trigger can retry. On each change the fresh list is diffed
 * against the previous one: added and removed entries go out on two streams, and geocoded POI
 * entries for stale contacts are evicted. Contact addresses are geocoded on demand and cached per
 * contact, and that cache also backs the lookup of contacts by coordinates.
 */
package com.brilabex.navi.managers.contacts

import android.Manifest
import android.content.ContentResolver
import android.database.ContentObserver
import android.database.Cursor
import android.provider.BaseColumns
import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.Contacts
import com.brilabex.navi.managers.permissions.PermissionsChecker
import com.brilabex.navi.managers.resources.ResourcesManager
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.search.NaviSearchManager
import com.brilabex.navi.search.NonHighlightedText
import com.brilabex.navi.utils.AddressFormatUtils
import com.brilabex.navi.utils.TextUtils
import com.brilabex.navi.utils.roundDecimalPlaces
import com.brilabex.navi.managers.contacts.ContactsManagerImplKt.CONTACTS_PROJECTION_ROWS
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.navi.utils.toPoiData
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.rx.position.RxPositionManager
import com.brilabex.sdk.search.ResultType
import com.brilabex.sdk.search.SearchRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Registers itself as a ContentObserver; with a null handler, onChange runs on whichever thread
 * delivers the notification.
 */
@Singleton
class ContactsManagerImpl @Inject constructor(
    private val permissionsChecker: PermissionsChecker,
    private val contentResolver: ContentResolver,
    private val naviSearchManager: NaviSearchManager,
    private val rxPositionManager: RxPositionManager,
    private val resourcesManager: ResourcesManager
) : ContentObserver(null), ContactsManager {

    /**
     * Having no value means no load has succeeded yet, which checkContactsInit uses as its guard.
     */
    private val contactsSubject = BehaviorSubject.create<List<ContactData>>()
    /**
     * Because of cache(), every subscriber shares one query and its outcome; the field is
     * reassigned after a failure.
     */
    private var initAttemptCompletable = createInitCompletable()
    private val onSaveContactSubject = PublishSubject.create<ContactData>()
    private val onRemoveContactSubject = PublishSubject.create<ContactData>()
    /**
     * Concurrent map because entries are written from the computation thread in getContactPoiData
     * and removed on the main thread in onChange.
     */
    private val contactPoiDataCache: MutableMap<ContactData, PoiData> = ConcurrentHashMap()

    private val disposables = CompositeDisposable()

    init {
        // Each grant of READ_CONTACTS tries a load; this does nothing once a list exists.
        disposables += permissionsChecker.observeGrantedPermission()
            .filter { permission -> permission == Manifest.permission.READ_CONTACTS }
            .subscribe {
                checkContactsInit()
            }
    }

    private fun checkContactsInit() {
        // After the first successful load, updates arrive only through onChange, and
        // re-subscribing to the cached completable does not query again.
        if (!contactsSubject.hasValue()) {
            disposables += initAttemptCompletable.subscribe()
        }
    }

    /**
     * The observer is registered only after a successful load, so onChange always has a previous
     * list to diff. doOnError swaps in a fresh attempt before onErrorComplete hides the error, so
     * current subscribers complete normally and the next check retries.
     */
    private fun createInitCompletable(): Completable {
        return getContactsFromResolver()
            .doOnSuccess { contacts ->
                contactsSubject.onNext(contacts)

                contentResolver.registerContentObserver(
                    CommonDataKinds.StructuredPostal.CONTENT_URI,
                    true,
                    this
                )
            }
            .doOnError { initAttemptCompletable = createInitCompletable() }
            .ignoreElement()
            .onErrorComplete()
            .cache()
    }

    private fun getContactsFromResolver(): Single<List<ContactData>> {
        return Single.fromCallable {
            // A missing permission or a null cursor throws inside the callable, so the Single
            // fails and the retry path above runs.
            check(permissionsChecker.hasPermissionGranted(Manifest.permission.READ_CONTACTS)) { "Missing permission ${Manifest.permission.READ_CONTACTS}." }
            requireNotNull(contentResolver.query(
                CommonDataKinds.StructuredPostal.CONTENT_URI,
                CONTACTS_PROJECTION_ROWS,
                null,
                null,
                null
            )).use { cursor: Cursor ->
                generateSequence {
                    // The sequence ends when moveToNext returns false. toList drains this lazy
                    // sequence inside use, before the cursor is closed.
                    cursor.takeIf { it.moveToNext() }?.run {
                        val addressTypeString = getString(getColumnIndex(CommonDataKinds.StructuredPostal.TYPE))
                        ContactData(
                            getLong(getColumnIndex(BaseColumns._ID)),
                            if (TextUtils.isEmpty(addressTypeString)) {
                                // No Label => ADDRESS_TYPE_OTHER (3)
                                3
                            } else {
                                // A non-empty TYPE that is not an integer throws here and fails
                                // the whole load.
                                addressTypeString.toInt()
                            },
                            getString(getColumnIndex(Contacts.DISPLAY_NAME_PRIMARY)),
                            getString(getColumnIndex(Contacts.DISPLAY_NAME_ALTERNATIVE)),
                            getString(getColumnIndex(CommonDataKinds.StructuredPostal.STREET)),
                            getString(getColumnIndex(CommonDataKinds.StructuredPostal.REGION)),
                            getString(getColumnIndex(CommonDataKinds.StructuredPostal.CITY)),
                            getString(getColumnIndex(CommonDataKinds.StructuredPostal.POSTCODE)),
                            getString(getColumnIndex(CommonDataKinds.StructuredPostal.COUNTRY)),
                            getString(getColumnIndex(Contacts.PHOTO_URI)))
                    }
                }.toList()
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()) // return to UI thread
    }

    /**
     * Runs only when the object is garbage collected, not at any defined point.
     */
    protected fun finalize() {
        contentResolver.unregisterContentObserver(this)
        disposables.clear()
    }

    /**
     * A cache hit returns at once without reading the position. On a miss, the last known position
     * biases the geocode, and the first result that is neither a category nor flat data wins. Any
     * geocode failure, including no match, becomes PoiData.EMPTY and is cached, so that contact is
     * not looked up again until onChange evicts it. An error from lastKnownPosition itself is
     * outside onErrorReturn and reaches the caller.
     */
    override fun getContactPoiData(contact: ContactData): Single<PoiData> {
        return contactPoiDataCache[contact]?.let { poiData ->
            Single.just(poiData)
        } ?: run {
            val contactAddress = AddressFormatUtils.createContactAddress(contact)
            return rxPositionManager.lastKnownPosition
                .flatMap { position ->
                    naviSearchManager.geocode(SearchRequest(
                        searchInput = contactAddress,
                        location = position.coordinates,
                        maxResultCount = 10,
                        languageTag = resourcesManager.getSimpleLanguage()
                    ))
                        .observeOn(Schedulers.computation()).map { results ->
                            results.firstOrNull { result ->
                                result.type != ResultType.PLACE_CATEGORY && result.type != ResultType.FLAT_DATA
                            }
                                ?: throw RuntimeException("Contact ${contact.displayName} ($contactAddress) not found on map")
                        }.map { result ->
                            result.toPoiData().copy(
                                coordinates = GeoCoordinates(
                                    roundDecimalPlaces(result.location.latitude, 5),
                                    roundDecimalPlaces(result.location.longitude, 5)
                                ),
                                title = NonHighlightedText(contact.displayName ?: "")
                            )
                        }.onErrorReturn { PoiData.EMPTY }
                        .doOnSuccess { poiData ->
                            contactPoiDataCache[contact] = poiData
                        }
                }
        }
    }

    /**
     * take(1) emits the current list if one is loaded, or else waits for the first successful
     * load. If loading keeps failing, the Single never emits.
     */
    override fun getContacts(): Single<List<ContactData>> {
        return Single.fromObservable(contactsSubject.take(1)).doOnSubscribe { checkContactsInit() }
    }

    /**
     * Does nothing before the first load. A reload error is only printed, and the published list
     * stays unchanged.
     */
    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        contactsSubject.value?.toMutableList()?.let { oldList ->
            disposables += getContactsFromResolver().subscribe({ actualList ->
                val newContacts: MutableList<ContactData> = mutableListOf()
                // Each fresh entry that equals an old one is struck from oldList. An unmatched
                // entry counts as new, and old entries with its contactId are evicted and struck
                // too. For example, old [A(id 1, street X)] and new [A'(id 1, street Y)]: A' is
                // saved, while A leaves the cache without a remove event.
                actualList.forEach { actual ->
                    // remove matching old to get rid of removed/modified
                    if (!oldList.remove(actual)) {
                        newContacts += actual
                        // delete all matching contact poi data (to get rid of modified contacts) from poi cache
                        oldList.filter { it.contactId == actual.contactId }
                            .onEach { removed -> contactPoiDataCache.remove(removed) }
                            .also { removed -> oldList.removeAll(removed) }
                    }
                }
                // Published before the events, so listeners that read the list see the new one.
                contactsSubject.onNext(actualList)
                newContacts.forEach { created -> onSaveContactSubject.onNext(created) }
                // Whatever is left in oldList had no counterpart by equality or contactId, so it
                // was deleted.
                oldList.forEach { removed ->
                    contactPoiDataCache.remove(removed)
                    onRemoveContactSubject.onNext(removed)
                }
            }, { throwable -> throwable.printStackTrace() })
        }
    }

    /**
     * Matches only contacts already geocoded into the cache, using exact coordinate equality
     * against the values stored by getContactPoiData.
     */
    override fun getContacts(coordinates: GeoCoordinates): List<ContactData> {
        return if (coordinates.isValid) {
            contactPoiDataCache.filter { it.value.coordinates == coordinates }
                .map { it.key }
        } else {
            emptyList()
        }
    }

    /**
     * PublishSubject: subscribers see only removals that happen after they subscribe. Subscribing
     * also starts a load.
     */
    override fun onRemoveContact(): Observable<ContactData> {
        return onRemoveContactSubject.doOnSubscribe { checkContactsInit() }
    }

    /**
     * Like onRemoveContact, this replays nothing and starts a load on subscribe.
     */
    override fun onSaveContact(): Observable<ContactData> {
        return onSaveContactSubject.doOnSubscribe { checkContactsInit() }
    }
}
