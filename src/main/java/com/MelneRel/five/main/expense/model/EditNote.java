/*
 * Holds one expense record for several screens through a single shared instance. The fields are
 * plain values that callers set and read, so whatever one screen leaves in them is what the next
 * screen sees.
 */
package com.MelneRel.five.main.expense.model;

/**
 * The expense record being viewed or edited, shared between the expense list, the detail and the
 * edit screen. deletedata is 1 once the record was deleted, so the list reloads.
 */
public class EditNote {
    /**
     * Created on the first EditNote() call and never reset here, so its values last until a caller
     * overwrites them.
     */
    private static EditNote _instances;
    private String id;
    private String name;
    private String remarks;
    private String time;
    private String oper;
    private String money_pay;
    /**
     * Defaults to 0 on the shared instance; only setDeletedata changes it.
     */
    private int deletedata;

    /** Static factory named like the class: returns the one shared instance. */
    public static EditNote EditNote() {
        if (_instances == null) {
            _instances = new EditNote();
        }
        return _instances;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getRemarks() { return remarks; }
    public void setRemarks(String remarks) { this.remarks = remarks; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getOper() { return oper; }
    public void setOper(String oper) { this.oper = oper; }
    public String getMoney_pay() { return money_pay; }
    public void setMoney_pay(String money_pay) { this.money_pay = money_pay; }
    public int getDeletedata() { return deletedata; }
    public void setDeletedata(int deletedata) { this.deletedata = deletedata; }
}
