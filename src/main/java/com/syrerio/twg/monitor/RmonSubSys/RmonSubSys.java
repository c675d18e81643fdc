package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;
import com.ibm.usmi.services.relationship.IRelationship;
import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.NoSuchKeyException;
import com.syrerio.twg.libs.ProgramErrorException;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.container.RefreshingValue;
import com.syrerio.twg.libs.container.Value;
import com.syrerio.twg.libs.container.ValueRefresher;
import com.syrerio.twg.monitor.TWGMonAttributeDataSink;
import com.syrerio.twg.monitor.TWGMonAttributeMetaDataSink;
import com.syrerio.twg.monitor.TWGMonAttributeNodeList;
import com.syrerio.twg.monitor.TWGMonAttributePath;
import com.syrerio.twg.monitor.TWGMonCurrentData;
import com.syrerio.twg.monitor.TWGMonEnumStrings;
import com.syrerio.twg.monitor.TWGMonIndepCmd;
import com.syrerio.twg.monitor.TWGMonMOAddressInfoProvider;
import com.syrerio.twg.monitor.TWGMonMOAttributeInfoProvider;
import com.syrerio.twg.monitor.TWGMonMOStateInfoProvider;
import com.syrerio.twg.monitor.TWGMonMetaData;
import com.syrerio.twg.monitor.TWGMonRecordedData;
import com.syrerio.twg.monitor.TWGMonRecordingDataSink;
import com.syrerio.twg.monitor.TWGMonSubSys;
import com.syrerio.twg.monitor.TWGMonSubSysCapabilities;
import com.syrerio.twg.monitor.TWGMonSubSysInitException;
import com.syrerio.twg.monitor.TWGMonThreshold;
import com.syrerio.twg.monitor.TWGMonThresholdEventSink;
import com.syrerio.twg.monitor.TWGMonThresholdId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * This is the major class for the subsystem, and includes all methods used in
 * the TWGMonSubSys class which this class extends. It is complicated by the use
 * of multiple classes. For threads and other objects that require a function
 * call to cleanup, the RmonSubSys has an object of each supporting
 * thread/object and calls the objects to do the cleanup when the subsystem
 * shutdown is called.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class RmonSubSys extends TWGMonSubSys implements SnmpAdapterConstants,
		RmonConstants, ServiceTrackerCustomizer
{
	// constants used to find the properties files for nodes
	private static final String PROPERTIES_EXTENSION = ".prop";

	/**
	 * getThresholdTemplateFilename compares path level 0 against this value.
	 */
	private static final String MIB_REGISTRATION_TREE = "1.3.6.1.2.1";
	// constants for creating the queue for GetChild threads
	private static final int GET_CHILD_THREADS = 1;

	// instance variables
	private SnmpAdapter iSnmp;

	/**
	 * One table holds every kind of entry. The same handle differs only by the type code set
	 * through Handle.setType or Handle.make.
	 */
	private HandleTableForward iHt;

	private StatsTable iSt;

	private GetStats iGetStats;

	private ServiceNode helperServiceNode = null;

	// the ManageableElement services are used to see if the
	// device implements SNMP.
	private BundleContext bundleContext = CoreKernelBundleActivator
			.getBundleContext();

	/**
	 * Set by addingService and reset to null by removedService. It is null until the service
	 * registers.
	 */
	private IManageableElementService meService;

	private ServiceTracker meTracker;

	private IManageableEndpointService mepService;

	private ServiceTracker mepTracker;

	// access type to find by in MEs
	private static final String SNMP_ACCESS_TYPE_VALUE = "SNMP";

	private static final String ACCESSED_VIA = "accessedVia";

	private static final String ACCESS_TYPE_PROP = "AccessType";

	private static final String RSAP = "RemoteServiceAccessPoint";

	// resource file access extraction
	private static final String ROOT_QUALIFIER_BUNDLE_NAME = "com.syrerio.twg.monitor.RmonSubSys.RmonSubSysNls";
	/**
	 * The same string as MIB_REGISTRATION_TREE, used as the key for the display name in the NLS
	 * bundle.
	 */
	private static final String ROOT_QUALIFIER_KEY = "1.3.6.1.2.1"; 

	public RmonSubSys(
			TWGMonThresholdEventSink mainEventSink,
			TWGMonMOAddressInfoProvider mainAddressSource,
			TWGMonMOStateInfoProvider mainStateSource,
			TWGMonMOAttributeInfoProvider mainAttributeSource)
	{
		// use super class to maintain access
		super(mainEventSink, mainAddressSource, mainStateSource,
				mainAttributeSource);
		RasAdapter ra = RasAdapter.entry(this, "constructor",
				"initialization");
		// The trackers open in the constructor with this class as customizer, so the service
		// fields can be set before startup runs.
		meTracker = new ServiceTracker(bundleContext,
				IManageableElementService.SERVICE_NAME, this);
		meTracker.open();
		mepTracker = new ServiceTracker(bundleContext,
				IManageableEndpointService.SERVICE_NAME, this);
		mepTracker.open();
		ra.exit();
	}

	/**
	 * Method called when a service add occurs for registered services. Sets the
	 * appropriate instance of the manageable element service.
	 * 
	 * @param servRef
	 *            reference object for the added service
	 * @return In this case, the possible instances of the service. There could
	 *         be two, the ManageableElement service and the ManageableEndpoint
	 *         service.
	 */
	public Object addingService(ServiceReference servRef)
	{
		RasAdapter ra = RasAdapter
				.entry(this, "addingService", " servRef = " + servRef);
		Object service = bundleContext.getService(servRef);
		if (service instanceof IManageableElementService)
		{
			ra.debugH(IManageableElementService.class.getName());
			meService = (IManageableElementService) service;
			ra.exit();
			return meService;
		}
		else if (service instanceof IManageableEndpointService)
		{
			ra.debugH(IManageableEndpointService.class.getName());
			mepService = (IManageableEndpointService) service;
			ra.exit();
			return mepService;
		}
		ra.exit();
		// Returning null tells the ServiceTracker not to track this reference, so removedService
		// is not called for it.
		return null;
	}

	/**
	 * Called if a service is modified.
	 * 
	 * @param servRef
	 *            ServiceReference for the service
	 * @param service
	 *            Actual instance of the service
	 */
	public void modifiedService(ServiceReference servRef, Object service)
	{
	}

	/**
	 * Called by the system when the service is removed.
	 * 
	 * @param servRef
	 *            ServiceReference for the service
	 * @param service
	 *            Actual instance of the service
	 */
	public void removedService(ServiceReference servRef, Object service)
	{
		RasAdapter ra = RasAdapter.entry(this, "removedService", " servRef = "
				+ servRef);
		// The two checks are independent, so an object implementing both interfaces clears both
		// fields.
		if (service instanceof IManageableElementService)
		{
			ra.debugH(IManageableElementService.class.getName());
			meService = null;
		}
		if (service instanceof IManageableEndpointService)
		{
			ra.debugH(IManageableEndpointService.class.getName());
			mepService = null;
		}

		// return the service once we are finished
		bundleContext.ungetService(servRef);
		ra.exit();

	}

	/**
	 * Initialize all the support classes and objects used by this subsystem.
	 * 
	 * @param helperServiceNode
	 *            the help command as defined by the service
	 * @exception TWGMonSubSysInitException
	 *                thrown if you cannot load the subsystem
	 */
	public void startup(ServiceNode helperServiceNode)
			throws TWGMonSubSysInitException
	{
		RasAdapter ra = RasAdapter
				.entry(this, "startup", "initialize the RMON subsystem");
		// Stored before the objects are created, so it stays set even when startup throws.
		this.helperServiceNode = helperServiceNode;
		// create the objects
		try
		{
			// The stats table is built before HandleTableForward and GetStats because both share
			// it. If SnmpAdapter throws, none of these four fields is assigned.
			iSnmp = new SnmpAdapter(addressServer);
			iSt = new StatsTable(addressServer);
			iHt = new HandleTableForward(addressServer, iSt);
			iGetStats = new GetStats(iSt);
		}
		catch (SnmpAdapterException e)
		{
			String reason = "Unable to start RMON subsystem " + e;
			ra.debug(reason);
			throw new TWGMonSubSysInitException(reason);
		}
		ra.exit();
	}

	/**
	 * Cleanup all the objects that are not garbage collected: the GetStats
	 * object and the SNMP stack.
	 */
	public void shutdown()
	{
		RasAdapter ra = RasAdapter.entry(this, "shutdown",
				"shutting down the object");
		meTracker.close();
		mepTracker.close();
		// Relies on startup having completed, since iGetStats and iSnmp are only assigned there.
		iGetStats.terminate();
		iSnmp.closeStack();
		ra.exit();
	}

	/**
	 * Reports to PEAK what our capabilities are. In our case, we support
	 * refresh at the launch of our application.
	 * 
	 * @param abilities
	 *            the changes to their report we need to have.
	 */
	public void reportCapabilities(TWGMonSubSysCapabilities abilities)
	{
		abilities.refreshAtServerLaunch = true;
	}

	/**
	 * Requested by PEAK to identify our root. May have no duplicates.
	 * 
	 * @param testRoot
	 *            root that we are validating
	 * @return true is ours; false is not ours
	 */
	public boolean isRoot(String testRoot)
	{
		// testRoot must not be null, and the match is exact and case-sensitive.
		return testRoot.equals(RmonProperties.getRoot());
	}

	/**
	 * Method used to determine if there is a node for the managed object
	 * passed. If this method returns non-null, it is considered this type of
	 * managed object will be handled here. This method uses the SNMP adapter
	 * to determine if the device can be set for the object.
	 * 
	 * @param mnid
	 *            id that we are testing to see if it can be handled by our
	 *            subsystem
	 * @return our root if we support this type; otherwise, null
	 */
	public TWGMonAttributePath getRootForManagedObject(long mnid)
	{
		// Only a setDevice return code of 0 claims the object for this subsystem. Any other value
		// yields null.
		return iSnmp.setDevice(mnid) == 0 ? RmonUtil.stringToPath(RmonProperties
				.getRoot())
				: null;
	}

	/**
	 * This method is requested for a list of nodes with a path info that is a
	 * subset of the path sent to us. We return a node list from this subroot.
	 * 
	 * 
	 * @param mnids
	 *            list of valid managed object model notable ids
	 * @param pathinfo
	 *            the requested path info that represents a subset of the full
	 *            path handled by this subsystem
	 * @param locale
	 *            the requested locale
	 * @return a node list of next level under the root
	 */
	public TWGMonAttributeNodeList getAttributeNodeList(long[] mnids,
			TWGMonAttributePath pathinfo, java.util.Locale locale)
	{
		RasAdapter ra = RasAdapter.entry(this, "getAttributeNodeList",
				"get list of nodes in hierarchy");
		TWGMonAttributeNodeList aNodeList = new TWGMonAttributeNodeList(locale);
		List<Long> moidsWithSNMP = new ArrayList<Long>();

		// find out which of the mnids are able to have RMON data
		if (meService != null) // if reference point for service is valid
		{
			/*
			 * An ME may list its communication protocols in a property
			 * named "Protocols".
			 */
			List<Long> moidList = new ArrayList<Long>();
			// getByID takes a List, so the primitive ids are boxed into one.
			for (long mnid : mnids)
			{
				moidList.add(mnid);
			}
			List<IManageableElement> meList = meService.getByID(moidList);
			for (IManageableElement me : meList)
			{
				// Protocols are read with the English locale and matched case-sensitively.
				// AccessType below is read with the default locale and matched case-insensitively.
				Property sapProperty = me.getProperty("Protocols", Locale.ENGLISH);
				if (sapProperty != null) // if the ME has a "Protocols" property
				{
					String[] saps = (String[]) sapProperty
							.getValueObject();
					if (ra.isReg())
					{
						ra.debug("mep = " + me + " ");
						ra.debug("has protocols listed as "
								+ Arrays.toString(saps));
					}
					if (saps != null) // if there are any protocols listed
					{
						for (String sap_proto : saps)
						{
							// if SNMP is one of the protocols
							if (sap_proto.equals(SNMP_ACCESS_TYPE_VALUE)) 
							{
								moidsWithSNMP.add(me.getObjectID());
								// The break adds an element at most once, even if "SNMP" appears
								// more than once in its protocols.
								break;	// leave the loop
							}
						}
					}
				}
				else   // if ME does not have "Protocols" property
				{
					// The relationship path is tried only when there is no Protocols property. An
					// ME that lists protocols without SNMP is not checked through its RSAPs, and a
					// non-endpoint ME without the property is skipped.
					if (me instanceof IManageableEndpoint)
					{
						IManageableEndpoint mep = (IManageableEndpoint) me;
						// create a List containing "accessedVia" String for
						// relation name
						List<String> relNames = new ArrayList<String>();
						relNames.add(ACCESSED_VIA);
						// get relationships that fit the relationship names
						// specified
						List<IRelationship> relationships = mep
								.getRelationships(relNames);
						// A null or empty relationship list leaves this endpoint out.
						if (relationships != null && relationships.size() > 0)
						{
							// for each relationship...
							Iterator<IRelationship> i = relationships.iterator();
							while (i.hasNext())
							{ // check to see relationship is the right type
								IRelationship rel = i.next();
								if (rel.getTargetType().equals(RSAP))
								{ // get the RemoteServiceAccessPoint (RSAP)
									// from relationship
									IManageableElement rsapElement = rel.getTarget();
									// make sure the rsapEle is not null and
									// determine the AccessType property of RSAP
									if (rsapElement != null)
									{ // get the AccessType property for the
										// rsap
										Property prop = rsapElement.getProperty(ACCESS_TYPE_PROP, Locale
												.getDefault());
										// check to see if the AccessType
										// property is not null, then
										// determine whether AccessType is SNMP
										// (case-insensitive)
										if ((prop != null)
												&& (prop.getValue().equalsIgnoreCase(SNMP_ACCESS_TYPE_VALUE)))
										{
											ra.debug(""+mep.getObjectID()+" has snmp RSAP ");
											moidsWithSNMP.add(mep.getObjectID());
											// One SNMP access point is enough; the break keeps the
											// endpoint from being added twice.
											break;	// leave the loop
										}
									}
								}
							}// end while loop (relationships)
						} // end outer if
					} // end check for MEP
				}
			}
		} // end reference assertion
		else
		{
			// Without the service, no object qualifies and an empty node list is returned.
			ra.error("Had FindNodes request before the ME Service was registered");
		}

		// With no SNMP-capable objects the node list is returned empty, not null.
		if (moidsWithSNMP.size() > 0)
		{
			// only at the root level or for paths under our root
			if (pathinfo.getPathLevels() == 0
					|| getRoot().equals(pathinfo.getPathAtLevel(0)))
			{
				if (ra.isReg())
				{
					ra.debug(" checking node information for moids = "
							+ moidsWithSNMP);
				}
				// convert the path to a string
				String path = RmonUtil.pathToString(pathinfo);
				// create a queue so the processing time for the task
				// can be minimized
				QueueBatch aGetChildQueue = new QueueBatch(
						"MIB path discovery", GET_CHILD_THREADS, true, 60000);
				// Each object gets its own SnmpAdapter with the caller's locale, so the queued
				// element keeps the device state set for it. The shared iSnmp is not used here.
				for (int i = 0; i < moidsWithSNMP.size(); i++)
				{
					try
					{
						SnmpAdapter anSnmp = new SnmpAdapter(
								addressServer, locale);
						// since we know we have to get the counter list for
						// node, we might as well set
						// the lookup variables
						anSnmp.setDevice(moidsWithSNMP.get(i));
						// set the lookup variables for the child nodes
						int rcSetDevice = anSnmp.setDevice(moidsWithSNMP
								.get(i));
						// A non-zero return only logs; that object contributes no nodes.
						if (0 != rcSetDevice)
						{
							if (ra.isReg())
							{
								ra
										.debug(" return code for setDevice for moidsWithSNMP.get( "
												+ i
												+ ")="
												+ moidsWithSNMP.get(i)
												+ " is " + rcSetDevice);
							}
						}
						else
						{
							// All queued elements write into the same aNodeList.
							aGetChildQueue.enqueue(new GetChildQElement(
									aNodeList, moidsWithSNMP.get(i), anSnmp, path));
						}
					}
					catch (SnmpAdapterException e)
					{
						if (ra.isReg())
						{
							ra.debug("SnmpAdapter cannot use server: "
									+ addressServer);
						}
						// The assumption is the user does not want an invalid
						// entry to be
						// created. Next call, we will create a connection for
						// them.
						if (ra.isHigh())
						{
							// A failure for one object is logged and does not stop the others.
							ra.error("SnmpAdapterException", e);
						}
					}
				}
				// we must wait for the queue to be complete. if we return
				// before we are finished, we get a partial list
				aGetChildQueue.waitForIdle();
			}
		}
		if (ra.isReg())
		{
			ra.debug("nodelist = " + aNodeList);
		}
		ra.exit();
		return aNodeList;
	}

	/**
	 * This method is one half of the GUI interaction to support enumerated
	 * attribute selection.
	 * 
	 * 
	 * @param pathInfo
	 *            path for the attribute we wish to enumerate
	 * @param requestedLocale
	 *            the requested locale
	 * @return TWGMonEnumStrings queue
	 */
	public TWGMonEnumStrings getEnumStringsByLocale(
			TWGMonAttributePath pathInfo, java.util.Locale requestedLocale)
	{
		// not enumerated so we return null
		return null;
	}

	/**
	 * This method is one half of the GUI interaction to support enumerated
	 * attribute selection. This method is used to determine the filename to use
	 * to load the strings.
	 * 
	 * 
	 * @param pathInfo
	 *            path for the attribute we wish to enumerate
	 * @return filename for enumeration
	 */
	public String getEnumBundle(TWGMonAttributePath pathInfo)
	{
		// not enumerated so we return null
		return null;
	}

	/**
	 * This method is one half of the GUI interaction to support threshold
	 * default creation. This method is used to determine the filename to use to
	 * load the thresholds. It returns null for paths outside the MIB
	 * registration tree.
	 * 
	 * 
	 * @param pathInfo
	 *            path for the attribute we wish to determine if we have default
	 *            thresholds
	 * @return filename for thresholds
	 */
	public String getThresholdTemplateFilename(TWGMonAttributePath pathInfo)
	{
		RasAdapter ra = RasAdapter.entry(this, "getThresholdTemplateFilename",
				"see if we have a threshold template");
		// the filename for a properties file for the path
		String filename = null;
		// The level count is checked before getPathAtLevel(0), so a root path with no levels gives
		// null. For example, a path whose levels are "1.3.6.1.2.1" and "2" gives "2.prop", and a
		// one-level path "1.3.6.1.2.1" gives "1.3.6.1.2.1.prop".
		if (pathInfo.getPathLevels() > 0
				&& pathInfo.getPathAtLevel(0).equals(MIB_REGISTRATION_TREE))
		{
			// assume that the filename we want is for the last part of the path
			filename = (pathInfo.getPathAtLevel(pathInfo.getPathLevels() - 1));
			filename += PROPERTIES_EXTENSION;
		}
		// else for root node, filename is null - no properties file will be
		// returned
		ra.exit();
		return filename;
	}

	/**
	 * Creates a handle to the SNMP system, node, and field. This public method
	 * is callable by other subsystems (portions of PEAK). We validate the
	 * passed data in a push model so other subsystems do not need to manage a
	 * model of ours (failure if needed is on our head not theirs).
	 * 
	 * @param pathinfo
	 *            the path identification
	 * @param mnids
	 *            the devices for the process; only those that represent
	 *            successful variables are accepted
	 * @param handles
	 *            a pass by reference return of all handles associated to the
	 *            device managed object. This is a one-for-one relationship.
	 * @param resultArray
	 *            a pass by reference return for the error return codes. This is
	 *            a one-for-one relationship to mnid and handle arrays.
	 * @return 0 for success, anything else is a problem
	 */
	public int acquireHandle(TWGMonAttributePath pathinfo, long[] mnids,
			String[] handles, int[] resultArray)
	{
		RasAdapter ra = RasAdapter.entry(this, "acquireHandle",
				"assign a path/system handle for each valid system");
		// handles and resultArray are filled in place and must be at least mnids.length long. The
		// method returns 0 whatever the per-handle results.
		for (int i = 0; i < mnids.length; i++)
		{
			handles[i] = Handle.make(mnids[i], pathinfo);
			resultArray[i] = RmonUtil.xlateSsa(iHt.add(handles[i], true)
					.getRc());
		}
		ra.exit();
		return 0;
	}

	/**
	 * Removes the handle from the internal retrieval table. This public method
	 * is callable by other subsystems (portions of PEAK).
	 * 
	 * @param handles
	 *            all handles that need to be removed; invalid handles or a
	 *            handle in which all uses were not through acquireHandle() are
	 *            considered successful
	 * @param results
	 *            the error return codes
	 * @return 0 for success, anything else is a problem
	 */
	public int releaseHandle(String[] handles, int[] results)
	{
		RasAdapter ra = RasAdapter
				.entry(this, "releaseHandle",
						"remove access handle and return success");
		// if the handle does not exist, we implicitly accept like success; no
		// handle has no way to be created
		// remove them all as quickly as possible
		int[] rcs = iHt.delete(handles);
		System.arraycopy(rcs, 0, results, 0, rcs.length);
		ra.exit();
		return 0;
	}

	/**
	 * Starts monitoring of a particular data point. We do this by add the point
	 * to the internal monitoring table. This public method is callable by other
	 * subsystems (portions of PEAK).
	 * 
	 * @param handleArray
	 *            the requested handles to be processed
	 * @param resultArray
	 *            a pass by reference return for the error return codes. This is
	 *            a one-for-one relationship to handle array. handle array
	 * @return 0 for success, anything else is a problem; fails only when a
	 *         section wide condition is encountered
	 */
	public int startMonitor(String[] handleArray, int[] resultArray)
	{
		RasAdapter ra = RasAdapter.entry(this, "startMonitoring",
				"starts monitoring");
		// Each handle is handled on its own: an exception only sets that index's code, and the
		// loop goes on to the rest.
		for (int i = 0; i < handleArray.length; i++)
		{
			int rc;
			try
			{
				// canonicalize this handle
				String handle = Handle.setType(handleArray[i], 1020);
				// add the handle to our monitor system - we must add the
				// handle before the set for the stats class will operate
				rc = iHt.add(handle);
				// load the stats object
				Stat aStat = getStat(handle, 1020);
				// add the handle to our monitor system with the value
				iHt.set(handle, new RefreshingValue());
				((Stat) ((RefreshingValue) iHt.get(handle).getValue()).getValue())
						.sync(aStat);
				if (ra.isHigh())
				{
					ra.debugH("i=" + i + " rc=" + rc);
				}
			}
			catch (ProgramErrorException e)
			{
				// These are raw codes. xlateSs maps them before they reach resultArray.
				rc = 1010;
			}
			catch (NoSuchKeyException e)
			{
				// we should never see this
				rc = 1012;
			}
			resultArray[i] = RmonUtil.xlateSs(rc);
		}
		ra.exit();
		return 0;
	}

	/**
	 * Remove a specific monitor from our table. This public method is callable
	 * by other subsystems (portions of PEAK). We remove the monitor from the
	 * list.
	 * 
	 * @param handleArray
	 *            the requested handles to be processed
	 * @param resultArray
	 *            the error return codes. Unknown handles are considered
	 *            success.
	 * @return 0 for success, anything else is a problem; fails only when a
	 *         section wide condition is encountered
	 */
	public int stopMonitor(String[] handleArray, int[] resultArray)
	{
		RasAdapter ra = RasAdapter.entry(this, "stopMonitoring",
				"stops monitoring if no longer used");
		// remove all keys as fast as possible
		String[] handles = Handle.setType(handleArray, 1020);
		int[] rcs = RmonUtil.xlateSs(iHt.delete(handles));
		System.arraycopy(rcs, 0, resultArray, 0, rcs.length);
		ra.exit();
		return 0;
	}

	/**
	 * Called on successful completion or when the recording lock is unlocked.
	 * We use this call to set up the appropriate table and signal to start
	 * recording data. We return to PEAK the time we started recording data. This
	 * public method is callable by other subsystems (portions of PEAK).
	 * 
	 * @param handleArray
	 *            the requested handle to be processed
	 * @param startTimeArray
	 *            the time to be returned from this request
	 * @param resultArray
	 *            a pass by reference return for the error return codes. This is
	 *            a one-for-one relationship to the handle array. handle array
	 * @return 0 for success, anything else is a problem; fails only when a
	 *         section wide condition is encountered.
	 */
	public int startRecording(String[] handleArray, long[] startTimeArray,
			int[] resultArray)
	{
		RasAdapter ra = RasAdapter.entry(this, "startRecording",
				"starts accumulating data", true);
		// One timestamp is taken for the whole call, so every entry of startTimeArray gets the
		// same value. The loop runs over startTimeArray, so handleArray and resultArray must be at
		// least that long.
		long now = GpUtil.now();
		for (int i = 0; i < startTimeArray.length; i++)
		{
			startTimeArray[i] = now;
			int rc;
			// Uses the same add, getStat, set, sync order as startMonitor, but the value is a
			// StatsRecorder sized by getSamples(). getMetaData reports that same sample count.
			try
			{
				// canonicalize this handle
				String handle = Handle.setType(handleArray[i], 1021);
				// add the handle to our monitor system - we must add the
				// handle before the set for the stats class will operate
				rc = iHt.add(handle);
				// load the stats object
				Stat aStat = getStat(handle, 1021);
				// add the handle to our monitor system with the value
				iHt.set(handle, new StatsRecorder(RmonProperties.getSamples()));
				((Stat) ((StatsRecorder) iHt.get(handle).getValue()).getValue())
						.sync(aStat);
			}
			catch (ProgramErrorException e)
			{
				rc = 1010;
			}
			catch (NoSuchKeyException e)
			{
				// we should never see this
				rc = 1012;
			}
			resultArray[i] = RmonUtil.xlateSs(rc);
		}
		ra.exit();
		return 0;
	}

	/**
	 * Methods called to get the recorded data. We take the small (compressed)
	 * data store and return full data records starting with the time specified
	 * and continuing to the last time recorded. This public method is callable
	 * by other subsystems (portions of PEAK).
	 * 
	 * @param handleArray
	 *            the requested handle to be processed
	 * @param attributes
	 *            the recorded data to be returned
	 * @param startTimes
	 *            the time to start returning data from, per handle
	 * @return 0 for success, anything else is a problem; fails only when a
	 *         section wide condition is encountered.
	 */
	public int getRecordedData(String[] handleArray,
			TWGMonRecordingDataSink[] attributes, long[] startTimes)
	{
		RasAdapter ra = RasAdapter.entry(this, "getRecordedData",
				"gets recorded data", true);
		Stat aStat = null;
		String handle = null;
		// map the handles to recorded type
		String[] handles = Handle.setType(handleArray, 1021);
		// get the values
		HandleTable.Result[] results = iHt.get(handles);
		if (ra.isHigh())
		{
			ra.debugH("handle table=" + iHt);
		}
		// results is indexed the same way as handleArray, startTimes and attributes. Each must
		// have at least results.length entries.
		for (int i = 0; i < results.length; i++)
		{
			// get the return code from the get
			int rc = results[i].getRc();
			// create the recording structure object for return
			TWGMonRecordedData aRd = new TWGMonRecordedData(
					RmonUtil.xlateSsr(rc), GpUtil.now());
			// now we need to parse all of the data
			try
			{
				// If this throws, handle keeps the previous index's value, but rc is no longer 0,
				// so it is not used below.
				handle = Handle.setType(handleArray[i], 1021);
			}
			catch (ProgramErrorException e)
			{
				rc = 1010;
			}
			// if we have no data to return, we already have our error code so
			// we have no more processing to do
			if (rc == 0)
			{
				OidNames.getMode(Handle.getGoodPath(handle));
				// this better be a stat recording in this case
				StatsRecorder aSr = (StatsRecorder) results[i].getValue();
				Object[] aObjs = aSr.get();
				// find the first entry at or after the requested start time
				int startIndex = StatsRecorder.findStartIndex(aObjs,
						startTimes[i]);
				// only add the next few times if we have data
				if (startIndex != -1)
				{
					// we must go in order cause we cannot go backwards
					for (int j = startIndex; j < aObjs.length; j++)
					{
						// Every recorder entry from findStartIndex onward is expected to be a
						// MinStat. The entries are added in stored order.
						StatsRecorder.MinStat aMinStat = (StatsRecorder.MinStat) aObjs[j];
						// convert the data to TWGMonCurrentData
						aRd
								.addPoint(((MibStat) ((Stat) aSr.getValue())
										.getStat()).extractCd(aMinStat
										.getTimeStamp(), aMinStat.getValue()));
					}
				}
			}
			// Set again because rc may have changed to 1010 after aRd was built with the earlier
			// code.
			aRd.setRC(RmonUtil.xlateSsr(rc));
			// return the structure for this entry
			attributes[i].updateRecordedData(aRd);
		}
		ra.exit();
		return 0;
	}

	/**
	 * Stops recording data on the requested field. The data is lost, if not
	 * copied yet. This public method is callable by other subsystems (portions
	 * of PEAK).
	 * 
	 * @param handleArray
	 *            the requested handles to be processed
	 * @param results
	 *            the error return codes
	 * @return 0 for success, anything else is a problem; fails only when a
	 *         section wide condition is encountered.
	 */
	public int stopRecording(String[] handleArray, int[] results)
	{
		RasAdapter ra = RasAdapter.entry(this, "stopRecording",
				"stops accumulating and discards data", true);
		// unset all of the handles to remove any references
		String[] handles = Handle.setType(handleArray, 1021);
		int[] rcs = RmonUtil.xlateSs(iHt.delete(handles));
		System.arraycopy(rcs, 0, results, 0, rcs.length);
		ra.exit();
		return 0;
	}

	/**
	 * Method used to request a threshold be watched at a specific system for a
	 * particular field. This public method is callable by other subsystems
	 * (portions of PEAK). Each threshold set is added into its appropriate
	 * table. The size ranges from 1 to n.
	 * 
	 * @param pathinfo
	 *            the requested path to be processed
	 * @param threshInfo
	 *            the requested threshold to be processed
	 * @param mnid
	 *            the requested system to be processed.
	 * @return 0 for success anything else is a problem.
	 */
	public int setThreshold(TWGMonAttributePath pathinfo,
			TWGMonThreshold threshInfo, long mnid)
	{
		ThresholdTable tTable = null;
		RasAdapter ra = RasAdapter.entry(this, "setThreshold",
				"monitor specified thresholds");
		// get the handle (system/path info string)
		String handle = Handle.make(mnid, pathinfo, 1022);
		// now add the base
		int rc = iHt.add(handle);
		// if add was successful or already there
		if (rc == 0)
		{
			// if we found the object...
			HandleTable.Result aResult = iHt.get(handle);
			boolean num;
			// only if we have no errors
			if (aResult.getRc() == 0)
			{
				// An entry that already exists under 1022 is a ThresholdTable, and its numeric
				// kind comes from whether its stat is a NumberStat.
				tTable = (ThresholdTable) aResult.getValue();
				// if the value is a number stat, then it must be numeric
				num = tTable.getValue() instanceof NumberStat;
			}
			else
			{
				// our data was not there so we are good to set up a new one
				iHt.add(handle, true);
				// this has the content
				num = ((SnmpType) iHt.get(handle).getValue()).isNumber();
				// get rid of the old type
				iHt.delete(handle);
				// When there is no usable entry yet, add(handle, true) loads the SnmpType only to
				// learn isNumber(). That entry is deleted before the ThresholdTable is set,
				// because this handle can hold only one value.
				tTable = new ThresholdTable(mnid, eventServer);
				try
				{
					iHt.set(handle, tTable, num);
				}
				catch (NoSuchKeyException e)
				{
					// we do not expect this
					rc = 1012;
				}
				((Stat) (tTable.getValue())).sync(getStat(handle, 1022));
			}
			// do we match the data type (you cannot have a numeric stat value
			// and
			// a longcd trigger on it) (you also cannot have a non-numeric off
			// of a numeric)
			if (threshInfo.getDataType() != (num ? 1 : 2))
			{
				// the table unlike the other may only be good if the types
				// match so we must remove our data
				iHt.remove(handle);
				// A mismatch removes the whole entry for this handle, so thresholds already stored
				// under it are dropped too. The caller must send data type 1 for numeric stats and
				// 2 for the others.
				rc = 1013;
			}
			else
			{
				// The threshold ID is keyed as an Integer so that deleteThresholdID and
				// getThresholdIDs see the same keys.
				tTable.put(new Integer(threshInfo.getThreshID()),
						Threshold.Make(threshInfo));
			}
		}
		if (ra.isReg())
		{
			ra.debug("handle=" + handle + " threshold table=" + iHt
					+ " thresholdID table=" + tTable + " threshold ="
					+ threshInfo + " rc =" + rc);
		}
		ra.exit();
		return RmonUtil.xlateSst(rc);
	}

	/**
	 * Removes a single threshold from a specified system and path. If the last
	 * one, then we remove the whole structure. This public method is callable
	 * by other subsystems (portions of PEAK).
	 * 
	 * @param pathinfo
	 *            path for data item
	 * @param threshID
	 *            the ID we are looking for
	 * @param mnid
	 *            the requested system to be processed
	 * @return 0 for success anything else is a problem
	 */
	public int deleteThresholdID(TWGMonAttributePath pathinfo,
			TWGMonThresholdId threshID, long mnid)
	{
		RasAdapter ra = RasAdapter.entry(this, "deleteThresholds",
				"remove specified thresholds");
		// get the handle from path and mnid
		String handle = Handle.make(mnid, pathinfo, 1022);
		// now see if we have already set the object up yet
		HandleTable.Result aResult = iHt.get(handle);
		int result = aResult.getRc();
		// if good
		if (result == 0)
		{
			// if we have a remove, then we are good
			ThresholdTable tTable = (ThresholdTable) aResult.getValue();
			// A null from remove means the ID was not present, which gives 1012. The empty-table
			// check below still runs.
			if (tTable.remove(new Integer(threshID.getThreshID())) == null)
			{
				// if we could not remove it, then we return bad
				result = 1012;
			}
			// if we are the last (and now remove), then remove the object
			// from the our table
			if (tTable.isEmpty())
			{
				// Removing the last threshold drops the handle entry, so the next setThreshold for
				// this path goes through the branch that builds a new table.
				iHt.remove(handle);
			}
		}
		ra.exit();
		return RmonUtil.xlateSst(result);
	}

	/**
	 * Returns a vector that contains all of the thresholdIDs issued by the
	 * specified system and path. This public method is callable by other
	 * subsystems (portions of PEAK).
	 * 
	 * @param pathinfo
	 *            requested data point
	 * @param mnid
	 *            requested system for data
	 * @param threshIDs
	 *            returned vector
	 * @return always 0
	 */
	public int getThresholdIDs(TWGMonAttributePath pathinfo, long mnid,
			Vector threshIDs)
	{
		RasAdapter ra = RasAdapter.entry(this, "get threshold IDs",
				"get all threshold IDs for a path");
		// now see if we have already set the object up yet
		HandleTable.Result aResult = iHt.get(Handle.make(mnid, pathinfo, 1022));
		int result = aResult.getRc();
		// if good
		if (result == 0)
		{
			ThresholdTable tTable = (ThresholdTable) aResult.getValue();
			// Keys are added as stored. An unknown handle leaves the vector unchanged, and the
			// method still returns 0.
			Enumeration tEnum = tTable.keys();
			// continue getting every key in the list
			while (tEnum.hasMoreElements())
			{
				// add it to the vector
				threshIDs.addElement(tEnum.nextElement());
			}
		}
		ra.exit();
		return 0;
	}

	/**
	 * We do not support default threshold paths.
	 * 
	 * @param mObjectID
	 *            requested for system
	 * @param symPaths
	 *            the paths to be returned
	 * @param guiPaths
	 *            the path names to display in the USI
	 * @return always 1
	 */
	public int getDefaultThresholdPaths(long mObjectID, Vector symPaths,
			Vector guiPaths)
	{
		// nothing is added to the vectors
		return 1;
	}

	/**
	 * Request for all of the monitored data that is considered active. This
	 * public method is callable by other subsystems (portions of PEAK).
	 * 
	 * @param handleArray
	 *            requested data handles
	 * @param attributeArray
	 *            array of returned data for this point passed in by reference
	 * @return always 0
	 */
	public int getAttributeData(String[] handleArray,
			TWGMonAttributeDataSink[] attributeArray)
	{
		Object aCd = null;
		RasAdapter ra = RasAdapter.entryH(this, "getAttributeData",
				"gets monitored data");
		// Type 1020 matches the entries that startMonitor creates, so only monitored handles
		// return data here.
		String[] handles = Handle.setType(handleArray, 1020);
		HandleTable.Result[] result = iHt.get(handles);
		if (ra.isHigh())
		{
			ra.debugH("Monitor table=" + iHt + "\nhandleArray=" + handles
					+ "\nStats table=" + iGetStats.getStatsTable());
		}
		for (int i = 0; i < result.length; i++)
		{
			// default return code
			int rc = result[i].getRc();
			// get the stat
			Stat aStat = rc == 0 ? (Stat) ((Value) result[i].getValue())
					.getValue() : null;
			// get the data
			MibStat aMibStat = rc == 0 ? (MibStat) aStat.getStat() : null;
			// if we have not refreshed then, this is null. if it has been
			// deleted, then this is a problem .. and this is ok
			if (rc == 0 && null == aMibStat)
			{
				// empty data so we return a bad set
				if (ra.isHigh())
				{
					ra.debugH("Empty MibStat for handle: "
							+ handles[i]);
				}
				// A null MibStat turns a found handle into an error, and the caller receives a
				// TWGMonCurrentData built from xlateHtRc(21) instead of data.
				rc = 21;
			}
			else if (null != aMibStat)
			{
				// we convert to the CD
				aCd = aMibStat.extractCd(aStat.getTimeStamp(), aStat
						.getValue());
			}
			// if we have aCd then we are good; otherwise, we are bad
			attributeArray[i].updateCurrentData((TWGMonCurrentData) (rc == 0 ? aCd
					: new TWGMonCurrentData(RmonUtil.xlateHtRc(rc))));
			if (ra.isHigh())
			{
				// When this index failed, aCd can still hold an earlier index's data in this log
				// line.
				ra.debugH(" i=" + i + " rc=" + rc + " current data=" + aCd);
			}
		}
		ra.exitH();
		return 0;
	}

	/**
	 * Request for all of the setup data regardless of whether actively
	 * monitored or recorded. This public method is callable by other subsystems
	 * (portions of PEAK).
	 * 
	 * @param handles
	 *            handles to key
	 * @param paths
	 *            paths to key
	 * @param attributes
	 *            the interface to return data
	 * @return always 0
	 */
	public int getMetaData(String[] handles, TWGMonAttributePath[] paths,
			TWGMonAttributeMetaDataSink[] attributes)
	{
		RasAdapter ra = RasAdapter.entry(this, "getMetaData",
				"gets set-up information");
		// if we are good, we have data in this object
		HandleTable.Result aResult = null;
		for (int i = 0; i < handles.length; i++)
		{
			int rc;
			try
			{
				// aResult is reused across iterations. An exception leaves rc at 1010, so a stale
				// aResult is never read.
				aResult = iHt.get(Handle.setType(handles[i], 1023));
				rc = aResult.getRc();
			}
			catch (ProgramErrorException e)
			{
				rc = 1010;
			}
			TWGMonMetaData aMd;
			if (rc == 0)
			{
				// now we extract the useful info
				SnmpType anSnmpType = (SnmpType) aResult.getValue();
				// this is good information
				aMd = new TWGMonMetaData(RmonUtil.xlateHtRc(rc), RmonUtil
						.xlateType(anSnmpType), RmonProperties.getSampleRate(),
						false, RmonProperties.getSamples(), 0, anSnmpType
								.getName());
			}
			else
			{
				aMd = new TWGMonMetaData(RmonUtil.xlateHtRc(rc));
			}
			if (ra.isReg())
			{
				ra.debug(" i=" + i + " rc=" + rc + " meta data=" + aMd);
			}
			// build the request here
			attributes[i].updateMetaData(aMd);
		}
		ra.exit();
		return 0;
	}

	/**
	 * Not a valid call in this subsystem. Ignored, return failure on all.
	 * 
	 * @param indepCmd
	 *            the object to hold the data
	 * @return the object to return
	 */
	public TWGMonIndepCmd sendIndepCmd(TWGMonAttributePath pathInfo,
			TWGMonIndepCmd indepCmd, long mObjectID)
	{
		// Every call gets return code 1, and the same object that was passed in is returned.
		indepCmd.setRC(1);
		return indepCmd;
	}

	/**
	 * Returns the stat requested or created for the handle. This method looks
	 * to see if there is any other instance for this handle.
	 * 
	 * @param handle
	 *            handle looking for the data
	 * @param function
	 *            the type that we seek
	 * @return the stat method if other is found, otherwise null
	 */
	private Stat getStat(String handle, int function)
	{
		// if there is valid data, get it and get out
		if (function != 1020)
		{
			// Searches the other type codes in the fixed order 1020, 1021, 1022, skipping the
			// requested one, and the first stat found wins. For example, getStat(h, 1021) checks
			// 1020 and then 1022. The result is null only when none of the others exists.
			Stat aStat = getAStat(handle, 1020);
			if (null != aStat)
				return aStat;
		}
		if (function != 1021)
		{
			Stat aStat = getAStat(handle, 1021);
			if (null != aStat)
				return aStat;
		}
		if (function != 1022)
		{
			Stat aStat = getAStat(handle, 1022);
			if (null != aStat)
				return aStat;
		}
		// no valid data found so this one starts from 0
		return null;
	}

	/**
	 * Gets a "good" stat for the specific type requested.
	 * 
	 * @param handle
	 *            handle unique to find the data requested
	 * @param function
	 *            the type to test for
	 * @return the stat if successful; otherwise, null
	 */
	private Stat getAStat(String handle, int function)
	{
		int rc;
		HandleTable.Result aResult = null;
		try
		{
			// Every type code passed in here is read back as a ValueRefresher, so the entries
			// stored under 1020, 1021 and 1022 must all hold a value of that kind, or this cast
			// throws ClassCastException.
			aResult = iHt.get(Handle.setType(handle, function));
			rc = aResult.getRc();
		}
		catch (ProgramErrorException e)
		{
			rc = 1010;
		}
		// we have no errors
		return rc == 0 ? (Stat) ((ValueRefresher) aResult
				.getValue()).getValue() : null;
	}
	
	public String getRootQualifierBundleName()
	{
		return ROOT_QUALIFIER_BUNDLE_NAME;
	}

	public String getRootQualifierKey()
	{
		return ROOT_QUALIFIER_KEY;
	}

	/**
	 * isRoot and the path check in getAttributeNodeList both compare against this value.
	 */
	public String getRoot()
	{
		return RmonProperties.getRoot();
	}

	/**
	 * Return the translated root for display, looked up in the NLS bundle.
	 * 
	 * @param neededLocale
	 *            the current locale requested
	 * @return the name translated to the needed locale
	 */
	public String getDispRootName(Locale neededLocale)
	{
		MultiLocaleBundle nlsResources = MultiLocaleBundle
				.getSharedBundle(ROOT_QUALIFIER_BUNDLE_NAME);
		return nlsResources.getString(neededLocale, ROOT_QUALIFIER_KEY);
	}
}
