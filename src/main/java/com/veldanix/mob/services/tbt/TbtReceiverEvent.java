package com.veldanix.mob.services.tbt;

/**
 * What the dashboard side (TbtReceiver) reports: each change of a widget and of the screen.
 */
public interface TbtReceiverEvent {
    void onChangeWidgetContent(TbtReceiver source, String widget, String content);

    void onChangeWidgetVisibility(TbtReceiver source, String widget, Visibility visibility);

    void onDefaultUiContext(TbtReceiver source);

    void onGuidanceUiContext(TbtReceiver source);

    void onServiceMsg(TbtReceiver source, String msg);

    void onServiceOnline(TbtReceiver source);

    void onServiceOffline(TbtReceiver source);
}
