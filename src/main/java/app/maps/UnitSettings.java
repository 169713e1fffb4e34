/*
 * Exposes unit conversions for speed and distance values, an observable current unit system, and
 * the labels of the primary and secondary units.
 */
package app.maps;

import androidx.lifecycle.LiveData;

import com.veldanix.bikeapp.model.impl.UnitSystem;

import org.jetbrains.annotations.NotNull;

public interface UnitSettings
{

	double convertSpeed(double speed);

	double toDisplayValue(double value);

	double convertToPrimary(double distance);

	double convertToSecondary(double distance);

	@NotNull
	LiveData<UnitSystem> getUnitSystem();

	@NotNull
	UnitLabel getPrimaryUnit();

	@NotNull
	UnitLabel getSecondaryUnit();
}
