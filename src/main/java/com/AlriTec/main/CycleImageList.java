/*
 * Lazily created shared holder, reached through _instances(), for two lists of
 * CycleImageViewObject, list and MineList. Both start null and are stored and returned as given by
 * their setters and getters.
 */
package com.AlriTec.main;

import com.MelneRel.five.main.mine.model.CycleImageViewObject;

import java.util.List;

public class CycleImageList {
    private List<CycleImageViewObject> list = null;
    private List<CycleImageViewObject> MineList = null;
    /**
     * Created on the first _instances() call and reused afterwards.
     */
    private static CycleImageList _instances;
    public static CycleImageList _instances() {
        if (_instances == null) {
            _instances = new CycleImageList();
        }
        return _instances;
    }

    public List<CycleImageViewObject> getList() {
        return list;
    }

    public List<CycleImageViewObject> getMineList() {
        return MineList;
    }

    public void setMineList(List<CycleImageViewObject> mineList) {
        this.MineList = mineList;
    }

    public void setList(List<CycleImageViewObject> list) {
        this.list = list;
    }

}
