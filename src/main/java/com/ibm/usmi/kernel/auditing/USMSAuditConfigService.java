package com.ibm.usmi.kernel.auditing;

import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.services.auditing.IAuditConfigurationService;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGAuditLog;
import com.syrerio.twg.log.TWGAuditManager;
import com.syrerio.twg.log.TWGAuditSettings;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;

/**
 * Implement the IAuditConfigurationService interface. 
 * This class handles configuration changes and audit activities. 
 */
public class USMSAuditConfigService implements IAuditConfigurationService {

    private static USMSAuditConfigService acService = null;
    private static String CLASSNAME = "USMSAuditConfigService";
    private static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.auditing");
    private static BundleContext bundleContext = null;
    private static String resourceBundleLocation =
                                       "com.ibm.usmi.kernel.auditing.AuditConfigResources";

    
    private USMSAuditConfigService() {
        logger.logp(Level.FINE, CLASSNAME, "<init>", "Creating USMSAuditConfigService");
    }

	/**
	 * This function will return the single instance of the class,
	 * creating it on first use.
	 */
    public static USMSAuditConfigService getInstance(){
    	// The class lock ensures that only one instance is created, even when several threads make
    	// the first call at once.
    	synchronized (USMSAuditConfigService.class) {
            if (acService == null) {
            	acService = new USMSAuditConfigService();
            }
            return acService;    		
    	}    	
    }
    
    /**
	 * Sets the bundle context in the service
	 * 	
	 * @param bundleContext the bundle context
	 */
	public static final void setBundleContext(BundleContext bundleContext){
		USMSAuditConfigService.bundleContext = bundleContext;
	}
	
	/**
	 * Gets the bundle context from the service
	 * 
	 * @return the bundle context
	 */
	final static BundleContext getBundleContext() {
		return bundleContext;
	}
    

	/**
	 * Insert a record to be audited.  The user and requesting system are
	 * taken from the current security context.
	 * 
	 * @param action - enumerated action to describe the event such Action.LOGIN 
	 * @param requestedSystems - the names of the managed systems that are the target of the action 
	 * @param parms - Array of parameters describing the event 
	 */	
    public void audit(Action action, String[] requestedSystems, String...parms){
    	// The user and address come from the caller's security context, and the address is null if
    	// none is set.
    	String address = SecurityContext.getAddress() != null?SecurityContext.getAddress().toString() : null;
        audit(action,  SecurityContext.getCurrent(), address, requestedSystems, null, null, parms);
    }
    
	/**
	 * Insert a record to be audited.  This call is for use when a
	 * user is specified.
	 * 
	 * @param action - enumerated action to describe the event such Action.LOGIN 
	 * @param user - the user invoking the action that is being audited
	 * @param requestingSystem - the managed system that originated the request
	 * @param requestedSystems - the names of the managed systems that are the target of the action 
	 * @param parms - Array of parameters describing the event 
	 */	
	public void audit(Action action, String user, String requestingSystem, String[] requestedSystems, String... parms) {
		audit(action, user, requestingSystem, requestedSystems, null, null, parms);
	}
	
	/**
	 * Insert a record to be audited.  This call is for use when the
	 * entry requires the user, the app and the operation.
	 * 
	 * @param action - enumerated action to describe the event such Action.LOGIN 
	 * @param user - the user invoking the action that is being audited
	 * @param requestingSystem - the managed system that originated the request
	 * @param requestedSystems - the names of the managed systems that are the target of the action 
	 * @param directorApp - the application that is doing the action
	 * @param operation - the action such as GET or PUT
	 * @param parms - Array of parameters describing the event 
	 */
	public void audit(Action action, String user, String requestingSystem, String[] requestedSystems, String directorApp, String operation, String... parms) {
		TWGAuditLog auditLog = TWGAuditManager.getAuditLog();
		// Every overload ends here. A null app and null operation are passed when the caller gave
		// none.
		auditLog.audit(action.value(), user, requestingSystem, requestedSystems, parms, directorApp, operation);	
	}
	

	/**
	 * Test to see if a specified action is enabled for auditing.
	 * 
	 * @param action - enumerated action to describe the event such as Action.LOGIN
	 * @return true if the action is enabled for auditing, false otherwise
	 */		
	public boolean isAuditingEnabled(Action action) {
		TWGAuditLog auditLog = TWGAuditManager.getAuditLog();
		return auditLog.auditingEnabled(action.value());
	}
	
	/**
	 * Test to see if a specified category is enabled for auditing.
	 * 
	 * @param 	category - enumeration of categories, such as Category.USER_ADMINISTRATION
	 * @return true if the category is enabled for auditing
	 */		
	public boolean isAuditingEnabled(Category category) {
		TWGAuditLog auditLog = TWGAuditManager.getAuditLog();
		return auditLog.auditingEnabled(category.value());
	}
	

	/**
	 * delete all the audit logs so the logs, including any rotated logs start
	 * from scratch. 
	 * 
	 * @return always true
	 */	
	public boolean deleteLogs() {
	   	TWGAuditSettings auditSettings = TWGAuditManager.getAuditSettings();
    	// The key of the current settings decides which log's files, rotated ones included, are
    	// deleted.
    	String  auditLogKey = auditSettings.key;		
		TWGAuditManager.deleteAuditLogs(auditLogKey);
		logger.logp(Level.FINE, CLASSNAME, "deleteLogs", "Deleting audit logs");
		// True is returned whatever the delete call did.
		return true;
	}

	/**
	 * Enable the specified categories. Unknown category names are logged and skipped.
	 * 
	 * @param categories - array of categories to enable.
	 * @throws IllegalArgumentException if the categories array is null
	 */		
	public void enableCategories(String[] categories) {
		if (categories == null){
			throw new IllegalArgumentException(
				"USMSAuditConfigService<enableCategories>: categories == null");
		}
		ArrayList <String> successList = new ArrayList<String>(categories.length);
    	TWGAuditSettings auditSettings = TWGAuditManager.getAuditSettings();
		long categoryMask = 0;	
		for (int i=0; i<categories.length; i++){
			// Names must match exactly, case included. A null element throws NullPointerException
			// here, before any settings are changed.
			if (categories[i].equals("Security")){
				categoryMask = categoryMask | 0x2L;
			    successList.add(categories[i]);
			} else if (categories[i].equals("Task") ) {
				categoryMask = categoryMask | 0x4L;
			    successList.add(categories[i]);
			} else if (categories[i].equals("UserAdministration") ) {
				categoryMask = categoryMask | 0x8L;
			    successList.add(categories[i]);
			} else if (categories[i].equals("FileWrite") ) {
				categoryMask = categoryMask | 0x10L;
			    successList.add(categories[i]);
			} else if (categories[i].equals("FileRead") ) {
				categoryMask = categoryMask | 0x20L;
			    successList.add(categories[i]);
			} else if (categories[i].equals("RemoteAccess") ) {
				categoryMask = categoryMask | 0x40L;
			    successList.add(categories[i]);
			} else if (categories[i].equals("RemoteCommand") ) {
				categoryMask = categoryMask | 0x80L;
			    successList.add(categories[i]);
			} else if (categories[i].equals("Configuration") ) {
				categoryMask = categoryMask | 0x100L;	
			    successList.add(categories[i]);
			} else if (categories[i].equals("CLI") ) {
				categoryMask = categoryMask | 0x1000L;
			    successList.add(categories[i]);									
			} else {
				logger.logp(Level.WARNING, CLASSNAME, "enableCategories", "Input audit log category does not exist:  " + categories[i]);
			}					
		}		
		// The mask is replaced, not merged, so any category missing from the array is turned off.
		// An empty array clears every category. For example, {"Security", "CLI"} gives 0x2 |
		// 0x1000 = 0x1002.
		auditSettings.categoryMask = categoryMask;
		String address = SecurityContext.getAddress() != null?SecurityContext.getAddress().toString() : null;
		TWGAuditManager.changeAuditLogSettings(auditSettings, false, SecurityContext.getCurrent(), address);
		logger.logp(Level.FINE, CLASSNAME, "enableCategories", "Changed audit log categories enabled", successList.toString());
		
	}

	/**
	 * Return a list of all categories currently enabled by the auditing application.
	 * The categories are returned in the form that is returned by 
	 * getAllCategories() 
	 * @return List of categories for audit log 
	 */		
	public List<String> getAllEnabledCategories() {
		ArrayList <String> successList = new ArrayList<String>();
    	TWGAuditSettings auditSettings = TWGAuditManager.getAuditSettings();
		// The list is built in alphabetical name order, not bit order, to match getAllCategories.
		if ((auditSettings.categoryMask & 0x1000L) != 0) successList.add("CLI");
		if ((auditSettings.categoryMask & 0x100L) != 0) successList.add("Configuration");
		if ((auditSettings.categoryMask & 0x20L) != 0) successList.add("FileRead");
		if ((auditSettings.categoryMask & 0x10L) != 0) successList.add("FileWrite");
		if ((auditSettings.categoryMask & 0x40L) != 0) successList.add("RemoteAccess");
		if ((auditSettings.categoryMask & 0x80L) != 0) successList.add("RemoteCommand");
		if ((auditSettings.categoryMask & 0x2L) != 0) successList.add("Security");
		if ((auditSettings.categoryMask & 0x4L) != 0) successList.add("Task");
		if ((auditSettings.categoryMask & 0x8L) != 0) successList.add("UserAdministration");
		return successList;
	}

	/**
	 * Return the path and name of the current audit log, taken as the last
	 * of the sorted audit log file paths.
	 * 
	 * @return audit log filename, or null if there are no audit log files
	 */		
	public String getAuditLogFilename() {
		String name = null;
		List<String> fnames = getFullAuditLogFilenames();
		if (fnames.size() > 0)
		{
			// The paths are sorted in String (lexicographic) order, and the last one is taken as
			// current.
			Collections.sort(fnames);
			name = fnames.get(fnames.size()-1);
		}

		return name;
	}

	/**
	 * Returns the size which if exceeded, the audit file will be rotated. 
	 * 
	 * @return Maximum size of the audit logs
	 */		
	public int getMaxLogSize() {
    	TWGAuditSettings auditSettings = TWGAuditManager.getAuditSettings();
		return auditSettings.auditLogSize;
	}

	/**
	 * Return the number of log files that will be kept before they rotate out of the system.  
	 * @return number of log files to maintain
	 */		
	public int getNumberOfLogs() {
    	TWGAuditSettings auditSettings = TWGAuditManager.getAuditSettings();
    	return auditSettings.numberOfFiles;
    }

	/**
	 * Test to see if the specified category name is enabled for auditing.
	 * 
	 * @param category name to be checked
	 * @return true if the category is enabled for auditing, false otherwise
	 * @throws IllegalArgumentException if the category is null
	 */	
	public boolean isAuditingEnabled(String category) {
		if (category == null) {
			throw new IllegalArgumentException(
				 "Auditing category name cannot be null");
		}
		boolean result = false;
		List<String> categories = getAllEnabledCategories();
		// The comparison is case-sensitive against the enabled names. An unknown name returns
		// false instead of throwing.
		if (categories.contains(category)){
			result = true;
		}
		return result;
	}

	/**
	 * Enable or disable auditing.
	 * 
	 * @param enable -- true to enable auditing false to disable
	 */	
	public void setAuditingEnabled(boolean enable) {
	   	// The current settings are fetched fresh so that only the enabled flag changes and every
	   	// other field keeps its present value.
	   	TWGAuditSettings auditSettings = TWGAuditManager.getAuditSettings();
		auditSettings.enabled = enable;		
		// The address is null when the security context has none. The current user and address are
		// passed with each settings change.
		String address = SecurityContext.getAddress() != null?SecurityContext.getAddress().toString() : null;
		TWGAuditManager.changeAuditLogSettings(auditSettings, false, SecurityContext.getCurrent(), address);
	}

	/**
	 * Set the new name of the audit log file in the audit log settings.
	 *  
	 * @param filename - name of the new audit log file
	 * @throws IllegalArgumentException on null file name
	 */	
	public void setAuditLogFilename(String filename) {
		if (filename == null) {
			throw new IllegalArgumentException(
					"New audit log file name cannot be null");
		}		
	   	TWGAuditSettings auditSettings = TWGAuditManager.getAuditSettings();
		// The filename goes to the settings as given. It is not checked against the log directory
		// here.
		auditSettings.fileName = filename;		
		String address = SecurityContext.getAddress() != null?SecurityContext.getAddress().toString() : null;
		TWGAuditManager.changeAuditLogSettings(auditSettings, false, SecurityContext.getCurrent(), address);
		logger.logp(Level.FINE, CLASSNAME, "setAuditLogFilename", "Updating audit log filename", filename);
	}
	
	/**
	 * Set the maximum size before rotating.  The size is set in the audit log settings.
	 * 
	 * @param size - maximum size, in the units as the audit log size config is specified
	 */		

	public void setMaxLogSize(int size) {
    	TWGAuditSettings auditSettings = TWGAuditManager.getAuditSettings();
    	// The size is stored without checks, and no range is enforced here.
    	auditSettings.auditLogSize = size;
		String address = SecurityContext.getAddress() != null?SecurityContext.getAddress().toString() : null;
		TWGAuditManager.changeAuditLogSettings(auditSettings, false, SecurityContext.getCurrent(), address);
		logger.logp(Level.FINE, CLASSNAME, "setMaxLogSize", "Updating max log size", size);			
	}

	/**
	 * Set the number of log files to maintain
	 * 
	 * @param number - number of log files to be maintained
	 */		
	public void setNumberOfLogs(int number) {
    	TWGAuditSettings auditSettings = TWGAuditManager.getAuditSettings();
    	// The count is stored without checks. A value of 1 changes how getAuditLog builds the file
    	// name.
    	auditSettings.numberOfFiles = number;
		String address = SecurityContext.getAddress() != null?SecurityContext.getAddress().toString() : null;
		TWGAuditManager.changeAuditLogSettings(auditSettings, false, SecurityContext.getCurrent(), address);
		logger.logp(Level.FINE, CLASSNAME, "setNumberOfLogs", "Updating number of logs", number);					
		
	}

	@Override
	public boolean isAuditingEnabled() {
		return TWGAuditManager.isAuditingEnabled();
	}

	@Override
	public List<String> getAllCategories() {
		Vector auditCategories = TWGAuditManager.getAllCategories();
		ArrayList<String> returnList = new ArrayList<String>(auditCategories.size());
		Iterator categoryIterator = auditCategories.iterator();
		while (categoryIterator.hasNext()){
			// The Vector is raw, so an element that is not a Long throws ClassCastException.
			Long currentCategory = (Long)categoryIterator.next();
			// Each numeric value is the same bit that enableCategories sets, for example 4096 =
			// 0x1000 for CLI. A value with no name here is dropped from the list.
			if (currentCategory.longValue() == 4096L) returnList.add("CLI");
			if (currentCategory.longValue() == 256L) returnList.add("Configuration");
			if (currentCategory.longValue() == 32L) returnList.add("FileRead");
			if (currentCategory.longValue() == 16L) returnList.add("FileWrite");
			if (currentCategory.longValue() == 64L) returnList.add("RemoteAccess");
			if (currentCategory.longValue() == 128L) returnList.add("RemoteCommand");
			if (currentCategory.longValue() == 2L) returnList.add("Security");
			if (currentCategory.longValue() == 4L) returnList.add("Task");
			if (currentCategory.longValue() == 8L) returnList.add("UserAdministration");
		}
		return returnList;
	}

	@Override
	public String getAuditLog() {
		TWGAuditSettings settings = TWGAuditManager.getAuditSettings();
		String fileName = settings.fileName;
		String fileString = new String("");
		if (fileName != null) {
			String fullFileName = TWGEnvironment.getLogDirectory() + File.separator;
			fullFileName = fullFileName.concat(fileName);
			int substitutionIndex = fullFileName.indexOf("%g");;
			// One file and no "%g" means the name is read as it stands. Otherwise generation 0 is
			// read. For example, "audit%g.txt" becomes "audit0.txt", and with several files
			// "audit.txt" becomes "audit.txt.0".
			if (settings.numberOfFiles != 1 || substitutionIndex != -1) {
				if (substitutionIndex == -1) {
					/*
					 * The generation substitution value was not specified
					 * and there are multiple files, so try to find the
					 * first file by adding a .0 to the end.
					 */
					fullFileName = fullFileName + ".0";
				} else {
					/*
					 * The generation substitution value was specified
					 * so we should substitute 0 for it.
					 */
					fullFileName = fullFileName.substring(0, substitutionIndex) +
					               "0" +
					               fullFileName.substring(substitutionIndex + 2, fullFileName.length());
				}
			}
			try (FileInputStream fis = new FileInputStream(fullFileName)) {
				// The buffer is sized from available(), and the bytes are decoded with the
				// platform default charset.
				int fileLength = fis.available();
				byte[] fileBytes = new byte[fileLength];
				int numBytes = fis.read(fileBytes);
				if (numBytes != -1) {
					fileString = new String(fileBytes);
				}
			} catch (FileNotFoundException fnfe) {
				logger.logp(Level.WARNING, CLASSNAME, "getAuditLog", "Cannot find audit log " + fullFileName);
			} catch (IOException ioe) {
				logger.logp(Level.WARNING, CLASSNAME, "getAuditLog", "Cannot read audit log " + fullFileName);				
			}
		}
		// The result is an empty string when no file name is configured, or when the file cannot
		// be found or read.
		return fileString;
	}

	@Override
	public void shutdown() {
		// The instance and bundle context are cleared, so a later getInstance builds a new instance and
		// setBundleContext must be called again. The logger is kept usable.
		acService = null;
		bundleContext = null;
		logger = Logger.getLogger("com.ibm.usmi.kernel.auditing");
		
	}

	@Override
	public String getString(Locale locale, String key) {
		if (locale == null) {
			locale = Locale.getDefault();
		}
		try {
			MultiLocaleBundle mlb            = MultiLocaleBundle.getSharedBundle(resourceBundleLocation);
			// Category names from getAllCategories are mapped to bundle keys. Any other key goes
			// to the bundle unchanged.
			if ("CLI".equals(key)) {
				key = "CLI";				
			} else if ("Configuration".equals(key)) {
				key = "CONFIGURATION";
			} else if ("FileRead".equals(key)) {
				key = "FILE_READ";				
			} else if ("FileWrite".equals(key)) {
				key = "FILE_WRITE";				
			} else if ("RemoteAccess".equals(key)) {
				key = "REMOTE_ACCESS";				
			} else if ("RemoteCommand".equals(key)) {
				key = "REMOTE_COMMAND";				
			} else if ("Security".equals(key)) {
				key = "SECURITY";				
			} else if ("Task".equals(key)) {
				key = "TASK_ACTIVATE_DEACTIVATE";				
			} else if ("UserAdministration".equals(key)) {
				key = "USER_ADMIN";				
			}			
			return mlb.getString(locale, key);
		} catch ( MissingResourceException exception ) {
			logger.logp(Level.FINE, CLASSNAME, "getString", "Missing resource bundle string for " + key);
		}
		// If the bundle has no entry, the mapped key is returned. For example,
		// "UserAdministration" comes back as "USER_ADMIN".
		return key;
	}
	
	@Override
	public String getAuditLogPath()
	{
		// The path always ends with a separator, so a file name can be appended directly.
		return TWGEnvironment.getLogDirectory() + File.separator;
	}

	@Override
	public List<String> getAuditLogFilenames() {
		ArrayList <String> filelist = new ArrayList<String>();

		TWGAuditSettings settings = TWGAuditManager.getAuditSettings();
		String fileName = settings.fileName;
		if (fileName != null)
		{
			String fullFileName = TWGEnvironment.getLogDirectory() + File.separator;
			// A missing directory or an unset file name gives an empty list.
			File auditdir = new File(fullFileName);
			if (auditdir.isDirectory())
			{
				// The order of listFiles is not defined. Callers that need the newest file must
				// sort, as getAuditLogFilename does.
				File [] files = auditdir.listFiles(new AuditLogFileFilter(fileName));
				if (files != null)
				{
					for (int i = 0; i < files.length; i++)
					{
						filelist.add(files[i].getName());
					}
				}
			}
		}
		return filelist;
	}

	/**
	 * Return a list of the full paths of the audit log files that are currently in
	 * the log directory.
	 * @return List of full paths of  audit log files
	 */		
	public List<String> getFullAuditLogFilenames() {
		ArrayList <String> filelist = new ArrayList<String>();

		TWGAuditSettings settings = TWGAuditManager.getAuditSettings();
		String fileName = settings.fileName;
		if (fileName != null)
		{
			String fullFileName = TWGEnvironment.getLogDirectory() + File.separator;
			File auditdir = new File(fullFileName);
			if (auditdir.isDirectory())
			{
				// This matches getAuditLogFilenames but returns full paths instead of bare names.
				File [] files = auditdir.listFiles(new AuditLogFileFilter(fileName));
				if (files != null)
				{
					for (int i = 0; i < files.length; i++)
					{
						filelist.add(files[i].getPath());
					}
				}
			}
		}
		return filelist;
	}	
	


	/**
	 * This is a filefilter class to help in getting the list of
	 * audit log files that are in a specific directory.  It accepts files
	 * whose names start with the configured name (up to any generation
	 * placeholder) and end in "txt".
	 */	
	private class AuditLogFileFilter implements FileFilter {
		String searchname="";
		public AuditLogFileFilter(String filename) {
			int substitutionIndex = filename.indexOf("%g");
			// The check is > 0, not >= 0, so a name that begins with "%g" is searched for whole,
			// placeholder included.
			if (substitutionIndex > 0) {
				searchname = filename.substring(0, substitutionIndex);
			} else {
				searchname = filename;
			}
		}

		@Override
		public boolean accept(File pathname) {
			String name = pathname.getName();
			// The check is for "txt" with no dot. With "audit%g.txt" the prefix is "audit", so
			// "audit0.txt" and "audit1.txt" both match.
			if (name.startsWith(searchname) && name.endsWith("txt")) {
				return true;
			}
			return false;
		}
		
	}

	@Override
	public List<String> getAllDefaultEnabledCategories() {
		ArrayList <String> successList = new ArrayList<String>();
    	// This reads the "TWG_DEFAULT_AUDIT_LOG" settings instead of the current ones, using the
    	// same bit-to-name mapping as getAllEnabledCategories.
    	TWGAuditSettings auditSettings = TWGAuditManager.getAuditSettings(
    			"TWG_DEFAULT_AUDIT_LOG");
		if ((auditSettings.categoryMask & 0x1000L) != 0) successList.add("CLI");
		if ((auditSettings.categoryMask & 0x100L) != 0) successList.add("Configuration");
		if ((auditSettings.categoryMask & 0x20L) != 0) successList.add("FileRead");
		if ((auditSettings.categoryMask & 0x10L) != 0) successList.add("FileWrite");
		if ((auditSettings.categoryMask & 0x40L) != 0) successList.add("RemoteAccess");
		if ((auditSettings.categoryMask & 0x80L) != 0) successList.add("RemoteCommand");
		if ((auditSettings.categoryMask & 0x2L) != 0) successList.add("Security");
		if ((auditSettings.categoryMask & 0x4L) != 0) successList.add("Task");
		if ((auditSettings.categoryMask & 0x8L) != 0) successList.add("UserAdministration");
		return successList;
	}

	@Override
	public boolean getDefaultAuditingEnabled() {
		// This reports the default settings, not the live ones that isAuditingEnabled() returns.
		return TWGAuditManager.isAuditingEnabled(
				"TWG_DEFAULT_AUDIT_LOG");
	}

	@Override
	public int getDefaultMaxLogSize() {
    	TWGAuditSettings auditSettings = TWGAuditManager.getAuditSettings(
    			"TWG_DEFAULT_AUDIT_LOG");
		return auditSettings.auditLogSize;
	}

	@Override
	public int getDefaultNumberOfLogs() {
    	TWGAuditSettings auditSettings = TWGAuditManager.getAuditSettings(
    			"TWG_DEFAULT_AUDIT_LOG");
    	return auditSettings.numberOfFiles;
	}

}
