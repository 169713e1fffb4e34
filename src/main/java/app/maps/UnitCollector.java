package app.maps;

import org.jetbrains.annotations.NotNull;

/**
 * Applies a unit to a measure.
 */
public interface UnitCollector<T extends UnitLabel>
{
	/**
	 * Returns a measure tagged with the given unit.
	 */
	@NotNull
	Measure<T> convert(@NotNull Measure<T> measure, @NotNull T unit);
}
