/*
 * Records audit events and manages the switches that control them: a category factory holds the
 * global enabled flag and the per-category flags, and each audit call checks both before it builds
 * an event and queues it on the event router. An event gets its text keyword, resource bundle,
 * severity, sender and element ID from the category, the action and the host or local system.
 * Stored audit events are read back or deleted through the event log service and the "Audit
 * Events" filter. Configuration changes made here are audited in turn through auditConfigChanges
 * under "System Configuration", unless the restore flag is set. A management policy is persisted
 * as properties text and used to forward lines to syslog.
 */
package com.ibm.usmi.kernel.auditing;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.director.security.config.AuditMgmtPolicy;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.persistence.USMSPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Properties;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.events.USMSEventDetail;
import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.kernel.events.extended.USMSEventFilterService;
import com.ibm.usmi.kernel.events.extended.USMSEventLogService;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditRecord;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.events.extended.IEventFilterService;
import com.ibm.usmi.services.events.extended.IEventLogService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")
public class USMSAuditService implements IAuditService 
{
    /**
     * The package name for this class
     */
    private static final String PACKAGE_NAME = "com.ibm.usmi.kernel.auditing";

    /**
     * Lazily created singleton. getInstance builds it, and shutdown clears it so that the next
     * getInstance builds and initializes a fresh instance.
     */
    private static USMSAuditService acService = null;
    private static String CLASSNAME = USMSAuditService.class.getSimpleName();
    private static Logger logger = Logger.getLogger(PACKAGE_NAME);
    /**
     * Shared by every instance. It is set from outside through setBundleContext and cleared by
     * shutdown.
     */
    private static BundleContext bundleContext = null;
    /**
     * Holds the global enabled flag and every category with its actions. All enablement queries
     * and changes in this class delegate to it.
     */
    private USMSAuditCategoryFactory catFactory;
    private IEventRouterService routerService;
    private IManageableElementService meService;
    private ILocalSystemService loService;
    private IEventFilterService efService;
    private static final String DEFAULT_BUNDLE_NAME = "com.ibm.usmi.kernel.cli.nls.CLIAuditingBundle";
    /**
     * True only while restoreDefaultSettings runs. While it is set, enableCategories,
     * disableCategories and the enable branch of setAuditingEnabled skip their own "System
     * Configuration" audit record, so a restore produces a single AUDITING_DEFAULT_RESTORED record
     * instead of one per category.
     */
    private boolean restore = false;
    /**
     * Key inside the "Audit" persistent storage under which the management policy is kept as
     * properties text.
     */
    private static final String MGMT_CONFIG_KEY = "mgmtconfig";
 
    
	/**
	 * Private, so getInstance is the only way to obtain an instance, and it also runs initialize.
	 */
	private USMSAuditService()
     {

        logger.logp(Level.FINE, CLASSNAME, "<init>", "Creating USMSAuditConfigService");
          
     }

    /**
     * Gets the singleton instance of AuditService
     * 
     * @return the singleton instance of AuditService
     */
    public static USMSAuditService getInstance()
    {
        // Locking on the class makes concurrent first callers wait, so only one instance is built.
        // The others see it only after initialize has filled its fields.
        synchronized (USMSAuditService.class)
        {
            if (acService == null)
            {
                acService = new USMSAuditService();
                acService.initialize();
            }
        }

        return acService;
    }
 
	/**
	 * Resolves every collaborator once, as its singleton. This must run before any public method,
	 * because they all dereference catFactory, and the log methods also dereference efService.
	 */
	private void initialize()
	{
		routerService = getEventRouterService();
		loService = getLocalSystemService();
		meService = getMangeableElementService();
		efService = getEventFilterService();
		catFactory = USMSAuditCategoryFactory.getInstance();
	}

	public static final void setBundleContext(BundleContext bundleContext)
	{
		USMSAuditService.bundleContext = bundleContext;
	}
	
	final static BundleContext getBundleContext()
	{
		return bundleContext;
	}

	 /**
	  * True only when auditing is on globally and the named category is enabled in the factory. A
	  * null category gives false without asking the factory.
	  */
	 public boolean isAuditingEnabled(IAuditCategory category)
	  {
	      String methodName = "isAuditingEnabled";
	      logger.entering(CLASSNAME, methodName);
	      boolean test = isAuditingEnabled();
	      if (category != null)
	      {
	    	  return ( test && catFactory.isAuditingEnabled_cat(category.getName()) );
	      }
	      return false;
	  }
	  
	  /**
	   * Enables each category by name and then writes one AUDITING_ENABLED record naming them all.
	   * A null array is rejected with IllegalArgumentException. An empty array changes nothing and
	   * still audits an empty name list.
	   */
	  public void enableCategories(IAuditCategory[] categories)
	  {
	      String methodName = "enableCategories";
	      logger.entering(CLASSNAME, methodName);
	      if (categories == null)
	      {
	          throw new IllegalArgumentException("USMSAuditService<enableCategories>: categories == null");
	      }
	      ArrayList<String> successList = new ArrayList<String>();
	      for (int i = 0; i < categories.length; i++)
	      {
	          String cat = categories[i].getName();
	          catFactory.enableCategory(cat);
	          successList.add(cat);

	      }
	      String successString = successList.toString();
	      // Strips the brackets that List.toString adds. For example, "[Security, Login]" becomes
	      // "Security, Login", and an empty list "[]" becomes "".
	      String cats = successString.substring(1,successString.length()-1);
	      if (!restore)
	      {
	      String[] params = { cats };
	      auditConfigChanges("AUDITING_ENABLED", params);
	      }

	      logger.logp(Level.FINE, CLASSNAME, "enableCategories", "Changed audit log categories enabled", successString);
	      logger.exiting(CLASSNAME, methodName);
	  }
	  
	  /**
	   * Unlike enableCategories, this writes the audit record before any category is switched off.
	   * That way the record is still emitted when "System Configuration" itself is among the
	   * categories being disabled.
	   */
	  public void disableCategories(IAuditCategory[] categories)
	  {
	      String methodName = "disableCategories";
	      logger.entering(CLASSNAME, methodName);
	      if (categories == null)
	      {
	          throw new IllegalArgumentException("USMSAuditService<disableCategories>: categories == null");
	      }
	      ArrayList<String> successList = new ArrayList<String>();
	      for (int i = 0; i < categories.length; i++)
	      {
	    	  successList.add(categories[i].getName());
	      }
	      String successString = successList.toString();
	      String cats = successString.substring(1,successString.length()-1);
	      if (!restore)
	      {
		      String[] params = { cats };
		      auditConfigChanges("AUDITING_DISABLED", params);
	      }

	      // Disabling happens only after the record has been sent, so the order of these two steps
	      // matters.
	      for (int i = 0; i < categories.length; i++)
	      {
	          catFactory.disableCategory(categories[i].getName());
	      }
	      logger.logp(Level.FINE, CLASSNAME, "enableCategories", "Changed audit log categories enabled", successString);
	      logger.exiting(CLASSNAME, methodName);
	  }
 


	  /**
	   * Copies the factory's array of enabled categories into a new list, so callers can change
	   * the list without touching the factory's array.
	   */
	  public List<IAuditCategory> getAllEnabledCategories() 
	  {
	        String methodName = "getAllEnabledCategories";
	        logger.entering(CLASSNAME, methodName);
	        ArrayList<IAuditCategory> returnList = new ArrayList<IAuditCategory>();
	        USMSAuditCategory[] new_categories = catFactory.getenabledCategories();
	        for (int i = 0; i < new_categories.length; i++)
	        {
	        	USMSAuditCategory auditcat = new_categories[i];
	            returnList.add(auditcat);
	        }
	        logger.exiting(CLASSNAME, methodName);
	        return returnList;
   }

	  
	  
	  /**
	   * The disable record is sent before the flag flips, while auditing is still on, and it is
	   * sent even during a restore. The enable record is sent after the flip, because audit()
	   * refuses to record while auditing is globally off. The localized words come from the CLI
	   * auditing bundle for the default locale.
	   */
	  public void setAuditingEnabled(boolean enable)
	  {
	      ResourceBundle bundle = ResourceBundle.getBundle(DEFAULT_BUNDLE_NAME, Locale.getDefault());
	      boolean oldStatus = isAuditingEnabled();
	      // Audits only a real change from on to off. Calling it with false while already off
	      // records nothing.
	      if ((!enable) && oldStatus)
	      {
	          String[] params =  { bundle.getString("DISABLE")}; 
	          auditConfigChanges("GLOBAL_AUDITING_MODIFIED", params);
	      }
	      catFactory.setAuditingEnabled(enable);     
	      if (!restore)
	      {
		      // Likewise, only a change from off to on is recorded.
		      if (enable && !oldStatus)
		      {
		          String[] params = { bundle.getString("ENABLE") }; 
		          auditConfigChanges("GLOBAL_AUDITING_MODIFIED", params);
		      }
	      }
	  }

		/**
		 * Global switch only. Per-category state is checked by the overload that takes a category.
		 */
		public boolean isAuditingEnabled()
		{
			return catFactory.isAuditingEnabled();
		}
		
		/**
		 * Returns every registered category, enabled or not. isvalidcategory, deleteAuditLogs and
		 * restoreDefaultSettings rely on this as the full category list.
		 */
		public List<IAuditCategory> getAllCategories() 
		{
		        String methodName = "getAllCategories";
		        logger.entering(CLASSNAME, methodName);
		        ArrayList<IAuditCategory> returnList = new ArrayList<IAuditCategory>();
		        USMSAuditCategory[] new_categories = catFactory.getAllCategories();
		        for (int i = 0; i < new_categories.length; i++)
		        {
		        	USMSAuditCategory auditcat = new_categories[i];
		            returnList.add(auditcat);
		            logger.finest("In audit service enabled"+auditcat.isEnabled());
		        }
		        logger.exiting(CLASSNAME, methodName);
		        return returnList;
	 }
	/**
	 * Shuts down the audit service
	 */
	public void shutdown()
	{
		// Drops the singleton and the bundle context. An existing reference to this instance keeps
		// its collaborators, while getInstance will build a new one.
		acService = null;
		bundleContext = null;
		logger = Logger.getLogger(PACKAGE_NAME);
	}
	
    /**
     * Delegates entirely to the category factory.
     */
    public void delete()
    {
        catFactory.delete();   
    }

  
 
    /**
     * Looks the category up by name in the factory; there is no cache here.
     */
    public IAuditCategory getAuditCategory(String category_name)
    {
    	return catFactory.getCategory(category_name); 

    }
    
    /**
     * The action is resolved within the named category, so the same action name can map to
     * different actions in different categories.
     */
    public IAuditAction getAuditAction(String category_name, String action)
    {
    	return catFactory.getActionCategory(category_name, action); 
    }
    
    /**
     * Joins the items with the separator placed only between them. For example, {"a","b"} with ",
     * " gives "a, b". An empty array gives "", and a null array or null separator gives null.
     */
    String arrayToString(String[] a, String separator) {
        if ((a == null) || (separator == null)) {
        	return null;
        }
        StringBuilder result = new StringBuilder();
        if (a.length > 0) {
            result.append(a[0]);
            for (int i=1; i<a.length; i++) {
                result.append(separator);
                result.append(a[i]);
            }
        }
        return result.toString();
	}
    /**
     * Every requested category is validated before the log is read. The names are then
     * concatenated with no separator into checktype, and an event is kept when its component type
     * is a substring of that text. Example: Security and Login give "SecurityLogin", so a "Login"
     * event matches. A null array keeps every event the filter returns.
     */
    public List<IAuditRecord> getAuditLogs(IAuditCategory [] auditcategory, int numberOfMessages, Locale locale) throws AuditException
    {
    	    String methodName = "getAuditLogs";
    	    List<IEvent> events = new ArrayList<IEvent>(); 
    	    List<IAuditRecord> auditrecords = new ArrayList<IAuditRecord>();
    	    logger.entering(CLASSNAME, methodName);

    	    	IEventLogService eventLogService;
    	    	eventLogService = getEventLogService();
    	    	String checktype = ""; 
    	    	boolean somecatspe = false;
    	    	if (auditcategory != null)
    	    	{
    	    		for (int i = 0; i < auditcategory.length; i++)
    	    		{
    	    			// An unknown category name aborts with AuditException code 117 before any
    	    			// events are read.
    	    			if (!isvalidcategory(auditcategory[i].getName()))
    	    			{
    	    			     throw new AuditException("Not a valid audit categort specified", 117);  
    	    			}
    	    	checktype += auditcategory[i].getName();
    	    		}
   	    		// Set even for an empty array. checktype then stays "", so only an event with an
   	    		// empty component type can match, and no records are returned otherwise.
   	    		somecatspe = true;
    	    	}
    	    	logger.finest("some category has been sent"+checktype);

    	    	/*
    	    	 * Look up the "Audit Events" filter to read the audit events from the log
    	    	 */
                List<IEventFilter> filterList = efService.getFilters();
                // Picks the filter named exactly "Audit Events". If several share that name, the
                // last one wins. If none does, auditfilter stays null and is passed on as null.
                IEventFilter auditfilter = null;
                for (IEventFilter ef: filterList)
                {
                	if (ef.getName().equals("Audit Events"))
                	{
                		auditfilter = ef;
                	}
                }
      	// Reads the log in the caller's locale through the audit filter. Category selection is
      	// done afterwards in memory.
      	List<IEvent> allevents = eventLogService.getEvents(locale, 0, 0, auditfilter, null);
   
      	logger.finest("All Events size"+ allevents.size());
    	for (IEvent e: allevents)
    	{ 	
   
           	if (somecatspe)
        	{
    	    	logger.finest("category specified   "+e.getComponentType());
        		if (checktype.contains(e.getComponentType()))
        		{
        			events.add(e);
        		}   	    	 
        	}
        	else
        	{
        		events.add(e);
        	}
    	}
    	logger.finest("Audit Events size" + events.size());
    	if (events != null)

    	{
    			for (IEvent e : events)
    			{
    	 		     // Each kept event becomes a record carrying its text, component type, sender,
    	 		     // element ID and generation date, in the order the log returned them.
    	 		     IAuditRecord record = new USMSAuditRecord(e.getText(), e.getComponentType(), e.getSender(), e.getMEID(), e.getGeneratedDate());
      			 auditrecords.add(record);
    			}
    	}
    	List<IAuditRecord> returnauditrecords = new ArrayList<IAuditRecord>();
    	// A positive count keeps only the newest records, taken from the end of the list. For
    	// example, 10 records and a count of 3 give subList(7, 10). A count of zero or less, or
    	// one at least as large as the list, returns every record.
    	if ((auditrecords != null) && (numberOfMessages > 0))
    	{
    		if (auditrecords.size() >= numberOfMessages)
    		{	
    			int lastindex = auditrecords.size();
    			// subList returns a view backed by auditrecords, not a copy.
    			returnauditrecords = auditrecords.subList(lastindex-numberOfMessages, lastindex);
    		}
    		else
    		{
    			returnauditrecords = auditrecords;
    		}
    	}
    	else
    	{
    		returnauditrecords = auditrecords;
    	}
    	logger.exiting(CLASSNAME, methodName);

      	return returnauditrecords;
    }   
    
    /**
     * Compares exactly and case-sensitively against every registered category name. A null name
     * never matches.
     */
    private boolean isvalidcategory(String name)
    {
    	List<IAuditCategory> categories = getAllCategories();
    	for (int i =0; i < categories.size(); i++)
    	{
    		if (categories.get(i).getName().equals(name))
    		{
    			return true;
    		}
    	}
    	return false;
    }

    
    /**
     * Chooses events the same way as getAuditLogs, but checktype here is List.toString, for
     * example "[Security, Login]". With a null array, the list holds every category name only for
     * the audit record below. Every event the filter returns is then deleted, whatever its type.
     */
    public void deleteAuditLogs(IAuditCategory[] auditcategory) throws AuditException
    {
    	    String methodName = "deleteAuditLogs";
    	    List<IEvent> events = new ArrayList<IEvent>(); 
    	    ArrayList<String> catList = new ArrayList<String>(); 
    	    logger.entering(CLASSNAME, methodName);


    	IEventLogService eventLogService = getEventLogService();
    	boolean somecatspe = false;
    	if (auditcategory != null)
    	{
    		for (int i = 0; i < auditcategory.length; i++)
    		{
    			if (!isvalidcategory(auditcategory[i].getName()))
    			{
    			     throw new AuditException("Not a valid audit categort specified", 117);  
    			}
    			catList.add(auditcategory[i].getName());
    		}
    		somecatspe = true;
    	}
    	else
    	{
    		List<IAuditCategory> all = getAllCategories();
    		for (IAuditCategory cat :all)
    		{
    			catList.add(cat.getName());
    		}
    	}
    	// The brackets and ", " separators are part of this string, so the substring test runs
    	// against text such as "[Security, Login]".
    	String checktype = catList.toString();
    	if (somecatspe)
    	{
    	logger.finest("some category has been sent"+checktype);
    	}
    	/*
    	 * Look up the "Audit Events" filter to read the audit events from the log
    	 */
        List<IEventFilter> filterList = efService.getFilters();
        IEventFilter auditfilter = null;
        for (IEventFilter ef: filterList)
        {
        	if (ef.getName().equals("Audit Events"))
        	{
        		auditfilter = ef;
        	}
        }
    	// Uses the default locale, because deletion needs no localized text.
    	List<IEvent> allevents = eventLogService.getEvents(Locale.getDefault(), 0, 0, auditfilter, null);
    	logger.finest("All Events size"+ allevents.size());
    	for (IEvent e: allevents)
    	{    
    		if (somecatspe)
    		{
    			logger.finest("category specified   "+e.getComponentType());
    			if (checktype.contains(e.getComponentType()))
    			{
    				events.add(e);
    			}   	    	 
    		}
    		else
    		{
    			events.add(e);
    		}
    	}
    	logger.finest("Audit  Events :" + events.size() +" will be deleted");

    	// Deletes events one by one. A failure inside deleteEvent stops the loop and leaves the
    	// remaining events in place.
    	for (IEvent e : events)
    	{
    		eventLogService.deleteEvent(e);
    	}
    	// The bracket-stripped list is audited after the deletion, so this new AUDIT_LOGS_DELETED
    	// record is not among the events removed by this call.
    	String cats = checktype.substring(1,checktype.length()-1);
	      String[] params = { cats };
	      auditConfigChanges("AUDIT_LOGS_DELETED", params);

	      logger.exiting(CLASSNAME, methodName);

   
    }   
    
    /**
     * Maps names case-insensitively: FATAL 0, CRITICAL 1, MINOR 2, WARNING 3, HARMLESS 4, UNKNOWN
     * 5. Any other name falls back to 4. The string must not be null, because compareToIgnoreCase
     * is called on it.
     */
    private short getSev(String severity)
    {
    	short sev =4 ;
    	if (severity.compareToIgnoreCase("FATAL")==0)
    			{
    				sev = 0;
    			}
    	else if (severity.compareToIgnoreCase("CRITICAL")==0)
    							{
    								sev = 1;
    							}
    	else if (severity.compareToIgnoreCase("MINOR")==0)
			{
				sev = 2;
			}
    	else if (severity.compareToIgnoreCase("WARNING")==0)
			{
				sev = 3;
			}
    	else if (severity.compareToIgnoreCase("HARMLESS")==0)
			{
				sev = 4;
			}
    	else if (severity.compareToIgnoreCase("UNKNOWN")==0)
			{
				sev = 5;
			}
    	return sev;
    }
    
    
    /**
     * Records an action on behalf of a host known by element ID. The host's DisplayName becomes
     * the sender, or the local system's when the host element is not found. The event is queued
     * only when one of these resolves to an element ID. The order of the checks decides which
     * exception the caller gets.
     */
    public void audit(IAuditCategory category, IAuditAction action, String user, long hostmeid, String... parms) throws AuditException 
    {
    	String methodName = "audit";
        logger.entering(CLASSNAME, methodName);
    	// A null action is reported first (code 115), even when the category is also null. A null
    	// category alone gives code 114.
    	if ( (category == null) || (action == null) )
    	{
    	     if (action == null)
    	     {
    			throw new AuditException("Audit Action is NULL", 115);   	    	     	
    	     }
    	     else
    	     {
    			throw new AuditException("Audit Category is NULL", 114);   	    	     		
    	     }
    	}
    	
    	// Looked up before the checks, because the second check needs containsAction. The category
    	// name must exist in the factory, or auditcat is null there.
    	USMSAuditCategory auditcat = catFactory.getCategory(category.getName());

	    // Code 118 means auditing is off globally. Code 119 means the category is disabled or the
	    // action is not one of its actions.
	    if (!isAuditingEnabled())
	    {
	    	 throw new AuditException("Auditing is not enabled", 118); 
	    }
	
	    else if ((!isAuditingEnabled(category))  || (!auditcat.containsAction(action.getName())))
	    {
	    	 throw new AuditException("Auditing for category is not enabled or action is not valid for category", 119);
	     } 
	    
	    else {
	        logger.finest("auditing is enabled & category contains action");
	        String comptype = category.getName();
	        String compinstance = null;
    	    // The event carries the category name as component type, no component instance, and
    	    // the category's plugin ID. Severity and text are set on it further down.
    	    AuditEvent genevent = new AuditEvent(AuditHelper.AUDIT_COMPONENT_CATEGORY, comptype, compinstance, (short) 0, -1L, 128,auditcat.getPluginId(),action.getResourceBundle(), action.getName());
    	    IAuditAction queryaction = getAuditAction(category.getName(), action.getName());    	    
    	    String rb = null;
   	    
    	    // Prefers the resource bundle registered on the factory's copy of the action, and
    	    // falls back to the category's bundle location.
    	    if ((queryaction != null) && (queryaction.getResourceBundle() != null))
    	    {
    	    	 rb = queryaction.getResourceBundle();
    	    }
    	    else
    	    {
    	    	rb = auditcat.getResourceBundleLocation();
    	    }
    	    // queryaction is dereferenced from here on, so the action must be registered under
    	    // this category in the factory, not just passed in.
    	    logger.finest("In audit "+category.getName() + "action: "+queryaction.getName() + "  RB "+rb+" User"+ user);


    	    // The action's severity name replaces the event's initial severity, using the mapping
    	    // in getSev.
    	    genevent.setSeverity(getSev(queryaction.getSeverity()));
    	    genevent.setTextKeywordAndBundleName(action.getName(), rb);
    	    genevent.setTextTemplate(action.getName());
    	    genevent.setSubVars(parms);
    	    if (parms != null)
    	    {
    	       logger.finest("In audit parms"+parms.length);
     	       
     	    	for (int i=0; i<parms.length; i++)
     	    	{	
     	    		logger.finest(parms[i]);
     	    		
     	    	}
    	    }
     	    List<Long> oidsList = new ArrayList<Long>();
    	    oidsList.add(hostmeid);
    	    // Looks up a single ID and uses the first entry. A null entry means the host element
    	    // was not found and triggers the local-system fallback.
    	    List<IManageableElement> manageableElementList = meService.getByID(oidsList);
    	    IManageableElement manageableElement = manageableElementList.get(0);
    	    long meid = -1L;
    	    String name = null;
    	    if (manageableElement != null)
    	    {
    	    	meid = hostmeid;
        		// The element must be an IManageableEndpoint for this cast to succeed. A missing
        		// DisplayName leaves the sender name null.
        		Property propName = ((IManageableEndpoint) manageableElement).getProperty("DisplayName", Locale.getDefault());
        		if (propName != null)
        		{
        			name = propName.getValue();
        		}
    	    	
    	    }
    	    // Host element not found: fall back to the local system as sender
    	    else
    	    {
    	    	if (loService != null)
    	    	{
    	    		IManageableEndpoint manageableEndpoint = loService.getEndpoint();
    	    		if (manageableEndpoint !=null)
    	    		{
    	    		// The local endpoint's own ID replaces the unresolved host ID, so the event is
    	    		// attributed to the local system.
    	    		meid = loService.getEndpointID();
    	    		Property propName = manageableEndpoint.getProperty("DisplayName", Locale.getDefault());
        			if (propName != null)
        		{
        			name = propName.getValue();
        		}
     	    	}
    	    		
    	    	}
    	      }
   
    	    logger.finest("In audit meid"+meid);
    		
    		logger.finest("In audit sender name"+name);
	    	// -1 means neither the host nor the local endpoint was resolved. The event then keeps
	    	// the ID from its constructor and gets no sender.
	    	if (meid != -1L)
	    	{
	    		genevent.setMEID(meid);
	    		genevent.setSender(name);
	    	}
	    	genevent.addDetail(new USMSEventDetail("UserID", user));
	    	// The Address detail carries the resolved display name, which may be null, not the
	    	// numeric host ID.
	    	genevent.addDetail(new USMSEventDetail("Address", name));
	
	   
	    	genevent.setDate(new Date(System.currentTimeMillis()));
	    	logger.finest("Will log the audit event");


	    	// Queued only when an element ID was resolved. Otherwise the call returns without an
	    	// exception and nothing is recorded.
	    	if (routerService != null)
	    	{				
		    		if (meid != -1L)
		    		{
		    			routerService.queueEvent(genevent);
		    		}
	    	}
	 	logger.exiting(CLASSNAME, methodName);
    	}

    }



    /**
     * Records an action for a host known by name. Here the local endpoint is tried first. Only
     * when it is unavailable does the host name become the sender, with its element ID looked up
     * by display name. Validation and exception codes match the element-ID variant.
     */
    public void audit(IAuditCategory category, IAuditAction action, String user, String host, String... parms) throws AuditException 
    {
    	String methodName = "audit";
        logger.entering(CLASSNAME, methodName);
    	if ( (category == null) || (action == null) )
    	{
    	     if (action == null)
    	     {
    			throw new AuditException("Audit Action is NULL", 115);   	    	     	
    	     }
    	     else
    	     {
    			throw new AuditException("Audit Category is NULL", 114);   	    	     		
    	     }
    	}
    	
    	USMSAuditCategory auditcat = catFactory.getCategory(category.getName());

	    if (!isAuditingEnabled())
	    {
	    	 throw new AuditException("Auditing  is not enabled", 118); 
	    }
	
	    else if ((!isAuditingEnabled(category))  || (!auditcat.containsAction(action.getName())))
	    {
	    	 throw new AuditException("Auditing for category is not enabled or action is not valid for category", 119);
	     } 
	    
	    else {
	        logger.finest("auditing is enabled & category contains action");
	        String comptype = category.getName();
	        String compinstance = null;
    	    DefaultEvent genevent = new AuditEvent(AuditHelper.AUDIT_COMPONENT_CATEGORY, comptype, compinstance, (short) 0, -1L, 128,auditcat.getPluginId(),action.getResourceBundle(), action.getName());

    	    IAuditAction queryaction = getAuditAction(category.getName(), action.getName());    	    
    	    String rb = null;
   	    
    	    if ((queryaction != null) && (queryaction.getResourceBundle() != null))
    	    {
    	    	 rb = queryaction.getResourceBundle();
    	    }
    	    else
    	    {
    	    	rb = auditcat.getResourceBundleLocation();
    	    }
    	    logger.finest("In audit "+category.getName() + "action: "+queryaction.getName() + "  RB "+rb+" User "+ user+ " Host "+ host);
    	    
     	    genevent.setSubVars(parms);
     	    if (parms != null)
    	    {
    	       logger.finest("In audit parms"+parms.length);
     	       
     	    	for (int i=0; i<parms.length; i++)
     	    	{	
     	    		logger.finest(parms[i]);
     	    		
     	    	}
    	    }
     	   
     	    
    	    genevent.setTextKeywordAndBundleName(action.getName(), rb);
    	    genevent.setTextTemplate(action.getName());
    	    genevent.setSubVars(parms);

    	    List<IManageableElement> listme = null;
    	// Builds a query for an endpoint whose DisplayName equals the host. For example, host
    	// "srv1" gives "DisplayName == 'srv1' && ElementType == '<endpoint interface name>'".
    	String queryString = "DisplayName == '" + host + "'"+" && "+"ElementType"+" == '"+IManageableEndpoint.class.getName()+"'";
        ResourceListCriteria resLC = new ResourceListCriteria("System", null, queryString);
        ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
        rcc.addResourceListCriteria(resLC);
        long meid = -1L;
        String name = null;
        // When the local endpoint resolves, its ID and display name win, and the query built above
        // is not run.
        if (loService != null)
   	    {
	    	IManageableEndpoint manageableEndpoint = loService.getEndpoint();
	    	if (manageableEndpoint !=null)
	    	{
	    		meid = loService.getEndpointID();
	    		Property propName = manageableEndpoint.getProperty("DisplayName", Locale.getDefault());
    			if (propName != null)
    			{
    				name = propName.getValue();
    			}
	    	}
   	    }
	    
   	   
	    	if (meid != -1L)
	    	{
	    		genevent.setMEID(meid);
	    		genevent.setSender(name);
	        	logger.finest("In audit meid"+meid);
        		logger.finest("In audit sender name"+name);
	    	}
	    	else
	    	{
	    		genevent.setSender(host);
	            long hostmeid = -1L;
	    	    if (meService != null)
	    	    {
	    	    	try {
	    	    		// A lookup failure is logged at SEVERE and leaves listme null, so the
	    	    		// element ID stays -1.
	    	    		listme = meService.getByCriteria(rcc);
	    	    	} catch (MessageException e) {
	    	    		String msg = "Error getting by criteria: " + rcc;
	    	    		logger.logp(Level.SEVERE, PACKAGE_NAME, methodName, msg, e);
	    	    	}
	    	    	// Exactly one match is required. No match or several matches leave the ID at
	    	    	// -1, which is still set on the event.
	    	    	if (listme != null && listme.size() == 1)
	    	    	{
	    	    		hostmeid = listme.get(0).getObjectID();
	    	        	logger.finest("In audit meid"+listme.get(0).getObjectID());
	    	    		
	    	    	}
	    	    }
	    	    genevent.setMEID(hostmeid);
	    	} 	
	    	
	    	genevent.setSeverity(getSev(queryaction.getSeverity()));

	    	genevent.addDetail(new USMSEventDetail("UserID", user));
	    	// The Address detail carries the host string given by the caller, even when the local
	    	// system is the sender.
	    	genevent.addDetail(new USMSEventDetail("Address", host));
	
	   
	    	genevent.setDate(new Date(System.currentTimeMillis()));
	    	logger.finest("Now can generate audit event  "+user+ "  "+host);


	    	if (routerService != null)
	    	{				
		    		// Unlike the element-ID variant, the test here is on host: a null host drops
		    		// the event, even when the local endpoint was resolved.
		    		if (host != null)
		    		{
		    	routerService.queueEvent(genevent);
		    		}
	    	}
	    	logger.exiting(CLASSNAME, methodName);
    	}
    }

    /**
     * Takes the user and the caller's host name from SecurityContext. A context without an address
     * gives a null host, which makes the delegate skip queuing.
     */
    public void audit(IAuditCategory category, IAuditAction action, String... parms) throws AuditException 
    {
        String host = SecurityContext.getAddress() != null ? SecurityContext.getAddress().getHostName() : null;
        String usr = SecurityContext.getCurrent();
        audit(category, action, usr, host, parms);
    }

 
    /**
     * Same flow as the host-name variant, plus a "Requested Systems" detail. Its details are
     * attached right after the event is built, before the sender and element ID are set.
     */
    public void audit(IAuditCategory category, IAuditAction action, String user, String host, String[] requestedsystems, String... parms) throws AuditException 
    {
    	String methodName = "audit";
        logger.entering(CLASSNAME, methodName);
    	if ( (category == null) || (action == null) )
    	{
    	     if (action == null)
    	     {
    			throw new AuditException("Audit Action is NULL", 115);   	    	     	
    	     }
    	     else
    	     {
    			throw new AuditException("Audit Category is NULL", 114);   	    	     		
    	     }
    	}
    	
    	USMSAuditCategory auditcat = catFactory.getCategory(category.getName());

	    if (!isAuditingEnabled())
	    {
	    	 throw new AuditException("Auditing  is not enabled", 118); 
	    }
	
	    else if ((!isAuditingEnabled(category))  || (!auditcat.containsAction(action.getName())))
	    {
	    	 throw new AuditException("Auditing for category is not enabled or action is not valid for category", 119);
	     } 
	    
	    else {
	        logger.finest("auditing is enabled & category contains action");
	        String comptype = category.getName();
	   
			List<IEventDetail> eventdetails = new ArrayList<IEventDetail>();
			if (requestedsystems != null)
			{
				String request = "Requested Systems";
				String systems = "";
				for (int i=0; i < requestedsystems.length; i++)
				{
					// Each system name is followed by two spaces. For example, {"a","b"} gives "a
					// b  ". An empty array gives an empty value, while a null array adds no detail
					// at all.
					systems += requestedsystems[i]+"  ";
				}
				eventdetails.add(new USMSEventDetail(request, systems));
				
			}
			
	    	String compinstance = null;
	    	DefaultEvent genevent = new AuditEvent(AuditHelper.AUDIT_COMPONENT_CATEGORY, comptype, compinstance, (short) 0, -1L, 128,auditcat.getPluginId(),action.getResourceBundle(), action.getName());
	    	genevent.setSubVars(parms);
	    	genevent.addDetailList(eventdetails);
	    	
    	    IAuditAction queryaction = getAuditAction(category.getName(), action.getName());    	    
    	    String rb = null;

    	    if ((queryaction != null) && (queryaction.getResourceBundle() != null))
    	    {
    	    	 rb = queryaction.getResourceBundle();
    	    }
    	    else
    	    {
    	    	rb = auditcat.getResourceBundleLocation();
    	    }
    	    logger.finest("In audit "+category.getName() + "action: "+queryaction.getName() + "  RB "+rb+" USer "+ user + "  Host "+ host);
    	    

    	    if (parms != null)
    	    {
    	       logger.finest("In audit parms"+parms.length);
     	       
     	    	for (int i=0; i<parms.length; i++)
     	    	{	
     	    		logger.finest(parms[i]);
     	    		
     	    	}
    	    }
     	    
    	    genevent.setTextKeywordAndBundleName(action.getName(), rb);
    	    genevent.setTextTemplate(action.getName());
    	    genevent.setSubVars(parms);

    	    List<IManageableElement> listme = new ArrayList<IManageableElement>();
    	    String queryString = "DisplayName == '" + host + "'"+" && "+"ElementType"+" == '"+IManageableEndpoint.class.getName()+"'";
    	    ResourceListCriteria resLC = new ResourceListCriteria("System", null, queryString);
    	    ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
    	    rcc.addResourceListCriteria(resLC);
    	     long meid = -1L;
    	     
    	     String name = null;
    	     if (loService != null)
    		    {
    		    	IManageableEndpoint manageableEndpoint = loService.getEndpoint();
    		    	if (manageableEndpoint !=null)
    		    	{
    		    		meid = loService.getEndpointID();
    		    		Property propName = manageableEndpoint.getProperty("DisplayName", Locale.getDefault());
    	    			if (propName != null)
    	    			{
    	    				name = propName.getValue();
    	    			}
    		    	}
    		    }
    	     // Severity is set before the sender is chosen here. The order has no effect on the
    	     // result, because these setters do not read one another.
    	     genevent.setSeverity(getSev(queryaction.getSeverity()));

    	     if (meid != -1L)
    	     {
    	    	 genevent.setMEID(meid);
    	    	 genevent.setSender(name);
    	    	 logger.finest("In audit meid"+meid);

         		logger.finest("In audit sender name"+name);

    	    	 
    	     }
    	     else
    	     {
    	    	 genevent.setSender(host);
    	            long hostmeid = -1L;
    		    if (meService != null)
    		    {
    		    	try {
    		    		listme = meService.getByCriteria(rcc);
    		    	} catch (MessageException e) {
    		    		String msg = "Error getting by criteria: " + rcc;
    		    		logger.logp(Level.SEVERE, PACKAGE_NAME, methodName, msg, e);
    		    	}
    		    	// Exactly one endpoint must match the host name. Otherwise the event gets ID
    		    	// -1 and the host string as sender.
    		    	if (listme != null && listme.size() == 1)
    		    	{
    		    		hostmeid = listme.get(0).getObjectID();
    		    	}
    		    }
    		    genevent.setMEID(hostmeid);
    	     }
    	    genevent.addDetail(new USMSEventDetail("UserID", user));
    	    genevent.addDetail(new USMSEventDetail("Address", host));
    	    genevent.setDate(new Date(System.currentTimeMillis()));
    	    logger.finest("In audit, queuing audit event now " + user +"  "+ host);

    	    if (routerService != null)
    	    {				
    	    	// As in the other host-name variants, a null host means the event is built but
    	    	// never queued.
    	    	if (host != null)
    	    	{
    	    		routerService.queueEvent(genevent);
    	    	}
    	    }
    	    logger.exiting(CLASSNAME, methodName);
	    }
    } 

    /**
     * Takes the user and host from SecurityContext and passes the requested systems through
     * unchanged.
     */
    public void audit(IAuditCategory category, IAuditAction action, String[] requestedsystems, String... parms) throws AuditException 
    {
        String host = SecurityContext.getAddress() != null ? SecurityContext.getAddress().getHostName() : null;
        String usr = SecurityContext.getCurrent();
         audit(category, action, usr, host, requestedsystems, parms);
    }
    
    /**
     * The policy is kept as properties text under MGMT_CONFIG_KEY in the "Audit" persistent
     * storage that also holds the global enabled flag.
     */
    public AuditMgmtPolicy getAuditMgmtConfig()
    {
        try {
            // The storage is opened for this read only and closed in the finally block, even when
            // parsing fails.
            IPersistentStorage ps = USMSPersistenceService.getInstance().getPersistentStorage(USMSAuditCategoryFactory.PERSISTENTID);
            ps.open();
            try {
                // A key with no data means no policy was ever stored, and the caller gets null.
                if (ps.length(MGMT_CONFIG_KEY) == 0) return null;
                Properties p = new Properties();
                p.load(new ByteArrayInputStream(ps.readData(MGMT_CONFIG_KEY)));
                // Both integers must be present and numeric. setAuditMgmtConfig always writes
                // maxno_recs and port. The text fields may be missing and are then returned as
                // null.
                return new AuditMgmtPolicy(Boolean.parseBoolean(p.getProperty("syslog_en")),
                        Boolean.parseBoolean(p.getProperty("audit_en")), Integer.parseInt(p.getProperty("maxno_recs")),
                        p.getProperty("sysloghost"), p.getProperty("protocol"), p.getProperty("cacertloc"),
                        p.getProperty("syscertloc"), Integer.parseInt(p.getProperty("port")));
            } finally {
                ps.close();
            }
        } catch (PersistentStorageException | IOException e) {
            // Storage and read failures are not passed on. They are logged at FINE, and the caller
            // sees the same null as for "no policy".
            logger.logp(Level.FINE, CLASSNAME, "getAuditMgmtConfig", "cannot read the audit policy", e);
            return null;
        }
    }

    /**
     * Sends the line as a syslog message (facility log audit, severity informational) to the host
     * and port of the policy, over TCP when its protocol says so, else over UDP.
     */
    public void sendAuditTosyslog(String auditMessage)
    {
        AuditMgmtPolicy config = getAuditMgmtConfig();
        // Nothing is sent when there is no policy, syslog is switched off, or the host is null or
        // empty.
        if (config == null || !config.getsyslog_en() || config.getsysloghost() == null || config.getsysloghost().length() == 0)
            return;
        // The priority is facility times 8 plus severity: 13 × 8 + 6 = 110. The trailing newline
        // ends the message when it is sent over a TCP stream.
        byte[] data = ("<110>" + auditMessage + "\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
        try {
            // Protocol matching ignores case. Any other value, including null, sends over UDP.
            if ("TCP".equalsIgnoreCase(config.getProtocol())) {
                // A new connection is opened for each message and closed by try-with-resources
                // once it is written.
                try (java.net.Socket socket = new java.net.Socket(config.getsysloghost(), config.getport())) {
                    socket.getOutputStream().write(data);
                }
            } else {
                try (java.net.DatagramSocket socket = new java.net.DatagramSocket()) {
                    socket.send(new java.net.DatagramPacket(data, data.length,
                            java.net.InetAddress.getByName(config.getsysloghost()), config.getport()));
                }
            }
        } catch (IOException e) {
            // Send failures are logged at WARNING and swallowed, so auditing continues when the
            // syslog host cannot be reached.
            logger.logp(Level.WARNING, CLASSNAME, "sendAuditTosyslog", "cannot send the audit record to " + config.getsysloghost(), e);
        }
    }

    /**
     * Writes the whole policy under MGMT_CONFIG_KEY, replacing any earlier one. Booleans and
     * integers are always written, while null text fields are left out.
     */
    public void setAuditMgmtConfig(AuditMgmtPolicy config)
    {
        Properties p = new Properties();
        p.setProperty("syslog_en", String.valueOf(config.getsyslog_en()));
        p.setProperty("audit_en", String.valueOf(config.getaudit_en()));
        p.setProperty("maxno_recs", String.valueOf(config.getmaxno_recs()));
        p.setProperty("port", String.valueOf(config.getport()));
        String[][] texts = { { "sysloghost", config.getsysloghost() }, { "protocol", config.getProtocol() },
                { "cacertloc", config.getCacertloc() }, { "syscertloc", config.getsyscertloc() } };
        // Properties refuses null values, so a null text field is simply omitted and reads back as
        // null.
        for (String[] t : texts)
            if (t[1] != null) p.setProperty(t[0], t[1]);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            p.store(out, null);
            IPersistentStorage ps = USMSPersistenceService.getInstance().getPersistentStorage(USMSAuditCategoryFactory.PERSISTENTID);
            ps.open();
            try {
                // The properties text is written under the single key that getAuditMgmtConfig
                // reads. Failures are logged at WARNING and not passed on.
                ps.writeData(MGMT_CONFIG_KEY, out.toByteArray());
            } finally {
                ps.close();
            }
        } catch (PersistentStorageException | IOException e) {
            logger.logp(Level.WARNING, CLASSNAME, "setAuditMgmtConfig", "cannot store the audit policy", e);
        }
    }

    /**
     * Turns global auditing on, enables only the category named "Security" and disables every
     * other category. The restore flag keeps these steps from writing their own change records, so
     * the restore is audited once.
     */
    public void restoreDefaultSettings()
    {
    	restore = true;
    	setAuditingEnabled(true);      
    	String[] params = new String[0];
        // Sent before the categories are changed, while "System Configuration" may still be
        // enabled, since the loop below disables it.
        auditConfigChanges("AUDITING_DEFAULT_RESTORED", params);
        List<IAuditCategory> all_list = getAllCategories();
        for (IAuditCategory cat : all_list)
        {
            // Each category is changed through the one-element array form of the public methods,
            // so the factory sees one change at a time.
            IAuditCategory[] res = { cat };
        	if (cat.getName().equals("Security"))
        	{
        		enableCategories(res);
        	}
        	else
        	{
        		disableCategories(res);
        	}

        }
       // Cleared only when the loop completes. Until then, enable and disable calls on this
       // instance write no change records.
       restore = false;  
    }

	/**
	 * Audits a configuration change under "System Configuration", using the user and host from
	 * SecurityContext. Any AuditException, such as auditing being off or the action missing, is
	 * swallowed and logged at FINE, so configuration changes do not fail because of auditing.
	 */
	private void auditConfigChanges(String action,  String... params) 
    {
    	IAuditCategory auditCategory = getAuditCategory("System Configuration");
		IAuditAction auditAction = getAuditAction("System Configuration",action);
		try {
			if (logger.isLoggable(Level.FINEST))
			{
	 			logger.finest("Audit record being sent for category: System Configuration & action: "+action);
			}
			audit(auditCategory, auditAction, params);
		}
		
		catch (AuditException exception)
		{
			if (logger.isLoggable(Level.FINE))
			{
				logger.fine("Unable to send message to audit: " + exception.toString());
			}
		}
		
    	

    }

    /**
     * The helpers below each return the singleton of a kernel service. initialize stores them,
     * except the event log service, which is fetched on each log read or delete.
     */
    private IEventRouterService getEventRouterService()
    {
        IEventRouterService mIService = USMSEventRouterService.getInstance();

        return mIService;

    }
    
    private IEventFilterService getEventFilterService()
    {
    	return USMSEventFilterService.getInstance();
    }
    
    private IEventLogService getEventLogService()
    {
     	return USMSEventLogService.getInstance();
    }

	private IManageableElementService getMangeableElementService()
	{
		IManageableElementService mIServiceme = USMSManageableElementService.getInstance();

        return mIServiceme;		
	}
	
	private ILocalSystemService getLocalSystemService()
	{
		ILocalSystemService mIServiceme = USMSLocalSystemService.getInstance();

        return mIServiceme;		
	}

	/**
	 * The same flow as the host-name variant, with the user and host taken from SecurityContext.
	 * In addition, the condition type and value are stored on the event before it is queued.
	 */
	public void audit(String conditiontype, String conditionvalue, IAuditCategory category, IAuditAction action, String... parms) throws AuditException 
	{
		   String methodName = "audit";
	        logger.entering(CLASSNAME, methodName);
	        String host = SecurityContext.getAddress() != null ? SecurityContext.getAddress().getHostName() : null;
	        String user = SecurityContext.getCurrent();
			    
	    	if ( (category == null) || (action == null) )
	    	{
	    	     if (action == null)
	    	     {
	    			throw new AuditException("Audit Action is NULL", 115);   	    	     	
	    	     }
	    	     else
	    	     {
	    			throw new AuditException("Audit Category is NULL", 114);   	    	     		
	    	     }
	    	}
	    	
	    	USMSAuditCategory auditcat = catFactory.getCategory(category.getName());

		    if (!isAuditingEnabled())
		    {
		    	 throw new AuditException("Auditing  is not enabled", 118); 
		    }
		
		    else if ((!isAuditingEnabled(category))  || (!auditcat.containsAction(action.getName())))
		    {
		    	 throw new AuditException("Auditing for category is not enabled or action is not valid for category", 119);
		     } 
		    
		    else {
		        logger.finest("auditing is enabled & category contains action");
		        String comptype = category.getName();
		        String compinstance = null;
	    	    DefaultEvent genevent = new AuditEvent(AuditHelper.AUDIT_COMPONENT_CATEGORY, comptype, compinstance, (short) 0, -1L, 128,auditcat.getPluginId(),action.getResourceBundle(), action.getName());

	    	    IAuditAction queryaction = getAuditAction(category.getName(), action.getName());    	    
	    	    String rb = null;

	    	    if ((queryaction != null) && (queryaction.getResourceBundle() != null))
	    	    {
	    	    	 rb = queryaction.getResourceBundle();
	    	    }
	    	    else
	    	    {
	    	    	rb = auditcat.getResourceBundleLocation();
	    	    }
	    	    logger.finest("In audit "+category.getName() + "action: "+queryaction.getName() + "  RB "+rb+" User "+ user + " Host "+ host);
	    	    
	    	    genevent.setSubVars(parms);
	    	    if (parms != null)
	    	    {
	    	       logger.finest("In audit parms"+parms.length);
	     	       
	     	    	for (int i=0; i<parms.length; i++)
	     	    	{	
	     	    		logger.finest(parms[i]);
	     	    		
	     	    	}
	    	    }
	     	    
	    	    genevent.setTextKeywordAndBundleName(action.getName(), rb);
	    	    genevent.setTextTemplate(action.getName());
	    	    genevent.setSubVars(parms);

	    	    List<IManageableElement> listme = null;
	    	// The query is built as in the host-name variant, and it is run only when the local
	    	// endpoint cannot be resolved.
	    	String queryString = "DisplayName == '" + host + "'"+" && "+"ElementType"+" == '"+IManageableEndpoint.class.getName()+"'";
	        ResourceListCriteria resLC = new ResourceListCriteria("System", null, queryString);
	        ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
	        rcc.addResourceListCriteria(resLC);
	        long meid = -1L;
	        String name = null;
	        if (loService != null)
	   	    {
		    	IManageableEndpoint manageableEndpoint = loService.getEndpoint();
		    	if (manageableEndpoint !=null)
		    	{
		    		meid = loService.getEndpointID();
		    		Property propName = manageableEndpoint.getProperty("DisplayName", Locale.getDefault());
	    			if (propName != null)
	    			{
	    				name = propName.getValue();
	    			}
		    	}
	   	    }
		    
	   	   
		    	if (meid != -1L)
		    	{
		    		genevent.setMEID(meid);
		    		genevent.setSender(name);
		        	logger.finest("In audit meid"+meid);
	        		logger.finest("In audit sender name"+name);
		    	}
		    	else
		    	{
		    		genevent.setSender(host);
		            long hostmeid = -1L;
		    	    if (meService != null)
		    	    {
		    	    	try {
		    	    		listme = meService.getByCriteria(rcc);
		    	    	} catch (MessageException e) {
		    	    		String msg = "Error getting by criteria: " + rcc;
		    	    		logger.logp(Level.SEVERE, PACKAGE_NAME, methodName, msg, e);
		    	    	}
		    	    	if (listme != null && listme.size() == 1)
		    	    	{
		    	    		hostmeid = listme.get(0).getObjectID();
		    	        	logger.finest("In audit meid"+listme.get(0).getObjectID());
		    	    		
		    	    	}
		    	    }
		    	    // Set whether or not the lookup succeeded. -1 stands for no single matching
		    	    // endpoint.
		    	    genevent.setMEID(hostmeid);
		    	} 	
		    	
		    	genevent.setSeverity(getSev(queryaction.getSeverity()));

		    	genevent.addDetail(new USMSEventDetail("UserID", user));
		    	genevent.addDetail(new USMSEventDetail("Address", host));
		
		    	genevent.setDate(new Date(System.currentTimeMillis()));
		    	// The condition type and value are copied onto the event as given. Null values are
		    	// passed through unchanged.
		    	genevent.setConditionType(conditiontype);
		    	genevent.setConditionValue(conditionvalue);

		    	logger.finest("Now can generate audit event  "+user+ "  "+host+" condtype"+conditiontype+"  condval  "+conditionvalue);


		    	if (routerService != null)
		    	{				
			    		// A null host from SecurityContext means the event is built but not
			    		// queued.
			    		if (host != null)
			    		{
			    	routerService.queueEvent(genevent);
			    		}
		    	}
		    	logger.exiting(CLASSNAME, methodName);
	    	}
		
	}

}
