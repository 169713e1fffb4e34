package com.veldanix.bikeapp.repo;

import org.jetbrains.annotations.NotNull;

public abstract interface AppSettings {
   /**
    * As an interface field it is implicitly public static final, so every implementation shares
    * the single UnsetValue instance.
    */
   @NotNull
   UnsetValue sentinel = UnsetValue.instance;

   boolean getHasNavBasicLicenseFromPreviousPremiumPurchase();

   void setHasNavBasicLicenseFromPreviousPremiumPurchase(boolean value);

   boolean getRidingCoachWelcomeScreenShown();

   void setRidingCoachWelcomeScreenShown(boolean value);

   boolean getTermsAndConditionsAccepted();

   void setTermsAndConditionsAccepted(boolean value);

   boolean getOnboardingCompleted();

   void setOnboardingCompleted(boolean value);

   boolean getRidingCoachLeaderboardConsentShown();

   void setRidingCoachLeaderboardConsentShown(boolean value);

   boolean getRidingCoachLeaderboardConsentAccepted();

   void setRidingCoachLeaderboardConsentAccepted(boolean value);

   boolean getMustSeeEmailConsent();

   void setMustSeeEmailConsent(boolean value);

   boolean getRidingCoachSyncedSessionsImported();

   void setRidingCoachSyncedSessionsImported(boolean value);

   boolean getRsaTermsAndConditionsAccepted();

   void setRsaTermsAndConditionsAccepted(boolean value);

   boolean getRsaWelcomeShown();

   void setRsaWelcomeShown(boolean value);

   boolean getRidingCoachTermsAndConditionsAccepted();

   void setRidingCoachTermsAndConditionsAccepted(boolean value);

   boolean getRidingCoachAutoLoggingScreenShown();

   void setRidingCoachAutoLoggingScreenShown(boolean value);

   boolean getNavBrilabexOpenedAtLeastOnce();

   void setNavBrilabexOpenedAtLeastOnce(boolean value);

   void setIgnoreWhitelist(boolean value);

   boolean getIgnoreWhitelist();

   void setAlwaysUseLitProProdEnv(boolean value);

   boolean getAlwaysUseLitProProdEnv();

   void setBasicWithPremiumAfterSeconds(int value);

   int getBasicWithPremiumAfterSeconds();

   void setDeleteCUOBclFiles(boolean value);

   boolean getDeleteCUOBclFiles();

   void setSuspensionSensorSettings(boolean value);

   boolean getSuspensionSensorSettings();

   void setSaveCUOBclFiles(boolean value);

   boolean getSaveCUOBclFiles();

   boolean getBccuFeature();

   void setBccuFeature(boolean value);

   boolean getNavTermsAndConditionsAccepted();

   void setNavTermsAndConditionsAccepted(boolean value);

   boolean getNavWelcomeShown();

   void setNavWelcomeShown(boolean value);

   boolean getNavNandAttentionConfirmed();

   void setNavNandAttentionConfirmed(boolean value);

   boolean getSaveCUORawLogs();

   void setSaveCUORawLogs(boolean value);

   /**
    * Holds the marker -1 returned by getUnsetValue(). The private constructor keeps instance as
    * the only object.
    */
   public static final class UnsetValue {
      static final UnsetValue instance = new UnsetValue();
      private static final int UNSET = -1;

      public final int getUnsetValue() {
         return UNSET;
      }

      private UnsetValue() {
      }
   }
}
