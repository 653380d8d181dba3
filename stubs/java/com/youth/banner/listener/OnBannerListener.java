// Stand-in for the youth banner library's click listener, which no registry serves: the banner
// calls it with the 0-based index of the tapped image.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
