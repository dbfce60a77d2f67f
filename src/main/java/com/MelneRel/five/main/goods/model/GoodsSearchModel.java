/*
 * Collects the parameters of a paged goods search: page index, keyword, optional type and stock
 * codes, a sort map, and a nested group of large and small category id lists. The no-argument
 * constructor leaves everything unset, and the two-argument one fills only the page and keyword.
 */
package com.MelneRel.five.main.goods.model;

import java.util.List;
import java.util.Map;

public class GoodsSearchModel {

    private ParamsModel params;
    /**
     * Boxed Integer, unlike pageIndex, so these filters can stay null to mean "not given", which
     * is distinct from an explicit 0.
     */
    private Integer formType;
    private Integer goodsType;
    /**
     * Primitive, so a search built with the empty constructor starts at page 0.
     */
    private int pageIndex;
    /**
     * Keys and values are left free, and the map is stored by reference, so edits made after
     * setOrderBy are seen here.
     */
    private Map<String,Object> orderBy;
    private String keyword;
    private Integer isService;
    private Integer stockType;

    public GoodsSearchModel() {
    }

    public GoodsSearchModel(int pageIndex, String keyword) {
        this.pageIndex = pageIndex;
        this.keyword = keyword;
    }

    public ParamsModel getParams() {
        return params;
    }

    public void setParams(ParamsModel params) {
        this.params = params;
    }

    public Integer getFormType() {
        return formType;
    }

    public void setFormType(Integer formType) {
        this.formType = formType;
    }

    public Integer getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(Integer goodsType) {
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

    public Integer getIsService() {
        return isService;
    }

    public void setIsService(Integer isService) {
        this.isService = isService;
    }

    public Integer getStockType() {
        return stockType;
    }

    public void setStockType(Integer stockType) {
        this.stockType = stockType;
    }

    /**
     * Static nested holder, so its two id lists can be built without a search object; both lists
     * are null until set.
     */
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
