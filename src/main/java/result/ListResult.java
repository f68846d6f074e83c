package result;

import app.response.ApiResponse;

/**
 * A reply whose data is a list.
 */
public class ListResult extends ApiResponse {
}
