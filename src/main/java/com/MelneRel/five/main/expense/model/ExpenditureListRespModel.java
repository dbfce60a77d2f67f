/*
 * Mirrors an expense-list response: a grand total plus one page of daily expense rows. Values are
 * kept as received, so amounts and dates stay strings and any parsing or summing is left to the
 * callers. The nested PageModel exposes only getters, so its count and rows can only be filled by
 * code that sets private fields directly, such as a reflection-based JSON mapper.
 */
package com.MelneRel.five.main.expense.model;

import java.util.List;

public class ExpenditureListRespModel {

    /**
     * A boxed Double, so it is null rather than 0 when never set, and unboxing it in that case
     * throws a NullPointerException.
     */
    private Double allMoney;
    private PageModel page;

    public Double getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(Double allMoney) {
        this.allMoney = allMoney;
    }

    public PageModel getPage() {
        return page;
    }

    public void setPage(PageModel page) {
        this.page = page;
    }

    public static class PageModel {

        /**
         * An int, so it reads 0 when never set, while dailyModels reads null in the same case.
         */
        private int totalCounts;
        private List<DailyModelsBean> dailyModels;

        public int getTotalCounts() {
            return totalCounts;
        }

        public List<DailyModelsBean> getDailyModels() {
            return dailyModels;
        }

        public static class DailyModelsBean {

            private String id;
            private String payDate;
            private String subCategoryName;
            private String notes;
            /**
             * Kept as a String, as is payDate; nothing here checks its format or converts it to a
             * number.
             */
            private String amount;
            private String userName;
            private String mainCategoryName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPayDate() {
                return payDate;
            }

            public void setPayDate(String payDate) {
                this.payDate = payDate;
            }

            public String getSubCategoryName() {
                return subCategoryName;
            }

            public void setSubCategoryName(String subCategoryName) {
                this.subCategoryName = subCategoryName;
            }

            public String getNotes() {
                return notes;
            }

            public void setNotes(String notes) {
                this.notes = notes;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getMainCategoryName() {
                return mainCategoryName;
            }

            public void setMainCategoryName(String mainCategoryName) {
                this.mainCategoryName = mainCategoryName;
            }
        }
    }
}
