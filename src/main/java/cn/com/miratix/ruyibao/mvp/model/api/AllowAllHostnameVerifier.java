package cn.com.miratix.ruyibao.mvp.model.api;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Despite the name, every host check is delegated to the platform default verifier.
 */
final class AllowAllHostnameVerifier implements HostnameVerifier {
    /**
     * Read once at class load; later changes to the default are not picked up.
     */
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    AllowAllHostnameVerifier() {
    }

    @Override
    public boolean verify(String s, SSLSession sslSession) {
        return PLATFORM_VERIFIER.verify(s, sslSession);
    }
}
