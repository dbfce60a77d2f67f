/*
 * Holds two Integer lists, listColor and listSize, in one shared instance, so separate callers
 * read and write the same lists.
 */
package com.MelneRel.ui.goods.model;

import java.util.List;

public class Attributes
{
    private static Attributes _instances = null;

    /**
     * This static accessor shares the class's name. The first call creates the instance and later
     * calls return it.
     */
    public static Attributes Attributes()
    {
        if(_instances == null)
            _instances = new Attributes();
        return _instances;
    }

    public List<Integer> getListColor()
    {
        return listColor;
    }

    public void setListColor(List<Integer> listColor)
    {
        this.listColor = listColor;
    }

    public List<Integer> getListSize()
    {
        return listSize;
    }

    public void setListSize(List<Integer> listSize)
    {
        this.listSize = listSize;
    }

    private List<Integer> listColor;
    private List<Integer> listSize;

}
