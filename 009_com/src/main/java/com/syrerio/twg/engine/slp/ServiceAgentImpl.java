/*
 * Keeps the in-memory list of SLP services this host advertises, and answers local queries for
 * services, attributes and service types by matching service URLs case-insensitively. Besides any
 * added services, the list holds the agent's own service:service-agent record, whose service-type
 * attribute names the types of all listed services. Each add rebuilds that record so the attribute
 * stays current. Nothing is sent until registerWith resolves a target and register returns true;
 * then every listed service is unicast as a registration and a daemon timer repeats that every
 * refresh period. After that, later adds re-register with the same target and removes send it a
 * deregistration.
 */
package com.syrerio.twg.engine.slp;

import com.syrerio.twg.libs.TWGVersion;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Instances cannot be copied: clone, serialization and deserialization all throw, so an agent
 * stays in the process that built it.
 */
final class ServiceAgentImpl implements ServiceAgent {

    //set up CONFIGURATION
    private static final Configuration CONFIGURATION = Configuration.getInstance();

    /**
     * Read once when the class loads; it gates the entry and exit tracing of the query methods and
     * the logging of some swallowed exceptions.
     */
    private static final boolean DEBUG_HIGH = CONFIGURATION.isDebugHighEnabled();

    /**
     * Tag of the attribute on the agent's own record; its value is a String array of every service
     * type currently listed.
     */
    public static final String ATTRIBUTE_SERVICE_TYPE = "service-type";

    /**
     * Lifetime in seconds given to every Service built here; it also sets refreshInterval, so the
     * timer re-registers every 3600 s, and register doubles it to 7200 for the lifetime it sends.
     */
    private static final int DEFAULT_LIFETIME = 3600;

    // setup the NLS Class Variables
    public static final String NLSBundleName =
            "com.syrerio.twg.engine.EngineNLS";

    // Localized Message Key for an SLP Error starting the Server
    public static final String SlpErrMsgNlsKey = "Server.Startup.Error.SLPInit";

    // error code for SLP init errors
    private static final int SLP_INIT_ERROR = 17;

    //init Services data structure
    private InetAddress address = null;
    /**
     * Set together with address by a successful registerWith. While address is null, addService
     * and removeService only change the local list and send nothing; isLocalSA is passed back to
     * register on each re-registration.
     */
    private boolean isLocalSA = false;
    /**
     * The agent's own service:service-agent URL; reassigned by each addService and used as the key
     * to find and replace the agent record.
     */
    private ServiceUrl url;
    /**
     * A copy-on-write list, so iterations in queries and on the timer thread work on a snapshot
     * and never throw ConcurrentModificationException while services are added or removed.
     */
    private final List services = new CopyOnWriteArrayList();
    /**
     * The agent's own attribute list: the service-type attribute first, then the configured agent
     * attributes; cleared and refilled on each addService, and returned itself, not copied, by
     * getAttributes().
     */
    private final List attributes = new ArrayList();
    /**
     * Shared by all instances; used only for the random start delay of the refresh timer.
     */
    private static final Random random = new Random();

    /* The following items control the refresh functionality for the service
       advertisement */
    private final int refreshInterval = DEFAULT_LIFETIME;
    /**
     * Created on the first startRegistration and then reused, so several registerWith calls add
     * tasks to one timer thread.
     */
    private Timer registerServices = null;

    //constructor
    ServiceAgentImpl()
            throws ServiceLocationException {
        // Same as passing false: no director-server record is listed.
        this(false);
    }

    /**
     * Builds the starting list: an optional director-server record, then the agent's own record,
     * built in two passes so its service-type attribute includes its own type. No network traffic
     * happens here.
     */
    ServiceAgentImpl(boolean registerDirServerSvc)
            throws ServiceLocationException {
        Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceAgentImpl", "<init>");

        Service s = null;

        DataOutputStream out = null;

        try {
            // read the port number from the configuration
            int port = CONFIGURATION.getPort();

            /*
             * If requested, also advertise this host as the director-server
             */
            if (registerDirServerSvc) {
                // The host part is the local host name, and the port is appended only when it
                // differs from 427, the standard SLP port; for host h, port 8080 ends the URL in
                // //h:8080, while port 427 ends it in //h.
                String url = "service:management-software.IBM:director-server://" +
                        InetAddress.getLocalHost().getHostName() +
                        (port != 427 ? ":" +
                        Integer.toString(port) :
                        "");

                /* When we advertise our selves as the director-server we also
                   have several attributes that go along with this. */
                String version =
                        Integer.toString(TWGVersion.getVersionMajor()) + "." +
                        Integer.toString(TWGVersion.getVersionMinor());
                // A local list that hides the field and holds only the director-server attributes:
                // the version as a major.minor string (e.g. 6 and 2 give "6.2"), the two parts as
                // Integers, and the build id.
                List attributes = new ArrayList();
                attributes.add(new Attribute("version", version));
                attributes.add(new Attribute("version-major",
                        new Integer(TWGVersion.getVersionMajor())));
                attributes.add(new Attribute("version-minor",
                        new Integer(TWGVersion.getVersionMinor())));
                attributes.add(new Attribute("build-id",
                        TWGVersion.getBuildId()));

                // Add the director-server service
                s = new Service(url, DEFAULT_LIFETIME, attributes, null);
                services.add(s);
            }

            loadServices();

            // The port is passed as null when it is 427, so the default SLP port is left out of
            // the URL, the same rule as for the director-server URL.
            url = new ServiceUrl("service:service-agent",
                    InetAddress.getLocalHost(), // address
                    port != 427 ? new Integer(port) : null, // port
                    null); // naming authority

            // The agent record is not listed yet, so these types come only from the
            // director-server record, if there is one.
            Set serviceTypes = getServiceTypes(null);
            attributes.add(new Attribute(ATTRIBUTE_SERVICE_TYPE,
                    (String[]) serviceTypes.toArray(
                    new String[serviceTypes.size()])));

            attributes.addAll(CONFIGURATION.getServiceAgentAttributes());

            // This first agent record is a stepping stone: listing it lets the next
            // getServiceTypes call see the agent's own type.
            s = new Service(url.toString(), DEFAULT_LIFETIME, attributes, null);
            services.add(s);

            // Second pass: with the agent record now listed, the recomputed service-type attribute
            // also names the agent's own type.
            attributes.clear();
            serviceTypes = getServiceTypes(null);
            attributes.add(new Attribute(ATTRIBUTE_SERVICE_TYPE,
                    (String[]) serviceTypes.toArray(
                    new String[serviceTypes.size()])));

            attributes.addAll(CONFIGURATION.getServiceAgentAttributes());

            // Drops the first agent record, matched by URL ignoring case; address is still null
            // here, so removeService sends nothing.
            if (findService(url.toString()) != null) {
                removeService(url.toString());
            }

            // The final agent record carries the recomputed attributes, leaving a single agent
            // entry in the list.
            s = new Service(url.toString(), DEFAULT_LIFETIME, attributes, null);
            services.add(s);

        } catch (UnknownHostException uhe) {
            Logger.getLogger("com.syrerio.twg.engine.slp").throwing("ServiceAgentImpl", "<init>", uhe);
            // UnknownHostException and MalformedURLException are caught before IOException, their
            // superclass, so each keeps its own handler; every checked failure is logged and
            // wrapped in ServiceLocationException, so no partly built agent is returned.
            throw new ServiceLocationException(
                    "service agent UNKNOWN HOST ERROR", uhe);
        } catch (MalformedURLException mue) {
            Logger.getLogger("com.syrerio.twg.engine.slp").throwing("ServiceAgentImpl", "<init>", mue);
            throw new ServiceLocationException(
                    "service agent creation error", mue);
        } catch (IOException ioe) {
            Logger.getLogger("com.syrerio.twg.engine.slp").throwing("ServiceAgentImpl", "<init>", ioe);
            throw new ServiceLocationException(
                    "service agent creation error", ioe);
        } catch (AttributeFormatException afe) {
            Logger.getLogger("com.syrerio.twg.engine.slp").throwing("ServiceAgentImpl", "<init>", afe);
            throw new ServiceLocationException(
                    "service agent creation error", afe);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ioe) {
                    if (DEBUG_HIGH == true) {
                        Logger.getLogger("com.syrerio.twg.engine.slp").throwing("ServiceAgentImpl", "<init>", ioe);
                    }
                }
                out = null;
            }
        }

        Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceAgentImpl", "<init>");
    }

    /**
     * Reads the slp.load.services system property and, when it is set, logs its value at FINE; the
     * services list is left as it was.
     */
    private void loadServices() {
        Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceAgentImpl", "loadServices");

        final String SERVICES_PROPERTY = "slp.load.services";

        String recsFilename = System.getProperty(SERVICES_PROPERTY);

        if (recsFilename != null) {
            Logger.getLogger("com.syrerio.twg.engine.slp").fine(
                    "ServiceAgentImpl.loadServices: " + SERVICES_PROPERTY +
                    " = " + recsFilename);

        }

        Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceAgentImpl", "loadServices");
    }

    ///////////////////
    // ServiceAgent
    ///////////////////

    public ServiceUrl getUrl() {
        return url;
    }

    public List getAttributes() {
        return attributes;
    }

    /**
     * Collects attributes from every listed service whose URL matches url, optionally narrowed to
     * the requested tags; spi is only logged.
     */
    public List getAttributes(String url, List tags, String spi) {
        if (DEBUG_HIGH) {
            Logger.getLogger("com.syrerio.twg.engine.slp").entering(
                    "ServiceAgentImpl", "getAttributes",
                    new Object[]{
                        Util.toQuotedString(url), tags,
                        Util.toQuotedString(spi)});
        }

        /** <out> All registered attributes for url
        *         OR
        *         Attributes requested by tags
        */
        List _attributes = new ArrayList();

        /** <in> attributes requested
         */
        Set _tags = new TreeSet(ServiceLocation.COMPARATOR);

        // A null tag list acts like an empty one and returns every attribute. Tags are compared
        // through ServiceLocation.COMPARATOR, because TreeSet.contains uses the set's comparator.
        if (tags != null) {
            _tags.addAll(tags);
        }

        /** Find all service registrations for url
         */
        Iterator iterator = services.iterator();

        while (iterator.hasNext()) {
            Service service = (Service)iterator.next();

            if (url != null) {
                if (!service.getUrl().equalsIgnoreCase(url.toLowerCase())) {
                    if (!service.getUrl().toLowerCase().startsWith(
                            url.toLowerCase()) ||
                            service.getUrl().length() <= url.length() ||
                            service.getUrl().charAt(url.length()) != ':') {
                        continue;
                    }
                }
            }

            /** No attributes requested, wants all attributes
             */
            if (_tags.isEmpty() == true) {
                // Attributes of all matching services are concatenated, so the same tag can appear
                // more than once in the result.
                _attributes.addAll(service.getAttributes());
            } else {
                /** Some attributes requested, look for attribute names
                 */
                List serviceAttributes = service.getAttributes();
                // Iteration holds the monitor of the service's attribute list, so it excludes
                // writers that lock the same list.
                synchronized (serviceAttributes) {
                    Iterator i = serviceAttributes.iterator();

                    while (i.hasNext()) {
                        Attribute a = (Attribute)i.next();

                        if (_tags.contains(a.getTag()) == true) {
                            _attributes.add(a);
                        }
                    }
                }
            }
        }

        if (DEBUG_HIGH) {
            Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceAgentImpl", "getAttributes",
                    _attributes);
        }

        // An unmodifiable view of a list made for this call, so callers cannot change it and later
        // changes to services do not show in it.
        return Collections.unmodifiableList(_attributes);
    }

    /**
     * Returns the listed services whose type matches serviceType, or all of them for a null type;
     * predicate and spi are only logged.
     */
    public List getServices(String serviceType, String predicate, String spi) {
        if (DEBUG_HIGH) {
            Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceAgentImpl", "getServices",
                    new Object[]{
                        Util.toQuotedString(serviceType),
                        Util.toQuotedString(predicate),
                        Util.toQuotedString(spi)});
        }

        /**
         * All URLs matching requested type
         */
        List _services = new ArrayList();

        /** For all locally registered service URLs
         */
        Iterator iterator = services.iterator();

        while (iterator.hasNext()) {
            Service service = (Service)iterator.next();

            /** All-service type?
             */
            if (serviceType == null) {
                _services.add(service);

                continue;
            }

            /** Test the type part of the service url
             */
            int length = serviceType.length();

            String url = service.getUrl();

            if (url.toLowerCase().startsWith(serviceType.toLowerCase()) &&
                    url.length() > length && url.charAt(length) == ':') {
                _services.add(service);
            }
        }

        if (DEBUG_HIGH) {
            Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceAgentImpl", "getServices",
                    _services);
        }

        return Collections.unmodifiableList(_services);
    }

    /**
     * Returns the sorted, duplicate-free types of the listed services, optionally limited by
     * naming authority; URLs that fail to parse are skipped, and are logged only when DEBUG_HIGH
     * is on.
     */
    public Set getServiceTypes(String naming) {
        if (DEBUG_HIGH) {
            Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceAgentImpl", "getServiceTypes",
                    Util.toQuotedString(naming));
        }

        /** Unique set of service types.  Return list.
         */
        Set types = new TreeSet();

        /** For all locally registered service service types.
         */
        Iterator i = services.iterator();

        while (i.hasNext()) {
            Service s = (Service)i.next();

            /** Go up the services urls, looking for a matching type, skip the rest
             */
            try {
                ServiceUrl url = new ServiceUrl(s.getUrl());

                /** Specified naming authority is null
                 * or
                 * Specified naming authority is empty string
                 * and this service url does not have a naming authority
                 * or
                 * this service url has a matching naming authority
                 */
                if ((naming == null ||
                        (naming.equals("") &&
                        url.getNamingAuthority() == null)) ||
                        naming.equalsIgnoreCase(url.getNamingAuthority())) {
                    // A null naming is accepted first, which also keeps naming.equalsIgnoreCase
                    // from being called on null.
                    types.add(url.getServiceType());
                }
            } catch (MalformedURLException me) {
                if (DEBUG_HIGH == true) {
                    Logger.getLogger("com.syrerio.twg.engine.slp").throwing("ServiceAgentImpl", "getServiceTypes", me);
                }
            }
        }

        if (DEBUG_HIGH) {
            Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceAgentImpl", "getServiceTypes",
                    types);
        }

        // The constructor and both addService overloads turn this set into the service-type
        // attribute array.
        return Collections.unmodifiableSet(types);
    }

    /**
     * Resolves ip and registers every service once, synchronously. Only when register returns true
     * does it start the periodic refresh and remember the target; an unresolvable host or a false
     * result returns false and keeps the previous target.
     */
    public boolean registerWith(String ip, boolean isLocalSA) {
        InetAddress ia = null;

        try {
            ia = InetAddress.getByName(ip);
        } catch (IOException ioe) {
            Logger.getLogger("com.syrerio.twg.engine.slp").throwing("ServiceAgentImpl", "registerWith", ioe);
            return false;
        }

        if (register(ia, isLocalSA)) {
            startRegistration(ia, isLocalSA);
        } else {
            return false;
        }

        // Stored after the timer starts; from here on, addService re-registers with this target
        // and removeService deregisters from it.
        this.address = ia;
        this.isLocalSA = isLocalSA;

        return true;
    }

    private void startRegistration(InetAddress ia, boolean isLocalSA) {
        Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceAgentImpl", "startRegistration");

        // Nothing is scheduled when no service is listed.
        if (!services.isEmpty() == true) {
            // A random first delay of 0 to 2999 ms, then a fixed period of 3600 * 1000 = 3,600,000
            // ms, which fits in an int before it is widened to long.
            long delay = random.nextInt(3000);
            long period = refreshInterval * 1000;

            Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceAgentImpl.startRegistration: delay = " +
                    delay + " msecs, period = " + period + " msecs");

            if (registerServices == null) {
                // A daemon thread, so a pending refresh does not keep the JVM from exiting; each
                // later call schedules one more task on this same timer.
                registerServices = new Timer("SLPServiceAgentImpl", true);
            }

            registerServices.schedule(new RegisterServices(ia, isLocalSA),
                    delay, period);
        }

        Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceAgentImpl", "startRegistration");
    }

    private void stopRegistration(InetAddress ia) {
        Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceAgentImpl", "stopRegistration");

        if (registerServices != null) {
            registerServices.cancel();
        }

        Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceAgentImpl", "stopRegistration");
    }

    /**
     * Sends one registration per listed service to ia and waits for each reply; a failure for one
     * service is logged and the loop goes on to the next.
     */
    private boolean register(InetAddress ia, boolean isLocalSA) {
        Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceAgentImpl", "register");

        boolean result = true;

        Iterator i = services.iterator();

        while (i.hasNext() == true) {
            try {

                Service s = (Service)i.next();

                // Check for the service agent's own registration; it is
                // registered like any other service
                if (isLocalSA) {
                    String base = "service:service-agent";
                    int length = base.length();

                    String url = s.getUrl();

                    if (url.toLowerCase().startsWith(base.toLowerCase()) &&
                            url.length() > length &&
                            url.charAt(length) == ':') {
                    }
                }

                // The lifetime sent is min(3600 * 2, 65535) = 7200 seconds, twice the refresh
                // period, so a registration outlasts the gap to the next refresh; 65535 caps it at
                // the largest 16-bit value.
                UrlEntry url_entry = new UrlEntry(
                        Math.min(DEFAULT_LIFETIME * 2, 65535),
                        s.getUrl(),
                        s.getAuthenticationBlocks());

                // Parsed only to get the service type; a malformed URL lands in the catch below
                // and this service is skipped.
                ServiceUrl serviceUrl2 = new ServiceUrl(s.getUrl());
                Message srvreg = new ServiceRegistration(url_entry,
                        serviceUrl2.getServiceType(), CONFIGURATION.getScopes(),
                        s.getAttributes(), null);
                // set the fresh bit so that this will work for multiple da
                srvreg.setFresh(true);
                // Anything other than a ServiceAcknowledge, including a null reply, counts as
                // failure; only error code 0 counts as success.
                Message reply = Network.getInstance().unicast(srvreg, ia);

                /** A service acknowledgment is expected.  Update result.
                 */
                if (reply instanceof ServiceAcknowledge) {
                    /** Service acknowledgment success (error code == no error).
                     */
                    int errCode = ((ServiceAcknowledge)reply).getErrorCode();

                    if (errCode == 0) {
                        result = true;
                    } else {
                        Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceAgentImpl.register: failed, error = " +
                                errCode);
                        result = false;
                    }
                } else {
                    result = false;
                }

            } catch (MalformedURLException mue) {
                Logger.getLogger("com.syrerio.twg.engine.slp").throwing("ServiceAgentImpl", "register", mue);
                result = false; // keep trying...
            } catch (ServiceLocationException sle) {
                Logger.getLogger("com.syrerio.twg.engine.slp").throwing("ServiceAgentImpl", "register", sle);
                result = false; // keep trying...
            }
        }

        Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceAgentImpl", "register");

        return result;
    }

    private void deregister(InetAddress ia, boolean isLocalSA) {
        Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceAgentImpl", "deregister");

        Iterator i = services.iterator();

        while (i.hasNext() == true) {
            try {
                Service s = (Service)i.next();

                // When the target is local, skip the service agent's own
                // registration.
                if (isLocalSA) {
                    String base = "service:service-agent";
                    int length = base.length();

                    String url = s.getUrl();

                    if (url.toLowerCase().startsWith(base.toLowerCase()) &&
                            url.length() > length &&
                            url.charAt(length) == ':') {
                        continue;
                    }
                }

                ServiceUrl myServiceUrl = new ServiceUrl(s.getUrl());
                UrlEntry u = new UrlEntry(1,
                        s.getUrl(), s.getAuthenticationBlocks());

                //now deregister - we must send this as a service registration message
                // with a special lifetime set
                Message srvreg = new ServiceRegistration(u,
                        myServiceUrl.getServiceType(), CONFIGURATION.getScopes(),
                        s.getAttributes(), null);
                Network.getInstance().unicast(srvreg, address);

                /** Send deregister message
                 */
                Message message = new ServiceDeregister(CONFIGURATION.getScopes(),
                        u, null);

                Network.getInstance().unicast(message, address);

            } catch (ServiceLocationException sle) {
                Logger.getLogger("com.syrerio.twg.engine.slp").throwing("ServiceAgentImpl", "deregister", sle);
            } catch (MalformedURLException mue) {
                Logger.getLogger("com.syrerio.twg.engine.slp").throwing("ServiceAgentImpl", "removeService", mue);
            }
        }

        Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceAgentImpl", "deregister");
    }

    /**
     * Timer task that re-sends all registrations to the target and mode fixed when it was
     * scheduled. It runs on the timer thread alongside adds and removes, which iterate the
     * copy-on-write list.
     */
    private class RegisterServices extends TimerTask {
        InetAddress address = null;
        boolean isLocalSA = false;

        RegisterServices(InetAddress address, boolean isLocalSA) {
            Logger.getLogger("com.syrerio.twg.engine.slp").entering(
                    "ServiceAgentImpl.RegisterServices", "<init>");
            Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
                    "ServiceAgentImpl.RegisterServices", "<init>");

            this.address = address;
            this.isLocalSA = isLocalSA;
        }

        public void run() {
            Logger.getLogger("com.syrerio.twg.engine.slp").entering(
                    "ServiceAgentImpl.RegisterServices", "run");

            // The result is ignored; a failed refresh is simply tried again one period later.
            register(address, isLocalSA);

            Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
                    "ServiceAgentImpl.RegisterServices", "run");
        }
    }

    //----------------------------------------------------------------------------
    // Non-inherited methods
    //----------------------------------------------------------------------------

    public final Object clone()
            throws CloneNotSupportedException {
        // Cloning is refused outright.
        throw new CloneNotSupportedException("object is not cloneable");
    }

    /**
     * When serialization reaches these private hooks, reading or writing an instance through
     * object streams fails with IOException.
     */
    private final void readObject( ObjectInputStream oos )
            throws IOException {
        throw new IOException("object cannot be deserialized");
    }

    private final void writeObject( ObjectOutputStream oos )
            throws IOException {
        throw new IOException("object cannot be serialized");
    }

    //----------------------------------------------------------------------------
    // toString
    //----------------------------------------------------------------------------

    public String toString() {
        // Lists the agent URL, then its attributes one per line under an aligned indent, then each
        // service's own toString with nothing added between them.
        StringBuffer sb = new StringBuffer();

        sb.append("\nService Agent:");
        sb.append("\n  url ............................... ");
        sb.append(url);
        sb.append("\n  attribute list .................... ");

        Iterator a = attributes.iterator();

        while (a.hasNext()) {
            Attribute attr = (Attribute)a.next();

            sb.append(attr.toString());

            // The indent line goes only between attributes, not after the last one.
            if (a.hasNext()) {
                sb.append("\n                                      ");
            }
        }

        sb.append("\n");

        Iterator i = services.iterator();

        while (i.hasNext()) {
            Service s = (Service)i.next();

            sb.append(s.toString());
        }

        return sb.toString();
    }

    /**
     * Adds or replaces a service, then rebuilds the agent's own record and, once a target is
     * known, re-registers every service there.
     */
    public void addService(Service s) {
        try {
            // An existing service with the same URL, ignoring case, is removed first; when a
            // target is set, that removal also deregisters it there.
            if (findService(s.getUrl()) != null) {
                this.removeService(s.getUrl());
            }

            // Appended before the types are recomputed, so its type appears in the new
            // service-type attribute.
            services.add(s);
            attributes.clear();

            Set serviceTypes = getServiceTypes(null);
            attributes.add(new Attribute(ATTRIBUTE_SERVICE_TYPE,
                    (String[]) serviceTypes.toArray(
                    new String[serviceTypes.size()])));
            attributes.addAll(CONFIGURATION.getServiceAgentAttributes());

            int aport = CONFIGURATION.getPort();
            // Rebuilt from the local host name and the configured port, with the same 427 rule as
            // the constructor.
            url = new ServiceUrl("service:service-agent", InetAddress.getByName(
                    InetAddress.getLocalHost().getHostName()),
                    aport != 427 ? new Integer(
                    aport) : null, null);

            // The old agent record is replaced rather than duplicated. When a target is set, this
            // removal also sends a deregistration for the agent URL before register registers it
            // again.
            if (this.findService(this.url.toString()) != null) {
                this.removeService(this.url.toString());
            }

            s = new Service(url.toString(), DEFAULT_LIFETIME, attributes, null);
            services.add(s);

            if (address != null) {
                // The result of register is ignored and the timer is not restarted; the next
                // scheduled refresh repeats the registrations.
                this.register(this.address, this.isLocalSA);
            }

            Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceAgentImpl:addService: service agent = " +
                    this);
        } catch (IOException ioe) {
            // MalformedURLException and UnknownHostException are IOExceptions and end here. The
            // method then returns with the steps already done left in place, e.g. the new service
            // listed but the agent record not rebuilt.
            ioe.printStackTrace();
        }
    }

    /**
     * Creates a new service instance from the input parameters and adds to the
     * ServiceAgentImpl
     * @param type java.lang.String
     * @param attrTags java.util.List
     * @param attrValues java.util.List
     */
    public void addService(String type, String host, int port, List attrTags,
            List attrValues) {
        try {
            // attrTags may be any List implementation.
            List attrs = attrTags;
            String url = type + "://" + host;

            if (port != 0) {
                url += ":" + port;
            }

            if (this.findService(url) != null) {
                this.removeService(url);
            }

            List aList = new ArrayList();
            // Tags and values are paired by index, so attrValues needs at least as many entries as
            // attrTags, or an IndexOutOfBoundsException escapes; extra values are ignored.
            for (int i = 0; i < attrTags.size(); i++) {
                aList.add(new Attribute((String)attrTags.get(i),
                        attrValues.get(i)));
            }

            //Create the service and add it to the list of services maintained
            //by the ServiceAgentImpl
            Service s = new Service(url, DEFAULT_LIFETIME, aList, null);
            services.add(s);

            //Re-register the service-agent

            attributes.clear();

            // From here the steps match addService(Service): rebuild the agent attributes and URL,
            // replace the agent record, and re-register when a target is set.
            Set serviceTypes = getServiceTypes(null);
            attributes.add(new Attribute(ATTRIBUTE_SERVICE_TYPE,
                    (String[]) serviceTypes.toArray(
                    new String[serviceTypes.size()])));
            attributes.addAll(CONFIGURATION.getServiceAgentAttributes());

            int aport = CONFIGURATION.getPort();
            this.url = new ServiceUrl("service:service-agent", InetAddress.getByName(
                    InetAddress.getLocalHost().getHostName()),
                    aport != 427 ? new Integer(
                    aport) : null, null);

            if (this.findService(this.url.toString()) != null) {
                this.removeService(this.url.toString());
            }

            s = new Service(this.url.toString(), DEFAULT_LIFETIME, attributes, null);
            services.add(s);

            if (address != null) {
                //register again with the directory agent
                this.register(this.address, this.isLocalSA);
            }

        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    /**
     * Searches for and retrieves the service with the given service url from
     * the ServiceAgentImpl
     * @param _url java.lang.String
     */
    private Service findService(String _url) {
        // Linear scan that returns the first service whose URL equals _url ignoring case; null
        // entries and services without a URL are skipped, and a null _url or no match gives null.
        if (_url != null) {
            Iterator i = services.iterator();
            while (i.hasNext()) {
                Service s = (Service)i.next();

                if (s != null && s.getUrl() != null) {
                    if (s.getUrl().equalsIgnoreCase(_url)) {
                        return s;
                    }

                }

            }

        }

        return null;

    }

    public void addService(String type, List attrTags, List attrValues) {
        try {
            // Uses the local host name and port 0, so the URL gets no port part; if the host name
            // cannot be found, the trace is printed and nothing is added.
            this.addService(type, InetAddress.getLocalHost().getHostName(), 0,
                    attrTags, attrValues);
        } catch (java.net.UnknownHostException uhe) {
            uhe.printStackTrace();
        }
    }

    /**
     * Removes the service with the specified url from the ServiceAgentImpl
     * @param _url java.lang.String
     */
    public void removeService(String _url) {

            // A null or empty URL, or an empty list, returns at once with nothing sent.
            if( _url==null || _url.length()<1) return;
            if( this.services==null || this.services.isEmpty()==true ) return;

            try {
                        if( this.services != null ) {
                                    Service s = this.findService(_url);
                                    if( s!=null ) {
                                                // Removed locally first, so the service is gone from
                                                // the list even if the messages below fail.
                                                this.services.remove(s);
                                                // Only when registerWith has set a target: a
                                                // registration whose entry has lifetime 1 is sent,
                                                // then a ServiceDeregister for the same entry, both
                                                // unicast to that target.
                                                if( this.address != null ) {
                                                 // Update the Directory Servers
                                                 ServiceUrl myServiceUrl = new ServiceUrl( s.getUrl() );
                                                 UrlEntry u = new UrlEntry( 1, s.getUrl(), s.getAuthenticationBlocks() );
                                                 Message srvreg = new ServiceRegistration( u, myServiceUrl.getServiceType(), CONFIGURATION.getScopes(), s.getAttributes(), null );
                                                 Network.getInstance().unicast(srvreg, this.address);
                                                                    /** Send deregister message
                                                                    */
                                                                    Message message = new ServiceDeregister(CONFIGURATION.getScopes(), u, null);
                                                                    Network.getInstance().unicast(message, this.address);
                                                }
                                    }
                        }
                        Logger.getLogger("com.syrerio.twg.engine.slp").finest("ServiceAgentImpl:removeService: "+_url);
            }
            catch( ServiceLocationException sle ) {
                        // Network failures are logged at FINEST and swallowed; the local removal
                        // already done is kept.
                        Logger.getLogger("com.syrerio.twg.engine.slp").log( Level.FINEST, "ServiceAgentImpl:removeService "+_url, (Throwable)sle);
            }
            catch (MalformedURLException mue) {
                        Logger.getLogger("com.syrerio.twg.engine.slp").throwing("ServiceAgentImpl", "removeService", mue);
            }

    }

    /**
     * Removes the service with the specified url from the ServiceAgentImpl
     * @param type java.lang.String
     */
    public void removeService(String type, String host, int port) {

        // Builds the URL the same way as addService(type, host, port, ...), so the same arguments
        // remove what that call added.
        String url = type + "://" + host;
        if (port != 0)url += ":" + port;

        this.removeService(url);
    }
}
