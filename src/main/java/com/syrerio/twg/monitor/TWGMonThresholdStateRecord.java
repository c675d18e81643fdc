/*
 * Keeps the stored distribution state of one monitoring threshold: the threshold, a record-level
 * command and completion state, and a table of per-target states keyed by moid. Records are
 * rebuilt from a byte buffer in the original or current layout, and are always written back in the
 * current layout. Most changes call setSaveRequired, so that flush later streams the record into
 * the manager's data store. Scope changes arrive through systemsAdded and systemsRemoved, which
 * mark targets and hand them to the target work queue. delete and destroyIfComplete end the record
 * once every target reports completion, and the publish methods announce the threshold's event
 * types.
 */
package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.alertmgr.TWGDetail;
import com.syrerio.twg.alertmgr.TWGPublishCommand;
import com.syrerio.twg.alertmgr.TWGPublishDetail;
import com.syrerio.twg.alertmgr.TWGPublishEventType;
import com.syrerio.twg.alertmgr.TWGPublishException;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.libs.TWGByteStreamer;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStoreException;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class TWGMonThresholdStateRecord implements TWGByteStreamable {

	/**
	 * Layout version written as the first 4-byte value of every streamed record; the reading
	 * constructor accepts this and ORIGINAL_VERSION and throws on any other value.
	 */
	private static final int CURRENT_VERSION = 2;
	/**
	 * Older layout that stored a group ID and a moid list instead of a streamed policy; it is only
	 * read, never written, and is turned into a policy object on load.
	 */
	private static final int ORIGINAL_VERSION = 1;
	/**
	 * Version number passed with every event type that the publish methods build.
	 */
	public static final int PUBLISH_VERSION = 1;
	/** Running command state not completed */
	static final byte CMD_STATE_NOT_COMPLETE = 0x00;
	/** Running command completed */
	static final byte CMD_STATE_COMPLETE = 0x01;
	/**
	 * Command codes, stored as single bytes both in the record and in each target state; ENABLE,
	 * CREATE, DELETE and DISABLE steer the target handling in systemsAdded, systemsRemoved, delete
	 * and restoredFromStorage.
	 */
	static final byte CMD_NOT_DEFINED = 0x00;
	static final byte CMD_CREATE = 0x01;
	static final byte CMD_DELETE = 0x02;
	static final byte CMD_ENABLE = 0x03;
	static final byte CMD_DISABLE = 0x04;
	static final byte CMD_RESTORED_FROM_STORAGE = 0x05;
	static final byte CMD_CREATE_DISABLED = 0x06;
	static final byte CMD_UPDATE = 0x07;
	static final byte CMD_INDEPENDENT_CMD = 0x08;
	/**
	 * Record ID; destroy uses it as the data-store key when removing the stored copy.
	 */
	private int recID = 0;
	private TWGMonThreshold threshold = null;
	/**
	 * Record-level command; systemsAdded copies it into the targets it pushes, and CMD_DELETE here
	 * makes both scope-change methods ignore further updates.
	 */
	private byte command;
	/**
	 * Overall completion of the command, recomputed from the target states by updateCommandState.
	 */
	private byte commandState;
	/**
	 * Per-target states keyed by moid.
	 */
	private IntKeyTable targetSet = null;
	private TWGMonIndepCmd indepCmd = null;
	/**
	 * Dirty flag read by flush; set by the constructors and by changes made through this class.
	 */
	private boolean saveRequired = false;
	/**
	 * Decides which systems are targeted; may be null, in which case flush writes nothing and the
	 * policy delegates throw NullPointerException.
	 */
	private TWGMonThresholdTargetPolicy targetPolicyContainer = null;
/**
     * Creates a new TWGMonThresholdStateRecord object.
     */
	TWGMonThresholdStateRecord(int recID, byte command, TWGMonThreshold threshold) {
		super();
		this.recID = recID;
		this.threshold = threshold;
		this.command = command;
		this.commandState = CMD_STATE_NOT_COMPLETE;
		this.targetSet = new IntKeyTable();
		this.saveRequired = true;
		this.indepCmd = new TWGMonIndepCmd();
	}

	/**
	 * Same as the three-argument constructor, but keeps the given independent command instead of
	 * creating one.
	 */
	TWGMonThresholdStateRecord(int recID, byte command, TWGMonThreshold threshold, TWGMonIndepCmd indepCmd) {
		super();
		this.recID = recID;
		this.threshold = threshold;
		this.command = command;
		this.commandState = CMD_STATE_NOT_COMPLETE;
		this.targetSet = new IntKeyTable();
		this.saveRequired = true;
		this.indepCmd = indepCmd;
	}

/**
     * Creates a new TWGMonThresholdStateRecord object. This constructor rebuilds an instance of the
     * state threshold record from an IntelByteBuffer.
     *
     * @param iBB The buffer to read the record from.
     *
     * @exception TWGMonThresholdManagerException Thrown when the record version is not supported.
     */
	TWGMonThresholdStateRecord(IntelByteBuffer iBB)
			throws TWGMonThresholdManagerException {
		super();

		if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.entryH(512L, "Entering TWGMonThresholdStateRecord.TWGMonThresholdStateRecord");
        }

		// The leading version value selects the field layout; both layouts begin with recID, the
		// independent command and the threshold, and differ after that.
		int recVersion = iBB.ReadLONG();
		switch (recVersion) {
		case ORIGINAL_VERSION:
			{
				recID = iBB.ReadLONG();
                // The independent command and the threshold each read their own fields in turn, so
                // this order must match writeIntelByteBuffer.
                indepCmd = new TWGMonIndepCmd(iBB);
				threshold = new TWGMonThreshold(iBB);
				// Version 1 stored a target group ID and a list of target moids here, between the
				// threshold and the command bytes.
				int targetGroupID_old = iBB.ReadLONG();
				IntValueSet targetMoidSet_old = null;
				int setSize = iBB.ReadLONG();
				targetMoidSet_old = new IntValueSet(setSize);
				for (int i = 0; i < setSize; i++) {
					int moid = iBB.ReadLONG();
					targetMoidSet_old.InsertValue(moid);
				}


				// Command and state are single bytes, read in the same order in which
				// writeIntelByteBuffer writes them.
				command = iBB.ReadCHAR();
				commandState = iBB.ReadCHAR();

				setSize = iBB.ReadLONG();
				targetSet = new IntKeyTable();

				// Each target state reads its own fields from the buffer, with the false flag
				// selecting the old layout, and is filed under its own moid.
				for (int i = 0; i < setSize; i++) {
					TWGMonThresholdTargetState targetState =
							new TWGMonThresholdTargetState(this, iBB, false);
					targetSet.InsertObject(targetState.getMoid(), targetState);
				}

				// The old fields become a policy: a non-zero group ID gives a group policy, and a
				// moid list of exactly one entry then replaces it with a system policy. For
				// example, group 7 with moids {42} ends as a system policy for 42, while group 0
				// with two moids leaves the policy null.
				if (targetGroupID_old != 0) {
					targetPolicyContainer = new GroupBasedPolicy(this, targetGroupID_old);
				}
				if (targetMoidSet_old.Length() == 1) {
					targetPolicyContainer = new SystemBasedPolicy(this, targetMoidSet_old.GetValue(0));
				}

				// Marked dirty so that the next flush rewrites the record in the current layout,
				// because writeIntelByteBuffer always writes CURRENT_VERSION.
				saveRequired = true;

			}
			break;
		case CURRENT_VERSION :
			{
				recID = iBB.ReadLONG();
				indepCmd = new TWGMonIndepCmd(iBB);
				threshold = new TWGMonThreshold(iBB);
				command = iBB.ReadCHAR();
				commandState = iBB.ReadCHAR();

				int setSize = iBB.ReadLONG();
				targetSet = new IntKeyTable();

				// In the current layout the target states are read with the true flag, and the
				// policy section follows the last target state.
				for (int i = 0; i < setSize; i++) {
					TWGMonThresholdTargetState targetState =
							new TWGMonThresholdTargetState(this, iBB, true);
					targetSet.InsertObject(targetState.getMoid(), targetState);
				}
				// Reads the policy section written by
				// TWGMonThresholdTargetPolicy.writeIntelByteBuffer and gives it this record.
				targetPolicyContainer = TWGMonThresholdTargetPolicy.buildFromByteBuffer(iBB, this);
				// Set although nothing changed, so a restored record is written again on the next
				// flush.
				saveRequired = true;
				break;
			}
		default :
			// Any other version stops construction after only the version value has been read.
			throw new TWGMonThresholdManagerException(
					"TWGMonThresholdStateRecord.constructor: " +
					"Unsupported record version read from IntelByteBuffer. " +
					"Version read was:" + recVersion);
		}

		if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.exitH(512L,
                "Exiting TWGMonThresholdStateRecord.java.TWGMonThresholdStateRecord");
        }
	}

	/**
	 * @see com.syrerio.twg.libs.TWGByteStreamable#getIntelByteBufferSize()
	 */
	@Override
	public synchronized int getIntelByteBufferSize() {
		// Must add up exactly the bytes that writeIntelByteBuffer emits, in the same order:
		// version 4, recID 4, the independent command, the threshold, two command bytes, a 4-byte
		// count, each target state, then the policy. With two 20-byte targets, the fixed part is
		// 14 bytes plus 40 for the targets, plus the command, threshold and policy sizes.
		int totSize = 0;
		// Current state record version placed into buffer when streaming the record.
		totSize += 4;
		// Record ID.
		totSize += 4;
		totSize += this.indepCmd.getIntelByteBufferSize();
		totSize += this.threshold.getIntelByteBufferSize();
		totSize += 1; //command
		totSize += 1; //commandState
		totSize += 4; // setSize placed before the set
		// Each target state reports its own streamed size.
		Object[] objSet = this.targetSet.GetAllObjects();
		for (int i = 0; i < objSet.length; i++) {
			TWGMonThresholdTargetState targetState = (TWGMonThresholdTargetState) objSet[i];
			totSize += targetState.getIntelByteBufferSize();
		}
		// The static helper is handed the possibly null policy, matching the static writer used in
		// writeIntelByteBuffer.
		totSize += TWGMonThresholdTargetPolicy.getIntelByteBufferSize(targetPolicyContainer);
		return (totSize);
	}

/**
     * This method writes the state of the TWGMonThresholdStateRecord object into an IntelByteBuffer.
     *
     * @see com.syrerio.twg.libs.TWGByteStreamable#writeIntelByteBuffer(IntelByteBuffer)
     */
	@Override
	public synchronized IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBB) {

		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(512L,
					"TWGMonThresholdStateRecord.writeIntelByteBuffer:" +
					"    Record ID: " + this.recID);
        }

		// Always writes the current layout, even for records that were read in the original one.
		iBB.WriteLONG(TWGMonThresholdStateRecord.CURRENT_VERSION);
		iBB.WriteLONG(this.recID);
		this.indepCmd.writeIntelByteBuffer(iBB);
		this.threshold.writeIntelByteBuffer(iBB);
		iBB.WriteCHAR(this.command);
		iBB.WriteCHAR(this.commandState);
		// The count is taken from the same snapshot whose entries are then written, so the count
		// and the entries agree.
		Object[] tSet = this.targetSet.GetAllObjects();
		iBB.WriteLONG(tSet.length); // Set size
		for (int i = 0; i < tSet.length; i++) {
			((TWGMonThresholdTargetState) tSet[i]).writeIntelByteBuffer(iBB);
		}
		// The policy goes last, because the reading constructor expects it after the target
		// states.
		TWGMonThresholdTargetPolicy.writeIntelByteBuffer(iBB, targetPolicyContainer);

		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(512L,
				"TWGMonThresholdStateRecord.writeIntelByteBuffer");
		}
		return iBB;
	}

	/**
	 * Get the target policy container
	 */
	public TWGMonThresholdTargetPolicy getTargetPolicy() {
		return targetPolicyContainer;
	}

	/**
	 * Set the target policy container
	 * @param policy The policy container to be set
	 */
	public void setTargetPolicy(TWGMonThresholdTargetPolicy policy) {
		// Replaces the policy without marking the record dirty.
		targetPolicyContainer = policy;
	}

	/**
	 * Notify the target policy container to establish its policy
	 */
	public void establishPolicy() {
		// Needs a policy to be set; with none this throws NullPointerException.
		targetPolicyContainer.establishPolicy();
	}

/**
     * Returns the programmatic attribute path of the threshold.
     */
	TWGMonAttributePath getAttributePath() {
		return this.threshold.getProgramaticPath();
	}

/**
     * Returns the record ID.
     */
	int getRecID() {
		return recID;
	}

/**
     * Return the threshold instance.
     */
	TWGMonThreshold getThreshold() {
		return threshold;
	}

/**
     * Returns the stored command.
     */
	byte getCommand() {
		return command;
	}

/**
     * Returns the command state.
     */
	byte getCommandState() {
		return commandState;
	}

	/**
	 * Delegates to the policy and so needs one to be set.
	 */
	public IntValueSet getPolicySystemSet() {
		return targetPolicyContainer.getPolicySystemSet();
	}

	public IntValueSet getPolicyGroupSet() {
		return targetPolicyContainer.getPolicyGroupSet();
	}

/**
     * Returns the target set table.
     */
	IntKeyTable getTargetSet() {
		return this.targetSet;
	}

	/**
	 * Returns the moid keys as a set; a null table gives an empty set rather than null.
	 */
	synchronized IntValueSet getTargetSetAsSet() {
		if (getTargetSet() == null) {
			return new IntValueSet();
		}
		int set[] = getTargetSet().GetAllKeys();
		return new IntValueSet(set, 0, set.length);
	}

    /**
     * Returns the independent command.
     */
    TWGMonIndepCmd getIndepCmd() {
        return this.indepCmd;
    }
/**
     * Sets the record ID.
     */
	void setRecID(int parm) {
		// Marks the record dirty only when the ID really changes.
		if (this.recID != parm) {
			this.recID = parm;
			setSaveRequired();
		}
	}

    void setIndepCmd(TWGMonIndepCmd parm) {
        // This setter marks the record dirty on every call, even when the same object is passed.
        this.indepCmd = parm;
        setSaveRequired();
    }    

/**
     * Sets the threshold object.
     */
	void setThreshold(TWGMonThreshold parm) {
		if (this.threshold != parm) {
			this.threshold = parm;
			setSaveRequired();
		}
	}

	void setTargetGroupID(int parm) {
	}

/**
     * Set the command.
     */
	void setCommand(byte parm) {
		if (this.command != parm) {
			this.command = parm;
			setSaveRequired();
		}
	}

 /**
     * Set the command state.
     */
	void setCommandState(byte parm) {
		if (this.commandState != parm) {
			this.commandState = parm;
			setSaveRequired();
		}
	}

/**
     * Add a new target state record.
     */
	TWGMonThresholdTargetState addNewTargetState(int moid, byte state) {
		// The new target takes the record's current command.
		return addNewTargetState( moid, command, state);
	}
/**
     * Add a new target state record.
     */
	synchronized TWGMonThresholdTargetState addNewTargetState(int moid, byte command, byte state) {

		if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.entryH(512L,
			        "TWGMonThresholdStateRecord.addNewTargetState: " +
				 	" RecID= " + this.recID + ", Moid= " + moid +
				 	", Command= " + command +
				 	", State= " + state);
        }

		// The new state is filed under the given moid and the record is marked dirty; the created
		// state is returned so that callers can queue work for it.
		TWGMonThresholdTargetState targetState =
                new TWGMonThresholdTargetState(this,moid,command,state);
		this.targetSet.InsertObject(moid, targetState);
		setSaveRequired();
		if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.exitH(512L,
                "TWGMonThresholdStateRecord.addNewTargetState");
        }

		return targetState;
	}

/**
     * Delete an individual Target State Record with the given moid.
     */
	synchronized TWGMonThresholdTargetState deleteTargetState(int moid) {

		if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.entryH(512L,
			        "TWGMonThresholdStateRecord.deleteTargetState:" +
				 	"  RecID= " + this.recID + ", Moid= " + moid);
        }

		// An unknown moid returns null and leaves the dirty flag alone; a removed state is
		// detached by clearing its threshold.
		TWGMonThresholdTargetState targetState =
                (TWGMonThresholdTargetState) this.targetSet.RemoveObject(moid);
		if (targetState != null) {
			targetState.setThreshold(null);
			setSaveRequired();
		}

		if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.exitH(512L,
                "TWGMonThresholdStateRecord.deleteTargetState");
        }
		return targetState;
	}

	synchronized TWGMonThresholdTargetState changeTargetState(int moid, byte state) {

		if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.entryH(512L,
                "TWGMonThresholdStateRecord.changeTargetState: " +
				" RecID= " + this.recID + ", Moid= " + moid + ", New state= " + state);
        }

		TWGMonThresholdTargetState targetState =
                (TWGMonThresholdTargetState) this.targetSet.FindObject(moid);
		// Only a real change of state marks the record dirty; an unknown moid returns null.
		if (targetState != null && targetState.getState() != state) {
			targetState.setState(state);
			setSaveRequired();
		}		

		if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.exitH(512L,
                "TWGMonThresholdStateRecord.changeTargetState");
        }
		return targetState;

	}

	synchronized TWGMonThresholdTargetState changeTargetCommand(int moid, byte command) {

		if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.entryH(512L,
                "TWGMonThresholdStateRecord.changeTargetCommand: " +
				" RecID= " + this.recID + ", Moid= " + moid + ", New command= " + command);
        }

		TWGMonThresholdTargetState targetState =
                (TWGMonThresholdTargetState) this.targetSet.FindObject(moid);
		// Same rule as changeTargetState, applied to the command.
		if (targetState != null && targetState.getCommand() != command) {
			targetState.setCommand(command);
			setSaveRequired();
		}

		if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.exitH(512L,
                "TWGMonThresholdStateRecord.changeTargetCommand");
        }

		return targetState;
	}

	synchronized TWGMonThresholdTargetState changeTargetCommandAndState(int moid, byte command, byte state) {

		TWGMonThresholdTargetState targetState =
				(TWGMonThresholdTargetState) this.targetSet.FindObject(moid);
		// Both fields are written when either one differs; for example, a target at
		// CREATE/COMPLETE asked for CREATE/NOT_COMPLETE gets both set, and the record is marked
		// dirty.
		if (targetState != null && (targetState.getCommand() != command ||
			targetState.getState() != state)) {
			targetState.setCommand(command);
			targetState.setState(state);
			setSaveRequired();
		}
		return targetState;
	}
	/**
	 * Sets every target to the given command and state and resets its last alert type.
	 */
	synchronized void changeAllTargetCommandAndState(byte command, byte state) {
		Object[] tSet = this.targetSet.GetAllObjects();
		for (int i = 0; i < tSet.length; i++) {
			TWGMonThresholdTargetState tState =
					(TWGMonThresholdTargetState) tSet[i];
			tState.setCommandAndState(command, state);
            // Reset the last alert type to normal.
            tState.setLastAlertType((byte) 16);
		}
	}
	/**
	 * Returns every target to the undefined command with its state not complete.
	 */
	void clearAllTargetCommandAndState() {
		changeAllTargetCommandAndState(TWGMonThresholdStateRecord.CMD_NOT_DEFINED,
									TWGMonThresholdStateRecord.CMD_STATE_NOT_COMPLETE);
	}
/**
     * Return true if a state record exists for the given targetMoid. False will be returned otherwise.
     */
	synchronized boolean containsTarget(int targetMoid) {
		return targetSet.FindObject(targetMoid) != null;
	}
/**
     * Return true if the state record contains all systems contained in the provided target moid set.
     */
	synchronized boolean containsTargets(IntValueSet targetMoidSet) {
		// True when every moid of the given set is a key of the target table; the keys are copied
		// into an IntValueSet so its contains test can be used.
		int[] intKeys = this.targetSet.GetAllKeys();
		return (new IntValueSet(intKeys, 0, intKeys.length)).contains(targetMoidSet);
	}

	/**
	 * Return true if any of the given systems held by this record is currently alerting
	 * for this threshold.
	 **/
	
	synchronized boolean isAlertingForSystems(LongValueSet moidSet) { 
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry( 512L,
                    "Entering TWGMonThresholdStateRecord.isAlertingForSystems:  moidSet = " + moidSet);
        }

        // Only moids that are both targets of this record and in the given set are checked. For
        // example, with targets {1,2,3} and query {2,5}, only 2 is checked, and the result is true
        // if its last alert type is anything but 16.
        boolean result = false;

        int[] keys =  targetSet.GetAllKeys();
        IntValueSet targetKeys = new IntValueSet(keys, 0, keys.length);
        IntValueSet testKeys = new IntValueSet(moidSet);
        IntValueSet intersectSet = IntValueSet.Intersect(targetKeys, testKeys);

        
        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.debugH(512L,
                "TWGMonThresholdStateRecord.isAlertingForSystems:  " + "intersectSet = " + intersectSet);
        }

        if (intersectSet.Length() != 0) {
            for (int index = 0; index < intersectSet.Length(); index++) {
                TWGMonThresholdTargetState srec = (TWGMonThresholdTargetState)
                targetSet.FindObject(intersectSet.GetValue(index));

                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonThresholdStateRecord.isAlertingForSystems:  " + "target state record info = " + srec);
                }

                // The first target whose last alert type is not 16 ends the search with true; if
                // none is found, the result stays false.
                if (srec.getLastAlertType() != 16) {
                    if (TWGRas.isDebugEnabledH(512L)) {
                        TWGRas.debugH(512L,
                        "TWGMonThresholdStateRecord.isAlertingForSystems:  " + "found alerting system! ");
                    }
                    result =  true;
                    break;
                }
            }
        }
        return result;
	}

    /**
     * Return true if the state record contains all systems contained in the provided target moid set.
     */
    
	synchronized boolean containsTargets(LongValueSet targetMoidSet) {
		// Same test as the IntValueSet version, done on long values by widening the key set.
		int[] intKeys = this.targetSet.GetAllKeys();
		return (new LongValueSet(new IntValueSet(intKeys, 0, intKeys.length))).contains(targetMoidSet);
	}
/**
     * Return the TargetState record.
     */
	synchronized TWGMonThresholdTargetState getTarget(int moid) {
		return (TWGMonThresholdTargetState) this.targetSet.FindObject(moid);
	}

/**
     * Update the command state of the state record, based on the states of all target state records.
     */
	synchronized byte updateCommandState() {

		if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.entryH(512L,
			        "Entering TWGMonThresholdStateRecord.updateCommandState: " +
					"  Record ID = " + this.recID);
        }

		// The record is complete only if every target is complete, and an empty table counts as
		// complete. For example, target states {COMPLETE, NOT_COMPLETE} stop the loop at the
		// second entry and give NOT_COMPLETE.
		Object[] objSet = this.targetSet.GetAllObjects();
		byte tState = TWGMonThresholdStateRecord.CMD_STATE_COMPLETE;

		for (int i = 0; i < objSet.length; i++) {
			if ((((TWGMonThresholdTargetState) objSet[i]).getState() !=
				TWGMonThresholdStateRecord.CMD_STATE_COMPLETE)) {
				tState = TWGMonThresholdStateRecord.CMD_STATE_NOT_COMPLETE;
				break;
			}
		}
		// Goes through setCommandState, so the record is marked dirty only when the overall state
		// changes.
		this.setCommandState(tState);

		if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.exitH(512L,
			        "Exiting TWGMonThresholdStateRecord.updateCommandState: " +
					"  Command state = " + tState);
        }

		return tState;
	}

	/**
	 * Only sets the flag; the actual write happens in flush.
	 */
	synchronized void setSaveRequired() {
		this.saveRequired = true;
	}

	/**
	 * A null table counts as empty.
	 */
	synchronized boolean targetSetIsEmpty() {
		if (this.targetSet == null) {
			return true;
		}
		return targetSet.Count() == 0;
	}

	void flush() {
		// The unlocked check skips locking when nothing is pending. The flag is cleared before
		// writing, so a cancelled or failed write is not tried again until something marks the
		// record once more.
		if (this.saveRequired) {
			synchronized (this) {
				saveRequired = false;
				// Without a policy the record is not written at all, and the flag stays cleared.
				if (null == this.getTargetPolicy()) {
					if (TWGRas.isDebugEnabledH(512L)) {
						TWGRas.debugH(512L,
								"TWGMonThresholdStateRecord.flush: Cancel writing state " +
								"record to persistent datastore for threshold ID =" + this.threshold.getThreshID());
					}
					return;
				}
				IntelByteBuffer iBB = null;
				// Streaming also holds the policy's lock, because the policy section is written
				// from that object.
				synchronized (this.getTargetPolicy()) {
					iBB = TWGByteStreamer.getIntelByteBufferFor(this);
				}
				if (TWGRas.isDebugEnabledH(512L)) {
					TWGRas.debugH(512L,
						"TWGMonThresholdStateRecord.flush: Flushing record ID: " +
						this.threshold.getThreshID() +
						", Size = " + iBB.GetBuffer().length);
				}
				try {
					// The full streamed buffer is stored under the threshold ID.
					TWGMonThresholdManager.getDataStore().addUpdate(this.threshold.getThreshID(),
							iBB.GetBuffer(), iBB.GetBuffer().length);
				}
				catch (DataStoreException dsx) {
					// A store failure is logged, not thrown.
					TWGRas.error(512L,
						"TWGMonThresholdStateRecord.flush: Error writing state " +
						"record to persistent datastore for threshold ID =" + this.threshold.getThreshID(),
						dsx);
				}
			}
		}
	}

	synchronized void createTargetStateInstances(byte initialCommand,
			boolean initialStateComplete, boolean skipDuplicates) {

		if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.entryH(512L,
		        "TWGMonThresholdStateRecord.createTargetStateInstances:" +
			 	" initialCommand= " + initialCommand +
				", initialStateComplete= " + initialStateComplete +
				", skipDuplicates= " + skipDuplicates);
        }

		// Create target system instance records then place into the state record.
		int[] vSet = this.targetPolicyContainer.getTargetMoidSet().GetValues();
		byte initialState =
				initialStateComplete ? TWGMonThresholdStateRecord.CMD_STATE_COMPLETE : TWGMonThresholdStateRecord.CMD_STATE_NOT_COMPLETE;

		for (int i = 0; i < vSet.length; i++) {
			// Check to see if this moid has already been added to the set.
			if (skipDuplicates == false ||
					(skipDuplicates == true && containsTarget(vSet[i]) == false)) {
				addNewTargetState(vSet[i],initialCommand,initialState);
			} 
		}
		if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.exitH(512L,
		        "TWGMonThresholdStateRecord.createTargetStateInstances");
        }
	}

	synchronized void enqueueAllTargetStateWork() {
		// Queues one request for each target that is still not complete, using that target's own
		// command; complete targets are skipped.
		Object[] tSet = targetSet.GetAllObjects();
		for (int i = 0; i < tSet.length; i++) {
			TWGMonThresholdTargetState targetStateRec = (TWGMonThresholdTargetState) tSet[i];

			// Only post the state record to the Threshold Target Work Queue
			// if command state is not complete.
			if (targetStateRec.getState() == CMD_STATE_NOT_COMPLETE) {
				enqueueTargetWorkRequest(targetStateRec.getCommand(),this, targetStateRec);
			}
		}
	}

/**
     * Add this request to the target work queue for processing.
     */
	static synchronized void enqueueTargetWorkRequest(
			byte command,
			TWGMonThresholdStateRecord thresholdState,
			TWGMonThresholdTargetState targetState) {

		// Static and synchronized on the class, so calls from all records run one at a time.
		TWGMonThresholdManagerQueue workRequest = new TWGMonThresholdManagerQueue(command,thresholdState,targetState);
		workRequest.enqueueTargetWork();
	}

	synchronized void notifyMoidDestroyed(int moid) {
		// Ignored when no policy is attached.
		if (this.targetPolicyContainer != null) {
			this.targetPolicyContainer.notifyMoidDestroyed( moid);
		}
	}

	synchronized void destroy() {
		if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.entryH(512L,
			        "TWGMonThresholdStateRecord.destroy: " +
                    "Threshold ID = " + recID);
        }
		// Removes the record from the manager first, then detaches each target by clearing its
		// threshold.
		TWGMonThresholdManager.removeStateRecord(this);

		Object[] tSet = this.targetSet.GetAllObjects();
		for (int i = 0; i < tSet.length; i++) {
			TWGMonThresholdTargetState targetState =
					(TWGMonThresholdTargetState) tSet[i];
			targetState.setThreshold(null);
		}
		try {
			// The stored copy is removed under the record ID; a failure here is only logged.
			TWGMonThresholdManager.getDataStore().remove(getRecID());
		}
		catch (DataStoreException dsx) {
			TWGRas.error(512L,
				"TWGMonThresholdStateRecord.destroy: Error removing " +
				"threshold state record from persistent datastore for threshold ID ="
				+ this.threshold.getThreshID() + dsx);
		}
		if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.exitH(512L,
			        "TWGMonThresholdStateRecord.destroy");
        }
	}

	/**
	 * Destroy this state record if its command state is COMPLETE.
	 * @see #destroy()
	 */
	synchronized boolean destroyIfComplete() {
		boolean complete = false;
		// updateCommandState runs first, so the decision uses the current target states and the
		// stored overall state matches them. A complete record is destroyed; an incomplete one is
		// flushed and false is returned.
		if (updateCommandState() == TWGMonThresholdStateRecord.CMD_STATE_COMPLETE) {
			if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.debugH(512L,
                "TWGMonThresholdStateRecord.destroyIfComplete: " +
                "Threshold state record is COMPLETE. " +
                "It will be destroyed."); }

			destroy();
			complete = true;
		}
		else {
			if (TWGRas.isDebugEnabledH(512L)) {
            	TWGRas.debugH(512L,
                "TWGMonThresholdStateRecord.destroyIfComplete: " +
                "Threshold state record is NOT COMPLETE. " +
                "It will NOT be destroyed."); }

			// The state distribution is not complete, so persist the current state.
			flush();
			complete = false;
		}
		return complete;
	}

/**
     * Delete the given threshold from all TWGMonServer instances.
     */
	public synchronized void delete() {
		// Mark the state records with the DELETE command.
		// The state record must then be enqueued for distribution to all target systems.
		Object[] tSet = this.targetSet.GetAllObjects();
		// Installed targets need a delete pushed to them, so they become DELETE/NOT_COMPLETE; the
		// others become DELETE/COMPLETE at once. For example, three targets with one installed
		// leave one incomplete, so the record is flushed and one work request is queued.
		for (int i = 0; i < tSet.length; i++) {
			TWGMonThresholdTargetState targetState =
					(TWGMonThresholdTargetState) tSet[i];
			if (targetState.installed() == true) {
				targetState.setCommandAndState(TWGMonThresholdStateRecord.CMD_DELETE,
						TWGMonThresholdStateRecord.CMD_STATE_NOT_COMPLETE);
			} else {
				targetState.setCommandAndState(TWGMonThresholdStateRecord.CMD_DELETE,
						TWGMonThresholdStateRecord.CMD_STATE_COMPLETE); // Not installed, nothing to remove.
			}
		}
		// When anything is left incomplete, the record survives after being flushed, and every
		// target that is not complete is queued.
		if (destroyIfComplete() == false) {
			// The state distribution is not complete, so push the remaining work to the targets.
			enqueueAllTargetStateWork();
		}
	}
/**
     * The policy source associated with this threshold was deleted. This instance will initiate the
     * threshold delete method response.
     */

	public synchronized void policySourceDeleted() {
		// Acts only on the first call; once the command is CMD_DELETE, further calls queue
		// nothing.
		if (this.getCommand() != TWGMonThresholdStateRecord.CMD_DELETE) {
			this.setCommand(TWGMonThresholdStateRecord.CMD_DELETE);
			// Initiate the threshold delete work request.
			TWGMonThresholdManager.enqueueThresholdWorkRequest(TWGMonThresholdStateRecord.CMD_DELETE, this);
		}
	}

/**
     * The target scope for this threshold has changed. This method responds to the update by adding
     * this threshold to all added systems.
     */
	public synchronized void systemsAdded(IntValueSet ids) {

		if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.entryH(512L,
		        "TWGMonThresholdStateRecord.systemsAdded:" +
                "  Count= " + ids.Length() +
                ", Moids to be added are:" + ids);
        }

		// A record that is already being deleted takes no new targets.
		if (this.command != TWGMonThresholdStateRecord.CMD_DELETE) {
			int vSet[] = ids.GetValues();
			for (int i = 0; i < vSet.length; i++) {
				// A known target that already carries the record's command is not pushed again,
				// whatever its state; a target with a different command gets the record's command
				// and is reset to not complete.
				TWGMonThresholdTargetState targetState = getTarget(vSet[i]);
				boolean enqueueWorkRequests = true;
				if (targetState != null) {
					// Re-push the target only when its command differs from the record's command.
					if (targetState.getCommand() != this.command) {
						targetState.setCommandAndState(this.command, TWGMonThresholdStateRecord.CMD_STATE_NOT_COMPLETE);
					} else {
						enqueueWorkRequests = false;
					}
				} else {
					// New targets get the record's command and a state of not complete.
					targetState = addNewTargetState(vSet[i],
									TWGMonThresholdStateRecord.CMD_STATE_NOT_COMPLETE);
					if (TWGRas.isDebugEnabledH(512L)) {
                        TWGRas.debugH(512L,
				        "TWGMonThresholdStateRecord.sysetmsAdded: " +
                        "Moid added. ID= " + vSet[i]);
                    }
				}
				// Push the threshold state to this target.
				if (enqueueWorkRequests) {
					enqueueTargetWorkRequest(targetState.getCommand(), this, targetState);
				}
			}
			// One flush after the loop persists all the changes made inside it.
			flush();
		}
		if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.exitH(512L,
		        "TWGMonThresholdStateRecord.systemsAdded");
        }
	}

/**
     * The target scope for this threshold has changed. This method responds to the update by removing
     * this threshold from all removed systems.
     */
	public synchronized void systemsRemoved(IntValueSet ids) {

		if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.entryH(512L,
        	    "TWGMonThresholdStateRecord.sysetmsRemoved: " +
				" Count= " + ids.Length() +
				", Moids to be removed are:" + ids);
        }

		if (this.command != TWGMonThresholdStateRecord.CMD_DELETE) {
			int vSet[] = ids.GetValues();
			for (int i = 0; i < vSet.length; i++) {
				TWGMonThresholdTargetState targetState = getTarget(vSet[i]);
				boolean enqueueWorkRequests = true;
				if (targetState != null) {
					// Each known target moves to DELETE. One that was disabled and complete needs
					// no remote work, so it is marked complete and not queued; the others are
					// queued as not complete. Targets already at DELETE queue nothing.
					if (targetState.getCommand() != TWGMonThresholdStateRecord.CMD_DELETE) {
						// A target that is already disabled needs no further work.
						if (targetState.getCommand() == TWGMonThresholdStateRecord.CMD_DISABLE &&
								targetState.getState() == TWGMonThresholdStateRecord.CMD_STATE_COMPLETE) {
							targetState.setCommandAndState(TWGMonThresholdStateRecord.CMD_DELETE,
								TWGMonThresholdStateRecord.CMD_STATE_COMPLETE);
							enqueueWorkRequests = false;
						} else {
							targetState.setCommandAndState(TWGMonThresholdStateRecord.CMD_DELETE,
								TWGMonThresholdStateRecord.CMD_STATE_NOT_COMPLETE);
						}
					} else {
						// The target state command is already set at TWGMonThresholdStateRecord.CMD_DELETE.
						// There is nothing more to do!
						enqueueWorkRequests = false;
					}
				} else {
					// An unknown moid is logged as an error and skipped.
					TWGRas.error(512L,
						"TWGMonThresholdStateRecord.systemsRemoved: " +
						"No state record for target with id = " + vSet[i]);
					enqueueWorkRequests = false;
				}
				//Push the delete to this target.
				if (enqueueWorkRequests) {
					enqueueTargetWorkRequest(targetState.getCommand(), this, targetState);
				}
			}
			// The marks made in the loop are persisted in a single write.
			flush();
		}
		if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.exitH(512L,
		        "TWGMonThresholdStateRecord.systemsRemoved");
        }
	}

	public void publishAlertTypeStrings() {

		if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.entryH(512L,
		        "TWGMonThresholdStateRecord.publishAlertTypeStrings: "+
                "@@@@@@@@@ Data TYPE= " +
				Integer.toHexString(threshold.getDataType()) +
				", Alert Type MASK= " +
				Integer.toHexString(threshold.getAlertTypes()));
        }

		// The bits are tested in the order 1, 8, 2, so a type with both 1 and 8 set publishes as
		// numeric; enumerated and string types share the string publisher.
		byte type = threshold.getDataType();

		// Data type masks: 1 = numeric, 8 = enumerated, 2 = string.
		if ((type & 1) == 1) {
			publishNumericThreshold();
		} else if ((type & 8) == 8) {
			publishStringThreshold();
		} else if ((type & 2) == 2) {
			publishStringThreshold();
		}
        else if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.debugH(512L,
		                "TWGMonThresholdStateRecord.publishAlertTypeStrings: " +
                        "Threshold type = unknown");
        }


		if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.exitH(512L,
		        "TWGMonThresholdStateRecord.publishAlertTypeStrings.");
        }
	}
	/**
	 * Builds one publish command holding the threshold's base event type plus five suffixed ones
	 * and sends it, then sends a detail with the threshold-value and actual-value titles. The
	 * programmatic path always gets the fixed level name, and the displayable path gets the text
	 * from the bundle for the threshold's locale.
	 */
	private void publishNumericThreshold() {
		TWGPublishCommand command = null;
		ResourceBundle resourceBundle = null;
		TWGPublishDetail pd;
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entryH(512L,
		        "TWGMonThresholdStateRecord.publishNumericThreshold.");
        }
		try {
			// Every later getString on this bundle can throw MissingResourceException, which ends
			// the method at the catch below.
			resourceBundle = TWGMonThresholdManager.getMonServer().
					getMultiLocaleBundle().GetBundleForLocale(this.getThreshold().getLocale());

			TWGMonAttributePath progText = threshold.getProgramaticPath().replicate();
			TWGMonAttributePath dispText = threshold.getDisplayablePath().replicate();

			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L,
					"TWGMonThresholdStateRecord.publishNumericThreshold: @@@@@@ " +
					"CHANGED_THRESHOLD @@@@@@ Program attribute text:" + progText);
				TWGRas.debug(512L,
					"TWGMonThresholdStateRecord.publishNumericThreshold: @@@@@@ " +
					"CHANGED_THRESHOLD @@@@@@ Display attribute text:" + dispText);
			}

			// The base type uses the unsuffixed paths and starts the command; each later type is
			// added to it.
			TWGPublishEventType publish = new TWGPublishEventType(
				"Director",
				progText.getPathText(), TWGMonThresholdStateRecord.PUBLISH_VERSION,
				this.getThreshold().getLocale(), dispText.getPathText());
			command = new TWGPublishCommand(publish);

			// "Normal"
			String suffixText = resourceBundle.getString("threshold.event.suffix.numeric.normal");
			// Each level is added to paths fetched anew from the threshold, not to the previous
			// level's path.
			progText = threshold.getProgramaticPath().replicate().addLevelToPath("Normal");
			dispText = threshold.getDisplayablePath().replicate().addLevelToPath(suffixText);

			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L,
					"TWGMonThresholdStateRecord.publishNumericThreshold: @@@@@@ " +
					"Program attribute text:" + progText);
				TWGRas.debug(512L,
					"TWGMonThresholdStateRecord.publishNumericThreshold: @@@@@@ " +
					"Display attribute text:" + dispText);
			}

			publish = new TWGPublishEventType(
			"Director",
			progText.getPathText(), TWGMonThresholdStateRecord.PUBLISH_VERSION,
			this.getThreshold().getLocale(), dispText.getPathText());

			command.addPublish(publish);

			// "High Error"
			suffixText = resourceBundle.getString("threshold.event.suffix.numeric.high.error");
			progText = threshold.getProgramaticPath().replicate().addLevelToPath("High Error");
			dispText = threshold.getDisplayablePath().replicate().addLevelToPath(suffixText);

			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L,
					"TWGMonThresholdStateRecord.publishNumericThreshold: @@@@@@ " +
					"Program attribute text:" + progText);
				TWGRas.debug(512L,
					"TWGMonThresholdStateRecord.publishNumericThreshold: @@@@@@ " +
					"Display attribute text:" + dispText);
			}

			publish = new TWGPublishEventType(
				"Director",
				progText.getPathText(), TWGMonThresholdStateRecord.PUBLISH_VERSION,
				this.getThreshold().getLocale(), dispText.getPathText());

			command.addPublish(publish);

			// "Low Error"
			suffixText = resourceBundle.getString("threshold.event.suffix.numeric.low.error");
			progText = threshold.getProgramaticPath().replicate().addLevelToPath("Low Error");
			dispText = threshold.getDisplayablePath().replicate().addLevelToPath(suffixText);

			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L,
					"TWGMonThresholdStateRecord.publishAlertTypeStrings: @@@@@@ " +
					"Program attribute text:" + progText);
				TWGRas.debug(512L,
					"TWGMonThresholdStateRecord.publishAlertTypeStrings: @@@@@@ " +
					"Display attribute text:" + dispText);
			}

			publish = new TWGPublishEventType(
				"Director",
				progText.getPathText(), TWGMonThresholdStateRecord.PUBLISH_VERSION,
				this.getThreshold().getLocale(), dispText.getPathText());

			command.addPublish(publish);

			// "High Warning"
			suffixText = resourceBundle.getString("threshold.event.suffix.numeric.high.warning");
			progText = threshold.getProgramaticPath().replicate().addLevelToPath("High Warning");
			dispText = threshold.getDisplayablePath().replicate().addLevelToPath(suffixText);

			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L,
					"TWGMonThresholdStateRecord.publishNumericThreshold: @@@@@@ " +
					"Program attribute text:" + progText);
				TWGRas.debug(512L,
					"TWGMonThresholdStateRecord.publishNumericThreshold: @@@@@@ " +
					"Display attribute text:" + dispText);
			}

			publish = new TWGPublishEventType(
				"Director",
				progText.getPathText(), TWGMonThresholdStateRecord.PUBLISH_VERSION,
				this.getThreshold().getLocale(), dispText.getPathText());

			command.addPublish(publish);

			// "Low Warning"
			suffixText = resourceBundle.getString("threshold.event.suffix.numeric.low.warning");
			progText = threshold.getProgramaticPath().replicate().addLevelToPath("Low Warning");
			dispText = threshold.getDisplayablePath().replicate().addLevelToPath(suffixText);

			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L,
					"TWGMonThresholdStateRecord.publishNumericThreshold: @@@@@@ " +
					"Program attribute text:" + progText);
				TWGRas.debug(512L,
					"TWGMonThresholdStateRecord.publishNumericThreshold: @@@@@@ " +
					"Display attribute text:" + dispText);
			}

			publish = new TWGPublishEventType(
				"Director",
				progText.getPathText(), TWGMonThresholdStateRecord.PUBLISH_VERSION,
				this.getThreshold().getLocale(), dispText.getPathText());
			command.addPublish(publish);

			// The event types are sent before the detail is built. A missing detail title key
			// therefore leaves the types published and the detail unsent, while a missing suffix
			// key stops the method before anything is sent.
			TWGMonThresholdManager.sendPublishCommand(command);

			// The detail is keyed by the base programmatic path and the locale, not by a suffixed
			// path.
			pd = new TWGPublishDetail("Director",
				this.threshold.getProgramaticPath().getPathText(), this.getThreshold().getLocale());
			// Numeric thresholds register two detail titles, one for the threshold value and one
			// for the actual value, both with the same type code.
			pd.addDetail(new TWGDetail("ThresholdValue",
				resourceBundle.getString("threshold.event.detail.data.title.ThresholdValue"),
				null, 7));
			pd.addDetail(new TWGDetail("ActualValueNumeric",
				resourceBundle.getString("threshold.event.detail.data.title.ActualValue"),
				null, 7));

			TWGMonThresholdManager.sendPublishCommand(pd);
		} catch (TWGPublishException pex) {
				// Publish failures are logged, not rethrown.
				TWGRas.error( 512L, 
				"TWGMonThresholdStateRecord.publishNumericThreshold: " + 
				"Exception while publishing event type to Alert Manager.", pex);
		} catch (MissingResourceException mre) {
			TWGRas.error(512L,
				"TWGMonThresholdStateRecord.publishNumericThreshold: Resource bundle exception.", mre);
		}
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exit(512L,
		        "TWGMonThresholdStateRecord.publishNumericThreshold.");
        }
    }

	/**
	 * Follows publishNumericThreshold with three levels, Normal, Error and Warning, and a single
	 * actual-value detail.
	 */
	private void publishStringThreshold() {
		TWGPublishCommand command = null;
		ResourceBundle resourceBundle = null;
		TWGPublishDetail pd;

        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.entryH(512L,
                "TWGMonThresholdStateRecord.publishStringThreshold.");
        }
		try {
			resourceBundle = TWGMonThresholdManager.getMonServer().
					getMultiLocaleBundle().GetBundleForLocale(this.getThreshold().getLocale());

			TWGMonAttributePath progText = threshold.getProgramaticPath().replicate();
			TWGMonAttributePath dispText = threshold.getDisplayablePath().replicate();

			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(512L,
						"TWGMonThresholdStateRecord.publishStringThreshold: @@@@@@ " +
						"CHANGED_THRESHOLD @@@@@@ Program attribute text:" + progText);
                TWGRas.debugH(512L,
						"TWGMonThresholdStateRecord.publishStringThreshold: @@@@@@ " +
						"CHANGED_THRESHOLD @@@@@@ Display attribute text:" + dispText);
			}

			TWGPublishEventType publish = new TWGPublishEventType(
				"Director",
				progText.getPathText(), TWGMonThresholdStateRecord.PUBLISH_VERSION,
				this.getThreshold().getLocale(), dispText.getPathText());
			command = new TWGPublishCommand(publish);

			// "Normal"
			String suffixText = resourceBundle.getString("threshold.event.suffix.string.normal");
			progText = threshold.getProgramaticPath().replicate().addLevelToPath("Normal");
			dispText = threshold.getDisplayablePath().replicate().addLevelToPath(suffixText);

			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(512L,
					"TWGMonThresholdStateRecord.publishStringThreshold: @@@@@@ " +
					"Program attribute text:" + progText);
				TWGRas.debugH(512L,
					"TWGMonThresholdStateRecord.publishStringThreshold: @@@@@@ " +
					"Display attribute text:" + dispText);
			}

			publish = new TWGPublishEventType(
			"Director",
			progText.getPathText(), TWGMonThresholdStateRecord.PUBLISH_VERSION,
			this.getThreshold().getLocale(), dispText.getPathText());

			command.addPublish(publish);

			// "Error"
			suffixText = resourceBundle.getString("threshold.event.suffix.string.error");
			progText = threshold.getProgramaticPath().replicate().addLevelToPath("Error");
			dispText = threshold.getDisplayablePath().replicate().addLevelToPath(suffixText);

			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(512L,
					"TWGMonThresholdStateRecord.publishStringThreshold: @@@@@@ " +
					"Program attribute text:" + progText);
				TWGRas.debugH(512L,
					"TWGMonThresholdStateRecord.publishStringThreshold: @@@@@@ " +
					"Display attribute text:" + dispText);
			}

			publish = new TWGPublishEventType(
				"Director",
				progText.getPathText(), TWGMonThresholdStateRecord.PUBLISH_VERSION,
				this.getThreshold().getLocale(), dispText.getPathText());

			command.addPublish(publish);

			// "Warning"
			suffixText = resourceBundle.getString("threshold.event.suffix.string.warning");
			progText = threshold.getProgramaticPath().replicate().addLevelToPath("Warning");
			dispText = threshold.getDisplayablePath().replicate().addLevelToPath(suffixText);

			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(512L,
					"TWGMonThresholdStateRecord.publishStringThreshold: @@@@@@ " +
					"Program attribute text:" + progText);
				TWGRas.debugH(512L,
					"TWGMonThresholdStateRecord.publishStringThreshold: @@@@@@ " +
					"Display attribute text:" + dispText);
			}

			publish = new TWGPublishEventType(
				"Director",
				progText.getPathText(), TWGMonThresholdStateRecord.PUBLISH_VERSION,
				this.getThreshold().getLocale(), dispText.getPathText());

			command.addPublish(publish);

			// As in the numeric case, the types are sent first and the detail second.
			TWGMonThresholdManager.sendPublishCommand(command);
			pd = new TWGPublishDetail("Director",
				this.threshold.getProgramaticPath().getPathText(),
				this.getThreshold().getLocale());
			// String thresholds register only the actual-value detail, under their own name and
			// type code.
			pd.addDetail(new TWGDetail("ActualValueString",
				resourceBundle.getString("threshold.event.detail.data.title.ActualValue"),
				null, 9));
			TWGMonThresholdManager.sendPublishCommand(pd);
		} catch (TWGPublishException pex) {
			TWGRas.error(512L,
				"TWGMonThresholdStateRecord.publishStringThreshold: " +
				"Exception while forwarding event to Alert Manager.", pex);
		} catch (MissingResourceException mre) {
			TWGRas.error(512L,
			"TWGMonThresholdStateRecord.publishStringThreshold: Resource bundle exception. ", mre);
		}

        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.exitH(512L,
                "TWGMonThresholdStateRecord.publishStringThreshold.");
        }
	}

	/**
	 * Adds a level for the given alert type to atPath and returns the same path object. With
	 * localeSpecific false, fixed English names are used and no bundle is fetched; with true, the
	 * bundle for the threshold's locale supplies the text.
	 */
	public TWGMonAttributePath appendAlertTypeString(TWGMonAttributePath atPath,
			byte alertType,
			boolean localeSpecific) {

		ResourceBundle resourceBundle = null;

		try {
		    if (localeSpecific == true) {
		          resourceBundle = TWGMonThresholdManager.getMonServer().
		          getMultiLocaleBundle().GetBundleForLocale(this.getThreshold().getLocale());
		    }

			// The numeric check wins when several bits are set; string and enumerated types share
			// one table.
			boolean numericType = (threshold.getDataType() & 1) == 1;
			boolean stringType = (threshold.getDataType() & 2) == 2;
			boolean enumType = (threshold.getDataType() & 8) == 8;

			String suffixText;
			if (numericType == true) {
				// No suffix is added when the hide-normal flag (0x20) is set.
				if ((alertType & 0x20) != 0x20) {
				// Only the exact values listed add a level; for example, 1 adds High Error, while
				// 3 or 0x21 add nothing on a numeric threshold.
				switch (alertType) {
					case 1:
						suffixText = localeSpecific? resourceBundle.getString("threshold.event.suffix.numeric.high.error"):"High Error";
						atPath.addLevelToPath(suffixText);
						break;
					case 2:
						suffixText = localeSpecific?resourceBundle.getString("threshold.event.suffix.numeric.low.error"):"Low Error";
						atPath.addLevelToPath(suffixText);
						break;
					case 4:
						suffixText = localeSpecific? resourceBundle.getString("threshold.event.suffix.numeric.high.warning"):"High Warning";
						atPath.addLevelToPath(suffixText);
						break;
					case 8:
						suffixText = localeSpecific? resourceBundle.getString("threshold.event.suffix.numeric.low.warning"):"Low Warning";
						atPath.addLevelToPath(suffixText);
						break;
					case 16:
						suffixText = localeSpecific?resourceBundle.getString("threshold.event.suffix.numeric.normal"):"Normal";
						atPath.addLevelToPath(suffixText);
						break;
					default:
						break;
				}
			   }
			} else if( stringType | enumType) {
				// No suffix is added when the hide-normal flag (0x20) is set.
				if ((alertType & 0x20) != 0x20) {
						// String and enumerated thresholds use 3 for Error, 12 for Warning and 16
						// for Normal; any other value leaves the path unchanged.
						switch (alertType) {
							case 3:
								suffixText = localeSpecific?resourceBundle.getString("threshold.event.suffix.string.error"):"Error";
								atPath.addLevelToPath(suffixText);
								break;
							case 12:
								suffixText = localeSpecific?resourceBundle.getString("threshold.event.suffix.string.warning"):"Warning";
								atPath.addLevelToPath(suffixText);
								break;
							case 16:
								suffixText = localeSpecific?resourceBundle.getString("threshold.event.suffix.string.normal"):"Normal";
								atPath.addLevelToPath(suffixText);
								break;
							default:
								break;
						}
			    }
			}
		}
		catch (MissingResourceException mre) {
			// getString runs before addLevelToPath, so a missing key is logged and the path is
			// returned unchanged.
			TWGRas.error(512L,
				"TWGMonServer.appendAlertTypeString: Resource bundle exception. ",
				mre);
		}

		return atPath;
	}

/**
     * Resets the target states after the record has been restored from storage, for targets
     * whose subsystem refreshes at server launch.
     */
	synchronized void restoredFromStorage() {
		// Only targets whose subsystem reports refreshAtServerLaunch are touched; the others keep
		// their stored command and state.
		boolean refreshAtServerLaunch = false;

		Object[] tSet = targetSet.GetAllObjects();
		// The capability list is fetched once, and for each target it is searched by identity of
		// the subsystem object.
		SubSysVsCapabilities[] subSysCap =
				TWGMonThresholdManager.getMonServer().getSubSysCapabilitiesForAll();
		for (int i = 0; i < tSet.length; i++) {
			TWGMonThresholdTargetState targetState =
					(TWGMonThresholdTargetState) tSet[i];

			// Resolve the subsystem for the given target moid.
			TWGMonSubSys subSys =
					TWGMonThresholdManager.getMonServer().resolveSubSysForMoid( targetState.getMoid());

			// Find the current subSys in the subSys capabilities array.
			refreshAtServerLaunch = false;
			for (int k = 0; k < subSysCap.length; k++) {
				// A subsystem that is not in the list leaves refreshAtServerLaunch false, so its
				// target is skipped.
				if (subSysCap[k].getSubsys() == subSys) {
					refreshAtServerLaunch =
							subSysCap[k].getCapabilities().refreshAtServerLaunch;
					break;
				}
			}

			if (refreshAtServerLaunch == true) {
				switch (targetState.getCommand()) {
					case TWGMonThresholdStateRecord.CMD_ENABLE:
					case TWGMonThresholdStateRecord.CMD_CREATE:
						if (TWGRas.isDebugEnabledH(512L)) {
            			    TWGRas.debugH(512L,
		        			"TWGMonThresholdStateRecord.restoredFromStorage: " +
                            "Pushing threshold id = " +
                            this.getRecID() +
                            "  to MOID = " +
						targetState.getMoid());
        				}
						// Enabled or created targets are marked not complete, so that
						// enqueueAllTargetStateWork pushes them again.
						targetState.setState(TWGMonThresholdStateRecord.CMD_STATE_NOT_COMPLETE);
						break;
					case TWGMonThresholdStateRecord.CMD_DELETE:
						// A target waiting for a delete is removed from the table and detached.
						deleteTargetState(targetState.getMoid());
						break;
					case TWGMonThresholdStateRecord.CMD_DISABLE:
						// A disable is counted as done.
						targetState.setState(TWGMonThresholdStateRecord.CMD_STATE_COMPLETE);
						break;
					default:
						// Any other command is logged as an error, and the target is left as it
						// is.
						TWGRas.error(512L,
	                        "TWGMonThresholdStateRecord.restoredFromStorage: " +
							"Unsupported target command code. " +
							"Target command code = " +
							targetState.getCommand());
						break;
				}
			}
		}
	}


	/**
	 * Each policy-kind test returns false when no policy is attached.
	 */
	boolean isGroupPolicySpace() {
		if (this.targetPolicyContainer != null) {
			return targetPolicyContainer instanceof GroupBasedPolicy;
		}
		return false;
	}

	boolean isSystemPolicySpace() {
		if (this.targetPolicyContainer != null) {
			return targetPolicyContainer instanceof SystemBasedPolicy;
		}
		return false;
	}

	boolean isTaskPolicySpace() {
		if (this.targetPolicyContainer != null) {
			return targetPolicyContainer instanceof TaskBasedPolicy;
		}
		return false;
	}

	public boolean  isEventingSystemInGroup(int moid, int groupId) {
		// Needs a policy; the membership test is delegated to it.
		return targetPolicyContainer.isEventingSystemInGroup(moid, groupId);
	}

    @Override
    public String toString(){

        // Needs a non-null threshold, since three of its values are read here.
        String result = "";
        result += " recID = " + recID;
        result += " threshold.getDisplayablePath() =" + threshold.getDisplayablePath();
        result += " threshold.getProgramaticPath() =" + threshold.getProgramaticPath();
        result +=  " threshold.getThreshName() = " + threshold.getThreshName();
        result +=  " command = " + command;
        result +=  " commandState = " + commandState;
        result +=  " indepCmd = " + indepCmd;
        result +=  " saveRequired = " + saveRequired;
        result +=  " targetPolicyContainer = " + targetPolicyContainer;
        return result;
    }
}
