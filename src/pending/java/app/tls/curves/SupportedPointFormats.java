/*
 * Constant list of three elliptic-curve point formats, uncompressed first and then the two ANSI
 * X9.62 compressed forms, built once for TLS use.
 */
package app.tls.curves;

import collections.ListFactory;

import io.ktor.network.tls.extensions.PointFormat;

import java.util.List;

public final class SupportedPointFormats {
    public static final List<PointFormat> pointFormats = ListFactory.listOf(new PointFormat[]{PointFormat.UNCOMPRESSED, PointFormat.ANSIX962_COMPRESSED_PRIME, PointFormat.ANSIX962_COMPRESSED_CHAR2});
}
