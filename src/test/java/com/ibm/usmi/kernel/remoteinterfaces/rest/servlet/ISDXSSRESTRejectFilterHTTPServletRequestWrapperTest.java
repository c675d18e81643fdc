/*
 * Wraps a proxied PUT request whose input stream carries a two-line JSON body ending in CRLF.
 * Reading the wrapper's input stream must give back exactly the same text, line breaks included.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.servlet;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;

import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class ISDXSSRESTRejectFilterHTTPServletRequestWrapperTest {

    @Test
    public void aBodyOfSeveralLinesIsPassedOnAsSent() throws Exception {
        String body = "{\"Description\":\"first\",\n\"Name\":\"second\"}\r\n";
        ByteArrayInputStream bytes = new ByteArrayInputStream(body.getBytes("UTF-8"));
        // readAllBytes keeps calling this until it returns -1 at the end of the body bytes.
        ServletInputStream in = new ServletInputStream() {
            public int read() {
                return bytes.read();
            }
        };
        // Only getInputStream and getMethod are answered; every other request method returns null.
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {HttpServletRequest.class},
                (proxy, method, args) -> method.getName().equals("getInputStream") ? in
                        : method.getName().equals("getMethod") ? "PUT" : null);
        ISDXSSRESTRejectFilterHTTPServletRequestWrapper wrapper = new ISDXSSRESTRejectFilterHTTPServletRequestWrapper(request);
        assertEquals(body, new String(wrapper.getInputStream().readAllBytes(), "UTF-8"));
    }
}
