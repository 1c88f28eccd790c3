// Stand-in for Banner 1.x's com.youth.banner.listener.OnBannerListener (not on Maven Central).
package com.youth.banner.listener;

public interface OnBannerListener {
    /** The page at the given position (0-based, in image order) was tapped. */
    void OnBannerClick(int position);
}
