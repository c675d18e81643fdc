package com.syrerio.twg.tier;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.client.remotesession.IRemoteSessionService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps track of the tiered systems (TieredManagedObject) and answers the tier task server's
 * look-ups: a system by unique id, by SSH fingerprint, or by IP address, host name or MAC address.
 */
public class Tier0ManagedObjectFactory
{
	/** The systems that TieredManagedObjects have reported, by object id. */
	public static final SystemTracker systemTracker = new SystemTracker();

	private static final Tier0ManagedObjectFactory factory = new Tier0ManagedObjectFactory();

	/** Return code for a command that this factory does not answer. */
	static final long RC_NOT_SUPPORTED = 1;

	public static Tier0ManagedObjectFactory getFactory()
	{
		return factory;
	}

	public static ICTS getCTSService()
	{
		return USMSServiceTracker.getInstance().getCTSService();
	}

	public static IRemoteSessionService getRemoteClientService()
	{
		return USMSServiceTracker.getInstance().getRemoteSessionService();
	}

	/**
	 * Answers a find command with the object id of the matching system (0 when none) as output 0.
	 * Other commands get RC_NOT_SUPPORTED.
	 */
	public void serverCommandReceived(Command cmd)
	{
		try {
			long moid;
			switch ((int) cmd.CommandCode()) {
			case TierTaskServer.FIND_BY_UID:
				moid = systemTracker.findByUID(((Long) cmd.GetObjectFromInputParm(0)).longValue());
				break;
			case TierTaskServer.FIND_BY_FINGERPRINT:
				moid = systemTracker.findByFingerprint((String) cmd.GetObjectFromInputParm(0));
				break;
			case TierTaskServer.FIND_BY_ADDRESS_INFO:
				moid = systemTracker.findByAddress((TWGStringArray) cmd.GetObjectFromInputParm(0),
						(TWGStringArray) cmd.GetObjectFromInputParm(1), (TWGStringArray) cmd.GetObjectFromInputParm(2));
				break;
			default:
				cmd.SetReturnCode(RC_NOT_SUPPORTED);
				return;
			}
			cmd.AddObjectAsOutputParm(Long.valueOf(moid));
			cmd.SetReturnCode(0);
		} catch (ClassNotFoundException | java.io.ObjectStreamException | ClassCastException e) {
			TWGRas.error(72057594037927936L, "Tier0ManagedObjectFactory: bad command " + cmd.CommandCode(), e);
			cmd.SetReturnCode(RC_NOT_SUPPORTED);
		}
	}

	/**
	 * Makes the tiered object of each OperatingSystem resource that a discovery stored for this
	 * factory (its MCType names it); the others are the other factories'.
	 */
	public void resourcesAdded(ResourceInstance[] resources)
	{
		for (ResourceInstance resource : resources)
			if ("OperatingSystem".equals(resource.getResourceType())
					&& getClass().getName().equals(resource.getPropertyValue("MCType")))
				new TieredManagedObject(resource.getResourceName(), null, resource);
	}

	/** What each tiered system is known by. */
	public static class SystemTracker
	{
		private static class Entry
		{
			long uid;
			String fingerprint;
			String[][] addresses;
		}

		private final Map<Long, Entry> systems = new ConcurrentHashMap<Long, Entry>();

		public void add(long moid, long uid, String fingerprint, TWGStringArray ips, TWGStringArray hosts,
				TWGStringArray macs)
		{
			Entry e = new Entry();
			e.uid = uid;
			e.fingerprint = fingerprint;
			e.addresses = new String[][] { values(ips), values(hosts), values(macs) };
			systems.put(moid, e);
		}

		/** The system with that unique id; an id of 0 (unknown) matches none. */
		public long findByUID(long uid)
		{
			for (Map.Entry<Long, Entry> s : systems.entrySet())
				if (uid != 0 && s.getValue().uid == uid)
					return s.getKey();
			return 0;
		}

		public long findByFingerprint(String fingerprint)
		{
			for (Map.Entry<Long, Entry> s : systems.entrySet())
				if (fingerprint != null && fingerprint.length() > 0 && fingerprint.equals(s.getValue().fingerprint))
					return s.getKey();
			return 0;
		}

		/** The first system that shares an IP address, a host name (any case) or a MAC address. */
		public long findByAddress(TWGStringArray ips, TWGStringArray hosts, TWGStringArray macs)
		{
			String[][] wanted = { values(ips), values(hosts), values(macs) };
			for (Map.Entry<Long, Entry> s : systems.entrySet())
				for (int kind = 0; kind < 3; kind++)
					for (String have : s.getValue().addresses[kind])
						for (String want : wanted[kind])
							if (have != null && have.length() > 0 && have.equalsIgnoreCase(want))
								return s.getKey();
			return 0;
		}

		private static String[] values(TWGStringArray a)
		{
			return a == null || a.getValue() == null ? new String[0] : Arrays.copyOf(a.getValue(), a.getLength());
		}
	}
}
