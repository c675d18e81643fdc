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
      ProgramRun r = ProgramRun.run(tmp.getRoot(), null, Collections.<String>emptyList(), DirEvent.class, "-x");
      assertEquals(0, r.exitCode);
      assertTrue(r.output, r.output.contains("Unknown input or missing value: -x"));
      assertTrue(r.output, r.output.contains("-pe"));
   }
}
