/*
 * Runs command-line tools of the engine as separate program runs through one helper. Each run
 * checks the exit code and the printed text when arguments are missing, incomplete or invalid.
 * Some refusals end with a nonzero code. Printing a tool's syntax with no arguments, and refusing
 * a bad keyword or UID, each end with code 0.
 */
package com.syrerio.twg.engine.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrerio.twg.alertmgr.Genevent;
import com.syrerio.twg.engine.SendPopup;
import com.syrerio.twg.engine.cli.GetObjectAttribs;
import com.syrerio.twg.libs.ProgramRun;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The command-line checks of the engine's tools that talk to the server, which refuse their
 * arguments before they reach it.
 */
public class EngineToolsArgumentsTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   /**
    * Fixes the folder and the null second argument, so each test chooses only the properties, the
    * main class and the tool's arguments.
    */
   private ProgramRun run(List<String> props, Class<?> main, String... args) throws Exception
   {
      return ProgramRun.run(tmp.getRoot(), null, props, main, args);
   }

   @Test
   public void getObjectAttribsWithoutTargetsEndsWithCode2() throws Exception
   {
      // An option with no values after it fails on the target check, with code 2.
      ProgramRun r = run(Collections.<String>emptyList(), GetObjectAttribs.class, "-objectid");
      assertEquals(2, r.exitCode);
      assertTrue(r.output, r.output.contains("ERROR: No targets"));
      // A different option with no value fails earlier, on the parameter check, with code 1. The
      // two codes tell the failure paths apart.
      r = run(Collections.<String>emptyList(), GetObjectAttribs.class, "-classname");
      assertEquals(1, r.exitCode);
      assertTrue(r.output, r.output.contains("ERROR: Bad parameters"));
   }

   @Test
   public void sendPopupNeedsATitleATextAndAUser() throws Exception
   {
      // Only two of the three required arguments are given, so the tool prints its usage line and
      // ends with code 1.
      ProgramRun r = run(Collections.<String>emptyList(), SendPopup.class, "title", "text");
      assertEquals(1, r.exitCode);
      assertTrue(r.output, r.output.contains("<title> <text> <userid>"));
   }

   @Test
   public void taskToolsShowTheirSyntaxWithoutArguments() throws Exception
   {
      // With no arguments the task tools print their syntax and still end with code 0.
      ProgramRun r = run(Collections.<String>emptyList(), DeleteTask.class);
      assertEquals(0, r.exitCode);
      assertTrue(r.output, r.output.contains("A deleteTask command will be sent"));
      r = run(Collections.<String>emptyList(), ListTasks.class);
      assertEquals(0, r.exitCode);
      assertTrue(r.output, r.output.contains("[verbose] [all] [nost]"));
   }

   @Test
   public void geneventRefusesAnUnknownKeywordAndPrintsItsHelp() throws Exception
   {
      // The unknown keyword is named in the output and processing stops, but the exit code stays
      // 0. The help text, shown by its /TYPE line, is printed after the refusal.
      ProgramRun r = run(Arrays.asList("twg.trace=128"), Genevent.class, "/TYPE:Prog.Test", "/NOSUCH:1");
      assertEquals(0, r.exitCode);
      assertTrue(r.output, r.output.contains("NOSUCH"));
      assertTrue(r.output, r.output.contains("Processing terminated"));
      assertTrue(r.output, r.output.contains("/TYPE:\"type\""));
   }

   @Test
   public void geneventRefusesAUidThatIsNotHex() throws Exception
   {
      // A UID of "xyz" is refused the same way: the bad value is echoed and processing stops, with
      // exit code 0.
      ProgramRun r = run(Arrays.asList("twg.trace=128"), Genevent.class, "/TYPE:Prog.Test", "/UID:xyz");
      assertEquals(0, r.exitCode);
      assertTrue(r.output, r.output.contains("xyz"));
      assertTrue(r.output, r.output.contains("Processing terminated"));
   }
}
