/*
 * Emergency request payload whose two options are stored as presence flags: a set option holds an
 * empty object, a cleared one stays null, and each getter tests for null.
 */
package com.veldanix.mob.services.shc.kmrc.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.services.etbt.msg.EmptyProperty;

public class EmergencyRequestMessage extends EmptyProperty
{
    @Expose
    @SerializedName ( "Countdown" )
    private EmptyProperty rejectable = null;

    @Expose
    @SerializedName ( "TestAlarm" )
    private EmptyProperty testAlarm = null;

    /**
     * For example (true, false) leaves only Countdown set, so Gson writes just that key and
     * isRejectable() returns true.
     */
    public EmergencyRequestMessage ( boolean rejectable, boolean testAlarm )
    {
        if ( rejectable ) this.rejectable = new EmptyProperty ();
        if ( testAlarm ) this.testAlarm = new EmptyProperty ();
    }

    public boolean isRejectable ()
    {
        return rejectable != null;
    }

    public boolean isTestAlarm ()
    {
        return testAlarm != null;
    }
}
