/*
 * Runs RasNote through ProgramRun in a temporary folder with three typed lines of input. The
 * output must show the first line logged as SEVERE and "Exiting...", and the exit code must be 0.
 */
package com.syrerio.twg.engine.cli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrerio.twg.libs.ProgramRun;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RasNoteTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   @Test
   public void eachTypedNoteGoesToTheRasLogUntilAnEmptyLine() throws Exception
   {
      // The empty line between the notes ends the input, so the third line, "not logged", never
      // becomes a note.
      ProgramRun r = ProgramRun.run(tmp.getRoot(), "Disk replaced\n\nnot logged\n", Collections.<String>emptyList(), RasNote.class);
      assertEquals(0, r.exitCode);
      assertTrue(r.output, r.output.contains("SEVERE: Disk replaced"));
      assertTrue(r.output, r.output.contains("Exiting..."));
      assertTrue(r.output, !r.output.contains("not logged"));
   }
}
