package com.ibm.tivoli.rest.event;

import com.ibm.sysmgmt.utils.IThreadContext;

import javax.servlet.http.HttpServletRequest;

/**
 * Makes and shares the event routers, and the broker identities and destinations of the
 * clients that listen to them. The system property named by FACTORY_PROPERTY names the
 * implementation; the REST properties file can set it.
 */
public abstract class EventRouterFactory {

    public static final String FACTORY_PROPERTY = EventRouterFactory.class.getName();

    private static final String DEFAULT_FACTORY = "com.ibm.tivoli.rest.event.amq.AMQEventRouterFactory";

    private static EventRouterFactory s_instance;

    /** The factory of this server, made and started on first use. */
    public static synchronized EventRouterFactory getInstance() {
        if (s_instance == null) {
            String name = System.getProperty(FACTORY_PROPERTY, DEFAULT_FACTORY);
            try {
                s_instance = (EventRouterFactory) Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("Event router factory " + name + " could not be created", e);
            }
            s_instance.start();
        }
        return s_instance;
    }

    public abstract void start();

    public abstract void stop();

    public abstract String getBrokerURI();

    public abstract String getBrokerURI(String host, int port);

    public abstract EventRouterIdentity getBrokerIdentity(HttpServletRequest request);

    public abstract EventRouterIdentity getBrokerIdentity(String user);

    /** True where user and password are an identity that this factory gave out and that holds. */
    public abstract boolean isBrokerIdentity(String user, String password);

    public abstract String getEventDestination(HttpServletRequest request);

    public abstract String getEventDestination(IThreadContext context);

    public abstract IEventRouter acquireLocalEventRouter(String user, String eventDestination) throws EventRouterException;

    public abstract IEventRouter acquireRemoteEventRouter(String user, String eventBroker, String eventUser,
            String eventPassword, String eventDestination) throws EventRouterException;

    public abstract void releaseEventRouter(IEventRouter eventRouter);
}
