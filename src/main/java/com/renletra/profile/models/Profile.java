package com.renletra.profile.models;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementations must never return null for uid, email, first name, last name, nickname or
 * getConsent; return an empty string or an empty list instead. Customer id, language, country,
 * gender and photo url are nullable, so callers must check them. setProfile takes an untyped,
 * nullable Object, so each subclass decides which payload types it accepts and what a null
 * argument does.
 */
public abstract class Profile {
	/**
	 *  Setter for our profile
	 *  @param profileObj the profile data to use
	 *
	 */
	public abstract void setProfile(@Nullable Object profileObj);

	/**
	 * override this method to get the users id
	 * @return String as user id
	 */
	@NotNull public abstract String getUid();

	/**
	 * override this method to get the email address for this user
	 * @return String as Email
	 */
	@NotNull public abstract String getEmail();

	/**
	 * override this method to get the first name for this user
	 * @return String as first name
	 */
	@NotNull public abstract String getFirstname();

	/**
	 * override this method to get the last name for this user
	 * @return String as last name
	 */
	@NotNull public abstract String getLastname();

	/**
	 * override this method to get the nickname for this user
	 * @return String as nickname
	 */
	@NotNull public abstract String getNickname();

	/**
	 * override this method to get the customerid for this user
	 * @return String as customerid
	 */
	@Nullable
	public abstract String getCustomerID();

	/**
	 * override this method to get if the user verified his email address
	 * @return Boolean as true (verified) or false not verified
	 */
	public abstract boolean isVerified();

	/**
	 * override this method to get the language localization for this user
	 * @return String as language
	 */
	@Nullable public abstract String getLanguage();

	/**
	 * override this method to get the user country
	 * @return String as country
	 */
	@Nullable public abstract String getCountry();

	/**
	 * override this method to get the user gender
	 * @return String as gender
	 */
	@Nullable public abstract String getGender();

	/**
	 * override this method to get the url for the profile photo
	 * @return String as url
	 */
	@Nullable public abstract String getPhotoUrl();

	/**
	 * override this method to get the consentlist coming from the Profile instance.
	 * @return list of consents
	 */
	@NotNull
	public abstract ArrayList<ProfileConsent> getConsent();

	/**
     * override this method to prevent the Password reset procedure.
	 * @return if password reset is available.
	 */
	public abstract boolean getPasswordResetIsAvailable();
}
