/*
 * Lazily created single holder for one name string; loginIntent fills it from the stored
 * "register" entry when that entry exists.
 */
package com.MelneRel.five.main.login.model;

public class Log_message {

    private  String DLname;
    private  static  Log_message _instances;
    public static  Log_message log(){
        if (_instances == null){
            _instances = new Log_message();
        }
        return _instances;
    }

    public String getDLname() {
        return DLname;
    }

    public void setDLname(String DLname) {
        this.DLname = DLname;
    }
}
