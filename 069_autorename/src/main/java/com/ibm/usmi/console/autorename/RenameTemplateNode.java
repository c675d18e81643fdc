/*
 * Represents one auto-rename profile as a navigator node. The node holds the profile name, its
 * rename template, a default template, the owning collection, and a localized yes/no text saying
 * whether renaming runs after discovery. The navigator reads three display properties through
 * getProperties and getProperty. When setTemplate or setRunAfterDiscoveryString receives a
 * different value, it stores it and then sends an audit record with the current security context
 * and the server's primary IP; if the audit service is missing or the audit fails, it only logs.
 */
package com.ibm.usmi.console.autorename;

import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavNodeStyle;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RenameTemplateNode extends NavNodeAdapter
{  
	/**
	 * Passed with the class loader to the node style and to every NavProperty. NAME, TYPE and DESC
	 * also serve as the property ids, and they are the only ids getProperty recognises.
	 */
	private final String CLASSNAME = this.getClass().getName();
	private final String NAME = "COL_PROFILE_NAME";
	private final String TYPE = "COL_RENAME_TEMPLATE";
	private final String DESC = "COL_RUN_AFTER_DISCOVERY";
	private ClassLoader loader = null;
	/**
	 * An empty array, so the node style is built with no icon ids.
	 */
	private static final  String[] ICON_IDS = new String[0];
	private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.console.autorename"); 
   
    
    private String rscType;
    private String profileName;
	private String template;
	private String defaultTemplate;
	private String runAfterDiscoveryString;
	public static final String RENAME_TYPE_DESC = null;
	public static final String DISCOVERY_NODE_TYPE = "DISCOVERY_NODE_TYPE"; 
	 
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" + //$NON-NLS-1$
            "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n" + //$NON-NLS-1$
            "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
            "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
            "IBM Corp.\n\n\n"; //$NON-NLS-1$
    
    private AutoRenameCollection mcollection=null;


    /**
     * Uses the profile name as the resource type, so the node id is built from the profile name.
     */
    public RenameTemplateNode (String _profileName, String _template, String _defaultTemplate, boolean _isRunAfterDiscovery, AutoRenameCollection _collection) {
	    this(_profileName, _profileName, _template, _defaultTemplate, _isRunAfterDiscovery, _collection);
    }
    
    public RenameTemplateNode (String _rscType, String _profileName, String _template, String _defaultTemplate, boolean _isRunAfterDiscovery, AutoRenameCollection _collection) {
        // String.valueOf turns a null resource type into the text "null" instead of passing null
        // into the node id.
        super(new NavNodeId (null, String.valueOf(_rscType)));
        loader = this.getClass().getClassLoader();

        profileName=_profileName;
        template=_template;
        defaultTemplate=_defaultTemplate;
        mcollection = _collection;
        rscType = _rscType;
        // The boolean is kept only as text, fetched in the calling thread's locale at
        // construction. setRunAfterDiscoveryString later compares against this stored text.
        if(_isRunAfterDiscovery){
            runAfterDiscoveryString = AutoRenameStringFetcher.getString("popup_Radio_YES", ThreadContextService.getLocale(), (Object[]) null);
        }else {
            runAfterDiscoveryString = AutoRenameStringFetcher.getString("popup_Radio_NO", ThreadContextService.getLocale(), (Object[]) null);
        }
	}
	
	
	public INavNodeStyle getNodeStyle() {
        return new NavNodeStyle (getNodeType(), ICON_IDS, RENAME_TYPE_DESC,this.getClass().getClassLoader(), CLASSNAME); 
    }
	
	/**
	 * Returns null rather than an empty list, so callers must check for null before iterating.
	 */
	public List getTasks(INavNode targetContext) {
        return null;
    }
	
	/**
	 * Always holds three entries, in the order name, template, run-after-discovery text, each
	 * built by getProperty.
	 */
	public List getProperties() throws NavException{
        ArrayList  props = new ArrayList();
        props.add(getProperty(NAME));
        props.add(getProperty(TYPE));
        props.add(getProperty(DESC));
        return props;
    }
	
	/**
	 * An unrecognised id returns null rather than throwing. A null id throws NullPointerException
	 * from equals.
	 */
	public INavProperty getProperty(String propId) throws NavException{
	    INavProperty  prop = null;
	    
	    if (propId.equals(NAME)) {
	    	prop = new NavProperty(propId, getProfileName(), 0, this.getClass().getClassLoader(), CLASSNAME); 
        } else if (propId.equals(TYPE)) {
        	prop = new NavProperty(propId, getTemplate(), 0, this.getClass().getClassLoader(), CLASSNAME); 
        } else if (propId.equals(DESC)) {
        	prop = new NavProperty(propId, getRunAfterDiscoveryString(), 0, this.getClass().getClassLoader(), CLASSNAME);
        }

		return prop;
	}
	public String getProfileName() {
		return profileName;
	}
	public void setProfileName(String profileName) {
		this.profileName = profileName;
		
	}
	public String getTemplate() {
		return template;
	}
	
	public void setTemplate(String template) {
		// A matching value leaves state alone and writes no audit record. The current template
		// must be non-null, because equals is called on it.
		if (this.template.equals(template)) {
			return;
		}
		this.template = template;
		
		// Stays null in the audit record when no local system service is available.
		String serverIP = null;
		IAuditService auditService = AutoRenameActivator.getAuditService();
		if(auditService != null){
			ILocalSystemService loService = AutoRenameActivator.getLocalSystemService();
			if (loService != null){
				serverIP = loService.getPrimaryIPAddress();	
			}
			// Audit parameter order is new template, profile name, current user context, server
			// IP.
			String[] auditParms = { this.template, profileName, SecurityContext.getCurrent(), serverIP };

			IAuditCategory auditcategory = auditService.getAuditCategory("System Configuration");
			IAuditAction auditAction = auditService.getAuditAction("System Configuration", "EDIT_RENAME_TEMPLATE");
			try
			{	
				if (LOGGER.isLoggable(Level.FINEST)) 
				{
					LOGGER.finest("Audit record being sent for category: " + "System Configuration" +" & action: "+auditAction);
				}
				// An AuditException is only logged at FINE, so the new template stays applied even
				// when auditing fails.
				auditService.audit(auditcategory, auditAction, auditParms);			
			}
			catch (AuditException exception)
			{
				if (LOGGER.isLoggable(Level.FINE)) 
				{
					LOGGER.fine("Unable to send message to audit: "+exception.toString());
				}
			}
		}
		else
		{
			if (LOGGER.isLoggable(Level.FINE)) 
			{
				LOGGER.fine("Can not get a handle of the Audit service from OSGI ");
			}
		}
		
	}

	public String getRunAfterDiscoveryString() {
		return runAfterDiscoveryString;
	}
	public void setRunAfterDiscoveryString(String runAfterDiscoveryString) {
		// As with setTemplate, an unchanged value is a no-op. The stored string must be non-null.
		if (this.runAfterDiscoveryString.equals(runAfterDiscoveryString)) {
			return;
		}
		this.runAfterDiscoveryString = runAfterDiscoveryString;
		String discoveryString = AutoRenameStringFetcher.getString("notset", ThreadContextService.getLocale(), (Object[]) null);
		// The case-insensitive match means "yes" or "YES" records the "set" text, and any other
		// value, such as "No", records "notset".
		if (this.runAfterDiscoveryString.equalsIgnoreCase("Yes")){
			discoveryString = AutoRenameStringFetcher.getString("set", ThreadContextService.getLocale(), (Object[]) null);
		}
		
		IAuditService auditService = AutoRenameActivator.getAuditService();
		if(auditService != null){
			// Defaults to an empty string here, whereas setTemplate defaults to null.
			String serverIP = "";
			ILocalSystemService loService = AutoRenameActivator.getLocalSystemService();
			if (loService != null){
				serverIP = loService.getPrimaryIPAddress();
			}
			// Parameter order differs from the template audit: profile name, set/notset text, user
			// context, server IP.
			String[] auditParms = { profileName, discoveryString, SecurityContext.getCurrent(), serverIP };
			
			IAuditCategory auditcategory = auditService.getAuditCategory("System Configuration");
			IAuditAction auditAction = auditService.getAuditAction("System Configuration", "AUTO_RENAME_AFTER_DISCOVERY");
			try
			{	
				if (LOGGER.isLoggable(Level.FINEST)) 
				{
					LOGGER.finest("Audit record being sent for category: " + "System Configuration" +" & action: "+auditAction);
				}
				// As in setTemplate, an audit failure is only logged and never undoes the stored
				// change.
				auditService.audit(auditcategory, auditAction, auditParms);			
			}
			catch (AuditException exception)
			{
				if (LOGGER.isLoggable(Level.FINE)) 
				{
					LOGGER.fine("Unable to send message to audit: "+exception.toString());
				}
			}
		}
		else 
		{
			if (LOGGER.isLoggable(Level.FINE)) 
			{
				LOGGER.fine("Can not get a handle of the Audit service from OSGI ");
			}
		}
	}
	public String getDefaultTemplate() {
		return defaultTemplate;
	}
	/**
	 * Unlike the template setter, this one stores the value without any equality check or audit
	 * record.
	 */
	public void setDefaultTemplate(String defaultTemplate) {
		this.defaultTemplate = defaultTemplate;
	}
    public String getRscType() {
        return rscType;
    }
    /**
     * Changing the resource type later does not change the node id, which was built from it in the
     * constructor.
     */
    public void setRscType(String rscType) {
        this.rscType = rscType;
    }
    
    /**
     * Returns the loader captured in the constructor from this class.
     */
    public ClassLoader getLoader() {
    	return loader;
    }

}
