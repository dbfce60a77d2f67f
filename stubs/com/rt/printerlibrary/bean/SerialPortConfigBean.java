// Stand-in for the RT printer SDK (not served by Maven): serial port settings.
package com.rt.printerlibrary.bean;

public class SerialPortConfigBean {
    public String path = "/dev/ttyS1";
    public int baudrate = 115200;

    public SerialPortConfigBean getDefaultConfig() {
        return new SerialPortConfigBean();
    }
}
