/*
 * Implements two CLI commands: lstask lists tasks with their details and run history, and runtask
 * starts a non-interactive task. Both first read the CLILEGACY environment variable and, when it
 * is "1", hand the whole call to TaskBundle. Otherwise each command loads the common and task
 * resource bundles into instance fields, parses argv with CLIGetOpts against its own option table
 * and checks option combinations. A task named by lstask -s or by the runtask operand is resolved
 * by hex OID ("0x..."), task string id ("%...") or display name. lstask sorts the tasks and prints
 * them through printTask, printTaskDetails and printJobHistory; runtask resolves and validates
 * targets, activates the task and can poll it through the inner JobListener. Errors gathered in a
 * CLIUtilitiesPkg are turned into the exit code by processPkgOutputCodes.
 */
package com.ibm.usmi.kernel.task.cli;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.BaseOEMProductInfo;
import com.ibm.usmi.kernel.cli.CLIComparators;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIInvalidArgumentException;
import com.ibm.usmi.kernel.cli.CLINoValueGivenToOptionException;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobListener;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.scheduler.IJobTrigger;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.syrerio.twg.cli.CLIEnvironment;
import com.syrerio.twg.cli.TaskBundle;

import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * USMI task services CLI implementation.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
      	   "IBM Corp.\n\n\n")



public class TaskCommands implements ICLI {

    /**
     * static fields
     */

    private static final String CLASS_NAME = TaskCommands.class.getName();
    private static final String PACKAGE_NAME = TaskCommands.class.getPackage().getName();
    /**
     * The logger is named after the package, while the entering, exiting and logp records below
     * pass CLASS_NAME as their source class.
     */
    private static final Logger logger = Logger.getLogger(PACKAGE_NAME);
    /**
     * Both bundle names are handed to CommonUtilities.getResourceBundleLoader. The task bundle
     * supplies command messages, status texts and man-page sections; the common bundle supplies
     * usage and general error messages.
     */
    private static final String TASK_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLITaskBundle";
    private static final String COMMON_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLICommon";

	/**
	 * Exit code used by both lstask and runtask when a display name matches more than one task.
	 * The 0x object id and % task id forms do not go through name matching, so they can still pick
	 * one of those tasks.
	 */
	private static final int RC_TASK_NOT_UNIQUE = 51;
	/**
	 * Exit code from lstask when the activation given with -e or -A is not among the activations
	 * of a listed task.
	 */
	private static final int RC_TASK_EXEC_ID_NOT_FOUND = 53;
	
    
    /**
     * Joined with the command name to give "task/lstask" or "task/runtask", the first argument
     * passed to CommonUtilities.getTargetMEPs.
     */
    private static final String BUNDLE_NAME = "task/";

    /**
     * Instance fields
     */

    private ResourceBundleLoader taskbundle_resources  = null;         // Task bundle.
    /**
     * Both bundle fields are reassigned at the start of each lstask and runtask call, then read by
     * the print helpers, the help builders and JobListener. Those helpers therefore only work
     * after a command has loaded the bundles on this instance.
     */
    private ResourceBundleLoader    common_resources  = null;         // Common bundle.
    
    // CLILEGACY is an environment variable that must be set to indicate that
    // legacy task commands should be invoked.
    private static final String CLILEGACY = "CLILEGACY";
    /**
     * The comparison starts from the constant, so an unset variable (null from getenv) just fails
     * the test and the code below runs.
     */
    private static final String CLILEGACY_TRUE = "1";
    
    
    /**
     * @return Status code.
     */
    public int lstask(
        Locale          locale,
        String[]        argv,
        String[]        file_buffers,
        Writer          client_stdout,
        Writer          client_stderr,
        Reader          client_stdin) throws Exception {
    	
    	String methodName = "lstask";
    	logger.entering(CLASS_NAME, "lstask");
    	// Collects errors and warnings raised while resolving targets, tasks and files. They
    	// become output and an exit code only through processPkgOutputCodes after the try block,
    	// so an early return drops whatever was collected.
    	CLIUtilitiesPkg erroroutputs = new CLIUtilitiesPkg();

        // Starts at 0 so the help paths can raise it to 29 when the locale is invalid; on the
        // normal path processPkgOutputCodes replaces it.
        int       retVal             = 0;                                         // Command ending status.
        boolean   show_oid           = false;
        boolean   show_oid_only      = false;
        boolean   show_task_string_id = false;
        boolean   show_long          = false;
        boolean   do_not_show_interactive_only = false;
        // A value of -1 means no activation was given with -e or -A. printTask, printTaskDetails
        // and printJobHistory all test for this value, so a parsed id of -1 behaves as if neither
        // option were given.
        long      actid				 = -1;
        // Stays null unless -s is combined with -e or -A. A null list makes printJobHistory print
        // the full date, status and client lines. A non-null list limits client output to the
        // listed elements and drops the date and status lines.
        List<IManageableElement> targetmeps = null;
        boolean verbose= false;
        
        // Get the environment variable to determine which task CLI should be invoked.
        CLIEnvironment env = CLIEnvironment.getInstance();
        // Reads the variable through the CLIEnvironment singleton; an unset variable yields null.
        String value = env.getenv(CLILEGACY);
        // If the environment variable is set to 1, then invoke the legacy task CLI.
        if (CLILEGACY_TRUE.equals(value)) { 
        	TaskBundle taskbundle = new TaskBundle();
    		// The original locale and arguments are passed on and TaskBundle's code is returned as
    		// is, so no bundle is loaded and no option is parsed on this path.
    		retVal = taskbundle.lstask(locale, argv, file_buffers, client_stdout, client_stderr, client_stdin);
    		return (retVal);
        }
        
        // Indicate the legal options for lstask.
        String CLILstaskOpts[] = {
            "A|instance=",
            "E|executable",
            "e|exec=",
            "f|file=",
            "h|?",
            "help",
            "I|id",
            "i|ipaddress=",
            "l|long",
            "N|groups=",
            "n|names=",
            "o|oid",
            "p|pipe",
            "r|runnable",
            "s|task=",
            "t|type=",
            "T|tasks=",
            "v|verbose",
            "w|where="
        };
        
        // Created before the bundles are loaded because the stderr wrapper is handed to
        // getResourceBundleLoader; every later message goes through these wrappers.
        PrintWriter       client_stdout_pw      = new PrintWriter(client_stdout);
        PrintWriter       client_stderr_pw      = new PrintWriter(client_stderr);
        
        
        
        /*
         * Get the error file RB in the default locale.
         */
        this.common_resources = CommonUtilities.getResourceBundleLoader(locale,
                                                                             COMMON_RESOURCE_BUNDLE,
                                                                             client_stderr_pw);
        // Without the common bundle no message can be localized, so the command stops with 29
        // before any option is parsed.
        if (common_resources == null) {
        	logger.exiting(CLASS_NAME, "lstask", 29);
            return(29);
        } else {

            // Get the supported set of system locales and determine the locale that will be used
            // in the command processing.
            // Local var locale is set to the desired locale.
            // If not found the invalid locale will be set.
            locale = common_resources.getLocale();
            
            /*
             * Get the command RB in the requested locale.
             */
           	taskbundle_resources = CommonUtilities.getResourceBundleLoader(locale,
                                                                              TASK_RESOURCE_BUNDLE,
                                                                              client_stderr_pw);
        	// The task bundle is loaded in the locale chosen by the common loader, so both bundles
        	// use the same locale; a failure here also ends with 29.
        	if (taskbundle_resources == null) {
        		logger.exiting(CLASS_NAME, "lstask", 29);
                return(29);
        	} else {
	
	            
	            /*
	             * Parse command line.
	             */
	            try {
	                // Each table entry joins a one-letter and a long option name with '|'. Entries
	                // ending in '=' are the ones whose values are read with argumentValue below.
	                CLIGetOpts getopts = new CLIGetOpts(CLILstaskOpts);
	
	                
	                // params holds the operands left after option parsing. Parse problems surface
	                // as the CLI exceptions caught at the end of this try block.
	                String[] params = getopts.parseCommandLine(argv);
	                // -v is only passed on to processPkgOutputCodes, where it affects how
	                // collected errors are reported.
	                verbose=getopts.argumentGiven("v");
	               
	                /*
	                 * First check for man or short help
	                 */
	                if(getopts.argumentGiven("help")) {                                   // Display man page.
	                    // The man page is built from both bundles and written without looking at
	                    // any other option; the method returns right after it.
	                    client_stdout_pw.write(getLstaskManPage(locale));
	                    
	                    // Ensure that the product level caught the invalid locale. If
	                    // the invocation level did not catch the invalid locale, then pass 
	                    // it along to the product locale for further processing.
	                    if ((retVal == 0) && !common_resources.isLocaleValid()){
	                    	// retVal is still 0 here, so an invalid locale turns a successful help
	                    	// display into 29.
	                    	retVal = 29;
	                    }
	                    logger.exiting(CLASS_NAME, "lstask", retVal);
	                    return(retVal);
	                } else if (getopts.argumentGiven("h")) {
	                	// A result of 1 from getWrongOptionsError ends the command before the
	                	// short help. Any other result becomes the starting return code, and only
	                	// 0 can still be raised to 29 by the locale check.
	                	retVal = CommonUtilities.getWrongOptionsError(
	                			getopts, common_resources, client_stderr_pw);
	                	if (retVal == 1) {
	                        logger.exiting(CLASS_NAME, "lstask", 1);
	                		return (1);
	                	}
	                    client_stdout_pw.write(getLstaskShortHelp());         // Display short help page.
	                    // Ensure that the product level caught the invalid locale. If
	                    // the invocation level did not catch the invalid locale, then pass 
	                    // it along to the product locale for further processing.
	                    if ((retVal == 0) && !common_resources.isLocaleValid()){
	                    	retVal = 29;
	                    }
	                    logger.exiting(CLASS_NAME, "lstask", retVal);
	                    return(retVal);
	
	                }
	
	                // -l turns on the long form handled in printTask; the -s path below also
	                // forces it.
	                if (getopts.argumentGiven("l")) {                     // Show all task details.
	                    show_long = true;
	                }
	
	                if (getopts.argumentGiven("o")) {                     // Show the OID for the task.
	                    show_oid = true;
	                }
	
	                if (getopts.argumentGiven("I")) {          // Show the task id for the task.
	                    show_task_string_id = true;
	                }
	                
	                // -p conflicts with -o and -I, so this test must run after both of those flags
	                // are read. For example, "-o -p" stops here with 1.
	                if (getopts.argumentGiven("p")) {       
	                                                                      // Show the OID for the task only.
	                    if (show_oid || show_task_string_id) {
	                        client_stderr_pw.write(common_resources.getTString("usage.err.OptsNotWithOpts", new String[]{"-p", "-o, -I"}));
	                        logger.exiting(CLASS_NAME, "lstask", 1);
	                        return 1;
	                    }
	                    show_oid_only = true;
	                }
	                
	                
	                // -E and -r set the same flag, which is passed to CommonUtilities.getTasks
	                // when the full list is fetched.
	                if(getopts.argumentGiven("E") || getopts.argumentGiven("r")) {        // Show the only non-interactive task.
	                    do_not_show_interactive_only = true;
	                }
	                
	                // All of the remaining options are potential targets of the List Task
	                // targeting of what tasks should be displayed.
	                // Ensure that only one targets is present in the argument list.
	                if ((getopts.argumentGiven("n") ||
	                		getopts.argumentGiven("N") ||
	                			getopts.argumentGiven("i")) 
	                		&& !(getopts.argumentGiven("s")
	                				&& (getopts.argumentGiven("e") || getopts.argumentGiven("A")))) {
	                	// The targeting options -n, -N and -i are accepted only together with -s
	                	// plus either -e or -A. For example, "-n h1 -s T" fails here with 1, while
	                	// "-n h1 -s T -e 5" passes on.
	                	client_stderr_pw.write(common_resources.getTString("usage.err.OptsNotWithoutOpts", new String[]{"-n, -N, i", "-s, -e|-A"}));
	                    logger.exiting(CLASS_NAME, "lstask", 1);
	                    return 1;
	                } else if (getopts.argumentGiven("e") || getopts.argumentGiven("A")) {
	                	// -e and -A select one activation, so they need -s to name the task it
	                	// belongs to.
	                	if (!getopts.argumentGiven("s")) {
		                	client_stderr_pw.write(common_resources.getTString("usage.err.OptsNotWithoutOpts", new String[]{"-e | -A", "-s"}));
		                    logger.exiting(CLASS_NAME, "lstask", 1);
		                    return 1;
	                	}
	                	String eStr;
	                	// When both -e and -A are given, the value of -e is used.
	                	if (getopts.argumentGiven("e")) {
		                	eStr = getopts.argumentValue("e");
	                	} else {
		                	eStr = getopts.argumentValue("A");
	                	}
	                	try {
	                		// Parsed as a decimal number: "12" gives 12, while "0xC" or "abc" ends
	                		// the command with 25.
	                		actid = Long.parseLong(eStr);
	                	} catch(NumberFormatException nfe) {
	        	            client_stderr_pw.write(common_resources.getTString("usage.err.NumberFormatError"));
	        	            logger.exiting(CLASS_NAME, "lstask", 25);
	        	            return 25;
	                	}
	                }
	
	                // Holds the task reference from -s. When it is set, the -f list is skipped,
	                // and -T or operands are rejected.
	                String singletask = null;
	                // Targeted-Task. If a task was specified in the argument list, show that task.  
	                if (getopts.argumentGiven("s")) {
	                	// An activation query prints only instance lines, so -l is refused with
	                	// it. show_long can only be true here through an explicit -l, because the
	                	// -s path sets it afterwards.
	                	if (getopts.argumentGiven("e") || getopts.argumentGiven("A")) {
	                		if (show_long) {
	    	                	client_stderr_pw.write(common_resources.getTString("usage.err.OptsNotWithOpts", new String[]{"-s -e|-A", "-l -T"}));
	                			return 1;
	                		}
	                		// Targets resolved from -n, -N or -i for this activation query.
	                		// printJobHistory later prints only the clients contained in this
	                		// list.
	                		targetmeps = CommonUtilities.getElementsFromEndpoints(
	                				CommonUtilities.getTargetMEPs(BUNDLE_NAME + "lstask",
	                						getopts, params, file_buffers, false, false, true, false, 
	                						locale, erroroutputs));
	                		// Want to make sure not to process the params below.
	                		if (params.length > 0) params = null;
	                	}
	                		
	                	// The operands were cleared for -e and -A, so a leftover operand is
	                	// rejected only for a plain -s. -T together with -s is refused in both
	                	// cases.
	                	if (getopts.argumentGiven("T") || (params != null && params.length > 0)) {
	    		           	client_stderr_pw.write(common_resources.getTString("usage.err.OptsNotWithOpts", new String[]{"-T", "-s"}));
	    	                logger.exiting(CLASS_NAME, "lstask", 25);
	    	                return 1;
	                	}
	                    // Naming a single task always selects the long output, with details and
	                    // history.
	                    singletask = getopts.argumentValue("s");          // Put display name in String.
	                    show_long = true;
	                }
	
	
	                // Set by exactly one of -T, -f or the first operand, tried in that order. It
	                // stays null when none applies, and getTasks then receives null.
	                String[] tasks_arr = null;
	
	                /**
	                 * If an optional set of tasks was specified, set the array.
	                 * Otherwise, check for a task file or an operand.
	                 */
	                if (getopts.argumentGiven("T")) {
	                	// -T and -f both supply a task list, so they cannot be combined.
	                	if (getopts.argumentGiven("f")) {
		                	client_stderr_pw.write(common_resources.getTString(
		                			"usage.err.OptsNotWithOpts", new String[]{"-T", "-f"}));
        	                logger.exiting(CLASS_NAME, "lstask", 25);
        	                return 1;
	                	}
	                    String task_list = getopts.argumentValue("T");   // Process comma delimited list of tasks.
	                    // The value is split by parseDelimitedList, so a list of several task
	                    // names yields one array entry per name.
	                    tasks_arr = CommonUtilities.parseDelimitedList(task_list);
	                } else if (getopts.argumentGiven("f") && (singletask == null)) {
	                	// The -f value may name only one file, whose content the caller placed in
	                	// file_buffers. Several names, or a buffer count other than one, are
	                	// recorded in erroroutputs rather than returned, and reading continues
	                	// with the first buffer.
	                	String list = getopts.argumentValue("f|file");
	                	String[] splitList = CommonUtilities.parseDelimitedList(list);
	                	if (splitList.length > 1) {
		    	            erroroutputs.addError(CLIUtilitiesPkg.FAL_MULT_FILES, null);
	                	} else if (file_buffers.length != 1) {
		    	            erroroutputs.addError(CLIUtilitiesPkg.FAL_FILE_NOT_FOUND, splitList[0]);
	                	}
	                    String taskList = file_buffers[0];             // Process the list of tasks from the file.
	                    tasks_arr = CommonUtilities.parseDelimitedList(taskList);
	                    
	                } else if (params != null && params.length > 0) { 
	                	// Only the first operand is read, and it may itself hold a delimited list
	                	// of tasks.
	                	tasks_arr = CommonUtilities.parseDelimitedList(params[0]);  
	                	// Should only be a single task here.
	                } 
	                // All of the above options are potential targets of the List Task
	                // targeting of what tasks should be displayed.
	                // Ensure that only one targets is present in the argument list.
	                if (tasks_arr != null && 
	                		(getopts.argumentGiven("n") || getopts.argumentGiven("N") ||
	                				getopts.argumentGiven("i") || getopts.argumentGiven("w"))) {
	                	// A task list cannot be combined with any target or where option. The
	                	// message names -T even when the list came from -f or an operand.
	                	client_stderr_pw.write(common_resources.getTString("usage.err.OptsNotWithOpts", new String[]{"-T", "-n, -N, -i, -w"}));
	                    logger.exiting(CLASS_NAME, "lstask", 1);
	                    return 1;
	                }
	                
	                // A null service means the service lookup failed, reported as 125.
	                ITaskService taskService = CommonUtilities.getTaskService();
	                if (taskService == null) {
	                	// There was an exception in obtaining the service.
	    	    		client_stderr_pw.write(common_resources.getTString("exec.err.ServiceFailed", new String[]{"Task"}));
	            		logger.exiting(CLASS_NAME, "lstask", 125);
	    	    		return (125);
	                }
	                
	                List<ITask> tasks = null;
	        	    // If a single task has been specified by the display name, just display that specific task.
	        	    if (singletask != null ) {
	        	    	ITask tsk = null;
	        	    	tasks = new ArrayList<ITask>();
	        			// Hex object id: "0x1A" drops the prefix, parses "1A" in base 16 to 26 and
	        			// looks up OID 26, while "0xZZ" ends with 25.
	        			if(singletask.startsWith("0x")) {                       // Values with 0x preceding means we intend an object id reference.
	                        String strTaskid = singletask.substring(2);
	                        try {
		                        long lTaskId = Long.parseLong(strTaskid, 16);
		                        tsk = CommonUtilities.getTaskByOid(lTaskId);
	                        } catch(NumberFormatException nfe) {
		        	            client_stderr_pw.write(common_resources.getTString("usage.err.NumberFormatError"));
		        	            logger.exiting(CLASS_NAME, "lstask", 25);
		        	            return 25;
	                        }
	        			} else if(singletask.startsWith("%")) {     // Values with % in front means we intend a task string reference.
	                        // A leading % marks a task string id; CommonUtilities.trim removes the
	                        // % before getByTaskID is called.
	                        tsk = taskService.getByTaskID(CommonUtilities.trim(singletask, "%"));
		        		} else {
		        			// Any other value is a display name matched in the current locale. A
		        			// null result means no match, more than one match ends with 51, and a
		        			// single match is used.
		        			List<ITask> tsks = CommonUtilities.getTaskByName(singletask, locale);
		        			if (tsks == null) {
		        				tsk = null;
		        			} else {
		        				if (tsks.size() > 1) {
		        		    		client_stderr_pw.write(common_resources.getTString(
		        		    				"exec.err.MultTasksResolved", new String[]{singletask}));
		        	                logger.exiting(CLASS_NAME, "lstask", RC_TASK_NOT_UNIQUE);
		        	                // return RC_TASK_NOT_UNIQUE to the command line.
		        	                return RC_TASK_NOT_UNIQUE;
		        				}
		        				tsk = tsks.get(0);
		        			}
		        		}

	        			// Each of the three lookups leaves tsk null when nothing matched, which
	        			// ends the command with 22.
	        			if (tsk == null) {
	        				// The task display name was not found matching any task.
		        			client_stderr_pw.write(common_resources.getTString("exec.err.TaskNotFound", new String[]{singletask}));
	        	            logger.exiting(CLASS_NAME, "lstask", 22);
	    	                // return ITEM_NOT_FOUND to the command line.
	        	            return (22);
	        			}
	        			// The task was found.
	        			tasks.add(tsk);
	        		} else {
	        	    	// Get all of the supported tasks for the provided input. 
	                    tasks = CommonUtilities.getTasks(do_not_show_interactive_only, tasks_arr, locale, erroroutputs);
	                }
	               
	              	// With -p only OIDs are printed, so the list is ordered by OID; otherwise it
	              	// is ordered by the localized display name.
	              	if (show_oid_only) {
	                    Collections.sort(tasks, new CLIComparators.TaskOidComparator(locale));
	              	} else {
	                    Collections.sort(tasks, new CLIComparators.TaskNameComparator(locale));
	                }
	                // Print the tasks that have been found.
	                for (Iterator<ITask> taskIterator = tasks.iterator(); taskIterator.hasNext();) {
	                	ITask task = taskIterator.next();
	                	// With -e or -A, the first task that lacks that activation stops the loop
	                	// with 53, after any earlier tasks have already been printed.
	                	if (actid != -1 && !isValidExecutionId(task, actid)) {
	                		client_stderr_pw.write(taskbundle_resources.getTString(
	                				"exec.err.ActivationNotFound", new String[]{ actid + "", 
	                				task.getDisplayInfo().getTitle(locale)}));
	    	                return RC_TASK_EXEC_ID_NOT_FOUND;
	                	}
	                    // Each task is printed with the same flags; the history filter works
	                    // through actid and targetmeps.
	                    printTask(client_stdout_pw, task, locale, show_oid, show_oid_only, show_task_string_id, 
	                    		show_long, actid, targetmeps, erroroutputs);
	                }
	
	            } catch (CLIInvalidArgumentException e) {
	                if (logger.isLoggable(Level.SEVERE)) {
	                    logger.log(Level.SEVERE, "TaskCommands.lstask() " + e);
	                }
	                // Parse errors name the offending argument and end with 1; the error collector
	                // is not reported on these paths.
	                client_stderr_pw.write(common_resources.getTString("usage.err.InvalidCmdOpt", new String[]{e.getInvalidArg().toString()}));
	                
	                return (1);
	            } catch (CLINoValueGivenToOptionException e) {
	                if (logger.isLoggable(Level.SEVERE)) {
	                    logger.log(Level.SEVERE, "TaskCommands.lstask() " + e);
	                }
	                client_stderr_pw.write(common_resources.getTString("usage.err.NoValueGivenToOption", new String[]{e.getInvalidArg().toString()}));
	                
	                return (1);
	            } catch (CLIOptionNotSpecifiedInArgvException e) { // This is a CLI dev error.
	                if (logger.isLoggable(Level.SEVERE)) {
	                    logger.log(Level.SEVERE, "TaskCommands.lstask() " + e);
	                }
	                // Codes 121 and 122 tell the two option-table exceptions apart, though both
	                // are shown to the user as a general failure.
	                client_stderr_pw.write(common_resources.getTString("exec.err.GenFailure"));
	                return(121);
	            } catch (CLIOptionNotInUsageException e) {         // This is a CLI dev error.
	                if (logger.isLoggable(Level.SEVERE)) {
	                    logger.log(Level.SEVERE, "TaskCommands.lstask() " + e);
	                }
	                client_stderr_pw.write(common_resources.getTString("exec.err.GenFailure"));
	                return(122);
	            }
	        }
        }
		// Reached only after every task has been printed. Errors collected along the way decide
		// the final code.
		retVal = CommonUtilities.processPkgOutputCodes(erroroutputs, client_stdout_pw, client_stderr_pw, 
				verbose, common_resources, locale);
        
        // Ensure that the product level caught the invalid locale. If
        // the invocation level did not catch the invalid locale, then pass 
        // it along to the product locale for further processing.
        if ((retVal == 0) && !common_resources.isLocaleValid()){
        	// The same locale check as on the help paths, applied only when nothing else failed.
        	retVal = 29;
        }
        return(retVal);
    }

    
    /**
     * Checks whether the task has an activation with the given id.
     */
    private boolean isValidExecutionId(ITask task, long actid) {
		List<IJobActivation> activations = null;
		// Activations come from CommonUtilities.getActivations. A null list means the id cannot be
		// checked, so it counts as not found.
		activations = CommonUtilities.getActivations(task);
		if (activations == null) {
			return false;
		}
		for (IJobActivation activation : activations)
		{
			// A null entry ends the search with false, so a matching activation after it is not
			// seen.
			if (activation == null) {
				return (false);
			}
			// Ids are compared as long values: actid 5 matches an activation whose
			// getActivationID() returns 5.
			if (activation.getActivationID() == actid) {
				return (true);
			}
		}
   		return (false);
	}

	/**
     * Print a task details.
     */
    public void printTask(
        PrintWriter     out,
        ITask 			task,
        Locale			locale,
        boolean         show_oid,
        boolean         show_oid_only,
        boolean         show_task_string_id,
        boolean         show_long,
        long            actid, 
        List           targetmeps,
        CLIUtilitiesPkg erroroutputs) {

        String    methodName          = "printTask";
        logger.entering(CLASS_NAME, methodName);
        // The service is needed only to resolve child task ids in the long form.
        ITaskService taskService = CommonUtilities.getTaskService();
        // When an activation id was given, the header with name, task id and OID is skipped, so
        // the output starts with the instance lines.
        if (actid == -1) {
	        
	        // Got something valid.  Print the display name and other configured attributes.
	        if (show_oid_only) {                                       // Show the hexadecimal OID only.
	            // Long.toHexString gives lower-case digits without leading zeros, so OID 255
	            // prints as "0xff".
	            out.print("0x" + Long.toHexString(task.getObjectID()));    // Task's OID.
	        } else {
	            String taskName = task.getDisplayInfo().getTitle(locale);
	            if(taskName == null) {
	                taskName = "";
	            }
	            
	            // A missing title prints as an empty string, and "[]" is trimmed from the name
	            // before printing.
	            out.print(CommonUtilities.trim(taskName, "[]"));
	        }
	
	        if (show_task_string_id) {
	            // Appended after the name or OID, giving for example "Name,%taskid".
	            out.print(",%" + task.getTaskID());                     // Task string ID.
	        }
	
	        // With -p the OID already forms the header, so -o does not repeat it.
	        if (show_oid && !show_oid_only) {                         // Show hex task OID.
	            out.print(",0x" + Long.toHexString(task.getObjectID()));      // Task's OID.
	        }
        }
	        
        // In the long form, the colon closes the header line only when a header was printed.
        if(show_long) {                                            // Show everything.
        	if (actid == -1)
    			out.println(":");

        	
            // Implement the long form of the lstask output.
        	
            String[] subtskList = task.getChildTaskID();
            // A task without child ids prints its own details under a three-space prefix. A task
            // with children prints the details of each child instead, under "   ST.1.", "   ST.2."
            // and so on.
            if((task.getChildTaskID() == null) || (subtskList.length == 0)) {
                printTaskDetails(task, out, "   ", actid, targetmeps, show_oid, locale);
            }
            else {
                if(subtskList!=null) {
                    for(int i=0;i<subtskList.length;i++) {
                        // Child ids that resolve to no task are skipped but keep their position in
                        // the numbering, so children a, b and c with b missing print ST.1 and
                        // ST.3.
                        ITask subtask = taskService.getByTaskID(subtskList[i]);
                        if (subtask != null) {
                            printTaskDetails(subtask, out, "   ST." + (i+1) + ".", actid, targetmeps, show_oid, locale);
                        }
                    }
                }
            }
        }
        // Ends the header line in the short form, or adds a blank line after the details in the
        // long form.
        out.println();
        logger.exiting(CLASS_NAME, methodName);
    }
    
    
    
    /**
     * Prints details of a task.
     * @param task
     * @param out
     * @param tName prefix of each printed line
     */
    private void printTaskDetails(ITask task, PrintWriter out, String tName, 
    		long actid, List mepList, boolean show_oid, Locale locale) {
    	String methodName = "printTaskDetails";
    	logger.entering(CLASS_NAME, methodName);
        
        // The descriptive block is printed only for a plain listing. With a target list or an
        // activation id, only the matching history follows.
        if (mepList == null && actid == -1) {
            String taskName = task.getDisplayInfo().getTitle(locale);
            if(taskName == null)
                taskName = "";
            
            taskName = CommonUtilities.trim(taskName, "[]");
            
            out.println(tName + taskbundle_resources.getTString("task.info.name")+" = " + taskName);
            
            // Print task targeted or not.
            out.print(tName + taskbundle_resources.getTString("task.info.targeted")+" = ");
            // isTargeted values 3, 2 and 1 map to the both, not-targeted and targeted texts. Any
            // other value prints an empty value followed by a blank line.
            if  (task.isTargeted() ==  3)  {
                out.println(taskbundle_resources.getTString("task.targeted.both"));
            } else if (task.isTargeted() == 2) {
                out.println(taskbundle_resources.getTString("task.not.targeted"));
            } else if (task.isTargeted() == 1) {
                out.println(taskbundle_resources.getTString("task.targeted"));
            } else {
                out.println("\n");
            }
            
            // Print the interactive state of the task.
            out.print(tName + taskbundle_resources.getTString("task.info.interactive")+" = ");
            
            // Each of Factory, Interactive and Noninteractive found in the type list prints its
            // own line, so a task with two of them prints two lines. The flag makes a task with
            // none of them still end its line.
            boolean counter_interactive=false;
            String[]tasktypes=task.getTaskTypes();
            for (int j=0;j<tasktypes.length;j++) {
                if ("Factory".equals(tasktypes[j])) {
                    counter_interactive=true;
                    out.println(taskbundle_resources.getTString("task.type.custom"));
                }
                if ("Interactive".equals(tasktypes[j])) {
                    counter_interactive=true;
                    out.println(taskbundle_resources.getTString("task.type.interactive"));
                }
                if ("Noninteractive".equals(tasktypes[j])){
                    counter_interactive=true;
                    out.println(taskbundle_resources.getTString("task.type.noninteractive"));
                }
            }
            
            if (!counter_interactive) {
                out.write(" \n");
            }
            
            // Dump task details.
            out.write(tName + taskbundle_resources.getTString("task.info.taskId")+" = " + task.getTaskID() +"\n");
            out.write(tName + taskbundle_resources.getTString("task.info.taskGUId")+" = " + task.getGUID() +"\n");
            out.write(tName + taskbundle_resources.getTString("task.info.info")+" = " + task.getDisplayInfo().getDescription(locale) +"\n");
        }
        // History is looked up for the task whose details were just printed, which is the child in
        // the subtask case. Nothing prints when it has no activations.
        List<IJobActivation> activations = CommonUtilities.getActivations(task);
        if (activations != null && !activations.isEmpty()) {
        	printJobHistory(activations, tName, out, actid, mepList, show_oid, locale);
        }
        logger.exiting(CLASS_NAME, methodName);
    }
    
    
    
    /**
     * print job history for a single or multiple clients
     * @param jacts
     * @param tName
     * @param client_stdout_pw
     * @param locale
     */
    private void printJobHistory(List<IJobActivation> jacts, String tName, 
    		PrintWriter client_stdout_pw, long actid, List mepList, boolean show_oid, Locale locale) {
    	
    	String methodName = "printJobHistory";
    	logger.entering(CLASS_NAME, methodName);
    	// Overwritten for each activation before it is used.
    	long activationID = 1;
        Iterator<IJobActivation> jactIterator = jacts.iterator();
        
        while (jactIterator.hasNext()) {
            IJobActivation jobActivation = jactIterator.next();
            activationID = jobActivation.getActivationID();
            // With an activation id, only the matching activation is printed; for example, actid 7
            // skips activations 5 and 6.
            if (actid != -1 && actid != activationID) {
            	continue;
            }
            
            if (mepList == null) {
                // Full form: with prefix "   " and activation 7, this prints "   instance.7.date="
                // and the date, then "   instance.7.stat=" followed by the status text.
                client_stdout_pw.println(tName + "instance." + activationID + ".date=" + jobActivation.getDate());
                client_stdout_pw.print(tName  + "instance." + activationID + ".stat=");
                
                // Activation statuses 0, 1 and 5 print the starting, active and waiting texts, and
                // 2 and 6 their with-errors variants. -1 and -2 print complete and complete with
                // errors, and any other value prints the unknown text.
                switch (jobActivation.getStatus()) {
                case 0:
                    client_stdout_pw.println(taskbundle_resources.getTString("activation.status.starting"));
                    break;
                case -1:
                    client_stdout_pw.println(taskbundle_resources.getTString("activation.status.complete"));
                    break;
                case 1:
                    client_stdout_pw.println(taskbundle_resources.getTString("activation.status.active"));
                    break;
                case 5:
                    client_stdout_pw.println(taskbundle_resources.getTString("activation.status.waiting"));
                    break;
                case -2:
                    client_stdout_pw.println(taskbundle_resources.getTString("activation.status.complete.errors"));
                    break;
                case 2:
                    client_stdout_pw.println(taskbundle_resources.getTString("activation.status.active.errors"));
                    break;
                case 6:
                    client_stdout_pw.println(taskbundle_resources.getTString("activation.status.waiting.errors"));
                    break;
                default:
                    client_stdout_pw.println(taskbundle_resources.getTString("activation.status.unknown"));
                    break;
                }
            }
            
            // One entry per managed element of the activation, each with its own status in this
            // activation.
            List<IManageableElement> taskElements = jobActivation.getManageableElements();
            // Numbers the clients from 0 in the order returned, giving keys such as
            // "instance.7.stat.client.0=".
            int clientCount = 0;
            
            Iterator<IManageableElement> eleIterator = taskElements.iterator();
            while (eleIterator.hasNext()) {
                IManageableElement element = eleIterator.next();
                Property property = element.getProperty("DisplayName", locale);
                if (mepList == null) {
                    // Full form: the key, the display name (or {name,0xoid} with -o), a comma,
                    // then the client status text on the same line.
                    client_stdout_pw.print(tName + "instance." + activationID + ".stat.client." + clientCount+"=");
                    String displayVal = "";
                    if (property != null) {
                    	displayVal = property.getDisplayValue();
                    }
                    if (show_oid) {
                    	client_stdout_pw.print("{" + displayVal + ",0x" +
                    			Long.toHexString(element.getObjectID()) + "}"); 
                    } else {
                	    client_stdout_pw.print(displayVal);
                    	
                    }
                    client_stdout_pw.print(",");
                } else {
                	// Filtered form: only elements contained in the target list print their name
                	// and a comma, without the key prefix. contains relies on the elements'
                	// equals.
                	if (mepList.contains(element)) {
                        String displayVal = "";
                        if (property != null) {
                        	displayVal = property.getDisplayValue();
                        }
                        if (show_oid) {
                        	client_stdout_pw.print("{" + displayVal + ",0x" +
                        			Long.toHexString(element.getObjectID()) + "}"); 
                        } else {
                    	    client_stdout_pw.print(displayVal);
                        	
                        }
                        client_stdout_pw.print(",");
                	}
                }
                // The status is read from the activation for this particular element.
                int clientTaskStatus = jobActivation.getManageableElementStatus(element);
                
                // Client statuses 0 and 6 print the same pending text, -1 prints the undefined
                // text, and values outside the listed cases print the unknown text.
                switch (clientTaskStatus) {
                case 1:
                    client_stdout_pw.println(taskbundle_resources.getTString("client.task.status.active"));
                    break;
                case 2:
                    client_stdout_pw.println(taskbundle_resources.getTString("client.task.status.complete"));
                    break;
                case 3:
                    client_stdout_pw.println(taskbundle_resources.getTString("client.task.status.failed.error"));
                    break;
                case 5:
                    client_stdout_pw.println(taskbundle_resources.getTString("client.task.status.incomplete"));
                    break;
                case 4:
                    client_stdout_pw.println(taskbundle_resources.getTString("client.task.status.failed.offline"));
                    break;
                case 7:
                    client_stdout_pw.println(taskbundle_resources.getTString("client.task.status.skipped"));
                    break;
                case 0:
                    client_stdout_pw.println(taskbundle_resources.getTString("client.task.status.pending"));
                    break;
                case 6:
                    client_stdout_pw.println(taskbundle_resources.getTString("client.task.status.pending"));
                    break;
                case -1:
                    client_stdout_pw.println(taskbundle_resources.getTString("client.task.status.undefined"));
                    break;
                default:
                    client_stdout_pw.println(taskbundle_resources.getTString("client.task.status.unknown"));
                    break;
                }
                // Incremented for every element, whether or not it was printed.
                clientCount++;
            }
        }
        logger.exiting(CLASS_NAME, methodName);
    }

    
    public int runtask(
            Locale          locale,
            String[]        argv,
            String[]        file_buffers,
            Writer          client_stdout,
            Writer          client_stderr,
            Reader          client_stdin) throws Exception {
    	    	
    	String methodName = "runtask";
    	logger.entering(CLASS_NAME, "runtask");
    	int retVal = 0;

        // Get the environment variable to determine which task CLI should be invoked.
        CLIEnvironment env = CLIEnvironment.getInstance();
        // Same delegation test as in lstask.
        String value = env.getenv(CLILEGACY);
        // If the environment variable is set to 1, then invoke the legacy task CLI.
        if (CLILEGACY_TRUE.equals(value)) { 
        	TaskBundle taskbundle = new TaskBundle();
    		// TaskBundle's code is returned unchanged; no bundle or option handling happens on
    		// this path.
    		retVal = taskbundle.runtask(locale, argv, file_buffers, client_stdout, client_stderr, client_stdin);
    		return (retVal);
        }
        
        // Indicate the legal options for runtask.
        String CLIRuntaskOpts[] = {
            "a|all",
            "0|targetless",
            "f|file=",
            "h|?",
            "help",
            "i|ipaddress=",
            "N|groups=",
            "n|names=",
            "t|type=",
            "v|verbose",
            "W|wait=",
            "w|where="
        };
        
        // Created first so the stderr wrapper can be handed to the bundle loaders below.
        PrintWriter       client_stdout_pw      = new PrintWriter(client_stdout);
        PrintWriter       client_stderr_pw      = new PrintWriter(client_stderr);
        // Reported through processPkgOutputCodes at three exits: when no target resolves, when
        // every target fails validation, and at the final return.
        CLIUtilitiesPkg erroroutputs = new CLIUtilitiesPkg();
        boolean   verbose = false;

        /*
         * Get the error file RB in the default locale.
         */
        this.common_resources = CommonUtilities.getResourceBundleLoader(locale,
                                                                    COMMON_RESOURCE_BUNDLE,
                                                                    client_stderr_pw);
        // Without the common bundle nothing can be localized, so the command ends with 29.
        if (common_resources == null) {
        	logger.exiting(CLASS_NAME, "runtask", 29);
            return(29);
        } else {

	        // Get the supported set of system locales and determine the locale that will be used
	        // in the command processing.
	        // Local var locale is set to the desired locale.
	        // If not found the invalid locale will be set.
	        locale = common_resources.getLocale();
            
	        // Loaded in the locale chosen by the common loader, as in lstask.
	        this.taskbundle_resources = CommonUtilities.getResourceBundleLoader(locale,
	                                                                    TASK_RESOURCE_BUNDLE,
	                                                                    client_stderr_pw);
			if (taskbundle_resources == null) {
				logger.exiting(CLASS_NAME, "runtask", 29);
                return(29);
			} else {
	            

		        /*
		         * Parse command line.
		         */
		        
		        try {
		            // Each table entry joins a short and a long option name; entries ending in '='
		            // take values.
		            CLIGetOpts getopts = new CLIGetOpts(CLIRuntaskOpts);
		
		            String[] params = getopts.parseCommandLine(argv);
		            // Lock shared with JobListener. waitForJob calls wait on it, which requires
		            // the caller to hold its monitor, hence the synchronized block around that
		            // call.
		            Object semaphore = new Object();
		            verbose = getopts.argumentGiven("v");
		
		            if (getopts.argumentGiven("help")) {                              // Display man page.
		                client_stdout_pw.write(getRunTaskManPage(locale));
                    	// retVal is 0 here, so an invalid locale turns the man-page display into
                    	// 29.
                    	if ((retVal == 0) && !common_resources.isLocaleValid()){
                    		retVal = 29;
                    	}
                        logger.exiting(CLASS_NAME, "runtask", retVal);
		                return(retVal);
		
		            } else if (getopts.argumentGiven("h")) {   // Display short help page and return.
		            	// A result of 1 ends the command before the short help; other results
		            	// become the starting code.
		            	retVal = CommonUtilities.getWrongOptionsError(
		            			getopts, common_resources, client_stderr_pw);
		            	if (retVal == 1) {
                            logger.exiting(CLASS_NAME, "runtask", 1);
		            		return (1);
		            	}
		                client_stdout_pw.write(getRunTaskShortHelp(locale));
		                if ((retVal == 0) && !common_resources.isLocaleValid()){
		                	retVal = 29;
		                }
		                logger.exiting(CLASS_NAME, "runtask", retVal);
		                return(retVal);
		            }
		            
		            
		            /*
		             * The single operand must be the task.
		             */

		            if ((params.length == 0) || (params[0] == null)) {
		                // Exactly one operand, the task reference, is required; no operand or a
		                // null first operand ends with 1.
		                client_stderr_pw.write(taskbundle_resources.getTString("usage.err.Notask"));
		                logger.exiting(CLASS_NAME, "runtask", 1);
		                return(1);

		            } else if (params.length > 1) {
		                // More than one operand is refused before any targeting check.
		                client_stderr_pw.write(taskbundle_resources.getTString("usage.err.OnlyOneOperand"));
		                logger.exiting(CLASS_NAME, "runtask", 1);
		                return(1);
		            }
		            
		            
		            /**
		             * Exactly one targeting option must be given.
		             */
					int optionsCount = 0;
			        // Exactly one targeting option must be present. "-n h1" counts 1 and passes;
			        // "-n h1 -N g1" counts 2 and no targeting option counts 0, and both end with
			        // 1. -t, -W and -v are not counted.
			        if (getopts.argumentGiven("a")) {
						optionsCount++;
					}
			        if (getopts.argumentGiven("0")) {
						optionsCount++;
					}
			        if (getopts.argumentGiven("n")) {
						optionsCount++;
					}
			        if (getopts.argumentGiven("N")) {
						optionsCount++;
					}
			        if (getopts.argumentGiven("i")) {
						optionsCount++;
					}
			        if (getopts.argumentGiven("w")) {
						optionsCount++;
					}
			        if (getopts.argumentGiven("f")) {
						optionsCount++;
					}
			        if ( optionsCount != 1) {
				       	client_stderr_pw.write(common_resources.getTString("usage.err.NoTargetingOptions"));
		                logger.exiting(CLASS_NAME, "runtask", 1);
		                return(1);
			        }

			        // The reference may be a "0x" hex OID, a "%" task id or a display name,
			        // resolved as in lstask.
			        String nonIntTaskStr = params[0];

		            
		            /*
		             * Check if the specified task exists.
		             */
	                ITaskService taskService = CommonUtilities.getTaskService();
		            // A null service means the lookup failed, reported as 125.
		            if (taskService == null) {
		                // There was an exception in obtaining the service.
		    		    client_stderr_pw.write(common_resources.getTString("exec.err.ServiceFailed", new String[]{"Task"}));
	                    logger.exiting(CLASS_NAME, "runtask", 125);
		        	    return (125);
		            }

	                // -1 means -W was not given. A parsed value of 0 or more makes runtask wait
	                // through JobListener, and a negative value behaves as if -W were absent.
	                long waitperiod=-1;
	                // Stays null and is passed as is to activateNoninteractiveTask.
	                IManageableElement targetContext = null;
		              
			        // Optional wait period.
	                if (getopts.argumentGiven("W")) {
	                    String strW = getopts.argumentValue("W");   // Wait period for the monitor to stay alive.
	                    try {
	                        // Parsed as decimal seconds; non-numeric text ends the command with
	                        // 25.
	                        waitperiod = Long.parseLong(strW);
	                    } catch(NumberFormatException nfe) {
	                        client_stderr_pw.write(common_resources.getTString("usage.err.NumberFormatError"));
	                        logger.logp(Level.WARNING, CLASS_NAME, "runtask", "Specified wait period is not a number");
	                        logger.exiting(CLASS_NAME, "runtask");
	                        return 25;
	                    }
	                }
	                
	        		List<IManageableElement> targetMeps = null;
	                // -0 runs the task without targets: target resolution, validation and the
	                // empty-target checks below are all skipped.
	                boolean targetless = getopts.argumentGiven("0");
	                if (getopts.argumentGiven("N")) {       // -N groups set returns all ManagedEndpoints for all groups.
	                	if (getopts.argumentGiven("n") ||
	                			getopts.argumentGiven("i") ||
	                				getopts.argumentGiven("w") ||
	                					getopts.argumentGiven("f") ||
	                						getopts.argumentGiven("a")) {
	    				   	// -N cannot be mixed with the other targeting options.
	    				   	client_stderr_pw.write(
	    				   			common_resources.getTString("usage.err.MultTargetingOptions"));
	              			return(1);
	                	}
	                	// Group names are split like the other lists and resolved by
	                	// getTargetGroups.
	                	String groupNames = getopts.argumentValue("N");
	                	String[] groups =  CommonUtilities.parseDelimitedList(groupNames);
	                    // Get the ManagedEndpoints that the Group resolves. 
	                    targetMeps = getTargetGroups(groups, locale, erroroutputs);

	                } else if (!targetless) {    
	                	// Get the ManagedEndpoints that corresponds to the input.
	                	targetMeps = CommonUtilities.getElementsFromEndpoints(
	                			CommonUtilities.getTargetMEPs(BUNDLE_NAME + 
	                					"runtask", getopts, 
	                					params, file_buffers, false, true, false, true, locale, erroroutputs));
	                }
	                // When targeting was requested but nothing resolved, the collected errors
	                // explain why and decide the return code.
	                if (!targetless && (targetMeps == null || targetMeps.isEmpty())) {
	            		retVal = CommonUtilities.processPkgOutputCodes(erroroutputs, 
	            				client_stdout_pw, client_stderr_pw, 
	            				verbose, common_resources, locale);
	            		return(retVal);
	                }
		            ITask taskToExecute = null;
            		
         			if(nonIntTaskStr.startsWith("0x")) {
         				try {
         					// The prefix is removed and the rest parsed in base 16, so "0x1F"
         					// looks up OID 31.
         					nonIntTaskStr = nonIntTaskStr.substring(2, nonIntTaskStr.length());
         					long taskId= Long.parseLong(nonIntTaskStr, 16);
                            taskToExecute = CommonUtilities.getTaskByOid(taskId);                    	
         				} catch(NumberFormatException nfe) {
         					// Log the message and return to the command line.
         					logger.logp(Level.WARNING, CLASS_NAME, "runtask", "Specified task id is invalid");
         					logger.exiting(CLASS_NAME, "runtask", 25);
         					// An invalid hex value logs a warning and returns 25 without writing a
         					// message to stderr.
         					return 25;
         				}
                	} else if(nonIntTaskStr.startsWith("%")) {
         				// CommonUtilities.trim removes the % before the task id lookup.
         				taskToExecute = taskService.getByTaskID(CommonUtilities.trim(nonIntTaskStr, "%"));
                	} else {
                		// Display-name lookup in the current locale; null means no task matched.
                		List<ITask> tsks = CommonUtilities.getTaskByName(nonIntTaskStr, locale);
                		if (tsks == null) {
                			taskToExecute = null;
                		} else {
                			// An ambiguous name ends with 51; a single match is used.
                			if (tsks.size() > 1) {
			    		    	client_stderr_pw.write(common_resources.getTString(
					    				"exec.err.MultTasksResolved", new String[]{nonIntTaskStr}));
	        	                logger.exiting(CLASS_NAME, "runtask", RC_TASK_NOT_UNIQUE);
	        	                // return RC_TASK_NOT_UNIQUE to the command line.
	        	                return (RC_TASK_NOT_UNIQUE);
                			}
                			taskToExecute = tsks.get(0);
                		}
                	}
                	// taskToExecute will have the task to exec or null if it hasn't been found.                	
         			if (taskToExecute == null) {
         				// Log the message and return to the command line.
     					logger.logp(Level.WARNING, CLASS_NAME, "runtask", "Specified task does not exist");
     					logger.exiting(CLASS_NAME, "runtask", 22);
     					// No task matched the reference, reported as 22.
     					client_stderr_pw.write(common_resources.getTString("exec.err.TaskNotFound", new String[]{nonIntTaskStr}));
     					// return ITEM_NOT_FOUND to the command line.
         				return 22;
         			}
         			
         			// Only tasks that isNonInteractiveTask accepts can be run here; any other task
         			// ends with 52.
         			if (!CommonUtilities.isNonInteractiveTask(taskToExecute, locale)) {
         				logger.logp(Level.WARNING, CLASS_NAME, "runtask", "Specified task is not a non-interactive task");
         				logger.exiting(CLASS_NAME, "runtask", 26);
         				client_stderr_pw.write(taskbundle_resources.getTString("exec.err.TaskInteractive", 
         						new String[]{nonIntTaskStr}));
         				return 52;
         			}
         			if (!targetless) {
	         			// Remove the Managed Elements that cannot take this task.
         				boolean isValidTarget = false;
         				List<IManageableElement> listInvalidTargetMeps = null;
	         			// Each target is checked with validateTask. Rejected ones are gathered
	         			// first and removed after the loop, because removing from targetMeps while
	         			// the for-each walks it would throw ConcurrentModificationException.
	         			for(IManageableElement targetMep: targetMeps) {
		    				isValidTarget = taskService.validateTask(taskToExecute, targetMep);

		    				if(!isValidTarget) {
		    					if (listInvalidTargetMeps == null) {
		    						listInvalidTargetMeps = new ArrayList<IManageableElement>();
		    					}
		    					// An object cannot be removed from targetMeps as it is iterating the list.
		    					listInvalidTargetMeps.add(targetMep);
		    					continue;
		    				}
	         			}
	   					if (listInvalidTargetMeps != null) {
	   						targetMeps.removeAll(listInvalidTargetMeps);
	   					}
         			}
         			// If validation rejected every target, a warning is added and its code
         			// returned, and a further warning text goes to stderr.
         			if (!targetless && targetMeps.isEmpty()) {
         	    		// No valid targets remain for the task, so report a warning.
     					logger.logp(Level.WARNING, CLASS_NAME, "runtask", "Specified task is not valid for the specified target");
         				erroroutputs.addWarning(CLIUtilitiesPkg.WARN_NO_MEP_TARGETS_FOUND, null);
                		retVal = CommonUtilities.processPkgOutputCodes(erroroutputs, client_stdout_pw, client_stderr_pw, verbose, common_resources, locale);
                		client_stderr_pw.write(common_resources.getTString("exec.warn.NoMEPTargetsResolved"));
                		return retVal;
         			}
		            /*
		             * Execute the task.
		             */
		    		IJobActivation activation = taskService.activateNoninteractiveTask(taskToExecute, targetContext, targetMeps);
		    		// A null activation means the task did not start, reported as 54.
		    		if (activation == null) {
		    			// The activation failed.
		                client_stderr_pw.write(taskbundle_resources.getTString("exec.err.RunTaskFailed"));
		                return 54;
		            }
		    		// The listener is registered with the job service only inside waitForJob, so
		    		// without -W it is never registered.
		    		JobListener jobListener = new JobListener(activation, semaphore);
		    		if (verbose) {
		    			// In verbose mode the new activation id is printed on stdout, with stderr
		    			// flushed first so earlier messages come out before it.
		    			String actidStr = Long.toString(activation.getActivationID());
		    			String nppMsg = taskbundle_resources.getTString("msg.RuntaskSuccess", new String[]{actidStr});
		    			client_stderr_pw.flush();
		    			client_stdout_pw.println(nppMsg);
		    		}
		            // print the job history list to the specified output device.
		            List<IJobActivation> acts = new ArrayList<IJobActivation>();
		            // Both branches add the same activation. With -W, the status is polled and
		            // printed before the history.
		            synchronized(semaphore) {
	   					// wait or not based on W option
	   					if (waitperiod >= 0) {
	   						jobListener.waitForJob(waitperiod, client_stdout_pw, locale);
	   						acts.add(activation);
	   					} else {
	   						// Do not wait, but get the activation and display.
	   			    		acts.add(activation);
	   					}
		            }
		    		// The history uses an empty prefix, no target filter and no OIDs, so lines
		    		// look like "instance.12.date=..." followed by one line per client.
		    		printJobHistory(acts, "", client_stdout_pw, -1, null, false, locale);
		            
		        } catch (CLIInvalidArgumentException e) {
		            if (logger.isLoggable(Level.SEVERE)) {
		                logger.log(Level.SEVERE, "TaskCommands.runtask() " + e);    
		            }
		            // Parse errors name the offending argument and end with 1.
		            client_stderr_pw.write(common_resources.getTString("usage.err.InvalidCmdOpt", new String[]{e.getInvalidArg().toString()}));
		            return(1);
		        } catch (CLINoValueGivenToOptionException e) {
		            if (logger.isLoggable(Level.SEVERE)) {
		                logger.log(Level.SEVERE, "TaskCommands.runtask() " + e);    
		            }
		            client_stderr_pw.write(common_resources.getTString("usage.err.NoValueGivenToOption", new String[]{e.getInvalidArg().toString()}));
		            return (1);
		        } catch (CLIOptionNotSpecifiedInArgvException e) {  // This is a CLI dev error.
		            if (logger.isLoggable(Level.SEVERE)) {
		                logger.log(Level.SEVERE, "TaskCommands.runtask() " + e);    
		            }
		            // A general failure message is shown; 121 marks this exception.
		            client_stderr_pw.write(common_resources.getTString("exec.err.GenFailure"));  // "A general failure occurred".
		            return (121);
		        } catch (CLIOptionNotInUsageException e) {          // This is a CLI dev error.
		            if (logger.isLoggable(Level.SEVERE)) {
		                logger.log(Level.SEVERE, "TaskCommands.runtask() " + e);    
		            }
		            // Same message as above; 122 marks this exception.
		            client_stderr_pw.write(common_resources.getTString("exec.err.GenFailure"));  // "A general failure occurred".
		            return(122);
		        }
	        }
        }
        logger.exiting(CLASS_NAME, "runtask", retVal);
		// The final code depends on errors collected during target resolution, even though the
		// task was started.
		retVal = CommonUtilities.processPkgOutputCodes(erroroutputs, client_stdout_pw, 
				client_stderr_pw, verbose, common_resources, locale);
		
    	// Ensure that the product level caught the invalid locale. If
    	// the invocation level did not catch the invalid locale, then pass 
       	// it along to the product locale for further processing.
       	if ((retVal == 0) && !common_resources.isLocaleValid()){
       		// The locale check applies only when nothing else failed.
       		retVal = 29;
       	}
		return retVal;
    }
    
    
    
    
    
    /**
     * Gets the list of managed elements for the specified group list.
     * @param groups
     * @param locale
     * @param erroroutputs
     */
    private List<IManageableElement> getTargetGroups(
    		String[]            groups,
    		Locale              locale,
    		CLIUtilitiesPkg		erroroutputs) {
    	// A null group list is passed on as null, which runtask treats as no targets and reports
    	// through the collected errors.
    	List<IGroup> targetGroups = CommonUtilities.getGroups(groups, locale, erroroutputs);
    	if (targetGroups == null) {
    		return null;
    	}
    	List<IManageableElement> elements = new ArrayList<IManageableElement>();
    	for (IGroup group: targetGroups) {
    		// Each group is itself an IManageableElement and is added as a target, so its members
    		// are not expanded here.
    		elements.add(group);
    	}
    	return (elements);
    }
    
    

    /**
     * Create short help.
     */
    private String getRunTaskShortHelp(
        Locale                      locale) {
        // The full product name is inserted into the usage text.
        String dirStdName = BaseOEMProductInfo.getFullProductName(locale);        
        return (taskbundle_resources.getTString("usage.display.runtask", new String[]{dirStdName}));
    }

    
    /**
     * Create man page.
     */
    private String getRunTaskManPage(
        Locale                  locale) {

        String dirStdName = BaseOEMProductInfo.getFullProductName(locale);	
        // Sections appear in append order. Shared option texts come from the common bundle and
        // task-specific ones from the task bundle, and several take the product name as an
        // argument.
        StringBuffer sb = new StringBuffer(taskbundle_resources.getTString("manpage.runtask.header"));
                
        /**
          *   Common CLI parameters.
          */
        sb.append(taskbundle_resources.getTString("manpage.option.option"));
        sb.append(common_resources.getTString("manpage.option.?"));
        sb.append(taskbundle_resources.getTString("manpage.option.all"));       
        sb.append(common_resources.getTString("manpage.option.file"));
        sb.append(common_resources.getTString("manpage.option.h"));
        sb.append(common_resources.getTString("manpage.option.help"));
        sb.append(common_resources.getTString("manpage.option.ipaddress.1"));
        sb.append(common_resources.getTString("manpage.option.ipaddress.2"));
        sb.append(common_resources.getTString("manpage.option.ipaddress.3"));
        sb.append(taskbundle_resources.getTString("manpage.option.groups.run.1"));
        sb.append(common_resources.getTString("manpage.option.groups.2", new String[]{dirStdName}));
        sb.append(common_resources.getTString("manpage.option.groups.3"));
        sb.append(common_resources.getTString("manpage.option.names.1", new String[]{dirStdName}));
        sb.append(common_resources.getTString("manpage.option.names.2", new String[]{dirStdName}));
        sb.append(common_resources.getTString("manpage.option.names.3"));
        sb.append(common_resources.getTString("manpage.option.type",new String[]{dirStdName}));
        sb.append(common_resources.getTString("manpage.option.verbose"));
        sb.append(taskbundle_resources.getTString("manpage.option.wait", new String[]{dirStdName}));
        sb.append(common_resources.getTString("manpage.option.where.1", new String[]{dirStdName}));
        sb.append(common_resources.getTString("manpage.option.where.2"));
          
        
        /**
         *   Runtask specific parameters.
         */
        sb.append(taskbundle_resources.getTString("manpage.runtask.trailer"));

        /**
         * Return String.
         */
        return(sb.toString());
    }
    
    
    /**
     * Create short help.
     */
    private String getLstaskShortHelp() {
        
        // Unlike the runtask short help, no product name is inserted.
        return (taskbundle_resources.getTString("usage.display.lstask"));
    }

    
    /**
     * Create man page.
     */
    private String getLstaskManPage(
        Locale                      locale) {
        
        String dirStdName = BaseOEMProductInfo.getFullProductName(locale);        
        // Header and trailer both receive the product name, and the option sections follow in the
        // order appended.
        StringBuffer sb = new StringBuffer(taskbundle_resources.getTString("manpage.lstask.header", new String[]{dirStdName}));

        /**
          *   Common CLI parameters.
          */
        sb.append(common_resources.getTString("manpage.option.?"));        
        sb.append(taskbundle_resources.getTString("manpage.option.actid"));
        sb.append(common_resources.getTString("manpage.option.file"));
        sb.append(common_resources.getTString("manpage.option.h"));
        sb.append(common_resources.getTString("manpage.option.help"));
        sb.append(common_resources.getTString("manpage.option.ipaddress.1"));
        sb.append(common_resources.getTString("manpage.option.ipaddress.2"));
        sb.append(common_resources.getTString("manpage.option.ipaddress.3"));
        sb.append(taskbundle_resources.getTString("manpage.option.id"));
        sb.append(taskbundle_resources.getTString("manpage.option.long"));
        sb.append(taskbundle_resources.getTString("manpage.option.groups.ls.1"));
        sb.append(common_resources.getTString("manpage.option.groups.2", new String[]{dirStdName}));                   
        sb.append(common_resources.getTString("manpage.option.groups.3"));
        sb.append(taskbundle_resources.getTString("manpage.option.names.1"));
        sb.append(common_resources.getTString("manpage.option.names.2", new String[]{dirStdName}));
        sb.append(common_resources.getTString("manpage.option.names.3"));
        sb.append(taskbundle_resources.getTString("manpage.option.oid"));
        sb.append(taskbundle_resources.getTString("manpage.option.pipe"));
        sb.append(taskbundle_resources.getTString("manpage.option.runnable"));
        sb.append(taskbundle_resources.getTString("manpage.option.subtask.1"));
        sb.append(taskbundle_resources.getTString("manpage.option.subtask.2"));
        sb.append(taskbundle_resources.getTString("manpage.option.tasklist"));
        sb.append(common_resources.getTString("manpage.option.type",new String[]{dirStdName}));       
        sb.append(common_resources.getTString("manpage.option.verbose"));
        sb.append(common_resources.getTString("manpage.option.where.1", new String[]{dirStdName}));
        sb.append(common_resources.getTString("manpage.option.where.2"));
          
        
        /**
         *   lstask specific parameters.
         */
        sb.append(taskbundle_resources.getTString("manpage.lstask.trailer", new String[]{dirStdName}));

        /**
         * Return String.
         */
        return(sb.toString());
    }


    /**
     * JobListener class to wait for jobs completion
     */
    private class JobListener implements IJobListener {
        /**
         * Returned by waitForJob; set to false when a wait is interrupted.
         */
        private boolean completionResult;
        /**
         * The same object runtask synchronizes on; waitForJob waits on it between status reports.
         */
        private Object semaphore = null;
        /**
         * Holds the status text chosen in waitForJob; it only decides which header line is
         * written.
         */
        private String activationState = null;
        /**
         * The activation whose status and clients are reported.
         */
        private IJobActivation activation = null;
        
        /**
         * Only stores the activation and the lock; registration with the job service happens in
         * waitForJob.
         */
        public JobListener(IJobActivation activation, Object semaphore) {
            this.activation = activation;
            this.semaphore = semaphore;
        }
        
        public void jobActivationComplete(
                IJobActivation activation,
                IManageableElement mee,
                int status) {
        }

        public void jobActivationClientUpdated(
                IJobActivation activation,
                long meid, int status) {
        }

        public void jobActivationCreated(IJobActivation jobActivation) {
        }

        public void jobActivationDeleted(long jobId, long activationId) {
        }

        public void jobActivationUpdated(IJobActivation jobActivation) {
            // Only interested for updates of this activation.
            if (jobActivation != activation) {
                return;
            }
        }

        public void jobAttachedToTrigger(IJob job, IJobTrigger trigger) {
        }

        public void jobCreated(IJob job) {
        }

        public void jobDeleted(long jobID) {
        }

        public void jobDetachedFromTrigger(IJob job, IJobTrigger trigger) {
        }

        public void jobEnabled(IJob job) {
        }

        public void jobRenamed(IJob job, String oldName) {
        }

        public void jobTaskDeleted(IJob job, boolean jobDeleted) {
        }

        public void jobTriggerCreated(IJobTrigger trigger) {
        }

        public void jobTriggerDeleted(IJobTrigger trigger) {
        }

        public void jobTriggerUpdated(IJobTrigger trigger) {
        }

        /**
         * Loops over the list of managed elements and retrieves their current status
         * @return String
         * 			The generated string of client statuses
         * @param locale
         */
        public String clientStatus(Locale locale) {
        	// For each IJobActivation, there is a list of managedelements,
            // which have a status of their own for this actid.
        	StringBuffer mepStatus = new StringBuffer();
            // Builds one line per managed element: status text, a tab, then the display name. For
            // example, status 2 for element srv1 gives the complete text, a tab and "srv1". These
            // keys differ from the ones printJobHistory uses.
            List<IManageableElement> elements = activation.getManageableElements();
            for(IManageableElement element : elements) {
                String clientstate = "";
            	int clientTaskStatus = activation.getManageableElementStatus(element);
   				switch (clientTaskStatus) {
				case -1:
					clientstate=taskbundle_resources.getTString("client.task.statusundefined");
					break;
				case 0:
					clientstate=taskbundle_resources.getTString("client.task.pending");
					break;
				case 1:
					clientstate=taskbundle_resources.getTString("client.task.active");
					break;
				case 2:
					clientstate=taskbundle_resources.getTString("client.task.complete");
					break;
				case 3:
					clientstate=taskbundle_resources.getTString("client.task.failedwitherror");
					break;
				case 4:
					clientstate=taskbundle_resources.getTString("client.task.failedoffline");
					break;
				case 5:
					clientstate=taskbundle_resources.getTString("client.task.incomplete");
					break;
				case 6:
					clientstate=taskbundle_resources.getTString("client.task.tzpending");
					break;
				case 7:
					clientstate=taskbundle_resources.getTString("client.task.skipped");
					break;
				default:
					clientstate=taskbundle_resources.getTString("client.task.default");
                    break;
				}
   				mepStatus.append(clientstate + "\t" + element.getProperty("DisplayName", locale).getDisplayValue() + "\n");
            }
			return (mepStatus.toString());
        }
        
        public boolean waitForJob(long lSecs, PrintWriter client_stdout_pw, 
        		Locale locale) {        	

	        // Stdout is flushed before the listener is registered, so earlier output precedes the
	        // status lines.
	        IJobService jobService = CommonUtilities.getJobService();
	        client_stdout_pw.flush();
	        jobService.registerJobListener(this);
	        
    		// The status is read once before the loop and selects the text used in each pass.
    		int nStatus = activation.getStatus();
	        
    		int count = 0;
            while (nStatus != -1
					|| nStatus != -2
					|| nStatus != -3
					|| nStatus != -4
					|| nStatus != -5) {
    			
				// Maps the activation status to a text, including -3, -4 and -5, which use the
				// closed-by-console, closed-by-task-server and timeout keys that printJobHistory
				// does not use.
				switch (nStatus) {
				case -1:
					activationState = taskbundle_resources.getTString("activation.status.complete");
					break;
				case 1:
					activationState = taskbundle_resources.getTString("activation.status.active");
					break;
				case 6:
					activationState = taskbundle_resources.getTString("activation.status.waitingwitherror");
					break;
				case 5:
					activationState = taskbundle_resources.getTString("activation.status.waiting");
					break;
				case 2:
					activationState = taskbundle_resources.getTString("activation.status.activewitherrors");
					break;
				case -5:
					activationState = taskbundle_resources.getTString("activation.status.timeout");
					break;
				case -4:
					activationState = taskbundle_resources.getTString("activation.status.clsedbytaskserver");
					break;
				case -3:
					activationState = taskbundle_resources.getTString("activation.status.closedbyconsole");
					break;
				case -2:
					activationState = taskbundle_resources.getTString("activation.status.completewitherrors");
					break;
				case 0:
					activationState = taskbundle_resources.getTString("activation.status.starting");
					break;
				default:
					activationState = taskbundle_resources.getTString("activation.status.default");
					break;
				}
                // When a status text was found, the state header and the current client lines are
                // written; otherwise the null-status text is written.
                if (activationState != null) {
                    client_stdout_pw.write(taskbundle_resources.getTString("activation.status.state") + "\n");
                    client_stdout_pw.write(clientStatus(locale));
                    client_stdout_pw.flush();
                } else {
                    client_stdout_pw.write(taskbundle_resources.getTString("activation.status.null") + "\n");
                    client_stdout_pw.flush();
                }
                
                client_stdout_pw.flush();
                // wait(1000) releases the semaphore monitor for up to one second. For lSecs other
                // than 0, each pass counts one, so -W 3 stops after the third one-second wait and
                // three status reports.
                try {
                    if (lSecs == 0) {
                        semaphore.wait(1000); 
                    } else {
                    	semaphore.wait(1000);
                    	count++;
                    	jobService.deregisterJobListener(this);
                    	if (count == lSecs) {
                    		break;
                    	}
                    }
                } catch (InterruptedException e) {
                    completionResult = false;
                    notifyAll();
                }
            }	
            // After the loop the listener is deregistered and stdout flushed once more.
            jobService.deregisterJobListener(this);
            client_stdout_pw.flush();
            return completionResult;
        }
    }

}
