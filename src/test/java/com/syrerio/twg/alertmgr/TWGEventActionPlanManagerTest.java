/*
 * Converts a three-line UTF-8 HTML file in place from UTF8 to EUC-KR and reads it back as EUC-KR.
 * It expects the text lines unchanged and the meta tag's charset rewritten to EUC-KR.
 */
package com.syrerio.twg.alertmgr;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TWGEventActionPlanManagerTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void codePageConversionKeepsTheLines() throws Exception
  {
    File html = tmp.newFile("plans.html");
    Files.write(html.toPath(), Arrays.asList("<meta charset=\"UTF-8\">", "<p>one</p>", "<p>two</p>"), Charset.forName("UTF-8"));
    // The source encoding is named "UTF8", not the "UTF-8" that the meta tag names.
    TWGEventActionPlanManager.convertCodePage(html.getPath(), "UTF8", "EUC-KR");
    assertEquals(Arrays.asList("<meta charset=\"EUC-KR\">", "<p>one</p>", "<p>two</p>"),
                 Files.readAllLines(html.toPath(), Charset.forName("EUC-KR")));
  }
}
