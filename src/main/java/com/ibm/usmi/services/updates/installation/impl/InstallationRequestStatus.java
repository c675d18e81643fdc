package com.ibm.usmi.services.updates.installation.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IRequest;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.extensions.IRequestInspector;
import com.ibm.usmi.services.updates.installation.IInstallationProviderConfig;
import com.ibm.usmi.services.updates.installation.IInstallationRequest;
import com.ibm.usmi.services.updates.installation.IInstallationRequestStatus;
import com.ibm.usmi.services.updates.installation.IInstallationStatusListener;
import com.ibm.usmi.services.updates.installation.IInstallationUpdateStatus;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderStatus;
import com.ibm.usmi.services.updates.installation.extensions.InstallationProviderConfig;
import com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources;
import com.ibm.usmi.services.updates.internal.PublishMessageTimerTask;
import com.ibm.usmi.services.updates.tasks.UpdateInstallTask;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is used to track the installation status of a request from multiple state values 
 * which must be maintained and also track invididual {@link IInstallationUpdateStatus} for each
 * {@link IManageableUpdate} in the {@link IInstallationRequest}.
 */
@Copyright
public class InstallationRequestStatus implements IInstallationRequestStatus, IInstallationProviderStatus
{
    /* Standard logger variables */
    private static final String CLASS = InstallationRequestStatus.class.getName();
    private static final Logger m_logger = 
        Logger.getLogger (InstallationRequestStatus.class.getPackage().getName());
    /**
     * Update timers are keyed by update GUID. Besides the Hashtable's own locking, the map is
     * locked explicitly around compound steps such as remove-and-cancel and iterate-and-clear.
     */
    private Map<String, Timer> m_updateGuidToTimerMap = new Hashtable<String, Timer>( );
    
    /* Registered listeners that will be notified of any changes 
     * in status.  The listeners must indicate what type of 
     * notification they are interested(i.e. outbound notification type values). 
     *   Key   - IInstallationStatusListener
     *   Value - Integer 
     */
    private Map< IInstallationStatusListener,Integer > m_registeredListener = 
        new HashMap< IInstallationStatusListener,Integer >();

    /* Provider status exceptions.  Only used if provider failure exceptions exist.
     *   Key   - InstallationProviderConfig
     *   Value - UpdateServiceException
     */
    private Map< InstallationProviderConfig,UpdateServiceException> m_providerStatusExceptions =
        new HashMap< InstallationProviderConfig,UpdateServiceException>();
    
    /* Individual status for each update of the overall installation request.
     *   Key   - IManageableUpdate
     *   Value - InstallationUpdateStatus
     */
    private final Map< IManageableUpdate, InstallationUpdateStatus > m_updateStatus = 
        new HashMap< IManageableUpdate, InstallationUpdateStatus >();
    
    /* Current update status that updated last with a new value. */
    private IInstallationUpdateStatus m_currentUpdateStatus = null;

    /* Current progress type of this status. */
    private int m_progressType = 1;
    
    /* Exception encountered by request.  This is the current reported exception. */
    private UpdateServiceException m_exception = null;
    
    /* Map of status values for installation providers. 
     *   Key   - InstallationProviderConfig 
     *   Value - Integer
     */
    private Map< InstallationProviderConfig,Integer > m_providerStatus =
        new HashMap< InstallationProviderConfig,Integer >();
 
    /* Current progress value of the overall request. */
    private long m_currentProgressValue = 0;

    /* Status value for the overall request; this is the current status of the request. */
    private int m_status = 701;
   
    /* Request that this status is associated with. */
    private IInstallationRequest m_request = null;
    
    /* The calling task context, used for publishing messages and 
     * resolving the parent job activation.
     */
    private IActivationContext m_taskContext = null;

    /* The calling CLI context, used for publishing messages and 
     * choosing the locale.
     */
    private CLIContext m_cliContext = null;
    
    /* Last published parameters for each message key */
    private Map<String, String[]> m_publishedMessages = new HashMap<String, String[]>();

    /**
     * Create new installation request status instance for a given request.
     * 
     * @param rqst IInstallationRequest
     * 
     */
    public InstallationRequestStatus(IInstallationRequest rqst)
    {
        // The request starts at 701 (STATUS_REQUEST_INITIALIZED), the value isRequestInPreparation
        // checks.
        m_request = rqst;
        m_status = 701;
    }

    /**
     * @param update IManageableUpdate
     */
    public IInstallationUpdateStatus getPairStatus( IManageableUpdate update )
    { 
        InstallationUpdateStatus status = m_updateStatus.get(update);
        return status ;
    }
    
    /**
     * {@inheritDoc}
     */
    public IInstallationUpdateStatus getCurrentPairStatus()
    {
        return m_currentUpdateStatus;
    }

    /**
     * Set the value of the status for a given update and endpoint.
     *
     * @param update IManageableUpdate
     * @param endpoint IManageableComponent
     * @param statusValue integer
     * @param e UpdateServiceException
     * 
     */
    public void setUpdateStatus( IManageableUpdate update,
                                 IManageableComponent endpoint, 
                                 int statusValue,
                                 UpdateServiceException e )
    {
        setUpdateStatus(update,
                        endpoint,
                        statusValue,
                        e,
                        true);
    }

    /**
     * Set the value of the status for a given update and endpoint.
     *
     * @param update IManageableUpdate
     * @param endpoint IManageableComponent
     * @param statusValue integer
     * @param e UpdateServiceException
     * @param publishStatusMessage boolean
     * 
     */
    public void setUpdateStatus( IManageableUpdate update,
                                 IManageableComponent endpoint, 
                                 int statusValue,
                                 UpdateServiceException e,
                                 boolean publishStatusMessage )
    {
        boolean changed = false;
        InstallationUpdateStatus tempStat = null;
        // A new status object replaces the stored one on every call. Only the status value and the
        // exception are set on it, so nothing else held by the previous object, such as its
        // progress value, is carried over.
        InstallationUpdateStatus installStatus = 
            new InstallationUpdateStatus(update,
                                         this,
                                         endpoint);

        installStatus.setStatusValue(statusValue);        
        installStatus.setException(e);

        // Only a different status value counts as a change. A new exception or endpoint with the
        // same value replaces the stored entry without tracing, publishing or notifying.
        tempStat = m_updateStatus.get(update);
        if( tempStat != null )
        {
            if( tempStat.getStatusValue() != statusValue )
            {
                changed = true;
            }
        }
        else
        {
            changed = true;
        }
        
        m_updateStatus.put( update, 
                            installStatus );
        // The current update status follows the last call even when nothing changed.
        m_currentUpdateStatus = installStatus;
        if( changed )
        {
            updateHelperTrace( installStatus, 
                               publishStatusMessage );
        }
    }
    /**
     * This sets the progress for a given update and endpoint.
     * 
     * @param update IManageableUpdate
     * @param endpoint IManageableComponent
     * @param percent long
     * 
     */
    public void setUpdateProgress( IManageableUpdate update,
                                   IManageableComponent endpoint, 
                                   long percent )
    {
        boolean changed = false;
        // setUpdateStatus must have stored an entry for this update first; otherwise status is
        // null and the next line throws NullPointerException.
        InstallationUpdateStatus status = m_updateStatus.get(update);       
        m_currentUpdateStatus = status;
        long beforeChange = status.getCurrentProgressValue();
        if( beforeChange != percent )
        {
            changed = true;
        }
        status.setCurrentProgressValue(percent);  
        m_updateStatus.put( update, 
                            status );
        if (changed)
        {
            // Notify listeners of the change of progress.
            Iterator<IInstallationStatusListener> iter = m_registeredListener.keySet().iterator();            
            while (iter.hasNext())
            {
                IInstallationStatusListener listener = iter.next();
                int notifyOn = m_registeredListener.get(listener).intValue();
                int notifyFlag = 16;
                // Bit 16 selects update progress notifications, and only a changed value is sent.
                if ((notifyOn & notifyFlag) == notifyFlag)
                {
                    listener.notifyUpdateProgressChange(this,
                                                        status);
                }
            }
        }
    }
    
    /**
     * Registers the task context for this installation request.
     * 
     * @param taskContext IActivationContext
     */
    public void registerTaskContext(IActivationContext taskContext)
    {
        m_taskContext = taskContext;       
    }

    /**
     * Registers the CLI context for this installation request.
     * 
     * @param cliContext CLIContext
     */
    public void registerCliContext(CLIContext cliContext)
    {
        m_cliContext = cliContext;       
    }

    /**
     * Register a listener to receive notification events for any changes to the 
     * status and/or progress of a status instance.
     * 
     * @param listener IInstallationStatusListener
     * @param notificationType integer
     */
    public void registerStatusListener(IInstallationStatusListener listener,
                                       int notificationType)
    {
        // Each listener has a single mask, so registering the same listener again replaces its
        // mask rather than adding bits. The bits used in this class are: 1 request progress, 2
        // request completed, 4 request status changed, 8 provider complete, 16 update progress, 32
        // update complete, 64 update status changed, 0x80 exception.
        m_registeredListener.put(listener, Integer.valueOf(notificationType));        
    }
    
    /**
     * {@inheritDoc}
     */
    public int getProgressType()
    {
        return m_progressType;
    }
    
    /**
     * Currently this is always 100.
     * 
     * @return long
     */
    public long getTotalProgressValue()
    {
        return 100; 
    } 
    
    /**
     * {@inheritDoc}
     */
    public long getCurrentProgressValue()
    {
        return m_currentProgressValue;
    }
    
    /**
     * Sets the current progress value of this status object. 
     *
     * @param currentProgressValue long
     */
    public void setCurrentProgressValue( long currentProgressValue )
    {
        boolean changed = (m_currentProgressValue != currentProgressValue);
        m_currentProgressValue = currentProgressValue;
        if( changed )
        {
            // Notify listeners of the change of value.
            Iterator<IInstallationStatusListener> iter = m_registeredListener.keySet().iterator();
            
            while (iter.hasNext())
            {
                IInstallationStatusListener listener = iter.next();
                int notifyOn = m_registeredListener.get(listener).intValue();
                // Bit 1 selects request progress notifications. The value is not range checked; it
                // is read against getTotalProgressValue, which is 100.
                if ((notifyOn & 1) != 0)
                {
                    listener.notifyRequestProgressChange(this);
                }
            }
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public int getStatusValue()
    {
        return m_status;
    }
    
    /**
     * Sets the status value for this request, based on the enumerated list of known 
     * request status values.
     * <p>
     * This must be one of the the following enumerated values:
     * <ul>
     *  <li> {@link IInstallationRequestStatus#STATUS_REQUEST_UNKNOWN}
     *  </li> 
     *  <li> {@link IInstallationRequestStatus#STATUS_REQUEST_INITIALIZED}
     *  </li>
     *  <li> {@link IInstallationRequestStatus#STATUS_REQUEST_ACTIVE} 
     *  </li>
     *  <li> {@link IInstallationRequestStatus#STATUS_REQUEST_SUCCESS}
     *  </li>
     *  <li> {@link IInstallationRequestStatus#STATUS_REQUEST_FAILED}
     *  </li>
     *  <li> {@link IInstallationRequestStatus#STATUS_REQUEST_CANCELED}
     *  </li>
     * </ul>
     * @param newStat integer 
     * @param target IManageableComponent
     */
    public void setStatusValue( int newStat,
			    IManageableComponent target)
    {
        setStatusValue( newStat,true, target );
    }
    
    /**
     * Sets the status value for this request, based on the enumerated list of known 
     * request status values.
     * <p>
     * This must be one of the the following enumerated values:
     * <ul>
     *  <li> {@link IInstallationRequestStatus#STATUS_REQUEST_UNKNOWN}
     *  </li> 
     *  <li> {@link IInstallationRequestStatus#STATUS_REQUEST_INITIALIZED}
     *  </li>
     *  <li> {@link IInstallationRequestStatus#STATUS_REQUEST_ACTIVE} 
     *  </li>
     *  <li> {@link IInstallationRequestStatus#STATUS_REQUEST_SUCCESS}
     *  </li>
     *  <li> {@link IInstallationRequestStatus#STATUS_REQUEST_FAILED}
     *  </li>
     *  <li> {@link IInstallationRequestStatus#STATUS_REQUEST_CANCELED}
     *  </li>
     * </ul>
     * @param newStat The new status as found in {@link IInstallationRequestStatus}.
     * @param log Defaults to true if not set, so calling with true is the equivalent to calling 
     *        setStatusValue(int newStat, IManageableComponent target).
     * @param target IManageableComponent
     */
    protected void setStatusValue(int newStat,
                                  boolean log,
                                  IManageableComponent target)
    {
        boolean changed = false;
        if (m_status != newStat)
        {
            changed = true;
        }
        // m_status must be assigned before requestHelperTrace runs, because that method reads it
        // through isRequestComplete to decide whether to cancel every update timer.
        m_status = newStat;
        // Tracing runs on every call, even when the value did not change; listeners are only
        // notified when it did.
        requestHelperTrace(null,
                           newStat,
                           target,
                           changed,
                           log);
    }

    /**
     * {@inheritDoc}
     */
	public boolean isRequestInPreparation()
    {
        return (m_status == 701);
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean isRequestActive()
    {
        return (m_status == 702);
    }

    /**
     * Checks whether this request has completed (successfully, failed or canceled).
     * 
     * @return boolean
     */
    public boolean isRequestComplete()
    {
        // These three values are SUCCESS (703), FAILED (-705) and CANCELED (704) in
        // getInstallationMessageKey.
        return ((m_status == 703)    ||
                (m_status == -705)     ||
                (m_status == 704));
    }
   
    /**
     * Checks whether this request has failed.
     * 
     * @return true if failed.
     */
    public boolean isRequestFailure()
    {
        return (m_status == -705);
    }

    /**
     * Checks whether this request has completed successfully.
     * 
     * @return true if successful.
     */
    public boolean isRequestSuccess()
    {
        return (m_status == 703);
    }

    /**
     * If a catastrophic failure occurs during the installation, this method will return the 
     * {@link UpdateServiceException} for why it occurred.
     * 
     * @return UpdateServiceException
     */
    public UpdateServiceException getException()
    {
        return m_exception;
    }

    /**
     * Sets the {@link UpdateServiceException} for a catastrophic failure during the installation
     * and notifies listeners if it changed.
     * 
     * @param exception UpdateServiceException
     * @param log boolean
     */
    protected void setException(UpdateServiceException exception,
			        boolean log)
    {
        boolean changed = false;
        // A change is decided by equals. Going from null to null is no change, but clearing a
        // non-null exception to null is a change: listeners are still notified, though nothing is
        // published for null.
        if( ( exception == null  && m_exception == null ) || 
            ( exception != null && exception.equals( m_exception ) ) )
        {
            changed = false;
        }
        else
        {
            changed = true;
        }
        m_exception = exception;
        if( changed )
        {
            requestHelperException(m_exception,
                                   log);
        }
    }

    /**
     * Sets the {@link UpdateServiceException} for a catastrophic failure during the installation
     * and notifies listeners if it changed.
     * 
     * @param exception UpdateServiceException
     */
    public void setException(UpdateServiceException exception)
    {
        setException(exception,
                     true);
    }
    
    /**
     * Set the overall status for a given provider instance.
     * 
     * @param providerConfig InstallationProviderConfig
     * @param  newStat integer
     * 
     */
    public void setProviderStatusValue( InstallationProviderConfig providerConfig,
                                        int newStat )
    {
	setProviderStatusValue(providerConfig,
			       newStat,
			       m_request.getTarget());
    }

    /**
     * Set the overall status for a given provider instance.
     * 
     * @param providerConfig InstallationProviderConfig
     * @param  newStat integer
     * @param  target IManageableComponent
     * 
     */
    public void setProviderStatusValue( InstallationProviderConfig providerConfig,
                                        int newStat,
                                        IManageableComponent target )
    {
        setProviderStatusValue(providerConfig, newStat, target, true);
    }

    /**
     * Set the overall status for a given provider instance.
     * 
     * @param providerConfig InstallationProviderConfig
     * @param  newStat integer
     * @param  target IManageableComponent
     * @param  doTrace boolean
     * 
     */
    private void setProviderStatusValue(InstallationProviderConfig providerConfig,
					int newStat,
					IManageableComponent target,
					boolean doTrace)
    {
        // The first status recorded for a provider always counts as a change. Only changes are
        // traced, so the changed flag passed on is always true.
        Integer oldStatus = m_providerStatus.get(providerConfig);
        if( oldStatus == null ||
            oldStatus.intValue() != newStat )
        {
            m_providerStatus.put(providerConfig, newStat);
            requestHelperTrace(providerConfig, newStat, target, true, doTrace);            
        }
    }
    
    /**
     * Set the overall status for a given provider instance in the event of failure.
     * 
     * @param providerConfig InstallationProviderConfig
     * @param status int
     * @param e UpdateServiceException
     */
    public void setProviderFailure(InstallationProviderConfig providerConfig,
    				   int status,
    				   UpdateServiceException e)
    {
        setProviderFailure(providerConfig, status, m_request.getTarget(), e);
    }
    
    /**
     * Set the overall status for a given provider instance in the event of failure.
     * 
     * @param providerConfig InstallationProviderConfig
     * @param status int
     * @param target IManageableComponent
     * @param e UpdateServiceException
     */
    public void setProviderFailure(InstallationProviderConfig providerConfig,
                                    int status,
                                    IManageableComponent target,
                                    UpdateServiceException e)
    {
        // Set cummulative exception.
        m_exception = e;                                           
        // m_exception was assigned directly above, without setException's equals check, so
        // listeners hear of every provider failure even when the same exception repeats. Each
        // provider keeps only its latest failure exception.
        m_providerStatusExceptions.put(providerConfig, e);
        
        // Publish the exception and notify listeners; the provider status change
        // itself is not traced.
        requestHelperException(e, target, true);
        // The order matters here. The provider status is recorded without logging, and the mapped
        // request status is set last. That last call is where the request becomes complete, if it
        // does, and so where remaining update timers are cancelled and request listeners are
        // notified.
        setProviderStatusValue(providerConfig, status, target, false);
        // For example, -744 (STATUS_PROVIDER_TIMEDOUT) maps to -705 (STATUS_REQUEST_FAILED). A
        // provider value that getRequestStatus does not list maps to 700 (STATUS_REQUEST_UNKNOWN),
        // and that value is then set as the request status.
        int mappedStatus = getRequestStatus(status);
        setStatusValue(mappedStatus, target);
    }

    /**
     * <p>{@inheritDoc} 
     */
    public void publishException(UpdateServiceException ex,
                                 int level,
                                 int correlator)
    {         
        // ex must be non-null; its bundle, key and parameters are read directly.
        publishMessageFilter(ex.getClassLoader(),
                             ex.getResourceBundleName(),
                             ex.getBundleKey(),
                             ex.getSubstitutionParams(),
                             level,
                             correlator,
                             m_taskContext,
                             m_cliContext,
                             null);
    }
    
    /**
     * <p>{@inheritDoc} 
     */
    public void publishMessage(ClassLoader loader,
    			      	String bundleName, 
    			      	String messageKey,
    			      	String[] params,
    			      	int level,
    			      	int correlator)
    {
        publishMessageFilter( loader,
                              bundleName,
                              messageKey,
                              params,
                              level,
                              correlator,
                              m_taskContext,
                              m_cliContext,
                              null);
    }

    /**
     * <p>{@inheritDoc} 
     */
    public void publishMessage(ClassLoader loader,
                               String bundleName, 
                               String messageKey,
                               String[] params,
                               int level,
                               int correlator,
                               List<String> subJobKeys)
    {
        publishMessageFilter( loader,
                              bundleName,
                              messageKey,
                              params,
                              level,
                              correlator,
                              m_taskContext,
                              m_cliContext,
                              subJobKeys);
    }

    /**
     * <p>{@inheritDoc} 
     */
    public void publishMessage(ClassLoader loader,
                               String bundleName, 
                               String messageKey,
                               String[] params,
                               int level,
                               int correlator,
                               boolean force)
    {
        publishMessageFilter( loader,
                              bundleName,
                              messageKey,
                              params,
                              level,
                              correlator,
                              m_taskContext,
                              m_cliContext,
                              force,
                              null);
    }

    /**
     * <p>{@inheritDoc} 
     */
    public void publishMessage(String message,
                               int level,
                               int correlator)
    {
        UpdateLogUtilities.publishMessage(message,
                                          level,
                                          correlator,
                                          m_taskContext,
                                          m_cliContext,
                                          null);
    }
    
    /**
     * Request that is being queried and checked status against.
     * 
     * @return IRequest
     */
    public IRequest getRequest()
    {
        return m_request;
    }

    /**
     * Handles notification to registered listeners and appropriate tracing when exceptions 
     * are encountered during installation.
     * 
     * @param exception UpdateServiceException
     * @param target the target component
     * @param log boolean
     */
    private void requestHelperException(UpdateServiceException exception,
			        	IManageableComponent target,
			        	boolean log)
    {
    	// The correlator is the target's object id cast to int, or 0 without a target. Listeners
    	// always receive a null provider config, even when a provider failed.
    	if (log && exception != null) publishException(exception, 50, target != null ? (int)target.getObjectID() : 0);
        
        Iterator<IInstallationStatusListener> iter = m_registeredListener.keySet().iterator();
        while (iter.hasNext())
        {
            IInstallationStatusListener listener = iter.next();
            int notifyOn = m_registeredListener.get(listener).intValue();
            if ((notifyOn & 0x80) != 0)
            {
                listener.notifyException(this,
                                         null /* IInstallationProviderConfig not known */);
            }            
        }
    }

    /**
     * Handles notification to registered listeners and appropriate tracing when the request
     * or provider status changes during installation.
     * 
     * @param providerConfig InstallationProviderConfig
     * @param statusValue int
     * @param target the target component
     * @param changed boolean
     * @param log boolean
     */
    private void requestHelperTrace(InstallationProviderConfig providerConfig,
				    int statusValue,
				    IManageableComponent target,
				    boolean changed,
				    boolean log)
    {
        final String METHOD = "requestHelperTrace";
        // This sweep runs on every request or provider trace, not only on a change. Once m_status
        // is a completion value, all update timers are cancelled and the map is emptied. A later
        // stopTimerForUpdate then finds no timer for the update and may log the never-started
        // warning.
        if (isRequestComplete() && (!m_updateGuidToTimerMap.isEmpty()))
        {
            // The request is complete, so cancel any update timers still running.
            synchronized(m_updateGuidToTimerMap)
            {
                m_logger.logp( Level.INFO, CLASS, METHOD, "Cancelling remaining timers..." );
                for (Timer timer : m_updateGuidToTimerMap.values())
                {
                    timer.cancel();
                    timer = null; 
                }
                m_updateGuidToTimerMap.clear();                
            }
        }
        
        // The order of the substitution values is fixed: the provider label comes first when there
        // is a provider, then the endpoint display name, or "N/A" when there is no target.
        final String key = getInstallationMessageKey(statusValue);
        final List<String> params = new ArrayList<String>();
        if (providerConfig != null)
        {
        	params.add(providerConfig.getLabel(localeToUse()));
        }
        
        String subJobKey = null;
        if(target != null)
        {
            params.add(getEndpointDisplayName(target));
            subJobKey = UpdateInstallTask.generateSubJobKey(target);
        }
        else
        {
            params.add("N/A");
        }
        
        if (log)
        {
            // 704 is the request-canceled value and -742 the provider-canceled value, as
            // getInstallationMessageKey shows; any negative value counts as a failure. Failures
            // are published at level 50 and cancellations at 150.
            if ((704 == statusValue) ||
                (-742 == statusValue) ||
                (statusValue < 0))
            {
                // Cancellations and failures are published; other statuses are only traced.
                int msgLogLevel = (statusValue < 0) ? 50 : 150;

                // With no target, subJobKey stays null and the list holds one null element; the
                // correlator is then 0.
                publishMessageFilter(this.getClass().getClassLoader(),
                                     "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources",
                                     key,
                                     params.toArray(new String[params.size()]),
                                     msgLogLevel,
                                     target != null ? (int)target.getObjectID() : 0,
                                     m_taskContext,  
                                     m_cliContext,
                                     Arrays.<String>asList(subJobKey));

            }
            else
            {
                Level logLevel = (statusValue < 0) ? Level.SEVERE : Level.INFO;
                if (m_logger.isLoggable(logLevel))
                {
                    m_logger.logp(logLevel, CLASS, METHOD, 
                                  UpdateStringFetcher.getString(InstallationServiceResources.class.getClassLoader(),
                                                                key, 
                                                                "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources",
                                                                localeToUse(),
                                                                params.toArray(new String[params.size()]), 
                                                                key));
                }
            }
        }
        
        // An unchanged value is still logged above but reaches no listener. A request change
        // notifies bit 4 on every change and bit 2 only for a completion value. A provider change
        // notifies bit 8, and only when the provider has completed.
        if (changed)
        {
            if (providerConfig == null)
            {
                // This is updating the actual request; get all requests to be notified
                Iterator<IInstallationStatusListener> iter = m_registeredListener.keySet().iterator();
                int notifyComplete = 2;
                int notifyChange   = 4;
            
                while (iter.hasNext())
                {
                    IInstallationStatusListener listener = iter.next();
                    int notifyOn = (m_registeredListener.get(listener)).intValue();
                    // A listener holding both bits receives notifyRequestCompleted before
                    // notifyStatusChanged.
                    if (isStatusComplete(statusValue) &&
                        ((notifyOn & notifyComplete) == notifyComplete))
                    {
                        listener.notifyRequestCompleted(this);                
                    }
                    if ((notifyOn & notifyChange) == notifyChange)
                    {
                        listener.notifyStatusChanged(this);
                    }
                }
            }
            else
            {
                // This is an individual provider status; only provider notifications
                if (isProviderComplete(statusValue))
                {
                    Iterator<IInstallationStatusListener> iter = m_registeredListener.keySet().iterator();
                    while (iter.hasNext())
                    {
                        IInstallationStatusListener listener = iter.next();
                        int notifyOn = m_registeredListener.get(listener).intValue();
                        int notifyFlag = 8;
                        if ((notifyOn & notifyFlag) == notifyFlag)
                        {
                            listener.notifyProviderComplete( providerConfig, statusValue );
                        }            
                    }
                }
            }
        }
    }

    /**
     * Handles notification to registered listeners and appropriate tracing when exceptions 
     * are encountered during installation.
     * 
     * @param exception UpdateServiceException
     * @param log boolean
     */
    private void requestHelperException(UpdateServiceException exception,
			        	boolean log)
    {
    	requestHelperException(exception, null, log);
    }

    /**
     * Starts a timer that periodically publishes a message while an update is being processed.
     * 
     * @param status InstallationUpdateStatus
     */
    private void startTimerForUpdate(InstallationUpdateStatus status)
    {
        // Because the key is the update GUID alone, starting a timer again for the same GUID
        // replaces the earlier map entry, and the earlier timer is cancelled.
        synchronized(m_updateGuidToTimerMap)
        {
            // Timers are tracked by update GUID.
            IManageableUpdate update = status.getUpdate();
            IManageableComponent target = status.getTarget();
            // target must be non-null here, since its GUID is part of the timer thread name.
            // Timer(String) starts a thread that is not a daemon and keeps running until the timer
            // is cancelled.
            Timer timer = new Timer(update.getGUID() + "-" + target.getGUID());
            Timer oldTimer = m_updateGuidToTimerMap.put(update.getGUID(), timer);
            if (oldTimer != null)
            {
                oldTimer.cancel();
            }

            // Calculate the subJobKey
            String subJobKey = null;
            if( target != null )
            {
                subJobKey = UpdateInstallTask.generateSubJobKey(target);
            }

            // Periodically publish a still-processing message.
            TimerTask task = new PublishMessageTimerTask(InstallationServiceResources.class.getClassLoader(),
                                                         "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources",
                                                         "STILL_PROCESSING_UPDATE",
                                                         new String[]{ update.getUpdateId(), 
                                                                       UpdateServicesUtilities.getDisplayName( target ) },
                                                         m_taskContext,
                                                         m_cliContext, 
                                                         150,
                                                         (int)status.getTarget().getObjectID(),
                                                         Arrays.<String> asList(subJobKey));
            // Start timer 2 minutes from now and run it every two minutes unless canceled. 
            timer.schedule(task, 2 * 60 * 1000 /* delay of 2 minutes */, 2 * 60 * 1000 /* rate of every two minutes */);
            // The task is scheduled with schedule(), which runs with a fixed delay. The first run
            // comes 120000 ms (2 × 60 × 1000) after scheduling, and each later run comes 120000 ms
            // after the previous one actually ran.
            if (m_logger.isLoggable(Level.INFO))
            {
                m_logger.logp(Level.INFO, CLASS, "startTimerForUpdate", 
                              "Timer started for update ''{0}'' and endpoint: {1}",
                              new Object[]{ update.getUpdateId(), UpdateServicesUtilities.getDisplayName(target) });
            }
        }
    }
    
    /**
     * Stop the timer that is logging progress for the specified update and specified endpoint.
     * 
     * @param status InstallationUpdateStatus
     * @param publishStatusMessage boolean
     */
    private void stopTimerForUpdate(InstallationUpdateStatus status, boolean publishStatusMessage)
    {
        final String METHOD = "stopTimerForUpdate";
        synchronized(m_updateGuidToTimerMap)
        {
            Timer timer = m_updateGuidToTimerMap.remove(status.getUpdate().getGUID());
            if (timer == null)
            {
                // Timers are only started while status messages are published, so a missing timer
                // is worth a warning only in that case. A timer is also missing after the
                // request-complete sweep has cancelled all timers.
                if (publishStatusMessage)
                {
                    // Log that the timer was never started.
                    m_logger.logp(Level.WARNING, CLASS, METHOD, 
                                "Timer was never started for update ''{0}'' and endpoint: {1}",
                                  new Object[]{ status.getUpdate().getUpdateId(), 
                                                UpdateServicesUtilities.getDisplayName(status.getTarget()) });
                }
            }
            else 
            {
                if (m_logger.isLoggable(Level.INFO))
                {
                    m_logger.logp( Level.INFO, CLASS, METHOD, 
                                   "Cancelling timer for update: {0}",
                                   status.getUpdate().getUpdateId());
                }
                timer.cancel();
                timer = null;                
            }
        }
    }
    
    /**
     * Handles notification to registered listeners and appropriate tracing when any status changes
     * when encountered during installation.
     * 
     * @param status InstallationUpdateStatus
     * @param publishStatusMessage boolean
     */
    private void updateHelperTrace(InstallationUpdateStatus status, boolean publishStatusMessage)
    {
        final String METHOD = "updateHelperTrace";
        
        final int statusValue = status.getStatusValue();

        final String key = getInstallationMessageKey(statusValue);
        final String[] param = {
                                 status.getUpdate().getUpdateId(),
                                 getEndpointDisplayName(status.getTarget()) };
        boolean isError = (status.getException() != null);

        if (publishStatusMessage)
        {
            // Only STATUS_UPDATE_INITIALIZED (760) starts the still-processing timer, and only
            // when publishing; this matches the warning condition in stopTimerForUpdate.
            if (760 == statusValue)
            {
                startTimerForUpdate(status);
            }
            
            // Calculate the subJobKey
            String subJobKey = null;
            IManageableComponent target = status.getTarget();
            if( target != null )
            {
                subJobKey = UpdateInstallTask.generateSubJobKey(target);
            }
            
            // The level is 50 when the update status carries an exception and 150 otherwise; the
            // status value alone does not choose it.
            publishMessageFilter( InstallationServiceResources.class.getClassLoader(),
                                  "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources",
                                  key,
                                  param,
                                  isError ? 50 : 150,
                                  (int)status.getTarget().getObjectID(),
                                  m_taskContext,
                                  m_cliContext,
                                  Arrays.<String> asList(subJobKey));
        }
        else if (status.getStatusValue() != 769)
        {            
            // This branch is reached when not publishing and the status is not
            // STATUS_UPDATE_SKIPPED (769). Skipped updates are only traced at FINER.
            Level level = (isError) ? Level.SEVERE : Level.INFO;
            if (m_logger.isLoggable(level))
            {
                m_logger.logp(level, CLASS, METHOD, 
                              UpdateStringFetcher.getString(InstallationServiceResources.class.getClassLoader(), 
                                                            key, 
                                                            "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources",
                                                            localeToUse(),
                                                            param, key));
            }
        }
        else
        {
            if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.logp(Level.FINER, CLASS, METHOD, 
                              "Skipping update ''{0}'' for system: {1}", param);
            }            
        } 
        
        // The timer is stopped before any listener hears that the update completed.
        if (status.isUpdateComplete())
        {
            // Stop the timer if it was ever started...
            stopTimerForUpdate(status, publishStatusMessage);
        }
        
        Iterator<IInstallationStatusListener> iter = m_registeredListener.keySet().iterator();
        int notifyChange   = 64;
        int notifyComplete = 32;
        // Listeners with bit 32 receive notifyUpdateComplete for a complete update before any
        // bit-64 listener receives notifyUpdateStatusChanged. Bit-64 listeners hear of every
        // changed update status.
        if (status.isUpdateComplete())
        {
            while (iter.hasNext())
            {
                IInstallationStatusListener listener = iter.next();
                int notifyOn = (m_registeredListener.get(listener)).intValue();
                if ((notifyOn & notifyComplete) != 0)
                {
                    listener.notifyUpdateComplete(this, status);
                }            
            }
        }
        iter = m_registeredListener.keySet().iterator();
        while (iter.hasNext())
        {
            IInstallationStatusListener listener = iter.next();
            int notifyOn = m_registeredListener.get(listener).intValue();
            if ((notifyOn & notifyChange) != 0)
            {
                listener.notifyUpdateStatusChanged(this, status);
            }            
        }
    }
    
    /**
     * Answers the message key for a given status value.
     * 
     * @param statusValue int
     * @return String
     */
    public String getInstallationMessageKey(int statusValue)
    {        
        switch(statusValue)
        {
            // Installation provider status values
            case 740:
                return "STATUS_PROVIDER_ACTIVE";
            
            case -743:
                return "STATUS_PROVIDER_FAILED";
    
            case -742:
                return "STATUS_PROVIDER_CANCELED";
    
            case 741:
                return "STATUS_PROVIDER_SUCCESS";
                
            case -744:
                return "STATUS_PROVIDER_TIMEDOUT";

            case -745:
                return "STATUS_PROVIDER_BAD_ENDPOINT";

            // Installation request status values
            case 704:
                return "STATUS_REQUEST_CANCELED";
                                            
            case 700:
                return "STATUS_REQUEST_UNKNOWN";
                
            case 702:
                return "STATUS_REQUEST_ACTIVE";
                
            case -705:
                return "STATUS_REQUEST_FAILED";
                
            case 701:
                return "STATUS_REQUEST_INITIALIZED";
                
            case 703:
                return "STATUS_REQUEST_SUCCESS";
         
            // Installation update status values
            case 761: 
                return "STATUS_UPDATE_UNKNOWN";
                
            case 762:
                return "STATUS_UPDATE_AVAILABLE";
               
            case 763:
                return "STATUS_UPDATE_AVAILABLE_UNINSTALL";

            case -766:
                return "STATUS_UPDATE_ERROR";
                
            case 760: 
                return "STATUS_UPDATE_INITIALIZED";
            
            case 764:
                return "STATUS_UPDATE_INSTALLED_NEW";
            
            case -767:
                return "STATUS_UPDATE_INSTALL_FAILED";
            
            case 765:
                return "STATUS_UPDATE_UNINSTALLED_NEW";
            
            case -768:
                return "STATUS_UPDATE_UNINSTALL_FAILED";
            
            case 769: 
                return "STATUS_UPDATE_SKIPPED";
                
            // Values not listed share the key used for 700.
            default: 
                return "STATUS_REQUEST_UNKNOWN";
        }  
    }
    
    /**
     * Maps an installation provider status value to the matching request status value.
     * 
     * @param providerStatus int
     * @return int
     */
    public int getRequestStatus(int providerStatus)
    {
        // Mapping: 740 becomes 702; -743, -745 and -744 become -705; -742 becomes 704; 741 becomes
        // 703; any other value stays 700.
        int ret = 700;
        switch (providerStatus)
        {
            case 740:
                ret = 702;
                break;
                
            case -743:
            case -745:
            case -744:
                ret = -705;
                break;
                                
            case -742:
                ret = 704;
                break;

            case 741:
                ret = 703;
                break;
        }
        return ret; 
    }
    
    /**
     * Answers the list of {@link InstallationUpdateStatus} instances for the updates
     * that were installed successfully.
     * 
     * @return List
     */
    public List<IInstallationUpdateStatus> getSuccessfulUpdateStatuses()
    {
        List<Integer> statusVals = new ArrayList<Integer>();
        statusVals.add(Integer.valueOf(764));
        return getUpdateStatusList(statusVals);
    }

    /**
     * Answers the list of {@link InstallationUpdateStatus} instances for the updates
     * that were installed successfully for the given installation provider.
     * 
     * @param providerConfig IInstallationProviderConfig
     * 
     * @return List
     */
    public List<IInstallationUpdateStatus> getSuccessfulUpdateStatuses( IInstallationProviderConfig providerConfig )
    {
        List<Integer> statusVals = new ArrayList<Integer>();
        statusVals.add(Integer.valueOf(764));
        return getUpdateStatusList( providerConfig, statusVals );
    }
    
    /**
     * Answers the list of {@link InstallationUpdateStatus} instances for the updates
     * that were uninstalled successfully.
     * 
     * @return List
     */
    public List<IInstallationUpdateStatus> getSuccessfulUninstallUpdateStatuses()
    {
        List<Integer> statusVals = new ArrayList<Integer>();
        statusVals.add(Integer.valueOf(765));
        return getUpdateStatusList(statusVals);
    }

    /**
     * Answers the list of {@link InstallationUpdateStatus} instances for the updates
     * that were uninstalled successfully for the given installation provider.
     * 
     * @param providerConfig IInstallationProviderConfig
     * 
     * @return List
     */
    public List<IInstallationUpdateStatus> getSuccessfulUninstallUpdateStatuses( IInstallationProviderConfig providerConfig )
    {
        List<Integer> statusVals = new ArrayList<Integer>();
        statusVals.add(Integer.valueOf(765));
        return getUpdateStatusList( providerConfig, statusVals );
    }
    
    /**
     * Answers the list of {@link InstallationUpdateStatus} instances for which the status
     * indicates that the update was uninstalled successfully.
     * 
     * @return List
     */
    public List<IInstallationUpdateStatus> getNewIUninstallationUpdateStatusList()
    {
        List<Integer> statusVals = new ArrayList<Integer>();
        statusVals.add(Integer.valueOf(765));
        return getUpdateStatusList(statusVals);
    }
    
    /**
     * Answers the list of {@link InstallationUpdateStatus} instances for which the status
     * indicates that the update was uninstalled successfully and is for the given installation provider.
     * 
     * @param providerConfig IInstallationProviderConfig
     * 
     * @return List
     */
    public List<IInstallationUpdateStatus> getNewIUninstallationUpdateStatusList(IInstallationProviderConfig providerConfig)
    {
        List<Integer> statusVals = new ArrayList<Integer>();
        statusVals.add(Integer.valueOf(765));
        return getUpdateStatusList(providerConfig, statusVals);
    }
    
    /**
     * Answers the list of {@link InstallationUpdateStatus} instances for which the status
     * indicates that the update failed to install (fatal or non-fatal).
     * 
     * @return List
     */
    public List<IInstallationUpdateStatus> getFailedIInstallationUpdateStatusList()
    {
        List<Integer> statusVals = new ArrayList<Integer>();
        statusVals.add(Integer.valueOf(-766));
        statusVals.add(Integer.valueOf(-767));
        return getUpdateStatusList(statusVals);
    }

    /**
     * Answers the list of {@link InstallationUpdateStatus} instances for which the status
     * indicates that the update failed to install (fatal or non-fatal) for the given installation provider.
     * 
     * @param providerConfig IInstallationProviderConfig
     *  
     * @return List
     */
    public List<IInstallationUpdateStatus> getFailedIInstallationUpdateStatusList(IInstallationProviderConfig providerConfig)
    {
        List<Integer> statusVals = new ArrayList<Integer>();
        statusVals.add(Integer.valueOf(-766));
        statusVals.add(Integer.valueOf(-767));
        return getUpdateStatusList(providerConfig, statusVals);
    }
    
    /**
     * Answers the list of {@link InstallationUpdateStatus} instances for which the status
     * indicates that the update failed to uninstall (fatal or non-fatal).
     * 
     * @return List
     */
    public List<IInstallationUpdateStatus> getFailedUninstallUpdateStatusList()
    {
        List<Integer> statusVals = new ArrayList<Integer>();
        statusVals.add(Integer.valueOf(-766));
        statusVals.add(Integer.valueOf(-768));
        return getUpdateStatusList(statusVals);
    }

    /**
     * Answers the list of {@link InstallationUpdateStatus} instances for which the status
     * indicates that the update failed to uninstall (fatal or non-fatal) for the given installation provider.
     * 
     * @param providerConfig IInstallationProviderConfig
     *  
     * @return List
     */
    public List<IInstallationUpdateStatus> getFailedUninstallUpdateStatusList(IInstallationProviderConfig providerConfig)
    {
    	List<Integer> statusVals = new ArrayList<Integer>();
    	statusVals.add(Integer.valueOf(-766));
    	statusVals.add(Integer.valueOf(-768));
        return getUpdateStatusList(providerConfig, statusVals);
    }

    /**
     * Answers the list of {@link InstallationUpdateStatus} instances which have one of the filter status values
     * provided/requested.
     * 
     * @param statusVals List
     * 
     * @return List
     */
    public List<IInstallationUpdateStatus> getUpdateStatusList( List<Integer> statusVals )
    {    
        List<IInstallationUpdateStatus> acquisitionUpdateStatusList = new ArrayList<IInstallationUpdateStatus>();
        List<IInstallationUpdateStatus> filteredStatusList = getUpdateStatusAll(); 
        Iterator<IInstallationUpdateStatus> iter = filteredStatusList.iterator();
        while (iter.hasNext())
        {
        	IInstallationUpdateStatus updateStatus = iter.next();
        	int statusVal = updateStatus.getStatusValue();
        	// contains boxes the int, so matching uses Integer.equals, which compares by value. A
        	// null statusVals throws, and an empty list gives an empty result.
        	if (statusVals.contains(statusVal))
        	{
        		acquisitionUpdateStatusList.add(updateStatus);
        	}
        }
        
        return acquisitionUpdateStatusList;
    }

    /**
     * Answers the list of {@link InstallationUpdateStatus} instances which have one of the filter status values
     * provided/requested and for the given update installation provider.
     * 
     * @param providerConfig IInstallationProviderConfig
     * @param statusVals List
     * 
     * @return List
     */
    public List<IInstallationUpdateStatus> getUpdateStatusList( IInstallationProviderConfig providerConfig,
                                                                List<Integer> statusVals )
    {
        List<IInstallationUpdateStatus> acquisitionUpdateStatusList = new ArrayList<IInstallationUpdateStatus>();
        List<IInstallationUpdateStatus> filteredStatusList = getUpdateStatusAll( providerConfig );
        Iterator<IInstallationUpdateStatus> iter = filteredStatusList.iterator();
        while( iter.hasNext() )
        {
        	IInstallationUpdateStatus updateStatus = iter.next();
        	int statusVal = updateStatus.getStatusValue();
        	if( statusVals.contains(statusVal) )
        	{
        		acquisitionUpdateStatusList.add(updateStatus);
        	}
        }
        
        return acquisitionUpdateStatusList;
    }
    
    /**
     * Builds a list of update IDs based on a list of {@link InstallationUpdateStatus} instances.
     * 
     * @param updateStatuses List
     * 
     * @return List
     */
    public List<String> getUpdateIDs(List<IInstallationUpdateStatus> updateStatuses)
    {
        List<String> updateIDs = new ArrayList<String>();
        Iterator<IInstallationUpdateStatus> it = updateStatuses.iterator();
        while (it.hasNext())
        {
        	IInstallationUpdateStatus installationUpdateStatus = it.next();
        	updateIDs.add(installationUpdateStatus.getUpdate().getUpdateId());
        }
        return updateIDs;
    }
    

    /**
     * Answers the list of {@link InstallationUpdateStatus} instances for all updates
     * of this request.
     * 
     * @return List
     */
    public List<IInstallationUpdateStatus> getUpdateStatusAll()
    {
        // This returns a snapshot in HashMap order, not insertion order; changing the returned
        // list does not touch the map.
        return new ArrayList<IInstallationUpdateStatus>( m_updateStatus.values() );
    }
    
    /**
     * Answers the list of {@link InstallationUpdateStatus} instances for all updates
     * of this request that are supported by the given installation provider.
     * 
     * @param providerConfig IInstallationProviderConfig
     * 
     * @return List
     */
    public List<IInstallationUpdateStatus> getUpdateStatusAll( IInstallationProviderConfig providerConfig )
    {
        List<InstallationUpdateStatus> status = new ArrayList<InstallationUpdateStatus>();
	
    	/* Get a list of all existing updates */
    	Set<IManageableUpdate> updates = m_updateStatus.keySet();
	
    	/* Create a temporary list to hold the updates which belong to the installation provider */
    	List<IManageableUpdate> providerUpdates = new ArrayList<IManageableUpdate>();
    	// providerConfig must be non-null. Membership is decided by calling supportsUpdate on each
    	// update key, not by anything stored in the status.
    	Iterator<IManageableUpdate> it = updates.iterator();
    	while( it.hasNext() )
    	{
    		IManageableUpdate update = it.next();
    		
    		/* If this update belongs to the current installation provider, add it to the providerUpdates list */
    		if( providerConfig.supportsUpdate( update ) )
    		{
    			providerUpdates.add( update );
    		}
    	}
    	
    	/* Get the status values for each update saved in the providerUpdates list */
    	Iterator<IManageableUpdate> iter = providerUpdates.iterator();
    	while( iter.hasNext() )
    	{
    		IManageableUpdate update = iter.next();
    		status.add( m_updateStatus.get( update ) );
    	}
    	
        return new ArrayList<IInstallationUpdateStatus>( status );
    }
    
    /**
     * Check whether the given status indicates completion.
     * 
     * @param statusValue integer
     * @return boolean
     */
    private boolean isStatusComplete(int statusValue)
    {
        // These are the same three values as in isRequestComplete, but checked for a given value
        // rather than the stored one, so the value being set can be tested.
        return ((statusValue == 703) ||
                (statusValue == -705) ||
                (statusValue == 704));
    }
    
    /**
     * This will answer the {@link Locale} to be used for the request: the locale of the CLI context
     * if there is one, otherwise the default server locale.
     * 
     * @return Locale
     */
    private Locale localeToUse()
    {
        Locale locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;
        // A registered CLI context decides the locale; the task context has no effect on it.
        if (m_cliContext != null)
        {
            locale = m_cliContext.getLocale();
        }
        return locale;
    }
    
    /**
     * Check whether the installation provider status is complete.
     * 
     * @param statusValue integer
     * @return boolean
     */
    public boolean isProviderComplete(int statusValue)
    {
        return isProviderCompleteWithSuccess(statusValue) ||
               isProviderCompleteWithError(statusValue);
    }
    
    /**
     * Check whether the installation provider status is complete with success.
     * 
     * @param statusValue integer
     * @return boolean
     */
    public boolean isProviderCompleteWithSuccess(int statusValue)
    {
        return (statusValue == 741);
    }

    /**
     * Check whether the installation provider status is complete with error.
     * 
     * @param statusValue integer
     * @return boolean
     */
    public boolean isProviderCompleteWithError(int statusValue)
    {
        // A provider cancel (-742) counts as completing with an error.
        return (statusValue == -743      ||
                statusValue == -744    ||
                statusValue == -742    ||
                statusValue == -745);
    }
    
    private void publishMessageFilter(ClassLoader loader,
                                      String bundleName, 
                                      String key,
                                      String[] params,
                                      int msgLogLevel,
                                      int correlator,
                                      IActivationContext registeredTaskContext,
                                      CLIContext cliContext,
                                      List<String> subJobKeys)
    {
        publishMessageFilter(loader,
                             bundleName, 
                             key,
                             params,
                             msgLogLevel,
                             correlator,
                             registeredTaskContext,
                             cliContext,
                             false,
                             subJobKeys);
    }
    
    /**
     * Publishes a message unless the same key was last published with the same parameters,
     * or force is set.
     */
    private void publishMessageFilter(ClassLoader loader,
                                      String bundleName, 
                                      String key,
                                      String[] params,
                                      int msgLogLevel,
                                      int correlator,
                                      IActivationContext registeredTaskContext,
                                      CLIContext cliContext,
                                      boolean force,
                                      List<String> subJobKeys)
    {
        // A message is dropped only when force is false and the same key was last published with
        // an equal parameter array of the same length. For example, if key K was last sent with
        // {"u1","hostA"}, another {"u1","hostA"} is dropped, while {"u1","hostB"} is sent and
        // becomes the new last value. An empty array never matches, because the loop body never
        // runs, so it is published every time.
        boolean alreadyPublished = false;
        
        // A null params array is never compared against anything, so it is always published and
        // null is stored as the last value for the key.
        String prev_param[] = m_publishedMessages.get(key);
        if (!force && 
            null != params &&
            null != prev_param && 
            params.length == prev_param.length)
        {
            for( int i=0; i<params.length; i++ )
            {
                // Null entries are rewritten to "null" in the caller's array, but only while a
                // comparison is running. An array stored without a comparison keeps its nulls, so
                // a later array with a null in the same place differs from it and is published
                // again.
                if (null == params[i])
                {
                    params[i] = "null";
                }
                if (!params[i].equals(prev_param[i]))
                {
                    break;
                }
                else if (i == params.length - 1)
                {
                    alreadyPublished = true;
                }
            }
        }
        
        if( !alreadyPublished || force )
        {            
            // The caller's array itself is stored here, so a caller that later changes that array
            // also changes what the next call for this key is compared against.
            m_publishedMessages.put(key, params);
            UpdateLogUtilities.publishMessage(loader,
                                              bundleName,
                                              key,
                                              params,
                                              msgLogLevel,
                                              correlator,
                                              registeredTaskContext,
                                              cliContext,
                                              subJobKeys);
        }

    }
    
    /**
     * @return Returns the TaskContext being used while processing this request.
     */
    protected IActivationContext getTaskContext()
    {
        return m_taskContext;
    }
  
    /**
     * @return Returns the CLIContext being used while processing this request.
     */
    protected CLIContext getCLIContext()
    {
        return m_cliContext;
    }

    /**
     * {@inheritDoc}
     */
    public IJobActivation getParentContext()
    {
        // registerTaskContext must have been called with a non-null context first; otherwise this
        // throws NullPointerException.
        return m_taskContext.getJobActivation();
    }
    
    /**
     * @param endpoint IManageableComponent
     * @return the display name of the endpoint
     */
    public String getEndpointDisplayName( IManageableComponent endpoint )
    {
        return UpdateLogUtilities.getEndpointDisplayName(endpoint, m_taskContext);
    }
    
    /**
     * {@inheritDoc}
     */
    public IManageableComponent getTarget()
    {
        return m_request.getTarget();
    }
    
    /**
     * Makes sure to stop all timers that may be running when this status is finalized.
     * 
     * @see java.lang.Object#finalize()
     * @throws Throwable 
     */
    protected void finalize() throws Throwable
    {
        // This is the same cancel sweep as in requestHelperTrace. It only runs if this object is
        // finalized while timers are still in the map.
        synchronized(m_updateGuidToTimerMap)
        {
            if (!m_updateGuidToTimerMap.isEmpty())
            {
                for (Timer timer : m_updateGuidToTimerMap.values())
                {
                    timer.cancel();
                    timer = null; 
                }
                m_updateGuidToTimerMap.clear();                
            } 
        }
        super.finalize();
    }
    
    
    
    /**
     * 
     * {@inheritDoc}
     */
    public boolean isContinueOnError()
    {
    	return m_request.isContinueOnError();
    }
	
	/**
	 * 
	 * {@inheritDoc}
	 */
	public boolean isCancelPending()
	{
		// A request that implements IRequestInspector decides this itself. Otherwise a cancel is
		// reported only once the status already holds the canceled value (704).
		if (m_request instanceof IRequestInspector)
		{
			return ((IRequestInspector)m_request).isCancelPending();
		}
		else
		{
			return (m_status == 704);
		}
	}
	
	
}
