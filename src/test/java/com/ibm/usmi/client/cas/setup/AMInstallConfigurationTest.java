package com.ibm.usmi.client.cas.setup;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Loading the agent manager settings. */
public class AMInstallConfigurationTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A stored password that cannot be decoded fails the load instead of keeping the default. */
    @Test(expected = IOException.class)
    public void undecodablePasswordFailsTheLoad() throws IOException {
        File file = folder.newFile(AMInstallConfiguration.DEFAULT_CONFIG_FILE);
        FileWriter writer = new FileWriter(file);
        writer.write("IPAddress=127.0.0.1\nAgentManagerUserID=manager\nAgentManagerPassword=secret\n");
        writer.close();

        new AMInstallConfiguration().loadConfiguration(file);
    }
}
