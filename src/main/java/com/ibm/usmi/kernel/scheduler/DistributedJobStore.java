/*
 * Stores distributed jobs in the persistence service's "DistributedJob" storage, with each job's
 * serialized bytes kept under its job id as a decimal string. Every public method takes the shared
 * static lock, opens the storage, does one read, write or delete pass, and closes the storage in a
 * finally block. Storage errors are logged and never rethrown, so callers see only a null or a
 * shorter list. restoreAllJobData decodes every stored entry, registers each job with
 * DistributedSchedulerBroker, and then runs validateAllJobData, which prunes bad entries and
 * deletes invalid jobs from storage.
 */
package com.ibm.usmi.kernel.scheduler;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.persistence.USMSPersistenceService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Handles storing and restoring distributed jobs.
 */
@Copyright( "\n\nLicensed Materials - Property of Acme Systems\n\n" +
             "(C) Copyright Acme Systems 2011 All Rights Reserved.\n\n" +
             "US Government Users Restricted Rights - Use, duplication or\n" +
             "disclosure restricted by GSA ADP Schedule Contract with\n" +
             "Acme Systems.\n\n\n" )
public final class DistributedJobStore 
{
	
	/** class name */
	private static final String CLASSNAME = DistributedJobStore.class.getName();
	
    /** Store type string */
    public static final String STORE_TYPE = "DistributedJob";
    
    /** persistent storage id */
	private static final String PERSISTENT_ID = "DistributedJob";

	/** Distributed scheduler logger */
	private static final Logger logger = Logger.getLogger( "com.ibm.usmi.kernel.scheduler" );
	
	/** the USMS Persistence Service */
	private static IPersistenceService persistence = USMSPersistenceService.getInstance();
	
	/**
	 * Serializes every open, access and close sequence across threads. validateAllJobData calls
	 * deleteJobData while this monitor is already held, which works because Java monitors are
	 * reentrant.
	 */
	private static Object lock = new Object();

	//
	////////////////////////////////////////////////////////////////////////////
	// constructor
	
	/**
	 * Default constructor for a DistributedJobStore object.
	 */
	private DistributedJobStore( ) {  }

	//
	////////////////////////////////////////////////////////////////////////////
	// public methods

	/**
     * Save a passed in distributed job to persistent storage.
     * 
     * @param dj the distributed job to save
     */
    public static void saveJobData(
    	DistributedJob dj )
    {
    	logger.entering( CLASSNAME, "saveJobData" );
    	
    	// A zero or negative id is rejected before the storage is opened, so nothing is written
    	// under keys such as "0" or "-1".
    	if ( dj.jobid <= 0 ) {
    		
    		logger.warning( "Attempt to save distributed job with invalid id: " + dj.jobid );
    		return;
    	}
    	
    	synchronized( lock ) {
    	
	    	IPersistentStorage ps = null;
	    	
	    	try {
	    		
	    		ps = openPersistentStorage();
	    		
	    		// The key is the decimal id, so job 42 is stored under "42". deleteJobData builds
	    		// its key the same way, so it finds this entry.
	    		ps.writeData(
	    			String.valueOf( dj.jobid ), 
	    			dj.toByteArray() );
	    		
	    		logger.finest( "Wrote to persistent storage, job id: " + dj.jobid );
	
	    	} catch ( PersistentStorageException e ) {
		    	
	    		// The failure is only logged, and the caller gets no sign that the job was not
	    		// saved.
	    		logger.severe( "Error writing to persistent storage: " + e );
		    		
	    	} finally {
	    		
	    		// If openPersistentStorage threw, ps is still null, and closePersistentStorage
	    		// skips it.
	    		closePersistentStorage( ps );
	    	}
    	}
	    logger.exiting( CLASSNAME, "saveJobData" );
    }
    
    /**
     * Retrieve a distributed job from persistent storage.
     * 
     * @param jobId the job's id
     * 
     * @return the distributed job, or null if not found
     */
    public static DistributedJob restoreJobData(
    	String jobId )
    {
    	logger.entering( CLASSNAME, "restoreJobData(String jobId)" );
    	synchronized( lock ) {
	    	
	    	DistributedJob dj = null;
	    	
	    	IPersistentStorage ps = null;
			
	    	try {
	    		
	    		ps = openPersistentStorage();
	    		
	    		// The caller must pass the id in the same decimal form that saveJobData used as
	    		// the key.
	    		byte[] buf = ps.readData( jobId );
	
	    		logger.finest( "Read from persistent storage, job id: " + jobId + ", len: " + buf.length );
	    		
	    		// An empty buffer counts as not found, and null is returned.
	    		if ( buf.length > 0 ) {
	
	    	    	dj = new DistributedJob();
	    			dj.fromByteArray( buf );
	    		}
	    		
	    	} catch (PersistentStorageException e) {
		
	    		logger.severe( "Error restoring from persistent storage: " + e );
	    			
	    	} finally {
	    		
	    		closePersistentStorage( ps );
	    		
	    	}
		    logger.exiting( CLASSNAME, "restoreJobData(String jobId)" );
		    
		    return dj;
    	}
    }
		    
    /**
     * Retrieve all distributed jobs from persistent storage and add them to  
     * the list of known distributed jobs
     * 
     * @return List of all restored distributed jobs, empty if none found
     */
    public static List<DistributedJob> restoreAllJobData()
    {
		logger.entering( CLASSNAME, "restoreAllJobData" );
		synchronized( lock ) {
		
			List<DistributedJob> djs = new ArrayList<DistributedJob>();
			
	    	IPersistentStorage ps = null;

	    	String jobId = null;
	    	
	    	try {
	
	    		ps = openPersistentStorage();
	    		
	    		// Every key in the storage is treated as a job id, so any entry it holds is
	    		// decoded as a DistributedJob.
	    		Iterator<String> it = ps.keySet();
	
	    		while ( it.hasNext() ) {
	    			
	    			jobId = it.next();
	    			
	    			DistributedJob dj = null;
	    			
	    			byte[] buf = ps.readData( jobId );
		    	
	    			logger.finest( "Read from persistent storage, job id: " + jobId + ", len: " + buf.length );
	    		
	    			if ( buf.length > 0 ) {
		    			
		    			dj = new DistributedJob();
		    			dj.fromByteArray( buf );
		
		    			djs.add( dj );
		    			
		    			// The job is added to the broker's list here, before validation, so the
		    			// broker list gets every decoded job, including ones that validation later
		    			// drops.
		    			DistributedSchedulerBroker.addDistributedJob( dj );
		    		}
	    		}
	    		
	    	} catch ( PersistentStorageException e ) {
		    	
	    		// An error ends the loop, but jobs decoded before it stay in djs and are still
	    		// validated and returned.
	    		logger.severe( "Error restoring from persistent storage: " + e );
		    		
	    	} finally {
	    		
	    		closePersistentStorage( ps );		    		
	    	}
	    	
		    logger.exiting( CLASSNAME, "restoreAllJobData" );
		    
			// Runs after the storage is closed. deleteJobData reopens the storage for each job it
			// removes, under the lock this thread still holds.
			DistributedJobStore.validateAllJobData( djs );

		    return djs;
		}
    }
	
    /**
     * Delete a distributed job from persistent storage.
     * 
     * @param jobId the job's id
     */
    public static void deleteJobData(
    	long jobId )
    {
    	logger.entering( CLASSNAME, "deleteJobData" );
    	
    	synchronized( lock )
    	{
	    	IPersistentStorage ps = null;
			
	    	try {
	
	    		ps = openPersistentStorage();
	    		
	    		// The key is built with String.valueOf, which matches the key saveJobData wrote
	    		// for the same id.
	    		ps.deleteData( String.valueOf( jobId ) );		    		
		        
	    		logger.finest( "Deleted from persistent storage, job id: " + jobId );
	
	    	} catch ( PersistentStorageException e ) {
		    	
	    		logger.severe( "Error deleting from persistent storage: " + e );
		    		
	    	} finally {
	    		
	    		closePersistentStorage( ps );
	    	}
    	}
	    logger.exiting( CLASSNAME, "deleteJobData" );
    }
    
    /**
     * Delete all distributed jobs from persistent storage.
     */
    public static void deleteAllJobData()
    {
    	logger.entering( CLASSNAME, "deleteAllJobData" );
    	
    	synchronized( lock ) {
    	
	    	IPersistentStorage ps = null;
	    	
	    	try {
	
	    		ps = openPersistentStorage();
	    		
	    		Iterator<String> it = ps.keySet();
	
	    		while ( it.hasNext() ) {
	    			
	    			String jobId = it.next();
			    	
	    			 // Removes each key the iterator returns, one delete per stored job.
	    			 ps.deleteData( jobId );
		    		
	    			 logger.finest( "Deleted from persistent storage, job id: " + jobId );
	    		}
	    		
	    	} catch (PersistentStorageException e) {
		
	    		logger.severe( "Error deleting from persistent storage: " + e );
	    		
	    	} finally {
	    		
	    		closePersistentStorage( ps );		    		
	    	}
    	}
	    logger.exiting( CLASSNAME, "deleteAllJobData" );
    }
    
    /**
     * For each job, first removes remote jobs that lack a positive remote id, a positive ds, or
     * any remote target. Then it drops the job itself if its id is not positive or no remote jobs
     * are left. For example, a job whose only remote job has remoteJobId 0 loses that remote job,
     * is left with size 0, and is dropped. For jobs that survive, the pruning changes only the
     * objects in memory and does not rewrite their stored bytes.
     */
    private static void validateAllJobData( List<DistributedJob> djs )
    {
		boolean invalid = false;
		
		for ( Iterator<DistributedJob> djIt = djs.iterator(); djIt.hasNext(); ) {
			
			DistributedJob dj = djIt.next();
			
			for ( Iterator<RemoteJob> rjIt = dj.remoteJobs.iterator(); rjIt.hasNext(); ) {
				
				RemoteJob rj = rjIt.next();
				
				invalid = rj.remoteJobId <= 0 || rj.ds <= 0 || rj.remoteTargets.size() <= 0;
				
				if ( invalid ) {
					
					logger.warning( "Invalid remote job restored from persistence: DJid = " + dj.jobid + ", id = " + rj.remoteJobId );
					
					rjIt.remove();
				}
			}
			
			// Evaluated after the inner pruning, so a job whose remote jobs were all invalid
			// counts as invalid here.
			invalid = dj.jobid <= 0 || dj.remoteJobs.size() <= 0;

			if ( invalid ) {
					
				logger.warning( "Invalid distributed job restored from persistence: id = " + dj.jobid );
				
				// Removing through the iterator avoids a ConcurrentModificationException on djs.
				djIt.remove();
				
				deleteJobData( dj.jobid );
			}
		}
    }

	//
	////////////////////////////////////////////////////////////////////////////
	// non-public methods

    /**
     * Open persistent storage.
     * 
     * @return the opened IPersistentStorage
     * 
     * @throws PersistentStorageException if the storage cannot be opened
     */
    protected static IPersistentStorage openPersistentStorage()
    	throws PersistentStorageException
    {
    	IPersistentStorage ps = null;
    	
    	// A new storage handle is fetched and opened on every call. If open throws, the exception
    	// reaches the caller, whose ps stays null.
    	ps = persistence.getPersistentStorage( PERSISTENT_ID );
    	
		ps.open();	    	
		
		logger.finest( "Opened persistent storage" );
		
		return ps;
    }

    /**
     * Close persistent storage.
     * 
     * @param ps the IPersistentStorage to close
     */
    protected static void closePersistentStorage(
        IPersistentStorage ps )
    {
    	// ps is null when opening failed, so there is nothing to close.
    	if ( ps != null ) {
    		
    		try {
    			
    			ps.close();
    			
        		logger.finest( "Closed persistent storage" );
    		
    		} catch (PersistentStorageException e) {
    			
	    		// Close failures are logged and swallowed, so they never hide the result or the
	    		// exception of the try block that called this.
	    		logger.severe( "Error closing persistent storage: " + e );
    		}
    	}	
    }
    
}
