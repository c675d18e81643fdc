package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONObject;
import com.ibm.usmi.console.navigator.model.NavException;

import java.io.InputStream;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

/**
 * Reports the fixed content version and the REST version, plus build properties when the resource
 * is available.
 */
public class RESTVersionWrapper extends AbstractWrapper
{
  protected static final String C =
    "(c) Copyright International Business Machines Corporation 2007, 2009";


  /** The major version of the REST implementation */
  public static final int REST_MAJOR_VERSION = 1;
  /** Default minor REST version. */
  public static final double REST_MINOR_VERSION = 3.1;
  // IMPORTANT! If REST_VERSION is changed REST_MINOR_VERSION must match!!!
  public static final String REST_VERSION = "1.3.1";

  /** REST version key */
  public static final String REST_VERSION_KEY = "restVersion";
  /** Content version key */
  public static final String CONTENT_VERSION_KEY = "contentVersion";


  /** Major version key */
  public static final String MAJOR_VERSION_KEY = "cdm:MajorVersion";
  /** Release key */
  public static final String RELEASE_KEY = "cdm:Release";
  /** Version key */
  public static final String VERSION_KEY = "cdm:Version";
  /** Build level key */
  public static final String BUILD_LEVEL_KEY = "cdm:BuildLevel";
  
  /**
   * Create a version wrapper
   */
  public RESTVersionWrapper()
  {
  }

  /**
   * @return The JSON version of the wrapped content
   */
  @Override
  public JSONObject getJSON() throws NavException
  {
    JSONObject json = new JSONObject();

    // Content version
    JSONObject contentVersion = new JSONObject();
    // The content version is constant: major 1, release 0, version "1.0".
    contentVersion.put(MAJOR_VERSION_KEY, 1);
    contentVersion.put(RELEASE_KEY, 0);
    contentVersion.put(VERSION_KEY,
                       Double.toString(1.0));
    json.put(CONTENT_VERSION_KEY, contentVersion);

    JSONObject restVersion = new JSONObject();
    restVersion.put(MAJOR_VERSION_KEY, REST_MAJOR_VERSION);
    // Release is written as the double 3.1, while Version is the string "1.3.1"; the two must
    // describe the same release.
    restVersion.put(RELEASE_KEY, REST_MINOR_VERSION);
    restVersion.put(VERSION_KEY, REST_VERSION);
    json.put(REST_VERSION_KEY, restVersion);

    // Add additional build information, if available
    try
    {
      // Build properties are merged into restVersion, not contentVersion. A missing resource
      // yields a null stream, so load throws and the catch leaves only the fixed fields.
      InputStream inStream = getClass().getClassLoader().getResourceAsStream("curi.build.id");
      Properties properties = new Properties();
      try
      {
        properties.load(inStream);
      }
      finally
      {
        if (inStream != null)
          inStream.close();
      }
      Set keys = properties.keySet();
      Iterator iter = keys.iterator();
      while(iter.hasNext())
      {
        Object key = iter.next();
        String value = properties.getProperty((String)key);
        // Only "build" is renamed. Other keys are used as they are, so a property named like a cdm
        // key replaces that fixed value.
        if (key.equals("build"))
          key = BUILD_LEVEL_KEY;
        restVersion.put((String)key, value.trim());
      }
    }
    catch (Exception e)
    {
    }

    return json;
  }
}
