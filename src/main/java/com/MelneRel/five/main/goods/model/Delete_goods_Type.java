/*
 * Shared, lazily created holder returned by Delete_goods_Type.Delete_goods_Type(). That method has
 * a return type, so it is a static method rather than a constructor. It keeps gMaxname and gMaxId
 * strings with a list of keyMap entries, and these values carry over between callers until a
 * setter replaces them.
 */
package com.MelneRel.five.main.goods.model;

import com.MelneRel.five.utils.keyMap;

import java.util.List;

public class Delete_goods_Type {
    private String gMaxname;
    private String gMaxId;
    private List<keyMap>datas;
    private static Delete_goods_Type _instances;
    public static Delete_goods_Type Delete_goods_Type() {
        if (_instances == null) {
            _instances = new Delete_goods_Type();
        }
        return _instances;
    }
    public String getgMaxname() {
        return gMaxname;
    }

    public void setgMaxname(String gMaxname) {
        this.gMaxname = gMaxname;
    }

    public String getgMaxId() {
        return gMaxId;
    }

    public void setgMaxId(String gMaxId) {
        this.gMaxId = gMaxId;
    }

    public List<keyMap> getDatas() {
        return datas;
    }

    public void setDatas(List<keyMap> datas) {
        this.datas = datas;
    }
}
