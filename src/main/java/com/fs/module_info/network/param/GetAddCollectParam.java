/*
 * Request body for adding a favorite, wrapping a single item in a Gson JsonArray.
 */
package com.fs.module_info.network.param;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.Serializable;

public class GetAddCollectParam implements Serializable {

    public JsonArray articleList;

    /**
     * 收藏条目的Code
     *
     * @param articleCode
     * @param articleType 1:文章，2：问题，3：回答
     */
    public GetAddCollectParam(String articleCode, Integer articleType) {
        // Each call builds a new array that holds exactly one object, with the keys articleCode
        // and articleType.
        articleList = new JsonArray();
        JsonObject object = new JsonObject();
        object.addProperty("articleCode", articleCode);
        object.addProperty("articleType", articleType);
        articleList.add(object);
    }

}
