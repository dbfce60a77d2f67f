/*
 * Carries one variant's GsId, quantity, discount, price, cost price and barcode as a BaseBean
 * subclass, each through a getter/setter pair. The numeric values are primitive doubles, so an
 * unset field reads 0.0 and never null, unlike the boxed Double fields in AddGoods. The setters
 * store values as given, with no range check.
 */
package com.MelneRel.ui.goods.model;

import com.MelneRel.networkapi.BaseBean;

public class GoodAttributeItem extends BaseBean
{
    private int GsId;

    public int getGsId()
    {
        return GsId;
    }

    public void setGsId(int gsId)
    {
        GsId = gsId;
    }

    public double getGsQuantity()
    {
        return GsQuantity;
    }

    public void setGsQuantity(double gsQuantity)
    {
        GsQuantity = gsQuantity;
    }

    public double getGsDiscount()
    {
        return GsDiscount;
    }

    public void setGsDiscount(double gsDiscount)
    {
        GsDiscount = gsDiscount;
    }

    public double getGsPrice()
    {
        return GsPrice;
    }

    public void setGsPrice(double gsPrice)
    {
        GsPrice = gsPrice;
    }

    public double getGsCostPrice()
    {
        return GsCostPrice;
    }

    public void setGsCostPrice(double gsCostPrice) {
        GsCostPrice = gsCostPrice;
    }

    public String getGsBarcode()
    {
        return GsBarcode;
    }

    public void setGsBarcode(String gsBarcode) {
        GsBarcode = gsBarcode;
    }

    private double GsQuantity;
    private double GsDiscount;
    private double GsPrice;
    private double GsCostPrice;
    private String GsBarcode;
}
