package com.ibm.tivoli.rest.passthrough;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.apache.wink.client.ClientConfig;
import org.apache.wink.client.ClientRequest;
import org.apache.wink.client.ClientResponse;
import org.apache.wink.client.RestClient;
import org.apache.wink.client.handlers.ClientHandler;
import org.apache.wink.client.handlers.HandlerContext;

/**
 * Signs the requests to a provider in: with the single sign-on token where there is one, else
 * with the provider's user, by form login at its login address (whose session cookies the later
 * requests carry) or by basic authentication where it has none.
 */
public class DefaultPassThroughAuthHandler implements ClientHandler {

    private final String m_ltpa;
    private final String m_username;
    private final String m_password;
    private final String m_authURL;
    private final ClientConfig m_authConfig;
    private volatile String m_sessionCookies;

    public DefaultPassThroughAuthHandler(String ltpa, String username, String password, String authURL,
            ClientConfig authConfig) {
        m_ltpa = ltpa;
        m_username = username;
        m_password = password;
        m_authURL = authURL;
        m_authConfig = authConfig;
    }

    public ClientResponse handle(ClientRequest request, HandlerContext context) throws Exception {
        if (m_ltpa != null) {
            request.getHeaders().add("Cookie", m_ltpa);
        } else if (m_username != null) {
            if (m_authURL == null) {
                String credentials = m_username + ":" + (m_password == null ? "" : m_password);
                request.getHeaders().putSingle("Authorization",
                        "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes("UTF-8")));
            } else {
                if (m_sessionCookies == null) {
                    m_sessionCookies = login();
                }
                request.getHeaders().add("Cookie", m_sessionCookies);
                ClientResponse response = context.doChain(request);
                if (response.getStatusCode() != 401) {
                    return response;
                }
                // The session ended: sign in again once.
                m_sessionCookies = login();
                request.getHeaders().remove("Cookie");
                request.getHeaders().add("Cookie", m_sessionCookies);
            }
        }
        return context.doChain(request);
    }

    /** Posts the user to the form login address and returns the cookies that it sets. */
    private String login() throws Exception {
        String form = "j_username=" + java.net.URLEncoder.encode(m_username, "UTF-8") + "&j_password="
                + java.net.URLEncoder.encode(m_password == null ? "" : m_password, "UTF-8");
        ClientResponse response = new RestClient(m_authConfig).resource(m_authURL)
                .contentType("application/x-www-form-urlencoded").post(ClientResponse.class, form);
        List<String> cookies = new ArrayList<String>();
        List<String> setCookies = response.getHeaders().get("Set-Cookie");
        if (setCookies != null) {
            for (String setCookie : setCookies) {
                cookies.add(setCookie.split(";", 2)[0].trim());
            }
        }
        return String.join("; ", cookies);
    }
}
