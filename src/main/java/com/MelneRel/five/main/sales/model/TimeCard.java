/*
 * Describes one selectable times card through accessors. It holds a card id, an int gid, a name,
 * two text fields kes and tailer, a double count of times, and selected and forbidden flags.
 */
package com.MelneRel.five.main.sales.model;

import com.MelneRel.five.basic.BaseModel;

public class TimeCard extends BaseModel {
    private String cardId;
    private int gid;
    private String cardName;
    private String kes;
    private String tailer;
    private double times;
    /**
     * Both flags start false. setSelected and setForbid write them, and the is-prefixed getters
     * read them.
     */
    private boolean isSelected;
    private boolean isForbid;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String id) {
        this.cardId = id;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public double getTimes() {
        return times;
    }

    public void setTimes(double times) {
        this.times = times;
    }

    public int getGid() {
        return gid;
    }

    /**
     * The parameter name differs, but it writes gid, the value getGid returns.
     */
    public void setGid(int gorupId) {
        this.gid = gorupId;
    }

    public String getTailer() {
        return tailer;
    }

    public void setTailer(String tailer) {
        this.tailer = tailer;
    }

    public String getKes() {
        return kes;
    }

    public void setKes(String kes) {
        this.kes = kes;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isForbid() {
        return isForbid;
    }

    public void setForbid(boolean forbid) {
        isForbid = forbid;
    }
}
