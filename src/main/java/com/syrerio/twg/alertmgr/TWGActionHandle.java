/*
 * Keeps a compact, serializable summary of an action: its key and parent key, name, description,
 * icon name, hidden id, and one bitmask of capability flags. A handle is built from a TWGAction,
 * copied from another handle, or decoded from an IntelByteBuffer. The constructor folds the
 * action's capability booleans into flags, and the is* methods read them back. The binary form is
 * a fixed header holding lengths, keys, flags and four string offsets, followed by the non-empty
 * strings. sizeOfTWGActionHandle, writeIntelByteBuffer and readTWGActionHandle must agree on which
 * strings are present so that the computed size matches the bytes written.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class TWGActionHandle implements Serializable {

	private static final long serialVersionUID = 1709057962613586148L;

	private String name;

    private String description;

	private String iconName;

	private long key;

	/**
	 * Key of the parent action; zero means the handle has no parent, which isaParent and isaChild
	 * test.
	 */
	private long parentKey;

	/**
	 * Bitmask of the ACTION_FLAGS_* bits below; it is also written unchanged into the binary
	 * header.
	 */
	private int flags;

	private String hiddenId;

	private final static int ACTION_FLAGS_CUSTOMIZABLE      = (1<<0);
	private final static int ACTION_FLAGS_DELETEABLE        = (1<<1);
	private final static int ACTION_FLAGS_RUNNABLE          = (1<<2);
	private final static int ACTION_FLAGS_LOGGING           = (1<<3);
	/**
	 * Mask with every bit set except the logging bit; disableLogging ANDs flags with it to clear
	 * only that bit.
	 */
	private final static int ACTION_FLAGS_NOT_LOGGING       = (~(1<<3));
	/**
	 * Inverted sense: this bit is set when the action is not testable, so a zero flags word reads
	 * as testable.
	 */
	private final static int ACTION_FLAGS_NOT_TESTABLE      = (1<<4);
	private final static int ACTION_FLAGS_READ_ONLY         = (1<<5);

    public final static int GET_PARENT_HANDLES        = 1;
    public final static int GET_CHILD_HANDLES         = 2;

    /**
     * Builds the handle from the action, then replaces the default name with the name the action
     * gives for this locale.
     */
    public TWGActionHandle(Locale locale, TWGAction action) {
		this(action);
		setName(action.getName(locale));
    }

	public TWGActionHandle(TWGAction action) {
		// Each capability of the action is gathered into this local mask and stored once at the
		// end; a false capability leaves its bit clear, except testability, which sets a bit only
		// when the action is not testable.
		int flags = 0;

		setKey(action.getKey());
		setParentKey(action.getParentKey());
		setName(action.getName());
		setDescription(action.getDescription());
		setIconName(action.getIconName());
		setHiddenId(action.getHiddenId());

		if(action.isCustomizable()) {
			flags |= ACTION_FLAGS_CUSTOMIZABLE;
		}

		if(action.isRunnable()) {
			flags |= ACTION_FLAGS_RUNNABLE;
		}

		if(action.isDeleteable()) {
			flags |= ACTION_FLAGS_DELETEABLE;
		}

		if(action.isLogging()) {
			flags |= ACTION_FLAGS_LOGGING;
		}

		if(!action.isTestable()) {
			flags |= ACTION_FLAGS_NOT_TESTABLE;
		}

		if(action.isReadOnly()) {
			flags |= ACTION_FLAGS_READ_ONLY;
		}

		setFlags(flags);

	}

	/**
	 * Copies all seven fields from the other handle, including the raw flags word.
	 */
	public TWGActionHandle(TWGActionHandle ah) {

		setKey(ah.getKey());
		setParentKey(ah.getParentKey());
		setName(ah.getName());
		setDescription(ah.getDescription());
		setIconName(ah.getIconName());
		setFlags(ah.getFlags());
		setHiddenId(ah.getHiddenId());

	}
	public long getKey() {
		return key;
	}

	public void setKey(long key) {
		this.key = key;
	}

 	public long getParentKey() {
        return parentKey;
    }

	public void setParentKey(long key) {
		this.parentKey = key;
	}

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

	public String getIconName() {
		return iconName;
	}

	public void setIconName(String ic) {
		iconName = ic;
	}

	public String getHiddenId() {
		return hiddenId;
	}

	public void setHiddenId(String hi) {
		hiddenId = hi;
	}

	public int getFlags() {
		return flags;
	}

	public void setFlags(int flgs) {
		flags = flgs;
	}

	/**
	 * Package-private switch for the read-only bit that leaves the other flags untouched, as does
	 * setNotReadOnly below.
	 */
	void setReadOnly() {
		flags |= ACTION_FLAGS_READ_ONLY;
	}

	void setNotReadOnly() {
		flags &= (~ACTION_FLAGS_READ_ONLY);
	}

	public boolean isCustomizable() {
		if((flags & ACTION_FLAGS_CUSTOMIZABLE) == ACTION_FLAGS_CUSTOMIZABLE) {
			return true;
		}
		return false;
	}

	public boolean isDeleteable() {
		if((flags & ACTION_FLAGS_DELETEABLE) == ACTION_FLAGS_DELETEABLE) {
			return true;
		}
		return false;

	}

	public boolean isRunnable() {
		if((flags & ACTION_FLAGS_RUNNABLE) == ACTION_FLAGS_RUNNABLE) {
			return true;
		}
		return false;
	}

	public boolean isLogging() {
		if( (flags & ACTION_FLAGS_LOGGING) == ACTION_FLAGS_LOGGING) {
			return true;
		}
		return false;
	}

	/**
	 * Package-private; returns true unless the not-testable bit is set.
	 */
	boolean isTestable() {
		if( (flags & ACTION_FLAGS_NOT_TESTABLE) == ACTION_FLAGS_NOT_TESTABLE) {
			return false;
		}
		return true;
	}

	public boolean isReadOnly() {
		if((flags & ACTION_FLAGS_READ_ONLY) == ACTION_FLAGS_READ_ONLY) {
			return true;
		}
		return false;
	}

    /**
     * True when parentKey is zero; isaChild is its exact complement.
     */
    public boolean isaParent() {
        if(parentKey == 0) {
            return true;
        }
        return false;
    }

    public boolean isaChild() {
        if(parentKey != 0) {
            return true;
        }
        return false;
    }

	public void enableLogging() {
		flags |= ACTION_FLAGS_LOGGING;
	}

	public void disableLogging() {
		flags &= ACTION_FLAGS_NOT_LOGGING;
	}

	// Header length of the format without the description offset.
	private static final int VERSION_01_HEADER_LEN = (4 + 4 + 8 + 8 + 4 + 4 + 4 + 4);

    // Write an TWGActionHandle to an IntelByteBuffer.
    public IntelByteBuffer toIntelByteBuffer() {
		sizeOfHdr();
		// Allocates a buffer of exactly the record's on-wire size and writes the record at that
		// buffer's current offset.
		int overallLen = sizeOfTWGActionHandle();
        IntelByteBuffer buf = new IntelByteBuffer(overallLen);
		writeIntelByteBuffer(buf);
		return(buf);
    }

    // Write an TWGActionHandle to an IntelByteBuffer at the current offset.
    public int writeIntelByteBuffer(IntelByteBuffer buf) {
		// Writes at the buffer's current offset, then moves that offset past the record, so
		// consecutive calls lay records end to end.
		int newOff = writeIntelByteBuffer(buf, buf.GetOffset());
		buf.SetOffset(newOff);
		return(newOff);
    }

    // Write an TWGActionHandle to an IntelByteBuffer at a specified offset.
    public int writeIntelByteBuffer(IntelByteBuffer buf, int off) {
		// Rebases the buffer so the record's first byte is position zero; every string offset
		// stored in the header is therefore relative to this record, not to the buffer. The saved
		// start and offset are restored before returning.
		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();
		buf.SetStart(savedStart + off);
		buf.SetOffset(0);

		int overallLen = sizeOfTWGActionHandle();
		// String data begins right after the 44-byte header; each string write returns the next
		// free position, which becomes the offset for the following string.
		int appendOff = sizeOfHdr();

		// Header order: total length, header length, key, parent key, flags, then the offsets of
		// name, icon, hidden id and description, each 4 bytes except the two 8-byte keys.
		buf.WriteLONG(overallLen);
		buf.WriteLONG(sizeOfHdr());
		buf.WriteLong64(key);
		buf.WriteLong64(parentKey);
		buf.WriteLONG(flags);

		// A null or empty string is stored as offset 0 with no data, which the reader treats as
		// absent; with only a name set, the name offset is 44 and the other three are 0. The name
		// uses the CompUnicode encoding; the other strings use ASCIIZ.
		if(name != null && name.length() > 0) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteCompUnicode(getName(), appendOff);
		} else {
			buf.WriteLONG(0);
		}

		if(getIconName() != null && iconName.length() > 0) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteASCIIZ(getIconName(), appendOff);
		} else {
			buf.WriteLONG(0);
		}

		if(hiddenId != null && hiddenId.length() > 0) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteASCIIZ(getHiddenId(), appendOff);
		} else {
			buf.WriteLONG(0);
		}

		if(description != null && description.length() > 0) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteASCIIZ(getDescription(), appendOff);
		} else {
			buf.WriteLONG(0);
		}

		// Restores the caller's view of the buffer, so this overload does not move the buffer
		// offset; only the one-argument overload advances it.
		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);

        // Position just past this record, measured from the same base as off.
        return(off + sizeOfTWGActionHandle());
    }

    /**
     * Seven 4-byte fields plus two 8-byte keys gives 28 + 16 = 44 bytes, four more than
     * VERSION_01_HEADER_LEN because of the description offset.
     */
    public static int sizeOfHdr() {

		int cnt = (
			4 * 7
		) + (8 * 2);

		return(cnt);

	}

    // Get the on wire size of the TWGActionHandle.
	public int sizeOfTWGActionHandle() {
        // Uses the same null-or-empty tests as the writer so the total equals the bytes written; a
        // record with only a description is 44 plus that string's ASCIIZ length.
        int cnt = sizeOfHdr();

		if(getName() != null && name.length() > 0)
			cnt += IntelByteBuffer.GetCompUnicodeLength(name);
		if(getIconName() != null && iconName.length() > 0)
			cnt += IntelByteBuffer.GetASCIIZLength(iconName);
		if(getHiddenId() != null && hiddenId.length() > 0)
			cnt += IntelByteBuffer.GetASCIIZLength(hiddenId);
		if(getDescription() != null && description.length() > 0)
			cnt += IntelByteBuffer.GetASCIIZLength(description);

        return(cnt);
    }

    // Construct an TWGActionHandle from an IntelByteBuffer at the current offset.
    public TWGActionHandle(IntelByteBuffer buf) {
		// Reads at the buffer's current offset and advances that offset by the record's stored
		// total length.
		int newOff = readTWGActionHandle(buf, buf.GetOffset());
        buf.SetOffset(newOff);
    }

    // Construct an TWGActionHandle from an IntelByteBuffer at a specified offset.
    public TWGActionHandle(IntelByteBuffer buf, int off) {
		// Leaves the buffer offset unchanged and discards the record's end position.
		readTWGActionHandle(buf, off);
	}

	// Read an TWGActionHandle from an IntelByteBuffer at a specified offset.
    public int readTWGActionHandle(IntelByteBuffer buf, int off) {
		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();
		// Rebases the buffer on the record's first byte, as the writer does, so the stored string
		// offsets resolve relative to the record.
		buf.SetStart(savedStart + off);
		buf.SetOffset(0);
        int overallLen = buf.ReadLONG();
		int headerLen = buf.ReadLONG();
        int offName = 0;
		int offIcon = 0;
		int offHiddenId = 0;
		int offDescription = 0;

        // other object pointers
        setKey(buf.ReadLong64());
		setParentKey(buf.ReadLong64());
		flags = buf.ReadLONG();
		offName = buf.ReadLONG();
		offIcon = buf.ReadLONG();
		offHiddenId = buf.ReadLONG();
		// A header of 40 bytes or less uses the older layout, which has no description offset, so
		// the description stays unset; the 44-byte header written by this class includes it.
		if(headerLen > VERSION_01_HEADER_LEN)
			offDescription = buf.ReadLONG();

		// An offset of zero marks a string the writer left out, and the field keeps its prior
		// value, which is null in a handle built by these constructors.
		if ( offName > 0 )
			setName(buf.ReadCompUnicode(offName));

		if ( offIcon > 0 )
			setIconName(buf.ReadASCIIZ(offIcon));

		if ( offHiddenId > 0 )
			setHiddenId(buf.ReadASCIIZ(offHiddenId));

		if ( offDescription > 0 )
			setDescription(buf.ReadASCIIZ(offDescription));

		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);
		// Advances by the total length stored in the record rather than a recomputed size, so any
		// extra bytes in a longer record are skipped.
		return(off + overallLen);
    }

    public void print( ) {

		// Traces every field and five of the capability flags through TWGRas.debug.
		TWGRas.debug(128L, "\tAction name        = " + getName());
        TWGRas.debug(128L, "\tAction description = " + getDescription());
		TWGRas.debug(128L, "\tAction icon        = " + getIconName());
		TWGRas.debug(128L, "\tAction hidden id   = " + getHiddenId());
        TWGRas.debug(128L, "\tAction key         = " + getKey());
        TWGRas.debug(128L, "\tAction parent key  = " + getParentKey());

		TWGRas.debug(128L, "\tAction flags       = " + (isCustomizable() ? "" : "not ") + "Customizable");
		TWGRas.debug(128L, "\tAction flags       = " + (isDeleteable() ? "" : "not ") + "Deleteable");
		TWGRas.debug(128L, "\tAction flags       = " + (isRunnable() ? "" : "not ") + "Runnable");
		TWGRas.debug(128L, "\tAction flags       = " + (isTestable() ? "" : "not ") + "Testable");
		TWGRas.debug(128L, "\tAction flags       = " + (isReadOnly() ? "" : "not ") + "Read-only");
    }

}
