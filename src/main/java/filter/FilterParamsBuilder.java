package filter;

import com.google.gson.JsonObject;
import com.mivelia.qianji.watchand.data.filter.BaseFilter;

/**
 * One JSON object of the filters' keys and values, for list requests.
 */
public class FilterParamsBuilder {
    public static JsonObject buildFilterParams(BaseFilter<?>... filters) {
        JsonObject json = new JsonObject();
        for (BaseFilter<?> filter : filters) {
            // Values go in as strings, so a null value becomes "null". If a key repeats, the last
            // filter's value wins.
            json.addProperty(filter.getKey(), String.valueOf(filter.getValue()));
        }
        return json;
    }
}
