/*
 * Holds a search option as a name (Sename), a hint string and an int type, all supplied together
 * by the only constructor.
 */
package com.MelneRel.five.main.query.model;

import com.MelneRel.five.basic.BaseModel;

public class SearchTypeModel extends BaseModel{

    public String getSename() {
        return Sename;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSename(String sename) {
        Sename = sename;
    }

    /**
     * These fields are public, so code can read or change them directly without the accessors;
     * there is no no-argument constructor.
     */
    public String Sename,hintString;

    public String getHintString() {
        return hintString;
    }

    public void setHintString(String hintString) {
        this.hintString = hintString;
    }

    public int type;


    public SearchTypeModel( String sename,String hintString,int type){
        this.Sename = sename;
        this.hintString = hintString;
        this.type = type;

    }

}
