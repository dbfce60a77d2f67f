/*
 * A saved WiFi printer: its port type, IP address and port number, plus an id and an open flag,
 * all read and written through plain accessors.
 */
package com.MelneRel.wifiprint.model;

import java.io.Serializable;
import java.util.List;

/** A saved WiFi printer. */
public class PrintMachineModel implements Serializable {
    /**
     * Passed by PrinterConnectDialog as the port type argument of openPort.
     */
    private int type;
    /**
     * May contain spaces as stored; PrinterConnectDialog strips them only when opening the port.
     */
    private String ip;
    private int port;
    private int id;
    private boolean open;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

}
