package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility for reading the configuration file of the properties used in the
 * Free Space Validation feature.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public final class ConfFilePropDataUtils
{
    /**
     * Class name.
     */
    private static final String CLASS = ConfFilePropDataUtils.class.getName();
    
    /**
     * Logger to log the info.
     */
    private static final Logger m_logger = Logger.getLogger(ConfFilePropDataUtils.class.getPackage().getName());
    
    /**
     * The File separator for different kind of OS.
     */
    private static final String FS = File.separator;
    
    /**
     * The confFilePath is constructed by joining the below parts:
     * twg.directory.root + FS + "data" + FS + CONF_FILE_PROPERTIES
     */
    private static final String CONF_FILE_PROPERTIES = "fsm_free_space_validation.properties";
    
    /**
     * Returns the configuration file path.
     * 
     * @return an empty string when unable to retrieve the root install path.
     */
    private static String getConfFilePath()
    {
        final String METHOD = "getConfFilePath";
        // twg.directory.root contains the base root directory of the
        // installation.
        String ConfFilePath = "";
        // If this system property is unset, the path stays empty and the file load below falls
        // back to empty properties.
        String directorInstallDirPath = System.getProperty("twg.directory.root");
        if (directorInstallDirPath != null)
        {
            StringBuilder sb = new StringBuilder();
            ConfFilePath = sb.append(directorInstallDirPath)
                             .append(FS).append("data")
                             .append(FS).append(CONF_FILE_PROPERTIES)
                             .toString();
        }
        else
        {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "Unable to determine root install directory.");
        }
        
        return ConfFilePath;
    }
    
    /**
     * Loads the configuration properties file by using the confFilePath.
     * 
     * @return an empty Properties instance if it can't find the configuration
     *         file or can't load it, otherwise loaded Properties instance.
     */
    private static Properties loadConfFile()
    {
        final String METHOD = "loadConfFile";
        // return an empty Properties instance if it can't find the configuration
        // file or can't load it.
        Properties confFileProp = new Properties();
        String confFilePath = getConfFilePath();
        // An empty path makes FileInputStream throw FileNotFoundException. That is caught here, so
        // a missing install root ends with empty properties and not an error.
        try (FileInputStream fin = new FileInputStream(confFilePath))
        {
            // Properties.load reads ISO 8859-1. It drops leading whitespace of a value but keeps
            // trailing whitespace.
            confFileProp.load(fin);
        }
        catch (FileNotFoundException e)
        {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "Configuration file ''{0}'' doesn''t exist! FileNotFoundException: {1}",
                          new Object[] {confFilePath, e});
        }
        catch (IOException e)
        {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "An error has occured when read Configuration file ''{0}''. IOException: {1}",
                    new Object[] {confFilePath, e});
        }
        
        return confFileProp;
    }
    
    /**
     * Returns the property key of the configuration file.
     * Transfer the last target path part to uppercase and
     * append "_FREE_SPACE".
     * For example: "C:/temp/Flash/" ==> "FLASH_FREE_SPACE"
     * 
     * @return  an empty String instance when the path has no components
     *          between file separator chars.
     */
    private static String getPropertyKey(String path)
    {
        String key = "";
        // Here use the "\\/" instead of FS to match both separator kinds.
        // use "+" to refer multiple occurrences of a file separator char as one delimiter.
        String[] comps = path.split("[\\\\/]+");
        // A path made only of separators splits into an empty array, and this check avoids
        // indexing at -1.
        if(comps.length > 0)
        {
           key = comps[comps.length-1].toUpperCase() + "_FREE_SPACE";
        }
        
        return key;
    }
    
    /**
     * Validate the input request parameter and load the properties file.
     * If everything is OK, get the value using key from the properties file.
     * 
     * @return 0 if the load of properties file is failed; the path is null or empty,
     *           can't find the property value relevant to the key using the path,
     *           the property value can't be parsed to long number;
     *         otherwise return the property's long value.
     */
    public static long getRequiredSize(String path)
    {
        final String METHOD = "getRequiredSize";
        if(m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, path);
        }
        
        // A null or empty path returns 0 before the configuration file is read.
        if (path == null || path.isEmpty())
        {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "path is null or empty.");
            if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.exiting(CLASS, METHOD, 0);
            }
            
            return 0;
        }
        
        Properties confFileProp = loadConfFile();
        // The result stays 0 on every failure path below, so callers cannot tell "no requirement"
        // apart from "not configured".
        long requiredSize = 0l;
        // make sure loaded properties file is not empty
        if (!confFileProp.isEmpty())
        {
            String propKey = getPropertyKey(path);
            String propValue = confFileProp.getProperty(propKey);
            if(propValue == null)
            {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "The property with key ''{0}'' doesn''t exist in configuration file ''{1}''.",
                              new String[] {propKey, CONF_FILE_PROPERTIES});
            }
            else if (propValue.isEmpty())
            {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "The property value with the key ''{0}'' is empty in configuration file ''{1}''.",
                        new String[] {propKey, CONF_FILE_PROPERTIES});
            }
            else
            {
                try
                {
                    // Long.parseLong accepts a sign, so a negative value is returned as it is.
                    // Trailing whitespace or a value past Long range throws NumberFormatException,
                    // and the result stays 0.
                    requiredSize = Long.parseLong(propValue);
                }
                catch(NumberFormatException e)
                {
                    m_logger.logp(Level.WARNING, CLASS, METHOD, "The property value ''{0}'' of the key ''{1}'' is invalid in configuration file ''{2}''. NumberFormatException: {3}",
                                  new Object[] {propValue, propKey, CONF_FILE_PROPERTIES, e});
                }
            }
        }
        else
        {
            // This calls getConfFilePath again, which logs its own warning a second time when the
            // install root is unset.
            m_logger.logp(Level.WARNING, CLASS, METHOD, "The configuration property file is empty with the path ''{0}''.",
                          getConfFilePath());
        }
        
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(CLASS, METHOD, requiredSize);
        }
        
        return requiredSize;
    }
}
