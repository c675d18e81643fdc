package com.ibm.tivoli.rest.passthrough;

import com.ibm.tivoli.rest.provider.IRestProvider;

import org.apache.http.client.HttpClient;
import org.apache.wink.client.ApacheHttpClientConfig;
import org.apache.wink.client.ClientConfig;
import org.apache.wink.client.RestClient;

/**
 * The REST client of one provider and session, with the single sign-on token it was made with.
 */
public class DefaultPassThroughRestClient extends RestClient {

    private final IRestProvider m_provider;
    private final String m_ltpa;

    public DefaultPassThroughRestClient(IRestProvider provider, String ltpa, ClientConfig config) {
        super(config);
        m_provider = provider;
        m_ltpa = ltpa;
    }

    public IRestProvider getProvider() {
        return m_provider;
    }

    public String getLTPAToken() {
        return m_ltpa;
    }

    /** Closes the connections of the client's HTTP client (which its config holds in a protected field). */
    public void destroy() {
        if (getConfig() instanceof ApacheHttpClientConfig) {
            try {
                java.lang.reflect.Field f = org.apache.wink.client.httpclient.ApacheHttpClientConfig.class.getDeclaredField("client");
                f.setAccessible(true);
                HttpClient client = (HttpClient) f.get(getConfig());
                if (client != null) {
                    client.getConnectionManager().shutdown();
                }
            } catch (ReflectiveOperationException e) {
                // Nothing to close.
            }
        }
    }
}
