/*
 * Checks that a preference set through the console's preference code is written as a file under a
 * temporary install directory. Each test copies shipped resources from the classpath into a fresh
 * temp directory, points the InstallDirectory system property at it, then sets or saves a
 * preference and looks for its value in the written files. The property is process-wide and is set
 * here but never cleared, so each test sets it before any preference call.
 */
package com.ibm.usmi.console.utils.preferences;

import static org.junit.Assert.assertTrue;

import com.ibm.usmi.console.utils.EsmConsoleConfiguration;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import org.junit.Test;

public class PreferencesStorageTest
{
   /** A user's preference is written to the console's data storage, which the shipped console configuration names. */
   @Test
   public void aSavedPreferenceIsWrittenUnderTheInstallDirectory() throws Exception
   {
      Path install = Files.createTempDirectory("lwi");
      // the console configuration and the navigator's default preferences, as the launcher copies them
      for (String name : new String[] { "config/config.xml", "default_preferences/com.ibm.usmi.console.widgets.navigator.xml" })
         try (InputStream shipped = getClass().getResourceAsStream("/lwi/VSM/" + name))
         {
            // Files.copy does not create missing parent directories, so they are made first;
            // without REPLACE_EXISTING the copy also needs the target to be absent, which holds in
            // the fresh temp directory.
            install.resolve("VSM/" + name).toFile().getParentFile().mkdirs();
            Files.copy(shipped, install.resolve("VSM/" + name));
         }
      // This must come before the preference call, because the preference code finds its
      // configuration under this directory.
      System.setProperty("InstallDirectory", install.toString());
      UsmcUIUtils.setPreference("com.ibm.usmi.console.widgets.navigator", "opadmin", "numRowsMainTable", "35");
      try (Stream<Path> files = Files.walk(install.resolve("VSM")))
      {
         // Matches any walked path containing "persistence" whose text contains "35"; directories
         // read as "" through read's catch, so they never match.
         assertTrue(files.filter(f -> f.toString().contains("persistence"))
            .anyMatch(f -> read(f).contains("35")));
      }
   }

   /** A preference that the defaults do not name changes nothing, and the user's change made before it is still saved. */
   @Test
   public void aChangeIsSavedAfterAPreferenceThatTheDefaultsDoNotName() throws Exception
   {
      Path install = Files.createTempDirectory("lwi");
      Files.createDirectories(install.resolve("VSM/config"));
      try (InputStream shipped = getClass().getResourceAsStream("/lwi/VSM/config/config.xml"))
      {
         Files.copy(shipped, install.resolve("VSM/config/config.xml"));
      }
      System.setProperty("InstallDirectory", install.toString());
      String key = "com.ibm.usmi.console.widgets.navigator";
      // The data storage location comes from the copied config.xml, so it can only be resolved
      // after the property above is set; the defaults go there rather than under VSM.
      Path data = Paths.get(EsmConsoleConfiguration.getConfiguration().retrieveDataStorageLocation());
      Files.createDirectories(data.resolve("default_preferences"));
      try (InputStream shipped = getClass().getResourceAsStream("/lwi/VSM/default_preferences/" + key + ".xml"))
      {
         // REPLACE_EXISTING lets this copy succeed when a file of that name already exists at the
         // data location.
         Files.copy(shipped, data.resolve("default_preferences/" + key + ".xml"), StandardCopyOption.REPLACE_EXISTING);
      }
      PreferencesHandler.addPreference("opuser", key, key, "numRowsMainTable", "45");
      // This name is not in the shipped defaults; the assertion below checks that adding it does
      // not stop the earlier value 45 from being saved.
      PreferencesHandler.addPreference("opuser", key, key, "notAmongTheDefaults", "1");
      PreferencesHandler.saveAllPreferences("opuser", key);
      // The saved file is named persistence/<user>_<key>_preference.xml, here
      // persistence/opuser_com.ibm.usmi.console.widgets.navigator_preference.xml; ">45<" matches
      // 45 only as a whole element text.
      assertTrue(read(data.resolve("persistence/opuser_" + key + "_preference.xml")).contains(">45<"));
   }

   /**
    * Returns "" on any failure, such as a missing file or a directory, so callers using contains
    * treat an unreadable path as no match.
    */
   private static String read(Path file)
   {
      try
      {
         return new String(Files.readAllBytes(file), "UTF-8");
      }
      catch (Exception e)
      {
         return "";
      }
   }
}
