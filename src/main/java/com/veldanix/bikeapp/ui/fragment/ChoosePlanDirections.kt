/*
 * Builds the navigation actions that leave the choose-a-plan screen, each as a NavDirections value
 * that pairs an action id with an argument Bundle. Callers reach them only through the companion
 * factories, because the constructor and all three data classes are private. Each data class
 * writes its constructor fields into Bundle entries under fixed string keys. Being a data class
 * also gives each action value equality on those fields.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle

import androidx.navigation.NavDirections

import com.veldanix.R

internal class ChoosePlanDirections private constructor() {
    private data class ChooseAPlanToConsent(val navFromSettings: Boolean = false) :
        NavDirections {
        override val actionId: Int = R.id.action_chooseAPlanFragment_to_navConsentFragment
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so changes a caller makes to
                // one copy never reach this object or later reads.
                val bundle = Bundle()
                bundle.putBoolean("navFromSettings", this.navFromSettings)
                return bundle
            }

        override fun toString(): String =
            "ActionChooseAPlanFragmentToNavConsentFragment(navFromSettings=$navFromSettings)"
    }

    companion object {
        fun chooseAPlanToConsent(navFromSettings: Boolean = false): NavDirections =
            ChooseAPlanToConsent(navFromSettings)

        fun choosePlanToTerms(isNaviPreparation : Boolean = false): NavDirections =
                ChoosePlanToTerms(isNaviPreparation)

        /**
         * garageEntry may be null and is passed on as garageEntryId without any check.
         */
        fun choosePlanToPremium(navigateBrilabex : Boolean, garageEntry : String?) : NavDirections =
                ChoosePlanToPremium(navigateBrilabex,garageEntry)
        }

    private data class ChoosePlanToTerms(val isNaviPreparation: Boolean = false) :
           NavDirections {
           override val actionId: Int = R.id.action_choosePlanFragment_to_navTermsAndConditionsFragment
           override val arguments: Bundle
               get() {
                   val bundle = Bundle()
                   bundle.putBoolean("isNaviPreparation", this.isNaviPreparation)
                   return bundle
               }

           override fun toString(): String =
               "ActionChoosePlanFragmentToNavTermsAndConditionsFragment(isNaviPreparation=$isNaviPreparation)"
    }

    /**
     * The property is navigateBrilabex, but the key is shouldNavigateToBrilabex, the same one
     * NavChooseAPlanFragmentArgs requires.
     */
    private data class ChoosePlanToPremium(val navigateBrilabex: Boolean,val garageEntryId : String?, ) : NavDirections{
        override val actionId: Int= R.id.action_choosePlanFragment_to_premiumPlanfragment
        override val arguments: Bundle
            get() {
                val bundle=Bundle()
                bundle.putBoolean("shouldNavigateToBrilabex",this.navigateBrilabex)
                // A null garageEntryId is still written, so the key exists with a null value.
                // NavChooseAPlanFragmentArgs.fromBundle then reads it back as null, which is the
                // same result as a missing key.
                bundle.putString("garageEntryId", this.garageEntryId)
                return bundle
            }

        override fun toString(): String =
            "ActionChoosePlanFragmentToPremiumPlanfragment(shouldNavigateToBrilabex=$navigateBrilabex, garageEntryId=$garageEntryId)"
    }

}
