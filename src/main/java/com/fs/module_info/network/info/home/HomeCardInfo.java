/*
 * A home page card with ordered child elements. Its kind comes from the elementType name. For
 * "Partition" cards, a localized "more" text is built from the element total. The element
 * accessors read the children list directly.
 */
package com.fs.module_info.network.info.home;

import android.text.TextUtils;

import com.fs.lib_common.BaseApplication;
import com.fs.module_info.R;

import java.util.ArrayList;

public class HomeCardInfo extends BaseHomeCardInfo {

    public static final int TYPE_UNKNOWN = -1;

    public static final int TYPE_BANNER = 1;
    public static final int TYPE_TOOLS = 2;
    public static final int TYPE_CATEGORY = 3;

    public String elementType;

    public int sort;

    public String text;

    public String code;

    public int total;

    public ArrayList<HomeCardElementInfo> children;

    @Override
    public int getCardType() {
        if (!TextUtils.isEmpty(elementType)) {
            if (elementType.equals("Banner")) {
                return TYPE_BANNER;
            } else if (elementType.equals("Partition")) {
                return TYPE_CATEGORY;
            }
        }
        return TYPE_UNKNOWN;
    }

    @Override
    public String getCardTitle() {
        return this.text;
    }

    @Override
    public String getCardMoreDesc() {
        if (!TextUtils.isEmpty(elementType)) {
            if (elementType.equals("Partition")) {
                return BaseApplication.getInstance()
                        .getResources()
                        .getString(R.string.info_home_card_category_all_desc, total);
            }
        }
        return null;
    }

    @Override
    public String getCardCode() {
        return code;
    }

    /**
     * Requires children to be non-null; the index must be within getElementSize().
     */
    public HomeCardElementInfo getElement(int position) {
        return children.get(position);
    }

    public int getElementSize() {
        return children.size();
    }

    public ArrayList<HomeCardElementInfo> getElementList() {
        return this.children;
    }
}
