/*
 * Holds a list of notifications, each an itemModel with an id, a read state, a title, a creation
 * time kept as text, content, a background, a link with its type, and a delete flag. The class
 * only stores values; it does no parsing, checking or state changes.
 */
package com.MelneRel.five.main.main.model;

import java.util.List;

public class NotificationModel {

    private List<itemModel> items;

    public List<itemModel> getItems() {
        return items;
    }

    public void setItems(List<itemModel> items) {
        this.items = items;
    }

    public static class itemModel {

        private String id;
        /**
         * The only boolean field, so a notification that is not set reads as unread (false).
         */
        private boolean read;
        private String title;
        /**
         * Kept as a String; any date handling is up to the code that reads it.
         */
        private String createdAt;
        private String content;
        private String background;
        private String link;
        /**
         * Stored as a String rather than a boolean, so callers compare its text themselves.
         */
        private String deleteFlag;
        private String linkType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(String deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public String getLinkType() {
            return linkType;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }
    }
}
