package com.ibm.usmi.kernel.persistence;

import com.ibm.sysmgmt.core.runtime.SystemEnvironment;
import com.ibm.sysmgmt.core.runtime.SystemRuntime;
import com.ibm.sysmgmt.core.runtime.SystemRuntimeException;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.text.MessageFormat;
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

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2010, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class PersistentDataService extends Plugin {

	public static final String COPYRIGHT = 
		"\n\n" +
		"Licensed Materials - Property of Sample Vendor\n\n" +
		"(C) Copyright Sample Vendor 2010, 2012 All Rights Reserved.\n\n" +		
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Sample Vendor.\n\n\n";
	
	
	private static final String					ORACLE_PROVIDER	= "com.ibm.lwi.database.providers.OracleProvider";
	private static final String					DB2_PROVIDER	= "com.ibm.lwi.database.providers.DB2Provider";
	private static final String					DB_PROVIDER_PROPERTY	= "rcs.dbprovider";
	private static final String					DB_DBMS_MANAGED_DB2 = "rcs.ManagedDB2";
	private static final String					DB_USER_PWD		= "dbUserPwd";
	private static final String					DB_USER_NAME	= "dbUserName";
	private static final String					DB_ADMIN_PWD	= "dbAdminPW";
	private static final String					DB_ADMIN_NAME	= "dbAdmin";
	private static final String					DB_RESTORE 		= "dbRestore";	

	
	static final String							SRV_ROOT				= "twg.directory.root";
	static final String							SRV_PRODDATA			= "twg.directory.proddata";
	static final String							SRV_DATA				= "twg.directory.data";
	static final String							AGT_ROOT				= "twg.agent.directory.root";
	static final String							DIR_BIN					= "twg.directory.bin";
	static final String							EXT_DIR					= "pdata";
	static final String							EXT_POSTFIX				= ".EXT";
	static final String							URL_PREPEND				= "file:///";
	static final String							VER_FILE				= "version.srv";
	static final String							VER_KEY					= "version";
	static final String							BASE_FILE				= "BaseFile.ext";
	static final String							DEFAULT_MIN_VER			= "6.2.1";

	static final String  						AGT_ROOT_DIRNM			= "agent_root";
	static final String 						AgtRootKey 				= "[[agentroot]]";

	
	static final String							Jar						= "Jar";
	static final String  						JavaClass				= "Class";
	static final String  						Priority				= "Priority";
	static final String  						FileNm					= "File";
	static final String  						FileAppendNm			= "File.Append";				// Append Mode
	static final String  						ResetPreserve			= "Reset.Preserve";				// All Modes. The target file will be preserved when the Reset Operation is called.
	static final String  						Disabled				= "Disabled";
	static final String  						DefaultFileNm			= "UseDefault.File";
	
	static Logger 								logger					= Logger.getLogger("com.ibm.usmi.kernel.persistence");
	static boolean 								terminate				= false;
	static IPersistenceExtension.Operation		operation;
	static String								logName;

	public static BundleContext 				bundleContext;
	static URLClassLoader 						extLoader;
	static ClassLoader							bundleLoader;
	static SortedSet<InternalExt>				extensions;							// Sorted extensionset
	static Set<String>							fileList;							// All files in all abstract target roots
	static Set<String>							fileAppendList;						// All files scheduled to be appened in all abstract target roots

	static Writer								logWriter				= new StringWriter( 2048 );
	static String								pDataRoot; 							// Root of common p_data directory
	static String 								dirServerRoot;		
	static String 								dirProddataDefaultRoot;	
	static String 								dirDataRoot;	
	static String 								dirAgentRoot;
 
	static String								targetRoot;
	static String								sourceRoot;
	static String 								restoreImageVersion;
	private static boolean 						verbose;
	private static boolean						noPrompt = false;
	
 
	
	private static String ENV_FILE = "env.properties";
	private static String CONFIRM_RESTORE = "ConfirmRestoreToDifferentEnvironment";

	
	/**
	 * Sets up necessary fields to allow this class to be loaded within the Eclipse OSGi framework and record the
	 * classloader to use for loading extensions.
	 */
	public PersistentDataService(){
		logger.log(Level.INFO, "PersistentDataService<init>");
		// This is the parent of the extension class loader built in createClassLoader.
		bundleLoader = this.getClass().getClassLoader();
	} 


	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start( BundleContext context ) throws Exception {
		super.start( context );
		bundleContext = context;		
		logWriter.write("\n\nCommand Execution for: " + new Date().toString() + "\n");	
		
		// Get the value of product root.
		dirServerRoot = bundleContext.getProperty(SRV_ROOT);
		dirAgentRoot = bundleContext.getProperty(AGT_ROOT);
		dirProddataDefaultRoot = bundleContext.getProperty(SRV_PRODDATA) + File.separator + "defaults";
		dirDataRoot = bundleContext.getProperty(SRV_DATA);
		// System.exit in terminate ends the process, so the return only keeps the rest of start
		// from running.
		if( dirServerRoot == null ) {
			logger.log(Level.SEVERE, "PersistentDataService.LoadExtensions() -server root directory not defined-" );
			logWriter.write("Execution Error: Server root not configured properly.\n");
			terminate( IPersistenceExtension.ReturnCode.Failure );
			return;
		}
		if( dirAgentRoot == null ) {
			logger.log(Level.SEVERE, "PersistentDataService.<init>() -agent root directory not defined-" );
			logWriter.write("Execution Warning: Agent root not configured properly.\n");
			// A missing agent root is only a warning. The agent directory under the server root is
			// used instead.
			dirAgentRoot = dirServerRoot + File.separator + "agent";		
		}
		String binDir = System.getProperty(DIR_BIN);
		if( binDir == null ) {
			logger.log(Level.SEVERE, "PersistentDataService.LoadExtensions() -bin directory not defined-" );
			logWriter.write("Execution Error: Server bin not configured properly.\n");
			terminate( IPersistenceExtension.ReturnCode.Failure );
			return;
		}
		// pDataRoot always ends with a separator. Extension jar paths are built by appending to
		// it.
		pDataRoot = binDir + File.separator + EXT_DIR + File.separator;
		String op = context.getProperty( "PDataOperation" );
		
		if (op == null) {
			logger.log(Level.SEVERE, "PersistentDataService.start() -Not executing, No operation specified-" );
			logWriter.write("Execution Error: No operation has been specified.\n");
			terminate( IPersistenceExtension.ReturnCode.Failure );
			return;
		}
		
		// Determine which action (save, restore, etc.) is being requested.
		if( op.equalsIgnoreCase("Save") ) {
			operation = IPersistenceExtension.Operation.Save;
		}	
		else if( op.equalsIgnoreCase("Restore") ) 
			 operation = IPersistenceExtension.Operation.Restore;
		else if( op.equalsIgnoreCase("Reset") ) 
			operation = IPersistenceExtension.Operation.Reset;
		else if( op.equalsIgnoreCase("Migrate") ) 
			operation = IPersistenceExtension.Operation.Migrate;
		else {		
			logger.log(Level.SEVERE, "PersistentDataService.start() -Not executing, Operation invalid-" + op );
			logWriter.write("Execution Error: A valid operation has not been specified.\n");
			terminate( IPersistenceExtension.ReturnCode.Failure );
			return;
		}
		
		String pArgs = System.getProperty("pArgs");
		if (pArgs!=null) {
			parse_pArgs(pArgs);
		}
		
		// The masked copy is used only for the log lines. The system properties set by parse_pArgs
		// keep the real values.
		String optionsPassed = pArgs;
		/*
		 * If a password is passed as an argument then do not display it in the log
		 */
		if(pArgs != null && (pArgs.toLowerCase().contains(("-" + DB_USER_PWD).toLowerCase()) || pArgs.toLowerCase().contains(("-" + DB_ADMIN_PWD).toLowerCase()))){
			StringBuffer updatedArgs = new StringBuffer();
			String [] splitString = pArgs.split(" ");
			for (int i = 0;i < splitString.length ; i++){
				if((splitString[i].equalsIgnoreCase("-"+DB_USER_PWD) || splitString[i].equalsIgnoreCase("-"+DB_ADMIN_PWD))
						&& i + 1 < splitString.length)
					splitString[i+1] = "XXXXX";
				updatedArgs.append(splitString[i] + " ");
			}
			optionsPassed = updatedArgs.toString();
		}
		/*
		 * Prompt the user for credentials if required and nothing is passed as an arg
		 */
		if(!(op.equalsIgnoreCase("Migrate"))&&!(op.equalsIgnoreCase("Reset")))
			userPasswordPrompt();

		if( op.equalsIgnoreCase("Save") ) {
			logWriter.write("Starting execution of Save Operation\n");
			logWriter.write("Options passed: "+optionsPassed+"\n");
			logName = "smsave.log";
			
			String targetDir = System.getProperty("targetDir");
			if (targetDir==null || targetDir.equalsIgnoreCase("")) {
				targetDir = dirServerRoot + File.separator + "backup";
			}
			targetDir = normalize(targetDir);
			// The normalized value is written back so later readers of targetDir see the same
			// form.
			System.setProperty("targetDir", targetDir);
			
		    Calendar cal = Calendar.getInstance();
		    // Calendar.MONTH is zero-based, hence the +1. Fields are not zero-padded, so a
		    // single-digit month gives "_3_" rather than "_03_".
		    String dir= (cal.get(Calendar.YEAR) + "_"
		    		+ (cal.get(Calendar.MONTH) + 1) + "_"
            + cal.get(Calendar.DAY_OF_MONTH) + "_"
            + cal.get(Calendar.HOUR_OF_DAY) + "."
            + cal.get(Calendar.MINUTE) + "."
            + cal.get(Calendar.SECOND));		  
			// Each save goes into a new timestamped subdirectory of targetDir. targetRoot is the
			// path passed to every extension.
			targetRoot = targetDir + File.separator + dir;
			logWriter.write("Execution: Operation is save to the following location "+targetRoot+"\n");
			
		}
		else if( op.equalsIgnoreCase("Restore") ){
			logWriter.write("Starting execution of Restore Operation\n");
			logWriter.write("Options passed: "+optionsPassed+"\n");
			logName = "smrestore.log";
			// For Restore, targetRoot is the source image. Extensions receive it in the same
			// argument that Save uses for its destination.
			targetRoot = System.getProperty("sourceDir");
			if (targetRoot==null || targetRoot.equalsIgnoreCase("")) {
				File f =  new File(dirServerRoot + File.separator + "backup");
				String defaultDir = findDefaultSourceDir(f);
				if (defaultDir==null) {
					logWriter.write("Execution Error: sourceDir not specified\n");
					terminate( IPersistenceExtension.ReturnCode.Failure );	
					return;
				}
				targetRoot=defaultDir;
			}

			// ------------------------------
			// Verify source directory for restore is valid or found.
			// ------------------------------
			
			logWriter.write("Execution: Operation is restore from the following location as passed : "+targetRoot+"\n");
			File tempTargetRoot = new File(targetRoot);
			// The path is made canonical before validation, so relative paths and links resolve to
			// a single absolute form.
			targetRoot=tempTargetRoot.getCanonicalPath();	
			targetRoot = normalize(targetRoot);
			logWriter.write("Execution: Operation is restore from the following location "+targetRoot+"\n");

			// Get the file object for the targetRoot
			File f = new File(targetRoot);
						
			// The source directory must exist
			if (!f.exists()) {
				logWriter.write("Execution Error: sourceDir location for restore could not be found or loaded "
						+targetRoot+"\n");
				terminate( IPersistenceExtension.ReturnCode.Failure );	
				return;
			}
			
			// Validate contents of source directory
			if (!validateDirectorSourceDir(targetRoot)) {
				// try to resolve this by looking for a default location
				String defaultDir = findDefaultSourceDir(f);
				if (defaultDir==null) {
					logWriter.write("Execution Error: sourceDir location for restore is not a valid Director smsave image "
							+targetRoot+"\n");
					terminate( IPersistenceExtension.ReturnCode.Failure );	
					return;
				}
				targetRoot=defaultDir;
				logWriter.write("Execution: Resolved a default location "+targetRoot+"\n");
			}
			
			// Validate that the environment has not changed since smsave was run
			if (!validateEnvironmentInformation()) {
				logWriter.write("Execution Error: Current environment is not the same as when the data was saved.  Can not restore data.\n");
				terminate( IPersistenceExtension.ReturnCode.Failure );	
				return;
			}
			
		}
		else if( op.equalsIgnoreCase("Reset") ) {
			logWriter.write("Starting execution of Reset Operation\n");
			logName = "smreset.log";
		}
		else if( op.equalsIgnoreCase("Migrate") ) {
			logWriter.write("Starting execution of Migrate Operation\n");
			logName = "smmigrdb.log";
		}
		
		terminate = false;	
		// Processing runs on its own thread so start() can return to the framework. That thread
		// ends the process through terminate.
		new Thread( new processingThread() ).start();	// Fork a thread to process the operation.
	}
	
	
	/**
	 * Should the user be prompted for a userid and/or password (only Oracle/DBMS Managed DB2 is prompted)?
	 * 
	 * @return true if credentials are required
	 */
	private boolean isPasswordNeeded() {
		String dbProvider = System.getProperty(DB_PROVIDER_PROPERTY);
		
		// A prompt is needed for ORACLE_PROVIDER, and for DB2_PROVIDER only while rcs.ManagedDB2
		// is unset. Any value of that property, even "false", suppresses the prompt. Any other
		// provider gets no prompt.
		if ( ORACLE_PROVIDER.equals(dbProvider)) {
			return true;
		} 
		else if ( DB2_PROVIDER.equals(dbProvider) ) {
			
			// If the type of DB2 is DBMS Managed, prompt for password, otherwise
			// no credentials needed.
			if ( System.getProperty(DB_DBMS_MANAGED_DB2) == null ) {
				return true;
			}
		}
		
		return false;
	}

	
	private void userPasswordPrompt() {

		if ( isPasswordNeeded() && System.console() != null ) {
    	
		    String NLSBUNDLE = "com.ibm.usmi.kernel.persistence.PersToolsNLS";
		    ResourceBundle taskResources = ResourceBundle.getBundle(NLSBUNDLE,Locale.getDefault());
		    
			if (System.getProperty( DB_USER_NAME )==null) {
				System.out.println(taskResources.getString("UserNamePrompt"));
				System.setProperty(DB_USER_NAME, System.console().readLine());
			}
			if(System.getProperty( DB_USER_PWD )==null) {
				System.out.println(taskResources.getString("PasswordPrompt"));
				System.setProperty(DB_USER_PWD, String.valueOf(System.console().readPassword()));
			}
		}
	}
	

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop( BundleContext context ) throws Exception {
		super.stop( context );
		terminate=true;
		logger.log(Level.INFO, "PersistentDataService.stop()" );
	}
	
	/**
	 * @param location restore source directory to validate
	 * @return true if the directory holds a supported restore image
	 * @throws IOException
	 */
	private boolean validateDirectorSourceDir(String location) throws IOException {
		// Verify basic directroy structure
		File validDirectory = new File(location + File.separator + "data");
		// A restore image must contain a "data" subdirectory and a version.srv file with a version
		// key.
		if( !validDirectory.exists() ){
			logWriter.write("Execution Error: Restore source directory structure is invalid, attempting to continue with default source directory.\n");
			return false;				
		}
		
		// Verify restore data version
		Properties pSrc = loadPropFile(location, VER_FILE);
		if (pSrc==null) {
			logWriter.write("Execution Error: Restore source directory structure not versioned.\n");
			logWriter.write("\tThis is either an older unsupported restore image or the image is corrupt.\n");
			return false;
		}
		// This is set even when a later check rejects the image. get_restoreImageVersion then
		// returns the last version read.
		restoreImageVersion = pSrc.getProperty(VER_KEY);
		if (restoreImageVersion==null) {
			logWriter.write("Execution Error: Restore source directory version file is invalid\n");
			return false;
		}

		// Verify the restore version is supported
		Properties pMin = loadPropFile(pDataRoot, BASE_FILE);
		if (pMin==null) {
			logWriter.write("Execution Error: smrestore configuration files are invalid\n");
			return false;
		}
		
		// The minimum supported image version comes from BaseFile.ext in pDataRoot.
		// DEFAULT_MIN_VER applies when the key is absent.
		String verMin = pMin.getProperty(VER_KEY);
		if (verMin==null) {
			logWriter.write("Execution Warning: smrestore configuration files are missing the minimal image supported setting\n");
			verMin = DEFAULT_MIN_VER;
		}
		
		// If the restore image is older than what is supported, unless the -
		// forceRestore option was passed, fail the restore
		if (compareVersions(restoreImageVersion, verMin) < 0 &&
				(System.getProperty("forceRestore") ==null || 
				(System.getProperty("forceRestore") !=null) && !System.getProperty("forceRestore").equals("true"))) {
			logWriter.write("Execution Error: smrestore source was against an image from Director version "+restoreImageVersion+".\n");
			logWriter.write("\tThis installed level of Director Server can only support image restores at or above the following level "+verMin+".\n");
			return false;
		}
		
		// Looks ok
		return true;
	}
	
	/*
	 * Compares dotted versions component by component, numerically where possible.
	 */
	private static int compareVersions(String a, String b) {
		String[] pa = a.trim().split("\\.");
		String[] pb = b.trim().split("\\.");
		for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
			String sa = i < pa.length ? pa[i].trim() : "0";
			String sb = i < pb.length ? pb[i].trim() : "0";
			int c;
			try {
				c = Integer.valueOf(sa).compareTo(Integer.valueOf(sb));
			} catch (NumberFormatException nfe) {
				c = sa.compareTo(sb);
			}
			if (c != 0) return c;
		}
		return 0;
	}
	
	private String findDefaultSourceDir(File f) throws IOException {
		String defaultDir = null;
		FileFilter fileFilter = new FileFilter() {
			public boolean accept(File file) {
				return file.isDirectory();
		}
		};
		// listFiles returns null when f is not a readable directory. Null, zero subdirectories or
		// more than one all yield null.
		File[] children = f.listFiles(fileFilter);
		if (children != null && children.length==1) {
			defaultDir = children[0].getAbsolutePath();
			if (!validateDirectorSourceDir(defaultDir)) {
				return null;
			}
		}
		else {
			return null;
		}
		return defaultDir;
	}

	
	
	/**
	 * Returns the version of the restore data.
	 */
	public static String get_restoreImageVersion() {
		return restoreImageVersion;
	}  

	/**
	 * Returns the root of the server. (maps to twg.directory.root)
	 */
	public static String get_dirServerRoot() {
		return dirServerRoot;
	}

	/**
	 * Returns the data portion of the server. (maps to twg.directory.data)
	 */
	public static String get_DirServerDataRoot() {
		return dirDataRoot;
	}
	
	/**
	 * Returns the default data location of the server. (maps to twg.directory.proddata/defaults)
	 */
	public static String get_DirServerProdDataDefaultsRoot() {
		return dirProddataDefaultRoot;
	}
	
	/**
	 * Returns the root of the agent's data
	 */
	public static String get_dirAgentRoot() {
		return dirAgentRoot;
	}
	
	/**
	 * Returns the location of the 'base' persistence files that ship with Director.
	 */
	public static String get_pDataRoot() {
		return pDataRoot;
	}

	public static String get_targetRoot() {
		return targetRoot;
	}

	
	/**
	 * Returns a list of absolute paths relative to target root (either the backup directory or the restore directory)
	 */
	public static final List<String> getFileList() {
		return new ArrayList<String>(fileList);
	}
	
	/**
	 * Returns an ordered set of extensions relevant to the current operation.
	 */
	public static final Set<InternalExt> getExtensions() {
		// The copy-constructor of a SortedSet keeps extComparator, so the copy iterates in the
		// same priority order.
		return new TreeSet<InternalExt>(extensions);
	}

	
	/**
	 * This method loads the <bin>/pdata directory and loads all files with
	 * an extension of EXT (case-insensitive) as if it was a property file.  A JavaBean/Class with
	 * all the relevant persistence information is returned.
	 * @return SortedSet contains the extension information loaded. (will be 0 length if there were no extensions to load).
	 */
	static final SortedSet<InternalExt> LoadExtensions(){
		logger.log(Level.INFO, "PersistentDataService.LoadExtensions()" );
		TreeSet<InternalExt> results = new TreeSet<InternalExt>( new extComparator() );

		File fn = new File( pDataRoot );
		if( !fn.isDirectory() ) {
			logger.log(Level.SEVERE, "PersistentDataService.LoadExtensions() bin/pdata is not a directory ->" + pDataRoot );
			return results;		// empty result
		}
			
		String[] dirlist = fn.list();
		for( int i = 0; i < dirlist.length; i++ ) {
			// The suffix is compared after upper-casing, so ".ext" and ".Ext" files are loaded as
			// well.
			if( !(dirlist[i].toUpperCase().endsWith( EXT_POSTFIX ) ) ) 
				continue;

			Properties eprop = loadPropFile(pDataRoot, dirlist[i]);
			// An unreadable file is skipped, not fatal.
			if( eprop != null ) { 		// null means loadPropFile had an error
				results.add( new InternalExt( eprop, dirlist[i] ) );
			}
		}
		return results;
	}
	
	/**
	 * Builds a list of all files relevant to this operation.
	 * @param exts extensions being processed
	 * 
	 * @return all wildcard legal files found in the extension configuration
	 */
	static final Set<String> buildFileList( SortedSet<InternalExt> exts ) {
		Set<String> fileList = new HashSet<String>( 100 );
		
		InternalExt e;
		for( Iterator<InternalExt> it = exts.iterator(); it.hasNext(); ) {
			e = it.next();
			// A HashSet merges paths listed by more than one extension and does not keep priority
			// order.
			fileList.addAll( e.qualifiedFiles );
		}
		
		return fileList;
	}
	
	/**
	 * Builds a list of all files to be appended relevant to this operation.
	 * @param exts extensions being processed
	 * 
	 * @return all wildcard legal files found in the extension configuration for Append
	 */
	static final Set<String> buildFileAppendList( SortedSet<InternalExt> exts ) {
		Set<String> fileList = new HashSet<String>( 100 );
		
		InternalExt e;
		for( Iterator<InternalExt> it = exts.iterator(); it.hasNext(); ) {
			e = it.next();
			fileList.addAll( e.qualifiedAppendFiles );
		}
		
		return fileList;
	}

	
	/**
	 * Builds a classloader with the relevant jars as in the classpath.
	 * @param exts extensions being processed
	 */
	static final URLClassLoader createClassLoader( SortedSet<InternalExt> exts ) {
		ArrayList<URL> classpath = new ArrayList<URL>( 25 ); 
		InternalExt e;
		for( Iterator<InternalExt> extit = exts.iterator(); extit.hasNext(); ) {
			e = extit.next();
			for( Iterator<String> jarit = e.jars.iterator(); jarit.hasNext(); ) {
				String j = jarit.next();
				classpath = addClasspath( classpath, j );
			}
		}

		URL[] urlArray = classpath.toArray( new URL[classpath.size() ] );
		// Jars are added in priority order with duplicates dropped, and a missing jar is skipped
		// with a warning. The loader delegates to the bundle's class loader first.
		return new URLClassLoader( urlArray, bundleLoader );
	}
	
	/**
	 * Adds the file or directory to the current array of URLs being used for classpath
	 * @param classPath current list
	 * @param jar file or directory to add
	 * @return the classpath, updated if the entry could be added
	 */
	static final ArrayList<URL> addClasspath( ArrayList<URL> classPath, String jar )  {

		File fn = new File( jar );
		if( !fn.exists() ) {
			logger.log(Level.WARNING, "PersistentDataService.addClasspath() jar not located " + jar );
			return classPath;
		}

		URL urlPath = null;
		try {
			urlPath = fn.toURI().toURL();
		}
		catch( MalformedURLException murle ) {
			logger.log(Level.SEVERE, "PersistentDataService.addClasspath() Malformed URL " + urlPath );
			return classPath;
		}
		
		if( !isDuplicateURL( classPath, urlPath ) )
			classPath.add( urlPath );
		
		return classPath;
	}


	/**
	 * Checks to see if the url is already on the classpath to avoid multiple loadings of same classes.
	 * @param classPath
	 * @param url
	 * @return true if the jar is already on the classpath
	 */
	static boolean isDuplicateURL( ArrayList<URL> classPath, URL url ) {
		boolean foundjar = false;
		int cpSize = classPath.size();

		String urlString = url.toString();
		
		for( int i = 0; i < cpSize; i++ ) {
			// String forms are compared because URL.equals may resolve host names.
			if( classPath.get(i).toString().equals( urlString )) {
				foundjar = true;
				break;
			}
		}
		
		return foundjar;
	}
	
	/**
	 * Runs all identified extensions with Persistence services.
	 * 
	 * @param exts extensions to run, in priority order
	 */
	static final IPersistenceExtension.ReturnCode runJavaExtensions( SortedSet<InternalExt> exts ) {
		
		InternalExt e;
		String time = "";
		for( Iterator<InternalExt> it = exts.iterator(); it.hasNext(); ) {
			IPersistenceExtension.ReturnCode rc = IPersistenceExtension.ReturnCode.Success;
			
			e = it.next();
			if( e.className != null ) {
				try {
					// initialize=false defers static initialization until newInstance. The parent
					// of extLoader is the bundle loader, so extension classes can resolve
					// IPersistenceExtension from this bundle.
					Class<?> extclass = Class.forName( e.className, false, extLoader ) ;
					IPersistenceExtension pext = (IPersistenceExtension) extclass.newInstance();
					Calendar cal = Calendar.getInstance();
					time = cal.get(Calendar.HOUR_OF_DAY) + ":" + cal.get(Calendar.MINUTE) + ":" + cal.get(Calendar.SECOND);

					// The class is loaded and instantiated before the disabled check, so a
					// disabled extension whose class cannot be loaded still ends the run with
					// Failure. Disabled extensions still run for Reset.
					if (e.disabled && operation != IPersistenceExtension.Operation.Reset) {
						logWriter.write("Execution(" + time + "): Extension "+ e.name +" is disabled.  Skipping. \n");
						continue;
					}
					
					logWriter.write("Execution(" + time + "): Starting extension "+ e.name +" \n");
					// The log is flushed to disk before each extension runs, so the file records
					// which extension was in progress if it hangs or exits the process.
					dumpLog(); 
					
					Writer extlogWriter = new ExtStringWriter( 2048 );
					rc = pext.execute( operation, extlogWriter, targetRoot );
					
					try {
						extlogWriter.flush();
					}
					catch(IOException iox ) {}
					
					cal = Calendar.getInstance();
					time = cal.get(Calendar.HOUR_OF_DAY) + ":" + cal.get(Calendar.MINUTE) + ":" + cal.get(Calendar.SECOND);				
					if( rc == IPersistenceExtension.ReturnCode.Success ) {
						logWriter.write("Execution(" + time + "): Completed extension "+ e.name +" \n");
						dumpLog();
					}
					else {
						logWriter.write("Execution(" + time + "): Extension "+ e.name +" failed! \n");
						dumpLog();
						// The first failing extension stops the loop. Later extensions, lower in
						// priority order, do not run.
						return rc;
					}
				}

				catch( Throwable cnfx ) {
					logger.log(Level.SEVERE, "PersistentDataService.runJavaExtensions() " + e.name, cnfx );
					
					try {
						logWriter.write( "Execution Error: The following extension terminated " + e.name + "(" + cnfx + ")" );
						dumpLog();
					}
					catch( IOException ioe ) {
					}

					return IPersistenceExtension.ReturnCode.Failure;
				}
			}
		}
		
		return IPersistenceExtension.ReturnCode.Success;		// no extension failed
	}

	private static void dumpLog() {
		// Before an operation is chosen there is no log file, so buffered text goes to the logger
		// and is discarded.
		if (logName == null ) {
			logger.log(Level.INFO, "PersistentDataService.dumpLog() Not running any operations--> Message " + logWriter.toString() );
			logWriter = new StringWriter( 2048);
			return;
		}
			
	    String logDir = System.getProperty("twg.directory.log");
		String filename = logDir + File.separator + logName;	
		File messagefile = new File(filename);			
		try {
			FileWriter messfile = new FileWriter(messagefile, true);
			try {
				messfile.write(logWriter.toString());
			} finally {
				messfile.close();
			}
			if( verbose ) {
				System.out.println(logWriter.toString());
			}
			// The buffer is reset only after a successful write. On an IOException it is kept and
			// written again with the next dump.
			logWriter = new StringWriter( 2048);
		} 
		catch (IOException ioe) {
			logger.log(Level.SEVERE, "PersistentDataService.dumpLog() " + ioe );
		}
		
	}

	/**
	 * Parse the arguments from the registry and set the values into the system var context.
	 * @param pArgs
	 */
	final static void parse_pArgs( String pArgs ) {
		if( pArgs == null ) 
			return;
		logger.log(Level.INFO, "PersistentDataService.parse_pArgs() parsing arguments" );
		int i = 0;
		String[] pArgs_tok = pArgs.split(" ");
		
		while( i < pArgs_tok.length  ) {
			if( pArgs_tok[i].equalsIgnoreCase( "-sourceDir" ) ){			
				i = setParmsToSystem( "sourceDir", pArgs_tok, i+1);
				if( i < 0 )
					return;
				continue;
			}
			if( pArgs_tok[i].equalsIgnoreCase( "-targetDir" ) ) {
		        i = setParmsToSystem( "targetDir", pArgs_tok,i+1 );
				if( i < 0 )
					return;
		        continue;
			}		
			if( pArgs_tok[i].equalsIgnoreCase( "-dbSourceDir" ) ){			
		        i = setParmsToSystem( "dbSourceDir", pArgs_tok, i+1);
				if( i < 0 ) 
					return;
		        continue;
			}
			if( pArgs_tok[i].equalsIgnoreCase( "-dbTargetDir" ) ) {
		        i = setParmsToSystem( "dbTargetDir", pArgs_tok,i+1 );
				if( i < 0 ) 
					return;
		        continue;
			}		
			if( pArgs_tok[i].equalsIgnoreCase( "-"+DB_USER_PWD ) ) {
				i = setParmsToSystem( DB_USER_PWD, pArgs_tok,i+1 );
				if( i < 0 ) 
					return;	     
				continue;
			}
			if( pArgs_tok[i].equalsIgnoreCase( "-"+DB_USER_NAME ) ) {
				i = setParmsToSystem( DB_USER_NAME, pArgs_tok,i+1 );
				if( i < 0 ) 
					return;	     
				continue;
			}				
			if( pArgs_tok[i].equalsIgnoreCase( "-timestamp" ) ) {
		        i = setParmsToSystem( "timestamp", pArgs_tok,i+1 );
				if( i < 0 ) 
					return;
		        continue;
			}
			if( pArgs_tok[i].equalsIgnoreCase( "-"+DB_ADMIN_PWD ) ) {
				i = setParmsToSystem( DB_ADMIN_PWD, pArgs_tok,i+1 );
				if( i < 0 ) 
					return;	     
				continue;
			}	
			if( pArgs_tok[i].equalsIgnoreCase( "-"+DB_ADMIN_NAME ) ) {
				i = setParmsToSystem( DB_ADMIN_NAME, pArgs_tok,i+1 );
				if( i < 0 ) 
					return;	     
				continue;
			}				
			if( pArgs_tok[i].equalsIgnoreCase( "-rspFile" ) ) {
		        i = setParmsToSystem( "rspFile", pArgs_tok,i+1 );
				if( i < 0 ) 
					return;
		        continue;
			}			
			if( pArgs_tok[i].equalsIgnoreCase( "-forceRestore" ) ) {
		        i = setParmsToSystem( "forceRestore", pArgs_tok,i+1 );
				if( i < 0 ) 
					return;
		        continue;
			}									
			if( pArgs_tok[i].equalsIgnoreCase( "-"+DB_RESTORE ) ) {
				i = setParmsToSystem(DB_RESTORE, pArgs_tok,i+1 );
				if( i < 0 ) 
					return;	     
				continue;
			}
			
			if( pArgs_tok[i].equalsIgnoreCase( "-l" ) ) {
		        i++;
		        verbose = true;
		        continue;
			}

			
			/*
			 * Has to be specified, followed by "true", to skip the restore environment prompt.
			 */
			if( pArgs_tok[i].equalsIgnoreCase( "-noPrompt" ) ) {
				// Only honoured for restore; the value token is consumed as well
				if(operation == IPersistenceExtension.Operation.Restore && i + 1 < pArgs_tok.length
						&& pArgs_tok[i + 1].equalsIgnoreCase("true")){
					noPrompt = true;
					i++;
				}
				i++;
		        continue;
			}
			
			logger.log(Level.INFO, "PersistentDataService.parse_pArgs() Skipping over (" + pArgs_tok[i] + ")" );
			i++;
		}
	
		
	}

	private static int setParmsToSystem( String key, String[] s, int i) {
		// Returning -1 makes parse_pArgs stop at once, so any options after a flag that has no
		// value are ignored.
		if( i >= s.length ) {
			logger.log(Level.SEVERE, "PersistentDataService.setParmValueToSystem() Missing Value for " + key );
			return -1;
		}

		String val = null;
		// A value runs up to the next token starting with "-". Empty tokens from repeated spaces
		// are dropped and the rest are joined with one space. For example, "-sourceDir /a  b -l"
		// sets sourceDir to "/a b". A value can therefore never begin with "-".
		while(i < s.length && !s[i].startsWith("-")) {

			if (s[i].equals("")) {
				logger.log(Level.INFO, "PersistentDataService.setParmValueToSystem() Skip" );
				i++;
				continue;
			}
			if (val == null)
				val = s[i];
			else
				val += " " + s[i];
			
			i++;
		}

		if( val == null ) {
			logger.log(Level.SEVERE, "PersistentDataService.setParmValueToSystem() Could not process value for " + key );
			return -1;
		}
		
		System.setProperty( key, val );
		return i;
	}

	private static final void terminate( IPersistenceExtension.ReturnCode rc ){
		dumpLog();
		// The process exit code is the ReturnCode ordinal, so reordering that enum changes the
		// codes callers see. System.exit does not return normally, so code after a terminate call
		// is not reached.
		System.exit( rc.ordinal() );
	}
	
	/**
	 * Internal JavaBean Class for Extensions.
	 */
	static final public class InternalExt {
		boolean error = false;
		public String name;
		public String className;
		public int priority = Integer.MAX_VALUE;
		public List<String> qualifiedFiles = new ArrayList<String>( 10 );
		public List<String> relFiles = new ArrayList<String>( 10 );
		public List<String> qualifiedAppendFiles = new ArrayList<String>( 10 );
		public List<String> relAppendFiles = new ArrayList<String>( 10 );
		public List<String> qualifiedResetPreserveFiles = new ArrayList<String>( 10 );
		public List<String> relResetPreserveFiles = new ArrayList<String>( 10 );		
		public List<String> jars = new ArrayList<String>( 10 );
		public List<String> defrelFiles = new ArrayList<String>( 10 );
		public List<String> defqualifiedFiles = new ArrayList<String>( 10 );
		public boolean disabled;
		/**
		 * Constructs an entry given the property file and a name.
		 * @param props properties loaded from the extension file
		 * @param fileName of file that was the source of the properties.
		 */
		public InternalExt( Properties props, String fileName ) {
			name = fileName;

			try {
				// A missing or unparseable Priority leaves Integer.MAX_VALUE, which sorts the
				// extension last. parseInt throws before any assignment.
				if (props.getProperty(Priority) == null) {
					logger.log(Level.WARNING, "PersistentDataService.InternalExt<init> : Extension " + name +
					" does not have Priority set.  Setting to maximum value." );
				} else {
				priority = Integer.parseInt( props.getProperty( Priority ) );
				}
			}
			catch( Exception e ) {
				logger.log(Level.WARNING, "PersistentDataService.InternalExt<init> " + e + " Extension is " + name );		
			}
				
			className = props.getProperty( JavaClass );
			
			// Numbered keys are read from .1 upward and stop at the first gap. For example, Jar.1
			// and Jar.3 without Jar.2 load only Jar.1. The same applies to File, File.Append,
			// Reset.Preserve and UseDefault.File.
			int ct = 1;
			String jar = props.getProperty( Jar + '.' + ct );

			while( jar != null ){
				// pDataRoot already ends with a separator, so the jar name is appended directly.
				jars.add( normalize( pDataRoot + jar ) );
				jar = props.getProperty( Jar + '.' + ++ct );
			}
			
			ct = 1;
			String fname = props.getProperty( FileNm + "."+ct );

			while( fname != null ){
				ArrayList<String> rel = new ArrayList<String>( 25 );
				ArrayList<String> qual = new ArrayList<String>( 25 );
				expandWildCards( fname, qual, rel );
				relFiles.addAll( rel );
				qualifiedFiles.addAll( qual );
				fname = props.getProperty( FileNm + "." +  (++ct) );
			}
			
			ct = 1;

			String fappendname = props.getProperty( FileAppendNm + "." + ct );
			while( fappendname != null ) {
				ArrayList<String> rel = new ArrayList<String>( 25 );
				ArrayList<String> qual = new ArrayList<String>( 25 );
				expandWildCards( fappendname, qual, rel );
				relAppendFiles.addAll( rel );
				qualifiedAppendFiles.addAll( qual );
				fappendname = props.getProperty( FileAppendNm + "." + (++ct) );
			}

			ct = 1;
			logger.log(Level.FINER, "PersistentDataService.InternalExt<init> Process File Resets");
			fname = props.getProperty( ResetPreserve + "."+ ct );
			while( fname != null ){
				ArrayList<String> rel = new ArrayList<String>( 25 );
				ArrayList<String> qual = new ArrayList<String>( 25 );
				expandWildCards( fname, qual, rel );
				relResetPreserveFiles.addAll( rel );
				qualifiedResetPreserveFiles.addAll( qual );
				fname = props.getProperty( ResetPreserve + "." +  (++ct) );
			}
			
			ct = 1;
			String deffname = props.getProperty( DefaultFileNm + "."+ct );
			while( deffname != null ){
				ArrayList<String> rel = new ArrayList<String>( 25 );
				ArrayList<String> qual = new ArrayList<String>( 25 );
				expandWildCards( deffname, qual, rel );
				defrelFiles.addAll( rel );
				defqualifiedFiles.addAll( qual );
				deffname = props.getProperty( DefaultFileNm + "." +  (++ct) );
			}
			
			if (props.getProperty(Disabled) == null ) {
				disabled = false;
			} else {
				// Only "true", in any case, disables the extension. Any other value leaves it
				// enabled.
				if (props.getProperty(Disabled).equalsIgnoreCase("true")){
					disabled = true;
				} else {
					disabled = false;
				}
			}
			
			logger.log(Level.INFO, "PersistentDataService.InternalExt<init> Name=" + name + ", Priority=" + priority + ", Entry Class=" + className );
		}
	}
	
	/**
	 * Sorts the files in the order of the priority assigned to them.
	 *
	 */
	static final class extComparator implements Comparator<InternalExt>{
		public int compare( InternalExt o1, InternalExt o2 ) {
			if( o1.priority < o2.priority ) {
				return -1;
			}
			else if( o1.priority > o2.priority ) {
				return 1;
			}
			// Equal priorities fall back to the file name, so two extensions with the same
			// priority both stay in the TreeSet. Names come from one directory listing, so they do
			// not collide.
			return o1.name.compareTo( o2.name );
		}
		public boolean equals( Object obj) {
			// Only the same instance counts as equal.
			if( obj instanceof extComparator ) 
				return this == obj;
			return false;
		}
	}
	
	/**
	 * This method replaces instances of / and \ by the File.separator
	 * It should be used to normalize any path (location)
	 * 
	 * @param target
	 * @return the normalized path, or an empty string for null
	 */
	public static final String normalize( String target ) {
		logger.log( Level.FINEST, "Normalizing value : " + target );
		// null becomes "", never null. Both separator styles become the platform one. For example,
		// "a\\b/c" gives "a/b/c" on Unix.
		if( target == null )
			return "";
		
		target = target.replace("\\", "/");		
		target = target.replace('/', File.separator.charAt( 0 ));
		logger.log( Level.FINEST, "Normalized  value : " + target );
		return target;
	}

	/**
	 * Expands all wildcard expressions given in an extension into the absolute file list represented.
	 */
	public static final void expandWildCards( String expression, List<String> qualifiedFiles, List<String> relFiles ) {
		// getFiles absolute path.
		String root = null;
		String fullPath = null;
	
		String agtFile = isAgentRootFile( expression );
		if (agtFile!=null) {
			// Match against Director Server Agent root
			// When the operaton is for save in the server mode, the agent root directory is
			// taken from system directory.
			if ( (operation == IPersistenceExtension.Operation.Save) ||
				 (operation == IPersistenceExtension.Operation.Reset) ) {
				root = normalize(dirAgentRoot);
			}
			else {
				root = normalize(targetRoot + File.separator + AGT_ROOT_DIRNM);
			}
			fullPath = normalize(root + File.separator + agtFile);
		}
		else {
			// Match against Director Server root
			// When the operaton is for save in the server mode, the root directory is
			// taken from system directory.
			if ( (operation == IPersistenceExtension.Operation.Save) ||
				 (operation == IPersistenceExtension.Operation.Reset) ) {
				root = normalize(dirServerRoot);
			}
			else {
				root = normalize(targetRoot);
			}
			fullPath = normalize(root + File.separator + expression);
		}
		logger.log(Level.FINEST, "PersistentDataService.expandWildCards() FileFind check on " + fullPath );
		
		File exactMatchFile = new File(fullPath);
		File[] files;
		
		// Did we find a file with the same name/path as the provided expression?
		if (exactMatchFile.exists()) {
			logger.log(Level.FINEST, "PersistentDataService.expandWildCards() expresion is an exact match" );				
		    files = new File[1];
		    files[0]=exactMatchFile;
		}
		else {
			// Match wildcard expression to files
			FileFinder ff = new FileFinder(fullPath);
			files = ff.listFiles();
		}
	    
		// No match is not an error. The expression is logged and contributes nothing to either
		// list.
		if( files == null || files.length == 0 ){
			logger.log(Level.INFO, "PersistentDataService.expandWildCards() " + expression + " Did not match any files" );
			try {
				logWriter.write("Execution: Wildcard expression not matched to anything -->"  + expression + "\n");
			}
			catch (IOException e) {}
			return;
		} else {
			// Build up the lists (if any match)
			for( int i = 0; i < files.length; i++ ) {
				File f = files[i];
				String absname = f.getAbsolutePath(); 
				logger.log(Level.FINEST, "PersistentDataService.expandWildCards() Expression->" + expression + " matches->" + absname );
				qualifiedFiles.add(absname);
				
				// This relies on each match's absolute path beginning with root followed by a
				// separator. For example, root "/opt/srv" and match "/opt/srv/data/a.xml" give
				// "data/a.xml".
				String relname = absname.substring( root.length() + 1 );		// +1 for path separator
				if (agtFile!=null) {
					// Agent-root names keep the "[[agentroot]]" marker, so later consumers can
					// route them back to the agent location. For example,
					// "[[agentroot]]conf/x.ini".
					relname = AgtRootKey + relname;
				}
					
				logger.log(Level.FINEST, "PersistentDataService.expandWildCards() Relative name ->" + relname );
				relFiles.add(relname);
			}
		}
		
		return;
		
	}
	
	
	// Is the provided path under Director Server Agent Root?
	public static final String isAgentRootFile(String p) {
		if (p==null) return null;
		// The prefix test lower-cases the path, so "[[AgentRoot]]conf/x" also matches and returns
		// "conf/x". The key alone returns "".
		if (p.toLowerCase().startsWith(AgtRootKey)) {
			return p.substring(AgtRootKey.length(), p.length());
		}
		return null;
	}
	
	/**
	 * This utility method loads a property file into a new Properties object
	 * Returns null if the file could not be opened
	 * @param dir 
	 * @param file
	 */
	
	static final Properties loadPropFile(String dir, String file) {
		InputStream is = null;

		// Any IOException, including a missing file, yields null. A Properties object is returned
		// only when loading completes.
		File f = new File(dir, file);
		Properties eprop = null;
		
		try {
			logWriter.write("Execution: Loading "+ f.getName()+" \n");
			is = new FileInputStream( f );
			eprop = new Properties();
			eprop.load( is );
		}
		catch( IOException iox ) {
			try {
				logWriter.write( "Execution Error: Loading extension " + f.getName() + " \n" );
			}
			catch( IOException ioxx ) {}
			logger.log(Level.SEVERE, "PersistentDataService.loadPropFile() -Error Loading File(Will Skip)->" + file );
		}

		finally {
			try {
				if( is != null )
					is.close();
			}
			catch( IOException iox ) {}
		}
		return eprop;
	}
	
	/**
	 * Thread that runs the persistence extension processing, separate from the
	 * thread that started the bundle.
	 *
	 */
	static final class processingThread implements Runnable {

		protected processingThread() {
			
		}
		
		public void run() {
			IPersistenceExtension.ReturnCode rc = IPersistenceExtension.ReturnCode.Success;
			extensions = LoadExtensions();
			dumpLog();
			// With no extensions the process exits with Success here, so nothing below runs.
			if( extensions == null || extensions.size() == 0  ) {
				terminate( IPersistenceExtension.ReturnCode.Success );
			}

			dumpLog();

			fileList = buildFileList( extensions );
			dumpLog();
			fileAppendList = buildFileAppendList( extensions );
			dumpLog();
			extLoader = createClassLoader( extensions );
			dumpLog();
			
			// For migrate, initialize the database migration before running the extensions.
			if( operation == IPersistenceExtension.Operation.Migrate ) {
				Writer extlogWriter = new ExtStringWriter( 2048 );
				// For Migrate, the database is prepared before any extension runs. If that fails,
				// it is rolled back and the process exits with that code without running
				// extensions.
				rc = DatabaseUtilities.migrateInitialize(extlogWriter);
				try {
					extlogWriter.flush();
				}
				catch(IOException iox ) {}
				
				if( rc != IPersistenceExtension.ReturnCode.Success ) {
					try {
						logWriter.write("\nExecution: Execution of DatabaseUtilities.migrateInitialize failed.  See log for details.\n\n");
							dumpLog();

						DatabaseUtilities.migrateRollback(extlogWriter);
						extlogWriter.flush();
						terminate( rc );
					}
					catch( IOException e) {}
				}
			}
			
			try {
				logWriter.write("Execution: Executing Extensions\n\n");
				dumpLog();
			}
			catch (IOException e) {}

			
			// Call the Java Extensions
			rc = runJavaExtensions( extensions );
			
			try {
				if( rc == IPersistenceExtension.ReturnCode.Success ) {
					logWriter.write("\nExecution: Completed Executing Extensions\n\n");
				}
				else {
					logWriter.write("\nExecution: Execution of extensions failed.  See log for details.\n\n");
				}
				dumpLog();
			}
			catch (IOException e) {}
			
						
			// This reads the operation text from the bundle again. start() has already checked
			// that it is one of the four accepted values.
			String op = bundleContext.getProperty( "PDataOperation" );
			
			// Save the environment information for this machine so we can check it when we restore
			if (op.equalsIgnoreCase("Save")) {
				// The environment is recorded even when extensions failed.
				writeSystemInfo();
			}
			
			// Do restore defaults processing
			if( op.equalsIgnoreCase("Restore") ) {
				Writer extlogWriter = new StringWriter(2048);
				IPersistenceExtension.ReturnCode rcode = IPersistenceExtension.ReturnCode.Success;
				try {

					// Defaults are restored after the extensions and regardless of their result.
					// The exit code still comes from rc, not from rcode.
					rcode = doDefaultsRestore(extlogWriter, targetRoot);

					logWriter.append(extlogWriter.toString());
					if( rcode == IPersistenceExtension.ReturnCode.Success ) {
						logWriter.write("Execution: Completed Defaults copy  \n");
						dumpLog();
					}
					else {
						logWriter.write("Execution: Defaults copy failed ! \n");
						dumpLog();
					}
				}
				catch(IOException ioe ) {}
			}
			
			// Do migrate specific processing
			if( operation == IPersistenceExtension.Operation.Migrate ) {
				try {
					Writer extlogWriter = new ExtStringWriter( 2048 );

					// Migration is finalized only if every extension succeeded. Otherwise it is
					// rolled back.
					if( rc == IPersistenceExtension.ReturnCode.Success ) {
						DatabaseUtilities.migrateFinalize( extlogWriter );
						extlogWriter.flush();
						logWriter.write( "Execution: DBMS migration successful \n" );
						dumpLog();
					}
					else {
						DatabaseUtilities.migrateRollback( extlogWriter );
						extlogWriter.flush();
						logWriter.write( "Execution: DBMS migration failed! \n" );
						dumpLog();
					}
				}
				catch( IOException iox ) {}
			}
			
			
			// The exit code reflects the extensions, or the migrate initialization, only.
			terminate( rc );
		}


		/**
		 * Does the restore defaults processing
		 * @param messages
		 * @param absPayloadLoc
		 * @throws IOException
		 */
		
		final IPersistenceExtension.ReturnCode doDefaultsRestore( Writer messages, String absPayloadLoc) throws  IOException{			
				
			Set<InternalExt> extentions = getExtensions();
			Iterator<InternalExt> it = extentions.iterator();
			
		    while( it.hasNext() ) {
		      InternalExt ext = it.next();
		    	  
			  
		      // defqualifiedFiles and defrelFiles are filled together by expandWildCards, so index
		      // i refers to the same match in both.
		      for(int i=0; i< ext.defqualifiedFiles.size(); i++) {
		    	  // Determine the source and target paths.
		    	  String trgPath = null;
		    	  String srcPath = null;
		    	  
		    	  // The source file for defaults restore lives in agent or product data location.
		    	  String relPath = isAgentRootFile(ext.defrelFiles.get(i));
		    	  if (relPath!=null) {
			    	  srcPath = absPayloadLoc + File.separator + AGT_ROOT_DIRNM + File.separator + relPath;
			    	  trgPath = get_dirAgentRoot() + File.separator + relPath;
		    	  }
		    	  else {
			    	  srcPath = get_DirServerProdDataDefaultsRoot() + File.separator + ext.defrelFiles.get(i);
			    	  trgPath = get_DirServerDataRoot() + File.separator + ext.defrelFiles.get(i);
		    	  }
		    	  
		    	  logger.log(Level.FINE, "PersistentDataService<doDefaultRestore> - srcPath : "+srcPath);
		    	  logger.log(Level.FINE, "PersistentDataService<doDefaultRestore> - trgPath : "+trgPath);
		  		  
		    	  File src = new File(normalize(srcPath));
		    	  
		    	  // Does the source file exist?
		    	  if (!src.exists()) {
		    		  messages.write("BaseFileExt: Warning, source file does not exist and will be skipped "+ src + "\n");
		    	  } 
		    	  else {
		    		  File trg = new File(trgPath);	    
		    		  try {
			    		  if( src.isDirectory() ) {
			    			  // Existing targets are never overwritten. Defaults only fill in what
			    			  // is missing.
			    			  if (trg.exists()) {
			    				  messages.write("PersistentDataService<doDefaultRestore>: target file being exists so skipping" + trg + "\n");
			    			  }
			    			  else {
								messages.write("PersistentDataService<doDefaultRestore>: restore "+ src + " to " + trg + "\n");
								FileUtils.copyDirectory(src, trg, true);
			    			  }
			    		  }
			    		  else {
			    			  if (trg.exists()) {
			    				  messages.write("PersistentDataService<doDefaultRestore>: target file exist so skipping" + trg + "\n");	    			
			    			  }
			    			  else {
								messages.write("PersistentDataService<doDefaultRestore>: restore "+ src + " to " + trg + "\n");
								FileUtils.copyFile(src, trg, true);		    			  
			    			  }
			    		  }
		    		  } 
		    		  catch (IOException e) {
		    			  messages.write("PersistentDataService<doDefaultRestore>: Failed to execute on "+trg+"\n");
		    			  messages.write("  Target name could be invalid\n");
							messages.write("    Exception: " + e+"\n");
		    		  }
		    	  } 
		      }
		    }
			return IPersistenceExtension.ReturnCode.Success;		   		    	
		}
			
	}

	
	
	/* System Environment info */
	private enum ENV_PROP {
		DistroType,
		KernelType,
		OSType,
		BaseOSType,
		OSVersion,
		OSFlavor,
		Architecture,
		MachineType,
		Manufacturer,
		ModelNumber,
		SerialNumber,
		SystemBoardUUID
	}
	
	/**
	 * Indexed by ENV_PROP.ordinal() throughout, so this array must list the same names in the same
	 * order as the enum. Adding or reordering a constant in one without the other makes every
	 * lookup read the wrong key.
	 */
	private static String[] ENV_PROP_STRING = {
		"DistroType",
		"KernelType",
		"OSType",
		"BaseOSType",
		"OSVersion",
		"OSFlavor",
		"Architecture",
		"MachineType",
		"Manufacturer",
		"ModelNumber",
		"SerialNumber",
		"SystemBoardUUID"
	};
	
	/**
	 * Writes environment information to a properties file
	 * So that the environment can be checked when restore is called
	 */
	private static void writeSystemInfo() {
		
		try {
			SystemEnvironment env = SystemRuntime.getRuntime().getEnvironment();
			Properties props = new Properties();
			
			props.put(ENV_PROP_STRING[ENV_PROP.DistroType.ordinal()], getEnvPropFromEnv(env, ENV_PROP.DistroType));
			props.put(ENV_PROP_STRING[ENV_PROP.KernelType.ordinal()], getEnvPropFromEnv(env, ENV_PROP.KernelType));
			props.put(ENV_PROP_STRING[ENV_PROP.OSType.ordinal()], getEnvPropFromEnv(env, ENV_PROP.OSType));
			props.put(ENV_PROP_STRING[ENV_PROP.BaseOSType.ordinal()], getEnvPropFromEnv(env, ENV_PROP.BaseOSType));
			props.put(ENV_PROP_STRING[ENV_PROP.OSVersion.ordinal()], getEnvPropFromEnv(env, ENV_PROP.OSVersion));
			props.put(ENV_PROP_STRING[ENV_PROP.OSFlavor.ordinal()], getEnvPropFromEnv(env, ENV_PROP.OSFlavor));
			props.put(ENV_PROP_STRING[ENV_PROP.Architecture.ordinal()], getEnvPropFromEnv(env, ENV_PROP.Architecture));
			props.put(ENV_PROP_STRING[ENV_PROP.MachineType.ordinal()], getEnvPropFromEnv(env, ENV_PROP.MachineType));
			props.put(ENV_PROP_STRING[ENV_PROP.Manufacturer.ordinal()], getEnvPropFromEnv(env, ENV_PROP.Manufacturer));
			props.put(ENV_PROP_STRING[ENV_PROP.ModelNumber.ordinal()], getEnvPropFromEnv(env, ENV_PROP.ModelNumber));
			props.put(ENV_PROP_STRING[ENV_PROP.SerialNumber.ordinal()], getEnvPropFromEnv(env, ENV_PROP.SerialNumber));
			props.put(ENV_PROP_STRING[ENV_PROP.SystemBoardUUID.ordinal()], getEnvPropFromEnv(env, ENV_PROP.SystemBoardUUID));

			// env.properties is written into the new save directory, and
			// validateEnvironmentInformation reads it back from the restore image. A failure here
			// is only logged and does not change the exit code.
			FileOutputStream fos = new FileOutputStream(targetRoot + File.separator + ENV_FILE);
			props.store(fos, null);
			fos.close();
		} catch (Exception e) {
			try {
				logWriter.write("\nError getting environment information - " + e + "\n");
			} catch (IOException io) {
				logger.log(Level.SEVERE, "PersistentDataService<writeSystemInfo> - Error writing to log file : ", io);
			}
			logger.log(Level.SEVERE, "PersistentDataService<writeSystemInfo> - Error getting environment information : ", e);
		}
	}
	
	/**
	 * Validates the current environment with the saved environment
	 * This was saved earlier during smsave.
	 * @return true if the restore may continue
	 */
	private static boolean validateEnvironmentInformation() {

		try {
			Properties savedProps = loadPropFile(targetRoot,ENV_FILE);
			// A missing or unreadable env.properties lets the restore proceed without any check.
			if (savedProps == null) {
				logWriter.write("\nUnable to determine environment used during smsave\n");
				return true;
			}

			/* We will do a best effort at matching environments and warn the user if anything has changed */
			
			SystemEnvironment env = SystemRuntime.getRuntime().getEnvironment();
		
			/* Check system board UUID */
			Boolean systemBoardUUIDsMatch = null;
			Boolean serialNumbersMatch = null;
			
			// Did the save occur on this system board?
			String savedSystemBoardUUID = getEnvPropFromProps(savedProps, ENV_PROP.SystemBoardUUID);
			String currentSystemBoardUUID = getEnvPropFromEnv(env, ENV_PROP.SystemBoardUUID);
			if (savedSystemBoardUUID.equalsIgnoreCase(currentSystemBoardUUID) && !savedSystemBoardUUID.equalsIgnoreCase("Unknown")) {
				systemBoardUUIDsMatch = true;
			} else {
				if (!savedSystemBoardUUID.equalsIgnoreCase("Unknown")) {
					systemBoardUUIDsMatch = false;
					logWriter.write("WARNING - SystemBoardUUIDs do not match between the saved machine information and the current machine information.  Saved value is "+savedSystemBoardUUID+" and current value is "+currentSystemBoardUUID+"\n");
				}
			}
			
			/* Check Serial Number */
			String savedSerialNumber = null;
			String currentSerialNumber = null;

			// Serial numbers are compared only when the board UUID could not be judged.
			if (systemBoardUUIDsMatch == null) {
				// System board UUID was unknown so look at serial number as a 2nd choice
				savedSerialNumber = getEnvPropFromProps(savedProps, ENV_PROP.SerialNumber);
				currentSerialNumber = getEnvPropFromEnv(env, ENV_PROP.SerialNumber);
				if (savedSerialNumber.equalsIgnoreCase(currentSerialNumber) && !savedSerialNumber.equalsIgnoreCase("Unknown")) {
					serialNumbersMatch = true;
				} else {
					if (!savedSerialNumber.equalsIgnoreCase("Unknown")) {
						serialNumbersMatch = false;
						logWriter.write("WARNING - SerialNumbers do not match between the saved machine information and the current machine information.  Saved value is "+savedSerialNumber+" and current value is "+currentSerialNumber+"\n");
					}
				}
			}
			
			/* Check OS type */
			Boolean OSTypesMatch = null;
			Boolean OSVersionsMatch = null;

			// Did the save occur on this OS?
			String savedOSType = getEnvPropFromProps(savedProps, ENV_PROP.OSType);
			String currentOSType = getEnvPropFromEnv(env, ENV_PROP.OSType);
			if (savedOSType.equalsIgnoreCase(currentOSType) && !savedOSType.equalsIgnoreCase("Unknown")) {
				OSTypesMatch = true;
			} else {
				if (!savedOSType.equalsIgnoreCase("Unknown")) {
					OSTypesMatch = false;
					logWriter.write("WARNING - OSTypes do not match between the saved machine information and the current machine information.  Saved value is "+savedOSType+" and current value is "+currentOSType+"\n");
				}
			}

			/* Check OS Version */
			
			String savedOSVersion = null;
			String currentOSVersion = null;

			// OS versions are compared only once the OS types are known to match.
			if (OSTypesMatch != null && OSTypesMatch) {
				// Did the save occur on this OS version?
				savedOSVersion = getEnvPropFromProps(savedProps, ENV_PROP.OSVersion);
				currentOSVersion = getEnvPropFromEnv(env, ENV_PROP.OSVersion);
				if (savedOSVersion.equalsIgnoreCase(currentOSVersion) && !savedOSVersion.equalsIgnoreCase("Unknown")) {
					OSVersionsMatch = true;
				} else {
					if (!savedOSVersion.equalsIgnoreCase("Unknown")) {
						OSVersionsMatch = false;
						logWriter.write("WARNING - Operating System versions do not match between the saved machine information and the current machine information.  Saved value is "+savedOSVersion+" and current value is "+currentOSVersion+"\n");
					}
				}
			}
			
			/* Did everything match (or at least get it a good enough chance to match?) */
			if (((systemBoardUUIDsMatch==null) || (systemBoardUUIDsMatch)) &&
					((serialNumbersMatch==null) || (serialNumbersMatch)) &&
					((OSTypesMatch==null) || (OSTypesMatch)) &&
					((OSVersionsMatch==null) || (OSVersionsMatch))) {
				// Either values match or we got "unknown" for each value.
				return true;
			} 

			// If we are not allowed to prompt then just continue.
			if(noPrompt){
				return true;
			}
			
			// There was a mismatch for the system or OS type.  Prompt the user.
		    String NLSBUNDLE = "com.ibm.usmi.kernel.persistence.PersToolsNLS";
		    ResourceBundle resources = ResourceBundle.getBundle(NLSBUNDLE,Locale.getDefault());
			
		    String message = resources.getString(CONFIRM_RESTORE);
		    String promptMessage;
		    // Only the first mismatch is shown, checked in the order board UUID, serial number, OS
		    // type, OS version.
		    if ((systemBoardUUIDsMatch != null) && (!systemBoardUUIDsMatch)) {
		    	promptMessage = MessageFormat.format(message, ENV_PROP_STRING[ENV_PROP.SystemBoardUUID.ordinal()], savedSystemBoardUUID, currentSystemBoardUUID);
		    } else if ((serialNumbersMatch != null) && (!serialNumbersMatch)) {
		    	promptMessage = MessageFormat.format(message, ENV_PROP_STRING[ENV_PROP.SerialNumber.ordinal()], savedSerialNumber, currentSerialNumber);
		    } else if ((OSTypesMatch != null) && (!OSTypesMatch)) {
		    	promptMessage = MessageFormat.format(message, ENV_PROP_STRING[ENV_PROP.OSType.ordinal()], savedOSType, currentOSType);
		    } else {
		    	promptMessage = MessageFormat.format(message, ENV_PROP_STRING[ENV_PROP.OSVersion.ordinal()], savedOSVersion, currentOSVersion);
		    }
		    System.out.println(promptMessage);
		    
			int ch;
			try {
				ch = System.in.read();
			}
			catch(IOException e) {
				ch = 'N';
			}
			// A single byte is read from stdin. Only '1' accepts, and any other key or a read
			// error refuses the restore.
			if ( ch == '1' ) {
				return true;
			}
			else {
				return false;
			}
			
		} catch (Exception e) {
			logger.log(Level.SEVERE, "PersistentDataService<validateEnvironmentInformation> - Error validating environment information : ", e);
		}

		
		return true;
	}

	private static String getEnvPropFromEnv(SystemEnvironment env, ENV_PROP prop) {
		// "Unknown" is returned when the runtime throws. The restore checks treat that value as
		// not comparable, not as a mismatch.
		String value = "Unknown";
		try {
			switch (prop) {
				case DistroType :
					return env.getDistroType();
				case KernelType :
					return env.getKernelTypeAsString();
				case OSType :
					return env.getOSType();
				case BaseOSType :
					return Integer.valueOf(env.getBaseOSType()).toString();
				case OSVersion :
					return env.getOSVersion();
				case OSFlavor :
					return env.getOSFlavor();
				case Architecture :
					return env.getArchitecture();
				case MachineType :
					return env.getMachineType();
				case Manufacturer :
					return env.getManufacturer();
				case ModelNumber :
					return env.getModelNumber();
				case SerialNumber :
					return env.getSerialNumber();
				case SystemBoardUUID :
					return env.getSystemBoardUUID();
			}
		} catch (SystemRuntimeException e) {}

		return value;	
	}
	
	/**
	 * This returns null when the saved file lacks the key.
	 */
	private static String getEnvPropFromProps(Properties props, ENV_PROP prop) {
		switch (prop) {
			case DistroType :
				return props.getProperty(ENV_PROP_STRING[ENV_PROP.DistroType.ordinal()]);
			case KernelType :
				return props.getProperty(ENV_PROP_STRING[ENV_PROP.KernelType.ordinal()]);
			case OSType :
				return props.getProperty(ENV_PROP_STRING[ENV_PROP.OSType.ordinal()]);
			case BaseOSType :
				return props.getProperty(ENV_PROP_STRING[ENV_PROP.BaseOSType.ordinal()]);
			case OSVersion :
				return props.getProperty(ENV_PROP_STRING[ENV_PROP.OSVersion.ordinal()]);
			case OSFlavor :
				return props.getProperty(ENV_PROP_STRING[ENV_PROP.OSFlavor.ordinal()]);
			case Architecture :
				return props.getProperty(ENV_PROP_STRING[ENV_PROP.Architecture.ordinal()]);
			case MachineType :
				return props.getProperty(ENV_PROP_STRING[ENV_PROP.MachineType.ordinal()]);
			case Manufacturer :
				return props.getProperty(ENV_PROP_STRING[ENV_PROP.Manufacturer.ordinal()]);
			case ModelNumber :
				return props.getProperty(ENV_PROP_STRING[ENV_PROP.ModelNumber.ordinal()]);
			case SerialNumber :
				return props.getProperty(ENV_PROP_STRING[ENV_PROP.SerialNumber.ordinal()]);
			case SystemBoardUUID :
				return props.getProperty(ENV_PROP_STRING[ENV_PROP.SystemBoardUUID.ordinal()]);
		}

		return "Unknown";	
	}
	
	static final class ExtStringWriter extends StringWriter{
		public ExtStringWriter( int initialSize ) {
			super( initialSize );
		}

		/**
		 * Replaced by getBuffer() on each flush. Clearing it with setLength(0) empties the
		 * writer's own buffer, so each flush forwards only the text written since the previous
		 * flush.
		 */
		private StringBuffer buf = new StringBuffer();
		public void flush() {
			super.flush();
			
			try {
				buf = getBuffer();
				// Extension output is appended to the shared logWriter and dumped at once.
				// Extension messages therefore reach the log file interleaved in time with the
				// service's own lines.
				logWriter.append( buf );
				buf.setLength( 0 );
				dumpLog();
			}
			catch( IOException ioe ) {
				ioe.printStackTrace();
			}
		}
	}
}
