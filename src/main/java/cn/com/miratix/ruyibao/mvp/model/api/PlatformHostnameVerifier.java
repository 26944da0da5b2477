/*
 * Forwards each hostname check to the verifier HttpsURLConnection held as default when the class
 * loaded, and returns its answer unchanged.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Delegates every host check to the platform default verifier.
 */
final class PlatformHostnameVerifier implements HostnameVerifier {
    /**
     * Read once at class load; later changes to the default are not picked up.
     */
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    /**
     * Package-private and stateless; every instance shares the one static verifier.
     */
    PlatformHostnameVerifier() {
    }

    @Override
    public boolean verify(String hostname, SSLSession sslSession) {
        return PLATFORM_VERIFIER.verify(hostname, sslSession);
    }
}
