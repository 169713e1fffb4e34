/*
 * Five numbered groups each pair a content object with a property holding a @Composable lambda
 * that only calls that object. Each content object's invoke calls RidingCoachSubscriptions with
 * two Function0 singletons for the emergency-contacts and renew callbacks, the string "A" for
 * isSubscriptionActive, and a reference to its handler's onItemClick. Every callback body is
 * empty, so interactions in the subscriptions view change nothing here, and the groups share no
 * state.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.runtime.Composable
import com.veldanix.bikeapp.RenewalPeriod

/**
 * Composable lambdas that render the riding coach subscriptions view
 * with no-op callbacks.
 */
object RidingCoachLambdas {
    object Lambda1Content {
        @Composable
        operator fun invoke() {
            // The callbacks are object singletons rather than inline lambdas, so the same callback
            // instances are passed on every recomposition.
            RidingCoachSubscriptions(
                enableOrDisableEmergencyContacts = Lambda1Action1,
                isRenewAgain = Lambda1Action2,
                isSubscriptionActive = "A",
                onItemClick = Lambda1ItemHandler::onItemClick
            )
        }

        /**
         * Implementing Function0<Unit> directly lets this object be passed where a () -> Unit
         * parameter is expected; calling it does nothing.
         */
        object Lambda1Action1 : Function0<Unit> {
            override operator fun invoke() { }
        }
        object Lambda1Action2 : Function0<Unit> {
            override operator fun invoke() { }
        }
        /**
         * onItemClick receives the RenewalPeriod from the view and ignores it; the reference to it
         * has type (RenewalPeriod) -> Unit.
         */
        object Lambda1ItemHandler {
            fun onItemClick(period: RenewalPeriod) { }
        }
    }

    /**
     * The lambda only forwards to Lambda1Content.invoke.
     */
    val subscriptionLambda1 = @Composable {
        Lambda1Content()
    }

    /**
     * Same wiring as Lambda1Content, with its own callback singletons and the same "A" argument.
     */
    object Lambda2Content {
        @Composable
        operator fun invoke() {
            RidingCoachSubscriptions(
                enableOrDisableEmergencyContacts = Lambda2Action1,
                isRenewAgain = Lambda2Action2,
                isSubscriptionActive = "A",
                onItemClick = Lambda2ItemHandler::onItemClick
            )
        }

        object Lambda2Action1 : Function0<Unit> {
            override operator fun invoke() { }
        }
        object Lambda2Action2 : Function0<Unit> {
            override operator fun invoke() { }
        }
        object Lambda2ItemHandler {
            fun onItemClick(period: RenewalPeriod) { }
        }
    }

    /**
     * Forwards to Lambda2Content.invoke.
     */
    val subscriptionLambda2 = @Composable {
        Lambda2Content()
    }

    /**
     * Same wiring as Lambda1Content, with separate callback singletons.
     */
    object Lambda3Content {
        @Composable
        operator fun invoke() {
            RidingCoachSubscriptions(
                enableOrDisableEmergencyContacts = Lambda3Action1,
                isRenewAgain = Lambda3Action2,
                isSubscriptionActive = "A",
                onItemClick = Lambda3ItemHandler::onItemClick
            )
        }

        object Lambda3Action1 : Function0<Unit> {
            override operator fun invoke() { }
        }
        object Lambda3Action2 : Function0<Unit> {
            override operator fun invoke() { }
        }
        object Lambda3ItemHandler {
            fun onItemClick(period: RenewalPeriod) { }
        }
    }

    val subscriptionLambda3 = @Composable {
        Lambda3Content()
    }

    /**
     * Same wiring as Lambda1Content, with separate callback singletons.
     */
    object Lambda4Content {
        @Composable
        operator fun invoke() {
            RidingCoachSubscriptions(
                enableOrDisableEmergencyContacts = Lambda4Action1,
                isRenewAgain = Lambda4Action2,
                isSubscriptionActive = "A",
                onItemClick = Lambda4ItemHandler::onItemClick
            )
        }

        object Lambda4Action1 : Function0<Unit> {
            override operator fun invoke() { }
        }
        object Lambda4Action2 : Function0<Unit> {
            override operator fun invoke() { }
        }
        object Lambda4ItemHandler {
            fun onItemClick(period: RenewalPeriod) { }
        }
    }

    val subscriptionLambda4 = @Composable {
        Lambda4Content()
    }

    /**
     * The last group repeats Lambda1Content's arguments, with callbacks that do nothing.
     */
    object Lambda5Content {
        @Composable
        operator fun invoke() {
            RidingCoachSubscriptions(
                enableOrDisableEmergencyContacts = Lambda5Action1,
                isRenewAgain = Lambda5Action2,
                isSubscriptionActive = "A",
                onItemClick = Lambda5ItemHandler::onItemClick
            )
        }

        object Lambda5Action1 : Function0<Unit> {
            override operator fun invoke() { }
        }
        object Lambda5Action2 : Function0<Unit> {
            override operator fun invoke() { }
        }
        object Lambda5ItemHandler {
            fun onItemClick(period: RenewalPeriod) { }
        }
    }

    /**
     * Forwards to Lambda5Content.invoke.
     */
    val subscriptionLambda5 = @Composable {
        Lambda5Content()
    }

}
