package com.ibm.usmi.console.utils.preferences;

import static org.junit.Assert.assertTrue;

import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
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
            install.resolve("VSM/" + name).toFile().getParentFile().mkdirs();
            Files.copy(shipped, install.resolve("VSM/" + name));
         }
      System.setProperty("InstallDirectory", install.toString());
      UsmcUIUtils.setPreference("com.ibm.usmi.console.widgets.navigator", "opadmin", "numRowsMainTable", "35");
      try (Stream<Path> files = Files.walk(install.resolve("VSM")))
      {
         assertTrue(files.filter(f -> f.toString().contains("persistence"))
            .anyMatch(f -> read(f).contains("35")));
      }
   }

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
