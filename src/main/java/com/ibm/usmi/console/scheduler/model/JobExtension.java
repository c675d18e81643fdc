/*
 * Supplies the scheduler's navigator collections and their access checks. getCollectionIds
 * advertises five collection ids. getCollection maps each id and its parameter strings to a new
 * job, status-pod, history or log collection; for the step id it returns the collection held by
 * the current substeps bean, and for any other id it returns null. isAuthorized gates the job and
 * status-pod ids on one task permission and leaves the rest to the adapter's default. A job
 * request with no parameters also removes a cached entry from the JSF application map.
 */
package com.ibm.usmi.console.scheduler.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.scheduler.history.model.JobHistoryCollection;
import com.ibm.usmi.console.scheduler.log.model.JobLogCollection;
import com.ibm.usmi.console.scheduler.property.SubstepsTabTask;
import com.ibm.usmi.console.scheduler.statuspod.model.JobStatusCollection;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.security.IPermission;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2010, 2013 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class JobExtension extends NavModelExtensionAdapter
{
    /**
     * These are the ids that getCollection answers; getCollectionIds hands out this same array
     * instance on every call.
     */
    private static final String[] COLLECTION_IDS = new String[] 
    {
		"SCHEDULER",
		"SCHED_HISTORY",
		"SCHED_LOG",
		"SCHED_STEP",
		"SCHEDULER_STATUSPOD"
    };
	

    private static final String CLASS = JobExtension.class.getName();   
    private static final String PKG   = JobExtension.class.getPackage().getName(); 
	private static final Logger logger = Logger.getLogger(PKG);

	/**
	 * Application-map key that is removed when the job collection is requested with no parameters.
	 */
	private static final String DC = "jobCollection";

                                                                 
    public JobExtension()
    {
	
        String methodName = "<init>"; //$NON-NLS-1$
        // The constructor only traces entry and exit, and only when FINE logging is enabled; the
        // instance holds no state.
        if (logger.isLoggable(Level.FINE))
        {
            logger.entering(this.getClass().getName(), methodName); 
            
            logger.exiting(this.getClass().getName(), methodName);            
        }
    }


    /***************************************************************************
     * {@inheritDoc}
     **************************************************************************/
    public String[] getCollectionIds()
    {
        return COLLECTION_IDS;
    }

    /***************************************************************************
     * {@inheritDoc}
     **************************************************************************/
    public INavCollection getCollection(String id, String[] parms) throws NavException
    {
    	// Precondition: id must be non-null, and parms must be non-null for the job, history and
    	// log ids, because both are dereferenced without checks.
    	final String METHOD = "getCollection";

    	if (logger.isLoggable(Level.FINER))
    	{
    		logger.entering(CLASS, METHOD, parms);
    	}
		    	
    	
    	if (id.equals("SCHEDULER_STATUSPOD")) 
		{
			JobStatusCollection jc = new JobStatusCollection(parms);
			if (logger.isLoggable(Level.FINER))
			{
				logger.exiting(CLASS, METHOD, jc);
			}
			return jc;
		}		
    	else if (id.equals("SCHEDULER")) 
    	{
    		
    		if (parms.length > 0) 
    		{ 
    			for (int i = 0; i < parms.length; i++) 
    			{
    				// a parameter carrying a DCM job id takes precedence
    				if (parms[i].indexOf("DCMJobId=") != -1) 
    				{
    					// The id is the text after the first '=' found anywhere in the parameter,
    					// so "x:DCMJobId=42" yields "42"; it is passed on without checking that
    					// the job exists.
    					JobCollection col = new JobCollection(parms[i].substring(parms[i].indexOf("=") + 1));
    	    			if (logger.isLoggable(Level.FINER))
    	    			{
    	    				logger.exiting(CLASS, METHOD, col);
    	    			}
    	    			return col;
    				}
    			}
    			
	    		try {
		    		// Without a DCM parameter only parms[0] is used: the text after its first '='
		    		// is parsed as a long, or the whole string when there is no '=' (indexOf gives
		    		// -1, plus one is 0), so "jobId=17" and "17" both look up job 17.
		    		IJob job = UsmiService.Job.getJob(Long.valueOf(parms[0].substring(parms[0].indexOf("=")+1)));

		    		// make certain the job still exists
		    		if (null == job) 
		    		{
		    			// job doesn't exist...	
		    			
		    			
		    			JobCollection col = new JobCollection();
		    			if (logger.isLoggable(Level.FINER))
		    			{
		    				logger.exiting(CLASS, METHOD, col);
		    			}
		    			return col;
		    		}
		    		else 
		    		{
		    			// job exists...
		    			
		    			
		    			JobCollection col = new JobCollection(parms[0].substring(parms[0].indexOf("=")+1));
		    			if (logger.isLoggable(Level.FINER))
		    			{
		    				logger.exiting(CLASS, METHOD, col);
		    			}
		    			return col;				
		    		}
	    		} 
	    		catch(NumberFormatException nfe) {
	    			if (logger.isLoggable(Level.INFO))
	    			{
	    				logger.logp(Level.INFO, CLASS, METHOD, "params don't contain job id's", nfe);
	    			}
	    			// A non-numeric id such as "jobId=abc" ends here with an empty collection
	    			// instead of an error.
	    			return new JobCollection();
	    		}
    		}
    		else { // context is cleared
    			// Requires a current FacesContext on the calling thread; outside a faces request
    			// getCurrentInstance returns null and this line fails.
    			ExternalContext ec = FacesContext.getCurrentInstance().getExternalContext();
    			ec.getApplicationMap().remove(DC);
    			
    			JobCollection jc = new JobCollection();
    			if (logger.isLoggable(Level.FINER))
    			{
    				logger.exiting(CLASS, METHOD, jc);
    			}			
    			return jc;
    		}
    	}
    	else if (id.equals("SCHED_HISTORY"))
    	{ 		
    		if (logger.isLoggable(Level.FINER))
    		{
    			logger.exiting(CLASS, METHOD, "SCHED_HISTORY");
    		} 		
    		
    		// Parameters reach the history collection only when at least one starts with
    		// "PROPTARGET=", which is a prefix match unlike the DCM check above; otherwise they
    		// are dropped and the no-argument collection is built.
    		if (parms.length > 0) {  
    			boolean found = false;
    			for (String parm : parms) {
    				if(parm.startsWith("PROPTARGET=")) {
    					found = true;
    					break;
    				}
    			}
    			if (found)
    				return new JobHistoryCollection(parms);
    			else 
    				return new JobHistoryCollection();		
    		}
    		else 
    		{
    			return new JobHistoryCollection();
    		}
    	}
    	else if (id.equals("SCHED_LOG"))
    	{ 		
    		if (logger.isLoggable(Level.FINER))
    		{
    			logger.exiting(CLASS, METHOD, "SCHED_LOG");
    		}    		

    		// Applies the same PROPTARGET rule as the history branch, here to the log collection.
    		if (parms.length > 0) {  
    			boolean found = false;
    			for (String parm : parms) {
    				if(parm.startsWith("PROPTARGET=")) {
    					found = true;
    					break;
    				}
    			}
    			if (found)
    				return new JobLogCollection(parms);
    			else 
    				return new JobLogCollection();		
    		}
    		else 
    		{
    			return new JobLogCollection();
    		}
    	}  
    	else if (id.equals("SCHED_STEP"))
    	{ 
    		if (logger.isLoggable(Level.FINER))
    		{
    			logger.exiting(CLASS, METHOD, "SCHED_STEP");
    		}  
    		
    		// Returns whatever collection the current substeps bean holds rather than building a
    		// new one; parms are ignored.
    		return SubstepsTabTask.getSubstepBean().getCollection();
    	}       	

        // for all other cases return null
        return null;
    }   
    
    	
	/**
	 * Both the job and status-pod collections require the job table task permission for the user;
	 * every other id gets the adapter's default decision.
	 */
	@Override
	public boolean isAuthorized(String user, String id) {
		
		if(id.equals("SCHEDULER") || id.equals("SCHEDULER_STATUSPOD")) {
    	    IPermission taskPermission = UsmiService.Authorization.getPermission("com.ibm.usmi.console.scheduler.jobtable.JobTableTask");
    	    boolean userAuth = UsmiService.Authorization.checkPermission(user, taskPermission);
    	    
    	    return userAuth;			
        }
        else {       	
        	return super.isAuthorized(user, id);
        }
	}
	
	
}
