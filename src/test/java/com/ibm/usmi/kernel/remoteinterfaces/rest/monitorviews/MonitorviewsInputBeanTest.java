/*
 * Parses a view from JSON with no hidden flag and checks that the bean does not report it as
 * hidden; assertNotEquals lets either false or null pass.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews;

import static org.junit.Assert.assertNotEquals;

import org.apache.wink.json4j.JSONObject;
import org.junit.Test;

public class MonitorviewsInputBeanTest {

    @Test
    public void aViewSentWithoutTheHiddenFlagIsNotHidden() throws Exception {
        MonitorviewsInputBean bean = MonitorviewsInputBean.createBeanFromJSON(new JSONObject("{\"DisplayName\":\"Disk\"}"));
        assertNotEquals(Boolean.TRUE, bean.getIsHidden());
    }
}
