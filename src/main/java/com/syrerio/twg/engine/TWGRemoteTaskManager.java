/*
 * Client-side bridge between task code and a remote server reached through ServiceNode objects. It
 * encodes requests as commands and sends them with a blocking or an asynchronous call, and
 * background threads receive commands pushed by the server. All shared state lives in one
 * StaticFields holder that is reached only through getStaticFields. Most public methods come in
 * pairs, one taking an explicit node and one using the default node stored by setServiceNode, so
 * the node-less forms need setServiceNode to have run first. RTMCommandProcessor threads dispatch
 * incoming commands to the fire methods, which notify listeners and track activations, while
 * RemoteTaskActivator runs subtask activation in stages through command-complete callbacks.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StaticFieldHandler;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGRemoteTaskManager
{
	/**
	 * Holder for every piece of mutable shared state, so one instance can be kept per web context
	 * or one per process, depending on how getStaticFields resolves it.
	 */
	private static class StaticFields {
		/**
		 * Synchronized set, but fireMOLifeCycleChange still locks it while iterating, because
		 * iterating a synchronized set needs the set's own lock.
		 */
		private Set MOLifeCycleListeners = Collections.synchronizedSet (new HashSet());
		private Set MOStateChangeListeners = Collections.synchronizedSet (new HashSet());
		/**
		 * Maps a service class name to a Vector of RemoteMOServiceChangeListener, with no
		 * duplicates by identity within one Vector.
		 */
		private Hashtable MOServiceListeners = new Hashtable();
		/**
		 * One RTMCommandProcessor per service node name; registering again under the same name
		 * deregisters the previous processor first.
		 */
		private Hashtable activationListeners = new Hashtable();
		/**
		 * Same keying and replacement rule as activationListeners, but these processors carry no
		 * activation listener.
		 */
		private Hashtable activatorListeners = new Hashtable();
		/**
		 * Cached with addressShadows on the first successful class enumeration; null means not
		 * fetched yet or the fetch failed.
		 */
		private LongKeyTable classNames = null;
		private LongKeyTable addressShadows = null;
		/**
		 * Activations pushed by the server, keyed by remote activation ID. An entry is added in
		 * fireTaskActivation and taken out by deactivate or fireTaskDeactivation, so its presence
		 * marks an activation still open.
		 */
		private LongKeyTable remoteTaskActivations = new LongKeyTable();	// client-side activation objects
		/**
		 * The single processor for the default node; it is created at most once until
		 * unsetServiceNode clears it.
		 */
		private RTMCommandProcessor cmdProcessor = null;
		private IntKeyTable logListeners = new IntKeyTable();
		/**
		 * Default node for every overload without a ServiceNode parameter; null until
		 * setServiceNode is called.
		 */
		private ServiceNode remoteTaskServiceNode = null;
		/**
		 * RemoteTaskActivator objects whose activation succeeded, keyed by the remote ID the
		 * server returned, so later deactivation notices can find the original caller's listener.
		 */
		LongKeyTable activations = new LongKeyTable();
	}
	/**
	 * Used only outside web mode; it stays null until the first getStaticFields call.
	 */
	private static StaticFields staticFields = null;

// RTMCommandProcessor Commands
	static final long COMMAND_ENUMERATE_TASKS = 1;
	/**
	 * Each command code is written as a 4-byte integer at offset 0 of the request's input
	 * parameter, and several of the same values come back as subcommand codes dispatched in
	 * RTMCommandProcessor.run.
	 */
	static final long COMMAND_CONSTRUCT_DEFAULT_TASK = 2;
	static final long COMMAND_MO_LIFECYCLE = 3;
	static final long COMMAND_MO_STATE_CHANGE = 4;
	static final long COMMAND_TASK_SERVER_READY = 5;
	static final long COMMAND_SERVER_DEACTIVATE = 6;
	static final long COMMAND_TASK_SERVER_DEACTIVATED = 7;
	static final long COMMAND_SUBTASK_ACTIVATE = 8;
	static final long COMMAND_SUBTASK_DEACTIVATE = 9;
	static final long COMMAND_DELETE_TASK = 10;
	static final long COMMAND_STOP_CLIENT_TASK = 11;
	static final long COMMAND_GET_TOID = 12;
	public static final long COMMAND_GET_LOG_FILE_CONTENTS = 13;
	static final long COMMAND_ATTACH_LOG_LISTENER = 14;
	static final long COMMAND_DETACH_LOG_LISTENER = 15;
	static final long COMMAND_CREATE_SUBTASK = 16;
	static final long COMMAND_DELETE_SUBTASK = 17;
	static final long COMMAND_SET_CLIENT_TASK_STATUS = 18;
	static final long COMMAND_GET_ALL_CONTASK_OBJECTS = 19;
	static final long COMMAND_SUBTASK_DEACTIVATED = 20;
	public static final long COMMAND_GET_LOG_FILE_DEFINITIONS = 21;
	static final long COMMAND_READY_FOR_ACTIVATIONS = 22;
	static final long COMMAND_VERIFY_TASK_FOR_USER = 23;
	static final long COMMAND_ADD_MO_SERVICE_LISTENER = 24;
	static final long COMMAND_REMOVE_MO_SERVICE_LISTENER = 25;
	static final long COMMAND_MO_SERVICE_CHANGE = 26;
	public static final long COMMAND_CLEAR_LOG_FILE_CONTENTS = 27;

// Return codes
	public static final long RETURN_OK		= 0;
	/**
	 * Return codes as reported by the server in replies; this file compares only
	 * RETURN_GENERAL_FAILURE itself, in addSubtask.
	 */
	public static final long RETURN_GENERAL_FAILURE	= 1;
	public static final long RETURN_UNKNOWN_TASK_ID	= 2;
	public static final long RETURN_UNKNOWN_SUBTASK_ID	= 3;
	public static final long RETURN_UNKNOWN_TASK_ACT_ID	= 4;
	public static final long RETURN_UNKNOWN_USER_ID	= 5;
	public static final long RETURN_DELETE_PENDING	= 6;
	public static final long RETURN_NO_LOG_FILE_DEF	= 7;

	/**
	 * In web mode the holder is stored through StaticFieldHandler under the key
	 * "TWGRemoteTaskManager". Otherwise it is a single class-wide static. Both paths create it
	 * lazily under the class lock, so concurrent first callers get the same instance.
	 */
	private static StaticFields getStaticFields() {
		if (StaticFieldHandler.isWeb()) {
			// The lookup and the put happen under one lock, so two threads cannot each store their
			// own holder for the same context.
			synchronized (TWGRemoteTaskManager.class) {
				StaticFields sf = (StaticFields) StaticFieldHandler.getStaticFields("TWGRemoteTaskManager");
				if (sf == null) {
					sf = new StaticFields();
					StaticFieldHandler.putStaticFields("TWGRemoteTaskManager", sf);
				}
				return sf;
			}
		} else {
            synchronized (TWGRemoteTaskManager.class) {
                if (staticFields == null) {
                    staticFields = new StaticFields();
                }
            }
            // Read outside the lock, but it is assigned only inside the block above and never
            // reset, so it is non-null by this point.
            return staticFields;
		}
	}

//-----------------------------------------------------------------
// Method:	taskServerReady()
// Input:	String taskID
//-----------------------------------------------------------------
	public static final void taskServerReady(String taskID) {
		StaticFields sf = getStaticFields();

		if (TWGRas.isTraceTASK) {
			TWGRas.entryExit(8192L, "TWGRemoteTaskManager.taskServerReady: taskID = " + taskID);
		}
		// Uses the default node; if setServiceNode was never called this passes null to the send
		// path. The boolean result is dropped, so the caller cannot learn of a failed send.
		sendTaskServerCmd(sf.remoteTaskServiceNode, COMMAND_TASK_SERVER_READY, taskID);
	}


//-----------------------------------------------------------------
// Method:	taskServerReady()
// Input:	ServiceNode sn
//		String taskID
//-----------------------------------------------------------------
	public static final void taskServerReady(ServiceNode sn, String taskID) {
		if (TWGRas.isTraceTASK) {
			TWGRas.entryExit(8192L, "TWGRemoteTaskManager.taskServerReady: taskID = " + taskID);
		}
		sendTaskServerCmd(sn, COMMAND_TASK_SERVER_READY, taskID);
	}


//-----------------------------------------------------------------
// Method:	taskServerDeactivated()
// Input:	String taskID
//-----------------------------------------------------------------
	public static final void taskServerDeactivated(String taskID) {
		StaticFields sf = getStaticFields();

		if (TWGRas.isTraceTASK) {
			TWGRas.entryExit(8192L, "TWGRemoteTaskManager.taskServerDeactivated: taskID = " + taskID);
		}
		sendTaskServerCmd(sf.remoteTaskServiceNode, COMMAND_TASK_SERVER_DEACTIVATED, taskID);
	}


//-----------------------------------------------------------------
// Method:	taskServerReadyForActivations()
// Input:	ServiceNode sn - service node of remoteTaskMonitor
//                      long cmdCode - code of command to register
//-----------------------------------------------------------------
	public static final void taskServerReadyForActivations(ServiceNode sn, long cmdcode) {
		if (TWGRas.isTraceTASK) {
			TWGRas.entryExit(8192L, "TWGRemoteTaskManager.taskServerReadyForActivations: commandCode = " + cmdcode);
		}
		Command cmd = new Command(12288L);
		byte[] buf = new byte[12];
		// 12-byte layout: a 4-byte command code at offset 0, then at offset 4 the 64-bit command
		// code that the server should use when pushing activations back. The caller has already
		// registered a processor for that same code.
		IntelByteBuffer.WriteLONG(buf, (int) COMMAND_READY_FOR_ACTIVATIONS, 0);
		IntelByteBuffer.WriteLong64(buf, cmdcode, 4);
		cmd.AttachInputParm(buf);
		// Sent asynchronously and unchecked; a failure shows only in the error log written by
		// sendAsynchCommand.
		sendAsynchCommand(sn, cmd);
	}


//-----------------------------------------------------------------
// Method:	taskServerDeactivated()
// Input:	ServiceNode sn
//		String taskID
//-----------------------------------------------------------------
	public static final void taskServerDeactivated(ServiceNode sn, String taskID) {
		if (TWGRas.isTraceTASK) {
			TWGRas.entryExit(8192L, "TWGRemoteTaskManager.taskServerDeactivated: taskID = " + taskID);
		}
		sendTaskServerCmd(sn, COMMAND_TASK_SERVER_DEACTIVATED, taskID);
	}


//-----------------------------------------------------------------
// Method:	sendTaskServerCmd
// Input:	ServiceNode	SN
//		long		cmdCode
//		String		taskID
//-----------------------------------------------------------------
	private static final boolean sendTaskServerCmd(ServiceNode sn, long cmdCode, String taskID) {
		if (TWGRas.isTraceTASK) {
			TWGRas.entryExit(8192L, "TWGRemoteTaskManager.sendTaskServerCmd: cmdCode = " +
						cmdCode + ", taskID = " + taskID);
		}

		Command cmd = new Command(12288L);

		// With a null taskID no input parameter is attached, so even the command code is missing
		// from the sent command.
		if (taskID != null) {
			// Size is 4 bytes for the code plus whatever GetUTF8Length reports for the string;
			// WriteUTF8 at offset 4 must fit exactly in that space.
			byte[] buf = new byte[4 + IntelByteBuffer.GetUTF8Length(taskID)];
			IntelByteBuffer.WriteLONG(buf, (int) cmdCode, 0);
			IntelByteBuffer.WriteUTF8(buf, taskID, 4);
			cmd.AttachInputParm(buf);
		}

		return sendAsynchCommand(sn, cmd);
	}


//-----------------------------------------------------------------
// Method:	setServiceNode
// Input:	ServiceNode	sn
//                  long cmdCode
//                  RemoteTaskActivationListener listener
//-----------------------------------------------------------------
	public static void setServiceNode(ServiceNode SN, long cmdCode, RemoteTaskActivationListener listener)
	{
		StaticFields sf = getStaticFields();

		if (TWGRas.isTraceTASK) {
			try {
				TWGRas.entryExit(8192L, "TWGRemoteTaskManager.setServiceNode: serviceNode = " +
					SN.Name() + ", cmdCode = " + cmdCode);
			} catch (ServiceNodeException sne) {}
		}
		// The node is replaced before the null check, so even a repeat call redirects every
		// node-less overload to the new node.
		sf.remoteTaskServiceNode = SN;

		if (sf.cmdProcessor == null) {
			if (TWGRas.isTraceTASK) {
				TWGRas.debug(8192L, "TWGRemoteTaskManager.setServiceNode: Sending \"Ready for Activations\"");
			}
			// The processor must be registered before the ready message goes out, or a pushed
			// activation could arrive with no listener for cmdCode.
			sf.cmdProcessor = new RTMCommandProcessor(sf.remoteTaskServiceNode, cmdCode, listener);
			taskServerReadyForActivations(sf.remoteTaskServiceNode, cmdCode);
		}
	}


//-----------------------------------------------------------------
// Method:	addActivationListener
// Input:	ServiceNode	sn
//                  long cmdCode
//                  RemoteTaskActivationListener listener
//-----------------------------------------------------------------
	public static void addActivationListener(ServiceNode sn, long cmdCode, RemoteTaskActivationListener listener)
	{
		StaticFields sf = getStaticFields();

		if (TWGRas.isTraceTASK) {
			TWGRas.entry(8192L, "TWGRemoteTaskManager.addActivationListener: cmdCode = " + cmdCode);
		}

		String name = null;
		try { name = sn.Name(); } catch (ServiceNodeException e) {}
		// If the node has no name or Name() throws, nothing is registered and no ready notice is
		// sent, because the name is the table key.
		if (name == null) return;

		RTMCommandProcessor oldThread = (RTMCommandProcessor) sf.activationListeners.remove(name);	// remove the old and create a new one
		// deregister waits for the old thread to end, so the old processor has stopped before its
		// replacement registers for a command code that may be the same.
		if (oldThread != null) oldThread.deregister();
		if (TWGRas.isTraceTASK) {
			TWGRas.debug(8192L, "TWGRemoteTaskManager.addActivationListener: Sending \"Ready for Activations\" for " + name);
		}
		RTMCommandProcessor listenerThread = new RTMCommandProcessor(sn, cmdCode, listener);
		sf.activationListeners.put(name, listenerThread);
		taskServerReadyForActivations(sn, cmdCode);
		if (TWGRas.isTraceTASK) {
			TWGRas.exit(8192L, "TWGRemoteTaskManager.addActivationListener");
		}
	}


//-----------------------------------------------------------------
// Method:	removeActivationListener
// Input:	String	name
//-----------------------------------------------------------------
	public static void removeActivationListener(String name)
	{
		StaticFields sf = getStaticFields();

		if (TWGRas.isTraceTASK) {
			TWGRas.entryExit(8192L, "TWGRemoteTaskManager.removeActivationListener: name = " + name);
		}

		RTMCommandProcessor listenerThread = (RTMCommandProcessor) sf.activationListeners.remove(name);
		if (listenerThread != null) listenerThread.deregister();
	}


//-----------------------------------------------------------------
// Method:	addActivatorListener
// Input:	ServiceNode	sn
//                  long cmdCode
//-----------------------------------------------------------------
	public static void addActivatorListener(ServiceNode sn, long cmdCode)
	{
		StaticFields sf = getStaticFields();

		if (TWGRas.isTraceTASK) {
			TWGRas.entryExit(8192L, "TWGRemoteTaskManager.addActivatorListener: cmdCode = " + cmdCode);
		}

		String name = null;
		try { name = sn.Name(); } catch (ServiceNodeException e) {}
		if (name == null) return;

		RTMCommandProcessor oldThread = (RTMCommandProcessor) sf.activatorListeners.remove(name);	// remove the old and create a new one
		if (oldThread != null) oldThread.deregister();
		RTMCommandProcessor listenerThread = new RTMCommandProcessor(sn, cmdCode);
		sf.activatorListeners.put(name, listenerThread);
	}


//-----------------------------------------------------------------
// Method:	removeActivatorListener
// Input:	String	name
//-----------------------------------------------------------------
	public static void removeActivatorListener(String name)
	{
		StaticFields sf = getStaticFields();

		if (TWGRas.isTraceTASK) {
			TWGRas.entryExit(8192L, "TWGRemoteTaskManager.removeActivatorListener: name = " + name);
		}

		RTMCommandProcessor listenerThread = (RTMCommandProcessor) sf.activatorListeners.remove(name);
		if (listenerThread != null) listenerThread.deregister();
	}


//-----------------------------------------------------------------
// Method:	setServiceNode
// Input:	ServiceNode	sn
//                  long cmdCode
//-----------------------------------------------------------------
	public static void setServiceNode(ServiceNode SN, long cmdCode)
	{
		StaticFields sf = getStaticFields();

		if (TWGRas.isTraceTASK) {
			TWGRas.entryExit(8192L, "TWGRemoteTaskManager.setServiceNode: cmdCode = " + cmdCode);
		}
		sf.remoteTaskServiceNode = SN;

		if (sf.cmdProcessor == null) {
			sf.cmdProcessor = new RTMCommandProcessor(sf.remoteTaskServiceNode, cmdCode, null);
		}
	}


//-----------------------------------------------------------------
// Method:	unsetServiceNode
// Input:	None
// Description:	Deregisters the command processor
//-----------------------------------------------------------------
	public static void unsetServiceNode()
	{
		StaticFields sf = getStaticFields();

		if (TWGRas.isTraceTASK) {
			TWGRas.entryExit(8192L, "TWGRemoteTaskManager.unsetServiceNode");
		}

		if (sf.cmdProcessor != null) {
			sf.cmdProcessor.deregister();
			sf.cmdProcessor = null;
		}
	}


//-----------------------------------------------------------------
// Method:	addRemoteMOLifeCycleListener()
// Input:	RemoteMOLifeCycleListener - listener registering for callbacks
//-----------------------------------------------------------------
	public static void addRemoteMOLifeCycleListener(RemoteMOLifeCycleListener listener)
	{
		StaticFields sf = getStaticFields();
		if (TWGRas.isTraceTASK) {
			TWGRas.entryExit(8192L, "TWGRemoteTaskManager.addRemoteMOLifeCycleListener");
		}
		sf.MOLifeCycleListeners.add(listener);
	}


//-----------------------------------------------------------------
// Method:	fireMOLifeCycleChange()
// Input:	Command
//-----------------------------------------------------------------
	static void fireMOLifeCycleChange(Command cmd)
	{
		StaticFields sf = getStaticFields();

		long moid = ManagedObjectLifeCycleCommand.getMoid(cmd);
		long mofoid = ManagedObjectLifeCycleCommand.getMofoid(cmd);
		int status = ManagedObjectLifeCycleCommand.getStatus(cmd);
		String name = ManagedObjectLifeCycleCommand.getName(cmd);
		byte[] address = ManagedObjectLifeCycleCommand.getAddressEntryRecord(cmd);

		if (TWGRas.isTraceTASK) {
			TWGRas.debug(8192L, "TWGRemoteTaskManager.fireMOLifeCycleChange: moid = " + moid +
				", mofoid = " + mofoid + ", status = " + status + ", name = " + name);
		}
		synchronized (sf.MOLifeCycleListeners) {
			Iterator iterator = sf.MOLifeCycleListeners.iterator();
			while (iterator.hasNext()) {
				RemoteMOLifeCycleListener l = (RemoteMOLifeCycleListener) iterator.next();
				l.remoteMOLifeCycleChanged(moid, mofoid, status, name, address);
			}
		}
	}


//-----------------------------------------------------------------
// Method:	removeRemoteMOLifeCycleListener()
// Input:	RemoteMOLifeCycleListener - listener to remove
//-----------------------------------------------------------------
	public static boolean removeRemoteMOLifeCycleListener(RemoteMOLifeCycleListener listener)
	{
		StaticFields sf = getStaticFields();
		if (TWGRas.isTraceTASK) {
			TWGRas.entryExit(8192L, "TWGRemoteTaskManager.removeRemoteMOLifeCycleListener");
		}
		return sf.MOLifeCycleListeners.remove(listener);
	}


//-----------------------------------------------------------------
// Method:	addRemoteMOStateChangeListener()
// Input:	RemoteMOStateChangeListener - listener registering for callbacks
//-----------------------------------------------------------------
	public static void addRemoteMOStateChangeListener(RemoteMOStateChangeListener listener)
	{
		StaticFields sf = getStaticFields();

		if (TWGRas.isTraceTASK) {
			TWGRas.entryExit(8192L, "TWGRemoteTaskManager.addRemoteMOStateChangeListener");
		}
		sf.MOStateChangeListeners.add(listener);
	}


//-----------------------------------------------------------------
// Method:	fireMOStateChange()
// Input:	Command
//-----------------------------------------------------------------
	static void fireMOStateChange(Command cmd)
	{
		StaticFields sf = getStaticFields();

		long moid = ManagedObjectStateChangeCommand.getMoid(cmd);
		long mofoid = ManagedObjectStateChangeCommand.getMofoid(cmd);
		int oldState = ManagedObjectStateChangeCommand.getOldState(cmd);
		int newState = ManagedObjectStateChangeCommand.getNewState(cmd);
		String name = ManagedObjectStateChangeCommand.getName(cmd);
		byte[] address = ManagedObjectStateChangeCommand.getAddressEntryRecord(cmd);

		if (TWGRas.isTraceTASK) {
			TWGRas.debug(8192L, "TWGRemoteTaskManager.fireMOStateChange: moid = " + moid +
				", mofoid = " + mofoid + ", oldState = " + oldState + ", newState = " + newState +
				", name = " + name);
		}
		synchronized (sf.MOStateChangeListeners) {
			Iterator iterator = sf.MOStateChangeListeners.iterator();
			while (iterator.hasNext()) {
				RemoteMOStateChangeListener l = (RemoteMOStateChangeListener) iterator.next();
				l.remoteMOStateChanged(moid, mofoid, oldState, newState, name, address);
			}
		}
	}


//-----------------------------------------------------------------
// Method:	removeRemoteMOStateChangeListener()
// Input:	RemoteMOStateChangeListener - listener to remove
//-----------------------------------------------------------------
	public static boolean removeRemoteMOStateChangeListener(RemoteMOStateChangeListener listener)
	{
		StaticFields sf = getStaticFields();

		if (TWGRas.isTraceTASK) {
			TWGRas.entryExit(8192L, "TWGRemoteTaskManager.removeRemoteMOStateChangeListener");
		}
		return sf.MOStateChangeListeners.remove(listener);
	}


//-----------------------------------------------------------------
// Method:	addRemoteMOServiceChangeListener()
// Input:	boolean deletes - if true, also receive notification of deletes
//	ServiceNode sn - the node to send the command to
//	long cmdcode - command code that engine should set up command receiver for
//	RemoteMOServiceChangeListener - listener registering for callbacks
//	String svcname - service class name to listen for changes for
// Output: added - if true listener was added, if false listener was already registered
//-----------------------------------------------------------------
	public static boolean addRemoteMOServiceChangeListener(boolean deletes,
		ServiceNode sn, long cmdcode, RemoteMOServiceChangeListener listener,
		String svcname)
	{
		StaticFields sf = getStaticFields();

		if (TWGRas.isTraceTASK) {
			TWGRas.entryExit(8192L, "TWGRemoteTaskManager.addRemoteMOServiceChangeListener");
		}
// first, add this listener to our hastable of listeners
		Vector listeners = (Vector) sf.MOServiceListeners.get(svcname);
		// The first listener for a service name creates its Vector; later listeners are compared
		// by identity, not equals.
		if (listeners == null) {
			listeners = new Vector();
			sf.MOServiceListeners.put(svcname, listeners);
		} else {
			int cnt = listeners.size();
			for (int i=0; i<cnt; i++) {
				if (listeners.elementAt(i) == (Object) listener) return false;
			}
		}
		listeners.addElement(listener);

// next, let the engine know we are interested in service change notifications
		Command cmd = new Command(12288L);
		// 13 fixed bytes: a 4-byte command code, a 1-byte event mask and the 8-byte reply command
		// code, followed by the UTF-8 service name.
		int bufSize = 13 + IntelByteBuffer.GetUTF8Length(svcname);
		IntelByteBuffer buf = new IntelByteBuffer(bufSize);
		buf.WriteLONG((int) COMMAND_ADD_MO_SERVICE_LISTENER);
		// For example, deletes == true writes mask 3 and asks for both kinds of events, while
		// false writes 1 and asks for additions only.
		buf.WriteUCHAR(deletes ? 3 : 1);	// bit 0 is add events;  bit 1 is delete events
		buf.WriteLong64(cmdcode);
		buf.WriteUTF8(svcname);
		cmd.AttachInputParm(buf.GetBuffer());
		sendAsynchCommand(sn, cmd);
		return true;
	}


//-----------------------------------------------------------------
// Method:	fireMOServiceChange()
// Input:	Command
//-----------------------------------------------------------------
	static void fireMOServiceChange(Command cmd)
	{
		StaticFields sf = getStaticFields();

		boolean isAdded = ManagedObjectServiceChangeCommand.isAdded(cmd);
		long moid = ManagedObjectServiceChangeCommand.getMoid(cmd);
		long mofoid = ManagedObjectServiceChangeCommand.getMofoid(cmd);
		String svcname = ManagedObjectServiceChangeCommand.getServiceName(cmd);
		// The address record is optional for service changes, unlike the lifecycle and state
		// notices, so listeners can receive null here.
		byte[] address = ManagedObjectServiceChangeCommand.hasAddressEntryRecord(cmd) ?
			ManagedObjectServiceChangeCommand.getAddressEntryRecord(cmd) : null;
		if (TWGRas.isTraceTASK) {
			TWGRas.debug(8192L, "TWGRemoteTaskManager.fireMOServiceChange: isAdded = " + isAdded +
				", moid = " + moid + ", mofoid = " + mofoid + ", svcname = \"" +
				svcname + "\"");
		}
		// Listeners are matched only by exact service name; a name with no registrations is
		// ignored. The Vector's enumeration is not locked, unlike the Set-based fire methods.
		Vector listeners = (Vector) sf.MOServiceListeners.get(svcname);
		if (listeners != null) {
			Enumeration e = listeners.elements();
			while (e.hasMoreElements()) {
				RemoteMOServiceChangeListener l = (RemoteMOServiceChangeListener) e.nextElement();
				l.remoteMOServiceChange(isAdded, moid, mofoid, svcname, address);
			}
		}
	}


//-----------------------------------------------------------------
// Method:	fireSubtaskDeactivated()
// Input:	Command
//-----------------------------------------------------------------
	static void fireSubtaskDeactivated(Command cmd)
	{
		if (TWGRas.isTraceTASK) TWGRas.entry(8192L, "TWGRemoteTaskManager.fireSubtaskDeactivated");

		IntelByteBuffer buf = new IntelByteBuffer(cmd.InputParm(0), 12);
		long actID = buf.ReadLong64();
		if (TWGRas.isTraceTASK) TWGRas.debug(8192L, "TWGRemoteTaskManager.fireSubtaskDeactivated: actID = " + actID);
		// Removing the activator means a repeated notice for the same ID finds nothing and only
		// traces.
		RemoteTaskActivator remoteAct = RemoteTaskActivator.remove(actID);
		if (remoteAct != null) {
			// The status is read only after a match, because with no activator there is no
			// listener to pass it to.
			int status = buf.ReadLONG();
			remoteAct.fireSubtaskDeactivated(status);
		} else if (TWGRas.isTraceTASK) TWGRas.debug(8192L, "TWGRemoteTaskManager.fireSubtaskDeactivated: no listener found");

		if (TWGRas.isTraceTASK) TWGRas.exit(8192L, "TWGRemoteTaskManager.fireSubtaskDeactivated");
	}


//-----------------------------------------------------------------
// Method:	deactivate()
// Input:	TWGRemoteTaskActivation act - activation to deactivate
//-----------------------------------------------------------------
	static void deactivate(TWGRemoteTaskActivation act, int status)
	{
		StaticFields sf = getStaticFields();

		if (TWGRas.isTraceTASK) {
			TWGRas.entryExit(8192L, "TWGRemoteTaskManager.deactivate: act.engActID = " +
				act.engActID + ", act.rmtActID = " + act.rmtActID + ", status=" + status);
		}

// if nothing is found, then we have already been deactivated
		if (sf.remoteTaskActivations.RemoveObject(act.rmtActID) != null) {
			TaskDeactivationCommand cmd = new TaskDeactivationCommand(act.engActID, status);
			sendAsynchCommand(act.getServiceNode(), cmd);
		}
	}


//-----------------------------------------------------------------
// Method:	getAllManagedObjectClassNames()
// Output:	LongKeyTable class names
//-----------------------------------------------------------------
	public static final LongKeyTable getAllManagedObjectClassNames()
	{
		StaticFields sf = getStaticFields();

		return getAllManagedObjectClassNames(sf.remoteTaskServiceNode);
	}

	/**
	 * Fetches class names and address-entry shadows together in one enumeration and caches both
	 * for all later calls. The cache is not keyed by node, so after the first success the sn
	 * argument is ignored. A failed send leaves the cache null, so this returns null and the next
	 * call tries again.
	 */
	public static LongKeyTable getAllManagedObjectClassNames(ServiceNode sn)
	{
		StaticFields sf = getStaticFields();

		TWGManagedObjectClassEnumCommand cmd;

		if (sf.classNames == null) {
			cmd = new TWGManagedObjectClassEnumCommand();
			if (sendCommand(sn, cmd)) {
				sf.classNames = cmd.getClassNames();
				sf.addressShadows = cmd.getAddressEntryShadows();
			}
		}

		return sf.classNames;
	}


//-----------------------------------------------------------------
// Method:	getAllAddressShadowClassNames()
// Output:	LongKeyTable address shadow class names
//-----------------------------------------------------------------
	public static final LongKeyTable getAllAddressShadowClassNames()
	{
		StaticFields sf = getStaticFields();

		return getAllAddressShadowClassNames(sf.remoteTaskServiceNode);
	}

	/**
	 * Fills the cache through getAllManagedObjectClassNames when needed, because both tables come
	 * from the same enumeration command.
	 */
	public static final LongKeyTable getAllAddressShadowClassNames(ServiceNode sn)
	{
		StaticFields sf = getStaticFields();

		if (sf.addressShadows == null) {
			getAllManagedObjectClassNames(sn);
		}

		return sf.addressShadows;
	}


	/**
	 * Attribute IDs requested together by getRemoteManagedObject, which reads them back by index,
	 * so their order is part of that method's decoding.
	 */
	private final static String[] moAids = {
		"MO.name",
		"MO.MOFID",
		"MO.state",
		"MO.addressEntry",
		"MO.hasLicense",
		"MO.secunsecsupport",
		"MO.unsecureclient",
		"MO.accessdenied"
	};

//-----------------------------------------------------------------
// Method:	getRemoteManagedObject()
// Input:	long moid - moid of remote MO
// Output:	TWGRemoteManagedObject - remote MO object
//-----------------------------------------------------------------
	public static final TWGRemoteManagedObject getRemoteManagedObject(long moid)
	{
		StaticFields sf = getStaticFields();

		return getRemoteManagedObject(sf.remoteTaskServiceNode, moid);
	}

	/**
	 * One attribute request returns every field of the remote managed object, and missing
	 * attributes keep their defaults: null name and address, zero mofoid and state. Returns null
	 * only when the send fails.
	 */
	public static TWGRemoteManagedObject getRemoteManagedObject(ServiceNode sn, long moid)
	{
		TWGRemoteManagedObject rmo = null;

		String name = null;
		long mofoid = 0;
		int moState = 0;
		byte[] address = null;

		DataValue dv;
		TWGGetAttributeCommand cmd = new TWGGetAttributeCommand(moid, moAids);
		if (sendCommand(sn, cmd)) {
			dv = cmd.getAttributeValue(moid, moAids[0]);
			if (dv != null) name = ((TWGString) dv).getValue();
			dv = cmd.getAttributeValue(moid, moAids[1]);
			if (dv != null) mofoid = ((TWGLong) dv).getValue();
			dv = cmd.getAttributeValue(moid, moAids[2]);
			if (dv != null) moState = ((TWGInteger) dv).getValue();
			dv = cmd.getAttributeValue(moid, moAids[3]);
			if (dv != null) address = ((TWGByteArray) dv).getValue();
			// Bit 0 records that the license attribute was returned at all and bit 1 its value.
			// Bits 2, 3 and 4 are set by the three access booleans when they are present and true.
			// For example, hasLicense=false with unsecureclient=true gives 1|8 = 9.
			byte flags = 0;
			dv = cmd.getAttributeValue(moid, moAids[4]);
			if (dv != null) {
				flags |= 1;
				if (((TWGBoolean) dv).getValue()) flags |= 2;
			}
			dv = cmd.getAttributeValue(moid, moAids[5]);
			if (dv != null && (((TWGBoolean) dv).getValue()))
				flags |= 4;
			dv = cmd.getAttributeValue(moid, moAids[6]);
			if (dv != null && (((TWGBoolean) dv).getValue()))
				flags |= 8;
			dv = cmd.getAttributeValue(moid, moAids[7]);
			if (dv != null && (((TWGBoolean) dv).getValue()))
				flags |= 0x10;
			// The two -1 arguments are fixed in this call, so the matching values on an object
			// built here never come from the server.
			rmo = new TWGRemoteManagedObject(moid, mofoid, moState, -1, -1, address, name, flags);
		}
		return rmo;
	}


//-----------------------------------------------------------------
// Method:	getSubtaskIDs()
// Input:	long	toid
// Output:	String[] subtaskIDs
//-----------------------------------------------------------------
	public static final String[] getSubtaskIDs(long toid)
	{
		StaticFields sf = getStaticFields();

		return getSubtaskIDs(sf.remoteTaskServiceNode, toid);
	}

	/**
	 * Returns null when the send fails or the task has no subtask-ID attribute.
	 */
	public static String[] getSubtaskIDs(ServiceNode sn, long toid)
	{
		String[] ids = null;
		DataValue dv;
		TWGGetAttributeCommand cmd = new TWGGetAttributeCommand(toid, "task.subtaskIDs");
		if (sendCommand(sn, cmd)) {
			dv = cmd.getAttributeValue(toid, "task.subtaskIDs");
			if (dv != null) ids = ((TWGStringArray) dv).getValue();
		}

		return ids;
	}


//-----------------------------------------------------------------
// Method:	getTaskTitle()
// Input:	long toid		- toid of task
// Output:	String task title key
//-----------------------------------------------------------------
	public static final String getTaskTitle(long toid)
	{
		StaticFields sf = getStaticFields();

		return getTaskTitle(sf.remoteTaskServiceNode, toid);
	}

	/**
	 * Returns an empty string, not null, when the send fails or the title attribute is absent.
	 */
	public static final String getTaskTitle(ServiceNode sn, long toid)
	{
		String title = "";
		DataValue dv;
		TWGGetAttributeCommand cmd = new TWGGetAttributeCommand(toid, "task.titleKey");
		if (sendCommand(sn, cmd)) {
			dv = cmd.getAttributeValue(toid, "task.titleKey");
			if (dv != null) title = ((TWGString) dv).getValue();
		}

		return title;
	}


//-----------------------------------------------------------------
// Method:	setTaskTitle()
// Input:	long toid		- toid of task to modify
//		String titleKey - new task title key
//-----------------------------------------------------------------
	public static final boolean setTaskTitle(long toid, String titleKey)
	{
		StaticFields sf = getStaticFields();

		return setTaskTitle(sf.remoteTaskServiceNode, toid, titleKey);
	}

	/**
	 * The outcome is false on a failed send; otherwise it is the per-attribute success flag
	 * reported in the reply.
	 */
	public static final boolean setTaskTitle(ServiceNode sn, long toid, String titleKey)
	{
		TWGString val = new TWGString(titleKey);
		TWGSetAttributeCommand cmd = new TWGSetAttributeCommand(toid, "task.titleKey", val);

		return sendCommand(sn, cmd) ? cmd.getAttributeSetSuccess(toid, "task.titleKey") : false;
	}


//-----------------------------------------------------------------
// Method:	getTaskData()
// Input:	long toid		- toid of task whose task data you want
// Output:	byte[] value of task data
//-----------------------------------------------------------------
	public static final byte[] getTaskData(long toid)
	{
		StaticFields sf = getStaticFields();

		return getTaskData(sf.remoteTaskServiceNode, toid);
	}

	public static byte[] getTaskData(ServiceNode sn, long toid)
	{
		byte[] value = null;
		DataValue dv;
		TWGGetAttributeCommand cmd = new TWGGetAttributeCommand(toid, "task.taskData");
		if (sendCommand(sn, cmd)) {
			dv = cmd.getAttributeValue(toid, "task.taskData");
			if (dv != null) value = ((TWGByteArray) dv).getValue();
		}

		return value;
	}


//-----------------------------------------------------------------
// Method:	setTaskData()
// Input:	long toid		- toid of task to set task data for
//		byte[] taskData - task data to set
//-----------------------------------------------------------------
	public static final boolean setTaskData(long toid, byte[] data)
	{
		StaticFields sf = getStaticFields();

		return setTaskData(sf.remoteTaskServiceNode, toid, data);
	}

	public static boolean setTaskData(ServiceNode sn, long toid, byte[] data)
	{
		// A null array still sends an attribute value, one built by the no-argument TWGByteArray
		// constructor, so the server always gets a value to store.
		TWGByteArray val = (data == null) ? new TWGByteArray() : new TWGByteArray(data);
		TWGSetAttributeCommand cmd = new TWGSetAttributeCommand(toid, "task.taskData", val);

		return sendCommand(sn, cmd) ? cmd.getAttributeSetSuccess(toid, "task.taskData") : false;
	}


//-----------------------------------------------------------------
// Method:	getSubtaskData()
// Input:	long toid		- toid of task whose subtask data you want to
//				get
//		String subtaskID - ID of subtask whose subtask data you
//				want to get
// Output:	byte[] value of subtask data
//-----------------------------------------------------------------
	public static final byte[] getSubtaskData(long toid, String subtaskID)
	{
		StaticFields sf = getStaticFields();

		return getSubtaskData(sf.remoteTaskServiceNode, toid, subtaskID);
	}

	/**
	 * The attribute ID is built from the subtask ID, for example subtask "edit" reads
	 * "task.subtaskData.edit". A null subtaskID would become the text "null" in that ID.
	 */
	public static byte[] getSubtaskData(ServiceNode sn, long toid, String subtaskID)
	{
		byte[] value = null;
		DataValue dv;
		String aid = "task.subtaskData." + subtaskID;
		TWGGetAttributeCommand cmd = new TWGGetAttributeCommand(toid, aid);
		if (sendCommand(sn, cmd)) {
			dv = cmd.getAttributeValue(toid, aid);
			if (dv != null) value = ((TWGByteArray) dv).getValue();
		}

		return value;
	}


//-----------------------------------------------------------------
// Method:	setSubtaskData()
// Input:	long toid		- toid of task whose subtask data you want to
//				set
//		String subtaskID - ID of subtask whose subtask data you
//				want to set
//		byte[] subtaskData - subtask data to set
//-----------------------------------------------------------------
	public static boolean setSubtaskData(long toid, String subtaskID, byte[] data)
	{
		StaticFields sf = getStaticFields();

		return setSubtaskData(sf.remoteTaskServiceNode, toid, subtaskID, data);
	}

	/**
	 * Uses the same composed attribute ID and null handling as getSubtaskData and setTaskData.
	 */
	public static boolean setSubtaskData(ServiceNode sn, long toid, String subtaskID, byte[] data)
	{
		TWGByteArray val = (data == null) ? new TWGByteArray() : new TWGByteArray(data);
		String aid = "task.subtaskData." + subtaskID;
		TWGSetAttributeCommand cmd = new TWGSetAttributeCommand(toid, aid, val);

		return sendCommand(sn, cmd) ? cmd.getAttributeSetSuccess(toid, aid) : false;
	}


//-----------------------------------------------------------------
// Method:	getCheckpointData()
// Input:	long cpid		- cpid of checkpoint to get data for
// Output:	byte[] value of checkpoint data
//-----------------------------------------------------------------
	public static final byte[] getCheckpointData(long cpid)
	{
		StaticFields sf = getStaticFields();

		return getCheckpointData(sf.remoteTaskServiceNode, cpid);
	}

	/**
	 * Same pattern as getTaskData, keyed by checkpoint ID instead of task object ID.
	 */
	public static byte[] getCheckpointData(ServiceNode sn, long cpid)
	{
		byte[] value = null;
		DataValue dv;
		TWGGetAttributeCommand cmd = new TWGGetAttributeCommand(cpid, "checkpoint.cpData");
		if (sendCommand(sn, cmd)) {
			dv = cmd.getAttributeValue(cpid, "checkpoint.cpData");
			if (dv != null) value = ((TWGByteArray) dv).getValue();
		}

		return value;
	}


//-----------------------------------------------------------------
// Method:	setCheckpointData()
// Input:	long cpid		- cpid of checkpoint to set data for
//		byte[] cpData - checkpoint data to set
//-----------------------------------------------------------------
	public static final boolean setCheckpointData(long cpid, byte[] data)
	{
		StaticFields sf = getStaticFields();

		return setCheckpointData(sf.remoteTaskServiceNode, cpid, data);
	}

	public static boolean setCheckpointData(ServiceNode sn, long cpid, byte[] data)
	{
		TWGByteArray val = (data == null) ? new TWGByteArray() : new TWGByteArray(data);
		TWGSetAttributeCommand cmd = new TWGSetAttributeCommand(cpid, "checkpoint.cpData", val);

		return sendCommand(sn, cmd) ? cmd.getAttributeSetSuccess(cpid, "checkpoint.cpData") : false;
	}


//-----------------------------------------------------------------
// Method:	getToid()
// Description: Given a task ID, get the corresponding toid.
// Output:	toid, or -1 if it could not be retrieved
//-----------------------------------------------------------------
	public static final long getToid(String taskID)
	{
		StaticFields sf = getStaticFields();

		return getToid(sf.remoteTaskServiceNode, taskID);
	}

	/**
	 * Blocking lookup that encodes a 4-byte command code plus the UTF-8 task ID, then reads a
	 * 64-bit toid from offset 0 of the first output parameter. It yields -1 when the send fails or
	 * no output comes back.
	 */
	public static final long getToid(ServiceNode sn, String taskID)
	{
		long rc = -1;
		Command cmd = new Command(12288L);
		byte[] buf = new byte[4 + IntelByteBuffer.GetUTF8Length(taskID)];
		IntelByteBuffer.WriteLONG(buf, (int) COMMAND_GET_TOID, 0);
		IntelByteBuffer.WriteUTF8(buf, taskID, 4);
		cmd.AttachInputParm(buf);
		if (sendCommand(sn, cmd) && cmd.NumOutputParms() >= 1) {
			rc = IntelByteBuffer.ReadLong64(cmd.OutputParm(0), 0);
		}

		return rc;
	}


//-----------------------------------------------------------------
// Method: getTasks()
// Description: Get a list of registered tasks.
//-----------------------------------------------------------------
	public static final LongKeyTable getTasks()
	{
		StaticFields sf = getStaticFields();

		return getTasks(sf.remoteTaskServiceNode);
	}

	/**
	 * The send result is not checked, so on failure this returns whatever the unfilled enumeration
	 * command reports.
	 */
	public static LongKeyTable getTasks(ServiceNode sn)
	{
		TWGTaskEnumCommand cmd = new TWGTaskEnumCommand();
		sendCommand(sn, cmd);

		return cmd.getTasks();
	}


//-----------------------------------------------------------------
// Method: getTasks()
// Description: Get a list of registered tasks that implement a certain
//			extension.
// Input Parms:
//    1) String Extension class name
//-----------------------------------------------------------------
	public static LongKeyTable getTasks(String extensionClassName)
	{
		StaticFields sf = getStaticFields();

		return getTasks(sf.remoteTaskServiceNode, extensionClassName);
	}

	/**
	 * Same as getTasks(ServiceNode), with the enumeration limited to tasks that the command
	 * matches by extension class name.
	 */
	public static LongKeyTable getTasks(ServiceNode sn, String extensionClassName)
	{
		TWGTaskEnumCommand cmd = new TWGTaskEnumCommand(extensionClassName);
		sendCommand(sn, cmd);

		return cmd.getTasks();
	}


//-----------------------------------------------------------------
// Method: getConTasks()
// Description: Get a list of consolidated tasks.
// Input Parms:
//   Locale locale - the locale to get the text fields for
//   long uid - defaults to -1 when not given
// Output Parms:
//    LongKeyTable of ConTasks
//-----------------------------------------------------------------
	public static LongKeyTable getConTasks(Locale locale)
	{
		StaticFields sf = getStaticFields();

		return getConTasks(sf.remoteTaskServiceNode, locale, -1);
	}

	public static LongKeyTable getConTasks(ServiceNode sn, Locale locale)
	{
		return getConTasks(sn, locale, -1);
	}

	public static LongKeyTable getConTasks(Locale locale, long uid)
	{
		StaticFields sf = getStaticFields();

		return getConTasks(sf.remoteTaskServiceNode, locale, uid);
	}

	/**
	 * The request is 12 fixed bytes, a 4-byte command code and the 64-bit uid (-1 from the
	 * overloads without a uid), followed by the locale's language and country strings. The result
	 * is never null; a failed send yields an empty table.
	 */
	public static LongKeyTable getConTasks(ServiceNode sn, Locale locale, long uid)
	{
		LongKeyTable conTasks = new LongKeyTable();

		Command cmd = new Command(12288L);
		int size = 12 +
			IntelByteBuffer.GetUTF8Length(locale.getLanguage()) +
			IntelByteBuffer.GetUTF8Length(locale.getCountry());
		IntelByteBuffer buf = new IntelByteBuffer(size);
		buf.WriteLONG((int) COMMAND_GET_ALL_CONTASK_OBJECTS);
		buf.WriteLong64(uid);
		buf.WriteUTF8(locale.getLanguage());
		buf.WriteUTF8(locale.getCountry());
		cmd.AttachInputParm(buf.GetBuffer());

		if (sendCommand(sn, cmd)) {
			if (cmd.NumOutputParms() != 0) {
				// Output parameter 0 holds a 4-byte count followed by that many 64-bit toids. Each
				// following parameter i+1 holds the shadow record for toids[i]; for example, a
				// count of 2 reads two toids from offset 4 and records from parameters 1 and 2.
				int length = IntelByteBuffer.ReadLONG(cmd.OutputParm(0), 0);
				if (length > 0) {
					long[] toids = IntelByteBuffer.ReadLong64Array(cmd.OutputParm(0), 4, length);
					for (int i=0; i<toids.length; i++) {
						byte[] bytes = cmd.OutputParm(i+1);
						// Records of one byte or less are skipped, and a record whose update fails
						// or whose toid is already present is dropped without a trace, so the
						// table can hold fewer tasks than the count.
						if (bytes.length > 1) {
							try {
								TWGConTask conTask = new TWGConTask(toids[i]);
								conTask.UpdateUsingShadowRecord(bytes, 0, bytes.length);
								conTasks.InsertObject(toids[i], conTask);
							} catch (DuplicateObjectIDException doide) {
							} catch (TWGConObjectUpdateException coue) {
							}
						}
					}
				}
			}
		}

		return conTasks;
	}


//-----------------------------------------------------------------
// Method: createDefaultTask()
// Description: Create a default task for the specified extension class
// Input:
//   1) Properties for the new task
//   2) String    Task Server Extension class name
// Output:
//   1) (long toid of newly created task, 0 on communications failure)
//-----------------------------------------------------------------
	public static final long createDefaultTask(Properties props, String extensionClassName)
		throws TWGTaskCreationException
	{
		StaticFields sf = getStaticFields();

		return createDefaultTask(sf.remoteTaskServiceNode, props, extensionClassName);
	}

	/**
	 * Returns 0 when the send fails; otherwise the toid is whatever the construct command reports
	 * after the reply.
	 */
	public static long createDefaultTask(ServiceNode sn, Properties props, String extensionClassName)
		throws TWGTaskCreationException
	{
		ConstructDefaultTaskCommand cmd = new ConstructDefaultTaskCommand(props, extensionClassName);
		return sendCommand(sn, cmd) ? cmd.getToid() : 0;
	}


//-----------------------------------------------------------------
// Method: deleteTask()
// Description: Delete a task.
// Return codes:
//   -2  : communications failure
//   otherwise the return code from the server
//-----------------------------------------------------------------
	public static int deleteTask(String taskID)
	{
		StaticFields sf = getStaticFields();

		return deleteTask(sf.remoteTaskServiceNode, taskID);
	}

	/**
	 * Returns the 4-byte server return code from the first output parameter, or -2 when the send
	 * fails or the reply has no output. For example, RETURN_DELETE_PENDING comes back as 6.
	 */
	public static int deleteTask(ServiceNode sn, String taskID)
	{
		Command cmd = new Command(12288L);
		byte[] buf = new byte[4 + IntelByteBuffer.GetUTF8Length(taskID)];
		IntelByteBuffer.WriteLONG(buf, (int) COMMAND_DELETE_TASK, 0);
		IntelByteBuffer.WriteUTF8(buf, taskID, 4);
		cmd.AttachInputParm(buf);
		return (sendCommand(sn, cmd) && (cmd.NumOutputParms() >= 1)) ?
			IntelByteBuffer.ReadLONG(cmd.OutputParm(0), 0) :
			-2;
	}


//-----------------------------------------------------------------
// Method:	addSubtask()
// Description: Add a subtask to the specified task.
// Input Parms:
//	long   toid
//	String subtaskID
//	String menu
//	String menuLocation
//	String contextList
//	String actionsList
// Throws TWGTaskCreationException when the server returns
//   RETURN_GENERAL_FAILURE; outputParm[0] contains the exception message
//-----------------------------------------------------------------
	public static final void addSubtask(long toid, String subtaskID, String menu, String menuLocation,
		String contextList, String actionsList)
		throws TWGTaskCreationException
	{
		StaticFields sf = getStaticFields();

		addSubtask(sf.remoteTaskServiceNode, toid, subtaskID, menu, menuLocation, contextList, actionsList);
	}
	/**
	 * Blocking request of 12 fixed bytes, a 4-byte command code and the 8-byte toid, followed by
	 * five UTF-8 strings in a fixed order. A failed send returns without an exception. Only a
	 * server return code of RETURN_GENERAL_FAILURE throws, with the message read from the first
	 * output parameter.
	 */
	public static final void addSubtask(ServiceNode sn, long toid, String subtaskID, String menu, String menuLocation,
		String contextList, String actionsList)
		throws TWGTaskCreationException
	{
		Command cmd = new Command(12288L);
		int bufSize = 12 +
			IntelByteBuffer.GetUTF8Length(subtaskID) +
			IntelByteBuffer.GetUTF8Length(menu) +
			IntelByteBuffer.GetUTF8Length(menuLocation) +
			IntelByteBuffer.GetUTF8Length(contextList) +
			IntelByteBuffer.GetUTF8Length(actionsList);
		IntelByteBuffer buf = new IntelByteBuffer(bufSize);
		buf.WriteLONG((int) COMMAND_CREATE_SUBTASK);
		buf.WriteLong64(toid);
		buf.WriteUTF8(subtaskID);
		buf.WriteUTF8(menu);
		buf.WriteUTF8(menuLocation);
		buf.WriteUTF8(contextList);
		buf.WriteUTF8(actionsList);
		cmd.AttachInputParm(buf.GetBuffer());
		if (sendCommand(sn, cmd)) {
			if (cmd.ReturnCode() == RETURN_GENERAL_FAILURE) {
				throw new TWGTaskCreationException("Exception from server:  " +
					IntelByteBuffer.ReadUTF8(cmd.OutputParm(0), 0));
			}
		}
	}


//-----------------------------------------------------------------
// Method: removeSubtask()
// Description: Delete a subtask from the specified task.
// Input Parms:
//	long   toid
//	String subtaskID
//-----------------------------------------------------------------
	public static boolean removeSubtask(long toid, String subtaskID)
	{
		StaticFields sf = getStaticFields();

		return removeSubtask(sf.remoteTaskServiceNode, toid, subtaskID);
	}


	/**
	 * Asynchronous, so true means only that the request was handed to the node, not that the
	 * server removed the subtask.
	 */
	public static boolean removeSubtask(ServiceNode sn, long toid, String subtaskID)
	{
		Command cmd = new Command(12288L);
		int bufSize = 12 + IntelByteBuffer.GetUTF8Length(subtaskID);
		IntelByteBuffer buf = new IntelByteBuffer(bufSize);
		buf.WriteLONG((int) COMMAND_DELETE_SUBTASK);
		buf.WriteLong64(toid);
		buf.WriteUTF8(subtaskID);
		cmd.AttachInputParm(buf.GetBuffer());
		return sendAsynchCommand(sn, cmd);
	}


//-----------------------------------------------------------------
// Method:	activateSubtask
// Input:	long	localID		- ID for use by caller's bookkeeping
//		long	toid		- task object ID
//		String	taskID		- task ID
//		String	subtaskID
//		LongValueSet moid	- managed object data
//		LongValueSet foid	- filter object data
//		RemoteTaskActivatorListener listener
//		byte[]	taskActData
//-----------------------------------------------------------------
	public static void activateSubtask(long localID, long toid, String taskID, String subtaskID,
		LongValueSet moid, LongValueSet foid, RemoteTaskActivatorListener listener)
	{
		StaticFields sf = getStaticFields();

		new RemoteTaskActivator(sf.remoteTaskServiceNode, localID, toid, taskID, subtaskID, moid, foid, listener, null);
	}

	public static void activateSubtask(long localID, long toid, String taskID, String subtaskID,
		LongValueSet moid, LongValueSet foid, RemoteTaskActivatorListener listener, byte[] taskActData)
	{
		StaticFields sf = getStaticFields();

		new RemoteTaskActivator(sf.remoteTaskServiceNode, localID, toid, taskID, subtaskID, moid, foid, listener, taskActData);
	}

	public static void activateSubtask(ServiceNode sn, long localID, long toid, String taskID, String subtaskID,
		LongValueSet moid, LongValueSet foid, RemoteTaskActivatorListener listener)
	{
		new RemoteTaskActivator(sn, localID, toid, taskID, subtaskID, moid, foid, listener, null);
	}

	public static void activateSubtask(ServiceNode sn, long localID, long toid, String taskID, String subtaskID,
		LongValueSet moid, LongValueSet foid, RemoteTaskActivatorListener listener, byte[] taskActData)
	{
		new RemoteTaskActivator(sn, localID, toid, taskID, subtaskID, moid, foid, listener, taskActData);
	}

	public static void activateSubtask(long localID, String taskID, String subtaskID,
		LongValueSet moid, LongValueSet foid, RemoteTaskActivatorListener listener)
	{
		StaticFields sf = getStaticFields();

		new RemoteTaskActivator(sf.remoteTaskServiceNode, localID, taskID, subtaskID, moid, foid, listener, null);
	}

	public static void activateSubtask(long localID, String taskID, String subtaskID,
		LongValueSet moid, LongValueSet foid, RemoteTaskActivatorListener listener, byte[] taskActData)
	{
		StaticFields sf = getStaticFields();

		new RemoteTaskActivator(sf.remoteTaskServiceNode, localID, taskID, subtaskID, moid, foid, listener, taskActData);
	}

	public static void activateSubtask(ServiceNode sn, long localID, String taskID, String subtaskID,
		LongValueSet moid, LongValueSet foid, RemoteTaskActivatorListener listener)
	{
		new RemoteTaskActivator(sn, localID, taskID, subtaskID, moid, foid, listener, null);
	}

	public static void activateSubtask(ServiceNode sn, long localID, String taskID, String subtaskID,
		LongValueSet moid, LongValueSet foid, RemoteTaskActivatorListener listener, byte[] taskActData)
	{
		new RemoteTaskActivator(sn, localID, taskID, subtaskID, moid, foid, listener, taskActData);
	}


//-----------------------------------------------------------------
// Method:	deactivateSubtask
// Input:	long	remoteID
//-----------------------------------------------------------------
	public static void deactivateSubtask(long remoteID)
	{
		StaticFields sf = getStaticFields();

		deactivateSubtask(sf.remoteTaskServiceNode, remoteID);
	}


	/**
	 * Finds the activator only if its activation succeeded, because activators enter the table
	 * only after a successful reply. The deactivation goes out with status -3 and the remote ID;
	 * an unknown ID sends nothing. Removing first means a later subtask-deactivated notice for
	 * this ID finds no listener.
	 */
	public static void deactivateSubtask(ServiceNode sn, long remoteID)
	{
		RemoteTaskActivator remoteAct = RemoteTaskActivator.remove(remoteID);
		if (remoteAct != null) {
			TaskDeactivationCommand cmd = new TaskDeactivationCommand(remoteAct.getRemoteID(), -3);
			sendAsynchCommand(sn, cmd);
		}
	}


//-----------------------------------------------------------------
// Method:	verifyTaskForUser
// Input:	long	toid	- toid of the task whose access to check
//		long	uid	- uid of the user who may or may not have access to task
// Output:	true    - user has access
//              false   - user does not have access
//-----------------------------------------------------------------
	public static boolean verifyTaskForUser(long toid, long uid)
	{
		StaticFields sf = getStaticFields();

		return verifyTaskForUser(sf.remoteTaskServiceNode, toid, uid);
	}


	/**
	 * The 20-byte request is a 4-byte command code followed by the 64-bit toid and uid. Any
	 * nonzero first byte of the first output parameter means access; a failed send or an empty
	 * reply gives false.
	 */
	public static boolean verifyTaskForUser(ServiceNode sn, long toid, long uid)
	{
		boolean rc = false;

		Command cmd = new Command(12288L);
		IntelByteBuffer buf = new IntelByteBuffer(20);
		buf.WriteLONG((int) COMMAND_VERIFY_TASK_FOR_USER);
		buf.WriteLong64(toid);
		buf.WriteLong64(uid);
		cmd.AttachInputParm(buf.GetBuffer());
		if (sendCommand(sn, cmd) && (cmd.NumOutputParms() >= 1)) {
			if (cmd.OutputParm(0)[0] != 0) rc = true;
		}
		return rc;
	}


//-----------------------------------------------------------------
// Method:	getCurrentActivationCount
// Output:	count of current activations
//-----------------------------------------------------------------
	public static int getCurrentActivationCount()
	{
		StaticFields sf = getStaticFields();

		return sf.remoteTaskActivations.Count();
	}

//-----------------------------------------------------------------
// Method: sendCommand(Command cmd)
//-----------------------------------------------------------------
	public static final boolean sendCommand(Command cmd)
	{
		StaticFields sf = getStaticFields();

		return sendCommand(sf.remoteTaskServiceNode, cmd);
	}

	/**
	 * Blocking send: every command gets the same timeout value and the destination "TWGServer"
	 * before it goes out. Any of the three failure exceptions is logged and turned into false, so
	 * callers must check the result before reading the command's reply fields.
	 */
	public static final boolean sendCommand(ServiceNode sn, Command cmd)
	{
		boolean rc = true;

		cmd.SetTimeOut(60000);
		cmd.SetDestinationAddress("TWGServer");

		try {
			sn.SendCommand(cmd);
		} catch(ServiceNodeClosedException sncx) {
			rc = false;
			TWGRas.error (8192L, "ServiceNodeClosedException while sending command to server.");
		} catch(ServiceNodeException snx) {
			rc = false;
			TWGRas.error (8192L, "ServiceNodeException while sending command to server.");
		} catch(InterruptedException ix) {
			rc = false;
			TWGRas.error (8192L, "InterruptedException while sending command to server.");
		}

		return rc;
	}


//-----------------------------------------------------------------
// Method: sendAsynchCommand(Command cmd)
//-----------------------------------------------------------------
	public static final boolean sendAsynchCommand(Command cmd)
	{
		StaticFields sf = getStaticFields();

		return sendAsynchCommand(sf.remoteTaskServiceNode, cmd);
	}

	/**
	 * Same setup and error mapping as sendCommand, but the node's asynchronous send is used, so
	 * true means only that the command was accepted for sending. Replies reach a
	 * CommandCompleteListener attached to the command, as RemoteTaskActivator does.
	 */
	public static final boolean sendAsynchCommand(ServiceNode sn, Command cmd)
	{
		boolean rc = true;

		cmd.SetTimeOut(60000);
		cmd.SetDestinationAddress("TWGServer");

		try {
			sn.SendAsynchCommand(cmd);
		} catch(ServiceNodeClosedException sncx) {
			rc = false;
			TWGRas.error (8192L, "ServiceNodeClosedException while sending command to server.");
		} catch(ServiceNodeException snx) {
			rc = false;
			TWGRas.error (8192L, "ServiceNodeException while sending command to server.");
		} catch(InterruptedException ix) {
			rc = false;
			TWGRas.error (8192L, "InterruptedException while sending command to server.");
		}

		return rc;
	}


	/**
	 * One daemon thread per registered command code. CommandReceived runs on the node's thread,
	 * postpones the reply and queues the command. The processor thread then dequeues it,
	 * dispatches on the subcommand code and sends the postponed reply, so callbacks never run on
	 * the node's receiving thread.
	 */
	static class RTMCommandProcessor implements Runnable, CommandReceivedListener
	{
		protected Thread myThread;
		private ObjectQueue cmdQueue = new ObjectQueue();
		private ServiceNode sn;
		private long cmdCode;
		/**
		 * Volatile so that deregister, running on another thread, can stop the loop in run.
		 */
		private volatile boolean keepGoing = true;
		/**
		 * May be null; every use in the fire methods checks it first.
		 */
		private RemoteTaskActivationListener taskActListener;

		RTMCommandProcessor(ServiceNode sn, long cmdCode, RemoteTaskActivationListener actListener)
		{
			if (TWGRas.isTraceTASK) {
				TWGRas.entryExit(8192L, "TWGRemoteTaskManager.RTMCommandProcessor.<init>");
			}
			taskActListener = actListener;
			pInit(sn, cmdCode);
		}

		RTMCommandProcessor(ServiceNode sn, long cmdCode)
		{
			if (TWGRas.isTraceTASK) {
				TWGRas.entryExit(8192L, "TWGRemoteTaskManager.RTMCommandProcessor.<init>");
			}
			pInit(sn, cmdCode);
		}

		/**
		 * The thread is started before the listener is registered, so a consumer exists before any
		 * command can be queued. Daemon status keeps a forgotten processor from holding the
		 * process open.
		 */
		private void pInit(ServiceNode sn, long cmdCode)
		{
			if (TWGRas.isTraceTASK) {
				TWGRas.entry(8192L, "TWGRemoteTaskManager.RTMCommandProcessor.pInit");
			}
			this.sn = sn;
			this.cmdCode = cmdCode;
			myThread = new Thread(this);
			myThread.setDaemon(true);
			// If the node is already closed only the name falls back; the thread still starts and
			// registration is still attempted.
			try { myThread.setName("RTMCommandProcessor <" + sn.Name() + ">"); }
			catch (ServiceNodeClosedException sncx) { myThread.setName("RTMCommandProcessor"); }
			myThread.start();

			//register callback
			sn.RegisterCommandListener(cmdCode, this);

			if (TWGRas.isTraceTASK) {
				TWGRas.exit(8192L, "TWGRemoteTaskManager.RTMCommandProcessor.pInit");
			}
		}

		/**
		 * Deregisters first so no new commands are queued, clears keepGoing, then queues a null to
		 * wake a thread blocked in dequeue, and waits for the thread to end. Once keepGoing is
		 * false the loop takes no more commands, including any still queued.
		 */
		public void deregister()
		{
			if (TWGRas.isTraceTASK) {
				TWGRas.entry(8192L, "TWGRemoteTaskManager.RTMCommandProcessor.deregister");
			}
			sn.DeregisterCommandListener(cmdCode);
			keepGoing = false;
			// Copied to a local because run sets myThread to null as it exits, which could happen
			// between the check and the join.
			Thread mt = myThread;
			cmdQueue.enqueue(null);
			if (mt != null) {
				try { mt.join(); } catch (InterruptedException ix) {
					TWGRas.debug(8192L, "TWGRemoteTaskManager.RTMCommandProcessor.deregister",  ix);
				}
			}
			if (TWGRas.isTraceTASK) {
				TWGRas.exit(8192L, "TWGRemoteTaskManager.RTMCommandProcessor.deregister");
			}
		}

		long getCmdCode()
		{
			return cmdCode;
		}

		public boolean CommandReceived(ServiceNode sn, Command cmd)
		{
			if (TWGRas.isTraceTASK) {
				TWGRas.entryExit(8192L, "TWGRemoteTaskManager.RTMCommandProcessor.CommandReceived: command code " +
							cmd.CommandCode() + " from " + cmd.DestinationAddress());
			}

			// Postponing tells the node that the reply will be sent later, from run, after the
			// listeners have handled the command.
			cmd.PostponeReply();
			cmdQueue.enqueue(cmd);
			return true;
		}

		public ServiceNode getServiceNode()
		{
			return sn;
		}

		public void run()
		{
			if (TWGRas.isTraceTASK) {
				TWGRas.entry(8192L, "TWGRemoteTaskManager.RTMCommandProcessor.run");
			}

			Command cmd;
			// The keepGoing check inside the queue lock catches a deregister that happened after
			// the loop test. An interrupted dequeue simply retries, and the null sentinel falls
			// through to the next loop test.
			while (keepGoing) {
				cmd = null;
				synchronized (cmdQueue) {
					if (keepGoing) {
						try {
							cmd = (Command) cmdQueue.dequeue(); 
						} catch (InterruptedException e) { continue; }
					} else {
						continue;
					}
				}
				if (cmd != null) {
					int subcommandCode = TaskCommand.getSubcommandCode(cmd);

					if (TWGRas.isTraceTASK) {
						TWGRas.debug(8192L, "TWGRemoteTaskManager.RTMCommandProcessor.run: subcommand code = " + subcommandCode);
					}

					// Cases match the command constants above: 3 lifecycle, 4 state change, 8
					// subtask activate, 6 and 9 both deactivations, 20 subtask deactivated and 26
					// service change.
					switch (subcommandCode) {
						case 3:
							TWGRemoteTaskManager.fireMOLifeCycleChange(cmd);
							break;
						case 4:
							TWGRemoteTaskManager.fireMOStateChange(cmd);
							break;
						case 8:
							fireTaskActivation(cmd);
							break;
						case 6:
						case 9:
							fireTaskDeactivation(cmd);
							break;
						case 20:
							TWGRemoteTaskManager.fireSubtaskDeactivated(cmd);
							break;
						case 26:
							TWGRemoteTaskManager.fireMOServiceChange(cmd);
							break;
						default:
							TWGRas.error (8192L, "TWGRemoteTaskManager.RTMCommandProcessor.run: unrecognized subcommand code: " + subcommandCode);
					}

					try {
						if (TWGRas.isTraceTASK) {
							TWGRas.debug(8192L, "TWGRemoteTaskManager.RTMCommandProcessor.run: send postponed reply to " + cmd.DestinationAddress() + "; return code = " + cmd.ReturnCode());
						}
						// The reply is sent for every dequeued command, including unrecognized
						// codes, so the sender is never left waiting; by then the handlers have
						// set any return code on cmd.
						sn.SendPostponedReply(cmd);
					} catch (ServiceNodeException snx) {
						TWGRas.error (8192L, "TWGRemoteTaskManager.RTMCommandProcessor.run: error sending postponed reply", snx);
					}
				}
			}

			if (TWGRas.isTraceTASK) {
				TWGRas.exit(8192L, "TWGRemoteTaskManager.RTMCommandProcessor.run");
			}
			myThread = null;
		}

		/**
		 * Stores the new activation before notifying the listener, so a deactivate issued from
		 * inside taskActivated finds it. It is stored even with no listener.
		 */
		void fireTaskActivation(Command cmd)
		{
			TWGRemoteTaskActivation act = new TWGRemoteTaskActivation(sn, cmd);
			TWGRemoteTaskManager.getStaticFields().remoteTaskActivations.InsertObject(act.getRmtActID(), act);
			if (TWGRas.isTraceTASK) {
				TWGRas.debug(8192L, "TWGRemoteTaskManager.RTMCommandProcessor.fireTaskActivation: actID = " + act.getRmtActID());
			}
			if (taskActListener != null) taskActListener.taskActivated(act);
		}

		/**
		 * A nonzero ID removes the matching open activation and passes it to the listener; an ID
		 * that is not open is only traced.
		 */
		void fireTaskDeactivation(Command cmd)
		{
			long actID = TaskDeactivationCommand.getTaskActID(cmd);
			if (TWGRas.isTraceTASK) {
				TWGRas.debug(8192L, "TWGRemoteTaskManager.RTMCommandProcessor.fireTaskDeactivation: actID = " + actID);
			}

			if (actID == 0l) {
			/* The server sends 0l when it deactivates itself. */
				if (taskActListener != null) taskActListener.serverDeactivated();
			} else {
				TWGRemoteTaskActivation act = (TWGRemoteTaskActivation) TWGRemoteTaskManager.getStaticFields().remoteTaskActivations.RemoveObject(actID);
				if (act == null) {
					if (TWGRas.isTraceTASK) {
						TWGRas.debug(8192L, "TWGRemoteTaskManager.RTMCommandProcessor.fireTaskDeactivation: actID not recognized:  " +
							(TaskDeactivationCommand.getTaskActID(cmd)));
					}
				} else {
					if (taskActListener != null) taskActListener.taskDeactivated(act);
					TWGRemoteTaskManager.getStaticFields().remoteTaskActivations.RemoveObject(act.getRmtActID());
				}
			}
		}
	}

	/**
	 * Holds one subtask activation request made by this client. Its fields keep the request so
	 * that the second stage, after a toid lookup, can rebuild the activation command from
	 * CommandComplete. The instance is the command-complete listener for both stages, and it is
	 * kept in the activations table once the server returns a remote ID.
	 */
	static class RemoteTaskActivator implements CommandCompleteListener
	{
		ServiceNode sn;
		long localID;
		/**
		 * 0 after a failed activation reply; set to the server's ID on success, and that ID is
		 * also the activations table key.
		 */
		long remoteID;
		/**
		 * Set in the constructor when the caller knows it, otherwise filled from the toid lookup
		 * reply in CommandComplete.
		 */
		long toid;
		String taskID, subtaskID;
		LongValueSet moid, foid;
		byte[] taskActData;

		RemoteTaskActivatorListener listener;

		static RemoteTaskActivator find(long id) {
			return (RemoteTaskActivator)TWGRemoteTaskManager.getStaticFields().activations.FindObject(id);
		}

		static RemoteTaskActivator remove(long id) {
			return (RemoteTaskActivator)TWGRemoteTaskManager.getStaticFields().activations.RemoveObject(id);
		}

		long getRemoteID() { return remoteID; }

		void fireSubtaskDeactivated(int status)
		{
			if (TWGRas.isTraceTASK) {
				TWGRas.entryExit(8192L, "TWGRemoteTaskManager.RemoteTaskActivator.fireSubtaskDeactivated: status = " + status);
			}
			// The listener field is never checked for null, so both constructors expect a non-null
			// listener.
			listener.taskActivationEnded(status, localID);
		}


		/**
		 * Single-stage form: the activation command is sent at once with this object as its
		 * completion listener. If the send fails the listener is told immediately with return code
		 * 1 and remote ID -1, and no reply will follow.
		 */
		RemoteTaskActivator(ServiceNode sn, long localID, long toid, String taskID, String subtaskID,
			LongValueSet moid, LongValueSet foid, RemoteTaskActivatorListener listener, byte[] taskActData)
		{
			if (TWGRas.isTraceTASK) {
				TWGRas.entry(8192L, "TWGRemoteTaskManager.RemoteTaskActivator.<init>: localID = " + localID +
					", toid = " + toid + ", taskID = " + taskID + ", subtaskID = " + subtaskID +
					", taskActData = " + ((taskActData != null) ? IntelByteBuffer.BytesToString(taskActData) : "null"));
			}

			this.localID = localID;
			this.sn = sn;
			this.toid = toid;
			this.taskID = taskID;
			this.subtaskID = subtaskID;
			this.moid = moid;
			this.foid = foid;
			this.listener = listener;
			this.taskActData = taskActData;

			TaskActivationCommand cmd = new TaskActivationCommand(localID, toid, taskID, subtaskID, moid, foid, this, taskActData);
			if (!sendAsynchCommand(sn, cmd)) {
				listener.taskActivationComplete(1L, localID, -1, taskID, toid, subtaskID, moid, foid);
			}

			if (TWGRas.isTraceTASK) {
				TWGRas.exit(8192L, "TWGRemoteTaskManager.RemoteTaskActivator.<init>");
			}
		}


		/**
		 * Two-stage form: only a toid lookup is sent now, with this object as the completion
		 * listener; CommandComplete sends the activation once the toid is known. Until then toid
		 * keeps its default value of 0.
		 */
		RemoteTaskActivator(ServiceNode sn, long localID, String taskID, String subtaskID,
			LongValueSet moid, LongValueSet foid, RemoteTaskActivatorListener listener, byte[] taskActData)
		{
			if (TWGRas.isTraceTASK) {
				TWGRas.entry(8192L, "TWGRemoteTaskManager.RemoteTaskActivator.<init>: localID = " + localID +
					", taskID = " + taskID + ", subtaskID = " + subtaskID +
					", taskActData = " + ((taskActData != null) ? IntelByteBuffer.BytesToString(taskActData) : "null"));
			}
			this.localID = localID;
			this.sn = sn;
			this.taskID = taskID;
			this.subtaskID = subtaskID;
			this.moid = moid;
			this.foid = foid;
			this.listener = listener;
			this.taskActData = taskActData;

			// look up the toid first; the activation is sent from CommandComplete
			Command cmd = new Command(12288L, this);
			byte[] buf = new byte[4 + IntelByteBuffer.GetUTF8Length(taskID)];
			IntelByteBuffer.WriteLONG(buf, (int) COMMAND_GET_TOID, 0);
			IntelByteBuffer.WriteUTF8(buf, taskID, 4);
			cmd.AttachInputParm(buf);
			if (!sendAsynchCommand(sn, cmd)) {
				listener.taskActivationComplete(1L, localID, -1, taskID, toid, subtaskID, moid, foid);
			}

			if (TWGRas.isTraceTASK) {
				TWGRas.exit(8192L, "TWGRemoteTaskManager.RemoteTaskActivator.<init>");
			}
		}


		public void CommandComplete(Command cmd)
		{
			if (TWGRas.isTraceTASK) {
				TWGRas.entry(8192L, "TWGRemoteTaskManager.RemoteTaskActivator.CommandComplete: command code = " +
					cmd.CommandCode() + ", return code = " + cmd.ReturnCode());
			}

			// Two kinds of completed commands arrive here: the activation command, or the plain
			// lookup command from the two-stage constructor. instanceof separates them.
			if (cmd instanceof TaskActivationCommand) {
				if (cmd.ReturnCode() != 0L) {
					remoteID = 0;
					if (TWGRas.isTraceTASK) {
						TWGRas.debug(8192L, "TWGRemoteTaskManager.RemoteTaskActivator.CommandComplete: activation failed (sending activation), localID="
							+ localID	+ ", rc=" + cmd.ReturnCode());
					}
				} else {
					remoteID = TaskActivationCommand.getActivatedID(cmd);
					if (TWGRas.isTraceTASK) {
						TWGRas.debug(8192L, "TWGRemoteTaskManager.RemoteTaskActivator.CommandComplete: subtask activated, localID="
							+ localID + ", remoteId=" + remoteID);
					}
					// Only successful activations are registered, so deactivateSubtask and
					// fireSubtaskDeactivated can reach this object by its remote ID.
					TWGRemoteTaskManager.getStaticFields().activations.InsertObject(remoteID, this);
				}
				// The listener receives the server's return code unchanged, with remoteID 0 on
				// failure and the assigned ID on success.
				listener.taskActivationComplete(cmd.ReturnCode(), localID, remoteID, taskID, toid, subtaskID, moid, foid);
			} else {
				if (cmd.ReturnCode() == 0L) {
					// The toid comes from offset 0 of the first output parameter, the same layout
					// getToid reads. It is stored on this object so the final completion report
					// carries it.
					toid = IntelByteBuffer.ReadLong64(cmd.OutputParm(0), 0);
					TaskActivationCommand cmd2 = new TaskActivationCommand(
						localID,
						toid,
						taskID,
						subtaskID,
						moid,
						foid,
						this,
						taskActData);
					// cmd2 again has this object as its completion listener, so its reply
					// re-enters CommandComplete through the activation branch above.
					if (!sendAsynchCommand(sn, cmd2)) {
						if (TWGRas.isTraceTASK) {
							TWGRas.debug(8192L, "TWGRemoteTaskManager.RemoteTaskActivator.CommandComplete: activation failed (sending activation), localID="
								+ localID + ", rc=" + cmd.ReturnCode());
						}
						listener.taskActivationComplete(1L, localID, -1, taskID, toid, subtaskID, moid, foid);
					}
				} else {
					if (TWGRas.isTraceTASK) {
						TWGRas.debug(8192L, "TWGRemoteTaskManager.RemoteTaskActivator.CommandComplete: activation failed (getting toid), localID="
							+ localID + ", rc=" + cmd.ReturnCode());
					}
					// A failed lookup is reported with the lookup's own return code and -1 for
					// both the remote ID and the toid.
					listener.taskActivationComplete(cmd.ReturnCode(), localID, -1, taskID, -1, subtaskID, moid, foid);
				}
			}

			if (TWGRas.isTraceTASK) {
				TWGRas.exit(8192L, "TWGRemoteTaskManager.RemoteTaskActivator.CommandComplete");
			}
		}
	}
}
