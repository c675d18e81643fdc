/*
 * Checks that a chosen tab on the performance summary reads back the same value through
 * PreferencesHandler. A config copied into a temp install directory sets the data storage
 * location. The shipped default preferences for the key go into that location's
 * default_preferences folder before a preference is added and read back.
 */
package com.ibm.usmi.console.widgets.livedata;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.console.utils.EsmConsoleConfiguration;
import com.ibm.usmi.console.utils.preferences.PreferencesHandler;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

public class PerformanceSummaryTabPreferenceTest
{
   /** The tab a user chose on the summary of the server's monitor groups is kept: the shipped defaults of its key name it. */
   @Test
   public void theChosenTabOfTheCommonMetricsIsReadBack() throws Exception
   {
      Path install = Files.createTempDirectory("lwi");
      Files.createDirectories(install.resolve("VSM/config"));
      try (InputStream shipped = getClass().getResourceAsStream("/lwi/VSM/config/config.xml"))
      {
         Files.copy(shipped, install.resolve("VSM/config/config.xml"));
      }
      System.setProperty("InstallDirectory", install.toString());
      // The key contains a space, and it is also the default file name:
      // "PERFORMANCE_SUMMARY_ACTIVE_TABCommon Metrics.xml".
      String key = "PERFORMANCE_SUMMARY_ACTIVE_TABCommon Metrics";
      // Resolved only after InstallDirectory is set, since the location comes from the copied
      // config.
      Path defaults = Paths.get(EsmConsoleConfiguration.getConfiguration().retrieveDataStorageLocation(), "default_preferences");
      Files.createDirectories(defaults);
      try (InputStream shipped = getClass().getResourceAsStream("/lwi/VSM/default_preferences/" + key + ".xml"))
      {
         // No REPLACE_EXISTING, so this copy fails if a file of that name is already in the data
         // location.
         Files.copy(shipped, defaults.resolve(key + ".xml"));
      }
      PreferencesHandler.addPreference("opadmin", key, key, "PERFORMANCE_SUMMARY_ACTIVE_TAB", "Storage");
      // Reads back under the same user, key, key and name that were added.
      assertEquals("Storage", PreferencesHandler.retrievePreference("opadmin", key, key, "PERFORMANCE_SUMMARY_ACTIVE_TAB").getValue());
   }
}
