/*
 * Runs the index generator as a separate program on a property file of labels and links, then
 * checks the HTML page it writes. It checks that a nested entry follows its parent, that a section
 * anchor comes before a later entry, and that letter headings are closed outside comments. It also
 * checks exit code 1 for missing arguments and 2 for a directory that does not exist.
 */
package com.syrerio.twg.guilibs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

public class GenerateITDIndexTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   @Test
   public void theIndexPageListsTheEntriesUnderTheirLetters() throws Exception
   {
      File dir = tmp.newFolder("idx");
      // "index.1.1" is a sub-entry of "index.1". The nls_bundle key names the resource bundle
      // whose lookups must not fail.
      Files.write(new File(dir, "a.idx").toPath(), ("index.nls_bundle=com.syrerio.twg.console.IndexNLS\nindex.help.title=Help Index\nindex.help.title2=Index\n"
         + "index.1.label=Apple\nindex.1.link=apple.html\nindex.1.1.label=Aardvark\nindex.1.1.link=aardvark.html\n"
         + "index.2.label=Banana\nindex.2.link=banana.html\n").getBytes(StandardCharsets.ISO_8859_1));
      File out = new File(tmp.getRoot(), "index.html");
      // Headless mode lets the generator run without a display.
      List<String> props = Collections.singletonList("-Djava.awt.headless=true");
      // The arguments are language, country, input folder and output file.
      ProgramRun r = ProgramRun.run(tmp.getRoot(), null, props, GenerateITDIndex.class, "en", "US", dir.getPath(), out.getPath());
      assertEquals(r.output, 0, r.exitCode);
      assertFalse(r.output, r.output.contains("MissingResourceException"));
      String page = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
      // The parent entry Apple must come before its sub-entry Aardvark.
      assertTrue(page, page.indexOf("<A HREF=\"apple.html\">Apple</A>") < page.indexOf("aardvark.html"));
      assertTrue(page, page.indexOf("name=\"section1\"") < page.indexOf("banana.html"));

      // Without the folder and output arguments the generator ends with code 1.
      assertEquals(1, ProgramRun.run(tmp.getRoot(), null, props, GenerateITDIndex.class, "en", "US").exitCode);
      // A folder that does not exist ends with code 2.
      r = ProgramRun.run(tmp.getRoot(), null, props, GenerateITDIndex.class, "en", "US", new File(dir, "none").getPath(), out.getPath());
      assertEquals(r.output, 2, r.exitCode);
   }

   /** A letter's heading is closed outside the comment that follows it. */
   @Test
   public void eachLettersHeadingIsClosed() throws Exception
   {
      File dir = tmp.newFolder("idx");
      Files.write(new File(dir, "a.idx").toPath(), ("index.nls_bundle=com.syrerio.twg.console.IndexNLS\nindex.help.title=Help Index\nindex.help.title2=Index\n"
         + "index.1.label=Apple\nindex.1.link=apple.html\n").getBytes(StandardCharsets.ISO_8859_1));
      File out = new File(tmp.getRoot(), "index.html");
      ProgramRun r = ProgramRun.run(tmp.getRoot(), null, Collections.singletonList("-Djava.awt.headless=true"), GenerateITDIndex.class, "en", "US", dir.getPath(), out.getPath());
      assertEquals(r.output, 0, r.exitCode);
      String page = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
      // Comments are removed with a non-greedy, dot-matches-all pattern, so a "</H2>" that appears
      // only inside a comment does not count.
      assertTrue(page, page.replaceAll("(?s)<!--.*?-->", "").contains("</H2>"));
   }
}
