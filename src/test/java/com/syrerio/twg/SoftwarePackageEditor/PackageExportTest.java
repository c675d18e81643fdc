package com.syrerio.twg.SoftwarePackageEditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgCustom;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgFactory;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgFile;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgFileMode;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgOSUnix;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.PackageMisc;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ProgramRun;
import com.syrerio.twg.libs.ServiceNode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PackageExportTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   /**
    * The editor's writer builds a package (its definition and the block of its files) and sends
    * it to the package task server, here a node that stores them as that server's add command
    * does; SAExportWriter exports the store: the archive holds the definition and the block, and
    * the definition loads back into the same package.
    */
   @Test
   public void aPackageTheEditorWritesIsExported() throws Exception
   {
      if (System.getProperty("twg.directory.root") == null)
         System.setProperty("twg.directory.root", tmp.newFolder("root").getPath());
      File store = tmp.newFolder("store");
      ServiceNode server = new ServiceNode("TWGPackageTaskServer")
      {
         public boolean CommandReceived(Command cmd)
         {
            try
            {
               String desc = new String((char[]) cmd.GetObjectFromInputParm(1));
               Files.write(new File(store, "p1.fp").toPath(), desc.getBytes(StandardCharsets.UTF_8));
               Files.write(new File(store, "p1.blk").toPath(), cmd.InputParm(2));
               cmd.AddObjectAsOutputParm("Tivoli|TWGSwPkg|p1.blk");
               cmd.SetReturnCode(1);
            }
            catch (Exception e)
            {
               cmd.SetReturnCode(2);
            }
            return true;
         }
      };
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

      CompletableFuture<String> written = new CompletableFuture<>();
      PkgWriter w = new PkgWriter("Demo, one", pkg, PkgWriter.LOCAL_TO_SERVER_CREATE, null);
      w.addPkgWriterListener((taskId, rc) -> written.complete(rc + " " + taskId));
      w.run();
      assertEquals("0 Tivoli|TWGSwPkg|p1.blk", written.get(60, TimeUnit.SECONDS));
      server.Close();

      File out = tmp.newFolder("out");
      ProgramRun r = ProgramRun.run(tmp.getRoot(), null, Collections.<String>emptyList(), SAExportWriter.class,
            "-d", store.getPath(), out.getPath());
      assertEquals(r.output, 0, r.exitCode);
      try (ZipFile zip = new ZipFile(new File(out, "_Demo, one_.bfp")))
      {
         assertArrayEquals(Files.readAllBytes(new File(store, "p1.blk").toPath()),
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

   /**
    * A native package file imported with its archive takes the folder of the entry that bears its
    * name, not that of an entry whose name merely ends with it.
    */
   @Test
   public void anImportedFileTakesTheFolderOfItsOwnEntry() throws Exception
   {
      File spbFile = tmp.newFile("p.spb");
      try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(spbFile)))
      {
         z.putNextEntry(new ZipEntry("docs/data.txt"));
         z.closeEntry();
         z.putNextEntry(new ZipEntry("bin/a.txt"));
         z.closeEntry();
      }
      TWGPackageDefinition fp = new TWGPackageDefinition("package_title = p\n%\n\"c:\\src\\a.txt\" d=\"a.txt\"\n%\n%\n");
      try (ZipFile spb = new ZipFile(spbFile))
      {
         PkgUtilities.adjustFPSourcePaths(fp, spb);
      }
      assertEquals(PackageMisc.getConTempDir().replace('\\', '/') + "/bin/a.txt",
            ((TWGPackageDefinition.FileEntry) fp.getFiles().get(0)).source);
   }

   /**
    * A block unpacked where an older, longer copy of its file lies (the writer unpacks into the
    * console's temporary folder each time) gives the file as packed, without the old tail.
    */
   @Test
   public void aFileUnpackedOverALongerOneKeepsOnlyItsOwnBytes() throws Exception
   {
      File target = tmp.newFolder("unpacked");
      Files.write(new File(target, "a.txt").toPath(), "hello, an older and longer text".getBytes(StandardCharsets.UTF_8));
      File blk = tmp.newFile("p.blk");
      Files.write(blk.toPath(), ("     6" + cpio(0100644, "first", "") + cpio(0100644, "a.txt", "hello")
            + cpio(0, "TRAILER!!!", "")).getBytes(StandardCharsets.UTF_8));
      AtomicInteger rc = new AtomicInteger(1);
      BlockExtractor x = new BlockExtractor(blk.getPath(), target.getPath());
      x.addListener(rc::set);
      x.run();
      assertEquals(0, rc.get());
      assertEquals("hello", new String(Files.readAllBytes(new File(target, "a.txt").toPath()), StandardCharsets.UTF_8));
   }

   /** One "070702" entry: magic, thirteen 8-digit hex fields, the name with its NUL, the data. */
   public static String cpio(int mode, String name, String data)
   {
      return String.format("070702%08X%08X%08X%08X%08X%08X%08X%08X%08X%08X%08X%08X%08X", 0, mode, 0, 0, 1, 0,
            data.length(), 0, 0, 0, 0, name.length() + 1, 0) + name + "\0" + data;
   }
}
