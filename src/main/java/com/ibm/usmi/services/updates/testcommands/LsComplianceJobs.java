/*
 * Finds the scheduler job that holds the "UpdateComplianceTask" task, then either cancels one of
 * its activations or prints a report on them. doCommand reads the flags and resolves an optional
 * activation ID, either from -o or from the first operand. It then scans every job for the
 * compliance task before it branches. In cancel mode it matches the -c value against the
 * activations and asks the job service to cancel that one. Otherwise it prints the queue count and
 * listeners when no ID was given, sorts the activations by ID and prints each one, and finally
 * names the longest-running activation. Exit codes are 0 on success, 1 for an unparsable number,
 * 20 when an activation ID has no match and 22 when the job is missing.
 */
package com.ibm.usmi.services.updates.testcommands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobActivationLog;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.tasks.ITaskUtilities;
import com.ibm.usmi.services.updates.tasks.TaskUtils;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.tasks.compliance.UpdateComplianceTaskManager;
import com.ibm.usmi.services.updates.tasks.listener.IComplianceListener;
import com.ibm.usmi.services.updates.tasks.listener.ITaskCompletionListener;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements one update CLI command, and the helper passed to doCommand supplies the parsed
 * options, the operands, the locale and the output.
 */
public final class LsComplianceJobs implements IUpdateCommand
{    
    /*
     * Class and package names used for tracing/logging
     */
    private final static String CLASS = "LsComplianceJobs"; //$NON-NLS-1$
               
    //******* Logger ********
    private final static Logger m_logger = Logger.getLogger( LsComplianceJobs.class.getPackage().getName() );
    
    //******* Task Utilities ********
    private final ITaskUtilities m_taskUtils = new TaskUtils();
    
    //***** Commands *****
    private final static String CMD_C_CANCEL = "c|cancel="; //$NON-NLS-1$
    /**
     * Option specs ending in "=" are the ones whose values are later read with argumentValue.
     */
    private final static String CMD_O_OID = "o|oid=";    //$NON-NLS-1$
    /**
     * Without a trailing "=", this option is only ever tested with argumentGiven, as a plain
     * switch.
     */
    private final static String CMD_T_TARGETS = "t|targets";    //$NON-NLS-1$
    
    //***** Valid Command Options *****
    private final static String USAGE[] = { "h|?", "help", "v|verbose", "l|long", CMD_C_CANCEL, CMD_O_OID, CMD_T_TARGETS }; //$NON-NLS-1$

    /**
     * Orders activations by ascending activation ID, so 3 sorts before 5. Explicit comparisons are
     * used rather than subtracting the two longs, because casting that difference to an int could
     * flip the sign.
     */
    private static final Comparator<IJobActivation> m_activationComparator = new Comparator<IJobActivation>() {
        public int compare( IJobActivation object1, IJobActivation object2 )
        {
            long id1 = object1.getActivationID();
            long id2 = object2.getActivationID();
        
            if ( id1 == id2 ) {
                return 0;
            }
            else if ( id1 < id2 ) {
                return -1;
            }
            else {
                return 1;
            }
        }        
    };
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand
     * #doCommand(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
     */
    public int doCommand( UpdateCommandHelper helper ) throws Exception
    {
        // Used only as the method name in the FINE-level log records.
        final String METHOD = "doCommand"; //$NON-NLS-1$
        // Stays 0 unless a requested activation ID matches nothing, in which case it becomes 20.
        // The other failures return directly.
        int retVal = 0;
        
        //Get the CLIGetOpts object from the helper
        CLIGetOpts options = helper.getOptions();
        
        //Verbose?
        boolean verbose = options.argumentGiven( "v|verbose" ); //$NON-NLS-1$
        
        //Cancel activation??
        boolean cancel = options.argumentGiven( CMD_C_CANCEL );
        
        //Long list?
        boolean detailed = options.argumentGiven( "l|long" ); //$NON-NLS-1$
        
        //Target history?
        boolean targethistory = options.argumentGiven( CMD_T_TARGETS );
        
        //Looking for a specific activation?
        long oid = -1;
        
        // -o takes precedence, and an operand is consulted only when -o is absent. An ID of -1
        // means no specific activation, so a supplied -1 behaves as if no ID were given.
        if( options.argumentGiven( CMD_O_OID ) ) {
            try {
                // Long.valueOf rejects input such as "12a" or "1.5" with NumberFormatException,
                // which returns 1 before any job lookup happens.
                oid = Long.valueOf( options.argumentValue( CMD_O_OID ) );
            } catch( NumberFormatException nfe ) {
                helper.printLine( "Invalid value for oid option. The value must be a decimal long." );
                return 1;
            }
        }
        else {
            //Don't forget to see if one was provided as an operand
            String[] args = helper.getOperands();
            
            // Only the first operand is used, and any further operands are ignored.
            if( args.length > 0 ) {
                try {
                    oid = Long.valueOf( args[0] );
                } catch( NumberFormatException nfe ) {
                    helper.printLine( "Invalid value for operand. The value must be a decimal long. See usage for the -o|--oid option." ); //$NON-NLS-1$
                    return 1;                     
                }
            }
        }
        
        if( verbose ) {
            helper.printLine( "\nLooking for Update Compliance job..." );
        }
        
        //Get the job service
        IJobService jobService = MgrUpdatesServerBundleActivator.getDefault().getJobService();
        
        //Look for the task
        IJob complianceJob = null;
        // Linear scan over all jobs. The first job containing a task with this ID is used, even if
        // several jobs contain one.
        List<IJob> jobs = jobService.getAllJobs();
        List<ITask> tasks;
        
        for( IJob job : jobs ) {
            tasks = job.getTasks();
            
            for( ITask task : tasks ) {
                // Null entries in a job's task list are skipped rather than dereferenced.
                if( task != null && "UpdateComplianceTask".equals( task.getTaskID() ) ) { //$NON-NLS-1$
                    //Found it!
                    complianceJob = job;
                    // This break leaves only the inner task loop. The check below stops the outer
                    // job loop as well.
                    break;
                }
            }
            
            //Found it already?
            if( complianceJob != null ) {
                break;
            }
        }
        
        // Without the compliance job nothing else can be reported, so the command fails with 22
        // before any activation handling.
        if( complianceJob == null ) {
            helper.printLine( "Unable to find Update Compliance job." );
            return 22;
        }
        
        if( verbose ) {
            helper.printLine( "Found Update Compliance job with ID: " + complianceJob.getID() );
        }

        // Printed before each listener or activation block to visually separate the entries.
        String separator = "=============================================";
        
        // Report the queued compliance activations
        if ( !cancel && oid == -1 ) {
        	// Get the thread/task manager
            UpdateComplianceTaskManager complianceTaskMgr = MgrUpdatesServerBundleActivator.getDefault().getUpdateComplianceTaskManager();
            
            // The task manager can still be null at this point, so this prints a notice instead of
            // a count.
            if ( complianceTaskMgr == null ) {
            	helper.printLine( "The compliance task thread pool has not yet been activated." );
            }
            else {
            	int count = complianceTaskMgr.getQueuedCount();
            	
            	// getQueuedCount returns -1 when the count is unknown, and this branch reports
            	// that case instead of printing -1.
            	if ( count == -1 ) {
                	helper.printLine( "Unable to determine the number of queued compliance activations." );
            	}
            	else {
                	helper.printLine ( "\nNumber of queued compliance activations: " + count );
            	}
            }
            
            // Registered compliance listeners are listed only in verbose mode, and only when the
            // completion listener exists and has a non-empty list.
            if ( verbose ) {
                // List the registered compliance listeners
                ITaskCompletionListener completionListener = MgrUpdatesServerBundleActivator.getDefault().getTaskCompletionListener();

                if ( completionListener != null ) {
                	List<IComplianceListener> complianceListeners = completionListener.getRegisteredComplianceListeners();
                    if ( complianceListeners != null && !complianceListeners.isEmpty() ) {
                        helper.printLine( "Objects listening for post-inventory compliance to complete:" );
                        
                        for ( IComplianceListener complianceListener : complianceListeners ) {
                        	//Separator
                            helper.printLine( "\n" + separator ); //$NON-NLS-1$
                        	// String.valueOf prints each listener through its toString, and prints
                        	// "null" for a null entry instead of throwing.
                        	helper.printLine ( String.valueOf( complianceListener ) );
                        }
                    }
                }
           }
        }
        
        //Now grab the activations
        List<IJobActivation> activations = complianceJob.getActivations();
        
        // Null and empty activation lists both lead to the message at the end. In that case cancel
        // mode never parses its value, and the command returns 0.
        if( activations != null && !activations.isEmpty() ) {
            if ( cancel ) {
                long activationIdToCancel;
                
                //Try to parse the activation ID
                try {
                    // The cancel value is parsed only here, after the job lookup, so an invalid -c
                    // value gives 1 only when activations exist.
                    activationIdToCancel = Long.valueOf( options.argumentValue( CMD_C_CANCEL ) );
                } catch( NumberFormatException nfe ) {
                    helper.printLine( "Invalid value for cancel option. The value must be a decimal long." );
                    return 1;
                }
                
                //Verbose?
                if( verbose ) {
                    helper.printLine( "Looking for job activation with ID: " + activationIdToCancel );
                }
                
                //Looking for the activation
                boolean found = false;
                
                for( IJobActivation activation : activations ) {
                    if( activation.getActivationID() == activationIdToCancel ) {
                        // Every negative status is a finished state (complete, with errors,
                        // cancelled, closed or timed out), so no cancel is attempted for those
                        // activations.
                        if( activation.getStatus() < 0 ) {
                            helper.printLine( "Activation with ID '" + activationIdToCancel + "' and time '" + activation.getDate() + "' is already complete." );
                        }
                        else {
                            helper.printLine( "Attempting to cancel activation with ID '" + activationIdToCancel + "' and time '" + activation.getDate() + "'..." );
                            
                            //Try to cancel the activation
                            if( jobService.cancelActivation( activation ) ) {
                                helper.printLine( "Activation was successfully cancelled." );
                            }
                            else {
                                helper.printLine( "The cancel operation failed." );
                            }
                        }
                        
                        // Both outcomes above set found, so 20 is returned only when no activation
                        // ID matched at all.
                        found = true;
                        break;
                    }
                }
                
                if( !found ) {
                    helper.printLine( "Unable to find compliance job activation with ID: " + activationIdToCancel );
                    retVal = 20;
                }
            }
            else {
                //Let them know the total number of jobs
                if( oid == -1 ) {
                    // The total count is printed only when listing everything, not when a single
                    // ID was requested.
                    helper.printLine( "\nNumber of job activations: " + activations.size() );
                }
                
                //Sort the list based on activation ID
                Collections.sort( activations, m_activationComparator );
                
                //Create some formatters                
                final DateFormat dateFormatter = DateFormat.getDateTimeInstance( DateFormat.LONG, DateFormat.LONG );                
                // Formats elapsed seconds or minutes as whole numbers in the helper's locale. The
                // date formatter above uses the JVM default locale instead.
                final NumberFormat numberFormatter = NumberFormat.getIntegerInstance( helper.getLocale() );
                
                //Iterate though the activations
                int count = 1;    
                // Iterates the list that has just been sorted, so entries print in ascending
                // activation ID order.
                Iterator<IJobActivation> it = activations.iterator();
                IJobActivation activation;
                // Set once the requested ID has been printed, which ends the while loop early
                // because IDs are matched individually.
                boolean oidFound = false;
                // Maps activation ID to elapsed milliseconds, and is filled only for activations
                // that have logs. It feeds the longest-running summary at the end.
                Map<Long,Long> jobTimes = new Hashtable<Long,Long>( activations.size() );
                Date startTime;
                
                // Only the oidFound flag stops the loop early. When no ID was given, every
                // activation is visited.
                while( it.hasNext() && !oidFound ) {
                    activation = it.next();
                    long id = activation.getActivationID();
                    
                    //If oid was provided only list the oid provided
                    if( oid != -1 ) {
                        // Non-matching activations are skipped before count is incremented, so a
                        // single requested activation is printed as "1:".
                        if( activation.getActivationID() == oid ) {
                            oidFound = true;
                        } else {
                            continue;
                        }
                    }
                    
                    //Grab the activation date
                    startTime = activation.getDate();
                    
                    //Separator
                    helper.printLine( "\n" + separator ); //$NON-NLS-1$
                    // Post-increment numbers the printed entries 1, 2, 3 and so on, in sorted
                    // order.
                    helper.printLine( count++ + ": " + startTime ); //$NON-NLS-1$
                    
                    helper.printLine( "\tActivation ID:\t" + id ); 
                    helper.printLine( "\tStatus:\t\t" + getActivationStatusString( activation.getStatus() ) );
                    // Reads the overall progress category of the compliance task for this
                    // activation and shows it as a percentage.
                    helper.printLine( "\tProgress:\t" + activation.getProgress( "UpdateComplianceTask", "PROGRESSCATEGORYOVERALL" ) + "%" ); //$NON-NLS-1$ //$NON-NLS-2$
                    // Shows "Unknown", the stored reason property, or a fixed runcompliance
                    // message, depending on the activation data.
                    helper.printLine( "\tReason:\t\t" + getReason( activation ) );
                    
                    //Time spent
                    List<IJobActivationLog> logs;
                    // The same localized log list drives both the elapsed-time calculation and the
                    // -l log listing.
                    logs = activation.getJobActivationLogs( helper.getLocale() );
                                        
                    // An activation without logs prints no elapsed time and never enters jobTimes,
                    // so it cannot be named the longest running.
                    if( !logs.isEmpty() ) {
                        // The date of the last log entry is taken as the end time, and the
                        // activation date is taken as the start.
                        IJobActivationLog lastLog = logs.get( logs.size() - 1 );
                        Date endTime = lastLog.getDate();
                    
                        // Elapsed time in milliseconds between the activation date and the last
                        // log date.
                        long timeSpent = endTime.getTime() - startTime.getTime();
                        double time;
                        
                        // Under one minute the time is rounded up to seconds: 45,200 ms gives
                        // ceil(45.2) = 46 seconds. At 60,000 ms and above it is rounded up to
                        // minutes: 150,000 ms gives ceil(2.5) = 3 minutes.
                        if( timeSpent < 60000 ) {
                            time = Math.ceil( timeSpent / 1000.0 );
                            helper.printLine( "\tTime elapsed:\t" + numberFormatter.format( time ) + " seconds" );
                        } else {
                            time = Math.ceil( timeSpent / 60000.0 );
                            helper.printLine( "\tTime elapsed:\t" + numberFormatter.format( time ) + " minutes" );
                        }
                    
                        //Store it
                        jobTimes.put( Long.valueOf( id ), Long.valueOf( timeSpent ) );
                    
                        // The level check avoids building the concatenated message when FINE
                        // logging is disabled.
                        if( m_logger.isLoggable( Level.FINE ) ) {
                            m_logger.logp( Level.FINE, CLASS, METHOD, "Storing time spent for activation: " + id + '=' + timeSpent );                            
                        }                                                            
                    }
                    
                    //Target history?
                    if( targethistory ) {
                        // With -t, each target element is printed with its type, name and
                        // per-activation status.
                        List<IManageableElement> targets = activation.getManageableElements();

                        if( targets != null && !targets.isEmpty()) {
                            helper.printLine( "\n\tTargets:" ); //$NON-NLS-1$

                            for( IManageableElement target : targets ) {
                                String name;

                                // Update elements are named by their update ID, and all other
                                // elements by their display name.
                                if( target instanceof IManageableUpdate ) {
                                    name = ((IManageableUpdate) target).getUpdateId();
                                }
                                else {
                                    name = UpdateServicesUtilities.getDisplayName( target );
                                }

                                helper.printLine( "\n\t\tType:\t" + target.getResourceType() ); //$NON-NLS-1$
                                helper.printLine( "\t\tName:\t" + name ); //$NON-NLS-1$
                                // The status is looked up for this target within this activation
                                // and then mapped to text.
                                helper.printLine( "\t\tStatus:\t" + getTargetStatusString( activation.getManageableElementStatus( target ) ) );
                            }                                    
                        }
                    }
                
                    //Long listing?
                    if ( detailed ) {
                        // Printed only with -l. Each line combines the formatted date, level,
                        // element ID and message of one log entry.
                        if( !logs.isEmpty()) {
                            helper.printLine( "\n\tLogs:\n" ); //$NON-NLS-1$

                            for( IJobActivationLog log : logs ) {
                                helper.printLine( "\t\t" + dateFormatter.format( log.getDate() ) + '-' //$NON-NLS-1$
                                        + "Level:" + log.getLevel() + '-' //$NON-NLS-1$
                                        + "MEID:" + log.getManageableElementID() + '-' //$NON-NLS-1$
                                        + "-MSG: " + log.getMessage() ); //$NON-NLS-1$                        
                            }
                        }
                    }
                }
                
                //Did a look up and not find the requested activation?
                if( oid != -1 ) {
                    // oidFound stays false when no activation in the list has the requested ID, so
                    // nothing was printed and 20 is returned.
                    if( !oidFound ) {
                        helper.printLine( "Unable to find compliance job activation with ID: " + oid );
                        retVal = 20;
                    }
                }
                else {
                    //If no look up then let the user know which one took the longest to complete
                    double time = -1;
                    // Because time starts at -1, any stored duration, even 0 ms, replaces it. An
                    // id still 0 after the loop means jobTimes was empty. For example, entries
                    // {7=1200, 9=5000} leave id 9.
                    long id = 0L;
                
                    for( Iterator<Map.Entry<Long,Long>> entryIt = jobTimes.entrySet().iterator(); entryIt.hasNext(); ) {                            
                        Map.Entry<Long,Long> entry = entryIt.next();
                                                
                        if( m_logger.isLoggable( Level.FINE ) ) {
                            m_logger.logp( Level.FINE, CLASS, METHOD, "Current longest time spent: " + id + '=' + time ); //$NON-NLS-1$
                            m_logger.logp( Level.FINE, CLASS, METHOD, "Checking time spent: " + entry.getKey() + '=' + entry.getValue()); //$NON-NLS-1$
                        }
                    
                        // The strict comparison keeps the entry seen first when two durations are
                        // equal. Hashtable iteration order decides which entry that is.
                        if( time < entry.getValue() ) {
                            time = entry.getValue();
                            id = entry.getKey();
                        }
                    }
                
                    // Nothing is printed when no activation had logs to time.
                    if( id != 0 ) {
                        helper.printLine( "\nLongest running activation ID: " + id ); //$NON-NLS-1$
                    }
                }
            }
        }
        else {
            // Reached for both a null and an empty activation list, in listing mode and cancel
            // mode alike.
            helper.printLine( "There are no activations for Update Compliance job with ID: " + complianceJob.getID() );
        }
        
        // Reaching this point means 0, or 20 when a requested or cancel ID was not found.
        return retVal;
    }    
        
    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand
     * #getRequiredOperandCount()
     */
    public int getRequiredOperandCount()
    {
        // All operands are optional, and the first one, if present, serves as the activation ID.
        return 0;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#getUsage
     * ()
     */
    public String[] getUsage()
    {
        // Returns the shared static array of option specs that the option parser matches against.
        return USAGE;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printLongHelp
     * (com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
     */
    public void printLongHelp( UpdateCommandHelper helper )
    {                  
        // Lists the same options as USAGE, though the text does not show that -c and -o take a
        // value.
        helper.printLine( "Command: compjobs" );
        helper.printLine( "\n\tDescription: Lists information about Update Compliance task activations." );
        helper.printLine( "\n\tUsage:" );
        helper.printLine( "\n\t\t-h||-?|--help - Displays this help." );
        helper.printLine( "\n\t\t-v|--verbose - Displays verbose information." );
        helper.printLine( "\n\t\t-l|--long - Displays detailed output including job activation logs." );
        helper.printLine( "\n\t\t-t|--targets - Displays target history." );
        helper.printLine( "\n\t\t-c|--cancel - Cancel a running compliance job activation." );
        helper.printLine( "\n\t\t-o|--oid - Activation ID. Useful for seeing details about a specific activation." );
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printShortHelp
     * (com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
     */
    public void printShortHelp( UpdateCommandHelper helper )
    {
        // There is no separate short form, so the short help prints the full help.
        printLongHelp( helper );
    }
        
    /**
     * Maps a target status code from -1 to 7 to text, and any other code is printed as its number.
     */
    private String getTargetStatusString( int manageableElementStatus ) {        
        switch( manageableElementStatus ) {
        case -1:
            return "Undefined";
        case 0:
            return "Pending";
        case 1:
            return "Active";
        case 2:
            return "Complete";
        case 3:
            return "Complete with errors";
        case 4:
            return "Offline";
        case 5:
            return "Incomplete";
        case 6:
            return "Waiting";
        case 7:
            return "Skipped";
        default:
            return String.valueOf( manageableElementStatus );
        }
    }
    
    /**
     * Negative codes are the finished states that the cancel check relies on, and codes 0 to 6 are
     * in-progress states. Unmapped codes such as 3 or 4 are printed as numbers.
     */
    private String getActivationStatusString( int status ) {
        switch( status ) {
        case -5:
            return "Timed out";
        case -4:
            return "Closed by task server";
        case -3:
            return "Cancelled";
        case -2:
            return "Complete with errors";
        case -1:
            return "Complete";
        case 0:
            return "Starting";
        case 1:
            return "Active";
        case 2:
            return "Active with errors";
        case 5:
            return "Waiting";
        case 6:
            return "Waiting with errors";
        default:
            return String.valueOf( status );
        }
    }
    
    /**
     * Returns "Unknown" only when the activation has no data list. When data exists but has no
     * reason property, it returns the fixed runcompliance message. The property value is cast to
     * String.
     */
    private String getReason( IJobActivation activation ) {
        String reason = "Unknown";
        List<Property> data = activation.getActivationData();
        
        if ( data != null ) {
            reason = (String) m_taskUtils.lookupJobProperty( data, "UpdateComplianceTask_Reason" ); //$NON-NLS-1$
            
            if ( reason == null ) {
            	reason = "Update Compliance Task started because of the runcompliance command.";
            }
        }
       
        return reason;
    }

}
