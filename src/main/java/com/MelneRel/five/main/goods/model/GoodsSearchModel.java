package com.MelneRel.five.main.goods.model;

import java.util.List;
import java.util.Map;

public class GoodsSearchModel {

    private ParamsModel params;
    private int formType;
    private int goodsType;
    private int pageIndex;
    private Map<String,Object> orderBy;
    private String keyword;
    private String isService;
    private String stockType;

    public ParamsModel getParams() {
        return params;
    }

    public void setParams(ParamsModel params) {
        this.params = params;
    }

    public int getFormType() {
        return formType;
    }

    public void setFormType(int formType) {
        this.formType = formType;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Map<String,Object> getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(Map<String,Object> orderBy) {
        this.orderBy = orderBy;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getIsService() {
        return isService;
    }

    public void setIsService(String isService) {
        this.isService = isService;
    }

    public String getStockType() {
        return stockType;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public static class ParamsModel {

        private List<Integer> maxClassId;
        private List<Integer> minClassId;

        public List<Integer> getMaxClassId() {
            return maxClassId;
        }

        public void setMaxClassId(List<Integer> maxClassId) {
            this.maxClassId = maxClassId;
        }

        public List<Integer> getMinClassId() {
            return minClassId;
        }

        public void setMinClassId(List<Integer> minClassId) {
            this.minClassId = minClassId;
        }
    }
}
