/*
 * Gathers a goods item's extra description: a list of detail blocks, a subhead, a goods id, a
 * showQuantity number and a list of video URLs, each URL wrapped in its own object. Every list is
 * stored and returned by reference and stays null until it is set.
 */
package com.MelneRel.five.main.goods.model;

import java.util.List;

public class SmalladdProducts {

    private List<Details> details;
    private int showQuantity;
    private String subhead;
    private int goodsId;
    private List<VideoUrl> goodsVideoList;

    public List<Details> getDetails() {
        return details;
    }

    public void setDetails(List<Details> details) {
        this.details = details;
    }

    public int getShowQuantity() {
        return showQuantity;
    }

    public void setShowQuantity(int showQuantity) {
        this.showQuantity = showQuantity;
    }

    public String getSubhead() {
        return subhead;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public List<VideoUrl> getGoodsVideoList() {
        return goodsVideoList;
    }

    public void setGoodsVideoList(List<VideoUrl> goodsVideoList) {
        this.goodsVideoList = goodsVideoList;
    }

    /**
     * One detail block, with content text, an int type and an idx. Nothing here sorts the list by
     * idx or checks type, so order and meaning are left to whoever builds or reads the list.
     */
    public static class Details {

        private String content;
        private int type;
        private int idx;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIdx() {
            return idx;
        }

        public void setIdx(int idx) {
            this.idx = idx;
        }
    }

    /**
     * Wraps a single URL string, so a list of videos is a list of one-field objects, and an entry
     * whose URL was never set reads null.
     */
    public static class VideoUrl {

        private String videoUrl;

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
