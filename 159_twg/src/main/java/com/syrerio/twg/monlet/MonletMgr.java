package com.syrerio.twg.monlet;

import com.syrerio.twg.libs.NoSuchKeyException;
import com.syrerio.twg.libs.RefreshThread;
import com.syrerio.twg.libs.container.Pair;
import com.syrerio.twg.libs.container.RefreshingValue;
import com.syrerio.twg.libs.container.Value;
import com.syrerio.twg.libs.container.ValueRefresher;
import com.syrerio.twg.libs.string.Strings;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnHandle;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnMetaData;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnThresholdEvent;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnThresholdId;

import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

/**
 * Coordinates extended monitoring for a subagent: access handles, monitors,
 * recordings and thresholds. Thresholds and their pending events are kept
 * in files and restored on construction.
 */
public class MonletMgr implements MonletConstants, MonitorConstants {
	private TWGMonSubagent iSn;
	/**
	 * Field initializers run before the constructor body, so both filers exist before
	 * restoreThresholds reads them.
	 */
	private ThresholdFiler iTf = new ThresholdFiler(
			MonletProperties.getThresholdFile());
	private EventFiler iEf = new EventFiler(MonletProperties.getEventFile());
	protected MonletAdapter iMa;
	private StatsTable iSt;
	protected HandleTable iHt;
	RefreshThread iRefreshThread;
	/**
	 * Constructor
	 * @param anOwner
	 */
	public MonletMgr(TWGMonSubagent anOwner) {
		// Order matters: the tables need the adapter, restoreThresholds needs both tables, and the
		// refresh thread is built on the stats table.
		iSn = anOwner;
		iMa = getAdapter();
		iSt = new StatsTable(iMa, this);
		iHt = new HandleTable(iMa, iSt);
		restoreThresholds();
		iRefreshThread = new RefreshThread(iSt, MonletProperties.getSampleRate());
	}

	/**
	 * Returns the adapter used by this manager. Override this method
	 * to supply a customized MonletAdapter.
	 * @return a (possibly customized) MonletAdapter
	 */
	protected MonletAdapter getAdapter() {
		return new MonletAdapter();
	}
	
	/**
	 * Restore the thresholds and their events from the threshold and event files.
	 */
	private void restoreThresholds() {
		RasAdapter ra = RasAdapter.entry(	this,
										"restoreThresholds",
										"restore thresholds from the .ini file");
		iTf.restore();
		if ( ra.isReg() ) ra.debug("restored threshold file=" + iTf);
		iEf.restore();
		if ( ra.isReg() ) ra.debug("restored event file=" + iEf);
		Enumeration eEnum = iTf.elements();
        while (eEnum.hasMoreElements()) {
        	Object aPack = eEnum.nextElement();
            TWGMonPath aPath = ThresholdFiler.getPath(aPack);
			// Paired with the releaseHandle at the end of the loop body, so each restored
			// threshold keeps only the reference taken inside setThreshold.
			acquireHandle(aPath);
			AgentThresholdRaw aThresh = ThresholdFiler.getThreshold(aPack);
			// storeToFile is false because the threshold was just read from that file; the pending
			// events saved by storeEvent are handed back to its queue.
			setThreshold(aPath, aThresh, false, iEf.get(aThresh));
			Long aPathId = Handle.find(aPath);
			// A path with no known ID has nothing to release, so the second release is skipped.
			if (aPathId == null) continue;
			releaseHandle(new TWGMonBsmnHandle((int)aPathId.longValue()));
        }
        ra.exit();
	}

	/**
	 * Send a threshold trap.
	 * @param event the threshold event
	 * @param aThresh the object carrying the threshold information
	 * @param aSource the source of the event
	 */
	public void sendThresholdEvent(TWGMonBsmnThresholdEvent event, AgentThresholdRaw aThresh,
			Object aSource) {
		iSn.sendThresholdEvent(event, aThresh, aSource, this);
	}

	/**
	 * Removes the event from the queue of the source threshold.
	 */
	public void remove(Object anEvent, Object aSource) {
		((Threshold)aSource).remove( anEvent );
	}

	/**
	 * Adds the event to the queue of the source threshold.
	 */
	public void enqueue(Object anEvent, Object aSource) {
		((Threshold)aSource).enqueue(anEvent);
	}

	public void storeEvent(long serverId, Object anEvent) {
		// Persisted with the server ID so that restoreThresholds can put the event back on its
		// threshold's queue.
		iEf.put(serverId, anEvent);
	}

	public void eraseEvent(Object anEvent) {
		iEf.remove(anEvent);
	}


	/**
	 * Acquire a handle for a series template on a system.
	 * 
	 * @param aPath path to the resource to be monitored
	 * @return the BSMN handle; its RC is set to 7 on failure
	 */
	public TWGMonBsmnHandle acquireHandle(TWGMonPath aPath) {
		RasAdapter ra = RasAdapter.entry(this, "acquireHandle",
				"assign a path/system handle");
		// Starts true, so both a nonzero adapter RC and a failed table add end with RC 7,
		// replacing the adapter's own code.
		boolean fail = true;
		TWGMonBsmnHandle aResult = iMa.acquireHandle(aPath);
		if ( ra.isReg() ) ra.debug("Handle for " + aPath + " is: " + aResult);
		if (aResult.getRC() == 0) {
			Handle aHandle = new Handle(aResult.getHandleAsInt());
			fail = 0 != iHt.add("" + aHandle, true);
			 if ( ra.isReg() ) ra.debug("assigned handle: " + aHandle);
			
		}
		if (fail) aResult.setRC(7);
		 if ( ra.isReg() ) ra.debug("Result: " + aResult);
		 if ( ra.isHigh() ) ra.debugH("Handle table" + iHt);
		ra.exit();
		return aResult;
	}

	/**
	 * Start monitoring the specified BSMN handle
	 * 
	 * @param aBHandle the handle assigned by the monitoring utility.
	 * @return the status, also set as the RC of the handle
	 */
	public int startMonitor(TWGMonBsmnHandle aBHandle) {
		RasAdapter ra = RasAdapter.entry(this, "startMonitor", "start monitoring");
		Stat aStat;
		int status = 0;
		try {
			String handle = "" + makeHandle(aBHandle, (byte) 20);
			// A failed add is routed through the catch block so that it also reports status 7.
			if (0 != iHt.add(handle)) throw new NoSuchKeyException();
			// Looked up before the set below, so an existing recording or threshold stat for this
			// handle can be shared.
			aStat = getStat(handle, (byte) 20);
			iHt.set(handle, new RefreshingValue());
			RefreshingValue anRv = (RefreshingValue)iHt.get(handle).getValue();
			if ( ra.isReg() ) ra.debug("refresher: " + anRv);
			if ( ra.isReg() ) ra.debug("stat: " + anRv.getValue());
			((Stat)((RefreshingValue)iHt.get(handle).getValue()).getValue()).
					sync(aStat);
			if ( ra.isReg() ) ra.debug("assigned monitor");
		} catch ( NoSuchKeyException e) {
			status = 7;
		}
		aBHandle.setRC(status);
		if ( ra.isReg() ) ra.debug("Result: " + aBHandle);
		if ( ra.isHigh() ) ra.debugH("Handle table" + iHt);
		ra.exit();
		return status;
	}

	/**
	 * Acquire a handle for a series template on a system and start collecting
	 * data.
	 * 
	 * @param aPath path to the resource to be monitored
	 * @return the BSMN handle
	 */
	public TWGMonBsmnHandle acquireAndStart(TWGMonPath aPath) {
		TWGMonBsmnHandle aResult = acquireHandle(aPath);
		if (aResult.getRC() == 0) {
			// startMonitor writes its status into aResult, so the returned handle carries the
			// start result too.
			startMonitor(aResult);
		}
		return aResult;
	}

	private Handle makeHandle(TWGMonBsmnHandle aBHandle, byte type) {
		Handle aResult = new Handle(aBHandle, type);
		return aResult;
	}

	/**
	 * Release the specified BSMN handle
	 * 
	 * @param aBHandle the handle assigned by the monitoring utility.
	 * @return the BSMN handle
	 */
	public TWGMonBsmnHandle releaseHandle(TWGMonBsmnHandle aBHandle) {
		RasAdapter ra = RasAdapter.entry(this, "releaseHandle", "remove access handle");
		TWGMonBsmnHandle aResult = new TWGMonBsmnHandle(aBHandle.getHandleAsInt());
		// Type 23 is the type getAttributeMetaData reads, unlike the type 20 key used for
		// monitoring.
		Handle aHandle = makeHandle(aBHandle, (byte) 23);
		if (0 != iHt.delete(""+aHandle)) {
			return setInvalidHandle(aResult);
		}
		// The adapter handle is released only when no table entry for it remains, so monitors,
		// recordings or thresholds still using it keep it alive.
		if (!iHt.containsHandle("" + aHandle)) {
			return iMa.releaseHandle(aBHandle);
		}
	    ra.exit();
		return aResult;
	}

	/**
	 * Stop monitoring associated with the specified BSMN handle
	 * 
	 * @param aBHandle the handle assigned by the monitoring utility.
	 * @return the BSMN handle
	 */
	public TWGMonBsmnHandle stopMonitoring(TWGMonBsmnHandle aBHandle) {
		RasAdapter ra = RasAdapter.entry(this, "stopMonitoring", "stop monitoring handle:" + aBHandle);
		TWGMonBsmnHandle aResult = new TWGMonBsmnHandle(aBHandle.getHandleAsInt());
		Handle aHandle = makeHandle(aBHandle, (byte) 20);
		if (0 != iHt.delete(""+aHandle)) {
			return setInvalidHandle(aResult);
		}
	    ra.exit();
		return aResult;
	}

	/**
	 * Stop monitoring and release the specified BSMN handle
	 * 
	 * @param aBHandle the handle assigned by the monitoring utility.
	 * @return the BSMN handle
	 */
	public TWGMonBsmnHandle stopAndRelease(TWGMonBsmnHandle aBHandle) {
		TWGMonBsmnHandle aResult = stopMonitoring(aBHandle);
		// The release result is discarded; the caller sees only the stop result.
		if (aResult.getRC() == 0) releaseHandle(aResult);
		return aResult;
	}

	private TWGMonBsmnHandle setInvalidHandle(TWGMonBsmnHandle aBHandle) {
		// The invalid-handle RC is the translated code 5.
		aBHandle.setRC(MonletUtil.xlateHandle(5));
		return aBHandle;
	}

	/**
	 * Get the attribute nodes below a path; at the root, the monlets themselves.
	 * 
	 * @param aPath the path for which nodes are requested
	 * @return an array of MonletAttributeNodes
	 * @throws MonletException if access to the nodes cannot be obtained.
	 */
    public MonletAttributeNode[] getAttributeNodes(TWGMonPath aPath) throws MonletException {
        MonletAttributeNode[] aMas;
        if (aPath.getLevels() == 0) {
            aMas = iMa.getMonletsAsNodes(aPath.getLocale());
        } else {
            aMas = iMa.getNodes(aPath);
            // Deeper paths never return null from this method; a missing result becomes an empty
            // array.
            if (aMas == null) aMas = new MonletAttributeNode[0];
        }
        return aMas;
    }

	/**
	 * get data associated with the monitor instance
	 * 
	 * @param aBHandle the handle assigned by the monitoring utility
	 * @return the current data for the monitor; its RC is set on failure
	 */
	public TWGMonData getAttributeData(TWGMonBsmnHandle aBHandle) {
		TWGMonData aBd = new TWGMonData();
		RasAdapter ra = RasAdapter.entryH( this, "getAttributeData", "gets monitored data");
		Stat aStat;
		MonletStat aMonletStat;
        int rc = 0;
		String handle = "" + makeHandle(aBHandle, (byte) 20);
        try {
            // An interrupt only shortens this pause; the read goes ahead anyway.
            Thread.sleep(250); // short pause before reading the value
        } catch (InterruptedException e) {
        }
		AbstractHandleTable.Result result = iHt.get(handle);
        rc = result.getRc();
		if (rc == 0) {
            if (ra.isHigh()) ra.debugH("return: " + rc);
			// The entry holds the RefreshingValue set in startMonitor, which wraps the current
			// Stat.
			aStat = (Stat)((Value)result.getValue()).getValue();
			aMonletStat = (MonletStat)aStat.getStat();
            if (aMonletStat == null) {
                if (ra.isHigh()) ra.debugH("Empty MonletStat for handle: " + handle);
                // A registered monitor that has not produced a stat yet is reported with code 8.
                rc = 8;
            } else {
                aBd = aMonletStat.extractBd(aStat.getTimeStamp(), aStat
                        .getValue());
            }
		}
		if (rc != 0) aBd.setRC(MonletUtil.xlateHandle(rc));
		if ( ra.isHigh() ) ra.debugH(" current data=" + aBd);
		ra.exitH();
		return aBd;
	}

	/**
	 * get meta data associated with the monitor instance
	 *
	 * @param aBHandle the handle assigned by the monitoring utility
	 * @return the meta data: data type, base pulse, maximum recorded points,
	 * format and units label
	 */
	public TWGMonBsmnMetaData getAttributeMetaData(TWGMonBsmnHandle aBHandle) {
        TWGMonBsmnMetaData aMd = new TWGMonBsmnMetaData(MonletUtil.xlateHandle(0)); 
		RasAdapter ra = RasAdapter.entryH( this, "getAttributeMetaData", "gets monitored data");
		StatType aType;
        int rc = 0;
		String handle = "" + makeHandle(aBHandle, (byte) 23);
		AbstractHandleTable.Result result = iHt.get(handle);
		if (ra.isHigh() && ra.isHigh()) {
			ra.debugH("Monitor table=" + iHt + 
					"\nhandle=" + handle +
					"\nStats table=" + iSt);
		}
		rc = result.getRc();
		if (rc == 0) {
			aType = (StatType)result.getValue();
            // A handle with no stat type is reported with code 8.
            if (aType == null) {
                if (ra.isHigh()) ra.debugH("Empty MetaData for handle: " + handle);
                rc = 8;
            } else {
                aMd.setDataType((byte)(aType).getIdentifier());
                // The base pulse is the sample rate and the maximum point count matches the
                // recorder capacity used in startRecording.
                aMd.setBasePulse(MonletProperties.getSampleRate());
                aMd.setMaxRecordedPoints(MonletProperties.getSamples());
                aMd.setFormatStr((aType).getFormat());
                aMd.setUnitsLabel((aType).getUnits());
            }
		}
		if (rc != 0) aMd.setNativeRC(MonletUtil.xlateHandle(rc));
		if ( ra.isHigh() ) ra.debugH(" meta data=" + aMd);
		ra.exitH();
		return aMd;
	}

	/**
	 * Start recording data associated with the handle
	 * 
	 * @param aBHandle the handle assigned by the monitoring utility.
	 * @return the translated return code
	 */
	public int startRecording(TWGMonBsmnHandle aBHandle) {
		RasAdapter ra = RasAdapter.entry(this, "startRecording",
				"starts accumulating data", true);
		int rc;
    	Stat aStat;
		String handle = "" + makeHandle(aBHandle, (byte) 21);
		try {
			rc = iHt.add(handle);
			if (rc != 0) {
				ra.exit();
				return MonletUtil.xlateHandle(rc);
			}
			aStat = getStat(handle, (byte) 21);
			// The recorder holds at most the configured number of samples.
			iHt.set(handle, new StatsRecorder(MonletProperties.getSamples()));
			((Stat)((StatsRecorder)iHt.get(handle).getValue()).getValue()).
					sync(aStat);
		} catch ( NoSuchKeyException e) {
			// Code 4 is returned when no shared stat can be obtained for the handle.
			rc = 4;
		}
		rc = MonletUtil.xlateHandle(rc);
		ra.exit();
		return rc;
	}

	/**
	 * Get the recorded points for a handle
	 * 
	 * @param aBHandle the handle assigned by the monitoring utility.
	 * @return the StatsRecorder, or null if the handle is null or
	 * not being recorded.
	 */
	public StatsRecorder getRecordedData(TWGMonBsmnHandle aBHandle) {
		RasAdapter ra = RasAdapter.entry(this, "getRecordedData",
				"gets recorded data", true);
		StatsRecorder aSr = null;
		if (aBHandle == null) return null;
		String handle = "" + makeHandle(aBHandle, (byte) 21);
		if (ra.isHigh()) ra.debugH("handle table=" + iHt);
		AbstractHandleTable.Result result = iHt.get(handle);
		if (result.getRc() == 0) {
			aSr = (StatsRecorder) result.getValue();
		}
		ra.exit();
		return aSr;
	}

	/**
	 * Stop recording data associated with the handle
	 * 
	 * @param aBHandle the handle assigned by the monitoring utility.
	 * @return the translated return code
	 */
	public int stopRecording(TWGMonBsmnHandle aBHandle) 
    {
		RasAdapter ra = RasAdapter.entry(this, "stopRecording", "stops accumulating and discards data", true);
		String handle = "" + makeHandle(aBHandle, (byte) 21);
		// Deleting the entry discards the recorded points along with the recorder.
		int rc = MonletUtil.xlateHandle(iHt.delete(handle));
		ra.exit();
		return rc;
	}

	/**
	 * Does the adapter provide default thresholds?
	 */
	public boolean hasDefaultThresholds() {
		return iMa.hasDefaultThresholds();
	}

	/**
	 * Get the default threshold paths from the adapter.
	 * 
	 * @param aLocale the locale for which the thresholds should be returned
	 * 
	 * @return the default thresholds as Pairs
	 */
	public Pair[] getDefaultThresholdPaths(Locale aLocale) {
		return iMa.getDefaultThresholdPaths(aLocale);
	}
	
	/**
	 * Sets up a threshold to be monitored and stores it in the threshold file.
	 * @param aPath specifies the resource to be monitored.
	 * @param aThresh the threshold definition.
	 */
	public int setThreshold(TWGMonPath aPath, AgentThresholdRaw aThresh) {
		// A new threshold starts with no queued events and is written to the threshold file.
		return setThreshold(aPath, aThresh, true, new Object[0]);
	}
	
	/**
	 * Threshold entries are keyed by server ID, path handle and type 22, so each server keeps its
	 * own threshold table per path. The handle acquired below is kept while the threshold exists
	 * and is released in deleteThreshold.
	 */
	private int setThreshold(TWGMonPath aPath, AgentThresholdRaw aThresh, boolean storeToFile, Object[] anEvents) {
		RasAdapter ra = RasAdapter.entry(this, "setThreshold", "monitor specified thresholds");
		long serverId = MonletUtil.xlateUID(aThresh.getServerUID());
		if (ra.isReg()) ra.debug("server ID: " + serverId);
		ThresholdTable tTable = null;
		// establish a valid handle
		TWGMonBsmnHandle aBHandle = acquireHandle(aPath);
		if ( ra.isReg() ) ra.debug("handle: " + aBHandle + " path: " + aPath);
		int rc = aBHandle.getRC();
		if (rc !=0) {
			rc = 4;
		} else {
			ra.debug("path ok");
			Handle aHandle = new Handle(serverId, aBHandle.getHandleAsInt(), (byte) 22);
			String handle = "" + aHandle;
			rc = iHt.add(handle);
			if (rc == 0) {
				 if ( ra.isReg() ) ra.debug("handle ok: " + handle);
				AbstractHandleTable.Result aResult = (iHt.get(handle));
				if (aResult.getRc() == 0) {
					tTable = (ThresholdTable)aResult.getValue();
				} else {
					// No table exists yet for this handle, so one is created and registered; the
					// lookup failure is not an error.
					rc = 0;
					tTable = new ThresholdTable();
					Stat aStat;
					try {
						aStat = getStat(handle, (byte) 22);
						ra.debug("stat=" + aStat);
						iHt.set(handle, tTable, ((StatType)iHt.getType(handle)).isNumber());
						((Stat)((ThresholdTable)iHt.get(handle).getValue()).getValue()).
								sync(aStat);
					} catch ( NoSuchKeyException e) {
						rc = 4;
					}
				}
				if ( ra.isReg() ) ra.debug("event queue size: " + anEvents.length);
				Threshold aTd = Threshold.Make(aThresh, this, anEvents);
				tTable.put(new Integer(aThresh.getThreshID()), aTd);
				if (storeToFile) iTf.put(aPath, aThresh);
			} 
			if ( ra.isReg() && ra.isReg()) {
				ra.debug("handle=" + handle + 
						" threshold table=" + iHt +
						" thresholdID table=" + tTable +
						" threshold =" + aThresh);
			}
		}
		ra.exit();
		return MonletUtil.xlatePath(rc);
	}

	/**
	 * Delete the specified threshold type, ID, and ctad from a specified path
	 * @param aPath the Resource for which the threshold should be deleted. If path
	 * is null, does a delete-from-all for the unique UID
	 * @param aThreshId the threshold ID.
	 */
	public int deleteThreshold(TWGMonPath aPath, TWGMonBsmnThresholdId aThreshId) {
        return deleteThreshold(
            aPath,
            aThreshId.getServerUID(),
            aThreshId.getThreshID(),
            aThreshId.getThreshCTAD());
	}
	
	public int deleteThreshold(AgentThresholdRaw aThresh) {
        byte[] aUid = aThresh.getServerUID();
        int tid = aThresh.getThreshID();
		// If the threshold file has no path for this UID and ID, the null path makes the overload
		// below delete all thresholds for the server.
		TWGMonPath aPath = iTf.getPath(aUid, tid);
		return deleteThreshold(aPath, aUid, tid, aThresh.getThreshCTAD());
	}

    private int deleteThreshold(
        TWGMonPath aPath,
        byte[] aServerUID,
        int threshId,
        long ctad) {
		RasAdapter ra = RasAdapter.entry(this, "deleteThreshold", "remove specified threshold");
		long serverId = MonletUtil.xlateUID(aServerUID);
		// A null path removes every threshold stored for this server UID.
		if (aPath == null) {
			int result = deleteThresholdsFor(aServerUID);
			return result;
		}
		Long aPathId = Handle.find(aPath);
		int result;
		if (aPathId == null) {
			result =  4;
		} else {
			Handle aHandle = new Handle(serverId, (int)aPathId.longValue(), (byte) 22);
			String handle = "" + aHandle;
			AbstractHandleTable.Result aResult = (iHt.get(handle));
			result = aResult.getRc();
			if (result == 0) {
				// Threshold ID 0 removes every threshold on this path instead of a single one.
				if (threshId == 0) return deleteThresholdsFor(aPath, serverId);
				ThresholdTable tTable = (ThresholdTable)aResult.getValue();
				Threshold aTd = (Threshold)tTable.get(new Integer(threshId));
				// The CTAD must match as well; otherwise nothing is removed and the result is 4.
				if ( (aTd != null)
					 && (aTd.getThreshold().getThreshCTAD() == ctad) 
				   ) {
					iTf.remove(aServerUID, threshId);
					tTable.remove(new Integer(threshId));
					aTd.clearQueue();
				} else {
					result = 4;
				}
				// An empty table is dropped so later lookups on this handle fail rather than
				// return an empty table.
				if (tTable.isEmpty()) iHt.remove(handle);
				if (result == 0) releaseHandle(new TWGMonBsmnHandle((int)aPathId.longValue()));
			} 
		}
		ra.exit();
		return MonletUtil.xlatePath(result);
	}

	private int deleteThresholdsFor(byte[] aServerUID) {
		long ref = MonletUtil.xlateUID(aServerUID);
		Enumeration eEnum = iTf.elements();
        while (eEnum.hasMoreElements()) {
        	Object aPack = eEnum.nextElement();
            TWGMonPath aPath = ThresholdFiler.getPath(aPack);
			AgentThresholdRaw aThresh = ThresholdFiler.getThreshold(aPack);
			if (ref == MonletUtil.xlateUID(aThresh.getServerUID())) {
                deleteThreshold(
                    aPath,
                    aThresh.getServerUID(),
                    aThresh.getThreshID(),
                    aThresh.getThreshCTAD());
			}
        }
        // Individual delete results are not collected, so this always reports success.
        return MonletUtil.xlatePath(0);
	}

	private int deleteThresholdsFor(TWGMonPath aRefPath, long serverId) {
		Long aRefId = Handle.find(aRefPath);
		Enumeration eEnum = iTf.elements();
        while (eEnum.hasMoreElements()) {
        	Object aPack = eEnum.nextElement();
            TWGMonPath aPath = ThresholdFiler.getPath(aPack);
			AgentThresholdRaw aThresh = ThresholdFiler.getThreshold(aPack);
			if (aRefId != null && aRefId.equals(Handle.find(aPath))
				&& MonletUtil.xlateUID(aThresh.getServerUID()) == serverId) {
                deleteThreshold(
                    aPath,
                    aThresh.getServerUID(),
                    aThresh.getThreshID(),
                    aThresh.getThreshCTAD());
			}
        }
        return MonletUtil.xlatePath(0);
	}

	/**
	 * Returns the threshold tables for the given path and serverUID.
	 * @param aPath if it has levels, the single threshold table for the path is
	 * returned; otherwise all threshold tables for the server ID are returned.
	 * @param aServerUID the unique server ID
	 * @return a Vector of ThresholdTables, each of which may have
	 * one or more threshold entries.
	 */
	public Vector getThresholdTables(TWGMonPath aPath, byte[] aServerUID) {
		RasAdapter ra = RasAdapter.entry(this, "getThresholdTables", "get threshold tables for a path");
		if (ra.isReg()) ra.debug("Path: " + aPath);
		Vector aTables = new Vector();
		// Root paths with no levels return every table stored for the server.
		if ( aPath.getLevels() != 0) {
			aTables.addElement(getThresholdTable(aPath, aServerUID));
		} else {
			aTables = getThresholdTablesFor(aServerUID);
		}
		ra.exit();
		return aTables;
	}

	
	private Vector getThresholdTablesFor(byte[] aServerUID) {
		RasAdapter ra = RasAdapter.entryH(this, "getThresholdTablesFor", "get threshold table for UID");
		Vector aTables = new Vector();
		long ref = MonletUtil.xlateUID(aServerUID);
		if (ra.isHigh()) ra.debugH("UID: " + ref);
		Enumeration eEnum = iTf.elements();
        while (eEnum.hasMoreElements()) {
        	Object aPack = eEnum.nextElement();
            TWGMonPath aPath = ThresholdFiler.getPath(aPack);
			AgentThresholdRaw aThresh = ThresholdFiler.getThreshold(aPack);
			if (ref == MonletUtil.xlateUID(aThresh.getServerUID())) {
				aTables.addElement(getThresholdTable(aPath, aThresh.getServerUID()));
			}
        }
        if (ra.isHigh()) ra.debugH("number of tables found: " + aTables.size());
        ra.exitH();
        return aTables;
	}
	
	private ThresholdTable getThresholdTable(TWGMonPath aPath, byte[] aServerUID) {
		long serverId = MonletUtil.xlateUID(aServerUID);
		ThresholdTable tTable = new ThresholdTable();
		Long aPathId = Handle.find(aPath);
		// Never returns null: an unknown path or a missing table yields a new empty table.
		if (aPathId == null) return tTable;
		Handle aHandle = new Handle(serverId, (int)aPathId.longValue(), (byte) 22);
		AbstractHandleTable.Result aResult = (iHt.get("" + aHandle));
		if (aResult.getRc() == 0) {
			tTable = (ThresholdTable)aResult.getValue();
		}
		return tTable;
	}

	/**
	 * Passes an independent command on to the adapter.
	 */
	public MonletIndepCmd indepCmd(TWGMonPath aPath, MonletIndepCmd iCmd) {
		RasAdapter ra = RasAdapter.entry(this, "indepCmd", "pass-on a byte blob");
		MonletIndepCmd rCmd = iMa.indepCmd(aPath, iCmd);
		ra.exit();
		return rCmd;
	}
	/**
	 * Get a stat already held for the same handle by one of the other functions.
	 */
	protected Stat getStat(String handle, byte function) {
		Stat aStat;
		if (function != 20) {
			aStat = getAStat(handle, (byte) 20);
			if (null != aStat) return aStat;
		}
		if (function != 21) { 
			aStat = getAStat(handle, (byte) 21);
			if (null != aStat) return aStat;
		}
		if (function != 22) { 
			aStat = getAStat(handle, (byte) 22);
			if (null != aStat) return aStat;
		}
		return null;
	}

	/**
	 * The lookup key gets system ID 0, which finds monitor and recording entries but not threshold
	 * entries, hence the path-ID fallback below.
	 */
	private Stat getAStat(String handle, byte function) {
		RasAdapter ra = RasAdapter.entry(this, "getAStat", "return a stat of a given type for a given handle");
		Stat aStat = null;
		int rc;
		AbstractHandleTable.Result aResult = null;
		Handle aHandle = new Handle(handle);
		aHandle.setType(function);
		aHandle.setSysId(0);
		aResult = iHt.get("" + aHandle);
		rc = aResult.getRc();
		if ( rc != 0 ) {
			if ( function == 22 ) { // threshold handles carry a server id, so match on the path id
				String threshHandle = threshPathMatch(handle);
				if (threshHandle != null) { 
					aResult = iHt.get(threshHandle);
					rc = aResult.getRc();
				}
			}
		} 
		// Every value stored under types 20, 21 and 22 must be a ValueRefresher, or this cast
		// fails.
		if (rc == 0) aStat = (Stat)((ValueRefresher)aResult.getValue()).getValue();
		if ( ra.isReg() ) ra.debug("handle=" + handle + 
				" aHandle=" + aHandle +
				" function=" + function +
				" rc=" + rc +
				" value=" + aResult.getValue());
		ra.exit();
		return aStat;
	}
	/**
	 * Returns the first key with the same path ID that is not type 23; this may be a monitor or
	 * recording key, depending on key enumeration order.
	 */
	private String threshPathMatch(String handle) {
		int path = Handle.getPathId(handle);
		for (Enumeration keys = iHt.keys(); keys.hasMoreElements(); ) {
			String found = (String)(keys.nextElement());
			Handle aHandle = new Handle(found);
			if (aHandle.getPathId() == path) if (aHandle.getType() != 23) return found;
		}
		return null;
	}
	/**
	 * Describes the stats and handle tables.
	 */
	@Override
	public String toString() {
		return Strings.forToString(this,
								 "Stats table=" + iSt +
								 " Handle table=" + iHt);
	}

    public void terminate() {
		iTf.close();
		iEf.close();
	}
}
