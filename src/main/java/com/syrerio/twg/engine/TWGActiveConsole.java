/*
 * Tracks each logged-on console session and keeps the remote consoles' copies of server objects up
 * to date. Every shadowed change takes a number from one global version counter. A console sends
 * the last version it has seen, and its postponed request is answered with every deleted, removed,
 * new or changed object whose version is newer, plus the version to ask from next time.
 * Managed-object, filter and relationship changes are gathered into static sets under one lock and
 * handled in a single queued batch event, which ends by answering the pending requests. Console
 * logon, logoff and subtask events also go to listeners, one of which can append them to a log
 * file.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGIPCServerLink;
import com.syrerio.twg.libs.TWGLogonCountExceededException;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGUserIDCountExceededException;
import com.syrerio.twg.libs.UserIDSecurity;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

@Copyright("\n\n"
		+ "Licensed Materials - Property of Example\n\n"
		+ "(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Example Corp.\n\n\n")
public class TWGActiveConsole extends TWGObject implements TWGShadowedObject,
		TWGFilterSubscriber, TWGGetSetInterface {
	/**
	 * Class name placed in the reply's type-3 record beside this class's own name, telling the
	 * receiving side which class rebuilds a console record.
	 */
	private static final String SHADOWCLASS = "com.syrerio.twg.engine.TWGConActiveConsole";

	/**
	 * Byte offsets inside the 32-byte fixed header built by GetShadowRecord: header length, offset
	 * of the user-ID string, offset of the host string, filter ID, association ID, flags, and an
	 * 8-byte logon time at 24, which ends the header at 32.
	 */
	private static final int AC_SHAD_HDRLEN_OFF = 0;
	private static final int AC_SHAD_OFFUID_OFF = 4;
	private static final int AC_SHAD_OFFHOST_OFF = 8;
	private static final int AC_SHAD_FILTERID_OFF = 12;
	private static final int AC_SHAD_ASSOCID_OFF = 16;
	private static final int AC_SHAD_FLAGS_OFF = 20;
	private static final int AC_SHAD_LOGON_TIME_OFF = 24;
	private static final int AC_SHAD_HDRLEN_V1 = 20;
	private static final int AC_SHAD_HDRLEN = 32;
	/**
	 * Bits of the flags word sent in the console record; the current bit is set only while an
	 * update reply for this console is being built.
	 */
	private static final int AC_FLAGS_ISCURRENT = 0x01;
	private static final int AC_FLAGS_DB_ISDISABLED = 0x02;
	private static final int AC_FLAGS_DB_ISINACTIVE = 0x04;

	/**
	 * Global change counter handed out by nextShadowVersion; a version is 'newer' than a client's
	 * request when it is strictly greater than the value the client sent.
	 */
	private static long global_state_ver = 0;
	/**
	 * Object ID to globally shadowed object, filled by objectCreated and emptied by objectDeleted;
	 * its entries are sent to every console.
	 */
	private static LongKeyTable shadowed_obj = new LongKeyTable();
	/**
	 * At most one postponed update command per destination address, because put replaces an
	 * earlier entry for the same address.
	 */
	private static Map pending_updates = Collections
			.synchronizedMap(new HashMap());
	private static Set listeners = Collections
			.synchronizedSet(new HashSet());
	private static Set con_and_task_listeners = Collections
			.synchronizedSet(new HashSet());

	/**
	 * Ring buffer of the last 32 global deletions and the version at which each happened; once a
	 * client is behind all 32, the reply falls back to a full object list.
	 */
	private static final int DELETE_FIFO_LEN = 32;
	private static long[] deleted_ids = new long[DELETE_FIFO_LEN];
	private static long[] deleted_id_vers = new long[DELETE_FIFO_LEN];
	private static int next_deleted_id_index = 0;
	
	public static final int CONSOLE_OPENED = 1;
	public static final int CONSOLE_CLOSED = 2;
	
	/**
	 * Static fields are set up in the order they appear, so con_and_task_listeners above already
	 * exists when this logger's constructor registers itself.
	 */
	private static TaskAndConsoleLogging t_and_c_log = new TaskAndConsoleLogging();
	/**
	 * Attribute IDs paired index by index with attrib_types; type 0 values are strings and type 2
	 * values are longs.
	 */
	private static final String[] attrib_ids = { "AConsole.userid",
			"AConsole.host", "AConsole.filter", "AConsole.assoc" };
	private static final int[] attrib_types = { 0, 0, 2, 2 };
	/**
	 * Registry of live consoles keyed by object ID, used by every static broadcast and lookup
	 * method below.
	 */
	private static LongKeyTable active_con = new LongKeyTable();

	private TWGIPCServerLink link = null;
	private TWGAssociation association = null;
	private TWGFilter filter = null;
	private TWGUser user = null;
	private TWGRelationshipSet relationships;
	/**
	 * Milliseconds since the epoch at construction, sent in the console record and subtracted on
	 * Delete to give the session length.
	 */
	private long logon_time = System.currentTimeMillis();

	private int flags = 0;
	private boolean all_users_shadowed = false;
	/**
	 * Objects attached to this console only, keyed by object ID with ConsoleShadowRec values; it
	 * becomes null on Delete, and later add or remove calls check for that.
	 */
	private LongKeyTable con_shadowed_obj = new LongKeyTable();

	/**
	 * Per-console ring of the last 32 detached object IDs with their versions, used like the
	 * global delete ring but only for this console's replies.
	 */
	private static final int REMOVE_FIFO_LEN = 32;
	private long[] removed_ids = new long[REMOVE_FIFO_LEN];
	private long[] removed_id_vers = new long[REMOVE_FIFO_LEN];
	private int next_removed_id_index = 0;

	/**
	 * Version of this console's own record, renewed by UpdateShadowVersion whenever the filter or
	 * association changes.
	 */
	private long state_version = 0;

	/**
	 * Set first in Delete so a queued relationship pass, which checks it under this console's
	 * lock, skips a console whose filter and association are being cleared.
	 */
	private boolean delete_started = false;

	/**
	 * Pairs a console-specific object with the version at which it was attached, so an object
	 * newly attached to this console is sent even if the object itself has not changed since the
	 * client's last request.
	 */
	private static class ConsoleShadowRec {
		private long add_vers;
		private TWGConsoleSpecShadowedObject obj;

		protected ConsoleShadowRec(long addVers,
				TWGConsoleSpecShadowedObject shadowed) {
			add_vers = addVers;
			obj = shadowed;
		}
	}

	/**
	 * The order matters: the object ID must exist before UpdateShadowVersion, the active_con
	 * insert and enqueueRelationshipInit, which all rely on ObjectID. The console joins active_con
	 * only after its fixed objects are attached.
	 */
	public TWGActiveConsole(TWGIPCServerLink lnk) {
		super(false);
		link = lnk;

		// set the database active/disabled flags on the new console
		if (!TWGDatabase.isActive()) {
			flags |= AC_FLAGS_DB_ISINACTIVE;
		}
		if (!TWGDatabase.isEnabled()) {
			flags |= AC_FLAGS_DB_ISDISABLED;
		}

		// Find or create a user object
		user = TWGUser.find(link.UserID());
		// A user ID with no stored user gets a new one; a failed save is logged and the console
		// still opens with the unsaved user.
		if (user == null) {
			user = new TWGUser(link.UserID(), null);
			try {
				user.save();
			} catch (TWGPersistentObjectSaveException posx) {
				TWGRas.error(4L,
						"TWGActiveConsole.<init>: error saving user "
								+ user.getName(), posx);
			}
		}

		// Start with the default filter (if accessible) and the none association
		filter = TWGFilter.getDefault();
		// Falls back to the none filter when the user may not use the default one, so every
		// console starts with a filter it is allowed to see.
		if (!user.isFilterAccessable(filter)) {
			filter = TWGFilter.getNone();
		}
		filter.subscribeConsoleToFilter(this);
		association = TWGAssociation.findByIDString("default.none");

		relationships = new TWGRelationshipSet(this);
		// Gives the console a unique object ID; without it, the active_con insert and
		// enqueueRelationshipInit below would hit InvalidObjectIDException and be skipped.
		setDistinctObjectID();
		UpdateShadowVersion();

		// Tell any local listeners that we opened a console...
		fireStateChange(TWGActiveConsole.CONSOLE_OPENED);

		// Ras logging to provide some history...
		TWGRas.debug(4L,
				"TWGActiveConsole.<init>: created: user-id=" + link.UserID()
						+ ", host=" + link.getHostName());
		fireConsoleLogon(user, this);

		// Attach the pre-packaged event definitions
		TWGPopupEvent.attachEventsToConsole(this);

		// Attach shadow objects which are always attached
		user.AttachObjectToConsole(this);
		TWGFilter.attachAllAllowedFilters(this);
		TWGTask.attachAllAllowedTasks(this);
		TWGGroupCategory.attachAllAllowedCategories(this);
		TWGTaskCategory.attachAllAllowedCategories(this);
		TWGPrivToken.attachAllAllowedPrivTokens(this);

		// A console whose ID could not be set stays out of active_con, so no broadcast method or
		// update reply can find it.
		if (isValid()) {
			try {
				active_con.InsertObject(ObjectID(), this);
			} catch (InvalidObjectIDException ioidx) {
			}
		}
		// Queues the first relationship evaluation for this console's association against the
		// whole managed-object set of its filter.
		enqueueRelationshipInit();

	}

	private String getUserString(TWGUser theUser) {
		String retVal = null;
		if (theUser != null) {
			retVal = theUser.getName() + " (" + theUser.getFullName() + ")";
		}

		return retVal;
	}

	// Override here to get active consoles into the active_con table
	public void SetObjectID(long oid) throws DuplicateObjectIDException {
		// Moves the active_con entry from the old ID to the new one. If the change fails, the
		// entry is put back under whatever ID ObjectID now returns, and the original error is
		// rethrown.
		boolean insert = false;
		if (isValid()) {
			try {
				active_con.RemoveObject(ObjectID());
				insert = true;
			} catch (InvalidObjectIDException ioidx) {
			}
		}
		try {
			super.SetObjectID(oid);
		} catch (Throwable t) {
			// The rollback reinserts only when an entry was removed earlier, so a console that was
			// not registered is not added by a failed change.
			if (isValid()) {
				try {
					if (insert)
						active_con.InsertObject(ObjectID(), this);
				} catch (InvalidObjectIDException ioidx) {
				}
			}
			throw t;
		}
		if (isValid()) {
			if (insert) {
				try {
					active_con.InsertObject(ObjectID(), this);
				} catch (InvalidObjectIDException ioidx) {
				}
			}
		}
	}

	/**
	 * Listeners see the logoff and close while user, link and filter are still set; only after
	 * that is the console unregistered and its fields cleared.
	 */
	public synchronized void Delete() {
		delete_started = true;
		TWGRas.debug(4L, "TWGActiveConsole.Delete: user-id="
				+ link.UserID() + ", host=" + link.getHostName());
		fireConsoleLogoff(user, this, System.currentTimeMillis() - logon_time);
		// Tell any local listeners that we closed a console...
		fireStateChange(TWGActiveConsole.CONSOLE_CLOSED);
		// Removed from active_con before link is set to null, so lookups by link no longer return
		// this console.
		if (isValid()) {
			try {
				active_con.RemoveObject(ObjectID());
			} catch (InvalidObjectIDException ioidx) {
			}
		}
		if (filter != null) {
			filter.unsubscribeConsoleFromFilter(this);
			filter = null;
		}
		if (relationships != null) {
			relationships.Delete();
			relationships = null;
		}
		link = null;
		association = null;
		// Clearing then nulling the per-console tables makes later objectAddToConsole or
		// objectRemoveFromConsole calls ignore this console, and makes ProcessUpdateCommand send
		// it no console-specific objects.
		con_shadowed_obj.EmptyTable();
		con_shadowed_obj = null;
		removed_ids = null;
		removed_id_vers = null;
		super.Delete();
	}

	public synchronized TWGUser getUser() {
		return user;
	}

	public synchronized TWGAssociation getAssociation() {
		return association;
	}

	public synchronized TWGFilter getFilter() {
		return filter;
	}

	// Use this method only to change the user of this console; it does not
	// examine or update the user's user group association map (so externally,
	// if the user of the console actually _should_ change, be sure to update
	// the user's user group association map)
	//
	public synchronized void setUser(TWGUser new_user) {
		if (new_user == null) {
			throw new NullPointerException("user is null");
		}
		user = new_user;
	}

	// Use this method to change the association of this console; it will
	// also update the user's user group association map to reflect the change
	// in association
	//
	public synchronized void setAssociation(TWGAssociation new_association) {
		// Compares by reference, so setting the same association again does nothing. A change
		// discards the old relationship set, builds a new one and queues its evaluation.
		if (new_association != association) {
			association = new_association;
			relationships.Delete();
			relationships = new TWGRelationshipSet(this);
			enqueueRelationshipInit();
			// setFilter clears this flag while it applies an association it has just read from the
			// user's map, so the map is not written back with the same value.
			if (updateGroupAssociationMap == true) {
				try {
					user.setAssociationForGroup(filter.ObjectID(),
							new_association.ObjectID());
				} catch (InvalidObjectIDException idx) {
				}
			}
			UpdateShadowVersion();
		}
	}

	/**
	 * Queue element run by the batch queue; one is queued only while update_pending is false, so
	 * one run handles all changes gathered until it starts.
	 */
	private static class UpdateProcessingEvent implements TWGQueueElement {
		protected UpdateProcessingEvent() {
		}

		public void process(int qType) {
			processAddChangeManagedObjectNotification();
		}
	}

	/**
	 * Adds this console's ID to the set of relationship sets to rebuild; a batch event is queued
	 * only when the ID is newly added and none is already pending.
	 */
	private void enqueueRelationshipInit() {
		synchronized (mo_process_sem) {
			try {
				if (activated_rs_by_ac.InsertValue(ObjectID())) {
					if (update_pending == false) {
						update_pending = true;
						UpdateProcessingEvent event = new UpdateProcessingEvent();
						TWGQueueBatch.enqueue(event);
					}
				}
			} catch (InvalidObjectIDException ioidx) {
				// if we don't have an object ID, we don't need to reinitialize
				// the relationship set
			}
		}
	}

	/**
	 * True except during setFilter; setAssociation writes the chosen association into the user's
	 * per-filter map only while it is true.
	 */
	private boolean updateGroupAssociationMap = true;

	/**
	 * A filter the user may not access is ignored without an error. Otherwise the console moves
	 * its subscription, resets relationships, and picks the association the user last used with
	 * that filter, or the filter's default when the map returns -1.
	 */
	public synchronized void setFilter(TWGFilter new_filter) {
		if (new_filter == null) {
			throw new NullPointerException("filter is null");
		}
		if (user.isFilterAccessable(new_filter)) {
			filter.unsubscribeConsoleFromFilter(this);
			filter = new_filter;
			relationships.reset();
			enqueueRelationshipInit();
			filter.subscribeConsoleToFilter(this);

			long assocId = -1;
			try {
				assocId = user.getAssociationForGroup(filter.ObjectID());
			} catch (InvalidObjectIDException idx) {
				TWGRas.debug(4L, "Invalid Object ID "
						+ "when attempting to lookup association. "
						+ "  Ignoring");
			}
			// -1 from the map means no association is recorded for this filter; the private
			// setAssociation(long) maps -1 to the none association.
			if (assocId == -1) {
				assocId = filter.getDefaultAssociation();
			}

			// Written without try/finally, so an exception thrown inside setAssociation would
			// leave the flag false for later calls.
			updateGroupAssociationMap = false;
			// call this method so that we don't need to worry about setting the
			// association and its attendant results
			this.setAssociation(assocId);
			updateGroupAssociationMap = true;

			UpdateShadowVersion();
		}
	}

	/**
	 * Compares links by reference and deletes only the first matching console, then stops.
	 */
	public static void CloseLink(TWGIPCServerLink lnk) {
		Object[] objs = active_con.GetAllObjects();

		for (int i = 0; i < objs.length; i++) {
			TWGActiveConsole ac = (TWGActiveConsole) objs[i];
			if (ac.link == lnk) {
				ac.Delete();
				return;
			}
		}
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();

		sb.append(getClass().getName());
		sb.append("[oid=");
		try {
			sb.append(ObjectID());
		} catch (InvalidObjectIDException iodx) {
			sb.append("none");
		}
		sb.append(", link=");
		sb.append(link);
		sb.append(", association=");
		sb.append(association);
		sb.append(", filter=");
		sb.append(filter);
		sb.append(", user=");
		sb.append(user);
		sb.append(", logon_time=");
		sb.append(logon_time);
		sb.append(", flags=0x");
		sb.append(Integer.toHexString(flags));
		sb.append("]");

		return sb.toString();
	}

	/**
	 * Matches by link identity. If no link is found for the name, only a console whose own link is
	 * null could match; otherwise the result is null.
	 */
	public static TWGActiveConsole FindConsoleForServiceNode(String sn_name) {
		TWGIPCServerLink lnk;
		TWGActiveConsole ac;
		Object[] consoles;
		int i;

		lnk = TWGIPCServerLink.FindIPCServerLinkForServiceNode(sn_name);

		consoles = active_con.GetAllObjects();

		for (i = 0; i < consoles.length; i++) {
			ac = (TWGActiveConsole) consoles[i];
			if (ac.link == lnk) {
				return ac;
			}
		}

		return null;
	}

	public static TWGActiveConsole getConsole(Command cmd) {
		return FindConsoleForServiceNode(cmd.DestinationAddress());
	}

	/**
	 * Only TWGObject instances are accepted, because the ID is read through TWGObject. Attaching
	 * an object already attached keeps its first add version, so it is not sent again.
	 */
	public synchronized void objectAddToConsole(TWGConsoleSpecShadowedObject obj) {
		if (!(obj instanceof TWGObject)) {
			Exception exception = new Exception(obj.getClass().getName());
			TWGRas.error(4L,
					"TWGActiveConsole.objectAddToConsole: invalid object class",
					exception);
		} else {
			long obj_id = 0;
			TWGObject twobj = (TWGObject) obj;
			try {
				obj_id = twobj.ObjectID();
			} catch (InvalidObjectIDException ioidx) {
				TWGRas.error(4L,
						"TWGActiveConsole.objectAddToConsole: invalid object id",
						ioidx);
				return;
			}

			// Null here means the console was deleted; the attach is logged and dropped.
			if (con_shadowed_obj != null) {
				if (con_shadowed_obj.FindObject(obj_id) != null)
					return;
				ConsoleShadowRec csr;
				csr = new ConsoleShadowRec(nextShadowVersion(), obj);
				con_shadowed_obj.InsertObject(obj_id, csr);
			} else {
				TWGRas.debug(4L,
						"TWGActiveConsole.objectAddToConsole: console deleted");
			}
		}
	}

	/**
	 * Records the removal only when the object was attached, so detaching twice uses one ring
	 * slot. The index wraps 31 to 0, overwriting the oldest entry.
	 */
	public synchronized void objectRemoveFromConsole(long obj_id) {
		if ((con_shadowed_obj != null)) {
			Object oldobj = con_shadowed_obj.RemoveObject(obj_id);

			if (oldobj != null) {
				removed_ids[next_removed_id_index] = obj_id;
				removed_id_vers[next_removed_id_index] = nextShadowVersion();
				next_removed_id_index = (next_removed_id_index + 1)
						% REMOVE_FIFO_LEN;
			}
		}
	}

	public synchronized void objectRemoveFromConsole(
			TWGConsoleSpecShadowedObject obj) {
		try {
			TWGObject o = (TWGObject) obj;
			objectRemoveFromConsole(o.ObjectID());
		} catch (InvalidObjectIDException ioidx) {
		}
	}

	private static class RemoveObjectFromConsole implements TWGQueueElement {
		private long oid;
		private TWGActiveConsole ac;

		public RemoveObjectFromConsole(TWGActiveConsole con, long obj_id) {
			ac = con;
			oid = obj_id;
		}

		public void process(int qType) {
			ac.objectRemoveFromConsole(oid);
		}
	}

	/**
	 * Each removal is queued as its own batch element, which takes that console's lock when it
	 * runs; the update request queued after them makes the change reach clients.
	 */
	public static void objectRemoveFromAllConsoles(long obj_id) {
		Object[] consoles;
		int i;
		TWGActiveConsole ac;

		consoles = active_con.GetAllObjects();
		for (i = 0; i < consoles.length; i++) {
			ac = (TWGActiveConsole) consoles[i];
			RemoveObjectFromConsole r = new RemoveObjectFromConsole(ac, obj_id);
			TWGQueueBatch.enqueue(r);
		}
		enqueueUpdateRequest();
	}

	/**
	 * User names are matched without regard to case. The removal happens at once on the calling
	 * thread, unlike objectRemoveFromAllConsoles.
	 */
	public static void objectRemoveFromAllUserConsoles(String uid,
			TWGConsoleSpecShadowedObject obj) {
		Object[] consoles;
		int i;
		TWGActiveConsole ac;

		consoles = active_con.GetAllObjects();
		uid = uid.toLowerCase();
		for (i = 0; i < consoles.length; i++) {
			ac = (TWGActiveConsole) consoles[i];
			if (ac.user.getName().toLowerCase().equals(uid)) {
				ac.objectRemoveFromConsole(obj);
			}
		}
		enqueueUpdateRequest();
	}

	/**
	 * Synchronized on the class so two callers never get the same number; the first value handed
	 * out is 1.
	 */
	public static synchronized long nextShadowVersion() {
		global_state_ver++;

		return global_state_ver;
	}

	/**
	 * Read without the class lock; a value that is slightly old only makes the next reply carry
	 * changes the client will see again later.
	 */
	public static long GetGlobalShadowVersion() {
		return global_state_ver;
	}

	/**
	 * Accepts the same two kinds of object that ProcessUpdateCommand can read an ID from; other
	 * kinds are logged and no update is queued.
	 */
	public static synchronized void objectUpdated(TWGBaseShadowedObject obj) {
		if (!(obj instanceof TWGObject)
				&& !(obj instanceof IManageableEndpoint)) {
			TWGRas
					.error(4L,
							"TWGActiveConsole.objectUpdated: called for non-TWGObject class");
		} else {
			enqueueUpdateRequest();
		}
	}

	/**
	 * Records a deletion only for an ID that was shadowed, so deleting an unknown ID neither uses
	 * a ring slot nor queues an update.
	 */
	public static synchronized void objectDeleted(long obj_id) {
		TWGShadowedObject o = (TWGShadowedObject) shadowed_obj
				.RemoveObject(obj_id);

		if (o != null) {
			deleted_ids[next_deleted_id_index] = obj_id;
			deleted_id_vers[next_deleted_id_index] = nextShadowVersion();
			next_deleted_id_index = (next_deleted_id_index + 1)
					% DELETE_FIFO_LEN;
			enqueueUpdateRequest();
		}
	}

	/**
	 * Clears any ring entry for a reused ID so a recreated object is not also reported as deleted;
	 * version 0 is never newer than a client's request.
	 */
	public static synchronized void objectCreated(long oid,
			TWGShadowedObject obj) {
		int i;

		shadowed_obj.InsertObject(oid, obj);
		for (i = 0; i < DELETE_FIFO_LEN; i++) {
			if (deleted_ids[i] == oid) {
				deleted_ids[i] = 0;
				deleted_id_vers[i] = 0;
			}
		}
		obj.UpdateShadowVersion();

		enqueueUpdateRequest();
	}

	/**
	 * Parameter 0 is the client's last version as an 8-byte little-endian long, and parameter 1 a
	 * locale string of at least 5 bytes; shorter input gets return code 2 at once.
	 */
	public static void HandleUpdateRequest(Command cmd) {
		byte[] reqTsParm = cmd.InputParm(0);
		byte[] localeParm = cmd
				.InputParm(1);
		if (reqTsParm.length < 8
				|| localeParm.length < 5) {

			cmd.SetReturnCode(2L);
		} else {
			long req_ts = IntelByteBuffer.ReadLong64(reqTsParm, 0);
			cmd.PostponeReply();
			// The reply is postponed and stored; it is sent at the end of the next batch run,
			// which is queued here only when something newer than the client's version exists.
			pending_updates.put(cmd.DestinationAddress(), cmd);

			// A client already at the current version is not answered until some later change
			// queues a batch run.
			if (req_ts < GetGlobalShadowVersion()) {
				enqueueUpdateRequest();
			}

		}
	}

	public static void ProcessWizardGetPropertiesRequest(Command cmd) {
		TWGWizardServerUtilities.loadAllWizardProperties(cmd);
	}

	public static void ProcessWizardPutPropertiesRequest(Command cmd) {
		TWGWizardServerUtilities.putWizardProperties(cmd);
	}

	/**
	 * Holds the map's lock while replying, so a request arriving from the same address waits and
	 * then goes into the emptied map for the next run.
	 */
	private static void ProcessPendingUpdates() {
		synchronized (pending_updates) {

			if (pending_updates.size() == 0) {
				return;
			}

			Iterator i = pending_updates.values().iterator();
			while (i.hasNext()) {
				Command cmd = (Command) i.next();
				long req_ts = IntelByteBuffer.ReadLong64(cmd
						.InputParm(0), 0);
				ProcessUpdateCommand(cmd, req_ts);
				i.remove();
			}
		}
	}

	/**
	 * Replies are a series of output parameters, each opening with a 4-byte type: 1 is a full ID
	 * list, 2 a list of removed IDs, 3 a class-name pair, 4 one object record, and 5 the closing
	 * version.
	 */
	private static void ProcessUpdateCommand(Command cmd, long req_ts) {
		String locale = IntelByteBuffer.ReadASCIIZ(cmd
				.InputParm(1), 0);
		// The first four characters give language and country, so 'enUS' becomes language en and
		// country US; HandleUpdateRequest's minimum length makes both substrings valid.
		Locale loc = new Locale(locale.substring(0, 2), locale.substring(2, 4));
		TWGUser usr = null;

		// Read before any record is built, so a change made while the reply is assembled gets a
		// later version and is sent again next time rather than missed.
		long cur_ts = GetGlobalShadowVersion();
		TWGActiveConsole act_con = FindConsoleForServiceNode(cmd
				.DestinationAddress());
		if (act_con != null) {
			usr = act_con.user;
		}

		// The client's locale is stored on the user and saved only when it differs from the one
		// already stored.
		if ((usr != null) && (!usr.getLocale().equals(locale))) {
			usr.setLocale(locale);
			try {
				usr.save();
			} catch (TWGPersistentObjectSaveException posx) {
				TWGRas
						.error(
								4L,
								"TWGActiveConsole.ProcessUpdateCommand.<init>: error updating user object");
			}
		}

		int i;

		Object[] shadows = shadowed_obj.GetAllObjects();
		LongValueSet delobjs = new LongValueSet();
		LongValueSet conremobjs = new LongValueSet();

		int del_cnt = 0;
		// Counts ring entries newer than the request. When all 32 are newer, older deletions may
		// already have been overwritten, so they cannot be listed one by one.
		for (i = 0; i < DELETE_FIFO_LEN; i++) {
			if (deleted_id_vers[i] > req_ts) {
				del_cnt++;
				delobjs.unsortedInsertValue(deleted_ids[i]);
			}
		}
		int con_rem_cnt = 0;

		Object[] con_shadows;
		LongKeyTable con_shad;
		con_shad = null;
		long[] rem_ids = null;
		long[] rem_vers = null;
		// The console's table and arrays are read under its lock, so a concurrent Delete yields
		// either the full set or nulls, which are then treated as no console objects.
		if (act_con != null) {
			synchronized (act_con) {
				con_shad = act_con.con_shadowed_obj;
				rem_ids = act_con.removed_ids;
				rem_vers = act_con.removed_id_vers;
			}
		}
		if (con_shad != null) {
			con_shadows = con_shad.GetAllObjects();
			con_rem_cnt = 0;
			for (i = 0; i < REMOVE_FIFO_LEN; i++) {
				if (rem_vers[i] > req_ts) {
					con_rem_cnt++;
					conremobjs.unsortedInsertValue(rem_ids[i]);
				}
			}
		} else {
			con_shadows = new Object[0];
		}
		// Example: 3 global and 2 console objects give a type-1 buffer of 4 + 8*5 = 44 bytes, an
		// ID of 0 written for any object without one.
		if ((del_cnt >= DELETE_FIFO_LEN) || (con_rem_cnt >= REMOVE_FIFO_LEN)) {
			// Too many removals to report individually: send the full object list
			byte[] outbuf = new byte[4 + 8 * (shadows.length + con_shadows.length)];

			IntelByteBuffer.WriteLONG(outbuf, 1, 0);

			int off = 4;
			long oid;
			for (i = 0; i < shadows.length; i++) {
				if (shadows[i] instanceof TWGObject) {
					try {
						oid = ((TWGObject) shadows[i]).ObjectID();
					} catch (InvalidObjectIDException ioidx) {
						oid = 0;
					}
				} else {
					oid = ((IManageableEndpoint) shadows[i]).getObjectID();
				}

				IntelByteBuffer.WriteLong64(outbuf, oid, off);
				off += 8;
			}
			for (i = 0; i < con_shadows.length; i++) {
				ConsoleShadowRec csr;
				try {
					csr = (ConsoleShadowRec) con_shadows[i];
					oid = ((TWGObject) csr.obj).ObjectID();
				} catch (InvalidObjectIDException ioidx) {
					oid = 0;
				}
				IntelByteBuffer.WriteLong64(outbuf, oid, off);
				off += 8;
			}
			cmd.AttachOutputParm(outbuf);
		} else if ((del_cnt > 0) || (con_rem_cnt > 0)) {
			// Example: 2 deletions and 1 console removal give a type-2 buffer of 4 + 8*3 = 28
			// bytes; an ID removed globally and from the console appears twice.
			byte[] outbuf = new byte[4 + 8 * (del_cnt + con_rem_cnt)];

			IntelByteBuffer.WriteLONG(outbuf, 2, 0);

			int off = 4;
			for (i = 0; i < delobjs.Length(); i++) {
				long oid;
				oid = delobjs.GetValue(i);
				IntelByteBuffer.WriteLong64(outbuf, oid, off);
				off += 8;
			}
			if (act_con != null) {
				for (i = 0; i < conremobjs.Length(); i++) {
					long oid;
					oid = conremobjs.GetValue(i);
					IntelByteBuffer.WriteLong64(outbuf, oid, off);
					off += 8;
				}
			}
			cmd.AttachOutputParm(outbuf);
		}

		Map namelist = new HashMap();
		int next_class_index = 0;

		// Raised while records are built so a record of this console built in this pass reports
		// the bit; it is cleared before the reply is sent.
		if (act_con != null)
			act_con.flags |= AC_FLAGS_ISCURRENT;

		for (i = 0; i < shadows.length; i++) {
			TWGShadowedObject sobj = (TWGShadowedObject) shadows[i];
			long oid;
			if (shadows[i] instanceof TWGObject) {
				try {
					oid = ((TWGObject) shadows[i]).ObjectID();
				} catch (InvalidObjectIDException ioidx) {
					oid = 0;
				}
			} else {
				oid = ((IManageableEndpoint) shadows[i]).getObjectID();
			}
			// Only objects with a nonzero ID that changed after the client's version get a record;
			// objects without a usable ID are skipped.
			if ((sobj.GetShadowVersion() > req_ts) && (oid != 0)) {
				String cname = sobj.getClass().getName();
				// The first record of each class is preceded by a type-3 pair of class names and
				// given the next index (0, 1, 2 in order); later records of that class refer to
				// the index only.
				Integer index = (Integer) namelist.get(cname);
				if (index == null) {
					String shadname = sobj.GetConShadowClass();
					byte[] outbuf = new byte[4
							+ IntelByteBuffer.GetASCIIZLength(cname)
							+ IntelByteBuffer.GetASCIIZLength(shadname)];
					IntelByteBuffer.WriteLONG(outbuf, 3, 0);
					int off = IntelByteBuffer.WriteASCIIZ(outbuf, cname, 4);
					off = IntelByteBuffer.WriteASCIIZ(outbuf, shadname, off);
					cmd.AttachOutputParm(outbuf);
					index = new Integer(next_class_index);
					namelist.put(cname, index);
					next_class_index++;
				}
				byte[] shad_rec;
				if (sobj instanceof TWGUserSpecShadow) {
					shad_rec = ((TWGUserSpecShadow) sobj)
							.GetUserSpecShadowRecord(loc, usr);
				} else if (sobj instanceof TWGDeltaShadow) {
					shad_rec = ((TWGDeltaShadow) sobj).GetDeltaShadowRecord(
							loc, req_ts);
				} else {
					shad_rec = sobj.GetShadowRecord(loc);
				}
				// Type-4 layout: type, class index (4 bytes), object ID (8 bytes), record length
				// (4 bytes), then the record, so a 30-byte record gives a 50-byte parameter.
				byte[] outbuf = new byte[20 + shad_rec.length];
				IntelByteBuffer.WriteLONG(outbuf, 4, 0);

				int off = 4;
				IntelByteBuffer.WriteLONG(outbuf, index.intValue(), off);
				off += 4;
				IntelByteBuffer.WriteLong64(outbuf, oid, off);
				off += 8;
				IntelByteBuffer.WriteLONG(outbuf, shad_rec.length, off);
				off += 4;
				IntelByteBuffer.WriteCHARArray(outbuf, shad_rec, off);
				cmd.AttachOutputParm(outbuf);
			}
		}
		for (i = 0; i < con_shadows.length; i++) {
			ConsoleShadowRec csr;
			csr = (ConsoleShadowRec) con_shadows[i];
			TWGConsoleSpecShadowedObject cssobj = csr.obj;
			long oid;
			try {
				oid = ((TWGObject) cssobj).ObjectID();
			} catch (InvalidObjectIDException ioidx) {
				oid = 0;
			}
			// Sent when the object changed or was attached after the client's version. A newly
			// attached object always gets a full record, since a delta assumes the client already
			// holds it.
			if (((cssobj.GetShadowVersion() > req_ts) || (csr.add_vers > req_ts))
					&& (oid != 0)) {
				String cname = cssobj.getClass().getName();
				Integer index = (Integer) namelist.get(cname);
				if (index == null) {
					String shadname = cssobj.GetConShadowClass();
					byte[] outbuf = new byte[4
							+ IntelByteBuffer.GetASCIIZLength(cname)
							+ IntelByteBuffer.GetASCIIZLength(shadname)];
					IntelByteBuffer.WriteLONG(outbuf, 3, 0);
					int off = IntelByteBuffer.WriteASCIIZ(outbuf, cname, 4);
					off = IntelByteBuffer.WriteASCIIZ(outbuf, shadname, off);
					cmd.AttachOutputParm(outbuf);
					index = new Integer(next_class_index);
					namelist.put(cname, index);
					next_class_index++;
				}
				byte[] shad_rec;
				if (cssobj instanceof TWGUserSpecShadow) {
					shad_rec = ((TWGUserSpecShadow) cssobj)
							.GetUserSpecShadowRecord(loc, usr);
				} else if ((cssobj instanceof TWGDeltaShadow)
						&& csr.add_vers <= req_ts) {
					shad_rec = ((TWGDeltaShadow) cssobj).GetDeltaShadowRecord(
							loc, req_ts);
				} else {
					shad_rec = cssobj.GetShadowRecord(loc);
				}
				byte[] outbuf = new byte[20 + shad_rec.length];
				IntelByteBuffer.WriteLONG(outbuf, 4, 0);

				int off = 4;
				IntelByteBuffer.WriteLONG(outbuf, index.intValue(), off);
				off += 4;
				IntelByteBuffer.WriteLong64(outbuf, oid, off);
				off += 8;
				IntelByteBuffer.WriteLONG(outbuf, shad_rec.length, off);
				off += 4;
				IntelByteBuffer.WriteCHARArray(outbuf, shad_rec, off);
				cmd.AttachOutputParm(outbuf);
			}
		}
		// The closing type-5 parameter holds the version read at the start, which the client sends
		// back as its next request version.
		byte[] outbuf = new byte[12];

		IntelByteBuffer.WriteLONG(outbuf, 5, 0);
		IntelByteBuffer.WriteLong64(outbuf, cur_ts, 4);
		cmd.AttachOutputParm(outbuf);

		// Now, tell the service node to send this reply
		cmd.SetReturnCode(0L);
		// Return code 0 and clearing the bit happen before sending; a failure to send the reply is
		// ignored.
		if (act_con != null)
			act_con.flags &= (~AC_FLAGS_ISCURRENT);
		try {
			TWGServerServiceNode.GetServiceNode().SendPostponedReply(cmd);
		} catch (ServiceNodeException snx) {
		}

	}

	public void UpdateShadowVersion() {
		state_version = nextShadowVersion();
	}

	public long GetShadowVersion() {
		return state_version;
	}

	public String GetConShadowClass() {
		return SHADOWCLASS;
	}

	/**
	 * Builds the 32-byte header, then the user ID and host name as variable strings whose start
	 * offsets go into the header. After Delete the link is null, so both strings are empty and the
	 * filter ID is 0.
	 */
	public byte[] GetShadowRecord(java.util.Locale locale) {
		byte[] buf;
		int len;
		int off;
		long id;

		String userID = "";
		String hostname = "";
		try {
			userID = link.UserID();
			hostname = link.getHostName();
		} catch (NullPointerException npx) {
		}

		// The buffer size is the header plus both encoded strings; each WriteCompUnicode returns
		// the offset where the next string starts.
		len = AC_SHAD_HDRLEN + IntelByteBuffer.GetCompUnicodeLength(userID)
				+ IntelByteBuffer.GetCompUnicodeLength(hostname);

		buf = new byte[len];

		IntelByteBuffer.WriteLONG(buf, AC_SHAD_HDRLEN, AC_SHAD_HDRLEN_OFF);
		off = AC_SHAD_HDRLEN;

		IntelByteBuffer.WriteLONG(buf, off, AC_SHAD_OFFUID_OFF);
		off = IntelByteBuffer.WriteCompUnicode(buf, userID, off);

		IntelByteBuffer.WriteLONG(buf, off, AC_SHAD_OFFHOST_OFF);
		off = IntelByteBuffer.WriteCompUnicode(buf, hostname, off);

		id = 0;
		try {
			id = filter.ObjectID();
		} catch (InvalidObjectIDException ioidx) {
		} catch (NullPointerException npx) {
		}
		// The fixed fields are written at their constant offsets, not at the running off value, so
		// their order here does not matter.
		off = IntelByteBuffer.WriteULONG(buf, id, AC_SHAD_FILTERID_OFF);

		id = 0;
		try {
			if (association != null) {
				id = association.ObjectID();
			}
		} catch (InvalidObjectIDException ioidx) {
		} catch (NullPointerException npx) {
		}
		off = IntelByteBuffer.WriteULONG(buf, id, AC_SHAD_ASSOCID_OFF);

		off = IntelByteBuffer.WriteLONG(buf, flags, AC_SHAD_FLAGS_OFF);
		off = IntelByteBuffer.WriteLong64(buf, logon_time,
				AC_SHAD_LOGON_TIME_OFF);

		return buf;
	}

	public static void addListener(TWGActiveConsoleListener listener) {
		listeners.add(listener);
	}

	public static void removeListener(TWGActiveConsoleListener listener) {
		listeners.remove(listener);
	}

	/**
	 * The listener set is locked while its contents are copied and every listener is called, so a
	 * listener added or removed by another thread waits until the loop ends.
	 */
	private void fireStateChange(int state) {
		synchronized (listeners) {
			int size = listeners.size();
			TWGActiveConsoleListener[] acls = (TWGActiveConsoleListener[]) listeners
					.toArray(new TWGActiveConsoleListener[size]);
			for (int i = 0; i < size; i++) {
				if (acls[i] != null) {
					acls[i].activeConsoleChanged(this, state);
				}
			}
		}
	}
	
	public static void addConsoleAndSubtaskListener(TWGConsoleAndSubtaskListener listener) {
		con_and_task_listeners.add(listener);
	}
	
	public static void removeConsoleAndSubtaskListener(TWGConsoleAndSubtaskListener listener) {
		con_and_task_listeners.remove(listener);
	}
	
	/**
	 * Like fireStateChange, listeners run while the set's lock is held; a listener that blocks
	 * delays every logon, logoff and subtask notice.
	 */
	static void fireConsoleLogon(TWGUser user, TWGActiveConsole con) {
		synchronized(con_and_task_listeners) {
			int size = con_and_task_listeners.size();
			TWGConsoleAndSubtaskListener[] csls = (TWGConsoleAndSubtaskListener[]) con_and_task_listeners
				.toArray(new TWGConsoleAndSubtaskListener[size]);
			for (int i = 0; i < size; i++) {
				if (csls[i] != null) {
					csls[i].consoleLogon(user, con);
				}
			}
		}
	}
	
	static void fireConsoleLogoff(TWGUser user, TWGActiveConsole con, long time_active) {
		synchronized(con_and_task_listeners) {
			int size = con_and_task_listeners.size();
			TWGConsoleAndSubtaskListener[] csls = (TWGConsoleAndSubtaskListener[]) con_and_task_listeners
				.toArray(new TWGConsoleAndSubtaskListener[size]);
			for (int i = 0; i < size; i++) {
				if (csls[i] != null) {
					csls[i].consoleLogoff(user, con, time_active);
				}
			}
		}
	}
	
	static void fireSubtaskActivation(TWGTask task, TWGSubtask subtask, 
									  TWGUser user, TWGActiveConsole con,
									  LongValueSet moids, LongValueSet foids) {
		
		synchronized(con_and_task_listeners) {
			int size = con_and_task_listeners.size();
			TWGConsoleAndSubtaskListener[] csls = (TWGConsoleAndSubtaskListener[]) con_and_task_listeners
				.toArray(new TWGConsoleAndSubtaskListener[size]);
			for (int i = 0; i < size; i++) {
				if (csls[i] != null) {
					csls[i].subtaskActivation(task, subtask, user, con, moids, foids);
				}
			}
		}
	}
	
	static void fireSubtaskDeactivation(TWGTask task, TWGSubtask subtask, 
									  	TWGUser user, TWGActiveConsole con,
									  	LongValueSet moids, LongValueSet foids,
									  	long time_active) {
		
		synchronized(con_and_task_listeners) {
			int size = con_and_task_listeners.size();
			TWGConsoleAndSubtaskListener[] csls = (TWGConsoleAndSubtaskListener[]) con_and_task_listeners
				.toArray(new TWGConsoleAndSubtaskListener[size]);
			for (int i = 0; i < size; i++) {
				if (csls[i] != null) {
					csls[i].subtaskDeactivation(task, subtask, user, con, moids, foids, time_active);
				}
			}
		}
	}

	/**
	 * Pending batch work, guarded by mo_process_sem. Managed-object IDs here are persist IDs, and
	 * an ID is kept in at most one of added, changed and deleted.
	 */
	private static IntValueSet added_mo_ids = new IntValueSet();
	private static IntValueSet changed_mo_ids = new IntValueSet();
	private static StringValueSet changed_mo_tables = new StringValueSet();
	private static boolean changed_all_mo_tables = false;
	private static IntValueSet deleted_mo_ids = new IntValueSet();
	private static IntValueSet activated_filters = new IntValueSet();
	private static LongValueSet activated_rs_by_ac = new LongValueSet();
	/**
	 * True from the moment an UpdateProcessingEvent is queued until that event has taken the
	 * pending sets, so extra calls in between only add to the sets.
	 */
	private static boolean update_pending = false;

	private static final IntValueSet EMPTY_INT_VALUE_SET = new IntValueSet();
	private static final LongValueSet EMPTY_LONG_VALUE_SET = new LongValueSet();
	private static final StringValueSet EMPTY_STRING_VALUE_SET = new StringValueSet();
	/**
	 * Shared empty sets stand in when nothing is pending; they are only read, never filled.
	 */
	private static Object mo_process_sem = new Object();

	/**
	 * A new ID is moved out of the changed and deleted sets, and every table is marked changed, so
	 * the next run treats it as added only.
	 */
	public static void managedObjectCreated(long new_mo_id) {
		int id = TWGPersistentObject.toPersistID(new_mo_id);

		synchronized (mo_process_sem) {
			added_mo_ids.InsertValue(id);
			changed_mo_ids.RemoveValue(id);
			changed_all_mo_tables = true;
			deleted_mo_ids.RemoveValue(id);
			if (update_pending == false) {
				update_pending = true;
				UpdateProcessingEvent event = new UpdateProcessingEvent();
				TWGQueueBatch.enqueue(event);
			}
		}
	}

	/**
	 * An ID still waiting as added stays added, since the add pass sends it in full anyway. The
	 * reason code is not used.
	 */
	public static void managedObjectChanged(long chg_mo_id, int reason_code) {
		int id = TWGPersistentObject.toPersistID(chg_mo_id);

		synchronized (mo_process_sem) {
			if (added_mo_ids.Find(id) == -1) {
				changed_mo_ids.InsertValue(id);
			}
			changed_all_mo_tables = true;
			deleted_mo_ids.RemoveValue(id);
			if (update_pending == false) {
				update_pending = true;
				UpdateProcessingEvent event = new UpdateProcessingEvent();
				TWGQueueBatch.enqueue(event);
			}
		}
	}

	/**
	 * A null class list or one holding '*' marks every table changed. The caller's chg_mo_ids is
	 * itself reduced by the IDs waiting as added before it is merged.
	 */
	public static void managedObjectsChanged(IntValueSet chg_mo_ids,
			StringValueSet db_classnames) {
		boolean do_all = false;
		if (db_classnames == null) {
			do_all = true;
		} else if (db_classnames != null) {
			if (db_classnames.Find("*") >= 0) {
				do_all = true;
			}
		}

		synchronized (mo_process_sem) {
			if (do_all == true) {
				changed_all_mo_tables = true;
			}
			if (changed_all_mo_tables == false) {
				changed_mo_tables.InsertSet(db_classnames);
			}
			// Once all tables are marked changed, the named tables are no longer collected, since
			// null is passed to the filters as 'all'.
			chg_mo_ids.DifferenceSet(added_mo_ids);
			changed_mo_ids.InsertSet(chg_mo_ids);
			deleted_mo_ids.DifferenceSet(chg_mo_ids);
			if (update_pending == false) {
				update_pending = true;
				UpdateProcessingEvent event = new UpdateProcessingEvent();
				TWGQueueBatch.enqueue(event);
			}
		}
	}

	public static void managedObjectsChanged(IntValueSet chg_mo_ids) {
		managedObjectsChanged(chg_mo_ids, null);
	}

	/**
	 * Deletion wins over a pending add or change, so an object created and deleted before one run
	 * is only removed.
	 */
	public static void managedObjectDeleted(long del_mo_id) {
		int id = TWGPersistentObject.toPersistID(del_mo_id);

		synchronized (mo_process_sem) {
			added_mo_ids.RemoveValue(id);
			changed_mo_ids.RemoveValue(id);
			deleted_mo_ids.InsertValue(id);
			if (update_pending == false) {
				update_pending = true;
				UpdateProcessingEvent event = new UpdateProcessingEvent();
				TWGQueueBatch.enqueue(event);
			}
		}
	}

	/**
	 * Takes each pending set and leaves a fresh one in its place under the lock, then does the
	 * slow work without the lock, so new notices can gather for the next run.
	 */
	private static void processAddChangeManagedObjectNotification() {
		IntValueSet new_set, change_set, del_set, activated_flt;
		LongValueSet activated_rs_ac;
		StringValueSet changed_db_set;
		int i;
		boolean do_add_chg;

		do_add_chg = false;
		synchronized (mo_process_sem) {
			if (added_mo_ids.Length() > 0) {
				new_set = added_mo_ids;
				added_mo_ids = new IntValueSet();
				do_add_chg = true;
			} else {
				new_set = EMPTY_INT_VALUE_SET;
			}

			if (changed_mo_ids.Length() > 0) {
				change_set = changed_mo_ids;
				changed_mo_ids = new IntValueSet();
				do_add_chg = true;
			} else {
				change_set = EMPTY_INT_VALUE_SET;
			}

			if (changed_mo_tables.Length() > 0) {
				changed_db_set = changed_mo_tables;
				changed_mo_tables = new StringValueSet();
			} else {
				changed_db_set = EMPTY_STRING_VALUE_SET;
			}

			// changed_db_set becomes null when all tables changed;
			// processNewChangedManagedObjectsForAllFilters receives that null as its table list.
			boolean changed_all_db = changed_all_mo_tables;
			if (changed_all_db == true) {
				changed_db_set = null;
			}
			changed_all_mo_tables = false;

			if (deleted_mo_ids.Length() > 0) {
				del_set = deleted_mo_ids;
				deleted_mo_ids = new IntValueSet();
			} else {
				del_set = EMPTY_INT_VALUE_SET;
			}

			if (activated_filters.Length() > 0) {
				activated_flt = activated_filters;
				activated_filters = new IntValueSet();
				do_add_chg = true;
			} else {
				activated_flt = EMPTY_INT_VALUE_SET;
			}

			if (activated_rs_by_ac.Length() > 0) {
				activated_rs_ac = activated_rs_by_ac;
				activated_rs_by_ac = new LongValueSet();
			} else {
				activated_rs_ac = EMPTY_LONG_VALUE_SET;
			}
			// Cleared while still holding the lock, so a notice that arrives after the sets were
			// taken queues a new event instead of being lost.
			update_pending = false;
		}
		// Deletions are removed from all sets and relationship sets before adds and changes are
		// evaluated.
		if (del_set.Length() > 0) {
			TWGManagedObjectSet.removeManagedObjectsFromAllSets(del_set);
			TWGRelationshipSet.removeManagedObjectListFromAllSets(del_set);
		}

		if (do_add_chg == true) {
			TWGFilter.processNewChangedManagedObjectsForAllFilters(new_set,
					change_set, activated_flt, changed_db_set);
		}

		TWGActiveConsole ac;
		// Consoles that asked for a relationship rebuild are evaluated against their filter's
		// whole managed-object set with an empty changed set; consoles deleted since then are not
		// found.
		for (i = 0; i < activated_rs_ac.Length(); i++) {
			ac = (TWGActiveConsole) active_con.FindObject(activated_rs_ac
					.GetValue(i));
			if (ac != null) {
				synchronized (ac) {
					// A database-dependent association is skipped while the database is inactive;
					// it is evaluated only when a later run rebuilds the set.
					if (ac.delete_started == false) {
						IntValueSet chgset = new IntValueSet();
						TWGManagedObjectSet mos = ac.filter
								.getManagedObjectSet();
						if (mos != null) {
							if (ac.association.isDatabaseDependent()
									&& !TWGDatabase.isActive()) {
								TWGRas
										.debug(4L,
												"TWGActiveConsole.processAddChangeManagedObjectNotification: Cancelled processing of database-dependent "
														+ "association - inactive database");
							} else {
								ac.association.evaluateNewAndChangedObjects(
										ac.relationships, mos.getValueSet(),
										chgset, mos);
							}
						}
					}
				}
			}
		}
		// Pending replies are sent last, so they reflect every change made by this run.
		ProcessPendingUpdates();
	}

	/**
	 * Queues a batch run only if none is pending; the run also answers stored update requests.
	 */
	private static void enqueueUpdateRequest() {

		synchronized (mo_process_sem) {
			if (update_pending == false) {
				update_pending = true;
				UpdateProcessingEvent event = new UpdateProcessingEvent();
				TWGQueueBatch.enqueue(event);
			}
		}

	}

	/**
	 * Called with persist IDs; deleted ones are turned back into object IDs before links to them
	 * are removed from this console's relationship set.
	 */
	public void filterMOSChangeNotify(TWGFilter filt, TWGManagedObjectSet mos,
			IntValueSet add_mo_ids, IntValueSet chg_mo_ids,
			IntValueSet del_mo_ids) {
		if (relationships != null) {
			if (del_mo_ids.Length() > 0) {
				long[] v = new long[del_mo_ids.Length()];
				for (int i = 0; i < del_mo_ids.Length(); i++) {
					v[i] = TWGPersistentObject.fromPersistID(del_mo_ids
							.GetValue(i));
				}
				LongValueSet del_ids = new LongValueSet(v, 0, v.length);
				relationships.removeAllLinksToManagedObjectList(del_ids);
			}
		}

		if ((association != null) && (relationships != null)) {
			if ((add_mo_ids.Length() > 0) || (chg_mo_ids.Length() > 0)) {
				if (association.isDatabaseDependent()
						&& !TWGDatabase.isActive()) {
					// skip processing the association if the database is not
					// active
				} else {
					association.evaluateNewAndChangedObjects(relationships,
							add_mo_ids, chg_mo_ids, mos);
				}
			}
		}
	}

	/**
	 * The subscription ended, so the old relationship set is thrown away and a full rebuild is
	 * queued.
	 */
	public void filterSubscribeEnded(TWGFilter filt) {
		relationships.Delete();
		relationships = new TWGRelationshipSet(this);
		enqueueRelationshipInit();
	}

	/**
	 * A filter with no persist ID is ignored. Activated filters are handed to the filters'
	 * add-and-change pass on the next run.
	 */
	public static void filterActivated(TWGFilter flt) {
		int id = 0;
		try {
			id = flt.PersistID();
		} catch (InvalidObjectIDException ioidx) {
			return;
		}
		synchronized (mo_process_sem) {
			if (activated_filters.InsertValue(id)) {
				if (update_pending == false) {
					update_pending = true;
					UpdateProcessingEvent event = new UpdateProcessingEvent();
					TWGQueueBatch.enqueue(event);
				}
			}
		}
	}

	/**
	 * Drops an activation not yet processed; no batch run is queued for this.
	 */
	public static void filterDeactivated(TWGFilter flt) {
		int id = 0;
		try {
			id = flt.PersistID();
		} catch (InvalidObjectIDException ioidx) {
			return;
		}

		synchronized (mo_process_sem) {
			activated_filters.RemoveValue(id);
		}
	}

	public String[] getAttributeIDList() {
		return attrib_ids;
	}

	/**
	 * Returns null for an unknown ID, and also when the link, filter or association is missing or
	 * has no object ID.
	 */
	public DataValue getAttributeValue(String id, Locale loc) {
		DataValue dv = null;
		try {
			if (id.equals(attrib_ids[0])) {
				dv = new TWGString(link.UserID());
			} else if (id.equals(attrib_ids[1])) {
				dv = new TWGString(link.getHostName());
			} else if (id.equals(attrib_ids[2])) {
				dv = new TWGLong(filter.ObjectID());
			} else if (id.equals(attrib_ids[3])) {
				dv = new TWGLong(association.ObjectID());
			}
		} catch (InvalidObjectIDException ioidx) {
		} catch (NullPointerException npx) {
		}
		return dv;
	}

	/**
	 * Only filter and association can be set, and only with a type-2 long value. A filter the user
	 * may not access is refused, and false is returned.
	 */
	public boolean setAttributeValue(String id, DataValue val) {
		boolean done = false;

		if (id.equals(attrib_ids[2])) {
			if (val.getDataValueType() == 2) {
				long flt_id = ((TWGLong) val).getValue();
				TWGObject flt = TWGObject.FindObject(flt_id);
				if ((flt != null) && (flt instanceof TWGFilter)
						&& user.isFilterAccessable((TWGFilter) flt)) {
					setFilter((TWGFilter) flt);
					done = true;
				}
			}
		} else if (id.equals(attrib_ids[3])) {
			if (val.getDataValueType() == 2) {
				long ass_id = ((TWGLong) val).getValue();
				done = setAssociation(ass_id);
			}
		}

		return done;
	}

	/**
	 * -1 selects the none association; any other ID must name an existing TWGAssociation, or false
	 * is returned and nothing changes.
	 */
	private boolean setAssociation(long assocId) {
		boolean done = false;

		if (assocId == -1) {
			TWGAssociation noneAssoc = TWGAssociation
					.findByIDString("default.none");
			if (noneAssoc != null) {
				setAssociation(noneAssoc);
				done = true;
			}
		} else {
			TWGObject assoc = TWGObject.FindObject(assocId);
			if ((assoc != null) && (assoc instanceof TWGAssociation)) {
				setAssociation((TWGAssociation) assoc);
				done = true;
			}
		}
		return done;
	}

	/**
	 * Returns 255 for an ID not in attrib_ids.
	 */
	public int getAttributeType(String id) {
		int i;

		for (i = 0; i < attrib_types.length; i++) {
			if (id.equals(attrib_ids[i]))
				return attrib_types[i];
		}

		return 255;
	}

	/**
	 * Consoles on the dropped filter move to the default filter when their user may access it,
	 * else to the none filter.
	 */
	public static void dropFilter(TWGFilter flt) {
		Object[] objs = active_con.GetAllObjects();
		for (int i = 0; i < objs.length; i++) {
			TWGActiveConsole ac = (TWGActiveConsole) objs[i];
			if (ac.filter == flt) {
				if (ac.user.isFilterAccessable(TWGFilter.getDefault())) {
					ac.setFilter(TWGFilter.getDefault());
				} else {
					ac.setFilter(TWGFilter.getNone());
				}
			}
		}
	}

	/**
	 * Names match without regard to case; the found flag adds each console once even if its user
	 * ID appears twice in the input.
	 */
	public static TWGActiveConsole[] findConsolesForUserIDs(String uid[]) {
		TWGActiveConsole ac;
		String[] ids;
		int i;

		ids = new String[uid.length];
		for (i = 0; i < uid.length; i++) {
			ids[i] = uid[i].toLowerCase();
		}

		List rslt = new ArrayList();

		Object[] objs = active_con.GetAllObjects();
		for (i = 0; i < objs.length; i++) {
			ac = (TWGActiveConsole) objs[i];
			String ac_uid = ac.user.getName().toLowerCase();

			boolean found = false;
			for (int j = 0; j < ids.length; j++) {
				if (found == false) {
					if (ids[j].equals(ac_uid)) {
						rslt.add(ac);
						found = true;
					}
				}
			}
		}

		return (TWGActiveConsole[]) rslt
				.toArray(new TWGActiveConsole[rslt.size()]);
	}

	/**
	 * Returns null, not an empty set, when no console is active; names are lower-cased, so one
	 * user on several consoles appears once.
	 */
	public static StringValueSet getAllActiveUserIDs() {
		StringValueSet active = null;
		String uid;

		Object[] objs = active_con.GetAllObjects();
		for (int i = 0; i < objs.length; i++) {
			TWGActiveConsole ac = (TWGActiveConsole) objs[i];
			uid = ac.user.getName().toLowerCase();
			if (active == null)
				active = new StringValueSet();
			active.InsertValue(uid);
		}

		return active;
	}

	/**
	 * Each of these attach methods walks every console and attaches the object only where that
	 * console's user passes the access check.
	 */
	public static void attachFilterToAllAllowedConsoles(TWGFilter flt) {
		TWGActiveConsole ac;
		int i;

		Object[] consoles = active_con.GetAllObjects();
		for (i = 0; i < consoles.length; i++) {
			ac = (TWGActiveConsole) consoles[i];
			if (ac.user.isFilterAccessable(flt)) {
				flt.AttachObjectToConsole(ac);
			}
		}
	}

	public static void attachTaskToAllAllowedConsoles(TWGTask tsk) {
		TWGActiveConsole ac;
		int i;

		Object[] consoles = active_con.GetAllObjects();
		for (i = 0; i < consoles.length; i++) {
			ac = (TWGActiveConsole) consoles[i];
			if (ac.user.isTaskAccessable(tsk)) {
				tsk.AttachObjectToConsole(ac);
			}
		}
	}

	public static void attachPrivToAllAllowedConsoles(TWGPrivToken priv) {
		TWGActiveConsole ac;
		int i;

		Object[] consoles = active_con.GetAllObjects();
		for (i = 0; i < consoles.length; i++) {
			ac = (TWGActiveConsole) consoles[i];

			if (ac.user.hasPrivilege(priv.getTokenId())) {
				priv.AttachObjectToConsole(ac);
			}
		}
	}

	public static void attachCategoryToAllAllowedConsoles(TWGGroupCategory gcat) {
		TWGActiveConsole ac;
		int i;

		Object[] consoles = active_con.GetAllObjects();
		for (i = 0; i < consoles.length; i++) {
			ac = (TWGActiveConsole) consoles[i];
			String uid = ac.user.getName();
			if (gcat.appliesToUser(uid)) {
				gcat.AttachObjectToConsole(ac);
			}
		}
	}

	public static void attachCategoryToAllAllowedConsoles(TWGTaskCategory tcat) {
		TWGActiveConsole ac;
		int i;

		Object[] consoles = active_con.GetAllObjects();
		for (i = 0; i < consoles.length; i++) {
			ac = (TWGActiveConsole) consoles[i];
			String uid = ac.user.getName();
			if (tcat.appliesToUser(uid)) {
				tcat.AttachObjectToConsole(ac);
			}
		}
	}

	/**
	 * Consoles match the given user by reference. For tasks, every ancestor is also attached, so
	 * the client can place the task under its parents.
	 */
	public static void attachObjectsToUserConsoles(LongValueSet oids,
			TWGUser uid) {
		TWGActiveConsole ac;
		int i;

		Object[] consoles = active_con.GetAllObjects();
		for (i = 0; i < consoles.length; i++) {
			ac = (TWGActiveConsole) consoles[i];
			if (ac.user == uid) {
				for (int j = 0; j < oids.Length(); j++) {
					TWGObject o = TWGObject.FindObject(oids.GetValue(j));
					if ((o != null)
							&& (o instanceof TWGConsoleSpecShadowedObject)) {
						TWGConsoleSpecShadowedObject so = (TWGConsoleSpecShadowedObject) o;
						so.AttachObjectToConsole(ac);
						if (o instanceof TWGTask) {
							TWGTask tsk = (TWGTask) o;
							TWGTask parent = tsk.getParent();
							while (parent != null) {
								parent.AttachObjectToConsole(ac);
								parent = parent.getParent();
							}
						}
					}
				}
			}
		}
	}

	public static void detachObjectsFromUserConsoles(LongValueSet oids,
			TWGUser uid) {
		TWGActiveConsole ac;
		int i;

		Object[] consoles = active_con.GetAllObjects();
		for (i = 0; i < consoles.length; i++) {
			ac = (TWGActiveConsole) consoles[i];
			if (ac.user == uid) {
				for (int j = 0; j < oids.Length(); j++) {
					TWGObject o = TWGObject.FindObject(oids.GetValue(j));
					if ((o != null)
							&& (o instanceof TWGConsoleSpecShadowedObject)) {
						TWGConsoleSpecShadowedObject so = (TWGConsoleSpecShadowedObject) o;
						so.DetachObjectFromConsole(ac);
						if (o instanceof TWGTask) {
							TWGTask tsk = (TWGTask) o;
							TWGTask parent = tsk.getParent();
							while (parent != null) {
								parent.DetachObjectFromConsole(ac);
								parent = parent.getParent();
							}
						}
					}
				}
			}
		}
	}

	/**
	 * uids is searched with lower-cased names, so it must hold lower-case IDs to exclude anyone;
	 * consoles of listed users are skipped.
	 */
	public static void attachObjectsToAlmostAllConsoles(LongValueSet oids,
			StringValueSet uids) {
		TWGActiveConsole ac;
		int i;

		Object[] consoles = active_con.GetAllObjects();
		for (i = 0; i < consoles.length; i++) {
			ac = (TWGActiveConsole) consoles[i];

			String uid = ac.user.getName().toLowerCase();
			if (uids.Find(uid) == -1) {
				for (int j = 0; j < oids.Length(); j++) {
					TWGObject o = TWGObject.FindObject(oids.GetValue(j));
					if ((o != null)
							&& (o instanceof TWGConsoleSpecShadowedObject)) {
						TWGConsoleSpecShadowedObject so = (TWGConsoleSpecShadowedObject) o;
						so.AttachObjectToConsole(ac);
					}
				}
			}
		}
	}

	public static void detachObjectsFromAlmostAllConsoles(LongValueSet oids,
			StringValueSet uids) {
		TWGActiveConsole ac;
		int i;

		Object[] consoles = active_con.GetAllObjects();
		for (i = 0; i < consoles.length; i++) {
			ac = (TWGActiveConsole) consoles[i];

			String uid = ac.user.getName().toLowerCase();
			if (uids.Find(uid) == -1) {
				for (int j = 0; j < oids.Length(); j++) {
					TWGObject o = TWGObject.FindObject(oids.GetValue(j));
					if ((o != null)
							&& (o instanceof TWGConsoleSpecShadowedObject)) {
						TWGConsoleSpecShadowedObject so = (TWGConsoleSpecShadowedObject) o;
						so.DetachObjectFromConsole(ac);
					}
				}
			}
		}
	}

	public static void attachAllFiltersToUserConsoles(TWGUser uid) {
		Object[] consoles = active_con.GetAllObjects();
		for (int i = 0; i < consoles.length; i++) {
			TWGActiveConsole ac = (TWGActiveConsole) consoles[i];
			if (ac.user == uid) {
				TWGFilter.attachAllAllowedFilters(ac);
			}
		}
	}

	public static void detachAllDisallowedFiltersFromUserConsoles(TWGUser uid) {
		Object[] consoles = active_con.GetAllObjects();
		for (int i = 0; i < consoles.length; i++) {
			TWGActiveConsole ac = (TWGActiveConsole) consoles[i];
			if (ac.user == uid) {
				TWGFilter.detachAllDisallowedFilters(ac);
			}
		}
	}

	public static void attachAllTasksToUserConsoles(TWGUser uid) {
		Object[] consoles = active_con.GetAllObjects();
		for (int i = 0; i < consoles.length; i++) {
			TWGActiveConsole ac = (TWGActiveConsole) consoles[i];
			if (ac.user == uid) {
				TWGTask.attachAllAllowedTasks(ac);
			}
		}
	}

	public static void detachAllDisallowedTasksFromUserConsoles(TWGUser uid) {
		Object[] consoles = active_con.GetAllObjects();
		for (int i = 0; i < consoles.length; i++) {
			TWGActiveConsole ac = (TWGActiveConsole) consoles[i];
			if (ac.user == uid) {
				TWGTask.detachAllDisallowedTasks(ac);
			}
		}
	}

	/**
	 * Acts only on a real change of the setting. Turning it off detaches all users and groups
	 * except this console's own user, which stays attached.
	 */
	public void setAllUsersShadowed(boolean enab) {
		if ((enab == true) && (all_users_shadowed == false)) {
			all_users_shadowed = true;
			TWGUser[] usrs = TWGUser.getAllNativeTWGUsers();
			for (int i = 0; i < usrs.length; i++) {
				usrs[i].AttachObjectToConsole(this);
			}
			TWGUser defUser = TWGUser.find("$$DEFAULT$$");
			if (defUser != null) {
				defUser.AttachObjectToConsole(this);
			}
			TWGUserGroup[] grps = TWGUserGroup.getAllGroups();
			for (int i = 0; i < grps.length; i++) {
				grps[i].AttachObjectToConsole(this);
			}
			enqueueUpdateRequest();
		} else if ((enab == false) && (all_users_shadowed == true)) {
			all_users_shadowed = false;
			TWGUser[] usrs = TWGUser.getAllNativeTWGUsers();
			for (int i = 0; i < usrs.length; i++) {
				if (usrs[i] != user) {
					usrs[i].DetachObjectFromConsole(this);
				}
			}
			TWGUser defUser = TWGUser.find("$$DEFAULT$$");
			if (defUser != null) {
				defUser.DetachObjectFromConsole(this);
			}
			TWGUserGroup[] grps = TWGUserGroup.getAllGroups();
			for (int i = 0; i < grps.length; i++) {
				grps[i].DetachObjectFromConsole(this);
			}
			enqueueUpdateRequest();
		}
	}

	/**
	 * A user counts as manageable only when its name exactly matches a native user ID. It is
	 * attached to consoles showing all users and to consoles logged on as that user.
	 */
	public static void newUserCreatedNotify(TWGUser usr) {
		String uid = usr.getName();
		boolean isManageable = false;
		String[] native_users = UserIDSecurity.getNativeUserIDs();
		for (int i = 0; i < native_users.length; i++) {
			if (native_users[i].equals(uid)) {
				isManageable = true;
			}
		}
		Object[] cons = active_con.GetAllObjects();
		for (int i = 0; i < cons.length; i++) {
			TWGActiveConsole ac;
			ac = (TWGActiveConsole) cons[i];
			if (((ac.all_users_shadowed == true) && (isManageable == true))
					|| (ac.getUser().equals(usr))) {
				usr.AttachObjectToConsole(ac);
				enqueueUpdateRequest();
			}
		}
	}

	/**
	 * No limit set means no check. Example: a user-ID limit of 3 with A, B, C active lets 'a' log
	 * on but refuses 'd', because names are compared in upper case. A limit that is not a number
	 * counts as exceeded.
	 */
	public static void checkUserLogon(String uid)
			throws TWGUserIDCountExceededException,
			TWGLogonCountExceededException {
		String uid_limit = License
				.getProductFunctionalityAttribute("console.userid.limit");
		String logon_limit = License
				.getProductFunctionalityAttribute("console.logon.limit");
		Object[] active_consoles = null;
		int cnt;
		if (uid_limit != null) {
			try {
				cnt = Integer.parseInt(uid_limit);
				StringValueSet uids = new StringValueSet();
				uids.InsertValue(uid.toUpperCase());
				active_consoles = active_con.GetAllObjects();
				for (int i = 0; i < active_consoles.length; i++) {
					uids.InsertValue(((TWGActiveConsole) active_consoles[i]).user
							.getName().toUpperCase());
				}
				if (uids.Length() > cnt) {
					throw new TWGUserIDCountExceededException(
							"Too many active user-IDs");
				}
			} catch (NumberFormatException nfx) {
				throw new TWGUserIDCountExceededException(
						"Bad ID limit - assume too many active user-IDs", nfx);
			}
		}
		if (logon_limit != null) {
			try {
				cnt = Integer.parseInt(logon_limit);
				if (active_consoles == null) {
					active_consoles = active_con.GetAllObjects();
				}
				// The new logon is counted too: with a limit of 5 and 5 consoles active, 5 + 1 > 5
				// refuses it.
				if (active_consoles.length + 1 > cnt) {
					throw new TWGLogonCountExceededException(
							"Too many active logons");
				}
			} catch (NumberFormatException nfx) {
				throw new TWGLogonCountExceededException(
						"Bad logon limit - assume too many active logons", nfx);
			}
		}
	}
	
	/**
	 * Returns an empty string instead of failing once Delete has cleared the link.
	 */
	public String getHostName() {
		String hostName = "";
		try {
			hostName = link.getHostName();
		} catch (NullPointerException npx) {
			
		}
		return hostName;
	}

	/**
	 * Writes console and subtask events to the file named by twg.task.log. With no such property
	 * it never registers, so none of its methods are called.
	 */
	private static class TaskAndConsoleLogging implements TWGConsoleAndSubtaskListener {
		String actlog;
		String backuplog;
		int maxLogLength;
		boolean isActiveLogSupported;
		boolean isBackupLogSupported;
		
		TaskAndConsoleLogging() {
			actlog = TWGConfigProperties.get("twg.task.log");
			if ((actlog != null) && (actlog.length() > 0)) {
				TWGRas.debug(4L, 
						"TWGActiveConsole.TaskAndConsoleLogging.<init>: " +
						"active log=" + actlog);
				addConsoleAndSubtaskListener(this);
				isActiveLogSupported = true;
				
				backuplog = TWGConfigProperties.get("twg.task.logback");
				// Backup is used only when twg.task.logback is set; the size threshold defaults to
				// 5000 bytes.
				maxLogLength = TWGConfigProperties.getAsInt("twg.task.logsize", 5000);
				if ((backuplog != null) && (backuplog.length()>0)) {
					TWGRas.debug(4L, 
							"TWGActiveConsole.TaskAndConsoleLogging.<init>: " + 
							"backup log=" + backuplog + ", wrap=" + maxLogLength + 
							" bytes");
					isBackupLogSupported = true;
				} else {
					isBackupLogSupported = false;
				}
			} else {
				isActiveLogSupported = false;
				isBackupLogSupported = false;
			}
		}
		
		/**
		 * Before each write, a log longer than the threshold is renamed to the backup name,
		 * replacing an old backup. A file that does not exist has length 0 and is left alone.
		 */
		void checkLogAndBackup() {
			if (isActiveLogSupported && isBackupLogSupported) {
				try {
					File f = new File(actlog);
					if (f != null) {
						if (f.length() > maxLogLength) {
							TWGRas.debug(4L, 
									"TWGActiveConsole.checkLogAndBackup: " +
									"renaming task log " + actlog + " to " + 
									backuplog);
							File backupFile = new File(backuplog);
							if (backupFile.exists()) {
								backupFile.delete();
							}
							if (!f.renameTo(backupFile)) {
								TWGRas.error(4L, 
										"TWGActiveConsole.checkLogAndBackup: " +
										"rename of task log file '" + actlog + "'" +
										" to '" + backuplog + "' failed");
								// if the backup failed, we keep running, just keep the file size bigger
								maxLogLength *= 2;
							}
						}
					} else {
						TWGRas.error(4L, 
								"TWGActiveConsole.checkLogAndBackup: " +
								"failure checking the task log file");
					}
				} catch (Exception e) {
					TWGRas.error(4L, 
							"TWGActiveConsole.checkLogAndBackup: " +
							"exception", e);
				}
			}
		}
		
		/**
		 * Each event opens the file in append mode, writes one line and closes it; the finally
		 * block closes the stream again when a write failed.
		 */
		public void consoleLogon(TWGUser user, TWGActiveConsole con) {
			if (isActiveLogSupported) {
				OutputStream os = null;
				try {
					checkLogAndBackup();
					os = new FileOutputStream(actlog, true);
					OutputStreamWriter outstr = new OutputStreamWriter(os);
					StringBuffer logmsg = new StringBuffer();
					logmsg.append(new Date());
					logmsg.append(": User Logon: user ID=");
					logmsg.append(user.getName());
					logmsg.append("(");
					logmsg.append(user.getFullName());
					logmsg.append("), hostname=");
					logmsg.append(con.getHostName());
					logmsg.append("\n");
					String msg = logmsg.toString();
					outstr.write(msg);
					outstr.flush();
					outstr.close();
				} catch (IOException iox) {
					TWGRas.error(4L, 
							"TWGActiveConsole.TaskAndConsoleLogging.consoleLogon: " +
							"exception", iox);
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException iox) {
							//we did our best - just ignore
						}
						os = null;
					}
				}
			}
		}
		
		public void consoleLogoff(TWGUser user, TWGActiveConsole con, long time_active) {
			if (isActiveLogSupported) {
				OutputStream os = null;
				try {
					checkLogAndBackup();
					os = new FileOutputStream(actlog, true);
					OutputStreamWriter outstr = new OutputStreamWriter(os);
					StringBuffer logmsg = new StringBuffer();
					logmsg.append(new Date());
					logmsg.append(": User Logoff: user ID=");
					logmsg.append(user.getName());
					logmsg.append("(");
					logmsg.append(user.getFullName());
					logmsg.append("), hostname=");
					logmsg.append(con.getHostName());
					logmsg.append(", time_active=");
					// The session length arrives in milliseconds and is logged in whole seconds,
					// e.g. 125400 becomes 125.
					logmsg.append(time_active/1000);
					logmsg.append("secs ");
					logmsg.append("\n");
					String msg = logmsg.toString();
					outstr.write(msg);
					outstr.flush();
					outstr.close();
				} catch (IOException iox) {
					TWGRas.error(4L, 
							"TWGActiveConsole.TaskAndConsoleLogging.consoleLogoff: " +
							"exception", iox);
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException iox) {
							//we did our best - just ignore
						}
						os = null;
					}
				}
			}
		}
		
		/**
		 * User details are printed only when a console is given. Target IDs are looked up as int
		 * managed-object IDs, and a '?' marks one that is not found.
		 */
		public void subtaskActivation(TWGTask task, TWGSubtask subtask,
				TWGUser user, TWGActiveConsole con, LongValueSet moids,
				LongValueSet foids) {
			if (isActiveLogSupported) {
				OutputStream os = null;
				try {
					checkLogAndBackup();
					os = new FileOutputStream(actlog, true);
					OutputStreamWriter outstr = new OutputStreamWriter(os);
					StringBuffer logmsg = new StringBuffer();
					logmsg.append(new Date());
					logmsg.append(": Task Activation: task ID=");
					logmsg.append(task.getID());
					logmsg.append(", task name='");
					logmsg.append(task.getTitle(Locale.getDefault()));
					logmsg.append("', subtask ID=");
					logmsg.append(subtask.getID());
					if (con != null) {
						logmsg.append(", user ID=");
						logmsg.append(user.getName());
						if (user.getFullName() != null) {
							logmsg.append("(");
							logmsg.append(user.getFullName());
							logmsg.append(")");
						}
						logmsg.append(", hostname=");
						logmsg.append(con.getHostName());
					}
					if (moids != null) {
						logmsg.append(", targets=");
						logmsg.append(moids);
						logmsg.append(", targetnames={ ");
						TWGManagedObject mo;
						for(int i=0; i<moids.Length(); i++) {
							mo = TWGManagedObject.getManagedObjectByID((int) moids.GetValue(i));
							if (mo != null) {
								logmsg.append("'");
								logmsg.append(mo.getName());
								logmsg.append("' ");
							} else {
								logmsg.append("? ");
							}
						}
						logmsg.append("}");
					}
					if (foids != null) {
						logmsg.append(", target_groups=");
						logmsg.append(foids);
					}
					logmsg.append("\n");
					String msg = logmsg.toString();
					outstr.write(msg);
					outstr.flush();
					outstr.close();
				} catch (IOException iox) {
					TWGRas.error(4L, 
							"TWGActiveConsole.TaskAndConsoleLogging.subtaskActivation: " +
							"exception", iox);
				} catch (Exception e) {
					TWGRas.error(4L, 
							"TWGActiveConsole.TaskAndConsoleLogging.subtaskActivation: " +
							"exception", e);
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException iox) {
							//we did our best - just ignore
						}
						os = null;
					}
				}
			}
		}
		
		public void subtaskDeactivation(TWGTask task, TWGSubtask subtask,
				TWGUser user, TWGActiveConsole con, LongValueSet moids,
				LongValueSet foids, long time_active) {
			if (isActiveLogSupported) {
				OutputStream os = null;
				try {
					checkLogAndBackup();
					os = new FileOutputStream(actlog, true);
					OutputStreamWriter outstr = new OutputStreamWriter(os);
					StringBuffer logmsg = new StringBuffer();
					logmsg.append(new Date());
					logmsg.append(": Task Deactivation: task ID=");
					logmsg.append(task.getID());
					logmsg.append(", task name='");
					logmsg.append(task.getTitle(Locale.getDefault()));
					logmsg.append("', subtask ID=");
					logmsg.append(subtask.getID());
					if (con != null) {
						logmsg.append(", user ID=");
						// Unlike activation, the user is taken from the console rather than the
						// user argument, and a null user leaves the ID blank.
						TWGUser usr = con.getUser();
						if (usr != null) {
							logmsg.append(usr.getName());
							if (usr.getFullName() != null) {
								logmsg.append("(");
								logmsg.append(usr.getFullName());
								logmsg.append(")");
							}	
						}
						logmsg.append(", hostname=");
						logmsg.append(con.getHostName());
					}
					logmsg.append(", time active=");
					logmsg.append(time_active/1000);
					logmsg.append(" sec");
					if (moids != null) {
						logmsg.append(", targets=");
						logmsg.append(moids);
						logmsg.append(", targetnames={ ");
						TWGManagedObject mo;
						for(int i=0; i<moids.Length(); i++) {
							mo = TWGManagedObject.getManagedObjectByID((int) moids.GetValue(i));
							if (mo != null) {
								logmsg.append("'");
								logmsg.append(mo.getName());
								logmsg.append("' ");
							} else {
								logmsg.append("? ");
							}
						}
						logmsg.append("}");
					}
					if (foids != null) {
						logmsg.append(", target_groups=");
						logmsg.append(foids);
					}
					logmsg.append("\n");
					String msg = logmsg.toString();
					outstr.write(msg);
					outstr.flush();
					outstr.close();
				} catch (IOException iox) {
					TWGRas.error(4L, 
							"TWGActiveConsole.TaskAndConsoleLogging.subtaskDeactivation: " +
							"exception", iox);
				} catch (Exception e) {
					TWGRas.error(4L, 
							"TWGActiveConsole.TaskAndConsoleLogging.subtaskDeactivation: " +
							"exception", e);
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException iox) {
							//we did our best - just ignore
						}
						os = null;
					}
				}
			}
		}
	}
} // end class TWGActiveConsole
