/*
 * Writes an empty job list through JobListWriter and expects the output, decoded as UTF-8, to be
 * an object with an empty jobs array.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.jobs;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.List;

import javax.ws.rs.core.MediaType;

import org.apache.wink.common.internal.MultivaluedMapImpl;
import org.junit.Test;

import com.ibm.usmi.services.scheduler.IJob;

public class JobListWriterTest {

    @Test
    public void writesTheListForJSONWithACharset() throws Exception {
        // Because of its charset parameter, this media type does not equal plain application/json,
        // yet the writer must still produce JSON for it.
        MediaType json = new MediaType("application", "json", Collections.singletonMap("charset", "UTF-8"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new JobListWriter().writeTo(Collections.<IJob>emptyList(), List.class, null, null, json,
                new MultivaluedMapImpl<String, Object>(), out);
        assertEquals("{\"jobs\":[]}", out.toString("UTF-8"));
    }
}
