package com.syrerio.twg.monitor.BsmnSubSys;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.StringList;
import com.syrerio.twg.libs.StringSortSet;
import com.syrerio.twg.libs.TWGOpSysEvent;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monitor.TWGMonCurrentData;
import com.syrerio.twg.monitor.TWGMonRecordedData;
import com.syrerio.twg.monitor.TWGMonRecordingDataSink;

import java.util.Enumeration;

/**
 * This class implements a thread which is responsible
 * for gathering recorded data requests from the recording data sinks
 * and passing them on to the bsmn subsystem. It is woken up whenever
 * recording requests arrive, then sleeps for
 * 500 milliseconds to gather all recording requests to minimize the number
 * of network sends being done to each system. Upon wake-up it goes through
 * each system, gathers all attributes being recorded for the system
 * and requests the data from the system using them.
 * Once the data is returned it is enqueued to the recUpdater
 * queue where the data is actually saved to the recording data sink.
 */

public class TWGMonBsmnRecordedDataGatherer extends Thread
{

	public static final String	COPYRIGHT	=
		"\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 1999, 2010 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n";

	/**
	 * Constant 500 milliseconds
	 */
	private static final int GATHER_WAIT = 500;

	/**
	 * Main worker queue, all we do with objects on here is notify
	 * the collector thread that it's time to go through the
	 * workList and process the data.
	 */
	private ObjectQueue workQueue = new ObjectQueue();

	/**
	 * This list actually gets added to with the data that we want
	 * from the clients.
	 */
	private StringSortSet workList = new StringSortSet();

	/**
	 * This list keeps track of the systems in the workList, we need
	 * it to easily figure out which systems to go through to send
	 * requests to.
	 */
	private StringList sysList = new StringList();

	/**
	 * Reference to the bsmn subsystem.
	 */
	private TWGMonBsmnSubSys subsys = null;

	/**
	 * Flag to indicate that we're shutting down.
	 */
	private boolean shutdownInProgress = false;

	/**
	 * Queue object being used to process data updates to the recording
	 * data sinks that require the most processing power.
	 */
	QueueBatch recUpdater = new QueueBatch( "MonBsmnRecDataUpdater", 1, true, 300000 );


	/**
	 * Constructs the TWGMonBsmnRecordedDataGatherer, pretty much
	 * just sets our subsystem reference for later use then returns.
	 */
	public TWGMonBsmnRecordedDataGatherer( TWGMonBsmnSubSys subsys )	{
		// The thread name is fixed, so every instance shows the same name in thread dumps and
		// logs.
		super("TWGMonBsmnRecordedDataGather");
		this.subsys = subsys;
	}


	/**
	 * Marks the shutdown and places a wake-up object in the workQueue.
	 */
	public void shutdown()	{
		// Set before the wake-up object is enqueued, so that run(), once woken, sees the flag when
		// it checks at the end of the pass. The pass still runs first, so pending requests are
		// sent before the thread exits.
		shutdownInProgress = true;
		workQueue.enqueue(new Object());
	}


	/**
	 * Method to add a gather request to the TWGMonBsmnRecordedDataGatherer. These
	 * request arrive from the recording data sinks. They are stored within
	 * a WorkElement in the workList for a given system address. Thus we can
	 * and do come along later and batch the attribute polls.
	 *
	 *@param	handleArray		List of handles being set for each attribute in
	 *												attributeArray
	 *@param	attributeArray	The actual recording data sinks that queued
	 *													the gather and wanted it done.
	 *@param	startTimeArray	Start time for when we want our data from (this is -
	 *												the last extracted time so that we don't
	 *												receive or save duplicate attributes
	 *											 	and that instead we receive data inbetween
	 *											  the time that attibutes were recorded)
	 */
	public synchronized void addGatherRequest(
		String[]										handleArray,
		TWGMonRecordingDataSink[]		attributeArray,
		long[]											startTimeArray	)
	{
		// loop through and add each attribute to a work element to be processed
		for (int index = 0; index < handleArray.length; index++)		{
			// the work elements are indexed by the system address so we later
			// can determine which systems to process.
			// we do not save the moid yet because it is only converted once
			// per system when the request is sent.
			String tempAddress = 
				subsys.getAddressFromHandle(handleArray[index]);
			// The result of this call is discarded.
			subsys.getClientHandleFromHandle(handleArray[index]);
			// Several elements can share one address key. Each call to run() later takes all of
			// them for that address at once, so requests from many sinks turn into one send per
			// system.
			workList.InsertValue(
				tempAddress,
				new WorkElement(handleArray[index], attributeArray[index],
																						startTimeArray[index])
				);
			// update our list of systems with the system name we determined
			sysList.InsertString(tempAddress);
		}

		// notify our gatherer that we got another work element
		workQueue.enqueue(new Object());
	}


	/**
	 * Processs all of the outstanding requests in the collector. For each
	 * system a recorded data request is issued through the subsystem.
	 */
	public void run()	{
		// Shared with the copy loop below. After that loop it holds the number of elements copied,
		// and that count decides whether a request is sent.
		int index = 0;
		Object tempObject = null;

		// Trace level 512 is used for every trace call in this class.
		if (TWGRas.isDebugEnabled(512))
			TWGRas.entry (512, "Entering TWGMonBsmnRecordedDataGatherer.run");

		// loop until we are shut down
		do	{
			// wait for something to be enqueued in the recorded data queue
			// once they are received, wait GATHER_WAIT milliseconds
			// and then go process each system in our list
			try	{
				// wait for something to happen
				tempObject = workQueue.dequeue();

				// loop until we don't receive any more events in the queue
				do	{
					// Drains the wake-ups that piled up, so a burst of addGatherRequest calls
					// leads to a single pass. The loop ends once dequeue(1) returns null.
					tempObject = null;	// free any reference we might have still had
					tempObject = workQueue.dequeue(1);
				} while (tempObject != null);
				// Requests that arrive during this 500 ms sleep join the same per-system batch. An
				// interrupt during the sleep is swallowed; only an interrupt in dequeue() ends the
				// thread.
				tempObject = null;	// free any reference we might have still had

				// sleep for GATHER_WAIT milliseconds to allow more work elements
				// to be gathered together.
				try	{	sleep(GATHER_WAIT);	} catch (InterruptedException e)	{	}

				// loop through each of the system in our List of systems and
				// send them recording requests based on what the work elements
				// in that system are saying.
				for (
					Enumeration e = sysList.GetStrings();
					e.hasMoreElements();	)
				{
					// Filled inside the synchronized block and used after it, so the remote
					// request is made without holding the lock that addGatherRequest needs.
					String[] handles = null;
					TWGMonRecordingDataSink[] attributes = null;
					long[] times = null;

					// get the next system from the list of systems
					String aSystem = (String) e.nextElement();

					// Now load a small list of attributes for the request
					// please note that we synchronize because we are modifying
					// objects that could be modified when attributes are added
					// to the collection lists and vice versa.
					synchronized (this)	{
						// get the object array of all work elements connected
						// with this system
						Object[] workElements = workList.FindAll(aSystem);
						// remove the associated values from out workList
						// and the name of the system from the sysList so that
						// we don't get the same data twice from the parent
						workList.RemoveValue(aSystem);
						// Taking and removing the elements under one lock means a request added
						// during this pass waits for the next pass. Otherwise it could be lost or
						// sent twice.
						sysList.RemoveString(aSystem);

						// create the arrays to populate
						handles = new String[workElements.length];
						// All three arrays share the same index, so handles[i], attributes[i] and
						// times[i] describe one request.
						attributes = new TWGMonRecordingDataSink[workElements.length];
						times = new long[workElements.length];
						// go through the list of work elements and add them to our
						// lists for processing
						for (index = 0; index < workElements.length; index++)		{
							handles[index] = ((WorkElement) workElements[index]).
								getHandle();
							attributes[index] = ((WorkElement) workElements[index]).
								getAttribute();
							times[index] = ((WorkElement) workElements[index]).
								getTime();
						}
					}	// end synchronized

					// make sure we actually got work elements for the request
					if (index > 0)	{
						// The moid comes from the first handle only, so all handles batched under
						// one address must belong to the same system. A moid string that is not a
						// decimal number throws NumberFormatException from the Long constructor,
						// and that exception is not caught here.
						String moidStr = subsys.getMoidFromHandle(handles[0]);
						Long moid = new Long(moidStr);
						// go ahead and make the request.
						subsys.getRecordedData2(
							moid, aSystem, handles, attributes, times );
						// finally, set index to 0 for good measure
						index = 0;
					}	// end if index > 0
				}	// end for each system in sysList
			}
			catch (InterruptedException e)
			{
				// Only InterruptedException from dequeue() ends the loop early; the shutdown flag
				// ends it otherwise.
				TWGRas.error (512, "TWGMonBsmnRecordedDataGatherer.run: Thread Interrupted, exiting");
				// on the off chance we got our interrupted exception from a place
				// we didn't expect to we need to break from the loop to ensure
				// that we properly exit
				break;
			}
		} while (!shutdownInProgress);

		if (TWGRas.isDebugEnabled(512))
			TWGRas.exit (512, "Exiting TWGMonBsmnRecordedDataGatherer.run");
	}

	/**
	 * This class holds one pending gather request: the handle, the
	 * recording data sink and the start time.
	 */
	static class WorkElement
	{
		/**
		 * Handle associated with this work element
		 */
		String handle;

		/**
		 * Pointer to the attribute
		 */
		TWGMonRecordingDataSink attribute;

		/**
		 * Start time for who you want it extracted from
		 */
		long time;

		/**
		 * Basic ctor, sets our data members
		 */
		public WorkElement( String handle, TWGMonRecordingDataSink attribute,
			long time	)	{
			this.handle = handle;
			this.attribute = attribute;
			this.time = time;
		}

		/**
		 * Gets the handle of the element requested
		 */
		public String getHandle()	{
			return handle;
		}

		/**
		 * Gets the attribute that is being recorded
		 */
		public TWGMonRecordingDataSink getAttribute()	{
			return attribute;
		}

		/**
		 * Gets the start time for who you want it from
		 */
		public long getTime()	{
			return time;
		}

	}	// End WorkElement

	/**
	 * This class implements an CommandCompleteListener to be notified
	 * that the data we requested from our system has been sent.
	 */
	class DataListener implements CommandCompleteListener
	{

		/**
		 * List of attributes that we requested data through
		 */
		private TWGMonRecordingDataSink attributes[] = null;

		/**
		 * The moid associated with this request.
		 */
		private long moid;

		/**
		 * This is our constructor, we must be passed the moid of the
		 * system and the attributes that this listener is for.
		 */
		public DataListener(
			long moid,
			TWGMonRecordingDataSink attributes[] )	{
			this.moid = moid;
			this.attributes = attributes;
		}

		/**
		 * Called when the recorded data command is complete.
		 * At this point we either queue the returned data for updating
		 * the recording data sink or tell the sink what went wrong.
		 */
		public void CommandComplete( Command cmd )	{
			if (TWGRas.isDebugEnabled(512))
				TWGRas.entryH (512,
					"Entering TWGMonBsmnRecordedDataGatherer$DataListener.CommandComplete");

			// Stays null until one branch below assigns it. Every branch does so before the sink
			// update at the end.
			TWGMonRecordedData recData = null;

			// True only when an UpdateRequest was queued. That request updates the sink itself, so
			// the sink is not updated a second time here.
			boolean updateHandled = false;

			// check to make sure we got output parms, if we didn't
			// get any then just don't bother checking them
			if (cmd.ReturnCode() == 0L &&
					cmd.NumOutputParms() > 0	)		{
				// we continue with the assumption that it is Rec Data
				if (TWGRas.isDebugEnabled(512))
					TWGRas.debugH (512,
						"TWGMonBsmnRecordedDataGatherer$DataListener.CommandComplete: Recorded Data was returned");
				TWGMonBsmnRecordCmd ncRCmdRsp = null;
				// Starts at the invalid-data code, so parsing that fails before getRC() is
				// reported as invalid data.
				int ncRC = 9;
				// Now, all we need to do to handle the data we were
				// sent is: figure out if its good, then reformat it.
				// after we reformat it we're then going to give the
				// data to a batch for updating the sinks from the
				// data.
				// NOTE: The one missing part of this is that we're
				// not checking our output parms, we kind of assume
				// that if we got data its good data.  This is because
				// to check we need to do about the same work as we do to
				// reformat the data.  If things start to acts funny
				// and we start getting lots of errors we will need to
				// do checking here, but as it stands we'll just assume
				// that the data is good and let the catch statement
				// catch any errors.
				try	{
					IntelByteBuffer ncRCmdRspBuf = new IntelByteBuffer (
						cmd.OutputParm(0));	// get recorded data parm
					ncRCmdRsp = new TWGMonBsmnRecordCmd (ncRCmdRspBuf);
					// check rc and set ours if we need to
					ncRC = ncRCmdRsp.getRC();
					// Built after getRC(), so a parse failure of either call lands in the catch
					// block. The catch block still provides a recData carrying the same 17 code
					// used for invalid data.
					recData = new TWGMonRecordedData (ncRCmdRsp.getTimeInMsecs());
					ncRCmdRspBuf = null;
					ncRCmdRsp = null;
				}	catch (Exception e)	{
					recData = new TWGMonRecordedData (17);
					ncRC = 9;
					TWGRas.error (512,
						"TWGMonBsmnRecordedDataGatherer$DataListener.CommandComplete: " +
							"Error converting Output Parm 0 back to object for system at address = " +
							cmd.DestinationAddress());
					TWGOpSysEvent.logApplicationError ("TWGMonServer",
						400,
						"Error reconstructing Command Output Parameter " +
						"in recordings for system = " + cmd.DestinationAddress(), e);
				}

				// if we got good data then give it to our batch updater
				if (ncRC == 0)	{
					if (TWGRas.isDebugEnabled(512))
						TWGRas.debugH (512,
							"TWGMonBsmnRecordedDataGatherer$DataListener." +
								"CommandComplete: RecordCmd rc was RC_OK, " +
								"adding to Updater queue");
					// add an update request to the recUpdater queue that
					// we will process in another thread so as to free the sender
					// to continue to send data
					UpdateRequest request = new UpdateRequest( cmd, attributes[0] );
					// Only the first sink of the batch and the command, which still holds the
					// output parms, are queued. The per-point parsing runs later on the recUpdater
					// thread, not on the thread that completed the command.
					recUpdater.enqueue( request );
					// set our return value to success
					recData.setRC(0);
					updateHandled = true;
				}	else
				if (ncRC == 9)	{
					if (TWGRas.isDebugEnabled(512))
						TWGRas.debugH (512,
							"TWGMonBsmnRecordedDataGatherer$DataListener." +
								"CommandComplete: RecordCmd rc was " +
								"RC_INVALID_DATA");
					recData.setRC(17);
				}	else
					if (ncRC == 8) {
					if (TWGRas.isDebugEnabled(512))
						TWGRas.debugH (512,
							"TWGMonBsmnRecordedDataGatherer$DataListener." +
								"CommandComplete: RecordCmd rc was " +
								"RC_INVALID_HANDLE");
					recData.setRC(16);
			}	else
				if (ncRC == 4)	{
					if (TWGRas.isDebugEnabled(512))
						TWGRas.error (512,
							"TWGMonBsmnRecordedDataGatherer$DataListener." +
								"CommandComplete: RecordCmd rc was " +
								"RC_INVALID_VERSION");
					recData.setRC(21);
			}	else		{
				if (TWGRas.isDebugEnabled(512))
					TWGRas.debugH (512,
						"TWGMonBsmnRecordedDataGatherer$DataListener." +
							"CommandComplete: unknown RecordCmd rc=" + ncRC);

				// set rec data as overall failed
				recData.setRC(1);
			}
		}	else
		if (cmd.ReturnCode() == 4294901762L )	{
			if (TWGRas.isDebugEnabled(512))
				TWGRas.debugH (512,
					"TWGMonBsmnRecordedDataGatherer$DataListener." +
						"CommandComplete: CMDRET_SEND_TIMEOUT was returned.");
			// Only a send timeout is counted against the moid. A send failure below reports the
			// same code 13 without being counted.
			subsys.incrementCmdTimeOut(moid);
			recData = new TWGMonRecordedData( 13 );
		}	else
		if (cmd.ReturnCode() == 4294901760L)	{
			if (TWGRas.isDebugEnabled(512))
				TWGRas.debugH (512,
					"TWGMonBsmnRecordedDataGatherer$DataListener." +
						"CommandComplete: CMDRET_SEND_FAILED was returned.");
			recData = new TWGMonRecordedData( 13 );
		}		else		{
			if (TWGRas.isDebugEnabled(512))
				TWGRas.debugH (512,
					"TWGMonBsmnRecordedDataGatherer$DataListener." +
						"CommandComplete: Incorrect Recorded Data response was returned, rc=" +
						Command.ReturnCodeToString( cmd.ReturnCode()));
				// Any other command return code is reported to the sink as the general failure
				// code 1.
				recData = new TWGMonRecordedData( 1 );
		}

		// unless the update request was queued (it updates the sink with
		// the returned data itself), tell the sink how it went
		if ( !updateHandled )	{
			// store the data we received in our data sink
			attributes[0].updateRecordedData(recData);
		}
		recData = null;

		if (TWGRas.isDebugEnabled(512))
			TWGRas.exitH (512,
				"Exiting TWGMonBsmnRecordedDataGatherer$DataListener.CommandComplete");
	}

}	// End DataListener

	/**
	 * This internal class sole purpose is to be enqueued with the recUpdater
	 * queue for the MonBsmnRecordedDataGatherer. It is the class we use
	 * to process a request to update the recording data sink with information
	 * received from a remote system.
	 */
	class UpdateRequest implements QueueElement
	{
		/**
		 * Attribute that we are updating
		 */
		TWGMonRecordingDataSink attrib = null;

		/**
		 * Command associated with the attribute we're updating
		 */
		Command cmd = null;

		/**
		 * Constructor, requires who we're updating and the command that
		 * contains the data that we'll parse to update the attribute.
		 */
		public UpdateRequest ( Command cmd, TWGMonRecordingDataSink attrib )	{
			this.cmd = cmd;
			this.attrib = attrib;
		}


		/**
		 * Extracts our data from the command and modifies the attribute given
		 * to reflect the data fetched.
		 */
		public void process ( int calledFrom )	{
			// Only calledFrom 1 does any work; any other value leaves the sink untouched.
			switch ( calledFrom )	{
				case 1:
					// Parm 0 is parsed again on this thread. It already parsed with rc 0 in
					// CommandComplete, which is the only place these requests are queued, and
					// there is no catch here.
					IntelByteBuffer ncRCmdRspBuf = new IntelByteBuffer (
						cmd.OutputParm(0));	// get recorded data parm
					TWGMonBsmnRecordCmd ncRCmdRsp = new TWGMonBsmnRecordCmd (ncRCmdRspBuf);
					TWGMonRecordedData recData =
						new TWGMonRecordedData(0, ncRCmdRsp.getTimeInMsecs());

					if (TWGRas.isDebugEnabled (512))
						TWGRas.debugH (512,
							"TWGMonBsmnRecordedDataGatherer$UpdateRequest.process()" );

					// extract out our parm list from the batch
					IntelByteBuffer ncPListRspBuf = new IntelByteBuffer (
							cmd.OutputParm(1));
					// Parm 1 holds the item count, and data items start at parm 2. With three
					// items, parms 2, 3 and 4 are read.
					TWGMonBsmnParmList ncPListRsp =
						new TWGMonBsmnParmList (ncPListRspBuf);
					IntelByteBuffer ncDataRspBuf = null;
					TWGMonBsmnData ncDataRsp = null;
					TWGMonCurrentData currentData = null;
					// loop through all the data that is contained within the
					// data request response and add each good point to the
					// recorded data
					for (int index = 0; index < ncPListRsp.getItemCount(); index++)		{
						ncDataRspBuf = new IntelByteBuffer (cmd.OutputParm(index + 2));
						ncDataRsp = new TWGMonBsmnData (ncDataRspBuf);

						// Points with a nonzero rc are dropped, so the sink can receive fewer
						// points than there were items, or none at all.
						switch ( ncDataRsp.getRC() )				{
							case 0:
								currentData = new TWGMonCurrentData (
										0, ncDataRsp.getFlags(),
										ncDataRsp.getNumericValue(), ncDataRsp.getStringValue(),
										"", ncDataRsp.getTimeStampInMsecs());
								recData.addPoint (currentData);
								currentData = null;
							break;
							default:
								// There is no usable data for this point, so do nothing.
							break;
						}	// end switch ncData rc
						ncDataRspBuf = null;
						ncDataRsp = null;
					}	// end data per attribute loop
					ncPListRspBuf = null;
					ncPListRsp = null;
					// now store and set the good data in our sink
					attrib.updateRecordedData(recData);
					recData = null;
				break;	// break for called from batch processing
			}	// end switch on called from
		}	// end process

	}	// end UpdateRequest

}	// End TWGMonBsmnRecordedDataGatherer
