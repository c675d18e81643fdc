package com.syrerio.twg.softwaredist;

import com.syrerio.twg.engine.TWGDistConfigSetRecordsCmd;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGLog;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

/**
 * Preferences job. run() owns the job's two service nodes and creates one distributor per client.
 * CommandReceived applies preference data sent by the GUI. tellJobToStop and updateClientState can
 * end the job from other threads.
 */
@com.ibm.sysmgmt.utils.Copyright("\n\nLicensed Materials - Property of Acme Vendor\n\n(C) Copyright Acme Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Vendor.\n\n\n")

class TWGSwDistCliPrefJob extends com.syrerio.twg.softwaredist.TWGSwDistJobTemplate implements java.lang.Runnable, com.syrerio.twg.libs.CommandReceivedListener, com.syrerio.twg.libs.CommandCompleteListener {

	// variables needed for the service node
	private com.syrerio.twg.softwaredist.TWGSwDistJobServiceNode prefJobSN;
	private com.syrerio.twg.softwaredist.TWGSwDistJobServiceNode workerSN;

	private String pkgName;
	private int	jobID;
	private long activationCorrelator;

	// variables needed for managing communication to the GUI
	private TWGSwDistJobInfo jobInfoReference;

	// variables needed for the determining the state of the client distribution
	private long cID;
	/**
	 * Ends the run() loop. It is set by run() on setup or mapping errors, by tellJobToStop, and by
	 * updateClientState once reportClientInfo reports the distribution done.
	 */
	private boolean clientDistributionComplete = false;
	/**
	 * Keyed by client moid, holding the TWGSwDistClientInfo for every client whose distributor was
	 * created or failed to be created. CommandReceived and tellJobToStop walk only these entries.
	 */
	private com.syrerio.twg.libs.LongKeyTable clientDistTable;
	/**
	 * Clients waiting for a distributor. Filled by addDistributor and drained of suspended (8203)
	 * clients by updateClientState.
	 */
	private com.syrerio.twg.libs.LongValueSet clientDistList;
	private com.syrerio.twg.libs.LongValueSet clientSuspList;
	private int jobExtendedStatus;

	// variables needed for the package at the manager
	private boolean createdFromAmp = false;
	private String ampName;
	private String ampComponentName;
	private String packageTitle;
	/**
	 * Never reassigned in this class, so distributeByStreaming() always returns true.
	 */
	private boolean forcedStreaming = true;
	/**
	 * Never reassigned in this class, so getPkgType() always returns -1.
	 */
	private int 		packageType = -1;

	private com.syrerio.twg.libs.IntelByteBuffer ampNameBB;
	private com.syrerio.twg.libs.IntelByteBuffer ampComponentNameBB;

	/**
	 * Collects each client reported with state 8202.
	 */
	private com.syrerio.twg.libs.LongValueSet moidsForAMS = new com.syrerio.twg.libs.LongValueSet();

	// variables needed for the package at the managed object
	private String fullyQualifiedPkgLocation;
	private com.syrerio.twg.softwaredist.TWGSwPackageCacheManager pkgCacheMgr;
	private long pkgID = 12L;

	// array of bytes that get sent to all clients for their preferences
	private byte[] clientPrefDataBuff;
	private byte[] clientPrefDataLenBuff;
	private String GUIServiceNode;
	private long GUICorrelator;
	private int numberClients;
	/**
	 * Set during a pass over clientDistList so the next pass waits for notifyAll instead of
	 * walking the list again.
	 */
	private boolean haltServiceLoop;
	/**
	 * Set to false in run() before tellGUIReady(). When true, the next distributor created in
	 * run() starts in state 4 and runs at once, and the flag is cleared.
	 */
	private boolean getPrefsCommand;

	// Guards against running cleanUp more than once
	private boolean cleanUpDone = false;

    TWGLog swDistLog;

	public TWGSwDistCliPrefJob(String pkgName, int numClients, long actCorr, long GUICorr, int jobID){

		if(TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, jobID + " TWGSwDistCliPrefJob.start.");

		GUICorrelator = GUICorr;
		numberClients = numClients;
		activationCorrelator = actCorr;
		// 4352 is the status that means no setup error. run() checks against it before entering
		// the distribution loop.
		this.jobExtendedStatus = 4352;
		this.pkgName = pkgName;
		this.jobID = jobID;
		clientPrefDataBuff = null;
		clientDistTable = new com.syrerio.twg.libs.LongKeyTable();
		clientDistList = new com.syrerio.twg.libs.LongValueSet();


		if(TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, jobID + " TWGSwDistCliPrefJob.start.");
	}


	 /**
	  * Order matters: both service nodes must exist before the GUI is told the job is ready.
	  * GUIServiceNode must be known before any tellGUI* call addresses a command to it.
	  */
	 public void run(){
		Thread.currentThread();
    	if(TWGRas.isTraceSW_DIST)
    		TWGRas.entry(262144L, "TWGSwDistCliPrefJob.run. Job " + jobID);

		// A ServiceNodeException sets status 4356 and marks the job complete. The loop is skipped,
		// but cleanUp() still runs at the end.
		try{
			// create the service node that receives the commands for this job
			prefJobSN = new com.syrerio.twg.softwaredist.TWGSwDistJobServiceNode("TWGSwDPrefJob_" + jobID);

			if (prefJobSN.Create())
				System.out.println("Prefs ServiceNode created");
			else{
				System.out.println("Prefs ServiceNode create failed");
				jobExtendedStatus = 4356;
			}

			// Register this thread to receive any commands sent to the prefJobSN.
		    prefJobSN.RegisterDefaultCommandListener(this);

			workerSN = new com.syrerio.twg.softwaredist.TWGSwDistJobServiceNode("TWGSwDPrefWorker_" + jobID);

			if (workerSN.Create())
				System.out.println("Worker ServiceNode created");
			else{
				System.out.println("Worker ServiceNode create failed");
				jobExtendedStatus = 4356;
			}

		}catch(com.syrerio.twg.libs.ServiceNodeException x){
			TWGRas.error(262144L, "TWGSwDistCliPrefJob.run. Job " + jobID + " SN exception", x);
			clientDistributionComplete = true;
			jobExtendedStatus = 4356;
		}

			if(jobExtendedStatus != 4352){
				TWGRas.error(262144L, "TWGSwDistCliPrefJob.run. Error encountered "+jobExtendedStatus);
				clientDistributionComplete = true;
			}


		// count grows only while the GUI node is unknown. At most 30 one-second sleeps, about 30
		// seconds, are made before the job gives up. An interrupted sleep still counts as one try.
		int count = 0;

		// wait up to 30 seconds for the GUI service node to become known
		do{
			GUIServiceNode = com.syrerio.twg.softwaredist.TWGSwDistServer.getGUIServiceNode(GUICorrelator);
			if(GUIServiceNode == null){

				try{
					Thread.sleep(1000);
				}catch(InterruptedException ix){
					TWGRas.error(262144L, "TWGSwDistCliPrefJob.run Interrupted while getting GUI SN.", ix);
				}
				count++;
			}

		}while(GUIServiceNode == null && count < 30);

		if(GUIServiceNode == null){
			TWGRas.error(262144L, "TWGSwDistCliPrefJob.run. Unable to get GUI service node...ending.");
			clientDistributionComplete = true;
		}else{
			// Both flags are reset before the ready command goes out, so a command that arrives
			// right after it starts from a known state.
			haltServiceLoop = false;
			getPrefsCommand = false;
			// tell the GUI that we are ready to start sending data
			tellGUIReady();
	  		Thread.yield();
		}

		while(!clientDistributionComplete){

		//
		// Determine if we need to do updateClientState processing
		//
		synchronized(this){
			// If haltServiceLoop is true, then another command arrived and is processing
			// don't go through this list again.

			if(haltServiceLoop){

				// wait() releases the lock, so CommandReceived and updateClientState can run
				// meanwhile. tellJobToStop wakes it with notifyAll. The break below leaves the
				// while loop, not just this block, and goes straight to cleanUp().
				try{
					// break out of the lock and wait for notification
					this.wait();

					//
					// Double check to make sure the job IS ready to stop, else start the service loop again
					//
					if(clientDistributionComplete)
						break;

				}catch(InterruptedException ix){
					TWGRas.error(262144L, "TWGSwDistCliPrefJob.run. " + jobID + " Job interrupted unexpectedly!", ix);
				}
			}

			if(TWGRas.isTraceSW_DIST)
				TWGRas.debugH(262144L, "TWGSwDistCliPrefJob.run. " + jobID + " Entering job distribution loop.");


			// Go through the list of clients and create the client distribution threads if necessary.
			TWGSwDistClientInfo ci = null;

			for (int i =0; i < clientDistList.Length(); i++){

				haltServiceLoop = true;


			// Get each client's information from the clientDistTable
				TWGSwDistClientInfo cInfo;

			// A distributor is built when the client has no table entry yet or is in state 8203.
			// This test also stores the client id in the cID field, which the rest of the pass
			// uses.
			if ((cInfo = (TWGSwDistClientInfo)clientDistTable.FindObject(cID = clientDistList.GetValue(i))) == null ||
					cInfo.getClientState() == 8203){
					// determine if we need to create a distributor object first. If one doesn't exist,
					// Then instantiate the object of the class, store the reference in the
					// Ci structure and pass the reference to it.

					// retrieve the classname to instantiate to do the work for a client system
					// with it and pass it

					if(TWGRas.isTraceSW_DIST)
						TWGRas.debugH(262144L, "TWGSwDistCliPrefJob.run. " + jobID + " Client " + cID + " about to create a distributor.");

					// version 1 agents get a message sent to the GUI

					TWGSwDistMOInfo mOInfo = (TWGSwDistMOInfo)getJobInfoReference().getJobClientInfoTable().FindObject(cID);

					// Agents whose version string starts with "1" get message 21760 sent to the
					// GUI. A distributor is still created for them.
					String ver = mOInfo.getClientVersion();
					if (ver != null && ver.trim().startsWith("1")){

						tellGUIMessage(cID, mOInfo.getClientName(), 21760);
					}

					// The mapping file is reread for each client that needs a distributor. A
					// missing or unreadable file marks the whole job complete, and break leaves
					// the for loop, so the while test then ends the job.
					Properties MOProp = new Properties();
					try{
						FileInputStream fis = new FileInputStream(TWGEnvironment.getTempDataDirectory() + File.separator +"SwDistMapping.properties");
						try{
							MOProp.load(fis);
						}finally{
							fis.close();
						}
					}catch(FileNotFoundException fnfx){
						TWGRas.error(262144L, "TWGSwDistCliPrefJob.run. Native MO <-> distributor class mapping file not found...job fails.", fnfx);
						clientDistributionComplete = true;
						break;

					}catch(IOException iox){
						TWGRas.error(262144L, "TWGSwDistCliPrefJob.run. IO Exception on mapping file...job fails", iox);
						clientDistributionComplete = true;
						break;
					}

					String key = (String)TWGSwDistServer.moidClassNames.FindObject(mOInfo.getMofoid());

					// The mapping file maps the key for the client's Mofoid to a distributor class
					// name. An absent key ends the job like a missing file.
					String distClass = MOProp.getProperty(key);

					if(distClass == null){
						TWGRas.error(262144L, "TWGSwDistCliPrefJob.run. Key "+ key + " returned null class in map file");
						clientDistributionComplete = true;
						break;
					}

					Long parmLong = new Long(cID);

					com.syrerio.twg.softwaredist.TWGSwDistDistributor swDist = null;
					// This order must match the distributor constructor: (this job, package
					// location, client id as Long).
					Object[] parmList = // parmList contains the value of the parameter.
						{ this, fullyQualifiedPkgLocation, parmLong };

					Exception x = null;

					try{

						Class cl = Class.forName("java.lang.String");
						Class cl2 = Class.forName("java.lang.Long");

						// parmTypes contains the type of the parameter.
						Class parmTypes[] = { getClass(), cl, cl2 };

						try{
							Class c = Class.forName(distClass);

							java.lang.reflect.Constructor distConstruct = c.getConstructor(parmTypes);
							swDist =(com.syrerio.twg.softwaredist.TWGSwDistDistributor)distConstruct.newInstance(parmList);


						}catch(NoSuchMethodException nsmx){
							x = nsmx;
							TWGRas.error(262144L, "TWGSwDistCliPrefJob.run. No such method Exception");
						}catch(ClassNotFoundException cnfx){
							x = cnfx;
							TWGRas.error(262144L, "TWGSwDistCliPrefJob.run. Class not found Exception");
						}catch(InstantiationException ix2){
							x = ix2;
							TWGRas.error(262144L, "TWGSwDistCliPrefJob.run. Instantiation Exception");
						}catch (java.lang.reflect.InvocationTargetException itx){
							x =itx;
							TWGRas.error(262144L, "TWGSwDistCliPrefJob.run. Invocation target Exception");
						}catch(IllegalAccessException iax){
							x =iax;
							TWGRas.error(262144L, "TWGSwDistCliPrefJob.run. Illegal access Exception");
						}

					} catch (ClassNotFoundException cnfx){
						x = cnfx;
					}


					// If we had an exception, mark the client as failed.
					if( x != null){
						TWGRas.error(262144L, "TWGSwDistCliPrefJob.run. Client " + cID + " failed because of exception.", x);
						clientDistTable.InsertObject(cID, new TWGSwDistClientInfo(cID, swDist));
						updateClientState(cID, 8204);

					}else{	// The case here is that we are NOT in a failed situation
						// Create a new set of client info into the distributor table
						ci = new TWGSwDistClientInfo(cID, swDist );
						clientDistTable.InsertObject(cID, ci);

						// IF we got a command to get the prefs, we need to proceed, else we just put ourselves
						// in a "waiting" state
						if(swDist != null){
							// Only one distributor is started per prefs command, because the flag
							// is consumed here. The others wait in state 5 until CommandReceived
							// starts them.
							if(getPrefsCommand){
								swDist.setClientState(4);
								getPrefsCommand = false;
								swDist.SwDistDistributor();
							}else{
								swDist.setClientState(5);
							}
						}
					}
				}else{
					if(TWGRas.isTraceSW_DIST)
						TWGRas.debugH(262144L, "TWGSwDistCliPrefJob.run. " + jobID + " Client " + cID + " already has a distributor.");
				}
			} // for loop
			}// synchronized
		} // while !clientDistributionComplete

		// We get here once the job has been marked complete, either by a stop request
		// or because the distribution finished.
		 cleanUp();
		 if(TWGRas.isTraceSW_DIST)
	    		TWGRas.exit(262144L, "TWGSwDistCliPrefJob.run. Job " + jobID);
	}

	public void setClientPrefDataLenBuff(byte[] buf){
		clientPrefDataLenBuff = buf;
	}

	public byte[] getClientPrefDataLenBuff(){
		return clientPrefDataLenBuff;
	}

	public void setClientPrefDataBuff(byte[] buf){
		clientPrefDataBuff = buf;
	}

	public byte[] getClientPrefDataBuff(){
		return clientPrefDataBuff;
	}

	/**
	 * Command 6 carries parameter 0 (the length buffer) and parameter 1 (the preference data).
	 * Both are kept for distributors that read them later. Always returns true.
	 */
	public boolean CommandReceived(com.syrerio.twg.libs.ServiceNode mySn, com.syrerio.twg.libs.Command cmd){

		if(TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistCliPrefJob.CommandReceived.");

		if(cmd.CommandCode() == 6L){
			// need to perform update operation on each of the clients
			// if the agent is 3.0 or above, go to the server.
			setClientPrefDataLenBuff(cmd.InputParm(0));
			setClientPrefDataBuff(cmd.InputParm(1));

			// Only clients that already have a distributor entry are updated. Clients still
			// waiting in clientDistList are skipped.
			long [] keys = clientDistTable.GetAllKeys();
			for(int i =0; i<keys.length; i++){

				boolean sendToAgent = true;

				// Get the agent version to determine what we do here...
				TWGSwDistMOInfo mOInfo = (TWGSwDistMOInfo)getJobInfoReference().getJobClientInfoTable().FindObject(keys[i]);
				// The version string must parse as a float, for example "3.0" gives 3 and "2.5"
				// gives 2. A non-numeric version throws NumberFormatException out of this method.
				Float fVer = new Float(mOInfo.getClientVersion().trim());
				if(TWGRas.isTraceSW_DIST)
	    			TWGRas.debugH(262144L, "TWGSwDistCliPrefJob.CommandReceived. Agent version is "+fVer);

				// for 3.0 and above...go to the server and if successful, don't go to the agent.
				if(fVer.intValue()>=3){
					// For version 3 and above the agent is contacted only as a fallback. When foid
					// is non-empty, neither the server nor the agent is sent anything for this
					// client.
					sendToAgent = false;

					com.syrerio.twg.libs.LongValueSet foid = TWGSwDistServer.getFoid(activationCorrelator);

					// If we didn't get a foid for this operation, use an empty list.
					if(foid == null){
						foid = new com.syrerio.twg.libs.LongValueSet();
					}

					// Only go to the server when there is no foid
                                        if(foid.Length() == 0){
						//
						// Build a config set records command holding the preference data
						//


						TWGDistConfigSetRecordsCmd csr = new TWGDistConfigSetRecordsCmd();

						// Parameter 0 is followed by parameter 1. With 4 and 120 bytes, buf is 124
						// bytes, and the data starts at offset 4.
						byte[] buf = new byte[cmd.InputParm(0).length + cmd.InputParm(1).length];

						System.arraycopy(cmd.InputParm(0), 0 , buf, 0, cmd.InputParm(0).length);
						System.arraycopy(cmd.InputParm(1), 0 , buf, cmd.InputParm(0).length, cmd.InputParm(1).length);

						csr.addRecordUpdateRequest("SwDistPref", keys[i], buf);

						//
						// If the command succeeds, just tell the gui that it was successful.
						// If it fails or throws, send the agent the command instead.
						try{

							// This is a synchronous send on the worker node. A nonzero return code
							// or any of the three exceptions below sends the data to the agent
							// instead.
							workerSN.SendCommand(csr);

							if(csr.ReturnCode() == 0L){
								tellGUIResult(keys[i], mOInfo.getClientName(), 0);
							}else{
								// We got an error code, so we have to send the agent a command.
								sendToAgent = true;
							}

						}catch (com.syrerio.twg.libs.ServiceNodeClosedException sncx){

							TWGRas.debug(262144L, "TWGSwDistCliPrefJob.CommandReceived. ServiceNodeClosedException.", sncx);
							sendToAgent = true;
						}
						catch (InterruptedException ix){

							TWGRas.debug(262144L, "TWGSwDistCliPrefJob.CommandReceived. InterruptedException.", ix);
							sendToAgent = true;
						}
						catch (com.syrerio.twg.libs.ServiceNodeException snx){

							TWGRas.debug(262144L, "TWGSwDistCliPrefJob.CommandReceived. ServiceNodeException.", snx);
							sendToAgent = true;
						}
					}
				}

				// Restarting the client's distributor in state 5 makes it deliver the preferences.
				if(sendToAgent){

					// Get the distributor object for that client.
					TWGSwDistClientInfo distributorInfo = (TWGSwDistClientInfo)clientDistTable.FindObject(keys[i]);

					if(distributorInfo.getClientReference() != null){
						// Set the new state of the client
						distributorInfo.getClientReference().setClientState(5);

						// Start the distributor for that client
						distributorInfo.getClientReference().SwDistDistributor();
					}
				}
			}

		} else {
		  // This is an unknown or unexpected command code.
		  TWGRas.error(262144L, "TWGSwDistCliPrefJob.CommandReceived. Unknown command code "+ Long.toHexString(cmd.CommandCode())+ " received from " + cmd.DestinationAddress());

		}
		if(TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistCliPrefJob.CommandReceived.");
		return true;
	}

	// Tells the GUI that data is being retrieved.
	public synchronized boolean tellGUIRetrievingData(){

		if(TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistCliPrefJob.tellGUIRetrievingData.");

		boolean rc = true;

		com.syrerio.twg.libs.Command cmd = new com.syrerio.twg.libs.Command(7L);
		cmd.SetDestinationAddress(GUIServiceNode);

		try{

			prefJobSN.SendAsynchCommand(cmd);

		}catch(Exception x){

			TWGRas.error(262144L, "TWGSwDistCliPrefJob.tellGUIRetrievingData. Exception sending service node", x);
			rc = false;
		}

		if(TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistCliPrefJob.tellGUIRetrievingData.");

		return rc;
	}

	/**
	 * Sends command 8 through prefJobSN. Returns false if the send throws.
	 */
	public synchronized boolean tellGUIReady(){

		if(TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistCliPrefJob.tellGUIReady.");

		boolean rc = true;

		com.syrerio.twg.libs.Command cmd = new com.syrerio.twg.libs.Command(8L);
		cmd.SetDestinationAddress(GUIServiceNode);

		try{

			prefJobSN.SendAsynchCommand(cmd);

		}catch(Exception x){

			TWGRas.error(262144L, "TWGSwDistCliPrefJob.tellGUIReady. Exception sending service node", x);
			rc = false;
		}

		if(TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistCliPrefJob.tellGUIReady.");

		return rc;
	}

	// Sends the two data buffers to the GUI.
	public synchronized boolean tellGUIData(byte[] data1, byte[] data2 ){

		if(TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistCliPrefJob.tellGUIData.");

        if(data1 == null){
        	if(TWGRas.isTraceSW_DIST)
    			TWGRas.debug(262144L, ".tellGUIData. DATA 1 is NULL");
        }else{
        	if(TWGRas.isTraceSW_DIST)
    			TWGRas.debug(262144L, ".tellGUIData. DATA1 NOT NULL");

        }

		boolean rc = true;

		com.syrerio.twg.libs.Command cmd = new com.syrerio.twg.libs.Command(9L);
		cmd.SetDestinationAddress(GUIServiceNode);

		cmd.AttachInputParm(data1);
		cmd.AttachInputParm(data2);


		try{
			workerSN.SendAsynchCommand(cmd);
		}catch(Exception x){
			TWGRas.error(262144L, "TWGSwDistCliPrefJob.tellGUIData. Exception sending service node", x);
			rc = false;
		}


		if(TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistCliPrefJob.tellGUIData.");
		return rc;
	}

	/**
	 * Command 10 parameters are an 8-byte moid, the UTF-8 name sized by GetUTF8Length, and a
	 * 4-byte status. Returns false if the send throws.
	 */
	public synchronized boolean tellGUIResult(long moid, String name, int status){

		if(TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistCliPrefJob.tellGUIResult.");

		boolean rc = true;

		com.syrerio.twg.libs.Command cmd = new com.syrerio.twg.libs.Command(10L);
		cmd.SetDestinationAddress(GUIServiceNode);

		byte[] buf1 = new byte[8];
		com.syrerio.twg.libs.IntelByteBuffer.WriteLong64(buf1, moid, 0);
		cmd.AddInputParm(buf1);

		byte[] buf2 = new byte[com.syrerio.twg.libs.IntelByteBuffer.GetUTF8Length(name)];
		com.syrerio.twg.libs.IntelByteBuffer.WriteUTF8(buf2, name, 0);
		cmd.AddInputParm(buf2);

		byte[] buf3 = new byte[4];
		com.syrerio.twg.libs.IntelByteBuffer.WriteULONG(buf3, status, 0);
		cmd.AddInputParm(buf3);

		try{
			workerSN.SendAsynchCommand(cmd);
		}catch(Exception x){
			TWGRas.error(262144L, "TWGSwDistCliPrefJob.tellGUIResult. Exception sending service node", x);
			rc = false;
		}

		if(TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistCliPrefJob.tellGUIResult.");
		return rc;
	}

	/**
	 * Same layout as tellGUIResult, sent as command 11 with the error code in the last 4-byte
	 * parameter.
	 */
	public synchronized boolean tellGUIError(long moid, String name, int errCode){

		if(TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistCliPrefJob.tellGUIError.");

		boolean rc = true;

		com.syrerio.twg.libs.Command cmd = new com.syrerio.twg.libs.Command(11L);
		cmd.SetDestinationAddress(GUIServiceNode);

		byte[] buf1 = new byte[8];
		com.syrerio.twg.libs.IntelByteBuffer.WriteLong64(buf1, moid, 0);
		cmd.AddInputParm(buf1);

		byte[] buf2 = new byte[com.syrerio.twg.libs.IntelByteBuffer.GetUTF8Length(name)];
		com.syrerio.twg.libs.IntelByteBuffer.WriteUTF8(buf2, name, 0);
		cmd.AddInputParm(buf2);

		byte[] buf3 = new byte[4];
		com.syrerio.twg.libs.IntelByteBuffer.WriteULONG(buf3, errCode, 0);
		cmd.AddInputParm(buf3);

		try{
			workerSN.SendAsynchCommand(cmd);
		}catch(Exception x){
			TWGRas.error(262144L, "TWGSwDistCliPrefJob.tellGUIError. Exception sending service node", x);
			rc = false;
		}
		if(TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistCliPrefJob.tellGUIError.");
		return rc;
	}

	/**
	 * Same layout as tellGUIResult, sent as command 12 with the message code in the last 4-byte
	 * parameter.
	 */
	public synchronized boolean tellGUIMessage(long moid, String name, int code){

		if(TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistCliPrefJob.tellGUIError.");

		boolean rc = true;

		com.syrerio.twg.libs.Command cmd = new com.syrerio.twg.libs.Command(12L);
		cmd.SetDestinationAddress(GUIServiceNode);

		byte[] buf1 = new byte[8];
		com.syrerio.twg.libs.IntelByteBuffer.WriteLong64(buf1, moid, 0);
		cmd.AddInputParm(buf1);

		byte[] buf2 = new byte[com.syrerio.twg.libs.IntelByteBuffer.GetUTF8Length(name)];
		com.syrerio.twg.libs.IntelByteBuffer.WriteUTF8(buf2, name, 0);
		cmd.AddInputParm(buf2);

		byte[] buf3 = new byte[4];
		com.syrerio.twg.libs.IntelByteBuffer.WriteULONG(buf3, code, 0);
		cmd.AddInputParm(buf3);

		try{
			workerSN.SendAsynchCommand(cmd);
		}catch(Exception x){
			TWGRas.error(262144L, "TWGSwDistCliPrefJob.tellGUIError. Exception sending service node", x);
			rc = false;
		}
		if(TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistCliPrefJob.tellGUIError.");
		return rc;
	}

	public com.syrerio.twg.libs.LongKeyTable getClientDistTable(){
		return clientDistTable;
	}

	public int getJobID(){
		return jobID;
	}

	public com.syrerio.twg.softwaredist.TWGSwPackageCacheManager getPkgCacheMgr(){

		if(TWGRas.isTraceSW_DIST)
			TWGRas.entryExit(262144L, "TWGSwDistCliPrefJob.getPkgCacheMgr.");

		return pkgCacheMgr;
	}

	public int getPkgType(){

		if(TWGRas.isTraceSW_DIST)
			TWGRas.entryExit(262144L, "TWGSwDistCliPrefJob.getPkgType. " + packageType);

		return packageType;
	}

	public long getPkgID(){
		if(TWGRas.isTraceSW_DIST)
			TWGRas.entryExit(262144L, "TWGSwDistCliPrefJob.getPkgID.");

		return pkgID;
	}

	public long getActivationCorrelator(){
		return activationCorrelator;
	}

	/**
	 * The client is picked up on the next pass of the run() loop, when its distributor is created.
	 */
	public void addDistributor(long clientRef){
		if(TWGRas.isTraceSW_DIST){
			TWGRas.entry(262144L, "TWGSwDistCliPrefJob.addDistributor.");
			TWGRas.debug(262144L, "TWGSwDistCliPrefJob.addDistributor. Job"+jobID+" client "+clientRef);
		}

		synchronized(this){
			clientDistList.InsertValue(clientRef);
			this.notifyAll();
		}

		if(TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistCliPrefJob.addDistributor.");
		return;
	}

	public TWGSwDistJobServiceNode getJobSNReference(){
		return prefJobSN;
	}

	/**
	 * setJobInfoReference must have been called first, because the end time is recorded through
	 * it. Every created distributor is sent state 8202 and restarted.
	 */
	public void tellJobToStop(boolean b){
		if(TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistCliPrefJob.tellJobToStop");

		jobInfoReference.setEndTime(System.currentTimeMillis());

		// Go through the Client Info table and just update the state of the clients to
		// stop. See if you can go through and stop each of the distributor classes.
		TWGSwDistClientInfo info = null;

		java.util.Enumeration e = clientDistTable.GetObjects();
		while(e.hasMoreElements()){
			info = (TWGSwDistClientInfo)e.nextElement();

			TWGSwDistDistributor dist = null;

			dist = info.getClientReference();
			if(dist != null){
				dist.setClientState(8202);
				dist.SwDistDistributor();
			}
		}

		// Set the boolean value so we shutdown the job distribution correctly.
		clientDistributionComplete = true;
		// notify this processing to ensure it gets shutdown
		synchronized(this){
			this.notifyAll();
		}

		// cleanUp() runs here and again when run() exits. The cleanUpDone guard makes the second
		// call do nothing.
		cleanUp();

		if(TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistCliPrefJob.tellJobToStop");
	}

	/**
	 * Runs once per job under the object lock. The job result is reported first. Each service node
	 * is closed in its own try, so a failure closing one still lets the other close. cleanUpDone
	 * is set even when a close failed.
	 */
	private void cleanUp(){

		if(TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistCliPrefJob.cleanUp");

		synchronized(this){

		// If we've been here before ==> just exit.
		if(cleanUpDone){
			if(TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGSwDistCliPrefJob.cleanUp. been here before - exiting");

			return;
		}

		// Report the job result
		TWGSwDistServer.reportJobInfo(jobID, 3, 4099, activationCorrelator);

		// Close the Service Nodes for the job.
		 try{
		  	if(prefJobSN != null)
				prefJobSN.Close();


			if(TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGSwDistCliPrefJob.cleanUp. closed pref job SN");

		}catch(com.syrerio.twg.libs.ServiceNodeException prefSne){
			TWGRas.error(262144L, "TWGSwDistCliPrefJob.cleanUp. Job "+ jobID+ " pref job SN exception", prefSne);
		}

		try{
			if(workerSN != null)
				workerSN.Close();

			if(TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGSwDistCliPrefJob.cleanUp. closed worker SN");

		}catch(com.syrerio.twg.libs.ServiceNodeException workerSne){
			TWGRas.error(262144L, "TWGSwDistCliPrefJob.cleanUp. Job "+ jobID+ " pref job worker SN exception", workerSne);
		}

		cleanUpDone = true;
		}

		if(TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistCliPrefJob.cleanUp");
	}

	/**
	 * An unknown client is logged and ignored. State 8202 records the client for moidsForAMS and
	 * then falls through to the shared completion handling for 8203 and 8204.
	 */
	public synchronized void updateClientState(long clientRef, int state){

		if(TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistCliPrefJob.updateClientState.");

		TWGSwDistMOInfo mOInfo = (TWGSwDistMOInfo)getJobInfoReference().getJobClientInfoTable().FindObject(clientRef);

		if(TWGRas.isTraceSW_DIST){
			TWGRas.debug(262144L, "TWGSwDistCliPrefJob.updateClientState. Job " + jobID + " client " +clientRef);
			TWGRas.debugH(262144L, "TWGSwDistCliPrefJob.updateClientState. Job " + jobID + " Client "+ clientRef + ". State " + Integer.toHexString(state) + ".");
		}

		TWGSwDistClientInfo clientInfo = (TWGSwDistClientInfo)clientDistTable.FindObject(clientRef);

		// This should never happen. but if it does...let's make sure we know
		if( clientInfo == null){
			TWGRas.error(262144L, "TWGSwDistCliPrefJob.updateClientState. Job " + jobID+ " The client " + clientRef + " not found!");
			return ;
		}
	else
		clientInfo.setClientState(state);

		switch(state){

			case 8195:
				clientInfo.setClientState(state);
				break;

			case 8202:
				moidsForAMS.InsertValue(clientRef);
			case 8203:
			case 8204:
				// A suspended client moves from the distribution list to the suspended list.
				if (state == 8203){
					if( clientSuspList == null)
						clientSuspList = new com.syrerio.twg.libs.LongValueSet();

					clientSuspList.InsertValue(clientRef);
					clientDistList.RemoveValue(clientRef);
				}

				clientInfo.setEndTime(System.currentTimeMillis());


				// Update the JobInfo table to reflect the number of clients (successful)
				//
				boolean distributionComplete = TWGSwDistServer.reportClientInfo(jobID, clientRef, state);

				if(distributionComplete){
					// signal that we are about to stop
					clientDistributionComplete = true;
					this.notifyAll();

				}

				if(TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L, "TWGSwDistCliPrefJob.updateClientState. Job " + jobID+ " Client "+ clientRef + ". State " +
						Integer.toHexString(state) + ". Time " + clientInfo.getDistributionTime());

				String completeStatus;
				if(state == 8202)
					completeStatus = " successful";
				else if (state == 8203)
					completeStatus = " suspended";
				else
					completeStatus = " failed";

				long eTimeSecs = clientInfo.getDistributionTime()/1000;
				long eTimeTenths = (clientInfo.getDistributionTime()%1000)/100;

				break;

			default:
					// should never get here...if we do, we need to know.
					swDistLog.writeAll("Job " + jobID + ": Client " + mOInfo.getClientName()+ ": unexpected error.  Client state: " + state+
						". Notify support.", 1L, 0, jobID);
			break;
		}
		if(TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistCliPrefJob.updateClientState.");
	}

	/**
	 * No return code is handled specially, so every completion is logged as unexpected.
	 */
	public void CommandComplete(com.syrerio.twg.libs.Command cmd){

		if(TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistCliPrefJob.CommandComplete.");

		int cmdReturnCode = (int)cmd.ReturnCode();

		switch (cmdReturnCode){
			default:
				TWGRas.error(262144L, "TWGSwDistCliPrefJob.CommandComplete. Job "+ jobID+
					" Unexpected Command Complete from: "+cmd.DestinationAddress() + " Return code " +
					Integer.toHexString(cmdReturnCode));
				break;
		}

		if(TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistCliPrefJob.CommandComplete.");
		return;
	}

	public void setJobInfoReference(TWGSwDistJobInfo ref){
		jobInfoReference = ref;
	}

	public TWGSwDistJobInfo getJobInfoReference(){
		return jobInfoReference;
	}

	public boolean distributeByStreaming(){
		if(TWGRas.isTraceSW_DIST)
			TWGRas.entryExit(262144L, "TWGSwDistCliPrefJob.distributeByStreaming. "+forcedStreaming);
		return forcedStreaming;
	}

	/**
	 * moid does not select anything. Every caller gets the same server-wide list.
	 */
	public String[] getRedirectorList(long moid){

		if(TWGRas.isTraceSW_DIST){
			TWGRas.entry(262144L, "TWGSwDistCliPrefJob.getRedirectorList.");
			TWGRas.debug(262144L, "TWGSwDistCliPrefJob.getRedirectorList. Job " + jobID);
		}

		long preferredRedirListKey = moid;

		String [] redirList = com.syrerio.twg.softwaredist.TWGSwDistServer.getRedirectorList();


		if(TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistCliPrefJob.getRedirectorList.");

		return redirList;
	}

	public int getJobExtendedStatus(){
		return jobExtendedStatus;
	}
}
