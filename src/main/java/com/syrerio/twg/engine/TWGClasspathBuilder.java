/*
 * Builds one classpath string from a root directory: a fixed list of default entries under the
 * root, plus entries declared by extension property files in the root's classes/extensions
 * directory. The constructor does all the gathering into three vectors, first the defaults and
 * then the extension scan. getClasspath joins the vectors in the order prepend, defaults, append,
 * using the platform's path separator. main wraps this for command-line use and prints the result
 * in quotes.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class TWGClasspathBuilder {

    private String extensionPath;
    /**
     * Holds ":" when the file separator is "/", otherwise ";"; it is placed only between entries,
     * never before the first one.
     */
    private String classpathSeparator;
    /**
     * Default entries, each already converted to the platform file separator.
     */
    private Vector classpath;
    /**
     * Entries from the classpath.prepend.N keys of every extension file, in the order File.list
     * returns the files and then by N; they come before the defaults.
     */
    private Vector prependClasspath;
    private Vector appendClasspath;
    private String twgRootDir;
    /**
     * Prefix for every entry: the root plus a separator on "/" platforms and empty elsewhere, so
     * on other platforms entries stay relative to the working directory.
     */
    private String twgHomeDir;
    private boolean makeAbsolute;

    /**
     * Matches names ending in ".twgext" in any letter case, so "tools.TWGEXT" is accepted too.
     */
    class TWGExtensionFilter implements java.io.FilenameFilter {
        public boolean accept(File dir, String filename) {
            if ( filename.toLowerCase().endsWith(".twgext") ) {
                return true;
            }
            return false;
        }
    }

    public TWGClasspathBuilder(String rootPath) {

        twgRootDir = rootPath;
        twgHomeDir = new String();
        classpath = new Vector();
        prependClasspath = new Vector();
        appendClasspath = new Vector();
        makeAbsolute = false;

        // A "/" separator is taken to mean a Unix-style system, where ":" separates entries and
        // each entry is made absolute by prefixing the root.
        if (File.separator.equals("/")) {
            classpathSeparator = ":";
            makeAbsolute = true;
        } else {
            classpathSeparator = ";";
        }

        if (makeAbsolute) {
            twgHomeDir = twgRootDir + File.separator;
        }

        // Populate the default jar files
        String defaultJarFiles[] = {
                "classfix",
                "classes",
                "classes\\DirLibs.jar",
                "classes\\DirAgent.jar",
                "classes\\DirUIL.jar",
                "classes\\Director.jar",
                "classes\\cimcmn.jar",
                "classes\\cimfac.jar",
                "classes\\pegclient.jar",
                "classes\\lic.jar",
                "classes\\licdir.jar",
                "lib\\ibmsnmp.jar"};

        for (int i = 0; i < defaultJarFiles.length; i++) {
            String path = twgHomeDir + defaultJarFiles[i];
            // Backslashes are turned into "/" first and then every "/" into the platform
            // separator. With root "/opt/twg" on a "/" platform, "classes\DirLibs.jar" becomes
            // "/opt/twg/classes/DirLibs.jar"; on a "\" platform it stays "classes\DirLibs.jar".
            path = path.replace('\\', '/');
            path = path.replace('/', File.separator.charAt(0));
            classpath.addElement(path);
        }

        // Find extensions and add their jar files to the classpath
        addClasspathFromExtFiles();
    }

    /**
     * Expects exactly one argument, the root directory; any other count prints the usage line
     * instead.
     */
    public static void main(String args[]) {

        if (args.length == 1) {
            TWGClasspathBuilder twgClasspath = new TWGClasspathBuilder(args[0]);
            System.out.println("TWGClasspath=\"" + twgClasspath.getClasspath() + "\"");
        } else {
            System.out.println("Usage: java UpdateClasspath rootPath");
        }
    }

    /**
     * Reads each matching file as a properties file and adds its prepend and append entries. The
     * directory path is built from the root itself, not the home prefix. If the directory is
     * absent, nothing is added. An IOException from any file ends the whole scan with a message,
     * and entries from files read before it remain.
     */
    private void addClasspathFromExtFiles() {

        String twgExtensionPath = twgRootDir + File.separator + "classes" + File.separator + "extensions";

        try {
            // Find extension files first, load them, and add to classpath
            File extensionDir = new File(twgExtensionPath);
            if (extensionDir.isDirectory()) {
                // Get the list of all extension files in the extensions directory
                String extensionFiles[] = extensionDir.list(new TWGExtensionFilter());
                for (int i=0; i<extensionFiles.length; i++) {
                    String filename = extensionDir.getAbsolutePath() + File.separator + extensionFiles[i];
                    java.util.Properties extProperties = new java.util.Properties();
                    // The stream is closed in the finally block even when load fails, before the
                    // exception reaches the outer catch.
                    java.io.FileInputStream extStream = new java.io.FileInputStream(new File(filename));
                    try {
                        extProperties.load(extStream);
                    } finally {
                        extStream.close();
                    }
                    addClasspathProperties(prependClasspath, extProperties, "classpath.prepend.");
                    addClasspathProperties(appendClasspath, extProperties, "classpath.append.");
                }
            }
        }
        catch (IOException ex) {
            System.out.println("Error, could not load properties");
        }

    }

    /**
     * Reads the keys prefix+1, prefix+2 and so on, and stops at the first missing number, so with
     * classpath.append.1, .2 and .4 only the first two are added. Each value gets the same home
     * prefix and separator conversion as the defaults. The classpath parameter hides the field of
     * the same name, so entries go to whichever vector is passed in.
     */
    private void addClasspathProperties(Vector classpath, java.util.Properties extProperties, String classpathProperty) {

        int index = 1;
        boolean foundKey;
        do {
            foundKey = extProperties.containsKey(classpathProperty + index);
            if ( foundKey ) {
                String path = extProperties.getProperty(classpathProperty + index);
                path = twgHomeDir + path;
                path = path.replace('\\', '/');
                path = path.replace('/', File.separator.charAt(0));
                classpath.addElement(path);
                index++;
            }
        } while ( foundKey );
    }

    /**
     * Joins prepend, defaults and append in that order. For example, on Unix with root "/opt/twg"
     * and one prepend value "p.jar", the result begins "/opt/twg/p.jar:/opt/twg/classfix". The
     * length checks insert a separator only once something has been written.
     */
    private String getClasspath() {

        String returnString = new String();

        for (int i=0; i<prependClasspath.size(); i++) {
            if ( returnString.length()>0 ) {
                returnString += classpathSeparator;
            }
            returnString += (String)prependClasspath.elementAt(i);
        }

        for (int i=0; i<classpath.size(); i++) {
            if ( returnString.length()>0 ) {
                returnString += classpathSeparator;
            }
            returnString += (String)classpath.elementAt(i);
        }

        for (int i=0; i<appendClasspath.size(); i++) {
            if ( returnString.length()>0 ) {
                returnString += classpathSeparator;
            }
            returnString += (String)appendClasspath.elementAt(i);
        }

        return returnString;
    }

}
