package com.syrerio.twg.netipc;

import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Encapsulates the properties for a given file. This class allows access
 * to the properties in two formats. 
 */
public class PropFile
{
  /**
  * table of properties for each netdriver, in java properties object
  */
  Properties propvalues = null; // the properties structure from/to propfile


  /**
   * key for properties filename
   */
  private final static String KEY_PROP_FILENAME = "Filename";

  /**
   * filename for property file
   */
  String prop_filename;


  /**
   * Construct the PropFile object, given the filename
   *              portion of the file. The name will be prepended
   *              with the data directory path
   * @param prop_filename  the properties filename (no path)
   */
  public PropFile(String prop_filename) {
        // The name is joined to the data directory as given; a name containing a path is not
        // stripped.
        this.prop_filename = TWGEnvironment.getDataDirectory() 
                        + File.separator + prop_filename;
        this.propvalues = new Properties();
    }

  /**
    * constructs the PropFile object from a Properties object. The
    * given Properties object is used directly.
    * @param propvalues the propfile properties object
   */
  public PropFile(Properties propvalues) {
    // Changes made through this object are visible to the caller's Properties. The filename comes
    // from the Filename key as a full path, with no data directory prepended, and is null if the
    // key is absent.
    this.propvalues = propvalues;
    this.prop_filename = propvalues.getProperty(KEY_PROP_FILENAME);
  }

  /**
    * Return the properties associated with this object.
   */
  public Properties getProperties() {
    // Returns the live object, so changes by the caller affect later store() calls.
    return propvalues;
  }

  /**
    * Return the properties filename associated with this object.
   */
  public String getFilename() {
    return prop_filename;
  }


  /**
    * loads the properties from the properties file.
    * @return true if the file was read, false otherwise.
    */
  public boolean load() 
  {
    BufferedInputStream prop_inp = null;

    try
    {
        // open the current properties file
        prop_inp = new BufferedInputStream(
            new FileInputStream(prop_filename));

        if (prop_inp != null)
        {
            // updates the previously created properties object
            propvalues.load(prop_inp);
            prop_inp.close();
            prop_inp = null;
            propvalues.put(KEY_PROP_FILENAME,prop_filename);
            return true;
        } 
    }
    catch (IOException iox)
    {
        // close the file if it was opened, then fall through and report the failure.
        if (prop_inp != null)
        {
            try { prop_inp.close(); } catch (IOException cx) { }
            prop_inp = null;
        }
    }

    // Filename is set whether or not the read succeeded, so getProperties() always carries it
    // after load().
    propvalues.put(KEY_PROP_FILENAME,prop_filename);
    return false;
  }


  /**
    * replaces the properties object (propvalues) with a new one holding
    * only the filename.
    */
  public void putAll ()
  {
    // All earlier keys are discarded. Subclasses call this first and then write their own fields
    // back.
    propvalues = new Properties();
    propvalues.put(KEY_PROP_FILENAME,this.prop_filename); 
  }

  /**
    * writes the properties to the properties file.
    * @exception IOException if errors occur opening or closing the file.
   */
  public void store() throws IOException
  {
    
    BufferedOutputStream prop_outp = null;
        
    try 
    {
      prop_outp = new BufferedOutputStream(
          new FileOutputStream(prop_filename));

      if (prop_outp != null) 
      {
        propvalues.store(prop_outp,"TWG properties file");
      } 
      else 
      {    // couldn't open the file - bad news
        throw new IOException(prop_filename + " open error");
      }

    } 
    catch (IOException iox) 
    {
      TWGRas.error(64L,"Error writing properties file "
          + prop_filename + ": " + iox);
      // The exception is logged here and rethrown so the caller can set its error code.
      throw iox;    // tell my parent about exception
    } 
    finally 
    {
      // Close runs on every path. An exception from close() replaces any exception already being
      // thrown.
      try  {// make sure we always close the file, whatever the condition
        if (prop_outp != null) {
          prop_outp.close();
          prop_outp = null;
        }
      } 
      catch (IOException iox) {
        TWGRas.error(64L,"Error writing properties file "
            + prop_filename + ": " + iox);
        throw iox;    // tell my parent about exception
      }
    }
  }

} // class PropFile
