package app.maps;

import org.jetbrains.annotations.NotNull;

/**
 * Simple interface to retrieve measurement unit.
 */
public interface UnitLabel
{

	/**
	 * The precision to use when showing a value in this unit.
	 */
	int getPrecision();

	@NotNull
	String getSymbol();
}
