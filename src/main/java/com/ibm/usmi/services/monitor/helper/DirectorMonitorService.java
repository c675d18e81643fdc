/*
 * Tracks metric subscriptions per managed element on top of USMSMonitorService, counting the
 * callers that share each metric and element so that the underlying attribute is registered once
 * and freed only when the last caller stops. startMonitoring gets an attribute through one lazily
 * started session, stores it in m_attribs under an "oid:metricId" key and raises m_monitorCount.
 * getMetricValue reads the latest data of the stored attribute. stopMonitoring lowers the count
 * and, at zero, deregisters and frees the attribute, then stops its session once no stored
 * attribute still uses it. Metric ids with the aggregated prefix expand into one attribute per
 * child program under MONDASD, chosen by the element's OS type, and are read back as their sum;
 * changing the locale or polling interval drops the session id so the next start opens a new
 * session.
 */
package com.ibm.usmi.services.monitor.helper;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.utils.perf.TimeDeltaLogger;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.monitor.IDirectorMonitorService;
import com.ibm.usmi.services.monitor.IMonAttribute;
import com.ibm.usmi.services.monitor.IMonAttributeListener;
import com.ibm.usmi.services.monitor.IMonData;
import com.ibm.usmi.services.monitor.IMonNodeList;
import com.ibm.usmi.services.monitor.IMonNodeListener;
import com.ibm.usmi.services.monitor.IMonPath;
import com.ibm.usmi.services.monitor.impl.USMSMonitorService;
import com.syrerio.twg.monitor.TWGMonRC;
import com.syrerio.twg.monitor.api.TWGMonNode;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Represents a Director Monitor Service
 * <p>
 * Users of this service can define custom metrics for subscription and query.
 * Aggregated metrics on MONDASD (disk megabytes used or available) are
 * calculated by summing the values of all the child nodes of MONDASD.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DirectorMonitorService implements IDirectorMonitorService,
		IMonAttributeListener {

	/**
	 * The class name cached for logger methods
	 */
	private final static String CLASSNAME = DirectorMonitorService.class
			.getName();

	/**
	 * The system logger set up for this class
	 */
	private final static Logger LOGGER = Logger.getLogger(CLASSNAME);

	/**
	 * The name used for the time delta logger of this class
	 */
	public static final String TIME_DELTA_LOGGER = CLASSNAME;

	/**
	 * OS categories returned by determineOS. startAggregatedValue tests only WINDOWS, UNKNOWN and
	 * OS400 by name, and every other value takes the generic MONDASD branch.
	 */
	private static final int OS_TYPE_UNKNOWN = 0;
	private static final int OS_TYPE_AIX = 1;
	private static final int OS_TYPE_OS400 = 2;
	private static final int OS_TYPE_LINUX = 3;
	private static final int OS_TYPE_LINUX_PPC = 4;
	private static final int OS_TYPE_LINUX_X86 = 5;
	private static final int OS_TYPE_LINUX_S390 = 6;
	private static final int OS_TYPE_WINDOWS = 7;
	private static final int OS_TYPE_ZOS = 8;
	private static final int OS_TYPE_LINUX_XHYP = 9;

	/**
	 * Architecture categories from determineArchitecture. They only split the Linux OS type into
	 * its PPC, X86 and S390 variants; IA64 and UNKNOWN both leave it as plain Linux.
	 */
	private static final int ARCH_TYPE_UNKNOWN = 0;
	private static final int ARCH_TYPE_IA64 = 1;
	private static final int ARCH_TYPE_PPC = 2;
	private static final int ARCH_TYPE_S390 = 3;
	private static final int ARCH_TYPE_X86 = 4;

	/**
	 * Compared exactly against the OSTypeString property when OSType is 20, while OS_NAME_RHEV
	 * below is matched as a prefix instead.
	 */
	private static final String OS_NAME_XHYP = "xHYP";
	private static final String OS_NAME_RHEV = "Red Hat Enterprise Virtualization Hypervisor";

	/**
	 * The prefix used in metric names to indicate an Aggregated Metric.
	 */
	private static final String AGGREGATED_METRIC_PREFIX = "Director Agent,AGGREGRATED_MONDASD";

	/**
	 * Passed to startSession together with m_locale whenever a new session is opened, so a change
	 * applies only to sessions started afterwards.
	 */
	private long m_pollingInterval = 30000; // default to 30 seconds
	/**
	 * Also passed to startSession and getChildNodes. It must stay non-null because setLocale calls
	 * equals on it.
	 */
	private Locale m_locale = Locale.getDefault();
	/**
	 * -1 means no session is open. getCurrentSession starts one lazily, and removeAttribute,
	 * setLocale and setPollingInterval reset it to -1.
	 */
	private long m_sessionId = -1;
	/**
	 * Shared instance created lazily by getInstance.
	 */
	private static DirectorMonitorService m_instance = null;
	/**
	 * Registered attributes with their session ids, keyed by getKey: "oid:metricId" for plain
	 * metrics and "oid:metricId,n" for the children of an aggregated metric, with n counting up
	 * from 0.
	 */
	private final Map<String, DirectorAttribute> m_attribs = new HashMap<String, DirectorAttribute>();
	/**
	 * Number of outstanding startMonitoring calls per "oid:metricId" key. A missing key means not
	 * started, and decMonitorCount removes the key when its count reaches 0.
	 */
	private final Map<String, Integer> m_monitorCount = new HashMap<String, Integer>();

	/**
	 * @param locale
	 * @return the instance of the DirectorMonitorService
	 */
	public synchronized static DirectorMonitorService getInstance(Locale locale) {
		// The instance is created once, and later calls return the same object.
		if (m_instance == null) {
			m_instance = new DirectorMonitorService();
		}

		// A null locale keeps the current one. Otherwise setLocale runs and drops the session id
		// if the locale differs, which changes the locale for every user of the shared instance.
		if (locale != null) {
			m_instance.setLocale(locale);
		}
		return m_instance;
	}

	/**
	 * Signal the service to start monitoring the metric
	 * 
	 * @param metricId
	 *            - the unique id of the metric being monitored
	 * @param me
	 *            - the IManageableElement to monitor
	 * @param progPath
	 *            - the IMonPath corresponding to this metric ID, if the monPath
	 *            already exists
	 * 
	 * @return 0 for success, -1 for failure
	 * 
	 * @throws Exception
	 */
	public int startMonitoring(String metricId, IManageableElement me,
			IMonPath progPath) throws Exception {
		final String METHODNAME = "startMonitoring";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getKey(metricId,
					me.getObjectID()));
		}

		// Every exit path below logs a Completed message and cleans the time delta logger, which
		// pairs with this reset.
		if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
			TimeDeltaLogger.reset(TIME_DELTA_LOGGER);
		}

		long oid = me.getObjectID();
		// This runs before the started check, so a session is opened even when the metric is
		// already running. It yields -1 if startSession fails.
		long sessionId = getCurrentSession();

		// If this is metric is already being monitored don't need to fully start
		// it again
		if (isMonitorStarted(metricId, oid)) {
			// A repeat start only raises the count, for example from 1 to 2. stopMonitoring must
			// then be called twice before the attribute is freed.
			incMonitorCount(metricId, oid);
			if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
				TimeDeltaLogger.log(TIME_DELTA_LOGGER,
						"Completed startMonitoring(): "
								+ getKey(metricId, oid)
								+ " has already been started.");
				TimeDeltaLogger.clean(TIME_DELTA_LOGGER);
			}
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, 0);
			}
			return 0;
		}

		// See if this is an aggregated metric. Start monitoring the
		// corresponding metrics for its OS type.
		if (metricId.startsWith(AGGREGATED_METRIC_PREFIX)) {
			// The aggregated path returns 0 or -1 from startAggregatedValue instead of throwing.
			// The count is raised in either case, so a matching stopMonitoring still brings it
			// back to 0.
			int started = startAggregatedValue(metricId, me);
			incMonitorCount(metricId, oid);
			if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
				TimeDeltaLogger.log(TIME_DELTA_LOGGER,
						"Completed startMonitoring(): "
								+ "aggregrated metric has been started.");
				TimeDeltaLogger.clean(TIME_DELTA_LOGGER);
			}
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, started);
			}
			return started;
		}

		try {
			USMSMonitorService service = USMSMonitorService.getInstance();

			// Use getAttribute to register to monitor the metric.
			IMonAttribute attrib = service.getAttribute(progPath, oid, sessionId);
			// A null attribute is turned into an exception, which the catch below logs again and
			// rethrows, so callers see it like any service error.
			if (attrib == null) {
				if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
					TimeDeltaLogger
							.log(TIME_DELTA_LOGGER,
									"Completed startMonitoring(): "
											+ "startMonitoring failed, attribute is null.");
					TimeDeltaLogger.clean(TIME_DELTA_LOGGER);
				}
				if (LOGGER.isLoggable(Level.SEVERE)) {
					LOGGER.logp(Level.SEVERE, CLASSNAME,
							METHODNAME, "startMonitoring failed");
				}
				throw new Exception("startMonitoring failed");
			}

			// Register for the attribute update
			attrib.registerUpdateListener(this);
			// Track this attribute for later data access and cleanup
			m_attribs.put(getKey(metricId, me.getObjectID()),
					new DirectorAttribute(attrib, sessionId,
							getKey(metricId, oid)));

		} catch (Exception e) {
			if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
				TimeDeltaLogger.log(TIME_DELTA_LOGGER,
						"Completed startMonitoring(): "
								+ "startMonitoring failed. "
								+ e.getMessage());
				TimeDeltaLogger.clean(TIME_DELTA_LOGGER);
			}
			if (LOGGER.isLoggable(Level.SEVERE)) {
				LOGGER.logp(Level.SEVERE, CLASSNAME,
						METHODNAME, "startMonitoring failed", e);
			}
			// The count is not raised on failure, so a failed plain start leaves the key unstarted
			// for later calls.
			throw e; // re-throw the exception
		}

		// For a plain metric the count is raised only after the attribute is stored, so
		// getMetricValue finds it under the same key.
		incMonitorCount(metricId, oid);
		if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
			TimeDeltaLogger.log(TIME_DELTA_LOGGER,
					"Completed startMonitoring()");
			TimeDeltaLogger.clean(TIME_DELTA_LOGGER);
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, 0);
		}
		return 0;

	}

	/**
	 * Reports whether any start is outstanding for the key. It checks m_monitorCount, not
	 * m_attribs, so an aggregated metric counts as started even though its own key is never stored
	 * in m_attribs.
	 */
	private boolean isMonitorStarted(String metricId, long oid) {
		final String METHODNAME = "isMonitorStarted";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					getKey(metricId, oid));
		}

		Integer cnt = m_monitorCount.get(getKey(metricId, oid));
		if (cnt == null) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, false);
			}
			return false;
		} else {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, true);
			}
			return true;
		}
	}

	/**
	 * Creates the entry at 1 or adds one to it. Callers decide when to count, and no registration
	 * happens here.
	 */
	private void incMonitorCount(String metricId, long oid) {
		final String METHODNAME = "incMonitorCount";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					getKey(metricId, oid));
		}

		Integer cnt = m_monitorCount.get(getKey(metricId, oid));
		if (cnt == null) {
			cnt = 1;
		} else {
			Integer prevCnt = cnt;
			cnt = prevCnt + 1;
		}

		m_monitorCount.put(getKey(metricId, oid), cnt);
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, cnt);
		}
	}

	/**
	 * Returns the count left after removing one start. An absent key returns 0 without storing
	 * anything, and a count that reaches 0 is removed so isMonitorStarted turns false. Example: 2
	 * becomes 1 and is kept, while 1 becomes 0 and the key is dropped.
	 */
	private int decMonitorCount(String metricId, long oid) {
		final String METHODNAME = "decMonitorCount";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					getKey(metricId, oid));
		}

		Integer cnt = m_monitorCount.get(getKey(metricId, oid));
		if (cnt == null) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, 0);
			}
			return 0;
		}

		Integer prevCnt = cnt;
		cnt = prevCnt - 1;

		m_monitorCount.put(getKey(metricId, oid), cnt);
		if (cnt == 0) {
			m_monitorCount.remove(getKey(metricId, oid));
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, cnt);
		}
		return cnt;
	}

	/**
	 * Registers one attribute per child program under MONDASD for the element and stores them as
	 * "metricId,0", "metricId,1" and so on. calculateAggregatedValue and stopAggregatedValue later
	 * walk this numbering until the first gap. Returns -1 when the id is not one of the two
	 * handled ids, when the OS type is unknown or OS400, or when anything throws, including a node
	 * list timeout.
	 */
	private int startAggregatedValue(String metricId, IManageableElement me) {
		final String METHODNAME = "startAggregatedValue";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					metricId, me });
		}

		try {
			// The OS type picks the branch below. Windows filters child programs by number, other
			// known types read a named metric under each child, and unknown or OS400 fail.
			int osType = determineOS(me);
			USMSMonitorService service = USMSMonitorService.getInstance();

			IMonPath progPath;
			List<String> newPath = new ArrayList<String>();
			long oid = me.getObjectID();

			Locale locale = this.getLocale();

			// Start the aggregated metric if its metric Id
			// indicates either MONDASD / diskMBytesUsed or diskMBytesAvailable
			if (metricId.contains("1663545058") || metricId.contains("1663545570")) {

				if (osType == OS_TYPE_WINDOWS) {
					// the third field of the metric id is the magic number
					String paths[] = metricId.split(",");
					// Parsed from the third comma-separated field. An id with fewer fields, or a
					// non-numeric field, throws and ends in -1 through the catch below.
					int magicNumber = Integer.parseInt(paths[2]);

					Set<Long> moids = new HashSet<Long>();
					// getChildNodes takes a set of object ids, and only this element's id is
					// passed.
					moids.add(oid);

					// One session id is used for every child attribute registered in this branch.
					long sessionId = getCurrentSession();
					MonNodeListener nodeListener = new MonNodeListener();
					newPath.add("Director Agent");
					newPath.add("MONDASD");
					progPath = service.getMonPath(newPath);
					// The listener's monitor is held before getChildNodes is called, and
					// attributeListReturned is synchronized on the same object. A reply that
					// arrives before wait() therefore blocks until wait() releases the monitor, so
					// the notifyAll cannot be missed. The wait repeats until the list arrives and
					// gives up after 60000L, the same limit handed to the service.
					synchronized (nodeListener) {
						service.getChildNodes(progPath, moids, locale,
								60000L, nodeListener);
						waitForNodeList(nodeListener, 60000L);
						TWGMonNode node = null;
						// nodeList is non-null here because waitForNodeList throws rather than
						// returning without it.
						Enumeration<?> nodes = nodeListener.nodeList
								.getNodes();

						// Loop though all the programs under MONDASD program
						int cnt = 0;
						while (nodes.hasMoreElements()) {
							node = (TWGMonNode) nodes.nextElement();
							List<String> valPath = new ArrayList<String>();
							valPath.add("Director Agent");
							valPath.add("MONDASD");

							String progName = node.getProgName();
							// Each child program name is parsed as an integer. A non-numeric name
							// throws, and the catch below returns -1.
							int progMagicNumber = Integer.parseInt(progName);

							// skip the ones that have a magic number outside
							// the range
							if (progMagicNumber < magicNumber
									|| progMagicNumber > magicNumber + 26) {
								// Only children numbered from magicNumber to magicNumber + 26 are
								// kept, 27 in all. With magicNumber 100, children 100 through 126
								// are registered, and 99 or 127 are skipped. cnt is not advanced
								// for skipped children, so the stored keys stay contiguous.
								continue;
							}
							// On this path the monitor path ends at the child program itself, with
							// no metric name appended.
							valPath.add(node.getProgName()); // put the ProgName

							IMonAttribute attrib = service
									.getAttribute(service
											.getMonPath(valPath), oid,
											sessionId);
							// Registered the same way as a plain metric, so removeAttrib can later
							// deregister this listener.
							attrib.registerUpdateListener(this);
							m_attribs.put(
									getKey(metricId + "," + cnt,
											oid),
									new DirectorAttribute(attrib,
											sessionId, getKey(
													metricId + "," + cnt,
													oid)));
							// cnt counts stored children, giving suffixes ",0", ",1" and so on
							// without gaps.
							cnt++;
						}

						if (LOGGER.isLoggable(Level.FINER)) {
							LOGGER.exiting(CLASSNAME, METHODNAME, 0);
						}
						// Returning from inside the synchronized block releases the listener's
						// monitor.
						return 0;
					}
				} else if (osType != OS_TYPE_UNKNOWN && osType != OS_TYPE_OS400) {
					// Every other known OS type except OS400 lists the same MONDASD children but
					// reads a named metric under each one, with no filtering by number.
					newPath.add("Director Agent");
					newPath.add("MONDASD");
					progPath = service.getMonPath(newPath);
					Set<Long> moids = new HashSet<Long>();
					moids.add(oid);

					// Uses the same wait protocol as the Windows branch: the monitor is held while
					// the request is sent and while the wait runs.
					MonNodeListener nodeListener = new MonNodeListener();
					synchronized (nodeListener) {
						service.getChildNodes(progPath, moids, locale,
								60000L, nodeListener);
						waitForNodeList(nodeListener, 60000L);

						TWGMonNode node = null;
						Enumeration<?> nodes = nodeListener.nodeList
								.getNodes();

						// Loop though all the programs under MONDASD
						int cnt = 0;
						while (nodes.hasMoreElements()) {
							node = (TWGMonNode) nodes.nextElement();
							List<String> valPath = new ArrayList<String>();
							valPath.add("Director Agent");
							valPath.add("MONDASD");
							valPath.add(node.getProgName()); // put the ProgName

							// The first handled id reads diskMbytesUsed from each child, and the
							// other id reads diskMbytesAvailable.
							if (metricId.contains("1663545058")) {
								valPath.add("diskMbytesUsed"); // add the metric
							} else {
								valPath.add("diskMbytesAvailable"); // add the metric
							}

							// getCurrentSession returns the same id on each pass unless the id was
							// reset in between, so the children normally share one session.
							long sessionId = getCurrentSession();

							IMonAttribute attrib = service
									.getAttribute(service
											.getMonPath(valPath), oid, sessionId);
							attrib.registerUpdateListener(this);
							m_attribs.put(
									getKey(metricId + "," + cnt, oid),
									new DirectorAttribute(attrib,
											sessionId, getKey(metricId + "," + cnt, oid)));
							cnt++;
						}
					}
				} else {
					if (LOGGER.isLoggable(Level.FINER)) {
						LOGGER.exiting(CLASSNAME, METHODNAME, -1);
					}
					// Unknown and OS400 elements get no child attributes, so a later read of the
					// metric gets the no-children Exception from calculateAggregatedValue.
					return -1;
				}
			} else {
				if (LOGGER.isLoggable(Level.FINER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME, -1);
				}
				// Any other metric id that carries the aggregated prefix is refused.
				return -1;
			}
		} catch (Exception e) {
			if (LOGGER.isLoggable(Level.SEVERE)) {
				LOGGER.logp(Level.SEVERE, CLASSNAME,
						METHODNAME, "startAggregatedValue failed", e);
			}
			// Errors, including a node list timeout or an unparsable number, are logged and
			// reported as -1 rather than thrown.
			return -1;
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, 0);
		}
		// Reached only by the non-Windows branch, after all children are stored.
		return 0;
	}

	/**
	 * Waits, with the listener's monitor held, until the node list arrives or the timeout passes.
	 */
	private static void waitForNodeList(MonNodeListener nodeListener,
			long timeout) throws Exception {
		// Remaining time is recomputed on each pass, so early or spurious wake-ups never extend
		// the total wait. With a 60000 ms timeout begun at time 1000, the deadline is 61000, and a
		// wake-up at 40000 with no list waits only 21000 more.
		long deadline = System.currentTimeMillis() + timeout;
		while (nodeListener.nodeList == null) {
			long remaining = deadline - System.currentTimeMillis();
			if (remaining <= 0) {
				throw new Exception("getChildNodes returned no node list");
			}
			// wait releases the listener's monitor so attributeListReturned can run. The caller
			// must already hold that monitor, or wait throws IllegalMonitorStateException.
			nodeListener.wait(remaining);
		}
	}

	/**
	 * Receives the asynchronous reply to getChildNodes. startAggregatedValue reads nodeList
	 * directly once waitForNodeList returns.
	 */
	class MonNodeListener implements IMonNodeListener {
		private IMonNodeList nodeList;

		/**
		 * Synchronized on the listener, so the thread waiting in waitForNodeList sees both the
		 * stored list and the notifyAll.
		 */
		public synchronized void attributeListReturned(IMonNodeList newNodeList) {
			nodeList = newNodeList;
			this.notifyAll();
			return;
		}
	}

	/**
	 * Get the most up to date value of the metric
	 * 
	 * @param metricId
	 *            - the unique id of the metric being monitored
	 * @param oid
	 *            - object id of the IManageableElement to monitor
	 * @return string or Double value if float, or Exception if error
	 */
	public Object getMetricValue(String metricId, long oid) {
		// Returns null when the metric is not started, has no stored attribute or has no data
		// object. A return code of 0 gives a Double or a String. Otherwise the result is an
		// Exception carrying the code's text, returned rather than thrown, so callers must check
		// the type of the result.
		final String METHODNAME = "getMetricValue";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					metricId, oid });
		}
		if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
			TimeDeltaLogger.reset(TIME_DELTA_LOGGER);
		}

		// Make sure the metric monitor has been started for this value
		if (!isMonitorStarted(metricId, oid)) {
			if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
				TimeDeltaLogger.log(TIME_DELTA_LOGGER,
						"Completed getMetricValue(): "
								+ getKey(metricId, oid)
								+ " monitoring has not been started.");
				TimeDeltaLogger.clean(TIME_DELTA_LOGGER);
			}
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "monitorNotStarted");
			}
			return null;
		}

		// Aggregated values are computed from the ",n" child attributes, because the plain key is
		// never stored for them.
		if (metricId.startsWith(AGGREGATED_METRIC_PREFIX)) {
			// Find all the monitor attributes for this aggregated value
			// and then create the corresponding run values for this aggregated
			// value.
			Object aggregratedValue = calculateAggregatedValue(metricId,
					oid);
			if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
				TimeDeltaLogger.log(TIME_DELTA_LOGGER,
						"Completed getMetricValue() for aggregrated value "
								+ getKey(metricId, oid));
				TimeDeltaLogger.clean(TIME_DELTA_LOGGER);
			}
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME,
						aggregratedValue);
			}
			return aggregratedValue;
		}

		IMonAttribute attribute = getMonitorAttribute(metricId, oid);
		if (attribute == null) {
			if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
				TimeDeltaLogger.log(TIME_DELTA_LOGGER,
						"Completed getMetricValue(): " + "attribute is null.");
				TimeDeltaLogger.clean(TIME_DELTA_LOGGER);
			}
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME,
						"attribute is null");
			}
			return null;
		}

		// obtains its data
		IMonData value = attribute.getData();

		// A missing data object is reported as null, the same as an unstarted metric.
		if (value == null) {
			if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
				TimeDeltaLogger.log(TIME_DELTA_LOGGER,
						"Completed getMetricValue(): " + "value is null.");
				TimeDeltaLogger.clean(TIME_DELTA_LOGGER);
			}
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "value is null");
			}
			return null;
		}

		int rc = value.getRC();
		if (rc == 0) {
			if (value.isNumericData()) {
				if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
					TimeDeltaLogger.log(TIME_DELTA_LOGGER,
							"Completed getMetricValue(): " + "value is "
									+ value.getNumberData());
					TimeDeltaLogger.clean(TIME_DELTA_LOGGER);
				}
				if (LOGGER.isLoggable(Level.FINER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME,
							value.getNumberData());
				}
				// Numeric data is returned as a Double.
				return new Double(value.getNumberData());
			} else if (value.isStringData()) {
				if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
					TimeDeltaLogger.log(TIME_DELTA_LOGGER,
							"Completed getMetricValue(): " + "value is "
									+ value.getStringData());
					TimeDeltaLogger.clean(TIME_DELTA_LOGGER);
				}
				if (LOGGER.isLoggable(Level.FINER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME,
							value.getStringData());
				}
				return value.getStringData();
			}
		}
		if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
			TimeDeltaLogger.log(TIME_DELTA_LOGGER,
					"Completed getMetricValue(): " + "failed rc = "
							+ TWGMonRC.rcToText(rc));
			TimeDeltaLogger.clean(TIME_DELTA_LOGGER);
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, TWGMonRC.rcToText(rc));
		}
		// Also reached when the code is 0 but the data is neither numeric nor string, which gives
		// an Exception with the text for code 0.
		return new Exception(TWGMonRC.rcToText(rc));
	}

	/**
	 * Sums numeric data from "metricId,0", "metricId,1" and so on, stopping at the first missing
	 * index. Example: children holding 100.0 and 250.5 with code 0 give 350.5. A child with code 0
	 * but non-numeric data adds nothing. Any non-zero code, or no children at all, returns an
	 * Exception built from code 17 instead of a partial sum, and an exception while reading
	 * returns null.
	 */
	private Object calculateAggregatedValue(String metricId, long oid) {
		final String METHODNAME = "calculateAggregatedValue";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					metricId, oid });
		}
		try {
			int cnt = 0;

			double val = 0.0;
			IMonAttribute attrib = getMonitorAttribute(metricId + ","
					+ cnt, oid);

			boolean allGoodData = true;

			if (attrib == null) {
				allGoodData = false;
			}

			while (attrib != null) {

				IMonData data = attrib.getData();
				int rc = data.getRC();
				if (rc == 0) {
					if (data.isNumericData()) {
						val += data.getNumberData();
					}
				} else {
					// The loop goes on after a bad code, so every child is still visited, but the
					// sum is then not returned.
					allGoodData = false;
				}
				cnt++;
				attrib = getMonitorAttribute(metricId + ","
						+ cnt, oid);
			}

			if (allGoodData) {
				if (LOGGER.isLoggable(Level.FINER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME, val);
				}
				return val;
			} else {
				return new Exception(TWGMonRC.rcToText(17));
			}
		} catch (Exception e) {
			if (LOGGER.isLoggable(Level.SEVERE)) {
				LOGGER.logp(Level.SEVERE, CLASSNAME,
						METHODNAME, "calculateAggregatedValue failed", e);
			}
			return null;
		}

	}

	/**
	 * Signal the service to stop monitoring the metric
	 * 
	 * @param metricId
	 *            - the unique id of the metric being monitored
	 * @param me
	 *            - the IManageableElement being monitored
	 * @return 0 for success, -1 for failure
	 * 
	 * @throws Exception
	 */
	public int stopMonitoring(String metricId, IManageableElement me)
			throws Exception {
		// Each call undoes one startMonitoring. Only the call that brings the count to 0, or a
		// call for a key that was never counted, goes on to free attributes.
		final String METHODNAME = "stopMonitoring";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					metricId, me.getObjectID() });
		}
		if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
			TimeDeltaLogger.reset(TIME_DELTA_LOGGER);
		}

		long oid = me.getObjectID();

		// do nothing while other users are still monitoring this metric
		if (decMonitorCount(metricId, oid) != 0) {
			if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
				TimeDeltaLogger.log(TIME_DELTA_LOGGER,
						"Completed stopMonitoring(): "
								+ getKey(metricId, oid)
								+ " count is not 0.");
				TimeDeltaLogger.clean(TIME_DELTA_LOGGER);
			}
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "count is not 0");
			}
			return 0;
		}

		// For an aggregated metric the plain key is not in m_attribs, so this is -1, and
		// stopAggregatedValue looks up each child's own session instead.
		long sessionId = getSession(metricId, oid);
		try {
			USMSMonitorService service = USMSMonitorService.getInstance();

			// stop the aggregated metric if its metric Id has the aggregated
			// prefix
			if (metricId.startsWith(AGGREGATED_METRIC_PREFIX)) {
				stopAggregatedValue(service, metricId, oid, sessionId);

				if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
					TimeDeltaLogger.log(TIME_DELTA_LOGGER,
							"Completed stopMonitoring(): "
									+ "aggregrated metric has been stopped.");
					TimeDeltaLogger.clean(TIME_DELTA_LOGGER);
				}
				if (LOGGER.isLoggable(Level.FINER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME, 0);
				}
				return 0;
			}

			// Null means nothing is stored under this key. This is reported as -1 without
			// throwing.
			IMonAttribute attrib = getMonitorAttribute(metricId, oid);
			if (attrib == null) {
				Exception ex = new Exception("Stop monitoring failed because "
						+ getKey(metricId, oid)
						+ " is not currently running.");
				if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
					TimeDeltaLogger.log(TIME_DELTA_LOGGER,
							"Completed stopMonitoring(): "
									+ "stopMonitoring failed. "
									+ ex.getMessage());
					TimeDeltaLogger.clean(TIME_DELTA_LOGGER);
				}
				if (LOGGER.isLoggable(Level.FINER)) {
					LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
							ex.getMessage());
				}
				return -1;
			}

			// Frees the attribute, and stops its session if no other stored attribute uses it.
			removeAttrib(service, attrib, sessionId, metricId, oid);

		} catch (Exception e) {
			if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
				TimeDeltaLogger.log(TIME_DELTA_LOGGER,
						"Completed stopMonitoring(): "
								+ "stopMonitoring failed. " + e.getMessage());
				TimeDeltaLogger.clean(TIME_DELTA_LOGGER);
			}
			if (LOGGER.isLoggable(Level.SEVERE)) {
				LOGGER.logp(Level.SEVERE, CLASSNAME,
						METHODNAME, "stopMonitoring failed", e);
			}
			throw e; // re-throw the exception
		}

		if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
			TimeDeltaLogger.log(TIME_DELTA_LOGGER, "Completed stopMonitoring()");
			TimeDeltaLogger.clean(TIME_DELTA_LOGGER);
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, 0);
		}
		return 0;

	}

	/**
	 * The listener is deregistered and the attribute freed in its own session before the map entry
	 * is dropped. removeAttribute reads the session id from that entry and may then stop the
	 * session.
	 */
	private void removeAttrib(USMSMonitorService service,
			IMonAttribute attrib, long sessionId, String metricId, long oid)
			throws Exception {
		final String METHODNAME = "removeAttrib";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					metricId, oid });
		}

		attrib.deregisterUpdateListener(this);
		service.freeAttribute(attrib, sessionId);
		removeAttribute(metricId, oid);
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Walks the child keys from index 0 and removes each one with its own stored session id until
	 * the first missing index. A failure is logged and rethrown, leaving the later children
	 * stored.
	 */
	private void stopAggregatedValue(USMSMonitorService service,
			String metricId, long oid, long sessionId) throws Exception {
		final String METHODNAME = "stopAggregatedValue";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					metricId, oid });
		}

		try {
			int cnt = 0;
			IMonAttribute attrib = getMonitorAttribute(metricId + ","
					+ cnt, oid);
			// stop all the aggregated metrics we actually started
			while (attrib != null) {
				removeAttrib(service, attrib,
						getSession(metricId + "," + cnt, oid), metricId + ","
						+ cnt, oid);
				// try the next one
				cnt++;
				attrib = getMonitorAttribute(metricId + ","
						+ cnt, oid);
			}
		} catch (Exception e) {
			if (LOGGER.isLoggable(Level.SEVERE)) {
				LOGGER.logp(Level.SEVERE, CLASSNAME,
						METHODNAME, "stopAggregatedValue failed", e);
			}
			throw e; // re-throw the exception
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Object id first, then path: oid 42 and metric "A,B" give "42:A,B". Aggregated children
	 * append ",n" to the path before this key is built.
	 */
	private String getKey(String metricPath, long OID) {
		return OID + ":" + metricPath;
	}

	/**
	 * Returns -1 when nothing is stored under the key, the same value that means no session.
	 */
	private long getSession(String metricPath, long OID) {
		DirectorAttribute attrib = m_attribs.get(getKey(metricPath, OID));
		if (attrib == null) {
			return -1;
		}
		return attrib.getSessionId();
	}

	/**
	 * A null result ends the child-index walks in calculateAggregatedValue and
	 * stopAggregatedValue.
	 */
	private IMonAttribute getMonitorAttribute(String metricPath, long OID) {
		DirectorAttribute attrib = m_attribs.get(getKey(metricPath, OID));
		if (attrib == null) {
			return null;
		}
		return attrib.getMonitorAttribute();
	}

	/**
	 * Callers only reach this after finding the attribute under the same key, because the stored
	 * entry is read before it is removed.
	 */
	private void removeAttribute(String metricPath, long OID) throws Exception {
		final String METHODNAME = "removeAttribute";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					metricPath, OID });
		}

		DirectorAttribute attrib = m_attribs.get(getKey(metricPath, OID));
		long sessionId = attrib.getSessionId();

		// remove the attrib from the list
		m_attribs.remove(getKey(metricPath, OID));

		// The session is stopped only when no remaining stored attribute carries its id. A session
		// still shared by other metrics or children stays open.
		for (DirectorAttribute attribute : m_attribs.values()) {
			if (sessionId == attribute.getSessionId()) {
				if (LOGGER.isLoggable(Level.FINER)) {
					LOGGER.exiting(CLASSNAME,
							METHODNAME, "session is still in use");
				}
				return; // session is still in use
			}
		}

		// This must have been last attrib for this session so remove it
		try {
			USMSMonitorService service = USMSMonitorService.getInstance();
			service.stopSession(sessionId);
			// Only stopping the current session resets m_sessionId. An older session, such as one
			// left after setLocale, is stopped without touching the current id.
			if (m_sessionId == sessionId) {
				sessionId = -1;
				m_sessionId = sessionId;
			}
		} catch (Exception e) {
			if (LOGGER.isLoggable(Level.SEVERE)) {
				LOGGER.logp(Level.SEVERE, CLASSNAME,
						METHODNAME, "removeAttribute failed", e);
			}
			throw e; // re-throw the exception
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Returns the open session id, or starts a session with the current locale and polling
	 * interval. On failure it logs, leaves m_sessionId at -1 and returns -1, which startMonitoring
	 * then passes to getAttribute.
	 */
	private long getCurrentSession() {
		final String METHODNAME = "getCurrentSession";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// If we don't have a session right now then create one
		if (m_sessionId == -1) {
			try {
				USMSMonitorService service = USMSMonitorService.getInstance();
				m_sessionId = service.startSession(m_locale,
						m_pollingInterval);
			} catch (Exception e) {
				if (LOGGER.isLoggable(Level.SEVERE)) {
					LOGGER.logp(Level.SEVERE, CLASSNAME,
							METHODNAME, "getCurrentSession failed", e);
				}
				return -1;
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, m_sessionId);
		}
		return m_sessionId;
	}

	/**
	 * Get notified when an attribute is updated
	 * 
	 * @param attrib
	 *            - the updated attribute that has new data
	 */
	public void attributeUpdated(IMonAttribute attrib) {
		// Updates are only logged, and values are read on demand through getData in
		// getMetricValue. Registering as listener pairs with the deregistration in removeAttrib.
		final String METHODNAME = "attributeUpdated";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, attrib);
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * @return the polling interval in milliseconds.
	 */
	public long getPollingInterval() {
		return m_pollingInterval;
	}

	/**
	 * Set the polling interval.
	 * 
	 * @param pollingInterval
	 */
	public void setPollingInterval(long pollingInterval) {
		final String METHODNAME = "setPollingInterval";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					pollingInterval);
		}
		// Dropping the id makes the next start open a session with the new interval. Sessions used
		// by stored attributes stay open until their last attribute is removed.
		m_sessionId = -1;
		m_pollingInterval = pollingInterval;

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * @return the locale set for the service
	 */
	public Locale getLocale() {
		return m_locale;
	}

	/**
	 * Set the locale for use by the service
	 * 
	 * @param locale
	 */
	public void setLocale(Locale locale) {
		final String METHODNAME = "setLocale";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, locale);
		}

		// Only a changed locale drops the session id. Setting an equal locale keeps the current
		// session.
		if (!m_locale.equals(locale)) {
			m_sessionId = -1;
		}
		m_locale = locale;

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, locale);
		}
	}

	/*
	 * Maps the OSType property of the given element to one of the OS_TYPE
	 * constants defined above.
	 */
	private static int determineOS(IManageableElement me) {

		final String METHODNAME = "determineOS";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, me);
		}

		Property osTypeProp = null;

		// A missing OSType property, or one whose value is not an Integer, gives OS_TYPE_UNKNOWN.
		osTypeProp = me.getProperty("OSType", null);

		if (osTypeProp == null) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME,
						"OSType property was not available for: "
								+ me.getObjectID());
			}
			return OS_TYPE_UNKNOWN;
		}

		Object valueObject = osTypeProp.getValueObject();
		if (valueObject instanceof Integer) {
			int osTypeValue = (Integer) valueObject;
			switch (osTypeValue) {
			// default shares this group, so any value not listed in the later cases, negatives
			// included, maps to OS_TYPE_UNKNOWN.
			default:
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 10:
			case 14:
			case 21:
			case 22:
			case 24:
			case 25:
			case 26:
			case 28:
			case 29:
			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
			case 37:
			case 38:
			case 39:
			case 40:
			case 41:
			case 42:
			case 43:
			case 44:
			case 45:
			case 46:
			case 47:
			case 48:
			case 49:
			case 50:
			case 51:
			case 52:
			case 53:
			case 54:
			case 55:
			case 56:
			case 57:
			case 59:
			case 60:
			case 61:
			case 62:
			case 64:
			case 65:
			case 66:
			case 70:
			case 71:
			case 72:
			case 75:
			case 77:
			case 78:
			case 79:
			case 80:
				if (LOGGER.isLoggable(Level.FINER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME,
							OS_TYPE_UNKNOWN);
				}
				return OS_TYPE_UNKNOWN;

			case 9:
			case 27:
				if (LOGGER.isLoggable(Level.FINER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME, OS_TYPE_AIX);
				}
				return OS_TYPE_AIX;

			case 11:
				if (LOGGER.isLoggable(Level.FINER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME,
							OS_TYPE_OS400);
				}
				return OS_TYPE_OS400;

			case 23:
			case 36: {
				// Values 23 and 36 are split by the Architecture property. IA64 or an unknown
				// architecture gives plain OS_TYPE_LINUX.
				int archType = determineArchitecture(me);
				if (archType == ARCH_TYPE_PPC) {
					if (LOGGER.isLoggable(Level.FINER)) {
						LOGGER.exiting(CLASSNAME, METHODNAME,
								OS_TYPE_LINUX_PPC);
					}
					return OS_TYPE_LINUX_PPC;
				}
				if (archType == ARCH_TYPE_X86) {
					if (LOGGER.isLoggable(Level.FINER)) {
						LOGGER.exiting(CLASSNAME, METHODNAME,
								OS_TYPE_LINUX_X86);
					}
					return OS_TYPE_LINUX_X86;
				}
				if (archType == ARCH_TYPE_S390) {
					if (LOGGER.isLoggable(Level.FINER)) {
						LOGGER.exiting(CLASSNAME, METHODNAME,
								OS_TYPE_LINUX_S390);
					}
					return OS_TYPE_LINUX_S390;
				}
				if (LOGGER.isLoggable(Level.FINER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME,
							OS_TYPE_LINUX);
				}
				return OS_TYPE_LINUX;
			}

			case 68:
				if (LOGGER.isLoggable(Level.FINER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME, OS_TYPE_ZOS);
				}
				return OS_TYPE_ZOS;

			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
			case 58:
			case 63:
			case 67:
			case 69:
			case 73:
			case 76:
				if (LOGGER.isLoggable(Level.FINER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME,
							OS_TYPE_WINDOWS);
				}
				return OS_TYPE_WINDOWS;

			case 20: {
				// Value 20 depends on OSTypeString. A name starting with OS_NAME_RHEV or equal to
				// OS_NAME_XHYP gives OS_TYPE_LINUX_XHYP, and any other name, or no name, gives
				// OS_TYPE_UNKNOWN.
				String osname = determineOSName(me);
				if (osname == null) {
					if (LOGGER.isLoggable(Level.FINER)) {
						LOGGER.exiting(CLASSNAME, METHODNAME,
								OS_TYPE_UNKNOWN);
					}
					return OS_TYPE_UNKNOWN;
				}
				if (osname.startsWith(OS_NAME_RHEV)) {
					if (LOGGER.isLoggable(Level.FINER)) {
						LOGGER.exiting(CLASSNAME, METHODNAME,
								OS_TYPE_LINUX_XHYP);
					}
					return OS_TYPE_LINUX_XHYP;
				}
				if (OS_NAME_XHYP.equals(osname)) {
					if (LOGGER.isLoggable(Level.FINER)) {
						LOGGER.exiting(CLASSNAME, METHODNAME,
								OS_TYPE_LINUX_XHYP);
					}
					return OS_TYPE_LINUX_XHYP;
				}

				if (LOGGER.isLoggable(Level.FINER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME,
							OS_TYPE_UNKNOWN);
				}
				return OS_TYPE_UNKNOWN;
			}
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, OS_TYPE_UNKNOWN);
		}
		return OS_TYPE_UNKNOWN;
	}

	/**
	 * Determines the architecture for the given component. This method
	 * retrieves the Architecture property and maps the value to one of the
	 * supported architecture types (0=unknown, 1=IA64, 2=PowerPC, 3=S390,
	 * 4=X86). The defined constants above indicate the return value.
	 * 
	 * @param me
	 *            The manageable element to process
	 * @return The mapped architecture value.
	 */
	private static int determineArchitecture(IManageableElement me) {
		final String METHODNAME = "determineArchitecture";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, me);
		}

		Property archProp = null;

		archProp = me.getProperty("Architecture", null);

		if (archProp == null) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME,
						"ARCH_TYPE_UNKNOWN");
			}
			return ARCH_TYPE_UNKNOWN;
		}

		// Matches are exact and case-sensitive. "x86_64" is X86, but "X86" falls through to
		// unknown, as does a value that is not a String.
		Object valueObject = archProp.getValueObject();
		if (valueObject instanceof String) {
			String arch = (String) valueObject;
			if ("IA64".equals(arch)) {
				if (LOGGER.isLoggable(Level.FINER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME,
							"ARCH_TYPE_IA64");
				}
				return ARCH_TYPE_IA64;
			}

			if ("ppc32".equals(arch) || "ppc64".equals(arch)) {
				if (LOGGER.isLoggable(Level.FINER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME,
							"ARCH_TYPE_PPC");
				}
				return ARCH_TYPE_PPC;
			}

			if ("s390".equals(arch)) {
				if (LOGGER.isLoggable(Level.FINER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME,
							"ARCH_TYPE_S390");
				}
				return ARCH_TYPE_S390;
			}

			if ("x86".equals(arch) || "x86_64".equals(arch)) {
				if (LOGGER.isLoggable(Level.FINER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME,
							"ARCH_TYPE_X86");
				}
				return ARCH_TYPE_X86;
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "ARCH_TYPE_UNKNOWN");
		}
		return ARCH_TYPE_UNKNOWN;
	}

	/**
	 * Determines the OS name for the given component. This method retrieves the
	 * OSTypeString property of the element.
	 * 
	 * @param me
	 *            The manageable element to process
	 * @return The OS name, or null if it is not available.
	 */
	private static String determineOSName(IManageableElement me) {
		final String METHODNAME = "determineOSName";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, me);
		}

		Property osNameProp = null;

		osNameProp = me.getProperty("OSTypeString",
				null);

		if (osNameProp == null) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.exiting(
						CLASSNAME,
						METHODNAME,
						("OS_TYPESTRING property was not available for: " + me
								.getObjectID()));
			}
			return null;
		}

		// A value that is not a String is treated like a missing property and gives null.
		Object valueObject = osNameProp.getValueObject();
		if (valueObject instanceof String) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME,
						valueObject);
			}
			return (String) valueObject;
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, null);
		}
		return null;

	}

}
