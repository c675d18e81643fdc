/*
 * Runs TWGClasspathBuilder with a temporary root as its argument and checks the single
 * TWGClasspath line it prints; without an argument it prints its usage.
 */
package com.syrerio.twg.engine;

import static org.junit.Assert.assertTrue;

import com.syrerio.twg.libs.ProgramRun;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TWGClasspathBuilderTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   @Test
   public void extensionFilesAddTheirEntriesAtBothEnds() throws Exception
   {
      File root = tmp.getRoot();
      File ext = new File(root, "classes/extensions");
      ext.mkdirs();
      // One .twgext file with one prepend entry and one append entry, both relative to the root.
      Files.write(new File(ext, "Demo.twgext").toPath(),
            "classpath.prepend.1=lib/first.jar\nclasspath.append.1=lib/last.jar\n".getBytes(StandardCharsets.ISO_8859_1));
      List<String> none = Collections.emptyList();
      ProgramRun r = ProgramRun.run(root, null, none, TWGClasspathBuilder.class, root.getPath());
      String sep = File.pathSeparator;
      // The output starts with TWGClasspath=" and the prepended jar made absolute under the root.
      // The root's classes folder sits in between, and the line ends with the appended jar and a
      // closing quote.
      assertTrue(r.output, r.output.startsWith("TWGClasspath=\"" + new File(root, "lib/first.jar").getPath() + sep));
      assertTrue(r.output, r.output.contains(sep + new File(root, "classes").getPath() + sep));
      assertTrue(r.output, r.output.trim().endsWith(sep + new File(root, "lib/last.jar").getPath() + "\""));
      // With no argument the output starts with the usage text.
      r = ProgramRun.run(root, null, none, TWGClasspathBuilder.class);
      assertTrue(r.output, r.output.startsWith("Usage:"));
   }

   @Test
   public void defaultJarsUseThePlatformSeparator() throws Exception
   {
      File root = tmp.getRoot();
      List<String> none = Collections.emptyList();
      ProgramRun r = ProgramRun.run(root, null, none, TWGClasspathBuilder.class, root.getPath());
      // Director.jar under classes sits between two platform separators, so it is neither the
      // first nor the last entry.
      assertTrue(r.output, r.output.contains(File.pathSeparator + new File(root, "classes/Director.jar").getPath() + File.pathSeparator));
   }
}
