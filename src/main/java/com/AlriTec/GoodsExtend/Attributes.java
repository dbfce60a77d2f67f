/*
 * Keeps a color list and a size list of integers in one shared instance returned by Attributes().
 * The setters swap in new list references.
 */
package com.AlriTec.GoodsExtend;

import java.util.List;

public class Attributes {

    private static Attributes _instances;
    private List<Integer> listColor;
    private List<Integer> listSize;


    /**
     * This method has a return type, so it is a static factory and not a constructor, even though
     * it shares the class name.
     */
    public static Attributes Attributes() {
        if (_instances == null) {
            _instances = new Attributes();
        }
        return _instances;
    }


    public List<Integer> getListColor() {
        return listColor;
    }

    public void setListColor(List<Integer> listColor) {
        this.listColor = listColor;
    }

    public List<Integer> getListSize() {
        return listSize;
    }

    public void setListSize(List<Integer> listSize) {
        this.listSize = listSize;
    }


}
