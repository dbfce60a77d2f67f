/*
 * Keeps two independent lists of CycleImageViewObject in one lazily created shared instance; both
 * start null, so readers must handle null until the matching setter has run.
 */
package com.MelneRel.five.main.mine.model;

import java.util.List;

/**
 * 轮播图列表model
 */
public class CycleImageList {

    private static CycleImageList _instances = null;

    private List<CycleImageViewObject> list = null;
    private List<CycleImageViewObject> MineList = null;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static CycleImageList _instances() {
        if(_instances == null){
            _instances = new CycleImageList();
        }
        return _instances;
    }

    public List<CycleImageViewObject> getList() {
        return list;
    }

    public List<CycleImageViewObject> getMineList() {return MineList;}

    public void setMineList(List<CycleImageViewObject> mineList) {MineList = mineList;}

    public void setList(List<CycleImageViewObject> list) {
        this.list = list;
    }

}
