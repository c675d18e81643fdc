/*
 * Answers incoming ping and discovery datagrams on behalf of this system, replying with its
 * identity, system attributes and MAC address list. The constructor gathers the local unique ID,
 * system name and MAC addresses once, and every reply reuses them. DatagramReceived dispatches on
 * the first byte of the datagram. A ping whose option bit 0 is set also records the sender as a
 * boot ping target, kept both in memory and in a file in the data directory, and sendAcks replays
 * ping acknowledgements to every stored target.
 */
package com.syrerio.twg.netipc;

import com.syrerio.twg.libs.CompUnicodeString;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringList;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;

public class TWGIPCTransportAcker implements TWGDatagramListener  {
	
	/**
	 * Static, so each new acker replaces the targets list that ProcessBootPingRequest writes into.
	 */
	private static BootPingTargets bootPingTargets;
	
	private int start_time;
	
	private byte[] my_mac_addr;
	private byte[] mac_addr_list;
	private long my_uid;
	private String my_system_name;
	
	private int agentType;
	
	private TWGIPCTransport net;
	
	private byte num_mac_addresses;
	private byte[][] macAddressList = null;
	
	private static final int AGENT_TYPE_AGENT = 1;
	private static final int AGENT_TYPE_SERVER = 2;
	
	static final String BOOTPING_FILENAME = "bootping.ini";
	
	
	TWGIPCTransportAcker(TWGIPCTransport net)
	{
		this.net = net;
		
		try
		{
			// The first 8 bytes of the local unique ID, read in Intel byte order, become the UID
			// that pings by UID are matched against.
			byte[] uid_buf = ServiceNode.LocalUniqueID();
			my_uid = IntelByteBuffer.ReadLong64(uid_buf, 0);
			my_system_name = ServiceNode.LocalSystemName();
			my_mac_addr = ServiceNode.LocalMACAddress();
			
			macAddressList = ServiceNode.LocalMacAddressList();
			num_mac_addresses = (byte) macAddressList.length;
			// Packs each MAC address as 6 bytes back to back; with 2 addresses the packed list is
			// 12 bytes.
			mac_addr_list = new byte[num_mac_addresses*6];
			
			for (int i = 0; i < num_mac_addresses; i++) {
				System.arraycopy(macAddressList[i], 0, mac_addr_list, i*6, 6);
			}
			
			if (TWGRas.isTraceNETIPC)
			{
				TWGRas.debug(64L, "Acker UID: " + IntelByteBuffer.BytesToString(uid_buf));
				TWGRas.debug(64L, "Acker system name: " + my_system_name);
			}
		}
		catch (ServiceNodeException e)
		{
			// A failure is logged and construction continues with whichever identity fields were
			// already set.
			TWGRas.error(64L, "TWGIPCTransportAcker:TWGIPCTransportAcker. get exception", e);
		}	
		
		if (TWGIPCTransport.isManager())
		{
			agentType = AGENT_TYPE_SERVER;
			
			if (TWGRas.isTraceNETIPC)
				TWGRas.debug(64L, "Acker system type: manager");
		}
		else
		{
			agentType = AGENT_TYPE_AGENT;
			
			if (TWGRas.isTraceNETIPC)
				TWGRas.debug(64L, "Acker system type: agent");
		}
		
		// The cast keeps only the low 32 bits of the current time in milliseconds.
		start_time = (int)System.currentTimeMillis();
		
		// Boot ping target management
		bootPingTargets = new BootPingTargets();
	}
	
	void terminate()
	{
	}
	
	
	public void DatagramReceived(byte[] buf, int len, TWGNetAddress address)
	{
		// Empty or null datagrams are ignored. Any first byte other than the three handled below
		// is ignored too.
		if ((buf == null) || (len < 1) || (buf.length < 1))
			return;
		
		switch (buf[0])
		{
			case -127:
				ProcessPing(buf, address, false);
				break;
				
			case -124:
				ProcessPing(buf, address, true);
				break;
				
			case -64:
				ProcessDiscoveryRequest(buf, address);
				break;
		}
	}
	
//------------------------------------------------------------------------------
// ProcessPing
	/**
	 * Responds to a ping datagram if we are the intended recipient.
	 * @param data The incoming ping datagram buffer.
	 * @param address The address of the ping originator.
	 */
	private void ProcessPing(byte[] data, TWGNetAddress address, boolean byUID)
	{
		boolean delayedAck = false;
		
		if (byUID)
		{
			try
			{
				boolean uidFound = false;
				// Byte 3 holds the UID count, and the UIDs follow from offset 4 at 8 bytes each;
				// with 2 UIDs the datagram must be at least 4 + 16 = 20 bytes long, or it is
				// dumped and dropped.
				int num_uids = IntelByteBuffer.ReadUCHAR(data, 3);
				
				if (data.length < 4 + num_uids*8)
				{
					TWGRas.dump(64L, "Incoming ping by UID", data, data.length);
					return;
				}
				
				for (int i = 0; i < num_uids; i++)
				{
					if (my_uid == IntelByteBuffer.ReadLong64(data, 4 + i*8))
					{
						uidFound = true;
						break;
					}
				}
				
				if (!uidFound)
					return;
				
				// A ping addressed to more than one UID is answered with a delayed
				// acknowledgement.
				if (num_uids > 1)
					delayedAck = true;
			}
			catch (ArrayIndexOutOfBoundsException e)
			{
				TWGRas.error(64L, e);
				TWGRas.dump(64L, "Incoming ping by UID", data, data.length);
				return;
			}
		}
		
		// The acknowledgement echoes the transfer ID of the incoming ping so the sender can match
		// it.
		SendPingAck(address, TWGDatagram.GetXferID(data), delayedAck, 0);
		
		// If this is a boot ping request, add the sender to the list of targets to which we
		// send boot pings (if it's not already on the list).
		if (data.length >= 4)
		{
			byte options = IntelByteBuffer.ReadCHAR(data, 3);
			
			// Bit 0 of byte 3 marks a boot ping request.
			if ((options & 0x01) != 0)
				new ProcessBootPingRequest(address);
		}
	}
	
	boolean SendPingAck(TWGNetAddress addr, int xferid, boolean delayed, int ping_type)
	{
		// Fixed part plus 6 bytes per MAC address plus 2 for the trailing USHORT; with 3 MAC
		// addresses this is 59 + 18 + 2 = 79 bytes.
		int length = 59 + (num_mac_addresses*6) + 2; // base + mac addresses
		
		IntelByteBuffer buf = new IntelByteBuffer(length);
		// Refreshes the system attributes before they are read into the reply.
		TWGSystemAttribs.UpdateSystemAttribs();
		
		buf.WriteUCHAR(72);
		buf.WriteUSHORT(xferid);
		buf.WriteCHARArray(TWGSystemAttribs.LocalHardwareID());
		buf.WriteLONG(TWGSystemAttribs.SystemAttribs());
		buf.WriteCHARArray(my_mac_addr);
		buf.WriteLong64(my_uid);
		buf.WriteCHAR(TWGSystemAttribs.TimeZone());
		buf.WriteLONG(start_time);
		buf.WriteCHARArray(TWGSystemAttribs.UUID());
		buf.WriteCHAR(TWGSystemAttribs.EnclosureType());
		buf.WriteCHAR(TWGSystemAttribs.OEMID());
		buf.WriteLONG(ping_type);
		buf.WriteCHAR(TWGSystemAttribs.archType());
		buf.WriteCHAR(num_mac_addresses);
		buf.WriteCHARArray(mac_addr_list);	
		buf.WriteUSHORT(1);
		
		try
		{
			// Returns false instead of throwing on a send failure, so sendAcks can log and move on
			// to the next target.
			addr.SendDatagram(buf.GetBuffer(), length, delayed);
			
			return true;
		}
		catch (IOException e)
		{
			TWGRas.debug(64L, "exception sending ping ack: " + e);
			return false;
		}
		
	}
	
	/**
	 * Sends a discovery response.
	 * @param b The incoming discovery request packet buffer
	 * @param address The address from which the discovery request originated.
	 */
	private void ProcessDiscoveryRequest(byte[] b, TWGNetAddress address)
	{
		if (b.length < 6)
			return;
		
		// The domain ID at offset 2 is echoed back in the reply; the length check above ensures
		// those 4 bytes exist.
		int domain_id = IntelByteBuffer.ReadLONG(b, 2);
		
		{
		
			// The length adds the fixed part, the ASCII name plus its terminator, the encoded
			// Unicode name, the MAC address, the 1-byte MAC count, the packed MAC list and the
			// 2-byte trailer, matching the writes below.
			int length = 46 + my_system_name.length() + 1 + CompUnicodeString.GetEncodedLength(my_system_name) + 4 + my_mac_addr.length + 1 + mac_addr_list.length  + 2;
			
			IntelByteBuffer buf = new IntelByteBuffer(length);
			
			TWGSystemAttribs.UpdateSystemAttribs();
			
			buf.WriteUCHAR(12);
			buf.WriteLONG(domain_id);
			buf.WriteCHARArray(TWGSystemAttribs.LocalHardwareID());
			buf.WriteASCIIZ(my_system_name);
			buf.WriteLONG(TWGSystemAttribs.SystemAttribs());
			buf.WriteCompUnicode(my_system_name);
			buf.WriteLong64(my_uid);
			buf.WriteCHAR(TWGSystemAttribs.TimeZone());
			buf.WriteCHARArray(TWGSystemAttribs.UUID());
			buf.WriteCHAR(TWGSystemAttribs.EnclosureType());
			buf.WriteCHAR(TWGSystemAttribs.OEMID());
			buf.WriteCHAR(TWGSystemAttribs.archType());
			buf.WriteLONG(start_time);
			buf.WriteCHARArray(my_mac_addr);	
			buf.WriteCHAR(num_mac_addresses);
			buf.WriteCHARArray(mac_addr_list);
			buf.WriteUSHORT(1);
			try
			{
				address.SendDatagram(buf.GetBuffer(), length, true);
			}
			catch (IOException e)
			{
				TWGRas.debug(64L, "exception sending delayed discovery ack: " + e);
			}
		}
	}
	
	
	/**
	 * The constructor hands the delay of 10 to startDefaultWaiter; process() then stores the
	 * address in the shared boot ping targets.
	 */
	static class ProcessBootPingRequest extends TimerNode
	{
		private TWGNetAddress address;
		
		public ProcessBootPingRequest(TWGNetAddress address)
		{
			this.address = address;
			startDefaultWaiter(10);
		}
		
		public void process()
		{
			bootPingTargets.add(address);
			
		}
	}
	
	private class BootPingTargets
	{
		private StringList targets = new StringList();
		
		BootPingTargets()
		{
			load();
		}
		
		/**
		 * Reads one target per line; a missing file leaves the list empty, and a read error keeps
		 * the lines read so far.
		 */
		synchronized void load()
		{
			File file = new File(TWGEnvironment.getDataDirectory(), BOOTPING_FILENAME);
			BufferedReader p = null;
			
			if (!file.exists())
			{
				if (TWGRas.isTraceNETIPC)
					TWGRas.debug(64L, "No boot ping targets");
				
				return;
			}
			
			try
			{
				p = new BufferedReader(new FileReader(file));
				
				String target = "";
				
				while (target != null)
				{
					target = p.readLine();
					
					if (target != null)
						targets.InsertString(target);
				}
			}
			catch (IOException e) {}
			finally
			{
				if (p != null)
				{
					try { p.close(); } catch (IOException e) {}
				}
			}
		}
		
		synchronized void sendAcks(int ping_type)
		{
			String addrString = null;
			boolean do_delay = true;
			
			// Ping types 4, 2 and 0 are acknowledged at once; every other type is sent delayed.
			// Each reply carries transfer ID 0.
			if (ping_type == 4 || ping_type == 2 || ping_type == 0)
				do_delay = false;
			
		    for (  Enumeration enumeration = targets.GetStrings(); enumeration.hasMoreElements(); )
			{
				addrString = (String)enumeration.nextElement();
				TWGNetAddress address;
				
				try
				{
					// Each stored string is resolved through the shared transport, so it must be
					// in "connection::address" form; unresolvable targets are logged and skipped.
					address = TWGIPCTransport.getAddress(addrString);
				}
				catch (TWGNetAddressException e)
				{
					TWGRas.error(64L, "Failed to get address for boot ping target: " + addrString);
					
					continue;
				}
				
				if (!SendPingAck(address, 0, do_delay, ping_type))
					TWGRas.error(64L, "Failed to send boot ping ack to " + address.toString());
			}
		}
		
		synchronized void add(TWGNetAddress address)
		{
			String addrString = address.toString();
			
			// Targets are deduplicated by their string form, and only new ones are appended to the
			// file, so memory and file stay in step.
			if (!targets.ContainsString(addrString))
			{
				targets.InsertString(addrString);
				
				if (TWGRas.isTraceNETIPC)
					TWGRas.debugH(64L, "Added boot ping target address: " + addrString);
				
				addToFile(addrString);
			}
		}
		
		private void addToFile(String addrString)
		{
			try
			{
				File f = new File(TWGEnvironment.getDataDirectory(), BOOTPING_FILENAME);
				// Opens the file in append mode, so earlier targets are kept and each new one goes
				// on its own line.
				FileWriter writer = new FileWriter(f.getAbsolutePath(), true);
				try
				{
					writer.write(addrString + "\n");
				}
				finally
				{
					writer.close();
				}
			}
			catch (IOException e)
			{
				TWGRas.error(64L, "Error writing to boot ping address file");
			}
		}
	}
}
