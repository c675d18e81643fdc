/*
 * PingListWriter must accept a generic list of PingBean but not a single PingBean. It must write
 * two pings as one JSON object whose pings array keeps each bean's level, result and progress, in
 * list order.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.ping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.MediaType;

import org.junit.Test;

public class PingListWriterTest {

    @Test
    public void writesThePingsOfSeveralSystemsUnderOneRoot() throws Exception {
        List<PingBean> pings = Arrays.asList(new PingBean("Lite", 1, 0), new PingBean("Full", 0, 100));
        // The empty anonymous subclass keeps the List<PingBean> type argument, so getType returns
        // the parameterized type that isWriteable inspects.
        GenericEntity<List<PingBean>> entity = new GenericEntity<List<PingBean>>(pings) {
        };
        PingListWriter writer = new PingListWriter();
        assertTrue(writer.isWriteable(entity.getRawType(), entity.getType(), null, MediaType.APPLICATION_JSON_TYPE));
        assertFalse(writer.isWriteable(PingBean.class, PingBean.class, null, MediaType.APPLICATION_JSON_TYPE));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writer.writeTo(pings, entity.getRawType(), entity.getType(), null, MediaType.APPLICATION_JSON_TYPE, null, out);
        assertEquals("{\"pings\":[{\"Level\":\"Lite\",\"Result\":1,\"Progress\":0},"
                + "{\"Level\":\"Full\",\"Result\":0,\"Progress\":100}]}", out.toString("UTF-8"));
    }
}
