/*
 * Engine settings, each tagged with a fixed string code from "0" to "8" in declaration order.
 */
package com.veldanix.bikeapp.ui.compose.engine;

import org.jetbrains.annotations.NotNull;

public enum EngineSetting {
    TractionControl("0"),
    EngineBraking("1"),
    ThrottleResponse("2"),
    LaunchControl("3"),
    QuickShift("4"),
    QuickShiftG2("5"),
    QuickShiftG3("6"),
    QuickShiftG4("7"),
    QuickShiftG5("8");

    /**
     * Each code is unique and equals the constant's ordinal written in decimal.
     */
    private final @NotNull String code;

    EngineSetting(String code) {
        this.code = code;
    }
    public final @NotNull String getCode() {
        return this.code;
    }
}
