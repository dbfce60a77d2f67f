/*
 * Holds a list of IDListModel rows, each pairing an int Syaccid with a String Sunaccid; both
 * classes extend BaseModel.
 */
package com.AlriTec.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class SunmIDModel extends BaseModel{
   /**
    * The list is a public field as well as a getter/setter pair, so both routes share one
    * reference.
    */
   public List<IDListModel>data;

    public List<IDListModel> getData() {
        return data;
    }

    public void setData(List<IDListModel> data) {
        this.data = data;
    }
   public static class IDListModel extends  BaseModel{
        public  int Syaccid;

        public int getSyaccid() {
            return Syaccid;
        }

        public void setSyaccid(int syaccid) {
            Syaccid = syaccid;
        }

        public String getSunaccid() {
            return Sunaccid;
        }

        public void setSunaccid(String sunaccid) {
            Sunaccid = sunaccid;
        }

        public String Sunaccid;

    }

}
