/*
 * Read-write contract holding two independent boolean flags: premium and whitelisted.
 */
package com.veldanix.bikeapp.repo;

public abstract interface LicenseState {
   boolean isPremium();

   void setPremium(boolean premium);

   boolean isWhitelisted();

   void setWhitelisted(boolean whitelisted);
}
