/*
 * Tests the RestURI helpers through an empty subclass. It covers picking the version from the
 * passed value, the Accept header or the current version, and format checks on Accept and
 * Content-Type. It also covers query parameter reading, response status and content type, and
 * versioned path segments. Headers and query come from dynamic proxies.
 */
package com.ibm.tivoli.rest;

import static org.junit.Assert.*;

import com.ibm.usmi.console.navigator.model.NavException;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

import org.apache.wink.common.internal.MultivaluedMapImpl;
import org.junit.Test;

public class RestURITest {

    /**
     * An empty anonymous subclass is enough to reach the helpers under test.
     */
    private final RestURI uri = new RestURI() { };

    /**
     * For every method, the proxy looks up its first argument as a header name and answers with a
     * one-element list, or null if that header was not given; this suits calls that take the
     * header name first.
     */
    private static HttpHeaders headers(String accept, String contentType) {
        Map<String, String> h = new HashMap<String, String>();
        h.put(HttpHeaders.ACCEPT, accept);
        h.put(HttpHeaders.CONTENT_TYPE, contentType);
        return (HttpHeaders) Proxy.newProxyInstance(RestURITest.class.getClassLoader(), new Class<?>[] {HttpHeaders.class},
                (p, m, a) -> {
                    String v = h.get(a[0]);
                    return v == null ? null : Collections.singletonList(v);
                });
    }

    /**
     * Arguments are read as name, value pairs and need an even count; a repeated name adds another
     * value. The proxy returns the map from every method, so getQueryParameters yields it.
     */
    private static UriInfo query(String... pairs) {
        MultivaluedMap<String, String> q = new MultivaluedMapImpl<String, String>();
        for (int i = 0; i < pairs.length; i += 2) {
            q.add(pairs[i], pairs[i + 1]);
        }
        return (UriInfo) Proxy.newProxyInstance(RestURITest.class.getClassLoader(), new Class<?>[] {UriInfo.class},
                (p, m, a) -> q);
    }

    @Test
    public void versionComesFromQueryThenAcceptThenCurrent() {
        HttpHeaders h = headers("application/json, application/vnd.ibm.com.tivolidis.json;format=providerList;version=2.0", null);
        // The version passed in, 1.5, takes precedence over the 2.0 named in Accept.
        assertEquals(1.5, uri.getAcceptVersion(h, 1.5), 0);
        // With 0 passed, the version parameter of the vendor type in Accept, 2.0, is used.
        assertEquals(2.0, uri.getAcceptVersion(h, 0), 0);
        // With no version passed and none in Accept, the current version 3.1 results.
        assertEquals(3.1, uri.getAcceptVersion(headers("application/json", null), 0), 0);
    }

    @Test
    public void acceptAndContentTypeFormatsAreChecked() throws Exception {
        // Content-Type puts a space before format and quotes its value, yet getContentTypeFormat
        // still yields deleteFilter without quotes.
        HttpHeaders h = headers("application/vnd.ibm.com.tivolidis.json;format=itemView",
                "application/vnd.ibm.com.tivolidis.json; format=\"deleteFilter\"");
        uri.validateAccept(h, new String[] {"itemView", "item"});
        uri.validateContentType(h, new String[] {"deleteFilter", "instanceDeletionList"});
        assertEquals("deleteFilter", uri.getContentTypeFormat(h));
        try {
            // Accept names itemView, not providerList, so validation throws NavException.
            uri.validateAccept(h, "providerList");
            fail("another format was accepted");
        } catch (NavException expected) {
        }
        // A plain type fits one format, and an answer's choice, but not a choice of several that the body must name.
        HttpHeaders plain = headers("application/vnd.ibm.com.tivolidis.json", "application/vnd.ibm.com.tivolidis.json");
        uri.validateContentType(plain, "taskContext");
        uri.validateAccept(plain, new String[] {"itemView", "item"});
        try {
            uri.validateContentType(plain, new String[] {"itemViewList", "instanceUpdateList"});
            fail("no format named for a choice");
        } catch (NavException expected) {
        }
    }

    @Test
    public void queryParametersJoinAndPassThrough() {
        UriInfo q = query("sort", "a", "sort", "b", "version", "2", "root", "12", "depth", "3");
        // The two sort values are joined with a comma in the order they were added.
        assertEquals("a,b", uri.getParm("sort", q));
        assertNull(uri.getParm("condition", q));
        // Only root and depth pass through, in the order given; sort and version are left out.
        assertEquals(Arrays.asList("root=12", "depth=3"), Arrays.asList(RestURI.getPassThruParms(q)));
    }

    @Test
    public void responsesCarryStatusAndType() {
        HttpHeaders dis = headers("application/vnd.ibm.com.tivolidis.json", null);
        // The content type is the request's vendor type with the format and version appended.
        Response ok = uri.getOkResponse(dis, "{}", 2.0, "providerList");
        assertEquals(200, ok.getStatus());
        List<Object> type = ok.getMetadata().get("Content-Type");
        assertEquals("application/vnd.ibm.com.tivolidis.json;format=providerList;version=2.0", String.valueOf(type.get(0)));
        // A NavException maps to 400 and a SecurityManagerException to 403; the
        // IllegalStateException below gives 500.
        assertEquals(400, uri.getExceptionResponse(dis, new NavException("bad"), false, 2.0, false).getStatus());
        assertEquals(403, uri.getExceptionResponse(dis, new com.ibm.tivoli.rest.security.SecurityManagerException(
                RestStringFetcher.getLocalizedMessage("OPERATION_UNAUTHORIZED_ERROR", new Object[] {"u"})), false, 2.0, false).getStatus());
        // With the flag after the exception set to true, the entity includes the exception's
        // message, here "boom".
        Response cli = uri.getExceptionResponse(dis, new IllegalStateException("boom"), true, 2.0, false);
        assertEquals(500, cli.getStatus());
        assertTrue(String.valueOf(cli.getEntity()).contains("boom"));
    }

    @Test
    public void versionedPathSegment() {
        // Without a colon there is no version in the segment, so the given default "current" is
        // returned.
        assertEquals("current", uri.extractVersion("gauge", "current"));
        // The part after the colon is the version, and extractIdentifier keeps the part before it.
        assertEquals("1.2", uri.extractVersion("gauge:1.2", null));
        assertEquals("gauge", uri.extractIdentifier("gauge:1.2"));
    }
}
