/*
 * Listens for events and acts only on SNMP traps, matching each trap OID and its variable bindings
 * against TWGSnmpMapper rules, with one retry that inserts a "0" arc before the last arc. Traps
 * recognised as PET traps go to TWGPETTrap, with a rule built on the fly when no mapper rule
 * exists. Other matched traps get a managed object ID resolved from their bindings and are
 * re-issued as a new TWGBaseEvent through TWGEventRouter. A daemon Timer runs PETCleanTask every
 * five minutes, which cleans the TWGPETTrapDuplicateManager that TWGPETTrap was also given.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEventDetail;
import com.syrerio.twg.engine.FindObjectByAttribCmd;
import com.syrerio.twg.engine.TWGEventRouter;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGServerServiceNode;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.GUID;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGNLSString;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of Sample Systems\n\n(C) Copyright Sample Systems Ltd. 2004, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Systems Ltd.\n\n\n")
public class TWGEventMappingManagement implements com.syrerio.twg.engine.TWGEventListener
{
	/**
	 * Family given to rules built on the fly for PET traps that match no mapper rule.
	 */
	private String ASFPETFamily = "ASF";
	private volatile boolean keepCleaningPET = true;

	private TWGSnmpMapper mapper;
	/**
	 * Rule found by the latest HandleKnownIBMTraps call; each call overwrites it before reading
	 * it.
	 */
	private TWGSnmpMapperRule mapperRule;
	/**
	 * Passed to pettrap and also cleaned by PETCleanTask, so both work on the same instance.
	 */
	private TWGPETTrapDuplicateManager dupManager;
	/**
	 * Daemon timer, so its thread does not keep the JVM running.
	 */
	private Timer timerTask = new Timer(true);

	private TWGPETTrap pettrap = null;

	/**
	 * Construct a TWGEventMappingManagement object.
	 */
	public TWGEventMappingManagement()
	{
		PETCleanTask myt = new PETCleanTask();

		dupManager = new TWGPETTrapDuplicateManager();
		pettrap = new TWGPETTrap(dupManager);
		mapper = new TWGSnmpMapper();

		// The first cleanup runs 300000 ms (five minutes) after construction, then every 300000 ms
		// at a fixed rate.
		timerTask.scheduleAtFixedRate(myt, 300000, 300000);
	}

	@Override
	public void receiveEvent(TWGEventEvent event)
	{
		TWGBaseEvent tbe = event.getEvent();

		// Only events whose type starts with "SNMP" are handled; all others are ignored.
		if (!tbe.getType().startsWith("SNMP"))
		{
			return;
		}

		if (!HandleKnownIBMTraps(tbe))
		{
			return;
		}
	}

	/**
	 * Publish and unpublish notifications are ignored; this listener only reacts to events.
	 */
	@Override
	public void receivePublishList(Vector publishList)
	{
	}

	@Override
	public void receivePublish(TWGPublish publish)
	{
	}

	@Override
	public void receiveUnpublish(TWGUnpublish unpublish)
	{
	}

	/**
	 * Returns the code from TWGPETTrap.generateEvent; HandleKnownIBMTraps maps 0 and 1 to false
	 * and 2 to true.
	 */
	private int handlePETTrap(TWGBaseEvent evt, TWGSnmpMapperRule mapperRule)
	{
		return pettrap.generateEvent(evt, mapperRule);
	}

	/**
	 * Returns false when a PET trap yields code 0 or 1, and true for unmatched traps and for PET
	 * code 2. In all other cases it publishes a new event and returns the matched rule's proceed
	 * flag.
	 */
	private boolean HandleKnownIBMTraps(TWGBaseEvent trap)
	{
		long moid = 0;
		String oid = null;
		String name = null;
		boolean publishFlag = false;

		TWGRas.debug(128L, "SNMP update: In HandleKnownIBMTraps");

		String snmpTrapOID = trap.getType().substring(5);
		// varbinds keeps the bindings in trap order as "oid==value" strings for index-based
		// lookup; variables maps each binding OID to its value for lookup by OID.
		Vector varbinds = new Vector();
		Hashtable variables = new Hashtable();

		List<IEventDetail> det = trap.getDetails();
		TWGRas.debug(128L, "Number var bindings: " + det.size());

		for (IEventDetail d : det)
		{
			String varoid = d.getID();
			StringBuffer sb = new StringBuffer();

			Object v = d.getData();
			int v_t = d.getDataType();

			// Each binding value is turned into text according to its data type code. Type 8
			// arrives as Byte[] and is unboxed to byte[] for BytesToString; unknown codes become
			// "?".
			switch (v_t)
			{
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 12:
				sb.append(v);
				break;

			case 8:
				if (v != null)
				{
					Byte[] Ba = (Byte[]) v;
					byte[] ba = new byte[Ba.length];
					for (int j = 0; j < ba.length; j++)
					{
						ba[j] = Ba[j].byteValue();
					}
					sb.append(IntelByteBuffer.BytesToString(ba));
				}
				else
				// v is null, can't convert to byte[]
				{
					sb.append(v);
				}
				break;

			case 9:
			case 10:
			case 11:
				sb.append(v);
				break;

			default:
				sb.append('?');
			}
			varbinds.add(varoid + "==" + sb.toString().trim());
			variables.put(varoid, sb.toString().trim()); // save in table for
			// lookup
		}

		TWGRas.debug(128L, "OID=" + snmpTrapOID);
		TWGRas.debug(128L, "varbinds=" + varbinds);

		// Check for match in mapper
		mapperRule = mapper.findByOID(snmpTrapOID, varbinds);

		// didn't OID match
		if (mapperRule == null)
		{
			StringTokenizer st = new StringTokenizer(snmpTrapOID, ".");
			Vector ids = new Vector();

			while (st.hasMoreElements())
			{
				ids.addElement(st.nextElement());
			}

			// modify the next to the last to insert the 0.
			ids.add(ids.size() - 1, "0");

			Enumeration en = ids.elements();
			snmpTrapOID = (String) en.nextElement();

			while (en.hasMoreElements())
			{
				snmpTrapOID += "." + (String) en.nextElement();
			}

			// Check for match in mapper a second time
			mapperRule = mapper.findByOID(snmpTrapOID, varbinds);
		}

		// still couldn't find OID
		if (mapperRule == null)
		{
			TWGRas.debug(128L, "OID not found in mapper");

			// A PET trap with no rule gets a rule built from the trap itself, using the
			// unrewritten OID taken again from the event type.
			if (TWGPETTrap.isPETTrap(snmpTrapOID))
			{
				String type = trap.getType().substring(5);
				StringTokenizer st = new StringTokenizer(type, ".");
				TWGRas.debug(128L,
						"TWGSnmpMapper.loadSnmpMapRules: type: " + type);
				int nKeywords = 0;

				int i = 1;
				while (st.hasMoreElements())
				{
					String temp = (String) st.nextElement();
					nKeywords = i;
					i++;
				}
				
				st = new StringTokenizer(type, ".");
				String keywords[] = new String[nKeywords];
				for (i = 0; i < nKeywords; i++)
				{
					keywords[i] = (String) st.nextElement();
					keywords[i] = keywords[i].trim();

					if (TWGRas.isTraceSNMP)
						TWGRas.debug(128L,
								"TWGSnmpMapper.loadSnmpMapRules: keyword: "
										+ keywords[i]);
				}

				// dummy eventVars
				String[] eventvars = new String[0];

				// Keywords and qualifiers are both the OID arcs, the family is ASF, the
				// description is the trap text, and the rule has no event variables.
				TWGSnmpMapperRule dummyRule = new TWGSnmpMapperRule();
				dummyRule.setCategory(trap.getCategory());
				dummyRule.setFamily(ASFPETFamily);
				dummyRule.setKeywords(keywords);
				dummyRule.setQualifiers(keywords);
				dummyRule.setOID(trap.getType().substring(5));
				dummyRule.setEventVariables(eventvars);
				dummyRule.setDescription(trap.getText());

				handlePETTrap(trap, dummyRule);
				return true;
			}

			// Unmatched traps that are not PET traps are dropped, still returning true.
			return true;
		}

		// For a matched PET trap, codes 0 and 1 return false and code 2 returns true. Any other
		// code falls through, and the trap is also published as a regular event below.
		if (TWGPETTrap.isPETTrap(snmpTrapOID))
		{
			int retValue = handlePETTrap(trap, mapperRule);
			if (retValue == 0)
			{
				return false;
			}
			else if (retValue == 1)
			{
				return false;
			}
			else if (retValue == 2)
			{
				return true;
			}
		}
		
		TWGRas.debug(128L, "This is not a PET Trap...");

		TWGRas.debug(128L, "Mapper found OID");

		String findObjectType = null;
		String findMOType = null;
		DataValue srcAddr = null;
		String srcName = null;

		// Search type for the first lookup attempt; it is widened to TWGManagedObject on the
		// retry.
		findMOType = "com.syrerio.twg.engine.TWGNativeManagedObject";

		// findObjectType is just an attribute NAME for the object, not
		// a TYPE for the object
		try
		{
			// The three lookups run in the order address, name, UUID, and each hit overwrites
			// srcAddr and findObjectType, so UUID wins over name and name wins over address. A
			// null binding OID from the rule makes Hashtable.get throw NullPointerException, which
			// skips that lookup.
			String nameoid = mapperRule.getSrcIPAddr();
			String szValue = (String) variables.get(nameoid);
			if (szValue != null)
			{
				srcName = szValue;
				srcAddr = new TWGString(szValue);

				// This is an attribute name, not an objecttype , but look up
				// the MO based on these names
				findObjectType = "MO.IPaddrs";
			}
		}
		catch (MissingResourceException exception)
		{
			/* empty catch block */
		}
		catch (NullPointerException exception)
		{
			/* empty catch block */
		}

		// check for name next, it has priority
		try
		{
			String nameoid = mapperRule.getSrcName();
			String szValue = (String) variables.get(nameoid);
			if (szValue != null)
			{
				srcName = szValue;
				srcAddr = new TWGString(szValue);

				// This is an attribute name, not an objecttype, but look up the
				// MO
				// based on these names
				findObjectType = "MO.IPhosts";
			}
		}
		catch (MissingResourceException exception)
		{
			/* empty catch block */
		}
		catch (NullPointerException exception)
		{
			/* empty catch block */
		}

		// UUID has priority
		try
		{
			String nameoid = mapperRule.getSrcUUID();
			String szValue = (String) variables.get(nameoid);
			if (szValue != null)
			{
				// The UUID binding is parsed into a GUID and searched as raw bytes; srcName keeps
				// any name or address value found earlier.
				GUID guid = new GUID(szValue);
				srcAddr = new TWGByteArray(guid.getByteArray());

				// This is an attribute name, not an objecttype, but look up the
				// MO
				// based on these names
				findObjectType = "MO.UUID";
			}
		}
		catch (MissingResourceException exception)
		{
			/* empty catch block */
		}
		catch (NullPointerException exception)
		{
			/* empty catch block */
		}

		// With no usable binding, the trap's own managed object ID and sender name are used.
		if (srcAddr == null) // none of the above found, use the default
		{
			// Use the default MO id for the event
			moid = trap.getManagedObjectId();
			srcName = trap.getSenderName();

			if (moid > 0)
			{
				TWGRas.debug(128L, "MOID found: " + moid
						+ " for sender: " + srcName);
			}
			else
			{
				TWGRas.debug(128L, "Invalid MOID( <= 0 ) for sender: "
						+ srcName);
			}
		}
		else
		// found one of the above key fields , will use it to deduce the right
		// MO
		{
			TWGRas.debug(128L, "Find " + findMOType + " with "
					+ findObjectType + " equal " + srcAddr);

			String attrArr[] = new String[1];
			DataValue dataArr[] = new DataValue[1];
			attrArr[0] = findObjectType;
			dataArr[0] = srcAddr;
			// Two attempts: the first searches TWGNativeManagedObject and the second any
			// TWGManagedObject; the first matching ID is taken.
			int retries = 2;
			boolean isFound = false;

			while (!isFound && (retries > 0))
			{
				if (retries == 1)
				{
					TWGRas
							.debug(128L,
									"Retrying, searching for any TWGManagedObject");
					findMOType = "com.syrerio.twg.engine.TWGManagedObject";
				}

				retries = retries - 1;

				FindObjectByAttribCmd fobac = new FindObjectByAttribCmd(
						findMOType, attrArr, dataArr);
				try
				{
					TWGServerServiceNode.GetServiceNode().SendCommand(fobac);
					LongValueSet lvs = fobac.getMatchingIDs();
					if (lvs != null && lvs.Length() > 0)
					{
						isFound = true;
						moid = lvs.GetValue(0);
						TWGRas.debug(128L, "MOID found: " + moid
								+ " for address: " + srcAddr);
					}
					else
					{
						TWGRas.debug(128L,
								"Failed to find MOID for address: " + srcAddr);
					}
				}
				catch (BadServiceNodeImplException exception)
				{
					TWGRas.debug(128L,
							"BadServiceNodeImplException Sending Alert",
							exception);
				}
				catch (ServiceNodeException exception)
				{
					TWGRas.debug(128L,
							"ServiceNodeException Sending Alert", exception);
				}
				catch (InterruptedException exception)
				{
					TWGRas.debug(128L, "InterruptedException Sending Alert",
							exception);
					// Restores the interrupt flag for callers and stops further retries.
					Thread.currentThread().interrupt();
					retries = 0;
				}
			}
		}

		TWGRas.debug(128L, "\nSendIBMTrapEvent");

		// The rule's event variables are binding OIDs. Each is replaced, in a separate array, by
		// its value, or by a single space when the trap lacks that binding, so the rule's own
		// array is left unchanged.
		String[] eventVars = mapperRule.getEventVariables();
		String[] neweventVars = new String[eventVars.length];
		System.arraycopy(eventVars, 0, neweventVars, 0, eventVars.length );

		for (int i = 0; i < eventVars.length; i++)
		{
			TWGRas.debug(128L, "EventVar" + i + ": " + eventVars[i]
					+ "=");

			String szValue = (String) variables.get(eventVars[i]);

			if (szValue != null)
			{
				neweventVars[i] = szValue;
			}
			else
			{
				neweventVars[i] = " ";
			}
				
			TWGRas.debug(128L, "EventVar" + i + ": "
					+ neweventVars[i]);
		}

		// When the rule names no OIDs, its variable indexes pick bindings by position and take the
		// text after the first "=="; for example, index "1" with varbinds[1] = "1.2.5==up" gives
		// "up".
		if (eventVars.length == 0)
		{
			String[] varIndexes = mapperRule.getEventVariableIndexes();

			if (varIndexes != null)
			{
				neweventVars = new String[varIndexes.length];

				for (int z = 0; z < varIndexes.length; z++)
				{
					int position = new Integer(varIndexes[z]).intValue();

					String varbindatindex = (String) varbinds
							.elementAt(position);
					StringTokenizer st = new StringTokenizer(varbindatindex,
							"==");
					st.nextElement();

					if (varbindatindex != null)
					{
						neweventVars[z] = varbindatindex.substring(varbindatindex
								.indexOf("==") + 2);
					}

					TWGRas.debug(128L, "Position based : EventVar " + z
							+ " : " + neweventVars[z]);
				}
			}
		}

		TWGNLSString actualText = null;

		// Event text comes from the rule's description, used as a key in the rule's bundle.
		actualText = new TWGNLSString(mapperRule.getDescription(), mapperRule.getBundleName());

		// create the event
		TWGBaseEvent ev = new TWGBaseEvent(mapperRule.getFamily(), mapperRule
				.getQualifiers(), mapperRule.getSeverity(), moid, null,
				actualText.toString(), java.util.Locale.getDefault(),
				neweventVars, null, mapperRule.getCategory());
		// The keyword and bundle name are stored alongside the resolved text.
		ev.setTextKeywordAndBundleName(mapperRule.getDescription(), mapperRule.getBundleName());
		
		// The sender name is only set when a binding or the trap supplied one.
		if( srcName != null )
			ev.setSenderName( srcName );

		new TWGPublishDetail(mapperRule.getFamily(),
				mapperRule.getQualifiers(), java.util.Locale.getDefault());

		// copy the details of the trap into the event
		for (int ii = 0; ii < trap.getDetails().size(); ii++)
		{
			String typeString = null;
			String unitsLabel = null;

			TWGEventDetail detail = trap.getEventDetail(ii);
			if (detail != null)
				ev.addEventDetail(detail);
			else
				ev.addEventDetail(new TWGEventDetail("", ""));
		}
		
		TWGManagedObject managedObject = null;
		// An ID of 0 leaves managedObject null; any other ID is narrowed to int for the lookup.
		if (moid != 0)
		{
			// convert the id to a TWGManagedObject
			managedObject = TWGManagedObject.getManagedObjectByID((int)moid);
		}

		// send the event
		TWGEventRouter.enqueueEvent(managedObject, ev);

		// The matched rule decides what receiveEvent gets back.
		return mapperRule.getProceedFlag();
	}

	// Timer task that cleans up the PET duplicate data structure
	class PETCleanTask extends TimerTask
	{
		@Override
		public void run()
		{
			// Run by timerTask; passes the current time in milliseconds to the duplicate manager's
			// cleanup.
			TWGEventMappingManagement.this.dupManager.cleanup(System.currentTimeMillis());
		}
	}
}
