package com.syrerio.twg.alertmgr;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class EventHandlerClasspathBuilder {
	final String EVENT_HANDLER_CLASS_NAME ="event.action.classname";
	/**
	 * Prefix joined to absolute paths to form URLs; backslashes are swapped for forward slashes
	 * afterwards, so Windows paths also give well-formed URLs.
	 */
	final String header = "file:///";
    final String classExtension = ".class";
    final String exteventsJar = "extevents.jar";
    String rootDir;
    String fileSeparator;
    String classesDir;
    String extensionDir;
    ClassLoader oemCL = null;
    // Logger to log events
    Logger myLogger = null;
    String myClassName = null;
    
    public EventHandlerClasspathBuilder(String rootDir) {
    	myClassName = this.getClass().getName();
    	String methodName = "EventHandlerClasspathBuilder";
        myLogger = ActionLogger.logger;
        myLogger.entering(myClassName,methodName);
        myLogger.info("Start to build the class loader to load the classes in classes directory.");
        this.rootDir = rootDir;
        fileSeparator = File.separator;
        // build the classesDir path
        classesDir = rootDir + fileSeparator + "classes";
        // With rootDir R and separator "/", classesDir is R/classes and extensionDir is
        // R/classes/extensions; every later scan depends on these two paths set here.
        extensionDir = classesDir + fileSeparator + "extensions";
        myLogger.exiting(myClassName,methodName);
    }
    
    public Vector<String> getValidJarURLs() {
    	String methodName ="getValidJarURLs";
    	myLogger.entering(myClassName,methodName);
    	// get the list of classes to be filtered
    	Vector<String> handlerJarPaths = new Vector<String>();
    	Set<String> classNames = getOEMClassnames();
    	
    	Vector<String> jarPaths = getJarFilePaths();
        for (String jarPath : jarPaths) {
        	try {
        		JarFile jarFile = new JarFile(jarPath);      		
        		// check for each jar whether the class exists in the jar file
        		boolean contains = false;
        		for (String className : classNames) { // go through each class name to check 
        			// An Enumeration cannot be rewound, so the jar's entries are fetched again for
        			// each class name.
        			Enumeration<JarEntry> filesInJar = jarFile.entries();
        			contains = false;
        			// Class a.b.C maps to entry name a/b/C.class, the form jar entry names use.
        			String classNameSlash = className.replace('.','/').trim() + this.classExtension;
        			while (filesInJar.hasMoreElements()) {
        				String fileName = filesInJar.nextElement().getName().trim();
        				if (fileName.equals(classNameSlash)) {
        					contains = true;
        					break;
        				}
        			}
        			// One matching class is enough to include the jar, so the rest of the names
        			// are not checked.
        			if (contains) {
        				break;
        			}
        		}
        		jarFile.close();
        		if (contains) {
        			String url = this.header + jarPath;
        			url = url.replace('\\','/');
        			if (!handlerJarPaths.contains(url)) {
        				handlerJarPaths.add(url);
        				myLogger.finest("in classes directory,  "+ url +" contains the event action class.");
        			}
        		}     		
        	} catch (IOException ioe) {
        		myLogger.severe("IOExceptiion:" + ioe.getMessage());
        	}
        }
        myLogger.exiting(myClassName,methodName);
    	return handlerJarPaths;
    }
    
    // collect the event action class names from the extension property files
    private Set<String> getOEMClassnames() {
    	String methodName = "getOEMClassnames";
    	myLogger.entering(myClassName,methodName);
    	Set<String> classNames = new HashSet<String>();
        File extensionDirF = new File(extensionDir);
        // list returns null when the directory is missing or cannot be read; that case is treated
        // as no extension files.
        String[] ALTExtFiles = extensionDirF.list(new ALTExtFileFilter());
        if (ALTExtFiles == null)
            ALTExtFiles = new String[0];
        for (int i=0; i <ALTExtFiles.length; i++ ) {
            File altextFile = new File(extensionDir,ALTExtFiles[i]);
            // get the class name from the extension properties file
          
            Properties prop = new Properties();
            try {
	            FileInputStream fis = new FileInputStream(altextFile);
	            try {
					prop.load(fis);
	            } finally {
	            	// The stream is closed even when load throws; the exception still reaches the
	            	// catch blocks below.
	            	fis.close();
	            }
	            if (prop != null) {
	            	String className = prop.getProperty(EVENT_HANDLER_CLASS_NAME);
	            	// Files without the key add nothing, and a name repeated across files is kept
	            	// once.
	            	if (className != null && !classNames.contains(className))
	            		classNames.add(className);
	            }
            }catch (FileNotFoundException fnfe) {
            	// A failing file is logged and the loop goes on with the remaining files.
            	this.myLogger.severe("FileNotFoundException:" + fnfe.getMessage());
            }catch (IOException ioe) {
            	this.myLogger.severe("IOException:" + ioe.getMessage());
            }
        }
        myLogger.exiting(myClassName,methodName);
    	return classNames;
    }
    
    /**
     * Absolute paths of the names JarFileFilter accepts in classesDir, or an empty vector if the
     * directory cannot be listed.
     */
    private Vector<String> getJarFilePaths() {
    	String methodName = "getJarFilePaths";
    	myLogger.entering(myClassName,methodName);
    	Vector<String> jarFilePaths = new Vector<String>();
        File classesDirFile = new File(classesDir);
        String[] jarList = classesDirFile.list(new JarFileFilter());
        if (jarList == null)
            jarList = new String[0];
        String absClassesDir = classesDirFile.getAbsolutePath();  
        for (int i=0; i< jarList.length; i++) {
        	String filePath = absClassesDir + fileSeparator + jarList[i];
        	jarFilePaths.add(filePath);
        }
        myLogger.exiting(myClassName,methodName);
    	return jarFilePaths;
    }
    /*
     * Get the jar url for extevents.jar, remove the rootDir
     */
    private String getKernelExtJarPath() {
    	String methodName = "getKernelExtJarPath";
    	myLogger.entering(myClassName,methodName);
    	BundleContext kernelCtx = CoreKernelBundleActivator.getBundleContext();
    	String extJarLocation = kernelCtx.getBundle().getLocation();
    	File rootDirFile = new File(rootDir);
    	String absRootDir = rootDirFile.getAbsolutePath();
    	absRootDir = absRootDir.replace('\\','/');
    	int start = extJarLocation.indexOf(absRootDir) + absRootDir.length() + 1;    	
    	String temp = extJarLocation.substring(start);
    	String result = this.header  + absRootDir + "/" + temp + "/classes/" + this.exteventsJar;
    	myLogger.exiting(myClassName,methodName);
    	return result;
    }
    private URL[] getURLs() {
    	String methodName = "getURLs";
    	myLogger.entering(myClassName,methodName);
    	// get an array of URLs
    	Vector<String> validJarURLs = getValidJarURLs();
    	// get the full path of extevents.jar
    	String extJarURL = getKernelExtJarPath();
    	// One extra slot beyond the handler jars holds extevents.jar, always placed last.
    	int i,size = validJarURLs.size()+1;
    	URL[] urls = new URL[size];
    	// If a URL is malformed the loop stops there, the error is logged, and that slot and those
    	// after it stay null.
    	try {
	    	for (i = 0; i < urls.length -1; i++)
	    		urls[i] = new URL(validJarURLs.elementAt(i));
	    	urls[i] = new URL(extJarURL);
    	} catch (MalformedURLException mfue) {
    		this.myLogger.severe("MalformedURLException:" + mfue.getMessage());
    	}
    	myLogger.exiting(myClassName, methodName);
    	return urls;
    }
    
    /**
     * The first call builds the loader; later calls return the cached oemCL without scanning
     * again.
     */
    public ClassLoader getOEMClassLoader() {
    	String methodName = "getOEMClassLoader";
    	myLogger.entering(myClassName,methodName);
    	// if oemCL is not null then return it directly. 
    	if (oemCL != null)
    		return oemCL;
    	// else get its parent class loader
    	ClassLoader currentCL = Thread.currentThread().getContextClassLoader();
    	// Handler jars come first in the URL list, with the context class loader as parent.
    	oemCL = URLClassLoader.newInstance(getURLs(),currentCL);
    	myLogger.exiting(myClassName,methodName);
    	return oemCL;
    }

    /**
     * Debug entry point that scans a fixed install root and writes each matching jar URL through
     * TWGRas at level 128.
     */
    public static void main(String[] args) {
    	EventHandlerClasspathBuilder builder = new EventHandlerClasspathBuilder("c:\\Program Files\\IBM\\Director");
    	Vector<String> paths = builder.getValidJarURLs();
    	TWGRas.debug(128L,"The following urls were retrieved.");
    	for (String path : paths) {
    		TWGRas.debug(128L,path);
    	}
    }

}
