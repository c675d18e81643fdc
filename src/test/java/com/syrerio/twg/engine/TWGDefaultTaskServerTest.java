/*
 * Runs a task server on its own thread, with a handler that throws for the first activation and
 * records the second. The test queues both, polls until the second reaches status -1, then
 * deactivates the server and joins its thread. It checks that both activations end at -1, that
 * only the second reached the list, and that the clean-up hook ran.
 */
package com.syrerio.twg.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * A task server whose handler fails on one activation still ends that activation and goes on with
 * the next ones.
 */
public class TWGDefaultTaskServerTest
{
    @Test
    public void failedActivationEndsAndTheNextOneRuns() throws Exception
    {
        if (System.getProperty("twg.directory.root") == null)
            System.setProperty("twg.directory.root", java.nio.file.Files.createTempDirectory("twgroot").toString());
        TWGConfigProperties.initialize();
        final List<TWGTaskActivation> done = new ArrayList<TWGTaskActivation>();
        // A one-element array lets the anonymous subclass set a flag that the test reads after the
        // thread ends.
        final boolean[] cleanedUp = { false };
        final TWGTaskActivation first = new TWGTaskActivation(null, null, null, null, null, null, null);
        TWGTaskActivation second = new TWGTaskActivation(null, null, null, null, null, null, null);
        TWGDefaultTaskServer server = new TWGDefaultTaskServer()
        {
            public void processActivation(TWGTaskActivation act)
            {
                if (act == first)
                    throw new IllegalStateException("handler failed");
                done.add(act);
            }

            public void pCleanUp()
            {
                cleanedUp[0] = true;
            }
        };
        Thread runner = new Thread(server);
        runner.start();
        server.subtaskActivate(first);
        server.subtaskActivate(second);
        // Polls up to 100 times at 50 ms each, about five seconds, waiting for the second
        // activation to reach -1.
        for (int i = 0; i < 100 && second.getStatus() != -1; i++)
            Thread.sleep(50);
        server.serverDeactivate();
        runner.join(5000);

        assertEquals(-1, first.getStatus());
        assertEquals(1, done.size());
        assertEquals(-1, second.getStatus());
        assertTrue(cleanedUp[0]);
    }
}
