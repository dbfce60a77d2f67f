/*
 * Holds the desk-opening configuration response: a result flag plus a dataRespon block. That block
 * carries the desk unit label and two boolean switches. All of these are public fields with
 * matching getters and setters.
 */
package com.MelneRel.ui.desk.model;

import com.MelneRel.five.basic.BaseModel;

/**
 * 开台配置
 */
public class DeskConfigModel extends BaseModel{

    public boolean result;
    public dataRespon data;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public dataRespon getData() {
        return data;
    }

    public void setData(dataRespon data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing DeskConfigModel.
     */
    public class dataRespon extends BaseModel {

        /**
         * Text appended after the desk number and 号 in DeskListAdapter's cell label; the adapter
         * skips it when empty.
         */
        public String spaceUnit;
        public boolean autoClearSpace;
        public boolean saleCartAutoPrint;

        public String getSpaceUnit() {
            return spaceUnit;
        }

        public void setSpaceUnit(String spaceUnit) {
            this.spaceUnit = spaceUnit;
        }

        public boolean isAutoClearSpace() {
            return autoClearSpace;
        }

        public void setAutoClearSpace(boolean autoClearSpace) {
            this.autoClearSpace = autoClearSpace;
        }

        public boolean isSaleCartAutoPrint() {
            return saleCartAutoPrint;
        }

        public void setSaleCartAutoPrint(boolean saleCartAutoPrint) {
            this.saleCartAutoPrint = saleCartAutoPrint;
        }
    }
}
