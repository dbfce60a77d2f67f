/*
 * Holds one template text; StemPlateList.set.listset creates one for each smsContent string.
 */
package com.MelneRel.five.main.sendmessage;

public class StemplateObject {

    private String smmContent;

    public String getSmmContent() {
        return smmContent;
    }

    public void setSmmContent(String smmContent) {
        this.smmContent = smmContent;
    }
}
