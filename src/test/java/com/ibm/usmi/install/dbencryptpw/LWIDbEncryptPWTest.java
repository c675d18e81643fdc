/*
 * Runs LWIDbEncryptPW as a separate program through ProgramRun against a response file in a
 * temporary folder and reads the file back afterwards. The DbmsPassword value must come back from
 * PasswordUtil.passwordDecode as the original text, and every other line must keep its text. The
 * exit code is checked too: 0 after a rewrite, 1 when the file is missing or -rspfile has no path.
 */
package com.ibm.usmi.install.dbencryptpw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.lwi.security.crypto.PasswordUtil;
import com.syrerio.twg.libs.ProgramRun;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LWIDbEncryptPWTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   @Test
   public void theResponseFilesPasswordIsEncodedAndTheRestKept() throws Exception
   {
      File rsp = tmp.newFile("cfgdbcmd.rsp");
      Files.write(rsp.toPath(), "DbmsType=Derby\nDbmsPassword = secret1\n".getBytes(StandardCharsets.UTF_8));
      List<String> none = Collections.emptyList();
      // The empty list passes no extra settings to the started program, and the response file path
      // follows -rspfile as its operand.
      ProgramRun r = ProgramRun.run(tmp.getRoot(), null, none, LWIDbEncryptPW.class, "-rspfile", rsp.getPath());
      assertEquals(r.output, 0, r.exitCode);
      List<String> lines = Files.readAllLines(rsp.toPath(), StandardCharsets.UTF_8);
      assertEquals("DbmsType=Derby", lines.get(0));
      // The spaces around "=" must survive, and only the value is replaced, by encoded text that
      // begins with "{".
      assertTrue(lines.get(1), lines.get(1).startsWith("DbmsPassword = {"));
      // Cutting off the key and separator by their length leaves just the encoded value, which
      // must decode to secret1.
      assertEquals("secret1", PasswordUtil.passwordDecode(lines.get(1).substring("DbmsPassword = ".length())));

      // A path that was never created must end with exit code 1 and a "not found" message.
      r = ProgramRun.run(tmp.getRoot(), null, none, LWIDbEncryptPW.class, "-rspfile", new File(tmp.getRoot(), "none.rsp").getPath());
      assertEquals(1, r.exitCode);
      assertTrue(r.output, r.output.contains("not found"));
      // -rspfile with nothing after it must also fail with 1.
      r = ProgramRun.run(tmp.getRoot(), null, none, LWIDbEncryptPW.class, "-rspfile");
      assertEquals(1, r.exitCode);
   }

   @Test
   public void aPasswordThatAlsoStandsInTheKeyLeavesTheKeyAlone() throws Exception
   {
      File rsp = tmp.newFile("cfgdbcmd.rsp");
      Files.write(rsp.toPath(), "DbmsPassword=word\n".getBytes(StandardCharsets.UTF_8));
      List<String> none = Collections.emptyList();
      ProgramRun r = ProgramRun.run(tmp.getRoot(), null, none, LWIDbEncryptPW.class, "-rspfile", rsp.getPath());
      assertEquals(r.output, 0, r.exitCode);
      String line = Files.readAllLines(rsp.toPath(), StandardCharsets.UTF_8).get(0);
      assertTrue(line, line.startsWith("DbmsPassword={"));
      assertEquals("word", PasswordUtil.passwordDecode(line.substring("DbmsPassword=".length())));
   }

   @Test
   public void aPasswordThatIsNoRegularExpressionIsEncodedOnce() throws Exception
   {
      File rsp = tmp.newFile("cfgdbcmd.rsp");
      Files.write(rsp.toPath(), "DbmsPassword=pa(ss\n".getBytes(StandardCharsets.UTF_8));
      List<String> none = Collections.emptyList();
      for (int i = 0; i < 2; i++)
      {
         ProgramRun r = ProgramRun.run(tmp.getRoot(), null, none, LWIDbEncryptPW.class, "-rspfile", rsp.getPath());
         assertEquals(r.output, 0, r.exitCode);
      }
      String line = Files.readAllLines(rsp.toPath(), StandardCharsets.UTF_8).get(0);
      // A single decode must give the plain password back, so the second run left the encoded
      // value as it was and did not encode it again.
      assertEquals(line, "pa(ss", PasswordUtil.passwordDecode(line.substring("DbmsPassword=".length())));
   }
}
