/*
 * Holds the identity of an event filter (key, name, name key, description, hidden id, flag bits
 * and the class name to rebuild it) and converts it to and from a binary record in an
 * IntelByteBuffer. A record is a fixed header of lengths, key, flags and string offsets, followed
 * by the strings themselves. Each offset is relative to the record start, and a zero offset means
 * the string is absent. readHandle accepts shorter, older headers by testing the stored header
 * length, while writeIntelByteBuffer always writes the newest layout. sizeOfHandle must count
 * exactly what writeIntelByteBuffer appends, because toIntelByteBuffer allocates from it.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGEventFilterHandle implements Serializable {
	private static final long serialVersionUID = -8119667332546176767L;
	/**
	 * Byte position in the header of the object class name offset field. The 4+4+8+2 bytes of
	 * lengths, key and flags plus two 4-byte offsets give 26; the static getObjectClassName reads
	 * this field directly.
	 */
	protected static final int	OFF_CLASS_NAME_OFFSET	= 26;
	/**
	 * Header lengths of successive layouts, each adding one 4-byte offset: 26 holds name and
	 * hidden id, 30 adds the class name and 34 adds the description; readHandle compares the
	 * stored header length against these.
	 */
	private static final int VERSION_01_HEADER_LEN = 26;
	private static final int VERSION_02_HEADER_LEN = 30;
	private static final int VERSION_03_HEADER_LEN = 34;

	private long		key				= 0;
	private String		name;
	private String		nameKey;
	private String		description;
	private String		hiddenId;
	private short		handleFlags		= 0;
	private String		objectClassName;
	/**
	 * Flag bits in handleFlags, tested by isDefault and isReadOnly; flags 3, for example, make
	 * both true, and setDefaultFlag(false) then leaves 2.
	 */
	private static final short FLAGS_DEFAULT_FILTER = 1;
	private static final short FLAGS_READ_ONLY_FILTER = 2;

	public TWGEventFilterHandle() {
		name = "";
		nameKey = "";
		description = "";
		// Records the runtime class, so a subclass instance stores its own class name in the
		// record.
		objectClassName = getClass().getName();
	}

	public TWGEventFilterHandle(String name) {
		this.name = name;
		this.nameKey = name;
		this.description = "";
		objectClassName = getClass().getName();
	}

	public TWGEventFilterHandle(String name, String description) {
		this.name = name;
		this.nameKey = name;
		this.description = description;
		objectClassName = getClass().getName();
	}

	/**
	 * Leaves description null, so it is written with a zero offset and read back as an empty
	 * string.
	 */
	public TWGEventFilterHandle(long key, String name) {
		this.key = key;
		this.name = name;
		this.nameKey = name;
		objectClassName = getClass().getName();
	}

	public TWGEventFilterHandle(long key, String name, String description) {
		this.key = key;
		this.name = name;
		this.nameKey = name;
		this.description = description;
		objectClassName = getClass().getName();
	}

	public TWGEventFilterHandle(long key, String name, boolean defaultFlag) {
		this.key = key;
		this.name = name;
		this.nameKey = name;
		setDefaultFlag(defaultFlag);
		objectClassName = getClass().getName();
	}

	public TWGEventFilterHandle(long key, String name, String description, boolean defaultFlag) {
		this.key = key;
		this.name = name;
		this.nameKey = name;
		this.description = description;
		setDefaultFlag(defaultFlag);
		objectClassName = getClass().getName();
	}

	/**
	 * Copies the flags and the source's stored class name as well, rather than taking getClass()
	 * of the new object.
	 */
	public TWGEventFilterHandle(TWGEventFilterHandle handle) {
		this.key = handle.getKey();
		this.name = handle.getName();
		this.nameKey = handle.getNameKey();
		this.description = handle.getDescription();
		this.hiddenId = handle.getHiddenId();
		this.handleFlags = handle.getHandleFlags();
		this.objectClassName = handle.getObjectClassName();
	}

	/**
	 * Reads at the buffer's current offset and moves that offset past the record; the (buf, off)
	 * form reads at an explicit offset and leaves the buffer's offset untouched.
	 */
	public TWGEventFilterHandle(IntelByteBuffer buf) {
		int newOff = readHandle(buf, buf.GetOffset());
		buf.SetOffset(newOff);
	}

	public TWGEventFilterHandle(IntelByteBuffer buf, int off) {
		readHandle(buf, off);
	}

	/**
	 * Moves the buffer start to the record so the stored relative offsets can be used directly,
	 * then restores start and offset. Returns off plus the stored overall length, which is the
	 * position of the next record.
	 */
	public int readHandle(IntelByteBuffer buf, int off) {
		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();
		buf.SetStart(savedStart + off);
		buf.SetOffset(0);

		int overallLen = buf.ReadLONG();
		int headerLen = buf.ReadLONG();
		this.key = buf.ReadLong64();
		this.handleFlags = buf.ReadSHORT();
		int offName = buf.ReadLONG();
		int offHiddenId = buf.ReadLONG();
		int offObjClass = 0;
		int offDescription = 0;
		int offNameKey = 0;
		// A 30-byte header, for example, yields only the class name offset; description and name
		// key keep offset zero.
		if(headerLen > VERSION_01_HEADER_LEN) {
			offObjClass = buf.ReadLONG();
		}
		if(headerLen > VERSION_02_HEADER_LEN) {
			offDescription = buf.ReadLONG();
		}
		if(headerLen > VERSION_03_HEADER_LEN) {
			offNameKey = buf.ReadLONG();
		}
		// On a zero offset, name and name key keep their previous values, the class name falls
		// back to this class and the description becomes empty.
		if(offName > 0) {
			this.name = buf.ReadCompUnicode(offName);
		}
		if(offHiddenId > 0) {
			this.hiddenId = buf.ReadASCIIZ(offHiddenId);
		}
		if(offObjClass > 0) {
			this.objectClassName = buf.ReadCompUnicode(offObjClass);
		} else {
			this.objectClassName = getClass().getName();
		}
		if(offDescription > 0) {
			this.description = buf.ReadCompUnicode(offDescription);
		} else {
			this.description = "";
		}
		if(offNameKey > 0) {
			this.nameKey = buf.ReadCompUnicode(offNameKey);
		}

		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);

		return (off + overallLen);

	}

	/**
	 * Always 38, so records written here carry every optional offset when read back.
	 */
	public static int sizeOfHeader() {
		// newest header plus the name key offset
		return (VERSION_03_HEADER_LEN + 4);
	}

	/**
	 * Header size plus the encoded length of each non-null string; nulls add nothing because they
	 * are written as a zero offset.
	 */
	public int sizeOfHandle() {
		int cnt = sizeOfHeader();
		if(((this.name != null))) {
			cnt += IntelByteBuffer.GetCompUnicodeLength(this.name);
		}
		if(((this.hiddenId != null))) {
			cnt += IntelByteBuffer.GetASCIIZLength(this.hiddenId);
		}
		if(((this.objectClassName != null))) {
			cnt += IntelByteBuffer.GetCompUnicodeLength(this.objectClassName);
		}
		if(((this.description != null))) {
			cnt += IntelByteBuffer.GetCompUnicodeLength(this.description);
		}
		if(((this.nameKey != null))) {
			cnt += IntelByteBuffer.GetCompUnicodeLength(this.nameKey);
		}

		return (cnt);
	}

	public IntelByteBuffer toIntelByteBuffer() {
		IntelByteBuffer buf = new IntelByteBuffer(sizeOfHandle());
		writeIntelByteBuffer(buf);
		return (buf);
	}

	/**
	 * Writes at the buffer's current offset, advances that offset past the record and returns the
	 * new offset.
	 */
	public int writeIntelByteBuffer(IntelByteBuffer buf) {
		int newOff = writeIntelByteBuffer(buf, buf.GetOffset());
		buf.SetOffset(newOff);
		return (newOff);
	}

	/**
	 * Writes the header at off and appends each non-null string after it, storing its start
	 * relative to off. Each string write returns the next free position, which becomes the next
	 * string's start. Returns off plus the overall length.
	 */
	public int writeIntelByteBuffer(IntelByteBuffer buf, int off) {
		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();
		buf.SetStart(savedStart + off);
		buf.SetOffset(0);

		int overallLen = sizeOfHandle();
		int headerLen = sizeOfHeader();
		int appendOff = headerLen;
		buf.WriteLONG(overallLen);
		buf.WriteLONG(headerLen);
		buf.WriteLong64(this.key);
		buf.WriteSHORT(this.handleFlags);
		// Offset fields go out in the order readHandle reads them: name, hidden id, class name,
		// description, name key.
		if(((this.name != null))) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteCompUnicode(this.name, appendOff);
		} else {
			buf.WriteLONG(0);
		}
		if(((this.hiddenId != null))) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteASCIIZ(this.hiddenId, appendOff);
		} else {
			buf.WriteLONG(0);
		}
		if(((this.objectClassName != null))) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteCompUnicode(this.objectClassName, appendOff);
		} else {
			buf.WriteLONG(0);
		}
		if(((this.description != null))) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteCompUnicode(this.description, appendOff);
		} else {
			buf.WriteLONG(0);
		}
		if(((this.nameKey != null))) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteCompUnicode(this.nameKey, appendOff);
		} else {
			buf.WriteLONG(0);
		}

		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);

		return (off + overallLen);
	}

	public long getKey() {
		return (this.key);
	}

	public String getName() {
		return (this.name);
	}

	public String getNameKey() {
		return (this.nameKey);
	}

	public void setNameKey(String nameKey) {
		this.nameKey = nameKey;
	}

	public String getDescription() {
		return (this.description);
	}

	public String getHiddenId() {
		return (this.hiddenId);
	}

	short getHandleFlags() {
		return (this.handleFlags);
	}

	public boolean isDefault() {
		return (((this.handleFlags & FLAGS_DEFAULT_FILTER) == FLAGS_DEFAULT_FILTER));
	}

	public boolean isReadOnly() {
		return (((this.handleFlags & FLAGS_READ_ONLY_FILTER) == FLAGS_READ_ONLY_FILTER));
	}

	public String getObjectClassName() {
		return (this.objectClassName);
	}

	/**
	 * Reads the class name straight from a serialized record without building a handle; the array
	 * must begin with a record whose header holds the class name offset, so at least 30 bytes.
	 */
	static String getObjectClassName(byte buf[]) {
		int offClassName = IntelByteBuffer.ReadLONG(buf, OFF_CLASS_NAME_OFFSET);
		return (IntelByteBuffer.ReadCompUnicode(buf, offClassName));
	}

	public void setKey(long key) {
		this.key = key;
	}

	/**
	 * nameKey follows the name only while it is null: a handle built with name "A" keeps nameKey
	 * "A" after setName("B").
	 */
	public void setName(String name) {
		this.name = name;
		if (this.nameKey == null)
			this.nameKey = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setHiddenId(String id) {
		this.hiddenId = id;
	}

	private void setHandleFlags(short flags) {
		this.handleFlags = flags;
	}

	void setDefaultFlag(boolean flag) {
		if (flag)
			this.handleFlags |= FLAGS_DEFAULT_FILTER;
		else
			this.handleFlags &= ~FLAGS_DEFAULT_FILTER;
	}

	void setReadOnlyFlag(boolean flag) {
		if (flag)
			this.handleFlags |= FLAGS_READ_ONLY_FILTER;
		else
			this.handleFlags &= ~FLAGS_READ_ONLY_FILTER;
	}

	void setReadOnly() {
		this.handleFlags |= FLAGS_READ_ONLY_FILTER;
	}

	void setNotReadOnly() {
		this.handleFlags &= ~FLAGS_READ_ONLY_FILTER;
	}

	public void setObjectClassName(String name) {
		this.objectClassName = name;
	}

	/**
	 * Logs each field on its own debug line through TWGRas.
	 */
	public void print() {
		TWGRas.debug(128L, (("\tFilter key         = " + getKey())));
		TWGRas.debug(128L, (("\tFilter name        = " + getName())));
		TWGRas.debug(128L, (("\tFilter description = " + getDescription())));
		TWGRas.debug(128L, (("\tFilter hidden id   = " + getHiddenId())));
		TWGRas.debug(128L, (("\tDefault filter     = " + (isDefault() ? "Yes" : "No"))));
		TWGRas.debug(128L, (("\tRead-only filter   = " + (isReadOnly() ? "Yes" : "No"))));
		TWGRas.debug(128L, (("\tObject class name  = " + getObjectClassName())));
	}
}
