/*
 * Enumerates three profile styles and can list their names for messages.
 */
package com.veldanix.mob.services.ust.params;

public
enum ProfileType {
    SMOOTH,
    STANDARD,
    AGGRESSIVE,
    ;

    /**
     * Quotes each constant in declaration order, separated by commas with no trailing comma:
     * 'SMOOTH','STANDARD','AGGRESSIVE'.
     */
    public static String allowedValues(){
        String allowed = "";
        for (int i = 0; i < ProfileType.values().length; i++) {
            allowed += "'"
                    + ProfileType.values()[i]
                    + "'"
                    + ((i != ProfileType.values().length - 1) ? "," : "")
            ;
        }
        return allowed;
    }
}
