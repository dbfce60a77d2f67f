// Stand-in for the RT printer SDK (not served by Maven): a printer connection and its settings.
package com.rt.printerlibrary.connect;

public class PrinterInterface {
    private Object configObject;

    public void setConfigObject(Object configObject) {
        this.configObject = configObject;
    }

    public Object getConfigObject() {
        return configObject;
    }
}
