package com.syrerio.twg.engine;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.properties.OSTypeProperty;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.netipc.SystemNodeItemData;
import com.syrerio.twg.netipc.TWGDatagram;
import com.syrerio.twg.netipc.TWGIPCTransport;
import com.syrerio.twg.netipc.TWGNetAddress;
import com.syrerio.twg.netipc.TWGNetAddressException;
import com.syrerio.twg.netipc.UpdateEncryptionSettingsCmd;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import org.eclipse.core.runtime.IExecutableExtension;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"
		+ "(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Example Vendor.\n\n\n")
public class TWGNativeManagedObject extends SystemsManageableEndpoint
		implements TWGDistConfigAgentUpdate, LegacyCIMSessionContext,
		IServiceAccessPoint, IExecutableExtension, SNMPSessionContext {

	private static LongKeyTable common_obj_list = new LongKeyTable();

	private String best_path;
	private static ObjectQueue svc_req_needed = new ObjectQueue();
	private static boolean is_svc_req_in_progress = false;
	private Map hostnameMap = Collections.synchronizedMap(new HashMap());

	// =========================
	// = IPC to CAS migration	=
	// =========================
	private boolean is_IPC_To_CAS_Upgrade = false;
	private boolean isCASMEP = false;

	@Override
	protected void startServiceRequest(boolean highPriority) {
		// The lock and the in-progress flag are static, so only one list-services request is
		// outstanding across all instances. Callers arriving meanwhile are queued, with
		// high-priority ones going through the separate enqueue call.
		synchronized (svc_req_needed) {
			if (is_svc_req_in_progress == true) {
				// Another request is in progress, queue up this one
				if (highPriority) {
					enqueueHighPriorityServiceRequest(this);
				} else
					svc_req_needed.enqueue(this);
			} else {
				// With no best path nothing is sent or queued and the flag stays false, so this
				// request is simply dropped.
				if (best_path != null) {
					ListAvailServicesCommand cmd = new ListAvailServicesCommand(
							this);
					is_svc_req_in_progress = true;

					try {
						TWGServerServiceNode.GetServiceNode().SendAsynchCommand(
								cmd);
					} catch (ServiceNodeException snx) {
						TWGRas
								.error(
										4L,
										"Error requesting available service list for "
												+ getName(), snx);
						// The flag is cleared on a failed send. If it stayed set, every later
						// caller would be queued behind a request that never completes.
						is_svc_req_in_progress = false;
					} catch (InterruptedException ix) {
						TWGRas
								.error(
										4L,
										"Error requesting available service list for "
												+ getName(), ix);
						is_svc_req_in_progress = false;
					}
				}
			}
		}
	}

	/**
	 * Refreshes every registered object that is in state 5, not access-denied, and supports the
	 * given client service.
	 */
	public static void  startServiceRequest(String baseService ) {
		Object[] nmos = common_obj_list.GetAllObjects();
		for (int i = 0; i < nmos.length; i++) {
			TWGNativeManagedObject nmo = (TWGNativeManagedObject) nmos[i];
			if (nmo.getState() == 5 &&
					!(nmo.isAccessDenied()) && nmo.IsClientServiceSupported(baseService)) {
					nmo.startServiceRequest();
			}
		}
		
	}

	/**
	 * Returns only whether the command was accepted for sending. The outcome arrives later through
	 * RefreshEncryptionKeysCmdHandler, and if the send throws, false is returned and the listener
	 * is never called.
	 */
	@Override
	public boolean refreshEncryptionKeys(Object req_id_obj,
			TWGManagedObjectActionListener listener) {
		boolean refreshed = false;
		UpdateEncryptionSettingsCmd cmd = new UpdateEncryptionSettingsCmd(
				this.UniqueID());
		cmd.setCommandCompleteListener(new RefreshEncryptionKeysCmdHandler(
				this, req_id_obj, listener));
		try {
			refreshed = TWGServerServiceNode.GetServiceNode().SendAsynchCommand(
					cmd);
		} catch (ServiceNodeException sne) {
			TWGRas.debug(4L,
					"TWGNativeManagedObject.refreshEncryptionKeys SendAsynchCommand failed.",
					sne);
		} catch (InterruptedException ie) {
			TWGRas.debug(4L,
					"TWGNativeManagedObject.refreshEncryptionKeys SendAsynchCommand failed.",
					ie);
		}
		return refreshed;
	}

	private static class RefreshEncryptionKeysCmdHandler implements
			CommandCompleteListener {
		private TWGNativeManagedObject nmo;
		private TWGManagedObjectActionListener listener;
		private Object req_obj;

		private RefreshEncryptionKeysCmdHandler(TWGNativeManagedObject nmo,
				Object req_obj, TWGManagedObjectActionListener listener) {
			this.nmo = nmo;
			this.req_obj = req_obj;
			this.listener = listener;
		}

		/**
		 * The listener is optional. The command's return code is narrowed to int before it is
		 * passed on.
		 */
		public void CommandComplete(Command cmd) {
			if (listener != null) {
				listener.actionResultNofication(nmo, req_obj, (int) cmd
						.ReturnCode());
			}
		}
	}

	/**
	 * Returns null rather than an empty array when nothing resolves. Addresses starting with
	 * "$UID" are skipped, and names that fail to resolve are dropped silently.
	 */
	private TWGStringArray getAllIPAddrs() {
		TWGStringArray sa = null;
		Object[] nodes = getNativeNodeList().GetAllObjects();

		for (int i = 0; i < nodes.length; i++) {
			SystemNodeItemData snid = (SystemNodeItemData) nodes[i];
			if (snid.ProtocolName().startsWith("TCPIP")) {
				if (!snid.ProtocolAddress().startsWith("$UID"))
				    try {
				        // InetAddress.getByName may do a blocking name lookup for a host name.
				        InetAddress addr = InetAddress.getByName(snid.ProtocolAddress());
				        if (addr != null) {
				                    if (sa == null)
				                        sa = new TWGStringArray();
				                    sa.appendValue(addr.getHostAddress());
				                }
				    } catch (UnknownHostException uhx) {}
				    catch (IllegalArgumentException iae) {}

			}
		}

		return sa;
	}

	/**
	 * Cached hostnames are used where present, otherwise the raw protocol address. The result is
	 * null when there are no TCPIP addresses.
	 */
	private TWGStringArray getAllIPHosts() {
		TWGStringArray sa = null;
		Object[] nodes = getNativeNodeList().GetAllObjects();

		for (int i = 0; i < nodes.length; i++) {
			SystemNodeItemData snid = (SystemNodeItemData) nodes[i];
			if (snid.ProtocolName().startsWith("TCPIP")) {

				if (!snid.ProtocolAddress().startsWith("$UID")) {
					String hostnm = (String) hostnameMap.get(snid
							.ProtocolAddress());
					if (hostnm != null) {
						TWGRas
								.debug(4L,
										"TWGNativeManagedObject.getAllIPHosts Using cached hostname: "
												+ hostnm + "for: "
												+ snid.ProtocolAddress());
					} else {
						hostnm = snid.ProtocolAddress();
						TWGRas
								.debug(4L,
										"TWGNativeManagedObject.getAllIPHosts Hostname not resolved.  Using IP Address: "
												+ snid.ProtocolAddress());
					}

					if (sa == null)
						sa = new TWGStringArray();
					sa.appendValue(hostnm);
				}
			}

		}

		return sa;
	}

	private TWGStringArray getAllIPXAddrs() {
		TWGStringArray sa = null;
		Object[] nodes = getNativeNodeList().GetAllObjects();

		for (int i = 0; i < nodes.length; i++) {
			SystemNodeItemData snid = (SystemNodeItemData) nodes[i];
			// This is an exact match on "IPX", unlike the "TCPIP" prefix match used for IP
			// addresses.
			if (snid.ProtocolName().equals("IPX")) {

				if (sa == null)
					sa = new TWGStringArray();
				sa.appendValue(snid.ProtocolAddress());
			}

		}

		return sa;
	}

	
	/**
	 * CAS endpoints take their own path. During the IPC to CAS upgrade nothing is touched, so the
	 * existing attributes remain as they are.
	 */
	protected void updateAttributes() {
		
		if(isCASMEP()){
			updateLegacyAttributesForCAS();
			return;
		};
		
		// attributes are left unchanged while the agent is in IPC to CAS upgrade mode
		if(is_IPC_To_CAS_Upgrade){
			return;
		};
		

		boolean is_powerdown_sup = false;
		boolean is_restart_sup = false;
		boolean is_shutdown_sup = false;
		boolean is_wakeup_sup = false;
		boolean is_secmgr_avail = IsClientServiceSupported("NativeMO.SecMgr");
		boolean is_open_security = false;
		boolean is_encrypt_enabled = false;
		int os_type_id = 0;
		int maj_ver = 0;
		int min_ver = 0;
		boolean is_online_os = false;
		byte[] new_uuid = null;
		byte[] new_mac = null;
		byte new_arch_type = 0;
		int new_tz = -1;
		int new_oem_id = 0;
		boolean acc_req_supported = false;
		if(isCASMEP()){
			acc_req_supported  = true;
			logger.fine("NMO.updateAttributes()."+"The agent "+getName()+" is CAS.");
		} else {
		
		
		Object[] nodes = getNativeNodeList().GetAllObjects();

		// Merge rule: a capability or flag seen on any node holds for the whole agent. Values from
		// online nodes override earlier ones, while offline nodes only fill fields that are still
		// unset.
		for (int i = 0; i < nodes.length; i++) {
			SystemNodeItemData snid = (SystemNodeItemData) nodes[i];
			logger.fine("NMO.updateAttributes()."+"snid="+snid.toString());
			// merge the supported power options - if the node supports one
			// action then the whole agent supports it
			if (snid.isPowerdownSupported())
				is_powerdown_sup = true;
			if (snid.isRestartSupported())
				is_restart_sup = true;
			if (snid.isShutdownSupported())
				is_shutdown_sup = true;
			if (snid.isWakeOnLANSupported())
				is_wakeup_sup = true;

			// collect the open security flag
			if ((snid.Attribs() & 0x20000000) != 0) {
				is_open_security = true;
			}
			// collect the encryption flags
			if (snid.isAccessRequestSupported())
				acc_req_supported = true;
			if (snid.isEncryptionEnabled())
				is_encrypt_enabled = true;

			// use the OS info from a live address if possible, otherwise
			// from any address while no OS type is known yet
			if (snid.IsOnline() || os_type_id == 0) {
				os_type_id = snid.getOSType();
				maj_ver = snid.getOSMajorVersion();
				min_ver = snid.getOSMinorVersion();
			}

			// prefer the UUID and MAC from a live node
			if (snid.IsOnline() || new_uuid == null)
				new_uuid = snid.getUUID();
			if (snid.IsOnline() || new_mac == null)
				new_mac = snid.MACAddress();

			// use the TimeZone from a live node, otherwise from a node in a known state
			if (snid.IsOnline())
				new_tz = snid.getTimeZone();
			else if (snid.IsKnownState() && new_tz == -1)
				new_tz = snid.getTimeZone();

			// grab the OEM ID from anyone who knows it
			if (snid.getOEMID() != 0)
				new_oem_id = snid.getOEMID();
			// grab the architecture type from any address that reports it
			if (snid.getArchType() != 0)
				new_arch_type = (byte) (0xFF & snid.getArchType());
		}
		}
		// The last node with a nonzero OEM ID wins. If none reports one, the stored ID is reset to
		// 0.
		if (new_oem_id != getOEMID())
			setOEMID(new_oem_id);

		// A value of -1 means no online or known-state node supplied a time zone, so the current
		// offset is kept.
		if (new_tz != getAgentTimezoneOffset()) {
			if (new_tz != -1)
				setAgentTimezoneOffset(new_tz);
		}

		if (new_arch_type != getArchType())
			setArchType(new_arch_type, false);

		// The UUID is passed through even when null, which happens when the node list is empty.
		setUUID(new_uuid, false);
		// reverse the byte order of the MAC address
		if (new_mac != null) {
			// The node reports the MAC in the opposite byte order, so it is reversed before
			// storing. For example 00 11 22 33 44 55 becomes 55 44 33 22 11 00. The copy assumes
			// the source has at least 6 bytes.
			byte[] new_mac2 = new byte[6];
			for (int i = 0; i < 6; i++)
				new_mac2[i] = new_mac[5 - i];
			new_mac = new_mac2;
		}
		setMACAddress(new_mac, false);
		setShutdownSupported(is_secmgr_avail && is_shutdown_sup);
		setPowerdownSupported(is_secmgr_avail && is_powerdown_sup);
		// Restart needs the NativeMO.SecMgr service like the other power actions. It is also
		// granted for the listed OS type ids even when no node reports restart support.
		setRestartSupported(is_secmgr_avail
				&& (is_restart_sup || os_type_id == 1
						|| os_type_id == 2
						|| os_type_id == 3 || os_type_id == 4
						|| os_type_id == 11 || os_type_id == 18
						|| os_type_id == 13 || os_type_id == 5));
		setWakeOnLANSupported(is_wakeup_sup);

		setOSInfo(os_type_id, maj_ver, min_ver);

		setAccessRequestSupported(acc_req_supported);
		setEncryptionEnabled(is_encrypt_enabled);
		// Key reset is enabled exactly when encryption is enabled on some node.
		setEncryptionKeyResetEnabled(is_encrypt_enabled);

		setClientUnsecureFlag(is_open_security);

	}

	private static final String[] os_type_codes;

	/**
	 * For CAS endpoints the client is never marked unsecure. Restart is enabled only for Windows,
	 * Linux and AIX, and the restart flag is left alone when there is no OSType property.
	 */
	public void updateLegacyAttributesForCAS() {
		
		setClientUnsecureFlag(false);
		Property osTypeProp = getProperty("OSType",Locale.getDefault());
		if(osTypeProp!=null){
			int osType = (Integer)osTypeProp.getValueObject();
			if(!OSTypeProperty.isWindows(osType) && !OSTypeProperty.isLinux(osType) && !OSTypeProperty.isAIX(osType))
				setRestartSupported(false);
			else
				setRestartSupported(true);
		}
		
		logger.logp(Level.FINEST,
				"com.syrerio.twg.engine.TWGNativeManagedObject",
				"updateLegacyAttributeForCAS",
				"Enable power options for CAS MEP and WakeOnLan options, other legacy attributes");
	}
	
	/**
	 * Maps the OS type property value to an index into os_type_codes. Unlisted values map to 0,
	 * and an index outside the table yields an empty string.
	 */
	private String convertToLegacyOSTypeAttribute(int osType){
		// = convert the OS type property value to the legacy OS type code
		int os_type_id = 0;
		switch (osType) {
		case 1:
			os_type_id = 0;
			break;
		case 8:
			os_type_id = 14;
			break;
		case 9:
			os_type_id = 5;
			break;
		case 11:
			os_type_id = 12;
			break;
		case 12:
			os_type_id = 1;
			break;
		case 14:
			os_type_id = 7;
			break;
		case 16:
		case 17:
			os_type_id = 11;
			break;
		case 18:
		case 58:
		case 69:
		case 70:
		case 76:
		case 77:
			os_type_id = 4;
			break;
		case 21:
			os_type_id = 3;
			break;
		case 25:
			os_type_id = 16;
			break;
		case 29:
			os_type_id = 15;
			break;
		case 36:
			os_type_id = 13;
			break;
		case 38:
			os_type_id = 8;
			break;
		case 67:
		case 73:
			os_type_id = 2;
			break;
		case 71:
			os_type_id = 18;
			break;
		default:
			os_type_id = 0;
		}
		
		String os_type_str = "";
		if (os_type_id >= 0 && os_type_id < os_type_codes.length)
			os_type_str = os_type_codes[os_type_id];
		return os_type_str;
	}
	
	public void updatePowerOptionsForWindows(){
		setShutdownSupported(true);
		setPowerdownSupported(true);
		setRestartSupported(true);
		setWakeOnLANSupported(true);
		
		logger.logp(Level.FINEST,
				"com.syrerio.twg.engine.TWGNativeManagedObject",
				"updatePowerOptionsForWindows",
				"Enable power options for CAS Windows MEP");
	}
	
	/**
	 * Only restart and Wake-on-LAN are enabled here, so shutdown and powerdown keep whatever they
	 * were set to before.
	 */
	public void updatePowerOptionsForNonWindows(){
		setRestartSupported(true);
		setWakeOnLANSupported(true);

		
		logger.logp(Level.FINEST,
				"com.syrerio.twg.engine.TWGNativeManagedObject",
				"updatePowerOptionsForLinux",
				"Enable power options for CAS non-Windows MEP ");
		
	}
	
	
	
	
	// ===========================================================
	// = Overridden Management Node Methods: =
	// = requestShutdown =
	// = requestPowerdown =
	// = requestRestart =
	// ===========================================================

	@Override
	public void requestShutdown(Object req_id_obj,
			TWGManagedObjectActionListener result_listener) {
		requestRestartAction(req_id_obj, result_listener,
				271);
	}

	@Override
	public void requestPowerdown(Object req_id_obj,
			TWGManagedObjectActionListener result_listener) {
		requestRestartAction(req_id_obj, result_listener,
				270);
	}

	@Override
	public void requestRestart(Object req_id_obj,
			TWGManagedObjectActionListener result_listener) {
		requestRestartAction(req_id_obj, result_listener,
				260);
	}

	/**
	 * The implementation of the management node restart commands.
	 * 
	 * @param req_id_obj
	 *            Unique identifier for the management request.
	 * @param result_listener
	 *            The TWGManagedObjectActionListener to be notified when the
	 *            action has completed.
	 * @param cmd_code
	 *            The engine command code that is acted upon.
	 */
	private void requestRestartAction(Object req_id_obj,
			TWGManagedObjectActionListener result_listener, int cmd_code) {
		// Without a preferred path the listener gets result 2 at once and nothing is sent. The
		// same result is reported when the send itself throws.
		String pth = getPreferredPath();

		if (pth == null) {
			result_listener.actionResultNofication(this, req_id_obj,
					2);
			return;
		}

		ShutdownCommand cmd = new ShutdownCommand(cmd_code, this, req_id_obj,
				result_listener);
		// The command goes to the SvcMgr service at the preferred path. The action code passed in
		// selects shutdown, powerdown or restart.
		cmd.SetDestinationAddress(pth + "::" + "SvcMgr");

		try {
			TWGServerServiceNode.GetServiceNode().SendAsynchCommand(cmd);
		} catch (ServiceNodeException snx) {
			result_listener.actionResultNofication(this, req_id_obj,
					2);
		} catch (InterruptedException ix) {
			result_listener.actionResultNofication(this, req_id_obj,
					2);
		}
	}

	/**
	 * requestWakeOnLAN
	 * 
	 * @param req_id_obj
	 *            Unique identifier for the management request.
	 * @param result_listener
	 *            The TWGManagedObjectActionListener to be notified when the
	 *            action has completed.
	 */
	@Override
	public void requestWakeOnLAN(Object req_id_obj,
			TWGManagedObjectActionListener result_listener) {
		int obj_id = 0;

		IntKeyTable nativeNodeList = this.getNativeNodeList();
		Object[] nodes = nativeNodeList.GetAllObjects();
		int[] keys = nativeNodeList.GetAllKeys();
		String nmo_protocol = "";
		String net_addr = "";
		int protocol_index = this.getPreferredPath().indexOf(":");
		if (protocol_index != -1)
			nmo_protocol = this.getPreferredPath().substring(0, protocol_index);
		int addr_index = this.getPreferredPath().lastIndexOf(":");
		if (addr_index != -1)
			net_addr = this.getPreferredPath().substring(addr_index + 1);
		logger
				.fine("TWGNativeManagedObject.requestWakeOnLAN.address="
						+ net_addr + " and protocol =" + nmo_protocol);
		// For CAS endpoints the MAC strings come from the MACAddress property and are broadcast
		// through the TCPIP transport. Success is reported once the broadcasts have been
		// attempted.
		if(isCASMEP()){
			try {
				TWGNetAddress netAddr = TWGIPCTransport.getSharedTransport()
						.GetAddressFromProtocolName("TCPIP",
								net_addr);
				Property mac_prop = getProperty("MACAddress",Locale.getDefault());
				String[] macs = (String[]) mac_prop.getValueObject();
				byte[][] mac_addresses = null;
		        mac_addresses = new byte[macs.length][6];
		        for(int j = 0; j < macs.length; j++){
				byte[] mac = new byte[6];
				int i = 0;
		
		        logger.fine("TWGNativeManagedObject.requestWakeOnLAN.string mac="+macs[j]+".len="+macs[j].length());
		        this.ConvertStringToHexByte(macs[j], mac);
		        System.arraycopy(mac, 0, mac_addresses[j], 0, 6);
		        logger
						.fine("TWGNativeManagedObject.requestWakeOnLAN.Request wakeOnLan to mac "
								+ IntelByteBuffer
										.BytesToString(mac_addresses[j]));
		        
				AttemptWakeup(netAddr, mac_addresses);
		        }
				result_listener.actionResultNofication(this, req_id_obj,
						0);
			} catch (TWGNetAddressException e) {
				// ignore the exception
				logger
						.warning("TWGNativeManagedObject.requestWakeOnLAN.exception getting TWGNetAddress."+e.getMessage());
				e.printStackTrace();
			}
		} else {
			// A key of 0 marks "not found". The loop stops at the first node that supports
			// Wake-on-LAN and takes its table key.
			for (int i = 0; (obj_id == 0 && i < nodes.length); i++) {
				SystemNodeItemData snid = (SystemNodeItemData) nodes[i];
				if (snid.isWakeOnLANSupported()) {
					obj_id = keys[i];
				}

			}

			if (obj_id == 0) {
				result_listener.actionResultNofication(this, req_id_obj,
						1);
				return;
			}
			logger
					.fine("**NMO.requestWakeOnLan.sending out wakeup cmd.");
			WakeUpCommand cmd = new WakeUpCommand(this, req_id_obj,
					result_listener, obj_id);
	
			try {
				TWGServerServiceNode.GetServiceNode().SendAsynchCommand(cmd);
			} catch (ServiceNodeException snx) {
				result_listener.actionResultNofication(this, req_id_obj,
						2);
			} catch (InterruptedException ix) {
				result_listener.actionResultNofication(this, req_id_obj,
						2);
			}
		}
	}
	/**
	 * Two hex characters make one byte, high nibble first, so "001122334455" fills 00 11 22 33 44
	 * 55. A string longer than twice the buffer leaves the buffer untouched and only logs a
	 * warning. A shorter one fills only the leading bytes.
	 */
	public void ConvertStringToHexByte(String value, byte[] buf) {
		logger.fine("TWGNativeManagedObject.requestWakeOnLAN.Input string "+value+".buf len="+buf.length);
		if(buf.length*2 < value.length()) {
			logger.warning("TWGNativeManagedObject.requestWakeOnLAN.buffer len is too short!!!"+
					"Input string len=" + value.length()+".Output buffer len="+buf.length);
			return;
		}
		int k = 0;
		for(int i=0; k < value.length(); i++) {
			byte b1 = getCharNum(value.charAt(k));
			byte num = (byte)((b1<<4)&0xf0);
			byte b2 = (byte)(getCharNum(value.charAt(k+1))&0xf);
			num |= b2;
			byte[] test_b = new byte[1];
			test_b[0]=num;
			logger.fine("TWGNativeManagedObject.requestWakeOnLAN."+"byte="+IntelByteBuffer.BytesToString(test_b));
			buf[i] = num;
			k += 2;
		}
		logger.fine("TWGNativeManagedObject.requestWakeOnLAN.Output byte buffer "+IntelByteBuffer.BytesToString(buf));
		
	}
	/**
	 * Returns the position of c among the uppercase hex digits, or 100 for any other character.
	 */
	private byte getCharNum(char c) {
		
		for(byte i=0; i < "0123456789ABCDEF".length(); i++)
		     if(c == "0123456789ABCDEF".charAt(i))
		        return(i);
		return(100);
	}
	
	/**
	 * Each non-null MAC is broadcast separately. An IOException on one is logged and the remaining
	 * addresses are still tried.
	 */
	private void AttemptWakeup(TWGNetAddress addr, byte[][] mac_addresses) {
		if (addr != null) {
			if (mac_addresses != null) {
				boolean success = false;
				for(int i=0; i<mac_addresses.length; i++){
					if(mac_addresses[i]!=null){
						try {
							TWGDatagram.BroadcastWakeup(addr, mac_addresses[i]);
							success = true;
						} catch (IOException e) {
							logger
									.warning("TWGNativeManagedObject.AttemptWakeup: exception");
						}
					} 
				}
			} else {
				logger
						.warning("TWGNativeManagedObject.AttemptWakeup.mac_addresses=null.");
			}
		} else {
			logger
					.warning("TWGNativeManagedObject.AttemptWakeup.failed to find system address");
		}
	}
	
	// - Command utility classes
	// --------------------------------------------------------------------------------

	// ===========================================================
	// = ShutdownCommand <<private static inner class>> =
	// ===========================================================

	private static class ShutdownCommand extends Command {
		private TWGManagedObjectActionListener listener;
		private TWGManagedObject mngd_obj;
		private Object req_obj;

		public ShutdownCommand(int cmdcode, TWGManagedObject obj, Object req,
				TWGManagedObjectActionListener lstnr) {
			super(cmdcode);
			listener = lstnr;
			mngd_obj = obj;
			req_obj = req;
		}

		/**
		 * Return code 0 maps to result 0 and the two listed codes map to 4. Every other code maps
		 * to 5.
		 */
		public void CommandComplete() {
			// Check the return code
			if (ReturnCode() == 0) {
				listener.actionResultNofication(mngd_obj, req_obj,
						0);
			} else if (ReturnCode() == 2L
					|| ReturnCode() == 4294901761L) {
				listener.actionResultNofication(mngd_obj, req_obj,
						4);
			} else {
				listener.actionResultNofication(mngd_obj, req_obj,
						5);
			}
		}
	}

	// ===========================================================
	// = WakeUpCommand <<private static inner class>> =
	// ===========================================================

	private static class WakeUpCommand extends Command {
		private TWGManagedObjectActionListener listener;
		private TWGManagedObject mngd_obj;
		private Object req_obj;

		public WakeUpCommand(TWGNativeManagedObject obj, Object req,
				TWGManagedObjectActionListener lstnr, int obj_id) {
			// Command 31 is addressed to NetMgr. The node key is attached as a 4-byte parameter
			// written by IntelByteBuffer.WriteULONG.
			super(31L);
			super.SetDestinationAddress("NetMgr");

			byte[] obj_id_bytes = new byte[4];
			IntelByteBuffer.WriteULONG(obj_id_bytes, obj_id, 0);
			super.AttachInputParm(obj_id_bytes);

			listener = lstnr;
			mngd_obj = obj;
			req_obj = req;
		}

		public void CommandComplete() {
			// Check the return code
			if (ReturnCode() == 0) {
				listener.actionResultNofication(mngd_obj, req_obj,
						0);
			} else {
				listener.actionResultNofication(mngd_obj, req_obj,
						5);
			}
		}
	}

	
	

}
