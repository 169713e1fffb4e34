package com.veldanix.mob.can;

import com.veldanix.mob.can.exceptions.KCanUnsupportedException;
import com.veldanix.mob.can.messages.CanMessageBase;
import com.veldanix.mob.can.messages.CanMessageFactory;
import com.veldanix.mob.can.messages.linuxcan.LinuxCanMsg;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * The CAN bus as the CcuCanBridge offers it on this host: frames of the CCU arrive as Linux CAN
 * frames on the bridge's reader multicast port; frames sent here go to its writer port.
 */
public class MulticastCanChannel implements CanChannel, MultiCaster.MulticastMessageListener {
    private static MulticastCanChannel instance;

    private final Map<Long, List<CanChannelListener>> receivers = new ConcurrentHashMap<>();
    private final MultiCaster reader;
    private final MultiCaster writer;

    private MulticastCanChannel() throws IOException {
        System.setProperty("java.net.preferIPv4Stack", "true");
        reader = new MultiCaster(CcuCanBridge.CAN_BRIDGE_MULTICAST_IP_ADDRESS, CcuCanBridge.CAN_BRIDGE_READER_MULTICAST_PORT, this);
        writer = new MultiCaster(CcuCanBridge.CAN_BRIDGE_MULTICAST_IP_ADDRESS, CcuCanBridge.CAN_BRIDGE_WRITER_MULTICAST_PORT);
    }

    public static synchronized MulticastCanChannel getInstance() {
        if (instance == null) {
            try {
                instance = new MulticastCanChannel();
            } catch (IOException e) {
                throw new RuntimeException("can not open CAN multicast channel: " + e.getMessage());
            }
        }
        return instance;
    }

    @Override
    public synchronized void close() {
        reader.close();
        writer.close();
        instance = null;
    }

    @Override
    public void registerCanMessageReceiver(long canId, @NotNull CanChannelListener listener) {
        receivers.computeIfAbsent(canId, id -> new CopyOnWriteArrayList<>()).add(listener);
    }

    @Override
    public void deRegisterCanMessageReceiver(long canId, @NotNull CanChannelListener listener) {
        List<CanChannelListener> listeners = receivers.get(canId);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    @Override
    public void sendCanMessage(@NotNull CanMessageBase canMessageBase) throws IOException {
        writer.send(new LinuxCanMsg(canMessageBase).toBytes());
    }

    @Override
    public void onMcMsgReceived(byte[] data) {
        LinuxCanMsg frame = new LinuxCanMsg(data);
        List<CanChannelListener> listeners = receivers.get(frame.getCanId());
        if (listeners == null || listeners.isEmpty()) {
            return;
        }
        CanMessageBase message;
        try {
            message = CanMessageFactory.getInstance().create(frame.getCanId(), data);
        } catch (KCanUnsupportedException e) {
            return;
        }
        for (CanChannelListener listener : listeners) {
            listener.onCanMsgReceived(message);
        }
    }

    @Override
    public void onFatalError(String error) {
        System.err.println("CAN channel error: " + error);
    }
}
