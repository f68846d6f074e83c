/*
 * Hook that ApiRequest calls to add headers after its defaults.
 */
package app.api;

import app.network.ApiJsonRequest;

public interface ApiInterceptor {

    void addHeaders(ApiJsonRequest r);

}
