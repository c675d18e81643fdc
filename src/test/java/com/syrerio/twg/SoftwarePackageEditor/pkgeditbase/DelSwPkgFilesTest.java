/*
 * Runs DelSwPkgFiles in its own process over a temporary root, twice. With no registry entry
 * naming the package store, it must exit with 1. Once Registry.properties names a store folder, it
 * must exit with 0 after deleting that folder's .fp, .blk, .xml and .jar files, while keep.txt and
 * .b.jar remain.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkgeditbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrerio.twg.libs.ProgramRun;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DelSwPkgFilesTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   @Test
   public void thePackageFilesOfTheRegisteredStoreAreDeleted() throws Exception
   {
      File root = tmp.getRoot();
      List<String> props = Collections.singletonList("twg.directory.root=" + root);
      ProgramRun r = ProgramRun.run(root, null, props, DelSwPkgFiles.class);
      // The process output is the failure message, so an unexpected exit code shows what the
      // program printed.
      assertEquals(r.output, 1, r.exitCode);

      File store = tmp.newFolder("SwDistPk");
      // .b.jar ends in .jar yet must survive, because its name starts with a dot.
      for (String name : new String[] { "a.fp", "a.blk", "a.xml", "a.jar", "keep.txt", ".b.jar" })
         new File(store, name).createNewFile();
      new File(root, "data").mkdirs();
      // Written in properties syntax: the Java literal puts two backslashes in the file, which a
      // properties reader takes as one. Backslashes in the path are doubled for the same reason.
      // ISO_8859_1 is the encoding the properties format reads by default.
      Files.write(new File(root, "data/Registry.properties").toPath(),
            ("CurrentVersion\\\\SwDistPk=" + store.getPath().replace("\\", "\\\\") + "\n").getBytes(StandardCharsets.ISO_8859_1));
      r = ProgramRun.run(root, null, props, DelSwPkgFiles.class);
      assertEquals(r.output, 0, r.exitCode);
      String[] left = store.list();
      // File.list gives no fixed order, so the names are sorted before comparing.
      Arrays.sort(left);
      assertEquals(Arrays.asList(".b.jar", "keep.txt"), Arrays.asList(left));
   }
}
