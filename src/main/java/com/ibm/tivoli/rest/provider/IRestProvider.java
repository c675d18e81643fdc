package com.ibm.tivoli.rest.provider;

/**
 * A remote REST provider: a server of the same REST interface that requests are passed through to.
 */
public interface IRestProvider {

    String getProviderId();

    /** The id under which the remote server knows the provider, or null where it is the same. */
    String getExternalProviderId();

    String getProviderType();

    void setProviderType(String type);

    /** scheme://host:port/context of the remote REST servlet. */
    String getProviderBaseURL();

    /** The form login address of the remote server, or null for basic authentication. */
    String getProviderAuthURL();

    String getProviderUsername();

    String getProviderPassword();

    /** The remote server takes this server's single sign-on token. */
    boolean isSSO();

    boolean isUseFIPS();

    String getProxyHost();

    int getProxyPort();

    /** The host and port under which browsers reach the remote server's event broker. */
    String getClientFacingHost();

    int getClientFacingPort();

    /** Keeps an attribute that the remote server reported for the provider. */
    void setRemoteAttribute(String key, Object value);

    /** Sends a request to the remote provider and returns the response body. */
    String sendRequest(String method, String uri, java.util.Map<String, String> headers, java.util.Map params,
            String contentType, String requestData) throws Exception;
}
