package app.motorsport;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class RaceFlagState {

    public static final int LIMIT;

    @NotNull
    public static final RaceFlagState INSTANCE = new RaceFlagState();

    /**
     * One static flag shared by all callers; it starts false.
     */
    private static boolean enabled = false;

    static {
        // Not a compile-time constant, so readers load this class.
        LIMIT = 8;
    }

    private RaceFlagState() {
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean value) {
        enabled = value;
    }
}
