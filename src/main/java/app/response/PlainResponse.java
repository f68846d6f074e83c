/*
 * A concrete ApiResponse that adds nothing to the base fields or counting.
 */
package app.response;

public class PlainResponse extends ApiResponse
{
}
