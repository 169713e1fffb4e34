/*
 * Maps five levels to positions 1 to 5, plus DEFAULT, which shares position 3. allowedValues joins
 * all six quoted names with commas.
 */
package com.veldanix.mob.services.ust.params;

public enum UstLevel {
    ONE     (1),
    TWO     (2),
    THREE   (3),
    FOUR    (4),
    FIVE    (5),
    DEFAULT (3);

    private int position;

    UstLevel(int position) {
        this.position = position;
    }

    public static String allowedValues() {
        String allowedValues = "";
        for (int ix=0;ix<UstLevel.values().length;ix++) {
        allowedValues += "'"+UstLevel.values()[ix]+"'"+(ix<(UstLevel.values().length-1)?",":"");
        }
        return allowedValues;
    }

    public static UstLevel fromPosition(int position) {
        // The search runs in declaration order, so position 3 returns THREE, never DEFAULT.
        // Unmatched positions throw.
        for (UstLevel level : values()) {
            if (level.position == position) {
                return level;
            }
        }
        throw new IllegalArgumentException("position in UstLevel not defined");
    }

    public int position() {
        return position;
    }
}
