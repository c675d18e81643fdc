/*
 * Runs StorageControlExt's Save operation against a fake install. TPC_HOME points at a temporary
 * folder holding an empty version.txt, and the directory root holds StorageControl/bin/SCSave.sh.
 * The script writes thousands of lines to both stdout and stderr and then exits 0. The test
 * expects Success within 30 seconds, and both system properties are put back afterwards.
 */
package com.ibm.director.storage.tpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeFalse;

import com.ibm.usmi.kernel.persistence.IPersistenceExtension.Operation;
import com.ibm.usmi.kernel.persistence.IPersistenceExtension.ReturnCode;
import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;
import org.junit.Test;

public class StorageControlExtTest
{
    /** A save script that writes more than a pipe holds, to stdout and stderr. */
    @Test(timeout = 30000)
    public void aSaveScriptWithMuchOutputCompletes() throws Exception
    {
        // The save script is a shell script, so the test is skipped on Windows.
        assumeFalse(System.getProperty("os.name").contains("Win"));
        File tpc = Files.createTempDirectory("tpc").toFile();
        new File(tpc, "version.txt").createNewFile();
        File root = Files.createTempDirectory("dir").toFile();
        File bin = new File(root, "StorageControl" + File.separator + "bin");
        bin.mkdirs();
        File script = new File(bin, "SCSave.sh");
        // The script writes 3000 lines to stdout and 3000 to stderr, more than a pipe buffer
        // holds. It blocks until the parent drains both streams, so the timeout catches a save
        // that never reads them.
        Files.write(script.toPath(),
                "#!/bin/sh\ni=0\nwhile [ $i -lt 3000 ]; do\n  echo \"saving table $i of the storage control database\"\n  echo \"warning $i\" >&2\n  i=$((i+1))\ndone\nexit 0\n".getBytes("UTF8"));
        script.setExecutable(true);
        // The previous values are kept so that finally can put them back.
        String oldTpc = System.getProperty("TPC_HOME");
        String oldRoot = System.getProperty("twg.directory.root");
        System.setProperty("TPC_HOME", tpc.getPath());
        System.setProperty("twg.directory.root", root.getPath());
        try {
            assertEquals(ReturnCode.Success,
                    new StorageControlExt().execute(Operation.Save, new StringWriter(), root.getPath()));
        } finally {
            restore("TPC_HOME", oldTpc);
            restore("twg.directory.root", oldRoot);
        }
    }

    /**
     * A previously unset property is cleared, because System.setProperty rejects a null value.
     */
    private static void restore(String key, String value)
    {
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }
}
