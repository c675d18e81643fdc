/*
 * Crawls a network over SNMP from a set of seed addresses, using one daemon worker thread that
 * drains workQ. Start queues each seed once per community context. For each address, run sends the
 * six system-group OIDs, and the stack's callback update queues good responses back. A valid
 * phase-one reply queues a device-creation item and starts a walk of the 1.3.6.1.2.1.4.22.1.3
 * table. Each address found in that walk is crawled in turn if triedSeedsSet has not seen it.
 * Address items are parked while more than five requests are outstanding. SetDiscoveryAttributes
 * must run before Start, since useCommNames stays empty until then.
 */
package com.syrerio.twg.snmp;

import com.ibm.usmi.snmp.client.SNMP;
import com.ibm.usmi.snmp.client.SNMPContext;
import com.ibm.usmi.snmp.client.SNMPDeviceData;
import com.ibm.usmi.snmp.client.SNMPEntity;
import com.ibm.usmi.snmp.client.SNMPMultiHomedcheck;
import com.ibm.usmi.snmp.client.SNMPPDU;
import com.ibm.usmi.snmp.client.SystemSubTree;
import com.ibm.usmi.snmp.client.TWGSNMPException;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.log.TWGRas;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

public class SNMPDisc implements Runnable, Observer {
	/**
	 * Values of DiscQItem.Type; run switches on them.
	 */
	protected static final int DISC_ADDRESS = 1;
	protected static final int DISC_RESPONSE = 2;
	protected static final int DISC_CREATE = 5;

	/**
	 * Every discovery request is submitted through this session.
	 */
	protected SNMP Stack;

	/**
	 * Filled by the Start overloads and by update; only run dequeues from it.
	 */
	private ObjectQueue workQ;
	private InetAddress localHost;
	/**
	 * SubNetCheck entries built from the subnet filters; null means no filtering, and CheckSubNet
	 * then accepts every address.
	 */
	private Vector subnetMask;
	/**
	 * Static, so listeners are shared by every SNMPDisc instance.
	 */
	private static Vector ipDeviceListenerList;
	private Vector seedAddresses;
	private Vector communityNames;
	private Vector subnetFilters;
	private int snmpVersion;
	private Thread qThread;
	/**
	 * Checked on each loop pass and again after each dequeue.
	 */
	private volatile boolean stopThread;

	/**
	 * One SNMPContext per community name, rebuilt by SetDiscoveryAttributes; Start(String) queues
	 * one item per entry.
	 */
	private Vector useCommNames = new Vector();
	/**
	 * Incremented by run after each submit and decremented by update; not synchronized.
	 */
	private int outstandingAddresses;
	/**
	 * Address items parked by run; update requeues one per completed request.
	 */
	private final List outstandingElements = Collections.synchronizedList(new ArrayList());

	/**
	 * Which fields are set depends on Type; Clean drops the references once run has processed the
	 * item.
	 */
	static class DiscQItem {
		protected int Type;
		protected String Address;
		protected SNMPContext Context;
		protected SNMPPDU Request;
		protected SNMPPDU Response;
		protected int Mask;
		protected SystemSubTree systemSubTree;
		protected int version;

		protected DiscQItem(String address, SNMPContext context) {
			Type = DISC_ADDRESS;
			Address = address;
			Context = context;
		}

		protected DiscQItem(SNMPPDU request, SNMPPDU response) {
			Type = DISC_RESPONSE;
			Request = request;
			Response = response;
		}

		protected DiscQItem(int version, String address, SNMPContext context, int mask,
				SystemSubTree systemSubTree) {
			Type = DISC_CREATE;
			this.version = version;
			Address = address;
			Context = context;
			Mask = mask;
			this.systemSubTree = systemSubTree;
		}

		public void Clean() {
			Address = null;
			Context = null;
			Request = null;
			Response = null;
			systemSubTree = null;
		}
	}

	static class SubNetCheck {
		int mask;
		int testValue;

		public SubNetCheck(String address, int mask) {
			this.mask = mask;
			testValue = mask & SNMPDisc.StringtoAddress(address);
		}
	}

	/**
	 * The worker thread starts here, and run needs localHost, so an unknown local host fails
	 * construction.
	 */
	public SNMPDisc(SNMP Session) throws TWGSNMPException {
		Stack = Session;
		try {
			localHost = InetAddress.getLocalHost();
			subnetMask = null;
		} catch (UnknownHostException Problem) {
			throw new TWGSNMPException("Unable to acquire local IP Address");
		}
		workQ = new ObjectQueue();
		qThread = new Thread(this);
		qThread.setDaemon(true);
		qThread.setName("SNMP Discovery");
		qThread.setDaemon(true);
		qThread.start();
		if (TWGRas.isTraceSNMP)
			TWGRas.debug(4096, "Discovery Engine Started");
	}

	public static void addIPDeviceDiscoveryListener(IPDeviceDiscoveryListener ipDeviceListener) {
		if (ipDeviceListener != null) {
			if (ipDeviceListenerList == null)
				ipDeviceListenerList = new Vector();
			ipDeviceListenerList.addElement(ipDeviceListener);
		}
	}

	/**
	 * Removes every entry identical to the listener. The list is set to null when it empties,
	 * which notify treats as no listeners.
	 */
	public static void removeIPDeviceDiscoveryListener(IPDeviceDiscoveryListener ipDeviceListener) {
		int i, size;
		if (ipDeviceListenerList != null) {
			size = ipDeviceListenerList.size();
			i = 0;
			while (i < size) {
				if (ipDeviceListenerList.elementAt(i) == ipDeviceListener) {
					ipDeviceListenerList.removeElementAt(i);
					--size;
				} else {
					++i;
				}
			}
			if (size == 0)
				ipDeviceListenerList = null;
		}
	}

	/**
	 * Called from run on the worker thread just before each address is probed.
	 */
	public static void notifyIPDeviceDiscoveryListeners(String ipAddress) {
		if (ipDeviceListenerList != null) {
			for (int i = 0; i < ipDeviceListenerList.size(); i++) {
				((IPDeviceDiscoveryListener) ipDeviceListenerList.elementAt(i))
						.ipDeviceDiscovered(ipAddress);
			}
		}
	}

	/**
	 * Addresses already crawled; run only crawls a walked address when InsertValue returns true.
	 */
	private StringValueSet triedSeedsSet = new StringValueSet(100);

	/**
	 * Resets the in-flight count and the tried set, then records each seed so the walk does not
	 * crawl it again.
	 */
	public final void Start() {
		outstandingAddresses = 0;
		synchronized (triedSeedsSet) {
			triedSeedsSet.reset();
			if (seedAddresses != null) {
				for (int i = 0; i < seedAddresses.size(); ++i) {
					Start((String) seedAddresses.elementAt(i));
					triedSeedsSet.InsertValue((String) seedAddresses.elementAt(i));
				}
			}
		}
	}

	/**
	 * Queues nothing if SetDiscoveryAttributes has not supplied community names.
	 */
	public final void Start(String Address) {
		int i;

		for (i = 0; i < useCommNames.size(); ++i) {
			Start(Address, (SNMPContext) useCommNames.elementAt(i));
		}
	}


	public final void Start(String Address, SNMPContext Context) {
		workQ.enqueue(new DiscQItem(Address, Context));
	}

	protected final void Start(SNMPPDU Request, SNMPPDU Response) {
		workQ.enqueue(new DiscQItem(Request, Response));
	}

	protected final void Start(int version, String Address, SNMPContext Context, int Mask,
			SystemSubTree systemSubTree) {
		workQ.enqueue(new DiscQItem(version, Address, Context, Mask, systemSubTree));
	}


	public synchronized final int getVersion() {
		return snmpVersion;
	}


	/**
	 * These getters return the stored vectors themselves, not copies.
	 */
	public synchronized final Vector GetSeedAddresses() {
		return seedAddresses;
	}


	public synchronized final Vector GetCommunityNames() {
		return communityNames;
	}


	public synchronized final Vector GetSubNetFilters() {
		return subnetFilters;
	}


	public synchronized final void SetDiscoveryAttributes(int snmpVersion, Vector seedAddresses,
			Vector communityNames, Vector subnetFilters) {
		int i;
		String Hold;

		this.snmpVersion = snmpVersion;
		this.seedAddresses = seedAddresses;
		this.subnetFilters = subnetFilters;
		this.communityNames = communityNames;

		subnetMask = new Vector();
		int Temp;
		SubNetCheck Check;
		for (i = 0; i < subnetFilters.size(); ++i) {
			Hold = (String) subnetFilters.elementAt(i);
			if (Hold.length() != 0) {
				Temp = StringtoAddress(Hold);
				if (Temp == 0) {
					subnetMask = null;
					break;
				}
				Check = new SubNetCheck((String) seedAddresses.elementAt(i), Temp);
				subnetMask.addElement(Check);
			}
		}

		useCommNames.removeAllElements();
		for (i = 0; i < communityNames.size(); ++i)
			useCommNames.addElement(new SNMPContext((String) communityNames.elementAt(i)));
	}

	protected final boolean IsSeedAddress(String address) {
		return seedAddresses.contains(address);
	}

	/**
	 * For a seed, rebuilds subnetMask from every seed and always returns true. For any other
	 * address, returns true when subnetMask is null or the address matches any SubNetCheck.
	 */
	public final synchronized boolean CheckSubNet(String Address, int Subnet, boolean IsSeedAddress) {
		int i;
		SubNetCheck Check;
		String HoldOn;

		if (IsSeedAddress) {
			subnetMask = new Vector();
			for (i = 0; i < seedAddresses.size(); ++i) {
				HoldOn = (String) seedAddresses.elementAt(i);
				String Hold = (String) subnetFilters.elementAt(i);
				if (HoldOn.equals(Address)) {
					if (Hold.length() == 0) {
						String Net = ((Subnet >>> 24) & 255) + "." + ((Subnet >>> 16) & 255) + "."
								+ ((Subnet >>> 8) & 255) + "." + ((Subnet >>> 0) & 255);

						try {
							subnetFilters.setElementAt(Net, i);
							Hold = Net;
						} catch (ArrayIndexOutOfBoundsException Crash) {
						}
					}
				}
				if (Hold.length() != 0) {
					int Temp = StringtoAddress(Hold);

					if (Temp == 0) {
						subnetMask = null;
						break;
					}

					Check = new SubNetCheck((String) seedAddresses.elementAt(i), Temp);
					if (subnetMask != null)
						subnetMask.addElement(Check);
				}

				// Runs once per seed visited, so the factory receives the filters as updated so
				// far.
				TWGSNMPDeviceObjectFactory.SetDiscoveryData(new TWGSnmpDiscoveryData(snmpVersion,
						seedAddresses, communityNames, subnetFilters));
			}
		} else {
			if (subnetMask == null)
				return true;

			int testValue = SNMPDisc.StringtoAddress(Address);
			for (i = 0; i < subnetMask.size(); ++i) {
				Check = (SubNetCheck) subnetMask.elementAt(i);
				if ((testValue & Check.mask) == Check.testValue) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * Called by the stack for each SNMPDiscPDU built with this as observer. Each completion
	 * releases at most one parked item. Only non-timed-out replies with error 0 and at least one
	 * varbind return to the queue.
	 */
	public void update(Observable option, Object argument) {
		SNMPPDU PDU;
		SNMPPDU response;

		PDU = (SNMPPDU) (Object) option;

		--outstandingAddresses;
		synchronized (outstandingElements) {
			if (!outstandingElements.isEmpty()) {
				workQ.enqueue(outstandingElements.remove(0));
			}
		}

		if (!PDU.IsTimedOut()) {
			response = PDU.GetResponsePDU();
			if ((response != null) && (response.GetError() == 0)
					&& (response.GetVblCount() >= 1)) {
				Start(PDU, response);
			}
			response = null;
		}
		PDU = null;
	}

	/**
	 * dequeue declares InterruptedException; run swallows it and rechecks stopThread.
	 */
	public void stopDiscoveryThread() {
		stopThread = true;
		qThread.interrupt();
	}

	public void run() {
		DiscQItem qItem;
		SNMPEntity Source, Dest;
		SNMPContext Context;
		String name, value;
		int Mask;
		SNMPDeviceData deviceData;

		// The local host is the source entity for every request.
		Source = new SNMPEntity(localHost.getHostAddress());
		while (!stopThread) {
			try {
				qItem = (DiscQItem) workQ.dequeue();

				if (!stopThread) {
					if (qItem != null) {
						switch (qItem.Type) {
							case (DISC_ADDRESS): {
								// Too many requests in flight: park the item until a response arrives
								if (outstandingAddresses > 5) {
									outstandingElements.add(qItem);
									// continue skips qItem.Clean(), so the parked item keeps its
									// address and context for when update requeues it.
									continue;
								} else {
									// A string that fails to parse gives 0, which IsBroadcast does
									// not flag, so it is still probed.
									if (!IsBroadcast(StringtoAddress(qItem.Address))) {
										notifyIPDeviceDiscoveryListeners(qItem.Address);
										Dest = new SNMPEntity(qItem.Address);
										// This constructor sets PhaseOne and leaves subNet at 0.
										SNMPDiscPDU PDU = new SNMPDiscPDU(160, this);
										PDU.setVersion(snmpVersion);
										// The order matters: the phase-one check expects these
										// OIDs as varbinds 1 to 6.
										PDU.AddVblItem(0, "1.3.6.1.2.1.1.1.0");
										PDU.AddVblItem(0, "1.3.6.1.2.1.1.2.0");
										PDU.AddVblItem(0, "1.3.6.1.2.1.1.3.0");
										PDU.AddVblItem(0, "1.3.6.1.2.1.1.4.0");
										PDU.AddVblItem(0, "1.3.6.1.2.1.1.5.0");
										PDU.AddVblItem(0, "1.3.6.1.2.1.1.6.0");
										Stack.SubmitPDU(Source, Dest, qItem.Context, PDU);
										++outstandingAddresses;
										if (TWGRas.isTraceSNMP)
											TWGRas.debug(4096, "Discovery request issued using seed address "
													+ qItem.Address);
										Dest = null;
										PDU = null;
									}
								}
								break;
							}
							case (DISC_RESPONSE): {
								SNMPDiscPDU Request = (SNMPDiscPDU) qItem.Request;
								SNMPPDU Response = qItem.Response;
								// Follow-up requests reuse the agent and community of the request
								// that got this reply.
								Dest = Request.GetResponseDest();
								Context = Request.GetResponseContext();
								Mask = Request.GetSubNet();
								// Only the initial probe sets PhaseOne; walk PDUs use the
								// three-argument constructor.
								if (Request.PhaseOne) {
									// All six names and type tags must match before a device item
									// is queued, but the walk starts either way.
									if ((Response.GetVblItemName(1).equals("1.3.6.1.2.1.1.1.0"))
											&& (Response.GetVblItemType(1) == 4)
											&& (Response.GetVblItemName(2).equals("1.3.6.1.2.1.1.2.0"))
											&& (Response.GetVblItemType(2) == 6)
											&& (Response.GetVblItemName(3).equals("1.3.6.1.2.1.1.3.0"))
											&& (Response.GetVblItemType(3) == 67)
											&& (Response.GetVblItemName(4).equals("1.3.6.1.2.1.1.4.0"))
											&& (Response.GetVblItemType(4) == 4)
											&& (Response.GetVblItemName(5).equals("1.3.6.1.2.1.1.5.0"))
											&& (Response.GetVblItemType(5) == 4)
											&& (Response.GetVblItemName(6).equals("1.3.6.1.2.1.1.6.0"))
											&& (Response.GetVblItemType(6) == 4)) {
										SystemSubTree systemSubTree = new SystemSubTree();
										systemSubTree.setSysDescr(Response.GetVblString(1));
										systemSubTree.setSysObjectID(Response.GetVblString(2));
										systemSubTree.setSysUpTime(Response.GetVblInt64(3));
										systemSubTree.setSysContact(Response.GetVblString(4));
										systemSubTree.setSysName(Response.GetVblString(5));
										systemSubTree.setSysLocation(Response.GetVblString(6));
										Start(Response.getVersion(), Dest.GetAddress(), Context, 0,
												systemSubTree);
									}

									// Begin walking the device's ipNetToMediaNetAddress table
									SNMPDiscPDU PDU = new SNMPDiscPDU(161, this,
											qItem.Mask);
									PDU.setVersion(Response.getVersion());
									PDU.AddVblItem(0, "1.3.6.1.2.1.4.22.1.3");
									Stack.SubmitPDU(Source, Dest, Context, PDU);
									++outstandingAddresses;
									PDU = null;
								} else {
									// A row that is not this address type sends no further
									// request, which ends the walk.
									if (Response.GetVblItemType(1) == 64) {
										name = new String(Response.GetVblItemName(1));
										value = new String(Response.GetVblString(1));
										// The returned name becomes the next request's OID, so
										// each reply moves the walk forward one row; leaving the
										// table prefix stops it.
										if (name.startsWith("1.3.6.1.2.1.4.22.1.3")) {
											SNMPDiscPDU PDU = new SNMPDiscPDU(161, this,
													Mask);
											PDU.setVersion(Response.getVersion());
											PDU.AddVblItem(0, name);
											Stack.SubmitPDU(Source, Dest, Context, PDU);
											++outstandingAddresses;
											PDU = null;
											if (TWGRas.isTraceSNMP) {
												TWGRas.debug(4096, "Discovery found address "
														+ value + " in ipNetToMediaNetAddress");
												TWGRas.debug(4096, "Discovery request issued using new address "
														+ value);
											}
											// A new address is crawled with every community
											// context.
											synchronized (triedSeedsSet) {
												if (triedSeedsSet.InsertValue(value))
													Start(value);
											}
										}
									}
								}
								Response = null;
								Request = null;
								Dest = null;
								Context = null;
								break;
							}
							case (DISC_CREATE): {
								// Seed addresses always pass, and checking one rebuilds the filter
								// list.
								if (CheckSubNet(qItem.Address, qItem.Mask, IsSeedAddress(qItem.Address))) {
									deviceData = new SNMPDeviceData();
									deviceData.setIpAddress(qItem.Address);
									deviceData.setVersion(qItem.version);
									deviceData.setCommunityName(qItem.Context.getContext());
									deviceData.setMask(qItem.Mask);
									deviceData.setSystemSubTree(qItem.systemSubTree);
									deviceData.setSwitchType(0);
									// The result is not kept; the device data is only passed to
									// the constructor.
									new SNMPMultiHomedcheck(Source, deviceData, true);
									if (TWGRas.isTraceSNMP)
										TWGRas.debug(4096, "Discovered a valid SNMP device "
												+ qItem.Address);
								}
								break;
							}
						}
						qItem.Clean();
					}
				}
			} catch (InterruptedException ignore) {
			}
		}
	}

	private boolean IsBroadcast(int test) {
		boolean rc = false;

		if ((test != 0) && (test != -1)) {
			if ((test & 0x80000000) == 0x80000000) {
				if ((test & 0x40000000) == 0x40000000) {
					if ((test & 0x20000000) == 0x20000000) {
						rc = true;
					} else if ((test & 0xFF) == 255) {
						rc = true;
					}
				} else if ((test & 0xFFFF) == 65535) {
					rc = true;
				}
			} else if ((test & 0x00FFFFFF) == 16777215) {
				rc = true;
			}
		}
		return rc;

	}

	// Parses a dotted-quad IPv4 string into an int; returns 0 if it is not valid
	private static int StringtoAddress(String Hold) {
		int IP = 0, i, b, hitDots = 0;
		char c;
		char[] data;

		if ((Hold == null) || (Hold.length() == 0))
			return 0;

		if (!Character.isDigit(Hold.charAt(0)))
			return 0;

		data = Hold.toCharArray();

		for (i = 0; i < data.length; ++i) {
			c = data[i];

			// Rejects an octet starting with a non-digit, including the empty octet in 1..2.3.
			if ((c < '0') || (c > '9')) {
				return 0;
			}

			b = 0;
			while (c != '.') {
				if ((c < '0') || (c > '9')) {
					return 0;
				}
				b = (b * 10) + c - '0';
				++i;
				if (i >= data.length) {
					break;
				}
				c = data[i];
			}
			if (b > 255) {
				return 0;
			}
			IP = (IP << 8) + b;
			++hitDots;
		}
		// Requires exactly four octets, so 1.2.3 and 1.2.3.4.5 give 0.
		if (hitDots != 4) {
			return 0;
		}

		// Without this check a trailing dot, as in 1.2.3.4., would be accepted.
		if (Hold.endsWith(".")) {
			return 0;
		}
		return IP;
	}
}
