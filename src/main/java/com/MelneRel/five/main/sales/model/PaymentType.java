/*
 * Describes one payment type: its id, description, name, balance text, the money assigned to it,
 * and flags for third-party and password need. SalesGroupPayAdapter reads typeId for the icon and
 * typeDescription and balance for the label. It reads money only while selected is true, so money
 * on an unselected type is never shown.
 */
package com.MelneRel.five.main.sales.model;

public class PaymentType {

    private String typeId;
    private double money;
    private boolean thirdParty;
    /**
     * balance is text and is shown as given. A null or empty value hides the balance part of the
     * label.
     */
    private String balance;
    private String typeDescription;
    private boolean selected;
    private String typeName;
    private boolean needPassword;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public boolean isThirdParty() {
        return thirdParty;
    }

    public void setThirdParty(boolean thirdParty) {
        this.thirdParty = thirdParty;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public void setTypeDescription(String typeDescription) {
        this.typeDescription = typeDescription;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isNeedPassword() {
        return needPassword;
    }

    public void setNeedPassword(boolean needPassword) {
        this.needPassword = needPassword;
    }
}
