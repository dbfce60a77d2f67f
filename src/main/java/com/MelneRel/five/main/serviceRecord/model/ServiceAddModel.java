/*
 * Mutable bean for one service record. It holds a record id, member and sales ids, a title and
 * content, a picture list, and tag names and tag ids kept as two separate lists, with nothing
 * checking that those two lists match. Getters return the stored lists themselves, so edits made
 * through them are seen by every holder, ServiceRecordAdapter included. All fields are null until
 * set.
 */
package com.MelneRel.five.main.serviceRecord.model;

import java.util.List;

public class ServiceAddModel {

    private String id;
    private List<String> pics;
    private String memberId;
    private String salesId;
    /**
     * ServiceRecordAdapter displays this list of names; it does not read tagIds.
     */
    private List<String> tags;
    private List<String> tagIds;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getSalesId() {
        return salesId;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getTagIds() {
        return tagIds;
    }

    public void setTagIds(List<String> tagIds) {
        this.tagIds = tagIds;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
