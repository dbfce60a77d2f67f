/*
 * Shows Bluetooth devices as list rows for choosing a printer. getView reuses each row's holder
 * through the view tag and shows the device name, or the address when the name is empty. In
 * connection mode it marks the row at connIndex as connected in red and every other row as not
 * connected in gray. setConnIndex redraws the list so that only the row at the new index carries
 * the mark.
 */
package com.MelneRel.five.main.goods.adapter;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class BTPrintDeviceAdapter extends AdapterBase {
    /**
     * Set once in the constructor. When false, the connection text is never written, so rows show
     * only the device.
     */
    private boolean isConn;
    /**
     * This is a position in the list, not a device. While it is null, no row is marked as
     * connected.
     */
    private Integer connIndex;

    /**
     * Redraws every visible row, so the row that was marked before is reset and the new one is
     * marked.
     */
    public void setConnIndex(Integer connIndex) {
        this.connIndex = connIndex;
        notifyDataSetChanged();
    }

    private Context mcontext;
    public BTPrintDeviceAdapter(Context context, List list, boolean isConn) {
        super(context, list);
        this.isConn=isConn;
        this.mcontext=context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row inflates the layout and stores its holder in the tag. A recycled row reads the
        // holder back, which works only because every row passed in was created here.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_bluetooth, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BluetoothDevice device = (BluetoothDevice) getItem(position);
        // 检查是否有蓝牙权限
        int permission = ActivityCompat.checkSelfPermission(mcontext, Manifest.permission.BLUETOOTH_CONNECT);
        // On Android 12 and later, without BLUETOOTH_CONNECT the name and address are never read,
        // and the row is returned with no text set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && permission != PackageManager.PERMISSION_GRANTED) {
            // 没有蓝牙权限，不填充设备信息
            return convertView;
        }
        if(StringUtils.isEmpty(device.getName())){
            holder.tvItemPrintDeviceName.setText(device.getAddress());
        } else {
            holder.tvItemPrintDeviceName.setText(device.getName());
        }

        // Replaces the shown name with a fixed label for one fixed address, and only when the
        // cached manufacturer equals the fixed string. It runs after the name is set, so it takes
        // precedence.
        if("SUNMI".equals(AppRunCache.deviceManufacturer) && device.getAddress().equals("00:11:22:33:44:55")){
            holder.tvItemPrintDeviceName.setText("商米内置打印机");
        }
        if(isConn){
            // The emptiness check comes first, so a null connIndex is never unboxed for the
            // comparison. For example, with connIndex 2 only position 2 shows the connected text.
            if(EmptyUtils.isNotEmpty(connIndex) && position==connIndex){
                holder.tvItemPrintDeviceConn.setText(TranslationConfig.connected());
                holder.tvItemPrintDeviceConn.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            } else {
                holder.tvItemPrintDeviceConn.setText(TranslationConfig.Notconnected());
                holder.tvItemPrintDeviceConn.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_6));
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
