/*
 * Holds face records, each pairing a person id with a face picture URL. The same item type can be
 * set as items or as data, and the two lists are kept apart, so a reader must check whichever one
 * was filled.
 */
package com.MelneRel.ui.main.model;

import java.io.Serializable;
import java.util.List;

/** Face-recognition records list. */
public class FaceModel implements Serializable {
    private List<FaceItem> items;
    private List<FaceItem> data;

    public List<FaceItem> getItems() {
        return items;
    }

    public void setItems(List<FaceItem> items) {
        this.items = items;
    }

    public List<FaceItem> getData() {
        return data;
    }

    public void setData(List<FaceItem> data) {
        this.data = data;
    }

    public static class FaceItem implements Serializable {
        private String personId;
        /**
         * faceUrl is public as well as having accessors, so code may read or set it directly.
         */
        public String faceUrl;

        public String getPersonId() {
            return personId;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

    }

}
