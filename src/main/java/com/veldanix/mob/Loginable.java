/*
 * Declares two login overloads: one taking a user id alone, one also taking a PIN.
 */
package com.veldanix.mob;

public interface Loginable {
    public void login (String userId);
    public void login (String userId, String pin);
}
