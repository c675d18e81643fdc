/*
 * Builds an ordered array of file URLs for a class path rooted at a directory given to the
 * constructor. The constructor fills two lists in a fixed order: the classfix and classes
 * directories under the root first, then entries from data/classpath.properties, then entries from
 * each .twgext file in classes/extensions. Each properties source supplies numbered prepend and
 * append keys, whose values are resolved against the root, have their separators normalized and
 * are skipped when already present in the same list. getClasspath then returns every prepend entry
 * followed by every append entry.
 */
package com.ibm.usmi.kernel.plugin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class USMSClasspathBuilder 
{
    
    public static final String COPYRIGHT = 
    		"\n\nLicensed Materials - Property of Acme Systems\n\n"
        +"(C) Copyright Acme Systems 2008, 2011 All Rights Reserved.\n\n"
        +"US Government Users Restricted Rights - Use, duplication or\n"
        +"disclosure restricted by GSA ADP Schedule Contract with\n"
        +"Acme Systems.\n\n\n";

    private static String CLASSES_DIR = "classes";
    private static String CLASSFIX_DIR = "classfix";
    private static String EXTENSIONS_DIR = "extensions";
    private static String DATA_DIR = "data";
    private static String CLASSPATH_PROP_FILE = "classpath.properties";
    private static String TWGEXTENSIONS_FILE_EXTENSION = ".twgext";
    /**
     * Concatenated directly in front of each built path to form a file URL string.
     */
    private static String URL_PREPEND = "file:///";
    /**
     * Followed by a 1-based index, such as classpath.prepend.1 and classpath.prepend.2, when
     * properties are read.
     */
    private static String CLASSPATH_PREPEND_KEY = "classpath.prepend.";
    private static String CLASSPATH_APPEND_KEY = "classpath.append.";
    private static String COMPONENT = "engine";
    
    private final static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.plugin");
    
    /**
     * Entries here come before every append entry in getClasspath, and the two default directories
     * are added to it first.
     */
    private ArrayList<URL> prependClasspath;
    private ArrayList<URL> appendClasspath;
    private String twgRootDir;
    /**
     * The root plus one separator, used as the base that relative property values are appended to.
     */
    private String twgHomeDir;

     /**
      * The suffix match is case-insensitive, so both a.twgext and A.TWGEXT are accepted.
      */
     class TWGExtensionFilter implements FilenameFilter 
     {
         @Override
         public boolean accept(File dir, String filename) 
         {
           if(filename.toLowerCase().endsWith(TWGEXTENSIONS_FILE_EXTENSION))
           {
               return(true);
           }
           return(false);
        }
     }

     public USMSClasspathBuilder(String rootPath) 
     {
         logger.logp(Level.INFO, COMPONENT, "", "<==> USMSClasspathBuilder.<init>");
         twgRootDir = rootPath;
         twgHomeDir = new String(twgRootDir + File.separator);
         prependClasspath = new ArrayList<URL>();
         appendClasspath = new ArrayList<URL>();
         // The call order sets class path order: defaults first, then data file entries, then
         // extension file entries, and because a later duplicate in the same list is dropped, the
         // earliest source wins.
         addDefaultClasspath();
         addClasspathFromDataFile();
         addClasspathFromExtFiles();
     }
     
     /**
      * Both URLs are built before either is added, so if either constructor throws, neither
      * directory is added.
      */
     private void addDefaultClasspath() 
     {
         URL classfixDir = null;
         URL classesDir = null;

         try
         {
             classfixDir = new URL(URL_PREPEND + twgRootDir + File.separator + CLASSFIX_DIR);
             classesDir = new URL(URL_PREPEND + twgRootDir + File.separator + CLASSES_DIR);
             prependClasspath.add(classfixDir);
             prependClasspath.add(classesDir);
         } 
         catch (MalformedURLException murle) 
         {
             logger.logp(Level.WARNING, COMPONENT, "", "<==> USMSClasspathBuilder.addClasspathProperties(): Malformed URL: " + classfixDir + ", " + classesDir);
         }
    }
    
    private void addClasspathFromDataFile() 
    {
        String classPathFile = twgRootDir + File.separator + DATA_DIR + File.separator + CLASSPATH_PROP_FILE;
        try
        {
            File propFile = new File(classPathFile);
            // A missing file is skipped with no log, while a read failure is logged and adds
            // nothing, because loading happens before any entries are added.
            if(propFile != null && propFile.isFile())
            {
                Properties extProperties = new Properties();
                FileInputStream in = new FileInputStream(propFile);
                try
                {
                    extProperties.load(in);
                }
                finally
                {
                    in.close();
                }
                addClasspathProperties(prependClasspath, extProperties, CLASSPATH_PREPEND_KEY);
                addClasspathProperties(appendClasspath, extProperties, CLASSPATH_APPEND_KEY);
            }
        }
        catch(IOException ex)
        {
            logger.logp(Level.WARNING, COMPONENT, "", "<==> USMSClasspathBuilder.addClasspathFromDataFile():  could not load extension file.");
        }
    }
    
    /**
     * The order in which extension files are read follows File.list, which guarantees no order. An
     * IOException ends the whole loop, so files after the failing one are not read, while entries
     * from earlier files stay.
     */
    private void addClasspathFromExtFiles() 
    {
        String twgExtensionPath = twgRootDir + File.separator + CLASSES_DIR + File.separator + EXTENSIONS_DIR;
        try
        {
            File extensionDir = new File(twgExtensionPath);
            if(extensionDir.isDirectory()) 
            {
                String[] extensionFiles = extensionDir.list(new TWGExtensionFilter());
                for(int i = 0; i < extensionFiles.length; i++) 
                {
                    String filename = new StringBuffer().append(extensionDir.getAbsolutePath()).append(File.separator).append(extensionFiles[i]).toString();
                    Properties extProperties = new Properties();
                    FileInputStream in = new FileInputStream(new File(filename));
                    try
                    {
                        extProperties.load(in);
                    }
                    finally
                    {
                        in.close();
                    }
                    addClasspathProperties(prependClasspath, extProperties, CLASSPATH_PREPEND_KEY);
                    addClasspathProperties(appendClasspath, extProperties, CLASSPATH_APPEND_KEY);
                }
            }
        }
        catch(IOException ex)
        {
            logger.logp(Level.WARNING, COMPONENT, "", "<==> USMSClasspathBuilder.addClasspathFromExtFiles():  could not load extension file.");
        }
    }

    /**
     * Reads keys prefix+1, prefix+2 and so on, stopping at the first missing index; with keys .1,
     * .2 and .4 present, only .1 and .2 are used.
     */
    private void addClasspathProperties(ArrayList<URL> tempClasspath, Properties extProperties, String classpathProperty) 
    {
        boolean foundKey;
        int index = 1;

        do 
        {
            String fullClasspathKey = new StringBuffer().append(classpathProperty).append(index).toString();
            foundKey = extProperties.containsKey(fullClasspathKey);
            if(foundKey) 
            {
                String pathInFile = extProperties.getProperty(fullClasspathKey);
                // For example, a home of /opt/root/ and a value of lib\a.jar give
                // /opt/root/lib/a.jar on a system whose separator is '/'.
                String path = new StringBuffer().append(twgHomeDir).append(pathInFile).toString();
                // Convert '\' to '/', then replace every path separator in the
                // path with File.separator to make it system independent.
                path = path.replace('\\', '/');
                // Backslashes are first made '/', so that this one replace turns every separator
                // of either kind into the platform's separator character.
                path = path.replace('/', File.separator.charAt(0));
                URL urlPath = null;
                try 
                {
                    urlPath = new URL(URL_PREPEND + path);
                } 
                catch (MalformedURLException murle) 
                {
                    logger.logp(Level.SEVERE, "USMSClasspathBuilder", "addClasspathProperties", 
                            "Error, MalformedURLException, data = " + murle.toString(), murle);
                    logger.logp(Level.WARNING, "USMSClasspathBuilder", "addClasspathProperties", 
                            "<==> USMSClasspathBuilder.addClasspathProperties(): Malformed URL {0}", urlPath);
                }
                
                // Duplicates are checked only within the target list, so the same URL can appear
                // in both the prepend and append lists.
                if(!isDuplicateURL(tempClasspath, urlPath)) 
                {
                    tempClasspath.add(urlPath);
                }
                index++;
            }
        } while(foundKey);
    }

    /**
     * A linear scan comparing URL string forms, so only exactly equal text counts as a duplicate.
     */
    private boolean isDuplicateURL(ArrayList<URL> currentClasspath, URL url) 
    {
        boolean foundjar;
        foundjar = false;
        int tempClasspathSize = currentClasspath.size();
        for(int i = 0; i < tempClasspathSize; i++)
        {
            if(currentClasspath.get(i).toString().equals(url.toString()))
            {
                foundjar = true;
                break;
            }
        }
        return foundjar;
    }

    public URL[] getClasspath() 
    {
        // The array is sized for both lists and filled prepend first, keeping insertion order
        // within each list.
        URL[] returnURLs = new URL[prependClasspath.size() + appendClasspath.size()];
        int index = 0;
        int prependClasspathSize = prependClasspath.size();
        int appendClasspathSize = appendClasspath.size();
        for(int i = 0; i < prependClasspathSize; i++) 
        {
            returnURLs[index] = prependClasspath.get(i);
            index++;
        }
        for(int i = 0; i < appendClasspathSize; i++) 
        {
            returnURLs[index] = appendClasspath.get(i);
            index++;
        }
        return returnURLs;
    }
}
