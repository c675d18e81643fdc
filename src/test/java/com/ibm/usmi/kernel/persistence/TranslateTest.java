/*
 * Runs Translate three times through ProgramRun with the temporary folder and checks the
 * message.txt left there. A known key adds its message text, -formatmessage fills in its
 * arguments, and an unknown key is written as given, each on its own line in call order.
 */
package com.ibm.usmi.kernel.persistence;

import static org.junit.Assert.assertEquals;

import com.syrerio.twg.libs.ProgramRun;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TranslateTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   @Test
   public void messagesForTheScriptsAreAppendedToTheMessageFile() throws Exception
   {
      List<String> none = Collections.emptyList();
      ProgramRun.run(tmp.getRoot(), null, none, Translate.class, "success");
      ProgramRun.run(tmp.getRoot(), null, none, Translate.class, "-formatmessage", "cfgdbcmd", "3");
      ProgramRun.run(tmp.getRoot(), null, none, Translate.class, "nosuchkey");
      String text = new String(Files.readAllBytes(new File(tmp.getRoot(), "message.txt").toPath()), StandardCharsets.UTF_8);
      assertEquals("Reset completed successfully.\nreturn code from cfgdbcmd is 3\nnosuchkey\n", text);
   }
}
