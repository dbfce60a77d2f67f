/*
 * Plain holder of one category row: an id, a numeric type, a name and its goods kinds as text,
 * plus a checked flag kept on the object itself so selection state lives with the row.
 */
package com.MelneRel.five.main.inventory.model;

public class InventoryCategory {

    private boolean checked;
    private long id;
    private int type;
    private String name;
    private String goodsKinds;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGoodsKinds() {
        return goodsKinds;
    }

    public void setGoodsKinds(String goodsKinds) {
        this.goodsKinds = goodsKinds;
    }
}
