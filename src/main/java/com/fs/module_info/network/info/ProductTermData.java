/*
 * Models one clause module of product terms: a module name and a list of clause fields. Each field
 * carries a name, a type string and a value object holding content text, a file name and a file
 * URL. On all three levels the getters return the public fields unchanged. No member interprets
 * fieldType, so branching on sample values such as label-type, text and miniprogram is left to
 * callers.
 */
package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;

import java.util.List;

public class ProductTermData extends BaseInfo {

    /**
     * moduleName : 重疾删减条款
     * clauseFieldList : [{"fieldName":"等待期ˆ","fieldValue":{"content":"180天首年","fileName":"-","fileUrl":"-"},"fieldType":"label-type"},{"fieldName":"—","fieldValue":{"content":"-","fileName":"-","fileUrl":"-"},"fieldType":"text"},{"fieldName":"等待期确认保险单ˆ","fieldValue":{"content":"","fileName":"","fileUrl":""},"fieldType":"miniprogram"},{"fieldName":"合同ˆ","fieldValue":{"content":"","fileName":"","fileUrl":""},"fieldType":"miniprogram"}]
     */

    public String moduleName;
    public List<ClauseFieldListBean> clauseFieldList;

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public List<ClauseFieldListBean> getClauseFieldList() {
        return clauseFieldList;
    }

    public void setClauseFieldList(List<ClauseFieldListBean> clauseFieldList) {
        this.clauseFieldList = clauseFieldList;
    }

    /**
     * One clause row. Its fieldValue may hold only placeholder text: in the sample, fileName and
     * fileUrl are a dash in some rows and empty strings in others.
     */
    public static class ClauseFieldListBean {
        /**
         * fieldName : 等待期ˆ
         * fieldValue : {"content":"180天首年","fileName":"-","fileUrl":"-"}
         * fieldType : label-type
         */

        public String fieldName;
        public FileValueBean fieldValue;
        public String fieldType;

        public String getFieldName() {
            return fieldName;
        }

        public FileValueBean getFieldValue() {
            return fieldValue;
        }

        public String getFieldType() {
            return fieldType;
        }

        /**
         * Value part of a clause row. Its getters return content, fileName and fileUrl as parsed,
         * including empty or dash values.
         */
        public static class FileValueBean {
            /**
             * content : 180天首年
             * fileName : -
             * fileUrl : -
             */

            public String content;
            public String fileName;
            public String fileUrl;

            public String getContent() {
                return content;
            }

            public String getFileName() {
                return fileName;
            }

            public String getFileUrl() {
                return fileUrl;
            }
        }
    }
}
