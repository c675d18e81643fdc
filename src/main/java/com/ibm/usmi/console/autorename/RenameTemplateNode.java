package com.ibm.usmi.console.autorename;

import com.ibm.director.core.console.tasks.activator.CoreConsoleTasksBundleActivator;
import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;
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

/**
 * This class is a navigator node which represents resources that have templates
 * on the AutoRenameCollection. The navigator node will show the table properties
 * for any given resource that has registered a template.
 */
@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n"
      + "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n"
      + "US Government Users Restricted Rights - Use, duplication or\n"
      + "disclosure restricted by GSA ADP Schedule Contract with\n"
      + "IBM Corp.\n\n\n"
)
public class RenameTemplateNode extends NavNodeAdapter {
    
    /*code for placement of FFDC in this class */
    private static final int FFDC_LINE1 = 1;
    /**
     * FFDC_LINE1 tags the capture in setTemplate and FFDC_LINE2 the one in
     * setRunAfterDiscoveryString; keep them distinct so the two failure points can be told apart.
     */
    private static final int FFDC_LINE2 = 2;
    
    /**
     * Taken from getClass(), so a subclass reports its own name in the node style.
     */
    private final String CLASSNAME = getClass().getName();
    
    public static final String DISCOVERY_NODE_TYPE = "DISCOVERY_NODE_TYPE";
    
    // Property ids shown in the navigator table
    private final String NAME = "COL_PROFILE_NAME";
    private final String TYPE = "COL_RENAME_TEMPLATE";
    /**
     * These strings are matched by equals in getProperty, so each must equal the property id the
     * table asks for.
     */
    private final String DESC = "COL_RUN_AFTER_DISCOVERY";
    
    private ClassLoader loader = null;
    private static final String [] ICON_IDS = new String [] { };
    /**
     * Both values are passed unchanged into every NavNodeStyle that getNodeStyle builds.
     */
    public static final String RENAME_TYPE_DESC = null;
    
    private String rscType; //folder name of this rename template
    private String profileName; //user defined name
    /**
     * Null when the factory registers neither a custom nor a default template.
     */
    private String template=null;
    private String defaultTemplate; //the default template registered by the owning resource
    /**
     * Holds localized text chosen in the constructor; the boolean it came from is not kept.
     */
    private String runAfterDiscoveryString; //String Value of whether or not rename template runs after discovery
    
    /* mcollection -- a reference to this nodes parent */
    private AutoRenameCollection mcollection = null;
    
    /** The Logger for this class */
    private static final Logger LOGGER  =  
        Logger.getLogger("com.ibm.usmi.console.autorename");
    
    /**
     * Simple constructor for this node, takes in a name and a template
     * and also stores the name of the profile it represents, whether or not
     *  it runs after discovery, and a reference to it's parent.
     *  
     * @param _profileName
     *        represents the resource type title and folder name.
     * 
     * @param _template 
     *        the template registered for this resource.
     *
     * @param _defaultTemplate
     *        the default template registered by the owning resource.
     *
     * @param _isRunAfterDiscovery 
     *        a boolean that determines whether the rename template
     *        runs after discovery.
     * @param _collection
     *        a reference to the AutoRenameCollection that represents
     *        the parent of this node.
     *        
     */
    public RenameTemplateNode(String _profileName, String _template, String _defaultTemplate, boolean _isRunAfterDiscovery, AutoRenameCollection _collection)
    {
        // The profile name doubles as the resource type, so the node id and the label start out
        // equal.
        this(_profileName, _profileName, _template, _defaultTemplate, _isRunAfterDiscovery, _collection);
    }

    public RenameTemplateNode(String _rscType, String _profileName, String _template, String _defaultTemplate, boolean _isRunAfterDiscovery, AutoRenameCollection _collection)
    {
        // The node id is fixed here; String.valueOf turns a null type into the text "null".
        // setRscType later changes only the field, not this id.
        super(new NavNodeId(null, String.valueOf(_rscType)));
        loader = getClass().getClassLoader();
        profileName = _profileName;
        template = _template;
        defaultTemplate = _defaultTemplate;
        mcollection = _collection;
        rscType = _rscType;
        // Translated once, in the locale of the constructing thread; later locale changes do not
        // re-translate it.
        if (_isRunAfterDiscovery)
            runAfterDiscoveryString = AutoRenameStringFetcher.getString("popup_Radio_YES", ThreadContextService.getLocale(), (Object [])null);
        else
            runAfterDiscoveryString = AutoRenameStringFetcher.getString("popup_Radio_NO", ThreadContextService.getLocale(), (Object [])null);;
    }



    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.console.navigator.model.INavNode#getLabel()
     */
    public String getLabel() {
        return profileName;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.console.navigator.model.INavNode#getNodeStyle()
     */
    public INavNodeStyle getNodeStyle() {
        // A new style object is built on every call.
        return new NavNodeStyle(getNodeType(), ICON_IDS, RENAME_TYPE_DESC, this.getClass().getClassLoader(), CLASSNAME);
    }
    
    /**
     * This node has no associated tasks.
     */
    public List getTasks(INavNode targetContext) {
    	// Callers get null here, not an empty list.
    	return null;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.console.navigator.model.INavNode#getProperties()
     */
    public List getProperties() throws NavException {
        // Each entry goes through getProperty, so the values reflect the fields at the time of the
        // call.
        ArrayList props = new ArrayList();
        props.add(getProperty(NAME));
        props.add(getProperty(TYPE));
        props.add(getProperty(DESC));
        return props;
        
    }
    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.console.navigator.model.INavNode#getProperty(java.lang.String)
     */
    public INavProperty getProperty(String propId) throws NavException {
        // An id matching none of the three gives null; a null propId throws NullPointerException.
        INavProperty prop = null;
        
        if (propId.equals(NAME)) {
            prop = new NavProperty(propId, 
                    getProfileName(), 
                    0, 
                    this.getClass().getClassLoader(), AutoRenameStringFetcher.getBundle());
            
        } else if (propId.equals(TYPE)) {
            
            prop = new NavProperty(propId, 
                    getTemplate(), 
                    0, 
                    this.getClass().getClassLoader(), AutoRenameStringFetcher.getBundle());
        } else if (propId.equals(DESC)) {
            
            prop = new NavProperty(propId, 
                    getRunAfterDiscoveryString(), 
                    0, 
                    this.getClass().getClassLoader(), AutoRenameStringFetcher.getBundle());
        }
        return prop;
    }

    
    /**
     * 
     * @return this renaming collections profile name.  The profile name will be
     * equivalent to the resource type title and folder name.
     */
    public String getProfileName(){
        return profileName;
    }
    
    /**
     * Set a new profileName for this collection.  The profile represents the folder
     *  name and the resource type title.
     * @param newProfileName
     *    The modified profile name.
     */
    public void setProfileName(String newProfileName){
        profileName = newProfileName;
    }
    
    /**
     * Return the template registered to this resource type.
     * @return 
     *   The template for this resource type.
     */
    public String getTemplate(){
    	return template;
    }
    
    /**
     * 
     * Sets the template for this resource type and sends an audit record
     * when the template changes.
     *
     * @param newTemplate
     *    The template that we would like to set.
     *    
     */
    public void setTemplate(String newTemplate) {
    	//check to see if the template was updated
    	if (template == null ? newTemplate == null : template.equals(newTemplate))
    		return;
    	
        // Reached only on a real change; an equal value returns early and sends no audit. The
        // field is set before auditing, so the new template stands even when auditing is
        // unavailable or fails.
        this.template = newTemplate;
    	
        IAuditService auditService = 
            CoreConsoleTasksBundleActivator.getAuditService();
        
        if (auditService != null) {
            String serverIP = null;  
            ILocalSystemService loService = 
                CoreConsoleTasksBundleActivator.getLocalSystemService(); 
        
            if (loService != null){
                // If no local system service is available, serverIP stays null in the audit
                // record.
                serverIP = loService.getPrimaryIPAddress();
            }

            //retrieve the full context of user information
            String [] auditParms = new String[] { template, this.profileName, SecurityContext.getCurrent(), serverIP };
            
            // auditParms order is new template, profile name, current security context, server IP.
            IAuditCategory auditcategory = 
                auditService.getAuditCategory("System Configuration");
            // Create the audit action
            IAuditAction auditAction = 
                auditService.getAuditAction("System Configuration", "EDIT_RENAME_TEMPLATE");
            try {
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.finest("Audit record being sent for category: "
                                + "System Configuration" + " & action: " + auditAction);
                }
                // Only AuditException is caught here; it is logged and captured, and not passed to
                // the caller.
                auditService.audit(auditcategory, auditAction, auditParms);
                
            } catch (AuditException exception) {
                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.fine("Unable to send message to audit: " + exception.toString());
                }
                /* First-fault all-caputure */
                FfdcLogger.debugp(exception, this, RenameTemplateNode.class.getName(),
                    "setTemplate", FFDC_LINE1,
                    new Object[] {auditcategory, auditAction, auditParms}); 
            }
        }else {
                     // Without an audit service the change is kept and only a FINE message is
                     // logged.
                     if (LOGGER.isLoggable(Level.FINE))
                     {
                         LOGGER.fine("Can not get a handle of the Audit service from OSGI ");
                     }
        }
        
    }
    
    
    /**
     * @return the localized yes or no string telling whether the rename
     * template runs after discovery
     */
    public String getRunAfterDiscoveryString(){
        return runAfterDiscoveryString;
    }
    
    /**
     * 
     * Sets whether this rename template runs after discovery and sends an
     * audit record when the value changes.
     *
     * @param _runAfterDiscoveryString the yes or no string to set.
     */
    public void setRunAfterDiscoveryString(String _runAfterDiscoveryString){
    	//check to see if the value was updated
    	if (runAfterDiscoveryString.equals(_runAfterDiscoveryString))
    		return;
        // As in setTemplate, an equal value returns early, and the field is updated before any
        // audit attempt.
        this.runAfterDiscoveryString = _runAfterDiscoveryString;
        
        String discoveryString = AutoRenameStringFetcher.getString("notset", ThreadContextService.getLocale(), (Object [])null);
        
        // Any value other than "Yes" or the localized yes text, in any case, is audited as the "notset" text.
        if(runAfterDiscoveryString.equalsIgnoreCase("Yes")
            || runAfterDiscoveryString.equalsIgnoreCase(AutoRenameStringFetcher.getString("popup_Radio_YES", ThreadContextService.getLocale(), (Object [])null)))
        {
        	discoveryString = AutoRenameStringFetcher.getString("set", ThreadContextService.getLocale(), (Object [])null);
        }
        
        IAuditService auditService = 
            CoreConsoleTasksBundleActivator.getAuditService();
        
        if (auditService != null) {
            // Unlike setTemplate, a missing local system service leaves an empty string here
            // rather than null.
            String serverIP = "";  
            ILocalSystemService loService = 
                CoreConsoleTasksBundleActivator.getLocalSystemService(); 
        
            if (loService != null){
                serverIP = loService.getPrimaryIPAddress();
            }

            //retrieve the full context of user information
            String [] auditParms = new String[] { profileName, discoveryString, SecurityContext.getCurrent() , serverIP };
            
            // auditParms order here is profile name, set or notset text, current security context,
            // server IP.
            IAuditCategory auditcategory = 
                auditService.getAuditCategory("System Configuration");
            // Create the audit action
            IAuditAction auditAction = 
                auditService.getAuditAction("System Configuration", "AUTO_RENAME_AFTER_DISCOVERY");
            try {
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.finest("Audit record being sent for category: "
                                + "System Configuration" + " & action: " + auditAction);
                }
                auditService.audit(auditcategory, auditAction, auditParms);
                
            } catch (AuditException exception) {
                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.fine("Unable to send message to audit: " + exception.toString());
                }
                /* First-fault all-caputure */
                FfdcLogger.debugp(exception, this, RenameTemplateNode.class.getName(),
                    "setRunAfterDiscoveryString", FFDC_LINE2,
                    new Object[] {auditcategory, auditAction, auditParms}); 
            }
        }else {
                     if (LOGGER.isLoggable(Level.FINE))
                     {
                         LOGGER.fine("Can not get a handle of the Audit service from OSGI ");
                     }
        }
    }

    /**
     * This returns the default template that this resource recommends
     * you use to name this resource.
     */
    public String getDefaultTemplate() {
    	return defaultTemplate;
    }
    
    /**
     * This sets the default template for this rename template. This means
     * that this is the one recommended template by the owning resource type.
     * @param newDefaultTemplate
     */
    public void setDefaultTemplate(String newDefaultTemplate){
        defaultTemplate = newDefaultTemplate;
    }
    
    /**
     * @return - returns the resource type of this rename template.
     */
    public String getRscType() {
        return rscType;
    }

    /**
     * Sets the resource type of this rename template.
     * @param newRscType
     */
    public void setRscType(String newRscType) {
        rscType = newRscType;
    }
    
    public ClassLoader getLoader(){
        return loader;
    }

}
