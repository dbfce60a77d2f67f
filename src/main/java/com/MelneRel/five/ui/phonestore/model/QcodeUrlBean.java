/*
 * Read-only holder of four texts: an image, a qcode address, a name and a notice.
 */
package com.MelneRel.five.ui.phonestore.model;

public class QcodeUrlBean {

    private String img;
    private String qcodeUrl;
    private String name;
    private String notice;

    public String getImg() {
        return img;
    }

    public String getQcodeUrl() {
        return qcodeUrl;
    }

    public String getName() {
        return name;
    }

    public String getNotice() {
        return notice;
    }
}
