package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

//=============================================================================//
///**
//* This class represents the Global Object Handle for an Event Action Plan.
//*/
//=============================================================================//
@Copyright("\n\nLicensed Materials - Property of Example\n\n"
		+ "(C) Copyright Example Corp. 2002, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Example Corp.\n\n\n")
public class TWGEventActionPlanHandle implements Serializable {
	/**
	 * Fixed so that handles written by Java serialization stay readable; changing it makes handles
	 * serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = -4032015642081634725L;

	//--------------------------------------------------------------------------
	// Class data.
	//--------------------------------------------------------------------------
	// The number of bytes for the serialized buffer header fields.
	private static final int VERSION_01_HEADER_LEN = 26;
	/**
	 * The version 1 header is 26 bytes: overall length 4, header length 4, key 8, flags 2, name
	 * pointer 4 and hiddenId pointer 4. Version 2 adds the 4-byte object class pointer, giving 30.
	 * The current writer also adds the description pointer, giving the 34 bytes of sizeOfHeader().
	 * readHandle compares the stored header length with these values to know which optional
	 * pointers are present.
	 */
	private static final int VERSION_02_HEADER_LEN = 30;

	//--------------------------------------------------------------------------
	// Instance data.
	//--------------------------------------------------------------------------
	private long key = 0; // Plan key
	private String name; // Plan name
	private String description; // Plan description
	private String hiddenId; // Hidden identifier
	/**
	 * Bit set of the FLAGS_ constants below. It is stored in the record as a 2-byte field and
	 * starts with no bits set.
	 */
	private short handleFlags = 0;  // Handle flags
	/**
	 * Stored in the record as its own string. The constructors set it to the runtime class name,
	 * so a subclass instance records the subclass name.
	 */
	private String objectClassName;  // fully-qualified object class name

	//--------------------------------------------------------------------------
	// Handle Flags definitions.
	//--------------------------------------------------------------------------
	private final static short FLAGS_DEFAULT_PLAN     = 0x0001;

	/**
	 * Each flag is a distinct bit, so several can be on together. A new flag must take an unused
	 * bit that fits in the 16-bit handleFlags field.
	 */
	private final static short FLAGS_DISTRIBUTED_PLAN = 0x0002;

	private final static short FLAGS_READ_ONLY_PLAN   = 0x0004;

	private final static short FLAGS_CREATED_BASIC    = 0x0008;

	private final static short FLAGS_ENABLED          = 0x0010;

	//--------------------------------------------------------------------------
	/**
	 * Construct a new GlobalObjectHandle with no fields set.
	 * Initializes default fields: name = "" and description = "".
	 */
	public TWGEventActionPlanHandle() {

		// Set defaults for class fields.
		name = ""; // default to empty string.
		description = ""; // default to empty string.
		objectClassName = getClass().getName();

	} // GlobalObjectHandle.  Construct a new GlobalObjectHandle with no fields set.


	//--------------------------------------------------------------------------
	/**
	 * Construct a new GlobalObjectHandle with the name field set.
	 * Initializes default fields: key = 0 and description = "".
	 * @param planName The name of the plan.
	 */
	public TWGEventActionPlanHandle(String planName) {

		// Set defaults for class fields.
		name = planName; // set the name from the parameter.
		description = ""; // default to empty string.
		objectClassName = getClass().getName();

	} // TWGEventActionPlanHandle.  Construct a new GlobalObjectHandle with the name field set.


	//--------------------------------------------------------------------------
	/**
	 * Construct a new GlobalObjectHandle with the name and description fields set.
	 * Initializes default field: key = 0.
	 * @param planName The name of the plan.
	 * @param planDescription Optional description of the plan.
	 */
	public TWGEventActionPlanHandle(String planName, String planDescription) {

		// Set defaults for class fields.
		name = planName; // set the name from the parameter.
		description = planDescription; // set description from the parameter.
		objectClassName = getClass().getName();

	} // TWGEventActionPlanHandle.  Construct a new GlobalObjectHandle with the name and description fields set.


	//--------------------------------------------------------------------------
	/**
	 * Construct a new GlobalObjectHandle with the name and key fields set.
	 * Has default field: description = "".
	 * @param planName The name of the plan.
	 * @param uniqueKey The unique sequence number assigned to the plan.
	 */
	public TWGEventActionPlanHandle(long uniqueKey, String planName) {

		// Set defaults for class fields.
		key = uniqueKey; // set from the parameter.
		name = planName; // set the name from the parameter.
		description = ""; // default to empty string.
		objectClassName = getClass().getName();

	} // TWGEventActionPlanHandle.  Construct a new GlobalObjectHandle with the name and key fields set.


	//--------------------------------------------------------------------------
	/**
	 * Construct a new GlobalObjectHandle with the name, key, and description fields set.
	 * @param planName The name of the plan.
	 * @param uniqueKey The unique sequence number assigned to the plan.
	 * @param planDescription Optional description of the plan.
	 */
	public TWGEventActionPlanHandle(long uniqueKey, String planName, String planDescription) {

		// Set defaults for class fields.
		key = uniqueKey; // set from the parameter.
		name = planName; // set the name from the parameter.
		description = planDescription; // set description from the parameter.
		objectClassName = getClass().getName();

	} // TWGEventActionPlanHandle.  Construct a new GlobalObjectHandle with the name, key, and description fields set.


	//--------------------------------------------------------------------------
	/**
	 * Construct a new GlobalObjectHandle with the name, key, and default fields set.
	 * Has default field: description = "".
	 * @param planName The name of the plan.
	 * @param uniqueKey The unique sequence number assigned to the plan.
	 * @param defaultPlan A "default" plan or not.
	 */
	public TWGEventActionPlanHandle(long uniqueKey, String planName, boolean defaultPlan) {

		// Set defaults for class fields.
		key = uniqueKey; // set from the parameter.
		name = planName; // set the name from the parameter.
		description = ""; // default to empty string.
		// handleFlags starts at zero here, so the default bit is the only one that can be on
		// afterwards.
		setDefaultFlag(defaultPlan); // set the Default flag from the parameter.
		objectClassName = getClass().getName();

	} // TWGEventActionPlanHandle.  Construct a new GlobalObjectHandle with the name, key, and default fields set.


	//--------------------------------------------------------------------------
	/**
	 * Construct a new GlobalObjectHandle with the name, key, description, and default fields set.
	 * @param planName The name of the plan.
	 * @param uniqueKey The unique sequence number assigned to the plan.
	 * @param planDescription Optional description of the plan.
	 * @param defaultPlan A "default" plan or not.
	 */
	public TWGEventActionPlanHandle(long uniqueKey, String planName, String planDescription, boolean defaultPlan) {

		// Set defaults for class fields.
		key = uniqueKey; // set from the parameter.
		name = planName; // set the name from the parameter.
		description = planDescription; // set description from the parameter.
		setDefaultFlag(defaultPlan); // set the Default flag from the parameter.
		objectClassName = getClass().getName();

	} // TWGEventActionPlanHandle.  Construct a new GlobalObjectHandle with the name, key, description, and default fields set.


	//--------------------------------------------------------------------------
	/**
	 * Construct a new GlobalObjectHandle with fields set from GlobalObjectHandle.
	 * @param objectHandle The source object.
	 */
	public TWGEventActionPlanHandle(TWGEventActionPlanHandle objectHandle) {

		// Set defaults for class fields.
		key = objectHandle.getKey(); // get from the parameter.
		name = objectHandle.getName(); // get the name from the parameter.
		description = objectHandle.getDescription(); // get description from the parameter.
		// The flags are copied whole, so every flag bit of the source carries over. The strings
		// are shared by reference, because the getters return the fields themselves.
		hiddenId = objectHandle.getHiddenId();
		handleFlags = objectHandle.getHandleFlags();
		objectClassName = objectHandle.getObjectClassName();

	} // TWGEventActionPlanHandle.  Construct a new GlobalObjectHandle with fields set from another handle.

	//--------------------------------------------------------------------------
	/**
	 * Construct a new GlobalObjectHandle with fields set from an EAP.
	 * @param plan The source EAP object.
	 */
	public TWGEventActionPlanHandle(TWGEventActionPlanStore plan) {

		// Set defaults for class fields.
		key = plan.getKey(); // get from the parameter.
		name = plan.getName(); // set the name from the parameter.
		description = plan.getDescription(); // set description from the parameter.
		hiddenId = plan.getHiddenId();
		handleFlags = plan.getHandleFlags();
		objectClassName = plan.getObjectClassName();

	} // TWGEventActionPlanHandle.  Construct a new GlobalObjectHandle with fields set from an EAP.


	//--------------------------------------------------------------------------
	/**
	 * Initialize a new GlobalObjectHandle from the IntelByteBuffer
	 * starting at the current offset.
	 * @param buf The IntelByteBuffer to read from.
	 * The GetOffset() call returns where to read the handle record.
	 */
	public TWGEventActionPlanHandle(IntelByteBuffer buf) {
		// Read the object from the buffer.
		int newOff = readHandle(buf, buf.GetOffset());
		// Moves the caller's offset past the whole record. The (buf, off) constructor leaves the
		// offset where it was.
		buf.SetOffset(newOff);

	} // GlobalObjectHandle.  Construct a new GlobalObjectHandle from IntelByteBuffer.


	//--------------------------------------------------------------------------
	/**
	 * Initialize a new GlobalObjectHandle from the IntelByteBuffer
	 * starting at a specified position.
	 * @param buf The IntelByteBuffer to read from.
	 * @param off The offset in the buffer to start reading.
	 */
	public TWGEventActionPlanHandle(IntelByteBuffer buf, int off) {
		// Read the object from the buffer.
		readHandle(buf, off);

	} // GlobalObjectHandle.  Construct a new GlobalObjectHandle with IntelByteBuffer and offset.


	//--------------------------------------------------------------------------
	/**
	 * Read the GlobalObjectHandle from the IntelByteBuffer starting at a
	 * specified position.
	 * @param buf The IntelByteBuffer to read from.
	 * @param off The offset in the buffer to start reading.
	 * @return int Returns the offset for the next object.
	 */
	public int readHandle(IntelByteBuffer buf, int off) {

		// buf start and offset are restored before returning, so we need to save here
		int savnStart  = buf.GetStart();
		int savOffset = buf.GetOffset();
		// Rebasing start onto the record makes every pointer in the header relative to the
		// record's first byte, so a record can be read at any position in a larger buffer.
		buf.SetStart(savnStart + off);  // reset start offset
		buf.SetOffset(0);  // reset local offset to zero

		// Read in the header of the EAP record
		int overallLen = buf.ReadLONG();

		// record header length was always an input but, read it for future compatability (must check before adding fields)
		int headerLen = buf.ReadLONG();

		// Fixed positions within the record: key at byte 8, flags at 16, name pointer at 18 and
		// hiddenId pointer at 22. This order must match writeIntelByteBuffer.
		key = buf.ReadLong64();
		handleFlags = buf.ReadSHORT();

		// now, read out the pointers to data fields
		int offName = buf.ReadLONG();
		int offHiddenId = buf.ReadLONG();
		int offObjClass = 0;
		int offDescription = 0;

		// The optional pointers are read only when the stored header is long enough. A 26-byte
		// header has neither, 30 bytes adds the class pointer, and 34 bytes adds the description
		// pointer. A pointer that is not read stays 0 and its field counts as absent.
		if (headerLen > VERSION_01_HEADER_LEN) {
			offObjClass = buf.ReadLONG();
		}
		if (headerLen > VERSION_02_HEADER_LEN) {
			offDescription = buf.ReadLONG();
		}

		// Read in the data, everything is Unicode except the hiddenId
		if (offName > 0) {
			name = buf.ReadCompUnicode(offName);
		}
		// A zero pointer leaves name, hiddenId or description unchanged rather than clearing it.
		// Calling readHandle on a reused handle therefore keeps the earlier values, while on a
		// newly built handle they stay null.
		if (offHiddenId > 0) {
			hiddenId = buf.ReadASCIIZ(offHiddenId);
		}
		if (offObjClass > 0) {
			objectClassName = buf.ReadCompUnicode(offObjClass);
		} else {
			// Records without a class pointer, including those written from a null class name, get
			// this class's own name instead.
			objectClassName = getClass().getName();
		}
		if (offDescription > 0) {
			description = buf.ReadCompUnicode(offDescription);
		}

		// restore Start and Offset values to that passed in
		buf.SetStart(savnStart);
		// The caller's start and offset are restored, so reading never moves the buffer position
		// by itself. The returned offset comes from the stored overall length, not from the bytes
		// read, so any data past the known fields is skipped.
		buf.SetOffset(savOffset);

		// return offset to start of next record
		return off + overallLen ;

	} // readHandle.  Read the GlobalObjectHandle from the IntelByteBuffer starting at a specified position.


	//--------------------------------------------------------------------------
	/**
	 * Get the size of the EAP handle header in the serialized form.
	 */
    public static int sizeOfHeader()
    {
    	// header size for version 2, with explanation of the fields
    	return
    	     4   // total length of the serialized data (overallLen)
    	   + 4   // header length (headerLen), always exists so an integer value is ALWAYS packed
    	   + 8   // key value, is a long64 ALWAYS packed
    	   + 2   // handleFlags field. Packed even when all flag fields are zero
    	   + 4   // name field (offName), a pointer or zero
    	   + 4   // hiddenId field (offHiddenId), a pointer or zero
    	   + 4   // object class name field (offObjClass), a pointer or zero
    	   + 4;  // description string (offDescription), a pointer or zero
    	// plus the strings themselves, see sizeOfHandle()...
    }


	//--------------------------------------------------------------------------
	/**
	 * Get the size of the EAP handle record in the serialized form.
	 */
    public int sizeOfHandle()
    {
    	// Must count exactly what writeIntelByteBuffer emits. toIntelByteBuffer allocates this
    	// many bytes, and the value is also stored as the overall length. A null string adds
    	// nothing, because it is written only as a zero pointer.
    	int cnt = sizeOfHeader();
    	if (name != null)
    	 cnt += IntelByteBuffer.GetCompUnicodeLength(name);
    	if (hiddenId != null)
    	 cnt += IntelByteBuffer.GetASCIIZLength(hiddenId);
		if (objectClassName != null)
		 cnt += IntelByteBuffer.GetCompUnicodeLength(objectClassName);
		if (description != null)
		 cnt += IntelByteBuffer.GetCompUnicodeLength(description);
		return cnt;
    }


	//--------------------------------------------------------------------------
	/**
	 * This creates a new IntelByteBuffer.
	 * Has to determine the exact length before creating.
	 * The object is written to the beginning of the buffer.
	 * @return IntelByteBuffer A new IntelByteBuffer containing the GlobalObjectHandle
	 */
    public IntelByteBuffer toIntelByteBuffer() {

		// create the IntelByteBuffer with the exact length of the object
		IntelByteBuffer buf = new IntelByteBuffer(sizeOfHandle());

		// write to the buffer
		writeIntelByteBuffer(buf);

		// return the new buffer.
		return buf;
	}


	//--------------------------------------------------------------------------
	/**
	 * Write the GlobalObjectHandle to the IntelByteBuffer at the current offset.
	 * @param buf The target buffer, the offset is advanced past the written handle.
	 */
	public int writeIntelByteBuffer(IntelByteBuffer buf) {

		// start at offset to get to latest position
		int newOff = writeIntelByteBuffer(buf, buf.GetOffset());
		// Advances past the record so that consecutive calls write records back to back.
		buf.SetOffset(newOff); // set new offset to return starting position of next object
		return newOff;

	} // writeIntelByteBuffer.  Write the GlobalObjectHandle to the IntelByteBuffer at the current offset.


	//--------------------------------------------------------------------------
	/**
	 * Write the GlobalObjectHandle to IntelByteBuffer starting at a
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

		// compute the total and header lengths of the handle record
		int overallLen = sizeOfHandle();

		// Always the full 34-byte current header, so every record written here carries all four
		// pointers whatever its contents.
		int headerLen = sizeOfHeader();

		// this is set where the data starts
		int appendOff = headerLen;

		// write out the total length of the serialized data
		buf.WriteLONG(overallLen);

		// now, write out the header which is always exists from out left-aligned data packer
		buf.WriteLONG(headerLen);
		// key and flags occupy fixed positions (bytes 8 and 16) even when zero, because readHandle
		// reads them unconditionally.
		buf.WriteLong64(key);    // ALWAYS a field, not left-alinged
		buf.WriteSHORT(handleFlags);    // ALWAYS a field, not left-alinged

		// now, write on the data fields AFTER writing out the pointers to data fields
		if (name != null)
		 {
			// Each pointer goes into the header at the current offset, then the string is appended
			// at appendOff, which moves on to the next free byte. Pointers must stay in the order
			// name, hiddenId, object class, description, because readHandle reads them in that
			// order.
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteCompUnicode(name, appendOff);
		 }
		 else
		 {
			// Zero marks a null string. It cannot be confused with a data offset, since data
			// always starts after the 34-byte header.
			buf.WriteLONG(0);  // zero for no pointer
		 }
		if (hiddenId != null)
		 {
		 	buf.WriteLONG(appendOff);
			// hiddenId alone is stored as ASCIIZ rather than Unicode, matching ReadASCIIZ in
			// readHandle.
			appendOff = buf.WriteASCIIZ(hiddenId, appendOff);
		 }
		 else
		 {
			buf.WriteLONG(0);  // zero for no pointer
		 }
		if (objectClassName != null)
		 {
		 	buf.WriteLONG(appendOff);
			appendOff = buf.WriteCompUnicode(objectClassName, appendOff);
		 }
		 else
		 {
			buf.WriteLONG(0);  // zero for no pointer
		 }
		if (description != null)
		 {
		 	buf.WriteLONG(appendOff);
			appendOff = buf.WriteCompUnicode(description, appendOff);
		 }
		 else
		 {
			buf.WriteLONG(0);  // zero for no pointer
		 }

		// restore Start and Offset values to that passed in
		buf.SetStart(savnStart);
		buf.SetOffset(savOffset);

		// return offset to start of next record
		return off + overallLen ;

	} // writeIntelByteBuffer.  Write the GlobalObjectHandle to the IntelByteBuffer starting at a specified position.


	//--------------------------------------------------------------------------
	/**
	 * Get the key of the plan (handle).
	 *   @return long - the value of the Key field (the unique key in the object list)
	 */
	public long getKey() {
		return key;
	} // getKey.   Get the key of the plan (handle).


	//--------------------------------------------------------------------------
	/**
	 * Get the name of the plan (handle).
	 * @return String - the value of the "name" field
	 */
	public String getName() {
		return name;
	} // getName.   Get the name of the plan (handle).


	//--------------------------------------------------------------------------
	/**
	 * Get the description of the plan (handle).
	 * @return String - the value of the "description" field (the detailed text description)
	 */
	public String getDescription() {
		return description;
	} // getDescription.   Get the description of the plan (handle).


	//--------------------------------------------------------------------------
	/**
	 * Get the hiddenId of the plan (handle).
	 * @return String - the value of the "hidden id" field
	 */
	public String getHiddenId() {
		return hiddenId;
	} // getHiddenId.   Get the hiddenId of the plan (handle).


	//--------------------------------------------------------------------------
	/**
	 * Get handleFlags of the plan (handle).
	 * @return short - the value of the "handleFlags" field (flags that indicate the status of a handle)
	 */
	short getHandleFlags() {
		// Package-private, so code outside the package sees the flags only through the is...
		// methods.
		return handleFlags;
	} // getHandleFlags.   Get handleFlags of the plan (handle).


	//--------------------------------------------------------------------------
	/**
	 * Determine if this plan is the "default" plan.
	 *   @return boolean - true if the bit value is on.
	 */
	boolean isDefault() {
		// Tests one bit only; the other bits do not affect the result.
		return (handleFlags & FLAGS_DEFAULT_PLAN) == FLAGS_DEFAULT_PLAN;
	} // isDefault.   Determine if this plan is the "default" plan.


	//--------------------------------------------------------------------------
	/**
	 * Determine if this plan is a "distributed" plan.
	 *   @return boolean - true if the bit value is on.
	 */
	boolean isDistributed() {
		return (handleFlags & FLAGS_DISTRIBUTED_PLAN) == FLAGS_DISTRIBUTED_PLAN;
	} // isDistributed.   Determine if this plan is a "distributed" plan.


	//--------------------------------------------------------------------------
	/**
	 * Determine if this plan is "read-only".
	 *   @return boolean - true if the bit value is on.
	 */
	boolean isReadOnly() {
		return (handleFlags & FLAGS_READ_ONLY_PLAN) == FLAGS_READ_ONLY_PLAN;
	} // isReadOnly.   Determine if this plan is "read-only".


	//--------------------------------------------------------------------------
	/**
	 * Determine if this plan was created from the "basic" plan.
	 *   @return boolean - true if the bit value is on.
	 */
	public boolean isBasicPlan() {
		return (handleFlags & FLAGS_CREATED_BASIC) == FLAGS_CREATED_BASIC;
	} // isBasicPlan.   Determine if this plan was created from the "basic" plan.


	//--------------------------------------------------------------------------
	/**
	 * Determine if this plan is enabled.
	 *   @return boolean - true if the bit value is on.
	 */
	public boolean isEnabled() {
		return (handleFlags & FLAGS_ENABLED) == FLAGS_ENABLED;
	} // isEnabled.   Determine if this plan is enabled.


	//--------------------------------------------------------------------------
	/**
	 * Get the objectClassName of the plan handle (fully-qualified class name).
	 * @return String - the value of the "objectClassName" field (the fully-qualified class name)
	 */
	public String getObjectClassName() {
		return objectClassName;
	} // getObjectClassName.   Get the objectClassName of the plan handle (fully-qualified class name).


	//--------------------------------------------------------------------------
	/**
	 * Set the key of the plan (handle).
	 * @param unique long - set the key field to the specified value.
	 */
	public void setKey(long unique) {
		key = unique;
	} // setKey.  Set the key field of the plan (handle).


	//--------------------------------------------------------------------------
	/**
	 * Set the name of the plan (handle).
	 * @param planName String - set the name field to the specified value.
	 */
	public void setName(String planName) {
		name = planName;
	} // setName.   Set the name of the plan (handle).


	//--------------------------------------------------------------------------
	/**
	 * Set the description of the plan (handle).
	 * @param planDescription String - set the description field to the specified value.
	 */
	public void setDescription(String planDescription) {
		description = planDescription;
	} // setDescription.   Set the description of the plan (handle).


	//--------------------------------------------------------------------------
	/**
	 * Set the hiddenId of the plan (handle).
	 * @param id String - set the hiddenId field to the specified value.
	 */
	public void setHiddenId(String id) {
		hiddenId = id;
	} // setHiddenId.  Set the hidden identifer of the plan.


	//--------------------------------------------------------------------------
	/**
	 * Set the handleFlags of the plan (handle).
	 * @param flags short - set the handleFlags field to the specified value.
	 */
	private void setHandleFlags(short flags) {
		handleFlags = flags;
	} // setHandleFlags.   Set the handleFlags field of the plan (handle).


	//--------------------------------------------------------------------------
	/**
	 * Set the "default" plan flag on or off.
	 *   @param isDefault boolean - set the "default" flag on or off.
	 */
	void setDefaultFlag(boolean isDefault) {
		if (isDefault) {
			handleFlags |= FLAGS_DEFAULT_PLAN;
		} else {
			// The mask ~FLAGS_DEFAULT_PLAN is an int. The compound assignment narrows the result
			// back to short and clears only this bit; a plain assignment would not compile.
			handleFlags &= ~FLAGS_DEFAULT_PLAN;
		}
	} // setDefaultFlag.   Set the "default" plan flag on or off.


	//--------------------------------------------------------------------------
	/**
	 * Set the "distributed" plan flag on or off.
	 *   @param isDistributed boolean - set the "distributed" flag on or off.
	 */
	void setDistributedFlag(boolean isDistributed) {
		if (isDistributed) {
			handleFlags |= FLAGS_DISTRIBUTED_PLAN;
		} else {
			handleFlags &= ~FLAGS_DISTRIBUTED_PLAN;
		}
	} // setDistributedFlag.   Set the "distributed" plan flag on or off.


	//--------------------------------------------------------------------------
	/**
	 * Set the "readOnly" plan flag on or off.
	 *   @param isReadOnly boolean - set the "readOnly" flag on or off.
	 */
	void setReadOnlyFlag(boolean isReadOnly) {
		if (isReadOnly) {
			handleFlags |= FLAGS_READ_ONLY_PLAN;
		} else {
			handleFlags &= ~FLAGS_READ_ONLY_PLAN;
		}
	} // setReadOnlyFlag.   Set the "readOnly" plan flag on or off.


	//--------------------------------------------------------------------------
	/**
	 * Set the "basicPlan" flag on or off.
	 *   @param isBasicPlan boolean - set the "basicPlan" flag on or off.
	 */
	public void setBasicPlanFlag(boolean isBasicPlan) {
		if (isBasicPlan) {
			handleFlags |= FLAGS_CREATED_BASIC;
		} else {
			handleFlags &= ~FLAGS_CREATED_BASIC;
		}
	} // setBasicPlanFlag.   Set the "basicPlan" flag on or off.


	//--------------------------------------------------------------------------
	/**
	 * Set the "enabled" flag on or off.
	 *   @param isEnabled boolean - set the "enabled" flag on or off.
	 */
	public void setEnabledFlag(boolean isEnabled) {
		if (isEnabled) {
			handleFlags |= FLAGS_ENABLED;
		} else {
			handleFlags &= ~FLAGS_ENABLED;
		}
	} // setEnabledFlag.   Set the "enabled" flag on or off.


	//--------------------------------------------------------------------------
	/**
	 * Turn on the "readOnly" flag.
	 */
	public void setReadOnly() {
		handleFlags |= FLAGS_READ_ONLY_PLAN;
	} // setReadOnly.   Turn on the "readOnly" flag.


	//--------------------------------------------------------------------------
	/**
	 * Turn on the "basic" flag.
	 */
	public void setBasicPlan() {
		handleFlags |= FLAGS_CREATED_BASIC;
	} // setBasicPlan.   Turn on the "basic" flag.


	//--------------------------------------------------------------------------
	/**
	 * Turn on the "enabled" flag.
	 */
	public void setEnabled() {
		handleFlags |= FLAGS_ENABLED;
	} // setEnabled.   Turn on the "enabled" flag.


	//--------------------------------------------------------------------------
	/**
	 * Turn off the "readOnly" flag.
	 */
	void setNotReadOnly() {
		handleFlags &= ~FLAGS_READ_ONLY_PLAN;
	} // setNotReadOnly.   Turn off the "readOnly" flag.


	//--------------------------------------------------------------------------
	/**
	 * Turn off the "basic" flag.
	 */
	public void setNotBasicPlan() {
		handleFlags &= ~FLAGS_CREATED_BASIC;
	} // setNotBasicPlan.   Turn off the "basic" flag.


	//--------------------------------------------------------------------------
	/**
	 * Turn off the "enabled" flag.
	 */
	public void setDisabled() {
		handleFlags &= ~FLAGS_ENABLED;
	} // setDisabled.   Turn off the "enabled" flag.


	//--------------------------------------------------------------------------
	/**
	 * Set the objectClassName of the plan handle (fully-qualified class name).
	 * @param name String - set the objectClassName field to the specified value.
	 */
	public void setObjectClassName(String name) {
		objectClassName = name;
	} // setObjectClassName.   Set the objectClassName of the plan handle (fully-qualified class name).


	//--------------------------------------------------------------------------
	/**
	 * Print the plan fields for debugging purposes.
	 */
	public void print() {

		// just print the fields with a prefix
		TWGRas.debug(128L, "\tPlan key           = " + getKey());
		TWGRas.debug(128L, "\tPlan name          = " + getName());
		TWGRas.debug(128L, "\tPlan description   = " + getDescription());
		TWGRas.debug(128L, "\tPlan hidden id     = " + getHiddenId());
		TWGRas.debug(128L, "\tDefault plan       = " + (isDefault() ? "Yes" : "No"));
		TWGRas.debug(128L, "\tDistributed plan   = " + (isDistributed() ? "Yes" : "No"));
		TWGRas.debug(128L, "\tRead-only plan     = " + (isReadOnly() ? "Yes" : "No"));
		TWGRas.debug(128L, "\tBasic plan         = " + (isBasicPlan() ? "Yes" : "No"));
		TWGRas.debug(128L, "\tEnabled            = " + (isEnabled() ? "Yes" : "No"));
		TWGRas.debug(128L, "\tObject class name  = " + getObjectClassName());

	} // print.   Print the plan fields to the debug trace.


} // class TWGEventActionPlanHandle.
