/*
 * Queries an endpoint, identified by a managed-object id, for its processes, services and device
 * services through one service node kept in the static pmSvcNode. listProcesses, listServices and
 * listDeviceServices each create the node if needed and ask the server for the endpoint's
 * NativeMO.path attribute. They then send a command naming ProcMgr to the SvcMgr at that path, and
 * send a ListCommand to ProcMgr, polling once a second until its CommandComplete callback has
 * parsed the reply. The reply is a timestamp followed by records, each sorted by its group value
 * into one of three lists, with attributes decoded by the set*Data helpers. The node must exist
 * before a ListCommand is built, because its constructor sends its own path lookup.
 */
package com.syrerio.twg.procman;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGGetAttributeCommand;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.util.List;
import java.util.Vector;

/**
 * All entry points are static and share pmSvcNode; outer instances are created only because the
 * inner ListCommand needs an enclosing instance.
 */
@Copyright ("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
/**
 * This class comes into play when the system moid is passed into the cli
 * as an argument from the command line.
 *
 */
public class ProcessCLIHelper  {

	/// Cached service node instance - this is static so it can be shared among the instances 
	/// of the outer class and also the inner classes
	public static ServiceNode pmSvcNode = null;

	
	/**
	 * Lists the processes of the endpoint with the given moid.
	 * 
	 * @param moid
	 */
	public static List<ProcessData> listProcesses(long moid) throws Exception {
		// creates my cached SN, and sends the load process manager command 
		// in order to get the IPC path.
		initServiceNode();
		// Order matters: the node must exist before the path lookup and the ProcMgr start, and
		// getProcesses relies on both having run.
		loadProcessMgrOnEndpoint(moid);

		// Get the processes
		List<ProcessData> processList = getProcesses(moid);

		// Close the cached service node
		closeServiceNode();
		
		// The node is already closed here; the list holds whatever CommandComplete parsed before
		// it set done.
		return(processList);

	}
	
	/**
	 * Either create the cached ServiceNode (if necessary) or grab the existing instance from local storage
	 */
	public static synchronized void initServiceNode() {
		try {
			// Only the first caller creates the node; later calls reuse it until closeServiceNode
			// sets it back to null. Being static synchronized keeps two threads from both seeing
			// null and building two nodes.
			if (pmSvcNode == null) {
				pmSvcNode = new ServiceNode("ProcessCLIHelper");
				if (pmSvcNode.Create())
					System.out.println("Service Node created");
				else
					System.out.println("Service Node created");
			}
		} catch (BadServiceNodeImplException bsne) {
			// Exceptions are printed, not rethrown, so callers carry on: if the constructor threw,
			// pmSvcNode is still null, and if Create() threw, the assigned node is kept and reused
			// by later calls.
			bsne.printStackTrace();
		} catch (ServiceNodeClosedException snce) {
			snce.printStackTrace();
		} catch (ServiceNodeException sne) {
			sne.printStackTrace();
		}
	}

	
	public static synchronized void closeServiceNode() {
		// The null check makes a repeated close a no-op.
		if (pmSvcNode != null) {
			try {
				pmSvcNode.Close();
			} catch (ServiceNodeException sne) {
				sne.printStackTrace();
			}
			// Cleared even when Close() threw, so the next initServiceNode builds a fresh node.
			pmSvcNode = null;
		}
	}
	
	
	/**
	 * Given the moid, this will locate the IPC path of the ProcMgr subagent.
	 * Note that the cached service node is assumed to have been created at this point.
	 * 
	 * @param moid
	 */
	public static void loadProcessMgrOnEndpoint(long moid) {
		System.out.println("Load Process Mgr entered...");

		String[] attribs = new String[3];
		attribs[0] = "NativeMO.path";
		attribs[1] = "NativeMO.agentVer";
		attribs[2] = "MO.OpSys";

		// Asks the server for the endpoint's NativeMO.path, the IPC path that later addresses
		// SvcMgr and ProcMgr on the endpoint.
		TWGGetAttributeCommand cGetAddress = new TWGGetAttributeCommand(moid, "NativeMO.path");
		cGetAddress.SetDestinationAddress("TWGServer");
		cGetAddress.SetTimeOut(180000);

    	// send and wait for return code
		try {
			// Send failures are only printed, and execution goes on to read the attribute from the
			// command.
			pmSvcNode.SendCommand(cGetAddress);
		} catch (InterruptedException ie) {
			ie.printStackTrace();
		} catch (ServiceNodeClosedException snce) {
			snce.printStackTrace();
		} catch (ServiceNodeException sne) {
			sne.printStackTrace();
		}
    	
        DataValue val = cGetAddress.getAttributeValue(moid, "NativeMO.path");

		// The cast expects a string value; a null value leaves ipcPath null, which is handled
		// below.
		TWGString ipcPath = (TWGString) val;
		System.out.println("IPC PATH = " + ipcPath);

		// A second, separate command fetches MO.OpSys; its value is only printed.
		cGetAddress = new TWGGetAttributeCommand(moid, "MO.OpSys");
		cGetAddress.SetDestinationAddress("TWGServer");
		cGetAddress.SetTimeOut(180000);

    	// send and wait for return code
		try {
			pmSvcNode.SendCommand(cGetAddress);
		} catch (InterruptedException ie) {
			ie.printStackTrace();
		} catch (ServiceNodeClosedException snce) {
			snce.printStackTrace();
		} catch (ServiceNodeException sne) {
			sne.printStackTrace();
		}

        val = cGetAddress.getAttributeValue(moid, "MO.OpSys");

		TWGString osType = (TWGString) val;
		System.out.println("OS Type = " + osType);

		System.out.println("Before Config command...");

		String startupPath = null;
		// Without a path, startupPath stays null and is still passed on.
		if (ipcPath != null)
			startupPath = ipcPath.getValue();
		else
			System.out.println("Error: IPC Path could not be obtained....");
		
		// The boolean result is discarded, so this method returns normally whether or not the
		// start command was sent.
		startProcMgrService(startupPath);
		System.out.println("Load Process Mgr exiting...");

	}

	/**
	 * Asks the SvcMgr at the given IPC path to start the ProcMgr subagent.
	 * 
	 * @param destination IPC path of the endpoint
	 * @return false if sending the command failed
	 */
	private static boolean startProcMgrService(String destination) {
		// start local procMgr agent
		System.out.println("Starting local procMgr agent");
		Command cmd = new Command(0x00000101);
		// The parameter is the name ProcMgr as a zero-terminated ASCII string, with the array
		// sized by GetASCIIZLength for the string and its terminator.
		byte[] p = new byte[IntelByteBuffer.GetASCIIZLength("ProcMgr")];
		IntelByteBuffer.WriteASCIIZ(p, "ProcMgr", 0);
		cmd.AttachInputParm(p);

		// The endpoint's IPC path and the service name are joined with "::", the same form
		// ListCommand uses to reach ProcMgr.
		cmd.SetDestinationAddress(destination + "::SvcMgr");
		System.out.println("ProcessRemoteApi: The destination address is " + destination);
		cmd.SetTimeOut(180000);

		try {
			pmSvcNode.SendCommand(cmd);
		} catch (ServiceNodeClosedException snce) {
			System.out.println("Error: Service node closed exception");
			// Each send failure prints its kind and returns false.
			return false;
		} catch (InterruptedException ie) {
			System.out.println("Error: Interrupted exception");
			return false;
		} catch (ServiceNodeException sne) {
			System.out.println("Error: Service node exception");
			return false;
		}

		// The return code is only printed; true means the command was sent, not that ProcMgr
		// started.
		System.out.println("Results from starting procmgr are cmd.rc = " + cmd.ReturnCode());

		return true;
	}
	
	// Assumes pmSvcNode exists and ProcMgr is loaded; unlike the other listing methods it neither
	// creates nor closes the node, leaving that to listProcesses or its caller. Exceptions from
	// SendCommand propagate.
	public static List<ProcessData> getProcesses(long moid) throws Exception

	{

		System.out.println("Retrieving processes from ProcMgr subagent from " + moid + "\n");
		// get the proclist with polling...

		ListCommand proCmd = null;
		// A throwaway ProcessCLIHelper serves as the enclosing instance of the inner class; the
		// constructor itself already sends a path lookup through pmSvcNode.
		proCmd = new ProcessCLIHelper().new ListCommand(moid);

		// send the proclist cmd
		pmSvcNode.SendCommand(proCmd);
		System.out.println("Send pro cmd to " + proCmd.DestinationAddress() + "\n");

		// poll for the result till the command is done
		while (proCmd.isDone() != true) {
			try {
				Thread.sleep(1000); // wait for 1 seconds
			} catch (InterruptedException ie)
			{
			}

		}

		return proCmd.getProcessList();
	}
	
	// Same flow as listProcesses, sending the identical request; only the list read from the
	// finished command differs.
	public static List<ServiceData> listServices(long moid) throws Exception {

		System.out.println("Retrieving Services from ProcMgr subagent from " + moid + "\n");
		// get the proclist with polling...
		initServiceNode(); 		// in case the service node hasn't been created already
		loadProcessMgrOnEndpoint(moid);		// ensures the procmgr subagent is loaded

		ListCommand proCmd = null;
		proCmd = new ProcessCLIHelper().new ListCommand(moid);

		// send the proclist cmd
		pmSvcNode.SendCommand(proCmd);
		System.out.println("Send pro cmd to " + proCmd.DestinationAddress() + "\n");

		// poll for the result till the command is done
		while (proCmd.isDone() != true) {
			try {
				Thread.sleep(1000); // wait for 1 seconds
			} catch (InterruptedException ie)
			{
			}

		}

		// The service list is read after closing; CommandComplete filled it before done turned
		// true.
		closeServiceNode();		// close the cached service node
		return proCmd.getServiceList();
	}
	
	// Same flow again, returning the records whose group is 3.
	public static List<DeviceServiceData> listDeviceServices(long moid) throws Exception {

		System.out.println("Retrieving Device Services from ProcMgr subagent from " + moid + "\n");
		// get the proclist with polling...
		initServiceNode(); 		// in case the service node hasn't been created already
		loadProcessMgrOnEndpoint(moid);		// ensures the procmgr subagent is loaded

		ListCommand proCmd = null;
		proCmd = new ProcessCLIHelper().new ListCommand(moid);

		// send the proclist cmd
		pmSvcNode.SendCommand(proCmd);
		System.out.println("Send pro cmd to " + proCmd.DestinationAddress() + "\n");

		// poll for the result till the command is done
		while (!proCmd.isDone()) {
			try {
				Thread.sleep(1000); // wait for 1 seconds
			} catch (InterruptedException ie)
			{
			}

		}

		closeServiceNode();		// close the cached service node
		return proCmd.getDeviceServiceList();
	}

	// Uses its own ServiceNode, closed before returning, so pmSvcNode is neither needed nor
	// changed. The int moid is wrapped in a LongValueSet for ProcMonAPI. Returns true whenever no
	// exception is thrown; exceptions propagate to the caller.
	public static boolean deleteProcessMonitor(int moid, String processName) throws BadServiceNodeImplException, ServiceNodeClosedException, ServiceNodeException{
		// uses its own service node rather than the cached one
		ServiceNode mysn = new ServiceNode("ServiceNode For Delete Process Monitor");
		ProcMonAPI.deleteProcessMonitorAndThresholds(processName, new LongValueSet(moid), mysn);
		mysn.Close();
		mysn = null;
		return true;
	}
	
	
	// One instance per request: it is addressed to ProcMgr, and its CommandComplete fills all
	// three lists from the same reply, then sets done for the polling loops.
	class ListCommand extends Command {
		/**
		 * Read by the polling loops; set true when CommandComplete finishes, whether parsing
		 * succeeded or not.
		 */
		boolean done = false;

		List<ProcessData> processList = new Vector<ProcessData>();

		List<ServiceData> serviceList = new Vector<ServiceData>();

		List<DeviceServiceData> deviceServiceList = new Vector<DeviceServiceData>();

		private long moid;

		public List<ProcessData> getProcessList() {
			return processList;
		}

		public List<ServiceData> getServiceList() {
			return serviceList;
		}

		public List<DeviceServiceData> getDeviceServiceList() {
			return deviceServiceList;
		}

		/**
		 * @param moid moid of the endpoint to query
		 */
		public ListCommand(long moid) {
			// Three 4-byte input parameters are added in order: the flag below, a zero, and a
			// second zero once the destination is known.
			super(0x73124533);
			this.moid = moid;
			List<ProcessData> processList = new Vector<ProcessData>();

			List<ServiceData> serviceList = new Vector<ServiceData>();

			List<DeviceServiceData> deviceServiceList = new Vector<DeviceServiceData>();

			List<DeviceServiceData> deviceList = new Vector<DeviceServiceData>();

			byte[] tmp_buf = new byte[4];

			try {
				IntelByteBuffer.WriteULONG(tmp_buf, 0x00012000, 0); // process command flag
				AddInputParm(tmp_buf);

				IntelByteBuffer.WriteULONG(tmp_buf, 0, 0);
				AddInputParm(tmp_buf);

				// getClientIPCPath sends through pmSvcNode, so the shared node must exist before
				// this constructor runs.
				String ipcPath = getClientIPCPath();
				
				// A null path throws into the catch below, which only prints it; the command is
				// then left with no destination and only two parameters.
				if (ipcPath == null)
					throw new Exception("Destination address is null. Failed to send cmd!");

				String dest_addr = null;
				
				{
					if (ipcPath != null) {
						dest_addr = ipcPath + "::ProcMgr";
						System.out.println("send cmd to " + dest_addr);

						SetDestinationAddress(dest_addr);
						SetTimeOut(90000);
						IntelByteBuffer.WriteULONG(tmp_buf, 0x00000000, 0);
						AddInputParm(tmp_buf);
					}
					else {
						System.out.println("Error: Destination IPC Path could not be obtained...");
						return;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
     			}

		}

		public boolean isDone() {

			return done;
		}

		private String getClientIPCPath() {
		// Looks up NativeMO.path for this command's moid, the same attribute
		// loadProcessMgrOnEndpoint reads, and returns its string form, or null if no value came
		// back.
		TWGGetAttributeCommand twggac = new TWGGetAttributeCommand(moid, new String("NativeMO.path"));
		
		try {
				pmSvcNode.SendCommand(twggac);
		    } catch (ServiceNodeException sne) {
		    	System.out.println("ServiceNodeException: Invoking get IP Address Command." + sne.getMessage());
		    	sne.printStackTrace();
		    } catch (InterruptedException ie) {
		    	System.out.println("InterruptedException: Invoking get IP Address Command." + ie.getMessage());
		    	ie.printStackTrace();
		    }
		
		long rc = twggac.ReturnCode();
		
		System.out.println("Get IP address Command completed with RC = " + rc);
		// Reads back the value using the first object id and attribute id held in the command, the
		// single pair requested above.
		DataValue value = twggac.getAttributeValue(twggac.getObjectID(0), twggac.getAttributeID(0));
		if (value == null) {
			System.out.println("Did not get Any IPC path");
			return null;
		} else {
			int type = value.getDataValueType();

			String valueStr = value.toString();
			System.out.println("IPC Path Value Type :" + type);
			System.out.println("IPC Path Value Str :" + valueStr);
			return valueStr;
		}
	}
	
	/**
	 * Fetches MO.Protocols and returns it only when the value is non-null, has type code 1 and
	 * holds at least one entry; any other result yields null.
	 */
	private TWGStringArray getProtocol() {
		TWGGetAttributeCommand twggac = new TWGGetAttributeCommand(moid, new String("MO.Protocols"));
		 try {
			System.out.println("Invoking get Protocol Command.");
			pmSvcNode.SendCommand(twggac);
		    } catch (ServiceNodeException sne) {
		    	System.out.println("ServiceNodeException: Invoking get Protocol Command." + sne.getMessage());
		    	sne.printStackTrace();
		    } catch (InterruptedException ie) {
		    	System.out.println("InterruptedException: Invoking get Protocol Command." + ie.getMessage());
		    	ie.printStackTrace();
		    }
		long rc= twggac.ReturnCode();
		System.out.println("Get Protocol Command completed with RC = " + rc);
		DataValue value = twggac.getAttributeValue(twggac.getObjectID(0), twggac.getAttributeID(0));
		if(value!=null && value.getDataValueType() == 1 && ((TWGStringArray)value).getLength() > 0){
			TWGStringArray protocolArray = (TWGStringArray)value;
			for (int i = 0; i < protocolArray.getLength(); i = i + 1) {
			     String protocolStr = protocolArray.getValueAt(i);
			     System.out.println("Protocol String output = " +protocolStr);
			}
			return protocolArray;
		} else {
			System.out.println("Protocol query returned garbage = " + value);
			return null;
		}
  }

	/**
	 * Substring match: true on the first entry that contains protocol, so "TCP" would match an
	 * entry such as "TCPIP"; a null array or no match gives false.
	 */
	public boolean isProtocol(String protocol,TWGStringArray protocolArray){
		System.out.println("Looking for  Protocol: " +protocol);
		if(protocolArray!=null){
			int len = protocolArray.getLength();
			System.out.println("Protocol Array Length: " + len);
			for(int i=0;i<len;i++){
				String currentProtocol = protocolArray.getValueAt(i);
				System.out.println("Current Protocol: " + currentProtocol);
				if(currentProtocol !=null && currentProtocol.contains(protocol)){
					System.out.println("Found Protocol: " + currentProtocol );
					return true;
				}
			}
			System.out.println("Did not find Protocol: " +protocol);
		} else {
			System.out.println("Protocol Array is NULL");
		}
		return false;
  }

		/**
		 * Runs when ProcMgr's reply arrives. Output parameter 0 carries the timestamp; each later
		 * parameter is one record, read from its own buffer so a record left half-read does not
		 * shift the next.
		 */
		public void CommandComplete() {

			try {
				ReturnCode();

				IntelByteBuffer tempBuf = new IntelByteBuffer(100);

				byte[] out_parm;
				out_parm = OutputParm(0);

				if (out_parm != null) {
					tempBuf.SetBuffer(out_parm);

					tempBuf.SetOffset(0);

					// The timestamp is only printed.
					long timestamp = tempBuf.ReadULONG();
					System.out.println("timestamp " + timestamp + "\n");
				} else {
					System.out.println("OutputParm(0) is null! Sorry.");
				}

				// Starts at 1 because parameter 0 is the timestamp, and each record buffer is read
				// from offset 0.
				for (int i = 1; i < NumOutputParms(); i++) {
					tempBuf.SetBuffer(OutputParm(i));
					tempBuf.SetOffset(0);

					int rectype = (int) tempBuf.ReadSHORT();

					// Only record type 0x0001 is parsed; other types are passed over.
					if (rectype == 0x0001) {

						// pid and group are 4-byte values; group 1 goes to processes, 2 to
						// services, 3 to device services, and any other group is dropped.
						long pid = tempBuf.ReadULONG();
						long group = tempBuf.ReadULONG();

						if (group == 1) {
							// got process data!
							ProcessData processData = new ProcessData(pid, moid);

							// A 2-byte attribute count and a 2-byte offset; the offset is read
							// only to advance past it, and the attributes are read right after.
							long numAttrs = tempBuf.ReadUSHORT();
							long attrOffset = tempBuf.ReadUSHORT();
							int fieldId = 0;

							String osstr = "";
							if (osstr.equals("OS400"))
								setProcessDataOS400(tempBuf, processData);
							else
								setProcessData(tempBuf, processData, numAttrs);
							processList.add(processData);

						}
						else if (group == 2) {
							ServiceData serviceData = new ServiceData(moid);

							long numAttrs = tempBuf.ReadUSHORT();
							long attrOffset = tempBuf.ReadUSHORT();
							int fieldId = 0;

							String osstr = "";

							setServiceData(tempBuf, serviceData, numAttrs);
							serviceList.add(serviceData);
						}

						else if (group == 3) {
							DeviceServiceData deviceServiceData = new DeviceServiceData(moid);

							long numAttrs = tempBuf.ReadUSHORT();
							long attrOffset = tempBuf.ReadUSHORT();
							int fieldId = 0;

							String osstr = "";

							setDeviceServiceData(tempBuf, deviceServiceData, numAttrs);
							deviceServiceList.add(deviceServiceData);
						}

					}

				}
			} catch (Exception ioe)
			{

			}
			// Set outside the try so a parse exception, swallowed by the empty catch, still ends
			// the polling; records parsed before the failure stay in the lists.
			done = true;
		}

		/**
		 * Reads numAttrs process attributes from the buffer into processData.
		 */
		private void setProcessData(IntelByteBuffer tempBuf, ProcessData processData, long numAttrs)
			 {
			// Each attribute is a 2-byte length, a 4-byte field id, then a value whose type the
			// switch picks. attrLen is not used to skip, so an id with no case leaves its value
			// unread and the following reads start inside it.
			for (int j = 0; j < numAttrs; j++) {

				long attrLen = tempBuf.ReadUSHORT();
				int fieldId = (int) tempBuf.ReadULONG();
				if(TWGRas.isTraceSDK)
					TWGRas.debugH(131072L, "buildProcessList(): attribute = " + fieldId);

				switch (fieldId) {

				case 1:

					// Overwrites the pid that the record header gave to ProcessData's constructor.
					processData.setPid(tempBuf.ReadULONG());
					if(TWGRas.isTraceSDK)
						TWGRas.debugH(131072L, "buildProcessList(): attribute pid = " + processData.getPid());

					break;

				case 2:

					processData.setName(new String(tempBuf.ReadCompUnicode()));
					if(TWGRas.isTraceSDK)
						TWGRas.debugH(131072L, "buildProcessList(): attribute exe name = " + processData.getName());

					break;

				case 3:
					processData.setCommand(new String(tempBuf.ReadCompUnicode()));
					if(TWGRas.isTraceSDK)
						TWGRas.debugH(131072L, "buildProcessList(): attribute cmd line = " + processData.getCommand());
					break;

				case 4:
					processData.setThreadcount(new Integer((int)tempBuf.ReadULONG()));
					if(TWGRas.isTraceSDK)
						TWGRas.debugH(131072L, "buildProcessList(): attribute num threads = " + processData.getThreadcount());
					break;

				case 8:
					processData.setUser(new String(tempBuf.ReadCompUnicode()));
					if(TWGRas.isTraceSDK)
						TWGRas.debugH(131072L, "buildProcessList(): attribute user = " + processData.getUser());
					break;

				case 9:
					processData.setPriority(new Integer((int)tempBuf.ReadULONG()));
					if(TWGRas.isTraceSDK)
						TWGRas.debugH(131072L, "buildProcessList(): attribute priority = " + processData.getPriority());
					break;

				case 17:
					processData.setMemoryusage(new Long(tempBuf.ReadULONG()));
					if(TWGRas.isTraceSDK)
						TWGRas.debugH(131072L, "buildProcessList(): attribute mem usage = " + processData.getMemoryusage());
					break;

				case 28:
					processData.setCPUTime(new String(tempBuf.ReadCompUnicode()));
					if(TWGRas.isTraceSDK)
						TWGRas.debugH(131072L, "buildProcessList(): attribute cpu time = " + processData.getCPUTime());
					break;

				case 6:
					processData.setParentId(new Long(tempBuf.ReadULONG()));
					if(TWGRas.isTraceSDK)
						TWGRas.debugH(131072L, "buildProcessList(): attribute parent id = " + processData.getParentId());
					break;

				case 16:
					Long temp = new Long(tempBuf.ReadULONG());
					if(TWGRas.isTraceSDK)
						TWGRas.debugH(131072L, "buildProcessList(): attribute monitored = " + temp);
					// Any nonzero value means monitored: 0 gives FALSE, while 1 or 5 gives TRUE.
					Boolean monitored = (temp == 0) ? Boolean.FALSE : Boolean.TRUE;
					processData.setMonitored(monitored);
					break;

				case 0:
				case 5:
				case 7:
					// These ids carry 4-byte values that are read only to keep the position, then
					// dropped.
					long garbage = tempBuf.ReadULONG();
					if(TWGRas.isTraceSDK)
						TWGRas.debugH(131072L, "buildProcessList(): attribute value = " + garbage);
					break;

				case 10:
				case 11:
				case 14:
				case 15:
					// Four ids all fill executableVersion, so when several are present the last
					// one read wins.
					processData.setExecutableVersion(new String(tempBuf.ReadCompUnicode()));
					if(TWGRas.isTraceSDK)
						TWGRas.debugH(131072L, "buildProcessList(): attribute mem usage = " + processData.getExecutableVersion());
					break;

				case 12:
					processData.setExecutableDate(new String(tempBuf.ReadCompUnicode()));
					if(TWGRas.isTraceSDK)
						TWGRas.debugH(131072L, "buildProcessList(): attribute mem usage = " + processData.getExecutableDate());
					break;

				case 13:
					processData.setExecutableDescription(new String(tempBuf.ReadCompUnicode()));
					if(TWGRas.isTraceSDK)
						TWGRas.debugH(131072L, "buildProcessList(): attribute mem usage = " + processData.getExecutableDescription());
					break;

				}
			}
		}

	}

	/**
	 * Reads the fixed sequence of OS/400 process attributes from the buffer into processData.
	 */
	private void setProcessDataOS400(IntelByteBuffer tempBuf, ProcessData processData) {
		System.out.println("os400 it is...");
		// Reads ten attributes in a fixed order, each header's length and id read but ignored:
		// name, a dropped string, user, thread count, a dropped integer, priority, monitored flag,
		// CPU share, status and subsystem.
		int len = tempBuf.ReadUSHORT();
		int fieldId = (int) tempBuf.ReadULONG();
		String val = tempBuf.ReadCompUnicode();
		processData.setName(val);
		len = tempBuf.ReadUSHORT();
		fieldId = (int) tempBuf.ReadULONG();
		val = tempBuf.ReadCompUnicode();
		len = tempBuf.ReadUSHORT();
		fieldId = (int) tempBuf.ReadULONG();
		val = tempBuf.ReadCompUnicode();
		processData.setUser(val);
		len = tempBuf.ReadUSHORT();
		fieldId = (int) tempBuf.ReadULONG();
		int ival = tempBuf.ReadLONG();
		processData.setThreadcount(new Integer(ival));
		len = tempBuf.ReadUSHORT();
		fieldId = (int) tempBuf.ReadULONG();
		ival = tempBuf.ReadLONG();
		len = tempBuf.ReadUSHORT();
		fieldId = (int) tempBuf.ReadULONG();
		ival = tempBuf.ReadLONG();
		processData.setPriority(new Integer(ival));
		len = tempBuf.ReadUSHORT();
		fieldId = (int) tempBuf.ReadULONG();
		ival = tempBuf.ReadLONG();
		// Any nonzero flag means monitored.
		if (ival == 0)
			processData.setMonitored(new Boolean(false));
		else
			processData.setMonitored(new Boolean(true));
		len = tempBuf.ReadSHORT();
		fieldId = (int) tempBuf.ReadULONG();

		// percentage, truncated to two decimals
		double dbl = tempBuf.ReadDouble();
		// The fraction is scaled to a percentage and truncated to two decimals through a long:
		// 0.123456 becomes 12.3456, then 1234.56, then 1234, then 12.34, stored as "12.34%". It
		// truncates rather than rounds, so 12.349 also gives 12.34.
		dbl *= 100;
		long ldbl = (long) (dbl * 100);
		dbl = ((double) ldbl) / 100;

		processData.setCPUTime("" + dbl + "%");
		len = tempBuf.ReadSHORT();
		fieldId = (int) tempBuf.ReadULONG();

		val = tempBuf.ReadCompUnicode();
		// Status and subsystem are each a length, an id, then a string.
		processData.setStatus(val);
		len = tempBuf.ReadSHORT();
		fieldId = (int) tempBuf.ReadULONG();

		val = tempBuf.ReadCompUnicode();

		processData.setSubSystem(val);

	}

		/**
		 * Reads numAttrs service attributes from the buffer into serviceData.
		 */
		private void setServiceData(IntelByteBuffer tempBuf, ServiceData serviceData, long numAttrs) {

			// Same attribute layout as setProcessData, with the same need for every field id to
			// have a case; ids 14 and 15 both set the status, so the last one read wins.
			for (int j = 0; j < numAttrs; j++) {
				long attrLen = tempBuf.ReadUSHORT();
				int fieldId = (int) tempBuf.ReadULONG();
				if(TWGRas.isTraceSDK)
					TWGRas.debugH(131072L, "buildServiceList(): attribute = " + fieldId);

				switch (fieldId) {

				case 2:

					serviceData.setName(new String(tempBuf.ReadCompUnicode()));
					if(TWGRas.isTraceSDK)
						TWGRas.debugH(131072L, "buildServiceList(): attribute exe name = " + serviceData.getName());

					break;

				case 14:
					serviceData.setStatus(tempBuf.ReadULONG());
					break;

				case 15:
					serviceData.setStatus(tempBuf.ReadULONG());
					break;
				case 13:
					serviceData.setDescription(new String(tempBuf.ReadCompUnicode()));
					if(TWGRas.isTraceSDK)
						TWGRas.debugH(131072L, "buildServiceList(): attribute description usage = " + serviceData.getDescription());
					break;

				}
			}

		}

		/**
		 * Reads numAttrs device service attributes from the buffer into deviceServiceData.
		 */
		private void setDeviceServiceData(IntelByteBuffer tempBuf, DeviceServiceData deviceServiceData, long numAttrs){
			// Only ids 2 (name) and 15 (status) are read; any other id leaves its value unread.
			for (int j = 0; j < numAttrs; j++) {
				long attrLen = tempBuf.ReadUSHORT();
				int fieldId = (int) tempBuf.ReadULONG();
				if(TWGRas.isTraceSDK)
					TWGRas.debugH(131072L, "setDeviceServiceData(): attribute = " + fieldId);

				switch (fieldId) {

					case 2:
						deviceServiceData.setName(new String(tempBuf.ReadCompUnicode()));
						if(TWGRas.isTraceSDK)
							TWGRas.debugH(131072L, "setDeviceServiceData(): attribute exe name = " + deviceServiceData.getName());
						break;

					case 15:
						deviceServiceData.setStatus(tempBuf.ReadULONG());
						break;
				}
			}
		}

}
