package com.ibm.usmi.services.auditing;

import java.util.List;
import java.util.Locale;

/**
 * This interface represents the configuration, preferences, and permissions for AuditService.
 * 
 */
public interface IAuditConfigurationService {
	
   // Log categories supported by Hub, provider plugins use these Strings
   public static final String CAT_SECURITY = "Security";
   /**
    * None of these strings equals a Category constant name. Enum.valueOf is exact and
    * case-sensitive, so "Security" does not map to SECURITY and "Task" does not map to
    * TASK_ACTIVATE_DEACTIVATE. The two sets are paired only by meaning, and the Action comments
    * below use these strings as the category.
    */
   public static final String CAT_TASK_ACTIVATE_DEACTIVATE = "Task";
   public static final String CAT_USER_ADMIN = "UserAdministration";
   public static final String CAT_FILE_WRITE = "FileWrite";
   public static final String CAT_FILE_READ = "FileRead";
   public static final String CAT_REMOTE_ACCESS = "RemoteAccess";
   public static final String CAT_REMOTE_COMMAND = "RemoteCommand";
   public static final String CAT_CONFIGURATION = "Configuration";
   public static final String CAT_CIM = "ProtocolCIM";
   public static final String CAT_CLI = "CLI"; 
  
	
	
   /**
	 * Audit Actions that Hub supports
	 */
	public static enum Action {
      /**
       * value() is the stored number, not ordinal(). USER_LOGON_SUCCESS has ordinal 0 and value 1,
       * and the offset becomes 2 from START_REMOTE_SESSION on because 22 is not used. Persist or
       * compare value(), since reordering the constants changes ordinal() but not value(). Nothing
       * checks that the numbers are unique.
       */
      USER_LOGON_SUCCESS(1),	/*Security "Successful Authentication"*/
      USER_LOGOFF(2),	/*Security "User logout"*/
      USER_LOGON_FAILED(3),	/*Security "Authentication Failure"*/
      AUDIT_PREVIOUS_RECORD(4),	/*Security "Previous log file accessed"*/
      AUDIT_CURRENT_RECORD(5),	/*Security "Current log file accessed"*/
      TASK_ACTIVATION(6),	/*Task "Task Activation"*/
      TASK_DEACTIVATION(7),	/*Task "Task Deactivation"*/
      USER_CREATE_SUCCESS(8),	/*UserAdministration "Managed system authentication account creation"*/
      USER_CREATE_FAILED(9),	/*UserAdministration "Unauthorized attempt to create a managed system authentication account"*/
      USER_DELETE_SUCCESS(10),	/*UserAdministration "Managed system authentication account deletion"*/
      USER_DELETE_FAILED(11),	/*UserAdministration "Unauthorized attempt to delete a managed system authentication account"*/
      USER_MODIFY(12),	/*UserAdministration "Managed system authentication account modified"*/
      GROUP_CREATE_SUCCESS(13),	/*UserAdministration "Managed system authentication group creation"*/
      GROUP_CREATE_FAILED(14),	/*UserAdministration "Unauthorized attempt to create a managed system authentication group"*/
      GROUP_DELETE_SUCCESS(15),	/*UserAdministration "Managed system authentication group delete"*/
      GROUP_DELETE_FAILED(16),	/*UserAdministration "Unauthorized attempt to delete a managed system authentication group"*/
      GROUP_MODIFY(17),	/*UserAdministration "Managed system authentication group modified"*/
      GROUP_ADD_USER(18),	/*UserAdministration "Managed system authentication user added to group"*/
      GROUP_REMOVE_USER(19),	/*UserAdministration "Managed system authentication user removed from group"*/
      RUN_COMMAND_SUCCESS(20),	/*RemoteCommand "Running a command shell"*/
      RUN_COMMAND_FAILED(21),	/*RemoteCommand "Command Request Denied"*/
      /**
       * Value 22 is skipped, so a lookup by value must not assume the numbers are contiguous.
       */
      START_REMOTE_SESSION(23),	/*RemoteAccess "Start a remote user interface session"*/
      NETWORK_CONFIG_RESTART(24),	/*Configuration "Restart the managed system network interface"*/
      NETWORK_CONFIG_CHANGE(25),	/*Configuration "Configure network interface"*/
      ASSET_CONFIG_CHANGE(26),	/*Configuration "Configure Asset parameters"*/
      SNMP_CONFIG_CHANGE(27),	/*Configuration "Configure SPA SNMP Support"*/
      ASF_CONFIG_CHANGE(28),	/*Configuration "Configure Alerts"*/
      FILE_TRANSFER_FROM(29),	/*FileRead "Transfer File(s) from a Managed System"*/
      FILE_TRANSFER_TO(30),	/*FileWrite "Transfer File(s) to Managed System"*/
      FILE_DELETE(31),	/*FileWrite "Delete File(s)"*/
      DIRECTORY_CREATE(32), 	/*FileWrite "Create Directory(s)"*/
      DIRECTORY_DELETE(33),	/*FileWrite "Delete Directory(s)"*/
      FILE_RENAME(34),	/*FileWrite "Rename Files/Directories"*/			
      MC_PROFILE_CHANGED(35),	/*Configuration "Management Controller portlet profile has been changed"*/
      MC_PROFILE_REMOVED(36),	/*Configuration "Management Controller portlet profile has been removed"*/
      MC_PROFILE_ADDED(37),	/*Configuration "Management Controller portlet profile has been added"*/
      CIM_CREATE_INSTANCE(38),	/*ProtocolCIM "CIM instance created"*/
      CIM_DELETE_INSTANCE(39),	/*ProtocolCIM "CIM instance deleted"*/
      CIM_MODIFY_INSTANCE(40),	/*ProtocolCIM "CIM instance modified"*/
      CIM_INVOKE_METHOD(41),	/*ProtocolCIM "CIM method invoked"*/
      CIM_SET_PROPERTY(42),	/*ProtocolCIM "CIM property set"*/
      SERVER_SSL_CONNECTION_ENABLED(43),	/*Security "Server SSL connection enabled"*/
      SERVER_NONSSL_CONNECTION_ENABLED(44),	/*Security "Server non SSL connection enabled"*/   
      SERVER_SSL_CONNECTION_DISABLED(45),	/*Security "Server SSL connection disabled"*/  
      SERVER_NONSSL_CONNECTION_DISABLED(46),	/*Security "Server non SSL connection disabled"*/  
      ENCRYPTION_DISABLED(47),	/*Security "Encryption disabled"*/   
      ENCRYPTION_ENABLED(48),	/*Security "Encryption enabled"*/
      REQUEST_ACCESS(49),	/* SystemsAdministration "Request Access to other system Successful*/
      REQUEST_ACCESS_FAILED(50), /* SystemsAdministration "Request Access to other system failed*/
      USER_ADMINISTRATION_CHANGED(51),       /*Security "User Administration Security Policy has been changed" */
      REMOTE_SESSION_STARTED(52),  /*RemoteAccess "Remote Session Started" */    
      REMOTE_SESSION_ENDED(53),  /*RemoteAccess "Remote Session Ended" */
      REMOTE_CONTROL_SESSION(54),  /*RemoteAccess "Remote Control Session" */
	  CLI_COMMAND_SUCCESS(55),		/* CLI "Command successful" */
      CLI_COMMAND_FAILED(56),		/* CLI "Command failed, with invalid usage" */
      CLI_COMMAND_NOT_EXECUTED(57),	/* CLI "Command not executed, due to bad arguments" */
       /**
        * TASK_SCHEDULED holds the highest value, 58, so 59 is the first unused number above it.
        */
       TASK_SCHEDULED(58);	/*Task "Task Scheduled"*/
      
       private int actionValue;
       private Action(int value) {
    	   actionValue = value;
       }
       public int value() {return actionValue;}
	}
	
	
	/**
	 * Audit categories with their bit values.
	 */
	public static enum Category {
		/**
		 * Each category is a single bit, so categories combine with OR into a mask, e.g. SECURITY
		 * | FILE_WRITE = 0x12. NONE is 0, and the bits 0x01, 0x200 and 0x400 belong to no
		 * category.
		 */
		NONE(0x00),
		SECURITY(0x02),
		TASK_ACTIVATE_DEACTIVATE(0x04),
		USER_ADMIN(0x08),
		FILE_WRITE(0x10),
		FILE_READ(0x20),
		REMOTE_ACCESS(0x40),
		REMOTE_COMMAND(0x80),
		CONFIGURATION(0x100),
		CIM(0x800),
		CLI(0x1000),
		/**
		 * 0xFFFFFFFF is an int literal equal to -1. Widened to long it becomes -1L, so value() has
		 * all 64 bits set rather than 0xFFFFFFFFL (4294967295). ANDing ALL with any mask returns
		 * the mask unchanged.
		 */
		ALL(0xFFFFFFFF);
		private long categoryValue;
		private Category(long value) {
			categoryValue = value;
		}
		public long value() {return categoryValue;}
	}
	
	/**
	 * If passing array of action values, check if auditing is enabled for this event and record in audit log if true
	 * @param action value
	 * @param requestedSystems optional list of requested systems
	 * @param args comma separated list of ResourceStrings for IndicationParam types
	 */
   public void audit(Action action, String[] requestedSystems, String ... args);
   
   /**
    * If passing array of action values, check if auditing is enabled for this event and record in audit log if true
    * This method assign a user string and optional host
    * @param action value
    * @param user string, client session user
    * @param hostName String, client session hostname
    * @param requestedSystems optional list of requested systems
    * @param args comma separated list of ResourceStrings for IndicationParam types
    */
   public void audit(Action action, String user, String hostName, String[] requestedSystems, String ... args);
   
   /**
    * If passing array of events, check if auditing is enabled for this event and record in audit log if true
    * This method records to a single category
    * @param action value
    * @param user string, client session user
    * @param hostName String, client session hostname
    * @param requestedSystems optional list of requested systems
    * @param paramType of ResourceStrings
    * @param param value of ResourceStrings
    * @param args comma separated list of ResourceStrings for IndicationParam types
    */
   public void audit(Action action, String user, String hostName, String[] requestedSystems, String paramType, String param, String ... args);

   /**
    * check if auditing is enabled for this event
    * @param action value
	* @return boolean isEnabled
    */
   public boolean isAuditingEnabled(Action action);
	
	/**
	 * check if auditing is enabled for a category
	 * @param category category to check
	 * @return boolean isEnabled
	 */
	public boolean isAuditingEnabled(Category category);
	
	/**
	 * check if auditing is enabled for a category
	 * @param category name
	 * @return boolean isEnabled
	 */
	public boolean isAuditingEnabled(String category);

	
	
	
	/**
	 * Get list of all enabled categories
	 * @return a list of category names
	 */
	public List<String> getAllEnabledCategories();
	
	
	/**
	 * Get any default-enabled audit event categories
	 * @return A list of default-enabled categories
	 */
	public List<String> getAllDefaultEnabledCategories();

	
	/**	
	 * Record a category string for each audit event that logging has been enabled for
	 * Enable auditing for the audit categories that are passed in.  Only those categories specified should be enabled.
	 * @param categories list of categories to enable
	 */
   public void enableCategories(String[] categories);
	
   
   /**
    * Get the audit log filename actually being used - may be default or not, depending on AuditMsgConfig settings
    * @return the filename as a String 
    */
   public String getAuditLogFilename();
   
   
   /**
    * Set the name for the audit log to be used
    * @param filename String - must be a filename, not path or url
    */
   public void setAuditLogFilename(String filename);
   
   
   /**
    * Get the location of the audit log file
    * @return the path as a String
    */
   public String getAuditLogPath();
   
   
   /**
    * Get a list of the names of all the audit log files that currently exist
    * @return A list of Strings representing the audit log file names, or an empty list if none currently exist
    */
   public List<String> getAuditLogFilenames();
   
   
   /**
    * Get a list of the fully qualified pathnames of all the audit log files that currently exist
    * @return A list of Strings representing the audit log fully qualified pathnames, or an empty list if none currently exist
    */
   public List<String> getFullAuditLogFilenames();

   /**
    * Delete all audit logs present on disk
    * @return boolean - true if all audit logs were deleted successfully, false otherwise
    */
   public boolean deleteLogs();
   
   
   /**
    * Default for the size read by getMaxLogSize and set by setMaxLogSize. Without a modifier, an
    * interface method is still public and abstract, so this is as visible as the documented
    * methods.
    */
   int getDefaultMaxLogSize();
   /**
    * Get the currently configured maximum log size in bytes 
    * @return the maximum log size in bytes
    */
   public int getMaxLogSize();
   

   /**
    * Set the currently configured maximum log size in bytes
    * @param size int max size of a single file
    */
   public void setMaxLogSize(int size);
   
    /**
    * Get the audit log file rotation setting - this number in doubled since there are two set of logs, user and security
    * @return rotation - the number of log files to be kept on disk when using a file rotation scheme

    */
    public int getNumberOfLogs();
   
    /**
     * Default for getNumberOfLogs. The count applies to each of the user and security sets, so a
     * count of 3 keeps 6 files on disk.
     */
    int getDefaultNumberOfLogs();
	/**
    * Set the audit log file rotation setting - this number in doubled since there are two set of logs, user and security
    * @param count - the number of logs to keep - the same number of security logs will also be retained
    */
   public void setNumberOfLogs(int count);

   
   /**
    * Check whether auditing is enabled
    * @return true if auditing is enabled
    */
   public boolean isAuditingEnabled();
   
   /**
    * Default for the switch read by isAuditingEnabled() and written by setAuditingEnabled.
    */
   boolean getDefaultAuditingEnabled();
   
   
   /**
    * Enable or disable auditing
    * @param enabled whether auditing should be enabled or not
    */
   public void setAuditingEnabled(boolean enabled);
   
   
   /**
    * Returns category names as Strings, like getAllEnabledCategories here, whereas
    * IAuditService.getAllCategories returns IAuditCategory objects.
    */
   List <String> getAllCategories();

   
   String getString(Locale locale, String auditConfigSvcKey);

   /** The text of the current audit log file; empty when there is none. */
   String getAuditLog();

   /** Lets go of the service; a later use starts it again. */
   void shutdown();

}
