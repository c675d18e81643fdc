package com.ibm.usmi.services.updates.compliance.mri;

import java.util.ListResourceBundle;

/**
 * Internationalization Resources.  This class contains field data, template strings,
 * and other strings used within the compliance checker.<BR><BR>
 *
 * Any text depicted in the application to the user must, where possible, be NLS-enabled
 * and tagged with a unique identifier for any message.
 *
 */
public class UpdateComplianceResources_zh_TW extends ListResourceBundle 
{
	/**
	 * Copyright...
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp \u00a9 Copyright Example Corp. 1999, 2012 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * The class name
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources_zh_TW";

	// Compliance summary descriptions ----------------------------------------------

	/**
	 * No endpoints were found supported by the update.
	 * <br>
	 * {0} = the native system candidate type.
	 */
	public static final String STATUS_WARNING_NO_ENDPOINTS = "STATUS_WARNING_NO_ENDPOINTS";

	/**
	 * No relationship providers for relation service implied by desired state endpoint element.
	 */
	public static final String STATUS_WARNING_NO_PROVIDERS = "STATUS_WARNING_NO_PROVIDERS";
	
	/**
	 * No updates were found implied by the desired state and the systems inventory.
	 * <br>
	 * {0} = the native system candidate type.
	 */
	public static final String STATUS_WARNING_NO_UPDATES = "STATUS_WARNING_NO_UPDATES";
	
    //Update relationship service provider error handling
	/**
	 * The specified relationship service provider was not available in the provider list.
	 * <br>
	 * {0} = the provider ID that was searched for.
	 * <br>
	 * {1} = the exception name and message.
	 */
	public static final String UNABLE_TO_FIND_PROVIDER_ERROR = "UNABLE_TO_FIND_PROVIDER_ERROR";
	
	/**
 	* A relationship request of the specified type is already in progress.
 	*/
	public static final String REQUEST_ALREADY_IN_PROGRESS = "REQUEST_ALREADY_IN_PROGRESS";

	/**
	 * The state that the relationship request is currently in. 
 	 */
	public static final String STATUS_REQUEST_CANCELLED = "STATUS_REQUEST_CANCELLED";	
	/**
	 * The Javadoc on STATUS_REQUEST_CANCELLED covers this group of request states. None of these
	 * entries takes an argument, so any arguments passed are ignored.
	 */
	public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN";
	/**
	 * Like its neighbours, this key must have exactly one matching row in CONTENTS. Without one, a
	 * lookup falls through to any parent bundle and then throws MissingResourceException.
	 */
	public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED";
	/**
	 * This request state text takes no placeholders.
	 */
	public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE";
	/**
	 * This request state text takes no placeholders.
	 */
	public static final String STATUS_REQUEST_COMPLETE = "STATUS_REQUEST_COMPLETE";
 	/**
 	 * The failed states tell the user to look at errors reported earlier, so these messages are
 	 * meant to come after other error output.
 	 */
 	public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";
 	/**
 	 * This text differs from STATUS_REQUEST_FAILED only in saying that relationship processing
 	 * goes on after the failure.
 	 */
 	public static final String STATUS_REQUEST_FAILED_WITH_CONTINUE = "STATUS_REQUEST_FAILED_WITH_CONTINUE";
 	
 	/**
	 * There are no relationship service providers that can resolve endpoint of the update
	 * element and the current systems state system.
	 * <br>
	 * {0} = the native type of the desired state element.
	 * <br>
	 * {1} = the native type of the current hardware inventory state.
	 */
	public static final String NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR = "NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR";
	

	
	// Compliance details descriptions ----------------------------------------------
	
	/**
	 * No endpoints were found supported by the update.
	 * <br>
	 * {0} = the update candidate.
	 */
	public static final String STATUS_INFO_NO_ENDPOINTS = "STATUS_INFO_NO_ENDPOINTS";
	
	/**
	 * No related elements for an update
	 */
	public static final String WARNING_NO_UPDATES_OR_ENDPOINTS = "WARNING_NO_UPDATES_OR_ENDPOINTS";	
		
	/**
	 * Relationship provider ID active
	 * <br>
	 * {0} = the relationship service provider id
	 */
	public static final String STATUS_PROVIDER_ACTIVE = "STATUS_PROVIDER_ACTIVE";
	
 	/**
 	 * Relationship provider ID complete
 	 * <br>
 	 * {0} = the relationship service provider id
 	 */
	public static final String STATUS_PROVIDER_COMPLETE = "STATUS_PROVIDER_COMPLETE";	
	/**
	 * Like the other provider states, this text uses {0} for the relationship service provider id.
	 */
	public static final String STATUS_PROVIDER_NOT_STARTED = "STATUS_PROVIDER_NOT_STARTED";
		
	/**
	 * The relationship service provider failed in its processing
 	 * <br>
 	 * {0} = the relationship service provider id
 	 */
	public static final String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED";	
	
	/**
	 * The state of the specified compliance check is unknown.
	 * <br>
	 * {0} = the system candidate name.
	 */
	public static final String STATUS_UPDATE_UNKNOWN = "STATUS_UPDATE_UNKNOWN";
	
	/**
	 * The specified update is already installed on the system.
	 * <br>
	 * {0} = the update candidate.
	 * <br>
	 * {1} = the system candidate.
	 */
	public static final String STATUS_UPDATE_ALREADY_INSTALLED = "STATUS_UPDATE_ALREADY_INSTALLED";

	/**
	 * The specified update applies to the system.
	 * <br>
	 * {0} = the update candidate.
	 * <br>
	 * {1} = the system candidate.
	 */
	public static final String STATUS_UPDATE_APPLIES_TO = "STATUS_UPDATE_APPLIES_TO";

	/**
	 * The specified update is required on the system.
	 * <br>
	 * {0} = the update candidate.
	 * <br>
	 * {1} = the system candidate.
	 */
	public static final String STATUS_UPDATE_NEEDS = "STATUS_UPDATE_NEEDS";

	/**
	 * The specified update is not applicable to the system.
	 * <br>
	 * {0} = the update candidate.
	 * <br>
	 * {1} = the system candidate.
	 */
	public static final String STATUS_UPDATE_NOT_APPLICABLE = "STATUS_UPDATE_NOT_APPLICABLE";
	

	/**
	 * An error occurred checking compliance on an update.
	 * <br>
	 * {0} = the update candidate.
	 * <br>
	 * {1} = the system candidate.
	 */
	public static final String STATUS_UPDATE_ERROR = "STATUS_UPDATE_ERROR";
	

	/**
	 * Unknown New Update Manager check state.
	 * <br>
	 * {0} = the state that is unknown.
	 * <br>
	 * {1} = the update candidate.
	 * <br>
	 * {2} = the system candidate.
	 */
	public static final String WARNING_UNKNOWN_CHECK_STATE = "WARNING_UNKNOWN_CHECK_STATE";

		
	// some template labels -----------------------------------

	public static final String LABEL_ISSUE_ALLOF = "LABEL_ISSUE_ALLOF";
	/**
	 * The label texts carry no message ID and no placeholders, so they can be used as they are
	 * without formatting.
	 */
	public static final String LABEL_ISSUE_ONEOF = "LABEL_ISSUE_ONEOF";
	/**
	 * Both RECOMMENDATON labels map to the same text. They differ only in key.
	 */
	public static final String LABEL_RECOMMENDATON_ALLOF = "LABEL_RECOMMENDATON_ALLOF";
	/**
	 * This key keeps the RECOMMENDATON spelling. The lookup needs the exact string.
	 */
	public static final String LABEL_RECOMMENDATON_ONEOF = "LABEL_RECOMMENDATON_ONEOF";
	
	// error messages
	
	public static final String SUMMARY_UPDATE_ERROR = "SUMMARY_UPDATE_ERROR";	
	
	// ------------------------ exception message resources  --------------------------
		
	/**
	 * A resource collection exception occurred from within the related element compliance provider : "{0}"
	 */
    public static final String EXC_RESOURCE_COLLECTION = "EXC_RESOURCE_COLLECTION";
    
    /**
     * A generic compliance provider exception occurred : "{0}"
     */
    public static final String EXC_GENERIC = "EXC_GENERIC";
	
    /**
     * The compliance provider method called is missing a parameter or has blank parameter(s).
     */
    public static final String EXC_PARAMETER_MISSING = "EXC_PARAMETER_MISSING";
    
    /**
     * The compliance provider discovered more than one Compliance results data object
     * for a single system or system group target : {0}.
     */
    public static final String EXC_DUPLICATES_FOUND = "EXC_DUPLICATES_FOUND";
    
	/**
	 * The desired state check has found {0} containing related to zero or more
	 * than one update system group.
	 */
	public static final String EXC_MULTIPLE_GROUPS_DSE = "EXC_MULTIPLE_GROUPS_DSE";

    /**
     * The compliance provider detected a resource caching abnormal condition : "{0}"
     */
    public static final String EXC_RESOURCE_CACHING = "EXC_RESOURCE_CACHING";   
    
	/**
	 * System verification cancelled for "{0}".  
	 * <br>
	 * {0} = the system candidate name.
	 */
	public static final String SYSTEM_VALIDATION_CANCELLED = "SYSTEM_VALIDATION_CANCELLED";
		
	/**
	 * Simple constructor
	 */
	public UpdateComplianceResources_zh_TW() 
	{
		// ResourceBundle.getBundle creates this class reflectively, so the constructor must stay
		// public and take no arguments.
		super();
	}

	/**
	 * ListResourceBundle calls this once, on the first lookup, and copies the rows into its own
	 * table. Changes made to the array after that are never seen.
	 */
	@Override
	public Object[][] getContents()
	{
		// Every call returns the same static array, not a copy.
		return CONTENTS;
	}
		
	/**
	 * Each row pairs a key with its text. Every key must be a String and no value may be null, or
	 * ListResourceBundle throws NullPointerException when it builds its lookup. If a key appears
	 * twice, the later row wins. The key strings equal the constant names, and lookups match them
	 * exactly, so misspellings such as RECOMMENDATON must stay as they are. Placeholders are
	 * filled by argument index, not by where they sit in the text. For example,
	 * STATUS_UPDATE_NEEDS prints {1} before {0}, so the arguments (update, system) still fill {0}
	 * with the update and {1} with the system. Any apostrophe added to a text containing
	 * placeholders would need doubling under MessageFormat quoting.
	 */
	private static final Object[][] CONTENTS = 
	{

				
		{STATUS_WARNING_NO_ENDPOINTS, "ATKUPD500W \u8003\u91cf\u5fc5\u8981\u6216\u9069\u7528\u66f4\u65b0\u9805\u76ee\u7684\u8981\u6c42\uff0c\u672a\u5177\u6709\u63d0\u4f9b\u8005 \"{0}\" \u652f\u63f4\u7684\u4efb\u4f55\u7cfb\u7d71\u3002"},
		{STATUS_WARNING_NO_PROVIDERS, "ATKUPD501W \u6c92\u6709\u6b64\u8981\u6c42\u7684\u76f8\u7b26\u6027\u63d0\u4f9b\u8005\u3002"},
		{STATUS_WARNING_NO_UPDATES, "ATKUPD502I \u8003\u91cf\u5fc5\u8981\u6216\u9069\u7528\u66f4\u65b0\u9805\u76ee\u7684\u8981\u6c42\uff0c\u672a\u5177\u6709\u63d0\u4f9b\u8005 \"{0}\" \u652f\u63f4\u7684\u4efb\u4f55\u66f4\u65b0\u9805\u76ee\u3002"},

		{UNABLE_TO_FIND_PROVIDER_ERROR, "ATKUPD503E \u627e\u4e0d\u5230\u76f8\u7b26\u6027\u95dc\u4fc2\u63d0\u4f9b\u8005 \"{0}\"\u3002\u8acb\u78ba\u5b9a\u95dc\u4fc2\u63d0\u4f9b\u8005\u53ef\u7528\u4e14\u5df2\u767b\u9304\u3002\u932f\u8aa4\u8a73\u7d30\u8cc7\u6599\uff1a{1}"},
		{REQUEST_ALREADY_IN_PROGRESS, "ATKUPD504E \u5df2\u5728\u9032\u884c\u6b64\u76f8\u7b26\u6027\u95dc\u4fc2\u8981\u6c42\u3002\u8acb\u5148\u7b49\u5f85\u73fe\u884c\u8981\u6c42\u5b8c\u6210\uff0c\u518d\u767c\u51fa\u65b0\u7684\u8981\u6c42\u3002"},
		{STATUS_REQUEST_CANCELLED, "ATKUPD506I \u5df2\u53d6\u6d88\u66f4\u65b0\u9805\u76ee\u76f8\u7b26\u6027\u95dc\u4fc2\u8981\u6c42\u3002"},
		{STATUS_REQUEST_UNKNOWN, "ATKUPD507I \u66f4\u65b0\u9805\u76ee\u76f8\u7b26\u6027\u95dc\u4fc2\u8981\u6c42\u7684\u72c0\u614b\u4e0d\u660e\u3002"},
		{STATUS_REQUEST_INITIALIZED, "ATKUPD508I \u5df2\u8d77\u59cb\u8a2d\u5b9a\u66f4\u65b0\u9805\u76ee\u76f8\u7b26\u6027\u95dc\u4fc2\u8981\u6c42\u3002"},
		{STATUS_REQUEST_ACTIVE, "ATKUPD509I \u65b0\u7684\u66f4\u65b0\u9805\u76ee\u76f8\u7b26\u6027\u95dc\u4fc2\u8981\u6c42\u4f5c\u7528\u4e2d\u3002"},
		{STATUS_REQUEST_COMPLETE, "ATKUPD510I \u66f4\u65b0\u9805\u76ee\u76f8\u7b26\u6027\u95dc\u4fc2\u8981\u6c42\u5df2\u5b8c\u6210\u3002"},		
 		{STATUS_REQUEST_FAILED, "ATKUPD511E \u66f4\u65b0\u9805\u76ee\u76f8\u7b26\u6027\u95dc\u4fc2\u8981\u6c42\u5931\u6557\u3002\u5f9e\u4e0a\u8ff0\u932f\u8aa4\u9805\u76ee\u4e2d\u641c\u5c0b\u5148\u524d\u7684\u76f8\u95dc\u932f\u8aa4\u3001\u4fee\u6b63\u6bcf\u4e00\u500b\u932f\u8aa4\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002"},
 		{STATUS_REQUEST_FAILED_WITH_CONTINUE, "ATKUPD512E \u66f4\u65b0\u9805\u76ee\u76f8\u7b26\u6027\u95dc\u4fc2\u8981\u6c42\u5931\u6557\u3002\u5c07\u6703\u7e7c\u7e8c\u9032\u884c\u66f4\u65b0\u9805\u76ee\u95dc\u4fc2\u8655\u7406\u3002\u5f9e\u4e0a\u8ff0\u932f\u8aa4\u9805\u76ee\u4e2d\u641c\u5c0b\u5148\u524d\u7684\u76f8\u95dc\u932f\u8aa4\u3001\u4fee\u6b63\u6bcf\u4e00\u500b\u932f\u8aa4\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002"},
 		{NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR, "ATKUPD513E \u66f4\u65b0\u9805\u76ee\u95dc\u4fc2\u8655\u7406\u7121\u6cd5\u5224\u65b7\u652f\u63f4\u66f4\u65b0\u9805\u76ee \"{0}\" \u53ca\u7cfb\u7d71 \"{1}\" \u7684\u95dc\u4fc2\u63d0\u4f9b\u8005\u3002\u8acb\u78ba\u5b9a\u5df2\u767b\u9304\u63d0\u4f9b\u8005\u7684\u7aef\u9ede\u904e\u6ffe\u5668\u652f\u63f4\u7cfb\u7d71\u3002"},
		
		{STATUS_INFO_NO_ENDPOINTS, "ATKUPD514I \u8003\u91cf\u5fc5\u8981\u6216\u9069\u7528\u66f4\u65b0\u9805\u76ee\u7684\u8981\u6c42\uff0c\u672a\u5177\u6709\u63d0\u4f9b\u8005 \"{0}\" \u652f\u63f4\u7684\u4efb\u4f55\u7cfb\u7d71\u3002"},
		{WARNING_NO_UPDATES_OR_ENDPOINTS, "ATKUPD520W \u6c92\u6709\u95dc\u4fc2\u63d0\u4f9b\u8005 \"{0}\" \u9069\u7528\u7684\u66f4\u65b0\u9805\u76ee\u6216\u7cfb\u7d71\u3002\u4e0d\u6703\u9032\u884c\u4efb\u4f55\u8655\u7406\u3002"},

		{STATUS_PROVIDER_ACTIVE, "ATKUPD521I \u66f4\u65b0\u9805\u76ee\u95dc\u4fc2\u63d0\u4f9b\u8005 \"{0}\" \u4f5c\u7528\u4e2d\u3002"},
		{STATUS_PROVIDER_COMPLETE, "ATKUPD522I \u66f4\u65b0\u9805\u76ee\u95dc\u4fc2\u63d0\u4f9b\u8005 \"{0}\" \u5df2\u5b8c\u6210\u3002"},
		{STATUS_PROVIDER_NOT_STARTED, "ATKUPD523I \u66f4\u65b0\u9805\u76ee\u95dc\u4fc2\u63d0\u4f9b\u8005 \"{0}\" \u975e\u4f5c\u7528\u4e2d\u3002"},
		{STATUS_PROVIDER_FAILED, "ATKUPD524E \u63d0\u4f9b\u8005 \"{0}\" \u7684\u76f8\u7b26\u6027\u5931\u6557\u3002\u5f9e\u4e0a\u8ff0\u932f\u8aa4\u9805\u76ee\u4e2d\u641c\u5c0b\u5148\u524d\u7684\u76f8\u95dc\u932f\u8aa4\u3001\u4fee\u6b63\u6bcf\u4e00\u500b\u932f\u8aa4\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002"},
		
		{STATUS_UPDATE_UNKNOWN, "ATKUPD525I \u76f8\u7b26\u6027\u6aa2\u67e5 \"{0}\" \u7684\u72c0\u614b\u4e0d\u660e\u3002"},
		{STATUS_UPDATE_ALREADY_INSTALLED, "ATKUPD526I \u66f4\u65b0\u9805\u76ee \"{0}\" \u5df2\u5b89\u88dd\u65bc\u7cfb\u7d71 \"{1}\"\u3002"},
		{STATUS_UPDATE_APPLIES_TO, "ATKUPD527I \u66f4\u65b0\u9805\u76ee \"{0}\" \u9069\u7528\u65bc\u7cfb\u7d71 \"{1}\"\u3002"},
		{STATUS_UPDATE_NEEDS, "ATKUPD528I \u7cfb\u7d71 \"{1}\" \u9700\u8981\u66f4\u65b0\u9805\u76ee \"{0}\"\u3002"},
		{STATUS_UPDATE_NOT_APPLICABLE, "ATKUPD529I \u66f4\u65b0\u9805\u76ee \"{0}\" \u4e0d\u9069\u7528\u65bc\u7cfb\u7d71 \"{1}\"\u3002"},
		{STATUS_UPDATE_ERROR, "ATKUPD530E \u6aa2\u67e5\u66f4\u65b0\u9805\u76ee \"{0}\" \u53ca\u7cfb\u7d71 \"{1}\" \u4e0a\u7684\u76f8\u7b26\u6027\u6642\u767c\u751f\u932f\u8aa4\u3002\u5f9e\u4e0a\u8ff0\u932f\u8aa4\u9805\u76ee\u4e2d\u641c\u5c0b\u5148\u524d\u7684\u76f8\u95dc\u932f\u8aa4\u3001\u4fee\u6b63\u6bcf\u4e00\u500b\u932f\u8aa4\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002"},
		{WARNING_UNKNOWN_CHECK_STATE, "ATKUPD531W \u672a\u5b9a\u7fa9\u66f4\u65b0\u9805\u76ee \"{1}\" \u53ca\u7cfb\u7d71 \"{2}\" \u7684\u72c0\u614b \"{0}\"\u3002"},
		
		{LABEL_ISSUE_ALLOF, "\u672a\u5b89\u88dd\u66f4\u65b0\u9805\u76ee"},
		{LABEL_ISSUE_ONEOF, "\u672a\u5b89\u88dd\u66f4\u65b0\u9805\u76ee\u7fa4\u7d44\u4e2d\u7684\u66f4\u65b0\u9805\u76ee"},

		{LABEL_RECOMMENDATON_ALLOF, "\u5b89\u88dd"},
		{LABEL_RECOMMENDATON_ONEOF, "\u5b89\u88dd"},
		
		{SUMMARY_UPDATE_ERROR, "ATKUPD579W \u4fee\u6539\u7cfb\u7d71 \"{0}\" \u7684\u300c\u6458\u8981\u300d\u8868\u683c\u5931\u6557\uff0c\u932f\u8aa4\u70ba\uff1a\"{1}\"\u3002"},		
		
	    {EXC_RESOURCE_COLLECTION, "ATKUPD580W \u76f8\u7b26\u6027\u8655\u7406\u767c\u751f\u8cc7\u6e90\u96c6\u5408\u932f\u8aa4\uff1a\"{0}\"\u3002"},
	    {EXC_GENERIC, "ATKUPD581W \u76f8\u7b26\u6027\u8655\u7406\u767c\u751f\u932f\u8aa4\uff1a\"{0}\"\u3002"},
		{EXC_PARAMETER_MISSING, "ATKUPD582W \u547c\u53eb\u7684\u76f8\u7b26\u6027\u8655\u7406\u907a\u6f0f\u53c3\u6578\u6216\u5177\u6709\u7a7a\u503c\u53c3\u6578\uff1a\"{0}\"\u3002"},
	    {EXC_DUPLICATES_FOUND, "ATKUPD583W \u76f8\u7b26\u6027\u8655\u7406\u767c\u73fe\u55ae\u4e00\u7cfb\u7d71\u6216\u7cfb\u7d71\u7fa4\u7d44 \"{0}\" \u6709\u591a\u500b ComplianceCheckData \u7269\u4ef6\u3002"},
	    {EXC_MULTIPLE_GROUPS_DSE, "ATKUPD584W \u76f8\u7b26\u6027\u8655\u7406\u767c\u73fe DesiredStateElement \"{0}\" \u8207\u96f6\u6216\u591a\u500b\u300c\u66f4\u65b0\u9805\u76ee\u7fa4\u7d44\u300d\u76f8\u95dc\u806f\u3002"},
	    {EXC_RESOURCE_CACHING, "ATKUPD585W \u76f8\u7b26\u6027\u8655\u7406\u767c\u751f\u8cc7\u6e90\u5feb\u53d6\u7570\u5e38\u72c0\u6cc1\uff1a\"{0}\"\u3002"},
		{SYSTEM_VALIDATION_CANCELLED, "ATKUPD586I \u5df2\u53d6\u6d88\u7cfb\u7d71 \"{0}\" \u7684\u76f8\u7b26\u6027\u539f\u5247\u9a57\u8b49\u3002"}
		
	};

}
