/*
 * One content section, identified by partitionCode and partitionName, together with its list of
 * topics. specialSubjectCount is stored as sent rather than computed from the size of
 * specialSubjectList. Each getter returns its field as it is, including a null list.
 */
package com.fs.module_info.network.info.topic;

import com.fs.lib_common.network.info.BaseInfo;

import java.util.ArrayList;

public class CategoryGuidelineInfo extends BaseInfo {

    public long partitionCode;
    public String partitionName;
    public int specialSubjectCount;
    public ArrayList<TopicInfo> specialSubjectList;

    public long getPartitionCode() {
        return partitionCode;
    }

    public String getPartitionName() {
        return partitionName;
    }

    public int getSpecialSubjectCount() {
        return specialSubjectCount;
    }

    public ArrayList<TopicInfo> getSpecialSubjectList() {
        return specialSubjectList;
    }

    /**
     * 各板块内容 - 子主题信息
     */
    public static class TopicInfo extends BaseInfo {
        /**
         * Code, name, icon URL and description of one topic inside the section, each read back
         * through a plain getter.
         */
        public long specialSubjectCode;
        public String specialSubjectName;
        //主题图标url
        public String specialSubjectIcon;
        public String description;

        public long getSpecialSubjectCode() {
            return specialSubjectCode;
        }

        public String getSpecialSubjectName() {
            return specialSubjectName;
        }

        public String getSpecialSubjectIcon() {
            return specialSubjectIcon;
        }

        public String getDescription() {
            return description;
        }
    }

}
