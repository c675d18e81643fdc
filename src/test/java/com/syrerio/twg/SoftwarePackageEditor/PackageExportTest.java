package com.syrerio.twg.SoftwarePackageEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;

import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgCustom;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgFactory;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgFile;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgFileMode;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgOSUnix;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGFilePackContext;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;
import com.syrerio.twg.libs.ProgramRun;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.zip.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PackageExportTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   /**
    * A package built as the editor's writer builds it (the package saved into its definition,
    * its files packed into the block), then exported by SAExportWriter: the archive holds the
    * definition and the block, and the definition loads back into the same package.
    */
   @Test
   public void aPackageTheEditorBuildsIsExported() throws Exception
   {
      File src = tmp.newFile("a.txt");
      Files.write(src.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
      PkgCustom pkg = new PkgCustom();
      pkg.setName("Demo, one");
      pkg.addFile(new PkgFile(src.getPath(), "a.txt"));
      PkgOSUnix linux = (PkgOSUnix) PkgFactory.createOS(PkgFactory.OS_LINUX, true);
      linux.setPlatformPrefix("/opt/demo");
      linux.setFileMode(new PkgFileMode(0644));
      linux.setPreUser("root");
      pkg.addOS(linux);
      TWGPackageDefinition def = new TWGPackageDefinition();
      pkg.save(def);
      String fp = def.toString();

      String prefix = new File(tmp.getRoot(), "demo").getPath();
      TWGFilePackContext fpc = new TWGFilePackContext(new ByteArrayInputStream(fp.getBytes("UTF8")), prefix);
      assertEquals(0, fpc.fp_operation());
      Files.write(new File(prefix + ".fp").toPath(), fp.getBytes(StandardCharsets.UTF_8));

      ProgramRun r = ProgramRun.run(tmp.getRoot(), null, Collections.<String>emptyList(), SAExportWriter.class, prefix);
      assertEquals(r.output, 0, r.exitCode);
      try (ZipFile zip = new ZipFile(prefix + ".bfp"))
      {
         assertArrayEquals(Files.readAllBytes(new File(prefix + ".blk").toPath()),
               zip.getInputStream(zip.getEntry("PackCont.blk")).readAllBytes());
         PkgCustom back = (PkgCustom) PkgFactory.create(
               new TWGPackageDefinition(zip.getInputStream(zip.getEntry("PackDef.fp"))), null);
         assertEquals("Demo, one", back.getName());
         assertEquals(1, back.getFiles().size());
         PkgOSUnix os = (PkgOSUnix) back.getOS(PkgFactory.OS_LINUX);
         assertEquals("/opt/demo", os.getPlatformPrefix());
         assertEquals(0644, os.getFileMode().get());
         assertEquals("root", os.getPreUser());
      }
   }
}
