/*
 * Wraps a list of staff entries. Each entry carries a grade, name, account, position name,
 * register and last login times as text, a phone number, an email and a numeric id.
 */
package com.MelneRel.five.main.staff.model;

import java.io.Serializable;
import java.util.List;

public class StaffBean {

    /**
     * Null until set, so a reader of getList must check before looping.
     */
    private List<StaffBeanItem> list;

    public List<StaffBeanItem> getList() {
        return list;
    }

    public void setList(List<StaffBeanItem> list) {
        this.list = list;
    }

    /**
     * Serializable, so a single entry can be put into an Intent or Bundle and handed to another
     * screen; the wrapper StaffBean is not Serializable.
     */
    public static class StaffBeanItem implements Serializable {

        private String grade;
        private String name;
        private String account;
        private String positionName;
        /**
         * Both times are plain strings, not parsed dates.
         */
        private String registerTime;
        private String lastLogin;
        private String phoneNumber;
        private String userEmail;
        /**
         * Primitive int: it reads 0 until set, so 0 cannot mark a missing id as distinct from a
         * real id 0.
         */
        private int id;

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        public String getLastLogin() {
            return lastLogin;
        }

        public void setLastLogin(String lastLogin) {
            this.lastLogin = lastLogin;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
