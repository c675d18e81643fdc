/*
 * Runs Validation's Validate entry as a program three times, with DIRECTOR_HOME set to a temporary
 * folder, and checks each exit code against the printed output.
 */
package com.ibm.usmi.kernel.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrerio.twg.libs.ProgramRun;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The smsave and smrestore scripts' check of their command line. */
public class ValidationTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   @Test
   public void aSaveGoesOnAndAWrongSwitchOrHelpStopsIt() throws Exception
   {
      List<String> none = Collections.emptyList();
      Map<String, String> env = Collections.singletonMap("DIRECTOR_HOME", tmp.getRoot().getPath());
      // A save with -targetDir is accepted (exit 0), and its output names smsave.log.
      ProgramRun r = ProgramRun.run(tmp.getRoot(), null, none, env, Validation.class, "Validate", "Save", "-targetDir", tmp.getRoot().getPath());
      assertEquals(r.output, 0, r.exitCode);
      assertTrue(r.output, r.output.contains("smsave.log"));
      // An unknown switch stops the save with exit 1 and prints the smsave syntax.
      r = ProgramRun.run(tmp.getRoot(), null, none, env, Validation.class, "Validate", "Save", "-bogus");
      assertEquals(r.output, 1, r.exitCode);
      assertTrue(r.output, r.output.contains("Syntax: smsave"));
      // A restore whose -sourceDir is this temporary folder is expected to be rejected with exit
      // 1.
      r = ProgramRun.run(tmp.getRoot(), null, none, env, Validation.class, "Validate", "Restore", "-sourceDir", tmp.getRoot().getPath());
      assertEquals(r.output, 1, r.exitCode);
   }
}
