package com.ibm.usmi.services.updates.acquisition.eccbase.core;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.acquisition.eccbase.EccBaseException;

import java.util.LinkedList;
import java.util.List;

/**<p>
 * Class that tracks the status changes of an EccBaseUpdate.  
 * A list of <code>IEccBaseUpdateStatusChangeListener</code> listeners are notified when status changes 
 * occur.
 * </p><p>
 * A status history is also kept.
 * </p>
 */
@Copyright("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class EccBaseUpdateStatus
{
    // copyright notice
    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
    
	/**
	 * This is the only static member; it is not referenced elsewhere in this class.
	 */
	static final String CLASS = EccBaseUpdateStatus.class.getName();
	
    // Member variables.
    
    /** This is a <code>List</code> containing the previous update statuses. */
    protected final List<Integer> m_statusHistory = new LinkedList<Integer>();
        
    /** Listeners on the status changes of this object. */
    protected final List<IEccBaseUpdateStatusChangeListener> m_statusChangeListeners =
    	new LinkedList<IEccBaseUpdateStatusChangeListener>();
    
    /**
     * This is the class constructor.
     */
    public EccBaseUpdateStatus()
    {
    	// default state: unknown
        m_statusHistory.add(new Integer(439));
    }
    
    /** 
     * @see Object#finalize() finalize() 
     * @throws Throwable thrown according to finalize() in java.lang.Object 
     */
    @Override
    protected void finalize() throws Throwable
    {
        try 
        {
            m_statusHistory.clear();
            m_statusChangeListeners.clear();
        }
        finally 
        {
            super.finalize();
        }
    }
    
    /**
     * This returns the current status of this <code>EccBaseUpdateStatus</code>.
     * 
     * @return int value of status according to <code>AcquisitionRequestStatus</code>
     * @see AcquisitionRequestStatus
     */
    public int getStatus()
    {
        final int size = m_statusHistory.size();
        
        // This reads the newest entry, relying on the constructor having added one.
        return m_statusHistory.get(size - 1).intValue();
    }
    
    /**
     * This is used to set the current status of this <code>EccBaseUpdateStatus</code> 
     * along with providing listener information.
     * 
     * @param newStatus int value of update status according to AcquisitionRequestStatus
     * @param updateProviderType UpdateProviderType associated with this object
     * @param updateID UpdateID associated with this object
     * @throws EccBaseException thrown if a listener updated failed
     * 
     * @see AcquisitionRequestStatus
     */
    public void addStatus(
        final int newStatus,
        final String updateProviderType,
        final String updateID) 
    throws EccBaseException
    {
    	// A null filename is passed, so listeners get the five-argument callback with no file.
    	addStatus(newStatus,updateProviderType,updateID,null);
    }
    
    /**
     * This is used to set the current status of this <code>EccBaseUpdateStatus</code> 
     * along with providing listener information.  The current status is maintained on a 
     * status history list for later retrieval.
     * 
     * @param newStatus int value of update status according to AcquisitionRequestStatus
     * @param updateProviderType UpdateProviderType associated with this object
     * @param updateID UpdateID associated with this object
     * @param filename if an error occurred, this is the filename having a problem
     * @throws EccBaseException thrown if a listener updated failed
     * 
     * @see AcquisitionRequestStatus
     */
    public void addStatus(
        final int newStatus,
        final String updateProviderType,
        final String updateID,
        final String filename) 
    throws EccBaseException
    {
        final int curStatus = getStatus();
        
    	// Repeating the current status does nothing, so consecutive history entries always differ.
    	if(newStatus != curStatus)
        {
            // The status is appended before any listener runs. If a listener throws, the new
            // status stays recorded and later listeners are not notified.
            m_statusHistory.add(new Integer(newStatus));
            
            int index = 0;
            final int size = m_statusChangeListeners.size();
            
            for(index = 0; index < size; index ++)
            {
            	IEccBaseUpdateStatusChangeListener listener = m_statusChangeListeners.get(index);
                
                // Only the five-argument statusChanged is called from this class.
                listener.statusChanged(curStatus, newStatus, updateProviderType, 
                	updateID, filename);
            }
        }
    }

    /**
     * Return whether this update has ever had <code>status</code> as its status
     * during this update's lifetime.
     *
     * @param status status to check for
     * @return true if the update has been at the given status
     */
    public boolean isHasStatus(final int status)
    {
        return m_statusHistory.contains(new Integer(status));
    }
    
    /**
     * This will retrieve the status history information for this object.
     * 
     * @return List containing integer status ids according to AcquisitionRequestStatus 
     * for this object
     */
    public List<Integer> getStatusHistory()
    {
        // This returns the live list; callers that need a stable copy use
        // EccBaseUpdate.getUpdateStatusHistory.
        return m_statusHistory;
    }

    /**
     * This method adds a IEccBaseUpdateStatusChangeListener object to this object.
     * The listener will be notified when the status changes on this object.
     *
     * @param listener IEccBaseUpdateStatusChangeListener
     */
    public void addEccBaseUpdateStatusChangeListener(
        final IEccBaseUpdateStatusChangeListener listener)
    {
        // Duplicates are detected with the listener's equals, so a listener registered twice is
        // notified only once.
        if(!m_statusChangeListeners.contains(listener)) 
        {
            m_statusChangeListeners.add(listener);
        }
    } 

}
