/*
 * Runs MakeVersion through ProgramRun and checks that it exits with code 2 when writing its output
 * file fails.
 */
package com.syrerio.twg.tools;

import static org.junit.Assert.assertEquals;

import com.syrerio.twg.libs.ProgramRun;
import java.io.File;
import java.util.Collections;
import org.junit.Assume;
import org.junit.Test;

public class MakeVersionTest
{
  @Test
  public void failedWriteExitsWithCode2()
    throws Exception
  {
    File full = new File("/dev/full");
    // Writes to /dev/full fail for lack of space, so the test is skipped where that device does
    // not exist.
    Assume.assumeTrue(full.exists());
    ProgramRun run = ProgramRun.run(new File("."), null, Collections.<String>emptyList(), MakeVersion.class,
      "5", "2", "1", full.getPath(), "b42");
    // The program output is the failure message, so a wrong exit code shows what was printed.
    assertEquals(run.output, 2, run.exitCode);
  }
}
