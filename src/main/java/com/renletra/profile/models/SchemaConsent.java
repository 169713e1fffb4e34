package com.renletra.profile.models;

import org.jetbrains.annotations.NotNull;

/**
 * Id, description and link must be non-null. isRequired marks a mandatory consent, and getActive
 * reports active status separately, so the two flags are independent.
 */
public abstract class SchemaConsent {

	/**
	 * override this method to get the consent id.
	 */
	@NotNull
	public abstract String getId();

	/**
	 * override this method to overwrite the description of the consent
	 */
	@NotNull
	public abstract String getDescription();

	/**
	 * override this method to overwrite the link to the consent text document
	 */
	@NotNull
	public abstract String getLink();

	/**
	 * override this method to overwrite the mandatory attribute of the consent
	 */
	public abstract boolean isRequired();

	/**
	 * override this method to overwrite the active inactive status from the consent.
	 */
	public abstract boolean getActive();

}
