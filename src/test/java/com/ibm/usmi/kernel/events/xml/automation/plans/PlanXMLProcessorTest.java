/*
 * Runs PlanXMLProcessor as a separate program on a plan file that does not exist, and checks its
 * exit code and what it prints.
 */
package com.ibm.usmi.kernel.events.xml.automation.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syrerio.twg.libs.ProgramRun;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PlanXMLProcessorTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   @Test
   public void aMissingPlanFileEndsWithTheSyntaxSummary() throws Exception
   {
      // nosuch.xml is never created in the temporary folder.
      ProgramRun r = ProgramRun.run(tmp.getRoot(), null, Collections.<String>emptyList(), PlanXMLProcessor.class, "nosuch.xml");
      // The missing file still ends with exit code 0.
      assertEquals(0, r.exitCode);
      assertTrue(r.output, r.output.contains("FileNotFoundException"));
      // The syntax summary is still printed, with a count of zero.
      assertTrue(r.output, r.output.contains("Total number of errors and warnings: 0"));
      // The run must reach the summary without a NullPointerException on the way.
      assertFalse(r.output, r.output.contains("NullPointerException"));
   }
}
