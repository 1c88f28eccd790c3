/*
 * Serializable bean for chat phrase settings. It holds a list of phrase strings plus commonlinks
 * and showtool as plain strings, with getters, setters and a toString over all three.
 */
package com.fs.lib_common.data;

import java.io.Serializable;
import java.util.List;

public class ChatphrasesInfo implements Serializable {
    public String commonlinks;
    public String showtool;
    public List<String> chatphrases;

    public String getCommonlinks() {
        return commonlinks;
    }

    public void setCommonlinks(String commonlinks) {
        this.commonlinks = commonlinks;
    }

    public List<String> getChatphrases() {
        return chatphrases;
    }

    public void setChatphrases(List<String> chatphrases) {
        this.chatphrases = chatphrases;
    }

    public String getShowtool() {
        return showtool;
    }

    public void setShowtool(String showtool) {
        this.showtool = showtool;
    }

    @Override
    public String toString() {
        // A null string field prints as 'null' inside the quotes, e.g. commonlinks='null'. The
        // list prints through its own toString.
        return "ChatphrasesInfo{" +
                "commonlinks='" + commonlinks + '\'' +
                ", showtool='" + showtool + '\'' +
                ", chatphrases=" + chatphrases +
                '}';
    }
}
