/*
 * Holds one message's title, creation time, rich content and id as strings, each a plain field
 * with a getter and setter and no checks.
 */
package com.MelneRel.five.main.message.model;

public class MessageDetailModel {

    private String title;
    /**
     * Kept as the raw string it was given; no date parsing happens here.
     */
    private String createAt;
    private String richContent;
    private String id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getRichContent() {
        return richContent;
    }

    public void setRichContent(String richContent) {
        this.richContent = richContent;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
