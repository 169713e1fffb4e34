package com.brilabex.navi.utils.fragments

import android.transition.Transition
import android.view.View

import androidx.annotation.AnimRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

object BrilabexFragmentManager {

    /**
     * Clear backstack in given FragmentManager instance with all entries matching given pattern name.
     *
     * @param fragmentManager FragmentManager instance to clear backstack
     * @param name Full name of the entry to be removed.
     * If w/o an exact match, all entries with this name will be removed.
     * If null, all entries in this fragmentManager will be removed.
     * @param immediate If true also executes all the popBackStack transaction now.
     * @return true, if there was anything popped from fragment's BackStack. or always true if [immediate] is false.
     */
    fun clearBackStack(
        fragmentManager: FragmentManager,
        name: String? = null,
        immediate: Boolean = false,
        flags: Int = 0
    ): Boolean {
        // Without a name, the inclusive flag makes the pop clear the whole back stack instead of
        // only the top entry.
        val popFlags: Int = if (name == null) flags or FragmentManager.POP_BACK_STACK_INCLUSIVE else flags
        // Popping after state is saved throws IllegalStateException. It is caught and reported as
        // false.
        return try {
            if (immediate) {
                fragmentManager.popBackStackImmediate(name, popFlags)
            } else {
                // The non-immediate pop is only enqueued, so true here says nothing about whether
                // an entry existed.
                fragmentManager.popBackStack(name, popFlags)
                true
            }
        } catch (ex: IllegalStateException) {
            false
        }
    }

    /**
     * Pop Fragment from BackStack only if state is not saved
     */
    fun popBackStack(manager: FragmentManager?) {
        // A null manager or saved state makes this a no-op instead of an IllegalStateException.
        if (manager?.isStateSaved == false) {
            manager.popBackStack()
        }
    }

    /**
     * Pop Fragment from BackStack only if state is not saved
     */
    fun popBackStackImmediate(manager: FragmentManager?): Boolean {
        return manager?.run {
            // False when the manager is null, its state is saved, or nothing was popped.
            !isStateSaved && popBackStackImmediate()
        } ?: false
    }

    /**
     * Casts finds fragment if it exists and return result
     */
    fun <T : Fragment> findFragmentByTag(fragmentManager: FragmentManager, tag: String?): T? {
        // The cast is unchecked. A fragment of another type surfaces as ClassCastException where
        // the result is used as T.
        return fragmentManager.findFragmentByTag(tag) as T?
    }

    /**
     * Method to set [BrilabexFragmentManager.FragmentBuilder]
     *
     * @param fragmentManager [FragmentManager] which will be used by [BrilabexFragmentManager.FragmentBuilder]
     * @param fragment [Fragment] which will be added/replaced by [BrilabexFragmentManager.FragmentBuilder]
     * @param tag [FragmentTag] to be added to given fragment
     * @param container [Container] to put the [Fragment] into
     */
    fun <T : Fragment> getBuilder(
        fragmentManager: FragmentManager,
        fragment: T,
        tag: String,
        @Container container: Int
    ): FragmentBuilder<T> {
        // Builder defaults are: not on the back stack, no reordering, state loss not allowed,
        // asynchronous commit, no animations.
        return FragmentBuilder(fragmentManager, fragment, tag, container)
    }

    /**
     * Keeps the view and its transition together, so a shared element is never set without its
     * transition.
     */
    private class SharedElementTransitionData(
        val sharedView: View,
        val sharedElementTransition: Transition
    )

    /**
     * Builder that adds or replaces [fragment] in [container] with the configured options.
     */
    class FragmentBuilder<T : Fragment> constructor(
        private val fragmentManager: FragmentManager,
        private val fragment: T,
        @FragmentTag private val tag: String,
        @Container private val container: Int
    ) {
        private var addToBackStack: Boolean = false
        private var reorderingAllowed: Boolean = false
        private var allowStateLoss: Boolean = false
        private var commitNow: Boolean = false
        private var transition: Transition? = null
        private var sharedElementTransition: SharedElementTransitionData? = null

        /**
         * Indexed by the companion constants. If every slot is NONE, custom animations are
         * skipped.
         */
        @AnimRes
        private val animations: IntArray = intArrayOf(
            FragmentAnim.NONE, FragmentAnim.NONE, FragmentAnim.NONE, FragmentAnim.NONE
        )

        /**
         * Set given [container] with [fragment] tagged with [tag] and add [fragment] to BackStack if [addToBackStack].
         *
         * @param container id to which [fragment] will be inserted
         * @param fragment [fragment] which will be inserted
         * @param tag [tag] to find [fragment] later
         * @param addToBackStack [addToBackStack] boolean which indicates whether transaction will be added to BackStack
         * @param reorderingAllowed [reorderingAllowed] causes any transactions that might affect the fragment hierarchy
         * to be optimized with other transactions, that is, by adding or removing fragments, to allow independent operations
         * to be performed in place of their order in the original transaction.
         * @param startAnimation [startAnimation] custom animation
         * @param endAnimation [endAnimation] custom animation
         * @param popStartAnimation [popStartAnimation] custom animation popping out
         * @param popEndAnimation [popEndAnimation] custom animation popping out
         * @param commitNow whether the next commit should be performed to complete this operation immediately.
         */
        private fun addFragment(
            @Container container: Int,
            fragment: Fragment,
            @FragmentTag tag: String,
            addToBackStack: Boolean,
            reorderingAllowed: Boolean,
            @AnimRes startAnimation: Int,
            @AnimRes endAnimation: Int,
            @AnimRes popStartAnimation: Int,
            @AnimRes popEndAnimation: Int,
            sharedElementTransition: SharedElementTransitionData?,
            commitNow: Boolean
        ) {
            with(fragmentManager.beginTransaction()) {
                setReorderingAllowed(reorderingAllowed)
                // Custom animations are applied only when at least one slot differs from NONE.
                if (startAnimation != FragmentAnim.NONE || endAnimation != FragmentAnim.NONE ||
                    popStartAnimation != FragmentAnim.NONE || popEndAnimation != FragmentAnim.NONE
                ) {
                    setCustomAnimations(startAnimation, endAnimation, popStartAnimation, popEndAnimation)
                }
                // The view's transitionName serves as the shared-element name, so it has to be set
                // on the view beforehand.
                sharedElementTransition?.let {
                    addSharedElement(
                        sharedElementTransition.sharedView,
                        sharedElementTransition.sharedView.transitionName
                    )
                    // Set on the incoming fragment before the commit, so it is in place when the
                    // transaction runs.
                    fragment.sharedElementEnterTransition = sharedElementTransition.sharedElementTransition
                }
                // Adds on top of whatever the container already holds. replaceFragment removes the
                // existing fragments there instead.
                add(container, fragment, tag)
                if (addToBackStack) {
                    // The entry is named with the tag, so clearBackStack(fragmentManager, tag) can
                    // later pop back to it.
                    addToBackStack(tag)
                }
                // Uses the builder's allowStateLoss field rather than a parameter.
                executeTransaction(commitNow, this, fragmentManager, allowStateLoss)
            }
        }

        /**
         * Replace fragment with given [container] with [fragment] tagged with [tag] and add [fragment] to BackStack if [addToBackStack].
         *
         * @param container id which will be replaced by a [fragment]
         * @param fragment [fragment] which will be replaced
         * @param tag [tag] to find [fragment] later
         * @param addToBackStack [addToBackStack] boolean which indicates whether transaction will be added to BackStack
         * @param reorderingAllowed [reorderingAllowed] causes any transactions that might affect the fragment hierarchy
         * to be optimized with other transactions, that is, by adding or removing fragments, to allow independent operations
         * to be performed in place of their order in the original transaction.
         * @param startAnimation [startAnimation] custom animation
         * @param endAnimation [endAnimation] custom animation
         * @param popStartAnimation [popStartAnimation] custom animation popping out
         * @param popEndAnimation [popEndAnimation] custom animation popping out
         * @param transition [transition] For manually set Enter/Exit [transition]
         * @param commitNow whether the next commit should be performed to complete this operation immediately.
         */
        private fun replaceFragment(
            @Container container: Int,
            fragment: Fragment,
            @FragmentTag tag: String,
            addToBackStack: Boolean,
            reorderingAllowed: Boolean,
            @AnimRes startAnimation: Int,
            @AnimRes endAnimation: Int,
            @AnimRes popStartAnimation: Int,
            @AnimRes popEndAnimation: Int,
            transition: Transition?,
            sharedElementTransition: SharedElementTransitionData?,
            commitNow: Boolean
        ) {
            with(fragmentManager.beginTransaction()) {
                setReorderingAllowed(reorderingAllowed)
                if (startAnimation != FragmentAnim.NONE || endAnimation != FragmentAnim.NONE ||
                    popStartAnimation != FragmentAnim.NONE || popEndAnimation != FragmentAnim.NONE
                ) {
                    setCustomAnimations(startAnimation, endAnimation, popStartAnimation, popEndAnimation)
                }
                // Only the replace path sets an enter transition. add() never applies
                // setTransition.
                transition?.let { fragment.enterTransition = transition }
                sharedElementTransition?.let {
                    addSharedElement(
                        sharedElementTransition.sharedView,
                        sharedElementTransition.sharedView.transitionName
                    )
                    fragment.sharedElementEnterTransition = sharedElementTransition.sharedElementTransition
                }
                // Removes every fragment currently in container before adding this one.
                replace(container, fragment, tag)
                if (addToBackStack) {
                    addToBackStack(tag)
                }
                executeTransaction(commitNow, this, fragmentManager, allowStateLoss)
            }
        }

        /**
         * @return Returns the added [fragment]
         */
        fun add(): T {
            // Each call builds and commits a new transaction from the current settings.
            addFragment(container, fragment, tag, addToBackStack, reorderingAllowed, animations[START_ANIMATION],
                animations[END_ANIMATION], animations[START_POP_ANIMATION], animations[END_POP_ANIMATION],
                sharedElementTransition, commitNow)
            // Returned even when nothing was committed (state saved without allowStateLoss).
            // Unless setCommitNow was used, it is also returned before the transaction runs.
            return fragment
        }

        /**
         * @return Returns the replaced [fragment]
         */
        fun replace(): T {
            replaceFragment(container, fragment, tag, addToBackStack, reorderingAllowed, animations[START_ANIMATION],
                animations[END_ANIMATION], animations[START_POP_ANIMATION], animations[END_POP_ANIMATION],
                transition, sharedElementTransition, commitNow)
            return fragment
        }

        /**
         * Set custom animation for this transaction
         */
        fun setAnimations(@FragmentAnim startAnimation: Int, @FragmentAnim endAnimation: Int): FragmentBuilder<T> {
            // The pop animation slots keep their previous values.
            animations[START_ANIMATION] = startAnimation
            animations[END_ANIMATION] = endAnimation
            return this
        }

        /**
         * Set custom animation for replacing this [T]
         */
        fun setAnimations(
            @FragmentAnim startAnimation: Int, @FragmentAnim endAnimation: Int,
            @FragmentAnim popStartAnimation: Int, @FragmentAnim popEndAnimation: Int
        ): FragmentBuilder<T> {
            animations[START_ANIMATION] = startAnimation
            animations[END_ANIMATION] = endAnimation
            animations[START_POP_ANIMATION] = popStartAnimation
            animations[END_POP_ANIMATION] = popEndAnimation
            return this
        }

        /**
         * Add this transaction to BackStack
         *
         * @see replaceFragment
         */
        fun addToBackStack(): FragmentBuilder<T> {
            addToBackStack = true
            return this
        }

        /**
         * Permits reordering of operations during transition animations.
         * By calling this method, the any transactions that might affect the fragment hierarchy will
         * be optimized with other transactions, that is, by adding or removing fragments, to allow
         * independent operations to be performed in place of their order in the original transaction.
         */
        fun allowReordering(): FragmentBuilder<T> {
            reorderingAllowed = true
            return this
        }

        /**
         * Permits committing the transaction after
         * {@link android.app.Activity#onSaveInstanceState(Bundle)} if intended
         */
        fun setAllowStateLoss(allowStateLoss: Boolean): FragmentBuilder<T> {
            this.allowStateLoss = allowStateLoss
            return this
        }

        /**
         * Perform commit request to be performed to complete this operation immediately.
         */
        fun setCommitNow(): FragmentBuilder<T> {
            // Combined with addToBackStack, commitNow throws IllegalStateException, because
            // commitNow transactions may not be added to the back stack.
            commitNow = true
            return this
        }

        /**
         * Set only end animation for this transaction
         */
        fun setEndAnimation(@FragmentAnim endAnimation: Int): FragmentBuilder<T> {
            animations[END_ANIMATION] = endAnimation
            return this
        }

        /**
         * Sets end pop animation if this target will be replacing other fragment
         */
        fun setPopEndAnimation(@FragmentAnim popEndAnimation: Int): FragmentBuilder<T> {
            animations[END_POP_ANIMATION] = popEndAnimation
            return this
        }

        /**
         * Sets start pop animation if this target will be replacing other fragment
         */
        fun setPopStartAnimation(@FragmentAnim popStartAnimation: Int): FragmentBuilder<T> {
            animations[START_POP_ANIMATION] = popStartAnimation
            return this
        }

        /**
         * Set a shared element transition for this transaction
         * @see FragmentTransaction::addSharedElement
         */
        fun setSharedElementTransition(view: View, transition: Transition?): FragmentBuilder<T> {
            // A null transition leaves any earlier shared-element setting unchanged.
            transition?.let {
                sharedElementTransition = SharedElementTransitionData(
                    view, transition
                )
            }
            return this
        }

        /**
         * Set only start animation for this transaction
         */
        fun setStartAnimation(@FragmentAnim startAnimation: Int): FragmentBuilder<T> {
            animations[START_ANIMATION] = startAnimation
            return this
        }

        /**
         * Set custom transition for this fragment
         */
        fun setTransition(transition: Transition?): FragmentBuilder<*> {
            // Returns a star-projected builder, so add() or replace() chained after this call are
            // typed as Fragment instead of T.
            this.transition = transition
            return this
        }

        companion object {
            /**
             * Slot indexes into animations.
             */
            private const val START_ANIMATION = 0
            private const val END_ANIMATION = 1
            private const val START_POP_ANIMATION = 2
            private const val END_POP_ANIMATION = 3

            /**
             * Helper method to execute fragmentManager transaction
             *
             * @param commitNow whether the next commit should be performed to complete this operation immediately.
             * @param transaction [FragmentTransaction] transaction which will be executed
             * @param fragmentManager [FragmentManager] fragmentManager which will execute the [transaction]
             */
            private fun executeTransaction(
                commitNow: Boolean,
                transaction: FragmentTransaction, fragmentManager: FragmentManager,
                allowStateLoss: Boolean
            ) {
                // With state saved and allowStateLoss false, the transaction is dropped without
                // committing or throwing.
                if (!fragmentManager.isStateSaved) {
                    if (commitNow) {
                        transaction.commitNow()
                    } else {
                        transaction.commit()
                    }
                } else if (allowStateLoss) {
                    // Changes committed here are not part of the saved state and can be lost if
                    // the host is restored from it.
                    if (commitNow) {
                        transaction.commitNowAllowingStateLoss()
                    } else {
                        transaction.commitAllowingStateLoss()
                    }
                }
            }

        }
    }
}
