// Stand-in for FastBle's BleManager (com.clj.fastble): scan, connect, notify, write and MTU over Android's Bluetooth LE API.
package com.clj.fastble;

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
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.os.SystemClock;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Every callback is delivered on the main thread. One scan runs at a time; each device has at most
 * one connection, which carries one notify, one write and one MTU request at a time.
 */
public class BleManager {

    private static final String TAG = "BleManager";
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Fixed at ten seconds here, while FastBle's setConnectOverTime can change its connect
     * time-out, which defaults to the same ten seconds.
     */
    private static final long CONNECT_TIMEOUT = 10000;
    private static BleManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds any number of devices, while FastBle keeps at most setMaxConnectCount connections,
     * seven by default.
     */
    private final Map<String, Connection> connections = new HashMap<>();
    private Application context;
    private boolean log;
    private int reConnectCount;
    private long reConnectInterval;
    private long operateTimeout = 5000;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private Scan scan;

    public static synchronized BleManager getInstance() {
        if (instance == null) {
            instance = new BleManager();
        }
        return instance;
    }

    public void init(Application application) {
        context = application;
    }

    public BleManager enableLog(boolean enable) {
        log = enable;
        return this;
    }

    /** A failed connection attempt is retried count times, interval milliseconds apart. */
    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = count;
        reConnectInterval = interval;
        return this;
    }

    /** How long notify, write and MTU requests wait for the device before they fail. */
    public BleManager setOperateTimeout(long timeout) {
        operateTimeout = timeout;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    public boolean isSupportBle() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    private BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    private void log(String message) {
        if (log) {
            Log.i(TAG, message);
        }
    }

    /**
     * Scans for devices that advertise one of the scan rule's services, and stops after the rule's
     * time-out with the list of devices found.
     */
    public void scan(BleScanCallback callback) {
        BluetoothLeScanner scanner = isBlueEnable() ? adapter().getBluetoothLeScanner() : null;
        if (scanner == null || scan != null) {
            callback.onScanStarted(false);
            return;
        }
        List<ScanFilter> filters = new ArrayList<>();
        for (UUID uuid : scanRule.getServiceUuids()) {
            filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(uuid)).build());
        }
        scan = new Scan(scanner, callback);
        scanner.startScan(filters, new ScanSettings.Builder().build(), scan);
        handler.postDelayed(scan, scanRule.getScanTimeOut());
        log("scan started");
        callback.onScanStarted(true);
    }

    /** Ends a running scan now, as its time-out would. */
    public void cancelScan() {
        if (scan != null) {
            scan.run();
        }
    }

    private class Scan extends ScanCallback implements Runnable {

        private final BluetoothLeScanner scanner;
        private final BleScanCallback callback;
        private final List<BleDevice> found = new ArrayList<>();

        Scan(BluetoothLeScanner scanner, BleScanCallback callback) {
            this.scanner = scanner;
            this.callback = callback;
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            handler.post(() -> {
                if (scan != this) {
                    return;
                }
                BleDevice device = new BleDevice(result.getDevice());
                callback.onLeScan(device);
                for (BleDevice known : found) {
                    if (known.getMac().equals(device.getMac())) {
                        return;
                    }
                }
                found.add(device);
                callback.onScanning(device);
            });
        }

        @Override
        public void onScanFailed(int errorCode) {
            log("scan failed: " + errorCode);
            handler.post(this);
        }

        /** Ends the scan: on its time-out, or when it failed. */
        @Override
        public void run() {
            if (scan != this) {
                return;
            }
            scan = null;
            handler.removeCallbacks(this);
            if (isBlueEnable()) {
                scanner.stopScan(this);
            }
            log("scan finished: " + found.size() + " devices");
            callback.onScanFinished(found);
        }
    }

    /**
     * Connects and discovers the device's services. A failed attempt is retried as
     * setReConnectCount says before onConnectFail.
     */
    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        Connection old = connections.remove(bleDevice.getMac());
        if (old != null) {
            old.close();
        }
        Connection connection = new Connection(bleDevice, callback);
        connections.put(bleDevice.getMac(), connection);
        callback.onStartConnect();
        connection.open();
        return connection.gatt;
    }

    /** Closes the connection and reports onDisConnected with isActiveDisConnected true. */
    public void disconnect(BleDevice bleDevice) {
        Connection connection = connections.remove(bleDevice.getMac());
        if (connection == null) {
            return;
        }
        connection.close();
        handler.post(() -> connection.callback.onDisConnected(true, bleDevice, connection.gatt, BluetoothGatt.GATT_SUCCESS));
    }

    /** Enables the characteristic's notifications and writes its client configuration descriptor. */
    public void notify(BleDevice bleDevice, String serviceUuid, String characteristicUuid, BleNotifyCallback callback) {
        Connection connection = connected(bleDevice);
        BluetoothGattCharacteristic characteristic = connection == null ? null : connection.characteristic(serviceUuid, characteristicUuid);
        BluetoothGattDescriptor descriptor = characteristic == null ? null : characteristic.getDescriptor(CLIENT_CONFIG);
        if (descriptor == null || !connection.gatt.setCharacteristicNotification(characteristic, true)) {
            callback.onNotifyFailure(new BleException("this characteristic can not notify"));
            return;
        }
        connection.notifying = callback;
        connection.listeners.put(characteristic.getUuid(), callback);
        connection.timeout(connection.notifyTimeout);
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        if (!connection.gatt.writeDescriptor(descriptor)) {
            connection.notifyDone(new BleException("gatt writeDescriptor fail"));
        }
    }

    /** Writes data to the characteristic, in packets of at most the MTU less 3 bytes. */
    public void write(BleDevice bleDevice, String serviceUuid, String characteristicUuid, byte[] data, BleWriteCallback callback) {
        Connection connection = connected(bleDevice);
        BluetoothGattCharacteristic characteristic = connection == null ? null : connection.characteristic(serviceUuid, characteristicUuid);
        if (characteristic == null || data == null || data.length == 0) {
            callback.onWriteFailure(new BleException("this characteristic or data can not be written"));
            return;
        }
        // FastBle splits at setSplitWriteNum, 20 bytes by default, whatever the MTU, but here the
        // packet size follows the MTU, so the packets grow after a larger setMtu; at the default
        // MTU of 23 both give 20-byte packets.
        int size = connection.mtu - 3;
        List<byte[]> packets = new ArrayList<>();
        for (int i = 0; i < data.length; i += size) {
            packets.add(Arrays.copyOfRange(data, i, Math.min(data.length, i + size)));
        }
        connection.writing = callback;
        connection.writeCharacteristic = characteristic;
        connection.packets = packets;
        connection.written = 0;
        connection.writeNext();
    }

    /**
     * No range check here, while FastBle fails a request above 512 or below 23 with
     * onSetMTUFailure before asking the device.
     */
    public void setMtu(BleDevice bleDevice, int mtu, BleMtuChangedCallback callback) {
        Connection connection = connected(bleDevice);
        if (connection == null) {
            callback.onSetMTUFailure(new BleException("device not connected"));
            return;
        }
        connection.mtuCallback = callback;
        connection.timeout(connection.mtuTimeout);
        if (!connection.gatt.requestMtu(mtu)) {
            connection.mtuDone(0, new BleException("gatt requestMtu fail"));
        }
    }

    private Connection connected(BleDevice bleDevice) {
        Connection connection = bleDevice == null ? null : connections.get(bleDevice.getMac());
        return connection != null && connection.connected ? connection : null;
    }

    /**
     * One device's GATT client. The system's callbacks are handed to the main thread, where
     * everything else happens.
     */
    private class Connection extends BluetoothGattCallback {

        private final BleDevice device;
        private final BleGattCallback callback;
        private final Map<UUID, BleNotifyCallback> listeners = new HashMap<>();
        private BluetoothGatt gatt;
        private int attempts;
        private boolean connected;
        private boolean closed;
        private int mtu = 23;
        private BleNotifyCallback notifying;
        private BleWriteCallback writing;
        private BluetoothGattCharacteristic writeCharacteristic;
        private List<byte[]> packets;
        private int written;
        private BleMtuChangedCallback mtuCallback;
        private final Runnable connectTimeout = () -> connectFailed(new BleException("connect timeout"));
        private final Runnable notifyTimeout = () -> notifyDone(new BleException("notify timeout"));
        private final Runnable writeTimeout = () -> writeDone(new BleException("write timeout"));
        private final Runnable mtuTimeout = () -> mtuDone(0, new BleException("set mtu timeout"));

        Connection(BleDevice device, BleGattCallback callback) {
            this.device = device;
            this.callback = callback;
        }

        void open() {
            log("connecting to " + device.getMac());
            gatt = device.getDevice().connectGatt(context, false, this, BluetoothDevice.TRANSPORT_LE);
            if (gatt == null) {
                connectFailed(new BleException("gatt not created"));
                return;
            }
            handler.postAtTime(connectTimeout, this, SystemClock.uptimeMillis() + CONNECT_TIMEOUT);
        }

        /** Ends the connection: stops its time-outs and retries, and ignores its later events. */
        void close() {
            closed = true;
            handler.removeCallbacksAndMessages(this);
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();
            }
        }

        /** Runs fail after the operate time-out, unless endTimeout comes first. */
        void timeout(Runnable fail) {
            handler.postAtTime(fail, this, SystemClock.uptimeMillis() + operateTimeout);
        }

        void endTimeout(Runnable fail) {
            handler.removeCallbacks(fail, this);
        }

        BluetoothGattCharacteristic characteristic(String serviceUuid, String characteristicUuid) {
            BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
            return service == null ? null : service.getCharacteristic(UUID.fromString(characteristicUuid));
        }

        private void connectFailed(BleException exception) {
            endTimeout(connectTimeout);
            if (gatt != null) {
                gatt.close();
            }
            log("connect failed: " + exception.getMessage());
            if (attempts < reConnectCount) {
                attempts++;
                handler.postAtTime(this::open, this, SystemClock.uptimeMillis() + reConnectInterval);
            } else {
                closed = true;
                connections.remove(device.getMac());
                callback.onConnectFail(device, exception);
            }
        }

        private void connectionChanged(BluetoothGatt changed, int status, int newState) {
            if (closed || changed != gatt) {
                return;
            }
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                if (!connected && !gatt.discoverServices()) {
                    connectFailed(new BleException("gatt discoverServices fail"));
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                if (connected) {
                    log("disconnected: " + status);
                    close();
                    connections.remove(device.getMac());
                    callback.onDisConnected(false, device, gatt, status);
                } else {
                    connectFailed(new BleException("gatt status " + status));
                }
            }
        }

        private void servicesDiscovered(BluetoothGatt discovered, int status) {
            if (closed || discovered != gatt || connected) {
                return;
            }
            if (status != BluetoothGatt.GATT_SUCCESS) {
                connectFailed(new BleException("discover services status " + status));
                return;
            }
            endTimeout(connectTimeout);
            connected = true;
            log("connected to " + device.getMac());
            callback.onConnectSuccess(device, gatt, status);
        }

        void notifyDone(BleException failure) {
            BleNotifyCallback done = notifying;
            if (done == null) {
                return;
            }
            notifying = null;
            endTimeout(notifyTimeout);
            if (failure == null) {
                done.onNotifySuccess();
            } else {
                listeners.values().remove(done);
                done.onNotifyFailure(failure);
            }
        }

        void writeNext() {
            writeCharacteristic.setValue(packets.get(written));
            timeout(writeTimeout);
            if (!gatt.writeCharacteristic(writeCharacteristic)) {
                writeDone(new BleException("gatt writeCharacteristic fail"));
            }
        }

        void writeDone(BleException failure) {
            BleWriteCallback done = writing;
            if (done == null) {
                return;
            }
            endTimeout(writeTimeout);
            if (failure != null) {
                writing = null;
                done.onWriteFailure(failure);
                return;
            }
            written++;
            if (written == packets.size()) {
                writing = null;
            }
            done.onWriteSuccess(written, packets.size(), packets.get(written - 1));
            if (writing == done) {
                writeNext();
            }
        }

        void mtuDone(int newMtu, BleException failure) {
            BleMtuChangedCallback done = mtuCallback;
            if (done == null) {
                return;
            }
            mtuCallback = null;
            endTimeout(mtuTimeout);
            if (failure == null) {
                mtu = newMtu;
                done.onMtuChanged(newMtu);
            } else {
                done.onSetMTUFailure(failure);
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            handler.post(() -> connectionChanged(gatt, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            handler.post(() -> servicesDiscovered(gatt, status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            handler.post(() -> {
                if (!closed) {
                    notifyDone(status == BluetoothGatt.GATT_SUCCESS ? null : new BleException("descriptor write status " + status));
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            handler.post(() -> {
                if (!closed) {
                    writeDone(status == BluetoothGatt.GATT_SUCCESS ? null : new BleException("write status " + status));
                }
            });
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            handler.post(() -> {
                if (!closed) {
                    mtuDone(mtu, status == BluetoothGatt.GATT_SUCCESS ? null : new BleException("mtu status " + status));
                }
            });
        }

        /** The value is copied here, before the characteristic can change again. */
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            byte[] value = characteristic.getValue().clone();
            handler.post(() -> {
                BleNotifyCallback listener = closed ? null : listeners.get(characteristic.getUuid());
                if (listener != null) {
                    listener.onCharacteristicChanged(value);
                }
            });
        }
    }
}
