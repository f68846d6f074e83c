package response;

/**
 * Older name of result.ListResult.
 */
public class ListResponse extends result.ListResult {
}
