package com.sollevel.widget;

/**
 * 滚轮适配器接口
 */
public interface WheelAdapter {

    /**
     * WheelView获取显示项目。
     * 
     * @param index
     *            项目索引
     * @return 滚轮索引中的项
     */
    String getItem(int index);

    /**
     * 滚轮中的项目数
     * @return 项目数
     */
    int getItemsCount();

    /**
     * 项目中项的最大长度
     * @return 最大长度
     */
    int getMaximumLength();
}
