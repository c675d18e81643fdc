/*
 * Singleton service that manages event response plans by passing each request to a static plan
 * manager: it creates, replaces, deletes and enables plans, attaches managed elements and groups
 * to plans and detaches them, lists plans, and moves plans in and out of files. Data store
 * exceptions from the plan manager are caught and logged through the shared logger. Callers
 * therefore learn of a failure only through a return value (-1 from addPlan, negative codes from
 * importPlans) or, for the void methods, not at all. Archive import needs two manager calls: the
 * first reads the file into a command to learn its plan keys, and the second imports those keys.
 * XML export, import and validation use separate creator and processor classes, first make sure a
 * schema file exists beside the XML file, and return a message string rather than a code.
 */
package com.ibm.usmi.kernel.events.extended;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.xml.automation.plans.PlanSchema;
import com.ibm.usmi.kernel.events.xml.automation.plans.PlanXMLCreator;
import com.ibm.usmi.kernel.events.xml.automation.plans.PlanXMLProcessor;
import com.ibm.usmi.kernel.events.xml.automation.util.SchemaUtil;
import com.ibm.usmi.kernel.events.xml.automation.util.XMLMessageHelper;
import com.ibm.usmi.services.events.extended.IEventFilterResponse;
import com.ibm.usmi.services.events.extended.IEventResponse;
import com.ibm.usmi.services.events.extended.IEventResponsePlan;
import com.ibm.usmi.services.events.extended.IEventResponsePlanListener;
import com.ibm.usmi.services.events.extended.IEventResponsePlanService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.syrerio.twg.alertmgr.TWGActionHandle;
import com.syrerio.twg.alertmgr.TWGEventActionPlan;
import com.syrerio.twg.alertmgr.TWGEventActionPlanManager;
import com.syrerio.twg.alertmgr.TWGEventFilterHandle;
import com.syrerio.twg.alertmgr.TWGImportEventActionPlanCommand;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.util.DataStoreException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright
(
"""


Licensed Materials - Property of Example Systems

(C) Copyright Example Systems Inc. 2006, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Systems Inc.


"""
)

public class USMSEventResponsePlanService implements IEventResponsePlanService
{
  // Format codes accepted by exportPlans; any other value matches no branch, so exportPlans only
  // logs its entry and exit.
  public static final int FORMAT_ARCHIVE = 1;
  public static final int FORMAT_XML = 2;
  public static final int FORMAT_HTML = 3;
  
  // Shared logger used for the entry, exit and caught-exception records of every method.
  private static Logger  eelog = Logger.getLogger("com.ibm.usmi.kernel.events.extended");
  // Lazily created singleton, read and set under the class lock in getInstance and cleared by
  // stop.
  private static USMSEventResponsePlanService eventResponsePlanService = null;
  
  /*
  **********************************************************************************************************
  Instance Management
  **********************************************************************************************************
  */
  
  private USMSEventResponsePlanService()
  {
  }
  
  // Creates and initializes the instance on the first call under the class lock, so concurrent
  // first calls get the same object. The instance is stored in the static field only after
  // initialize has returned.
  public static USMSEventResponsePlanService getInstance()
  {
    USMSEventResponsePlanService instance;
    synchronized (USMSEventResponsePlanService.class)
    {
      instance = eventResponsePlanService;
      if (instance == null)
      {
        instance = new USMSEventResponsePlanService();
        instance.initialize();
        eventResponsePlanService = instance;
      } 
    }
    
    return instance;
  }
  
  public void initialize()
  {
    // nothing to initialize
  }
  
  // Clears only the static reference; the next getInstance builds and initializes a new instance,
  // while references callers already hold still point at the old one.
  public void stop()
  {
     eventResponsePlanService = null;
  }
  
   /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.events.extended.IEventResponsePlanService#enablePlan(com.ibm.usmi.services.events.extended.IEventResponsePlan, boolean)
     */
  public void enablePlan ( IEventResponsePlan plan, boolean enable) 
  {
    eelog.entering("USMSEventResponsePlanService","enablePlan");
    try
    {
      // The data store is updated first; if it throws, the next line is skipped because both calls
      // share one try block.
      TWGEventActionPlanManager.enablePlan(plan.getKey(),enable);
      // Passes the same plan and flag to the component reached through the bundle activator's
      // extension, the same component that holds the plan listeners.
      CoreKernelBundleActivator.getDefault().getExtendedEventsPluginExtension().getlelm().enablePlan(plan,enable);
    }
    catch(DataStoreException dse)
    {
       eelog.throwing("USMSEventResponsePlanService","enablePlan",dse);
    }  
    eelog.exiting("USMSEventResponsePlanService","enablePlan");
  }
  /*
   * (non-Javadoc)
   * @see com.ibm.usmi.services.events.extended.IEventResponsePlanService#addPlan(com.ibm.usmi.services.events.extended.IEventResponsePlan)
   */
  
  public long addPlan(IEventResponsePlan plan)
  { 
    eelog.entering("USMSEventResponsePlanService","addPlan");
    // Stays -1 when the plan is null or the data store throws; otherwise it holds whatever
    // addNewPlan returns.
    long rc = -1;
    
    if (plan == null)
    {
      eelog.exiting("USMSEventResponsePlanService","addPlan. Exiting as plan is null");
      return rc;
    }
    // Converts the interface plan into the manager's own plan type before it is stored.
    TWGEventActionPlan newplan = new TWGEventActionPlan (plan);
    
    try
    {
      rc = TWGEventActionPlanManager.addNewPlan(newplan, Locale.getDefault());        
    }
    catch(DataStoreException dse)
    {
      eelog.throwing("USMSEventResponsePlanService","addPlan",dse);
    }  
    eelog.exiting("USMSEventResponsePlanService","addPlan");

    return rc;
    
  }  
   /*
   * (non-Javadoc)
   * @see com.ibm.usmi.services.events.extended.IEventResponsePlanService#updatePlan(com.ibm.usmi.services.events.extended.IEventResponsePlan)
   */
  
  public void updatePlan(IEventResponsePlan plan)
  {
    eelog.entering("USMSEventResponsePlanService","updatePlan");

    if (plan == null)
    {
      eelog.exiting("USMSEventResponsePlanService","updatePlan. Exiting as plan is null");
      return;
    }
    // Validate the plan.
    // 1. Are there any filters in the plan
    if (plan.getFilterActions().size() == 0)
    {
      eelog.exiting("USMSEventResponsePlanService","updatePlan. Plan has no filters in it");
      return;
    }
    
    // Next do we have a filter with some responses for it
    List<IEventFilterResponse> filterActions = plan.getFilterActions();
    
    // Every filter entry must have a non-null filter and at least one response, and the first
    // entry that fails ends the method without touching the stored plan. Example: with two entries
    // where the second has an empty response list, nothing is replaced.
    for (int i=0; i< filterActions.size(); i++)
    {  
      IEventFilterResponse response = filterActions.get(i);
      if (response.getFilter()== null)
      {  
        eelog.exiting("USMSEventResponsePlanService","updatePlan. Plan has invalid filters in it");
        return;
      }
      if (response.getResponses().size() == 0)
      {  
        eelog.exiting("USMSEventResponsePlanService","updatePlan. Plan has no responses added to a filter");
        return;
      }
    }
    
    // Plan looks ok so.
    TWGEventActionPlan repplan = new TWGEventActionPlan (plan);
    try
    {
      // Reached only when every entry passed the checks; a data store failure is logged and the
      // method still returns normally.
      TWGEventActionPlanManager.replacePlan(repplan,Locale.getDefault(),1);
    }
    catch(DataStoreException dse)
    {
      eelog.throwing("USMSEventResponsePlanService","updatePlan",dse);
    } 
    eelog.exiting("USMSEventResponsePlanService","updatePlan");
  
  }
  
  /*
   * (non-Javadoc)
   * @see com.ibm.usmi.services.events.extended.IEventResponsePlanService#deletePlan(com.ibm.usmi.services.events.extended.IEventResponsePlan)
   */
  
  public void  deletePlan(IEventResponsePlan plan)
  {
    eelog.entering("USMSEventResponsePlanService","deletePlan");
    
    /*
     * check if plan is null, if yes log it and return
     */
    
    if ( plan == null )
    {
      eelog.exiting("USMSEventResponsePlanService","deletePlan. Exiting as plan is null");
      return;
    }
    
    try
    {
      if(plan != null )
      {
        // Deletion uses only the plan's key; no other field of the plan object is read.
        TWGEventActionPlanManager.deletePlan(plan.getKey(),1);        
      }
    }
    catch(DataStoreException dse)
    {
     eelog.throwing("USMSEventResponsePlanService","deletePlan",dse);
    }
    
    eelog.exiting("USMSEventResponsePlanService","deletePlan");
    
  }
/*
 * (non-Javadoc)
 * @see com.ibm.usmi.services.events.extended.IEventResponsePlanService#applyPlan(long, long[], long[])
 */
  public void applyPlan(long planKey, long[] managedElementIds, long[] groupIds)
  {
    eelog.entering("USMSEventResponsePlanService","applyPlan");
    
    // The table gets an entry only for each non-null array, so passing null for one kind of id
    // leaves that kind out of the request.
    IntKeyTable keytab = new IntKeyTable();
    
    // key 4 holds the managed element ids, key 3 the group ids
    if ( managedElementIds != null )
    {
      // Wraps the whole array, from offset 0 through its full length.
      LongValueSet lvs = new LongValueSet(managedElementIds,0, managedElementIds.length);
      keytab.InsertObject(4, lvs);
    }
    
    if ( groupIds != null )
    {
      LongValueSet lvs =  new LongValueSet(groupIds,0, groupIds.length);
      keytab.InsertObject(3, lvs);
    }
    
    try
    {
      // A single manager call attaches both kinds of id; unApplyPlan builds an identical table and
      // passes it to the matching delete call.
      TWGEventActionPlanManager.addObjectsToPlan(planKey,keytab);
    }
    catch(DataStoreException dse)
    {
      eelog.throwing("USMSEventResponsePlanService","applyPlan",dse);
    }
    
    eelog.exiting("USMSEventResponsePlanService","applyPlan");
  }
  /*
   * (non-Javadoc)
   * @see com.ibm.usmi.services.events.extended.IEventResponsePlanService#getAppliedManageableElements(long)
   */
  public List<IManageableElement> getAppliedManageableElements(long planKey)
  {
    
    // Reads the raw ids stored for the plan, boxes them into a list and resolves them in one batch
    // through the element service, so which ids come back as elements is decided by getByID.
    List<IManageableElement> elements = new ArrayList();
    
    LongValueSet lvs = TWGEventActionPlanManager.getIds(planKey);
    IManageableElementService meService = CoreKernelBundleActivator.getDefault().getExtendedEventsPluginExtension().getManageableElementService();
    
    List<Long>lvalues = new ArrayList();
    
    // Copies each id out of the value set by index, from 0 up to its length.
    for (int i=0; i<lvs.Length(); i++)
    {
      long mekey = lvs.GetValue(i);
      lvalues.add(new Long (mekey));
    }
    
    elements.addAll(meService.getByID(lvalues));
    return elements;
  }
  /*
   * (non-Javadoc)
   * @see com.ibm.usmi.services.events.extended.IEventResponsePlanService#unApplyPlan(long, long[], long[])
   */
  public void unApplyPlan(long planKey, long[] managedElementIds, long[] groupIds)
  {
    eelog.entering("USMSEventResponsePlanService","unApplyPlan");
    
    // Built exactly as in applyPlan, so a null array means that kind of id is not sent for
    // removal.
    IntKeyTable keytab = new IntKeyTable();
    
    // key 4 holds the managed element ids, key 3 the group ids
    if ( managedElementIds != null )
    {
      LongValueSet lvs = new LongValueSet(managedElementIds,0, managedElementIds.length);
      keytab.InsertObject(4, lvs);
    }
    
    if ( groupIds != null )
    {
      LongValueSet lvs =  new LongValueSet(groupIds,0, groupIds.length);
      keytab.InsertObject(3, lvs);
    }
    
    try
    {
      // Removes the listed ids from the plan; as with the other void methods, a data store failure
      // is only logged.
      TWGEventActionPlanManager.deleteObjectsFromPlan(planKey,keytab);
    }
    catch(DataStoreException dse)
    {
      eelog.throwing("USMSEventResponsePlanService","unApplyPlan",dse);
    }
    
    eelog.exiting("USMSEventResponsePlanService","unApplyPlan");
  }
/*
 * (non-Javadoc)
 * @see com.ibm.usmi.services.events.extended.IEventResponsePlanService#getPlans(java.util.Locale)
 */
  public List<IEventResponsePlan> getPlans(Locale locale)   
  {
    eelog.entering("USMSEventResponsePlanService","getPlans");
    // Left empty when the manager returns null, so callers get an empty list rather than null.
    ArrayList responses = new ArrayList();
    Vector allplans = TWGEventActionPlanManager.getPlans(locale);
    
    if (allplans != null)
    {              
      responses = new ArrayList(allplans.size());
      for (int i=0; i< allplans.size(); i++)
      {
        // Each plan is serialized to bytes and a new plan object is built from those bytes, so the
        // list holds those new objects rather than the ones in the manager's vector.
        byte[] planarray = ((TWGEventActionPlan)allplans.elementAt(i)).toIntelByteBuffer().GetBuffer();
        TWGEventActionPlan plan = new TWGEventActionPlan(new IntelByteBuffer(planarray));
        responses.add(plan);
      } 
      
    }
    eelog.exiting("USMSEventResponsePlanService","getPlans");
    
    return responses;
  }
  /*
   * (non-Javadoc)
   * @see com.ibm.usmi.services.events.extended.IEventResponsePlanService#importPlans(java.lang.String, java.util.Locale)
   */
  
  
  public int importPlans(String filename, Locale locale)   
  {
    
    eelog.entering("USMSEventResponsePlanService","importPlans");
    eelog.finest("USMSEventResponsePlanService.importPlans: "+filename);
    
    int location = 1;
    // One command object is reused: the first import call fills it with the plans, filter handles
    // and action handles read from the file.
    TWGImportEventActionPlanCommand cmd = new TWGImportEventActionPlanCommand(filename, locale, location );
    
    // Starts at -2, which is what is returned when the data store throws before any other code has
    // been set.
    int rc = -2;
    
    try
    {
      // First pass: the codes 266, 268 and 267 map to -1, -3 and -4; any other result goes on to
      // the second pass.
      long interRC = TWGEventActionPlanManager.importPlans(cmd);
      
      if (interRC == 266)
      {
        rc = -1;
      }
      else if (interRC == 268)
      {
        rc = -3;
      }
      else if (interRC == 267)
      {
        rc = -4;
      }
      else
      {
        
        TWGEventActionPlan[] plans = null;
        TWGEventFilterHandle[] filters = null;
        TWGActionHandle[] actions = null;
        long[] planKeys = null;
        LongValueSet noConflictKeys = null;
        
        
        
        // Get the archive plans from the command
        plans = cmd.getPlans();
        
        // If the plans exists and length is valid then check out the plan details
        if ((plans != null) && (plans.length != 0))
        {
          // Walk the responses of each filter
          for(int i=0; i<plans.length; i++)
          {
            TWGEventActionPlan eap = plans[i];
            Vector eaVector = eap.getEventActions();
            for (int j=0; j< eaVector.size(); j++)
            {
              IEventFilterResponse efr = (IEventFilterResponse)eaVector.elementAt(j);
              efr.getFilter();
              List<IEventResponse> erList = efr.getResponses();
              
              for (int k=0; k < erList.size(); k++)
              {
                IEventResponse er = erList.get(k);
              }
            }
            
          }
          
          filters = cmd.getFilterHandles();
          actions = cmd.getActionHandles();
          
          // Now collect all the keys 
          planKeys = new long[plans.length];
          noConflictKeys = new LongValueSet();
          
          
          // Get all the plan keys
          for(int i=0; i<plans.length; i++)
          {
            // planKeys ends up holding the key of each plan read in the first pass, in the
            // command's order, and is what the second import call receives.
            planKeys[i] = plans[i].getKey();
            noConflictKeys.InsertValue(planKeys[i]);
          }
          
          
          int flag = 2;
          byte[] buf = null;
          
          // The known failure codes map as for the first call; otherwise rc becomes 0.
          interRC =  TWGEventActionPlanManager.importPlans(filename,planKeys,flag,buf);
          // Example: a second-pass result of 268 gives -3, and a result outside the three listed
          // codes gives 0. If this call throws, rc keeps its starting value of -2.
          rc = (interRC == 266) ? -1 : (interRC == 268) ? -3 : (interRC == 267) ? -4 : 0;
        }
        else
        {
          // A file that yields no plans is reported as -1, the same code as a first-pass result of
          // 266.
          rc = -1;
        }
        
      }
    }
    
    catch(DataStoreException dse)
    {
      eelog.throwing("USMSEventResponsePlanService","importPlans",dse);
    }
    
    eelog.exiting("USMSEventResponsePlanService","importPlans",Integer.valueOf(rc));
    return rc;
  }  
 /*
 * (non-Javadoc)
 * @see com.ibm.usmi.services.events.extended.IEventResponsePlanService#exportPlans(java.lang.String, java.util.Locale, long[], int)
 */  
  public void exportPlans(String filename, Locale locale, long[] planKeys,  int format)
  {
    eelog.entering("USMSEventResponsePlanService","exportPlans(enter)");
    eelog.finest("USMSEventResponsePlanService - exportPlans: "+filename);
    
    // Each format calls a different manager method, and only the archive branch catches
    // DataStoreException.
    if(format == FORMAT_ARCHIVE)
    {
    
      try
      {
        TWGEventActionPlanManager.exportPlans( filename, planKeys, 0, 1);
      }
      catch(DataStoreException dse)
      {
        eelog.throwing("USMSEventResponsePlanService","exportPlan",dse);
      }
    }
  
    else if(format == FORMAT_HTML)
     {
       TWGEventActionPlanManager.exportHTML(filename, locale, planKeys, 1);
     }
    
  
   else if(format == FORMAT_XML)
    {
      TWGEventActionPlanManager.exportXML(filename, locale, planKeys, 1);
    }
      
    eelog.exiting("USMSEventResponsePlanService","exportPlans(return)");
    
    
  }
 


  public void registerEventResponsePlanListener ( IEventResponsePlanListener listener )
  {
    // Listener registration and deregistration go to the same component that enablePlan notifies.
    CoreKernelBundleActivator.getDefault().getExtendedEventsPluginExtension().getlelm().registerEventPlanListener(listener);
  }
  
  public void deregisterEventResponsePlanListener ( IEventResponsePlanListener listener )
  {
    CoreKernelBundleActivator.getDefault().getExtendedEventsPluginExtension().getlelm().deregisterEventPlanListener(listener);
  }
  
   
  
  
  //Generate XML file
  public String exportPlansXml(List<IEventResponsePlan> plans, File file)
  {              
      // Entry and exit are recorded only when FINER logging is enabled.
      if(eelog.isLoggable(Level.FINER))
          eelog.entering("USMSEventResponsePlanService", "exportPlansXml");  
      String errMsg;
      if (plans != null && file != null){
          eelog.finest("generate xml file:" + file.getName());
          PlanXMLCreator xce = new PlanXMLCreator(plans, eelog);
          // A null or empty result means the XML file was written; any other string is an error
          // message that is returned as is, and the schema step is skipped.
          errMsg = xce.createXMLFile(file);
          
          if(errMsg == null || errMsg.equals("")){//generate xml is ok!                  
               
              //check the schema file
     
              String destXmlFileDir = SchemaUtil.getPathString(file, eelog);      
              // Writes the schema file into the XML file's directory only if it is not already
              // there; false means it could not be written.
              boolean ok = PlanSchema.createSchemafileOnlyNotExist(destXmlFileDir, eelog);
              if (!ok){
                  //warning user
                  XMLMessageHelper msgHelper = new XMLMessageHelper("com.ibm.usmi.kernel.events.xml.automation.nl.AutomationXML", Locale.getDefault(), eelog);
                  // The schema warning replaces the empty success value, so the caller gets a
                  // non-empty message even though the XML file itself was written.
                  errMsg = msgHelper.getTString("WARNING_UNABLE_TO_WRITE_SCHEMA_FILE", PlanSchema.PLAN_SCHEMA_FILE_NAME);             
              }                        
          }                        
      } else {
          eelog.finest("export xml did not occured: plans=:" + plans+" file=" +file);
          // Returned when either the plan list or the file is null; no file is created.
          errMsg = "Null parameters was pass in";
      }
      
      if(eelog.isLoggable(Level.FINER))
          eelog.exiting("USMSEventResponsePlanService", "exportPlansXml", "errMsg=" + errMsg);
      
      return errMsg;          
  }
  
  
  public String importPlansXml(String filename, Locale locale)
  { 
      if(eelog.isLoggable(Level.FINER))
          eelog.entering("USMSEventResponsePlanService", "importPlansXml", filename);  
      String errMsg = null;
      if (filename != null){
              //check the schema file first
          String destXmlFileDir = SchemaUtil.getPathString( new File(filename), eelog);      
          // The schema check runs before parsing, so the directory gets the schema file even if
          // parsing later fails.
          boolean ok = PlanSchema.createSchemafileOnlyNotExist(destXmlFileDir, eelog);
          if (!ok){
              //warning user
              XMLMessageHelper msgHelper = new XMLMessageHelper("com.ibm.usmi.kernel.events.xml.automation.nl.AutomationXML", locale, eelog);
              errMsg = msgHelper.getTString("WARNING_UNABLE_TO_WRITE_SCHEMA_FILE", PlanSchema.PLAN_SCHEMA_FILE_NAME);             
          }    
          PlanXMLProcessor parser = new PlanXMLProcessor(filename, eelog, locale);       
          String parseMsg = parser.process();
          // The parser's message wins unless it is null or empty. Example: with schema warning W,
          // an empty parse result returns W and a parse result E returns E; with no warning, the
          // parse result is returned even when it is null.
          if (errMsg == null || (parseMsg != null && !parseMsg.equals("")))
              errMsg = parseMsg;
      } else {
          eelog.finest("import xml did not occured: file=" + filename);
          errMsg = "Null parameters was pass in, missing action import file name";
      }
      
      if(eelog.isLoggable(Level.FINER))
          eelog.exiting("USMSEventResponsePlanService", "importPlansXml", "errMsg=" + errMsg);
      
      return errMsg;    
  }
  
  
  public String validatePlansXml(String filename, Locale locale)
  { 
      if(eelog.isLoggable(Level.FINER))
          eelog.entering("USMSEventResponsePlanService", "validatePlansXml", filename);  
      String errMsg = null;
      if (filename != null){
              //check the schema file first
          String destXmlFileDir = SchemaUtil.getPathString( new File(filename), eelog);      
          boolean ok = PlanSchema.createSchemafileOnlyNotExist(destXmlFileDir, eelog);
          if (!ok){
              //warning user
              XMLMessageHelper msgHelper = new XMLMessageHelper("com.ibm.usmi.kernel.events.xml.automation.nl.AutomationXML", locale, eelog);
              errMsg = msgHelper.getTString("WARNING_UNABLE_TO_WRITE_SCHEMA_FILE", PlanSchema.PLAN_SCHEMA_FILE_NAME);             
          }    
          PlanXMLProcessor parser = new PlanXMLProcessor(filename, eelog, locale);
          // Same steps as importPlansXml, except that the processor is switched to validate-only
          // mode before process is called.
          parser.setValidateOnlyMode(true);
          String parseMsg = parser.process();
          // Merges the two messages by the same rule as in importPlansXml.
          if (errMsg == null || (parseMsg != null && !parseMsg.equals("")))
              errMsg = parseMsg;
      } else {
          eelog.finest("import xml did not occured: file=" + filename);
          errMsg = "Null parameters was pass in, missing action import file name";
      }
      
      if(eelog.isLoggable(Level.FINER))
          eelog.exiting("USMSEventResponsePlanService", "validatePlansXml", "errMsg=" + errMsg);
      
      return errMsg;    
  }
  
}
