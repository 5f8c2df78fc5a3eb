// Stand-in for the BLE-MIDI controller (the device), playing the peripheral under Robolectric's Bluetooth shadows.
package com.jalsaren.cc.code.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/**
 * start() turns the phone's Bluetooth LE on and advertises the device under its name and address
 * with the BLE-MIDI service, whose characteristic takes writes and notifies. It
 * reads the SysEx commands the app writes (F0 00 00 74 03 4E 43 01 00, command, length low and
 * high, data, F7) and answers each, a moment later on the main looper, with BLE-MIDI framed
 * notifications split to the MTU in force: its serial to 05 09, an ack to a loaded preset (41, its
 * 44 bytes kept), an ack to flash (45) and the kept preset to a read (42).
 * Settings: the system properties "cc.device.name" and "cc.device.serial" (32 digits or capitals).
 */
public class DeviceStandIn {
    public static final UUID SERVICE = UUID.fromString("03B80E5A-EDE8-4B33-A751-6CE34EC4C700");
    public static final UUID CHARACTERISTIC = UUID.fromString("7772E5DB-3868-4112-A1A9-F2669D106BF3");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final byte[] SYSEX_PREFIX = {(byte) 0xF0, 0x00, 0x00, 0x74, 0x03, 0x4E, 0x43, 0x01, 0x00};
    private static final int PRESET_LENGTH = 44;
    private static final long REPLY_DELAY_MS = 20;

    private final String name;
    private final String serial;
    private final int maxMtu;
    private final String address = "C0:DE:00:00:00:01";
    private final byte[] preset = new byte[PRESET_LENGTH];
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic characteristic;
    private boolean notifying;
    private boolean failWrites;
    private int mtu;

    public DeviceStandIn() {
        this(System.getProperty("cc.device.name", "CC Code"),
                System.getProperty("cc.device.serial", "CC20240001ABCDEFGHJKLMNPQRSTUVWX"),
                247);
    }

    public DeviceStandIn(String name, String serial, int maxMtu) {
        this.name = name;
        this.serial = serial;
        this.maxMtu = maxMtu;
    }

    /** Turns the phone's Bluetooth LE on and advertises this device to its scans. */
    public DeviceStandIn start() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = application.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::connect);
        ShadowBluetoothLeScanner scanner = Shadow.extract(adapter.getBluetoothLeScanner());
        scanner.addScanResult(new ScanResult(device, advertisement(), -50, SystemClock.elapsedRealtimeNanos()));
        return this;
    }

    /** The link breaks from the device's side, as when it is switched off. */
    public void dropLink() {
        if (gatt != null) {
            shadowOf(gatt).notifyDisconnection(address);
        }
    }

    /** Whether the app holds a link to this device. */
    public boolean linked() {
        return gatt != null && shadowOf(gatt).isConnected();
    }

    /** While set, every write is refused with a GATT failure and not read. */
    public void failWrites(boolean fail) {
        failWrites = fail;
    }

    /** Flags, the BLE-MIDI service's UUID (its bytes low first) and the complete local name. */
    private ScanRecord advertisement() {
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        ByteBuffer record = ByteBuffer.allocate(5 + 16 + 2 + nameBytes.length).order(ByteOrder.LITTLE_ENDIAN);
        record.put(new byte[]{2, 0x01, 0x06, 17, 0x07});
        record.putLong(SERVICE.getLeastSignificantBits()).putLong(SERVICE.getMostSignificantBits());
        record.put((byte) (nameBytes.length + 1)).put((byte) 0x09).put(nameBytes);
        return ScanRecord.parseFromBytes(record.array());
    }

    /** Accepts a new GATT connection: offers the service and stands between the GATT and the app's callback. */
    private void connect(BluetoothGatt newGatt) {
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        gatt = newGatt;
        app = shadow.getGattCallback();
        notifying = false;
        mtu = 23;
        incoming.reset();
        shadow.setGattCallback(new Link());
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        characteristic = new BluetoothGattCharacteristic(CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
                        | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(characteristic);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(characteristic);
        shadow.notifyConnection(address);
    }

    /** Collects the written packets up to a message's F7, then answers the command. */
    private void receive(byte[] packet) {
        incoming.write(packet, 0, packet.length);
        if (packet.length == 0 || packet[packet.length - 1] != (byte) 0xF7) {
            return;
        }
        byte[] message = incoming.toByteArray();
        incoming.reset();
        int start = 0;
        while (start < message.length && message[start] != (byte) 0xF0) {
            start++;
        }
        int at = start + SYSEX_PREFIX.length;
        // the message ends with a timestamp byte and F7
        if (at + 3 > message.length - 2
                || !Arrays.equals(SYSEX_PREFIX, Arrays.copyOfRange(message, start, at))) {
            return;
        }
        int length = message[at + 1] | message[at + 2] << 7;
        if (at + 3 + length != message.length - 2) {
            return;
        }
        byte[] data = Arrays.copyOfRange(message, at + 3, at + 3 + length);
        switch (message[at]) {
            case 0x05:
                if (length == 1 && data[0] == 0x09) {
                    reply(new byte[]{0x05, 0x01, 0x00, 0x09}, serial.getBytes(StandardCharsets.US_ASCII));
                }
                break;
            case 0x41:
                if (length == PRESET_LENGTH) {
                    System.arraycopy(data, 0, preset, 0, PRESET_LENGTH);
                    reply(new byte[]{0x41, 0x00, 0x00}, new byte[0]);
                }
                break;
            case 0x45:
                reply(new byte[]{0x45, 0x01, 0x00, 0x01}, new byte[0]);
                break;
            case 0x42:
                reply(new byte[]{0x42, PRESET_LENGTH, 0x00}, preset);
                break;
        }
    }

    /**
     * Frames the message for BLE-MIDI (header, timestamp, F0 ... timestamp, F7) and notifies it
     * in packets of at most the MTU less 3 bytes, each after the first starting with a header byte.
     * The header holds the high 6 bits and each timestamp byte the low 7 bits of the device's
     * 13-bit millisecond clock, here the phone's uptime.
     */
    private void reply(byte[] head, byte[] data) {
        int time = (int) (SystemClock.uptimeMillis() & 0x1FFF);
        int timestamp = 0x80 | (time & 0x7F);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(timestamp);
        stream.write(SYSEX_PREFIX, 0, SYSEX_PREFIX.length);
        stream.write(head, 0, head.length);
        stream.write(data, 0, data.length);
        stream.write(timestamp);
        stream.write(0xF7);
        byte[] bytes = stream.toByteArray();
        int size = mtu - 3 - 1;
        BluetoothGatt link = gatt;
        for (int i = 0; i < bytes.length; i += size) {
            byte[] packet = new byte[1 + Math.min(size, bytes.length - i)];
            packet[0] = (byte) (0x80 | (time >> 7));
            System.arraycopy(bytes, i, packet, 1, packet.length - 1);
            handler.postDelayed(() -> notify(link, packet), REPLY_DELAY_MS);
        }
    }

    private void notify(BluetoothGatt link, byte[] packet) {
        if (link == gatt && notifying && shadowOf(gatt).isConnected()) {
            characteristic.setValue(packet);
            app.onCharacteristicChanged(gatt, characteristic);
        }
    }

    /** The GATT's callback as the device sees it: it hands every event on to the app's callback. */
    private class Link extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt changed, int status, int newState) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                notifying = false;
            }
            app.onConnectionStateChange(changed, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt discovered, int status) {
            app.onServicesDiscovered(discovered, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt written, BluetoothGattDescriptor descriptor, int status) {
            notifying = Arrays.equals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, descriptor.getValue());
            app.onDescriptorWrite(written, descriptor, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt changed, int requested, int status) {
            mtu = Math.min(requested, maxMtu);
            app.onMtuChanged(changed, mtu, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt written, BluetoothGattCharacteristic ch, int status) {
            if (failWrites) {
                app.onCharacteristicWrite(written, ch, BluetoothGatt.GATT_FAILURE);
                return;
            }
            byte[] value = ch.getValue();
            app.onCharacteristicWrite(written, ch, status);
            receive(value);
        }
    }
}
