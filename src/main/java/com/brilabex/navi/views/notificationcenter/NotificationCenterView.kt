/*
 * Shows notification items in a non-scrolling RecyclerView that can collapse to a single toggle
 * entry, and caps how many items it keeps. setNotificationItems trims incoming items to
 * maxItemsCount. updateAdapterItems then rebuilds the adapter list from those items, the collapsed
 * flag and collapseButtonEnabled. Adapter clicks come back through onItemClick, which flips
 * collapsed for the toggle and passes other items to onItemClickCallback.
 */
package com.brilabex.navi.views.notificationcenter

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.R
import com.brilabex.navi.notificationcenter.NotificationCenterAdapter
import com.brilabex.navi.notificationcenter.NotificationCenterLayoutManager
import com.brilabex.navi.notificationcenter.OnItemClickCallback
import com.brilabex.navi.notificationcenter.items.BaseNotificationItem
import com.brilabex.navi.notificationcenter.items.CollapseExpandItem
import com.brilabex.navi.notificationcenter.items.NotificationCenterItem
import com.brilabex.navi.utils.extensions.isLandscape

class NotificationCenterView : RecyclerView, OnItemClickCallback {

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    private var collapsed = false
    private var collapseButtonEnabled = true
    private lateinit var notificationCenterAdapter: NotificationCenterAdapter
    private var notificationItemsList: MutableList<BaseNotificationItem<*>> = mutableListOf()
    /**
     * Limit from the maxItemsCount attribute, or -1 when the attribute is absent; setMaxItemsCount
     * only accepts values below it.
     */
    private var configuredMaxItemsCount = -1
    /**
     * Limit used by setNotificationItems, where -1 keeps every item.
     */
    var maxItemsCount = -1
        private set
    var onItemClickCallback: OnItemClickCallback? = null
    var compactUI = false
        set(value) {
            field = value

            // In landscape, turning compactUI on makes the list vertical.
            val newOrientation = orientation
            (layoutManager as LinearLayoutManager).orientation = newOrientation
            notificationCenterAdapter.orientation = newOrientation
            // Reassigning the adapter makes the RecyclerView rebind its views with the new
            // orientation.
            adapter = notificationCenterAdapter
        }

    // Horizontal in landscape unless the compact UI is used
    private val orientation: Int
        get() = if (isLandscape() && !compactUI) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL

    /**
     * Called from each constructor after the property initializers have run, so the values read
     * here are not overwritten by the field defaults.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = resources.obtainAttributes(attrs, R.styleable.NotificationCenterView)

            collapseButtonEnabled = typedArray.getBoolean(R.styleable.NotificationCenterView_collapseButtonEnabled, true)
            configuredMaxItemsCount = typedArray.getInt(R.styleable.NotificationCenterView_maxItemsCount, -1)
            maxItemsCount = configuredMaxItemsCount
            typedArray.recycle()
        }
        notificationCenterAdapter = NotificationCenterAdapter().apply {
            setHasStableIds(true)
            onItemClickCallback = this@NotificationCenterView
        }
        layoutManager = NotificationCenterLayoutManager(context, orientation).apply {
            setScrollEnabled(false)
        }
        adapter = notificationCenterAdapter
        itemAnimator = DefaultItemAnimator()
    }

    private fun updateAdapterItems() {
        when {
            // No items gives an empty list with no toggle; collapsed shows only the toggle, or
            // nothing when the toggle is disabled; expanded puts the toggle after the items, so
            // three items give four entries.
            notificationItemsList.isEmpty() -> notificationCenterAdapter.replaceAll(notificationItemsList)
            collapsed -> notificationCenterAdapter.replaceAll(listOfNotNull(createCollapsedItem(true)))
            else -> notificationCenterAdapter.replaceAll(notificationItemsList.plus(listOfNotNull(createCollapsedItem(false))))
        }
        scrollToPosition(0)
    }

    /**
     * The adapter reports every tapped entry here, so the toggle entry is handled locally and
     * never reaches onItemClickCallback.
     */
    override fun onItemClick(item: NotificationCenterItem<*>) {
        if (item is CollapseExpandItem) {
            collapsed = !collapsed
            updateAdapterItems()
        } else
            onItemClickCallback?.onItemClick(item)
    }

    fun setCollapseButtonEnabled(enabled: Boolean) {
        collapseButtonEnabled = enabled
        updateAdapterItems()
    }

    /**
     * Lowers the limit and trims the stored items at once, e.g. configured 5 and count 3 keeps the
     * first three items; a count equal to the current limit, or not below the configured one, is
     * ignored.
     */
    fun setMaxItemsCount(count: Int) {
        // Prevent from dynamically extending max item count
        if (maxItemsCount != count && count < configuredMaxItemsCount) {
            maxItemsCount = count
            notificationItemsList = notificationItemsList.take(count).toMutableList()
            updateAdapterItems()
        }
    }

    private fun createCollapsedItem(isCollapsed: Boolean): CollapseExpandItem? {
        return if (collapseButtonEnabled) CollapseExpandItem(isCollapsed) else null
    }

    fun setNotificationItems(itemsList: List<BaseNotificationItem<*>>) {
        notificationItemsList.clear()

        // A limit of -1 copies every item; otherwise only the first maxItemsCount items are kept,
        // so a lowered limit also applies to later lists.
        maxItemsCount.takeIf { it == -1 }?.let {
            notificationItemsList.addAll(itemsList)
        } ?: notificationItemsList.addAll(itemsList.take(maxItemsCount))

        updateAdapterItems()
    }
}
