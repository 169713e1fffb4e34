/*
 * Holds the race discipline names and a few numeric settings as constants, which callers can read
 * statically or through the single INSTANCE.
 */
package app.motorsport;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class RaceDisciplines {

    public static final int MAX_ENTRIES = 20;

    @NotNull
    public static final String MOTOCROSS = "motocross";

    @NotNull
    public static final String ENDURO = "enduro";

    @NotNull
    public static final String SUPERMOTO = "supermoto";

    /**
     * Unlike the other discipline names, this one contains a space, so any string compared against
     * it must match that spacing exactly.
     */
    @NotNull
    public static final String CROSS_COUNTRY = "cross country";
    @NotNull
    public static final RaceDisciplines INSTANCE = new RaceDisciplines();
    @NotNull
    public static final String UNKNOWN = "UNKNOWN";
    public static final long TIMEOUT_SECONDS = 30L;
    public static final int DEFAULT_MODE = 0;

    private RaceDisciplines() {
    }
}
