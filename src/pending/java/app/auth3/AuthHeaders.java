/*
 * Holds one shared typed key, named AuthHeader, for HTTP headers values.
 */
package app.auth3;

import app.coroutines.support.TypedKey;
import app.http.headers.HttpHeaders;

public final class AuthHeaders {

    public static final TypedKey<HttpHeaders> authHeaderKey = new TypedKey<>("AuthHeader");
}
