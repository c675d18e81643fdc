/*
 * Reads the event server property file from a fixed relative directory once, at construction, and
 * turns its numbered event.data.locale entries into a list of Locale objects kept on the instance.
 * The constructor calls loadPropertiesFile, which opens and loads the file, closes the stream,
 * then asks loadOrdinaledProperties for the values of event.data.locale.0, .1 and so on up to the
 * first missing number. Each value that TWGLocale converts to a Locale is appended to the list.
 * Failures are reported through TWGRas debug tracing and leave the list as far as it got, and
 * callers see the result only through getEventDataLocales.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGEventServerProperties
{
  /**
   * The path is relative, so java.io.File resolves it against the process's current working
   * directory; File.separator keeps it valid on each platform.
   */
  private static final String PROPERTY_PATH =
    "com" + File.separator + "tivoli" + File.separator + "twg" +
    File.separator + "alertmgr" + File.separator;
  private static final String PROPERTY_FILE	   = 
    "TWGEventServers.properties";

  private static final String RAS_HEADER = "TWGEventServerProperties: ";
  
  /**
   * MessageFormat template: {0} is replaced with the ordinal, giving keys such as
   * event.data.locale.0.
   */
  private static final String PROPERTY_EVENT_DATA_LOCALE	= "event.data.locale.{0}";
  private static final String INFO_SEARCHING_DIR =
                           "Searching directory {0} for event server property file {1}";
  private static final String ERROR_DIR_NOT_FOUND = 
                           "Error: event server property file directory was not found";
  private static final String ERROR_DIR_NOT_DIR   =
                           "Error: event server property file directory {0} is not valid directory";
  private static final String ERROR_PROP_NOT_FOUND =
                           "Error: event server property file {0} was not found in directory {1}";
  private static final String ERROR_PROP_READ      =
                           "Error reading event server property file {0} in diretcory {1}";
  private static final String ERROR_PROP_CLOSE     =
                           "Error closing event server property file {0}";
 
  /**
   * Vector of supported event data Locale objects
   */
  private Vector eventDataLocales = new Vector();
  /*--------------------------------------------------------------------------+
   |  NAME:  TWGEventServerProperties                                         |
   |  DESC:  The constructor for this class                                   |
   |  PRAM:  void                                                             |
   |  RTRN:  The instantiated object                                          |
   +--------------------------------------------------------------------------*/
  public TWGEventServerProperties()
    {
      // All loading happens here, so a constructed object already holds its final locale list;
      // later changes to the file are not seen by this instance.
      loadPropertiesFile(PROPERTY_PATH, PROPERTY_FILE);
    }
        /*--------------------------------------------------------------------------+
   |  NAME:  getEventDataLocales                                              |
   |  DESC:  Returns the suppported event data locales                        |
   |  PRAM:  void                                                             |
   |  RTRN:  Locale array containing the supported event data Locales         |
   +--------------------------------------------------------------------------*/
  public Locale[] getEventDataLocales()
  {
    Locale[]	locales = null;
    
    // An empty list yields null, not a zero-length array, so callers must check for null; for
    // example, a file with no event.data.locale.0 key returns null.
    if( !this.eventDataLocales.isEmpty() )
    {
      // A new array is built on each call, so callers cannot change the stored list through it;
      // its order matches the ordinal order of the property keys.
      locales = new Locale[this.eventDataLocales.size()];
      for(int i=0; i<this.eventDataLocales.size(); i++)
      {
        locales[i] = (Locale)this.eventDataLocales.elementAt(i);
      }
    }
    return locales;
  } /* end getEventDataLocales()*/

  /*--------------------------------------------------------------------------+
  |  NAME:  loadPropertiesFile                                               |
  |  DESC:  Loads the properties from the event server property file         |
  |  PRAM:  path: directory of the property file                             |
  |         filename: name of the property file                              |
  |  RTRN:  boolean: always true                                             |
  +--------------------------------------------------------------------------*/
  private boolean loadPropertiesFile(String path, String filename)
  {
    // The directory check comes first; if it fails, only ERROR_DIR_NOT_DIR is logged and the
    // locale list stays empty.
    File      fn = new File(path);    
    if( fn.isDirectory() )
    {
      File          f = new File(path, filename);
      FileInputStream           fis            = null;
      Properties            eventServerProperties   = null;
      
      /* open the file. load in the property file.
       */
      try
      {
        // If the file is missing, this constructor throws before fis or eventServerProperties is
        // set, so both stay null and no locales are read.
        fis = new FileInputStream(f);
        // Properties is created before load, so if load throws partway the object is non-null and
        // any entries read before the failure are still processed below.
        eventServerProperties = new Properties();
        eventServerProperties.load(fis);
      }
      catch(FileNotFoundException fnfx)
      { 
       // FileNotFoundException must be caught before IOException, its superclass, or this handler
       // would be unreachable.
       Object[] parms = {filename, path};
       String msg = MessageFormat.format(ERROR_PROP_NOT_FOUND, parms);
       TWGRas.debug(128L, msg);
      }
      catch(IOException iox)
      {
       Object[]        parms = {filename, path};
       String msg = MessageFormat.format(ERROR_PROP_READ, parms);
       TWGRas.debug(128L, msg);
      }
      catch(IllegalArgumentException iax)
      {
       // Properties.load throws IllegalArgumentException for a malformed Unicode escape in the
       // input; it is reported with the same read-error message as an IOException.
       Object[]        parms = {filename, path};
       String msg = MessageFormat.format(ERROR_PROP_READ, parms);
       TWGRas.debug(128L, msg);
      }
      
      /* Close the file
       */
      if(fis != null)
      {
        // The stream is closed only if it was opened; a close failure is logged by file name alone
        // and does not stop locale processing.
        try
        {
          fis.close();
        }
        catch(IOException iox)
        {
          Object[] parms = {f.getName()};
          String   msg = MessageFormat.format(ERROR_PROP_CLOSE, parms); 
          TWGRas.debug(128L, msg);
        }
      }
                  
      /* Get the list of Locales.
       */
      if( eventServerProperties != null )
      {
        // Keys are read from ordinal 0 upward and stop at the first gap, so locales are appended
        // in key order.
        Vector localeStrings = loadOrdinaledProperties(   eventServerProperties, 
                                                          PROPERTY_EVENT_DATA_LOCALE, 
                                                          0);
        Enumeration e = localeStrings.elements();
        while(e.hasMoreElements())
        {
          String localeString = (String)e.nextElement();
          if (localeString != null)
          {
            // A null result from TWGLocale.toLocale means the value is skipped; duplicates are not
            // filtered, so a locale listed under two ordinals is added twice.
            Locale     locale = TWGLocale.toLocale(localeString);
            if(locale != null)
            {
              this.eventDataLocales.addElement(locale);
            }
            else
            {
              // The invalid-locale message is written only when ALERTS tracing is on, unlike the
              // file errors above, which are passed to debug unconditionally.
              if(TWGRas.isTraceALERTS){
                TWGRas.debug(128L,
                             RAS_HEADER + "Event data locale '" + 
                             localeString + "' is invalid");
              }
            }   
          }  
        }
      }
    }
    else
    {
      Object[]        parms = {path};
      String msg = MessageFormat.format(ERROR_DIR_NOT_DIR, parms);
      TWGRas.debug(128L, msg);
    }
    return(true);
  }

  /*--------------------------------------------------------------------------+
  |  NAME:  loadOrdinaledProperties                                          |
  |  DESC:  Returns Vector of ordinaled prpoperty values. As an example
  |         SystemServer.Machine.0, SystemSever.Machine.1, ... are 
  |         ordinaled properties. The the method is passed as follows:
  |         method(<properties>, SystemServer.Machin.{0}, 0).
  |  PRAM:  properties: properties we've looking for
  |         template: template to get ordinaled value. .{0} is important
  |         baseOrdinal: starting number for container index
  |  RTRN:  Vector of property values.
  +--------------------------------------------------------------------------*/
  private Vector loadOrdinaledProperties(Properties properties,
                                         String     template,
                                         int        baseOrdinal)
  {
    // Returns an empty Vector, never null, when properties is null or the first key is absent.
    Vector        propValues = new Vector();
    
    if(properties != null)
    {
      int         ordinal = baseOrdinal;
      // The single-element array is reused; only its slot is replaced for each new ordinal.
      Object[]    parms = {new Integer(ordinal)};
      String      propName = MessageFormat.format(template, parms);
      String      propValue = properties.getProperty(propName);
      // Scanning stops at the first missing key: with event.data.locale.0=en, .1=fr and .3=de,
      // ordinals 0 and 1 are added, .2 is absent, and .3 is never read.
      while(propValue != null)
      {
        propValues.addElement(propValue);
        ordinal++;
        parms[0] = new Integer(ordinal);
        propName = MessageFormat.format(template, parms);
        propValue = properties.getProperty(propName);
      }
    }
    return(propValues);
  }
}
