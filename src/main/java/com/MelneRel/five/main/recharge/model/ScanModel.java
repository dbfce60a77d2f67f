/*
 * Getter-only, Serializable holder of four strings; with no setters or constructor, values arrive
 * only through serialization or reflection.
 */
package com.MelneRel.five.main.recharge.model;

import java.io.Serializable;

/** What a scanned member time-card code holds. */
public class ScanModel implements Serializable {
    private String memberId;
    private String unionId;
    private String templateId;
    private String templateName;

    public String getMemberId() {
        return memberId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }
}
