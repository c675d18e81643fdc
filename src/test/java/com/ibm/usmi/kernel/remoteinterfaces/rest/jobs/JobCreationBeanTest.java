/*
 * Setting an until date on a new job bean that has no start date must throw a 400
 * RESTMessageException with the message PROPERTY_END_DATE_ERROR. The bean still holds the date
 * afterwards.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;

import java.util.Date;

import javax.ws.rs.core.Response;

import org.junit.Test;

public class JobCreationBeanTest {

    @Test
    public void anEndDateWithoutStartDateIsRejectedWithTheEndDateMessage() {
        JobCreationBean bean = new JobCreationBean();
        try {
            bean.setUntilDate(1000L);
            fail();
        } catch (RESTMessageException e) {
            assertEquals(Response.Status.BAD_REQUEST, e.getHttpStatus());
            assertEquals("PROPERTY_END_DATE_ERROR", e.getMessage());
            assertEquals(new Date(1000L), bean.getUntilDate());
        }
    }
}
