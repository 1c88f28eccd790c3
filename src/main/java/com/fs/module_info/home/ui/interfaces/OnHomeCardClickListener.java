/*
 * Callback for a tapped element inside a home card, with card and element positions.
 */
package com.fs.module_info.home.ui.interfaces;

import android.view.View;

import com.fs.module_info.network.info.home.HomeCardInfoV1;

public interface OnHomeCardClickListener
{
    void onElementItemClick(View view, HomeCardInfoV1 cardInfo, int cardPosition, int elementPosition);
}
