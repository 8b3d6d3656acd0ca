package platform;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

/**
 * Contract for setting up an SSLSocket with a hostname and an OkHttp protocol list, and for
 * reading back the protocol that was selected.
 */
public interface PlatformAdapter {

    void configure(SSLSocket sslSocket, String sslHostname, List<? extends Protocol> protocols);

    boolean isSupported();

    boolean isSupported(SSLSocket sslSocket);

    String selectedProtocol(SSLSocket sslSocket);
}
