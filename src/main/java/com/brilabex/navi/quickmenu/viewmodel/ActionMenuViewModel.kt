package com.brilabex.navi.quickmenu.viewmodel

import androidx.annotation.CallSuper
import androidx.databinding.Bindable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.brilabex.navi.BR
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.managers.backpressed.BackPressedListener
import com.brilabex.navi.quickmenu.items.ActionMenuItem

import io.reactivex.disposables.CompositeDisposable

import java.util.Stack

/**
 * Action menu consists of parent menu items with defined actions and/or sub menu items, which may
 * also define actions and/or sub sub menu items and so on...
 * Recursive sub menu is represented by stack, so user's menu page swipe forward and backward
 * history is available.
 */
abstract class ActionMenuViewModel<M : ActionMenuViewModel<M, I>, I : ActionMenuItem<M, I>>
    : BindableViewModel(), DefaultLifecycleObserver, BackPressedListener {

    /**
     * The bottom entry is the base menu and the top entry is the page shown. When the stack is
     * empty, the base items have not been built yet.
     */
    private val itemsStack: Stack<Collection<I>> = Stack()
    protected val compositeDisposable = CompositeDisposable()

    @get:Bindable
    var actionMenuOpened: Boolean = false
        private set

    @get:Bindable
    val items: Collection<I>
        get() {
            // Reading items after clearItems() rebuilds the base page through createItems(), so
            // clear and then notify to refresh the menu.
            val currentItems: Collection<I>
            if (itemsStack.isEmpty()) {
                /* create base menu items */
                currentItems = createItems()
                itemsStack.push(currentItems)
            } else {
                /* return items set as current */
                currentItems = itemsStack.peek()
            }
            return currentItems
        }

    private var menuItemAction: Runnable? = null

    @CallSuper
    fun onActionMenuStateChanged(state: Int) {
        when (state) {
            // States 1 and 3 fall through to mark the menu open without notifying.
            1, 3 -> {
            }
            4, 5 -> {
                /* Menu is closed */
                actionMenuOpened = false
                // Runs the action deferred by a clickState 0 item, only once the menu reports it
                // has closed.
                menuItemAction?.run()

                menuItemAction = null

                /* Return at base items menu */
                while (itemsStack.size > 1) {
                    itemsStack.pop()
                    notifyPropertyChanged(BR.items)
                }

                return
            }
            2 -> {
                actionMenuOpened = !actionMenuOpened
                return
            }
            else -> return
        }
        /* Menu is open */
        actionMenuOpened = true
    }

    /**
     * While the menu is open, back steps up one page or closes the menu, and the press is
     * consumed.
     */
    override fun onBackPressed(): Boolean {
        if (actionMenuOpened) {
            if (itemsStack.size > 1) {
                /* Return at previous items menu */
                itemsStack.pop()
                notifyPropertyChanged(BR.items)
            } else {
                /* Return at main menu */
                actionMenuOpened = false
                notifyPropertyChanged(BR.actionMenuOpened)
            }
            return true
        }
        return false
    }

    @CallSuper
    override fun onCleared() {
        super.onCleared()

        compositeDisposable.clear()
    }

    protected abstract fun createItems(): Collection<I>

    override fun onDestroy(owner: LifecycleOwner) {
        actionMenuOpened = false
    }

    fun onCloseActionMenu() {
        actionMenuOpened = false
        notifyPropertyChanged(BR.actionMenuOpened)
    }

    fun onItemClick(item: ActionMenuItem<M, I>) {
        // This cast holds because M is the concrete subclass type.
        @Suppress("UNCHECKED_CAST")
        menuItemAction = item.getActionRunnable(this as M)
        when (item.clickState) {
            // The action is only stored here and runs later, when the closed state arrives in
            // onActionMenuStateChanged.
            0 -> {
                /* Close actionMenu */
                actionMenuOpened = false
                notifyPropertyChanged(BR.actionMenuOpened)
            }
            1 -> {
                /* Run menuItemAction */
                menuItemAction?.run()
                menuItemAction = null
            }
            2 -> {
                /* Run menuItemAction without closing actionMenu */
                menuItemAction?.run()
                menuItemAction = null
                notifyPropertyChanged(BR.items)
            }
        }
    }

    fun onOpenActionMenu() {
        actionMenuOpened = true
        notifyPropertyChanged(BR.actionMenuOpened)
    }

    fun addSubMenuItems(subMenuItems: Collection<I>) {
        // The page is copied, so later changes to the caller's collection do not alter it.
        itemsStack.push(subMenuItems.toMutableList())
    }

    protected fun clearItems() {
        itemsStack.clear()
    }

}
