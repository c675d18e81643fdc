/*
 * Holds one event action plan in a form that can be written to and read from a byte record: its
 * identity strings, two separate bit-flag words, four sets of numeric ids, an array of event
 * action stores and a table of user ids per server. It is filled from a live plan, by deep-copying
 * another store, or by parsing a record from an IntelByteBuffer, and writeIntelByteBuffer produces
 * that same record. Each record is a fixed header of counts and offsets followed by the variable
 * parts, with every offset measured from the record start. sizeOfEventActionPlan must agree part
 * for part with the writer, because toIntelByteBuffer allocates exactly that many bytes before
 * writing.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.extended.IEventFilterResponse;
import com.ibm.usmi.services.events.extended.IEventResponsePlan;
import com.syrerio.twg.engine.GlobalUniqueID;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Vector;

@Copyright(
	"\n\nLicensed Materials - Property of IBM\n\n"
	+ "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved."
	+ "\n\nUS Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "IBM Corp.\n\n\n")



public class TWGEventActionPlanStore
{
	/**
	 * Header length of the first record layout, which covers fields through the event action count
	 * and offset (60 bytes); a header no longer than this carries no key, bundle or later fields.
	 */
	private static final int VERSION_01_HEADER_LEN	= 60;	
	
	/**
	 * Adds the 8-byte key and the 4-byte bundle offset: 60 + 12 = 72.
	 */
	private static final int VERSION_02_HEADER_LEN	= 72;	
	
	/**
	 * Adds the object class offset, unique id offset, 8-byte update stamp and the server count and
	 * offset: 72 + 24 = 96; a longer header also holds the description offset.
	 */
	private static final int VERSION_03_HEADER_LEN	= 96;	
	
	private long key = 0;

	
	private String name;

	private String description;

	private String hiddenId;

	/**
	 * Bit word tested with the FLAGS_DEFAULT_PLAN through FLAGS_ENABLED masks below, and stored in
	 * the record header as a short.
	 */
	private short handleFlags = 0;

	private String objectClassName;

	private static final short FLAGS_DEFAULT_PLAN = 0x0001;

	private static final short FLAGS_DISTRIBUTED_PLAN = 0x0002;

	private static final short FLAGS_READ_ONLY_PLAN = 0x0004;

	private static final short FLAGS_CREATED_BASIC = 0x0008;

	private static final short FLAGS_ENABLED = 0x0010;

	
	/**
	 * A bit in baseFlags, not handleFlags, so it can share the value 0x0001 with
	 * FLAGS_DEFAULT_PLAN without clashing.
	 */
	private static final short FLAGS_DELETED_PLAN = 0x0001;

	
	private static final short FLAGS_MODIFIED_PLAN = 0x0002;

	
	private short baseFlags = 0;

	
	/**
	 * Kept in memory only: it is neither written to nor read from a record, and only the copy
	 * constructor carries it over.
	 */
	private boolean changeFlag = false;

	
	private TWGEventActionStore[] eventActionStore;

	
	/**
	 * The set selected by idType 1 in getIds, setIds and matchId; types 2, 3 and 4 select the
	 * three sets below, in that order.
	 */
	private LongValueSet regGroupIds;

	
	private LongValueSet regMObjIds;

	
	private LongValueSet extGroupIds;

	
	private LongValueSet extMObjIds;

	
	private String bundleName;

	
	private GlobalUniqueID uniqueId;

	
	private long updateStamp;

	
	/**
	 * Maps a server key to the set of user ids registered under it; in a record each entry is an
	 * 8-byte key followed by its encoded LongValueSet.
	 */
	private LongKeyTable useList = new LongKeyTable();

	
	/**
	 * Builds a store from a live plan; baseFlags and changeFlag keep their zero defaults and
	 * useList stays empty, because the plan supplies neither.
	 */
	public TWGEventActionPlanStore(TWGEventActionPlan plan)	
	{
		key = plan.getKey();
		name = plan.getName();
		description = plan.getDescription();
		hiddenId = plan.getHiddenId();
		handleFlags = plan.getHandleFlags();
		objectClassName = plan.getObjectClassName();
		regGroupIds = new LongValueSet(plan.getIds(1));
		regMObjIds = new LongValueSet(plan.getIds(2));
		extGroupIds = new LongValueSet(plan.getIds(3));
		extMObjIds = new LongValueSet(plan.getIds(4));
		Vector eventActions = plan.getEventActions();
		// One store per event action, in the plan's order.
		eventActionStore = new TWGEventActionStore[eventActions.size()];
		for(int i=0; i<eventActionStore.length; i++)
		{
			
			// Filter responses and plain event actions go through different store constructors;
			// any other element is cast to TWGEventAction.
			if(eventActions.elementAt(i) instanceof IEventFilterResponse)
				eventActionStore[i] = new TWGEventActionStore((IEventFilterResponse)eventActions.elementAt(i));
			else
				eventActionStore[i] = new TWGEventActionStore((TWGEventAction)eventActions.elementAt(i));
		}
		bundleName = plan.getBundleName();
		
		uniqueId = plan.getUniqueId();
		updateStamp = plan.getUpdateStamp();
	}

	/**
	 * Casts the interface to TWGEventActionPlan, so any other implementation throws
	 * ClassCastException; every event action is then cast to TWGEventAction.
	 */
	public TWGEventActionPlanStore(IEventResponsePlan iplan)	
	{
		TWGEventActionPlan plan = (TWGEventActionPlan) iplan;
		key = plan.getKey();
		name = plan.getName();
		description = plan.getDescription();
		hiddenId = plan.getHiddenId();
		handleFlags = plan.getHandleFlags();
		objectClassName = plan.getObjectClassName();
		regGroupIds = new LongValueSet(plan.getIds(1));
		regMObjIds = new LongValueSet(plan.getIds(2));
		extGroupIds = new LongValueSet(plan.getIds(3));
		extMObjIds = new LongValueSet(plan.getIds(4));
		Vector eventActions = plan.getEventActions();
		eventActionStore = new TWGEventActionStore[eventActions.size()];
		for(int i=0; i<eventActionStore.length; i++)
		{
			
			eventActionStore[i] = new TWGEventActionStore((TWGEventAction)eventActions.elementAt(i));
		}
		bundleName = plan.getBundleName();
		
		uniqueId = plan.getUniqueId();
		updateStamp = plan.getUpdateStamp();
	}

	
	/**
	 * Deep copy: the id sets, event action stores and each use-list set are built as new objects,
	 * while the strings and the GlobalUniqueID are shared by reference.
	 */
	public TWGEventActionPlanStore(TWGEventActionPlanStore plan)
	{
		key = plan.getKey();
		name = plan.getName();
		description = plan.getDescription();
		hiddenId = plan.getHiddenId();
		handleFlags = plan.getHandleFlags();
		baseFlags = plan.getBaseFlags();
		changeFlag = plan.isChanged();
		objectClassName = plan.getObjectClassName();
		regGroupIds = new LongValueSet(plan.getIds(1));
		regMObjIds = new LongValueSet(plan.getIds(2));
		extGroupIds = new LongValueSet(plan.getIds(3));
		extMObjIds = new LongValueSet(plan.getIds(4));
		TWGEventActionStore[] store = plan.getEventActionStore();
		eventActionStore = new TWGEventActionStore[store.length];
		for(int i=0; i<eventActionStore.length; i++)
			eventActionStore[i] = new TWGEventActionStore(store[i]);
		bundleName = plan.getBundleName();
		
		uniqueId = plan.getUniqueId();
		updateStamp = plan.getUpdateStamp();
		// The key and object arrays are walked in parallel, so index i of each must belong to the
		// same table entry.
		long[] keys = plan.getUseList().GetAllKeys();
		Object[] objects = plan.getUseList().GetAllObjects();
		for(int i=0; i<keys.length; i++)
			useList.InsertObject(keys[i], new LongValueSet((LongValueSet) objects[i]));
	}

	
	/**
	 * Parses the record at the buffer's current offset, then moves that offset past the whole
	 * record using the overall length stored in it.
	 */
	public TWGEventActionPlanStore(IntelByteBuffer buf)
	{
		int newOff = readEventActionPlan(buf, buf.GetOffset());
		buf.SetOffset(newOff);
	}

	
	/**
	 * Parses the record at the given offset and leaves the buffer's offset unchanged, since
	 * readEventActionPlan restores it.
	 */
	public TWGEventActionPlanStore(IntelByteBuffer buf, int off)
	{
		readEventActionPlan(buf, off);
	}

	
	/**
	 * Rebases the buffer so the record starts at position 0, which lets each stored offset be used
	 * directly, then restores start and offset before returning. The result is off plus the
	 * record's stored overall length, so a caller can step to the next record even when the record
	 * holds parts this reader skips.
	 */
	public int readEventActionPlan(IntelByteBuffer buf, int off)
	{
		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();
		buf.SetStart(savedStart + off);
		buf.SetOffset(0);

		
		// Header fields are read in the exact order writeIntelByteBuffer writes them; a count or
		// offset of 0 marks an absent part.
		int overallLen = buf.ReadLONG();
		int headerLen = buf.ReadLONG();
		handleFlags = buf.ReadSHORT();
		baseFlags = buf.ReadSHORT();
		int offName = buf.ReadLONG();
		int offHiddenId = buf.ReadLONG();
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
		int offObjClass = 0;
		int offObjId = 0;
		int numServers = 0;
		int offServers = 0;
		int offDescription = 0;

		// Older headers lack the later fields; read only what the header length covers
		if(headerLen > VERSION_01_HEADER_LEN)
		{
			key = buf.ReadLong64();
			offBundle = buf.ReadLONG();
		}

		
		// A 72-byte header ends after the bundle offset, so the object class, unique id, update
		// stamp and server fields stay 0.
		if(headerLen > VERSION_02_HEADER_LEN)
		{
			offObjClass = buf.ReadLONG();
			offObjId = buf.ReadLONG();
			updateStamp = buf.ReadLong64();
			numServers = buf.ReadLONG();
			offServers = buf.ReadLONG();
		}

		
		// Only a header longer than 96 bytes, such as the 100-byte one this class writes, carries
		// a description offset.
		if(headerLen > VERSION_03_HEADER_LEN)
		{
			offDescription = buf.ReadLONG();
		}

		
		// A zero offset leaves the string null.
		if(offName > 0)
			name = buf.ReadCompUnicode(offName);
		if(offHiddenId > 0)
			hiddenId = buf.ReadASCIIZ(offHiddenId);
		// A zero count yields a new empty set rather than null, so matchId, isReferenced and print
		// can use the sets directly.
		if(numRegGIds == 0)
			regGroupIds = new LongValueSet();
		else
			regGroupIds = buf.ReadLongValueSet(offRegGIds);
		if(numRegMOIds == 0)
			regMObjIds = new LongValueSet();
		else
			regMObjIds = buf.ReadLongValueSet(offRegMOIds);
		if(numExtGIds == 0)
			extGroupIds = new LongValueSet();
		else
			extGroupIds = buf.ReadLongValueSet(offExtGIds);
		if(numExtMOIds == 0)
			extMObjIds = new LongValueSet();
		else
			extMObjIds = buf.ReadLongValueSet(offExtMOIds);
		eventActionStore = new TWGEventActionStore[numEventActs];
		// Event action records lie back to back, and each store constructor moves the buffer
		// offset past its own record.
		buf.SetOffset(offEventActs);
		for(int i=0; i<numEventActs; i++)
			eventActionStore[i] = new TWGEventActionStore(buf);
		if(offBundle > 0)
			bundleName = buf.ReadCompUnicode(offBundle);
		// A record with no object class name falls back to this class's own name.
		if(offObjClass > 0)
			objectClassName = buf.ReadCompUnicode(offObjClass);
		else	
			objectClassName = this.getClass().getName();
		if(offObjId > 0)
			uniqueId = new GlobalUniqueID(buf, offObjId);
		// Entries are packed back to back: an 8-byte key, then a LongValueSet whose encoded length
		// moves offServers on to the next key.
		if(numServers > 0)
		{
			buf.SetOffset(offServers);
			for(int i=0; i<numServers; i++)
			{
				// This local key shadows the plan key field and is only the use-list key.
				long key = buf.ReadLong64(offServers);
				offServers += 8;
				LongValueSet set = buf.ReadLongValueSet(offServers);
				offServers += IntelByteBuffer.GetLongValueSetLength(set);
				useList.InsertObject(key, set);
			}
		}
		if(offDescription > 0)
			description = buf.ReadCompUnicode(offDescription);

		
		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);
		return(off + overallLen);
	}

	
	/**
	 * Sum of the header fields: 20 bytes for the two lengths, the two flag words and two string
	 * offsets, 40 for five count/offset pairs, 8 for the key, 12 for the bundle, class and unique
	 * id offsets, 8 for the stamp, 8 for the server pair and 4 for the description offset, giving
	 * 100.
	 */
	public static int sizeOfHeader()
	{
		return(4 + 4 + 2 + 2 + 4 + 4 + 8 + 8 + 8 + 8 + 8 + 8 + 4 + 4 + 4 + 8 + 8 + 4);
	}

	   
	/**
	 * Adds each variable part under the same null and emptiness tests the writer uses, so the
	 * total equals the bytes written; with every optional part null or empty the record is just
	 * the 100-byte header.
	 */
	public int sizeOfEventActionPlan()
	{
		int cnt = sizeOfHeader();
		if(name != null)
			cnt += IntelByteBuffer.GetCompUnicodeLength(name);
		if(hiddenId != null)
			cnt += IntelByteBuffer.GetASCIIZLength(hiddenId);
		if((regGroupIds != null) && (regGroupIds.Length() > 0))
			cnt += IntelByteBuffer.GetLongValueSetLength(regGroupIds);
		if((regMObjIds != null) && (regMObjIds.Length() > 0))
			cnt += IntelByteBuffer.GetLongValueSetLength(regMObjIds);
		if((extGroupIds != null) && (extGroupIds.Length() > 0))
			cnt += IntelByteBuffer.GetLongValueSetLength(extGroupIds);
		if((extMObjIds != null) && (extMObjIds.Length() > 0))
			cnt += IntelByteBuffer.GetLongValueSetLength(extMObjIds);
		if(eventActionStore != null)
		{
			for(int i=0; i<eventActionStore.length; i++)
				cnt += eventActionStore[i].sizeOfEventAction();
		}
		if(bundleName != null)
			cnt += IntelByteBuffer.GetCompUnicodeLength(bundleName);
		if(objectClassName != null)
			cnt += IntelByteBuffer.GetCompUnicodeLength(objectClassName);
		if(uniqueId != null)
			cnt += uniqueId.sizeOfGlobalUniqueID();
		if(useList != null)
		{
			Object[] objects = useList.GetAllObjects();
			// Each use-list entry costs its 8-byte key plus its encoded set.
			for(int i=0; i<objects.length; i++)
				cnt += 8 + IntelByteBuffer.GetLongValueSetLength((LongValueSet) objects[i]);
		}
		if(description != null)
			cnt += IntelByteBuffer.GetCompUnicodeLength(description);
		return(cnt);
	}

	
	/**
	 * The buffer holds exactly sizeOfEventActionPlan bytes, so the sizing and writing rules have
	 * to change together.
	 */
	public IntelByteBuffer toIntelByteBuffer()
	{
		IntelByteBuffer buf = new IntelByteBuffer(sizeOfEventActionPlan());
		writeIntelByteBuffer(buf);
		return(buf);
	}

	
	/**
	 * Writes at the buffer's current offset, leaves the offset just past the record and returns
	 * that position.
	 */
	public int writeIntelByteBuffer(IntelByteBuffer buf)
	{
		int newOff = writeIntelByteBuffer(buf, buf.GetOffset());
		buf.SetOffset(newOff);
		return(newOff);
	}

	
	/**
	 * Rebases the buffer to the record start and fills the header in sequence, while appendOff
	 * tracks where the next variable part goes, starting right after the header; then restores
	 * start and offset and returns off plus the computed overall length.
	 */
	public int writeIntelByteBuffer(IntelByteBuffer buf, int off)
	{
		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();
		buf.SetStart(savedStart + off);
		buf.SetOffset(0);

		
		int overallLen = sizeOfEventActionPlan();
		int headerLen = sizeOfHeader();
		int appendOff = headerLen;

		
		buf.WriteLONG(overallLen);
		buf.WriteLONG(headerLen);
		buf.WriteSHORT(handleFlags);
		buf.WriteSHORT(baseFlags);
		if(name != null)
		{
			// Each part's header offset is written first, then the part itself goes at appendOff,
			// which moves on by the write call's result or by the part's encoded length.
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteCompUnicode(name, appendOff);
		}
		else
			buf.WriteLONG(0);
		if(hiddenId != null)
		{
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteASCIIZ(hiddenId, appendOff);
		}
		else
			buf.WriteLONG(0);
		// Null and empty sets are both written as count 0 and offset 0, which the reader turns
		// back into an empty set.
		if((regGroupIds != null) && (regGroupIds.Length() > 0))
		{
			buf.WriteLONG(regGroupIds.Length());
			buf.WriteLONG(appendOff);
			buf.WriteLongValueSet(regGroupIds, appendOff);
			appendOff += IntelByteBuffer.GetLongValueSetLength(regGroupIds);
		}
		else
		{
			buf.WriteLONG(0);
			buf.WriteLONG(0);
		}
		if((regMObjIds != null) && (regMObjIds.Length() > 0))
		{
			buf.WriteLONG(regMObjIds.Length());
			buf.WriteLONG(appendOff);
			buf.WriteLongValueSet(regMObjIds, appendOff);
			appendOff += IntelByteBuffer.GetLongValueSetLength(regMObjIds);
		}
		else
		{
			buf.WriteLONG(0);
			buf.WriteLONG(0);
		}
		if((extGroupIds != null) && (extGroupIds.Length() > 0))
		{
			buf.WriteLONG(extGroupIds.Length());
			buf.WriteLONG(appendOff);
			buf.WriteLongValueSet(extGroupIds, appendOff);
			appendOff += IntelByteBuffer.GetLongValueSetLength(extGroupIds);
		}
		else
		{
			buf.WriteLONG(0);
			buf.WriteLONG(0);
		}
		if((extMObjIds != null) && (extMObjIds.Length() > 0))
		{
			buf.WriteLONG(extMObjIds.Length());
			buf.WriteLONG(appendOff);
			buf.WriteLongValueSet(extMObjIds, appendOff);
			appendOff += IntelByteBuffer.GetLongValueSetLength(extMObjIds);
		}
		else
		{
			buf.WriteLONG(0);
			buf.WriteLONG(0);
		}
		if((eventActionStore != null) && (eventActionStore.length > 0))
		{
			buf.WriteLONG(eventActionStore.length);
			buf.WriteLONG(appendOff);
			// Each event action writes its own record at appendOff and returns the offset after
			// it, so the actions stay contiguous as the reader expects.
			for(int i=0; i<eventActionStore.length; i++)
				appendOff = eventActionStore[i].writeIntelByteBuffer(buf, appendOff);
		}
		else
		{
			buf.WriteLONG(0);
			buf.WriteLONG(0);
		}

		// The key and bundle offset follow the first 60 header bytes, as in the second header
		// layout.
		buf.WriteLong64(key);
		if(bundleName != null)
		{
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteCompUnicode(bundleName, appendOff);
		}
		else
			buf.WriteLONG(0);

		if(objectClassName != null)
		{
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteCompUnicode(objectClassName, appendOff);
		}
		else
			buf.WriteLONG(0);

		if(uniqueId != null)
		{
			buf.WriteLONG(appendOff);
			appendOff = uniqueId.writeIntelByteBuffer(buf, appendOff);
		}
		else
			buf.WriteLONG(0);
		buf.WriteLong64(updateStamp);
		// Only the entry count and the start offset go in the header; the keys and sets are
		// interleaved in the appended area.
		if((useList != null) && (useList.Count() > 0))
		{
			buf.WriteLONG(useList.Count());
			buf.WriteLONG(appendOff);
			long[] keys = useList.GetAllKeys();
			Object[] objects = useList.GetAllObjects();
			for(int i=0; i<keys.length; i++)
			{
				appendOff = buf.WriteLong64(keys[i], appendOff);
				buf.WriteLongValueSet((LongValueSet) objects[i], appendOff);
				appendOff += IntelByteBuffer.GetLongValueSetLength((LongValueSet) objects[i]);
			}
		}
		else
		{
			buf.WriteLONG(0);
			buf.WriteLONG(0);
		}
		// The description offset is the last header field, at bytes 96 to 99.
		if(description != null)
		{
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteCompUnicode(description, appendOff);
		}
		else
			buf.WriteLONG(0);
		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);
		return(off + overallLen);
	}

	
	/**
	 * idType 1 to 4 picks the set as in getIds; an unknown type or an id not in the set yields
	 * false.
	 */
	public boolean matchId(int idType, long id)
	{
		LongValueSet ids = null;
		switch(idType)
		{
			case(1):
				ids = regGroupIds;
				break;
			case(2):
				ids = regMObjIds;
				break;
			case(3):
				ids = extGroupIds;
				break;
			case(4):
				ids = extMObjIds;
				break;
			default:
				break;
		}
		if((ids != null) && (ids.Find(id) != -1))
			return(true);
		else
			return(false);
	}

	
	/**
	 * True when any of the four id sets holds at least one id; it expects all four to be non-null.
	 */
	public boolean isReferenced()	
	{
		if((regGroupIds.Length() > 0) || (regMObjIds.Length() > 0) || (extGroupIds.Length() > 0) || (extMObjIds.Length() > 0))
			return(true);
		else
			return(false);
	}

	
	public long getKey()
	{
		return(key);
	}

	
	public String getName()
	{
		return(name);
	}

	
	public String getDescription()
	{
		return(description);
	}

	
	public String getHiddenId()
	{
		return(hiddenId);
	}

	
	short getHandleFlags()
	{
		return(handleFlags);
	}

	
	public boolean isDefault()
	{
		return((handleFlags & FLAGS_DEFAULT_PLAN) == FLAGS_DEFAULT_PLAN);
	}

	
	public boolean isDistributed()
	{
		return((handleFlags & FLAGS_DISTRIBUTED_PLAN) == FLAGS_DISTRIBUTED_PLAN);
	}

	
	public boolean isReadOnly()
	{
		return((handleFlags & FLAGS_READ_ONLY_PLAN) == FLAGS_READ_ONLY_PLAN);
	}

	
	public boolean isBasicPlan()
	{
		return((handleFlags & FLAGS_CREATED_BASIC) == FLAGS_CREATED_BASIC);
	}

	
	public boolean isEnabled()
	{
		return((handleFlags & FLAGS_ENABLED) == FLAGS_ENABLED);
	}

	
	public String getObjectClassName()
	{
		return(objectClassName);
	}

	
	short getBaseFlags()
	{
		return(baseFlags);
	}

	
	public boolean isDeleted()
	{
		return((baseFlags & FLAGS_DELETED_PLAN) == FLAGS_DELETED_PLAN);
	}

	
	public boolean isModified()
	{
		return((baseFlags & FLAGS_MODIFIED_PLAN) == FLAGS_MODIFIED_PLAN);
	}

	
	public boolean isChanged()
	{
		return(changeFlag);
	}

	
	public TWGEventActionStore[] getEventActionStore()
	{
		return(eventActionStore);
	}

	
	/**
	 * Returns the field itself, or null when idType is outside 1 to 4.
	 */
	public LongValueSet getIds(int idType)
	{
		LongValueSet ids = null;
		switch(idType)
		{
			case(1):
				ids = regGroupIds;
				break;
			case(2):
				ids = regMObjIds;
				break;
			case(3):
				ids = extGroupIds;
				break;
			case(4):
				ids = extMObjIds;
				break;
			default:
				break;
		}
		return(ids);
	}


	public String getBundleName()
	{
		return(bundleName);
	}

	
	/**
	 * Uses the plan name as a key in the shared bundle named bundleName. A null locale, a null
	 * bundle name, a missing bundle or a missing key each fall back to the stored name, and the
	 * last two cases are logged.
	 */
	public String getName(Locale locale)
	{
		if(locale == null)
			return(getName());
		String str = null;
		if(bundleName != null)
		{
			try
			{
				MultiLocaleBundle bundle = MultiLocaleBundle.getSharedBundle(bundleName);
				// The inner catch handles a missing key; a missing bundle is caught by the outer
				// one.
				try
				{
					str = bundle.getString(locale, getName());
				}
				catch(MissingResourceException e)
				{
					TWGRas.error(128L, "String keyword " + getName() + " was not found in " + bundleName);
				}
			}
			catch(MissingResourceException e)
			{
				TWGRas.error(128L, "Bundle " + bundleName + " was not found");
			}
		}
		if(str == null)
			str = getName();
		return(str);
	}



	
	public void setKey(long key)
	{
		this.key = key;
	}
	
	
	public void setName(String name)
	{
		this.name = name;
	}

	
	public void setHiddenId(String id)
	{
		hiddenId = id;
	}

	
	private void setHandleFlags(short flags)
	{
		handleFlags = flags;
	}

	
	/**
	 * Sets or clears only the default bit and leaves the other handleFlags bits as they were; the
	 * flag setters below follow the same pattern.
	 */
	void setDefaultFlag(boolean flag)
	{
		if(flag)
			handleFlags |= FLAGS_DEFAULT_PLAN;
		else
			handleFlags &= ~FLAGS_DEFAULT_PLAN;
	}

	
	void setDistributedFlag(boolean flag)
	{
		if(flag)
			handleFlags |= FLAGS_DISTRIBUTED_PLAN;
		else
			handleFlags &= ~FLAGS_DISTRIBUTED_PLAN;	
	}

	
	void setReadOnlyFlag(boolean flag)
	{
		if(flag)
			handleFlags |= FLAGS_READ_ONLY_PLAN;
		else
			handleFlags &= ~FLAGS_READ_ONLY_PLAN;
	}

	
	public void setBasicPlanFlag(boolean flag)
	{
		if(flag)
			handleFlags |= FLAGS_CREATED_BASIC;
		else
			handleFlags &= ~FLAGS_CREATED_BASIC;
	}

	
	public void setEnabledFlag(boolean flag)
	{
		if(flag)
			handleFlags |= FLAGS_ENABLED;
		else
			handleFlags &= ~FLAGS_ENABLED;
	}

	
	/**
	 * Same as setReadOnlyFlag(true); setNotReadOnly is the false form.
	 */
	void setReadOnly()
	{
		handleFlags |= FLAGS_READ_ONLY_PLAN;
	}

	
	public void setBasicPlan()
	{
		handleFlags |= FLAGS_CREATED_BASIC;
	}

	
	public void setEnabled()
	{
		handleFlags |= FLAGS_ENABLED;
	}

	
	void setNotReadOnly()
	{
		handleFlags &= ~FLAGS_READ_ONLY_PLAN;
	}

	
	public void setNotBasicPlan()
	{
		handleFlags &= ~FLAGS_CREATED_BASIC;
	}

	
	public void setDisabled()
	{
		handleFlags &= ~FLAGS_ENABLED;
	}

	
	public void setObjectClassName(String name)
	{
		objectClassName = name;
	}

	
	private void setBaseFlags(short flags)
	{
		baseFlags = flags;
	}

	
	/**
	 * Changes only the deleted bit of baseFlags, which isDeleted tests; handleFlags is untouched.
	 */
	void setDeleteFlag(boolean flag)
	{
		if(flag)
			baseFlags |= FLAGS_DELETED_PLAN;
		else
			baseFlags &= ~FLAGS_DELETED_PLAN;
	}

	
	void setModifyFlag(boolean flag)
	{
		if(flag)
			baseFlags |= FLAGS_MODIFIED_PLAN;
		else
			baseFlags &= ~FLAGS_MODIFIED_PLAN;
	}

	
	void setModified()
	{
		baseFlags |= FLAGS_MODIFIED_PLAN;
	}

	
	void setNotModified()
	{
		baseFlags &= ~FLAGS_MODIFIED_PLAN;
	}

	
	void setChangeFlag(boolean flag)
	{
		changeFlag = flag;
	}

	
	public void setEventActionStore(TWGEventActionStore[] store)
	{
		eventActionStore = store;
	}

	
	/**
	 * Stores the given set by reference for types 1 to 4 and ignores any other type; isReferenced
	 * and print dereference all four sets, so they expect non-null values here.
	 */
	public void setIds(int idType, LongValueSet ids)
	{
		switch(idType)
		{
			case(1):
				regGroupIds = ids;
				break;
			case(2):
				regMObjIds = ids;
				break;
			case(3):
				extGroupIds = ids;
				break;
			case(4):
				extMObjIds = ids;
				break;
			default:
				break;
		}
	}

	public void setBundleName(String name)
	{
		bundleName = name;
	}

	
	public GlobalUniqueID getUniqueId()
	{
		return(uniqueId);
	}

	
	void setUniqueId(GlobalUniqueID id)
	{
		uniqueId = id;
	}

	
	public long getUpdateStamp()
	{
		return(updateStamp);
	}

	
	void setUpdateStamp(long time)
	{
		updateStamp = time;
	}

	
	/**
	 * Gives the plan a new GlobalUniqueID, stamps it with the current time and clears the modified
	 * bit, so a newly identified plan starts out unmodified.
	 */
	void addUniqueId()
	{
		setUniqueId(new GlobalUniqueID(3));
		setUpdateStamp(System.currentTimeMillis());
		setNotModified();
	}

	
	/**
	 * Refreshes the stamp to the current time and sets the modified bit; unlike addUniqueId it
	 * keeps the existing id.
	 */
	void updateStamp()
	{
		setUpdateStamp(System.currentTimeMillis());
		setModified();
	}

	
	public LongKeyTable getUseList()
	{
		return(useList);
	}

	
	void setUseList(LongKeyTable list)
	{
		useList = list;
	}

	
	void emptyUseList()
	{
		useList.EmptyTable();
	}

	
	/**
	 * Creates the server's set on first use and returns InsertValue's result.
	 */
	boolean addUser(long sid, long oid)
	{
		LongValueSet set = (LongValueSet) useList.FindObject(sid);
		if(set == null)
		{
			set = new LongValueSet();
			useList.InsertObject(sid, set);
		}
		return(set.InsertValue(oid));
	}

	
	/**
	 * Removes the server entry once its last user id is gone, so this path leaves no empty sets in
	 * the table; returns false when the server has no entry.
	 */
	boolean removeUser(long sid, long oid)
	{
		boolean result = false;
		LongValueSet set = (LongValueSet) useList.FindObject(sid);
		if(set != null)
		{
			result = set.RemoveValue(oid);
			if(set.Length() == 0)
				useList.RemoveObject(sid);
		}
		return(result);
	}

	
	/**
	 * Logs each field at debug level; it expects the event action array and all four id sets to be
	 * non-null, which is how every constructor leaves them.
	 */
	public void print()
	{
		TWGRas.debug(128L, "\tPlan key           = " + getKey());
		TWGRas.debug(128L, "\tPlan name          = " + getName());
		TWGRas.debug(128L, "\tPlan description   = " + getDescription());
		TWGRas.debug(128L, "\tPlan hidden id     = " + getHiddenId());
		TWGRas.debug(128L, "\tDefault plan       = " + (isDefault() ? "Yes" : "No"));
		TWGRas.debug(128L, "\tDistributed plan   = " + (isDistributed() ? "Yes" : "No"));
		TWGRas.debug(128L, "\tRead-only plan     = " + (isReadOnly() ? "Yes" : "No"));
		TWGRas.debug(128L, "\tObject class name  = " + getObjectClassName());
		TWGRas.debug(128L, "\tLogically deleted  = " + (isDeleted() ? "Yes" : "No"));
		TWGRas.debug(128L, "\tModified plan      = " + (isModified() ? "Yes" : "No"));
		if(uniqueId != null)
			uniqueId.print();
		else
			TWGRas.debug(128L, "\tGlobalUniqueID     = null");
		TWGRas.debug(128L, "\tUpdate stamp       = " + updateStamp);
		TWGRas.debug(128L, "\tResource Bundle    = " + bundleName);
		for(int i=0; i<eventActionStore.length; i++)
		{
			TWGRas.debug(128L, "\t***** Event action [" + i + "] *****");
			eventActionStore[i].print();
		}
		long[] ids = regGroupIds.GetValues();
		for(int i=0; i<ids.length; i++)
			TWGRas.debug(128L, "\t***** Regular group ID [" + i + "] = " + ids[i]);
		ids = extGroupIds.GetValues();
		for(int i=0; i<ids.length; i++)
			TWGRas.debug(128L, "\t***** Extended group ID [" + i + "] = " + ids[i]);
		ids = regMObjIds.GetValues();
		for(int i=0; i<ids.length; i++)
			TWGRas.debug(128L, "\t***** Regular managed object ID [" + i + "] = " + ids[i]);
		ids = extMObjIds.GetValues();
		for(int i=0; i<ids.length; i++)
			TWGRas.debug(128L, "\t***** Extended managed object ID [" + i + "] = " + ids[i]);
	}

}
