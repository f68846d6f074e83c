/*
 * Base parsed API response holding an error code, a message, a has-more flag, a decoded data
 * object and its raw JSON. Success means the error code is exactly 200. trackDataCount reports how
 * many items data holds: the size of a Collection or Map, an array's length, or 1 for null and any
 * other value.
 */
package app.response;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.parse.ParsedResponse;

import java.util.Collection;
import java.util.Map;

public abstract class ApiResponse extends ParsedResponse
{
    public int errorCode;
    public String errorMessage;
    public boolean hasMore;
    public Object data = null;
    public JsonObject dataJson;
    public static final String GSON_KEY_VALUE = "v";
    public static final String GSON_KEY_LIST = "list";


    public ApiResponse()
    {
    }

    public int getEc()
    {
        return errorCode;
    }

    public void setEc(int errorCode)
    {
        this.errorCode = errorCode;
    }

    public String getEm()
    {
        return errorMessage;
    }

    public void setEm(String errorMsg)
    {
        this.errorMessage = errorMsg;
    }

    public boolean hasmore(){
        return hasMore;
    }
    public void setHasmore(boolean bool){
        this.hasMore=bool;
    }
    public boolean isSuccess()
    {
        return errorCode == 200;
    }

    public void setData(Object data)
    {
        this.data = data;
    }

    public Object getData()
    {
        return this.data;
    }

    public JsonObject getDataJson()
    {
        return dataJson;
    }

    public void setDataJson(JsonObject json)
    {
        dataJson = json;
    }

    public JsonArray getListJsonOfData()
    {
        // dataJson must be set first, or this throws NullPointerException; the array is read from
        // its "list" member.
        return dataJson.getAsJsonArray(GSON_KEY_LIST);
    }

    @Override
    public int trackDataCount()
    {
        if (data == null)
        {
            // Null data still counts as one item, the same as a single non-container object.
            return 1;
        }

        if (data instanceof Collection)
        {
            return ((Collection) data).size();
        }
        else if (data instanceof Map)
        {
            return ((Map) data).size();
        }
        else if (data instanceof Object[])
        {
            // Only arrays of objects match here; an int[] falls through to the last branch and
            // counts as 1.
            return ((Object[]) data).length;
        }
        else
        {
            return 1;
        }
    }
}
