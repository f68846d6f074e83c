/*
 * An ApiResponse whose trackDataCount is always 1, even when data is a collection.
 */
package app.response;

public class SingleResponse extends ApiResponse
{
    @Override
    public int trackDataCount()
    {
        return 1;
    }
}
