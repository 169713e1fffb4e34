/*
 * Client-role RFCOMM socket: establishConnection becomes the parent's connect with the listener,
 * and the address and UUID are passed straight to the parent.
 */
package com.veldanix.kmrc.io.ksocket.btbluecove;

import com.veldanix.kmrc.io.ksocket.LinkingListener;

import java.io.IOException;

public class BtBlueCoveClientKSocket extends BtBlueCoveKSocket {

    public BtBlueCoveClientKSocket(String address, String uuidString) {
        super(address, uuidString);
    }

    @Override
    public void establishConnection(LinkingListener linkingListener) throws IOException {
        super.connect(linkingListener);
    }
}
