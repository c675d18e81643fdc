package com.ibm.usmi.services.auditing;

import com.ibm.director.security.config.AuditMgmtPolicy;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;
import java.util.Locale;

/**
 * Auditing has two switches: setAuditingEnabled for everything and enableCategories or
 * disableCategories for single categories. isAuditingEnabled comes in a global form and a
 * per-category form to match. The audit overloads differ only in which of user, host name, host
 * MEID and requested systems they supply, and each ends in String... values. Because of this, a
 * call made only of String arguments may fit more than one overload, so check which one the
 * compiler picks before adding or reordering arguments. Every audit form can throw AuditException.
 * getAuditCategory and getAuditAction return null for an unknown name instead of throwing, so
 * callers must check the result. getAuditLogs takes a record count and a locale for the returned
 * text. deleteAuditLogs removes logs only for the categories passed in.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface IAuditService {

	/**
	 * Get a list of all enabled audit categories.
	 * 
	 * @return List<IAuditCategory>
	 */
	public List<IAuditCategory> getAllEnabledCategories();

	/**
	 * Get a list of all audit categories.
	 * 
	 * @return List<IAuditCategory>
	 */
	public List<IAuditCategory> getAllCategories();

	/**
	 * Enable audit for these categories.
	 */
	public void enableCategories(IAuditCategory[] categories);

	/**
	 * Disable audit for these categories.
	 */
	public void disableCategories(IAuditCategory[] categories);

	/**
	 * Check if auditing is enabled
	 * 
	 * @return boolean true if auditing is enabled; false otherwise
	 */
	public boolean isAuditingEnabled();

	/**
	 * Turn audit for all categories on/off.
	 */
	public void setAuditingEnabled(boolean enabled);

	/**
	 * Check if auditing is enabled for a given category.
	 */
	public boolean isAuditingEnabled(IAuditCategory category);

	/**
	 * Audit an action.
	 * @param ia the category
	 * @param action the action
	 * @param user the user to include with the record
	 * @param hostsMEID the host MEID to include with the record
	 * @param values the values to include with the record
	 */
    public void audit(IAuditCategory ia, IAuditAction action, 
    		String user, long hostsMEID, String... values) throws AuditException;
    
    /**
	 * Audit an action.
	 * @param ia the category
	 * @param action the action
	 * @param user the user to include with the record
	 * @param host the hostname to include with the record
	 * @param values the values to include with the record
	 */
    public void audit(IAuditCategory ia, IAuditAction action, 
    		String user, String host, String... values) throws AuditException;

    /**
	 * Audit an action.
	 * @param ia the category
	 * @param action the action
	 * @param values the values to include with the record
	 */
    public void audit(IAuditCategory ia, IAuditAction action,  String... values) throws AuditException;
    
    /**
	 * Audit an action.
	 * @param ia the category
	 * @param action the action
	 * @param user the user to include with the record
	 * @param host the hostname to include with the record
	 * @param system the requested systems to include with the record
	 * @param values the values to include with the record
	 */
    public void audit(IAuditCategory ia, IAuditAction action, String user, String host, 
    		String[] system, String... values) throws AuditException;

    /**
	 * Audit an action.
	 * @param ia the category
	 * @param action the action
	 * @param system the requested systems to include with the record
	 * @param values the values to include with the record
	 */
    public void audit(IAuditCategory ia, IAuditAction action, String[] system,
    		String... values) throws AuditException;
    
    /**
	 * Audit an action.
	 * @param user the user to include with the record
	 * @param host the host to include with the record
	 * @param ia the category
	 * @param action the action
	 * @param values the values to include with the record
	 */
    public void audit(String user, String host, IAuditCategory ia, IAuditAction action,  String... values) throws AuditException;
    
	/**
	 * Get an IAuditCategory by name, null otherwise
	 * 
	 * @param name
	 *            the name of IAuditCategory
	 * @return IAuditCategory named category if it exists, null otherwise
	 */
	public IAuditCategory getAuditCategory(String name);

	/**
	 * Get the audit logs for the given categories
	 * 
	 * @param categories
	 *            the categories of interest
	 * @param count
	 *            the number of audit logs
	 * @param locale
	 *            the locale for the records
	 */
    public List<IAuditRecord> getAuditLogs(IAuditCategory[] categories,
    		int count, Locale locale) throws AuditException;

	/**
	 * Delete the audit logs for the given categories
	 * 
	 * @param categories
	 *            the categories of interest
	 */
	public void deleteAuditLogs(IAuditCategory[] categories)
			throws AuditException;
	
	/**
	 * Get an IAuditAction in a category by name, null otherwise
	 * @param categoryName the category name
	 * @param actionName the action name
	 * @return IAuditAction named action if it exists, null otherwise
	 */
	public IAuditAction getAuditAction(String categoryName, String actionName);
	
	/**
	 * restore default auditing setting
	 */
	public void restoreDefaultSettings();

	/**
	 * Get the stored audit management policy (record limit and syslog forwarding), null if none
	 * has been stored yet.
	 */
	public AuditMgmtPolicy getAuditMgmtConfig();

	/**
	 * Store the audit management policy.
	 */
	public void setAuditMgmtConfig(AuditMgmtPolicy config);

	/**
	 * Forwards an audit line to the syslog host of the stored audit management policy, when that
	 * policy enables syslog forwarding; otherwise does nothing.
	 */
	public void sendAuditTosyslog(String auditMessage);
}
