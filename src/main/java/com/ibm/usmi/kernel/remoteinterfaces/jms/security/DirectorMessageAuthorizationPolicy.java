package com.ibm.usmi.kernel.remoteinterfaces.jms.security;

import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.remoteinterfaces.jms.IJMSListenerProducer;
import com.ibm.usmi.kernel.remoteinterfaces.jms.JMSManager;
import com.ibm.usmi.kernel.remoteinterfaces.jms.wb.JMSWBManager;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTConstants;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.kernel.security.USMSUser;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IUser;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.activemq.broker.ConnectionContext;
import org.apache.activemq.command.ActiveMQDestination;
import org.apache.activemq.command.Message;
import org.apache.activemq.security.MessageAuthorizationPolicy;

/**
 * This class is the message authorization policy for the Northbound JMS
 * Connections.
 */

@Copyright(
		"\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n"
)

public class DirectorMessageAuthorizationPolicy implements MessageAuthorizationPolicy {

    /** The classLogger */
    public static final Logger LOGGER = Logger.getLogger(DirectorMessageAuthorizationPolicy.class.getName());

    /** The name of this class */
    private static final String CLASSNAME = DirectorMessageAuthorizationPolicy.class.getName();

    /** The authorization service */
    private IAuthorizationService authserv = null;

    /** The cache of destination names to real permissions */
    private final Map< String,IPermission[] > desttoperm = new HashMap< String,IPermission[] >();
    
    /** True if new permissions have been registered. */
    private static AtomicBoolean newpermissions = new AtomicBoolean( false );
    
    /**
     * This method is called to determine if a consumer is allowed to consume the message. This checks
     * permissions for the destination, the resource OID if the destination is a group change 
     * notification topic or the oid in a manageable element event.
     * 
     * @param context The current connection context
     * @param message The message that is being delivered to the consumer
     * @return True if the consumer can acquire the message
     * 
     * @see MessageAuthorizationPolicy.isAllowedToConsume
     */
    public boolean isAllowedToConsume( final ConnectionContext context, final Message message ) {
        
        // Method name for logging
        final String methodName = "isAllowedToConsume";
        
        // If FINEST logging is on then log the entry point
        if ( LOGGER.isLoggable(Level.FINEST) )
            LOGGER.entering( CLASSNAME, methodName, new Object[] { context, message } );

        boolean perm = false;
        
        final ActiveMQDestination dest = message.getDestination();
        
        // if queue, return true
        if( dest != null && dest.isQueue() ) {
            if( LOGGER.isLoggable( Level.FINEST ) )
                LOGGER.exiting( CLASSNAME, methodName, true );
            return true;
        }
        
        // get the topic name
        final String topicName = dest.getPhysicalName();
        
        // Are we missing the auth service?
        if ( authserv == null ) {
            try {
                authserv = RESTUtilities.getService(IAuthorizationService.class);
            } catch (final RESTMessageException rme) {
                final GlobalizedMessage gMsg = new GlobalizedMessage("SECURITY_SERVICE_NOT_STARTED",RESTConstants.BASE_RESOURCE_BUNDLE);
                gMsg.setClassLoader(this.getClass().getClassLoader());
                
                LOGGER.logp( Level.INFO, CLASSNAME, methodName, gMsg.getStringForLocale(ThreadContextService.getLocale()), rme );
                
                if ( LOGGER.isLoggable(Level.FINEST) )
                    LOGGER.exiting( CLASSNAME, methodName, false );
                return false;
            }
        }
        
        // Check for and merge any new static permissions
        if( newpermissions.get() )
            setPermissions();
        
        String user = "";
        final String jmsuser = context.getUserName();
        
        IUser diruser = authserv.getUserByName(jmsuser);
  
        // Ensure the user service was not shutdown and did not return a null user 
        if (diruser != null) {          
            user = diruser.getName();
        } else {            
            final String productName = BrandingService.getInstance().getGlobalizedString(ThreadContextService.getLocale(), "FULL_PRODUCT_NAME_CLI" );
            final String[] subsVars = {jmsuser, productName};
            final GlobalizedMessage gMsg = new GlobalizedMessage("JMS_BAD_USER_WARNING", RESTConstants.BASE_RESOURCE_BUNDLE, subsVars);
            
            gMsg.setClassLoader(this.getClass().getClassLoader());
            
            LOGGER.logp( Level.WARNING, CLASSNAME, methodName, gMsg.getStringForLocale(ThreadContextService.getLocale()) );
            return false;
        }
        
        if ( LOGGER.isLoggable(Level.FINER) )
            LOGGER.logp( Level.FINER, CLASSNAME, methodName, "Message delivery authorization for user '"+user+"' and JMS topic '"+topicName+"'." );
                    
        // Check permisions based on the destination type
        if ( JMSWBManager.isSupportedTopic(topicName) ) {
            // If this is a workbench producer JMS topic then the consumer must be the internal JMS user
            if (user.equals(String.valueOf(JMSManager.getInternalUsername())))
                perm = true;
            
            if ( LOGGER.isLoggable(Level.FINEST) )
                LOGGER.exiting( CLASSNAME, methodName, perm );
            
            return perm;
        } else {
            final IPermission[] destperms = desttoperm.get( topicName );
            
            // If we have static permissions
            if ( destperms != null && destperms.length > 0 ) {
                if ( LOGGER.isLoggable(Level.FINER) )
                    LOGGER.logp( Level.FINER, CLASSNAME, methodName, "Message delivery authorization is based on static permission set '"+Arrays.toString(destperms)+"'" );
                
                // Cycle through and test that the consumer has at least one of these permissions
                for ( final IPermission tmpperm : destperms ) {
                    // If we have the permission then allow them
                    boolean rc = authserv.checkPermission( user, tmpperm );
                    
                    // Move on to the next if we do not have permission
                    if ( !rc )
                        continue;
                    
                    // Otherwise set the result and exit the loop
                    perm = true;
                    break;
                }
            } else if ( topicName.startsWith( "Director.groups.resource" ) ) {
                if ( LOGGER.isLoggable(Level.FINER) )
                    LOGGER.logp( Level.FINER, CLASSNAME, methodName, "Group change notification message delivery authorization is based on dynamic authorization check for consumer user "+user );

                try {
                    final String eventType = (String) message.getProperty( "EventType" );
                    
                    // Removed events are always delivered
                    if ( "Removed".equals(eventType) ) {
                        perm = true;
                    } else {
                        final Long resourceID = (Long) message.getProperty( "ResourceOID" );
                        perm = isAuthorized(authserv, diruser, resourceID);
                    }
                } catch (final IOException ioe) {
                    LOGGER.logp( Level.WARNING, CLASSNAME, methodName, "An error occured while checking permission for message delivery.", ioe );
                    perm = false;
                }
            } else if ( "Director.manageableelementservice.manageableelement".equals( topicName ) ) {
                
                if ( LOGGER.isLoggable(Level.FINER) )
                    LOGGER.logp( Level.FINER, CLASSNAME, methodName, "Manageable element lifecycle change notification message delivery authorization is based on dynamic authorization check for consumer user "+user );
                
                try {
                    final String eventType = (String) message.getProperty( "EventType" );
                    
                    // For deleted events we need to allow it
                    if ( ManageableElementEvent.EventType.DELETED_EVENT.toString().equals(eventType) ) {
                        perm = true;
                    } else {
                        final Long resourceID = (Long) message.getProperty( "OID" );
                        perm = isAuthorized(authserv, diruser, resourceID);
                    }
                } catch (final IOException ioe) {
                    LOGGER.logp( Level.WARNING, CLASSNAME, methodName, "An error occured while checking permission for message delivery.", ioe );
                    perm = false;
                }
            } else {
                // There are no permissions so we have to deny them
                if ( LOGGER.isLoggable(Level.FINE) )
                    LOGGER.logp( Level.FINE, CLASSNAME, methodName, "Unable to check permission for topic '"+topicName+"' and user '"+user+"'." );
                perm = false;
            }
        }
        
        if ( LOGGER.isLoggable(Level.FINEST) )
            LOGGER.exiting( CLASSNAME, methodName, perm );
        
        return perm;
    }
    
    /**
     * This method checks the authorization for a user to get JMS events for a resource based on
     * the resource OID. 
     * <br><br> 
     * Super users are always authorized. Other users must have the resource in their access OID
     * list; if that list is not set they are authorized, and users that are neither super users
     * nor USMS users are not authorized.
     * 
     * @param authserv the current Authorization Service
     * @param user the user that wants access to get the JMS event(s)
     * @param oid the OID of the resource they are trying to get events for
     * 
     * @return true if they have access to the events for this resource otherwise false.
     */
    private boolean isAuthorized(IAuthorizationService authserv, IUser user, Long oid) {
        boolean isAuthorized = false;
        
        if ((user != null) && (authserv != null)){
            if (user.isSuperUser()) {
                isAuthorized = true;
            } else if (user instanceof USMSUser) {
                List <Long> accessOIDList = ((USMSUser)user).getAccessOIDList();
                if (accessOIDList != null)
                    isAuthorized = accessOIDList.contains(oid);
                else
                    isAuthorized = true;
            }
        }
        return isAuthorized;
    }
    
    /**
     * This method will create and set the permissions for all of the
     * internal Producers, skipping unknown permissions.
     */
    private void setPermissions() {
       
        // Fetch the current producers
        final Map< String,IJMSListenerProducer > producers = JMSManager.getAllProducers();
        
        // Cycle through the topics and register any static permissions
        for ( final String producer : producers.keySet() ) {
            final IJMSListenerProducer tmpprod = producers.get( producer );
            
            // Grab the permissions
            final String[] perms = tmpprod.getPermissions();
            
            // If there are none then move on to the next
            if ( perms == null ) continue;
            
            // Prepare the permissions
            int i = 0;
            final IPermission[] iperms = new IPermission[perms.length];
            
            for ( final String perm : perms ) {
                final IPermission tmpperm = authserv.getPermission( perm );
                
                // If the permission is unknown we log a message
                if ( tmpperm == null ) {
                    // Log that we could not find the permission 
                    final GlobalizedMessage gMsg = new GlobalizedMessage("JMS_UNKNOWN_PERMISSION", RESTConstants.BASE_RESOURCE_BUNDLE, new Object[] { perm });
                    
                    gMsg.setClassLoader(this.getClass().getClassLoader());
                    
                    LOGGER.info( gMsg.getStringForLocale(ThreadContextService.getLocale()) );
                } else {
                    iperms[i++] = tmpperm;
                }
            }
            
            // Register the permissions under the topic name
            desttoperm.put( producer, iperms );
        }
        
        // Reset the flag
        newpermissions.set( false );
    }
    
    /** This method will refresh the permissions on the next received message. */
    public static void hasNewPermission() { newpermissions.set( true ); }
}
