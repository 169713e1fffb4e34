package com.veldanix.mob.services.tbt;

/**
 * What the navigation app side (TbtSender) reports.
 */
public interface TbtSenderEvent {
    void onServiceMsg(TbtSender source, String msg);

    void onServiceOnline(TbtSender source);

    void onServiceOffline(TbtSender source);
}
