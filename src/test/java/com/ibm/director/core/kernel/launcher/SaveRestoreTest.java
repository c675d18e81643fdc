package com.ibm.director.core.kernel.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syrerio.twg.libs.ProgramRun;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The server's data saved, restored and reset by its start command with the action property (the
 * persistence tool runs instead of the kernel, and the process ends when it is done).
 */
public class SaveRestoreTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   private File root;

   private ProgramRun launch(String... props) throws Exception
   {
      String[] all = Arrays.copyOf(props, props.length + 1);
      all[props.length] = "--add-opens=java.base/java.net=ALL-UNNAMED";
      // The start command runs in ROOT/lwi/runtime/USMiMain; the tool writes its messages to ROOT/bin
      File dir = new File(root, "lwi/runtime/USMiMain");
      dir.mkdirs();
      ProgramRun r = ProgramRun.run(dir, null, Arrays.asList(all), Launcher.class, root.getPath());
      assertEquals(r.output, 0, r.exitCode);
      return r;
   }

   private String read(String name) throws Exception
   {
      return new String(Files.readAllBytes(new File(root, name).toPath()), StandardCharsets.UTF_8);
   }

   @Test
   public void aRestoreBringsBackTheSavedDataAndAResetKeepsOnlyWhatItPreserves() throws Exception
   {
      root = tmp.newFolder("root");
      File saves = tmp.newFolder("saves");
      launch("action=save", "savedirectory=" + saves);
      assertTrue(new File(saves, "save.1").isFile());
      assertTrue(new File(saves, "usmssave.1/security/SecurityConfig.xml").isFile());
      assertTrue(read("bin/message.txt"), read("bin/message.txt").contains("Operation completed successfully."));

      String config = read("data/security/SecurityConfig.xml");
      Files.write(new File(root, "data/security/SecurityConfig.xml").toPath(), "changed".getBytes(StandardCharsets.UTF_8));
      File later = new File(root, "data/made-after-save.txt");
      later.createNewFile();
      launch("action=restore", "restoresave=" + new File(saves, "save.1"));
      assertEquals(config, read("data/security/SecurityConfig.xml"));
      assertFalse(later.exists());

      launch("action=restore", "restoresave=save.7");
      assertTrue(read("bin/message.txt"), read("bin/message.txt").contains("Operation completed with errors."));

      new File(root, "proddata/defaults").mkdirs();
      Files.write(new File(root, "proddata/defaults/Default.properties").toPath(), "a=b\n".getBytes(StandardCharsets.UTF_8));
      File before = new File(root, "data/made-before-reset.txt");
      before.createNewFile();
      launch("action=reset");
      // the data folder holds the defaults again (the shipped data files, and the one added) and, preserved, the
      // CIM client's key (cim/keystore), and nothing else
      String[] left = new File(root, "data").list();
      String[] defaults = Arrays.copyOf(new File(root, "proddata/defaults").list(), new File(root, "proddata/defaults").list().length + 1);
      defaults[defaults.length - 1] = "cim";
      Arrays.sort(left);
      Arrays.sort(defaults);
      assertEquals(Arrays.asList(defaults), Arrays.asList(left));
      assertFalse(before.exists());
   }
}
