/*
 * A RecyclerView adapter that lists scanned Bluetooth devices by name and MAC and highlights the
 * one the user picked. The selected row is kept as an index in potion, where -1 means none. A
 * click on a new row updates that index, redraws every row and then passes the device to the
 * listener. The caller replaces the list with setBleDevices and calls onconnError to clear the
 * highlight when a connection fails.
 */
package com.jalsaren.cc.code.module.app.main.popup.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.data.BleDevice;
import com.jalsaren.cc.code.R;

import java.util.List;

/**
 * 蓝牙扫描结果列表
 */
public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.ViewHolder> {

    private List<BleDevice> bleDevices;
    private Context context;
    private OnDeviceAdapterListener onDeviceAdapterListener;
    /**
     * Holds the selected row index; it is not reset by setBleDevices, so after a new list the
     * highlight stays on the same index even if a different device is now there.
     */
    private int potion = -1;

    public DeviceAdapter(Context context, List<BleDevice> bleDevices, OnDeviceAdapterListener onDeviceAdapterListener) {
        this.context = context;
        this.bleDevices = bleDevices;
        this.onDeviceAdapterListener = onDeviceAdapterListener;
    }

    public void setBleDevices(List<BleDevice> bleDevices) {
        // The given list is stored as it is, and the whole list is redrawn.
        this.bleDevices = bleDevices;
        notifyDataSetChanged();
    }

    public void onconnError() {

        // Setting the index back to -1 means no row matches in onBindViewHolder, so every row goes
        // back to the plain color.
        potion = -1;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_device, parent, false));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With a null name, the name text is cleared, so a recycled row shows no earlier name.
        // The MAC is always set.
        if (bleDevices.get(position).getName() != null) {
            holder.device_name.setText(bleDevices.get(position).getName());
        } else {
            holder.device_name.setText("");
        }
        holder.device_sn.setText(bleDevices.get(position).getMac());
        // Both the name and the MAC take the selected color, so the whole row stands out.
        if (potion == position) {
            holder.device_name.setTextColor(context.getResources().getColor(R.color.c_00eaff));
            holder.device_sn.setTextColor(context.getResources().getColor(R.color.c_00eaff));
        } else {
            holder.device_name.setTextColor(context.getResources().getColor(R.color.c_e1e1e1));
            holder.device_sn.setTextColor(context.getResources().getColor(R.color.c_e1e1e1));
        }
        // The listener captures the position from bind time; it stays right because any change to
        // the list or the selection redraws all rows through notifyDataSetChanged.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected does nothing, so the listener is not
                // told twice about the same device.
                if (potion == position) {
                    return;
                }
                potion = position;
                notifyDataSetChanged();
                onDeviceAdapterListener.onDeviceClick(bleDevices.get(position));
            }
        });

    }


    @Override
    public int getItemCount() {
        return bleDevices.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView device_name, device_sn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            device_name = itemView.findViewById(R.id.device_name);
            device_sn = itemView.findViewById(R.id.device_sn);
        }
    }

    public interface OnDeviceAdapterListener {

        void onDeviceClick(BleDevice bleDevice);
    }

}
