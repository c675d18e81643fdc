/*
 * Lists every task whose IsTaskExternalLaunch display value is true and writes the result as plain
 * text to the client's output writer, then builds URLs for those tasks. lsexternallaunch loads the
 * common message bundle and gets the tasks from getExtLaunchTasks. For each task it prints the
 * selection mode, parameters, CDM types, page ID and target criteria. It then calls
 * buildLocalUrls, buildUrls and buildUrlForNonInteractiveTask, which all ask the task service's
 * buildLiCUrl for URLs. Only after that output does it parse the arguments; with option a it also
 * reads web URL launch entries from the context menu registry through getCmsEntries, which opens
 * and closes its own database connections.
 */
package com.ibm.usmi.kernel.externallaunch.cli;

import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.tivoli.contextmenuservice.CmsRegistryFactory;
import com.ibm.tivoli.contextmenuservice.ICmsRemoteDbRegistry;
import com.ibm.tivoli.contextmenuservice.ILaunchEntry;
import com.ibm.tivoli.contextmenuservice.ILaunchType;
import com.ibm.tivoli.contextmenuservice.IResourceContextFilters;
import com.ibm.tivoli.contextmenuservice.exception.CmsException;
import com.ibm.tivoli.contextmenuservice.impl.ResourceContextFiltersImpl;
import com.ibm.tivoli.contextmenuservice.impl.SubstitutionVariableImpl;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIInvalidArgumentException;
import com.ibm.usmi.kernel.cli.CLINoValueGivenToOptionException;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.kernel.externallaunch.ExternalLaunchPreferences;
import com.ibm.usmi.kernel.externallaunch.helper.ExternalLaunchDatabaseConnections;
import com.ibm.usmi.kernel.externallaunch.helper.ExternalLaunchRegistrationHelper;
import com.ibm.usmi.kernel.task.USMSTaskService;
import com.ibm.usmi.properties.TaskExternalLaunchCDMTypesProperty;
import com.ibm.usmi.properties.TaskExternalLaunchPageIDProperty;
import com.ibm.usmi.properties.TaskExternalLaunchParmsProperty;
import com.ibm.usmi.properties.TaskExternalLaunchProperty;
import com.ibm.usmi.properties.TaskExternalLaunchSelectionModeProperty;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.task.ITask;

import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Examplecorp\n\n(C) Copyright Examplecorp Inc. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplecorp Inc.\n\n\n")
public class ExternalLaunchCLI implements ICLI
{
	private final static String CLASS_NAME = ExternalLaunchCLI.class.getName();
	private final static String PACKAGE_NAME = ExternalLaunchCLI.class.getPackage().getName();
    private static Logger logger = Logger.getLogger(PACKAGE_NAME);
    private static final String COMMON_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLICommon";
    /**
     * Set at the start of each lsexternallaunch call and read by its error branches and by the
     * final locale check, so it must be loaded before any option is parsed.
     */
    private ResourceBundleLoader common_resources;
    /**
     * Filled by the first getExtLaunchTasks call that finds tasks; later calls on the same
     * instance return this same list without scanning again.
     */
    ArrayList<ITask> m_extLaunchTasks =  new ArrayList<ITask>();
	
    /**
     * Returns 0 on success and 29 when the message bundle cannot be loaded or its locale is not
     * valid. Returns 1 for an unknown option or an option given no value, and 122 when the usage
     * table itself is wrong. Output goes through PrintWriters wrapped around out and err.
     */
    public int lsexternallaunch(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, 
			Reader stdin) throws Exception  {                                         
		final String methodName = "lsexternallaunch";
		logger.entering(CLASS_NAME, "lsexternallaunch");
	 
	    int retVal = 0;
		PrintWriter client_stdout = new PrintWriter(out);
		PrintWriter client_stderr = new PrintWriter(err);
		
		// Usage table for CLIGetOpts; a is the only option, and its presence turns on the CMS
		// listing at the end.
		String[] usage = {"a"};
		
		// Getting Resources with the relevant locale name. If the bundles don't exist or there's
		// some other error, we return a status code and an error message of unknown locale.
		common_resources = CommonUtilities.getResourceBundleLoader(locale, COMMON_RESOURCE_BUNDLE, 
				client_stderr);
		if (common_resources == null)
		{
			logger.exiting(CLASS_NAME, "lsexternallaunch", Integer.valueOf(29));
			return(29);
		}

		// From here on the bundle's resolved locale is used for the first CDM types lookup, while
		// the other property lookups use the thread context locale.
		locale = common_resources.getLocale();

		
		// gather the tasks flagged for external launch
		ArrayList<ITask> tasks  = getExtLaunchTasks();
		 
		client_stdout.write("===========================\n");
		client_stdout.write("\nExternally Avaialable Tasks\n");
		client_stdout.write("===========================\n");
		
		   // iterate over the list of external launch tasks 
        for (int taskCount = 0; taskCount < tasks.size(); taskCount++)
        {
        	// Each task gets a block that starts with its ID, followed by one line per property
        	// that is found.
        	ITask task =  tasks.get(taskCount);
        	client_stdout.write("\ntask id " + task.getTaskID() + "\n");
        	
        	TaskExternalLaunchSelectionModeProperty extLaunchSelectionModeProperty = 
 	    			 (TaskExternalLaunchSelectionModeProperty)task.getProperty("TaskExternalLaunchSelectionMode", 
 	    					 ThreadContextService.getLocale());
        	String selectModeValue = extLaunchSelectionModeProperty.getValue();
        	// The selection mode is stored as a string and parsed here, so a value that is not a
        	// whole number throws NumberFormatException out of the command.
        	Integer selectModeValueInt = new Integer(selectModeValue);
        	client_stdout.write("Selection mode = " + selectModeValueInt.intValue() + "\n");
        	       	
        	TaskExternalLaunchCDMTypesProperty cdmProp = 
        		(TaskExternalLaunchCDMTypesProperty)task.getProperty("TaskExtLaunchCDMTypes", locale);
        	
        	// A null result means the task has no launch parameters, and the parameter lines are
        	// skipped.
        	TaskExternalLaunchParmsProperty extLaunchParmsProperty = 
                		(TaskExternalLaunchParmsProperty)task.getProperty("TaskExtLaunchParms", 
                				ThreadContextService.getLocale());
            
            // if we dont get the properties we continue - there may just not be any set
            
            if (extLaunchParmsProperty != null)
            {                
            	String[] parms = (String[])extLaunchParmsProperty.getValueObject();
                // parameters are stored as key/value pairs
            	int parmCount = 0;
            	// The array is read two entries at a time, key then value, so it must hold an even
            	// count; for example, {"host","abc","port","80"} prints two lines.
            	for(parmCount = 0; parmCount < parms.length; parmCount = parmCount + 2)
            	{               
                  String key = parms[parmCount];
                  String value = parms[parmCount + 1];
                  client_stdout.write("parm key = " + key + "  value " + value + "\n");
            	}
            }
                
            // Fetched with the thread context locale; a null property means the task has no CDM
            // types, and the whole CDM line is skipped.
            TaskExternalLaunchCDMTypesProperty cdmTypesProperty = 
            	(TaskExternalLaunchCDMTypesProperty)task.getProperty("TaskExtLaunchCDMTypes", 
						ThreadContextService.getLocale());
            if (cdmTypesProperty != null)
            {
               String[] parms = (String[])cdmTypesProperty.getValueObject();
        	   client_stdout.write("CDM Types ");
               for (int parmCount = 0; parmCount < parms.length; parmCount++)
               {
        	  	  String value = parms[parmCount];
        	  	  client_stdout.write(" " + value + " ");
        	   }
               	
        		client_stdout.write("\n");
        	}
        
       
            // The page ID is printed as its plain value, which may show as null when the property
            // value is unset.
            TaskExternalLaunchPageIDProperty  pageIDProperty = 
            	(TaskExternalLaunchPageIDProperty)task.getProperty("TaskExternalLaunchPageID", 
            		ThreadContextService.getLocale());
            String pageID = pageIDProperty.getValue();
            client_stdout.write("Page ID = " + pageID  + "\n");
      
            // Target criteria: the query string is printed only when it is set, and then each
            // resource filter is printed through its toString.
            ResourceListCriteria rc = task.getTargetSpec();
            if (rc != null)
            {
              if (rc.getQueryString() !=null)
        	     client_stdout.write("\nresource query string =  " + rc.getQueryString() + "\n");
		      ResourceFilter[] rf = rc.getResourceFilters();
        	  for (int rfCount = 0; rfCount < rf.length; rfCount++)
    		  {
        		  ResourceFilter oneRf = rf[rfCount];
        		  client_stdout.write("\nresource filter  "  +oneRf.toString() + "\n");
    		  }
            }
            else
        	 	client_stdout.write("\nResourceListCriteria was null  \n");
            
        }
        
        client_stdout.write("\n ============================== \n");
        client_stdout.write("\n Externally available task urls \n");
        client_stdout.write("\n ============================== \n");
        
        
        // Every task from the cached list is passed on, so the URL sections cover the same tasks
        // as the listing above.
        buildLocalUrls(tasks, client_stdout);
    
        
        client_stdout.write("\n ============================== \n");
        client_stdout.write("\n Test building some other urls \n");
        client_stdout.write("\n ============================== \n");
        
        buildUrls(tasks, client_stdout);
		
		client_stdout.write("\n ============================= \n");
        client_stdout.write("\n Testing Non Interactive tasks \n");
        client_stdout.write("\n ============================= \n");
        
        buildUrlForNonInteractiveTask(client_stdout);
                
        // Arguments are parsed only after all the task and URL output has been written, so an
        // invalid option still produces that listing before the error code is returned.
        try 
    	{
    		CLIGetOpts options = new CLIGetOpts (usage);
    		args = options.parseCommandLine(args);
    		                
    		ArrayList<ILaunchEntry> list = new ArrayList<ILaunchEntry>();
    		if(options.argumentGiven("a"))
    		{
    			client_stdout.write("===========================\n");
    			client_stdout.write("\nURLs from CMs\n");
    			client_stdout.write("===========================\n");
    			
    			try 
    			{
    				// getCmsEntries returns null when no connection or registry is available; any
    				// exception it throws is reported here and leaves list empty, so both cases
    				// end at the message in the else branch.
    				list = (ArrayList<ILaunchEntry>)getCmsEntries(client_stdout);
    			}
    			catch(Exception e)
    			{
    				client_stdout.write("\nCould not retrieve urls from CMS. Check the LWI error logs\n");
    				e.printStackTrace(client_stdout);
    			}
    			if (list!=null && list.size()>0)
    			{
    				for(int count = 0; count < list.size(); count++) 
    				{
						ILaunchEntry entry = list.get(count);
						String diplayName = entry.getDisplayName();
						String description = entry.getDescription();
						client_stdout.write("\nDisplay Name=  " + diplayName + "   Description = " + description + "\n");
						String myurl = entry.getApplicationURL();
						client_stdout.write("\nurl \n" + myurl + "\n");
					}
    			}
    			else //list is null or empty
    			{
    				client_stdout.write("\nCould not retrieve urls from CMS. Check the LWI error logs\n");
    			}
    		} 
    	} 
    	catch(CLIInvalidArgumentException e)
    	{
    		// The message is looked up in the common bundle with the offending argument filled in,
    		// and the command ends with code 1.
    		client_stderr.write(common_resources.getTString("usage.err.InvalidCmdOpt", new String[]
    				{ e.getInvalidArg().toString() }));
    		logger.exiting(CLASS_NAME, "lsexternallaunch", Integer.valueOf(1));
    		return(1);
    	} 
    	catch(CLINoValueGivenToOptionException e)
    	{
    		client_stderr.write(common_resources.getTString("usage.err.NoValueGivenToOption", new String[]
    				{ e.getInvalidArg().toString() }));
    		logger.exiting(CLASS_NAME, "lsexternallaunch", Integer.valueOf(1));
    		return(1);
    	} 
    	catch(CLIOptionNotInUsageException e)
    	{
    		// This exception is just to capture an error in the usage parameters. Shouldn't be
    		// triggered in production.
    		client_stderr.write(common_resources.getTString("exec.err.GenFailure"));
    		logger.exiting(CLASS_NAME, "lsexternallaunch", Integer.valueOf(122));
    		return(122);
    	}
    	
    	// retVal is still 0 here, so the result rests only on the locale check: a bundle whose
    	// isLocaleValid reports false turns success into 29.
    	if (retVal == 0 && !common_resources.isLocaleValid())
    		retVal = 29;
    	
		return retVal;
	
    }

/* 	this code is to show how to read the comntext menu entries from the CMS 
 * 
 */
public List<ILaunchEntry> getCmsEntries(PrintWriter client_stdout) throws CmsException {
		
	// Returns the launch entries with their details, or null when no CMS connection or registry
	// can be had; a CmsException or RuntimeException from the listing call is rethrown after the
	// connections are closed.
	String METHOD_NAME = "getCmsEntries";
	// get connection
	ExternalLaunchDatabaseConnections dbConnections = new ExternalLaunchDatabaseConnections();
	Connection cmsConnection = null;
	try {
		// The connection is also handed to the helper object so that closeConnections can release
		// it; a failure here is printed and leaves the connection null.
		cmsConnection = dbConnections.getConnection("CMS");
		dbConnections.setCmsConnection(cmsConnection);
	} catch (Exception e1) {
		e1.printStackTrace();
	}
	if (cmsConnection == null) {
		return null;
	}

	// get the registry
	ExternalLaunchRegistrationHelper helper = ExternalLaunchRegistrationHelper.getInstance();
	// A registry held by the shared registration helper is reused. Otherwise one is built from
	// this connection and the preferences' host and port joined as host:port, for example
	// cmshost:9080. If building fails, the connections are closed and null is returned.
	ICmsRemoteDbRegistry registry = helper.getRegistry();
	if (registry == null) {
		try {
			ExternalLaunchPreferences prefs = helper.getPreferences();
			registry = CmsRegistryFactory.getRemoteDbRegistry(cmsConnection, prefs.getCmsHostName() + ":"  + prefs.getCmsPortNumber()); 
		} catch (CmsException CmsE) {
			CmsE.printStackTrace();
			dbConnections.closeConnections();
			return null;
		}
	}
	
	// gather all the available launch entries from the registry
	ArrayList<ILaunchEntry> allLaunchEntries = new ArrayList<ILaunchEntry>();
	List<ILaunchEntry> localEntries = new ArrayList<ILaunchEntry>();
	if(registry != null) {
		ArrayList<ILaunchType> launchTypes = new ArrayList<ILaunchType>();			
		launchTypes.add(ILaunchType.LAUNCHTYPE_WEB_URL);
		ArrayList<IResourceContextFilters> filters = new ArrayList<IResourceContextFilters>();
		HashMap<String,String> map = new HashMap<String,String>();
		// Both puts use the key ClassType, so the second replaces the first and the map holds only
		// ClassType=OperatingSystem.
		map.put("ClassType", "ComputerSystem");
		map.put("ClassType", "OperatingSystem");
		filters.add( new ResourceContextFiltersImpl(map));
		// CMS API getLaunchEntries call actually gets all entries
		try {
			localEntries = registry.getLaunchEntries(null, null, null, null, null, null, Locale.ENGLISH);
		} catch (CmsException e) {
			// Connections are closed before the exception propagates, so a failed listing does not
			// leave them open.
			dbConnections.closeConnections();
			throw e;
		} catch (RuntimeException e) {
			dbConnections.closeConnections();
			throw e;
		}
	}
	
	// now we have all the entries we get their details
	if(localEntries.size() > 0) {
		// Each entry is replaced by its detailed form, requested with the one-key filter and a
		// SOURCE_TOKENS substitution variable. An entry whose detail call fails is logged at INFO
		// and left out, so the result can be shorter than localEntries.
		for (int entryCount = 0; entryCount < localEntries.size(); entryCount++) {
			ILaunchEntry entry = localEntries.get(entryCount);
			ArrayList<IResourceContextFilters> filters = new ArrayList<IResourceContextFilters>();
			HashMap<String,String> map = new HashMap<String,String>();
			map.put("ClassType", "ComputerSystem");
			map.put("ClassType", "OperatingSystem");
			filters.add( new ResourceContextFiltersImpl(map));
			ArrayList<SubstitutionVariableImpl> substitutionVarList = new ArrayList<SubstitutionVariableImpl>();
			// Each entry gets its own filter and substitution lists, built fresh on every pass of
			// the loop.
			SubstitutionVariableImpl substitutionVar = new SubstitutionVariableImpl("SOURCE_TOKENS", "DummyOid");
			substitutionVarList.add(substitutionVar);
			try {
				entry = registry.getLaunchEntryDetails(entry, null, filters, null, substitutionVarList, null, Locale.ENGLISH);
				allLaunchEntries.add(entry);
        } catch (CmsException e) {
			client_stdout.write("\nErro executing getLaunchEntryDetails. See the logs\n");
			logger.logp(Level.INFO, CLASS_NAME,METHOD_NAME,"exception", e);
        }
		}
	}

	// Reached on every path that got a registry. An empty listing returns an empty list rather
	// than null.
	dbConnections.closeConnections();
	return allLaunchEntries;
}

/* Returns the Locale.  Either returns the current Locale associated
 * with the current ThreadContext, or Locale.getDefault()is that association
 * is null.
 */
public static Locale getLocale() {
	// Returns the thread context's locale when a current context exists, and the JVM default
	// locale otherwise.
	if (ThreadContextService.getCurrent() != null)
		 return (ThreadContextService.getCurrent().getLocale());
	return (Locale.getDefault());
}

/*
 *     this builds the urls for the passed in list of tasks
 *     and writes them out, or a message when no url could be built
 */
private void buildLocalUrls(ArrayList<ITask> tasks, PrintWriter client_stdout)
{
    // For each task, one absolute URL without object IDs is built; a null result is reported for
    // that task and the loop goes on.
    for (int count = 0; count < tasks.size(); count++)
    {
    	ITask task = tasks.get(count);
    	USMSTaskService taskService = USMSTaskService.getInstance();
    	// true requests an absolute url
    	String url = taskService.buildLiCUrl(task, null, true);
    	if (url != null)
            client_stdout.write("\nTASK ID = " + task.getTaskID() +"\n " +
            		        "  URL = " + url + "\n");
    	else
         	client_stdout.write("\n Task ID = " + task.getTaskID() + " COULD NOT BUIILD URL \n");
    }       
}

/*
 *     this builds absolute and relative urls, with and without oids,
 *     for the passed in list of tasks
 */
private void buildUrls(ArrayList<ITask> tasks, PrintWriter client_stdout)
{
    for (int count = 0; count < tasks.size(); count++)
    {
    	ITask task = tasks.get(count);
    	USMSTaskService taskService = USMSTaskService.getInstance();
    	// The same oids list grows between calls. The first absolute call gets [4444], the second
    	// passes null, the relative call gets [4444, 5555, 7777], and the last call uses a
    	// separate empty list, so each task yields four lines.
    	ArrayList<Long> oids = new ArrayList<Long>();
    	oids.add(Long.valueOf(4444));
    	// absolute and remote is NOT the default. It must be explicily requested
    	String url = taskService.buildLiCUrl(task, oids, true);
    	if (url != null)
             client_stdout.write("\n absolute with oids = " + url + "\n");
    	else
    	     client_stdout.write("\n absolute with oids = NULL was returned \n");
    	    
    	url = taskService.buildLiCUrl(task, null, true);
    	 if (url != null)
              client_stdout.write("\n absolute with NO oids = " + url + "\n");
    	  else
    	      client_stdout.write("\n absolute with NO oids = NULL was returned \n");
    	
    	 oids.add(Long.valueOf(5555));
    	 oids.add(Long.valueOf(7777));  	
    	 url = taskService.buildLiCUrl(task, oids, false);
    	 if (url != null)
              client_stdout.write("\n relative with oids = " + url + "\n");
    	  else
    	      client_stdout.write("\n relative with oids = NULL was returned \n");
    	  
    	 ArrayList<Long> emptyArr = new ArrayList<Long>();
    	 url = taskService.buildLiCUrl(task, emptyArr, false);
    	 if (url != null)
             client_stdout.write("\n relative with NO oids = " + url + "\n");
    	 else
    	     client_stdout.write("\n relative with NO oids = NULL was returned \n");
    }       
}

/* this is code to verify that you do not get a url  back for noninteractive tasks
 *
 */

private void buildUrlForNonInteractiveTask(PrintWriter client_stdout)
{
	// get all the tasks and iterate looking for a non interactive one
	USMSTaskService taskService = USMSTaskService.getInstance();
	// All tasks are scanned here, not only the external launch ones, so any noninteractive task in
	// the system can be tested.
	List <ITask> allTasks = taskService.getAll();
	int timesDone = 0;
	int numberOfTimes = 3;
	// Stops after three matches or at the end of the task list, whichever comes first; with fewer
	// than three noninteractive tasks, every task is scanned.
	for (int count = 0; timesDone < numberOfTimes && count < allTasks.size(); count++)
	{
		ITask thisTask = allTasks.get(count);
	    // string array of task types
	    String[] taskTypes = thisTask.getTaskTypes();
	    // The index is advanced inside the test on the next line. The inner loop does not check
	    // timesDone, so each matching type entry counts, and a single task with several
	    // Noninteractive entries can push the count past three.
	    for (int taskTypeCount = 0; taskTypeCount < taskTypes.length; )
	    {
	        if (taskTypes[taskTypeCount++].equalsIgnoreCase("Noninteractive"))
	        {
	      	  ArrayList<Long> oids = new ArrayList<Long>();
	  	      oids.add(Long.valueOf(333333));
	  	      // Requests a relative URL with one object ID, 333333; null is the result this check
	  	      // expects for a noninteractive task.
	  	      String url = taskService.buildLiCUrl(thisTask, oids, false);
	  	      if (url == null)
	  	      {
	  	    	  client_stdout.write("\n URL was null - noninteractive task \n");
	  	      }
	  	      else
	  	      {
	  	    	  client_stdout.write("\n WHHHOOOOOPS - Should not build this url \n");
	  	      }
	  	      
	  	      
	  	      timesDone = timesDone + 1;
	        }
	    }
	}
}
	    
public ArrayList<ITask> getExtLaunchTasks()
{
	// The scan runs only while the cache is empty, so when no task qualifies it is repeated on
	// every call.
	if (m_extLaunchTasks == null || m_extLaunchTasks.size() == 0)
	{
		// go get the external launch tasks and add to the list
		USMSTaskService taskService = USMSTaskService.getInstance();
		List <ITask> allTasks = taskService.getAll();
        
        for (int taskCount = 0; taskCount < allTasks.size(); taskCount++)
        {
    	  ITask task =  allTasks.get(taskCount);
    	  TaskExternalLaunchProperty extLaunchProperty = 
   			  (TaskExternalLaunchProperty)task.getProperty("IsTaskExternalLaunch", ThreadContextService.getLocale());
          // Boolean.valueOf is true only for the text true in any letter case; any other display
          // value, or a null one, leaves the task out.
          if (extLaunchProperty != null && Boolean.valueOf(extLaunchProperty.getDisplayValue()))
          {
        	  m_extLaunchTasks.add(task);
          } 
        }
    }
	return m_extLaunchTasks;
}
}
