package com.syrerio.twg.engine.slp;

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
import java.util.logging.Level;
import java.util.logging.Logger;

/*
 * Implementation for Service Agent.
 */
final class ServiceAgentImpl
  implements ServiceAgent
{
  private static final Configuration CONFIGURATION =
    Configuration.getInstance();
  /**
   * This value is read once, when the class loads.
   */
  private static final boolean       DEBUG_HIGH =
    CONFIGURATION.isDebugHighEnabled();
  /**
   * Constant for identifying the attribute for service types.
   */
  public  static final String        ATTRIBUTE_SERVICE_TYPE =
  // Do not localize
  "service-type";

  /**
   * The value is in seconds, one hour. It is used both as each service's lifetime and as the
   * initial refresh interval.
   */
  private static final int           DEFAULT_LIFETIME = 3600;

  public static final String NLSBundleName = "com.syrerio.twg.engine.EngineNLS";
  public static final String SlpErrMsgNlsKey =
                                              "Server.Startup.Error.SLPInit";
  private static final int           SLP_INIT_ERROR = 17;

  /**
   * Address of SA previously registered with.
   */
  private InetAddress address = null;
  /**
   * Was previous registration with local SA?
   */
  private boolean isLocalSA = false;

  /**
   * Services.
   */
  private List               services = Collections.synchronizedList(
    new ArrayList());
  /**
   * Attributes for Service Agent's service.
   */
  private List               attributes = new ArrayList();
  /**
   * Service : service:service-agent
   */
  private ServiceUrl         url;

  /**
   * Amount of time to advertise a service.
   */
  private int refreshInterval = DEFAULT_LIFETIME;
  /**
   * Timer for refreshing services.
   */
  private Timer registerServices = null;

  /**
   * Create a Service Agent.
   *
   * @throws ServiceLocationException If an error occurs.
   */
  ServiceAgentImpl()
    throws ServiceLocationException
  {
    this(false);
  }

  /**
   * Create a Service Agent.
   *
   * @param isDirServer Also add a director server service for the local
   *                    host.
   *
   * @throws ServiceLocationException If an error occurs.
   */
  ServiceAgentImpl(final boolean isDirServer)
    throws ServiceLocationException
  {
    Logger.getLogger("com.syrerio.twg.engine.slp").entering(  // Do not localize
      "ServiceAgentImpl",                                    // Do not localize
      "<init>"                                               // Do not localize
    );

    DataOutputStream    serviceLocOutStream = null;
    Service             service;

    try
    {
      final int aport = CONFIGURATION.getPort();

      // Create a director server service URL for the local system.
      if (isDirServer) {
        // Port 427 is left out of the URL because it is the standard SLP port. Any other port is
        // appended; for example, port 8427 gives "...://host:8427".
        final String svcUrlDirector = "service:management-software.IBM:director-server://" +
                               InetAddress.getLocalHost().getHostName() + 
                              (aport==427 ? "" : ":" + Integer.toString(aport));

        final String version = Integer.toString (
                                       com.syrerio.twg.libs.TWGVersion.
                                         getVersionMajor()) +
                               "." +
                               Integer.toString (
                                       com.syrerio.twg.libs.TWGVersion.
                                         getVersionMinor());
    
        final List srvDirectorattribs = new ArrayList();
        srvDirectorattribs.add (new Attribute("version",
                                       version));
        srvDirectorattribs.add (new Attribute("version-major",
                                       new Integer(com.syrerio.twg.libs.
                                         TWGVersion.getVersionMajor())));
        srvDirectorattribs.add (new Attribute("version-minor",
                                       new Integer(com.syrerio.twg.libs.
                                         TWGVersion.getVersionMinor())));
        srvDirectorattribs.add (new Attribute("build-id",
                                       com.syrerio.twg.libs.TWGVersion.
                                       getBuildId()));
    
        // Create the service
        service = new Service(svcUrlDirector,
                                   DEFAULT_LIFETIME,
                                   srvDirectorattribs, 
			           null);
        services.add(service);
      }

      loadServices();

        // The port is given as null for 427, so the service agent URL also shows a port only when
        // it is not the default.
        this.url = new ServiceUrl("service:service-agent",
                                  InetAddress.getLocalHost(),
                                  aport==427 ? null : new Integer(aport),
                                  null);

        // we know the list of service types and can set the attribute
        final Set serviceTypes = getServiceTypes(null);
        this.attributes.add(new Attribute(ATTRIBUTE_SERVICE_TYPE,
          serviceTypes.toArray(new String[serviceTypes.size()])));
        // Include any user-configured attributes
        this.attributes.addAll(CONFIGURATION.getServiceAgentAttributes());
        // Create the service
        service = new Service(this.url.toString(), DEFAULT_LIFETIME,
                              this.attributes, null);
        services.add(service);

    }
    catch(final UnknownHostException exc)
    {
      // Every failure is logged and then rethrown as ServiceLocationException. Construction either
      // completes with the service agent entry in the list or throws.
      Logger.getLogger("com.syrerio.twg.engine.slp").throwing(   // Do not localize
        "ServiceAgentImpl",                                     // Do not localize
        "<init>",                                               // Do not localize
        exc);
      throw new ServiceLocationException(
        "service agent UNKNOWN HOST ERROR", exc);    // Do not localize
    }
    catch(final MalformedURLException exc)
    {
      Logger.getLogger("com.syrerio.twg.engine.slp").throwing(   // Do not localize
        "ServiceAgentImpl",                                     // Do not localize
        "<init>",                                               // Do not localize
        exc);
      throw new ServiceLocationException(
        "service agent creation error",                         // Do not localize
        exc);
    }
    catch(final IOException exc)
    {
      Logger.getLogger("com.syrerio.twg.engine.slp").throwing(   // Do not localize
        "ServiceAgentImpl",                                     // Do not localize
        "<init>",                                               // Do not localize
        exc);
      throw new ServiceLocationException(
        "service agent creation error",                         // Do not localize
        exc);
    }
    finally
    {
      if(serviceLocOutStream != null)
      {
        try
        {
          serviceLocOutStream.close();
        }
        catch(final IOException exc) {
          if(DEBUG_HIGH) {
            Logger.getLogger("com.syrerio.twg.engine.slp").  // Do not localize
              throwing("ServiceAgentImpl",                  // Do not localize
                "<init>",                                   // Do not localize
                exc);
          }
        }
        serviceLocOutStream = null;
      }
    }

    Logger.getLogger("com.syrerio.twg.engine.slp").          // Do not localize
      exiting("ServiceAgentImpl",                           // Do not localize
      "<init>");                                            // Do not localize
  }

  /**
   * Logs the value of the slp.load.services property, if set.
   */
  private void loadServices()
  {
    Logger.getLogger("com.syrerio.twg.engine.slp").entering( // Do not localize
      "ServiceAgentImpl",                                   // Do not localize
      "loadServices");                                      // Do not localize

    final String urls = System.getProperty("slp.load.services");// Do not localize
    if (urls != null)
      Logger.getLogger("com.syrerio.twg.engine.slp").fine(   // Do not localize
        "ServiceAgentImpl.loadServices: slp.load.services = " + urls); // Do not localize

    Logger.getLogger("com.syrerio.twg.engine.slp").          // Do not localize
      exiting("ServiceAgentImpl",                           // Do not localize
      "loadServices");                                      // Do not localize
  }

  /**
   * Get URL for Service Agent.
   *
   * @return URL for Service Agent.
   */
  public ServiceUrl getUrl()
  {
    return this.url;
  }

  /**
   * Get attributes for Service Agent.
   *
   * @return Attributes for Service Agent.
   */
  public List getAttributes()
  {
    return this.attributes;
  }

  /**
   * Get attributes for the serviceUrl.
   *
   * @param serviceUrl The URL of the service for which to return the
   *                   attributes, as follows.
   *                   <ul>
   *                   <li>If the serviceUrl is an abstract URL, then the
   *                       attributes of all services whose URLs start with
   *                       serviceUrl followed by ':' are returned.
   *                   <li>If the serviceUrl is a concrete URL, then only the
   *                       attributes of the service whose URL is equal to
   *                       the serviceUrl are returned.
   *                   <li>If the serviceUrl is null, then all the attributes
   *                       are returned.
   *                   </ul>
   * @param attributeIds A list of attribute IDs to filter the request by. If
   *                     the list is empty then no filtering is performed
   *                     and all attributes for the service URL are returned.
   *                     Otherwise, only those attribute IDs in the list
   *                     are returned.
   * @param scopes Ignored.
   */
  public List getAttributes(final String serviceUrl,
           final List attributeIds, final String scopes)
  {
    if(DEBUG_HIGH)
      Logger.getLogger("com.syrerio.twg.engine.slp").        // Do not localize
        entering("ServiceAgentImpl",                        // Do not localize
        "getAttributes", new Object[] { Util.toQuotedString(serviceUrl),// Do not localize
                                        attributeIds,
                                        Util.toQuotedString(scopes) });

    final List           results = new ArrayList();
    // Whether a tag is requested is decided by ServiceLocation.COMPARATOR, not by String.equals.
    final Set            idSet = new TreeSet(
      ServiceLocation.COMPARATOR);

    if(attributeIds != null)
      idSet.addAll(attributeIds);
    // The list is a synchronizedList, which still needs this lock held while iterating it. The
    // lock also stops adds and removes from running during the scan.
    synchronized(this.services)
    {
      final Iterator iter = this.services.iterator();
      while(iter.hasNext())
      {
        final Service svc = (Service)iter.next();
        if(serviceUrl == null || svc.getUrl().equalsIgnoreCase(
                                   serviceUrl.toLowerCase()) ||
           (svc.getUrl().toLowerCase().startsWith(
            serviceUrl.toLowerCase()) &&
            svc.getUrl().length() > serviceUrl.length() &&
            svc.getUrl().charAt(serviceUrl.length()) == ':'))
          if(idSet.isEmpty())
            results.addAll(svc.getAttributes());
          else
          {
            final List svcAttrs = svc.getAttributes();
            // The service's attribute list is locked while it is walked, in case another thread
            // changes it.
            synchronized(svcAttrs) {
              final Iterator atts = svcAttrs.iterator();
              while(atts.hasNext())
              {
                final Attribute att = (Attribute)atts.next();
                if(idSet.contains(att.getTag()))
                  results.add(att);
              }
            }
          }
      }
    }
    if(DEBUG_HIGH)
      Logger.getLogger("com.syrerio.twg.engine.slp").exiting(// Do not localize
        "ServiceAgentImpl",                                 // Do not localize
        "getAttributes",                                    // Do not localize
        results);

    // The returned list is an unmodifiable view of a new list. The Attribute objects in it are the
    // services' own.
    return Collections.unmodifiableList(results);
  }

  /**
   * Get services specified by the service type.
   *
   * @param serviceType Service type of the service, null for all services.
   * @param predicate Ignored.
   * @param scopes Ignored.
   */
  public List getServices(final String serviceType, final String predicate,
           final String scopes)
  {
    if(DEBUG_HIGH)
      Logger.getLogger("com.syrerio.twg.engine.slp").        // Do not localize
        entering("ServiceAgentImpl",                        // Do not localize
        "getServices", new Object[] { Util.toQuotedString(serviceType),// Do not localize
                                      Util.toQuotedString(predicate),
                                      Util.toQuotedString(scopes) });

    final List    results = new ArrayList();
    final boolean wildCard = serviceType == null;

    synchronized(this.services)
    {
      Iterator iter = this.services.iterator();

      while(iter.hasNext()) {
        final Service svc = (Service)iter.next();

        if (wildCard)
          results.add (svc);
        else {
          final int len = serviceType.length();
          final String actServiceUrl = svc.getUrl();
          if(actServiceUrl.toLowerCase().startsWith(serviceType.toLowerCase()) &&
            actServiceUrl.length() > len &&
            actServiceUrl.charAt(len) == ':')
              results.add (svc);
        }
      }
    }

    if(DEBUG_HIGH)
      Logger.getLogger("com.syrerio.twg.engine.slp").exiting(// Do not localize
        "ServiceAgentImpl",                                 // Do not localize
        "getServices",                                      // Do not localize
        results);

    return Collections.unmodifiableList(results);
  }

  /**
   * Get available service types.
   *
   * @param namingAuthority Indicated naming authority, null indicates
   *                        all naming authorities, and "" indicates
   *                        the default naming authority.
   */
  public Set getServiceTypes(final String namingAuthority)
  {
    if(DEBUG_HIGH)
      Logger.getLogger("com.syrerio.twg.engine.slp").        // Do not localize
        entering("ServiceAgentImpl",                        // Do not localize
        "getServiceTypes", Util.toQuotedString(namingAuthority));// Do not localize

    final Set results = new TreeSet();
    synchronized(this.services)
    {
      final Iterator iter = this.services.iterator();
      while(iter.hasNext())
      {
        final Service service = (Service)iter.next();
        try
        {
          final ServiceUrl url = new ServiceUrl(service.getUrl());
          // A null naming authority accepts every URL. "" accepts only URLs that have no naming
          // authority. Any other value must equal the URL's naming authority, ignoring case.
          if(namingAuthority != null &&
             (!namingAuthority.equals("") || url.getNamingAuthority() != null) &&// Do not localize
             !namingAuthority.equalsIgnoreCase(url.getNamingAuthority()))
            continue;
          results.add(url.getServiceType());
        }
        catch(final MalformedURLException exc) {
          if(DEBUG_HIGH) {
            Logger.getLogger("com.syrerio.twg.engine.slp").      // Do not localize
              throwing("ServiceAgentImpl",                      // Do not localize
                "getServiceTypes",                              // Do not localize
                exc);
          }
        }
      }
    }
    if(DEBUG_HIGH)
      Logger.getLogger("com.syrerio.twg.engine.slp").exiting(// Do not localize
        "ServiceAgentImpl",                                 // Do not localize
        "getServiceTypes",                                  // Do not localize
        results);

    return Collections.unmodifiableSet(results);
  }

  // ***** Non SLP methods.
  //
  /**
   * Register services with specified service agent.
   *
   * @param host Host name of service agent.
   * @param localSA Is this a local service agent.
   *
   * @return True if successful, false otherwise.
   */
  public boolean registerWith(final String host, final boolean localSA)
  {
    // This local variable shadows the field. The field changes only when register() succeeds.
    InetAddress address = null;

    try {
      address = InetAddress.getByName(host);
    }
    catch(final IOException exc)
    {
      Logger.getLogger("com.syrerio.twg.engine.slp").throwing(   // Do not localize
        "ServiceAgentImpl",                                     // Do not localize
        "registerWith",                                         // Do not localize
        exc);
      return false;
    }

    // The address and local flag are remembered only after a successful registration. From then
    // on, addService() and removeService() push their changes to that SA.
    final boolean result = register(address, localSA);
    if(result) {
      // Start registration
      startRegistration(address, localSA);
      // Remember for later deregistration
      this.address = address;
      this.isLocalSA = localSA;
    }

    return(result);
  }
    
  // Timer for refreshing services.
  private class RegisterServices
    extends TimerTask
  {
    /**
     * Each run re-registers every service with the same SA. The result is ignored, so a failed
     * refresh is simply retried at the next period.
     */
    InetAddress address = null;
    boolean     isLocalSA = false;

    // Constructor.
    RegisterServices(
      final InetAddress address,
      final boolean     isLocalSA)
    {
      Logger.getLogger("com.syrerio.twg.engine.slp").        // Do not localize
        entering("ServiceAgentImpl.RegisterServices",       // Do not localize
        "<init>");                                          // Do not localize
      Logger.getLogger("com.syrerio.twg.engine.slp").        // Do not localize
        exiting("ServiceAgentImpl.RegisterServices",        // Do not localize
        "<init>");                                          // Do not localize

      this.address = address;
      this.isLocalSA = isLocalSA;
    }

    /**
     * Register service.
     */
    public void run()
    {
      Logger.getLogger("com.syrerio.twg.engine.slp").        // Do not localize
        entering("ServiceAgentImpl.RegisterServices",       // Do not localize
        "run");                                             // Do not localize

      register(address, isLocalSA);

      Logger.getLogger("com.syrerio.twg.engine.slp").        // Do not localize
        exiting("ServiceAgentImpl.RegisterServices",        // Do not localize
        "run");                                             // Do not localize
    }
  }

  /*
   * Random number generator for the initial registration delay,
   * which is from 0 to 3 seconds.
   */
  private static Random random = new Random();

  /**
   * Starts registration of services.
   */
  private void startRegistration(final InetAddress address,
                                 final boolean     isLocalSA)
  {
    Logger.getLogger("com.syrerio.twg.engine.slp").              // Do not localize
      entering("ServiceAgentImpl",                              // Do not localize
               "startRegistration");                            // Do not localize

    // With no services, no task is scheduled and no timer is created.
    if(!this.services.isEmpty())
    {
      // The first registration waits a random 0 to 2999 ms, so agents started together do not all
      // register at the same instant. The period is in milliseconds: the default 3600 s gives
      // 3,600,000 ms. The cast to long happens before the multiply, so large intervals cannot
      // overflow int.
      final long delay = (long) random.nextInt(3000);
      final long period = (long) this.refreshInterval * 1000;

      Logger.getLogger("com.syrerio.twg.engine.slp").fine(       // Do not localize
        "ServiceAgentImpl.startRegistration: delay = " +        // Do not localize
        delay + " msecs, period = " + period + " msecs");       // Do not localize

      // There is one timer per agent, created on first use. It runs as a daemon, so it does not
      // keep the JVM alive. Each call adds another periodic task to it; nothing here replaces a
      // task scheduled earlier.
      if(this.registerServices == null)
        this.registerServices = new Timer("SLPServiceAgentImpl",// Do not localize
                                          true);
      this.registerServices.schedule(new RegisterServices(address, isLocalSA),
                                     delay, period);
    }

    Logger.getLogger("com.syrerio.twg.engine.slp").              // Do not localize
      exiting("ServiceAgentImpl",                               // Do not localize
              "startRegistration");                             // Do not localize
  }

  /**
   * Stops registration of services.
   */
  private void stopRegistration(final InetAddress address)
  {
    Logger.getLogger("com.syrerio.twg.engine.slp").              // Do not localize
      entering("ServiceAgentImpl",                              // Do not localize
               "stopRegistration");                             // Do not localize

    if(this.registerServices != null)
      this.registerServices.cancel();

    Logger.getLogger("com.syrerio.twg.engine.slp").              // Do not localize
      exiting("ServiceAgentImpl",                               // Do not localize
              "stopRegistration");                              // Do not localize
  }

  /**
   * Register services.
   *
   * @param address Address of SA to register with.
   * @param isLocalSA Is registration with local SA?
   *
   * @return Result of the last registration attempt.
   */
  private boolean register(final InetAddress address,
                           final boolean     isLocalSA)
  {
    // The result is overwritten for each service, so only the last service's outcome is returned.
    // An empty list returns true.
    boolean result = true;

    Logger.getLogger("com.syrerio.twg.engine.slp").              // Do not localize
      entering("ServiceAgentImpl",                              // Do not localize
               "register");                                     // Do not localize

    synchronized(this.services)
    {
      Iterator iter = this.services.iterator();
      while(iter.hasNext())
      {
        try
        {
          final Service actService = (Service)iter.next();
          if(isLocalSA)
          {
            final int len = "service:service-agent".length();
            final String actServiceUrl = actService.getUrl();
            if(actServiceUrl.toLowerCase().startsWith(
              "service:service-agent".toLowerCase()) &&
              actServiceUrl.length() > len &&
              actServiceUrl.charAt(len) == ':')
            {
            }
          }

          // The lifetime sent is twice the refresh interval, so an entry stays alive across the
          // gap until the next periodic refresh. It is capped at 0xFFFF because the SLP lifetime
          // field holds only 16 bits. With the default 3600 seconds it is 7200, well under the
          // 65535 cap.
          final UrlEntry urlEntry = new UrlEntry(
                                Math.min(this.refreshInterval * 2, 0xFFFF),
                                actService.getUrl(),
                                actService.getAuthenticationBlocks());
          final ServiceUrl url = new ServiceUrl(actService.getUrl());

          final Message message = new ServiceRegistration(
                                       urlEntry,
                                       url.getServiceType(),// Get service type
                                       CONFIGURATION.getScopes(),
                                       actService.getAttributes(),
                                       null);
          // Every send is marked fresh, the periodic refreshes from RegisterServices included.
          message.setFresh(true);
          final Message reply = Network.getInstance().unicast(message,
                                                              address);
          // Any reply that is not a ServiceAcknowledge, including null, counts as a failure. A
          // nonzero error code in an acknowledgement also counts as a failure.
          if(reply instanceof ServiceAcknowledge) {
            final ServiceAcknowledge srvAck = (ServiceAcknowledge)reply;
            if(srvAck.getErrorCode() != 0) {
              Logger.getLogger("com.syrerio.twg.engine.slp"). // Do not localize
                fine("ServiceAgentImpl.register: failed, error = " + // Do not localize
                srvAck.getErrorCode());
              result = false;
            }
            else
            {
              result = true;
            }
          }
          else
          {
            result = false;
          }
        }
        catch(final MalformedURLException exc) {
          Logger.getLogger("com.syrerio.twg.engine.slp").        // Do not localize
            throwing("ServiceAgentImpl",                        // Do not localize
              "register",                                       // Do not localize
             exc);
          result = false;
        }
        catch(final ServiceLocationException exc)
        {
          Logger.getLogger("com.syrerio.twg.engine.slp").        // Do not localize
            throwing("ServiceAgentImpl",                        // Do not localize
              "register",                                       // Do not localize
              exc);
          result = false;
        }
      }
    }

    Logger.getLogger("com.syrerio.twg.engine.slp").              // Do not localize
      exiting("ServiceAgentImpl",                               // Do not localize
              "register");                                      // Do not localize

    return(result);
  }

  /**
   * Deregister services.
   *
   * @param address Unused; the address registered with earlier is used.
   * @param isLocalSA Is previous registration with local SA?
   */
  private void deregister(final InetAddress address,
                          final boolean     isLocalSA)
  {
    Logger.getLogger("com.syrerio.twg.engine.slp").              // Do not localize
      entering("ServiceAgentImpl",                              // Do not localize
               "deregister");                                   // Do not localize

    synchronized(this.services)
    {
      Iterator iter = this.services.iterator();
      while(iter.hasNext())
      {
        try
        {
          final Service service = (Service)iter.next();
          if(isLocalSA)
          {
          // Service agent services are skipped for a local SA.
            final int len = "service:service-agent".length();
            final String actServiceUrl = service.getUrl();
            if(actServiceUrl.toLowerCase().startsWith(
              "service:service-agent".toLowerCase()) && actServiceUrl.length() > len &&
              actServiceUrl.charAt(len) == ':')
              continue;
          }
          final ServiceUrl url = new ServiceUrl(service.getUrl());

          // A registration with a lifetime of 1 second makes the entry expire at the SA almost at
          // once. That is the only way services are withdrawn here; no separate deregistration
          // message is built.
          final UrlEntry urlEntry = new UrlEntry(
                                1,
                                service.getUrl(),
                                service.getAuthenticationBlocks());

          final Message message = new ServiceRegistration(
                                       urlEntry,
                                       url.getServiceType(),// Get service type
                                       CONFIGURATION.getScopes(),
                                       service.getAttributes(),
                                       null);
          Network.getInstance().unicast(message, this.address);
        }
        catch(final ServiceLocationException exc) {
          Logger.getLogger("com.syrerio.twg.engine.slp").        // Do not localize
            throwing("ServiceAgentImpl",                        // Do not localize
              "deregister",                                     // Do not localize
              exc);
        }
        catch(final MalformedURLException exc)
        {
          Logger.getLogger("com.syrerio.twg.engine.slp").        // Do not localize
            throwing("ServiceAgentImpl",                        // Do not localize
              "removeService",                                  // Do not localize
              exc);
        }
      }
    }

    Logger.getLogger("com.syrerio.twg.engine.slp").              // Do not localize
      exiting("ServiceAgentImpl",                               // Do not localize
              "deregister");                                    // Do not localize
  }

  //
  // *****

  /**
   * Disallow cloning.
   *
   * @return Never returns.
   *
   * @exception CloneNotSupportedException Always.
   */
  public final Object clone()
    throws CloneNotSupportedException
  {
    throw new CloneNotSupportedException("object is not cloneable");// Do not localize
  }

  /**
   * Disallow readObject().
   */
  private final void readObject(final ObjectInputStream in)
    throws IOException
  {
    throw new IOException("object cannot be deserialized"); // Do not
                                                            // localize
  }

  /**
   * Disallow writeObject().
   */
  private final void writeObject(final ObjectOutputStream out)
    throws IOException
  {
    throw new IOException("object cannot be serialized");   // Do not
                                                            // localize
  }

  /**
   * Get a string representation of this object.
   *
   * @return String representation.
   */
  public String toString()
  {
    final StringBuffer  buffer = new StringBuffer();

    buffer.append("\nService Agent:");                       // Do not
                                                              // localize
    buffer.append("\n  url ............................... ");// Do not
                                                              // localize
    buffer.append(this.url);
    buffer.append("\n  attribute list .................... ");// Do not
                                                              // localize
    for(final Iterator iter = this.attributes.iterator(); iter.hasNext(); )
    {
      final Attribute att = (Attribute)iter.next();
      buffer.append(att.toString());
      // Later values are indented to line up under the first one.
      if(iter.hasNext())
        buffer.append("\n                                      ");// Do not
                                                                  // localize
    }
    buffer.append("\n");                                          // Do not
                                                                  // localize
    for(final Iterator iter = this.services.iterator(); iter.hasNext();)
    {
      final Service    service = (Service)iter.next();
      buffer.append(service.toString());
    }

    return(buffer.toString());
  }

  /**
   * Add a service.
   *
   * @param s Service to add.
   */
  public void addService(Service s) {
    try {
      // URLs are compared ignoring case, so an existing entry for the same URL is replaced rather
      // than duplicated.
      if (findService (s.getUrl()) != null) removeService (s.getUrl());

      services.add (s);

      // recalculate SA service url
      attributes.clear();
      // The service agent's earlier entry is still in the list here, so its own type is counted
      // among the service types.
      final Set serviceTypes = getServiceTypes(null);

      this.attributes.add(new Attribute(
        ATTRIBUTE_SERVICE_TYPE, serviceTypes.toArray(new String[serviceTypes.size()]))
      );
      this.attributes.addAll(CONFIGURATION.getServiceAgentAttributes());

      final int aport = CONFIGURATION.getPort();
      this.url = new ServiceUrl("service:service-agent",
                                InetAddress.getByName(InetAddress.getLocalHost().getHostName()),
                                       aport==427 ? null : new Integer(aport),
                                       null);

      // The service agent's own entry is dropped and rebuilt so that it carries the service-type
      // attribute just recomputed.
      if (findService (this.url.toString()) != null)
        removeService (this.url.toString());
      s = new Service(this.url.toString(), DEFAULT_LIFETIME, this.attributes, null);
      services.add(s);

      // The updated list is re-sent only after a successful registerWith(). The outcome is not
      // checked, and the timer is left as it is.
      if (address != null)
         register(address, isLocalSA);
      Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceAgentImpl:addService: service agent = " + this); // Do not localize
    }
    catch (IOException e) {
      e.printStackTrace();
    }
  }

  public void addService (String type, String host, int port,
    List attributes, List values)
  {
    try {
      // The attribute names may be given as any List.
      List a = attributes;

      final StringBuffer name = new StringBuffer(type).append ("://").append (host);
      if (port != 0)
        name.append (":").append (port);

      if (findService ((name.toString())) != null)
        removeService (name.toString());

      final List atts = new ArrayList();
      // Names and values are paired by index, so values needs at least as many entries as there
      // are names. Each name must be a String.
      for (int i=0; i<a.size(); i++)
        atts.add (new Attribute ((String)a.get(i), values.get (i)));
      Service s = new Service (name.toString(), DEFAULT_LIFETIME, atts, null);
      services.add (s);

      // recalculate SA service url
      this.attributes.clear();
      final Set serviceTypes = getServiceTypes(null);

      this.attributes.add(new Attribute(ATTRIBUTE_SERVICE_TYPE,
        serviceTypes.toArray(new String[serviceTypes.size()])));
      this.attributes.addAll(CONFIGURATION.getServiceAgentAttributes());

      final int aport = CONFIGURATION.getPort();
      // As in the other addService(), the service agent URL is built from the local host, not the
      // given host.
      this.url = new ServiceUrl("service:service-agent",
                             InetAddress.getByName(InetAddress.getLocalHost().getHostName()),
                             aport==427 ? null : new Integer(aport),
                             null);

      if (findService (this.url.toString()) != null)
        removeService (this.url.toString());
      s = new Service(this.url.toString(), DEFAULT_LIFETIME, this.attributes, null);
      services.add(s);

      if (address != null)
         register(address, isLocalSA);
    }
    catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns the first service whose URL equals url ignoring case, or null when none does.
   */
  private Service findService (String url) {
    if (services == null || url == null) return null;

    Service s;
    synchronized (services) {
      final Iterator i = services.iterator();
      while (i.hasNext()) {
        s = (Service)i.next();
        if (s != null && s.getUrl() != null &&
            s.getUrl().equalsIgnoreCase (url))
          return s;
      }
    }
    return null;
  }

  /**
   * The local host name is used with port 0, so the service URL carries no port.
   */
  public void addService(final String serviceType, final List attributes, final List values) {
    try {
      addService(serviceType,
                 InetAddress.getLocalHost().getHostName(),
                 0, attributes, values);
    }
    catch (UnknownHostException ex) {
      ex.printStackTrace();
    }
  }

  public void removeService (String url) {
    // A null or empty URL, or an empty list, does nothing.
    if (url == null || url.length() < 1 ||
        services == null || services.isEmpty())
      return;
    try {
      if (services != null) {
        Service s = findService (url);
        if (s != null) {
          services.remove (s);
          if (address != null) {
            final ServiceUrl serviceUrl = new ServiceUrl(s.getUrl());
            // The same 1-second-lifetime registration as in deregister(), sent to the SA
            // remembered by registerWith(). The service is already gone from the local list, so it
            // is removed locally even if this send throws.
            final UrlEntry urlEntry = new UrlEntry(
                                1,
                                s.getUrl(),
                                s.getAuthenticationBlocks());
            final Message message = new ServiceRegistration(
                                       urlEntry,
                                       serviceUrl.getServiceType(),
                                       CONFIGURATION.getScopes(),
                                       s.getAttributes(),
                                       null);
            Network.getInstance().unicast(message, this.address);
          }
        }
      }
      Logger.getLogger("com.syrerio.twg.engine.slp").finest("ServiceAgentImpl:removeService: " + url); // Do not localize
    } catch (ServiceLocationException sle) {
      Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINEST, "ServiceAgentImpl:removeService " + url, sle); // Do not localize
    } catch (MalformedURLException exception) {
      Logger.getLogger("com.syrerio.twg.engine.slp").throwing("ServiceAgentImpl", "removeService", exception); // Do not localize
    }

  }

  public void removeService(final String serviceType, final String serviceHost, final int servicePort) {
    // The name is built the same way as in addService(type, host, port, ...), so the same
    // arguments find the same entry.
    final StringBuffer name = new StringBuffer(serviceType).append("://").append(serviceHost);
    if (servicePort != 0)
      name.append(":").append (servicePort);
    removeService(name.toString());
  }
}
