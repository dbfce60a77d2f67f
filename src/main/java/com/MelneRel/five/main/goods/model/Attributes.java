/*
 * Shared, lazily created holder for two Integer lists, listColor and listSize, returned by
 * Attributes.Attributes(). Every caller of that method sees the same lists, which stay in place
 * until a setter replaces them.
 */
package com.MelneRel.five.main.goods.model;

import java.util.List;

public class Attributes {
    private static Attributes _instances;

    public static Attributes Attributes() {
        if (_instances == null) {
            _instances = new Attributes();
        }
        return _instances;
    }
    private List<Integer> listColor;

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

    private List<Integer> listSize;
}
