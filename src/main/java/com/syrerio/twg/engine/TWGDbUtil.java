package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.TWGEnvironment;

import java.util.Locale;
import java.util.MissingResourceException;

/**
 *  The TWGDbUtil is a Java front-end for the TWGDbUtilJNI native library. It provides
 *  wrapper functions for the native functions used to do the following:
 *  <ul>
 *  <li> compact Access databases
 *  <li> remove MS ODBC data sources
 *  </ul>
 *
 *  <P>
 */

@Copyright ("\n\n" +
             "Licensed Materials - Property of Example Vendor\n\n" +
             "(C) Copyright Example Vendor 1998, 2011 All Rights Reserved.\n\n" +
             "US Government Users Restricted Rights - Use, duplication or\n" +
             "disclosure restricted by GSA ADP Schedule Contract with\n" +
             "Example Vendor.\n\n\n" )
public class TWGDbUtil
{
	// Name of native code that provides the JNI functions
	private static final String NATIVE_LIBRARY_NAME = "TWGDbUtilJNI";

	//
	//  TWGDbUtil constants
	//

    // Possible return codes for methods in this class
    private static final int success      = 0;
    @SuppressWarnings("unused")
	private static final int methodFailed = 8;

    // MLB for TWGDbUtil defined strings access
    private static final String TWG_DB_INSTALL_BUNDLE_NAME = "com.syrerio.twg.engine.TWGDbInstallResources";
    private static MultiLocaleBundle databaseMLB = null;

    // Current database management system vendor the user is installing to or has chosen
    private static int currentDbmsVendor=0;

	// Indicates if native shared library has been loaded
	private static boolean isNativeLoaded = false;

	// JNI information container - contains JNIResults class that holds error message from JNI
	private ConfigJNIResults JNIResults = new ConfigJNIResults();


    /**
     * Creates the utility; the native library is loaded on first use.
     */
    public TWGDbUtil(){ super(); isNativeLoaded = false; }


    /***************************************************
     *
     * TWGDbUtil API methods
     *
     ****************************************************/

	/**
	 * This method calls the JNI routine that compacts a Jet database.
	 * @param	odbcDatasource	the ODBC data source name of the database
	 * @return	Status code indicating success (0) or not (!0).
	 * 	!0 - function failed. If calling JNI routine is successful, this value is set to what is returned by JNI.
	 * 		 If loadNativeLibrary() fails, 8 is set to the value.
	 */
	public synchronized int compactJetDatabase(String odbcDatasource)
	{
		// Starting at success lets the JNI call run when the library was loaded by an earlier
		// call.
		int methodRc = success;
		StringBuffer currentMessage = new StringBuffer();
	    Throwable e;

		// Attempt to load the native library if it is not already loaded
		if (!isNativeLoaded)
			methodRc = loadNativeLibrary();

		// If the native library is not loaded or the loading failed - no need to call JNI function.
		try
		{
			// Call JNI compact Jet database routine
			if (methodRc==success)
				methodRc = compactJetDatabaseJNI(odbcDatasource, this, JNIResults);
			// Any nonzero code gets the in-use hint. currentMessage holds the hint followed by
			// two spaces. setErrorMessage then puts it in front of the existing text, including
			// any load-failure message.
			if (methodRc != success){
				currentMessage.append(getBundleString("JetDataFileInUse"));
				currentMessage.append("  ");
				JNIResults.setErrorMessage(currentMessage.toString());
			}	
		}
		catch (Throwable ex)
		{
			// Any Throwable from the JNI call or the message lookups ends up as code 8 plus a
			// message built from the bundle prefix and the exception text.
			e = ex;
			currentMessage.insert(0, getBundleString("JniException")
							+ TWGDbDisplayUtilities.convertCrLfToLfAndCrToLf(
							TWGDbDisplayUtilities.processGenericException(e)));
			JNIResults.setErrorMessage(currentMessage.toString());
			methodRc = methodFailed;
		}
		// A nonzero result means the message is in JNIResults and can be read with
		// returnErrorMessage().
		return methodRc;
	}
	
	/**
	 * This method calls the JNI routine that removes an MS ODBC data source.
	 * @param	odbcDatasource	the ODBC data source name to remove
	 * @return	Status code indicating success (0) or not (!0).
	 * 	!0 - function failed. If calling JNI routine is successful, this value is set to what is returned by JNI.
	 * 		 If loadNativeLibrary() fails, 8 is set to the value.
	 */
	public synchronized int removeMsOdbcDataSource(String odbcDatasource)
	{
		// Same flow as compactJetDatabase, except that no in-use hint is added when the JNI code
		// is nonzero.
		int methodRc = success;
		StringBuffer currentMessage = new StringBuffer();
        Throwable e;

		// Attempt to load the native library if it is not already loaded
		if (!isNativeLoaded)
			methodRc = loadNativeLibrary();

		// If the native library is not loaded or the loading failed - no need to call JNI function.
		try
		{
			// Call JNI remove ODBC Data Source routine
			if (methodRc==success)
				methodRc = removeMsOdbcDataSourceJNI(odbcDatasource, this, JNIResults);
		}
		catch (Throwable ex)
		{
			e = ex;
			currentMessage.insert(0, getBundleString("JniException")
							+ TWGDbDisplayUtilities.convertCrLfToLfAndCrToLf(
							TWGDbDisplayUtilities.processGenericException(e)));
			JNIResults.setErrorMessage(currentMessage.toString());
			methodRc = methodFailed;
		}
		return methodRc;
	}
	
	
	// Returns every message recorded by this instance, newest first. Nothing in this class clears
	// the buffer.
	public String returnErrorMessage()
	{
		return JNIResults.getErrorMessage();
	}

	private void storeErrorMessage(String eMessage) {
		JNIResults.setErrorMessage(eMessage);
		
	}

	/**
	 * The getBundleString function will retrieve the specified string from the
	 * resource bundle and return an empty string on error.
	 */
	public String getBundleString(String bundleKey)
	{
		// A missing key yields this empty string, so callers concatenating messages still get
		// text, just without the localized part.
		String nlsString = "";

		// check if the database message bundle has already been loaded
		// if not, then attempt to load
		if(databaseMLB == null){
			// The bundle is held in a static field and loaded on first use, so all instances share
			// one copy.
			databaseMLB = MultiLocaleBundle.getSharedBundle(TWG_DB_INSTALL_BUNDLE_NAME);
		}
		try{
			// Lookup uses the JVM default locale; MissingResourceException is swallowed.
			nlsString = databaseMLB.getString(Locale.getDefault(), bundleKey);
		}
		catch (MissingResourceException e){ };
		return nlsString;
	}

	/**
	 * This method loads native library TWGDbUtilJNI.
	 * It is needed in all the methods that calls JNI routines in
	 * the TWGDbUtil library.
	 */
	private int loadNativeLibrary() {
		int methodRc = success;
		// Cleared first so that a thrown exception leaves the flag false and callers skip the JNI
		// call.
		isNativeLoaded = false;

		try {
			// If loadLibrary returns false without throwing, methodRc is set to 8. Callers then
			// skip the JNI call and return 8.
			boolean loaded = TWGEnvironment.loadLibrary(NATIVE_LIBRARY_NAME);
			isNativeLoaded = loaded;
			if (!loaded)
				methodRc = methodFailed;
		} catch(SecurityException exception) {
			// The message is the localized text followed directly by the library name.
			JNIResults.setErrorMessage(new String(getBundleString("JniSecurityException") +
			        TWGDbUtil.NATIVE_LIBRARY_NAME));
			methodRc = methodFailed;
			return methodRc;
		} catch(UnsatisfiedLinkError exception) {
			// Also reports code 8, but, unlike the security case, falls through to the common
			// return.
			methodRc = methodFailed;
			JNIResults.setErrorMessage(new String(getBundleString("JniUnsatisfiedLinkException") +
			        TWGDbUtil.NATIVE_LIBRARY_NAME));
		}
		return methodRc;
	}

	/**
	 * Native method library calls -- results are stored in ConfigJNIresults class
	 */
	private native int compactJetDatabaseJNI(String odbcDatasource, TWGDbUtil dbUtil, ConfigJNIResults jniResults);
	// Both natives receive this object and the results holder so native code can record an error
	// message.
	private native int removeMsOdbcDataSourceJNI(String odbcDatasource, TWGDbUtil dbUtil, ConfigJNIResults jniResults);



	/**
	 * Main method. Runs command line tests for the methods of TWGDbUtil.
	 */
	public static void main(String[] args)
	{
		int methodRc = success;
		String odbcDataSourceName = "";
		boolean stopSearch = false;

		// The constructor clears the static loaded flag, so the first call below loads the library
		// again.
		TWGDbUtil TWGDbUtilObj = new TWGDbUtil();

		// Locate data source name parameter in the command line
		for (int i = 0; (i < args.length) && (stopSearch==false); i++)
		{
			// Both branches set stopSearch, so only args[0] is examined. With no arguments the
			// name stays empty and both tests still run.
			odbcDataSourceName = args[i];
			if (odbcDataSourceName.equals("-exename"))
			{
				stopSearch = true;
				TWGDbUtilObj.storeErrorMessage("A valid ODBC Data Source Name must be entered on the command line to run the test. ");
				methodRc = methodFailed;
			}
			else
			{
				stopSearch = true;
				methodRc = success;
			}
		}

		// Test compactJetDatabase(String)
		if (methodRc == success)
		{
			// The data source is removed only after compaction returns 0.
			methodRc = TWGDbUtilObj.compactJetDatabase(odbcDataSourceName);
		}
		if (methodRc == success)
		{
			System.out.println("Jet Database Compacted:  " + odbcDataSourceName);
		
			// Test removeMsOdbcDataSource(String odbcDatasource)
			methodRc = TWGDbUtilObj.removeMsOdbcDataSource(odbcDataSourceName);
		}
		
		if (methodRc == success)
		{
			System.out.println("MS ODBC Data Source Removed:  " + odbcDataSourceName);
		}
		else
		{
			// Prints all messages accumulated by both calls, newest first.
			String eMessage = new String();
			eMessage = TWGDbUtilObj.returnErrorMessage();
			System.out.println("Error found: " +eMessage);
		}
	}

	/*
	 * This inner class holds the error message from JNI.
	 */
	class ConfigJNIResults
	{

		/*
		 * The error messages from JNI calls, newest first
		 */
		private StringBuffer errorMessage = new StringBuffer();

		/**
		 * Default constructor function initializes object.
		 */
		public ConfigJNIResults(){
			errorMessage = new StringBuffer();
		}

		/**
		 * A null message is treated as empty, and an empty one is replaced by the localized
		 * "NoErrorMessageAvailable" text. Messages are joined with no separator.
		 */
		public void setErrorMessage(String JNIMessage) {
			if(JNIMessage == null)
	    		JNIMessage = new String();
			if(JNIMessage.length() > 0){
				errorMessage.insert(0, JNIMessage);
			}
			else{
				errorMessage.insert(0, getBundleString("NoErrorMessageAvailable"));
			}
			JNIMessage = null;
		}

		public String getErrorMessage(){
			return errorMessage.toString();
		}
	}
}
