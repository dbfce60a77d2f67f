/*
 * Holds a product's picture list with its name, brand and price as text; the picture list is
 * stored and returned as the same ArrayList, so it is null until setPictures is called.
 */
package com.MelneRel.five.main.goods.model;

import java.util.ArrayList;

public class PhotoModel {

    private ArrayList<String> pictures;
    private String name;
    private String brand;
    private String price;

    public ArrayList<String> getPictures() {
        return pictures;
    }

    public void setPictures(ArrayList<String> pictures) {
        this.pictures = pictures;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
