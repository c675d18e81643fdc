/*
 * LocalShell extends BaseProtocol so that each command the session executes runs through sh -c on
 * this machine in a given folder and comes back as a ProgramOutput with return code, stdout and
 * stderr. The test puts a sys_vendor file and a twgagent.uid file holding one long into a
 * temporary folder, builds SystemEnvironment on that session with relative paths, and checks the
 * manufacturer and GUID it reads through the session.
 */
package com.ibm.sysmgmt.core.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.tivoli.remoteaccess.BaseProtocol;
import com.ibm.tivoli.remoteaccess.ProgramOutput;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;

/** A remote system's environment reads the agent's id file and the DMI values through the session. */
public class RemoteSystemEnvironmentTest {

    /** A session whose "remote" host is this machine's shell, started in its own home folder. */
    static class LocalShell extends BaseProtocol {
        /**
         * Working folder of every command, so relative paths resolve against it.
         */
        private final File home;

        LocalShell(File home) {
            // connect and disconnect do nothing and connected always returns true, so no real
            // connection is made.
            super("user", null, "localhost");
            this.home = home;
        }

        protected void connect() {
        }

        protected void disconnect() {
        }

        protected boolean connected() {
            return true;
        }

        protected int port() {
            return 22;
        }

        protected ProgramOutput execute(String command, byte[] input, int timeout) {
            try {
                // sh -c runs the whole command string, so pipes and redirections in it work as in
                // a shell.
                Process p = new ProcessBuilder("sh", "-c", command).directory(home).start();
                // Closing stdin at once gives any command that reads input an immediate end of
                // file.
                p.getOutputStream().close();
                // Both streams are read to the end before waitFor, so the output is complete when
                // the return code is taken.
                byte[] out = p.getInputStream().readAllBytes();
                byte[] err = p.getErrorStream().readAllBytes();
                int rc = p.waitFor();
                // An anonymous subclass whose initializer sets return code, stdout and stderr,
                // built with the UTF-8 charset.
                return new ProgramOutput(StandardCharsets.UTF_8) {
                    {
                        setReturnCode(rc);
                        setStdout(out);
                        setStderr(err);
                    }
                };
            } catch (Exception e) {
                // Any failure to start, read or wait becomes an unchecked exception, as execute
                // declares none.
                throw new IllegalStateException(e);
            }
        }
    }

    @Test
    public void readsGuidAndDmiThroughTheSession() throws Exception {
        File dir = Files.createTempDirectory("remote").toFile();
        Files.write(new File(dir, "sys_vendor").toPath(), "Maker Inc.\n".getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream uid = new ByteArrayOutputStream();
        // writeLong stores 8 bytes big-endian, 00 00 1a 2b 3c 4d 5e 6f; the expected GUID
        // 1a2b3c4d5e6f is that value in hex without the leading zero bytes.
        new DataOutputStream(uid).writeLong(0x1a2b3c4d5e6fL);
        File uidFile = new File(dir, "twgagent.uid");
        Files.write(uidFile.toPath(), uid.toByteArray());

        // Relative paths: only the session's side finds them.
        SystemEnvironment env = new SystemEnvironment(".", "twgagent.uid", new LocalShell(dir));
        assertEquals("Maker Inc.", env.getManufacturer());
        assertEquals("1a2b3c4d5e6f", env.getSystemGUID());

        // Removing the file after a successful read shows the next call reads again instead of
        // returning a kept value.
        uidFile.delete();
        try {
            env.getSystemGUID();
            fail("no id file, no id");
        } catch (SystemRuntimeException e) {
            // expected
        }
    }
}
