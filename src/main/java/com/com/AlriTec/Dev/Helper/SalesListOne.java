/*
 * Top level of the sales list, holding the day entries as SalesListTwo objects.
 */
package com.com.AlriTec.Dev.Helper;

import java.util.List;

/** Sales list: the dates. */
public class SalesListOne {
    private List<SalesListTwo> dateList;

    public void setDateList(List<SalesListTwo> dateList) {
        this.dateList = dateList;
    }
//MEMBERS
}
