/*
 * Describes a payment device by channel, device type and sn, all strings with plain accessors and
 * no validation; it is Serializable so it can be put in a Bundle.
 */
package com.MelneRel.ui.sales.model;

import java.io.Serializable;
import java.util.List;

/** A payment device as posted. */
public class EquipmentModel implements Serializable {
    private String channel;
    private String deviceType;
    /**
     * sn is kept exactly as set; nothing here checks its form.
     */
    private String sn;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

}
