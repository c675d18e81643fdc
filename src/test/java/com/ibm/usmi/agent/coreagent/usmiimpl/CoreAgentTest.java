package com.ibm.usmi.agent.coreagent.usmiimpl;

import static org.junit.Assert.assertEquals;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class CoreAgentTest {

    /** A server whose host name cannot be resolved does not hide the reachable servers after it. */
    @Test
    public void reachableListKeepsServersAfterUnresolvableHost() throws Exception {
        ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        try {
            String reachableServer = "http://127.0.0.1:" + server.getLocalPort() + "@server2";
            List<String> reachable = CoreAgent.getReachableServerLocList(
                Arrays.asList("http://unknown-host.invalid:9510@server1", reachableServer));
            assertEquals(Collections.singletonList(reachableServer), reachable);
        } finally {
            server.close();
        }
    }
}
