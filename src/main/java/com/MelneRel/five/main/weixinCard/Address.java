/*
 * Plain holder pairing a numeric address id with its name.
 */
package com.MelneRel.five.main.weixinCard;

public class Address {
    public int addID;
    public String addName;
}
