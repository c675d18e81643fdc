/*
 * Checks that the job history removal command, run with a job service present but with no job
 * named, returns 1 and prints the missing-operand message. The service is set in a shared static
 * field before the call and cleared afterwards.
 */
package com.ibm.usmi.kernel.scheduler.cli;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.kernel.scheduler.common.cli.KernelServiceUtils;
import com.ibm.usmi.services.scheduler.IJobService;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Locale;
import org.junit.Test;

/** The job history removal command's handler, with a job service at hand. */
public class RmJobActHandlerTest {

    @Test
    public void noJobGivenIsAFailure() throws Exception {
        // The handler reads its service from this static field, so the field is set by reflection.
        // The proxy answers every method with null.
        Field service = KernelServiceUtils.class.getDeclaredField("mIServiceAgentJob");
        service.setAccessible(true);
        service.set(null, Proxy.newProxyInstance(IJobService.class.getClassLoader(),
                new Class<?>[] { IJobService.class }, (proxy, method, args) -> null));
        try {
            StringWriter out = new StringWriter();
            assertEquals(1, new RmJobActHandler().processCmd(Locale.US, new String[0], new String[0], out, out, null));
            assertEquals("An operand is missing.", out.toString().trim());
        } finally {
            // Cleared in finally so that later tests never see this proxy as the job service.
            service.set(null, null);
        }
    }
}
