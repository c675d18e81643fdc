package com.ibm.usmi.services.discovery;

import com.ibm.sysmgmt.resource.collection.ResourceCollection;

/**
 * Callback contract between a discovery module and whatever drives it. Modules report progress,
 * results and completion here and poll isCancelled to stop early.
 */
public abstract class AbstractBasicDiscoveryFeedbackListener
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo.\n\n\n";

    /**
     * Null until generateUniqueID runs. Each call overwrites it, and being public it can also be
     * set from outside.
     */
    public String executionIdentifier;

    public final String overallDiscoveryIdentifier;
    /**
     * These codes are passed to discoveryComplete. No code 3 is defined.
     */
    public static final int RESULT_OK = 0;           // discovery completed successfully
    public static final int RESULT_UNSUPPORTED = 1;     // discovery not supported 
    public static final int RESULT_NOT_AVAIL = 2;       // unable to complete discovery
    public static final int RESULT_CANCELLED = 4;       // discovery was cancelled and did not complete
    public static final int RESULT_FAILED    = 5;          // discovery failed during execution
    
    /**
     * Lies outside the 0 to 100 percentage range, so it cannot be mistaken for real progress.
     */
    public static final int DISCOVERY_PROGRESS_NOT_SUPPORTED = -1; // discovery progress updates are not supported

    /**
     * Constructor
     * @param overallDiscoveryIdentifier Discovery module identifier for the top-level module that was first executed.
     */
    public AbstractBasicDiscoveryFeedbackListener(String overallDiscoveryIdentifier)
    {
        this.overallDiscoveryIdentifier = overallDiscoveryIdentifier;
    }

    /**
     * Signifies that creation of all expected discovery runnables is complete.
     */
    public abstract void allDiscoveryRunnablesCreated();

    /**
     * Notifies this listener that a sub-discovery runnable has been created.
     * 
     * @throws BasicDiscoveryCancelledException - indicates that the user has cancelled the discovery operation and it should cease processing    
     */
    public abstract void runnableCreated(AbstractBasicDiscoveryRunnable subRunnable) throws BasicDiscoveryCancelledException;

    /**
     * Asynchronously submits this runnable for execution
    * @param subRunnable BasicDiscoveryRunnable to submit for execution
    */
    public abstract void asynchronousSubmitRunnable(AbstractBasicDiscoveryRunnable subRunnable);

    /**
     * Notify this listener a blocked runnable is no longer waiting and can be requeued
     * @param previouslyBlockedRunnable Runnable that was previously blocked but is no longer waiting for blocking condition to complete
     */
    public abstract void notifyBlockedRunnableComplete(AbstractBasicDiscoveryRunnable previouslyBlockedRunnable);

    /**
     * Notify this listener of discovery progress, by providing a value between 0 and 100 indicating the percentage of 
     * completion for the discovery module
     * 
     * @param progressPercent value indicating the percentage of completion for the discovery module
     */
    public abstract void discoveryProgressUpdate(int progressPercent);
    
    /**
     * notification of discovery completion for this module.
     * 
     * @param result result code of the discovery, one of the RESULT_ constants
     */
    public abstract void discoveryComplete(int result);

    /**
     * Returns indication of whether the top level discovery operation has been cancelled.
     * 
     * @return boolean true if discovery was cancelled, false otherwise
     */
    public abstract boolean isCancelled();
    
    /**
     * Adds the specified resource collection to the results for this discovery operation
     * @param processedModuleAttribs BasicDiscoveryModuleAttributes for the discovery module that successfully queried the identified endpoint(s) 
     * and has created a subclass of ResourceCollection that should be persisted to the database
     * @param resourceCollection the resourceCollection to add to the results for this discovery operation
     */
    public abstract void addResourceCollection(BasicDiscoveryModuleAttributes processedModuleAttribs, ResourceCollection resourceCollection);
    
    /**
     * Generates a unique execution ID using the specified moduleID
     * @param moduleID - the module ID of the module we are executing to use in generating the execution ID
     * @param suffix - the suffix appended to the last segment of the module ID
     * @return the unique generated execution ID
     */
    protected String generateUniqueID(String moduleID, String suffix)
    {
         // Keeps the text after the last dot and appends the suffix. For example "a.b.MyModule"
         // with suffix "##17" gives "MyModule##17". With no dot, lastIndexOf gives -1, so the
         // whole ID is kept. A null moduleID throws NullPointerException.
         executionIdentifier = moduleID.substring(moduleID.lastIndexOf(".") +1);
         //append a suffix as specified
         executionIdentifier= executionIdentifier + suffix;

    // The ID is both stored in the field and returned, so getExecutionID reports it afterwards.
    return executionIdentifier;
    }    
    
 /**
  * Returns the execution ID of the currently executing runnable
  * @return executionIdentifier - the execution ID of the currently executing runnable
  */
public String getExecutionID()
    {
        // Returns null if generateUniqueID has not run yet. Subclasses may override this to report
        // a different ID.
        return executionIdentifier;
    }
}
