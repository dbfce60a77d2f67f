/*
 * Read-only tag with an id and a name; PopTag builds its check boxes from the name alone, so two
 * tags with equal names act as one.
 */
package com.MelneRel.five.main.serviceRecord.model;

/** A service-record tag (MemberSys salescomments/tag/list). */
public class TagModel {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
