/*
 * Runs DefaultPassThroughAuthHandler on a fresh Wink client request and checks which
 * authentication headers it adds to it.
 */
package com.ibm.tivoli.rest.passthrough;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.List;

import javax.ws.rs.core.MultivaluedMap;

import org.apache.wink.client.ClientRequest;
import org.apache.wink.client.ClientResponse;
import org.apache.wink.client.handlers.HandlerContext;
import org.apache.wink.client.internal.handlers.ClientRequestImpl;
import org.junit.Test;

public class DefaultPassThroughAuthHandlerTest {

    /** Runs the handler on a request and returns the headers that went on down the chain. */
    private static MultivaluedMap<String, String> sent(DefaultPassThroughAuthHandler handler) throws Exception {
        ClientRequest request = new ClientRequestImpl();
        // The context proxy returns null from every call, so passing the request on down the chain
        // does nothing and only the headers left on the request are checked.
        HandlerContext context = (HandlerContext) Proxy.newProxyInstance(HandlerContext.class.getClassLoader(),
                new Class<?>[] {HandlerContext.class}, (p, m, a) -> null);
        handler.handle(request, context);
        return request.getHeaders();
    }

    @Test
    public void singleSignOnTokenGoesAsCookieBeforeUser() throws Exception {
        // When a token is given, it goes out as the Cookie header and no Authorization header is
        // added, even though a user and password are also set.
        MultivaluedMap<String, String> h = sent(new DefaultPassThroughAuthHandler("LtpaToken2=abc", "admin", "pw", null, null));
        assertEquals("LtpaToken2=abc", h.getFirst("Cookie"));
        assertNull(h.getFirst("Authorization"));
    }

    @Test
    public void userWithoutLoginAddressUsesBasicAuthentication() throws Exception {
        // With no token and the last two arguments null, the Basic scheme is used, built from the
        // user and password passed in.
        List<String> auth = sent(new DefaultPassThroughAuthHandler(null, "admin", "pw", null, null)).get("Authorization");
        assertEquals("Basic YWRtaW46cHc=", auth.get(0));
    }
}
