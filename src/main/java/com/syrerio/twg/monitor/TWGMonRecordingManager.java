package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.StringSortSet;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGOpSysEvent;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStore;
import com.syrerio.twg.util.DataStoreEnumeration;
import com.syrerio.twg.util.DataStoreException;
import com.syrerio.twg.util.DataStoreIOException;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;

@Copyright ("\n\nLicensed Materials - Property of ExampleSoft\n\n(C) Copyright ExampleSoft 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleSoft.\n\n\n")
public class TWGMonRecordingManager {
	public static final String CLASSNAME =
		"com.syrerio.twg.monitor.TWGMonRecordingManager";
	//
	// Set the path and filenames
	//
	private static final int MONITOR_ACTIVE_FILE_SIGNATURE = -335037951;

	private static final int MONITOR_MOIDS_FILE_SIGNATURE = -334906879;

	private static final int MONITOR_RECORDED_DATA_FILE_SIGNATURE = -334382591;

	private static final int MONITOR_RECORDED_INFO_FILE_SIGNATURE = -334251519;

	private static final int MONITOR_RECORDED_PATH_FILE_SIGNATURE = -334120447;

	private static final long RECORDED_INDEX_KEY = 1;

	private static final String RECORDED_FILENAME = "TWGMonRecording.dat";
	private static final String ACTIVE_FILENAME = "TWGMonRecActive.dat";
	private static final String MOIDS_FILENAME = "TWGMonRecMoids.dat";

	private String gDataStorePath = "";

	// sorted table of current active recording info
	private static boolean activeRestored = false;
	private static boolean sysStarted = false;
	private static Object activeLock = new Object();
	private static StringSortSet activeSet = null;
	private static DataStore activeStore = null;
	private static DataStore moidStore = null;
	private static TWGMonServer monServer = null;
	private static ServiceNode helperServiceNode = null;

	TWGMonRecordingManager(TWGMonServer serv) {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(512L,
				"Entering TWGMonRecordingManager.ctor");
		}

		monServer = serv;
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(512L, "Exiting TWGMonRecordingManager.ctor");
		}
	}
	public void start() throws TWGMonRecordingManagerException {
		int prefix = 0;

		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(512L, "TWGMonRecordingManager.start");
		}

		if (sysStarted) {
			return;
		} //_if

		sysStarted = true; // only want this to execute once.

		helperServiceNode = monServer.getHelperServiceNode();
		if (helperServiceNode == null) {
			sysStarted = false; // give it another try
			throw new TWGMonRecordingManagerException(
				"Error getting access to the Monitor Server Helper Service Node.");
		}

		//
		// -------------------------------------------------------------
		// Create the actual datastore directory and or retrieve the
		// data from their respective persistent files or datepools.
		// -------------------------------------------------------------
		//
		try {
			gDataStorePath = TWGEnvironment.getDataDirectory() + File.separator;
			TWGMonRecordedInfo.setGlobalDataPathLength(gDataStorePath.length());

			String fileName = gDataStorePath + MOIDS_FILENAME;
			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(
					512L,
					"TWGMonRecordingManager.start: Filename for recorded MOIDs storage = \""
						+ fileName + "\"");
			}
			//
			// load the moids
			moidStore =
				new DataStore(
					fileName,
					MONITOR_MOIDS_FILE_SIGNATURE,
					true,
					false);
			fileName = null;

			fileName = gDataStorePath + ACTIVE_FILENAME;
			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(512L,
					"TWGMonRecordingManager.start: Filename for active recording storage = \""
						+ fileName + "\"");
			}
			activeStore =
				new DataStore(
					fileName,
					MONITOR_ACTIVE_FILE_SIGNATURE,
					true,
					false);
			if (activeStore.isNew()) {
				// we might need to get rid of all recorded files in the data directory since
				// none of their info is kept track of in the global table.
			}

		} catch (DataStoreException dsx) {
			TWGRas.error(512L,
				"TWGMonRecordingManager.start: Error open/creating persistent recording data store(s):"
					+ dsx);
			sysStarted = false; // give another a try
			throw new TWGMonRecordingManagerException(
				"Error opening/creating persistent recording data store(s).");
		}

		// Here is where we would put some thread that needs to tell server(s)
		// the things we are saving on their behalf.
		loadActiveSet();
		scanActiveSet(false); // do not send stop & remove points

		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(512L, "TWGMonRecordingManager.start");
		}
	}
	public int processStartRecording(TWGMonRecordedInfo recInfo) {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(
				512L,
				"TWGMonRecordingManager.processStartRecording: entered");
		}

		int rsp = 1;
		TWGMonRecordedInfo dupRec = findActiveRecording(recInfo);

		if (dupRec == null) {
			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(512L,
					"TWGMonRecordingManager.processStartRecording: adding path="
						+ recInfo.getUniquePath());
			}

			// save the active record
			if (addActiveRecording(recInfo)) {
				// send the start request
				rsp = monServer.subsysStartRecording(recInfo);
			} else {
				rsp = 40;
				logApError(
					"processStartRecording",
					"Error starting recording");
			}
		} else if (!dupRec.isRecording()) {
			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(
					512L,
					"TWGMonRecordingManager.processStartRecording: found an inactive recording for path="
						+ recInfo.getUniquePath());
			}
			// send the start request
			rsp = monServer.subsysStartRecording(dupRec);

		} else {
			// we found an active one
			rsp = 28;
			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(
					512L,
					"TWGMonRecordingManager.processStartRecording: found active recording for path="
						+ recInfo.getUniquePath());
			}
		}

		if ((rsp == 32) || (rsp == 20)) {
			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(
					512L,
					"TWGMonRecordingManager.processStartRecording: going to delete recording because of bad systeState");
			}
			// we basically did not start a recording because the MOID
			// is not available or the path does not exist.  Since we could
			// of allocated space in the datastore, just remove the file.
			processDeleteRecordedData(recInfo);
		}

		dupRec = null;
		recInfo = null;

		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(
				512L,
				"TWGMonRecordingManager.processStartRecording: exited with rsp="
					+ rsp);
		}

		return rsp;
	}
	public TWGMonRecordedInfoList processGetRecordedList(TWGMonRecordedInfo recInfo) {
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(
				512L,
				"TWGMonRecordingManager.processGetRecordedList: entered");
		}
		// So the data is saved by MOID first, then Path.
		TWGMonRecordedInfoList recList = new TWGMonRecordedInfoList(0);
		if ((recInfo.getMOID() == 0) && (recInfo.getProgramaticPath() == null)) {
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(
					512L,
					"TWGMonRecordingManager.processGetRecordedList: getting list for all moids and all paths");
			}
			// get all recordings
			getAllRecordingList(recInfo, recList);

			// get all active recordings
			getActiveListForAll(recInfo, recList);

		} else if (
			(recInfo.getMOID() != 0) && (recInfo.getProgramaticPath() == null)) {
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(
					512L,
					"TWGMonRecordingManager.processGetRecordedList: getting list for all paths on a moid.\n recInfo ="
						+ recInfo);
			}
			// If paths is null, then get the list for all paths on this moid.
			getMoidRecordingList(recInfo, recList);

			//now get all the active ones for moid
			getActiveListBySystem(recInfo, recList);

		} else if (
			(recInfo.getMOID() == 0) && (recInfo.getProgramaticPath() != null)) {
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(
					512L,
					"TWGMonRecordingManager.processGetRecordedList: getting list for all moids with recordings for a path.\n recInfo ="
						+ recInfo);
			}
			// get list for all systems with recordings for this path.
			// this will take multiple recording tables.

			// get the active list for a path
			getActiveListByPath(recInfo, recList);
		} else
		// MOID is there and path is there!
		{
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(
					512L,
					"TWGMonRecordingManager.processGetRecordedList: getting list for path on a moid.\n recInfo ="
						+ recInfo);
			}

			// Get all recorded for a path with a MOID
			getRecordingList(recInfo, recList);

			// now get all active recordings for a path-moid combination
			getActiveListByPathAndSystem(recInfo, recList);
		}

		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(
				512L,
				"TWGMonRecordingManager.processGetRecordedList: exited");
		}

		return recList;
	}
	public TWGMonRecordedInfo processRecordedInfoUpdate(TWGMonRecordedInfo recInfo) {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(
				512L,
				"TWGMonRecordingManager.processRecordedInfoUpdate: entered with path="
					+ recInfo.getUniquePath());
		}
		TWGMonRecordedInfo activeRecInfo = null;

		//
		// If was found then is still active, else is not active here and is
		// being sent by the server must be stopping, stopped already, or died.
		activeRecInfo = findActiveRecording(recInfo);
		if (activeRecInfo != null) {
			activeRecInfo = recInfo;

			synchronized (activeLock) {
				activeSet.InsertValue(recInfo.getUniquePath(), recInfo);
			}

			saveActiveRecording(recInfo);

			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(
					512L,
					"TWGMonRecordingManager.processRecordedInfoUpdate: recInfo="
						+ recInfo.toString());
			}
		} else if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.debugH(
				512L,
				"TWGMonRecordingManager.processRecordedInfoUpdate: match not found, so returning null");
		}

		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(
				512L,
				"TWGMonRecordingManager.processRecordedInfoUpdate: returning");

		}
		return activeRecInfo;
	}
	public int processNewRecordedData(TWGMonRecordedData newData) {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(
				512L,
				"TWGMonRecordingManager.processNewRecordedData: entered");
		}

		int rsp = 1;

		// all newRecData points are from one system.
		String pathStr = newData.getRecInfo().getUniquePath();
		boolean saved = false;
		TWGMonRecordedInfo activeRecInfo =
			processRecordedInfoUpdate(newData.getRecInfo());

		if (activeRecInfo != null) {
			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(
					512L,
					"TWGMonRecordingManager.processNewRecordedData: received "
						+ newData.getPointCount()
						+ " recorded data points for path="
						+ pathStr);
			}
			//
			// overwrite or save new data points to long key table
			//
			saved = saveRecordedData(activeRecInfo, newData);
			if (saved) {
				//
				// The duration is not zero, then check time
				//
				if ((activeRecInfo.getNextTime() != 0L)
					&& (activeRecInfo.getNextTime()
						< (activeRecInfo.getStartTime()
							+ activeRecInfo.getDuration()))) {

					// still going
					rsp = 0;
				} else {
					processStopRecording(activeRecInfo);

					// stop sending
					rsp = 29;
				}
			} else {
				// forget about this point and mark the recording as an error.
				activeRecInfo.setError(true);
				rsp = 46;
				logApError(
					"processNewRecordedData",
					"unsaved active recording was marked as an error record for path="
						+ pathStr);
			}

		} else {
			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(
					512L,
					"TWGMonRecordingManager.processNewRecordedData: no active recording was found for path="
						+ pathStr);
			}
			// could happen if we send stop and remove the active record before we received the
			// new data points.  Any new data points are lost.
			rsp = 29; // tell the server to stop sending.
		}
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(
				512L,
				"TWGMonRecordingManager.processNewRecordedData: returning rsp="
					+ rsp);
		}

		return rsp;
	}
	public TWGMonRecordedData processGetRecordedData(TWGMonRecordedInfo recInfoIn) {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(
				512L,
				"======================================================================");
			TWGRas.entryH(
				512L,
				"TWGMonRecordingManager.processGetRecordedData: entered with recInfoIn="
					+ recInfoIn.toString());
		}
		TWGMonRecordedData recDataIn = null;
		TWGMonRecordedData recDataOut = null;
		TWGMonRecordedInfo recInfo = null;
		recDataIn = loadRecordedData(recInfoIn);

		if (recDataIn.getRC() != 0) {
			// return what ever the return code was.
			return recDataIn;
		}

		if (recDataIn.getPointCount() < 1) {
			// not an error since this just means an empty table
			return recDataIn;
		}

		if (recInfoIn.getDataRate() <= recDataIn.getRecInfo().getDataRate()) {
			// the asked for data rate is smaller than or equal to our recorded time
			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(
					512L,
					"TWGMonRecordingManager.processGetRecordedData: was asked for normal data points");
			}

			// set up the data to be returned
			recDataOut = recDataIn;

			// set up for altering the local recorded Info after retrieving a point
			recInfo = recDataOut.getRecInfo();
		} else {
			// adjust what gets returned based on the asked for data rate.
			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(
					512L,
					"TWGMonRecordingManager.processGetRecordedData: was asked for modified data points");
			}

			recInfo = recDataIn.getRecInfo();

			// set up the return object
			recDataOut =
				new TWGMonRecordedData(
					recDataIn.getRC(),
					recDataIn.getTimeStamp());

			// Only create numeric points for numeric data
			if ((recDataIn.getDataType() & 1) == 0) {
				if ((recDataIn.getDataType()
					& 2) != 0) {
					// return the unchanged object
					if (TWGRas.isDebugEnabledH(512L)) {
						TWGRas.debugH(
							512L,
							"=======================================================================================");
						TWGRas.debugH(
							512L,
							"TWGMonRecordingManager.processGetRecordedData: returning unmodified string data for now");
						// So we don't do any average of string data yet.
					}
					return recDataIn;
				} else {
					//Unknown data type. Give'em the original.

					TWGRas.debugH(
						512L,
						"========================================================================================================================================");
					TWGRas.error(
						512L,
						"TWGMonRecordingManager.processGetRecordedData: was asked for modified data points for an unknown data type, so returning unmodified data");
					return recDataIn;
				}
			}

			// Numeric data might be able to be asked for different data rates
			long askedForDataRate = recInfoIn.getDataRate();
			long recordedDataRate = recDataIn.getRecInfo().getDataRate();

			long points = askedForDataRate / recordedDataRate;
			if ((askedForDataRate % recordedDataRate) > 0) {
				points++; // always round up since we are rationing out timestamps
			}

			long period = (points * recordedDataRate);

			recInfo.setDataRate(period); // reset new data rate

			//
			// go through the recorded table
			//
			long timeStamps[] = recDataIn.getAllKeys();
			long maxIndex = recDataIn.getPointCount() - 1;

			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(
					512L,
					"TWGMonRecordingManager.processGetRecordedData: maxIndex="
						+ maxIndex);
			}

			// walk through moving the period each time
			long startIndex = 0 - points;
			long stopIndex = 0;
			TWGMonCurrentData data = null;
			boolean finished = false;
			// for each period, add up the numeric data values
			while (!finished) {
				startIndex += points;
				stopIndex += points;
				if (stopIndex > maxIndex) {
					stopIndex = maxIndex + 1;
					points = stopIndex - startIndex;
					// we still run this pass once more using the remaining time stamps
					finished = true;
				}
				double dataTotal = 0.0;
				long index;

				long dataTimeStamp = 0;
				for (index = startIndex; index < stopIndex; index++) {
					data = recDataIn.getPoint(timeStamps[(int) index]);
					// add it up
					dataTotal += data.getNumberData();
					// grab the time stamp of the last one.
					dataTimeStamp = data.getTimeStamp();
					data = null;
				}
				if (startIndex == 0) {
					// record the start time
					recInfo.setStartTime(dataTimeStamp);
					if (TWGRas.isDebugEnabledH(512L)) {
						TWGRas.debugH(
							512L,
							"TWGMonRecordingManager.processGetRecordedData: setting startTime="
								+ dataTimeStamp);
					}
				}
				if (finished) {
					// record the stop time
					recInfo.setStopTime(dataTimeStamp);

					if (TWGRas.isDebugEnabledH(512L)) {
						TWGRas.debugH(
							512L,
							"TWGMonRecordingManager.processGetRecordedData: setting stopTime="
								+ dataTimeStamp);
					}
				}

				// get the average point over the period
				dataTotal = dataTotal / (double) points;

				// use the last valid points time stamp -- only meaningful numeric data has been read
				data =
					new TWGMonCurrentData(
						0,
						1,
						dataTotal,
						"",
						"",
						dataTimeStamp);

				// save this point
				recDataOut.addPoint(data);
				data = null;
			}
			// the duration now spans the averaged points
			recInfo.setDuration(recInfo.getStopTime() - recInfo.getStartTime());
			recDataOut.setRecInfo(recInfo);
		}
		if (TWGRas.isDebugEnabledH(512L)) {
			recInfo = recDataOut.getRecInfo();
			TWGRas.debugH(
				512L,
				"TWGMonRecordingManager.processGetRecordedData: recInfo="
					+ recInfo.toString());
			TWGRas.debugH(
				512L,
				"TWGMonRecordingManager.processGetRecordedData: numPoints="
					+ recDataOut.getPointCount());
			TWGRas.debugH(
				512L,
				"TWGMonRecordingManager.processGetRecordedData: Points="
					+ recDataOut.toStringPoints());
			TWGRas.exitH(
				512L,
				"TWGMonRecordingManager.processGetRecordedData: returning");
			TWGRas.exitH(
				512L,
				"========================================================");
		}
		return recDataOut;
	}
	public int processDeleteRecordedData(TWGMonRecordedInfo recInfo) {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(
				512L,
				"TWGMonRecordingManager.processDeleteRecordedData: entered with recInfo="
					+ recInfo.toString());
		}
		//
		// see if there is an active recording with the same start time as the one asked to
		// delete
		//
		TWGMonRecordedInfo activeRecInfo = null;
		int rsp = 0;

		activeRecInfo = findActiveRecording(recInfo);
		if (activeRecInfo != null) {
			//
			// if found then compare the start times.
			if (recInfo.getStartTime() == activeRecInfo.getStartTime()) {
				//
				// if the same then stop the recording
				if (TWGRas.isDebugEnabledH(512L)) {
					TWGRas.debugH(
						512L,
						"TWGMonRecordingManager.processDeleteRecordedData: startTime values match, so going to stop an active recording with activeRecInfo="
							+ activeRecInfo.toString());
				}
				processStopRecording(activeRecInfo);

				activeRecInfo = null;
			} else {
				if (TWGRas.isDebugEnabledH(512L)) {
					TWGRas.debugH(
						512L,
						"TWGMonRecordingManager.processDeleteRecordedData: startTime values did not match, so not going to stop the current active recording");
				}

			}
		}
		// if stopped then will be removed from active table.  If not stopped then delete
		// the data and remove it from all the recorded tables.
		removeRecordingFromList(recInfo);
		rsp = deleteRecordedData(recInfo);
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(
				512L,
				"TWGMonRecordingManager.processDeleteRecordedData: normal return with rc="
					+ rsp);
		}
		return rsp;
	}
	public int processDeletedMoid(long moid) {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(
				512L,
				"TWGMonRecordingManager.processDeletedMoid: entered but NEEDS TO BE IMPLEMENTED!!!");
		}

		// get all the recordings for the moid

		// remove them and the related points from the table

		// send stop to server to mark as deleted and then get rid of moid in table

		int rsp = 0;
		//	we could get a write lock here and block.  Or do as I have and have the stop code
		// try to mark the active when it tries to remove the active.  This would put alot of stuff
		// in memory for a little while though (moid related) if it is on a busy system.
		// Or wait another method.

		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(
				512L,
				"TWGMonRecordingManager.processDeletedMoid: normal return with rc="
					+ rsp);
		}
		return 0;
	}
	public int processExportRecordedData(TWGMonRecordedInfo recInfo, String filePath, String fileName, String fileType) {
		int rc = 0;
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(
				512L,
				"TWGMonRecordingManager.processExportRecordedData: entered");
		}
		TWGMonRecordedData recData = loadRecordedData(recInfo);
		rc = recData.getRC();
		if (rc == 0) {
			TWGMonRecExport exporter = null;
			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(
					512L,
					"TWGMonRecordingManager.processExportRecordedData: loadRecordedData() returned recData="
						+ recData.toString());
			}
			Class[] paramTypes = {};
			Object[] paramList = {};
			String exportClassName =
				"com.syrerio.twg.monitor.TWGMonRecExport" + fileType.trim().toUpperCase();
			try {
				TWGRas.debugH(
					512L,
					"TWGMonRecordingManager.processExportRecordedData: Getting export class "
						+ exportClassName);
				Class cls = Class.forName(exportClassName);

				TWGRas.debugH(
					512L,
					"TWGMonRecordingManager.processExportRecordedData: Getting Constructor for Class");
				Constructor ctor =
					cls.getConstructor(paramTypes);
				try {
					TWGRas.debugH(
						512L,
						"TWGMonRecordingManager.processExportRecordedData: Instantiate Class");
					exporter =
						(TWGMonRecExport) ctor.newInstance(paramList);
				} // try instantiate the object
				catch (InvocationTargetException e) {
					TWGRas.error(512L,
						"TWGMonRecordingManager.processExportRecordedData: Exception instantiating TWGMonRecExport Class",
						e);
				} catch (InstantiationException e) {
					TWGRas.error(512L,
						"TWGMonRecordingManager.processExportRecordedData: Exception instantiating TWGMonRecExport Class",
						e);
				} catch (IllegalAccessException e) {
					TWGRas.error(512L,
						"TWGMonRecordingManager.processExportRecordedData: Exception instantiating TWGMonRecExport Class",
						e);
				} // catch
			} // try get Constructor
			catch (NoSuchMethodException e) {
				TWGRas.error(512L,
					"TWGMonRecordingManager.processExportRecordedData: Exception did not find Constructor for TWGMonRecExport Class "
						+ exportClassName,
					e);
			} // catch
			catch (ClassNotFoundException e) {
				TWGRas.error(512L,
					"TWGMonRecordingManager.processExportRecordedData: Exception did not find TWGMonRecExport Class",
					e);
			} // catch

			if (exporter != null) {
				if (TWGRas.isDebugEnabledH(512L)) {
					TWGRas.debugH(
						512L,
						"TWGMonRecordingManager.processExportRecordedData: going to export data");
				}
				String fileStr = filePath + File.separator + fileName;
				String typeStr = "." + fileType;
				typeStr = typeStr.toLowerCase();
				if (!fileStr.endsWith(typeStr))
					fileStr += typeStr;
				//extension check
				rc = exporter.exportRecordedData(recData, fileStr);
				if (TWGRas.isDebugEnabledH(512L)) {
					TWGRas.debugH(
						512L,
						"TWGMonRecordingManager.processExportRecordedData: exportRecordedData() returned rc="
							+ rc);
				}
			} else {
				rc = 31;
			}
		} else {
			// return what ever the return code was.
			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(
					512L,
					"TWGMonRecordingManager.processExportRecordedData: loadRecordedData() failed with rc="
						+ rc);
			}
		}

		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(
				512L,
				"TWGMonRecordingManager.processExportRecordedData: normal return with rc="
					+ rc);
		}
		return rc;
	}

	public int processStopRecording(TWGMonRecordedInfo recInfo) {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.debugH(
				512L,
				"TWGMonRecordingManager.processStopRecording: entered with recInfo="
					+ recInfo.toString());
		}
		TWGMonRecordedInfo activeRecInfo = null;
		activeRecInfo = findActiveRecording(recInfo);
		if (activeRecInfo != null) {
			deleteActiveRecording(activeRecInfo);
			activeRecInfo = null;
		}
		return monServer.subsysStopRecording(recInfo);
	}
	public void remoteMOLifeCycleChanged(long moid, int status) {
		//
		// if the moid was deleted, then we need to clean up and remove
		// recording info pointed too by the moid.
		switch (status) {
			case 2:
				processDeletedMoid(moid);
				break;
			default:
				break;
		}
	}
	public void remoteMOStateChanged(long moid, int status) {
	}
	private boolean addRecordingToList(TWGMonRecordedInfo recInfo) {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(
				512L,
				"TWGMonRecordingManager.addRecordingToList: entered");
		}
		if (recInfo.getStartTime() == 0) {
			TWGRas.error(512L,
				"TWGMonRecordingManager.addRecordingToList: "
					+ "recorded info startTime was 0, so we're not going to save it at this time.");
			return false;
		}
		boolean brc = true;
		DataStore recStore = null;
		IntelByteBuffer iBuf = null;
		String fileName = gDataStorePath + recInfo.getRecordedPathFileName();

		try {
			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(
					512L,
					"TWGMonRecordingManager.addRecordingToList: Filename for recorded info = "
						+ fileName);
			}
			recStore =
				new DataStore(
					fileName,
					MONITOR_RECORDED_INFO_FILE_SIGNATURE,
					true,
					false);
			if (recStore.isNew()) {
				// created a new file.  Don't have to delete it because
				// another check will occur in the future and up to this point
				// nothing could have been saved.
			}

		} catch (DataStoreException dsx) {
			TWGRas.error(512L,
				"TWGMonRecordingManager.addRecordingToList: "
					+ "Error opening/creating persistent recorded info store on path="
					+ fileName
					+ ", DataStoreException="
					+ dsx);

			brc = false;
			return brc;
		}
		//
		// save the recording point.
		//
		try {
			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(
					512L,
					"TWGMonRecordingManager.addRecordingToList: Saving recorded info="
						+ recInfo.toString());
			}
			iBuf = recInfo.getIntelByteBuffer();
			long timeStamp = recInfo.getStartTime();
			recStore.addUpdate(
				timeStamp,
				iBuf.GetBuffer(),
				iBuf.GetBuffer().length);
			iBuf = null;
			recStore.close();
			recStore = null;
		} catch (DataStoreException dsx) {
			TWGRas.error(512L,
				"TWGMonRecordingManager.addRecordingToList: "
					+ "Error saving recorded info to or closing filename="
					+ fileName
					+ ", DataStoreException="
					+ dsx);
			closeStore(recStore);
			brc = false;
			return brc;
		}
		fileName = null;
		recInfo = null;

		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(
				512L,
				"TWGMonRecordingManager.addRecordingToList: exiting normally");
		}
		return brc; //succeeded
	}
	private void getAllRecordingList(TWGMonRecordedInfo recInfoIn, TWGMonRecordedInfoList recList) {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(
				512L,
				"TWGMonRecordingManager.getAllRecordingList: entered");
		}
		// Get the list of current moids.
		RecordedMoids moidObjects = null;

		try {
			moidObjects = new RecordedMoids();
			moidStore.enumerate(moidObjects);
			moidStore.remove(moidObjects.getBadElementKeys());

			long[] moidList = moidObjects.getMOIDs();
			for (int index = 0; index < moidList.length; index++) {
				recInfoIn.setMOID(moidList[index]);
				getMoidRecordingList(recInfoIn, recList);
			}
			moidObjects = null;
		} catch (DataStoreException dsx) {
			TWGRas.error(512L,
				"TWGMonRecordingManager.getAllRecordingList: Error accessing persistent recorded MOID data store, DataStoreException="
					+ dsx);
		}

		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(
				512L,
				"TWGMonRecordingManager.getAllRecordingList: exiting normally");
		}
	}
	private void getMoidRecordingList(TWGMonRecordedInfo recInfoIn, TWGMonRecordedInfoList recList) {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(
				512L,
				"TWGMonRecordingManager.getMoidRecordingList: entered");
		}
		DataStore pathStore = null;
		String fileName = gDataStorePath + recInfoIn.getRecordedMoidFileName();

		try {
			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(
					512L,
					"TWGMonRecordingManager.getMoidRecordingList: Filename for recorded moid path = "
						+ fileName);
			}
			pathStore =
				new DataStore(
					fileName,
					MONITOR_RECORDED_PATH_FILE_SIGNATURE,
					true,
					false);
			if (pathStore.isNew()) {
				// no raw recordings were ever saved because the file did
				// not exist, so no more paths exist to worry about.
				pathStore.close(); // release lock
				pathStore = null;

				// The moid file is not removed here: we have no recording info, and
				// removing it would kill a moid that didn't get its first recording saved.
				return;
			}

		} catch (DataStoreException dsx) {
			TWGRas.error(512L,
				"TWGMonRecordingManager.getMoidRecordingList: "
					+ "Error opening/creating persistent recorded MOID path datastore with fileName="
					+ fileName
					+ ", DataStoreException="
					+ dsx);
			return;
		}

		// now work with the path objects.
		try {
			RecordedPaths pathObjects = new RecordedPaths();
			pathStore.enumerate(pathObjects);
			pathStore.remove(pathObjects.getBadElementKeys());

			String[] pathList = pathObjects.getPaths();
			for (int index = 0; index < pathList.length; index++) {
				TWGMonAttributePath path = new TWGMonAttributePath();
				path.addLevelToPath(pathList[index]);
				recInfoIn.setProgramaticPath(path);
				getRecordingList(recInfoIn, recList);
			}

			pathStore.close();
			pathStore = null;
		} catch (DataStoreException dsx) {
			TWGRas.error(512L,
				"TWGMonRecordingManager.getMoidRecordingList: "
					+ "Error restoring datastore objects from filename="
					+ fileName
					+ ", DataStoreException="
					+ dsx);
			closeStore(pathStore);
		}
		fileName = null;

		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(
				512L,
				"TWGMonRecordingManager.getMoidRecordingList: exiting normally");
		}
	}
	// the datastore has AnyType objects, all RecordedInfo.
	private void getRecordingList(TWGMonRecordedInfo recInfoIn, TWGMonRecordedInfoList recList) {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(
				512L,
				"TWGMonRecordingManager.getRecordingList: entered");
		}
		DataStore recStore = null;
		TWGMonAttributePath path = recInfoIn.getProgramaticPath();
		String fileName;
		if (path.getPathLevels() > 1) {
			fileName = gDataStorePath + recInfoIn.getRecordedPathFileName();
		} else {
			fileName = gDataStorePath + path.toFileName();
		}

		try {
			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(
					512L,
					"TWGMonRecordingManager.getRecordingList: Filename for recorded list = "
						+ fileName);
			}
			recStore =
				new DataStore(
					fileName,
					MONITOR_RECORDED_INFO_FILE_SIGNATURE,
					true,
					false);
			if (recStore.isNew()) {
				//there's nothing in the list with this path
				recList.setRC(17);
				recStore.close();
				recStore = null;
				// this is a list, so the file is kept.
				if (TWGRas.isDebugEnabledH(512L)) {
					TWGRas.exitH(
						512L,
						"TWGMonRecordingManager.getRecordingList: exiting because the data store="
							+ fileName
							+ " was new");
				}
				return;
			}

		} catch (DataStoreException dsx) {
			recList.setRC(46);
			logApError(
				"getRecordingList",
				"Error opening/creating persistent recording list data store="
					+ fileName
					+ ", DataStoreException="
					+ dsx);
			return;
		}

		try {
			RecordedInfo infoObjects = new RecordedInfo();
			try {
				recStore.enumerate(infoObjects);
				recStore.remove(infoObjects.getBadElementKeys());

				TWGMonRecordedInfoList newRecList = infoObjects.getRecInfoList();
				if (newRecList != null) {
					if (TWGRas.isDebugEnabledH(512L)) {
						TWGRas.debugH(
							512L,
							"TWGMonRecordingManager.getRecordingList: Restored newRecList="
								+ newRecList.toString());
					}
					recList.merge(newRecList);
					newRecList = null;
				} else {
					if (TWGRas.isDebugEnabledH(512L)) {
						TWGRas.debugH(
							512L,
							"TWGMonRecordingManager.getRecordingList: Restored newRecList was NULL");
					}
				}
			} catch (DataStoreException dsx) {
				recList.setRC(40);
				logApError(
					"getRecordingList",
					"Error restoring recording list for file="
						+ fileName
						+ "\n"
						+ dsx);
			}
			infoObjects = null;
			recStore.close();
			recStore = null;
		} catch (DataStoreException dsx) {
			TWGRas.error(512L,
				"TWGMonRecordingManager.getRecordingList: "
					+ "Error closing data store with filename="
					+ fileName
					+ ", DataStoreException="
					+ dsx);
			recList.setRC(46);
		}
		fileName = null;
		recInfoIn = null;

		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(
				512L,
				"TWGMonRecordingManager.getRecordingList: exiting normally");
		}
	}
	private void removeRecordingFromList(TWGMonRecordedInfo recInfo) {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(
				512L,
				"TWGMonRecordingManager.removeRecordingFromList: entered with recInfo="
					+ recInfo.toString());
		}
		if ((recInfo.getStartTime() == 0) && (!recInfo.getError())) {
			TWGRas.error(512L,
				"TWGMonRecordingManager.removeRecordingFromList: "
					+ "recorded info startTime was 0, so we're not going to do anything with it.");
			return;
		}
		DataStore recStore = null;
		String fileName =
			gDataStorePath + recInfo.getRecordedPathFileName();

		try {
			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(
					512L,
					"TWGMonRecordingManager.removeRecordingFromList: Filename for recorded info = "
						+ fileName);
			}
			recStore =
				new DataStore(
					fileName,
					MONITOR_RECORDED_INFO_FILE_SIGNATURE,
					true,
					false);

			if (!recStore.isNew()) // we have something to remove
				{
				long timeStamp = recInfo.getStartTime();
				recStore.remove(timeStamp);
			}
			recStore.close();
			recStore = null;

		} catch (DataStoreException dsx) {
			TWGRas.error(512L,
				"TWGMonRecordingManager.removeRecordingFromList: "
					+ "Error with persistent recorded info store on path="
					+ fileName
					+ ", DataStoreException="
					+ dsx);
			closeStore(recStore);
		}
		fileName = null;
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(
				512L,
				"TWGMonRecordingManager.removeFromRecordingList: exiting normally");
		}
	}
	private boolean saveRecordedData(TWGMonRecordedInfo recInfo, TWGMonRecordedData recData) {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(
				512L,
				"TWGMonRecordingManager.saveRecordedData: entered");
		}

		boolean brc = true;
		DataStore recStore = null;
		IntelByteBuffer iBuf = null;
		String fileName = gDataStorePath + recInfo.getRecordedDataFileName();

		try {
			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(
					512L,
					"TWGMonRecordingManager.saveRecordedData: Filename for recorded data = "
						+ fileName);
			}
			recStore =
				new DataStore(
					fileName,
					MONITOR_RECORDED_DATA_FILE_SIGNATURE,
					true,
					false);
			if (recStore.isNew()) {
			}

		} catch (DataStoreException dsx) {
			TWGRas.error(512L,
				"TWGMonRecordingManager.saveRecordedData: "
					+ "Error opening/creating persistent recorded data store on path="
					+ fileName
					+ ", DataStoreException="
					+ dsx);

			brc = false;
			return brc;
		}

		try {
			Long longTime = null;
			TWGMonCurrentData newPoint = null;
			Enumeration e = null;

			recStore.setWriteFlush(false);

			//
			// process the newRec points and if the time is within the
			// recording window then it is a point of interest. Otherwise,
			// that point is outside what they asked us to record.
			//
			//This should reject any points out of range
			e = recData.getTimeStamps();
			while (e.hasMoreElements()) {
				longTime = (Long) e.nextElement();
				long timeStamp = longTime.longValue();

				//If I'm missing points they may be getting filtered out
				//by this. (if point is outside of range keep going thru)
				if ((timeStamp <= recInfo.getStartTime()
					+ recInfo.getDuration())
					&& (timeStamp >= recInfo.getStartTime())) {
					newPoint = recData.getPoint(timeStamp);
					if (newPoint != null) {
						// keep the timestamp of the largest time in the object
						if (timeStamp > recInfo.getStopTime()) {
							recInfo.setStopTime(timeStamp);

							// update the recorded info.
							iBuf = recInfo.getIntelByteBuffer();
							recStore.addUpdate(
								RECORDED_INDEX_KEY,
								iBuf.GetBuffer(),
								iBuf.GetBuffer().length);
							iBuf = null;

							// and the list of recordings.
							addRecordingToList(recInfo);
						}
						// save this point
						iBuf = newPoint.getIntelByteBuffer();

						recStore.addUpdate(
							timeStamp,
							iBuf.GetBuffer(),
							iBuf.GetBuffer().length);

						newPoint = null;
						iBuf = null;
					}
				}
				longTime = null;
			}

			e = null;
			recStore.close();
			recStore = null;

		} catch (DataStoreIOException diox) {
			TWGRas.error(512L,
				"TWGMonRecordingManager.saveRecordedData: "
					+ "Error saving recorded data to filename="
					+ fileName
					+ ", DataStoreIOException="
					+ diox);
			// the file was still open and flush was off, so close it.
			closeStore(recStore);
			brc = false;
			return brc;
		} catch (DataStoreException dsx) {
			TWGRas.error(512L,
				"TWGMonRecordingManager.saveRecordedData: "
					+ "Error saving recorded data to or closing filename="
					+ fileName
					+ ", DataStoreException="
					+ dsx);
			// we're in trouble because the datastore was not saved
			closeStore(recStore);
			brc = false;
			return brc;
		}
		fileName = null;
		recInfo = null;
		recData = null;

		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(
				512L,
				"TWGMonRecordingManager.saveRecordedData: exiting normally, success="
					+ brc);
		}
		return brc;
	}
	private TWGMonRecordedData loadRecordedData(TWGMonRecordedInfo recInfoIn) {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(
				512L,
				"TWGMonRecordingManager.loadRecordedData: entered");
		}
		DataStore recStore = null;
		TWGMonRecordedData recData = new TWGMonRecordedData(0);
		String fileName = gDataStorePath + recInfoIn.getRecordedDataFileName();

		try {
			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(
					512L,
					"TWGMonRecordingManager.loadRecordedData: Filename for recorded data = "
						+ fileName);
			}
			recStore =
				new DataStore(
					fileName,
					MONITOR_RECORDED_DATA_FILE_SIGNATURE,
					true,
					false);
			if (recStore.isNew()) {
				//there's nothing in the list with this path
				recData.setRC(17);
				recStore.close();
				recStore.delete(); // file was new, so get rid of it. It's empty.
				recStore = null;
				if (TWGRas.isDebugEnabledH(512L)) {
					TWGRas.exitH(
						512L,
						"TWGMonRecordingManager.loadRecordedData: exiting because the data store="
							+ fileName
							+ " was new");
				}
				return recData;
			}

		} catch (DataStoreException dsx) {
			recData.setRC(19);
			TWGRas.error(512L,
				"TWGMonRecordingManager.loadRecordedData: "
					+ "Error opening/creating persistent recorded data store="
					+ fileName
					+ ", DataStoreException="
					+ dsx);
			return recData;
		}

		try {
			//This should reject any points out of range
			RecordedData dataObjects = new RecordedData();

			dataObjects.setRecInfoIn(recInfoIn);
			try {
				if (TWGRas.isDebugEnabledH(512L)) {
					TWGRas.debugH(
						512L,
						"TWGMonRecordingManager.loadRecordedData: going to enumerate our data points");
				}
				recStore.enumerate(dataObjects);
				recStore.remove(dataObjects.getBadElementKeys());
				TWGMonRecordedInfo recInfo = dataObjects.getRecordedInfo();
				if (recInfo != null) {
					recData.setRecInfo(recInfo);
					recInfo = null; // save the memory
					recData.setRecordedTable(dataObjects.getRecordedTable());
				} else {
					recData.setRC(17);
				}
			} catch (DataStoreException dsx) {
				recData.setRC(17);
				TWGRas.error(512L,
					"TWGMonRecordingManager.loadRecordedData: "
						+ "Error restoring recorded data store="
						+ fileName
						+ ", DataStoreException="
						+ dsx);
			}
			dataObjects = null;

			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(
					512L,
					"TWGMonRecordingManager.loadRecordedData: closing our data file");
			}
			recStore.close();
			recStore = null;
		} catch (DataStoreException dsx) {
			recData.setRC(19);
			TWGRas.error(512L,
				"TWGMonRecordingManager.loadRecordedData: "
					+ "Error closing data store with filename="
					+ fileName
					+ ", DataStoreException="
					+ dsx);
		}
		fileName = null;
		recInfoIn = null;

		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(
				512L,
				"TWGMonRecordingManager.loadRecordedData: exiting normally with recData="
					+ recData.toString());
		}
		return recData;
	}
	private int deleteRecordedData(TWGMonRecordedInfo recInfoIn) {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(
				512L,
				"TWGMonRecordingManager.deleteRecordedData: entered with recInfoIn="
					+ recInfoIn.toString());
		}
		DataStore recStore = null;
		int rsp = 0;
		String fileName = gDataStorePath + recInfoIn.getRecordedDataFileName();

		try {
			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(
					512L,
					"TWGMonRecordingManager.deleteRecordedData: Filename for recorded data = "
						+ fileName);

			}
			recStore =
				new DataStore(
					fileName,
					MONITOR_RECORDED_DATA_FILE_SIGNATURE,
					true,
					false);
			// since we are deleting an entire datastore, don't have to be concerned with all
			// deletions of attributes, device instances or anything else for that matter.
			recStore.close();
			recStore.delete();
			recStore = null;

		} catch (DataStoreException dsx) {
			rsp = 17;
			TWGRas.error(512L,
				"TWGMonRecordingManager.deleteRecordedData: "
					+ "Error with persistent recorded data store="
					+ fileName
					+ ", DataStoreException="
					+ dsx);
			return rsp;
		}
		fileName = null;

		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(
				512L,
				"TWGMonRecordingManager.deleteRecordedData: exiting normally with rc="
					+ rsp);
		}
		return rsp;
	}
	private class RecordedData implements DataStoreEnumeration {
		private LongValueSet badElementKeys = new LongValueSet();
		private LongKeyTable recordedDataByTime = new LongKeyTable();
		private TWGMonRecordedInfo recInfoIn = null;
		private TWGMonRecordedInfo recInfo = null;

		public void element(long key, byte[] data, int length) {
			try {
				if (key != RECORDED_INDEX_KEY) {
					TWGMonCurrentData cData =
						new TWGMonCurrentData(new IntelByteBuffer(data));
					long timeStamp = cData.getTimeStamp();

					//let all of the points through if there was not a start/end time specified.
					// they can be filter out later.
					if (((timeStamp >= recInfoIn.getStartTime())
						&& (timeStamp <= recInfoIn.getStopTime()))
						|| ((timeStamp >= recInfoIn.getStartTime())
							&& (recInfoIn.getStopTime() == 0))
						|| ((recInfoIn.getStartTime() == 0)
							&& (timeStamp <= recInfoIn.getStopTime()))
						|| ((recInfoIn.getStartTime() == 0)
							&& (recInfoIn.getStopTime() == 0))) {
						// add it in clear
						recordedDataByTime.InsertObject(key, cData);
						if (TWGRas.isDebugEnabledH(512L)) {
							TWGRas.debugH(
								512L,
								"TWGMonRecordingManager$RecordedData: Restoring recorded data point with key="
									+ key
									+ ", Real Size="
									+ data.length
									+ ", Reported Size="
									+ length);
						}
					} else {
						if (TWGRas.isDebugEnabledH(512L)) {
							TWGRas.debugH(
								512L,
								"TWGMonRecordingManager$RecordedData: Start/Stop times filtered out recorded data point with key="
									+ key
									+ ", Real Size="
									+ data.length
									+ ", Reported Size="
									+ length);
						}
					}
					cData = null;
				} else {
					if (TWGRas.isDebugEnabledH(512L)) {
						TWGRas.debugH(
							512L,
							"TWGMonRecordingManager$RecordedData: Restoring recorded info with key="
								+ key
								+ ", Real Size="
								+ data.length
								+ ", Reported Size="
								+ length);
					}
					recInfo = new TWGMonRecordedInfo(new IntelByteBuffer(data));
				}

			} catch (TWGMonRecordingManagerException rmx) {
				TWGRas.error(512L,
					"TWGMonRecordingManager$RecordedData.element: Error restoring an object from persistent storage. Object will be discarded. " + rmx); 
				badElementKeys.InsertValue(key);
			}
		}
		public long[] getBadElementKeys() {
			return badElementKeys.GetValues();
		}
		public LongKeyTable getRecordedTable() {
			return recordedDataByTime;
		}
		public TWGMonRecordedInfo getRecordedInfo() {
			return recInfo;
		}
		public void setRecInfoIn(TWGMonRecordedInfo recInfoIn) {
			this.recInfoIn = recInfoIn;
		}
	}
	private class RecordedInfo implements DataStoreEnumeration {
		private LongValueSet badElementKeys = new LongValueSet();
		private TWGMonRecordedInfoList recList = new TWGMonRecordedInfoList(0);

		public void element(long key, byte[] data, int length) {
			try {
				if (TWGRas.isDebugEnabledH(512L)) {
					TWGRas.debugH(
						512L,
						"TWGMonRecordingManager$RecordedInfo: Restoring a Recorded info object from key="
							+ key
							+ ", Real Size="
							+ data.length
							+ ", Reported Size="
							+ length);
				}

				TWGMonRecordedInfo recInfo =
					new TWGMonRecordedInfo(new IntelByteBuffer(data));

				recInfo.setActiveKey(key);
				recList.addItem(recInfo);
				recInfo = null;
			} catch (TWGMonRecordingManagerException rmx) {
				TWGRas.error(512L,
					"TWGMonRecordingManager$RecordedInfo.element: Error restoring an object from persistent storage. Object will be discarded. " + rmx);
				badElementKeys.InsertValue(key);
			}
		}
		public long[] getBadElementKeys() {
			return badElementKeys.GetValues();
		}
		public TWGMonRecordedInfoList getRecInfoList() {
			return recList;
		}
	}

	private long getNewActiveID() {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.debugH(
				512L,
				"TWGMonRecordingManager.getNewActiveID: entered");
		}
		long newID = 0;
		byte[] buf = new byte[1];
		try {
			newID = activeStore.add(buf, 1);
		} catch (DataStoreException dsx) {
			logApError(
				"getNewActiveID",
				"Error adding temporary blob to the active data store." + dsx);
		}
		return newID;
	}

	private class ActiveObjects implements DataStoreEnumeration {
		private LongValueSet badElementKeys = new LongValueSet();
		public void element(long key, byte[] data, int length) {
			try {
				if (TWGRas.isDebugEnabledH(512L)) {
					TWGRas.debugH(
						512L,
						"TWGMonRecordingManager$ActiveObjects: Restoring an Active Recording object with key="
							+ key
							+ ", Real Size="
							+ data.length
							+ ", Reported Size="
							+ length);
				}

				TWGMonRecordedInfo recInfo =
					new TWGMonRecordedInfo(new IntelByteBuffer(data));
				String path = recInfo.getUniquePath();
				recInfo.setActiveKey(key); // make sure we have it
				recInfo.setIsRecording(false);

				synchronized (activeLock) {
					activeSet.InsertValue(path, recInfo);
					recInfo = null;
					path = null;
				} // synch

			} catch (TWGMonRecordingManagerException rmx) {
				TWGRas.error(512L,
					"TWGMonRecordingManager$ActiveObjects.element: "
						+ "Error restoring an active recording object from persistent storage. Object will be discarded."
						+ rmx);
				// If this occurs we might want to stop and remove the recording in the persistent active recording table
				badElementKeys.InsertValue(key);
			}
		}
		public long[] getBadElementKeys() {
			return badElementKeys.GetValues();
		}

	} // wanted to do as an inner class to be sure it was accessed correctly

	private void loadActiveSet() {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.debugH(
				512L,
				"TWGMonRecordingManager.loadActiveSet: entered");
		}
		synchronized (activeLock) {
			if (activeSet != null) {
				activeSet.reset();
			} else {
				activeSet = new StringSortSet();
			}
		}
		//
		//We could have had a problem that got us in here during a stop or
		// start recording request while we were still busy in here.  If
		// that snuck in it would have been put in the memory table, but not
		// deleted at this time!
		ActiveObjects activeObjects = new ActiveObjects();
		try {
			activeStore.enumerate(activeObjects);
			activeStore.remove(activeObjects.getBadElementKeys());
		} catch (DataStoreException dsx) {
			TWGRas.error(512L,
				"TWGMonRecordingManager.loadActiveTable: Error restoring active recording persistent data store:"
					+ dsx);
		}
		activeObjects = null;
	}
	//---------------------------------------------------------------------------
	// Assumptions: The activeSet has been loaded.
	//---------------------------------------------------------------------------
	private void scanActiveSet(boolean sendStopCmd) {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.debugH(
				512L,
				"TWGMonRecordingManager.scanActiveSet: entered");
		}
		TWGMonRecordedInfo recInfo = null;
		synchronized (activeLock) {
			if (activeSet == null) {
				activeSet = new StringSortSet();
				return;
			}
		} //synch

		// Now scan the table and stop and start accordingly.
		synchronized (activeLock) {
			int size = activeSet.Length();
			for (int index = size - 1; index >= 0; index--) {
				// stop any recordings that we aren't going to restart.
				recInfo = (TWGMonRecordedInfo) activeSet.GetObject(index);
				if (recInfo.getNextTime()
					> (recInfo.getStartTime() + recInfo.getDuration())) {
					if (sendStopCmd) // this is not the time to stop unless manually coded.
						{
						processStopRecording(recInfo);
					}
				} else {
					// restart any recordings that have not been completed.
					processStartRecording(recInfo);
				}
				recInfo = null;
			}
		} //synch
	}
	//---------------------------------------------------------------------------
	// Assumptions: The activeSet has been loaded.
	//---------------------------------------------------------------------------
	private void saveActiveSet() {
		TWGMonRecordedInfo recInfo = null;

		synchronized (activeLock) {
			int size = activeSet.Length();
			for (int index = 0; index < size; index++) {
				try {
					recInfo = (TWGMonRecordedInfo) activeSet.GetObject(index);
					saveActiveRecording(recInfo);
				} catch (ArrayIndexOutOfBoundsException ae) {
					TWGRas.error(512L,
						"TWGMonRecordingManager.saveActiveSet: caught an array exception -"
							+ ae);
					// forget it because something happened in between.  Items were deleted
					// from the list or the size could of changed or anything else. It won't
					// be fixed in here now.
					index = size;
				}
			}
		} // synch
	}

	//---------------------------------------------------------------------------
	// Assumptions: The activeSet has been loaded from the activeStore.
	//---------------------------------------------------------------------------
	private TWGMonRecordedInfo findActiveRecording(TWGMonRecordedInfo recInfoIn) {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.debugH(
				512L,
				"TWGMonRecordingManager.findActiveRecording: entered");
		}
		TWGMonRecordedInfo recInfoOut = null;
		String path = null;
		synchronized (activeLock) {
			if (activeSet == null) {
				// bad situation loading or restoring the active set
				// don't save the new active path.
				return recInfoOut;
			}
		} // synch
		// make sure there is no active recording for the system/path combination
		path = recInfoIn.getUniquePath(); // includes the moid
		synchronized (activeLock) {
			int index = activeSet.Find(path);
			if (index != -1) {
				recInfoOut = (TWGMonRecordedInfo) activeSet.GetObject(index);
			}
		} // synch
		recInfoIn = null;
		path = null;
		return recInfoOut;
	}
	//---------------------------------------------------------------------------
	// Assumptions: The activeSet has been loaded.
	//---------------------------------------------------------------------------
	private void getActiveListForAll(TWGMonRecordedInfo recInfoIn, TWGMonRecordedInfoList recList) {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.debugH(
				512L,
				"TWGMonRecordingManager.getActiveListForAll: entered");
		}
		synchronized (activeLock) {
			if (activeSet == null) {
				// bad situation loading or restoring the active set
				return;
			}
		} // synch
		TWGMonRecordedInfo recInfoOut = null;
		synchronized (activeLock) {
			Object activeObjects[] = activeSet.GetObjects();
			for (int index = 0; index < activeObjects.length; index++) {
				recInfoOut = (TWGMonRecordedInfo) activeObjects[index];
				recList.addItem(recInfoOut);
			}
			activeObjects = null;
		}
		recInfoOut = null;
	}
	//---------------------------------------------------------------------------
	// Assumptions: The activeSet has been loaded.
	//---------------------------------------------------------------------------
	private void getActiveListByPath(TWGMonRecordedInfo recInfoIn, TWGMonRecordedInfoList recList) {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(
				512L,
				"Entering TWGMonRecordingManager.getActiveListByPath");
		}
		synchronized (activeLock) {
			if (activeSet == null) {
				// bad situation loading or restoring the active set
				return;
			}
		} // synch
		synchronized (activeLock) {
			for (int index = 0; index < activeSet.Length(); index++) {
				TWGMonRecordedInfo element =
					(TWGMonRecordedInfo) activeSet.GetObject(index);
				if (element.getProgramaticPath().equals(
					recInfoIn.getProgramaticPath())) {
					//then it is a match and we way want it
					recList.addItem(element);
				}
			}
		} // synch
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(
				512L,
				"Exiting TWGMonRecordingManager.getActiveListByPath");
		}

	}
	//---------------------------------------------------------------------------
	// Assumptions: The activeSet has been loaded.
	//---------------------------------------------------------------------------
	private void getActiveListBySystem(TWGMonRecordedInfo recInfoIn, TWGMonRecordedInfoList recList) {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(
				512L,
				"Entering TWGMonRecordingManager.getActiveListBySystem");
		}
		synchronized (activeLock) {
			if (activeSet == null) {
				// bad situation loading or restoring the active set
				return;
			}
		} // synch
		TWGMonRecordedInfo recInfoOut = null;
		long moid = recInfoIn.getMOID();
		synchronized (activeLock) {
			for (int index = 0; index < activeSet.Length(); index++) {
				TWGMonRecordedInfo element =
					(TWGMonRecordedInfo) activeSet.GetObject(index);
				if (element.getMOID() == moid) {
					//then it is a match and we way want it
					recList.addItem(element);
				}
			}
		} // synch
		recInfoOut = null;
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(
				512L,
				"Exiting TWGMonRecordingManager.getActiveListBySystem");
		}

	}

	//---------------------------------------------------------------------------
	// Assumptions: The activeSet has been loaded.
	//---------------------------------------------------------------------------
	private void getActiveListByPathAndSystem(TWGMonRecordedInfo recInfoIn, TWGMonRecordedInfoList recList) {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(
				512L,
				"Entering TWGMonRecordingManager.getActiveListByPathAndSystem");
		}
		synchronized (activeLock) {
			if (activeSet == null) {
				// bad situation loading or restoring the active set
				// don't save the new active path.
				return;
			}
		} // synch

		// make sure there is no active recording for the system/path combination
		TWGMonRecordedInfo recInfoOut = null;
		String path = recInfoIn.getUniquePath(); // includes the moid
		synchronized (activeLock) {
			int index = activeSet.Find(path);
			if (index != -1) {
				// found it
				recInfoOut = (TWGMonRecordedInfo) activeSet.GetObject(index);
				recList.addItem(recInfoOut);
			}
		} // synch
		recInfoOut = null;
		path = null;
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(
				512L,
				"Exiting TWGMonRecordingManager.getActiveListByPathAndSystem");
		}
	}

	//---------------------------------------------------------------------------
	// Assumptions: The activeSet has been loaded.
	//---------------------------------------------------------------------------
	private boolean addActiveRecording(TWGMonRecordedInfo recInfo) {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(
				512L,
				"Entering TWGMonRecordingManager.addActiveRecording");
		}
		String path = recInfo.getUniquePath();
		synchronized (activeLock) {
			if (activeSet == null) {
				activeSet = new StringSortSet();
			}
		} // synch
		long key = getNewActiveID();
		recInfo.setActiveKey(key);
		synchronized (activeLock) {
			activeSet.InsertValue(path, recInfo);
		} // synch

		boolean success = saveRecordedMoid(recInfo);
		if (success) {
			success = saveRecordedPath(recInfo);
		}
		if (success) {
			success = saveActiveRecording(recInfo);
		}
		//
		// we use processDeleteRecordedData becuase it will send a stop
		// message if there was an active recording out there.
		//
		if (!success) {
			processDeleteRecordedData(recInfo);
		}
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(
				512L,
				"Exiting TWGMonRecordingManager.addActiveRecording with success status="
					+ success);
		}
		return success;
	}

	//---------------------------------------------------------------------------
	// Assumptions: The activeSet has been loaded.
	//---------------------------------------------------------------------------
	private void deleteActiveRecording(TWGMonRecordedInfo recInfo) {
		long key = recInfo.getActiveKey();

		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(
				512L,
				"TWGMonRecordingManager.deleteActiveRecording: entered with recInfo="
					+ recInfo.toString());
		}
		String path = recInfo.getUniquePath(); // should be same as active table key.
		synchronized (activeLock) {
			if (activeSet != null) {
				activeSet.RemoveValue(path);
			}
		} // synch
		try {
			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(
					512L,
					"TWGMonRecordingManager.deleteActiveRecording: before remove, key exists="
						+ activeStore.exists(key));
			}
			activeStore.remove(key);
			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(
					512L,
					"TWGMonRecordingManager.deleteActiveRecording: after remove, key exists="
						+ activeStore.exists(key));
			}

		} catch (DataStoreException dsx) {
			TWGRas.error(512L,
				"TWGMonRecordingManager.deleteActiveRecording: "
					+ "Error deleteing a RecordedInfo blob from the active data store."
					+ dsx);
		}
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(
				512L,
				"TWGMonRecordingManager.deleteActiveRecording: returning");
		}
	}
	//---------------------------------------------------------------------------
	// Assumptions: The activeSet has been loaded.
	//---------------------------------------------------------------------------
	private boolean saveActiveRecording(TWGMonRecordedInfo recInfo) {
		boolean brc = true;
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(
				512L,
				"TWGMonRecordingManager.saveActiveRecording: entered with activeKey="
					+ recInfo.getActiveKey());
		}
		IntelByteBuffer iBuf = null;
		iBuf = recInfo.getIntelByteBuffer();
		try {
			activeStore.addUpdate(
				recInfo.getActiveKey(),
				iBuf.GetBuffer(),
				iBuf.GetBuffer().length);
		} catch (DataStoreException dsx) {
			brc = false;
			logApError(
				"saveActiveRecording",
				"Error adding RecordedInfo blob to the active data store."
					+ dsx);
		}
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(
				512L,
				"TWGMonRecordingManager.saveActiveRecording: returning");
		}
		return brc;
	}

	//---------------------------------------------------------------------------
	// Assumptions: The activeSet has been loaded.
	//---------------------------------------------------------------------------
	private boolean saveRecordedMoid(TWGMonRecordedInfo recInfo) {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.debugH(
				512L,
				"TWGMonRecordingManager.saveRecordedMoid: entered");
		}
		// save the moid
		boolean brc = true;
		IntelByteBuffer iBuf = new IntelByteBuffer(8);
		iBuf.WriteLong64(recInfo.getMOID());

		try {
			moidStore.addUpdate(
				recInfo.getMOID(),
				iBuf.GetBuffer(),
				iBuf.GetBuffer().length);
		} catch (DataStoreException dsx) {
			brc = false;
			logApError(
				"saveRecordedMoid",
				"Error saving a managed object ID to the recorded moid data store. "
					+ dsx);
		}
		return brc;
	}

	//---------------------------------------------------------------------------
	// Assumptions: The activeSet has been loaded.
	//---------------------------------------------------------------------------
	private boolean saveRecordedPath(TWGMonRecordedInfo recInfo) {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(
				512L,
				"TWGMonRecordingManager.saveRecordedPath: entered");
		}
		boolean brc = true;
		DataStore pathStore = null;
		String fileName = gDataStorePath + recInfo.getRecordedMoidFileName();

		try {
			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(
					512L,
					"TWGMonRecordingManager.saveRecordedPath: Filename for recorded moid path = "
						+ fileName);
			}
			pathStore =
				new DataStore(
					fileName,
					MONITOR_RECORDED_PATH_FILE_SIGNATURE,
					true,
					false);
			if (pathStore.isNew()) {
				// add first path to this file.
			}
		} catch (DataStoreException dsx) {
			TWGRas.error(512L,
				"TWGMonRecordingManager.saveRecordedPath: "
					+ "Error opening/creating persistent recorded path data store with fileName="
					+ fileName
					+ ", DataStoreException="
					+ dsx);
			brc = false;
			return brc;
		}

		try {
			IntelByteBuffer iBuf = null;
			String pathStr = null;

			pathStr = recInfo.getRecordedPathFileName();
			int bSize = IntelByteBuffer.GetCompUnicodeLength(pathStr);
			iBuf = new IntelByteBuffer(bSize);

			iBuf.WriteCompUnicode(pathStr);
			pathStore.add(iBuf.GetBuffer(), iBuf.GetBuffer().length);

			pathStore.close();
			pathStore = null;

			iBuf = null;
		} catch (DataStoreException dsx) {
			TWGRas.error(512L,
				"TWGMonRecordingManager.saveRecordedPath: "
					+ "Error saving recorded data path to or closing filename="
					+ fileName
					+ ", DataStoreException="
					+ dsx);
			closeStore(pathStore);
			brc = false;
		}
		fileName = null;
		recInfo = null;

		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(
				512L,
				"TWGMonRecordingManager.saveRecordedPath: exiting normally");
		}
		return brc; //succeeded
	}

	private class RecordedMoids implements DataStoreEnumeration {
		private LongValueSet moidKeys = new LongValueSet();
		private LongValueSet badElementKeys = new LongValueSet();
		public void element(long key, byte[] data, int length) {
			if ((data == null) || (data.length < 8)) {
				TWGRas.error(512L,
					"TWGMonRecordingManager$RecordedMoids.element: "
						+ "Error restoring an object from persistent storage. Object will be discarded. key="
						+ key); 
				badElementKeys.InsertValue(key);
				return;
			}

			// deserialize the data to get the moid out of it.
			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(
					512L,
					"TWGMonRecordingManager$RecordedMoids: Restoring a Recorded MOID object from key="
						+ key
						+ ", Real Size="
						+ data.length
						+ ", Reported Size="
						+ length);
			}
			IntelByteBuffer dataBuf = new IntelByteBuffer(data);
			long moidData = dataBuf.ReadLong64();
			moidKeys.InsertValue(moidData);
			dataBuf = null;
			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(
					512L,
					"TWGMonRecordingManager$RecordedMoids: Restored MOID="
						+ moidData);
			}
		}
		public long[] getBadElementKeys() {
			return badElementKeys.GetValues();
		}

		public long[] getMOIDs() {
			return moidKeys.GetValues();
		}

	} // wanted to do as an inner class to be sure it was accessed correctly

	private class RecordedPaths implements DataStoreEnumeration {
		private StringValueSet paths = new StringValueSet();
		private LongValueSet badElementKeys = new LongValueSet();
		public void element(long key, byte[] data, int length) {
			if ((data == null) || (data.length < 8)) {
				TWGRas.error(512L,
					"TWGMonRecordingManager$RecordedPaths.element: "
						+ "Error restoring an object from persistent storage. Object will be discarded. key="
						+ key); 
				badElementKeys.InsertValue(key);
				return;
			}

			// deserialize the data to get the path out of it.
			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(
					512L,
					"TWGMonRecordingManager$RecordedPaths: Restoring a Recorded PATH object from key="
						+ key
						+ ", Real Size="
						+ data.length
						+ ", Reported Size="
						+ length);
			}
			IntelByteBuffer dataBuf = new IntelByteBuffer(data);
			String pathStr = dataBuf.ReadCompUnicode();
			paths.InsertValue(pathStr);
			dataBuf = null;
			if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(
					512L,
					"TWGMonRecordingManager$RecordedMoids: Restored PATH="
						+ pathStr);
			}

		}
		public long[] getBadElementKeys() {
			return badElementKeys.GetValues();
		}
		public String[] getPaths() {
			return paths.GetValues();
		}
	}

	private void closeStore(DataStore store) {
		if (store != null) {
			try {
				store.close();
			} catch (DataStoreException dsx) {
				TWGRas.error(512L,
					"TWGMonRecordingManager.closeStore: Error closing data store, DataStoreException="
						+ dsx);
			}
		}
	}

	private void logApError(String method, String message) {
		TWGRas.error(512L, "TWGMonRecordingManager." + method + ": " + message);
		TWGOpSysEvent.logApplicationError(
			"TWGMonServer",
			503,
			message);
	}
}
