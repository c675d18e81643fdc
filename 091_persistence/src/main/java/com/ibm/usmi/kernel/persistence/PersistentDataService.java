/*
 * Runs as a plugin activator that drives a save, restore or reset of persistent data through
 * extensions described by property files. start() reads directory roots from bundle and system
 * properties, parses extra arguments, settles the directory the operation works on, and hands the
 * rest to a worker thread; a configuration error exits the JVM at once. The worker loads each
 * *.EXT descriptor from bin/pdata into a priority-sorted set, expands their file patterns, builds
 * one class loader over all their jars, and runs each extension class in order, stopping at the
 * first failure. Every step shares the static fields below, and log text is buffered in a
 * StringWriter that dumpLog() appends to a per-operation log file and then replaces. A restore
 * also copies default files whose targets are absent before the process exits.
 */
package com.ibm.usmi.kernel.persistence;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.persistence.IPersistenceExtension.ReturnCode;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.io.FileUtils;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * Activator whose static state is filled in by start() and read by the worker thread, the
 * descriptors and the public static getters.
 */
@Copyright(PersistentDataService.COPYRIGHT)
public class  PersistentDataService extends org.eclipse.core.runtime.Plugin{
    
    
    /**
     * Provider class names compared with the rcs.dbprovider system property; only these two make
     * the tool ask for database credentials.
     */
    private static final String ORACLE_PROVIDER = "com.ibm.lwi.database.providers.OracleProvider";
    private static final String DB2_PROVIDER = "com.ibm.lwi.database.providers.DB2Provider";
    private static final String DB_PROVIDER_PROPERTY = "rcs.dbprovider";
    private static final String DB_USER_PWD = "dbUserPwd";
    private static final String DB_USER_NAME = "dbUserName";
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n\n" +
    "(C) Copyright Example Corp. 2007, 2010 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Example Corp.\n\n\n";
    /**
     * Bundle property keys for the live server, product-data, data and agent directories.
     */
    static final String SRV_ROOT = "twg.directory.root";
	static final String SRV_PRODDATA = "twg.directory.proddata";    
    static final String SRV_DATA = "twg.directory.data";
	static final String AGT_ROOT = "twg.agent.directory.root";
	/**
	 * Read with System.getProperty rather than from the bundle context; pdata below it holds the
	 * extension descriptors.
	 */
	static final String DIR_BIN = "twg.directory.bin";
    static final String EXT_DIR = "pdata";
    /**
     * Matched against the upper-cased file name, so "x.ext" and "X.Ext" both count as descriptors.
     */
    static final String EXT_POSTFIX = ".EXT";
    static final String URL_PREPEND = "file:///";
	/**
	 * Properties file at the root of a saved image whose "version" key gives the level of the
	 * image.
	 */
	static final String VER_FILE = "version.srv";
	static final String VER_KEY = "version";
	/**
	 * Descriptor in pDataRoot whose "version" key sets the lowest image level a restore accepts;
	 * DEFAULT_MIN_VER is used when that key is absent.
	 */
	static final String BASE_FILE = "BaseFile.ext";
	static final String DEFAULT_MIN_VER = "6.2.1";

	/**
	 * Subdirectory of an image that holds files matched by agent-root patterns.
	 */
	static final String AGT_ROOT_DIRNM = "agent_root";
	/**
	 * Prefix marking a pattern as relative to the agent root; it is compared against the
	 * lower-cased pattern, so it must stay lower case.
	 */
	static final String AgtRootKey = "[[agentroot]]";
	/**
	 * Descriptor keys: Class and Priority are single values, while Jar, File and UseDefault.File
	 * are read as numbered keys such as Jar.1, Jar.2.
	 */
	static final String Jar = "Jar";
    static final String JavaClass = "Class";
    static final String Priority = "Priority";
    static final String FileNm = "File";
    static final String DefaultFileNm = "UseDefault.File";
    static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.persistence");
    static boolean terminate = false; 
    /**
     * Chosen in start() and read by expandWildCards to decide whether patterns are matched in the
     * live directories or in the image.
     */
    static IPersistenceExtension.Operation operation = null;     
	/**
	 * File name inside twg.directory.log that dumpLog appends to; one name per operation.
	 */
	static String logName = null;     
    public static BundleContext bundleContext;
    /**
     * Built by the worker from every extension jar, with bundleLoader as parent, and used by
     * runJavaExtensions.
     */
    static URLClassLoader extLoader;
    static ClassLoader bundleLoader;
    /**
     * Sorted by extComparator, so iteration runs extensions in ascending priority.
     */
    static SortedSet<InternalExt> extensions;
    static Set<String> fileList;
    /**
     * Buffer for log text; dumpLog writes its contents out and swaps in a fresh writer, so other
     * code must reach it through this field rather than keep a reference.
     */
    static Writer logWriter = new StringWriter(2048);
	/**
	 * Ends with a separator, so descriptor jar names and file names are appended to it directly.
	 */
	static String pDataRoot;
	static String dirServerRoot;
	/**
	 * Source of UseDefault files for non-agent entries during a restore.
	 */
	static String dirProddataDefaultRoot;
    static String dirDataRoot;
	static String dirAgentRoot;
	/**
	 * Save: a new timestamped directory under the target directory. Restore: the validated image
	 * directory. Extensions receive it as their location argument.
	 */
	static String targetRoot;    
	static String sourceRoot;
    
	
    
	public PersistentDataService(){
        super();
        logger.log( Level.INFO, "PersistentDataService<init>" );
        // Kept as the parent of the extension class loader, so extensions resolve
        // IPersistenceExtension from this plugin.
        bundleLoader = getClass().getClassLoader();
	}
    
    
    /**
     * Settles the configuration for the requested operation and starts the worker thread. Every
     * error path calls terminate(), which writes the log and exits the JVM, so the return after it
     * is never reached in practice. pArgs is parsed before targetDir, sourceDir and the
     * credentials are read, so values given as arguments take effect.
     */
    public void start(BundleContext context) throws Exception{
		super.start(context);
		bundleContext = context;
        logWriter.write("\n\nBackup Execution for: "+(new Date().toString())+"\n");
		dirServerRoot = bundleContext.getProperty(SRV_ROOT);
		dirAgentRoot = bundleContext.getProperty(AGT_ROOT);
		// "defaults" under the product-data directory is where doDefaultsRestore copies non-agent
		// default files from.
		dirProddataDefaultRoot = bundleContext.getProperty(SRV_PRODDATA) + File.separator + "defaults";
		dirDataRoot = bundleContext.getProperty(SRV_DATA);

		// The server root is required because the default save and restore locations and the Save
		// pattern root all derive from it.
		if (dirServerRoot == null) {	
            		logger.log(java.util.logging.Level.SEVERE, "PersistentDataService.LoadExtensions() -server root directory not defined-");
                  logWriter.write("Execution Error: Server root not configured properly.\n");            
			terminate(IPersistenceExtension.ReturnCode.Failure);
			return;
		} 
				
				
		if (dirAgentRoot == null) {
			logger.log(java.util.logging.Level.SEVERE, "PersistentDataService.<init>() -agent root directory not defined-");
			logWriter.write("Execution Warning: Agent root not configured properly.\n");
			// Missing agent root is only a warning; an "agent" directory under the server root is
			// used instead.
			dirAgentRoot = dirServerRoot + File.separator + "agent";
		}


		String binDir = System.getProperty(DIR_BIN);
		if (binDir == null) {
			logger.log(java.util.logging.Level.SEVERE, "PersistentDataService.LoadExtensions() -bin directory not defined-");
			logWriter.write("Execution Error: Server bin not configured properly.\n");
			terminate(IPersistenceExtension.ReturnCode.Failure);
			return;
		} 
		

		// For example a bin directory of /opt/x/bin gives /opt/x/bin/pdata/ with a trailing
		// separator.
		pDataRoot = binDir + File.separator + EXT_DIR + File.separator;
		
		String pArgs = System.getProperty("pArgs");
		if( pArgs != null ){
			// Copies recognised flags into system properties, which the branches below then read.
			parse_pArgs(pArgs);
		}

		userPasswordPrompt();
		
        logWriter.write("Starting execution of Save/Restore/Reset Operations\n");
		String op = context.getProperty("PDataOperation");       	

		if (op == null) { // we need one, if not terminate
			logger.log(java.util.logging.Level.SEVERE, "PersistentDataService.start() -Not executing, No operation specified-");
          	logWriter.write("Execution Error: No operation has been specified.\n");            
			terminate(IPersistenceExtension.ReturnCode.Failure);
			return;
		}

		if (op.equalsIgnoreCase("Save")) {
			operation = IPersistenceExtension.Operation.Save;
			logName = "smsave.log";
			String targetDir = System.getProperty("targetDir");
			// A missing or empty targetDir falls back to "backup" under the server root; the
			// normalised value is written back so extensions reading the property see the same
			// path.
			if( targetDir == null || targetDir.equalsIgnoreCase("")){
				targetDir = dirServerRoot + File.separator + "backup";
			}
			targetDir = normalize(targetDir);
			System.setProperty("targetDir", targetDir);			

			Calendar cal = Calendar.getInstance();
			// Calendar months start at 0, hence the +1; fields are not zero-padded, so hour 9,
			// minute 5, second 2 give "9.5.2" at the end of the name.
			String dir = (cal.get(Calendar.YEAR)) + "_" + (cal.get(Calendar.MONTH) + 1) + "_" + cal.get(Calendar.DAY_OF_MONTH) + "_" +
				cal.get(Calendar.HOUR_OF_DAY) + "." + cal.get(Calendar.MINUTE) + "." + cal.get(Calendar.SECOND);
			targetRoot = targetDir + File.separator + dir;
			logWriter.write("Execution: Operation is save to the following location "+targetRoot+"\n");		
			
		} 
		else if (op.equalsIgnoreCase("Restore")) {
			operation = IPersistenceExtension.Operation.Restore;
			logName = "smrestore.log";
			// The restore source is kept in targetRoot because extensions get that one field as
			// their location for every operation.
			targetRoot = System.getProperty("sourceDir");
			if (targetRoot == null || targetRoot.equalsIgnoreCase("")) {
				// With no sourceDir given, backup under the server root is used only if it holds
				// exactly one subdirectory that passes validation.
				File f = new File(dirServerRoot + File.separator + "backup");
				String defaultDir = findDefaultSourceDir(f);
				if (defaultDir == null) {
					logWriter.write("Execution Error: sourceDir not specified\n");
					terminate(IPersistenceExtension.ReturnCode.Failure);
					return;
				} else {
					targetRoot = defaultDir;
				}
			} 

            logWriter.write("Execution: Operation is restore from the following location as passed : "+targetRoot+"\n");
			File tempTargetRoot = new File(targetRoot);				
			// The canonical path resolves relative segments and symbolic links before the path is
			// normalised.
			targetRoot = tempTargetRoot.getCanonicalPath();	

            targetRoot = normalize(targetRoot);
            
            logWriter.write("Execution: Operation is restore from the following location "+targetRoot+"\n");
            
            File f = new File(targetRoot);

			if (!f.exists()) { 
				logWriter.write("Execution Error: sourceDir location for restore could not be found or loaded " + targetRoot + "\n");
				terminate(IPersistenceExtension.ReturnCode.Failure);
				return;
			}
			// A directory that is not an image itself is accepted if its single subdirectory is
			// one, such as a backup directory holding one timestamped save.
			if (!validateDirectorSourceDir(targetRoot)) { // Confirm
															// specified
				String defaultDir = findDefaultSourceDir(f);
				if (defaultDir == null) {
					logWriter.write("Execution Error: sourceDir location for restore is not a valid Director smsave image " + targetRoot + "\n");
					terminate(IPersistenceExtension.ReturnCode.Failure);
					return;
				} else {
					targetRoot = defaultDir;
					logWriter.write("Execution: Resolved a default location "+targetRoot+"\n");
				}
			}
            
		} 
		else if( op.equalsIgnoreCase("Reset")) {
			// Reset sets no targetRoot; only the log name and operation change.
			operation = IPersistenceExtension.Operation.Reset;
			logName = "smreset.log";
		} 		
		
		else {	
			logger.log(java.util.logging.Level.SEVERE, "PersistentDataService.start() -Not executing, Operation invalid-" + op);
			logWriter.write("Execution Error: A valid operation has not been specified.\n");
			terminate(IPersistenceExtension.ReturnCode.Failure);
			return;
		}
		
				
        // start a thread that will actually do the work
		terminate=false;
		(new Thread(new processingThread())).start();
    }
    
    
	private boolean isPasswordNeeded() {
		// True only when the provider property equals one of the two provider names exactly.
		String dbProvider = System.getProperty( DB_PROVIDER_PROPERTY );
		return DB2_PROVIDER.equals(dbProvider) || ORACLE_PROVIDER.equals(dbProvider);
	}


	/**
	 * Asks on the console only when a database provider needs credentials and a console is
	 * attached; a name or password already set as a system property, for example by -dbUserName or
	 * -dbUserPwd, is not asked again. Prompt texts come from the PersToolsNLS bundle for the
	 * default locale.
	 */
	private void userPasswordPrompt(){
		if(isPasswordNeeded() && System.console() != null){
			String NLSBUNDLE="com.ibm.usmi.kernel.persistence.PersToolsNLS";
			ResourceBundle taskResources = ResourceBundle.getBundle(NLSBUNDLE,Locale.getDefault());

			if(System.getProperty(DB_USER_NAME) == null){
				System.out.println(taskResources.getString("UserNamePrompt"));
				System.setProperty(DB_USER_NAME, System.console().readLine());
			}

			if(System.getProperty(DB_USER_PWD) == null){
				System.out.println(taskResources.getString("PasswordPrompt"));
				// readPassword reads without echo; the characters are turned into a String so they
				// can be stored as a system property.
				System.setProperty(DB_USER_PWD, String.valueOf(System.console().readPassword()) );
			}
		}
	}
	
	
    public void stop(BundleContext context) throws Exception{
		super.stop(context);
		// Sets the flag only; the worker thread is not interrupted here.
		terminate = true; 
		logger.log( Level.INFO, "PersistentDataService.stop()" );
    }
    
	/*
	 * This method will examine the location specified for the Source location
	 * of the restore to see if it points at a valid smsave image
	 */
	private boolean validateDirectorSourceDir(String location) throws IOException {

		// Confirm the existence of the data directory
		File validDirectory = new File(location + File.separator + "data");
		// An image must contain a data directory; this is checked before any version file is read.
		if (!validDirectory.exists()) {
			logWriter.write("Execution Error: Restore source directory structure is invalid\n");
			return false;
		}

		// Get its versioning properties if it has one
		Properties pSrc = loadPropFile(location, VER_FILE);
		// loadPropFile returns null for a missing or unreadable file, so an image without
		// version.srv is rejected.
		if (pSrc == null) {

			logWriter.write("Execution Error: Restore source directory structure not versioned.\n");
            logWriter.write("\tThis is either an older unsupported restore image or the image is corrupt.\n");
			return false;
		}
		String verSrc = pSrc.getProperty(VER_KEY);
		if (verSrc == null) {
			logWriter.write("Execution Error: Restore source directory version file is invalid\n");
			return false;
		}

		// Get the minimum version from the BaseFile.ext
		Properties pMin = loadPropFile(pDataRoot, BASE_FILE);
		// The minimum level comes from BaseFile.ext under bin/pdata, not from the image.
		if (pMin == null) {
			logWriter.write("Execution Error: smrestore configuration files are invalid\n");
			return false;
		}
		String verMin = pMin.getProperty(VER_KEY);
		if (verMin == null) {
			logWriter.write("Execution Warning: smrestore configuration files are missing the minimal image supported setting\n");
			verMin = DEFAULT_MIN_VER;
		}

		// Compare it against what we have
		if (compareVersions(verSrc, verMin) < 0) {
			// compareVersions below 0 means the image is older than the minimum; for example image
			// 6.1.2 against minimum 6.2.1 compares 6 with 6, then 1 with 2, and is rejected.
			logWriter.write("Execution Error: smrestore source was against an image from Director version " + verSrc + ".\n");
			logWriter.write("\tThis installed level of Director Server can only support image restores at or above the following level "
					+ verMin + ".\n");

			return false;
		}

		// All is good
		return true;
	}
	
	/*
	 * Compares dotted versions component by component, numerically where possible.
	 */
	private static int compareVersions(String a, String b) {
		// Splits on literal dots; a missing component counts as "0", so "6.2" equals "6.2.0".
		String[] pa = a.trim().split("\\.");
		String[] pb = b.trim().split("\\.");
		for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
			String sa = i < pa.length ? pa[i].trim() : "0";
			String sb = i < pb.length ? pb[i].trim() : "0";
			int c;
			try {
				// Numeric comparison makes "10" rank above "9"; if either part is not a number the
				// two parts are compared as strings instead.
				c = Integer.valueOf(sa).compareTo(Integer.valueOf(sb));
			} catch (NumberFormatException nfe) {
				c = sa.compareTo(sb);
			}
			if (c != 0) return c;
		}
		return 0;
	}

	/*
	 * Will attempt to find the smsave Director 6 images sub-directory
	 */
	private String findDefaultSourceDir(File f) throws IOException {
		String defaultDir = null;
		// Only directories are returned, so loose files do not change the count below.
		FileFilter fileFilter = new FileFilter() {
			public boolean accept(File file) {
				if (file.isDirectory())
					return true;

				return false;
			}
		};

		File[] children = f.listFiles(fileFilter);
		// Zero or several subdirectories give null; exactly one is returned only if it passes
		// validateDirectorSourceDir, which may write error lines to the log.
		if ((children != null) && (children.length == 1)) {
			defaultDir = children[0].getAbsolutePath();
			if (validateDirectorSourceDir(defaultDir))
				return defaultDir;
		}

		return null;
	}

	/**
	 * Getters return values set by start(); before that they return null.
	 */
	public static String get_dirServerRoot(){
		return dirServerRoot;
	}

	public static String get_DirServerDataRoot(){
		return dirDataRoot; 
	}
		
	public static String get_dirAgentRoot(){
		return dirAgentRoot;
	}

	public static String get_pDataRoot(){
		return pDataRoot;
	}

	public static String get_targetRoot(){
		return targetRoot;
	}	
	
   /*
	* Returns a copy of the fully qualified files matched by all extensions.
	*/
    public static final List<String> getFileList() {
       // A new list over the HashSet, so callers cannot change the shared set and no order is
       // guaranteed.
       return new ArrayList<String>(fileList);
    }
    
    public static final Set<InternalExt> getExtensions() {
        // Building a TreeSet from a SortedSet keeps its comparator, so the copy iterates in the
        // same priority order.
        return new TreeSet<InternalExt>(extensions);
    }
    
    /**
     * Returns an empty set when bin/pdata is not a directory; descriptors that fail to load are
     * skipped. Each InternalExt expands its file patterns while being built, so operation and
     * targetRoot must already be set.
     */
    static final SortedSet<InternalExt> LoadExtensions() {
        logger.log( Level.INFO, "PersistentDataService.LoadExtensions()" );
        TreeSet<InternalExt> results = new TreeSet<InternalExt>(new extComparator());
        File fn = new File(pDataRoot); 
        if ( fn.isDirectory() == false ) {
        	logger.log(java.util.logging.Level.SEVERE, "PersistentDataService.LoadExtensions() bin/pdata is not a directory ->"+pDataRoot);
        	return results;
        } 
        String[] dirlist = fn.list(); 
        Properties eprop = null;
        for ( int i=0; i < dirlist.length; i++ ) {
			if ( dirlist[i].toUpperCase().endsWith(EXT_POSTFIX) == true ) {
				eprop = loadPropFile(pDataRoot, dirlist[i]);
				if (eprop !=null)
					results.add( new InternalExt ( eprop, dirlist[i] ) );
			}
		}
        return results;
    }
    
    /**
     * Creates a set of files contained within all the handlers
     */
    static final Set<String> buildFileList(SortedSet<InternalExt> exts) {
        // Union of every extension's matched absolute paths; a file matched by several extensions
        // appears once.
        Set<String> fileList = new HashSet<String>(100);
        Iterator<InternalExt> it = exts.iterator();
        while(it.hasNext()) {
            InternalExt e = it.next();
            fileList.addAll(e.qualifiedFiles);
        }
        return fileList;
    }
    
    /**
     * One loader serves all extensions; jars are added in priority order and repeated jars are
     * kept once.
     */
    static final URLClassLoader createClassLoader(SortedSet<InternalExt> exts) {
        ArrayList<URL> classpath = new ArrayList<URL>(25);
        Iterator<InternalExt> extit= exts.iterator();
        while(extit.hasNext()) {
            InternalExt e = extit.next();
            Iterator<String> jarit = e.jars.iterator();
            String j;
            while(jarit.hasNext()) {
                j = jarit.next();
                classpath=addClasspath( classpath, j );
            }
            
        }
        URL[] urlArray = classpath.toArray(new URL[classpath.size()]);
        URLClassLoader loader = new URLClassLoader(urlArray,bundleLoader);
        return loader;
        
    }
    
    static final ArrayList<URL> addClasspath(ArrayList<URL> classPath, String jar) {
        File fn = new File(jar); 
        // Missing jars are logged and left out rather than failing the run; the same list is
        // returned so calls can be chained.
        if ( fn.exists() == false ) {
        	logger.log(java.util.logging.Level.SEVERE, "PersistentDataService.addClasspath() jar not located "+jar);
        	return classPath;
        } 
        URL urlPath = null;
        try {
            urlPath = fn.toURI().toURL();
        } catch (MalformedURLException murle) {
        	logger.log(java.util.logging.Level.SEVERE, "PersistentDataService.addClasspath() Malformed URL "+urlPath);
        	return classPath;
        }
        if (!isDuplicateURL(classPath, urlPath)) {
            classPath.add( urlPath );
        }
        return classPath;
    }

    /**
     * Compares the string forms of the URLs one by one; fine for the small lists built here.
     */
    static boolean isDuplicateURL(ArrayList<URL> classPath, URL url) { 
        boolean foundjar=false;
        int cpSize = classPath.size(); 
        String urlString = url.toString(); 
    
        for (int i=0; i<cpSize; i++) {
            if (classPath.get(i).toString().equals(urlString)) {
                foundjar=true;
                break;
            }
        }
        return foundjar;
    }
    
    /**
     * Runs extensions in set order; descriptors without a Class key only contribute files and
     * jars. The first non-success code is returned at once, and any Throwable, from a missing
     * class to a failed cast or an exception inside execute, stops the run with Failure. With no
     * failing extension the result is Success.
     */
    static final ReturnCode runJavaExtensions(SortedSet<InternalExt> exts) {
        Iterator<InternalExt> it = exts.iterator();
        Class<?> extclass = null;
        IPersistenceExtension pext = null;
        ReturnCode rc = ReturnCode.Success;
        while(it.hasNext()) {
        	InternalExt e = it.next();
            if (e.className != null) {
                try {
                    // false loads the class without running its static initialiser; newInstance
                    // then needs an accessible no-argument constructor.
                    extclass = Class.forName( e.className, false, extLoader );
                    pext = (IPersistenceExtension)extclass.newInstance();                    
                    Calendar cal = Calendar.getInstance();
            		// Time fields are not zero-padded, so 9:05:02 is written as 9:5:2.
            		String time = cal.get(Calendar.HOUR_OF_DAY)+":"+cal.get(Calendar.MINUTE)+":"+cal.get(Calendar.SECOND);
                    logWriter.write("Execution("+time+"): Starting extension "+e.name+" \n");
                    dumpLog();                    
                    
                    // A fresh writer per extension; its flush moves the text into the main log and
                    // writes the file.
                    Writer extlogWriter = new ExtStringWriter(2048);
                    rc = pext.execute(operation, extlogWriter, PersistentDataService.targetRoot);                   
                    // Flushed after execute returns, so an extension's output reaches the log even
                    // if it never flushes.
                    extlogWriter.flush();               		
                    
                    cal = Calendar.getInstance();
            		time = cal.get(Calendar.HOUR_OF_DAY)+":"+cal.get(Calendar.MINUTE)+":"+cal.get(Calendar.SECOND);
                    if (rc == ReturnCode.Success) {
                    	logWriter.write("Execution("+time+"): Completed extension "+e.name+" \n");
                    	dumpLog();
                    }
                    else {
                    	logWriter.write("Execution("+time+"): Extension "+e.name+" failed! \n");
                    	dumpLog();
                    	return rc;
                    }
                    
                } catch (Throwable cnfx) {
                    logger.log(java.util.logging.Level.SEVERE, "PersistentDataService.runJavaExtensions() "+e.name, cnfx);
                    try {
                    	logWriter.write("Execution Error: The following extension terminated "+e.name+"("+cnfx+")");
                    	dumpLog();
                    } catch (IOException ioe) {}
                	return ReturnCode.Failure;
                }
            }
        }
        return rc;
    }
    
    /**
     * Instantiates each listed class as a Plugin and starts it with this bundle's context; a
     * failure is logged and the loop goes on to the next name.
     */
    static final void startDependentPlugins() {
        Plugin plugin = null;
        String activatorList[] = {  };
        Class<?> clazz = null;
        for (int i=0; i<activatorList.length; i++) {
            try {
                clazz = Class.forName(activatorList[i]);
                plugin = (Plugin)clazz.newInstance();
                plugin.start(bundleContext);
            } catch (Throwable t) {
            	logger.log(java.util.logging.Level.SEVERE, "Error starting Activator "+activatorList[i], t);
            	try {
                	logWriter.write("Execution Error: The following Activator didn't start "+activatorList[i]);
                	dumpLog();
                } catch (IOException ioe) {}
            	
            }
            
        }
    }
	
	/**
	 * Appends the buffered text to the operation's log file and then replaces the buffer, so each
	 * line is written once. If the file cannot be opened or written, the old buffer is kept and
	 * its text is tried again on the next call.
	 */
	private static void dumpLog() {
		String logDir = System.getProperty("twg.directory.log");
		String filename = logDir+File.separator+PersistentDataService.logName;
		File messagefile = new File(filename);
		try {
			FileWriter messfile = new FileWriter(messagefile, true);
			try {
				messfile.write(logWriter.toString());
			} finally {
				messfile.close();
			}
			logWriter = new StringWriter(2048);
			
		} catch ( IOException ioe ){
			logger.log(java.util.logging.Level.SEVERE, "PersistentDataService.dumpLog() "+ioe);
		}
	}
	
	/**
	 * Flag names match without regard to case, and a value may span tokens: "-targetDir my backup
	 * -dbUserName admin" sets targetDir to "my backup" and dbUserName to "admin". Unknown tokens
	 * are skipped one at a time; a flag without a value stops all further parsing.
	 */
	static final void parse_pArgs(String pArgs){
		if( pArgs == null ) return;
		// the arguments may carry the database password, so their values are not logged
		logger.log(java.util.logging.Level.INFO, "PersistentDataService.parse_pArgs()");

		// Splitting on single spaces gives empty tokens for repeated spaces; setParmsToSystem
		// skips them.
		String[] pArgs_tok = pArgs.split(" ");

		int i=0;
		while(i<pArgs_tok.length){
			if(pArgs_tok[i].equalsIgnoreCase("-sourceDir")){
				i = setParmsToSystem("sourceDir", pArgs_tok, i+1);
				if( i < 0 ) return;
				continue;
			}
			if( pArgs_tok[i].equalsIgnoreCase("-targetDir")){
				i = setParmsToSystem("targetDir", pArgs_tok, i+1);
				if( i < 0 ) return;
				continue;
			}
			if( pArgs_tok[i].equalsIgnoreCase("-dbSourceDir")){
				i = setParmsToSystem("dbSourceDir", pArgs_tok, i+1);
				if( i < 0 ) return;
				continue;
			}
			if( pArgs_tok[i].equalsIgnoreCase("-dbTargetDir")){
				i = setParmsToSystem("dbTargetDir", pArgs_tok, i+1);
				if( i < 0 ) return;
				continue;
			}
			if( pArgs_tok[i].equalsIgnoreCase("-dbUserPwd")){
				i = setParmsToSystem("dbUserPwd", pArgs_tok, i+1);
				if( i < 0 ) return;
				continue;
			}
			if( pArgs_tok[i].equalsIgnoreCase("-dbUserName")){
				i = setParmsToSystem("dbUserName", pArgs_tok, i+1);
				if( i < 0 ) return;
				continue;
			}
			if( pArgs_tok[i].equalsIgnoreCase("-timestamp")){
				i = setParmsToSystem("timestamp", pArgs_tok, i+1);
				if( i < 0 ) return;
				continue;
			}
			logger.log(java.util.logging.Level.INFO, "PersistentDataService.parse_pArgs() Skipping over ("+pArgs_tok[i]+")");
			i++;
		}
	}

	/**
	 * Joins the tokens from index up to the next token starting with "-" and returns the index of
	 * that token, or the array length. Returns -1 when no usable value follows; for example tokens
	 * ["-sourceDir", "", "x", "-timestamp"] with index 1 skip the empty token, set sourceDir to
	 * "x" and return 3. A value cannot itself start with "-".
	 */
	private static int setParmsToSystem(String key, String[] args, int index){
		if( index >= args.length ) {
			logger.log(java.util.logging.Level.SEVERE, "PersistentDataService.setParmValueToSystem() Missing Value for "+key);
			return -1;
		}

		String val = null;
		for(;(index < args.length) && !args[index].startsWith("-"); index++){
			if (args[index].equals("") ) {
				logger.log(java.util.logging.Level.INFO, "PersistentDataService.setParmValueToSystem() Skip");			
			} else {
				if ( val == null ) {
					val = args[index];
				} else {
					val = val + " " + args[index];
				}
			}
		}
		if ( val == null) {
			logger.log(java.util.logging.Level.SEVERE, "PersistentDataService.setParmValueToSystem() Could not process value for "+key);
			return -1;
		}
		System.setProperty(key, val);
		return index;
		
	}

	/**
	 * Writes the buffered log before exiting, since System.exit ends the JVM and the buffer would
	 * otherwise be lost; the exit status is the ordinal of rc in its enum.
	 */
	private static final void terminate(ReturnCode rc) {
		dumpLog();
		System.exit(rc.ordinal());
	}
        
	/**
	 * One parsed descriptor. Priority defaults to Integer.MAX_VALUE, so a descriptor without a
	 * Priority or with an unparseable one sorts last.
	 */
	public static final class InternalExt {
        boolean error = false;
        public String name;
        public String className;
        public int priority=Integer.MAX_VALUE;
    	/**
    	 * The qualified and relative lists are filled together by expandWildCards, so the same
    	 * index names the same file in both; the def lists hold the UseDefault.File matches that
    	 * doDefaultsRestore reads.
    	 */
    	public List<String> qualifiedFiles = new ArrayList<String>(10);
        public List<String> relFiles = new ArrayList<String>(10);
        public List<String> jars = new ArrayList<String>(10);
        public List<String> defrelFiles = new ArrayList<String>(10);
        public List<String> defqualifiedFiles = new ArrayList<String>(10);
        
        public InternalExt ( Properties props, String fileName ) {
            name = fileName;
            try {
                if(props.getProperty( Priority ) == null) {
                    logger.log(java.util.logging.Level.WARNING, "PersistentDataService.InternalExt<init> : Extension "+ name + " does not have Priority set.  Setting to maximum value.");
                } else {
                    priority = Integer.parseInt( props.getProperty( Priority ) ); 
                }
            } catch ( Exception e ) {
            	logger.log(java.util.logging.Level.WARNING, "PersistentDataService.InternalExt<init> "+e+" Extension is "+name);
            }
            className = props.getProperty( JavaClass ); 
            int ct;
            String jar;
            ct = 1; 
            // Numbered keys are read from 1 until the first gap, so with Jar.1, Jar.2 and Jar.4
            // present, Jar.4 is ignored; jar names are taken as relative to pDataRoot.
            for (jar = props.getProperty( Jar+"."+ct ); jar != null; jar = props.getProperty( Jar+"."+(++ct) )) {
				jars.add( PersistentDataService.normalize( PersistentDataService.pDataRoot + jar ) );
            }
            ct = 1;
			for (String fname = props.getProperty( FileNm+"."+ct ); (fname != null); fname = props.getProperty(FileNm+"."+(++ct) )) {
				List<String> rel = new ArrayList<String>(25);
				List<String> qual = new ArrayList<String>(25);
				// Expansion uses the static operation and targetRoot, so descriptors must only be
				// built after start() has set them.
				PersistentDataService.expandWildCards(fname, qual, rel);
				relFiles.addAll( rel );
				qualifiedFiles.addAll(qual);
			}
			ct = 1;
			for (String deffname = props.getProperty( DefaultFileNm+"."+ct ); (deffname != null);
					deffname = props.getProperty(DefaultFileNm+"."+(++ct) )) {
				List<String> rel = new ArrayList<String>(25);
				List<String> qual = new ArrayList<String>(25);
				PersistentDataService.expandWildCards(deffname, qual, rel);
				defrelFiles.addAll(rel);
				defqualifiedFiles.addAll(qual);
			}
            
            logger.log(java.util.logging.Level.INFO, "PersistentDataService.InternalExt<init> Name="+name+", Priority="+priority+", Entry Class="+className);
        }
    }
    // Comparator for sorting
	static final class extComparator implements Comparator<InternalExt> {
	
		/**
		 * Lower priority sorts first and equal priorities sort by file name, for example priority
		 * 10 "B.EXT" before priority 20 "A.EXT". The name tie-break stops the TreeSet from
		 * treating two descriptors with equal priority as one.
		 */
		public int compare(InternalExt o1, InternalExt o2) {
	        if ( o1.priority < o2.priority ) return -1;
	        if ( o1.priority > o2.priority ) return 1;
	        return o1.name.compareTo( o2.name );
	     }
		
		public boolean equals( Object obj ) {
		    // Two comparators count as equal only when they are the same object.
		    if ( obj instanceof extComparator ) return (this == obj);
		    else return false;	
		}
	}
	
	
	/**
	 * convenience method to replace '/' and '\' with File.separator
	 */
	public static final String normalize(String target){
		logger.log( Level.FINE, "Normalizing value : "+target );
		if( target == null ){
			return "";
		}
		target = target.replace( "\\", "/" );
		target = target.replace( '/', File.separator.charAt(0) );

		logger.log( Level.FINE, "Normalized  value : "+target );
		return target;	
	}

	/**
	 * Method to create the aggregate set of files for a given expression.
	 */
	public static final void expandWildCards(String expression, List<String> qualifiedFiles, List<String> relFiles){
		String root=null;
		String fullPath=null;

		logger.log( Level.FINE, "PersistentDataService.expandWildCards() input expression : "+expression );
		String agtFile = isAgentRootFile(expression);
		if(agtFile != null){
			if( operation == IPersistenceExtension.Operation.Save){
				root = normalize(dirAgentRoot);
			}
			else {
				root = normalize(targetRoot+File.separator+AGT_ROOT_DIRNM);
			}
			fullPath = normalize(root + File.separator +agtFile);
		}
		else {
			if( operation == IPersistenceExtension.Operation.Save){
				root = normalize(dirServerRoot);
			}
			else {
				root = normalize(targetRoot);
			}
			fullPath = normalize(root + File.separator +expression);
		}
        logger.log( Level.FINE, "PersistentDataService.expandWildCards() FileFind on "+fullPath );
        FileFinder ff = new FileFinder( fullPath );
        File[] files = ff.listFiles();
        if ((files !=null) && (files.length !=0) ) {
            File f;
            String absname;
           for (int i=0; i < files.length; i++) {
                f = files[i];
                absname = f.getAbsolutePath();
                logger.log( Level.FINE, "PersistentDataService.expandWildCards() Expression->" + expression+" matches->"+absname );
                qualifiedFiles.add(absname);
                // Drops the root and one separator character; this relies on each match's absolute
                // path starting with root.
                String relname = absname.substring( root.length()+1 );
                if(agtFile != null) {
                	relname=AgtRootKey + relname;
                }
                logger.log( Level.FINE, "PersistentDataService.expandWildCards() Relative name ->" + relname);
                relFiles.add(relname);
            }
        }
        else {
			// A pattern with no match is only logged; the lists stay unchanged and the run goes
			// on.
			logger.log(java.util.logging.Level.INFO, "PersistentDataService.expandWildCards() "+expression+" Did not match any files");
			try{
				logWriter.write("Execution: Wildcard expression not matched to anything -->"+expression+"\n");
			} catch (IOException e) { }
        }
           
    }
	
    /**
     * The prefix check ignores case, so "[[AgentRoot]]logs" returns "logs"; a null or unprefixed
     * path returns null.
     */
    public static final String isAgentRootFile(String p) {
		if(p==null){
			return null;
		}
    	if( p.toLowerCase().startsWith(AgtRootKey) ) {
    		return p.substring(AgtRootKey.length(), p.length() );
    	}
    	else {
    		return null;
    	}
    }
    
	
	/**
	 * Returns null on any IOException, including a missing file, so callers can skip the file; the
	 * stream is closed again in finally in case loading failed.
	 */
	static final Properties loadPropFile(String dir, String file){
		File f = new File(dir, file );
		InputStream is = null;
		Properties eprop=null;

		try{

			logWriter.write("Execution: Loading "+f.getName()+" \n");
			is = new FileInputStream(f);
			eprop = new Properties();
			eprop.load( is );
			is.close();

		} catch(IOException iox){
          	try{
          		logWriter.write("Execution Error: Loading extension "+f.getName()+" \n");
          	} catch(IOException ioxx){}
          	logger.log(java.util.logging.Level.SEVERE, "PersistentDataService.loadPropFile() -Error Loading File(Will Skip)->"+file);
		} finally {
			if( is != null) try { is.close(); } catch (IOException iox){}
		}
		return eprop;	
	}

	/**
	 * Does the main work after start() returns, in this order: load descriptors, build the file
	 * list, build the class loader, run extensions, copy defaults on restore, and exit. Each step
	 * depends on the static fields set by the step before it.
	 */
	static final class processingThread implements Runnable {
		    
		protected processingThread() {
			        
		}
			        
		public void run() {
			        
			ReturnCode rc = ReturnCode.Success;
			startDependentPlugins();
			extensions = LoadExtensions();
			dumpLog();
			// With no descriptors there is nothing to run, and the process exits with Success.
			if (extensions == null || extensions.size() == 0) {
				terminate(ReturnCode.Success);
				return;
			}
			
			dumpLog();
			fileList = buildFileList(extensions);            
			dumpLog();
			// Must be set before runJavaExtensions, which reads the static loader rather than
			// taking it as an argument.
			extLoader = createClassLoader(extensions);
			dumpLog();
			try {
				PersistentDataService.logWriter.write("Execution: Executing Extensions\n\n");
				dumpLog();
			} catch (IOException ioe){
				//Ignored
			}
			rc = runJavaExtensions(extensions);
			try{
				if (rc == ReturnCode.Success) {
					PersistentDataService.logWriter.write("\nExecution: Completed Executing Extensions\n\n");
				}
				else {
					PersistentDataService.logWriter.write("\nExecution: Execution of extensions failed.  See log for details.\n\n");
				}
				dumpLog();
			} catch(IOException ioe){
				//ignored
			}
			// The operation is read again from the bundle property, which start() already checked,
			// so it is not null here.
			String op = PersistentDataService.bundleContext.getProperty("PDataOperation");       	

			if( op.equalsIgnoreCase("Restore") ) {
				Writer extlogWriter = new StringWriter(2048);
				ReturnCode rcode = ReturnCode.Success;
				try {
					// The defaults copy runs even when an extension failed; its result only picks
					// the log message, and the exit code below stays that of the extensions.
					rcode = doDefaultsRestore(extlogWriter, PersistentDataService.targetRoot);
					PersistentDataService.logWriter.append(extlogWriter.toString());
		            if (rcode == ReturnCode.Success) {
		            	PersistentDataService.logWriter.write("Execution: Completed Defaults copy  \n");
		            	dumpLog();
		            }
		            else {
		            	PersistentDataService.logWriter.write("Execution: Defaults copy failed ! \n");
		            	dumpLog();
		            }
	            }catch (IOException ioe){
	            	//ignored
	            }
					
			}
			terminate(rc);
		} 		
			
        /**
         * Copies each UseDefault match whose target does not yet exist: agent entries from the
         * image's agent_root to the live agent root, and others from the product-data defaults to
         * the data root. Existing targets are kept, missing sources are skipped with a warning,
         * and a failed copy is written to messages before the loop goes on, so the method returns
         * Success in every case.
         */
        final ReturnCode doDefaultsRestore(Writer messages, String absPayloadLoc) throws IOException {
        	Set<InternalExt> extentions=PersistentDataService.getExtensions();
            Iterator<InternalExt> it = extentions.iterator();
            while(it.hasNext()) {
            	InternalExt ext= it.next();
     		    for(int i=0; i<ext.defqualifiedFiles.size(); i++){
     		    	String trgPath = null;
     		    	String srcPath =null;
     		    	// The relative name carries the [[agentroot]] prefix for agent entries, which
     		    	// picks the agent source and target below.
     		    	String relPath = PersistentDataService.isAgentRootFile(ext.defrelFiles.get(i));
     		    	if(relPath != null) {
     		    		srcPath = absPayloadLoc+File.separator+PersistentDataService.AGT_ROOT_DIRNM+File.separator+relPath;
     		    		trgPath = PersistentDataService.get_dirAgentRoot()+File.separator+relPath;
     		    	}
     		    	else {
     		    		srcPath = PersistentDataService.dirProddataDefaultRoot+File.separator+ext.defrelFiles.get(i);
     		    		trgPath = PersistentDataService.get_DirServerDataRoot()+File.separator+ext.defrelFiles.get(i);
     		    	}
     		    	logger.log( Level.FINE, "PersistentDataService<doDefaultRestore> - srcPath : "+srcPath);
     		    	logger.log( Level.FINE, "PersistentDataService<doDefaultRestore> - trgPath : "+trgPath);
     		    	File src = new File(PersistentDataService.normalize(srcPath));
     		    	if(!src.exists()){
     		    		messages.write("BaseFileExt: Warning, source file does not exist and will be skipped "+src+"\n");
     		    		continue;
     		    	}
     		    	File trg = new File(trgPath);
     		    	
     		    	try{
	     		    	if (src.isDirectory()){
	     		    		if(trg.exists()){
	     		    			messages.write("PersistentDataService<doDefaultRestore>: target file being exists so skipping"+trg+"\n");
	     		    		} else {
	     		    			messages.write("PersistentDataService<doDefaultRestore>: restore "+src+" to "+trg+"\n");
	     		    			// The true argument keeps the modification dates of the copied
	     		    			// files.
	     		    			FileUtils.copyDirectory( src, trg, true );
	     		    		}
	     		    	} else {
	     		    		if(trg.exists()){
	     		    			messages.write("PersistentDataService<doDefaultRestore>: target file exist so skipping"+trg+"\n");
	     		    		} else {
	     		    			messages.write("PersistentDataService<doDefaultRestore>: restore "+src+" to "+trg+"\n");
	     		    			FileUtils.copyFile(src,trg, true );
	     		    		}
	     		    	}
     		    	} catch(IOException e){
     		    		messages.write("PersistentDataService<doDefaultRestore>: Failed to execute on "+trg+"\n");
     		    		messages.write("  Target name could be invalid\n");
     		    		messages.write("    Exception: "+e+"\n");
     		    	}
     		    }
            }
            return ReturnCode.Success;
        }
    }

    /**
     * Per-extension writer whose flush copies everything written so far into the shared log and
     * writes it to the file.
     */
    static final class ExtStringWriter extends StringWriter {
    	private StringBuffer buf = new StringBuffer();
    	
    	public ExtStringWriter (int initialSize){
    		super(initialSize);
    	}

    	public void flush(){
    		super.flush();
    		try {
				// getBuffer returns the writer's own buffer; clearing it after the append keeps
				// later flushes from copying the same text twice.
				buf = getBuffer();
				logWriter.append(buf);
				buf.setLength(0);
	
				dumpLog();
			} catch (IOException ioe){
				ioe.printStackTrace();
			}
    	}
    }
    
}
