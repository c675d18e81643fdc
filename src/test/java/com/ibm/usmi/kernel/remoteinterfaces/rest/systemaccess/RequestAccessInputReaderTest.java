/*
 * Builds an access request bean from JSON holding a user ID and a password. It checks that the
 * password arrives as a char array and does not appear in toString. It then checks that JSON
 * without a password is rejected with HTTP 400.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.systemaccess;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;

import javax.ws.rs.core.Response;

import org.apache.wink.json4j.JSONObject;
import org.junit.Test;

public class RequestAccessInputReaderTest {

    @Test
    public void readsTheCredentialsAndRejectsARequestWithoutPassword() throws Exception {
        RequestAccessInputReader reader = new RequestAccessInputReader();
        RequestAccessInputBean bean = reader.createBean(new JSONObject("{\"UserID\":\"admin\",\"Password\":\"secret\"}"));
        assertEquals("admin", bean.getUserID());
        assertArrayEquals("secret".toCharArray(), bean.getPassword());
        assertFalse(bean.toString().contains("secret"));
        try {
            // A missing Password key must fail during bean creation.
            reader.createBean(new JSONObject("{\"UserID\":\"admin\"}"));
            fail();
        } catch (RESTMessageException e) {
            assertEquals(Response.Status.BAD_REQUEST, e.getHttpStatus());
        }
    }
}
