// Stand-in for banner 1.x (only 2.x is served): page click listener.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
