package com.fs.module_info.network.info;

import java.util.ArrayList;

/**
 * One page of replies, with the total count of replies to the question.
 */
public class QaReplyListData {

    public ArrayList<QaReplyData> list;
    public int total;

    public ArrayList<QaReplyData> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
