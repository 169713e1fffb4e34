/*
 * Entry point for the example: it builds the example media server and opens it on an address,
 * printing the stack trace if construction or opening fails.
 */
package com.veldanix.mob.services.media.exmples;

import com.veldanix.kmrc.exceptions.KIllegalStateException;
import com.veldanix.kmrc.exceptions.KTransportException;

public class MyMain
{
    public static void main(String[] args)
    {
        try
        {
            final MyMediaServer mySrv = new MyMediaServer();

            // The first argument, if present, is the address; with no arguments it falls back to
            // the loopback address.
            final String ipAddress = (args.length > 0) ? args[0] : "127.0.0.1";
            mySrv.open(ipAddress);
        }
        catch (KIllegalStateException | KTransportException e)
        {
            e.printStackTrace();
        }

    }
}
