/*
 * Creates and caches event routers keyed by broker and destination, picks the broker URI from a
 * system property, and supplies broker credentials taken from the current thread context and a
 * mapped credential. Both acquire methods look up or create a router while holding the map lock
 * and then bump its acquire count. releaseEventRouter decrements that count and drops the map
 * entry at zero, so each acquire must be paired with one release. Destination names combine a
 * fixed prefix, the lowercased user name without its domain part, and a session id.
 */
package com.ibm.usmi.console.rest.event.amq;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.tivoli.rest.event.EventRouterException;
import com.ibm.tivoli.rest.event.EventRouterFactory;
import com.ibm.tivoli.rest.event.EventRouterIdentity;
import com.ibm.tivoli.rest.event.IEventRouter;
import com.ibm.tivoli.rest.event.amq.AMQEventRouter;
import com.ibm.tivoli.rest.event.microbroker.MicrobrokerEventRouter;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.net.InetAddress;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import javax.servlet.http.HttpServletRequest;

@Copyright
(
    "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n"
)
public class UsmiAMQEventRouterFactory extends EventRouterFactory
{
    // Prefix that starts every destination name built by both getEventDestination overloads.
    public static final String DESTINATION_PREFIX = "channel://";

    // Ignores both arguments and returns the same value as the no-argument getBrokerURI.
    public String getBrokerURI
    (
        String user,
        int    behavior
    )
    {
        return getBrokerURI();
    }

    // System property holding a comma-separated list of transport connector URIs; it is read once,
    // in the constructor.
    private final static  String URIS_PROPERTY = "directorbroker.transportConnectorURIs";

    // Routers shared by all callers, keyed by getKey(broker, destination); compound
    // lookup-then-insert steps also lock this map explicitly.
    private Map<String, IEventRouter> m_eventRouters =
        Collections.synchronizedMap(new HashMap<String, IEventRouter>());

    // Chosen broker URI; stays null when the property is absent or lists no entry starting with
    // tcp: or ssl:.
    private String m_uri;

    public UsmiAMQEventRouterFactory()
    {
        String urisValue = System.getProperty(URIS_PROPERTY);

        if (urisValue != null)
        {
            String[] uris = urisValue.split(",");
            String   sslUri = null;

            for (String uri : uris)
            {
                if (uri.startsWith("tcp:"))
                {
                    m_uri = uri;
                    break;
                }

                if (uri.startsWith("ssl:"))
                {
                    sslUri = uri;
                }
            }

            if (m_uri == null)
            {
                m_uri = sslUri;
            }
        }
    }

    public void start()
    {
    }

    public void stop()
    {
    }

    public String getBrokerURI()
    {
        String methodName = "getBrokerURI";

        String uris = m_uri;

        if (uris != null && uris.contains("localhost"))
        {
            try
            {
                uris = new StringBuilder("activemq:")
                               .append(uris.replaceAll("localhost", InetAddress.getLocalHost().getHostAddress())).toString();
            }
            catch (Exception exception)
            {
                if (Log.logger.isLoggable(Level.SEVERE))
                {
                    Log.logger.logp(Level.SEVERE,
                                       this.getClass().getName(),
                                       methodName,
                                       "unexpected exception:",
                                       exception);
                }
            }
        }

        return uris;
    }

    /**
     * Get the event router broker identity for the given request.
     *
     * @param request The HTTP request.
     * @return The broker identity.
     */
    public EventRouterIdentity getBrokerIdentity
    (
        HttpServletRequest request
    )
    {
        // The request is not consulted; the identity comes from the current thread's user and the
        // mapped password, so a thread context must be set on this thread.
        return new EventRouterIdentity(getUser(), getPassword());
    }

    /**
     * Get the event router broker identity for the given user.
     *
     * @param user The user.
     * @return The broker identity.
     */
    @Override
    public EventRouterIdentity getBrokerIdentity(String user)
    {
        // The user argument is not consulted; the result is the same as for the request overload.
        return new EventRouterIdentity(getUser(), getPassword());
    }

    /**
     * Identity predicate method.
     *
     * @param user The user.
     * @param password The password.
     *
     * @return true if identity is the event router identity.
     */
    public boolean isBrokerIdentity
    (
        String user,
        String password
    )
    {
        // A null user or password argument throws NullPointerException. When the stored password
        // cannot be read, getPassword returns null and the check is false.
        if (user.equals(getUser()) && password.equals(getPassword()))
        {
            return true;
        }

        return false;
    }

    /**
     * Get the topic destination name for use by the given user and session.
     *
     * @param request The HTTP request.
     * @return The topic destination name.
     */
    @Override
    public String getEventDestination
    (
        HttpServletRequest request
    )
    {
        String user = request.getUserPrincipal().getName();
        int slash = user.indexOf('/');

        if (slash >= 0)
        {
            user = user.substring(slash + 1);
        }

        return new StringBuilder(DESTINATION_PREFIX)
                       .append(user.toLowerCase())
                       .append("_")
                       .append(request.getSession().getId()).toString();
    }

    /**
     * Get the event destination name using the given thread context.
     *
     * @param threadCtx The thread context.
     * @return The destination name.
     */
    public String getEventDestination
    (
        IThreadContext threadCtx
    )
    {
        String user = threadCtx.getUser();
        int slash = user.indexOf('\\');

        if (slash >= 0)
        {
            user = user.substring(slash + 1);
        }

        return new StringBuilder(DESTINATION_PREFIX)
                       .append(user.toLowerCase())
                       .append("_")
                       .append(threadCtx.getSessionId()).toString();
    }

    /**
     * Acquire a local event router for the given user and destination.
     *
     * @param user User
     * @param eventDestination Topic destination.
     *
     * @return Event router.
     *
     * @throws EventRouterException
     */
    public IEventRouter acquireLocalEventRouter
    (
        String user,
        String eventDestination
    )
    throws
        EventRouterException
    {
        // The lock covers lookup, creation, insertion and acquire. Two callers therefore cannot
        // create two routers for one key, and a concurrent release cannot remove the router
        // between lookup and acquire.
        synchronized (m_eventRouters)
        {
            // The lookup passes a null broker, which getKey turns into "local".
            IEventRouter eventRouter = getEventRouter(null, eventDestination);

            if (eventRouter == null)
            {
                EventRouterIdentity identity = getBrokerIdentity(user);
                String eventUser = identity.getUser();
                String eventPassword = identity.getPassword();

                // Credentials come from the broker identity, not from the user argument.
                eventRouter = new AMQEventRouter(eventUser, eventPassword, eventDestination);
                putEventRouter(eventRouter);
            }

            // Counts this use; releaseEventRouter removes the entry when the count returns to
            // zero.
            eventRouter.acquire();

            return eventRouter;
        }
    }

    /**
     * Acquire a remote event router for the given user and destination.
     *
     * @param user          The user.
     * @param eventBroker   The event source broker URI.
     * @param eventUser     The event source user.
     * @param eventPassword The event source user password.
     * @param eventDestination Event destination.
     *
     * @return Event router.
     *
     * @throws EventRouterException
     */
    public IEventRouter acquireRemoteEventRouter
    (
        String user,
        String eventBroker,
        String eventUser,
        String eventPassword,
        String eventDestination
    )
    throws
        EventRouterException
    {
        synchronized (m_eventRouters)
        {
            IEventRouter eventRouter = getEventRouter(eventBroker, eventDestination);

            if (eventRouter == null)
            {
                // Brokers starting with "microbroker:" get a MicrobrokerEventRouter, and any other
                // scheme gets an AMQEventRouter. eventBroker must be non-null at this point.
                if (eventBroker.startsWith("microbroker:"))
                {
                    eventRouter = new MicrobrokerEventRouter(eventBroker, eventUser, eventPassword, eventDestination);
                }
                else
                {
                    eventRouter = new AMQEventRouter(eventBroker, eventUser, eventPassword, eventDestination);
                }

                putEventRouter(eventRouter);
            }

            eventRouter.acquire();

            return eventRouter;
        }
    }

    /**
     * Releases a specific event router, closing if it is no longer in use.
     *
     * @param eventRouter The event router to release.
     */
    public void releaseEventRouter
    (
        IEventRouter eventRouter
    )
    {
        synchronized (m_eventRouters)
        {
            // The release and the count check share the acquire lock, so a router cannot be
            // removed while another thread is re-acquiring it. Removal only drops the map entry.
            eventRouter.release();

            if (eventRouter.getAcquireCount() == 0)
            {
                removeEventRouter(eventRouter);
            }
        }
    }

    private IEventRouter getEventRouter
    (
        String  eventBroker,
        String  eventDestination
    )
    {
        String key = getKey(eventBroker, eventDestination);

        return m_eventRouters.get(key);
    }

    private void putEventRouter
    (
        IEventRouter eventRouter
    )
    {
        // The key is rebuilt from the router's own broker and destination, so it must equal the
        // key the lookup built or the router is cached under a different key.
        String key = getKey(eventRouter.getBroker(), eventRouter.getDestination());

        m_eventRouters.put(key, eventRouter);
    }

    private void removeEventRouter
    (
        IEventRouter eventRouter
    )
    {
        String key = getKey(eventRouter.getBroker(), eventRouter.getDestination());

        m_eventRouters.remove(key);
    }

    private String getKey
    (
        String  eventBroker,
        String  eventDestination
    )
    {
        StringBuilder builder = new StringBuilder();

        builder.append(eventBroker != null ? eventBroker : "local");
        builder.append("__");
        builder.append(eventDestination);

        return builder.toString();
    }
    
    private String getUser()
    {
        return ThreadContextService.getCurrent().getUser();
    }

    private String getPassword()
    {
        final String methodName = "getPassword";
        
        String password = null;
        
        try
        {        
            // Reads the SAP URL property and asks the credential service for the mapped
            // credential. The result is null when there is no identity or no credential, and on
            // any exception, which is logged. A credential that is not a PasswordCredential fails
            // the cast and also ends in the catch.
            String sapURL = PropertiesHandler.getProperty("USMiJavaConsoleSAP");
            
            IIdentity identity = UsmiService.ICTS.getMyMappedCredential(sapURL,
                                                                        1,
                                                                        "DEFAULT");
        
            if (identity != null)
            {
                ICredential userCredentials = identity.getCredential();
                
                if (userCredentials != null)
                {
                    PasswordCredential passwordCredential = (PasswordCredential) userCredentials;
                    password = String.valueOf(passwordCredential.getPassword());
                }
            }
        }
        catch (Exception exception)
        {
            if (Log.logger.isLoggable(Level.SEVERE))
            {
                Log.logger.logp(Level.SEVERE,
                                this.getClass().getName(),
                                methodName,
                                "unexpected exception:",
                                exception);
            }
        }
        
        return password;
    }
}
