/*
 * Builds a temporary root with data, log and database folders and a TWGServer.prop that turns the
 * database on with Derby's embedded driver and the user dbadmin. The engine's database programs
 * then run through ProgramRun with system properties that set the root, the Derby home and the
 * JNDI factory. Between runs the test opens the same Derby database directly to create or list
 * tables, and shuts it down after each use so no booted copy stays open. Results are checked
 * through exit codes, output text, the contents of TWGServer.prop and the files left on disk.
 */
package com.syrerio.twg.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syrerio.twg.libs.ProgramRun;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The engine's database programs (TWGDbCLIUtility, DeleteTables, TWGDbUninstallDbmsCmd) run from
 * their main against an embedded Derby database served as jdbc/ProxyDS.
 */
public class DatabaseToolsTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   private File root;

   private List<String> props;

   @Before
   public void setUp() throws Exception
   {
      root = tmp.getRoot();
      // Derby's log goes into the temporary folder.
      System.setProperty("derby.stream.error.file", new File(root, "derby.log").getPath());
      new File(root, "data").mkdirs();
      new File(root, "log").mkdirs();
      new File(root, "database").mkdirs();
      // The odbc name usmi is also the folder name that dbUrl uses under database.
      Files.write(new File(root, "data/TWGServer.prop").toPath(), ("twg.database.enabled=1\n"
            + "twg.database.jdbc.driver.name=org.apache.derby.jdbc.EmbeddedDriver\n"
            + "twg.database.jdbc.subprotocol=derby\ntwg.database.odbc.name=usmi\n"
            + "twg.database.jdbc.user=dbadmin\n").getBytes(StandardCharsets.UTF_8));
      // Name=value pairs passed to every ProgramRun call in this class.
      props = Arrays.asList("twg.directory.root=" + root, "derby.system.home=" + new File(root, "database"),
            "java.naming.factory.initial=com.ibm.pvc.jndi.provider.java.InitialContextFactory");
   }

   private String dbUrl()
   {
      // An absolute path, so the direct connections here do not depend on derby.system.home.
      return "jdbc:derby:" + new File(root, "database/usmi").getPath();
   }

   private void createTables(String... names) throws Exception
   {
      // create=true makes the database on first use; each name becomes a one-column table.
      try (Connection c = DriverManager.getConnection(dbUrl() + ";create=true"); Statement s = c.createStatement())
      {
         for (String t : names)
         {
            s.executeUpdate("CREATE TABLE " + t + " (ID INT)");
         }
      }
      shutdownDb();
   }

   private List<String> tables() throws Exception
   {
      List<String> names = new ArrayList<String>();
      try (Connection c = DriverManager.getConnection(dbUrl()))
      {
         // Lists only the user tables in the APP schema; column 3 of the result is the table name.
         ResultSet rs = c.getMetaData().getTables(null, "APP", "%", new String[] { "TABLE" });
         while (rs.next())
         {
            names.add(rs.getString(3));
         }
      }
      shutdownDb();
      return names;
   }

   private void shutdownDb()
   {
      try
      {
         // A successful Derby shutdown is reported with an SQLException, so the exception here is
         // the normal outcome.
         DriverManager.getConnection(dbUrl() + ";shutdown=true");
      }
      catch (SQLException expected)
      {
         // Derby reports a database shut down with an exception
      }
   }

   /**
    * Read again from disk on each call, so changes made by the programs are seen.
    */
   private Properties serverProp() throws Exception
   {
      Properties p = new Properties();
      try (InputStream in = new FileInputStream(new File(root, "data/TWGServer.prop")))
      {
         p.load(in);
      }
      return p;
   }

   @Test
   public void dbCliUtilityStoresThePasswordOfTheConfiguredUserOnly() throws Exception
   {
      // The user "other" is not the configured dbadmin, so the program refuses and no password is
      // stored.
      ProgramRun r = ProgramRun.run(root, null, props, TWGDbCLIUtility.class, "-user", "other", "-pwd", "pw1", "-confirmpwd", "pw1");
      assertTrue(r.output, r.output.contains("not the database user"));
      assertNull(serverProp().getProperty("twg.database.jdbc.password"));
      // A confirmation that does not match is refused.
      r = ProgramRun.run(root, null, props, TWGDbCLIUtility.class, "-user", "dbadmin", "-pwd", "pw1", "-confirmpwd", "pw2");
      assertTrue(r.output, r.output.contains("differ"));
      r = ProgramRun.run(root, null, props, TWGDbCLIUtility.class, "-user", "dbadmin", "-pwd", "pw1", "-confirmpwd", "pw1");
      assertTrue(r.output, r.output.contains("password was stored"));
      // The stored value is encrypted; decrypting it gives back pw1.
      assertEquals("pw1", TWGDatabase.decrypt(serverProp().getProperty("twg.database.jdbc.password")));
   }

   @Test
   public void deleteTablesDropsTheListedTablesAndEmptiesTheList() throws Exception
   {
      // OTHER_T is not on the list, so it must be the only table left.
      createTables("TWG_A", "TWG_B", "OTHER_T");
      File list = new File(root, "data/DBData.tables");
      Files.write(list.toPath(), "TWG_A\nTWG_B\nTWG_MISSING\n".getBytes(StandardCharsets.UTF_8));
      // An unknown option ends with exit code 8.
      ProgramRun r = ProgramRun.run(root, null, props, DeleteTables.class, "-bogus");
      assertEquals(8, r.exitCode);
      // Answering "n" to the prompt ends with exit code 3.
      r = ProgramRun.run(root, "n\n", props, DeleteTables.class);
      assertEquals(3, r.exitCode);
      // With -q the tables are dropped; the table that does not exist is reported, yet the exit
      // code stays 0.
      r = ProgramRun.run(root, null, props, DeleteTables.class, "-q");
      assertEquals(r.output, 0, r.exitCode);
      assertTrue(r.output, r.output.contains("Table TWG_MISSING does not exist."));
      assertEquals(Arrays.asList("OTHER_T"), tables());
      // The list file is kept but left empty.
      assertEquals(0, list.length());
   }

   @Test
   public void deleteTablesEndsWithAnErrorWhenNoAnswerIsGiven() throws Exception
   {
      // An empty standard input gives no answer, and the program ends with exit code 2.
      ProgramRun r = ProgramRun.run(root, "", props, DeleteTables.class);
      assertEquals(r.output, 2, r.exitCode);
   }

   @Test
   public void uninstallRemovesTablesConfigurationAndDatabaseFiles() throws Exception
   {
      createTables("TWG_C");
      Files.write(new File(root, "data/DBData.tables").toPath(), "TWG_C\n".getBytes(StandardCharsets.UTF_8));
      File rsp = new File(root, "rsp.txt");
      // "yes" is not 0 or 1, so the response file is refused with exit code 3.
      Files.write(rsp.toPath(), "DbmsRemoveTables=yes\nDbmsRemoveConfiguration=1\n".getBytes(StandardCharsets.UTF_8));
      ProgramRun r = ProgramRun.run(root, null, props, TWGDbUninstallDbmsCmd.class, "-rspfile", rsp.getPath());
      assertEquals(3, r.exitCode);
      assertTrue(r.output, r.output.contains("must be 0 or 1: DbmsRemoveTables = yes"));
      // Without options the program also exits with 3 and leaves the database enabled.
      r = ProgramRun.run(root, null, props, TWGDbUninstallDbmsCmd.class);
      assertEquals(3, r.exitCode);
      assertEquals("1", serverProp().getProperty("twg.database.enabled"));

      // -uninstall drops the tables, sets enabled to 0, removes the user and deletes the database
      // folder, while the log folder stays.
      r = ProgramRun.run(root, null, props, TWGDbUninstallDbmsCmd.class, "-uninstall");
      assertEquals(r.output, 0, r.exitCode);
      assertTrue(r.output, r.output.contains("The database was removed."));
      Properties p = serverProp();
      assertEquals("0", p.getProperty("twg.database.enabled"));
      assertNull(p.getProperty("twg.database.jdbc.user"));
      assertFalse(new File(root, "database").exists());
      // A non-null list means log still exists as a folder.
      assertNotNull(new File(root, "log").list());
   }
}
