/*
 * Plain holder for one function entry: its name and the address of its mobile icon picture.
 */
package com.MelneRel.five.main.main.model;

public class FunctionModel {

    private String mobileIconPic;
    private String name;

    public String getMobileIconPic() {
        return mobileIconPic;
    }

    public void setMobileIconPic(String mobileIconPic) {
        this.mobileIconPic = mobileIconPic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
