/*
 * Each test starts from a copy of the SecurityConfig.xml resource under a temporary
 * twg.directory.root, with System.out captured into a buffer. output() reads and empties that
 * buffer, so printed results can be checked one tool call at a time. In these tests the tools
 * return 0 on success and -1 on refusal. The cfgappcred tests add PasswordMetadata entries to the
 * copied configuration that point at a properties file or an XML file holding an encoded password,
 * then check that file on disk after each call.
 */
package com.ibm.director.security.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ibm.lwi.security.crypto.PasswordUtil;

/**
 * The stand-alone security configuration tools (encryptpwd, decryptpwd, genpassword, cfgpwdpolicy,
 * cfgappcred) run through their configure methods, as their main methods do.
 */
public class SecurityConfigToolsTest {

   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   private PrintStream savedOut;

   /**
    * JUnit creates a new instance for each test method, so each test gets a fresh buffer.
    */
   private ByteArrayOutputStream out = new ByteArrayOutputStream();

   private File config;

   @Before
   public void setUp() throws Exception {
      savedOut = System.out;
      // UTF-8 here matches the decoding in output().
      System.setOut(new PrintStream(out, true, "UTF-8"));
      File root = tmp.getRoot();
      config = new File(root, "data/security/SecurityConfig.xml");
      config.getParentFile().mkdirs();
      try (InputStream in = getClass().getResourceAsStream("/data/security/SecurityConfig.xml")) {
         Files.copy(in, config.toPath());
      }
      // The tools find SecurityConfig.xml under this root; the policy tool, for one, is given no
      // path.
      System.setProperty("twg.directory.root", root.getPath());
   }

   @After
   public void tearDown() {
      System.setOut(savedOut);
      System.clearProperty("twg.directory.root");
   }

   /**
    * Returns everything printed since the last call and empties the buffer, so each check sees
    * only the latest tool's output.
    */
   private String output() {
      String s = new String(out.toByteArray(), StandardCharsets.UTF_8);
      out.reset();
      return s;
   }

   @Test
   public void encryptThenDecryptGivesThePasswordBack() {
      assertEquals(0, new PassEncrypt().configure(new String[] { "s3cret!" }));
      String encoded = output().trim();
      // The encoded password starts with '{'. Below, a tagged value whose body is not valid cipher
      // text is refused with -1.
      assertTrue(encoded, encoded.startsWith("{"));
      assertEquals(0, new PassDecrypt().configure(new String[] { encoded }));
      assertEquals("s3cret!", output().trim());
      assertEquals(-1, new PassDecrypt().configure(new String[] { "{AES}notcipher" }));
   }

   @Test
   public void genpasswordFollowsThePolicyOfTheFile() throws Exception {
      // -e, -n and -l 12 store an enabled policy needing a digit and at least 12 characters.
      // genpassword then reads that policy from the file it is given.
      assertEquals(0, new PassPolicyConfiguration().configure(new String[] { "-e", "-n", "-l", "12" }));
      // Discards the policy tool's output so the next output() call holds only genpassword's line.
      output();
      assertEquals(0, new PassGeneration().configure(new String[] { config.getPath() }));
      String line = output().trim();
      // The printed line is a label, ': ', then the password, so everything after the first ': '
      // is taken as the password.
      String pw = line.substring(line.indexOf(": ") + 2);
      assertTrue(line, pw.length() >= 12 && pw.matches(".*[0-9].*"));
      // A configuration path that does not exist gives -1.
      assertEquals(-1, new PassGeneration().configure(new String[] { new File(tmp.getRoot(), "none.xml").getPath() }));
   }

   @Test
   public void cfgpwdpolicyWritesThePolicyAndKeepsWhatIsNotGiven() throws Exception {
      assertEquals(0, new PassPolicyConfiguration().configure(new String[] { "-e", "-n", "-l", "8", "-x", "90" }));
      // Building the reader loads the file into the static configuration that getSecurityConfig
      // returns, so the policy is read fresh after the tool wrote it.
      new SecurityConfigFileReader(config.getPath());
      PasswordRule rule = SecurityConfigFileReader.getSecurityConfig().getPasswordRule();
      assertTrue(rule.isEnabled());
      assertEquals(8, rule.getMinLength());
      assertEquals(90, rule.getExipirationDays());
      // The pattern keeps both flags as Name/=value pairs separated by commas.
      assertEquals("Char/=true,Number/=true", rule.getRegx());
      assertEquals("AES", rule.getAlgorithm());
      output();
      // With no options the tool prints the stored policy, which still shows the length of 8.
      assertEquals(0, new PassPolicyConfiguration().configure(new String[0]));
      assertTrue(output().contains("Minimum length: 8"));
   }

   @Test
   public void aPolicyWithoutTheLetterRuleTakesAPasswordOfDigits() throws Exception {
      new SecurityConfigFileReader(config.getPath());
      // The rule has a length of 4 and a pattern that does not require letters, so a password of
      // four digits is accepted.
      PasswordPolicyService.getInstance().setEnterprisePasswordRule(new PasswordRule(4, "Char/=false,Number/=true", 0, true));
      assertTrue(PasswordPolicyService.getInstance().isPasswordValid("1234".toCharArray()));
   }

   @Test
   public void cfgpwdpolicyRefusesWrongOptions() {
      // Refused in turn: -e with -d, a non-numeric length, -l with no value, and the unknown
      // option -cx.
      assertEquals(-1, new PassPolicyConfiguration().configure(new String[] { "-e", "-d" }));
      assertEquals(-1, new PassPolicyConfiguration().configure(new String[] { "-l", "abc" }));
      assertEquals(-1, new PassPolicyConfiguration().configure(new String[] { "-l" }));
      assertEquals(-1, new PassPolicyConfiguration().configure(new String[] { "-cx" }));
   }

   @Test
   public void cfgappcredChangesTheStoredPasswordOnlyWithTheOldOne() throws Exception {
      File props = new File(tmp.getRoot(), "database.properties");
      Properties p = new Properties();
      p.setProperty("dbpassword", PasswordUtil.encode("oldpw"));
      try (FileOutputStream o = new FileOutputStream(props)) {
         p.store(o, null);
      }
      String xml = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
      // The entry goes just before </PasswordPolicy> and ties target DB to the dbpassword property
      // of the properties file.
      xml = xml.replace("</PasswordPolicy>", "<PasswordMetadata target=\"DB\" isGenerated=\"false\">"
            + "<PasswordStoreLocationPropertyFile filePath=\"" + props.getPath() + "\" propertyName=\"dbpassword\"/>"
            + "</PasswordMetadata></PasswordPolicy>");
      Files.write(config.toPath(), xml.getBytes(StandardCharsets.UTF_8));
      String cfg = config.getPath();

      // Refused in turn: a wrong old password, a target with no entry, and the Keystore target.
      assertEquals(-1, new PassSetConfiguration().configure(new String[] { cfg, "-a", "DB", "-o", "wrong", "-p", "x" }));
      assertEquals(-1, new PassSetConfiguration().configure(new String[] { cfg, "-a", "Nothing", "-o", "oldpw", "-p", "x" }));
      assertEquals(-1, new PassSetConfiguration().configure(new String[] { cfg, "-a", "Keystore", "-o", "oldpw", "-p", "x" }));
      // With the right old password the property is rewritten in encoded form, and decoding it
      // gives the new value.
      assertEquals(0, new PassSetConfiguration().configure(new String[] { cfg, "-a", "DB", "-o", "oldpw", "-p", "newpw" }));
      Properties after = new Properties();
      try (FileInputStream in = new FileInputStream(props)) {
         after.load(in);
      }
      assertEquals("newpw", PasswordUtil.decode(after.getProperty("dbpassword")));
      // A second change must accept the password just set as the old one, which shows the first
      // write is read back. Loading into the same Properties replaces the earlier value.
      assertEquals(0, new PassSetConfiguration().configure(new String[] { cfg, "-a", "DB", "-o", "newpw", "-p", "new-pw" }));
      try (FileInputStream in = new FileInputStream(props)) {
         after.load(in);
      }
      assertEquals("new-pw", PasswordUtil.decode(after.getProperty("dbpassword")));
   }

   @Test
   public void cfgappcredChangesAPasswordOfAnXmlFileTwice() throws Exception {
      File store = new File(tmp.getRoot(), "store.xml");
      Files.write(store.toPath(), ("<store><password>" + PasswordUtil.encode("oldpw") + "</password></store>").getBytes(StandardCharsets.UTF_8));
      String xml = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
      // Here the entry points at an XML file, with an XPath selecting the element whose text holds
      // the encoded password.
      Files.write(config.toPath(), xml.replace("</PasswordPolicy>", "<PasswordMetadata target=\"AM\" isGenerated=\"false\">"
            + "<PasswordStoreLocationXMLFile filePath=\"" + store.getPath() + "\" xpath=\"/store/password\"/>"
            + "</PasswordMetadata></PasswordPolicy>").getBytes(StandardCharsets.UTF_8));
      String cfg = config.getPath();
      byte[] before = Files.readAllBytes(store.toPath());
      assertEquals(-1, new PassSetConfiguration().configure(new String[] { cfg, "-a", "AM", "-o", "wrong", "-p", "newpw" }));
      // A refused change leaves the file's content exactly as it was.
      assertEquals(new String(before, StandardCharsets.UTF_8), new String(Files.readAllBytes(store.toPath()), StandardCharsets.UTF_8));
      assertEquals(0, new PassSetConfiguration().configure(new String[] { cfg, "-a", "AM", "-o", "oldpw", "-p", "newpw" }));
      assertEquals(0, new PassSetConfiguration().configure(new String[] { cfg, "-a", "AM", "-o", "newpw", "-p", "thirdpw" }));
      String stored = new String(Files.readAllBytes(store.toPath()), StandardCharsets.UTF_8);
      // 10 is the length of <password>, so the substring is only the element's text.
      assertEquals("thirdpw", PasswordUtil.decode(stored.substring(stored.indexOf("<password>") + 10, stored.indexOf("</password>"))));
   }
}
