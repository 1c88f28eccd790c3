/*
 * Builds a complaint request in which the constructor packs the reported content into a JSON array
 * string in complaintContent, and the extra type and text into another array string in
 * complaintOtherDesc. Each array element is an object with "type" and "content" keys.
 */
package com.fs.module_info.network.param;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;

public class GetReportParam implements Serializable {

    public String targetUserId;
    public String targetNickname;
    public int complaintType;
    public String complaintContent;
    public String complaintOtherDesc;

    /**
     * contentType picks the layout of the content array; pictures is read only in the fallback
     * branch, so it must be non-null whenever contentType is neither 17 nor 18.
     */
    public GetReportParam(String targetUserId, String targetNickname,
                          int contentType, String content, ArrayList<String> pictures, int complaintType,
                          String otherType, String otherContent) {
        this.targetUserId = targetUserId;
        this.targetNickname = targetNickname;
        this.complaintType = complaintType;
        JsonArray contentArray = new JsonArray();
        JsonObject jo;
        if (contentType == 18) { // text message
            jo = new JsonObject();
            jo.addProperty("type", "text");
            jo.addProperty("content", content);
            contentArray.add(jo);
        } else if (contentType == 17) { // image message
            jo = new JsonObject();
            jo.addProperty("type", "img");
            jo.addProperty("content", content);
            contentArray.add(jo);
        } else { //其他
            jo = new JsonObject();
            jo.addProperty("type", "text");
            jo.addProperty("content", content);
            contentArray.add(jo);
            for (String picture : pictures) {
                jo = new JsonObject();
                jo.addProperty("type", "img");
                jo.addProperty("content", picture);
                contentArray.add(jo);
            }
        }
        // Stored as serialized JSON text, so the field holds a string rather than a nested array.
        this.complaintContent = contentArray.toString();

        // This array always has exactly one element, whatever contentType was.
        JsonArray otherArray = new JsonArray();
        JsonObject otherJson = new JsonObject();
        otherJson.addProperty("type", otherType);
        otherJson.addProperty("content", otherContent);
        otherArray.add(otherJson);
        this.complaintOtherDesc = otherArray.toString();
    }
}
