/*
 * A version-one home page card with a title, a subtitle, a title picture and a list of detail
 * elements. Its view type comes from looking up pageTypeCode in the shared static sItemTypeMap.
 * The constructor sets only pageTypeCode; the other fields are filled directly.
 */
package com.fs.module_info.network.info.home;

import com.fs.lib_common.network.info.BaseInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HomeCardInfoV1 extends BaseInfo {
    public String pageTypeCode; //page type code

    public String title;

    public String minTitle;

    public String titlePic;

    public ArrayList<ElementInfo> details;

    public int sort;

    public HomeCardInfoV1(String typeCode) {
        this.pageTypeCode = typeCode;
    }

    /**
     * A code missing from the map, including a null code, gives -1; otherwise the result is the
     * mapped value, which ranges from 0 to 9.
     */
    public int getCardType() {
        Integer index = sItemTypeMap.get(pageTypeCode);
        if (null == index) {
            return -1;
        } else {
            return index.intValue();
        }
    }

    public String getPageTypeCode() {
        return this.pageTypeCode;
    }

    public int getSort() {
        return this.sort;
    }

    public String getTitle() {
        return this.title;
    }

    public String getMinTitle() {
        return this.minTitle;
    }

    public String getTitlePic() {
        return this.titlePic;
    }

    public ArrayList<ElementInfo> getDetails() {
        return this.details;
    }

    public void setDetails(ArrayList<ElementInfo> details) {
        this.details = details;
    }

    /**
     * Built as an anonymous HashMap subclass with an instance initializer, so the insertion order
     * has no effect on lookups. The map is public, static and mutable, so any change to it alters
     * getCardType for every instance.
     */
    public static Map<String, Integer> sItemTypeMap = new HashMap<String, Integer>() {
        {
            put("page_banner", 0);
            put("page_up_and_down_scroll", 1);
            put("page_red_package", 9);
            put("page_img_abeam", 2);
            put("page_three_img", 3);
            put("page_img_across", 4);
            put("page_img_carousel", 5);
            put("page_two_sequence", 6);
            put("page_tool_bar", 7);
            put("page_encyclopedia", 8);
        }
    };


    /**
     * One detail item within a version-one card: a seat position, an image, a numeric type with a
     * type code, a title, a remark, a target URL and an id.
     */
    public static class ElementInfo extends BaseInfo {
        public int seat;

        public String img;

        public int type;

        public String title;

        public String typeCode;

        public String remark;

        public String url;

        public long id;

        public long getId() {
            return this.id;
        }

        public String getTitle() {
            return this.title;
        }

        public String getRemark() {
            return this.remark;
        }

        public int getSeat() {
            return this.seat;
        }

        public String getImg() {
            return this.img;
        }

        public String getUrl() {
            return this.url;
        }

        public int getType() {
            return this.type;
        }

        public String getTypeCode() {
            return this.typeCode;
        }
    }
}
