/*
 * Push payload read by Gson from the keys enter_page_index and goto_chat; when a key is absent the
 * field keeps its initializer, -1 or false.
 */
package com.fs.module_info.push;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushData implements Serializable {

    @SerializedName("enter_page_index")
    public int pageIndex = -1;
    @SerializedName("goto_chat")
    public boolean isToChat = false;

    public int getPageIndex() {
        return pageIndex;
    }

    public boolean isToChat() {
        return isToChat;
    }
}
