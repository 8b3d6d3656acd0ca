/*
 * Constant list of the named elliptic curves secp256r1 and secp384r1, built once at class load for
 * TLS use.
 */
package app.tls.curves;

import collections.ListFactory;

import io.ktor.network.tls.extensions.NamedCurve;

import java.util.List;

public final class SupportedCurves {
    public static final List<NamedCurve> curves = ListFactory.listOf(new NamedCurve[]{NamedCurve.secp256r1, NamedCurve.secp384r1});
}
