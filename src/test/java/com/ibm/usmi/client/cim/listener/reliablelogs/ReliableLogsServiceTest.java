package com.ibm.usmi.client.cim.listener.reliablelogs;

import static org.junit.Assert.assertFalse;

import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import java.lang.reflect.Proxy;
import javax.cim.UnsignedInteger32;
import org.junit.Test;

/** A log instance whose historical replay is already done is released for later passes. */
public class ReliableLogsServiceTest {

    @Test
    public void doneInstanceIsReleased() throws Exception {
        IManageableEndpoint mep = (IManageableEndpoint) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { IManageableEndpoint.class }, (p, m, a) -> m.getName().equals("getObjectID") ? 42L
                : m.getName().equals("setProperty") ? Boolean.TRUE : null);
        IReliableLogsProvider provider = (IReliableLogsProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { IReliableLogsProvider.class }, (p, m, a) -> m.getName().equals("isProcessHistoricalLogsDone")
                ? Boolean.TRUE : m.getName().equals("getHistoricalSequenceNumbers")
                ? new UnsignedInteger32[] { new UnsignedInteger32(1), new UnsignedInteger32(5) } : null);
        ReliableLogsService service = new ReliableLogsService();

        service.finishProcessingHistoricalLogs(mep, provider, "log1", null);

        assertFalse(service.markedResourceForHistProcessing("42:log1", false));
    }
}
