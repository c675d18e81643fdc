package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.GlobalUniqueID;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.log.TWGRas;

//=============================================================================//
///**
//* This class represents a group of plans together with the filters and actions they use.
//*
//*/
//=============================================================================//
@Copyright("\n\nLicensed Materials - Property of Example\n\n"
		+ "(C) Copyright Example Corp. 2002, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Example Corp.\n\n\n")
public class TWGEventActionPlanRecord {

	//--------------------------------------------------------------------------
	// Instance data.
	//--------------------------------------------------------------------------
	private GlobalUniqueID uniqueId;
	private String serverName;
	/**
	 * The size, write, equals and print methods use these array lengths without null checks. Each
	 * array must exist, though it may be empty.
	 */
	private TWGEventActionPlanStore[] plans;
	private TWGEventFilter[] filters;
	private TWGAction[] actions;
	
	/**
	 * Overwritten by every hashCode() call. It holds only the last computed hash and plays no part
	 * in equals.
	 */
	int hashNum = 1;
	
	//--------------------------------------------------------------------------
	/**
	 * Construct a new TWGEventActionPlanRecord from plans, keeping only the
	 * filters and actions the plans refer to.
	 * @param plans The plans to be included in the record
	 * @param filters The table of available filters, by key
	 * @param actions The table of available actions, by key
	 */
	public TWGEventActionPlanRecord(TWGEventActionPlanStore[] plans, LongKeyTable filters, LongKeyTable actions) 
	{
		// Set defaults for class fields.
		this.plans = plans;
		// Collects only the filters and actions referenced by the plans' event action stores,
		// keyed by their keys. A key missing from the given tables is skipped without error.
		// uniqueId and serverName are not set by this constructor and stay null, so they are
		// written as zero pointers.
		LongKeyTable tFilters = new LongKeyTable();
		LongKeyTable tActions = new LongKeyTable();
		for (int i=0; i < plans.length; i++)
		{
			TWGEventActionStore[] eas = plans[i].getEventActionStore();
			for (int j=0; j < eas.length; j++)
			{
				// add filter to table
				long key = eas[j].getFilterKey();
				Object o = filters.FindObject(key);
				if (o != null)
				 tFilters.InsertObject(key, o);
				
				// add actions to table
				long[] keys = eas[j].getActionKeys();
				for (int k=0; k < keys.length; k++)
				{
					o = actions.FindObject(keys[k]);
					if (o != null)
					 tActions.InsertObject(keys[k], o);
				}
			}
		}
		// The casts require the filters table to hold TWGEventFilter values and the actions table
		// to hold TWGAction values; anything else throws ClassCastException.
		Object[] o = tFilters.GetAllObjects();
		this.filters = new TWGEventFilter[o.length];
		for (int i = 0; i < o.length; i++) {
			this.filters[i] = (TWGEventFilter) o[i];
		}
		
		o = tActions.GetAllObjects();
		this.actions = new TWGAction[o.length];
		for (int i = 0; i < o.length; i++) {
			this.actions[i] = (TWGAction) o[i];
		}
	}
	/**
	 * Shares the source's arrays and ID object rather than copying them, because the getters
	 * return the fields themselves. Changing an array element through one record changes it in the
	 * other.
	 */
	public TWGEventActionPlanRecord(TWGEventActionPlanRecord objectRecord) {
		// Set defaults for class fields.
		this.uniqueId = objectRecord.getUniqueId();
		serverName = objectRecord.getServerName();
		plans = objectRecord.getPlans();
		filters = objectRecord.getFilters();
		actions = objectRecord.getActions();

	} // TWGEventActionPlanRecord. Construct a new TWGEventActionPlanRecord with fields set from TWGEventActionPlanRecord.
	//--------------------------------------------------------------------------
	/**
	 * Initialize a new TWGEventActionPlanRecord from the IntelByteBuffer
	 * starting at the current offset.
	 * @param buf The IntelByteBuffer to read from.
	 * The GetOffset() call returns where to read the plan record.
	 */
	public TWGEventActionPlanRecord(IntelByteBuffer buf) {
		// Read the object from the buffer.
		
		int newOffset = readEventActionPlanRecord(buf, buf.GetOffset());
		// Advances the caller's offset past the record. The (buf, off) constructor leaves the
		// offset unchanged.
		buf.SetOffset(newOffset);

	} // TWGEventActionPlanRecord. Construct a new TWGEventActionPlanRecord from IntelByteBuffer at current offset.

	//--------------------------------------------------------------------------
	/**
	 * Initialize a new TWGEventActionPlanRecord from the IntelByteBuffer
	 * starting at a specified position.
	 * @param buf The IntelByteBuffer to read from.
	 * @param off The offset in the buffer to start reading.
	 */
	public TWGEventActionPlanRecord(IntelByteBuffer buf, int off) {
		// Read the object from the buffer.
		readEventActionPlanRecord(buf, off);

	} // TWGEventActionPlanRecord. Construct a new TWGEventActionPlanRecord from IntelByteBuffer and offset.

	//--------------------------------------------------------------------------
	/**
	 * Read the TWGEventActionPlanRecord from the IntelByteBuffer starting at a
	 * specified position. 
	 * @param buf The IntelByteBuffer to read from.
	 * @param off The offset in the buffer to start reading.
	 * @return int Returns the offset for the next object.
	 */
	public int readEventActionPlanRecord(IntelByteBuffer buf, int off) {

		// buf start and offset are restored before returning, so we need to save here 
		int savnStart  = buf.GetStart();
		int savOffset = buf.GetOffset();
		buf.SetStart(savnStart + off);  // reset start offset
		buf.SetOffset(0);  // reset local offset to zero
		
		// now, read out the start of the EAP record 
		int overallLen = buf.ReadLONG();
		
		// header length is read but not used
		buf.ReadLONG();
		// now, read out the pointers to data fields and number of plans, filters and actions
		
		int offObjId = buf.ReadLONG();
		// Fixed 40-byte layout. The stored header length is not checked, so every field here must
		// keep its position. All offsets are relative to the record start set above.
		int offSrvName = buf.ReadLONG();
		int numPlans = buf.ReadLONG();
		int offPlans = buf.ReadLONG(); 
		int numFilters = buf.ReadLONG();
		int offFilters = buf.ReadLONG();
		int numActions = buf.ReadLONG();
		int offActions = buf.ReadLONG();

		// Read in the data.
		if (offObjId > 0)
			uniqueId = new GlobalUniqueID(buf, offObjId);
		if (offSrvName > 0)
			serverName = buf.ReadCompUnicode(offSrvName);
		
		// allocate and initialize arrays
		plans = new TWGEventActionPlanStore[numPlans];
		// Plans have no offset table: they lie back to back from offPlans. The loop relies on each
		// TWGEventActionPlanStore(buf) leaving the offset at the next plan.
		if (numPlans > 0)
		{
			// plans are stored back to back, so just set the offset to the first one
			buf.SetOffset(offPlans);
			for (int i = 0; i < numPlans; i++)
			{
				plans[i] = new TWGEventActionPlanStore(buf);
			}
		}
		filters = new TWGEventFilter[numFilters];
		if (numFilters > 0)
		{
			// move start of this record to offset of first filter record
			buf.SetOffset(offFilters);
			// Filter list layout: numFilters 4-byte offsets, each relative to the list start,
			// followed by the records. Example: two filters with the list at 200 put the table at
			// 200 to 207, so the first record is at relative offset 8, byte 208.
			int filterrecNnt = offFilters;  // save the start of the filter list records
			int[] filterrecOffset = new int[numFilters];
			
			// read offset of each filter record
			for (int i = 0; i < numFilters; i++)
			{
				filterrecOffset[i] = buf.ReadLONG();
			}

			// read each filter record and save the data
			for (int i = 0; i < numFilters; i++)
			{
				// move start of this record to offset of of next filter record
				buf.SetOffset(filterrecNnt + filterrecOffset[i]);

				// read out this filter record and set the object info in array
				filters[i] = TWGEventFilter.newEventFilter(buf);  // pass buffer to create filter object

			}
		}
		// Actions use the same layout as filters: an offset table relative to offActions, then the
		// records.
		this.actions = new TWGAction[numActions];
		if (numActions > 0)
		{
			// move start of this record to offset of first action record
			buf.SetOffset(offActions);
			int actionrecNnt = offActions;  // save the start of the action list records
			int[] actionrecOffset = new int[numActions];
			
			// read offset of each action record
			for (int i = 0; i < numActions; i++)
			{
				actionrecOffset[i] = buf.ReadLONG();
			}

			// read each action record and save the data
			for (int i = 0; i < numActions; i++)
			{
				// move start of this record to offset of of next action record
				buf.SetOffset(actionrecNnt + actionrecOffset[i]);

				// read out this action record and set the object info in array
				actions[i] = new TWGAction(buf);  // pass buffer to create action object

			}
		}
		// restore Start and Offset values to that passed in
		buf.SetStart(savnStart);
		// Restores the caller's start and offset. The next record is found from the stored overall
		// length.
		buf.SetOffset(savOffset);

		// return offset to start of next record
		return off + overallLen ;

	} // readEventActionPlanRecord.  Read the TWGEventActionPlanRecord from the IntelByteBuffer starting at a specified position.

	//--------------------------------------------------------------------------
	/**
	 * Get the size of the EAP record header in the serialized form.
	 */
    public static int sizeOfHeader() 
    {
    	// Ten fields of 4 bytes each: a fixed 40-byte header.
    	return
    	      4  // total length of the serialized data (overallLen)
    	    + 4  // header length (headerLen)
    	    + 4  // uniqueId pointer (offObjId)
    	    + 4  // server name pointer (offSrvName)
    	    + 4  // eap count (numPlans)
    	    + 4  // eap pointer (offPlans)
    	    + 4  // filter count (numFilters)
    	    + 4  // filter pointer (offFilters)
    	    + 4  // action count (numActions)
    	    + 4; // action pointer (offActions)
    }
	
	//--------------------------------------------------------------------------
	/**
	 * Get the size of the EAP header and all data in the serialized form.
	 */
    public int sizeOfEventActionPlanRecord()
    {
    	int cnt = sizeOfHeader();

    	// Add the data...
    	if (uniqueId != null)
    	 cnt += uniqueId.sizeOfGlobalUniqueID();
    	if (serverName != null)
    	 cnt += IntelByteBuffer.GetCompUnicodeLength(serverName); 
    	// Plans add only their own size, but each filter and each action adds 4 more bytes for its
    	// offset-table entry. The total must match what writeIntelByteBuffer emits, since it is
    	// both the allocation size and the stored overall length.
    	for (int i=0; i < plans.length; i++)
    	 cnt += plans[i].sizeOfEventActionPlan(); 
    	for (int i=0; i < filters.length; i++)
       	 cnt += 4 + filters[i].size();
       	for (int i=0; i < actions.length; i++)
       	 cnt += 4 + actions[i].sizeOfTWGAction();
    	return cnt;
    }
    
	//--------------------------------------------------------------------------
	/**
	 * This creates a new IntelByteBuffer. 
	 * Has to determine the exact length before creating. 
	 * The object is written to the beginning of the buffer.
	 * @return IntelByteBuffer A new IntelByteBuffer containing the record
	 */
    public IntelByteBuffer toIntelByteBuffer() {

		// create the IntelByteBuffer with the exact length of the object
		IntelByteBuffer buf = new IntelByteBuffer(sizeOfEventActionPlanRecord());

		// write to the buffer
		writeIntelByteBuffer(buf);

		// return the new buffer.
		return buf;
	}

	//--------------------------------------------------------------------------
	/**
	 * Write the TWGEventActionPlanRecord to the IntelByteBuffer at the current offset. 
	 * @param buf The target buffer, the offset is advanced past the written record.
	 */
	public int writeIntelByteBuffer(IntelByteBuffer buf) {

		// start at offset to get to latest position
		int newOffset = writeIntelByteBuffer(buf, buf.GetOffset());
		buf.SetOffset(newOffset); // set new offset to return starting position of next object
		return newOffset;

	} // writeIntelByteBuffer.  Write the TWGEventActionPlanRecord to the IntelByteBuffer at the current offset.

	
	//--------------------------------------------------------------------------
	/**
	 * Write the TWGEventActionPlanRecord to IntelByteBuffer starting at a
	 * specified position.
	 * The serialized length of data is written at the start of the record. 
	 * @param buf The IntelByteBuffer to write to.
	 * @param off The offset in the buffer to start writing.
	 * @return int Returns the offset for the next object.
	 */
	public int writeIntelByteBuffer(IntelByteBuffer buf, int off) {

		// buf start and offset are restored before returning, so we need to save here 
		int savnStart  = buf.GetStart();
		int savOffset = buf.GetOffset();
		buf.SetStart(savnStart + off);  // reset start offset
		buf.SetOffset(0);  // reset local offset to zero

		int overallLen = sizeOfEventActionPlanRecord();
		int headerLen = sizeOfHeader();

		// this is set where the data starts
		int appendOff = headerLen;

		// write out the total length of the serialized data
		buf.WriteLONG(overallLen);
		
		// now, write out the header which is always exists from out left-aligned data packer
		buf.WriteLONG(headerLen);
		
		// Pointer fields are written in the order readEventActionPlanRecord reads them. Each data
		// block goes at appendOff, which then moves on to the next free byte.
		if (uniqueId != null)
		{
			// set the offset to the uniqueId
			buf.WriteLONG(appendOff);
			appendOff = uniqueId.writeIntelByteBuffer(buf, appendOff);
		}
		else
		{
			buf.WriteLONG(0);  // 0 for nothing
		}			
			
		// write out the server name string
		if (serverName != null)
		{
			// set the offset to the serverName
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteCompUnicode(serverName, appendOff);          
		}
		else
		{
			buf.WriteLONG(0);  // 0 for nothing
		}		

		// Plans are written back to back with no offset table. An empty array writes a zero count
		// and a zero pointer, and the reader then builds an empty array.
		if (plans.length > 0)
		{
			// write out number and offset
			buf.WriteLONG(plans.length);
			buf.WriteLONG(appendOff);
			for (int i=0; i < plans.length; i++) 
			{
				// write out plan
				appendOff = plans[i].writeIntelByteBuffer(buf, appendOff);
			}
		}
		else
		{
			buf.WriteLONG(0);  //number
			buf.WriteLONG(0);  //offset; 
		}
		if (filters.length > 0)
		{
			// write out number
			buf.WriteLONG(filters.length);
			// write out offset start of filters, 
			// then the offset of each filter from this start
			buf.WriteLONG(appendOff);
			// grpadrNNt is the list start that entries are relative to, grpadrOff walks through
			// the table, and appendOff skips past the table. Example: three filters with the list
			// at 300 reserve 300 to 311, so the first entry holds 12.
			int grpadrNNt = appendOff;
			int grpadrOff = grpadrNNt;
			appendOff += filters.length * 4; 
			// Each filter is serialized into its own buffer and copied in with System.arraycopy,
			// which bypasses the buffer's writers. The destination index must add GetStart()
			// because start was rebased onto this record, and the target buffer must already be
			// large enough.
			for (int i=0; i < filters.length; i++) 
			{
				// write relative offset from start of list
				grpadrOff = buf.WriteLONG(appendOff - grpadrNNt, grpadrOff);

				// serialize the filter
				byte[] b = filters[i].toIntelByteBuffer().GetBuffer();

				// copy to buffer
				System.arraycopy(b, 0, buf.GetBuffer(), buf.GetStart() + appendOff, b.length);

				// update offset 
				appendOff += b.length;
			}
		}
		else
		{
			buf.WriteLONG(0);  //number
			buf.WriteLONG(0); 
		}
		if (actions.length > 0)
		{
			// write out number
			buf.WriteLONG(actions.length);
			// write out offset start of actions, 
			// then the offset of each action from this start
			buf.WriteLONG(appendOff);
			int grpadrNNt = appendOff;
			int grpadrOff = grpadrNNt;
			appendOff += actions.length * 4; 
			for (int i=0; i < actions.length; i++) 
			{
				// write relative offset from start of list
				grpadrOff = buf.WriteLONG(appendOff - grpadrNNt, grpadrOff);
				// Actions write directly into the buffer at appendOff and return the next free
				// offset.
				appendOff = actions[i].writeIntelByteBuffer(buf, appendOff);
			}
		}
		else
		{
			buf.WriteLONG(0);  //number
			buf.WriteLONG(0); 
		}

		// restore Start and Offset values to that passed in
		buf.SetStart(savnStart);
		buf.SetOffset(savOffset);

		// return offset to start of next record
		return off + overallLen ;

	} // writeIntelByteBuffer.  Write the TWGEventActionPlanRecord to the IntelByteBuffer starting at a specified position.

	
	//--------------------------------------------------------------------------
	/**
	 * Get the uniqueId of the record
	 *   @return GlobalUniqueID 
	 */
	public GlobalUniqueID getUniqueId() {
		return uniqueId;
	} 


	//--------------------------------------------------------------------------
	/**
	 * Set uniqueId of the record
	 *   @param uniqueId 
	 */
	void setUniqueId(GlobalUniqueID uniqueId) {
		this.uniqueId = uniqueId;
	} // setUniqueId.  Set the uniqueId of the record.


	//--------------------------------------------------------------------------
	/**
	 * Get the server name
	 *   @return String 
	 */
	public String getServerName() {
		return serverName;
	} 


	//--------------------------------------------------------------------------
	/**
	 * Set the server name
	 *   @param serverName 
	 */
	void setServerName(String serverName) {
		this.serverName = serverName;
	} // setServerName.  Set the server name.


	//--------------------------------------------------------------------------
	/**
	 * Get the plans of the record
	 *   @return TWGEventActionPlanStore[] 
	 */
	public TWGEventActionPlanStore[] getPlans() {
		return plans;
	} 


	//--------------------------------------------------------------------------
	/**
	 * Get the filters of the record
	 *   @return TWGEventFilter[] 
	 */
	public TWGEventFilter[] getFilters() {
		return filters;
	} 


	//--------------------------------------------------------------------------
	/**
	 * Get the actions of the record
	 *   @return TWGAction[] 
	 */
	public TWGAction[] getActions() {
		return actions;
	} 


	/*
	 * Equals operator override
	 */
	public boolean equals(Object rhs) {
		// compare ids, server names, and the keys and update stamps of the contents
		if (!(rhs instanceof TWGEventActionPlanRecord))
			return false;
		TWGEventActionPlanRecord obj = (TWGEventActionPlanRecord)rhs;		
		if (obj == null) return false;
		
		if (uniqueId != null)
		{
			if (!uniqueId.equals(obj.getUniqueId())) 
				return false;	
		} else
		{
			// uniqueId null on lhs
			if (obj.getUniqueId() != null) return false;
		}

		if (serverName != null)
		{
			if (!serverName.equals(obj.getServerName())) 
				return false;	
		} else
		{
			// serverName null on lhs
			if (obj.getServerName() != null) return false;
		}

		// Two arrays match when their lengths agree and, for each left element, the first right
		// element with the same key has the same update stamp. Order does not matter, and a left
		// element whose key has no match does not by itself fail the comparison.
		if (!(compare(plans, obj.getPlans())))	return false;
		if (!(compare(filters, obj.getFilters())))	return false;
		if (!(compare(actions, obj.getActions())))	return false;
		return true;
	}
	/*
	 * hash code override 
	 */
	public int hashCode()
    {			
		// Uses only uniqueId and serverName, which equals also requires to match, so equal records
		// get equal hashes.
		hashNum = 1;		
		hashNum = (hashNum * 31)+ (uniqueId == null ? 0 : uniqueId.hashCode());
		hashNum = (hashNum * 31)+ (serverName == null ? 0 : serverName.hashCode());
		return hashNum;
    }			
	private static boolean compare(TWGEventActionPlanStore[] s1,  TWGEventActionPlanStore[]   s2)
	{
		// A null array never compares equal, not even to another null array.
		if ((s1 == null) || (s2 == null) || !(s1.length == s2.length)) return false;
		for (int i=0; i < s1.length; i++)  
		{
			for (int j=0; j < s2.length; j++)  
			{
				
				if (s1[i].getKey() !=  s2[j].getKey()) continue;
				if (s1[i].getUpdateStamp() !=  s2[j].getUpdateStamp()) return false;				
				break;
			}
		}
		return true;
	}
	private static boolean compare(TWGEventFilter[] s1,  TWGEventFilter[]   s2)
	{
		if ((s1 == null) || (s2 == null) || !(s1.length == s2.length)) return false;
		for (int i=0; i < s1.length; i++)  
		{
			for (int j=0; j < s2.length; j++)  
			{
				
				if (s1[i].getKey() !=  s2[j].getKey()) continue;
				if (s1[i].getUpdateStamp() !=  s2[j].getUpdateStamp()) return false;				
				break;
			}
		}
		return true;
	}
	private static boolean compare(TWGAction[] s1,  TWGAction[]   s2)
	{
		if ((s1 == null) || (s2 == null) || !(s1.length == s2.length)) return false;
		for (int i=0; i < s1.length; i++)  
		{
			for (int j=0; j < s2.length; j++)  
			{
				
				if (s1[i].getKey() !=  s2[j].getKey()) continue;
				if (s1[i].getUpdateStamp() !=  s2[j].getUpdateStamp()) return false;				
				break;
			}
		}
		return true;
	}

	public String toString()
	{
		// Lists the ID and plan names only; server name, filters and actions are left out.
		StringBuffer sb = new StringBuffer();		
		if (uniqueId != null)
		 sb.append(uniqueId.toString());
		else
		{
			sb.append("\tGlobalUniqueID = null"); 
		}			
		sb.append("\tplans = {");
		for (int i=0; i < plans.length; i++) 
		{
			if (i > 0) 
			 sb.append(", ");
			sb.append(plans[i].getName());
		}
		sb.append(" }");
		return sb.toString();
	}
	//--------------------------------------------------------------------------
	/**
	 * Print the record fields for debugging purposes.
	 */
	public void print() {

		// just print the fields with a prefix
		if (uniqueId != null)
		{
			uniqueId.print();
		}
		else
		{
			TWGRas.debug(128L, "\tGlobalUniqueID     = null"); 
		}
		TWGRas.debug(128L, "\tServer name        = " + serverName);

		for (int i=0; i < plans.length; i++)
		{
			plans[i].print();
		}

		for (int i =0; i < filters.length; i++)
			filters[i].print();

		for (int i=0; i < actions.length; i++)
			actions[i].print();

	} // print.   Print the record fields to the debug trace.

} // class TWGEventActionPlanRecord.
