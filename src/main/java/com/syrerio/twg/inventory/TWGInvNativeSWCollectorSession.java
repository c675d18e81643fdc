package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDbReplaceManagedObjCmd;
import com.syrerio.twg.engine.TWGDbStoreRow;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;

/**
* Drives the software inventory collection of one managed system through
* service node commands and reports the results to the collector.
*/
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGInvNativeSWCollectorSession {
	// Return codes
	static final int  RC_GENERAL_FAILURE  = 1;
	static final int  RC_SOFTWARE_FAILURE = 5;
	static final int  RC_TIMEOUT          = 7;
	static final int  RC_AUTH_FAILURE     = 2;
	static final int RC_SUCCESS = 0;

	// Wait 10 seconds for the svcmgr start/stop requests to finish
	static final int TEN_SECOND_TIMEOUT = 10000;

    static final long SOFTINV_GET_BASE_INFO    = 0x05544000L;     // Get the supported report and search flags
    static final long SOFTINV_DO_DISCOVER      = 0x05544001L;     // Get the software information

    static final String   SOFTWARE_SVCNODE       = "SoftInvB";     // Software inventory service node

    // Service manager node used to start/stop the software service node.
    //    Input parameter is the service node name.
    static final String SVCMGR_SVCNODE     = "SvcMgr";

    private TWGInvNativeSWCollector collector;

	/**
	 * Starts as a general failure. If the start command cannot even be sent, the collector is told
	 * RC_SOFTWARE_FAILURE (5).
	 */
	private int softwareScanRc = RC_GENERAL_FAILURE;
	/**
	 * Static: shared by all sessions of this class.
	 */
	private static GetSoftwareCommand       swInvCmdTemplate;
	private static TWGInvSwScanDictionary   swDictionary;
	private static ServiceNode              sn;
    private int    objId;
    private String ipcPath;
    private boolean softwareInProgress = false;
    private boolean softwareSvcStarted = false;
    
    // Offsets in the output of the base info command
	private final static int SW_BASE_INFO_OFF_REPORT_FLAGS = 8;
	private final static int SW_BASE_INFO_OFF_SEARCH_FLAGS = 12;

	// These are the supported report flags passed in to the GetSoftware command
	private final static int SW_HDR_OFF_REPORT_FLAGS = 4;
	private final static int SW_HDR_OFF_SEARCH_FLAGS = 8;
    private final static int SW_HDR_LENGTH = 12;

	// Bit flags telling which fields are present for a particular match
    private final static int SOFTINV_REPORT_ID       = 0x00000001;
    private final static int SOFTINV_REPORT_VERSION  = 0x00000002;
    private final static int SOFTINV_REPORT_REVISION = 0x00000004;
    private final static int SOFTINV_REPORT_SYSID    = 0x00000008;
    private final static int SOFTINV_REPORT_PATH    = 0x00000010;

    // Offsets in each match returned by the software command
	private final static int SW_MATCH_OFF_PRODUCT_ID = 0;
	private final static int SW_MATCH_OFF_REPORTED_FIELDS = 4;
	

	/**
	* constructor does nearly all the work
	*/
    TWGInvNativeSWCollectorSession(TWGInvNativeSWCollector collector,
    		                       int    objId,
							       String ipcPath)
    	throws TWGInvNativeCollectorException {
    	this.collector = collector;
    	this.objId     = objId;
    	this.ipcPath   = ipcPath;

    	// On first use, create the shared service node, dictionary and
    	// command template
    	if (sn == null) {

            // Initialize the service node
            try {
            	// Created only by the first session. Later sessions share this node, the
            	// dictionary and the command template.
            	sn = new ServiceNode("TWGInvNativeSWCollector");

            } catch (ServiceNodeException x) {
            	throw new TWGInvNativeCollectorException(
            			         "Service node creation exception: "+x);
            }

	    	// Load the dictionary and create template command ...

	        try {
	        	swInvCmdTemplate = new GetSoftwareCommand();
	        	swDictionary = new TWGInvSwScanDictionary(
	        			                TWGInvSoftwareDictionary.getDictionaryFilename(),
	  									swInvCmdTemplate);
	            int num_records = swDictionary.records.Count();
	            TWGRas.entryExit(16L, "GetSoftwareCommand() number of product records: " + num_records);
	        } catch (IOException x) {
	           	throw new TWGInvNativeCollectorException(
			                   "Exception loading software dictionary: "+x);
	        }

	        // Hardware collectors are initialized once, together with the shared objects.
	        TWGInvNativeHwCollector.initializeHwCollectors();
        }

	    // Software inventory is directly driven by the session so we just
	    // check the flag to notify the caller on completion.
    	softwareInProgress = true;

    	StartSoftwareCmd startSoftwareCmd = new StartSoftwareCmd(ipcPath, this);

    	// Issue the start command asynchronously
	    try {
	    	if (TWGRas.isTraceINVENTORY)	TWGRas.debug(
			16L, "Starting Software Inventory on objId="+objId);

	        SendAsynchCommand(startSoftwareCmd);
	    } catch (TWGInvNativeCollectorException x) {
			if (TWGRas.isTraceINVENTORY)	TWGRas.debug(
			16L, "Starting Software Inventory failed on objId="+objId);
		    // With nothing in progress, the check below reports completion immediately.
		    softwareInProgress = false;
	    }

	    // Now check to see if the collection is complete.
	    // If the start command could not be sent, it already is.
    	checkProcessInventoryDone();
	}

	//Sends asynch command via the service node
	private synchronized void SendAsynchCommand(Command cmd)
		throws TWGInvNativeCollectorException {
        try {
        	sn.SendAsynchCommand(cmd);
        } catch (ServiceNodeException x) {
	        // Any send failure becomes the collector exception, which each caller treats as the
	        // end of the collection.
	        throw new TWGInvNativeCollectorException(x.toString());
        } catch (InterruptedException x) {
	        throw new TWGInvNativeCollectorException(x.toString());
        }

	}

	// Notifies the collector that the inventory has completed once the
	// software collection is no longer in progress. Synchronized because
	// it is called from the command completion callbacks.
	private synchronized void checkProcessInventoryDone() {
        // Synchronized because the command completion callbacks also reach this check.
        if (TWGRas.isTraceINVENTORY) TWGRas.debug(
        		            16L,
							"checkProcessInventoryDone objId="+objId+
							" soft="+softwareInProgress);

        if (!softwareInProgress) {
        	// Software done
        	this.inventoryDone();
        }
	}

	//Notify inventoryComplete() callback of the collector.
	void inventoryDone() {

    	// Convert the software scan return code to the inventory return code
    	int inventory_rc;
    	// Maps the last stage's code to the collector's code: 1 becomes 5, 2 and 7 pass through,
    	// and 0 stays 0.
    	if (softwareScanRc != RC_SUCCESS) {

    		// 'softwareScanRc' value translated by "CommandComplete" method
    		// in "InventoryCommand" class
    		if (softwareScanRc == RC_GENERAL_FAILURE)
    		    inventory_rc = RC_SOFTWARE_FAILURE;
    		else
    			inventory_rc = softwareScanRc;
    	} else {
    		inventory_rc = RC_SUCCESS;
    	}

    	// Now check to see if the software service needs to be stopped
        stopSoftwareSvc();

    	// Notify the collector that the collection has completed
    	if (TWGRas.isTraceINVENTORY)	TWGRas.debug(
    		16L,
    		"Calling inventoryComplete for objId="+objId+", rc="+inventory_rc);

    	collector.inventoryComplete(objId,
    			                    inventory_rc,
    			                    System.currentTimeMillis());
	}


	////////////////////////////////////////////////////////////////////
	// Software Inventory Session State Machine
	////////////////////////////////////////////////////////////////////



	// Called from CommandComplete of StartSoftwareCmd.
	// On success marks the service node as started and sends the
	// SoftwareBaseInfoCommand; otherwise ends the software collection.
	// In either case, it calls 'checkProcessInventoryDone()'
	void softwareStartComplete(InventoryCommand cmd) {

		// Each stage overwrites the rc, so the reported result is that of the last stage that
		// completed.
		softwareScanRc = cmd.inventory_rc;

        if (TWGRas.isTraceINVENTORY) TWGRas.debug(
            16L,
		    "Software Start Complete, objId="+objId+", rc="+softwareScanRc);

        if (softwareScanRc == RC_SUCCESS) {

				    // The service is started, now get the base info
				    this.softwareSvcStarted = true;

				    if (TWGRas.isTraceINVENTORY)	TWGRas.debug(
    				16L, "Get Software Base Info on objId="+objId);

			        InventoryCommand invCmd = new SoftwareBaseInfoCommand(ipcPath,this);
			        try {
			        	SendAsynchCommand(invCmd);
			        } catch (TWGInvNativeCollectorException x) {
	    			    softwareInProgress = false;
			        }
		} else {
	    			    // The service was not started, so no stop command is sent for it.
	    			    softwareInProgress = false;
		}

		// Now see if the collection is complete
    	checkProcessInventoryDone();
	}

	// Called from CommandComplete of SoftwareBaseInfoCommand.
	// On success reads the supported report and search flags, refreshes the
	// dictionary and sends the GetSoftwareCommand; otherwise ends the
	// software collection. It then calls 'checkProcessInventoryDone()'
	void softwareBaseInfoComplete(InventoryCommand cmd) {

		softwareScanRc = cmd.inventory_rc;

        if (TWGRas.isTraceINVENTORY) TWGRas.debug(
            16L,
		    "Software Base Info Complete, objId="+objId+", rc="+softwareScanRc);

        if (softwareScanRc == RC_SUCCESS) {

        	  byte[] output = cmd.OutputParm(0);

        	  // Base info output must hold at least 16 bytes. Two little-endian ULONGs are read at
        	  // offsets 8 and 12.
        	  long supported_report_flags = IntelByteBuffer.ReadULONG(output, SW_BASE_INFO_OFF_REPORT_FLAGS);
        	  long supported_search_flags = IntelByteBuffer.ReadULONG(output, SW_BASE_INFO_OFF_SEARCH_FLAGS);

 			  try {
				  try {
	                  // Refresh the dictionary
	          	      TWGRas.entry(16L, "refreshAddUser()");

					  // Registers this session as a dictionary user. This is balanced by
					  // removeUser at the end of softwareCommandComplete.
					  swDictionary.refreshAddUser();

				  } catch (IOException x) {
			   	      TWGRas.error(16L, "Dictionary refresh exception: "+x);
				      // Turned into the collector exception so the outer catch ends the software
				      // collection.
				      throw new TWGInvNativeCollectorException(
						         "Exception loading software dictionary: "+x);
				     }

	                // ... now start the software 'collect' command
					GetSoftwareCommand getSoftwareCommand;

	        	    // Built from the shared template. The per-session flags from the base info are
	        	    // written into the new command, and its destination includes ipcPath.
	        	    getSoftwareCommand =
	    				new GetSoftwareCommand(swInvCmdTemplate,
	    				ipcPath,
	    				supported_report_flags,
	    				supported_search_flags,
	    				this);

	        		if (TWGRas.isTraceINVENTORY)	TWGRas.debug(
	    				16L, "Get Software Info on objId="+objId);

		    		SendAsynchCommand(getSoftwareCommand);
 			  } catch (TWGInvNativeCollectorException x) {
	    			    softwareInProgress = false;
 			  }

        } else {
	   					 softwareInProgress = false;
        }

        // Now see if the collection is complete
		this.checkProcessInventoryDone();
	}

	// Called by CommandComplete of GetSoftwareCommand. Processes the
	// results if the rc indicates success, then calls
	// 'checkProcessInventoryDone()' and releases its use of the dictionary
	void softwareCommandComplete(InventoryCommand cmd) {

		softwareScanRc = cmd.inventory_rc;

        if (TWGRas.isTraceINVENTORY) TWGRas.debug(
            16L,
		    "softwareCommandComplete, objId="+objId+", rc="+softwareScanRc);

        // We are done with the software service. Better stop that before messing around
        // with the return codes.
        stopSoftwareSvc();

        if (softwareScanRc == RC_SUCCESS) {
        	this.ProcessNativeSoftwareRsp(cmd);
        }

		// Its calling us, so it isn't doing anything for us
        softwareInProgress = false;

        // And now check to see if we are all done
        this.checkProcessInventoryDone();

        // Remove ourselves from the dictionary users
        swDictionary.removeUser();
	}

	private void stopSoftwareSvc() {
	    if (softwareSvcStarted) {

	        // Cleared before sending, so repeated calls issue at most one stop. A failed send
	        // leaves the service running.
	        softwareSvcStarted = false;

		    try {
			    // Issue the stop command asynchronously to SvcMgr
			    if (TWGRas.isTraceINVENTORY)	TWGRas.debug(
				    16L, "Stop Software on objId="+objId);


			    SvcMgrCmd stopSoftwareCmd =
			    	new SvcMgrCmd(258L,
					   ipcPath,
					   SOFTWARE_SVCNODE);

			    SendAsynchCommand(stopSoftwareCmd);
	        } catch (TWGInvNativeCollectorException x) {

	    	    // Since we are just stopping the software, failures are ignored.
	        }
	    }

	}

	// Processes Software Collect command results
	void ProcessNativeSoftwareRsp(InventoryCommand cmd) {

		// A single space stands for any missing string in the stored row.
		String unknown = new String(" ");

    	if (TWGRas.isTraceINVENTORY)	TWGRas.entry(
    		16L,
    		"ProcessNativeSoftwareRsp objId="+objId);

    	// Create a DB command to fill up
		TWGDbReplaceManagedObjCmd dbCmd =
			new TWGDbReplaceManagedObjCmd(objId);

		//////////////////////////////////////////////////////////////
        // Parse the results from software collection
		//  getting matching dictionary record and parsing fields from response.
		// Create a database command with results.
		//////////////////////////////////////////////////////////////

		// outputparms[0] is a reserved field at the front, the rest are matches
		for (int i=1; i < cmd.NumOutputParms(); ++i) {

			// Look up the dictionary entry of the matched product id
			TWGInvSwScanEntry p = (TWGInvSwScanEntry)swDictionary.records.FindObject(
					                 IntelByteBuffer.ReadULONG(cmd.OutputParm(i), SW_MATCH_OFF_PRODUCT_ID));

			// Dictionary values are looked up by the product id read at offset 0 of the match. The
			// loop starts at output parm 1 because parm 0 is reserved.
			String productName = p.product_name;
		
			// Default for an unreported install path
			String path    = unknown;
			String version; 
			String vendorName  = p.vendor_name;
			String revision;

			// A 4-byte match holds only the product id at offset 0, so the dictionary supplies
			// version and revision. Any longer match has a reported-fields mask at offset 4.
			if (cmd.OutputParm(i).length == 4) {

				// Product id only, use the dictionary values
				version = p.version;
				revision = p.revision;

			} else {

				// The reported fields follow the product id
				IntelByteBuffer fieldData = new IntelByteBuffer(cmd.OutputParm(i), SW_MATCH_OFF_REPORTED_FIELDS);

				long reportedFields = fieldData.ReadULONG();
				
				//check for "VERSION_ID" field, & set if available, otherwise use the dictionary value:
				if ((reportedFields & SOFTINV_REPORT_VERSION) != 0) {
					version = fieldData.ReadUTF8();
				} else {
					version = p.version;
				}
				
				//check for "REVISION" field, & set if available, otherwise use the dictionary value:
				if ((reportedFields & SOFTINV_REPORT_REVISION) != 0) {
					revision = fieldData.ReadUTF8();
				} else {
					revision = p.revision;
				}
				

				//skip the system id if it was returned:
				if ((reportedFields & SOFTINV_REPORT_SYSID) != 0) {fieldData.ReadLONG();}

				//check for "INSTALL_PATH" field, & set if available, otherwise keep default:
				if ((reportedFields & SOFTINV_REPORT_PATH) != 0) {
				  // The path is read only after the system id has been skipped. Dropping that skip
				  // would make this read start inside the system id.
				  path = fieldData.ReadUTF8();
				}

				// Replace missing strings with the default.
				if (version == null) { version = unknown; }
				if (revision == null) { revision = unknown; }
			}

			// Check to make sure the vendor name is not missing, if so set it, else leave it
			if (vendorName == null) {
				// A missing vendor name is stored as the single-space default.
				vendorName = unknown;
				if (TWGRas.isTraceINVENTORY) TWGRas.debug(
            		16L,
		    		"Vendor name empty for soft. dictionary entry " + productName);
			}
			
			// One row per match, all collected into a single replace command for this object.
			TWGDbStoreRow row = new TWGDbStoreRow("TWG_SOFTWARE");
			row.addColumnValue("MANAGED_OBJ_ID",  objId);
			row.addColumnValue("PROGRAM_TITLE",   productName);

			row.addColumnValue("INSTALL_PATH", path);

			row.addColumnValue("VERSION_ID" , version);
			row.addColumnValue("VENDOR_NAME" , vendorName);
			row.addColumnValue("REVISION"  , revision);

			dbCmd.addRow(row);

		}

		// Now send all the stuff in there to the DB
		if (TWGRas.isTraceINVENTORY)	TWGRas.debug(
    		16L, "Sending software inventory to database");

	    // Every row goes to the database in one command, even when there are no matches.
	    collector.sendToDb(65554, dbCmd);

		if (TWGRas.isTraceINVENTORY)	TWGRas.exit(
			16L, "ProcessNativeSoftwareRsp");
	}

	////////////////////////////////////////////////////////////////////
	// Internal commands
	////////////////////////////////////////////////////////////////////

	// Base of the session commands; translates the command return code
	// into 'inventory_rc'.
	class InventoryCommand extends Command {

		// Make this public so others can invoke it easily without
		// having to define 'get' and 'set' methods.
    	public int inventory_rc;

    	// Constructor for a new command
		InventoryCommand(long cmd_code, String ipcPath, String sname) {
			super(cmd_code);

			// With an empty ipcPath the destination is the bare node name. Otherwise it is ipcPath
			// + "::" + name, e.g. "X::SoftInvB".
			if (ipcPath.length()==0)
			    SetDestinationAddress(sname);
			else
	       		SetDestinationAddress(ipcPath + "::" + sname);
		}

		// Constructor copying an existing command
		InventoryCommand(InventoryCommand cmd, String ipcPath, String sname) {
			super(cmd);

			if (ipcPath.length()==0)
			    SetDestinationAddress(sname);
			else
	       		SetDestinationAddress(ipcPath + "::" + sname);
		}

    	// Simple conversion of the return code. Subclasses override this
		// to also notify the session.
	    public void CommandComplete() {
	      	// 0xFFFF0001 maps to RC_AUTH_FAILURE (2), 0xFFFF0002 to RC_TIMEOUT (7), and any other
	      	// nonzero code to RC_GENERAL_FAILURE (1).
	      	if (ReturnCode()==0x00000000L)
	    	    inventory_rc = RC_SUCCESS;
	      	else if (ReturnCode()==0xFFFF0001L)
	    	    inventory_rc = RC_AUTH_FAILURE;
	      	else if (ReturnCode()==0xFFFF0002L)
	    	    inventory_rc = TWGInvNativeSWCollectorSession.RC_TIMEOUT;
	      	else
		    	inventory_rc = RC_GENERAL_FAILURE;
	      }
	 }

	// Software discovery command. A template is built once and copied
	// for each session.
	private class GetSoftwareCommand extends InventoryCommand {
		TWGInvNativeSWCollectorSession session;

		// Copies the template and sets the supported flags
		private GetSoftwareCommand(GetSoftwareCommand cmd, String ipcPath, long supported_report_flags, long supported_search_flags, TWGInvNativeSWCollectorSession owner) {
    		super(cmd, ipcPath, SOFTWARE_SVCNODE);

    		// Set the supported report and search flag fields
    		byte[] input = InputParm(0);
    		// Header of the input parm is SW_HDR_LENGTH (12) bytes. The report flags go at offset
    		// 4 and the search flags at offset 8.
    		IntelByteBuffer.WriteULONG(input, supported_report_flags, SW_HDR_OFF_REPORT_FLAGS);
    		IntelByteBuffer.WriteULONG(input, supported_search_flags, SW_HDR_OFF_SEARCH_FLAGS);
    		session = owner;
		}

		// Builds the template command
    	private GetSoftwareCommand() throws java.io.IOException {
        	// The template has no ipcPath. Its timeout comes from the configuration as a long cast
        	// to int, so a value above Integer.MAX_VALUE milliseconds wraps around.
        	super(SOFTINV_DO_DISCOVER, "", SOFTWARE_SVCNODE);

        	// Get the current configuration parameters
			TWGInvConfigProperties.initialize();

			// Set the timeout from the config value
			this.SetTimeOut((int)TWGInvConfigProperties.getSoftwareCollectionTimeoutInMillis());
		}

		/**
		 * The same conversion is repeated in every subclass before it notifies its session. A
		 * change to the mapping must be made in all four places.
		 */
		public void CommandComplete() {
	      	if (ReturnCode()==0x00000000L)
	    	    inventory_rc = RC_SUCCESS;
	      	else if (ReturnCode()==0xFFFF0001L)
	    	    inventory_rc = RC_AUTH_FAILURE;
	      	else if (ReturnCode()==0xFFFF0002L)
	    	    inventory_rc = TWGInvNativeSWCollectorSession.RC_TIMEOUT;
	      	else
	      		inventory_rc = RC_GENERAL_FAILURE;

			session.softwareCommandComplete(this);
	    }
	}


	// Gets the supported report and search flags, with a timeout of 60 seconds
	private class SoftwareBaseInfoCommand extends InventoryCommand {
		TWGInvNativeSWCollectorSession session;
		private SoftwareBaseInfoCommand(String ipcPath, TWGInvNativeSWCollectorSession owner) {
        	super(SOFTINV_GET_BASE_INFO, ipcPath, SOFTWARE_SVCNODE);
        	session = owner;
        	// Overrides the default timeout of the command.
        	this.SetTimeOut(60000);
		}
		public void CommandComplete() {
	      	if (ReturnCode()==0x00000000L)
	    	    inventory_rc = RC_SUCCESS;
	      	else if (ReturnCode()==0xFFFF0001L)
	    	    inventory_rc = RC_AUTH_FAILURE;
	      	else if (ReturnCode()==0xFFFF0002L)
	    	    inventory_rc = TWGInvNativeSWCollectorSession.RC_TIMEOUT;
	      	else
	      		inventory_rc = RC_GENERAL_FAILURE;

			session.softwareBaseInfoComplete(this);
	    }
	}

	// Service manager command for the given service node name
	private class SvcMgrCmd extends InventoryCommand {
		public SvcMgrCmd(long cmd_code, String ipcPath, String sname) {
    		// Always addressed to SvcMgr. The target node name travels as a null-terminated ASCII
    		// input parm.
    		super(cmd_code, ipcPath, SVCMGR_SVCNODE);

    		// Reset the time out to 10 seconds
    		SetTimeOut(TEN_SECOND_TIMEOUT);

			// Need to assemble the input parms
    		byte input[] = new byte[IntelByteBuffer.GetASCIIZLength(sname)];
            IntelByteBuffer.WriteASCIIZ(input, sname, 0);
			AttachInputParm(input);
		}
	}

	// Starts the software service node, with a timeout of 60 seconds
	private class StartSoftwareCmd extends SvcMgrCmd {
		TWGInvNativeSWCollectorSession session;

		private StartSoftwareCmd(String ipcPath, TWGInvNativeSWCollectorSession owner) {
        	// The node to start is SoftInvB. The 60 second timeout set below replaces the 10
        	// seconds set by SvcMgrCmd.
        	super(257L, ipcPath, SOFTWARE_SVCNODE);
        	session = owner;

        	// Starting the service could take a while
        	this.SetTimeOut(60000);
		}

		// Sets inventory_rc from the return code and calls 'softwareStartComplete'
		public void CommandComplete() {
	      	if (ReturnCode()==0x00000000L)
	    	    inventory_rc = RC_SUCCESS;
	      	else if (ReturnCode()==0xFFFF0001L)
	    	    inventory_rc = RC_AUTH_FAILURE;
	      	else if (ReturnCode()==0xFFFF0002L)
	    	    inventory_rc = TWGInvNativeSWCollectorSession.RC_TIMEOUT;
	      	else
	    	    inventory_rc = RC_GENERAL_FAILURE;

			session.softwareStartComplete(this);
	    }
	}
}
