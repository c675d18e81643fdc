/*
 * Runs USMSReset from a bin folder under a temporary root given as DIRECTOR_HOME, then checks what
 * is left in the data folder. The helper creates parent folders before writing. The layout has a
 * license key and a nested file in data, one defaults file under proddata, and an overrides file
 * naming both folders.
 */
package com.ibm.usmi.kernel.persistence;

import static org.junit.Assert.assertEquals;

import com.syrerio.twg.libs.ProgramRun;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class USMSResetTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   private static void write(File f, String text) throws Exception
   {
      f.getParentFile().mkdirs();
      Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
   }

   @Test
   public void theDataFilesAreReplacedByTheDefaultsButThePreservedOnes() throws Exception
   {
      File root = tmp.getRoot();
      write(new File(root, "data/license.key"), "keep");
      write(new File(root, "data/sub/stuff.dat"), "x");
      write(new File(root, "proddata/defaults/Default.properties"), "d");
      // Backslashes are doubled because backslash is an escape in properties text; without this,
      // Windows paths would lose their separators.
      write(new File(root, "lwi/conf/overrides/USMIKernel.properties"), "twg.directory.data=" + new File(root, "data").getPath().replace("\\", "\\\\")
            + "\ntwg.directory.proddata=" + new File(root, "proddata").getPath().replace("\\", "\\\\") + "\n");
      File bin = new File(root, "bin");
      bin.mkdirs();
      ProgramRun r = ProgramRun.run(bin, null, Collections.<String>emptyList(),
            Collections.singletonMap("DIRECTOR_HOME", root.getPath() + File.separator), USMSReset.class);
      assertEquals(r.output, 0, r.exitCode);
      String[] left = new File(root, "data").list();
      Arrays.sort(left);
      // sub and its file are gone, license.key is kept, and Default.properties has been copied in
      // from proddata/defaults.
      assertEquals(Arrays.asList("Default.properties", "license.key"), Arrays.asList(left));
   }
}
