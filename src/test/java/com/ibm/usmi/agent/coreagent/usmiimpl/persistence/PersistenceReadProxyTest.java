package com.ibm.usmi.agent.coreagent.usmiimpl.persistence;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PersistenceReadProxyTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A saved-events file that cannot be opened is dropped and getProxy returns, rather than retrying forever. */
    @Test(timeout = 30000)
    public void unreadableFileIsDroppedAndNoProxyReturned() throws Exception {
        File evtdata = tmp.newFolder("data", "evtdata");
        Files.write(new File(evtdata, "permgr.conf").toPath(), "RELIABLE_EVENT_DELIVERY_ENABLED=true\n".getBytes("ISO-8859-1"));
        System.setProperty("twg.directory.root", tmp.getRoot().getPath());
        File saved = new File(evtdata, "ievtsave.dat");
        Files.write(saved.toPath(), "not an event file".getBytes("ISO-8859-1"));

        assertNull(PersistenceReadProxy.getProxy(saved.getPath()));
        assertFalse(saved.exists());
    }
}
