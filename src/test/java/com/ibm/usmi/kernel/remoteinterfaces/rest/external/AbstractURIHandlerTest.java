/*
 * Checks that getSubList on the handler base class rejects a count below minus one with HTTP 400.
 * The private count field is set through reflection, and then a three-element list is passed in.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.util.Arrays;

import javax.ws.rs.core.Response;

import org.junit.Test;

import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.security.IPermission;

public class AbstractURIHandlerTest {

    @Test
    public void aCountBelowMinusOneIsABadRequest() throws Exception {
        AbstractURIHandler handler = new AbstractURIHandler() {
            @Override
            protected IPermission getBasePermission() {
                return null;
            }
        };
        Field count = AbstractURIHandler.class.getDeclaredField("count");
        count.setAccessible(true);
        // -5 lies below -1. It is written straight into the field because no request query is
        // parsed here.
        count.setInt(handler, -5);
        try {
            handler.getSubList(Arrays.asList("a", "b", "c"));
            fail("a count of -5 was accepted");
        } catch (RESTMessageException e) {
            assertEquals(Response.Status.BAD_REQUEST, e.getHttpStatus());
        }
    }
}
