package com.syrerio.twg.SoftwarePackageEditor.pkgeditbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrerio.twg.libs.ProgramRun;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TWGFilePackContextTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   /**
    * The packer builds the block of a package definition whose folder line names its destination
    * and then the descend option: each file of the folder is packed under its own path below
    * that destination.
    */
   @Test
   public void aDescendedFolderPacksEachFileBelowItsDestination() throws Exception
   {
      File root = tmp.newFolder("root");
      new File(root, "log").mkdirs();
      new File(root, "data").mkdirs();
      new File(root, "data/license.key").createNewFile();
      File src = tmp.newFolder("src");
      Files.write(new File(src, "a.txt").toPath(), "hello".getBytes(StandardCharsets.UTF_8));
      File fp = new File(tmp.getRoot(), "demo.fp");
      Files.write(fp.toPath(), ("package_label=\"Demo\"\n%\n" + src.getPath() + " dest=opt/demo opt=descend\n%\n")
            .getBytes(StandardCharsets.UTF_8));
      ProgramRun r = ProgramRun.run(tmp.getRoot(), null, Collections.singletonList("twg.directory.root=" + root),
            TWGFilePackContext.class, fp.getPath());
      assertEquals(r.output, 0, r.exitCode);
      String blk = new String(Files.readAllBytes(new File(tmp.getRoot(), "demo.blk").toPath()), StandardCharsets.ISO_8859_1);
      assertTrue(blk.replace('\0', ' '), blk.contains("opt/demo/a.txt\0hello"));
   }
}
