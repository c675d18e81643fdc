/*
 * Loads the monitor server settings from a properties resource once, when the class is loaded, and
 * holds them in static fields that the getters read. setProperties reads the file and hands it to
 * getProperties, which parses each key with a built-in default. If reading or parsing fails, both
 * fields are set straight to those defaults.
 */
package com.syrerio.twg.monitor;

import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.string.Strings;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class MonServerProperties extends AbstractProperties {

  private static boolean cRasEnable;
  private static String cRecordingExportTypes;

  private static boolean RAS_ENABLE = false;
  private static String RECORDING_EXPORT_TYPES = "txt, htm, csv, xml";
  protected static String PROPERTY_FILE = "com/syrerio/twg/monitor/TWGMonServer.properties";

  static {
    // Runs at class load, so the getters return loaded or default values before any other call is
    // made.
    setProperties (PROPERTY_FILE);
  }

  public static void setProperties (String aFileName) {

    Properties aPty = new Properties();
    try {
      InputStream aStream = TWGEnvironment.getResourceAsStream (aFileName);
      aPty.load (aStream);
      getProperties (aPty);
      aStream.close();
    }
    catch (IOException ex) {
      // Any failure, including one thrown while parsing, resets both settings to the defaults, so
      // neither field is left unset.
      System.err.println ("IOException" + Strings.getStackTrace(ex));
      cRasEnable = RAS_ENABLE;
      cRecordingExportTypes = RECORDING_EXPORT_TYPES;
    }
    catch (Throwable ex) {
      System.err.println ("Exception" + Strings.getStackTrace(ex));
      cRasEnable = RAS_ENABLE;
      cRecordingExportTypes = RECORDING_EXPORT_TYPES;
    }

  }

  protected static void getProperties (Properties aPty) {
    cRasEnable = decode (aPty.getProperty ("RasEnable"), RAS_ENABLE);
    cRecordingExportTypes = aPty.getProperty ("Recording_Export_Types", RECORDING_EXPORT_TYPES);
  }

  public static final boolean getRasEnable () {
    return cRasEnable;
  }

  public static final String getRecordingExportTypes () {
    return cRecordingExportTypes;
  }

   /**
   * Returns all property values for trouble shooting purposes
   */

  public static String showAll() {
    return "RasEnable=" + getRasEnable() +
      ", Recording_Export_Types=" + getRecordingExportTypes();
  }
}
