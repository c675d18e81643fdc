/*
 * Runs two command-line programs through ProgramRun, each rooted at a fresh temporary folder with
 * no standard input and no extra properties, and checks what they print and their exit code.
 */
package com.syrerio.twg.alertmgr.cli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrerio.twg.libs.ProgramRun;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DirEventTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   @Test
   public void anUnknownOptionIsNamedInTheHelp() throws Exception
   {
      // An unknown option still ends with exit code 0; the output must name the offending "-x" and
      // also show the help, seen through the "-pe" option it lists.
      ProgramRun r = ProgramRun.run(tmp.getRoot(), null, Collections.<String>emptyList(), DirEvent.class, "-x");
      assertEquals(0, r.exitCode);
      assertTrue(r.output, r.output.contains("Unknown input or missing value: -x"));
      assertTrue(r.output, r.output.contains("-pe"));
   }

   @Test
   public void doHashTxtPrintsTheMd5OfTheWordsJoined() throws Exception
   {
      // MD5 of "Server Agent", given as words and with {space} leading
      ProgramRun r = ProgramRun.run(tmp.getRoot(), null, Collections.<String>emptyList(), DoHashTxt.class, "Server", "Agent");
      assertEquals("e46f55436cb8e351262fe1826f4adc78", r.output.trim());
      // Putting the "{space}" token ahead of the same two words must give a different digest, so
      // the token changes the text that gets hashed.
      r = ProgramRun.run(tmp.getRoot(), null, Collections.<String>emptyList(), DoHashTxt.class, "{space}", "Server", "Agent");
      assertEquals("726f7e60b3c93fef4a2741d94b87c9e6", r.output.trim());
   }
}
