/*
 * Plain holder pairing an integer address ID with its name.
 */
package com.AlriTec.weixinCard;

public class Address {
    public int addID;
    public String addName;
}
