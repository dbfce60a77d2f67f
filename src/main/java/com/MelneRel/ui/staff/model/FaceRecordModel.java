/*
 * Holds a list of DataBean entries, each a beginTime and endTime pair kept as unparsed strings.
 */
package com.MelneRel.ui.staff.model;

import java.io.Serializable;
import java.util.List;

/** Face records of a staff member. */
public class FaceRecordModel implements Serializable {
    /**
     * data is null until set, not an empty list, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer instance and serialized on its own.
     */
    public static class DataBean implements Serializable {
        private String beginTime;
        private String endTime;

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

    }

}
