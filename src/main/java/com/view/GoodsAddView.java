/*
 * Two result callbacks: success() takes no data, and Fail() takes two strings.
 */
package com.view;

public interface GoodsAddView {
    void success();
    void Fail(String s,String message);
}
