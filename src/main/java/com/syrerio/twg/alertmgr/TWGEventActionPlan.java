/*
 * Holds an event action plan on top of its handle base: a vector of event actions, four sets of
 * ids (regular and extended groups and managed objects), a resource bundle name, a global unique
 * id and an update stamp. Serialization to an IntelByteBuffer writes the inherited handle data
 * first and then a local block, whose header holds count/offset pairs pointing at payloads
 * appended after it; the readers walk the same layout back. A plan can be built empty, from a
 * store record, from a buffer, or from a generic IEventResponsePlan, and it gives its data back
 * through that interface. addId keeps an id out of the paired regular/extended list of the same
 * kind.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.events.extended.IEventFilterResponse;
import com.ibm.usmi.services.events.extended.IEventResponsePlan;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.syrerio.twg.engine.GlobalUniqueID;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Vector;

@Copyright("\n"
		+ "\nLicensed Materials - Property of IBM"
		+ "\n"
		+ "\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved."
		+ "\n"
		+ "\nUS Government Users Restricted Rights - Use, duplication or"
		+ "\ndisclosure restricted by GSA ADP Schedule Contract with"
		+ "\nIBM Corp."
		+ "\n"
		+ "\n")
public class TWGEventActionPlan extends TWGEventActionPlanHandle implements
		Serializable, IEventResponsePlan
{
	private static final long serialVersionUID = -8119667332546176767L;

	// Status codes
	public static final int DUPLICATE_FILTER   = 0x00000001;
	/**
	 * Status codes returned by addEventAction (DUPLICATE_FILTER) and addId (the other two); both
	 * methods return 0 on success. The values overlap with the id type constants below, so they
	 * are only meaningful next to the call that returned them.
	 */
	public static final int DUPLICATE_OBJECT   = 0x00000002;
	public static final int INVALID_ID_TYPE    = 0x00000003;

	// ID types used in getIds() and addId()
	public static final int REGULAR_GROUP      = 0x00000001;
	/**
	 * Regular and extended types come in pairs (group with group, MO with MO); addId removes an id
	 * from the paired set, so through addId an id sits in only one set of a pair.
	 */
	public static final int REGULAR_MO         = 0x00000002;
	public static final int EXTENDED_GROUP     = 0x00000003;
	public static final int EXTENDED_MO        = 0x00000004;

	// Header lengths by version
	private static final int VERSION_01_HEADER_LEN  = 48;
	/**
	 * The header is 12 four-byte LONGs (48 bytes) at minimum; a header longer than 48 also holds a
	 * bundle offset (52 bytes), and one longer than 52 also holds a unique-id offset and an 8-byte
	 * update stamp.
	 */
	private static final int VERSION_02_HEADER_LEN  = 52;

	// Local data
	private Vector          eventActions;
	/**
	 * Every constructor assigns all four sets, and getIds/setIds pick among them by id type.
	 */
	private LongValueSet    regGroupIds;
	private LongValueSet    regMObjIds;
	private LongValueSet    extGroupIds;
	private LongValueSet    extMObjIds;
	/**
	 * When set, getName(Locale) looks up the plain name as a key in the bundle with this name.
	 */
	private String          bundleName;
	private GlobalUniqueID  uniqueId;
	/**
	 * Set to System.currentTimeMillis by addUniqueId and carried only in the longest header form.
	 */
	private long            updateStamp;

	//=============================================================
	// Constructors
	//=============================================================

	public TWGEventActionPlan(String name)
	{
		super(name);
		eventActions = new Vector();
		regGroupIds = new LongValueSet();
		regMObjIds = new LongValueSet();
		extGroupIds = new LongValueSet();
		extMObjIds = new LongValueSet();
	}

	/**
	 * The key and basic-plan flag go to the handle base; the plan starts with no actions and empty
	 * id sets.
	 */
	public TWGEventActionPlan(long key, String name)
	{
		super(key, name);
		eventActions = new Vector();
		regGroupIds = new LongValueSet();
		regMObjIds = new LongValueSet();
		extGroupIds = new LongValueSet();
		extMObjIds = new LongValueSet();
	}

	public TWGEventActionPlan(long key, String name, boolean basicPlan)
	{
		super(key, name, basicPlan);
		eventActions = new Vector();
		regGroupIds = new LongValueSet();
		regMObjIds = new LongValueSet();
		extGroupIds = new LongValueSet();
		extMObjIds = new LongValueSet();
	}

	/**
	 * The given vector is stored by reference, so later changes made through it show up in the
	 * plan.
	 */
	public TWGEventActionPlan(String name, Vector eventActions)
	{
		super(name);
		this.eventActions = eventActions;
		this.regGroupIds = new LongValueSet();
		this.regMObjIds = new LongValueSet();
		this.extGroupIds = new LongValueSet();
		this.extMObjIds = new LongValueSet();
	}

	/**
	 * Each id set from the store record is wrapped in a new LongValueSet, while the actions vector
	 * is shared by reference.
	 */
	public TWGEventActionPlan(TWGEventActionPlanStore plan, Vector eventActions)
	{
		super(plan);
		this.eventActions = eventActions;
		this.regGroupIds = new LongValueSet(plan.getIds(REGULAR_GROUP));
		this.regMObjIds = new LongValueSet(plan.getIds(REGULAR_MO));
		this.extGroupIds = new LongValueSet(plan.getIds(EXTENDED_GROUP));
		this.extMObjIds = new LongValueSet(plan.getIds(EXTENDED_MO));
		this.bundleName = plan.getBundleName();
		this.uniqueId = plan.getUniqueId();
		this.updateStamp = plan.getUpdateStamp();
	}

	/**
	 * Reads the handle, then the local block at the offset the buffer holds after the super
	 * constructor, and leaves the offset just past the local block.
	 */
	public TWGEventActionPlan(IntelByteBuffer buf)
	{
		super(buf);
		int newOff = readLocalData(buf, buf.GetOffset());
		buf.SetOffset(newOff);
	}

        public TWGEventActionPlan(IntelByteBuffer buf, int off)
	{
		super(buf, off);
		// The handle's first LONG is its own length, so the local block starts at off plus that
		// value; the buffer offset is not moved by this constructor.
		int sizeOfSuper = IntelByteBuffer.ReadLONG(buf.GetBuffer(), off);
		int newOff = off + sizeOfSuper;
		readLocalData(buf, newOff);
	}

	public TWGEventActionPlan(IEventResponsePlan plan)
	{
		// Key, name, description, basic and enabled flags are copied; bundle name and unique id
		// stay null and the update stamp stays 0.
		super(plan.getKey(), plan.getName(), plan.getDescription() );
		this.setBasicPlanFlag(plan.isBasicPlan());
		this.setEnabledFlag(plan.isEnabled());
		this.regGroupIds = new LongValueSet();
		this.regMObjIds = new LongValueSet();
		this.extGroupIds = new LongValueSet();
		this.extMObjIds = new LongValueSet();

		// Assign the filter actions.
		List<IEventFilterResponse> responses = plan.getFilterActions();
		if (responses != null)
			{
				Vector respactions = new Vector();

				for (int i = 0; i < responses.size(); i++)
					{
						respactions.add(responses.get(i));
					}
				this.eventActions = respactions;
			}
		else
			{
				this.eventActions = new Vector();
			}

		// Split the managed element Id's into group ids and managed object ids.
		List<Long> appMEs = plan.getAppliedManageableElements();
		// A null result leaves every id set empty.
		List<IManageableElement> mes = USMSManageableElementService.getInstance().getByID(appMEs);
		if (mes != null)
			{
				IManageableElement me;
				for (int i = 0; i < mes.size(); i++)
					{
						me = mes.get(i);
						// Elements with the group interface type go to extended groups and all
						// others to regular managed objects, so the regular-group and extended-MO
						// sets stay empty here.
						if ("com.ibm.usmi.services.group.IGroup".equals(me.getElementType()))
								this.extGroupIds.InsertValue(me.getObjectID());
							else
								this.regMObjIds.InsertValue(me.getObjectID());
					}
			}
	}

	//=========================================================================
	// Readers, Writers, and Sizers
	//=========================================================================

	public int readEventActionPlan(IntelByteBuffer buf, int off)
	{
		// Read and save the super class data
		readHandle(buf, off);
		// readHandle fills the inherited fields; the handle length found at off locates the local
		// block, and the result is the offset just past it.
		int sizeOfSuper = IntelByteBuffer.ReadLONG(buf.GetBuffer(), off);
		int newOff = off + sizeOfSuper;

		// Read the local data
		return readLocalData(buf, newOff);
	}

	/**
	 * Offsets stored in the header are relative to the block start, so the buffer is rebased
	 * temporarily; off is relative to the caller's start, and the result is off plus the stored
	 * overall length.
	 */
	private int readLocalData(IntelByteBuffer buf, int off)
	{
		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();
		// With the start at savedStart+off, offset 0 is the block's first byte, matching the
		// appendOff values stored by writeLocalData.
		buf.SetStart(savedStart + off);
		buf.SetOffset(0);

		// Read and save the header
		int overallLen = buf.ReadLONG();
		// After the overall and header lengths come count/offset pairs in order: regular groups,
		// regular MOs, extended groups, extended MOs, event actions.
		int headerLen = buf.ReadLONG();
		int numRegGIds = buf.ReadLONG();
		int offRegGIds = buf.ReadLONG();
		int numRegMOIds = buf.ReadLONG();
		int offRegMOIds = buf.ReadLONG();
		int numExtGIds = buf.ReadLONG();
		int offExtGIds = buf.ReadLONG();
		int numExtMOIds = buf.ReadLONG();
		int offExtMOIds = buf.ReadLONG();
		int numEventActs = buf.ReadLONG();
		int offEventActs = buf.ReadLONG();
		int offBundle = 0;
		int offObjId = 0;

		// For a 48-byte header, offBundle and offObjId stay 0, so no bundle or unique id is read;
		// for 48 or 52 bytes, updateStamp keeps whatever value the object already had.
		if (headerLen > VERSION_01_HEADER_LEN)
		{
			offBundle = buf.ReadLONG();
		}
		if (headerLen > VERSION_02_HEADER_LEN)
		{
			offObjId = buf.ReadLONG();
			updateStamp = buf.ReadLong64();
		}

		// Read the ID lists
		if (numRegGIds == 0)
		{
			// A zero count pairs with a stored offset of 0 and no payload, so a fresh empty set is
			// made instead of reading.
			regGroupIds = new LongValueSet();
		} else {
			regGroupIds = buf.ReadLongValueSet(offRegGIds);
		}
		if (numRegMOIds == 0)
		{
			regMObjIds = new LongValueSet();
		} else {
			regMObjIds = buf.ReadLongValueSet(offRegMOIds);
		}
		if (numExtGIds == 0)
		{
			extGroupIds = new LongValueSet();
		} else {
			extGroupIds = buf.ReadLongValueSet(offExtGIds);
		}
		if (numExtMOIds == 0)
		{
			extMObjIds = new LongValueSet();
		} else {
			extMObjIds = buf.ReadLongValueSet(offExtMOIds);
		}

		// Read the event actions
		eventActions = new Vector();
		// Actions were written back to back from offEventActs; each TWGEventAction(buf) reads from
		// the buffer's current offset.
		buf.SetOffset(offEventActs);
		for (int i = 0; i < numEventActs; i++)
		{
			eventActions.addElement(new TWGEventAction(buf));
		}

		// Read the bundle name
		if (offBundle > 0)
			bundleName = buf.ReadCompUnicode(offBundle);

		// Read the unique ID
		if (offObjId > 0)
			uniqueId = new GlobalUniqueID(buf, offObjId);

		// Reset the start and offset in the buffer
		buf.SetStart(savedStart);
		// The buffer is left as the caller had it, so callers advance using the returned offset.
		buf.SetOffset(savedOffset);

		// Return new offset
		return off + overallLen;
	}

	/**
	 * 64 bytes = the 48-byte base + 4-byte bundle offset + 4-byte unique-id offset + 8-byte update
	 * stamp; writeLocalData always emits this full form.
	 */
	public static int sizeOfHeader()
	{
		// Version 2 header plus unique ID offset and update stamp
		return 64;
	}

	/**
	 * Must agree byte for byte with writeLocalData, which stores this as the overall length:
	 * header, each non-empty id set, every action, and the bundle name and unique id when present.
	 */
	private int sizeOfLocalData()
	{
		int cnt = sizeOfHeader();
		if ((regGroupIds != null) && (regGroupIds.Length() > 0))
			cnt += IntelByteBuffer.GetLongValueSetLength(regGroupIds);
		if ((regMObjIds != null) && (regMObjIds.Length() > 0))
			cnt += IntelByteBuffer.GetLongValueSetLength(regMObjIds);
		if ((extGroupIds != null) && (extGroupIds.Length() > 0))
			cnt += IntelByteBuffer.GetLongValueSetLength(extGroupIds);
		if ((extMObjIds != null) && (extMObjIds.Length() > 0))
			cnt += IntelByteBuffer.GetLongValueSetLength(extMObjIds);
		if (eventActions != null)
		{
			for (int i = 0; i < eventActions.size(); i++)
			{
				cnt += ((TWGEventAction) eventActions.elementAt(i)).sizeOfEventAction();
			}
		}
		if (bundleName != null)
			cnt += IntelByteBuffer.GetCompUnicodeLength(bundleName);
		if (uniqueId != null)
			cnt += uniqueId.sizeOfGlobalUniqueID();
		return cnt;
	}

	/**
	 * toIntelByteBuffer allocates exactly this many bytes.
	 */
	public int sizeOfEventActionPlan()
	{
		return sizeOfHandle() + sizeOfLocalData();
	}

	@Override
	public IntelByteBuffer toIntelByteBuffer()
	{
		IntelByteBuffer buf = new IntelByteBuffer(sizeOfEventActionPlan());
		writeIntelByteBuffer(buf);
		return buf;
	}

	@Override
	public int writeIntelByteBuffer(IntelByteBuffer buf)
	{
		// Writes at the buffer's current offset and then moves the offset to the end of the
		// written data.
		int newOff = writeIntelByteBuffer(buf, buf.GetOffset());
		buf.SetOffset(newOff);
		return newOff;
	}

	@Override
	public int writeIntelByteBuffer(IntelByteBuffer buf, int off)
	{
		// Write the super class data
		int newOff = super.writeIntelByteBuffer(buf, off);

		// Write the local data
		return writeLocalData(buf, newOff);
	}

	/**
	 * Header fields are written in sequence from offset 0 while payloads are placed at appendOff,
	 * which tracks the next free byte after the 64-byte header, relative to the block start.
	 */
	private int writeLocalData(IntelByteBuffer buf, int off)
	{
		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();
		buf.SetStart(savedStart + off);
		buf.SetOffset(0);

		// Write the header
		int overallLen = sizeOfLocalData();
		int headerLen = sizeOfHeader();
		// Example: a regular-group set of L bytes is placed at 64, so a regular-MO set, if
		// present, starts at 64+L.
		int appendOff = headerLen;

		// overallLen is computed before anything is written, so the returned end offset is right
		// only while sizeOfLocalData matches what follows.
		buf.WriteLONG(overallLen);
		buf.WriteLONG(headerLen);

		// Write the ID lists
		if ((regGroupIds != null) && (regGroupIds.Length() > 0))
		{
			buf.WriteLONG(regGroupIds.Length());
			buf.WriteLONG(appendOff);
			buf.WriteLongValueSet(regGroupIds, appendOff);
			appendOff += IntelByteBuffer.GetLongValueSetLength(regGroupIds);
		} else {
			// Null or empty sets write count 0 and offset 0, which readLocalData turns into an
			// empty set.
			buf.WriteLONG(0);
			buf.WriteLONG(0);
		}
		if ((regMObjIds != null) && (regMObjIds.Length() > 0))
		{
			buf.WriteLONG(regMObjIds.Length());
			buf.WriteLONG(appendOff);
			buf.WriteLongValueSet(regMObjIds, appendOff);
			appendOff += IntelByteBuffer.GetLongValueSetLength(regMObjIds);
		} else {
			buf.WriteLONG(0);
			buf.WriteLONG(0);
		}
		if ((extGroupIds != null) && (extGroupIds.Length() > 0))
		{
			buf.WriteLONG(extGroupIds.Length());
			buf.WriteLONG(appendOff);
			buf.WriteLongValueSet(extGroupIds, appendOff);
			appendOff += IntelByteBuffer.GetLongValueSetLength(extGroupIds);
		} else {
			buf.WriteLONG(0);
			buf.WriteLONG(0);
		}
		if ((extMObjIds != null) && (extMObjIds.Length() > 0))
		{
			buf.WriteLONG(extMObjIds.Length());
			buf.WriteLONG(appendOff);
			buf.WriteLongValueSet(extMObjIds, appendOff);
			appendOff += IntelByteBuffer.GetLongValueSetLength(extMObjIds);
		} else {
			buf.WriteLONG(0);
			buf.WriteLONG(0);
		}

		// Write the event actions
		if ((eventActions != null) && (eventActions.size() > 0))
		{
			buf.WriteLONG(eventActions.size());
			buf.WriteLONG(appendOff);
			for (int i = 0; i < eventActions.size(); i++)
			{
				// Each action writes itself at appendOff and returns the next free offset, so the
				// actions end up contiguous.
				appendOff = ((TWGEventAction) eventActions.elementAt(i)).writeIntelByteBuffer(buf, appendOff);
			}
		} else {
			buf.WriteLONG(0);
			buf.WriteLONG(0);
		}

		// Write the bundle name
		if (bundleName != null)
		{
			// Both optional offsets are always written, with 0 meaning absent; the reader's offset
			// > 0 test works because no payload starts before byte 64.
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteCompUnicode(bundleName, appendOff);
		} else {
			buf.WriteLONG(0);
		}

		// Write the unique ID
		if (uniqueId != null)
		{
			buf.WriteLONG(appendOff);
			appendOff = uniqueId.writeIntelByteBuffer(buf, appendOff);
		} else {
			buf.WriteLONG(0);
		}

		//Write the update stamp
		buf.WriteLong64(updateStamp);

		// Reset the start and offset in the buffer
		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);

		// The end offset comes from the computed size, not from appendOff.
		return off + overallLen;
	}

	//=============================================================
	// Helper functions
	//=============================================================

	public static int getIdTypeFromCommandParm(byte[] buf)
	{
		// Command parameter layout: a 4-byte id type at byte 0, then a LongValueSet from byte 4;
		// idsToCommandParm builds it and these two methods read it back.
		return IntelByteBuffer.ReadLONG(buf, 0);
	}

	public static LongValueSet getIdsFromCommandParm(byte[] buf)
	{
		return IntelByteBuffer.ReadLongValueSet(buf, 4);
	}

	public static byte[] idsToCommandParm(int idType, LongValueSet ids)
	{
		// Sized as 4 bytes for the type plus the encoded length of the set.
		byte[] buf = new byte[4 + IntelByteBuffer.GetLongValueSetLength(ids)];
		IntelByteBuffer.WriteLONG(buf, idType, 0);
		IntelByteBuffer.WriteLongValueSet(buf, ids, 4);
		return buf;
	}

	//=============================================================
	// Methods
	//=============================================================

	public int addEventAction(TWGEventAction eventAction)
	{
		// Actions are unique by filter key: the first action with the same filter-handle key makes
		// this return DUPLICATE_FILTER without adding; otherwise the action is appended and 0
		// returned.
		int rc = 0;
		for (int i = 0; i < eventActions.size(); i++)
		{
			if (eventAction.getFilterHandle().getKey() == ((TWGEventAction) eventActions.elementAt(i)).getFilterHandle().getKey())
			{
				rc = DUPLICATE_FILTER;
				break;
			}
		}
		if (rc == 0)
			eventActions.addElement(eventAction);
		return rc;
	}

	public void deleteEventAction(TWGEventAction eventAction)
	{
		// Only the first action with a matching filter key is removed; no match leaves the vector
		// unchanged.
		for (int i = 0; i < eventActions.size(); i++)
		{
			if (eventAction.getFilterHandle().getKey() == ((TWGEventAction) eventActions.elementAt(i)).getFilterHandle().getKey())
			{
				eventActions.removeElementAt(i);
				break;
			}
		}
	}

	public int addId(int idType, long id)
	{
		// Make sure the object is not recorded in the other list
		int otherType = -1;
		// Example: addId(REGULAR_MO, 7) inserts 7 into regMObjIds and then removes 7 from
		// extMObjIds.
		switch (idType)
		{
			case REGULAR_GROUP:
				otherType = EXTENDED_GROUP;
				break;
			case REGULAR_MO:
				otherType = EXTENDED_MO;
				break;
			case EXTENDED_GROUP:
				otherType = REGULAR_GROUP;
				break;
			case EXTENDED_MO:
				otherType = REGULAR_MO;
				break;
		}
		// Any type outside 1 to 4 leaves otherType at -1 and nothing is changed.
		if (otherType == -1)
			return INVALID_ID_TYPE;

		// Insert the ID
		if (!getIds(idType).InsertValue(id))
		{
			// Returning here skips the paired-list removal, so an id already placed in both sets
			// through setIds stays in both.
			return DUPLICATE_OBJECT;
		}
		// RemoveValue's result is ignored, so an id absent from the paired set is not an error.
		getIds(otherType).RemoveValue(id);
		return 0;
	}

	public void deleteId(int idType, long id)
	{
		switch (idType)
		{
			case REGULAR_GROUP:
				regGroupIds.RemoveValue(id);
				break;
			case REGULAR_MO:
				regMObjIds.RemoveValue(id);
				break;
			case EXTENDED_GROUP:
				extGroupIds.RemoveValue(id);
				break;
			case EXTENDED_MO:
				extMObjIds.RemoveValue(id);
		}
	}

	//=========================================================================
	// Get Methods.
	//=========================================================================

	public Vector getEventActions()
	{
		// Returns the plan's own vector, so changes made through it change the plan.
		return eventActions;
	}

	public LongValueSet getIds(int idType)
	{
		// Returns the plan's own set, so addId and callers change the plan through it; an unknown
		// type gives null.
		LongValueSet ids = null;
		switch (idType)
		{
			case REGULAR_GROUP:
				ids = regGroupIds;
				break;
			case REGULAR_MO:
				ids = regMObjIds;
				break;
			case EXTENDED_GROUP:
				ids = extGroupIds;
				break;
			case EXTENDED_MO:
				ids = extMObjIds;
		}
		return ids;
	}

	public String getBundleName()
	{
		return bundleName;
	}

        /**
	 * Gets the displayable name of the plan.
	 * @param locale locale
	 * @return String localized name
	 */
	public String getName(Locale locale)
	{
		if (locale == null)
		{
			// A null locale skips the bundle lookup entirely.
			return getName();
		}

		String str = null;
		if (bundleName != null)
		{
			try
			{
				// Get the message from the bundle
				MultiLocaleBundle bundle = MultiLocaleBundle.getSharedBundle(bundleName);
		
				try
				{
					// The unlocalized name is the lookup key; a missing key or bundle is logged,
					// and str stays null so the plain name is returned.
					str = bundle.getString(locale, getName());
				}
				catch (MissingResourceException ex)
				{
					TWGRas.error(128L, "String keyword "+getName()+" was not found in "+bundleName);
				}
			}
			catch (MissingResourceException ex)
			{
				TWGRas.error(128L, "Bundle "+bundleName+" was not found");
			}
		}

		// If no message is found, display the keyword
		// from the unLocalized name
		if (str == null)
		{
			str = getName();
		}

		return str;
	}

        /*==========================================================================*
        * Set Methods                                                               *
        *==========================================================================*/
	public void setEventActions(Vector eventActions)
	{
		// Stored by reference; getFilterActions and serialization read this vector.
		this.eventActions = eventActions;
	}

	public void setIds(int idType, LongValueSet ids)
	{
		// Stores the set as given, without the paired-list removal that addId does; a null set is
		// written out as an empty entry.
		switch (idType)
		{
			case REGULAR_GROUP:
				regGroupIds = ids;
				break;
			case REGULAR_MO:
				regMObjIds = ids;
				break;
			case EXTENDED_GROUP:
				extGroupIds = ids;
				break;
			case EXTENDED_MO:
				extMObjIds = ids;
		}
	}

	public void setBundleName(String name)
	{
		bundleName = name;
	}

	public GlobalUniqueID getUniqueId()
	{
		return uniqueId;
	}

	void setUniqueId(GlobalUniqueID id)
	{
		uniqueId = id;
	}

	public long getUpdateStamp()
	{
		return updateStamp;
	}

	void setUpdateStamp(long time)
	{
		updateStamp = time;
	}

	/**
	 * Both values set here are included in the next serialized form through the header's unique-id
	 * offset and update stamp.
	 */
	void addUniqueId()
	{
		setUniqueId(new GlobalUniqueID(3));
		setUpdateStamp(System.currentTimeMillis());
	}

	/**
	* Print the Event Action Plan in easily understandable format
	*/
	@Override
	public void print()
	{
		// Logs the inherited fields first, then this plan's fields and counts, each action, and
		// each id in every set.
		super.print();
		if (uniqueId != null)
		  uniqueId.print();
		else
                  TWGRas.debug(128L, "\t" + "GlobalUniqueID     = null");
		TWGRas.debug(128L, "\t" + "Update stamp       = "+updateStamp);
		TWGRas.debug(128L, "\t" + "Resource Bundle    = "+bundleName);
		TWGRas.debug(128L, "\t" + "Number of event actions   = "+eventActions.size());
		TWGRas.debug(128L, "\t" + "Number of regular groups  = "+regGroupIds.Length());
		TWGRas.debug(128L, "\t" + "Number of extended groups = "+extGroupIds.Length());
		TWGRas.debug(128L, "\t" + "Number of regular managed objects  = "+regMObjIds.Length());
		TWGRas.debug(128L, "\t" + "Number of extended managed objects = "+extMObjIds.Length());
		for (int i = 0; i < eventActions.size(); i++)
		{
			TWGRas.debug(128L, "\t***** Event action [" + i + "] *****");
			((TWGEventAction) eventActions.elementAt(i)).print();
		}
		long[] ids = regGroupIds.GetValues();
		for (int i = 0; i < ids.length; i++)
		{
			TWGRas.debug(128L, "\t***** Regular group ID [" + i + "] = " + ids[i]);
		}
		ids = extGroupIds.GetValues();
		for (int i = 0; i < ids.length; i++)
		{
			TWGRas.debug(128L, "\t***** Extended group ID [" + i + "] = " + ids[i]);
		}
		ids = regMObjIds.GetValues();
		for (int i = 0; i < ids.length; i++)
		{
			TWGRas.debug(128L, "\t***** Regular managed object ID [" + i + "] = " + ids[i]);
		}
		ids = extMObjIds.GetValues();
		for (int i = 0; i < ids.length; i++)
		{
			TWGRas.debug(128L, "\t***** Extended managed object ID [" + i + "] = " + ids[i]);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventResponsePlan#getFilterActions()
	 */
	@Override
	public List<IEventFilterResponse> getFilterActions()
	{
		// Builds a new list holding the same action objects cast to IEventFilterResponse; a null
		// vector gives an empty list.
		ArrayList filtresponses = new ArrayList();
		if (this.eventActions != null)
			{
				Enumeration actionenum = this.eventActions.elements();

				// Get from the Object store version of the event response
				// plan the actions.
				filtresponses = new ArrayList(this.eventActions.size());
				int i = 0;
				while (actionenum.hasMoreElements())
					filtresponses.add((IEventFilterResponse)actionenum.nextElement());
			}
		return filtresponses;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventResponsePlan#getAppliedManageableElements()
	 */
	@Override
	public List<Long> getAppliedManageableElements()
	{
		// Concatenates the sets in the order extended MOs, extended groups, regular groups,
		// regular MOs; the result no longer shows which set each id came from.
		LongValueSet lvs1 = this.getIds(EXTENDED_MO);
		LongValueSet lvs2 = this.getIds(EXTENDED_GROUP);
		LongValueSet lvs3 = this.getIds(REGULAR_GROUP);
		LongValueSet lvs4 = this.getIds(REGULAR_MO);

		List<Long> l = new ArrayList<>();
		for (int i = 0; i < lvs1.Length(); i++)
		{
			l.add(new Long(lvs1.GetValue(i)));
		}
		for (int i = 0; i < lvs2.Length(); i++)
		{
			l.add(new Long(lvs2.GetValue(i)));
		}
		for (int i = 0; i < lvs3.Length(); i++)
		{
			l.add(new Long(lvs3.GetValue(i)));
		}
		for (int i = 0; i < lvs4.Length(); i++)
		{
			l.add(new Long(lvs4.GetValue(i)));
		}
		return l;
	}

}
