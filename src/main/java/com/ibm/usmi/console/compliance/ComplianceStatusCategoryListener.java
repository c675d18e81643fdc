/*
 * Reacts to entries leaving a compliance status set by removing the matching compliance summary
 * entries from the cache on a background thread. One eagerly created instance owns a single-thread
 * executor, so removal tasks run one at a time in submission order. When a whole set is removed,
 * memberRemoved detaches from the set and queues a task over all of the set's entries. Otherwise
 * it queues a task for the single entry carried by the event. Additions trigger no work.
 */
package com.ibm.usmi.console.compliance;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.utils.NamedThreadFactory;
import com.ibm.usmi.console.compliance.plugin.ComplianceActivator;
import com.ibm.usmi.services.compliance.util.DefaultComplianceUtilities;
import com.ibm.usmi.services.compliance.util.IComplianceUtilities;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusMembershipListener;
import com.ibm.usmi.services.status.IStatusSet;
import com.ibm.usmi.services.status.StatusEvent;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

/** 
 * Listen for changes in compliance category at the status manager level,
 * and remove the corresponding ME(Manageable Element) in RCS cache if Element is removed from the category.
 */
public class ComplianceStatusCategoryListener implements IStatusMembershipListener {

	final static Logger m_logger = ComplianceActivator.getLogger();
	
	private final String CLASSNAME = "ComplianceStatusCategoryListener";

	/**
	 * Created when the class loads, so every getInstance caller shares this instance and its
	 * executor.
	 */
	private static ComplianceStatusCategoryListener instance = new ComplianceStatusCategoryListener();
	
	private static final long serialVersionUID = 7954130728609036084L;

	private ExecutorService m_executorService = null;
	
	private static final String COMPLIANCE_CATEGORY_LISTENER_THREAD_POOL = "ComplianceCategoryListenerThreadPool";
    
    private static final IComplianceUtilities m_complianceUtilities = new DefaultComplianceUtilities();
	
	public static ComplianceStatusCategoryListener getInstance() {
		
		return instance;
	}
	
	/**
	 * The private constructor keeps the single instance; the executor gets its threads from a
	 * NamedThreadFactory that uses the pool name above.
	 */
	private ComplianceStatusCategoryListener() {
		// the executor should be enough to make sure the following removal operations are processed/serialized.
		m_executorService = Executors.newSingleThreadExecutor(
				new NamedThreadFactory(COMPLIANCE_CATEGORY_LISTENER_THREAD_POOL));
	}
	
	
	/**
	 * Added members trigger no work.
	 */
	public void memberAdded(StatusEvent event) {
		// do nothing
	}
  

    public void memberRemoved(StatusEvent event) {
    	String methodName = "memberRemoved";
        if (m_logger.isLoggable(Level.FINER)) 
        { 
            m_logger.entering(CLASSNAME, methodName, event); 
        }
       
        // event type 3: the whole status set was removed
        if (event.getEventType() == 3)
        {
        	// If a type-3 event's source is not an IStatusSet, nothing is queued.
        	if (event.getSource() instanceof IStatusSet)
        	{
                final IStatusSet set = (IStatusSet) event.getSource();
                // Detaching before queuing stops further events from this set from reaching the
                // listener once the set is gone.
                set.removeListener(this);
                        
                // create an async runnable task
                Runnable r = new Runnable() {
                    public void run() {
                        try
                        {  
                        	// Entries are read when the task runs, not when the event arrives, so
                        	// the list reflects the set at that later time.
                        	List<IStatusEntry> entries = set.getStatusEntries();
                        	for (IStatusEntry entry : entries)
                        	{
	                            // remove the compliance summary entries of this manageable element
	                            int deletedMECont = m_complianceUtilities.removeComplianceSummaryEntry(entry.getManageableElement());
	                            
	                            // A count of zero means no cached element matched and is logged as
	                            // a warning; a positive count is logged only at FINEST.
	                            if (0 == deletedMECont)
	                            {
	                            	m_logger.logp(Level.WARNING, CLASSNAME, "run", "Didn't find any existing ME in RCS, ME: " + entry.getManageableElement().getGUID());	
	                            }
	                            else
	                            {
	                            	if (m_logger.isLoggable(Level.FINEST))
	                                	m_logger.logp(Level.FINEST, CLASSNAME, "run", "Find and delete " + deletedMECont + " existing ME in RCS.");
	                            }
	                            
                        	}
                        }
                        catch (ResourceCachingException e)
                        {
                            // The catch sits outside the loop, so a caching failure on one entry
                            // skips the remaining entries of the set.
                            m_logger.logp(Level.SEVERE, CLASSNAME, "run", "Failed to delete the ME from RCS when deleting status entry set: ", e);
                        }
                        catch (Throwable e) 
                        {
                            m_logger.logp(Level.SEVERE, CLASSNAME, "run", "An unrecoverable exception occurred when removing update compliance:  ", e);
                        }                           
                    }
                };
                
                // If the executor rejects the task, the failure is logged as a warning and the
                // cleanup for this set is not retried.
                try 
                {
                    m_executorService.submit(r); 
                }
                catch (Throwable e) {
                    m_logger.logp(Level.WARNING, this.getClass().getName(), methodName, "An exception occurred when submit a runnable task in deleting category set.", e);
                }
        	}
        }
        else
        {
	        // Any event type other than 3 is treated as the removal of a single entry, which is
	        // held in a final variable so the task can read it later.
	        final IStatusEntry entry = event.getEntry();
	                
	        // create an async runnable task
	        Runnable r = new Runnable() {
	            public void run() {
	                try
	                {   
	                     // remove the compliance summary entries of this manageable element
	                     int deletedMECont = m_complianceUtilities.removeComplianceSummaryEntry(entry.getManageableElement());
	                     
	                     // Same result handling as the set path: zero is logged as a warning, and
	                     // a positive count is a FINEST trace.
	                     if (0 == deletedMECont)
	                     {
	                    	 m_logger.logp(Level.WARNING, CLASSNAME, "run", "Didn't find any existing ME in RCS, ME: " + entry.getManageableElement().getGUID());	
	                     }
	                     else
	                     {
	                    	 if (m_logger.isLoggable(Level.FINEST))
	                         	m_logger.logp(Level.FINEST, CLASSNAME, "run", "Find and delete " + deletedMECont + " existing ME in RCS.");
	                     }
	                }
	                catch (ResourceCachingException e)
	                {
	                    m_logger.logp(Level.SEVERE, CLASSNAME, "run", "Failed to delete the ME from RCS when deleting status entry: ", e);
	                }
	                catch (Throwable e) 
	                {
	                    // Any other failure, including a NullPointerException if the event carried
	                    // no entry, is logged as severe and the task ends.
	                    m_logger.logp(Level.SEVERE, CLASSNAME, "run", "An unrecoverable exception occurred when removing update compliance:  ", e);
	                }                           
	            }
	        };
	        
	        try 
	        {
	            // Queued behind any earlier set or entry removals, because the executor has one
	            // thread.
	            m_executorService.submit(r); 
	        }
	        catch (Throwable e) {
	            m_logger.logp(Level.WARNING, this.getClass().getName(), methodName, "An exception occurred when submit a runnable task in deleting compliance category.", e);
	        }
	    }
        
        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(CLASSNAME, methodName);
    }

}
