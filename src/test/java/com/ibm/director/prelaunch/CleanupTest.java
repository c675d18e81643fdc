/*
 * Writes data/deletedFiles.store listing one existing file and one that never existed, then runs
 * Cleanup through ProgramRun with twg.directory.root set to the temporary folder. It checks the
 * exit code, that the existing file is gone and the store is left empty, and that
 * log/prelaunchcleanup.log records each path as deleted or as not existing.
 */
package com.ibm.director.prelaunch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syrerio.twg.libs.ProgramRun;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CleanupTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   @Test
   public void theFilesListedInTheStoreAreDeletedAndTheStoreEmptied() throws Exception
   {
      File root = tmp.getRoot();
      // The data and log folders must exist beforehand: the store is written into data, and the
      // log is read from log.
      new File(root, "data").mkdirs();
      new File(root, "log").mkdirs();
      File old = tmp.newFile("old.tmp");
      File store = new File(root, "data/deletedFiles.store");
      Files.write(store.toPath(), (old.getPath() + "\n" + new File(root, "gone.tmp").getPath() + "\n").getBytes(StandardCharsets.UTF_8));
      ProgramRun r = ProgramRun.run(root, null, Collections.singletonList("twg.directory.root=" + root), Cleanup.class);
      // The program's output is the assertion message, so it is shown whenever the exit code is
      // not 0.
      assertEquals(r.output, 0, r.exitCode);
      assertFalse(old.exists());
      assertEquals(0, store.length());
      String log = new String(Files.readAllBytes(new File(root, "log/prelaunchcleanup.log").toPath()), StandardCharsets.UTF_8);
      assertTrue(log, log.contains("File Deleted : " + old.getPath()));
      assertTrue(log, log.contains("File Does not exist : " + new File(root, "gone.tmp").getPath()));
   }
}
