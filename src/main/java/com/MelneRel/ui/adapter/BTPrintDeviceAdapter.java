/*
 * Renders a list of BluetoothDevice items as rows that show the device name, or its address when
 * the name is empty. On a SUNMI device, one fixed address is relabelled as the built-in printer.
 * When the adapter is built with isConn true, each row also shows a connected or not-connected
 * status. That status comes from connIndex, which callers change through setConnIndex; each change
 * redraws the whole list.
 */
package com.MelneRel.ui.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class BTPrintDeviceAdapter extends AdapterBase {
    /**
     * When false, getView never writes the status view, so it keeps whatever the layout or a
     * recycled row left there.
     */
    private boolean isConn;

    public BTPrintDeviceAdapter(Context context, List localListData, boolean isConn) {
        super(context, localListData);
        this.isConn = isConn;
    }

    /**
     * Position of the row to mark as connected. Null marks no row.
     */
    private Integer connIndex;

    public void setConnIndex(Integer connIndex) {
        this.connIndex = connIndex;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_btprint_device, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        BluetoothDevice bluetoothDevice = (BluetoothDevice) getItem(position);
        // A null or empty name falls back to the address, so the row is never blank for an unnamed
        // device.
        if (StringUtils.isEmpty(bluetoothDevice.getName())) {
            vh.tvItemPrintDeviceName.setText(bluetoothDevice.getAddress());
        } else {
            vh.tvItemPrintDeviceName.setText(bluetoothDevice.getName());
        }
        // This check runs after the name is set, so it overrides either value for this one address
        // on SUNMI hardware.
        if ("SUNMI".equals(AppRunCache.deviceManufacturer) && bluetoothDevice.getAddress().equals("00:11:22:33:44:55")) {
            vh.tvItemPrintDeviceName.setText("商米内置打印机");
        }
        if(isConn) {
            // 显示打印机连接状态
            if (EmptyUtils.isNotEmpty(connIndex) && position == connIndex) {
                vh.tvItemPrintDeviceConn.setText("已连接");
                vh.tvItemPrintDeviceConn.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            } else {
                vh.tvItemPrintDeviceConn.setText("未连接");
                vh.tvItemPrintDeviceConn.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_6));
            }
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tvItemPrintDeviceName)
        TextView tvItemPrintDeviceName;
        @BindView(R.id.tvItemPrintDeviceConn)
        TextView tvItemPrintDeviceConn;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
