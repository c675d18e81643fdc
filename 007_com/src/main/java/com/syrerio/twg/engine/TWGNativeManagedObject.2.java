package com.syrerio.twg.engine;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.systems.endpoint.CapabilityHelper;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.netipc.SystemNodeItemData;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.logging.Level;
import org.eclipse.core.runtime.IExecutableExtension;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGNativeManagedObject extends SystemsManageableEndpoint
		implements TWGDistConfigAgentUpdate, LegacyCIMSessionContext,
		IServiceAccessPoint, IExecutableExtension, SNMPSessionContext {

	private String best_path;

	private static ObjectQueue svc_req_needed = new ObjectQueue();
	private static Hashtable listSvcsRetries = new Hashtable();
	private StringValueSet ipAddressSet;
	private String os_type = "";
	private int os_maj_ver;
	private int os_min_ver;
	private int start_time;

	private int status_flags;

	private static class ListAvailServicesCommand extends Command {

		private TWGNativeManagedObject nmo;

		private String[] cim_namespaces;
		private String[][] cim_classes;
		private String[] dmi_classes;

		public void CommandComplete() {
			boolean did_key_push = false;
			long rc = ReturnCode();

			// Hashtable rejects null keys, so a null best_path skips the map and starts at 5,
			// which ends both retry branches at once. Otherwise the count is taken out here and
			// put back only when another retry is queued, so a path that succeeds or gives up
			// starts from zero next time.
			Integer numRetries = nmo.best_path == null ? new Integer(5) : (Integer) listSvcsRetries
					.remove(nmo.best_path);
			// Timeouts retry five times per path. The counts run null→1, 1→2, up to 4→5, each one
			// re-enqueued, and a timeout seen at 5 stops.
			if (rc == 0xFFFF0002L) 
			{
				// Timed out; retry later.
				boolean doRetry = true;
				
				if (numRetries != null) 
				{
					if (numRetries.intValue() >= 5) 
					{
						doRetry = false;
						if (TWGRas.isTraceENGINE)
							TWGRas.debug(4L, "ListAvailServicesCommand " +
									"timed out - max retries exceeded for " +
									"target " + nmo.getName() + " IPC path=" + nmo.best_path);
					} 
					else 
						numRetries = new Integer(numRetries.intValue()+1);
				} 
				else 
					numRetries = new Integer(1);
				
				if (doRetry) {
					listSvcsRetries.put(nmo.best_path, numRetries);
					if (TWGRas.isTraceENGINE)
						TWGRas.debug(4L, "ListAvailServicesCommand timed out - " +
								"re-enqueuing retry # " + numRetries + " for target " +
								nmo.getName() + " IPC path=" + nmo.best_path);
					// The object is queued again, and did_key_push stays false, so
					// issueNextRequest below still moves the queue on.
					svc_req_needed.enqueue(nmo);
				}
			} 
			else if (Command.isSendFailedRC(rc)) 
			{
				if (TWGRas.isTraceENGINE)
					TWGRas.debug(4L, "ListAvailServicesCommand failed to target " +
							nmo.getName() + " IPC path=" + nmo.best_path);
			} 
			else 
			{
				if (TWGRas.isTraceENGINE)
					TWGRas.debug(4L, "ListAvailServicesCommand to target " +
							nmo.getName() + " IPC path=" + nmo.best_path + " rc=" +
							Command.ReturnCodeToString(rc));

				StringValueSet svs = new StringValueSet();
				int new_agt_type = 0;
				int new_agt_ver = 0;
				int new_agt_disp_ver = 0;
				byte new_agt_prod_id = 0;
				byte new_agt_prod_ver = 0;
				byte new_agt_prod_func_lvl = 0;
				byte new_agt_prod_oem_id = 0;
				int cim_index = 0;

				String new_cname = "";
				boolean dcfg_supported = false;

				// An invalid object skips all result handling, but the next request is still
				// issued.
				if (nmo.isValid()) {

					int agentVer = nmo.getAgentVer();

					// services reported by the agent
					List<String> clientServices = new ArrayList<String>(); 

					if (rc == 0) {
						for (int i = 0; i < this.NumOutputParms(); i++) {
							byte[] b = this.OutputParm(i);
							// A first byte of 0xFF marks a tagged record whose second byte selects
							// its kind. Any other record is a legacy service record whose ASCIIZ
							// name starts at offset 8.
							if (b[0] == (byte) 0xFF) {
								if (b[1] == 1) {
									String svcname = IntelByteBuffer.ReadASCIIZ(b, 2);
									// Create two client services: one incorporating
									// the namespace, and one for use with TWGManagedObject,
									// which does not contain the namespace.
									svs.InsertValue("NativeMO." +
											svcname);
									svs.InsertValue("MO." +
											svcname);
									clientServices.add(svcname);									

									if (TWGRas.isTraceENGINE) {
										TWGRas.debug(4L, "ListAvailServicesCommand to "
												+ nmo.getName() + ": service name " +
												"NativeMO." +
												svcname);
										TWGRas.debug(4L, "ListAvailServicesCommand to "
												+ nmo.getName() + ": service name " +
												"MO." +
												svcname);
									}
								} 
								else if (b[1] == 2) 
								{
									// Agent version and type
									new_agt_ver = IntelByteBuffer.ReadLONG(b, 2);
									// Version and type are 4-byte little-endian values at offsets
									// 2 and 6. The computer name and product fields are optional
									// and follow from offset 10.
									new_agt_type = IntelByteBuffer.ReadLONG(b, 6);

									// Optionally read the display version if present
									// and the computer name also
									if (b.length > 10) 
									{
										new_cname = IntelByteBuffer.ReadCompUnicode(b,10);
										int off = 10 + IntelByteBuffer.GetCompUnicodeLength(new_cname);
										// The 8 bytes are the display version (4) plus product id,
										// version, function level and OEM id (1 each). A record
										// shorter than that keeps these at 0.
										if (off + 8 <= b.length) 
										{
											new_agt_disp_ver = IntelByteBuffer.ReadLONG(b, off);
											off += 4;
											new_agt_prod_id = IntelByteBuffer.ReadCHAR(b, off);
											off++;
											new_agt_prod_ver = IntelByteBuffer.ReadCHAR(b, off);
											off++;
											new_agt_prod_func_lvl = IntelByteBuffer.ReadCHAR(b, off);
											off++;
											new_agt_prod_oem_id = IntelByteBuffer.ReadCHAR(b, off);
										}
									}
								} 
								else if (b[1] == 3) 
								{
									// Type-3 records are matched to cim_namespaces by arrival
									// order: the n-th one uses namespace n and class list n. Each
									// class has one flag byte from offset 2, and any nonzero byte
									// means supported.
									for (int j = 0; j < cim_classes[cim_index].length; j++)
									{
										if (b[2 + j] != 0) 
										{
											String cim_sn = "CIM." +
													cim_namespaces[cim_index] + "." +
													cim_classes[cim_index][j];
											svs.InsertValue(cim_sn);
											if (TWGRas.isTraceENGINE)
												TWGRas.debug(4L, "ListAvailServicesCommand " +
														"to " + nmo.getName() + ": CIM class " + cim_sn);
										}
									}
									cim_index += 1;
								} 
								else if (b[1] == 4) 
								{
									// A record holding only its two header bytes means the
									// checksum matched. Longer records carry synchronize data from
									// offset 2.
									if (b.length == 2) 
									{
										if (TWGRas.isTraceENGINE)
											TWGRas.debug(4L, "ListAvailServicesCommand to "
													+ nmo.getName() + ": DistCfgChecksum matched");
									} 
									else 
									{
										if (TWGRas.isTraceENGINE)
											TWGRas.debug(4L, "ListAvailServicesCommand to "
													+ nmo.getName() + ": DistCfgChecksum DID NOT match");
										try 
										{
											nmo.issueDistConfigSynchronizeCommands(
													TWGDistConfigRecordDef.getAllHashcodesForObject(nmo.ObjectID()),
													b, 2, this.DestinationAddress(), null);
										} 
										catch (InvalidObjectIDException ioidx) 
										{
											if (TWGRas.isTraceENGINE)
												TWGRas.error(4L,
														"Invalid object ID");
										}
									}
									// This is set whether or not the checksum matched. It decides
									// below whether records are synchronized separately after the
									// key push.
									dcfg_supported = true;
								} 
								else if (b[1] == 5) 
								{
									// Agent supports DMI -- add the DMI
									// classes it reports
									// to client services list
									for (int j = 0; j < dmi_classes.length; j++)
									{
										if (b[2 + j] != 0) {
											String dmi_sn = "DMI." + dmi_classes[j];
											svs.InsertValue(dmi_sn);
											if (TWGRas.isTraceENGINE)
												TWGRas.debug(4L, "ListAvailServicesCommand" +
														" to " + nmo.getName() + ": DMI class " + dmi_sn);
										}
									}
								} else if (b[1] == 6) {
									int off = 2;
									// Features are back-to-back compressed Unicode strings filling
									// the rest of the record.
									while (off < b.length) {
										String ff = IntelByteBuffer.ReadCompUnicode(b, off);
										off += IntelByteBuffer.GetCompUnicodeLength(ff);
										svs.InsertValue("Feature." + ff);
										if (TWGRas.isTraceENGINE)
											TWGRas.debug(4L, "ListAvailServicesCommand to "
													+ nmo.getName() + ": feature " +
													"Feature." + ff);
									}
								} else if (b[1] == 7) {
									// CIM Profile
									String svcname = IntelByteBuffer.ReadASCIIZ(b, 2);
									svs.InsertValue("CIM.RegisteredProfile." +
											svcname);
									if (TWGRas.isTraceENGINE)
										TWGRas.debug(4L, "ListAvailServicesCommand to "
												+ nmo.getName() + ": cim profile " +
												"CIM.RegisteredProfile." +
												svcname);
								} else if (b[1] == 8) {
									// CIM Subprofile
									String svcname = IntelByteBuffer.ReadASCIIZ(b, 2);
									svs.InsertValue("CIM.RegisteredSubProfile." +
											svcname);
									if (TWGRas.isTraceENGINE)
										TWGRas.debug(4L, "ListAvailServicesCommand to "
												+ nmo.getName() + ": cim subprofile " +
												"CIM.RegisteredSubProfile." +
												svcname);
								}
							} 
							else // legacy service record
							{
								String name = IntelByteBuffer.ReadASCIIZ(b, 8);
								// This pseudo-service carries agent version and type at fixed
								// offsets 177 and 181 and is not listed as a service.
								if (name.equals("$$VERSION$$")) 
								{
									new_agt_ver = IntelByteBuffer.ReadLONG(b, 177);
									new_agt_type = IntelByteBuffer.ReadLONG(b, 181);
								} 
								else 
								{
									svs.InsertValue("NativeMO." +
											name);
									svs.InsertValue("MO." +
											name);
									if (TWGRas.isTraceENGINE) {
										TWGRas.debug(4L, "ListAvailServicesCommand to "
												+ nmo.getName() + ": client " +
												"service " + "NativeMO." +
												name);
										TWGRas.debug(4L, "ListAvailServicesCommand to "
												+ nmo.getName() + ": client" +
												" service " + "MO." +
												name);
									}
								}
							}
						}

						// Let the capability helper handle the services of
						// legacy sub-agents before the client service list is replaced
						CapabilityHelper.handleCapabilityForLegacySubAgents(nmo, clientServices);

						// If the command successfully sends then we know that
						// we have permission to access the target
						nmo.setIPCAccessDenied(nmo.best_path, false);
					} 
					else if (rc == 0xFFFF0001L) 
					{
						// Distinguish between access denied on initial attempt
						// and secondary attempts.
						boolean doRetry = true;

						// Denials share the retry map with timeouts. With tracing off, the first
						// two denials re-enqueue. With tracing on, only the first does.
						if (numRetries != null) 
						{
							if (numRetries.intValue() < 2
									&& !TWGRas.isTraceENGINE)
								numRetries = new Integer(
										numRetries.intValue() + 1);
							else 
							{
								doRetry = false;
								if (TWGRas.isTraceENGINE)
									TWGRas.debug(4L,
											"ListAvailServicesCommand timed out - "
													+ "max retries exceeded for target "
													+ nmo.getName()
													+ " IPC path="
													+ nmo.best_path);
							}
						} 
						else 
							numRetries = new Integer(1);

						if (doRetry) 
						{
							listSvcsRetries.put(nmo.best_path, numRetries);
							if (TWGRas.isTraceENGINE)
								TWGRas
										.debug(4L,
												"ListAvailServicesCommand "
														+ "Security Failure - re-enqueuing retry # "
														+ numRetries + " for target "
														+ nmo.getName() + " IPC path="
														+ nmo.best_path);
							svc_req_needed.enqueue(nmo);
						} 
						else 
						{
							if (TWGRas.isTraceENGINE)
								TWGRas
										.debug(4L,
												"ListAvailServicesCommand "
														+ "setting access denied for target "
														+ nmo.getName() + " IPC path="
														+ nmo.best_path);
							// The path stays marked as denied until a later rc of 0 clears it
							// above.
							nmo.setIPCAccessDenied(nmo.best_path, true);
						}
					} 
					else if (rc == 0xFFFF0004L) 
					{
						if (TWGRas.isTraceENGINE)
							TWGRas.debug(4L,
									"ListAvailServicesCommand"
											+ " setting access denied for target "
											+ nmo.getName() + " IPC path=" + nmo.best_path);
						// This code marks the path as denied at once, without retries.
						nmo.setIPCAccessDenied(nmo.best_path, true);
					}

					// The last node reporting a nonzero OEM ID wins. If no node reports one,
					// oem_id stays 0.
					Object[] nodes = nmo.getNativeNodeList().GetAllObjects();
					int oem_id = 0;
					for (int i = 0; i < nodes.length; i++) {
						SystemNodeItemData snid = (SystemNodeItemData) nodes[i];
						if (TWGRas.isTraceENGINE) {
							TWGRas.debug(4L,
									"ListAvailServicesCommand "
											+ nmo.getName() + " snid.getOEMID() = "
											+ snid.getOEMID());
						}
						if (snid.getOEMID() != 0) {
							oem_id = snid.getOEMID();
						}
					}

					// MO.NonVirtual is added unless the OEM ID is 5 to 8, including when none was
					// reported.
					if ((oem_id != 5) && (oem_id != 6) && (oem_id != 7)
							&& (oem_id != 8)) {
						if (TWGRas.isTraceENGINE)
							TWGRas.debug(4L, "ListAvailServicesCommand"
									+ " to " + nmo.getName() + ": service name " +
									"MO." + "NonVirtual");
						svs.InsertValue("MO." +
								"NonVirtual");
					}
					
					// Inherit the services of a physical platform parent
					TWGLongArray parentMoids = nmo.getParents();
					// Only the first parent with this class name contributes. Its PlatformMO.X
					// services become MO.X.
					for (int i = 0; i < parentMoids.getLength(); i++) 
					{
						TWGManagedObject tmo = TWGManagedObject
								.getManagedObjectByID(TWGPersistentObject
										.toPersistID(parentMoids.getValueAt(i)));
						if (tmo != null) 
						{
							if (tmo.getClass().getName().equals(
									"com.ibm.sysmgt.platform.PhysicalPlatform")) 
							{
								String[] ppmoServices = tmo.GetClientServices();
								for (int j = 0; j < ppmoServices.length; j++) 
								{
									if (ppmoServices[j].startsWith("PlatformMO.")) 
									{
										String ppmoSvc = "MO."
												+ ppmoServices[j].replaceFirst(
														"PlatformMO.", "");
										if (TWGRas.isTraceENGINE)
											TWGRas.debug(4L, "ListAvailServicesCommand"
													+ " ppmo service = " + ppmoSvc);
										svs.InsertValue(ppmoSvc);
									}
								}
								break;
							}
						}
					}
					
					// Attributes are refreshed only when the replacement reports true.
					if (nmo.ReplaceClientServiceList(svs))
						nmo.updateAttributes();

					int agentType = nmo.getAgentType();
					int agentDispVer = nmo.getAgentDispVer();

					// Update stored agent data if initialization of
					// service list indicated a change
					if ((new_agt_type != 0)
							&& ((agentType != new_agt_type)
									|| (agentVer != new_agt_ver)
									|| (agentDispVer != new_agt_disp_ver)
									|| (nmo.getAgtProdId() != new_agt_prod_id)
									|| (nmo.getAgtProdVer() != new_agt_prod_ver)
									|| (nmo.getAgtProdFuncLvl() != new_agt_prod_func_lvl) || (nmo
									.getAgtProdOemId() != new_agt_prod_oem_id))) 
					{
						nmo.setAgentType(new_agt_type);
						nmo.setAsServerMO(agentType == 2);
						// The old version is captured before setAgentVer so the threshold test
						// compares old with new. For example, 190000000 to 210000000 reissues
						// licenses, while 210000000 to 220000000 does not.
						int old_agt_ver = agentVer;
						nmo.setAgentVer(new_agt_ver);
						nmo.setAgentDispVer(new_agt_disp_ver);
						TWGRas.debug(4L, "Agent version is: " +
								agentVer);
						TWGRas.debug(4L, "Agent display version is: "
								+ agentDispVer);
						
						nmo.setAgentVersion();
						nmo.setAgtProdId(new_agt_prod_id);
						nmo.setAgtProdVer(new_agt_prod_ver);
						nmo.setAgtProdFuncLvl(new_agt_prod_func_lvl);
						nmo.setAgtProdOemId(new_agt_prod_oem_id);

						// Re-issue licenses when the agent version moves
						// across 200000000 in either direction
						if (((old_agt_ver < 200000000) && (new_agt_ver >= 200000000)) || 
								((old_agt_ver >= 200000000) && (new_agt_ver < 200000000))) {
							nmo.reissueLicenses();
						}
						
						nmo.setSaveRequired();
						nmo.updateDatabaseRecord(true);
						nmo.updateOSDatabaseRecord(true);
					}
					
					logger.log(Level.FINEST, "New ComputerName:{0}, Old ComputerName:{1}", new Object[] { new_cname,nmo.getComputerName()});
					// An empty name means no name was reported, and the stored one is kept.
					if (!"".equals(new_cname) && !new_cname.equals(nmo.getComputerName()))
					{
						nmo.setComputerName(new_cname);
					}

					try 
					{
						if(nmo.isValid())
							nmo.saveAndUpdateIfNeeded();
					} 
					catch (TWGPersistentObjectSaveException posx) 
					{
						if (TWGRas.isTraceENGINE)
							TWGRas.error(4L,
									"Client service list update: save error");
					}
					
					// Keys are pushed only to agents listing NativeMO.SecMgr, and only when public
					// keys were loaded.
					if (svs.Find("NativeMO.SecMgr") != -1) 
					{
						// Get public keys previously loaded
						byte[] pub_key_buf = TWGNativeManagedObjectFactory.getPublicKeys();

						if (pub_key_buf != null) 
						{
							SendPublicKeysCommand keycmd = new SendPublicKeysCommand(nmo, pub_key_buf);
							try 
							{
								TWGServerServiceNode.GetServiceNode().SendAsynchCommand(keycmd);
								// This is set only after the send succeeds. After an exception it
								// stays false, so issueNextRequest still runs and the queue does
								// not stall.
								did_key_push = true;
							} 
							catch (ServiceNodeException snx) 
							{
								TWGRas.error(4L, "Error pushing keys to " + nmo.getName(), snx);
							} 
							catch (InterruptedException ix) 
							{
								TWGRas.error(4L, "Error pushing keys to " + nmo.getName(), ix);
							}
							
							// agents without distributed config support
							// get their records synchronized separately
							if (!dcfg_supported) {								
								// This runs only when keys were available, whether or not the send
								// succeeded.
								TWGDistConfigRecordDef.enqueueUnsupportedAgentRecordSynchronize(nmo);
							}	
						}
					}
				}

				if (TWGRas.isTraceENGINE)
					TWGRas.exitH(4L, "ListAvailServicesCommand");
			}

			//
			// Don't issue next request if keys have been sent -- instead the
			// completion of the keys command will cause this to happen.
			//
			if (!did_key_push)
				issueNextRequest();
		}
	}

	private static class SendQuerySNIDCommand extends Command {

		private ManageableEndpointQueryListener listener;
		private TWGNativeManagedObject nmo;
		private Object req_obj;

		protected SendQuerySNIDCommand(int tag, TWGNativeManagedObject mo,
				Object req, ManageableEndpointQueryListener mepListener) {
			super(8L);

			this.nmo = mo;
			this.listener = mepListener;
			this.req_obj = req;
			SetDestinationAddress("NetMgr");

			// DLL path and program name
			byte[] p0 = new byte[0];
			AttachInputParm(p0);

			// DLL_Command_Tag
			byte[] p1 = new byte[4];
			IntelByteBuffer.WriteULONG(p1, tag, 0);
			AttachInputParm(p1);

			// Input Data Buffer
			byte[] p2 = new byte[4];
			IntelByteBuffer.WriteULONG(p2, 0L, 0);
			AttachInputParm(p2);

			// Options (version in the least significant byte)
			int flags = 0x00000000;
			
			byte[] p3 = new byte[4];
			IntelByteBuffer.WriteLONG(p3, flags, 0);
			AttachInputParm(p3);
		}

		public void CommandComplete() {
			long rc = this.ReturnCode();
			logger.fine("SendQuerySNIDCommand.rc=" + rc);
			// Return code 0 reports 0 and return code 1 reports 2. Every other code, including
			// send failures, reports 5.
			if (this.ReturnCode() == 0) {
				listener.actionResultNofication(nmo, req_obj,
						0);
			} else if (this.ReturnCode() == 1) {
				listener.actionResultNofication(nmo, req_obj,
						2);
			} else {
				listener
						.actionResultNofication(
								nmo,
								req_obj,
								5);
			}
		}
	}

	private static class SendPublicKeysCommand extends Command {

		private TWGNativeManagedObject nmo;

		protected SendPublicKeysCommand(TWGNativeManagedObject mo, byte[] keys) {
			super(524L);

			this.nmo = mo;
			// A null path gives the fixed address "bad_target". An empty path addresses SecMgr
			// with no prefix, and any other path becomes "path::SecMgr".
			if (mo.best_path == null)
				SetDestinationAddress("bad_target");
			else if (mo.best_path.length() == 0)
				SetDestinationAddress("SecMgr");
			else
				SetDestinationAddress(mo.best_path
						+ "::"
						+ "SecMgr");
			// The first parm is two 4-byte little-endian values, 1 at offset 0 and 4 at offset 4.
			// The key bytes follow as the second parm.
			byte[] p0 = new byte[8];
			IntelByteBuffer.WriteLONG(p0,
					1, 0);
			IntelByteBuffer.WriteLONG(p0,
					4, 4);
			AttachInputParm(p0);

			AddInputParm(keys, 0, keys.length);
		}

		public void CommandComplete() {
			long rc = this.ReturnCode();
			if (nmo.isValid()) {
				if (rc == 0) {
					// Success needs a transport rc of 0 and a command rc of 0 in the first four
					// output bytes. Shorter output counts as failure.
					if (OutputParmLength(0) >= 4) {
						int cmd_rc = IntelByteBuffer.ReadLONG(OutputParm(0), 0);
						if (cmd_rc == 0) {
							// Bit 1 of status_flags records that keys reached this agent.
							nmo.status_flags |= 1;
							TWGRas.debug(4L, "Successfully pushed keys to " +
									nmo.getName());

							// If agent is 2.1.0.0 or later we can assume that
							// client secure is supported; a native service node
							// skips the version check.
							if (nmo.getAgentVer() >= 210000000 ||
									((ServiceNodeLocalImplFactory)
									ServiceNode.GetServiceNodeFactory())
                                        .isNative()) {
								nmo.setClientSecureSupported(true);

								// Now that keys are sent, send the clientSecure command
								// if automatic clientSecure has been enabled.
								if (((TWGNativeManagedObjectFactory)
										TWGNativeManagedObjectFactory
												.GetFactory()).isAutoClientSecureEnabled())
									nmo.requestClientSecure(null, false);
							}
						}
					} 
				}
			}

			// This runs whatever the outcome and continues the chain that ListAvailServicesCommand
			// paused when it pushed keys.
			issueNextRequest();
		}
	}
	public TWGNativeManagedObject(long objectID) {
		// this() sets the field defaults before newID is assigned.
		this();
		this.newID = objectID;
	}
    public TWGNativeManagedObject(ResourceInstance resourceInstance)
    {
		super(resourceInstance);
		TWGRas.debug(4L, "TWGNMO constructor!!!");

        ipAddressSet = new StringValueSet();

		best_path = null;
		os_type = "";
		os_maj_ver = 0;
		os_min_ver = 0;
		start_time = 0;

		status_flags = 0;

		// The object is saved before ObjectID() is called. If either throws, the error is only
		// logged, and access-request support and state are left unset.
		try {
			save();
			ObjectID();
			
			TWGRas.debug(4L, "Setting access state");
			// set access as requested
			setAccessRequestSupported(true);
			setState(5);
        } catch (TWGPersistentObjectSaveException e) {
            TWGRas.error(4L, e);
        } catch (InvalidObjectIDException e) {
            TWGRas.error(4L, e);
        }
		TWGRas.debug(4L, "End of TWGNMO constructor");
	}

	public TWGNativeManagedObject() {
		ipAddressSet = new StringValueSet();

		best_path = null;
		os_type = "";
		os_maj_ver = 0;
		os_min_ver = 0;
		start_time = 0;

		status_flags = 0;
		
	}
}
