/*
 * Exercises setsvrnonstop on a copy of the shipped nonstop.properties placed under a temporary
 * install root. With no operand the command prints the current state, one operand stores a new
 * restart value, and two operands are refused. Both tests use the same root and the same
 * twg.directory.root setting, so the second test copies the file only when it is missing and
 * deletes only a copy it made itself.
 */
package com.ibm.usmi.kernel.localsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Properties;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * setsvrnonstop on the restart setting that the launcher ships: the operand 1 stores 5 (restarted),
 * and the stored value is read back as the state.
 */
public class DirMgmtCommandsTest
{
   /**
    * A class rule gives every test the same folder, which matters because the command reads the
    * root once, when its class loads.
    */
   @ClassRule
   public static TemporaryFolder root = new TemporaryFolder();

   @Test
   public void setsvrnonstopShowsAndSetsTheShippedRestartSetting() throws Exception
   {
      // This is where, under the root, the command finds its settings.
      File file = new File(root.getRoot(), "lwi/runtime/nonstop/config/nonstop.properties");
      file.getParentFile().mkdirs();
      try (InputStream in = DirMgmtCommandsTest.class.getResourceAsStream("/lwi/runtime/nonstop/config/nonstop.properties"))
      {
         // Files.copy without options throws if the target exists, which is why the second test
         // checks first.
         Files.copy(in, file.toPath());
      }
      // the command reads the root when its class is loaded
      System.setProperty("twg.directory.root", root.getRoot().getPath());
      DirMgmtCommands commands = new DirMgmtCommands();

      // The shipped value reads as not restarted.
      assertEquals("The server is not restarted when it stops unexpectedly.", run(commands));
      StringWriter out = new StringWriter(), err = new StringWriter();
      // The single operand 1 must succeed with return code 0.
      assertEquals(err.toString(), 0, commands.setsvrnonstop(Locale.US, new String[] { "1" }, new String[0], out, err, null));
      Properties stored = new Properties();
      try (InputStream in = new FileInputStream(file))
      {
         stored.load(in);
      }
      // The stored value is read from the file itself, not through the command.
      assertEquals("5", stored.getProperty("restart"));
      // Reading back through the command now gives the restarted state.
      assertEquals("The server is restarted when it stops unexpectedly.", run(commands));
   }

   @Test
   public void setsvrnonstopRefusesASecondOperand() throws Exception
   {
      File file = new File(root.getRoot(), "lwi/runtime/nonstop/config/nonstop.properties");
      // created records whether this test placed the file, so the finally block removes only its
      // own copy and leaves one from the other test.
      boolean created = !file.exists();
      if (created)
      {
         file.getParentFile().mkdirs();
         try (InputStream in = DirMgmtCommandsTest.class.getResourceAsStream("/lwi/runtime/nonstop/config/nonstop.properties"))
         {
            Files.copy(in, file.toPath());
         }
      }
      System.setProperty("twg.directory.root", root.getRoot().getPath());
      try
      {
         StringWriter out = new StringWriter(), err = new StringWriter();
         // Two operands must give return code 1.
         assertEquals(1, new DirMgmtCommands().setsvrnonstop(Locale.US, new String[] { "0", "1" }, new String[0], out, err, null));
      }
      finally
      {
         if (created)
         {
            file.delete();
         }
      }
   }

   /**
    * Runs setsvrnonstop with no operand, fails with the error text if the return code is not 0,
    * and returns the trimmed output line.
    */
   private static String run(DirMgmtCommands commands) throws Exception
   {
      StringWriter out = new StringWriter(), err = new StringWriter();
      int rc = commands.setsvrnonstop(Locale.US, new String[0], new String[0], out, err, null);
      assertTrue(err.toString(), rc == 0);
      return out.toString().trim();
   }
}
