/*
 * Backs a session-scoped JSF page for audit settings: it reads the audit service's policy, enabled
 * state and categories into bean fields that the page binds to, and writes the edited values back.
 * The constructor puts the audit, task and event-filter services into static fields and then calls
 * loadCurrentSetting, so later methods assume the audit service and both category lists are
 * already set. applySetting saves a newly built policy holding the record limit and syslog
 * settings, then turns the page's selected-category list into two changes against the service:
 * categories to enable and categories to disable. Deleting logs goes through a confirmation dialog
 * whose listener deletes only for the OK button. User feedback goes through displayMessage, which
 * first clears earlier portlet messages, so only the latest message is shown.
 */
package com.ibm.usmi.console.admin.auditing;

import com.ibm.director.core.console.tasks.activator.CoreConsoleTasksBundleActivator;
import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.security.Activator;
import com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory;
import com.ibm.director.security.cert.services.CertServiceException;
import com.ibm.director.security.cert.services.ITrustStoreService;
import com.ibm.director.security.config.AuditMgmtPolicy;
import com.ibm.icu.text.NumberFormat;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.component.UIDualListChooser;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.NavHelpId;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.UIUsmcForm;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.CancelButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionScopedManagedBean;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.events.extended.IEventFilterService;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.syrerio.twg.alertmgr.SecurityExtendedEventStoreHandler;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;
import javax.portlet.PortletRequest;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2006, 2014 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n"
	)
public class AuditingBean extends NavSessionScopedManagedBean {	
    // FFDC line numbers
//  Constants
    private static final int FFDC_LINE1 = 1;
    private static final int FFDC_LINE2 = 2;
    //Members
    private boolean    mEnableAuditing;
    /**
     * Decides whether loadCurrentSetting copies the stored syslog host, port and protocol, and
     * whether applySetting writes them to the policy.
     */
    private boolean    mEnableSyslog;
    /**
     * getSelectionPolicy resets this to "multiple" on every read, so a value from the setter never
     * reaches the page.
     */
    private String     selectionPolicy = "multiple";
    /**
     * SelectItems for categories the service does not have enabled; the value is the service's
     * category name and the label is the display name; null until first loaded.
     */
    private List<SelectItem>  mAvailableCategories = null;
    /**
     * Same item form as the available list; the chooser's setter replaces it with the user's
     * selection, and applySetting compares its values with the service's enabled categories.
     */
    private List<SelectItem>  mEnabledCategories = null;
    /**
     * Filled on first use by getUIDualListChooser and then reused.
     */
    private UIDualListChooser mAuditLogChooser = null;
    /**
     * Component ids searched for in the view root by findComponentInRoot.
     */
    private final static String AUDIT_LOGLIST_CHOOSER = "auditDualList";
    private static final String ENABLECHKBOX = "enableChkBox";
    private static final String ENABLECHKBOX2 = "enableChkBox2";
    /**
     * Compared with the id given to Listener.buttonPressed; the OK button is the first one added
     * in buildDeleteConfirmationDialog.
     */
    private static final int    BUTTON_ID_OK = 0 ;
    /**
     * Loaded from the policy's getmaxno_recs; used for the store-full check in loadCurrentSetting
     * and saved by applySetting.
     */
    private int m_maxNumberOfRecords;
    private static final String CLASSNAME = "AuditingBean";
    /**
     * Static, so all bean instances share these services, and each constructor call replaces them.
     */
    private static IAuditService  auditService =  null;
    private static AuditMgmtPolicy   config  = null;
    private static ITaskService   taskService     = null;
    private static IEventFilterService eventFilterService = null;
    
    public static final String[] AUDIT_COMPONENT_CATEGORY = {"IBMSystemsDirectorProgram", "Audit"};
    
    /*
     * Strings for syslog support variables
     */
    private String    hostname  = "";
    private String    serverCert  = "";
    private String syslogProtocol = "UDP";
    /**
     * Kept as a String for page binding; applySetting converts it with Integer.parseInt.
     */
    private String syslogPort = "514";
    /**
     * Set to true only by loadCurrentSetting, and only for a stored TCP setup that has a server
     * certificate location.
     */
    private boolean activeTLS=false;
    /**
     * Path of a CA certificate file; onImportCA imports it and applySetting stores it as the
     * policy's CA certificate location.
     */
    private String caCert=null;
    public static boolean guisyslogenabled=false;
    /**
     * Plug-in id and topic id that learnMoreLinkHandler joins into a NavHelpId.
     */
    public final String helpPluginId = "com.ibm.director.security.helps.doc";
    public final String MANAGING_CERTIFICATES_LEARN_MORE_HELP_TOPIC_ID = "fqm0_c_certificate_management";
    private ClassLoader m_loader = null;
    /**
     * Static and reassigned on every construction; the getString methods pass the same bundle name
     * directly.
     */
    public static String resBundle = null;
    private SyslogConfigurationTask m_addTask = null;

    
    /** Creates a new instance of AuditingBean class.
     */    
    public AuditingBean() {	 
        m_loader = this.getClass().getClassLoader();
        resBundle = "com.ibm.usmi.console.admin.auditing.mri.AdminAuditingPortletResource";
        // Each new session's bean replaces these static references for all instances.
        auditService = CoreConsoleTasksBundleActivator.getAuditService(); 
        taskService = CoreConsoleTasksBundleActivator.getTaskService(); 
        eventFilterService = CoreConsoleTasksBundleActivator.getEventFilterService(); 
        // Only the audit service is required; a missing task or event-filter service is checked
        // later, in viewAuditLog and getFilterKey.
        if (auditService == null) {
            // The failure is logged, recorded through FFDC with the three service references, and
            // thrown, so the bean cannot be created without the audit service.
            RuntimeException rte = new RuntimeException("Can not get a handle of the Audit service from OSGI: "); 
            if (Log.logger.isLoggable(Level.SEVERE)) {
         	   Log.logger.logp(Level.SEVERE,CLASSNAME, "AuditingBean", getString("unable_to_load_settings"),rte); 
            }     
    		FfdcLogger.debugp(rte, this, AuditingBean.class.getName(), "AuditingBean", FFDC_LINE2,new Object[] {auditService,taskService,eventFilterService});
            throw rte;
        }

		final String methodName = "<init>"; 
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.entering(CLASSNAME, methodName);
		}
		
		// Must run after the services are resolved; it fills every field and list the page
		// renders.
		loadCurrentSetting(); 

		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.exiting(CLASSNAME, methodName);
		} 
	}
	
	
    /** Load current setting.
     * @return void
     */
    private  final void loadCurrentSetting()  {
        final String methodName = " loadCurrentSetting"; 
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASSNAME, methodName);
        }
        
        try  {
        	// Load previous values 
        	AuditMgmtPolicy oldconfig= auditService.getAuditMgmtConfig(); 
        	setEnableAuditing(auditService.isAuditingEnabled()); 
            getMaximumServerSizeMessage();
            setMaxNumberOfRecords(oldconfig.getmaxno_recs()); 
        	setEnableSyslog(oldconfig.getsyslog_en()); 
        	// With syslog disabled, host "", protocol "UDP" and port "514" keep their field
        	// defaults.
        	if (mEnableSyslog)
        	{
        		setSyslogProtocol(oldconfig.getProtocol()); 
        		setSyslogPort(Integer.toString(oldconfig.getport())); 
        		setHostname(oldconfig.getsysloghost()); 
        		// TLS and both certificate paths are copied only for TCP with a server certificate
        		// location; UDP, or TCP without one, leaves activeTLS false and caCert null.
        		if ((oldconfig.getProtocol().equals("TCP")) && (oldconfig.getsyscertloc()!=null ))
        		{
        		   setActiveTLS(true); 
          		   setCaCert(oldconfig.getCacertloc()); 
          		   setServerCert(oldconfig.getsyscertloc()); 
        		}
        	}
        	Log.logger.finest("syslog protocol "+oldconfig.getProtocol()); 	
        	Log.logger.finest("syslog cert "+oldconfig.getCacertloc()); 
        	// Both loaders append to any list already held, so calling them again without first
        	// setting the lists to null would duplicate entries; loadDefaultCategries sets them to
        	// null first.
        	loadAvialableCategories(auditService.getAllCategories());  
        	loadEnabledCategories(auditService.getAllEnabledCategories());           
        	Log.logger.finest("In loadcurretnt setting  mAvailableCategories ");
        	// Logs each label/value pair at FINEST; both lists exist at this point because the two
        	// loaders create them.
        	for (int i=0; i< mAvailableCategories.size(); i++)     		
        	{     			
        		Log.logger.finest("AuditingBean label" +mAvailableCategories.get(i).getLabel());
        		Log.logger.finest("AuditingBean key" + mAvailableCategories.get(i).getValue()); 
        	}
        	Log.logger.finest("In loadcurretnt setting  mEnabledCategories ");
        	for (int i=0; i< mEnabledCategories.size(); i++)     		
        	{     			
        		Log.logger.finest("AuditingBean label" +mEnabledCategories.get(i).getLabel());
        		Log.logger.finest("AuditingBean key" + mEnabledCategories.get(i).getValue()); 
        	}
        	    
        } catch (Exception e) {
     	   if (Log.logger.isLoggable(Level.SEVERE)) {
         	   Log.logger.logp(Level.SEVERE, CLASSNAME, methodName, getString("unable_to_load_settings"),e); 
        	   }  
         displayMessage("unable_to_load_settings"); 
  		}
        // Runs even after a load failure, using whatever limit was set (0 if none was). Example:
        // limit 1000 with 1000 records gives diff 0 and AUDIT_STORE_WRAPPED; 995 records gives
        // diff 5 and threshold_warning; 900 gives diff 100 and no message. A negative diff also
        // counts as at most 10. Because displayMessage clears earlier messages, either message
        // replaces a load-failure message.
        int maxRecords=m_maxNumberOfRecords; 
        int currentNumOfRecords = SecurityExtendedEventStoreHandler.numOfAuditrecords(); 
        int diff=maxRecords - currentNumOfRecords; 
        if (diff==0)
        {
        	displayMessage("AUDIT_STORE_WRAPPED"); 
        }
        else if (diff <=10)
        {
        	displayMessage("threshold_warning"); 
        }

        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.exiting(CLASSNAME, methodName);
        }
    }
	
    /** Load enabled categories.
     * @param selectedCategoriesList this is list of selected categories
     * @return void
     */ 
    private  void loadEnabledCategories(List<IAuditCategory> selectedCategoriesList)  {
        final String methodName = " loadEnabledCategories"; 

        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASSNAME, methodName);
        }
         int  i=0; 
        int     size_selected;
        IAuditCategory key=null; 
      
        // Created only when absent; categories are then appended in the order the service returned
        // them.
        if (mEnabledCategories==null)
        	mEnabledCategories = new ArrayList<SelectItem>();


        size_selected = selectedCategoriesList.size();
        for (i=0; i<size_selected; i++) {        
            key = selectedCategoriesList.get(i);
            addToEnabledCategories(key); 
        }

        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.exiting(CLASSNAME, methodName);
        }
    }
   
    /** Load the categories that are not enabled. 
     * @param allCategories this is a list of all categories
     * @return void
     */
    private  void loadAvialableCategories(List<IAuditCategory> allCategories)  {

        final String methodName = " loadAvialableCategories"; 
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASSNAME, methodName);
        }
        
        int i,j; 
        j=0; 
        IAuditCategory key=null;
        boolean chk; 
        int size_all;
        int size_en; 
        // The enabled set is fetched from the service again rather than taken from a parameter,
        // and categories are matched by name. Example: all [Security, Task, X] with Task enabled
        // gives the available list [Security, X].
        List<IAuditCategory>en =auditService.getAllEnabledCategories(); 
        if (mAvailableCategories==null)
        	mAvailableCategories = new ArrayList<SelectItem>();

        size_all = allCategories.size();
        size_en = en.size(); 
        // Each category is checked against every enabled name, and the scan stops at the first
        // match.
        for (i=0; i<size_all; i++) {
        	chk=true; 
        	key = allCategories.get(i);
        	for (j=0; j<size_en;j++)
        	{
        			if (key.getName().equals(en.get(j).getName()))
        		{
        			chk=false;
        			break;
        		}
        	}
        	if (chk)
        		addToAvailableCategories(key); 
        }
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.exiting(CLASSNAME, methodName);
        }
    }
    

    /** Restore to defaults settings.
     * @return String
     */    
    public String restoreDefaults() {
        final String methodName = "restoreDefaults"; 
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASSNAME, methodName);
        } 
        // The service is reset first, so the reload below reads the restored default values.
        auditService.restoreDefaultSettings(); 
        loadDefaultCategries(); 

        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.exiting(CLASSNAME, methodName);
        } 
        // JSF outcome string for this action.
        return "restoreDefaults"; 
    }
  
    /** Load default categories.
     * @return void
     */ 
    private void loadDefaultCategries()
    {
        final String methodName = " loadDefaultCategries"; 
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASSNAME, methodName);
        }          
        // Setting the lists to null makes both loaders build fresh lists instead of appending to
        // the old ones.
        mAvailableCategories = null; 
        mEnabledCategories = null; 
        setEnableAuditing(auditService.isAuditingEnabled()); 
        AuditMgmtPolicy config= auditService.getAuditMgmtConfig(); 
        setEnableSyslog(config.getsyslog_en());
        setMaxNumberOfRecords(config.getmaxno_recs());  
        loadAvialableCategories(auditService.getAllCategories());  
        loadEnabledCategories(auditService.getAllEnabledCategories()); 
        
		// The chooser must exist in the current view. It receives the reloaded lists, and its
		// submitted value is cleared so the next render shows the reloaded lists rather than the
		// user's unsaved choice.
		UIDualListChooser dlChooser = getUIDualListChooser();
		dlChooser.setAvailableItems(mAvailableCategories);
		dlChooser.setValue(mEnabledCategories);
		dlChooser.setSubmittedValue(null);
			
        // Writes the reloaded auditing flag into the checkbox's submitted value so the page shows
        // it.
        setEnableValue(mEnableAuditing); 
        setEnableSyslog(mEnableSyslog); 
 		if (Log.logger.isLoggable(Level.FINER)) {
		   Log.logger.exiting(CLASSNAME, methodName); 
        } 
    }
  
    /** Add category to enabled list.
     * @param key  this is the audit category
     * @return void
     */  
    private  void addToEnabledCategories(IAuditCategory key) 
    {
 	 final String cat_name= key.getName(); 
 	 String displayName = null; 
 	 Log.logger.finest( "1 addToEnabledCategories bEan  cat_name 2" +cat_name); 
 	 // The listed service names map to localized resource keys; any other name is shown as it is.
 	 // The item's value stays the service name, so later comparisons use names and not labels.
 	 if (cat_name.equals("Security")) { 
 		displayName=getString("CAT_SECURITY");
 	 }
 	 else if  (cat_name.equals("Task")) { 
 		displayName=getString("CAT_TASK");
 	 }

 	 else if  (cat_name.equals("System Configuration")) { 
  		displayName=getString("CAT_SYSTEM_CONFIGURATION");
  	 }

 	 else if  (cat_name.equals("System Triggers")) { 
  		displayName=getString("CAT_SYSTEM_TRIGGERS");
  	 }

 	 else if  (cat_name.equals("VMControl System Configuration")) { 
  		displayName=getString("CAT_VMCONTROL");
  	 }
 	 
 	 else if  (cat_name.equals("Network Configuration")) { 
  		displayName=getString("CAT_NETWORK_CONFIGURATION");
  	 }
 	 else displayName=cat_name; 
 	 Log.logger.finest("2.addToEnabledCategories displayName" +displayName); 
 	 mEnabledCategories.add(new SelectItem(key.getName(), displayName));
 	 
    }
    
    /** Add category to available list.
     * @param key  this is the audit category
     * @return void
     */  
    private  void addToAvailableCategories(IAuditCategory key) 
    {
 	 final String cat_name= key.getName(); 
 	 String displayName = null; 
 	 Log.logger.finest(" In AuditingBean addToAvailableCategories  cat_name is 1:" +cat_name); 
 	 // Same name-to-label mapping as addToEnabledCategories; the two must be changed together when
 	 // a category name is added.
 	 if (cat_name.equals("Security")) { 
 		displayName=getString("CAT_SECURITY");
 	 }
 	 
 	 else if  (cat_name.equals("Task")) { 
 		displayName=getString("CAT_TASK");
 	 }

 	 else if  (cat_name.equals("System Configuration")) { 
  		displayName=getString("CAT_SYSTEM_CONFIGURATION");
  	 }

 	 else if  (cat_name.equals("System Triggers")) { 
  		displayName=getString("CAT_SYSTEM_TRIGGERS");
  	 }

 	 else if  (cat_name.equals("VMControl System Configuration")) { 
  		displayName=getString("CAT_VMCONTROL");
  	 }
 	 else if  (cat_name.equals("Network Configuration")) { 
  		displayName=getString("CAT_NETWORK_CONFIGURATION");
  	 }
 	 else displayName=cat_name; 
 	 Log.logger.finest(" In AuditingBean addToAvailableCategories display name is 2:" +displayName); 
 	 mAvailableCategories.add(new SelectItem(key.getName(), displayName));
    }
    
    public List<SelectItem> getAvailableCategories() {
        return mAvailableCategories;
    }
    
    /**
     * Called with the lists the page submits, replacing the lists built at load time.
     */
    public void setAvailableCategories(List<SelectItem>  availableCategories) {
        this.mAvailableCategories = availableCategories;
    }
    
    public List<SelectItem> getEnabledCategories() {
        return mEnabledCategories;
    }
    
    public void setEnabledCategories(List<SelectItem> enabledCategories) {
        this.mEnabledCategories = enabledCategories;
    }
    
    public boolean isEnableAuditing() {
        return mEnableAuditing;
    }

    public boolean isEnableSyslog() {
        return mEnableSyslog;
    }
    
    public int getMaxNumberOfRecords(){
		Log.logger.finest("Number of records " + m_maxNumberOfRecords);
  	    return m_maxNumberOfRecords; 
    }
    
	 /**
	  * Being final, it cannot be overridden by a subclass while the constructor path calls it.
	  */
	 public final void setMaxNumberOfRecords(int  maxNumberOfRecords) {
	     Log.logger.finest("Number of records" +maxNumberOfRecords);
         this.m_maxNumberOfRecords = maxNumberOfRecords; 
	    }

    public final void setEnableAuditing(boolean enableAuditing) {
        this.mEnableAuditing = enableAuditing;
    }

	 public final void setEnableSyslog(boolean enableSyslog) {
	     Log.logger.finest("Setting syslof to" +enableSyslog);

         this.mEnableSyslog = enableSyslog;
    }

    /** Get the selected categories that are not yet enabled.
     * @return IAuditCategory[] or null if there are none
     */
    private   IAuditCategory[] getEnabledCategoriesArray()  {
        final String methodName = " getEnabledCategoriesArray"; 
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASSNAME, methodName);
        }        
        int i=0; 
        int j=0; 
        String value=null; 
        // Holds whatever the chooser last submitted, not necessarily the state loaded from the
        // service.
        int size = mEnabledCategories.size();
        List<IAuditCategory>enabledCategoriesList=new ArrayList<IAuditCategory>(); 
        List<IAuditCategory> all_list=auditService.getAllCategories(); 
        int sizeList=0; 
        // Only selected categories that the service does not have enabled yet are collected.
        for (i=0; i<size; i++)
        {
        	// Item values are category-name Strings, as built by addToEnabledCategories.
        	value=  (String) mEnabledCategories.get(i).getValue(); 
        	for (j=0; j<all_list.size(); j++)
        	{
        		// A name that matches a category already enabled does not stop the inner loop;
        		// only a match that still needs enabling does. Example: selected [Security, Task]
        		// with Task already enabled returns [Security].
        		if (value.equals(all_list.get(j).getName()))
        			if (!(auditService.isAuditingEnabled(all_list.get(j))))
        			{
        				enabledCategoriesList.add(all_list.get(j)); 
        				break; 
        			}
        	}        	
        }
        sizeList=enabledCategoriesList.size(); 
        IAuditCategory [] enabledCategoriesArray2 = null; 
        // Returns null instead of an empty array, so applySetting can skip the service call.
        if (sizeList>0)
        {
        	enabledCategoriesArray2 = new IAuditCategory[sizeList];
        	for (i=0; i<sizeList; i++)        	
        		enabledCategoriesArray2[i]= enabledCategoriesList.get(i); 
        }
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.exiting(CLASSNAME, methodName);
        }     
       return enabledCategoriesArray2;
    }
    
    /** Get the enabled categories that are no longer selected.
     * @return IAuditCategory[] or null if there are none
     */
    private   IAuditCategory[] getDisabledCategoriesArray()  {
        final String methodName = " getDisabledCategoriesArray"; 
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASSNAME, methodName);
        }
        int i=0; 
        int j=0; 
        boolean chk;
        
        String value=null; 
        int size = mEnabledCategories.size();
        List<IAuditCategory>disabledCategoriesList=new ArrayList<IAuditCategory>();   
        List<IAuditCategory> all_list=auditService.getAllCategories(); 
        int sizeList=0; 
        // A service category goes into the result when no selected value has its name and the
        // service currently has it enabled. Example: enabled [Security, Task] with selected
        // [Security] returns [Task].
        for (i=0; i<all_list.size(); i++)
        {
        	chk=true;
        	for (j=0; j<size; j++)
        	{
        		value=(String) mEnabledCategories.get(j).getValue(); 
        		if (value.equals(all_list.get(i).getName()))
        			chk=false;
        	}
        	if (chk)
        		if (auditService.isAuditingEnabled(all_list.get(i)))            	
        			disabledCategoriesList.add(all_list.get(i)); 
        }
        sizeList=disabledCategoriesList.size(); 
        IAuditCategory [] disabledCategoriesArray2 = null;
        if (sizeList>0)
        {
        	disabledCategoriesArray2 = new IAuditCategory[sizeList];
        	for (i=0; i<sizeList; i++)
        		disabledCategoriesArray2[i]= disabledCategoriesList.get(i); 
        }
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.exiting(CLASSNAME, methodName);
        } 
        return disabledCategoriesArray2;
    }

    /** Get string  .
     * @return String
     */    
    public static String getString(String key) {
    	// With one argument this overload is chosen over the varargs one, so no message formatting
    	// is done.
    	return getString(key, getLocale());
    }

    /** Get string  .
     * @param key  this is a string
     * @param locale this is locale object
     * @return String 
     */    
    public static String getString(String key, Locale locale) {
  		final String methodName = "getString"; 
  		ResourceBundle bundle = null;
  	    // getBundle runs before the try, so a missing bundle throws MissingResourceException to
  	    // the caller; only a missing key falls back to returning the key itself.
  	    bundle = ResourceBundle.getBundle("com.ibm.usmi.console.admin.auditing.mri.AdminAuditingPortletResource", locale);       	
        try {
            if (bundle == null) {
               return null;
            }
            else {
               return bundle.getString(key);
            }
        }
        catch (MissingResourceException mre) {
        	Log.logger.logp(Level.FINE, CLASSNAME, methodName, "MissingResourceException", mre); 
        	return key;
        }    
    }
    
    /**
     * Uses the locale of the current thread context when there is one, and otherwise the JVM
     * default.
     */
    public  static Locale getLocale() {
        if (null != ThreadContextService.getCurrent()) {
            return ThreadContextService.getCurrent().getLocale();
        }
        return Locale.getDefault();
     } 
    
    /** Apply setting.
     * @return String
     */  
    public String applySetting() { 
        final String methodName = " applySetting"; 
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASSNAME, methodName);
        } 
        // Clears earlier messages so only this save's result is shown.
        removeMessage(); 
        try  {
        	// The auditing flag is applied before anything else, so it stays applied if a later
        	// step throws.
        	auditService.setAuditingEnabled(mEnableAuditing);
        	
        	// A new policy is built rather than the loaded one being edited; with syslog disabled
        	// only the syslog flag and the record limit are set, and other fields keep the policy
        	// constructor's values.
        	AuditMgmtPolicy config = new AuditMgmtPolicy(); 
        	boolean syslogenable= isEnableSyslog(); 

        	if (!syslogenable)
        	{
        		Log.logger.finest("syslog enable is false"); 
        		config.setsyslog_en(isEnableSyslog()); 
        	}
        	else 
        	{
            	config.setsysloghost(getHostname()); 
            	// A non-numeric port such as "abc" throws NumberFormatException, which the catch
            	// below turns into unable_to_save_setting.
            	int port=Integer.parseInt(getSyslogPort()); 
            	config.setport(port); 
            	config.setProtocol(getSyslogProtocol()); 
              	config.setaudit_en(isEnableAuditing()); 
              	config.setmaxno_recs(getMaxNumberOfRecords());
            	config.setsyslog_en(true); 
            	config.setsyscertloc(getServerCert());
            	config.setCacertloc(getCaCert());
        	}
        	// Set on both branches, so the record limit is saved whether syslog is on or off.
        	config.setmaxno_recs(getMaxNumberOfRecords());
        	auditService.setAuditMgmtConfig(config);
            // Both changes are computed against the service's enabled state after the policy is
            // saved; a null array means nothing to change in that direction.
            IAuditCategory[] enabledCategoriesArray=getEnabledCategoriesArray(); 
            IAuditCategory[] disabledCategoriesArray=getDisabledCategoriesArray(); 
            if ( enabledCategoriesArray!=null)
            	auditService.enableCategories(enabledCategoriesArray); 
            if (disabledCategoriesArray!=null)
            	auditService.disableCategories(disabledCategoriesArray);            
        	Log.logger.fine( this.getClass().getName() +" applySetting" + getString("setting_success")); 
        	displayMessage("setting_success");
       } catch (Exception e) {
             Log.logger.logp(Level.FINE, CLASSNAME, " applySetting", getString("unable_to_save_setting"),e); 
             displayMessage("unable_to_save_setting");
       }   
         if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.exiting(CLASSNAME, methodName);
        } 
         // Outcome string, with the same leading space as methodName.
         return " applySetting"; 
    }

    /** Save setting.
     * @return String
     */  
    public String saveSetting() { 
        final String methodName = " saveSetting"; 
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASSNAME, methodName);
        } 
       
       // applySetting catches its own exceptions, so the page closes even when saving failed; the
       // failure message is still set first.
       applySetting(); 
       closePage(); 
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.exiting(CLASSNAME, methodName);
        } 
        return " saveSetting"; 
    }

    /** View audit logs.
     * @return void
     */  
    public void viewAuditLog() { 
        final String methodName = " viewAuditLog"; 
    	if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASSNAME, methodName);
        }  
		if (taskService != null) {
			// Opens the event log task, filtered to audit events when such a filter exists.
			String  taskID = "com.ibm.usmi.console.eventLog"; 			 
			final ITask t = taskService.getByTaskID(taskID);
			final UsmiTask task = new UsmiTask(t);
			long key=0; 
			try {
				// getFilterKey returns -1 when no filter is found; only a positive key is passed
				// as the FILTER_KEY property, and otherwise the log opens without a filter.
				key=getFilterKey(); 
				if (key>0)
				{
					List<Property> prop_list = new ArrayList <Property>(); 
					prop_list.add(new Property("FILTER_KEY",key));
					task.setDataParameters(prop_list)		; 
				}
				task.run(null);
			}

			catch (Exception e) {
				Log.logger.logp(Level.SEVERE, CLASSNAME, " viewAuditLog", getString("unable_to_open_log_file"), e);
				FfdcLogger.debugp(e, this, AuditingBean.class.getName(), " viewAuditLog", FFDC_LINE1,new Object[] {taskService,taskID,t,task,key});
			}
		} else {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.severe( "Can not get a handle of the Task service from OSGI:" );
			}
		}

	
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.exiting(CLASSNAME, methodName);
        } 
    } 

    /** Delete all audit logs.
     * @param event this is a action event object
     * @return String
     */  
    public String deleteAllAuditLogs(ActionEvent event) {
        final String methodName = " deleteAuditLog"; 
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASSNAME, methodName);
        }         
        // Only shows the confirmation dialog; the logs are deleted later by Listener when OK is
        // pressed.
        INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();       
        guiService.showDialog(getString("confirmDialogDeletetTitle"), buildDeleteConfirmationDialog());
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.exiting(CLASSNAME, methodName);
        } 
        // A null outcome keeps JSF on the current view.
        return null; 
    } 

    /** get AjaxRefresh SubmitOnStart.
     * @return String
     */  
    public String getAjaxRefreshSubmitOnStart() {
    return UIFacesUtils.getDefaultAjaxRefreshSubmitOnStart();
	}

	/** get AjaxRefresh SubmitOnComplete.
     * @return String
     */  
	public String getAjaxRefreshSubmitOnComplete() {
	    return UIFacesUtils.getDefaultAjaxRefreshSubmitOnComplete();
	}

	/** get AjaxRefresh SubmitOnError.
     * @return String
     */  
	public String getAjaxRefreshSubmitOnError() {
	    return UIFacesUtils.getDefaultAjaxRefreshSubmitOnError();
	}


	public String getBehaviorActionForDialogLaunchButton()
	{ 
		return UsmcUIUtils.getBehaviorActionForDialogLaunchButton();
	}


	public String getTargetActionForDialogLaunchButton()
	{ 
		return UsmcUIUtils.getTargetActionForDialogLaunchButton();
	}


    /** Build delete  by confirmation dialog.
     * @return UIComponent html panel
     */  
    private UIComponent buildDeleteConfirmationDialog() { 
        final String methodName = " buildDeleteConfirmationDialog"; 
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASSNAME, methodName);
        }
        String          msg = getString("deleteQuestion");
        // Listener treats id 0 as OK, and OK is added first, so reordering these buttons must keep
        // OK matched to BUTTON_ID_OK.
        List<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
        buttons.add(new ButtonDescriptor(getString("okButton"), false, true, false));
        buttons.add(new CancelButtonDescriptor(getString("cancelButton"), true, true));

        /* Help button. */
        buttons.add(new ButtonDescriptor(NavHelpIdService.getInstance().getTaskHelpId("com.ibm.usmi.console.admin.auditing")));

        MessageDialog dialog = new MessageDialog(msg, buttons, new Listener());

        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.exiting(CLASSNAME, methodName);
        } 
        return dialog.getUIComponent();
    }

    private class Listener implements IMessageDialogListener
    {                            
	/**
	 * Hides the dialog for every button and deletes only for OK; it always returns true.
	 */
	public boolean buttonPressed(int buttonId)
	{
	    INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
	    guiService.hideDialog();
	    if (BUTTON_ID_OK == buttonId)
	    {
	        Log.logger.fine(this.getClass().getName() + ": in button pressed, OK clicked");
	        deleteAuditLogs();
	    }
	    return true;
	}
    }
    
    /** Delete audit logs.
     * @return void
     */ 
	private void  deleteAuditLogs()
	{
	  final String methodName = " deleteAuditLog"; 
      if (Log.logger.isLoggable(Level.FINER)) {
          Log.logger.entering(CLASSNAME, methodName);
      }   
	  // Every category is passed, so logs are deleted for all categories and not just the enabled
	  // ones.
	  List<IAuditCategory> all_list = auditService.getAllCategories();

	  IAuditCategory[] all_array = null;
	  int sizeList = all_list.size(); 
	  // When the service lists no categories, the array stays null and is passed as null.
	  if (sizeList > 0)
	  {
	    all_array = new IAuditCategory[sizeList];
	    for (int i = 0; i < sizeList; i++)        	
	       all_array[i]= all_list.get(i);
	  }  
    try {
    	auditService.deleteAuditLogs(all_array);
    	displayMessage("delete_success");
    	Log.logger.fine( this.getClass().getName() + " deleteAuditLog" + getString("delete_success"));
    } catch (Exception e) {
        Log.logger.logp(Level.SEVERE, CLASSNAME, " deleteAuditLog", getString("unable_to_delete_logs"), e);  
        displayMessage("unable_to_delete_logs");
    }   
      if (Log.logger.isLoggable(Level.FINER)) {
	     Log.logger.exiting(CLASSNAME, methodName);
	  } 
	}

    /** Set enable  selectbox value.
     * @param value  this is a boolean value
     * @return void
     */ 
    private void setEnableValue(boolean  value) {
			// The component must be present in the view; writing "true" or "false" as its
			// submitted value makes the next render show that state instead of the bound model
			// value.
			HtmlSelectBooleanCheckbox enableChBoxField = (HtmlSelectBooleanCheckbox) PageCodeBase.findComponentInRoot(ENABLECHKBOX);
			Object valueObj = Boolean.toString(value);
			enableChBoxField.setSubmittedValue(valueObj);		
	}

    /** Set syslog enable  selectbox value.
     * @param value  this is a boolean value
     * @return void
     */ 
    private void setEnableValueforSyslog(boolean  value) {
		// Same as setEnableValue, for the syslog checkbox.
		HtmlSelectBooleanCheckbox enableChBoxField = (HtmlSelectBooleanCheckbox) PageCodeBase.findComponentInRoot(ENABLECHKBOX2);
		Object valueObj = Boolean.toString(value);
		enableChBoxField.setSubmittedValue(valueObj);		
    }

	/** Get unified dual list chooser.
     * @return UIDualListChooser
     */    
    private UIDualListChooser getUIDualListChooser() 
    {
    		// Because the bean is session scoped, the cached component is the one found in the
    		// first view that looked it up.
    		if (null == mAuditLogChooser)
    		{
    			mAuditLogChooser = (UIDualListChooser) PageCodeBase.findComponentInRoot(AUDIT_LOGLIST_CHOOSER);
    		}
    		return mAuditLogChooser;
    }
    
    /** Close the page.
     * @return String
     */ 
    public String closePage() 
    {
    	final String methodName="closePage"; 
    	if (Log.logger.isLoggable(Level.FINER)) {
    		Log.logger.entering(CLASSNAME , methodName);
    	}
    	IThreadContext  threadCtxt = ThreadContextService.getCurrent();
    	// With no thread context, or no GUI service stored in it, nothing is closed.
    	if (threadCtxt != null) {
    		INavGuiService gui= (INavGuiService)threadCtxt.getAttribute(INavGuiService.class.getName());
    		if (gui != null)
    			gui.closePage(); 
    	}  	
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.exiting(CLASSNAME, methodName);
        }
    	return methodName; 
    }

    /** Display message.
     * @param key  this is a resource key
     * @return void
     */
    public static void displayMessage(final String key) {
        // Only one message is visible at a time: earlier ones are cleared, then the localized text
        // for the key is shown.
        removeMessage();
        PortletRequest request= ConsoleThreadContext.getCurrent().getPortletRequest(); 

        ErrorMessageHelper.displayMessage(request, getString(key));
    }

    /** Display message.
     * @param arg this is an object array
     * @param key  this is a resource key
     * @return void
     */  
    public static void displayMessage(Object arg,final String key) {
        removeMessage();

        PortletRequest request= ConsoleThreadContext.getCurrent().getPortletRequest(); 
        // arg must be an Object[]; its entries fill the placeholders. Example: text "Deleted {0}
        // logs" with {"5"} shows "Deleted 5 logs".
        ErrorMessageHelper.displayMessage(request, MessageFormat.format(getString(key), (Object[])arg));
    }  

  
    /** Remove message.
     * @return void
     */   
    public static void removeMessage() {
        PortletRequest request= ConsoleThreadContext.getCurrent().getPortletRequest();
        ErrorMessageHelper.removeAllMessages(request);
    }

    /** Get return filter key.
     * @return long
     */   
    public long getFilterKey() {
    	final String methodName = "getFilterKey"; 
    	if (Log.logger.isLoggable(Level.FINER)) {
    	    Log.logger.entering(CLASSNAME, methodName);
    	}
    	// -1 is the not-found value that viewAuditLog tests with key > 0.
    	long  key=-1; 

    	if (eventFilterService != null) {
    		List<IEventFilter> filterList=eventFilterService.getFilters(); 
    		// Every filter is scanned with no break, so if several are named "Audit Events" the
    		// last one's key wins.
    		for (IEventFilter ef:filterList)
    		{
    			if (ef.getName().equals("Audit Events"))
    				key=ef.getKey(); 
    		}
    	} else {
    		if (Log.logger.isLoggable(Level.SEVERE)) {
    			Log.logger.severe( "Can not get a handle of the Event Filter service from OSGI:" );
    		}
        }

       	
   		if (Log.logger.isLoggable(Level.FINER)) {
    		Log.logger.exiting(CLASSNAME, methodName);
    	}

    	return  key; 
    }


    public String getSelectionPolicy()
    { 
    	// Always "multiple", which lets the chooser select several categories.
    	setSelectionPolicy("multiple"); 
    	return selectionPolicy;
    }
    
    public void setSelectionPolicy(String selectionPolicy)
    { 
    	    this.selectionPolicy = selectionPolicy;
    }          

    /** Send audit logs to sysLog Server.
     * @return String
     */     
    public String sendLogsToSysLogServer(ActionEvent event) {

    	final String methodName = " sendLogsToSysLogServer"; 
    	if (Log.logger.isLoggable(Level.FINER)) {
    		Log.logger.entering(CLASSNAME, methodName);
    	}
    	// Clears messages stored on the portlet session, while the other message methods use the
    	// current request.
    	ErrorMessageHelper.removeAllMessages(getPortletSession());
    	// Call the dialog for gathering the appropriate information 
    	Log.logger.finest("lets start"); 
		// Opens the syslog configuration task as a dialog; failures are logged at FINEST only and
		// the action returns null, keeping the current view.
		final String CONFIGURE_SYSLOG_SERVER_TASK_ID = "com.ibm.usmi.console.admin.auditing.SyslogConfigurationTask";
        ITask task =UsmiService.Task.getByTaskID(CONFIGURE_SYSLOG_SERVER_TASK_ID);
    	Log.logger.finest("Check the value for task :" + task); 
    	try
    	{
        	// Go launch the dialog 
    		UsmiService.Task.activateTask(task, null, null);

    	}
    	catch(MessageException ME1) 
    	{
    		Log.logger.finest("Caught in Exception"+ME1.getMessage()); 
    		if (Log.logger.isLoggable(Level.FINER)) {
    			Log.logger.entering(CLASSNAME, methodName);
    		}
    	} catch (Exception e)
    	{
    		Log.logger.finest("Caught in Exception 2"+e.getMessage()); 
    	}

    	if (Log.logger.isLoggable(Level.FINER)) {
    		Log.logger.exiting(CLASSNAME, methodName);
    	}

        return null; 
    }


    public static String getClientID(String id)
    {
        // Falls back to the plain id when no component matches; otherwise returns the full client
        // id for use in page script.
        UIComponent component = findComponentInRoot(id);
        if (component == null)
            return id;
        return component.getClientId(FacesContext.getCurrentInstance());
    }
    
    public static UIComponent findComponentInRoot(String id) 
    {
    	return PageCodeBase.findComponentInRoot(id);
    } 

    public static AuditingBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        // Resolves the session bean through the "#{auditingBean}" expression, which JSF creates on
        // first use.
        return (AuditingBean) (fc.getApplication().createValueBinding("#{auditingBean}").getValue(fc));
    }
    
    /**
     * Same values as the getAjaxRefreshSubmitOn getters above, exposed under a second set of
     * property names.
     */
    public String getDefaultAjaxRefreshSubmitOnStart()
    { 
    	return UIFacesUtils.getDefaultAjaxRefreshSubmitOnStart();
    }
    
    public String getDefaultAjaxRefreshSubmitOnComplete()
    { 
    	return UIFacesUtils.getDefaultAjaxRefreshSubmitOnComplete();
		}
    
    public String getDefaultAjaxRefreshSubmitOnError()
    { 
    	return UIFacesUtils.getDefaultAjaxRefreshSubmitOnError();
		}
    
    public boolean getActiveTLS() 
    { 
    	return activeTLS; 
    }

    public void setActiveTLS(boolean activeTLS)
    { 
    	this.activeTLS = activeTLS; 
    }
    
    public String getSyslogProtocol()
    { 
    	return syslogProtocol; 
    }
    
    public void setSyslogProtocol(String syslogProtocol)
    { 
        Log.logger.finest("Value for Protocol"+ syslogProtocol);
    	this.syslogProtocol = syslogProtocol; 
    }

    public String getHostname()
    { 
    	return hostname; 
    }

   public void setHostname(String hostname)
   { 
      Log.logger.finest("I am here Setting syslog ip address"+ hostname);
       this.hostname = hostname; 
   }

  public String getSyslogPort()
  { 
    	return syslogPort; 
  }

  public void setSyslogPort(String syslogPort)
  { 
       Log.logger.finest("I am here Setting port "+ syslogPort);
    	this.syslogPort = syslogPort; 
  }
 
    public String getCaCert() {
    	Log.logger.finest("In file name get "); 
        return caCert;
    }
    
   public void setCaCert(String caCert) {
       Log.logger.finest("In file name set "+ caCert); 

        this.caCert = caCert;
    }
 
    
    public String getServerCert() {
    	Log.logger.finest("In file name servercert get"); 
        return serverCert;
    }
    
   public void setServerCert(String serverCert) {
       Log.logger.finest("In file name server set "+ serverCert); 

        this.serverCert = serverCert;
    }
 
    public  String  getServerNumEntries() 
    { 
    	// Returns the store's current record count as a decimal string.
    	int maxcount=SecurityExtendedEventStoreHandler.numOfAuditrecords(); 
       Log.logger.finest("In getServerNumEntries"+ maxcount); 

       return String.valueOf(SecurityExtendedEventStoreHandler.numOfAuditrecords());
    }

	  /** Get Maximum server entries.
	   * @return String
	   */    
	  public String getMaximumServerSizeMessage() {
			NumberFormat numberFormat = NumberFormat.getInstance(NavLocale.current());
			numberFormat.setGroupingUsed(true);
		     // With an Integer second argument only the (String, Object...) overload applies, so
		     // both the count and NavLocale.current() are passed as format parameters and the
		     // locale comes from getLocale().
		     return getString("MaximumServerEntries", Integer.valueOf(SecurityExtendedEventStoreHandler.numOfAuditrecords()), NavLocale.current());
	    }

	  
  	/**
	 * This method will return the localized string for the key.
	 * 
	 * @param key this is a String
	 * @return subst this is a String.
	 */
	public static String getString(final String key, final Object... parms) {
		// Used when format parameters are given; the one-argument call resolves to the non-varargs
		// overload instead.
		return getString(key, getLocale(), parms); 
	}

	
	/**
	 * This method will return the localized string for the key.
	 * 
	 * @param key this is a String
	 * @return subst this is a String.
	 */
	public static String getString(final String key, final Locale locale, final Object... parms) {
		// Loads the resource through this class's loader; key is passed again as the last
		// argument.
		return BaseLocalizedStringFetcher.getString(AuditingBean.class.getClassLoader(), key,
				"com.ibm.usmi.console.admin.auditing.mri.AdminAuditingPortletResource", locale, parms, key);
	}
    
    /*
     * Method used for importing a CA Certficiate Entry
     */
    
    public void onImportCA()
    {
    	final String methodName = "onImport"; 
    	if (Log.logger.isLoggable(Level.FINER)) {
    		Log.logger.entering(CLASSNAME, methodName);
    	}

    	// Clears earlier messages so only this import's are shown.
    	removeMessage();
    	// Uses the path bound to caCert; a null or blank path returns without importing or showing
    	// any message.
    	String filename= getCaCert(); 
    	String alias="Syslog CA Cert"; 
    	   Log.logger.finest("In onImport filename "+ filename); 
    	if ((filename == null) || (filename.trim().length() == 0))
    	{
    		Log.logger.finest("FileName empty"); 
    		return;
    		}
    	Log.logger.finest( "Cerfitifcate file to import is:  " + filename );
    	Log.logger.finest( "Alias to assign to that imported certificate is:  " + alias );
    		
    	new File( filename );
    	try
    	{
    		new Activator();
 			USMiKeyCertMgmtServiceFactory certificateFactory =  Activator.getKeyCertMgmtServiceFactory();
    		ITrustStoreService service = certificateFactory.getTrustStoreService();
    		// The certificate is always stored under the fixed alias "Syslog CA Cert".
    		if ( ( service.importX509Certificate(  alias, filename )))
    			Log.logger.finest( "Certificate Imported successfully" );
    	}
    	catch(CertServiceException e) 
    	{ 
    		Log.logger.finest(e.getLocalizedMessage()); 
    		displayMessage("certificate_invalid");
    	}
	    Log.logger.finest("Done"); 
	    	   
    }

    
    
    public String getHelpLinkTargetAction() 
    {
        return UIUsmcForm.getJavaScriptContainerClientId();
    }
     
    public void learnMoreLinkHandler() 
    {
        final String methodName = "learnMoreLinkHandler";
                
        Log.logger.finest("in learnMoreLinkHandler "); 
        // Joins the help plug-in id with the certificate-management topic id.
        final INavHelpId helpId = new NavHelpId( helpPluginId, MANAGING_CERTIFICATES_LEARN_MORE_HELP_TOPIC_ID);
        INavGuiService guiService = (INavGuiService)ThreadContextService.
            getCurrent().getAttribute(INavGuiService.class.getName());

        Log.logger.finest("Link learn" + helpId.toString()); 

    }
    
    public void showSuccessMsg() {
        // Replaces any current message with the audit_config_success text.
        displayMessage("audit_config_success");
    }
    
}
