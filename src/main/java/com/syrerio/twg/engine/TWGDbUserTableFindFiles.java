package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * The token/filename maps and class names are built on first use and never rebuilt, so table files
 * added later are not seen.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGDbUserTableFindFiles {
	/**
	 * This class contains static methods to find the user
	 * table files on a filesystem.
	 */

	private static final String USER_TABLE_FILENAME_EXTENSION = ".TWGdbt";

	private static final String USER_TABLE_STATUS_FILENAME_EXTENSION = ".status";
	
	private static final String USER_DEFAULT_BUNDLE_FILENAME_EXTENSION = ".defbundle";

	private static final String USER_TABLE_SUBDIRECTORY = "UserTables";

	/**
	 * getPathToUserTableFiles runs TWGConfigProperties.initialize() only while this is false, then
	 * sets it.
	 */
	public static boolean configPropertiesInitialized = false;

	// this object is the lock object used to synchronize access to
	// the following two hashtables
	private static Object mapTableSynchObject = new Object();
	
	// this maps the filenames to the table names
	private static Hashtable mapTableFilenamesToTokens = null;
	
	// this maps the table names to the filenames
	private static Hashtable mapTableTokensToFilenames = null;

	// user table class names, filled in by buildAssociations()
	private static String [] classNames = null;

	/*
	 * start of user table file functions *
	 */
	/**
	 * returns names of all user tables (TWGDbTable, as filename)
	 */
	public static Vector getTableFilenames()
			throws TWGDbUserTableFindFilesException {

		return getListOfFilesWithExtension(USER_TABLE_FILENAME_EXTENSION);

	} // end of getTableFilenames()

	/**
	 * Matches the extension case-insensitively and returns names without it, e.g. "Disks.twgdbt"
	 * gives "Disks". Throws if UserTables is missing or not a directory; an empty directory gives
	 * an empty Vector.
	 */
	private static Vector getListOfFilesWithExtension(String extension)
			throws TWGDbUserTableFindFilesException {

		String dataDirectory = null;
		String[] directoryList = null;
		Vector filenameVector = null;
		dataDirectory = getPathToUserTableFiles();

		File directoryFile = new File(dataDirectory);
		if (directoryFile.isDirectory()){
			directoryList = directoryFile.list();
		}else{
			String errorMsg = "Error: " + dataDirectory + " is not valid directory";
			throw new TWGDbUserTableFindFilesException(errorMsg);
		}
		filenameVector = new Vector();
		for (int i = 0; i < directoryList.length; i++) {
			String filename = directoryList[i];
			if (filename.toUpperCase()
					.endsWith(extension.toUpperCase())) {

				// Cutting by the extension's length works whatever the case of the name's ending,
				// since only letter case differs.
				filenameVector.addElement(filename.substring(0, filename
						.length()
						- extension.length()));

			} // end if does end with extension

		} //end for

		return filenameVector;

	} // end of getListOfFilesWithExtension(String extension)


	/**
	 * return a table filename with a disk path prepended
	 * @param shortName Short name of the user table
	 */
	public static String qualifyTableFilename(String shortName)
			throws TWGDbUserTableFindFilesException {

		String qualifiedFilename = qualifyFilename(
				USER_TABLE_FILENAME_EXTENSION, shortName);
		return qualifiedFilename;

	}

	/**
	 * return the path of the table file for a short name, with the extension in the case found on disk
	 */
	static String findTableFile(String shortName)
			throws TWGDbUserTableFindFilesException {

		String directory = getPathToUserTableFiles();
		String[] names = new File(directory).list();
		int extLength = USER_TABLE_FILENAME_EXTENSION.length();
		for (int i = 0; names != null && i < names.length; i++) {
			if (names[i].length() == shortName.length() + extLength
					&& names[i].startsWith(shortName)
					&& names[i].regionMatches(true, shortName.length(),
							USER_TABLE_FILENAME_EXTENSION, 0, extLength)) {
				return directory + File.separator + names[i];
			}
		}
		return qualifyTableFilename(shortName);
	}

	/**
	 * return a table status filename with a disk path prepended
	 * @param shortName Short name of the user table
	 */
	public static String qualifyTableStatusFilename(String shortName)
					throws TWGDbUserTableFindFilesException {

		return qualifyFilename(USER_TABLE_STATUS_FILENAME_EXTENSION, shortName);

	}

	/**
	 * return a table default bundle filename with a disk path prepended
	 * @param shortName Short name of the user table
	 */
	public static String qualifyDefaultBundleFilename(String shortName)
					throws TWGDbUserTableFindFilesException {

		return qualifyFilename(USER_DEFAULT_BUNDLE_FILENAME_EXTENSION, shortName);

	}

	/**
	 * replace misc separators with OS specific ones
	 */
	protected static String replaceMiscSeparators(String path) {
		char slash = '/';
		char backslash = '\\';
		// Slash, backslash and the yen sign are all turned into File.separatorChar, so
		// "icons/a.gif" becomes "icons\a.gif" on Windows.
		char yen = 165; // yen sign
		path = path.replace (slash, File.separatorChar);
		path = path.replace (backslash, File.separatorChar);
		path = path.replace (yen, File.separatorChar);

		return path;
	}
	
	/**
	 * return a user file (ICON, HTML, etc.) with a disk path prepended
	 */
	public static String qualifyUserFilename(String shortName)
					throws TWGDbUserTableFindFilesException {

		// ***** REVIEW: this will not handle virtual disk /drive/path roots of windows OS
		shortName = replaceMiscSeparators(shortName);

		// Unlike getPathToUserTableFiles, this does not run TWGConfigProperties.initialize(), so
		// the data directory must already be set.
		if(TWGEnvironment.getDataDirectory() == null){
			String errorMsg = "Error: TWGEnvironment.getDataDirectory() property not found";
			TWGRas.error(2L, errorMsg);
			throw new TWGDbUserTableFindFilesException(errorMsg);
		}
		String dataDirectory = TWGEnvironment.getDataDirectory()
				+ File.separator + USER_TABLE_SUBDIRECTORY;
		
		shortName = dataDirectory + File.separator + shortName;

		return shortName;

	} // end qualifyUserFilename(String shortName)

	/**
	 * Data directory D and short name Disks give D/UserTables/Disks.TWGdbt with "/" as separator;
	 * the file need not exist.
	 */
	private static String qualifyFilename(String extension, String shortName)
					throws TWGDbUserTableFindFilesException {

		String directory = getPathToUserTableFiles();
		String qualifiedFilename = directory + File.separator + shortName
				+ extension;

		return qualifiedFilename;

	}

	private static String getPathToUserTableFiles()
			throws TWGDbUserTableFindFilesException {

		// Initialization runs before the data directory is read, and only on the first call.
		if (!configPropertiesInitialized) {
			TWGConfigProperties.initialize();
			configPropertiesInitialized = true;
		}

		if(TWGEnvironment.getDataDirectory() == null){
			String errorMsg = "Error: TWGEnvironment.getDataDirectory() property not found";		
			TWGRas.error(2L, errorMsg);
			throw new TWGDbUserTableFindFilesException(errorMsg);
		}
		
		String dataDirectory = TWGEnvironment.getDataDirectory()
				+ File.separator + USER_TABLE_SUBDIRECTORY;

		return dataDirectory;

	} // end getPathToUserTableFiles()

	/*
	 * end user table file functions *
	 */

	/**
	 * Prints the names of the user table files with the given extension
	 * and their full paths to RAS.
	 */
	public static void printListOfFilenamesToRAS(String extension)
			throws TWGDbUserTableFindFilesException {

		Vector filenameVector = getListOfFilesWithExtension(extension);
		for (int i = 0; i < filenameVector.size(); i++) {
			try {

				TWGRas.debug(2L, (String) filenameVector.elementAt(i));
				TWGRas.debug(2L, getPathToUserTableFiles()
								+ File.separator
								+ (String) filenameVector.elementAt(i)
								+ extension);
	
	    	} catch(ArrayIndexOutOfBoundsException e) {
				TWGRas.debug(2L, "Index " + i + " out of bounds.");
			}
		}

		TWGRas.debug(2L, filenameVector.size() + " filenames");

	}

	/*
	 * mapping among user table names, tokens, and class names
	 */

	/**
	 * Returns the user table class names and builds association
	 * between table tokens and filenames
	 */
	public static synchronized String[] getUserTableClassNames()
						throws TWGDbUserTableFindFilesException {

		// Built on the first call only; later calls return the same array.
		if(classNames == null)
			buildAssociations();
	
		return classNames;
	}
		
	/**
	 * @param token Token whose filename we want
	 */
	public static synchronized String getFilenameForToken(String token) {
		if (TWGRas.isTraceDATABASE) {
			TWGRas.entry(2L,
					"TWGDbUserTableFindFiles.getFilenameForToken");
		}
		
		try {
			
			if(mapTableTokensToFilenames == null){
	
				buildAssociations();
			
			}
		
			// Null when the token is unknown or the associations could not be built.
			return (String) mapTableTokensToFilenames.get(token);
		
			
		} catch (TWGDbUserTableFindFilesException ex) {
			String err = new String(
					"Error getting the filename for a token");
			TWGRas.error(2L, err, ex);

			return null;
		}
		
	}

	/**
	 * @param filename Filename whose token we want
	 */
	public static synchronized String getTokenForFilename(String filename) {
		if (TWGRas.isTraceDATABASE) {
			TWGRas.entry(2L,
					"TWGDbUserTableFindFiles.getTokenForFilename");
		}
		
		try {
			
			if(mapTableFilenamesToTokens == null){
	
				buildAssociations();
			
			}
		
			return (String) mapTableFilenamesToTokens.get(filename);
		
			
		} catch (TWGDbUserTableFindFilesException ex) {
			String err = new String(
					"Error getting the token name for filename");
			TWGRas.error(2L, err, ex);

			return null;
		}
		
	}
		
	/**
	 * should only get called internally within TWGDbUserTableFindFiles
	 * @param token Token to associate with filename
	 * @param filename Filename to associate with token
	 */
	private static void associateTokenAndFilename(
			String token, 
			String filename) throws TWGDbException {
		
			// quick sanity check
		
			if(mapTableTokensToFilenames.get(token) != null){
				
				throw new TWGDbException("token " + token + 
						" already maps to filename " + mapTableTokensToFilenames.get(token));
				
			}
			if(mapTableFilenamesToTokens.get(filename) != null){
				
				throw new TWGDbException("filename " + filename + 
						" already maps to token " + mapTableFilenamesToTokens.get(filename));
				
			}
			
			// add two-way mapping
			
			try{
				
				// Both checks run before either put, so a duplicate token or filename leaves both
				// maps unchanged and each stays the inverse of the other. The maps must already
				// exist, as buildAssociations creates them.
				mapTableTokensToFilenames.put(token, filename);
				mapTableFilenamesToTokens.put(filename, token);
			
			}catch(NullPointerException e){
				
				TWGRas.error(2L, "table token or filename is null:" + e.getMessage());
				
			}
			
		} // end of private static void associateTokenAndFilename(String token, String filename)

	/**
	 * Reads the token of every user table file, maps tokens and filenames
	 * to each other and fills in the user table class names.
	 */
	private static void buildAssociations()
						throws TWGDbUserTableFindFilesException {

		// A table file that is missing or fails to load aborts the whole build with a
		// TWGDbUserTableFindFilesException.
		TWGRas.entry(2L, "TWGDbUserTableFindFiles.buildAssociations");
		
		// The callers hold the class lock for the whole build; this lock covers creating the maps.
		synchronized(mapTableSynchObject){
		
			// create the hashtables
			
			if(mapTableTokensToFilenames == null){
				
				mapTableTokensToFilenames = new java.util.Hashtable();
				
			}
			if(mapTableFilenamesToTokens == null){
				
				mapTableFilenamesToTokens = new java.util.Hashtable();
				
			}
			
		} // end synchronized(mapTableSynchObject)

		Vector bareFilenames = getTableFilenames();

	    int numFiles = bareFilenames.size();
		// Each slot starts as the bare filename and is replaced by the class name for that table's
		// token at the end of its pass.
		classNames = new String[numFiles];
		bareFilenames.copyInto(classNames); // this makes a new array to put the strings in

		for (int i = 0; i < numFiles; i++) {

			// find the table token from the table file; grab qualified file name
			FileInputStream tablePropFile = null;
			String qualifiedTableFilename = null;
			qualifiedTableFilename = findTableFile(classNames[i]); //grab the qualified name
			try {
				tablePropFile = new FileInputStream(qualifiedTableFilename);
			}catch(FileNotFoundException e) {
				throw new TWGDbUserTableFindFilesException(e.getMessage(), e);
			}

			// read the properties file into the special table properties object
			Properties tableProperties = new Properties();
			try {
				tableProperties.load(tablePropFile);
				if(TWGRas.isTraceDATABASE)
					TWGRas.debug(2L, "User table property file loaded for table " + classNames[i]);
				tablePropFile.close();
			}catch(IOException e) {
				try { tablePropFile.close(); } catch(IOException ce) { }
				throw new TWGDbUserTableFindFilesException(e.getMessage(), e);
			}
			// if there's no token in the properties file, use filename
			// set the token name
			String tableToken = 
				tableProperties.getProperty(TWGDbUserTablePropNames.TABLE_TOKEN_PROPERTY);
			// Without a table.token property the filename is the token, so file Disks.TWGdbt gets
			// token Disks.
			if(tableToken == null){
				tableToken = classNames[i];
				TWGRas.debug(2L, "Table token not found in property file; " +
						"used filename \"" + tableToken + "\" as table token. \n");
			}

			if(TWGRas.isTraceDATABASE)
				TWGRas.debug(2L, "FILENAME: " + classNames[i] + "; TOKEN: " + tableToken);

			// A token or filename already mapped keeps its first mapping; the class name is still
			// taken from this file's token.
			try{
				
				associateTokenAndFilename(tableToken, classNames[i]);
				
			}catch(TWGDbException ex){
				// token or filename already mapped; keep the first mapping
			}
			
			classNames[i] = TWGDbUserTable.getClassNameFor(tableToken);

			if(TWGRas.isTraceDATABASE)
				TWGRas.exit(2L, "TWGDbUserTableFindFiles::getUserTableClassNames");

		} // end "for (int i = 0; i < numFiles; i++)"
		
		if (TWGRas.isTraceDATABASE) {
			for(int i = 0; i < numFiles; i++){
				TWGRas.debug(2L, "getUserTableClassNames[" + i + "]: " + classNames[i]);
			}
		}

	} // end buildAssociations()
}
