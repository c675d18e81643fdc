package com.ibm.usmi.services.updates.compliance.impl;

import com.ibm.ffdc.FFDC_OMIT;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IRequest;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.compliance.IRelationshipProviderConfig;
import com.ibm.usmi.services.updates.compliance.IUpdateRelationshipRequestStatus;
import com.ibm.usmi.services.updates.compliance.IUpdateRelationshipStatus;
import com.ibm.usmi.services.updates.compliance.IUpdateRelationshipStatusListener;
import com.ibm.usmi.services.updates.compliance.extensions.IRelationshipProviderStatus;
import com.ibm.usmi.services.updates.compliance.extensions.RelationshipProviderConfig;
import com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implementation of the {@link IUpdateRelationshipRequestStatus} interface.
 * <p>
 * During the operation of the Update Compliance Relationship Service, the request in process can be
 * monitored by getting the current progress value from the request status instance for that request.
 * </p>
 * <p>
 * The {@link #getCurrentPairStatus()} method is useful to track the current checks of update/endpoint
 * pairs that is in progress, and prepare for any actions necessary on the completed checks.
 * </p>
 * <p>
 * Status changes can be detected by registering a {@link IUpdateRelationshipStatusListener}
 * instance and handling any desired state changes.
 * </p>
 */

public class UpdateRelationshipRequestStatus
     implements IUpdateRelationshipRequestStatus, IRelationshipProviderStatus
{
    /** Map of provider configs to status exceptions that were set */
    @FFDC_OMIT
    private Map<RelationshipProviderConfig, UpdateServiceException> m_providerStatusExceptions = new HashMap<RelationshipProviderConfig, UpdateServiceException>();
    /** for exceptions that were set */
    @FFDC_OMIT
    private LinkedList<UpdateServiceException> m_exceptionList = new LinkedList<UpdateServiceException>();
    /** for processed endpoints */
    @FFDC_OMIT
    private Map<IManageableUpdate, ConcurrentHashMap<IManageableComponent, IUpdateRelationshipStatus>> m_updateStatus = new ConcurrentHashMap<IManageableUpdate, ConcurrentHashMap<IManageableComponent, IUpdateRelationshipStatus>>();
    /** Map of provider configs to status values that were set */
    @FFDC_OMIT
    private Map<RelationshipProviderConfig, Integer> m_providerStatus = new HashMap<RelationshipProviderConfig, Integer>();
    /** for request status listeners */
    @FFDC_OMIT
    private Map<IUpdateRelationshipStatusListener, Integer> m_statusListeners = new HashMap<IUpdateRelationshipStatusListener, Integer>();
    /** current update/endpoint pair in check */
    private IUpdateRelationshipStatus m_currentPair;
    /** request being processed */
    private UpdateRelationshipRequest m_request;
    /** for Job context */
    private IActivationContext m_taskContext;
    /** for CLI context */
    private CLIContext m_cliContext;
    
    /** current progress value */
    private long m_currentProgress = 0l;
    /** current status value (initialized) */
    private int m_statusValue = 508;
    /** progress type */
    private int m_progressType = 1;

    /**
     * Creates the status for a request.
     *
     * @param request the request to be processed (this must not be <code>null</code>)
     */
    public UpdateRelationshipRequestStatus(UpdateRelationshipRequest request)
    {
        // The request is kept for getRequest and for choosing the message key of status -511.
        m_request = request;
    }

    @Override
    public IUpdateRelationshipStatus getCurrentPairStatus()
    {
        return m_currentPair;
    }
    
    @Override
    public IUpdateRelationshipStatus getPairStatus(IManageableUpdate update, IManageableComponent endpoint)
    {
    	// Returns null when either the update or the endpoint has no recorded status.
    	IUpdateRelationshipStatus status = null;
        ConcurrentHashMap<IManageableComponent, IUpdateRelationshipStatus> targetMap = m_updateStatus.get(update);
    	if(targetMap != null)
    	{
    		status = targetMap.get(endpoint);
    	}
    	return status;
    }
    
    @Override
    public List<String> getUpdateIDs(List<IUpdateRelationshipStatus> updateStatuses)
    {
    	List<String> updateIDs = new ArrayList<String>();
    	for(IUpdateRelationshipStatus updateStatus : updateStatuses)
    	{
    		String updateId = updateStatus.getUpdate().getUpdateId();
    		// Duplicate IDs are dropped, keeping the order of first appearance.
    		if(!updateIDs.contains(updateId))
    			updateIDs.add(updateId);
    	}
    	return updateIDs;
    }
    
    @Override
    public List<IUpdateRelationshipStatus> getUpdateStatusAll()
    {
    	return getUpdateStatusAll(null);
    }
    
    @Override
    public List<IUpdateRelationshipStatus> getUpdateStatusAll(IRelationshipProviderConfig providerConfig)
    {
    	List<IUpdateRelationshipStatus> checkStatusList = new ArrayList<IUpdateRelationshipStatus>();
    	// With a config, only pairs of updates that config supports are returned; with null, every
    	// recorded pair is returned.
    	if(providerConfig != null)
    	{
    		Set<IManageableUpdate> updates = m_updateStatus.keySet();
    		for(IManageableUpdate update : updates)
    		{
    			if(providerConfig.supportsUpdate(update))
    			{
    				ConcurrentHashMap<IManageableComponent, IUpdateRelationshipStatus> innerMap = m_updateStatus.get(update);
    				checkStatusList.addAll(innerMap.values());
    			}
    		}
    	}
    	else
    	{
    		Collection<ConcurrentHashMap<IManageableComponent, IUpdateRelationshipStatus>> targetMap = m_updateStatus.values();
	    	for(ConcurrentHashMap<IManageableComponent, IUpdateRelationshipStatus> hash : targetMap)
	    	{
	    		checkStatusList.addAll(hash.values());
	    	}
    	}
    	return checkStatusList;
    }

    @Override
    public List<IUpdateRelationshipStatus> getUpdateStatusList(IRelationshipProviderConfig providerConfig, List<Integer> statusVals)
    {
    	List<IUpdateRelationshipStatus> filteredCheckStatusList = new ArrayList<IUpdateRelationshipStatus>();
    	List<IUpdateRelationshipStatus> providerCheckStatusList = getUpdateStatusAll(providerConfig);
    	for(IUpdateRelationshipStatus checkStatus : providerCheckStatusList)
    	{
    		// The int status is boxed and matched by equals against the Integer values in
    		// statusVals.
    		if(statusVals.contains(checkStatus.getStatusValue()))
    		{
    			filteredCheckStatusList.add(checkStatus);
    		}
    	}
    	return filteredCheckStatusList;
    }

    @Override
    public List<IUpdateRelationshipStatus> getUpdateStatusList(List<Integer> statusVals)
    {
    	return getUpdateStatusList(null, statusVals);
    }
    
    @Override
    public void registerCliContext(CLIContext cliContext)
    {
        m_cliContext = cliContext;
    }

    @Override
    public void registerTaskContext(IActivationContext taskContext)
    {
        m_taskContext = taskContext;
    }
    
    @Override
    public void registerStatusListener(IUpdateRelationshipStatusListener listener, int notificationType)
    {
        // Listeners are keyed by equals, so registering the same listener again replaces its mask
        // instead of adding a second entry.
        m_statusListeners.put(listener, notificationType);
    }
    
    @Override
    public long getCurrentProgressValue()
    {
        return m_currentProgress;
    }
    
    /**
     * Set the current progress value 
     * @param currentProgressValue progress value
     */
    public void setCurrentProgressValue(long currentProgressValue)
    {
        // Listeners hear only real changes; setting the same value again notifies no one.
        boolean changed = (m_currentProgress != currentProgressValue);
        m_currentProgress = currentProgressValue;
        
        if (changed)
        {
            Iterator<IUpdateRelationshipStatusListener> it = m_statusListeners.keySet().iterator();
            while (it.hasNext())
            {
                IUpdateRelationshipStatusListener listener = it.next();
                // The registered notification type is a bit mask, and bit 1 selects request
                // progress. For example, a mask of 17 (1 | 16) receives both request and pair
                // progress changes.
                int notifyOn = m_statusListeners.get(listener).intValue();
                int notifyFlag = 1;
                if ((notifyOn & notifyFlag) == notifyFlag)
                {
                    listener.notifyRequestProgressChange(this);
                }
            }
        }
    }
    
    @Override
    public UpdateServiceException getException()
    {
        // Reports the most recently recorded exception, or null if there is none.
        return getLastException();
    }
    
    @Override
    public Iterator<UpdateServiceException> getExceptions()
    {
        return m_exceptionList.iterator();
    }
    

    @Override
    public UpdateServiceException getFirstException()
    {
        // Returns null rather than throwing when no exception has been recorded.
        return !m_exceptionList.isEmpty() ? m_exceptionList.getFirst() : null;
    }

    @Override
    public UpdateServiceException getLastException()
    {
        return !m_exceptionList.isEmpty() ? m_exceptionList.getLast() : null;
    }

    /**
     * Set the exception
     * @param e exception to set
     */
    protected void setException(UpdateServiceException e)
    {
        setException(e, true);
    }
    
    /**
     * Set the exception
     * @param e exception to set
     * @param traceException <code>true</code> if the exception is to be traced; 
     *                       <code>false</code> otherwise
     */
    private void setException(UpdateServiceException e, boolean traceException)
    {
        boolean changed = true;
        UpdateServiceException exception = getLastException();
        // Only an exception equal (by equals) to the most recent one is skipped. An earlier
        // duplicate with another exception recorded after it is appended again.
        if ( (e == null && exception == null) || (e != null && e.equals(exception)) )
        {
            changed = false;
        }

        if (changed)
        {
            m_exceptionList.add(e);
            if (traceException)
            {
                requestHelperException(null, e);
            }
        }
    }

    @Override
    public int getProgressType()
    {
        return m_progressType;
    }
    
    @Override
    public IRequest getRequest()
    {
        return m_request;
    }
    
    @Override
    public int getStatusValue()
	{
        return m_statusValue;
	}
    
    /**
     * Set the current status value 
     * @param status status
     */
    public void setStatusValue(int status)
    {
        boolean changed = (m_statusValue != status);
        m_statusValue = status;
        if (changed)
        {
            // Tracing happens only on a change, so setting a completing status twice does not
            // repeat the completion notifications.
            requestHelperTrace(null, status);
        }
    }

    @Override
    public long getTotalProgressValue()
	{
        // Progress values are measured against a fixed total of 100.
        return 100;
	}
    
    @Override
    public boolean isRequestActive()
    {
        // Only 509 counts as active; complete, failed and unknown values do not.
        return (getStatusValue() == 509) ? true : false;
    }
    
    @Override
    public boolean isRequestComplete()
	{
	    return this.isStatusComplete(getStatusValue());
	}
    
    @Override
    public boolean isRequestInPreparation()
    {
        // The status starts at 508, so a new request reports as in preparation until its first
        // status change.
        return (getStatusValue() == 508) ? true : false;
    }
    
    /**
     * Returns <code>true</code> if for provider, whatever status value you give corresponds to a complete status;
     * false otherwise.
     * @param statusVal status value to check
     * @return <code>true</code> if for provider, whatever status value you give corresponds to a complete status;
     * false otherwise
     */
    protected boolean isProviderComplete(int statusVal)
    {
        return isProviderCompleteWithSuccess(statusVal) || isProviderCompleteWithFailure(statusVal);
    }

    /**
     * Returns <code>true</code> if for provider, whatever status value you give corresponds to a success status;
     * false otherwise.
     * @param statusVal status value to check
     * @return <code>true</code> if for provider, whatever status value you give corresponds to a success status;
     * false otherwise
     */
    protected boolean isProviderCompleteWithSuccess(int statusVal)
    {
        // 522 and 500 (the no-endpoints warning) both count as successful completion.
        return (statusVal == 522 || statusVal == 500);
    }
    
    /**
     * Returns <code>true</code> if for provider, whatever status value you give corresponds to a failure status;
     * false otherwise.
     * @param statusVal status value to check
     * @return <code>true</code> if for provider, whatever status value you give corresponds to a failure status;
     * false otherwise
     */
    protected boolean isProviderCompleteWithFailure(int statusVal)
    {
        return statusVal < 0;  // A provider that has failed will report a value less than zero.
    }
    
    /**  
     * Publishes a message that has been generated from a resource bundle. This message indicates the progress 
     * and the result of operations performed. The message is submitted with the provided correlator.
     * @param loader class loader of resource bundle
     * @param bundleName name of resource bundle
     * @param messageKey message key in resource bundle
     * @param params parameters for substitution in message contained in resource bundle 
     * @param level message logging severity level
     * @param correlator id for the object being processed (this is typically an IManageableUpdate object ID)
     */
    @Override
    public void publishMessage(ClassLoader loader, String bundleName, String messageKey, String[] params,
        int level, int correlator)
    {
        UpdateLogUtilities.publishMessage(loader, bundleName, messageKey, params,
            level, correlator, m_taskContext, m_cliContext);
    }

    /**
     * Publishes a message. This message indicates the progress 
     * and the result of operations performed.
     * @param message message to be published
     * @param level message logging severity level
     * @param correlator id used to group by object being processed (this is typically an IManageableUpdate Object ID)
     */
    @Override
    public void publishMessage(String message, int level, int correlator)
    {
        UpdateLogUtilities.publishMessage(message, level, correlator, m_taskContext, m_cliContext);
    }
    
    /**
     * Sets specified provider failure
     * @param providerConfig a provider config instance corresponding to the provider to be set
     * @param status status to set; this should be any negative value
     * @param e exception to set
     */
    @Override
    public void setProviderFailure(RelationshipProviderConfig providerConfig, int status, UpdateServiceException e)
    {
        // Tracing is off here because requestHelperException is called unconditionally below. The
        // exception is published and listeners are notified once, even when it equals the last
        // recorded exception and is not appended again.
        setException(e, false);
        m_providerStatusExceptions.put(providerConfig, e);
        requestHelperException(providerConfig, e);
        // The provider status is stored before the request status changes. Provider-complete
        // listeners therefore fire before any request-level completion notifications, and every
        // negative value counts as complete.
        setProviderStatusValue(providerConfig, status);
        
        // 521 maps to 509, 522 to 510, and only -524 to the request failure -511. Any other value,
        // e.g. -1, maps to 507 and produces the unknown-failure message below.
        int mappedStatus = getRequestStatus(status);
        if (507 == mappedStatus)
        {
            publishMessage("Unknown failure status value '" + status + "' for provider '"
                       + providerConfig.getLabel(localeToUse()) +"'.",
                       75,
                       m_currentPair != null ? (int)m_currentPair.getUpdate().getObjectID() : 0);
        }

        // This is set last so that listeners reacting to the request change can already read the
        // provider's status and exception.
        setStatusValue(mappedStatus);
    }

    /**
     * Sets a new status with any integer value.
     *
     * @param providerConfig a provider config instance corresponding to the provider to be set
     * @param status status to set
     */
    @Override
    public void setProviderStatusValue(RelationshipProviderConfig providerConfig, int status)
    {
        Integer providerStatus = m_providerStatus.get(providerConfig);
        // The Integer is unboxed here, so this is a numeric comparison. An unchanged value
        // produces no trace and no provider-complete notification.
        if (providerStatus == null || providerStatus != status)
        {
            Integer s = Integer.valueOf(status);
            m_providerStatus.put(providerConfig, s);
            requestHelperTrace(providerConfig, status);
        }
    }

    @Override
    public void setUpdateProgress(IManageableUpdate update, IManageableComponent endpoint, long percent)
    {
    	boolean changed = false;
    	ConcurrentHashMap<IManageableComponent, IUpdateRelationshipStatus> targetMap = m_updateStatus.get(update);
    	UpdateRelationshipStatus status = null;
    	if(targetMap == null)
		{
    		targetMap = new ConcurrentHashMap<IManageableComponent, IUpdateRelationshipStatus>();
		}
    	else
    	{
    		status = (UpdateRelationshipStatus)targetMap.get(endpoint);
    	}
    	if(status == null)
    	{
    		status = new UpdateRelationshipStatus(update, this, endpoint);
    	}
        // The current pair moves to this pair on every call, even when its progress value does not
        // change.
        m_currentPair = status;
    	long beforeChange = status.getCurrentProgressValue();
    	if(beforeChange != percent)
    	{
    		changed = true;
    	}
    	status.setCurrentProgressValue(percent);
    	targetMap.put(endpoint, status);
    	// Storing back on every call also makes a newly created inner map or pair status visible
    	// to later lookups.
    	m_updateStatus.put(update, targetMap);
        
        if (changed)
        {
            Iterator<IUpdateRelationshipStatusListener> it = m_statusListeners.keySet().iterator();
            while (it.hasNext())
            {
                IUpdateRelationshipStatusListener listener = it.next();
                int notifyOn = m_statusListeners.get(listener).intValue();
                // Bit 16 selects per-pair progress notifications.
                int notifyFlag = 16;
                if ((notifyOn & notifyFlag) == notifyFlag)
                {
                    listener.notifyUpdateProgressChange(this, status);
                }
            }
        }
    }
    
    @Override
    public void setUpdateStatus(IManageableUpdate update, IManageableComponent endpoint, int status, UpdateServiceException e)
    {
        setUpdateStatus(update, endpoint, status, e, false);
    }

    @Override
    public IUpdateRelationshipStatus changeUpdateStatus(IManageableUpdate update, IManageableComponent endpoint, int newStatus, UpdateServiceException e)
    {
        return setUpdateStatus(update, endpoint, newStatus, e, true);
    }
    
    /**
     * Set an update status for an update/endpoint pair
     * @param update update being checked
     * @param endpoint endpoint being checked
     * @param status the status to set for the update/endpoint pair    
     * @param e exception to set
     * @param override <code>true</code> to override the current update/endpoint pair status;
     *                  <code>false</code> to conditionally check for a status change by priority.
     * @return the previous {@link IUpdateRelationshipStatus} instance for the pair,
     *         or <code>null</code> if there was none
     */
    private IUpdateRelationshipStatus setUpdateStatus(IManageableUpdate update, IManageableComponent endpoint, int status, UpdateServiceException e, boolean override)
    {
        boolean changed = false;
        IUpdateRelationshipStatus existingPair = null;
        ConcurrentHashMap<IManageableComponent, IUpdateRelationshipStatus> targetMap = m_updateStatus.get(update);
        if(targetMap == null)
		{
        	targetMap = new ConcurrentHashMap<IManageableComponent, IUpdateRelationshipStatus>();
        	// Only a non-override call creates a pair for an update that has never been recorded.
        	// changeUpdateStatus on such an update leaves the maps untouched and returns null.
        	changed = !override;
		}
        else
        {
        	existingPair = targetMap.get(endpoint);
    	    if(existingPair != null)
    	    {
    	    	// A non-override call replaces an existing pair only when the new status has
    	    	// strictly higher priority, so a status of equal or lower priority is dropped. An
    	    	// override replaces the pair whatever its priority.
    	    	if(override || UpdateRelationshipStatus.getPriorityForCheckStatus(status) > UpdateRelationshipStatus.getPriorityForCheckStatus(existingPair.getStatusValue()))
    	    	{
    	    		changed = true;
    	    	}
            }
    	    else
    	    {
    	        // The same rule applies as for a new update: an override never adds a pair for an
    	        // endpoint that has no status yet.
    	        changed = !override;
    	    }
        }
        
        if (changed)
        {
        	// A fresh status object replaces the stored one instead of being mutated. The returned
        	// previous instance therefore keeps its old status and exception.
        	UpdateRelationshipStatus updateStatus = new UpdateRelationshipStatus(update, this, endpoint);
        	updateStatus.setStatusValue(status);
        	updateStatus.setException(e);
        	targetMap.put(endpoint, updateStatus);
            m_updateStatus.put(update, targetMap);
            // Overrides correct a pair after the fact, so they leave the current pair pointing at
            // whatever was last checked.
            if(!override)
            {
                m_currentPair = updateStatus;
            }
            // Exception listeners are told before the status message for the pair is published.
            if (e != null)
            {
                notifyException(updateStatus);
            }
            updateHelperTrace(updateStatus);
        }
        
        return existingPair;
    }
    
    /**
     * Notify all registered listeners about UpdateServiceException
     * @param updateStatus status for the update/endpoint pair, or <code>null</code> for request level exceptions
     */
    private void notifyException(IUpdateRelationshipStatus updateStatus)
    {
        Iterator<IUpdateRelationshipStatusListener> it = m_statusListeners.keySet().iterator();
        while (it.hasNext()){
            IUpdateRelationshipStatusListener listener = it.next();
            int notifyOn = m_statusListeners.get(listener).intValue();
            // Bit 128 selects exception notifications.
            int notifyFlag = 128;
            if ((notifyOn & notifyFlag) == notifyFlag)
            {
                listener.notifyException(this, updateStatus);
            }
        }
    }
    
    /**
     * Set an exception for an Update Compliance Relationship Request
     * @param providerConfig instance corresponding to the provider to be set
     * @param e exception to set
     */
    private void requestHelperException(IRelationshipProviderConfig providerConfig, UpdateServiceException e)
    {
        // Request-level exceptions are published with correlator 0 and passed to listeners with a
        // null pair.
        UpdateLogUtilities.publishMessage(e, 50, 0, m_taskContext, m_cliContext);
        notifyException(null);
    }
    
    /**
     * Set a status for an Update Compliance Relationship Request
     * @param providerConfig instance corresponding to the provider to be set
     * @param statusVal integer value status to be set
     */
    private void requestHelperTrace(RelationshipProviderConfig providerConfig, int statusVal)
    {
        String msgKey = getComplianceMessageKey(statusVal);
        // A null config marks a request-level status, which is reported under the service name
        // instead of a provider label.
        String param = providerConfig == null ? "Update Compliance Relationship Service" : providerConfig.getLabel(localeToUse());
        // The fallback level handed to getMriMessageLevel is 50 for negative statuses and 150
        // otherwise.
        int msgLogLevel = statusVal < 0 ? 50 : 150;

        UpdateLogUtilities.publishMessage(UpdateComplianceResources.class.getClassLoader(),
                    "com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources",
                    msgKey,
                    new String[] {param},
                    UpdateLogUtilities.getMriMessageLevel(this.getClass().getClassLoader(),
                        "com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources", 
                        msgKey, localeToUse(), 
                        msgLogLevel),
                        0,
                        m_taskContext, m_cliContext);
        
		// Request-level listeners hear only completing statuses (510, -511, 501, 512). Each
		// listener with bit 32 is told about every recorded pair, and all of these calls go out
		// before any bit 2 request-complete call.
		if (providerConfig == null){
            // Request level events
			if(isStatusComplete(statusVal))
			{
				int notifyFlag = 32;
				// The list is collected once, so every listener with bit 32 receives the same set
				// of pairs.
				List<IUpdateRelationshipStatus> updateStatusList = getUpdateStatusAll();
	            Iterator<IUpdateRelationshipStatusListener> it = m_statusListeners.keySet().iterator();
	            while (it.hasNext())
	            {
	                IUpdateRelationshipStatusListener listener = it.next();
	                int notifyOn = m_statusListeners.get(listener).intValue();
	                if ((notifyOn & notifyFlag) == notifyFlag)
	                {
	                	for(IUpdateRelationshipStatus updateStatus : updateStatusList)
	                	{
	                		listener.notifyUpdateComplete(this, updateStatus);
	                	}
	                }
	            }
			
				notifyFlag = 2;
	            it = m_statusListeners.keySet().iterator();
	            while (it.hasNext())
	            {
	                IUpdateRelationshipStatusListener listener = it.next();
	                int notifyOn = m_statusListeners.get(listener).intValue();
	                if ((notifyOn & notifyFlag) == notifyFlag)
	                {
	                	listener.notifyRequestComplete(this);
	                }
	            }
			}			
		} else {
            // Provider level events
			if(isProviderComplete(statusVal))
			{
	            Iterator<IUpdateRelationshipStatusListener> it = m_statusListeners.keySet().iterator();
	            while (it.hasNext())
	            {
	                IUpdateRelationshipStatusListener listener = it.next();
	                int notifyOn = m_statusListeners.get(listener).intValue();
	                int notifyFlag = 8;
	                if ((notifyOn & notifyFlag) == notifyFlag)
	                {
	                	listener.notifyProviderComplete(providerConfig, statusVal);
	                }
	            }
			}
		}
    }
    
    /**
     * Helper method to process an update compliance relationship for update status
     * @param status status for the update/endpoint pair
     */
    private void updateHelperTrace(UpdateRelationshipStatus status)
    {
        int statusVal = status.getStatusValue();
        String msgKey = getComplianceMessageKey(statusVal);
        // Each pair's message is filled with the update ID and the endpoint display name, and is
        // correlated with the update's object ID.
        String[] params = {status.getUpdate().getUpdateId(), getEndpointDisplayName(status.getEndpoint())};
        IActivationContext taskContext = null;
        CLIContext cliContext = null;
        // not applicable pairs are not reported to the job or CLI
        if(statusVal != 529)
        {
        	taskContext = m_taskContext;
        	cliContext = m_cliContext;
        }
        UpdateLogUtilities.publishMessage(this.getClass().getClassLoader(),
                 "com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources", 
                 msgKey,
                 params,
                 UpdateLogUtilities.getMriMessageLevel(this.getClass().getClassLoader(), 
                     "com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources", 
                     msgKey, localeToUse(), 
                     150),
                 (int)status.getUpdate().getObjectID(),
                 taskContext, cliContext);
    }
    
    /**
     * Returns an appropriate request status value, given a provider status value
     * @param providerStatus provider status value to be translated
     * @return  a request status value: -511, 509, 510, or 507
     */
    protected int getRequestStatus( int providerStatus )
    {
        switch(providerStatus)
        {
            case 521:
            	return 509; 
            case 522:
                return 510; 
            case -524:
                return -511;
            default:
                return 507;
        }
        
    }
    
    /**
     * Get the MRI message key for a given status value.
     * @param statusVal integer status value for which to get the compliance message key
     * @return the message key
     */
    public String getComplianceMessageKey( int statusVal )
    {
        String msgKey = "STATUS_REQUEST_UNKNOWN"; // default
        // Values not listed here, as well as 507, give STATUS_REQUEST_UNKNOWN.
        switch (statusVal)
        {
            case 508:
                msgKey = "STATUS_REQUEST_INITIALIZED";
                break;
                
            case 509:
                msgKey = "STATUS_REQUEST_ACTIVE";
                break;
                
            case 510:
                msgKey = "STATUS_REQUEST_COMPLETE";
                break;
            
            case 501:
                msgKey = "STATUS_WARNING_NO_PROVIDERS";
                break;
                
            case 512:
                msgKey = "STATUS_REQUEST_CANCELLED";
                break;
            case -511:
                // The key depends on the request's continue-on-error flag, so a status of -511
                // needs a non-null request.
                msgKey = m_request.isContinueOnError() ? "STATUS_REQUEST_FAILED_WITH_CONTINUE" : "STATUS_REQUEST_FAILED";
                break;
                
            case 507:
                msgKey = "STATUS_REQUEST_UNKNOWN";
                break;

               // Provider statuses

            case 521:
                msgKey = "STATUS_PROVIDER_ACTIVE";
                break;
                
            case 522:
                msgKey = "STATUS_PROVIDER_COMPLETE";
                break;
                
            case 500:
                msgKey = "STATUS_WARNING_NO_ENDPOINTS";
                break;
                
            case -524:
                msgKey = "STATUS_PROVIDER_FAILED";
                break;
            // Endpoint statuses

            case 525:
                msgKey = "STATUS_UPDATE_UNKNOWN";
                break;
                
            case 526:
                msgKey = "STATUS_UPDATE_ALREADY_INSTALLED";
                break;
            case 527:
                msgKey = "STATUS_UPDATE_APPLIES_TO";
                break;

            case 528:
                msgKey = "STATUS_UPDATE_NEEDS";
                break;

            case 529:
                msgKey = "STATUS_UPDATE_NOT_APPLICABLE";
                break;

            case -530:
                msgKey = "STATUS_UPDATE_ERROR";
                break;
        }
        return msgKey;
    }
    
    public boolean isCheckCompleteWithSuccess(int statusVal)
	{
    	if(statusVal == 526
    	|| statusVal == 527
    	|| statusVal == 528
    	|| statusVal == 529)
    	{
    		return true;
    	}
    	return false;
	}
    
    public boolean isCheckCompleteWithError(int statusVal)
	{
    	if(statusVal == -530)
    	{
    		return true;
    	}
    	return false;
	}

	/**
     * Returns <code>true</code> if for request, whatever status value you give corresponds to a complete status;
     * false otherwise.
     * @param statusVal status value to check
     * @return <code>true</code> if for request, whatever status value you give corresponds to a complete status;
     * false otherwise
     */
    private boolean isStatusComplete(int statusVal)
    {
        // 501, the no-providers warning, also counts as completing the request.
        return (statusVal == 510
             || statusVal == -511
             || statusVal == 501
        	 || statusVal == 512);
    }
    
    /**
     * Uses the locale from CLIContext if available, otherwise will use default server locale
     * @return the locale
     */
    private Locale localeToUse()
    {
        Locale locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;
        
        // The CLI locale wins whenever a CLI context is registered, whether or not a task context
        // is also set.
        if (m_cliContext != null)
        {
            locale = m_cliContext.getLocale();
        }
        
        return locale;
    }
    
    @Override
    public UpdateServiceException getException(RelationshipProviderConfig providerConfig)
    {
        return m_providerStatusExceptions.get(providerConfig);
    }

    @Override
    public int getStatus(RelationshipProviderConfig providerConfig)
    {
        // A provider with no stored status reads as 521 (STATUS_PROVIDER_ACTIVE).
        // getProvidersByStatus only sees stored values, though, so filtering on 521 does not list
        // such providers.
        int status = 521;
        Integer storedValue = m_providerStatus.get(providerConfig);
        if ( storedValue != null ) 
        {
        	status = storedValue.intValue();
        }
        return status;
    }

    @Override
    public List<RelationshipProviderConfig> getProvidersByStatus(List<Integer> statusVals)
    {
        List<RelationshipProviderConfig> providers = null;
        // A null or empty filter returns every provider that has a stored status; the result is
        // never null.
        if (statusVals != null && !statusVals.isEmpty())
        {
        	providers = new ArrayList<RelationshipProviderConfig>();
            Iterator<Map.Entry<RelationshipProviderConfig, Integer>> it = m_providerStatus.entrySet().iterator();
        	while(it.hasNext())
        	{
        		Map.Entry<RelationshipProviderConfig, Integer> entry = it.next();
        		if (statusVals.contains(entry.getValue()))
        		{
        			providers.add(entry.getKey());            		
        		}
        	}
        }
        else
        {
        	providers = new ArrayList<RelationshipProviderConfig>(m_providerStatus.keySet());
        }
        return providers;
    }
    
    @Override
    public boolean isProviderComplete(RelationshipProviderConfig providerConfig)
    {
        return isProviderCompleteWithSuccess(providerConfig) || isProviderCompleteWithFailure(providerConfig);
    }

    @Override
    public boolean isProviderCompleteWithFailure(RelationshipProviderConfig providerConfig)
    {
        Integer status = m_providerStatus.get(providerConfig);
        // A provider with no stored status counts as neither failed nor succeeded.
        return status != null ? isProviderCompleteWithFailure(status.intValue()) : false;
    }

    @Override
    public boolean isProviderCompleteWithSuccess(RelationshipProviderConfig providerConfig) 
    {
        Integer status = m_providerStatus.get(providerConfig);
        return (status != null) ? isProviderCompleteWithSuccess(status.intValue()) : false;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("Current status: ").append(this.m_statusValue).append(UpdateServicesConstants.SERVER_NEWLINE);
        sb.append("Current progress: ").append(this.m_currentProgress).append(UpdateServicesConstants.SERVER_NEWLINE);
        sb.append("Current pair: ").append(this.m_currentPair).append(UpdateServicesConstants.SERVER_NEWLINE);
        sb.append("CLI set? ").append(this.m_cliContext != null).append(UpdateServicesConstants.SERVER_NEWLINE);
        sb.append("Job Activation: ").append(this.m_taskContext).append(UpdateServicesConstants.SERVER_NEWLINE);
        return sb.toString();
    }

    @Override
    public String getEndpointDisplayName(IManageableComponent endpoint)
    {
        return UpdateLogUtilities.getEndpointDisplayName(endpoint, m_taskContext);
    }
}
