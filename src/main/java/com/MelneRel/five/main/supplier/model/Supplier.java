/*
 * Single shared instance from Supplier() holding a string flag that starts as "0" and any caller
 * may change.
 */
package com.MelneRel.five.main.supplier.model;

public class Supplier {
private  static Supplier _instances;
    private String flage ="0";

    public String getFlage() {
        return flage;
    }

    public void setFlage(String flage) {
        this.flage = flage;
    }

    public  static Supplier Supplier(){
        if (_instances == null){
            _instances = new Supplier();
        }
        return _instances;
    }
}
