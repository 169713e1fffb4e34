/*
 * Keeps one process-wide on/off flag that starts false and is read and written through INSTANCE.
 */
package app.motorsport;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class RaceFlagStore {

    public static final int LIMIT;

    @NotNull
    public static final RaceFlagStore INSTANCE = new RaceFlagStore();

    /**
     * Because the field is static, every caller of getEnabled and setEnabled shares this one
     * value.
     */
    private static boolean enabled = false;

    static {
        LIMIT = 8;
    }

    private RaceFlagStore() {
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean value) {
        enabled = value;
    }
}
