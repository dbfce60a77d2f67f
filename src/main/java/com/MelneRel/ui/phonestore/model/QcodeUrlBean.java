/*
 * Holds a phone-store share's image, QR code address, name and notice as plain strings with
 * matching getters and setters, and is Serializable so it can be carried in a Bundle.
 */
package com.MelneRel.ui.phonestore.model;

import java.io.Serializable;
import java.util.List;

/** Phone-store share QR code info. */
public class QcodeUrlBean implements Serializable {
    /**
     * All four fields start as null and the setters accept null, so readers must check before use.
     */
    private String img;
    private String qcodeUrl;
    private String name;
    private String notice;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getQcodeUrl() {
        return qcodeUrl;
    }

    public void setQcodeUrl(String qcodeUrl) {
        this.qcodeUrl = qcodeUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

}
