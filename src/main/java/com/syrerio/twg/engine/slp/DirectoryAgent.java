package com.syrerio.twg.engine.slp;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;
import java.util.logging.Logger;

/**
 * This class implements a representation of a Directory Agent.  Objects
 * of this class are created when a Directory Agent is discovered or
 * statically configured.
 */
final class DirectoryAgent {

	/**
	 * The Configuration instance.
	 */
	private static final Configuration CONFIGURATION =
		Configuration.getInstance();

	/**
	 * A boolean describing whether debug level high messages should be
	 * printed to the log file.
	 */
	private static final boolean DEBUG_HIGH = CONFIGURATION.isDebugHighEnabled();

	/**
	 * The SLP service type for Directory Agents.
	 */
	public static final String SERVICE_TYPE = "service:directory-agent";

	/**
	 * The default refresh interval for DA registrations, in seconds.
	 */
	private static final int DEFAULT_REFRESH_INTERVAL = 3600;

	/**
	 * The SLP attribute name for the minimum DA service registration
	 * refresh interval.
	 */
	public static final String ATTRIBUTE_MIN_REFRESH_INTERVAL = "min-refresh-interval";

	/**
	 * The interval in seconds in which active DA discoveries are performed.
	 */
	private static final int ACTIVE_DISCOVERY_INTERVAL =
		CONFIGURATION.getActiveDirectoryAgentDiscoveryInterval();

	/**
	 * A boolean describing whether unsolicited DAAdverts are processed
	 * (passive DA discovery).
	 */
	private static final boolean PROCESS_UNSOLICITED_ADVERTISEMENTS =
		CONFIGURATION.isPassiveDirectoryAgentDiscoveryEnabled();

	/**
	 * The timer used to perform active DA discoveries.
	 */
	private static Timer activeDiscovery = null;

	/**
	 * The table of discovered Directory Agents.  The key for this table is
	 * the address of the DA's service URL.
	 */
	private static Map directoryAgents =
		Collections.synchronizedMap(new HashMap());

	/**
	 * The list of statically configured directory agents.
	 */
	private static List predefinedDirectoryAgents = new ArrayList();

	/**
	 * The list of services of the local Service Agent.
	 */
	private static List services = new ArrayList();

	/**
	 * The Network instance.
	 */
	private static Network network = Network.getInstance();

	/**
	 * Used for generating random delays.
	 */
	private static Random random = new Random();

	static {

		Logger.getLogger("com.syrerio.twg.engine.slp").entering("DirectoryAgent", "<clinit>");

		// look for statically configured directory agents

		String predefined = CONFIGURATION.getPredefinedDirectoryAgents();

		if (predefined != null) {

			Logger.getLogger("com.syrerio.twg.engine.slp").fine("DirectoryAgent.<clinit>: predefined = "+predefined);

			// Entries may be separated by commas or any whitespace.
			StringTokenizer tokens = new StringTokenizer(predefined, ", \t\n\r\f");
			while (tokens.hasMoreTokens()) {

				String url = tokens.nextToken();
				try {

					if (url.toLowerCase().startsWith(SERVICE_TYPE)) {

						ServiceUrl serviceUrl = new ServiceUrl(url);

						// Statically configured agents get Long.MIN_VALUE as boot timestamp, no
						// scope list (so only "DEFAULT") and the attributes parsed from the URL.
						// They are kept only in predefinedDirectoryAgents, never in
						// directoryAgents, and no registration timer is started for them here.
						DirectoryAgent directoryAgent =
							new DirectoryAgent(Long.MIN_VALUE, serviceUrl, null,
									serviceUrl.getAttributes(), null, null);

						predefinedDirectoryAgents.add(directoryAgent);

					}
					else {
						Logger.getLogger("com.syrerio.twg.engine.slp").severe("DirectoryAgent.<clinit>: directory agent url \""+url+"\" must start with \""+SERVICE_TYPE+"\"");
					}

				}
				catch (MalformedURLException exception) {
					// A malformed entry is logged and skipped; the remaining entries are still
					// processed.
					Logger.getLogger("com.syrerio.twg.engine.slp").throwing("DirectoryAgent", "<clinit>", exception);
				}
				catch (ServiceLocationException exception) {
					Logger.getLogger("com.syrerio.twg.engine.slp").throwing("DirectoryAgent", "<clinit>", exception);
				}

			}

		}

		Logger.getLogger("com.syrerio.twg.engine.slp").fine("DirectoryAgent.<clinit>: predefined directory agents = "+predefinedDirectoryAgents);

		// retrieve locally defined services

		ServiceAgent serviceAgent = ServiceLocation.getServiceAgent();
		if (serviceAgent != null) {
			// The service list is filled only here, once, at class initialization.
			services.addAll(serviceAgent.getServices(null, null, null));
		}
		else {
			Logger.getLogger("com.syrerio.twg.engine.slp").fine("DirectoryAgent.<clinit>: service agent disabled");
		}

		Logger.getLogger("com.syrerio.twg.engine.slp").exiting("DirectoryAgent", "<clinit>");

	}

	/**
	 * This method starts the active DA discovery service.  The first
	 * request to be sent using the active discovery service is sent
	 * after a random delay between 0 and 3000 msecs.  Subsequent requests
	 * are sent periodically using the configured active discovery interval.
	 */
	static synchronized void startDiscovery() {
		
		Logger.getLogger("com.syrerio.twg.engine.slp").entering("DirectoryAgent", "startDiscovery");

		// A configured interval of zero or less disables active discovery entirely.
		if (ACTIVE_DISCOVERY_INTERVAL > 0) {

			// Only one discovery timer is ever created; repeated calls are ignored while the field
			// is set.
			if (activeDiscovery == null) {

				// Discover directory agents after a random delay between
				// 0 and 3000 msecs using a fixed period.

				long delay = random.nextInt(3000);
				// Widened to long before multiplying so large intervals cannot overflow int. For
				// example, 900 s gives a period of 900000 ms.
				long period = (long)ACTIVE_DISCOVERY_INTERVAL * 1000L;

				Logger.getLogger("com.syrerio.twg.engine.slp").fine("DirectoryAgent.startDiscovery: delay = "+delay+" msecs, period = "+period+" msecs");

				// Daemon thread, so the timer does not keep the JVM alive on exit.
				activeDiscovery = new Timer("SLPDirectoryAgentDiscovery", true);
				activeDiscovery.schedule(new ActiveDiscovery(network), delay, period);

			}

		}
		else {
			Logger.getLogger("com.syrerio.twg.engine.slp").fine("DirectoryAgent.startDiscovery: active discovery disabled");
		}

		Logger.getLogger("com.syrerio.twg.engine.slp").exiting("DirectoryAgent", "startDiscovery");

	}

	/**
	 * This method stops the active DA discovery service.
	 */
	static synchronized void stopDiscovery() {

		Logger.getLogger("com.syrerio.twg.engine.slp").entering("DirectoryAgent", "stopDiscovery");

		if (activeDiscovery != null) {
			activeDiscovery.cancel();
			activeDiscovery = null;
		}

		Logger.getLogger("com.syrerio.twg.engine.slp").exiting("DirectoryAgent", "stopDiscovery");

	}

	/**
	 * This method stops registration with and deregisters services from
	 * all discovered Directory Agents.
	 */
	static synchronized void shutdown() {

		Logger.getLogger("com.syrerio.twg.engine.slp").entering("DirectoryAgent", "shutdown");

		// Iterating over a synchronizedMap view requires holding the map's own lock. Holding the
		// class lock alone would not guard against concurrent put or remove.
		synchronized (directoryAgents) {

			Iterator iterator = directoryAgents.values().iterator();
			while (iterator.hasNext()) {

				DirectoryAgent directoryAgent = (DirectoryAgent)iterator.next();
				// The refresh timer is cancelled before deregistering so no later scheduled
				// refresh registers the services again. The agents stay in the map.
				directoryAgent.stopRegistration();
				directoryAgent.deregister();

			}

		}

		Logger.getLogger("com.syrerio.twg.engine.slp").exiting("DirectoryAgent", "shutdown");

	}

	/**
	 * This method sends the specified request to a Directory Agent.  If
	 * Directory Agents are statically configured, they are tried in turn
	 * until one replies.  Otherwise the request is sent to the discovered
	 * Directory Agents whose scope list contains all scopes of the request;
	 * a discovered Directory Agent which does not reply is removed and its
	 * registration is stopped.
	 *
	 * @param request the <code>Message</code> instance specifying the
	 * request message to be sent.
	 *
	 * @return the reply <code>Message</code> instance, or <code>null</code>
	 * if no reply was received.
	 */
	static Message locate(Message request) {

		// The check keeps the boxing and array allocation off the normal path.
		if (DEBUG_HIGH) {
			Logger.getLogger("com.syrerio.twg.engine.slp").entering("DirectoryAgent", "locate", new Object[]{Short.valueOf(request.getTransactionId()), request.getName()});
		}

		Message reply = null;

		// Any statically configured agent takes over completely: discovered agents are then never
		// asked. Configured agents are tried in list order, and one that does not reply stays in
		// the list.
		if (predefinedDirectoryAgents.isEmpty()) {

			// obtain the scope list, if the request has one

			List scopeList = null;
			if (request instanceof Request) {
				scopeList = ((Request)request).getScopeList();
			}

			// obtain a list of possible directory agents given the
			// scope list, if present

			List possibleDirectoryAgents = new ArrayList();
			// A message that is not a Request, or has no scope list, matches no discovered agent,
			// so locate returns null for it.
			if (scopeList != null) {

				// obtain list of directory agents whose scope list
				// contains the specified scope list

				synchronized (directoryAgents) {

					Iterator iterator = directoryAgents.values().iterator();
					while (iterator.hasNext()) {

						DirectoryAgent directoryAgent = (DirectoryAgent)iterator.next();

						// create a sorted collection for fast lookup

						Set directoryAgentScopeList = new TreeSet(ServiceLocation.COMPARATOR);
						// The set is rebuilt for every agent on every call. Membership is decided
						// by ServiceLocation.COMPARATOR, not by equals, so scope matching follows
						// that comparator's rules.
						directoryAgentScopeList.addAll(directoryAgent.getScopeList());

						// lookup the scopes using the sorted collection

						if (directoryAgentScopeList.containsAll(scopeList)) {
							possibleDirectoryAgents.add(directoryAgent);
						}

					}

				}

			}

			// send the request to the discovered directory agents.  For all
			// directory agents which do not respond, stop registration for
			// that DA and remove the DA from the list of active directory
			// agents.

			Iterator iterator = possibleDirectoryAgents.iterator();
			// The loop stops at the first reply; agents after it are neither asked nor dropped.
			while (reply == null && iterator.hasNext()) {

				DirectoryAgent directoryAgent = (DirectoryAgent)iterator.next();

				// send the message

				reply = directoryAgent.send(request);

				// if there is no reply, remove the DA from the list of active directory
				// agents and stop registration for that DA.

				if (reply == null) {
					// A single missed reply is enough to drop the agent. It only comes back when a
					// later advertisement for the same address is processed.
					directoryAgents.remove(directoryAgent.getUrl().getAddress());
					directoryAgent.stopRegistration();
				}

			}

		}
		else {

			Iterator iterator = predefinedDirectoryAgents.iterator();
			while (reply == null && iterator.hasNext()) {

				DirectoryAgent directoryAgent = (DirectoryAgent)iterator.next();
				reply = directoryAgent.send(request);

			}

		}

		if (DEBUG_HIGH) {
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("DirectoryAgent", "locate", new Object[]{Short.valueOf(request.getTransactionId()), reply});
		}

		return reply;

	}

	/**
	 * This method is called when an unsolicited directory agent
	 * advertisement is received.  If passive DA discovery is not
	 * enabled, the advertisement is discarded.
	 *
	 * @param message the directory agent advertisement.
	 *
	 * @throws ServiceLocationException if the advertisement cannot be
	 * processed.
	 */
	static void processUnsolicitedAdvertisement(DirectoryAgentAdvertisement message)
																						throws ServiceLocationException {

		Logger.getLogger("com.syrerio.twg.engine.slp").entering("DirectoryAgent", "processUnsolicitedAdvertisement");

		// The flag is read once at class initialization; a configuration change needs a restart to
		// take effect.
		if (PROCESS_UNSOLICITED_ADVERTISEMENTS) {
			processAdvertisement(message);
		}
		else {
			Logger.getLogger("com.syrerio.twg.engine.slp").fine("DirectoryAgent.processUnsolicitedAdvertisement: discard advertisement; passive discovery disabled");
		}

		Logger.getLogger("com.syrerio.twg.engine.slp").exiting("DirectoryAgent", "processUnsolicitedAdvertisement");

	}

	/**
	 * This method processes a directory agent advertisement.  If the
	 * advertised directory agent is not currently listed, it is added to
	 * the list of active directory agents and registration is started.
	 * If it is listed, its information is updated, and registration is
	 * restarted if the boot timestamp has increased.  A boot timestamp of
	 * zero removes the directory agent.
	 *
	 * @param directoryAgentAdvertisement the <code>DirectoryAgentAdvertisement</code> instance.
	 *
	 * @throws ServiceLocationException if the advertisement has no URL.
	 */
	private static void processAdvertisement(DirectoryAgentAdvertisement directoryAgentAdvertisement) throws ServiceLocationException {

		Logger.getLogger("com.syrerio.twg.engine.slp").entering("DirectoryAgent", "processAdvertisement", Short.valueOf(directoryAgentAdvertisement.getTransactionId()));

		// obtain the URL contained in the message

		ServiceUrl url = directoryAgentAdvertisement.getUrl();
		if (url != null) {

			// A boot timestamp of zero marks the agent as going down, so it is removed instead of
			// added or updated.
			if (directoryAgentAdvertisement.getBootTimestamp() != 0) {

				// obtain the information for the DA contained in the message

				synchronized (directoryAgents) {
				DirectoryAgent directoryAgent = (DirectoryAgent)directoryAgents.get(url.getAddress());

				if (directoryAgent == null) {

					// add the DA

					directoryAgent = new DirectoryAgent(directoryAgentAdvertisement.getBootTimestamp(),
														url,
														directoryAgentAdvertisement.getScopeList(),
														directoryAgentAdvertisement.getAttributes(),
														directoryAgentAdvertisement.getSPI(),
														directoryAgentAdvertisement.getAuthenticationBlocks());

					directoryAgents.put(url.getAddress(), directoryAgent);

					// register services with the DA

					directoryAgent.startRegistration();

				}
				else {

					// update the DA.  If the boot timestamp is greater
					// than that of the existing DA, register all services
					// again.

					boolean restart = (directoryAgentAdvertisement.getBootTimestamp() > directoryAgent.getBootTimestamp());

					directoryAgent.bootTimestamp = directoryAgentAdvertisement.getBootTimestamp();

					directoryAgent.attributes.clear();
					List attributes = directoryAgentAdvertisement.getAttributes();
					if (attributes != null) {
						directoryAgent.attributes.addAll(attributes);
					}

					directoryAgent.scopeList.clear();
					List scopeList = directoryAgentAdvertisement.getScopeList();
					if (scopeList != null) {
						directoryAgent.scopeList.addAll(scopeList);
					}
					else {
						// Same default as the constructor, so an advertisement without scopes
						// leaves the agent in the "DEFAULT" scope rather than in none.
						directoryAgent.scopeList.add("DEFAULT");
					}

					String securityParameterIndex = directoryAgentAdvertisement.getSPI();
					if (securityParameterIndex != null) {
						directoryAgent.securityParameterIndex = securityParameterIndex;
					}
					else {
						// Reset to the empty string, matching the field default, so a missing SPI
						// in a later advertisement clears an earlier one.
						directoryAgent.securityParameterIndex = "";
					}

					directoryAgent.authenticationBlocks.clear();
					List authenticationBlocks = directoryAgentAdvertisement.getAuthenticationBlocks();
					if (authenticationBlocks != null) {
						directoryAgent.authenticationBlocks.addAll(authenticationBlocks);
					}

					// stop and start registration for the DA

					if (restart) {

						// startRegistration replaces the registerServices field. Without this
						// cancel, the old timer would keep refreshing alongside the new one with
						// no reference left to stop it.
						directoryAgent.stopRegistration();
						directoryAgent.startRegistration();

					}

				}
				}

			}
			else {

				// remove the DA

				DirectoryAgent directoryAgent = (DirectoryAgent)directoryAgents.remove(url.getAddress());
				if (directoryAgent != null) {
					directoryAgent.stopRegistration();
				}

			}

			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("DirectoryAgent", "processAdvertisement", Short.valueOf(directoryAgentAdvertisement.getTransactionId()));

		}
		else {
			// The exiting log entry is skipped on this path.
			throw new ServiceLocationException("url is null");
		}

	}

	/**
	 * The list of attributes for this DA.
	 */
	private List attributes = new ArrayList();

	/**
	 * The list of authentication blocks for this DA.
	 */
	private List authenticationBlocks = new ArrayList();

	/**
	 * The Boot Timestamp.
	 */
	private long bootTimestamp;

	/**
	 * The scope list for this DA.
	 */
	private List scopeList = new ArrayList();

	/**
	 * The SPI for this DA.  The default is the empty string.
	 */
	private String securityParameterIndex = "";

	/**
	 * The DA's service URL.
	 */
	private ServiceUrl url;

	/**
	 * The registration refresh interval, in seconds.
	 */
	private int refreshInterval = DEFAULT_REFRESH_INTERVAL;

	/**
	 * The timer used to periodically refresh registrations.
	 */
	private Timer registerServices;

	/**
	 * This constructor initializes an instance of this class
	 * with the specified boot timestamp, service URL, scope list,
	 * attribute list, security parameter index and authentication
	 * blocks.
	 *
	 * @param  bootTimestamp  the boot timestamp of this Directory Agent.
	 * @param  url            the <code>ServiceUrl</code> object
	 * describing this Directory Agent's SLP URL.
	 * @param  scopes         the <code>List</code> object describing
	 * this Directory Agent's scope list, or <code>null</code> for the
	 * default scope.
	 * @param  attributes     the <code>List</code> object describing
	 * this Directory Agent's attribute list.
	 * @param  spi            a security parameter index for
	 * this Directory Agent.
	 * @param  authenticationBlocks a list of authentication blocks
	 * for this Directory Agent.
	 *
	 * @throws ServiceLocationException if the Directory Agent
	 * cannot be initialized properly from the arguments supplied.
	 */
	private DirectoryAgent(long bootTimestamp, ServiceUrl url, List scopes,
												List attributes, String spi,
												List authenticationBlocks) throws ServiceLocationException {

		Logger.getLogger("com.syrerio.twg.engine.slp").entering("DirectoryAgent", "<init>", new Object[]{Long.valueOf(bootTimestamp), url, scopes, attributes, spi});

		// set the boot timestamp, service URL, scope list, and attribute list

		this.bootTimestamp = bootTimestamp;
		this.url = url;

		if (attributes != null) {
			this.attributes.addAll(attributes);
		}

		if (scopes != null) {
			this.scopeList.addAll(scopes);
		}
		else {
			this.scopeList.add("DEFAULT");
		}

		if (spi != null) {
			this.securityParameterIndex = spi;
		}

		if (authenticationBlocks != null) {
			this.authenticationBlocks.addAll(authenticationBlocks);
		}

		Logger.getLogger("com.syrerio.twg.engine.slp").exiting("DirectoryAgent", "<init>");

	}

	/**
	 * This method sends the specified request message to the DA described
	 * by this instance.
	 *
	 * @param request the <code>Message</code> instance specifying the
	 * request message to be sent to the DA.
	 *
	 * @return the reply <code>Message</code> instance, or <code>null</code>
	 * if sending failed or no reply was received.
	 */
	private synchronized Message send(Message request) {

		if (DEBUG_HIGH) {
			Logger.getLogger("com.syrerio.twg.engine.slp").entering("DirectoryAgent", "send", new Object[]{Short.valueOf(request.getTransactionId()), request});
		}

		Message reply = null;

		try {
			// This method holds the instance lock, so requests from locate and from the refresh
			// timer go to one agent one at a time.
			reply = network.send(request, url.getAddress(), url.getPort());
		}
		catch (ServiceLocationException exception) {
			Logger.getLogger("com.syrerio.twg.engine.slp").throwing("DirectoryAgent", "send", exception);
		}

		if (DEBUG_HIGH) {
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("DirectoryAgent", "send", new Object[]{Short.valueOf(request.getTransactionId()), reply});
		}

		return reply;

	}

	/**
	 * This method is used to start DA registrations, if there are any
	 * services.  The first registration occurs after a random delay
	 * between 0 and 3000 msecs; registrations are then refreshed at the
	 * registration refresh interval.
	 */
	private void startRegistration() {

		Logger.getLogger("com.syrerio.twg.engine.slp").entering("DirectoryAgent", "startRegistration");

		// register services with the DA

		if (!services.isEmpty()) {

			// Initially register services after a random delay between
			// 0 and 3000 msecs using the registration refresh interval
			// as the fixed period.

			long delay = random.nextInt(3000);
			// With the default refresh interval of 3600 s, the period is 3600000 ms.
			long period = (long)refreshInterval * 1000L;

			Logger.getLogger("com.syrerio.twg.engine.slp").fine("DirectoryAgent.<init>: delay = "+delay+" msecs, period = "+period+" msecs");

			// A new timer is needed on every start because a cancelled Timer cannot schedule
			// further tasks.
			registerServices = new Timer("SLPDirectoryAgentRegisterSrv", true);
			registerServices.schedule(new RegisterServices(network), delay, period);

		}

		Logger.getLogger("com.syrerio.twg.engine.slp").exiting("DirectoryAgent", "startRegistration");

	}

	/**
	 * This method stops registrations with the DA defined by this
	 * instance.
	 */
	private void stopRegistration() {

		Logger.getLogger("com.syrerio.twg.engine.slp").entering("DirectoryAgent", "stopRegistration");

		if (registerServices != null) {
			registerServices.cancel();
		}

		Logger.getLogger("com.syrerio.twg.engine.slp").exiting("DirectoryAgent", "stopRegistration");

	}

	/**
	 * This method registers the local services with this DA.  Any errors
	 * are logged and otherwise ignored.
	 */
	private void register() {

		Logger.getLogger("com.syrerio.twg.engine.slp").entering("DirectoryAgent", "register");

		// register all services

		Iterator iterator = services.iterator();
		while (iterator.hasNext()) {

			try {

				Service service = (Service)iterator.next();

				// The registration lifetime is twice the refresh interval, so a registration
				// outlives one missed refresh. It is capped at 0xFFFF because the SLP lifetime
				// field is 16 bits. For example, 3600 s gives 7200; 40000 s gives 65535.
				UrlEntry urlEntry = new UrlEntry(Math.min((refreshInterval * 2), 0xFFFF), service.getUrl(), service.getAuthenticationBlocks());

				// A URL that cannot be parsed skips only this service; the others are still
				// registered.
				ServiceUrl serviceUrl = new ServiceUrl(service.getUrl());
				Message request = new ServiceRegistration(urlEntry,
														serviceUrl.getServiceType(),
														CONFIGURATION.getScopes(),
														service.getAttributes(),
														null);

				request.setFresh(true);

				// send the message

				send(request);

			}
			catch (MalformedURLException exception) {
				Logger.getLogger("com.syrerio.twg.engine.slp").throwing("DirectoryAgent", "register", exception);
			}
			catch (ServiceLocationException exception) {
				Logger.getLogger("com.syrerio.twg.engine.slp").throwing("DirectoryAgent", "register", exception);
			}

		}

		Logger.getLogger("com.syrerio.twg.engine.slp").exiting("DirectoryAgent", "register");

	}

	/**
	 * This method deregisters the local services from this DA.  Any errors
	 * are logged and otherwise ignored.
	 */
	private void deregister() {

		Logger.getLogger("com.syrerio.twg.engine.slp").entering("DirectoryAgent", "deregister");

		// deregister all services

		Iterator iterator = services.iterator();
		while (iterator.hasNext()) {

			try {

				Service service = (Service)iterator.next();

				// A lifetime of zero is used for deregistration.
				UrlEntry urlEntry = new UrlEntry(0, service.getUrl(), service.getAuthenticationBlocks());

				Message request = new ServiceDeregister(CONFIGURATION.getScopes(),
														urlEntry,
														null);

				// send the message

				send(request);

			}
			catch (ServiceLocationException exception) {
				Logger.getLogger("com.syrerio.twg.engine.slp").throwing("DirectoryAgent", "deregister", exception);
			}

		}

		Logger.getLogger("com.syrerio.twg.engine.slp").exiting("DirectoryAgent", "deregister");

	}

	/**
	 * This method returns the attributes for this DA.
	 *
	 * @return the attribute list.
	 */
	List getAttributes() {
		// A read-only view rather than a copy, so callers see later updates made by
		// processAdvertisement but cannot change the list themselves.
		return Collections.unmodifiableList(attributes);
	}

	/**
	 * This method returns the authentication blocks for this DA.
	 *
	 * @return the authentication blocks list.
	 */
	List getAuthenticationBlocks() {
		return Collections.unmodifiableList(authenticationBlocks);
	}

	/**
	 * This method returns the boot timestamp for this DA.
	 *
	 * @return the boot timestamp.
	 */
	long getBootTimestamp() {
		return bootTimestamp;
	}

	/**
	 * This method returns the scope list for this DA.
	 *
	 * @return the scope list.
	 */
	List getScopeList() {
		return Collections.unmodifiableList(scopeList);
	}

	/**
	 * This method returns the security parameter index for
	 * this DA.
	 *
	 * @return the security parameter index.
	 */
	String getSPI() {
		return securityParameterIndex;
	}

	/**
	 * This method returns the service URL for this DA.
	 *
	 * @return the service URL.
	 */
	ServiceUrl getUrl() {
		return url;
	}

	/**
	 * This method has been disabled.
	 *
	 * @return nothing; always throws a <code>CloneNotSupportedException</code>.
	 */
	public final Object clone() throws CloneNotSupportedException {
		// Cloning is refused so each agent exists once, as held in the tables.
		throw new CloneNotSupportedException("object is not cloneable");
	}

	/**
	 * This method has been disabled.
	 *
	 * @param inputStream the <code>ObjectInputStream</code>.
	 */
	private final void readObject(ObjectInputStream inputStream) throws IOException {
		// Deserialization is refused; instances are only created by this class.
		throw new IOException("object cannot be deserialized");
	}

	/**
	 * This method has been disabled.
	 *
	 * @param outputStream the <code>ObjectOutputStream</code>.
	 */
	private final void writeObject(ObjectOutputStream outputStream) throws IOException {
		throw new IOException("object cannot be serialized");
	}

	/**
	 * This method returns a printable message describing this
	 * instance.
	 *
	 * @return a printable <code>String</code> object.
	 */
	public String toString() {

		StringBuffer buffer = new StringBuffer();

		buffer.append("\nDirectory Agent:");
		buffer.append("\n  url ............................... "); buffer.append(url);
		// Printed in hex; a statically configured agent shows 0x8000000000000000 (Long.MIN_VALUE).
		buffer.append("\n  boot timestamp .................... 0x"); buffer.append(Long.toHexString(bootTimestamp));
		buffer.append("\n  scope list ........................ "); buffer.append(scopeList);
		buffer.append("\n  attribute list .................... ");

		// dump the attributes

		Iterator iterator = attributes.iterator();
		while (iterator.hasNext()) {

			Attribute attribute = (Attribute)iterator.next();

			buffer.append(attribute.toString());

			// Continuation lines are indented to line up under the first attribute.
			if (iterator.hasNext()) {
				buffer.append("\n                                      ");
			}

		}

		buffer.append("\n  security parameter index .......... "); buffer.append(securityParameterIndex);
		buffer.append("\n  refresh interval .................. "); buffer.append(refreshInterval);
		buffer.append("\n  authentication blocks ............. "); buffer.append(authenticationBlocks.size());

		buffer.append("\n");

		// dump the authentication blocks

		iterator = authenticationBlocks.iterator();
		while (iterator.hasNext()) {

			AuthenticationBlock authenticationBlock = (AuthenticationBlock)iterator.next();
			buffer.append(authenticationBlock.toString());

		}

		return buffer.toString();

	}

	/**
	 * This class implements the active DA discovery service.
	 */
	private static class ActiveDiscovery extends TimerTask {

		/**
		 * The Network instance.
		 */
		private Network network = null;

		/**
		 * This constructor initializes an instance of this class with
		 * the specified network object.
		 *
		 * @param network the <code>Network</code> object.
		 */
		ActiveDiscovery(Network network) {

			Logger.getLogger("com.syrerio.twg.engine.slp").entering("DirectoryAgent.ActiveDiscovery", "<init>");
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("DirectoryAgent.ActiveDiscovery", "<init>");

			this.network = network;

		}

		/**
		 * This method performs the active DA discovery service.
		 */
		public void run() {

			Logger.getLogger("com.syrerio.twg.engine.slp").entering("DirectoryAgent.ActiveDiscovery", "run");

			try {

				// send the request using multicast

				ServiceRequest request = new ServiceRequest(DirectoryAgent.SERVICE_TYPE,
												CONFIGURATION.getScopes(),
												null,
												null);

				Logger.getLogger("com.syrerio.twg.engine.slp").fine("DirectoryAgent.ActiveDiscovery.run: xid = "+request.getTransactionId());

				network.multicast(request);

				// check for any responses

				Map replies = request.getReplies();
				Iterator iterator = replies.values().iterator();
				while (iterator.hasNext()) {

					Message reply = (Message)iterator.next();
					// One unexpected reply aborts the rest of this round: remaining replies are
					// not processed until the next discovery period.
					if (!(reply instanceof DirectoryAgentAdvertisement)) {
						throw new ServiceLocationException("unexpected message: "+reply.getName());
					}

					DirectoryAgentAdvertisement directoryAgentAdvertisement = (DirectoryAgentAdvertisement)reply;
					// A reply carrying boot timestamp zero removes that agent, as with unsolicited
					// advertisements.
					processAdvertisement(directoryAgentAdvertisement);

				}

			}
			catch (ServiceLocationException exception) {
				// The exception is caught so it does not escape run; an uncaught exception would
				// terminate the Timer thread and end all future discoveries.
				Logger.getLogger("com.syrerio.twg.engine.slp").throwing("DirectoryAgent.ActiveDiscovery", "run", exception);
			}

			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("DirectoryAgent.ActiveDiscovery", "run");

		}

	}

	/**
	 * This class is used to register services with the DA.
	 */
	private class RegisterServices extends TimerTask {

		/**
		 * The <code>Network</code> instance.
		 */
		private Network network = null;

		/**
		 * This constructor initializes an instance of this class with
		 * the specified network object.
		 *
		 * @param network the <code>Network</code> object.
		 */
		RegisterServices(Network network) {

			Logger.getLogger("com.syrerio.twg.engine.slp").entering("DirectoryAgent.RegisterServices", "<init>");
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("DirectoryAgent.RegisterServices", "<init>");

			this.network = network;

		}

		/**
		 * This method registers services with the directory agent.
		 */
		public void run() {

			Logger.getLogger("com.syrerio.twg.engine.slp").entering("DirectoryAgent.RegisterServices", "run");

			// Uses the enclosing agent's refresh interval and its send method; the network field
			// here is not consulted.
			register();

			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("DirectoryAgent.RegisterServices", "run");

		}

	}

}
