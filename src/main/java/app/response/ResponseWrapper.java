/*
 * A concrete ApiResponse that keeps every base behaviour unchanged.
 */
package app.response;

public class ResponseWrapper extends ApiResponse
{

}
