/*
 * Chooses how updates reach a managed system. The management server itself gets a local session
 * with no user. Any other endpoint must first be unlocked, checked on its operating system when
 * one is found and otherwise on the endpoint itself. A locked endpoint raises an
 * UpdateServiceException carrying a localized message with the system's display name. An unlocked
 * endpoint gets a remote session opened for getUser(). Two hooks from the base provider are
 * overridden: after a transfer, file lists at a non-primary location are passed to addFilesToDCM,
 * and custom file removal is delegated to removeFilesFromDCM.
 */
package com.ibm.usmi.services.updates.distribution.rsession;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.UpdateTargetLocation;
import com.ibm.usmi.services.updates.distribution.rsession.common.AbstractDistributionProvider;
import com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession;
import com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSessionFactory;
import com.ibm.usmi.services.updates.distribution.rsession.common.LocalSessionFactory;
import com.ibm.usmi.services.updates.distribution.rsession.common.RemoteFileLocation;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.List;

/**
 * Distribution provider for managed systems determined from their managed
 * status.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RemoteSessionDistributionProvider
    extends AbstractDistributionProvider
{
	/**
	 * Both factories are built once in the constructor and reused for every getSession call.
	 */
	private IDistributionSessionFactory m_localSessionFactory = null;
    private IDistributionSessionFactory m_remoteSessionFactory = null;

    /**
     * Default constructor.
     */
    public RemoteSessionDistributionProvider()
    {
    	
        m_localSessionFactory = new LocalSessionFactory();
        m_remoteSessionFactory = new RemoteSessionFactory();

    }
    
    /**
     * Called to get a distribution session for the specified managed system.
     * 
     * @param endpoint
     *            the managed system
     * @return the session for the specified managed system
     * @throws UpdateServiceException
     *             if session cannot be obtained
     */
    public IDistributionSession getSession( IManageableComponent endpoint )
        throws UpdateServiceException
    {
        // This check comes first, so the management server never goes through the lock check
        // below.
        if( m_endpointUtilities.isManagementServer( endpoint ) )
        {
            // The management server itself is served by a local session
            return m_localSessionFactory.getSession(endpoint, null );
        }

        // When an operating system is found, isAnyUnlocked is asked about it; otherwise isUnlocked
        // is asked about the endpoint directly.
        IManageableComponent os = m_endpointUtilities
            .getOperatingSystemForComputerSystem( endpoint );

        boolean unlocked = false;
        if( os != null )
        {
            unlocked = m_endpointUtilities.isAnyUnlocked( os );
        }
        else
        {
            unlocked = m_endpointUtilities.isUnlocked( endpoint );
        }

        if( !unlocked )
        {
            String systemName = UpdateServicesUtilities
                .getDisplayName( endpoint );
            UpdateServiceException exception = new UpdateServiceException(
                "com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources",
                getClass().getClassLoader(), "ID_MESSAGE_SYSTEM_LOCKED",
                systemName);
            
            throw exception;
        }

        // Unlike the local session, the remote session is opened with the user from getUser().
        return m_remoteSessionFactory.getSession(
        		endpoint, getUser() );
    }
    
    
	@Override
	protected void filesTransferred( List<RemoteFileLocation> files )
	throws UpdateServiceException
    {
        // A null or empty list leaves nothing to record.
        if( ( files != null ) && !files.isEmpty() )
        {
	        // Only the first element's isPrimary decides for the whole list, so for a list of a
	        // non-primary and then a primary location, both entries are passed to addFilesToDCM.
	        RemoteFileLocation location = files.get( 0 );
	
	        if( !location.isPrimary() )
	        {	    
	            addFilesToDCM( files );
	        }
        }
    }
	
    
    @Override
	protected int removeCustomFiles( IDistributionSession session, IManageableUpdate update, UpdateTargetLocation location, boolean metadata)	
    throws UpdateServiceException 
	{	
	    // Returns whatever count the base class's removeFilesFromDCM reports.
	    return removeFilesFromDCM( session, update, location, metadata );
	}
}
