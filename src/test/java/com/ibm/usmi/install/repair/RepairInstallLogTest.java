/*
 * Runs RepairInstallLog as a separate program with os.name set through ProgramRun and checks how
 * it rewrites a UTF-16LE log named dirserverinst.log. On Windows, a line holding a password
 * property is cut after its first marker, a fixed notice replaces the rest, and the run reports
 * how many lines it fixed. On other systems the log keeps its text, and another log in the same
 * folder is not touched.
 */
package com.ibm.usmi.install.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syrerio.twg.libs.ProgramRun;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RepairInstallLogTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   /**
    * Encoding with UTF-16LE writes no byte order mark, and the file is decoded the same way so the
    * text can be compared whole.
    */
   private static final Charset UTF16LE = Charset.forName("UTF-16LE");

   @Test
   public void theInstallLogsPasswordsAreMaskedOnWindowsOnly() throws Exception
   {
      File log = new File(tmp.getRoot(), "dirserverinst.log");
      File other = new File(tmp.getRoot(), "other.log");
      String text = "Property(S): INSTALLDIR = C:\\Dir\nProperty(S): ACCT_PASS = hunter2\nProperty(S): MGR_REG_PWD = s3cr3t\n";
      Files.write(log.toPath(), text.getBytes(UTF16LE));
      Files.write(other.toPath(), text.getBytes(UTF16LE));
      // SystemRoot points at the temporary folder, where both logs are written.
      java.util.Map<String, String> env = Collections.singletonMap("SystemRoot", tmp.getRoot().getPath());

      // The exit code is not checked here, only that the log text is the same after the run.
      ProgramRun.run(tmp.getRoot(), null, Collections.singletonList("os.name=Linux"), env, RepairInstallLog.class);
      assertEquals(text, new String(Files.readAllBytes(log.toPath()), UTF16LE));

      ProgramRun r = ProgramRun.run(tmp.getRoot(), null, Collections.singletonList("os.name=Windows 10"), env, RepairInstallLog.class);
      assertEquals(r.output, 0, r.exitCode);
      String repaired = new String(Files.readAllBytes(log.toPath()), UTF16LE);
      // The first line keeps its text and ends with this platform's line separator, and the second
      // line is cut right after "ACCT_PASS = ".
      assertTrue(repaired, repaired.startsWith("Property(S): INSTALLDIR = C:\\Dir" + System.lineSeparator()
            + "Property(S): ACCT_PASS = Remainder of this line removed for security purposes."));
      assertFalse(repaired, repaired.contains("hunter2") || repaired.contains("s3cr3t"));
      // Two lines hold markers, ACCT_PASS and MGR_REG_PWD, so the reported count is 2.
      assertTrue(repaired, repaired.contains("the number of fixes was: 2"));
      // other.log has the same text but a different name, so it must keep its contents.
      assertEquals(text, new String(Files.readAllBytes(other.toPath()), UTF16LE));
   }

   @Test
   public void aLineIsCutAtItsFirstMarker() throws Exception
   {
      File log = new File(tmp.getRoot(), "dirserverinst.log");
      // MGR_REG_PWD comes before ACCT_PASS on this line, so cutting at the first marker also
      // removes the second password.
      Files.write(log.toPath(), "Property(S): MGR_REG_PWD = s3cr3t ACCT_PASS = hunter2\n".getBytes(UTF16LE));
      java.util.Map<String, String> env = Collections.singletonMap("SystemRoot", tmp.getRoot().getPath());

      ProgramRun r = ProgramRun.run(tmp.getRoot(), null, Collections.singletonList("os.name=Windows 10"), env, RepairInstallLog.class);
      assertEquals(r.output, 0, r.exitCode);
      String repaired = new String(Files.readAllBytes(log.toPath()), UTF16LE);
      assertTrue(repaired, repaired.startsWith("Property(S): MGR_REG_PWD = Remainder of this line removed for security purposes."));
   }
}
