/*
 * Server-role RFCOMM socket: establishConnection becomes the parent's accept with the listener;
 * the address is what KSocketFactory passes as localName.
 */
package com.veldanix.kmrc.io.ksocket.btbluecove;

import com.veldanix.kmrc.io.ksocket.LinkingListener;

import java.io.IOException;

public class BtBlueCoveServerKSocket extends BtBlueCoveKSocket {

    public BtBlueCoveServerKSocket(String address, String uuidString) {
        super(address, uuidString);
    }

    @Override
    public void establishConnection(LinkingListener linkingListener) throws IOException {
        super.accept(linkingListener);
    }
}
