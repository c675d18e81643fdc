/*
 * Receives TEC events on TCP ports and turns each into a Director event for the event router. Port
 * listener threads live in a static table shared by every observer, and startPorts and stopPorts
 * pair up through each thread's use count. Each accepted socket becomes a ConnectionElement on the
 * connection queue. That element reads length-prefixed packets, splits each payload at the
 * end-of-event marker and puts one PacketElement per event on the packet queue. Each PacketElement
 * builds the event from the rule base that was current when its event was read, so updateClasses
 * must load and publish a rule base first; until then, events are only logged. terminate stops
 * every port, waits for both queues to go idle and unpublishes the whole TEC family.
 */
package com.syrerio.twg.tec;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGDetail;
import com.syrerio.twg.alertmgr.TWGEventDetail;
import com.syrerio.twg.alertmgr.TWGPublishDetail;
import com.syrerio.twg.alertmgr.TWGPublishEventType;
import com.syrerio.twg.alertmgr.TWGPublishException;
import com.syrerio.twg.alertmgr.TWGUnpublishEventType;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGEventRouter;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.log.TWGLog;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.Locale;
import java.util.StringTokenizer;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
/**
 * Processor of TEC events.
 * <BR>The observer sets up listeners for TEC events on the configured ports, and processes
 * them. Includes receiving, parsing, creating a Director event, and sending the Director
 * event to the event router
 */
public class TecEventObserver implements TecEventConnectionListener {
	
/** Indicates an observer return code of success */
public static final long RETURN_CODE_OK = 0l;
/** Indicates the starting point for observer return codes */
public static final long RETURN_CODE_BASE = 100l;
/** Indicates a request specified an unknown command */
public static final long RETURN_CODE_UNKNOWN_COMMAND = RETURN_CODE_BASE + 1;
/** Indicates a request raised an internal exception (unspecified) */
public static final long RETURN_CODE_EXCEPTION = RETURN_CODE_BASE + 2;

// private constants (managed througout class)
private static final int CONNECTION_QUEUE_THREADS = 5;       // maximum number of threads processing packet connections
/**
 * Every published event type, published detail and created event uses this family, and
 * unpublishAll withdraws everything registered under it.
 */
private static final String EVENT_FAMILY = "TEC";            // Director event family for TEC events
private static final int VERSION_DETAIL = 1;                 // Detail definition version
private static final int VERSION_EVENT_TYPE = 1;             // Event class definition version
/**
 * Name of the baroc enumeration that turns a severity keyword from an event into the number that
 * mapSeverity then translates.
 */
private static final String ENUMERATION_SEVERITY = "SEVERITY";  // enumeration for TEC severity slot
private static final String SLOT_HOSTNAME = "hostname";      // slot name for host name
private static final String SLOT_MSG = "msg";                // slot name for event message text
private static final String SLOT_SEVERITY = "severity";      // slot name for TEC severity
/**
 * Each event inside a payload ends with this sequence, and the sequence stays part of the event
 * text handed on. Text after the last occurrence in a payload does not become an event.
 */
private static final String TEC_END_EVENT = "END\n\001";		// TEC End-of-event delimiter
/**
 * A packet is this fixed header followed by a payload whose byte count the header carries.
 */
private static final int PACKET_HEADER_LENGTH = 36;			  // Length of TEC packet header
/**
 * The payload length takes the four header bytes 28 to 31, read big-endian by readInt.
 */
private static final int PACKET_HEADER_OFFSET_PAYLOAD_LENGTH = 28;  // Packet header offset to length

/**
 * Static, so every observer instance shares one listener thread per port. startPorts and stopPorts
 * count users through each thread's useCount field, and terminate empties the table whatever the
 * counts are.
 */
private static IntKeyTable connectionThreads = null;         // Connection threads key=port, object=TecEventConnection
/**
 * Holds ConnectionElements, one per accepted socket, which in turn fill packetQueue.
 */
private static QueueBatch connectionQueue = null;            // Queue batch for connections
/**
 * Holds PacketElements, one per TEC event.
 */
private static QueueBatch packetQueue = null;                // Queue batch for TEC packets


	static {
		if (TWGRas.isDebugEnabled(128L)) TWGRas.entry(128L, "TecEventObserver.<clinit>");
		connectionThreads = new IntKeyTable();
		// Created with CONNECTION_QUEUE_THREADS, the same figure processConnection compares the
		// backlog against.
		connectionQueue = new QueueBatch("TEC connection queue", CONNECTION_QUEUE_THREADS, true, 60000);
		// Given a count of 1, where the connection queue gets CONNECTION_QUEUE_THREADS, and a
		// priority one above that of the thread that loads this class.
		packetQueue = new QueueBatch("TEC packet queue", 1, true, 60000, Thread.currentThread().getPriority() + 1);
		if (TWGRas.isDebugEnabled(128L)) TWGRas.exit(128L, "TecEventObserver.<clinit>");
	}		

// private variables
	private TWGLog log = null;
	/**
	 * Name passed to the TWGLog that receives the WARNING and ERROR lines written while events are
	 * processed.
	 */
	private String logName = "TECEventObserver";
	/**
	 * Kept only to feed equals and hashCode; updateClasses sets it.
	 */
	private String ruleBaseDirectory = null;
	/**
	 * Replaced by each updateClasses call, and cleared when the new rule base has no baroc data.
	 * ConnectionElement copies the current value into each PacketElement, so an event already
	 * queued keeps the rule base it was read under.
	 */
	private RuleBase ruleBase = null;
	/**
	 * Passed as the identifier of every TWGBaseEvent this observer creates.
	 */
	private byte[] uniqueIdentifier = null;


/**
 * Fetches the local unique ID and opens the log. Any failure in either step is traced and reported
 * as a TecEventObserverException, so callers handle one exception type.
 */
public TecEventObserver() throws TecEventObserverException {
	super();
	if (TWGRas.isDebugEnabled(128L)) TWGRas.entry(128L, "TecEventObserver.TecEventObserver");
	try {
		uniqueIdentifier = ServiceNode.LocalUniqueID();
		log = new TWGLog(logName, true);
	} catch (Exception e) {
		TWGRas.error(128L, "TecEventObserver.TecEventObserver: exception!", e);
		// The cause is only traced; it is not attached to the thrown exception.
		throw new TecEventObserverException();
	}
	if (TWGRas.isDebugEnabled(128L)) TWGRas.exit(128L, "TecEventObserver.TecEventObserver");
}


/**
 * Stops processing of any further events.
 * <BR>All currently configured event sources are terminated.
 */
public static void terminate() {
	if (TWGRas.isDebugEnabled(128L)) TWGRas.entry(128L, "TecEventObserver.terminate");
	// interrupt any lingering threads
	TecEventConnection conn;
	// Every port is removed here whatever its use count, unlike stopPorts, which only removes a
	// port at its last user.
	int[] ports = connectionThreads.GetAllKeys();
	if (ports != null) for (int i = 0; i < ports.length; i++) {
		conn = (TecEventConnection)connectionThreads.RemoveObject(ports[i]);
		if (conn != null) try { conn.interrupt(); } catch (Exception e) {
			TWGRas.error(128L, "TecEventObserver.terminate: caught exception!", e);
		}
	}	
	// wait for any queues to empty
	connectionQueue.waitForIdle();
	// The connection queue is drained first because its elements are what add work to the packet
	// queue. Waiting on the packet queue afterwards therefore also covers packets produced by
	// connections that were still being read.
	packetQueue.waitForIdle();
	
	// unregister TEC as an event family
	unpublishAll();
	if (TWGRas.isDebugEnabled(128L)) TWGRas.exit(128L, "TecEventObserver.terminate");
}


/**
 * Method finalize.
 * <BR>Frees resources
 */
protected void finalize() throws Throwable {
	if (TWGRas.isDebugEnabled(128L)) TWGRas.entry(128L, "TecEventObserver.finalize");
	// Drops this object's references to its log, rule base and identifier; the static port table
	// and queues are left alone.
	log = null;
	logName = null;
	ruleBaseDirectory = null;
	ruleBase = null;
	uniqueIdentifier = null;
	if (TWGRas.isDebugEnabled(128L)) TWGRas.exit(128L, "TecEventObserver.finalize");
	super.finalize();
}


/* (non-Javadoc)
 * @see com.syrerio.twg.tec.TecEventConnectionListener#processConnection(java.net.Socket)
 */
public void processConnection(Socket socket) {
	if (TWGRas.isTraceALERTS) TWGRas.entry(128L, "TecEventObserver.processConnection");
	// A null socket is ignored and nothing is queued.
	if (socket != null) {
		ConnectionElement connection = new ConnectionElement(socket);
		// From here the ConnectionElement owns the socket; its process method closes it once the
		// stream ends or fails.
		connectionQueue.enqueue(connection);
		// If the connectionQueue is getting large,
		// then yield/sleep 5 millisecs so that we
		// don't consume all the system's resources
		if (connectionQueue.elements() > CONNECTION_QUEUE_THREADS) {
			// More queued connections than worker threads means a backlog, e.g. a sixth waiting
			// connection. The calling thread then yields and sleeps 5 ms, which slows the rate at
			// which new connections are handed over. An interrupt during the sleep just ends the
			// pause.
			try {
				Thread.currentThread().yield();
				Thread.currentThread().sleep(5);
			} catch (InterruptedException ie) {
				// Ignore the InterruptedException
			}
		}
	}
	if (TWGRas.isTraceALERTS) TWGRas.exit(128L, "TecEventObserver.processConnection");
}


/**
 * Starts a listener thread for each requested port that has none yet, and adds a user to each port
 * that is already running. Returns false if any port fails to open or anything is thrown, but the
 * other ports are still processed. A null array gives an empty set, so nothing happens and true is
 * returned.
 */
public boolean startPorts(int[] ports) {

	boolean brc = true;
	if (TWGRas.isDebugEnabled(128L)) TWGRas.entry(128L, "TecEventObserver.startPorts");
	try {
		// Filter input
		IntValueSet portSet = null;
		if (ports != null) portSet = new IntValueSet(ports, 0, ports.length);
			else portSet = new IntValueSet();
		if (TWGRas.isDebugEnabled(128L)) TWGRas.debug(128L, "TecEventObserver.startPorts: ports = " + portSet.toString());
		
		int[] newPorts = portSet.GetValues();
		for (int i = 0; i < newPorts.length; i++) {
			int port = newPorts[i];
			TecEventConnection conn = (TecEventConnection)connectionThreads.FindObject(port);
			// if port not active, create/start it
			if (conn == null) {
				try {
					// TecEventConnection is a thread that reports accepted sockets back to this
					// observer through processConnection.
					conn = new TecEventConnection(port, this);
					conn.setPriority(Thread.NORM_PRIORITY - 1);
					conn.start();
					// The thread enters the table only after it has been created and started. A
					// port whose creation threw IOException stays absent, so a later call tries to
					// open it again.
					connectionThreads.InsertObject(port, conn);
				} catch (IOException e) {
					TWGRas.error(128L, "TecEventObserver.startPorts: could not create port=" + port + ", caught IOException!", e);
					brc = false;
				}
			// port already active, increment the use count
			} else {
				// A second user of a running port only raises the count; each start must be
				// matched by one stopPorts call before the thread stops.
				conn.useCount++;
				if (TWGRas.isDebugEnabled(128L)) TWGRas.debug(128L, "TecEventObserver.startPorts: port=" + port + " usage count="+conn.useCount);
			}
		}
	} catch (Throwable t) {
		TWGRas.error(128L, "TecEventObserver.startPorts: caught Throwable!", t);
		brc = false;
	}
	if (TWGRas.isDebugEnabled(128L)) TWGRas.exit(128L, "TecEventObserver.startPorts: returning brc=" + brc);
	return brc;
}


/**
 * Releases one use of each requested port that is active. A port stops only when its last user
 * releases it. Ports that are not in the table are ignored, and any exception is traced and
 * swallowed.
 */
public void stopPorts(int[] ports) {
	if (TWGRas.isDebugEnabled(128L)) TWGRas.entry(128L, "TecEventObserver.stopPorts");
	try {
		// Determine matching ports
		IntValueSet portSet = null;
		if (ports != null) portSet = new IntValueSet(ports, 0, ports.length);
			else portSet = new IntValueSet();
		int[] keys = connectionThreads.GetAllKeys();
		IntValueSet keySet = new IntValueSet(keys, 0, keys.length);
		// Only ports both requested and currently registered are touched. For example, asking for
		// 5529 and 6000 while only 5529 runs stops or decrements 5529 alone.
		IntValueSet set = IntValueSet.Intersect(portSet, keySet);
		if (TWGRas.isDebugEnabled(128L)) TWGRas.debug(128L, "TecEventObserver.stopPorts: matching ports = " + set.toString());
		int[] oldPorts = set.GetValues();
		for (int i = 0; i < oldPorts.length; i++) {
			int port = oldPorts[i];
			TecEventConnection conn = (TecEventConnection)connectionThreads.FindObject(port);
			// if this is the last user, remove and interrupt the thread, otherwise decrement the count
			if (conn != null) {
				// A count of 1 means this call releases the last user, so the port is removed from
				// the table and its thread interrupted. Any higher count is only decremented.
				if (conn.useCount == 1) {
					Thread thread = (Thread)connectionThreads.RemoveObject(port);
					if (thread != null) {
						thread.interrupt();
						thread = null;
						if (TWGRas.isDebugEnabled(128L)) TWGRas.debug(128L, "TecEventObserver.stopPorts: interrupted thread for port=" + port);
					} else {
						if (TWGRas.isDebugEnabled(128L)) TWGRas.debug(128L, "TecEventObserver.stopPorts: could not find connection thread using port " + port);
					}
					
				} else {
					conn.useCount--;
					if (TWGRas.isDebugEnabled(128L)) TWGRas.debug(128L, "TecEventObserver.stopPorts: decremented port=" + port + " usage count=" + conn.useCount);
				}
			}						
		}	
	} catch (Exception e) {
		TWGRas.error(128L, "TecEventObserver.stopPorts: caught exception!", e);
	}
	if (TWGRas.isDebugEnabled(128L)) TWGRas.exit(128L, "TecEventObserver.stopPorts");
}


/**
 * Loads the rule base in the given directory and publishes its event classes and details. A null
 * directory is traced and changes nothing. If the rule base has no baroc data, it is dropped, and
 * later events are logged as arriving without a rule base.
 */
public void updateClasses(String rbDir) {
	if (TWGRas.isDebugEnabled(128L)) TWGRas.entry(128L, "TecEventObserver.updateClasses");
	if (rbDir != null) {
		try {
			ruleBaseDirectory = rbDir;
			if (ruleBaseDirectory != null) {
				// The new rule base replaces the old one for connections read from now on. Classes
				// published from an earlier rule base are not withdrawn here; unpublishAll does
				// that for the whole family.
				ruleBase = new RuleBase(ruleBaseDirectory);
				// Publish the classes; drop the rule base if it has no baroc data
				BarocData barocData = ruleBase.getBarocData();
				if (barocData != null) this.publish(barocData);
				else {
					TWGRas.error(128L, "TecEventObserver.updateClasses: no baroc data");
					ruleBase = null;
				}
			}
		} catch (Exception e) {
			TWGRas.error(128L, "TecEventObserver.updateClasses: caught exception!", e);
		}
	} else {
		TWGRas.error(128L, "TecEventObserver.updateClasses: no rulebase directory");
	}
	if (TWGRas.isDebugEnabled(128L)) TWGRas.exit(128L, "TecEventObserver.updateClasses");
}


/**
 * Returns true only if every listed port has a thread in the table that is alive and not
 * interrupted. A null or empty array gives true. A missing or failed port sets false, but the loop
 * still checks and traces the remaining ports.
 */
public boolean portsActive(int[] ports) {
	boolean brc = true;
	if (TWGRas.isDebugEnabled(128L)) TWGRas.entry(128L, "TecEventObserver.portsActive");
	try {
		if (ports != null) {
			for (int i = 0; i < ports.length; i++) {
				int port = ports[i];
				TecEventConnection conn = (TecEventConnection)connectionThreads.FindObject(port);
				if (conn != null) {
					try {
						if (TWGRas.isDebugEnabledH(128L)) TWGRas.debugH(128L, "TecEventObserver.portsActive: checking port=" + port);
						// The AND accumulates, so one dead port makes the result false even if
						// later ports are alive.
						brc &= ((conn.isAlive()) && (!conn.isInterrupted()));
					} catch (Throwable t) {
						TWGRas.error(128L, "TecEventObserver.portsActive: caught exception for port=" + port);
						brc = false;
					}
				} else {
					brc = false;
					TWGRas.error(128L, "TecEventObserver.portsActive: didn't find port=" + port);
				}
			}
		}
	} catch (Throwable t) {
		TWGRas.error(128L, "TecEventObserver.portsActive: caught Throwable!", t);
		brc = false;
	}
	if (TWGRas.isDebugEnabled(128L)) TWGRas.exit(128L, "TecEventObserver.portsActive: returning brc=" + brc);
	return brc;
}


/**
 * For each event class in the baroc data, publishes an event type whose qualifiers are the class
 * hierarchy. It then publishes a detail set holding only the slots that are both defining and
 * parsable for that class.
 */
private void publish(BarocData barocData) {
	if (TWGRas.isDebugEnabled(128L)) TWGRas.entry(128L, "TecEventObserver.publish");
	if (barocData != null) {
		try {
			String[] eventClasses = barocData.getEventClasses();
			if (eventClasses != null) {
				if (TWGRas.isDebugEnabledH(128L)) TWGRas.debugH(128L, "TecEventObserver.publish: event classes = " + eventClasses.length);
				for (int i = 0; i < eventClasses.length; i++) {
					String[] qualifiers = barocData.getEventClassHierarchy(eventClasses[i]);
					try {
						// Publish the event type using the hierarchy as the qualifiers (direct mapping)
						TWGPublishEventType publishEventType = new TWGPublishEventType(EVENT_FAMILY, qualifiers, VERSION_EVENT_TYPE, Locale.US, qualifiers);
						TWGEventRouter.enqueuePublish(publishEventType);
						
						// Build a set of parsable slot names
						TecSlotDefinition[] parsableSlots = barocData.getParsableSlots(eventClasses[i]);
						StringValueSet parsableSlotSet = new StringValueSet();
						if (parsableSlots != null) for (int k = 0; k < parsableSlots.length; k++)
							parsableSlotSet.InsertValue(parsableSlots[k].getName());
						
						// Publish the defining parsable slots
						TecSlotDefinition[] slots = barocData.getDefiningSlots(eventClasses[i]);
						if (slots != null) {
							// The hierarchy is fetched again for the detail publication rather
							// than reusing the array handed to the event type.
							qualifiers = barocData.getEventClassHierarchy(eventClasses[i]);
							TWGPublishDetail publishDetail = new TWGPublishDetail(EVENT_FAMILY, qualifiers, VERSION_DETAIL, Locale.US);
							TWGDetail detail = null;
							for (int j = 0; j < slots.length; j++) {
								// create detail for defining parsable slot
								if (parsableSlotSet.Find(slots[j].getName()) != -1) {
									detail = new TWGDetail(slots[j].getName(), slots[j].getName(), null, slots[j].getDirectorDataType());
									publishDetail.addDetail(detail);
								}
							}
							TWGEventRouter.enqueuePublish(publishDetail);
						}
						parsableSlotSet = null;
					} catch (TWGPublishException exception) {
						TWGRas.error(128L, "TecEventObserver.publish: caught exception!", exception);
					}
				}
			}
		} catch (Exception e) {
			TWGRas.error(128L, "TecEventObserver.publish: caught exception!", e);
		}
	} else {
		if (TWGRas.isDebugEnabled(128L)) TWGRas.debug(128L, "TecEventObserver.publish: no baroc data");
	}
	if (TWGRas.isDebugEnabled(128L)) TWGRas.exit(128L, "TecEventObserver.publish");
}


/**
 * Static, so terminate can call it without an instance. The single wildcard qualifier removes
 * every event type in the TEC family at once.
 */
public static void unpublishAll() {
	if (TWGRas.isDebugEnabled(128L)) TWGRas.entry(128L, "TecEventObserver.unpublishAll");
	try {
		String[] qualifiers = new String[] { "*" };	// Unpublish all the classes in the TEC family
		TWGUnpublishEventType unpublishEventType = new TWGUnpublishEventType(EVENT_FAMILY, qualifiers, VERSION_EVENT_TYPE);
		TWGEventRouter.enqueueUnpublish(unpublishEventType);
	} catch (Exception e) {
		TWGRas.error(128L, "TecEventObserver.unpublishAll: caught exception!", e);
	}
	if (TWGRas.isDebugEnabled(128L)) TWGRas.exit(128L, "TecEventObserver.unpublishAll");
}


/**
 * Unpublishes each event class in the baroc data one by one, using the same hierarchy qualifiers
 * that publish registered. Published details are not withdrawn here.
 */
private void unpublish(BarocData barocData) {
	if (TWGRas.isDebugEnabled(128L)) TWGRas.entry(128L, "TecEventObserver.unpublish");
	if (barocData != null) {
		try {
			String[] eventClasses = barocData.getEventClasses();
			if (eventClasses != null) {
				if (TWGRas.isDebugEnabledH(128L)) TWGRas.debugH(128L, "TecEventObserver.unpublish: event classes = " + eventClasses.length);
				for (int i = 0; i < eventClasses.length; i++) {
					String[] qualifiers = barocData.getEventClassHierarchy(eventClasses[i]);
					TWGUnpublishEventType unpublishEventType = new TWGUnpublishEventType(EVENT_FAMILY, qualifiers, VERSION_EVENT_TYPE);
					TWGEventRouter.enqueueUnpublish(unpublishEventType);
				}
			}
		} catch (Exception e) {
			TWGRas.error(128L, "TecEventObserver.unpublish: caught exception!", e);
		}
	} else {
		if (TWGRas.isDebugEnabled(128L)) TWGRas.debug(128L, "TecEventObserver.unpublish: no baroc data");
	}
	if (TWGRas.isDebugEnabled(128L)) TWGRas.exit(128L, "TecEventObserver.unpublish");
}


/**
 * Maps a TEC severity number onto the Director scale, where the highest TEC value gives 0. For
 * example, 10 gives 5, 40 gives 2 and 60 gives 0. Any other value, such as 25 or -1, falls back to
 * 5, the same as the lowest TEC level.
 */
public static short mapSeverity(int tecSeverity) {
	short severity = 5;
	switch (tecSeverity) {
		case 10:
			severity = 5;
			break;
		case 20:
			severity = 4;
			break;
		case 30:
			severity = 3;
			break;
		case 40:
			severity = 2;
			break;
		case 50:
			severity = 1;
			break;
		case 60:
			severity = 0;
			break;
		default:
			severity = 5;
			break;
	}
	return severity;
}


// Connection queue element
private class ConnectionElement implements QueueElement {

/**
 * Socket of one accepted connection. process closes it and sets it to null, and the element is not
 * static so that it can read the observer's current rule base.
 */
private Socket socket = null;


public ConnectionElement(Socket socket) {
	if (TWGRas.isTraceALERTS) TWGRas.entryH(128L, "TecEventObserver.ConnectionElement.ConnectionElement");
	this.socket = socket;
	if (TWGRas.isTraceALERTS) TWGRas.exitH(128L, "TecEventObserver.ConnectionElement.ConnectionElement");
}


/**
 * process sets socket to null after closing it, so this only closes sockets whose element was
 * never processed. A close failure is traced and the reference is dropped anyway.
 */
protected void finalize() throws Throwable {
	if (TWGRas.isDebugEnabledH(128L)) TWGRas.entryExitH(128L, "TecEventObserver.ConnectionElement.finalize");
	try {
		if (socket != null) socket.close();
	} catch (IOException exception) {
		TWGRas.error(128L, "TecEventObserver.ConnectionElement.finalize: unable to close socket", exception);
	} finally {
		socket = null;
	}
	super.finalize();
}


/**
 * Reads every packet on the connection, splits each payload into events and queues one
 * PacketElement per event. The first packet must arrive with a full header, or it is logged or
 * thrown. After that, further packets are read until the stream ends. A partial header or payload
 * ends the connection with an IOException, which is traced. The stream and socket are always
 * closed on exit.
 */
public void process(int queueType) {
	if (TWGRas.isDebugEnabledH(128L)) TWGRas.entryH(128L, "TecEventObserver.ConnectionElement.process");

	InputStream inputStream = null;
	try {
		byte[] packetHeader = new byte[PACKET_HEADER_LENGTH];
		inputStream = socket.getInputStream();

		// A single read must fill all 36 header bytes. A shorter first read is only logged, and
		// the connection is then closed without reading further.
		int bytesRead = inputStream.read(packetHeader);
		if (bytesRead == packetHeader.length) {
			// A header whose length bytes give a negative value makes readPacket throw
			// IOException, which ends this connection.
			int payloadLength = readInt(packetHeader, PACKET_HEADER_OFFSET_PAYLOAD_LENGTH);
			int packetLength = PACKET_HEADER_LENGTH + payloadLength;		
			// The returned buffer is the header plus however many payload bytes arrived, so its
			// length shows whether the stream ended early.
			byte[] buffer = readPacket(inputStream, packetHeader, payloadLength);

			int payloadBytesRead = buffer.length - packetHeader.length;
			if (payloadBytesRead == payloadLength) {
				String payload = TecEventPacket.getPayload(buffer);
				if ((payload != null)) {
					int start = 0;
					// Each delimiter ends one event. For a payload "A...END\n\001B...END\n\001",
					// the first event is the text up to and including the first delimiter, and the
					// second starts right after it.
					int posEOE = payload.indexOf(TEC_END_EVENT, start);
					while (posEOE != -1) {
						String event = payload.substring(start, posEOE + TEC_END_EVENT.length());
						if (TWGRas.isDebugEnabledH(128L)) TWGRas.debug(128L, "TecEventObserver.ConnectionElement.process(): event " + event);

						// Construct the packet element and enqueue it for processing.
						TecEventPacket packet = new TecEventPacket(socket.getInetAddress(), event);
						// The rule base is captured now, so a later updateClasses call does not
						// change how this event is processed.
						PacketElement element = new PacketElement(packet, ruleBase);
						TecEventObserver.packetQueue.enqueue(element);
						
						// The search stops when the next start reaches the end of the payload; a
						// trailing fragment with no delimiter is never queued.
						start = posEOE + TEC_END_EVENT.length();
						if (start < payload.length())
							posEOE = payload.indexOf(TEC_END_EVENT, start);
						else
							posEOE = -1;
					}
				}

				// Only counts packets for trace output.
				int packetCount = 0;
				// continue processing from the same connection until there are no more packets
				while (bytesRead != -1) {
					bytesRead = inputStream.read(packetHeader);
					if (bytesRead == packetHeader.length) {
						if (TWGRas.isDebugEnabledH(128L)) TWGRas.debug(128L, "TecEventObserver.ConnectionElement.process(): processing subsequent packet " + packetCount++);
						payloadLength = readInt(packetHeader, PACKET_HEADER_OFFSET_PAYLOAD_LENGTH);
						buffer = readPacket(inputStream, packetHeader, payloadLength);
						payloadBytesRead = buffer.length - packetHeader.length;
						if (payloadBytesRead == payloadLength) {
							payload = TecEventPacket.getPayload(buffer);
							if ((payload != null)) {
								int start = 0;
								int posEOE = payload.indexOf(TEC_END_EVENT, start);
								while (posEOE != -1) {
									String event = payload.substring(start, posEOE + TEC_END_EVENT.length());
									if (TWGRas.isDebugEnabledH(128L)) TWGRas.debug(128L, "TecEventObserver.ConnectionElement.process(): event " + event);
	
									// Construct the packet element and enqueue it for processing.
									TecEventPacket packet = new TecEventPacket(socket.getInetAddress(), event);
									PacketElement element = new PacketElement(packet, ruleBase);
									TecEventObserver.packetQueue.enqueue(element);
									
									start = posEOE + TEC_END_EVENT.length();
									if (start < payload.length())
										posEOE = payload.indexOf(TEC_END_EVENT, start);
									else
										posEOE = -1;
								}
							}						
						} else {
							// The header announced more payload than arrived before the stream
							// ended; the bytes that did arrive go into the message.
							throw new IOException("TecEventObserver.ConnectionElement.process: end of multiple packet stream; partial payload = " + IntelByteBuffer.BytesToString(buffer, 0, packetHeader.length + payloadBytesRead));
						}
					} else if (bytesRead >= 0) {
						// The stream delivered only part of a later header.
						throw new IOException("TecEventObserver.ConnectionElement.process: end of multiple packet stream; partial header = " + IntelByteBuffer.BytesToString(packetHeader, 0, bytesRead));
					}
				} // while.. more packets

			} else {
				// The first packet's payload was cut short; the partial bytes go into the
				// exception text.
				throw new IOException("TecEventObserver.ConnectionElement.process: end of stream; partial payload = " + IntelByteBuffer.BytesToString(buffer, 0, packetHeader.length + payloadBytesRead));
			}
		} else if (bytesRead < 0) {
			// The stream ended before any header bytes were read.
			throw new IOException("TecEventObserver.ConnectionElement.process: end of stream");
		} else {
			TWGRas.error(128L, "TecEventObserver.ConnectionElement.process: partial header = " + IntelByteBuffer.BytesToString(packetHeader, 0, bytesRead));
		}
	} catch (IOException exception) {
		TWGRas.error(128L, "TecEventObserver.ConnectionElement.process: caught IOException!", exception);
	} catch (Exception ex) {
		TWGRas.error(128L, "TecEventObserver.ConnectionElement.process: caught Exception!", ex);
	} catch (Throwable t) {
		TWGRas.error(128L, "TecEventObserver.ConnectionElement.process: caught Throwable!", t);
	} finally {
		// Both closes run whatever happened above, and each failure is traced separately, so a
		// failed stream close still lets the socket close.
		try {
			if (inputStream != null) inputStream.close();
			inputStream = null;
		} catch (Throwable t) {
			TWGRas.error(128L, "TecEventObserver.ConnectionElement.process: unable to close/cleanup input stream!", t);
		} finally {
			inputStream = null;
		}
		try {
			socket.close();
		} catch (Throwable t) {
			TWGRas.error(128L, "TecEventObserver.ConnectionElement.process: unable to close/cleanup socket!", t);
		} finally {
			socket = null;
		}
	}
	if (TWGRas.isDebugEnabledH(128L)) TWGRas.exitH(128L, "TecEventObserver.ConnectionElement.process");
}


// reads a 4-byte big-endian integer
private int readInt(byte[] buffer, int offset) {
	int value = 0;
	for (int i = 0; i < 4; i ++) {
		// Each step shifts the value left by one byte and adds the next unsigned byte. For
		// example, bytes 00 00 01 2C give 300. A first byte of 0x80 or above gives a negative int.
		value = (value << 8) | (buffer[offset+i] & 0xFF);
	}
	return value;
}


// reads the payload announced in a packet header, growing the buffer only as data arrives;
// returns the header followed by the payload bytes actually read
private byte[] readPacket(InputStream inputStream, byte[] packetHeader, int payloadLength) throws IOException {
	// Rejects negative lengths and any length whose sum with the header would overflow int.
	if ((payloadLength < 0) || (payloadLength > Integer.MAX_VALUE - packetHeader.length))
		throw new IOException("TecEventObserver.ConnectionElement.process: invalid payload length = " + payloadLength);
	int packetLength = packetHeader.length + payloadLength;
	// The buffer starts at the full packet size or at header plus 8192 bytes, whichever is
	// smaller, so a large announced length does not allocate memory before the data arrives. For
	// example, a payload of 20000 starts at 8228 bytes.
	byte[] buffer = new byte[Math.min(packetLength, packetHeader.length + 8192)];
	System.arraycopy(packetHeader, 0, buffer, 0, packetHeader.length);
	int count = packetHeader.length;
	while (count < packetLength) {
		if (count == buffer.length)
			buffer = Arrays.copyOf(buffer, (buffer.length > packetLength / 2) ? packetLength : buffer.length * 2);
		int bytesRead = inputStream.read(buffer, count, buffer.length - count);
		// End of stream, or a read of zero, stops filling; the caller detects the shortfall from
		// the returned length.
		if (bytesRead <= 0) break;
		count += bytesRead;
	}
	// The buffer is trimmed to the bytes actually read, so its length is always header plus
	// payload received.
	return (count == buffer.length) ? buffer : Arrays.copyOf(buffer, count);
}


}


/**
 * Holds one TEC event and the rule base captured when that event was read from its connection.
 */
private class PacketElement implements QueueElement {

private TecEventPacket packet = null;
private RuleBase ruleBase = null;


public PacketElement(TecEventPacket packet, RuleBase ruleBase) {
	if (TWGRas.isTraceALERTS) TWGRas.entry(128L, "TecEventObserver.PacketElement.PacketElement");
	this.packet = packet;
	this.ruleBase = ruleBase;
	if (TWGRas.isTraceALERTS) TWGRas.exit(128L, "TecEventObserver.PacketElement.PacketElement");
}


/**
 * Drops the references to the packet and rule base; the trace call here is not gated by a debug
 * check.
 */
protected void finalize() throws Throwable {
	TWGRas.entryExitH(128L, "TecEventObserver.PacketElement.finalize");
	packet = null;
	ruleBase = null;
	super.finalize();
}


/**
 * Turns one TEC event into a Director event using the captured rule base. The event class must be
 * defined in the baroc data or the event is only logged. Message, severity, child IDs and slot
 * details come from the event first, with class defaults filling any gaps. The host name comes
 * from the hostname slot or from the sender's address. A router refusal shuts the observer down.
 */
public void process(int queueType) {
	if (TWGRas.isDebugEnabledH(128L)) TWGRas.entryH(128L, "TecEventObserver.PacketElement.process");
	// Without a rule base nothing can be resolved, so the event is written to the log and dropped.
	if (ruleBase != null) {
		
		// get BAROC data and find definition for event/class
		String tecEventClassName = packet.getClassName();
		BarocData barocData = ruleBase.getBarocData();
		// An event class missing from the baroc data is logged as undefined and produces no
		// Director event.
		TecEventDefinition eventDefinition = barocData.getEventDefinition(tecEventClassName);
		if (eventDefinition != null) {
			// use hierarchy to obtain event qualifiers
			String[] qualifiers = barocData.getEventClassHierarchy(tecEventClassName);
			
			// get event message text
			String text = packet.getSlotValue(SLOT_MSG);
			if (text == null) {
				TecSlotDefinition slotDefinition = barocData.getDefaultingSlot(tecEventClassName, SLOT_MSG);
				if (slotDefinition != null) text = slotDefinition.getDefaultValue();
			}

			// get severity
			short severity = 5;
			String severityEnumerationKeyword = packet.getSlotValue(SLOT_SEVERITY);
			if (severityEnumerationKeyword == null) {
				TecSlotDefinition slotDefinition = barocData.getDefaultingSlot(tecEventClassName, SLOT_SEVERITY);
				if (slotDefinition != null) severityEnumerationKeyword = slotDefinition.getDefaultValue();
			}
			if (severityEnumerationKeyword != null) {
				TecEnumeration enumeration = barocData.getTecEnumeration(ENUMERATION_SEVERITY);
				if (enumeration != null) {
					// -1 means the keyword is not in the enumeration, which leaves severity at 5.
					// A keyword whose value is 50 gives severity 1 through mapSeverity.
					int enumerationValue = enumeration.getValue(severityEnumerationKeyword);
					if (enumerationValue != -1) severity = mapSeverity(enumerationValue);
				}
			}

			// create event
			TWGBaseEvent event = new TWGBaseEvent(EVENT_FAMILY, qualifiers, severity, null, uniqueIdentifier, text, Locale.US, null, null, 0);

			// Get the child ID's (if there are any).
			// The child ID's are a comma separated list, optionally enclosed in brackets
			// and quotes; values that cannot be parsed become 0.
			String children = packet.getSlotValue("children");
			// For example, ['12','x'] loses its brackets, is split at commas, has quotes turned to
			// spaces and trimmed, and so gives 12 and 0. "[]" gives an empty ID array, which is
			// still set on the event.
			if (children != null) {
				// Remove the leading '[' and the ending ']'
				if (children.length() > 0 && children.charAt(0) == '[')
					children = children.substring(1);
				if (children.length() > 0 && children.charAt(children.length()-1) == ']')
					children = children.substring(0, children.length()-1);

				// We need to break the above down into an array of strings.
				String[] childIds = null;
				// Empty pieces between adjacent commas are skipped by StringTokenizer, so ",,"
				// adds no entries.
				StringTokenizer st = new StringTokenizer(children, ",");
				childIds = new String[st.countTokens()];
				for (int x=0; x<childIds.length; x++) {
					String temp = st.nextToken().replace('\'', ' ');
					childIds[x] = temp.trim();
				}
				
				// Convert the array of strings to longs.
				// childIds and eventIds should therefore be the same length.
				long[] eventIds = new long[childIds.length];
				for (int x=0; x<childIds.length; x++) {
					try {
						// A token that is not a valid long becomes 0 instead of failing the event.
						eventIds[x] = Long.valueOf(childIds[x]).longValue();
					}
					catch (NumberFormatException nfe) {
						eventIds[x] = 0;
					}
				}
				// Now set the children event id's
				event.setChildEventIds(eventIds);
			}
			
			// add event details for all provided slots
			StringValueSet slotsAdded = new StringValueSet();
			// Each slot the event carries becomes a detail only if the class defines it and marks
			// it parsable; the others are written to the log as warnings.
			String[] slotNames = packet.getSlotNames();
			if (slotNames != null) {
				for (int i = 0; i < slotNames.length; i++) {
					String slotName = slotNames[i];
					String slotValue = packet.getSlotValue(slotName);
					
					// verify slot is defined for this class and parsable
					TecSlotDefinition slotDefinition = barocData.getDefiningSlot(tecEventClassName, slotName);
					if (slotDefinition != null) {
						if (slotDefinition.isParsable()) {
							// insert a new event detail into the event
	                        TWGEventDetail eventDetail = null;
	                        try {
	                            int dataType = slotDefinition.getDirectorDataType();
	                            // A slot present with a null value still gets a detail, carrying
	                            // null.
	                            if (slotValue == null) {
	                                eventDetail = new TWGEventDetail(slotName, dataType, null);
	                            } else {
	                                // Type codes 2, 3 and 6 are parsed as Short, Integer and
	                                // Float, and code 9 is kept as text. Any other code produces
	                                // no detail.
	                                switch (dataType) {
	                                    case 2:
	                                    	eventDetail = new TWGEventDetail(slotName, dataType, new Short(slotValue));
	                                        break;
	                                    case 3:
	                                    	eventDetail = new TWGEventDetail(slotName, dataType, new Integer(slotValue));
	                                        break;
	                                    case 6:
	                                        eventDetail = new TWGEventDetail(slotName, dataType, new Float(slotValue));
	                                    	break;
	                                    case 9:
	                                        eventDetail = new TWGEventDetail(slotName, dataType, slotValue);
	                                        break;
	                                    default:
	                                    	break;
	                                 }
	                            }
	                            if (eventDetail != null) {
	                                event.addEventDetail(eventDetail);
	                                // Only slots that really produced a detail are recorded here,
	                                // so a slot whose value failed to convert can still receive
	                                // its class default below.
	                                slotsAdded.InsertValue(slotName);
	                            } else {
	                            	if (TWGRas.isDebugEnabledH(128L)) TWGRas.debugH(128L, "TecEventObserver.PacketElement.process: unable to convert value of slot \"" + slotName + "\" to event detail");
	                            }
	                        } catch (Exception exception) {
	                            // For example, the value "abc" for a type 3 slot throws
	                            // NumberFormatException. The slot is then logged and left out of
	                            // slotsAdded.
	                            TWGRas.error(128L, "TecEventObserver.PacketElement.process: exception converting value of slot \"" + slotName + "\" to event detail", exception);
								TecEventObserver.this.log.write("ERROR: exception processing slot '" + slotName + "=" + slotValue + "' " + packet.toString(), 128L, 1, 0);
	                        }
	                    }
						else {
							// log to logFile
							TWGRas.debug(128L, "TecEventObserver.PacketElement.process: slot \"" + slotName + "\" is not parsable");
							TecEventObserver.this.log.write("WARNING: unparsable slotname '" + slotName + "' " + packet.toString(), 128L, 1, 0);
						}
					} else {
						// log to logFile
						TWGRas.debug(128L, "TecEventObserver.PacketElement.process: definition of slot \"" + slotName + "\" not found");
						TecEventObserver.this.log.write("WARNING: undefined slotname '" + slotName + "' " + packet.toString(), 128L, 1, 0);
					}
				}
			}
			
			// add any detail for slots with default values that haven't had event detail added yet
			StringValueSet slotNameSet = new StringValueSet();
			// Defaulting slots not already added from the event are gathered into a set, so each
			// name is handled once.
			TecSlotDefinition[] slotDefinitionsWithDefault = barocData.getDefaultingSlots(tecEventClassName);
			if (slotDefinitionsWithDefault != null) {
				for (int i = 0; i < slotDefinitionsWithDefault.length; i++) {
					String slotName = slotDefinitionsWithDefault[i].getName();
					if (slotsAdded.Find(slotName) == -1)
						slotNameSet.InsertValue(slotName);
				}
			}
			String[] remainingSlotNames = slotNameSet.GetValues();
			for (int i = 0; i < remainingSlotNames.length; i++) {
				String slotName = remainingSlotNames[i];
				
				TecSlotDefinition definingSlotDefinition = barocData.getDefiningSlot(tecEventClassName, slotName);
				if (TWGRas.isDebugEnabledH(128L)) {
					if (definingSlotDefinition != null) {
						TWGRas.debugH(128L, "TecEventObserver.PacketElement.process: Event class '" + definingSlotDefinition.getClassName() + "' defines slot " + slotName);
					}
					else
						TWGRas.debugH(128L, "TecEventObserver.PacketElement.process: Slot '" + slotName + "' is undefined for event class '" + tecEventClassName);
				}

				TecSlotDefinition defaultingSlotDefinition = barocData.getDefaultingSlot(tecEventClassName, slotName);
				if (TWGRas.isDebugEnabledH(128L)) {
					if (defaultingSlotDefinition != null)
						TWGRas.debugH(128L, "TecEventObserver.PacketElement.process: Event class '" + defaultingSlotDefinition.getClassName() + "' defaults slot '" + slotName + "' with value =" + defaultingSlotDefinition.getDefaultValue());
					else
						TWGRas.debugH(128L, "TecEventObserver.PacketElement.process: Slot '" + slotName + "' is not defined with default for event class '" + tecEventClassName);
				}

				// Only proceed if both a defining and a defaulting slot definition were found
				if ((definingSlotDefinition != null) && (defaultingSlotDefinition != null)) {
					String slotValue = defaultingSlotDefinition.getDefaultValue();
					// create detail for defining slot
                    TWGEventDetail eventDetail = null;
                    try {
                        int dataType = definingSlotDefinition.getDirectorDataType();
                        if (slotValue == null) {
                            eventDetail = new TWGEventDetail(slotName, dataType, null);
                        } else {
                            switch (dataType) {
                                case 2:
                                	// Uses the same type codes and conversions as the event's own
                                	// slot values above.
                                	eventDetail = new TWGEventDetail(slotName, dataType, Short.valueOf(slotValue));
                                    break;
                                case 3:
                                	eventDetail = new TWGEventDetail(slotName, dataType, Integer.valueOf(slotValue));
                                    break;
                                case 6:
                                    eventDetail = new TWGEventDetail(slotName, dataType, new Float(slotValue));
                               	break;
                                case 9:
                                    eventDetail = new TWGEventDetail(slotName, dataType, slotValue);
                                    break;
                                default:
                                	break;
                            }
                        }
                        // An unknown type code leaves no detail here and is traced as an error.
                        if (eventDetail != null)
                            event.addEventDetail(eventDetail);
                        else {
                        	TWGRas.error(128L, "TecEventObserver.PacketElement.process: unable to convert default value of slot \"" + slotName + "\" to event detail");
                        }
                    } catch (Exception exception) {
                        TWGRas.error(128L, "TecEventObserver.PacketElement.process: exception converting default value of slot \"" + slotName + "\" to event detail", exception);
						TecEventObserver.this.log.write("ERROR: exception processing default slot '" + slotName + "=" + slotValue + "' " + packet.toString(), 128L, 1, 0);
                    }
				} else {
					// log to logFile
					if (TWGRas.isDebugEnabledH(128L)) TWGRas.debugH(128L, "TecEventObserver.PacketElement.process: definition of slot \"" + slotName + "\" not found");
					// Reached when the class defaults a slot that it does not define.
					TecEventObserver.this.log.write("WARNING: undefined slotname '" + slotName + "' " + packet.toString(), 128L, 1, 0);
				}
			}
			
			// obtain hostname from hostname slot (use packet hostname as backup), resolve to managed object
			TWGManagedObject managedObject = null;
			// The event's hostname slot wins; the sender's address is used only when the slot is
			// absent.
			String hostName = packet.getSlotValue(SLOT_HOSTNAME);
			if (hostName == null) {
				if (TWGRas.isDebugEnabledH(128L)) TWGRas.debugH(128L, "TecEventObserver.PacketElement.process: slot \"hostname\" not found");
				// Resolve IP address to a hostname, if not possible, use the IP address as managed object name.
				InetAddress inaddr = packet.getInetAddress();
				if (inaddr != null) {
					// getHostName does a reverse lookup and returns the address text when no name
					// is found.
					hostName = inaddr.getHostName();
					if (hostName == null) hostName = inaddr.getHostAddress();
				}
			}
			if (hostName != null) {
				if (TWGRas.isDebugEnabledH(128L)) TWGRas.debugH(128L, "TecEventObserver.PacketElement.process: hostname = \"" + hostName + "\"");
				if (managedObject != null) {
					event.setManagedObjectName(managedObject.getName());
					event.setManagedObjectFingerprint(managedObject.getFingerprint());
					long managedObjectIdentifier = 0l;
					try {
						managedObjectIdentifier = managedObject.ObjectID();
						event.setManagedObjectId(TWGPersistentObject.toPersistID(managedObjectIdentifier));
					} catch (InvalidObjectIDException exception) {
						TWGRas.error(128L, "TecEventObserver.PacketElement.process: caught exception!", exception);
					}
					if (TWGRas.isDebugEnabledH(128L)) TWGRas.debugH(128L, "TecEventObserver.PacketElement.process: managed object name = \"" + managedObject.getName() + "\", managed object identifier = " + managedObjectIdentifier);
				} else {
					// The host name is stored as the event's managed object name, and the failure
					// to match it to a managed object is written to the log.
					event.setManagedObjectName(hostName);
					if (TWGRas.isDebugEnabled(128L)) TWGRas.debug(128L, "TecEventObserver.PacketElement.process: could not resolve hostname \"" + hostName + "\" to a managed object");
					// log to logFile
					TecEventObserver.this.log.write("ERROR: could not resolve hostname \"" + hostName + "\" to a managed object" + packet.toString(), 128L, 1, 0);
				}
			} else {
				// The event is still sent to the router, just without a managed object name.
				if (TWGRas.isDebugEnabled(128L)) TWGRas.debug(128L, "TecEventObserver.PacketElement.process: hostname was null");
				// log to logFile
				TecEventObserver.this.log.write("ERROR: no hostname " + packet.toString(), 128L, 1, 0);
			}
			
			// enqueue event to event router
			if (!TWGEventRouter.enqueueEvent(managedObject, event)) {
				if (TWGRas.isDebugEnabledH(128L)) TWGRas.debugH(128L, "TecEventObserver.PacketElement.process: unable to enqueue event to event router");
				// log to logFile
				TecEventObserver.this.log.write("ERROR: server is terminating " + packet.toString(), 128L, 1, 0);
				// unpublish event classes and stop all event sources (blocking)
				TecEventObserver.terminate();				
			}
		} else {
			if (TWGRas.isDebugEnabledH(128L)) TWGRas.debugH(128L, "TecEventObserver.PacketElement.process: unable to find event definition for TEC event class \"" + tecEventClassName + "\"");
			// log to logFile				
			TecEventObserver.this.log.write("ERROR: undefined classname '" + tecEventClassName + "' " + packet.toString(), 128L, 1, 0);
		}
	} else {
		if (TWGRas.isDebugEnabledH(128L)) TWGRas.debugH(128L, "TecEventObserver.PacketElement.process: no rule base");
		// log to logFile
		TecEventObserver.this.log.write("ERROR: received an event without a rule base " + packet.toString(), 128L, 1, 0);
	}
	if (TWGRas.isDebugEnabledH(128L)) TWGRas.exitH(128L, "TecEventObserver.PacketElement.process");
	// Drops this element's references once its event has been handled.
	packet = null;
	ruleBase = null;
}
}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Combines the rule base directory and the contents of the unique identifier, the same two
		// fields equals compares, so equal observers hash alike.
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((ruleBaseDirectory == null) ? 0 : ruleBaseDirectory
						.hashCode());
		result = prime * result + Arrays.hashCode(uniqueIdentifier);
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		// Observers are equal when they have the same rule base directory, or both have none, and
		// identifiers with the same bytes. The log and loaded rule base are not compared.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final TecEventObserver other = (TecEventObserver) obj;
		if (ruleBaseDirectory == null) {
			if (other.ruleBaseDirectory != null)
				return false;
		} else if (!ruleBaseDirectory.equals(other.ruleBaseDirectory))
			return false;
		// Arrays.equals compares the bytes, and two null identifiers count as equal.
		if (!Arrays.equals(uniqueIdentifier, other.uniqueIdentifier))
			return false;
		return true;
	}

}
