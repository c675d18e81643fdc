// Stand-in for the common agent services client (com.ibm.tivoli.cas): a plain HTTP client for the agent manager's own pages.
package com.ibm.tivoli.cas.client.proxy.internal;

import com.ibm.tivoli.cas.client.CommunicationException;
import com.ibm.tivoli.cas.client.ServiceNotSupportedException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class HTTPClientImpl {
    /** GETs the URL, or POSTs the body when there is one; gives the answer's text. A timeout of 0 waits for ever. */
    public String invoke(URL url, Map<String, String> headers, String body, int timeout)
            throws CommunicationException, ServiceNotSupportedException {
        try {
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setConnectTimeout(timeout);
            c.setReadTimeout(timeout);
            if (headers != null) {
                headers.forEach(c::setRequestProperty);
            }
            if (body != null && !body.isEmpty()) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            if (c.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                throw new ServiceNotSupportedException(url + " is not served");
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new CommunicationException(e);
        }
    }
}
