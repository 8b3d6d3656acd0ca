package platform;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

/**
 * Turns on TLS session tickets for the given socket through the Android SSLSockets API.
 */
public final class SessionTicketsHelper {

    public static void enableSessionTickets(SSLSocket sslSocket) {
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }

}
