/*
 * Lazily created single record of the app version and a VMId. loginIntent sets VMId to the login
 * time as HHmmss, followed by a random number from 0 to 999.
 */
package com.MelneRel.five.main.login.model;

public class TongJi {

    public String Version; //应用程序当前版本号
    public String getVMId() {
        return VMId;
    }

    public void setVMId(String VMId) {
        this.VMId = VMId;
    }

    public String VMId; //虚拟机Id
    private static TongJi _instances;

    public static TongJi tongJi(){
        if (_instances == null){
            _instances = new TongJi();
        }
        return _instances;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

}
