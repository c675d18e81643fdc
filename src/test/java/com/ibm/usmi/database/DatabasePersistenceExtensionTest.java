/*
 * Runs the database persistence extension against a real Derby database in a temporary folder.
 * Each test points the twg.directory.root property at the folder. Under it the test writes
 * database.properties naming the provider, the database path, the user and an encoded password.
 * The test shuts the embedded database down before each extension run and after each check, so
 * none of its connections stay open while the extension works. tearDown clears the property and
 * shuts down again.
 */
package com.ibm.usmi.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.lwi.security.crypto.PasswordUtil;
import com.ibm.usmi.kernel.persistence.IPersistenceExtension.Operation;
import com.ibm.usmi.kernel.persistence.IPersistenceExtension.ReturnCode;

import java.io.File;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The save, restore and reset of the server's Derby database, as the persistence tool runs the
 * database extension on the settings that the install wrote.
 */
public class DatabasePersistenceExtensionTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   /**
    * JDBC URL of the test database; only the first test sets it, so shutdown does nothing in the
    * others.
    */
   private String url;

   @After
   public void tearDown()
   {
      System.clearProperty("twg.directory.root");
      shutdown();
   }

   @Test
   public void restoreBringsBackTheSavedRowsAndResetTakesTheDatabaseAway() throws Exception
   {
      File root = tmp.getRoot();
      File db = new File(root, "data/rcs");
      url = "jdbc:derby:" + db.getPath();
      File settings = new File(root, "lwi/conf/overrides/database.properties");
      settings.getParentFile().mkdirs();
      // The password is stored encoded with PasswordUtil, and its line has blanks around the
      // equals sign.
      Files.write(settings.toPath(), ("rcs.dbprovider=com.ibm.lwi.database.providers.DerbyProvider\nrcs.dbname=" + db.getPath()
         + "\nrcs.dbuser=APP\nrcs.dbpassword = " + PasswordUtil.encode("pw1") + "\n").getBytes(StandardCharsets.UTF_8));
      System.setProperty("twg.directory.root", root.getPath());
      // create=true makes the database on first use.
      sql("CREATE TABLE GRP (NAME VARCHAR(20))", "INSERT INTO GRP VALUES ('saved')");
      // Closes the database so the save runs with no open connection.
      shutdown();
      String image = new File(root, "image").getPath();

      StringWriter messages = new StringWriter();
      assertEquals(messages.toString(), ReturnCode.Success, new DatabasePersistenceExtension().execute(Operation.Save, messages, image));
      // The rows change after the save, so only a working restore can bring back saved.
      sql("DELETE FROM GRP", "INSERT INTO GRP VALUES ('later')");
      shutdown();
      assertEquals(messages.toString(), ReturnCode.Success, new DatabasePersistenceExtension().execute(Operation.Restore, messages, image));
      assertEquals("saved", names());
      shutdown();

      // Reset gets no image path; it removes the database directory and writes log/reset.log under
      // the root.
      assertEquals(ReturnCode.Success, new DatabasePersistenceExtension().execute(Operation.Reset, messages, null));
      assertFalse(db.exists());
      assertTrue(new File(root, "log/reset.log").exists());
   }

   @Test
   public void aSaveWithoutTheDatabaseSettingsFails() throws Exception
   {
      System.setProperty("twg.directory.root", tmp.getRoot().getPath());
      StringWriter messages = new StringWriter();
      // The root holds no database.properties, so the save fails and says so in the messages.
      assertEquals(ReturnCode.Failure, new DatabasePersistenceExtension().execute(Operation.Save, messages, tmp.newFolder("image").getPath()));
      assertTrue(messages.toString(), messages.toString().contains("No database.properties file(s) found"));
   }

   @Test
   public void aResetWithoutTheDirectorySettingFails()
   {
      // Without the root property the extension has no directory to work from, so reset fails.
      System.clearProperty("twg.directory.root");
      StringWriter messages = new StringWriter();
      assertEquals(ReturnCode.Failure, new DatabasePersistenceExtension().execute(Operation.Reset, messages, null));
   }

   private void sql(String... statements) throws SQLException
   {
      // Each call opens a new connection, creating the database if absent, runs the statements in
      // order and closes it.
      try (Connection c = DriverManager.getConnection(url + ";create=true"); Statement s = c.createStatement())
      {
         for (String statement : statements)
            s.executeUpdate(statement);
      }
   }

   /**
    * Joins every NAME of GRP in the order returned; a single row gives just that name.
    */
   private String names() throws SQLException
   {
      StringBuilder names = new StringBuilder();
      try (Connection c = DriverManager.getConnection(url); Statement s = c.createStatement();
         ResultSet rs = s.executeQuery("SELECT NAME FROM GRP"))
      {
         while (rs.next())
            names.append(rs.getString(1));
      }
      return names.toString();
   }

   private void shutdown()
   {
      // Skipped until a test has set the URL.
      if (url != null)
         try
         {
            DriverManager.getConnection(url + ";shutdown=true").close();
         }
         catch (SQLException e)
         {
            // Derby answers its shutdown with an exception
         }
   }
}
