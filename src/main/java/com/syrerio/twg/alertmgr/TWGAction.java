package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.extended.IEventResponse;
import com.ibm.usmi.services.events.extended.IEventResponseDetail;
import com.syrerio.twg.engine.GlobalUniqueID;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Defines Object handle responses to alerts.
 *
 * <p>
 * The <code>TWGAction</code> Object is used to describe the Object that
 * handle responses to alerts. It identifies the name of the resource bundle
 * used to localize resource strings, the help file associated with the respose,
 * the name of the library or class that contains the action, the UI class
 * associated with the action, etc.
 *
 * <p>
 * <code>TWGActions</code> can represent either a <i>parent</i> or a <i>child</i>.
 * A <i>parent</i> action object has a parent key of 0, while a <i>child</i>
 * object refers to its parent through its parent key.
 *
 * <p>
 * Optionally, an action object can have a user interface associated with
 * it which is identified in <code>UIName</code>.
 * 
 * @ibm-api
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGAction implements IEventResponse {

	/** End status of a launched action, as TWGActionEndInfo records it. */
	public static final long TWG_ACT_SUCCEEDED = TWGActionEndInfo.ACTION_SUCCESSFUL;
	public static final long TWG_ACT_FAILED = TWGActionEndInfo.ACTION_FAILED;
	/** The task the action names does not exist, so nothing was run. */
	public static final long TWG_ACT_TASKNOTFOUND = TWGActionEndInfo.ACTION_NOT_PERFORMED;

	// constants for the length of the byte buffer for the version
	// 01 and version 02 headers
	private static final int VERSION_01_HEADER_LEN = 82;
	/**
	 * Header lengths of the shorter layouts. readTWGAction reads the fields past byte 82 only when
	 * the stored header is longer than 82, and the description offset only when it is longer than
	 * 102, so buffers written with a shorter header still load.
	 */
	private static final int VERSION_02_HEADER_LEN = 102;

	/**
	 * Bit values kept in flags and serialized as one 4-byte field. The NOT_ constants are
	 * complements, used with &= to clear a single bit.
	 */
	private static final int ACTION_FLAGS_LOGICAL_DELETE = 1;
	private static final int ACTION_FLAGS_NOT_LOGICAL_DELETE = ~ACTION_FLAGS_LOGICAL_DELETE;

	private static final int ACTION_FLAGS_KEEP_LOADED = 2;

	private static final int ACTION_FLAGS_LOGGING = 4;
	private static final int ACTION_FLAGS_NOT_LOGGING = ~ACTION_FLAGS_LOGGING;
	private static final int ACTION_FLAGS_EXT_LOGGING = 8;

	/**
	 * This bit has inverted sense: set means not testable, so the default flags value of 0 gives a
	 * testable action.
	 */
	private static final int ACTION_FLAGS_NOT_TESTABLE = 16;

	private static final int ACTION_FLAGS_READ_ONLY = 32;

	private static final int ACTION_FLAGS_MODIFIED = 64;

	private static final short ACTION_VERSION_ONE = 1;

	/**
	 * The version of the object definition.
	 *
	 * @ibm-private
	 */
	private short version = ACTION_VERSION_ONE;

	/**
	 * A internal unique numerical identifier used to identify the action
	 * definition.
	 *
	 * @ibm-private
	 */
	private long key = 0L;

	/**
	 * The key of this action's parent, or 0 if this action is a parent.
	 *
	 * @ibm-private
	 */
	private long parentKey = 0L;

	/**
	 * The name of the actual byte class or JAR file. For external
	 * actions, this is the class that will be instantiated.
	 *
	 * @ibm-private
	 */
	private String className = null;

	/**
	 * The name of the library or JAR file containing the action.
	 *
	 * @ibm-private
	 */
	private String libName = null;

	/**
	 * For IBM supplied actions, this identifies the actual
	 * method to call. For 3rd party actions, this is the
	 * external definition method name.
	 *
	 * @ibm-private
	 */
	private String entryPointName = null;

	/**
	 * A symbolic name for this action. This Object is the
	 * language neutral. The label or text value shown to
	 * the user is derived from this symbolic name plus
	 * information contained within the resource bundle.
	 * This is the key attribute within the resource bundle.
	 * This string is Unicode.
	 *
	 * @ibm-private
	 */
	private String name = null;

	/**
	 * A user provided description of this action.
	 *
	 * @ibm-private
	 */
	private String description = null;

	/**
	 * The file name of the resource bundle when retrieving
	 * text, in the local language, to display to the user.
	 *
	 * @ibm-private
	 */
	private String bundleName = null;
	
	/**
	 * A HTML or local help file name that describes the
	 * operation and/or results of this event action.
	 *
	 * @ibm-private
	 */
	private String helpFile = null;

	/**
	 * A hidden ID assigned to this Object. This value is not visible unless
	 * you know how to access it. It is recommended for internal use, such as
	 * not exposing the fully qualified name of a class on a UI.
	 *
	 * @ibm-private
	 */
	private String hiddenId = null;

	/**
	 * The name of the class providing the composite UI used
	 * to collect information from the user for this action.
	 *
	 * @ibm-private
	 */
	private String UIName = null;

	/**
	 * A symbolic file name of the icon to be shown in the tree
	 * view.
	 *
	 * @ibm-private
	 */
	private String iconName = null;

	/**
	 * A varying list of parameters, if required, to invoke the
	 * action's declared method within the specified class.
	 * <p>
	 * The parameters are kept in a separate data object that
	 * has a 1 to many relationship with the action data object.
	 *
	 * @ibm-private
	 */
	protected TWGActionParm parms[] = null;

	/**
	 * The Object's flags.
	 * <ul>
	 * <li>Logical Deletion,
	 * <li>Keep loaded (persistent),
	 * <li>Logging and extended logging,
	 * <li>Not testable,
	 * <li>Read only,
	 * <li>Modified,
	 * </ul>
	 *
	 * @ibm-private
	 */
	private int flags = 0;

	/**
	 * Identifies an alternate locale considered the default
	 * locale for the action. If set to null, then the JVM's
	 * locale is used.
	 *
	 * @ibm-private
	 */
	private Locale targetLocale = null;

	/**
	 * Identifies the time zone, if any, associated with
	 * this action object's stored parameters.
	 *
	 * @ibm-private
	 */
	private String targetTimeZoneID = null;

	/**
	 * A unique ID for this Action.
	 *
	 * @ibm-private
	 */
	private GlobalUniqueID uniqueId = null;

	/**
	 * The last time the object changed.
	 *
	 * @ibm-private
	 */
	private long updateStamp = 0L;

	/**
	 * A list of SIDs and OIDs that use this Object. The key is the SID
	 * of the servers, and the value is the objects OIDs on the servers
	 * that use this Object.
	 *
	 * @ibm-private
	 */
	private LongKeyTable useList = new LongKeyTable();

	/**
	 * Holds the value computed by the hashCode method.
	 *
	 * @ibm-private
	 */
	int hashNum = 1;

	/**
	 * The simplist constructor used to specify the required
	 * field.
	 *
	 * @param cn class name or JAR file name.
	 * @param hf help file when executed manually from MUI.
	 * @param ic icon name when display in MUI trees.
	 * @param logging identifies if action's logging is enabled.
	 *
	 * @ibm-private
	 */
	public TWGAction(String cn, String hf, String ic, boolean logging) {
		this.className = cn;
		this.helpFile = hf;
		this.iconName = ic;
		// The hidden ID defaults to the class name.
		setHiddenId(cn);
		if (logging) {
			enableLogging();
		}
		return;
	} // constructor

	/**
	 * Structure constructor for a library based action Object.
	 * @param cn, the simple class name;
	 * @param ln, the libName;
	 * @param ep, the entryPointName;
	 * @ibm-private
	 */
	public TWGAction(String cn, String ln, String ep) {
		this.className = cn;
		this.libName = ln;
		this.entryPointName = ep;
		setHiddenId(cn);
		return;
	} // constructor

	/**
	 * Structure constructor used in the UI.
	 * @param name, the action name;
	 * @param key, the actions key;
	 * @param parentKey, the action's parent key;
	 * @ibm-private
	 */
	public TWGAction(String name, long key, long parentKey, int flgs) {
      this.name = name;
		this.key = key;
		this.parentKey = parentKey;
		this.flags = flgs;
		return;
	} // constructor

	/**
	 * Structure constructor with a description.
	 * @param name, the action name;
	 * @param description, the action description;
	 * @param key, the action's key;
	 * @param parentKey, the action's parent key;
	 * @ibm-private
	 */
	public TWGAction(String name, String description, long key, long parentKey, int flgs) {
      this.name = name;
      this.description = description;
		this.key = key;
		this.parentKey = parentKey;
		this.flags = flgs;
		return;
	} // constructor

	/**
	 * Copy Structure constructor.
	 * @param action, the action data object.
	 * @ibm-private
	 */
	public TWGAction(TWGAction action) {
		// Builds a copy of the given action. Strings, the unique id and the parameter objects are
		// shared with the source rather than duplicated.
		this.className = action.getClassName();
		this.libName = action.getLibName();
		this.entryPointName = action.getEntryPointName();
		this.name = action.getName();
		this.description = action.getDescription();
		this.bundleName = action.getBundleName();
		this.helpFile = action.getHelpFile();
		this.key = action.getKey();
		this.parentKey = action.getParentKey();
		this.UIName = action.getUIName();
		this.flags = action.getFlags();
		this.iconName = action.getIconName();
		// Reads the field rather than getTargetLocale(), so a null locale stays null instead of
		// becoming the JVM default at copy time.
		this.targetLocale = action.targetLocale;
		if (action.getTargetTimeZoneID() != null) {
			this.setTargetTimeZoneID(action.getTargetTimeZoneID());
		}
		this.setVersion(action.getVersion());
		// The copy gets no hidden ID, even when the source has one.
		setHiddenId(null);

		int numParms = action.getNumParms();
		if (numParms > 0) {
			parms = new TWGActionParm[numParms];
			for(int i = 0; i < numParms; i++) {
				// getParm(i) looks up the parameter whose own index equals i, not array slot i.
				// Slot i therefore receives that parameter, or null when none has that index.
				parms[i] = action.getParm(i);
			}
		}
		uniqueId = action.getUniqueId();
		updateStamp = action.getUpdateStamp();
		if (action.getUseList() != null) {
			long[] keys = action.getUseList().GetAllKeys();
			Object[] objects = action.getUseList().GetAllObjects();
			for(int i=0; i<keys.length; i++) {
				// A new LongValueSet is built for each server, so the two use lists do not hold
				// the same set instances.
				useList.InsertObject(keys[i], new LongValueSet((LongValueSet)objects[i]));
			}
		}
		return;
	} // constructor

	public TWGAction(IEventResponse response) {
		this.className = response.getClassName();
		this.name = response.getTitle();
		this.description = response.getDescription();
		if (response.getBundleName() != null) {
			this.bundleName = new String(response.getBundleName());
		}
		this.helpFile = response.helpFile();
		this.key = response.getKey();
		this.parentKey = response.getParentKey();
		this.UIName = response.getUIName();
		this.iconName = response.iconName();
		this.targetLocale = response.getTargetLocale();
		if (response.isLoggingEnabled()) {
			enableLogging();
		}
		// Only the not-testable bit is set here; a testable response leaves that bit clear.
		if (response.isTestable() == false) {
			disableTesting();
		}
		this.setTargetTimeZoneID(response.getTargetTimeZoneID());
		// Unlike the other constructors, the hidden ID is taken from the response.
		setHiddenId(response.getHiddenID());
		// Each detail is cast to TWGActionParm, so a list holding other IEventResponseDetail types
		// throws ClassCastException. An empty list yields a zero-length array, which getNumParms
		// reports as 0, the same as a null array.
		List<IEventResponseDetail> respdet = response.getResponseDetails();
		if (respdet != null) {
			parms = new TWGActionParm[respdet.size()];
		}
		if (respdet != null && respdet.size() > 0) {
			for (int i = 0; i < respdet.size(); i++) {
				parms[i] = (TWGActionParm)respdet.get(i);
			}
		}
	} // constructor 
	
	//
	// === PERSISTENCE SUPPORT METHODS ===
	//

	/**
	 * Return a byte array containing a wrapped TWGAction.
	 *
	 * @return An IntelByteBuffer containing a wrapped TWGAction
	 *
	 * @ibm-private
	 */
	public IntelByteBuffer toIntelByteBuffer() {

		// size the buffer and write out the object
		int overallLen = sizeOfTWGAction();
		// The buffer is sized exactly to the serialized length.
		IntelByteBuffer buf  = new IntelByteBuffer(overallLen);
		writeIntelByteBuffer(buf);
		return buf;

	} // toIntelByteBuffer

	/**
	 * Writes the object starting at off, relative to the buffer's current start. The fixed header
	 * is written sequentially from position 0. Strings, parameters, the unique id, the use list
	 * and the description are appended after the header at appendOff. Each header slot holds that
	 * data's offset from the object start, or 0 when it is absent. Since the header fills the
	 * first 106 bytes, 0 is never a real data offset. Start and offset are restored at the end, so
	 * the caller's position is left as it was.
	 */
	public int writeIntelByteBuffer(IntelByteBuffer buf, int off) {

		// save the offset and start of the buffer
		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();
		buf.SetStart(savedStart + off);
		buf.SetOffset(0);

		// set the overal length of the object
		int overallLen = sizeOfTWGAction();
		// Variable-length data begins right after the 106-byte header.
		int appendOff = sizeOfHdr();
		buf.WriteLONG(overallLen);
		buf.WriteLONG(sizeOfHdr());

		// write the remaining fields and thier contents
		buf.WriteSHORT(getVersion());
		buf.WriteLong64(this.key);
		buf.WriteLong64(this.parentKey);

		// Null and empty strings are both written as offset 0, so an empty string reads back as
		// null.
		if (className != null && className.length() > 0) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteASCIIZ(getClassName(),appendOff);
		} else {
			buf.WriteLONG(0);
		}

		if (libName != null && libName.length() > 0) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteASCIIZ(getLibName(),appendOff);
		} else {
			buf.WriteLONG(0);
		}

		if (entryPointName != null && entryPointName.length() > 0) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteASCIIZ(getEntryPointName(),appendOff);
		} else {
			buf.WriteLONG(0);
		}

		// The name is written as compressed Unicode rather than ASCIIZ, and sizeOfTWGAction must
		// use the matching length function.
		if (name != null && name.length() > 0) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteCompUnicode(getName(),appendOff);
		} else {
			buf.WriteLONG(0);
		}

		if (bundleName != null && bundleName.length() > 0) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteASCIIZ(getBundleName(),appendOff);
		} else {
			buf.WriteLONG(0);
		}

		if (helpFile != null && helpFile.length() > 0) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteASCIIZ(getHelpFile(),appendOff);
		} else {
			buf.WriteLONG(0);
		}

		if (hiddenId != null && hiddenId.length() > 0) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteASCIIZ(getHiddenId(),appendOff);
		} else {
			buf.WriteLONG(0);
		}

		if (UIName != null && UIName.length() > 0) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteASCIIZ(getUIName(),appendOff);
		} else {
			buf.WriteLONG(0);
		}

		if (iconName != null && iconName.length() > 0) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteASCIIZ(getIconName(),appendOff);
		} else {
			buf.WriteLONG(0);
		}

		// write the action flags
		buf.WriteLONG(flags);

		// save the targetLocale as ASCIIZ
		if (targetLocale != null) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteASCIIZ(TWGLocale.toString(targetLocale),appendOff);
		} else {
			buf.WriteLONG(0);
		}

		// Locale and time zone are tested only for null, so an empty time zone ID is still
		// written.
		if (this.getTargetTimeZoneID() != null) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteASCIIZ(this.getTargetTimeZoneID(),appendOff);
		} else {
			buf.WriteLONG(0);
		}

		// save the parms in the action
		int numParms = getNumParms();
		buf.WriteLONG(numParms);
		// Parameters are written back to back from this offset. readTWGAction walks them by adding
		// each parameter's sizeOf(), so that value must equal the bytes its writeIntelByteBuffer
		// emits.
		if (numParms > 0) {
			buf.WriteLONG(appendOff);
			for (int i = 0; i < numParms; i++) {
				appendOff = parms[i].writeIntelByteBuffer(buf,appendOff);
			}
		} else {
			buf.WriteLONG(0);
		}

		// save the uniqueId
		// not part of version one headers
		if (uniqueId != null) {
			buf.WriteLONG(appendOff);
			appendOff = uniqueId.writeIntelByteBuffer(buf,appendOff);
		} else {
			buf.WriteLONG(0);
		}

		// the updateStamp and the use list are not part
		// of version one headers
		buf.WriteLong64(this.updateStamp);

		// The use list is stored as consecutive pairs: an 8-byte server key followed by its
		// LongValueSet. A null or empty list writes two zero LONGs, which keeps the header at its
		// fixed size.
		if (useList != null && useList.Count() > 0) {
			buf.WriteLONG(useList.Count());
			buf.WriteLONG(appendOff);
			long[] keys = useList.GetAllKeys();
			Object[] objects = useList.GetAllObjects();
			for(int i=0; i<keys.length; i++) {
				appendOff = buf.WriteLong64(keys[i],appendOff);
				buf.WriteLongValueSet((LongValueSet)objects[i],appendOff);
				appendOff += IntelByteBuffer.GetLongValueSetLength(
				   (LongValueSet)objects[i]);
			}
		} else {
			buf.WriteLONG(0);
			buf.WriteLONG(0);
		}

		// not part of version one headers
		if (description != null && description.length() > 0) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteCompUnicode(getDescription(),appendOff);
		} else {
			buf.WriteLONG(0);
		}

		// reset the offset and start
		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);

		// The returned position comes from sizeOfTWGAction, not from appendOff, so the two must
		// agree for objects written back to back to line up.
		return off + sizeOfTWGAction();

	} // writeIntelByteBuffer

	/**
	 * Writes at the buffer's current offset and then advances the offset past the object.
	 */
	public int writeIntelByteBuffer(IntelByteBuffer buf) {
		int newOff = writeIntelByteBuffer(buf,buf.GetOffset());
		buf.SetOffset(newOff);
		return newOff;
	} // writeIntelByteBuffer

	/**
	 * Header size in bytes. It must equal the fixed fields written before appendOff is used: 4
	 * overall length + 4 header length + 2 version + 8 key + 8 parent key + 9 string offsets of 4
	 * + 4 flags + 4 locale + 4 time zone + 4 parm count + 4 parm offset = 82. Then 4 unique id
	 * offset + 8 update stamp + 4 server count + 4 server offset = 102. Then 4 description offset
	 * = 106. Adding a header field means changing this value, the write order and the read order
	 * together.
	 */
	public static int sizeOfHdr() {
		// fixed size of all header fields
		return 106;
	} // sizeOfHdr

	/**
	 * Total serialized length in bytes: the header plus every appended item. Each condition here
	 * must mirror the one that decides whether writeIntelByteBuffer emits the item, or this length
	 * will not match what was written. An action with no strings, locale, time zone, parameters,
	 * unique id, use list entries or description sizes to exactly 106.
	 */
	public int sizeOfTWGAction() {

		// get the fixed size of the fields in the header
		int cnt = sizeOfHdr();

		// append the size of the strings
		if (className != null && className.length() > 0) {
			cnt += IntelByteBuffer.GetASCIIZLength(className);
		}
		if (libName != null && libName.length() > 0) {
			cnt += IntelByteBuffer.GetASCIIZLength(libName);
		}
		if (entryPointName != null && entryPointName.length() > 0) {
			cnt += IntelByteBuffer.GetASCIIZLength(entryPointName);
		}
		if (name != null && name.length() > 0) {
			cnt += IntelByteBuffer.GetCompUnicodeLength(name);
		}
		if (bundleName != null && bundleName.length() > 0) {
			cnt += IntelByteBuffer.GetASCIIZLength(bundleName);
		}
		if (helpFile != null && helpFile.length() > 0) {
			cnt += IntelByteBuffer.GetASCIIZLength(helpFile);
		}
		if (hiddenId != null && hiddenId.length() > 0) {
			cnt += IntelByteBuffer.GetASCIIZLength(hiddenId);
		}
		if (UIName != null && UIName.length() > 0) {
			cnt += IntelByteBuffer.GetASCIIZLength(UIName);
		}
		if (iconName != null && iconName.length() > 0) {
			cnt += IntelByteBuffer.GetASCIIZLength(iconName);
		}
		if (targetLocale != null) {
			cnt += IntelByteBuffer.GetASCIIZLength(TWGLocale.toString(targetLocale));
		}

		if (targetTimeZoneID != null) {
			cnt += IntelByteBuffer.GetASCIIZLength(targetTimeZoneID);
		}

		// get the size of the parameters
		int numParms = getNumParms();
		if (numParms > 0) {
			for(int i = 0; i < numParms; i++) {
				cnt += parms[i].sizeOf();
			}
		}

		// get the size of the uniqueId
		// not part of version one headers
		if (uniqueId != null) {
			cnt += uniqueId.sizeOfGlobalUniqueID();
		}

		// get the size of the use list of servers
		// not part of version one headers
		if (useList != null) {
			Object[] objects = useList.GetAllObjects();
			for(int i=0; i < objects.length; i++) {
				// Each use list entry costs 8 bytes for the server key plus the length of its
				// value set, matching the pairs written by writeIntelByteBuffer.
				cnt += 8+IntelByteBuffer.GetLongValueSetLength(
				   (LongValueSet)objects[i]);
			}
		}

		// not part of version one headers
		if (description != null) {
			cnt += IntelByteBuffer.GetCompUnicodeLength(description);
		}

		return cnt;

	} // sizeOfTWGAction

	/**
	 * Construct a TWGAction from a buffer containing
	 * TWGAction.
	 * @param buf, the buffer containing a wrapped TWGAction;
	 * @ibm-private
	 */
	public TWGAction(IntelByteBuffer buf) {
		readTWGAction(buf,buf.GetOffset());
		return;
	} // constructor

	public TWGAction(IntelByteBuffer buf, int off) {
		readTWGAction(buf,off);
		return;
	} // constructor

	/**
	 * Reads an object written at off. Every stored offset is relative to that position, because
	 * start is moved there while reading. Returns off plus the stored overall length, so a caller
	 * can step to the next object even when the header is longer than this reader understands.
	 * Fields whose offset or count is 0 are left as they were, so on a newly built object they
	 * keep their defaults. Use list entries are added to whatever the table already holds.
	 */
	public int readTWGAction(IntelByteBuffer buf, int off) {

		// save the offset and start of the buffer
		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();
		buf.SetStart(savedStart + off);
		buf.SetOffset(0);

		// get the overal length of the object
		int overallLen = buf.ReadLONG();
		int headerLen = buf.ReadLONG();

		// read the remaining fields and thier contents
		version = buf.ReadSHORT();
		this.key = buf.ReadLong64();
		parentKey = buf.ReadLong64();
		int offClassName = buf.ReadLONG();
		int offLibName = buf.ReadLONG();
		int offEntryPointName = buf.ReadLONG();
		int offName = buf.ReadLONG();
		int offBundleName = buf.ReadLONG();
		int offHelpFile = buf.ReadLONG();
		int offHiddenId = buf.ReadLONG();
		int offUIName = buf.ReadLONG();
		int offIconName = buf.ReadLONG();
		flags = buf.ReadLONG();
		int offTargetLocale = buf.ReadLONG();
		int offTargetTimeZoneID = buf.ReadLONG();
		int numParms = buf.ReadLONG();
		int offParms = buf.ReadLONG();

		int offObjId = 0;
		int numServers = 0;
		int offServers = 0;
		int offDescription = 0;

		// Fields past the first 82 header bytes exist only in longer headers. For shorter headers
		// they stay 0 and the matching data is skipped. The layout is chosen by headerLen, not by
		// the stored version.
		if (headerLen > VERSION_01_HEADER_LEN) {
			offObjId = buf.ReadLONG();
			this.updateStamp = buf.ReadLong64();
			numServers = buf.ReadLONG();
			offServers = buf.ReadLONG();
		}
		if (headerLen > VERSION_02_HEADER_LEN) {
			offDescription = buf.ReadLONG();
		}

		// now retrieve the data from the buffer
		if (offClassName > 0) {
			className = buf.ReadASCIIZ(offClassName);
		}
		if (offLibName > 0) {
			libName = buf.ReadASCIIZ(offLibName);
		}
		if (offEntryPointName > 0) {
			entryPointName = buf.ReadASCIIZ(offEntryPointName);
		}
		if (offName > 0) {
			name = buf.ReadCompUnicode(offName);
		}
		if (offBundleName > 0) {
			bundleName = buf.ReadASCIIZ(offBundleName);
		}
		if (offHelpFile > 0) {
			helpFile = buf.ReadASCIIZ(offHelpFile);
		}
		if (offHiddenId > 0) {
			hiddenId = buf.ReadASCIIZ(offHiddenId);
		}
		if (offUIName > 0) {
			UIName = buf.ReadASCIIZ(offUIName);
		}
		if (offIconName > 0) {
			iconName = buf.ReadASCIIZ(offIconName);
		}
		if (offTargetLocale > 0) {
			this.targetLocale = TWGLocale.toLocale(buf.ReadASCIIZ(offTargetLocale));
		}
		if (offTargetTimeZoneID > 0) {
			this.setTargetTimeZoneID(buf.ReadASCIIZ(offTargetTimeZoneID));
		}

		// retrieve and instantiate the parameters that may be
		// associated with this action
		if (numParms > 0) {
			parms = new TWGActionParm[numParms];
			for(int i = 0; i < numParms; i++) {
				// Parameters lie back to back, so the next one starts sizeOf() bytes after the
				// current one.
				TWGActionParm parm = TWGActionParm.unwrap(buf,offParms);
				parms[i] = parm;
				offParms += parm.sizeOf();
			}
		}

		// retrieve the unique id
		if (offObjId > 0) {
			uniqueId = new GlobalUniqueID(buf,offObjId);
		}

		// retrieve the use list
		if (numServers > 0) {
			long key;
			LongValueSet set;
			// Each entry is an 8-byte server key followed by a value set; the step past the set is
			// recomputed from the set just read.
			buf.SetOffset(offServers);
			for(int i=0; i<numServers; i++) {
				key = buf.ReadLong64(offServers);
				offServers += 8;
				set = buf.ReadLongValueSet(offServers);
				offServers +=
				    IntelByteBuffer.GetLongValueSetLength(set);
				useList.InsertObject(key,set);
			}
		}

		// get the description
		if (offDescription > 0) {
			description = buf.ReadCompUnicode(offDescription);
		}

		// reset the offset and start
		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);

		return off + overallLen;

	} // readTWGAction

	//
	// === hashcode, equals, and helper methods ===
	//

	// object equality based on 3 fields and not just the hashcode
	public boolean equals(Object o) {

		// Two actions are equal when their class names match and, for libName and then
		// entryPointName, this object's value is null or equals the other's. A null on this side
		// matches any value on the other. className must be non-null on this object, because both
		// equals and hashCode dereference it.
		if (!(o instanceof TWGAction)){
			return false;
		}
		TWGAction action = (TWGAction)o;
		if (className.equals(action.getClassName())) {
			if (libName == null) {
				return true;
			}
			if (libName.equals(action.getLibName())) {
				if (entryPointName == null) {
					return true;
				}
				if (entryPointName.equals(action.getEntryPointName())) {
					return true;
				}
			}
		}

		return false;

	} // equals

	public int hashCode() {
		// Hash over className and whichever of libName and entryPointName are non-null, using the
		// usual multiply-by-31 step. The result is also kept in hashNum.
		hashNum = 1;
		hashNum = (hashNum*31) + className.hashCode();
		if (libName != null) {
			hashNum = (hashNum*31) + libName.hashCode();
		}
		if (entryPointName != null) {
			hashNum = (hashNum*31) + entryPointName.hashCode();
		}
		return hashNum;

	} // hashCode

	/**
	 * Return this Object's key.
	 *
	 * @return The key associated with this Object.
	 */
	public long getKey() {
		return this.key;
	} // getKey

	/**
	 * Assign this Object's key.
	 *
	 * @param key associated with this Object.
	 * @ibm-private
	 */
	public void setKey(long key) {
		this.key = key;
	} // setKey

	/**
	 * Return this Action's parent key.
	 *
	 * @return The parent key associated with this Object, if it is a child.
	 */
	public long getParentKey() {
		return this.parentKey;
	} // getParentKey

	/**
	 * Assign its parent key.
	 *
	 * @param Key the parent key associated with this Object.
	 * @ibm-private
	 */
	public void setParentKey(long Key) {
		this.parentKey = Key;
	} // setParentKey

	/**
	 * This method test the presence Object's flags if
	 * the object has been logically deleted.
	 *
	 * @return boolean, true if it has been logically deleted;
	 * @ibm-private
	 */
	boolean isLogicallyDeleted() {
		if ((flags & ACTION_FLAGS_LOGICAL_DELETE) == ACTION_FLAGS_LOGICAL_DELETE) {
			return true;
		}
		return false;
	} // isLogicallyDeleted

	/**
	 * This method set the presence flags to indicate that
	 * this object has been logically deleted.
	 *
	 * @ibm-private
	 */
	void setLogicallyDeleted() {
		flags |= ACTION_FLAGS_LOGICAL_DELETE;
		return;
	} // setLogicallyDeleted

	/**
	 * This method resets the presence flags to indicate that
	 * this object has been logically present.
	 *
	 * @ibm-private
	 */
	void setLogicallyPresent() {
		flags &= ACTION_FLAGS_NOT_LOGICAL_DELETE;
		return;
	} // setLogicallyPresent

	/**
	 * This method test the Object's flags of the objects
	 * persistency.
	 *
	 * @return boolean, true if it is persistent;
	 * @ibm-private
	 */
	boolean isPersistent() {
		if ((flags & ACTION_FLAGS_KEEP_LOADED) == ACTION_FLAGS_KEEP_LOADED) {
			return true;
		}
		return false;
	} // isPersistent

	/**
	 * This method set the action's flags to indicate that it
	 * should remain persistent and not transient.
	 *
	 * @ibm-private
	 */
	void setPersistent() {
		flags |= ACTION_FLAGS_KEEP_LOADED;
		return;
	} // setPersistent

	/**
	 * This method tests the Object's flags for the logging level.
	 *
	 * @return boolean, true if it has logging enabled.
	 */
	boolean isLogging() {
		if ((flags & ACTION_FLAGS_LOGGING) == ACTION_FLAGS_LOGGING) {
			return true;
		}
		return false;
	} // isLogging

	/**
	 * This method enables logging for this object's execution.
	 *
	 */
	void enableLogging() {
		flags |= ACTION_FLAGS_LOGGING;
		return;
	} // enableLogging

	/**
	 * This method disables logging for this object's execution.
	 *
	 */
	void disableLogging() {
		flags &= ACTION_FLAGS_NOT_LOGGING;
		return;
	} // disableLogging

	/**
	 * This method tests the Object's flags for whether extended
	 * logging is enabled.
	 *
	 * @return boolean, true if it extended logging is enabled.
	 * @ibm-private
	 */
	boolean isExtendedLogging() {
		if ((flags & ACTION_FLAGS_EXT_LOGGING) == ACTION_FLAGS_EXT_LOGGING) {
			return true;
		}
		return false;
	} // isExtendedLogging

	/**
	 * This method enables extended logging for this object's execution.
	 *
	 */
	void setExtendedLogging() {
		flags |= ACTION_FLAGS_EXT_LOGGING;
		return;
	} // setExtendedLogging

	/**
	 * This method tests the Object's flags for it can be executed.
	 *
	 * @return boolean, true if it can be executed.
	 */
	public boolean isTestable() {
		if ((flags & ACTION_FLAGS_NOT_TESTABLE) != ACTION_FLAGS_NOT_TESTABLE) {
			return true;
		}
		return false;
	} // isTestable

	/**
	 * This method enables execution for this object.
	 *
	 */
	void enableTesting() {
		// Clearing this bit makes the action testable.
		flags &=  ~ACTION_FLAGS_NOT_TESTABLE;
		return;
	} // enableTesting

	/**
	 * This method disables execution for this object.
	 *
	 * @ibm-private
	 */
	void disableTesting() {
		flags |=  ACTION_FLAGS_NOT_TESTABLE;
		return;
	} // disableTesting

	/**
	 * This method tests the Object's flags for it can be changed.
	 *
	 * @return boolean, true if it is read only.
	 * @ibm-private
	 */
	boolean isReadOnly() {
		if ((flags & ACTION_FLAGS_READ_ONLY) == ACTION_FLAGS_READ_ONLY) {
			return true;
		}
		return false;
	} // isReadOnly

	/**
	 * This method set the object's flags to be be read only.
	 *
	 * @ibm-private
	 */
	void setReadOnly() {
		flags |= ACTION_FLAGS_READ_ONLY;
		return;
	} // setReadOnly

	/**
	 * This method set the object's flags to not be read only.
	 *
	 * @ibm-private
	 */
	void setNotReadOnly() {
		flags &= ~ACTION_FLAGS_READ_ONLY;
		return;
	} // setNotReadOnly

	/**
	 * This method tests the Object's flags for whether it has
	 * been modified since the last time it was saved.
	 *
	 * @return boolean, true if it has changed.
	 * @ibm-private
	 */
	boolean isModified() {
		if ((flags & ACTION_FLAGS_MODIFIED) == ACTION_FLAGS_MODIFIED) {
			return true;
		}
		return false;
	} // isModified

	/**
	 * This method flags it the object as having changed.
	 *
	 * @ibm-private
	 */
	void setModified() {
		flags |= ACTION_FLAGS_MODIFIED;
		return;
	} // setModified

	/**
	 * This method flags it the object as not having any changes.
	 *
	 * @ibm-private
	 */
	void setNotModified() {
		flags &= ~ACTION_FLAGS_MODIFIED;
		return;
	} // setNotModified

   /**
    * This method determines whether or not this action is a parent.
    *
    * @return boolean, true if true, false otherwise
    */   
   public boolean isaParent() {
   	// A parent key of 0 marks a parent. isaChild and isDeleteable return the exact opposite.
   	if (getParentKey() == 0) {
   		return true;
   	}
   	return false;
   } // isaParent

 	/**
	 * This method determines whether or not this action is a child.
	 *
	 * @return boolean, true if true, false otherwise
	 */   
	public boolean isaChild() {
		if (getParentKey() == 0) {
			return false;
		}
		return true;
	} // isaChild

   /**
    * This method determines whether or not this action is a parent
    * with parameters that can be customized.
    *
    * @return boolean, true if true, false otherwise
    * @ibm-private
    */
   public boolean isCustomizable() {
   	// Customizable and runnable are complements: a parent with parameters is customizable and not
   	// runnable, and everything else is runnable.
   	if (getNumParms() > 0 && getParentKey() == 0) {
   		return true;
   	}
   	return false;
   } // isCustomizable

   /**
    * This method determines whether or not this object can be
    * deleted, which is the case for child actions.
    *
    * @return boolean, true if true, false otherwise
    * @ibm-private
    */   
   public boolean isDeleteable() {
   	if (getParentKey() != 0) {
   		return true;
   	}
   	return false;
   } // isDeleteable

   /**
    * This method determines whether or not this object can be run;
    * a parent with parameters cannot.
    *
    * @return boolean, true if true, false otherwise
    */   
   public boolean isRunnable() {
   	if (getNumParms() > 0 && getParentKey() == 0) {
   		return false;
   	}
   	return true;
   } // isRunnable

	/**
	 * Return the TWGAction object definition's name in the default language
	 *
	 * @return The name string for the <code>TWGAction</code> object.
	 *
	 * @ibm-private
	 */
	public String getName() {
		return name;
	} // getName

	/**
	 * Set the TWGAction object definition's name in the default language
	 *
	 * @param s, the name string for the <code>TWGAction</code> object.
	 * @ibm-private
	 */
	public void setName(String s) {
		name = s;
	} // setName

	/**
	 * Return the TWGAction object definition's description in the default language
	 *
	 * @return The description string for the <code>TWGAction</code> object.
	 *
	 */
	public String getDescription() {
		return description;
	} // getDescription

	/**
	 * Set the TWGAction object definition's description in the default language
	 *
	 * @param d, the description string for the <code>TWGAction</code> object.
	 */
	public void setDescription(String d) {
		description = d;
	} // setDescription

	/**
	 * Returns the name of the TWGAction object specified by the given locale
	 *
	 * @param locale, the locale in which to return the TWGAction object's name.
	 *
	 * @return The localized name string for the <code>TWGAction</code> object.
	 *
	 * @ibm-private
	 */
	public String getName(Locale locale) {

		String str;

		// A null locale returns the symbolic name unlocalized. Without a bundle name the symbolic
		// name is also returned as is.
		if (locale == null) {
			return getName();
		}

		str = getName();

		// if the name or bundlename are null, just say so...
		if (str == null || getBundleName() == null) {
			return str;
		}

		// try getting the resource string
		str = TWGActionResource.getString(getBundleName(), locale, str);

		return str;

	} // getName

	/**
	 * Returns the name of the resource bundle file to be used for this action.
	 *
	 * @return The name of the resource file used for this action object, or
	 * <code>null</code> if a resource bundle name has not been specified.
	 *
	 * @ibm-private
	 */
	public String getBundleName() {
		return bundleName;
	} // getBundleName

	/**
	 * Sets the name of the resource bundle file to be used with this action.
	 *
	 * @param bn The name of the resource bundle to be used with this action
	 *
	 * @ibm-private
	 *
	 */
	public void setBundleName(String bn) {
		bundleName = bn;
	} // setBundleName

	/**
	 * Get the help file name associated with this <code>Action</code> object.
	 *
	 * @ibm-private
	 */
	public String getHelpFile() {
		return helpFile;
	} // getHelpFile

	/**
	 * Store the help file name associated with this <code>Action</code> object.
	 *
	 * @ibm-private
	 */
	public void setHelpFile(String hf) {
		helpFile = hf;
	} // setHelpFile

	/**
	 * Returns an optional private string that can be used for any
	 * purpose of the vendor's choosing. This value is not exposed
	 * to the user.
	 *
	 * @ibm-private
	 */
	public String getHiddenId() {
		return hiddenId;
	} // getHiddenId

	/**
	 * Returns an optional private string that can be used for any
	 * purpose of the vendor's choosing. This value is not exposed
	 * to the user.
	 *
	 */
	public String getHiddenID() {
		return hiddenId;
	} // getHiddenID

	/**
	 * Defines the hidden identifying string that can be used
	 * to identify or retrieve a particular object.
	 *
	 * @ibm-private
	 */
	public void setHiddenId(String lf) {
		this.hiddenId = lf;
	} // setHiddenId

	/**
	 * For IBM supplied actions, this is the DLL or JAR file name.
	 *
	 * @ibm-private
	 */
	public String getLibName() {
		return libName;
	} // getLibName

	/**
	 * Defines the DLL or JAR file name of the action.
	 *
	 * @ibm-private
	 */
	public void setLibName(String ln) {
		libName = ln;
	} // setLibName

	/**
	 * For IBM supplied actions, this is the entry point.
	 *
	 * @ibm-private
	 */
	public String getEntryPointName() {
		return this.entryPointName;
	} // getEntryPointName

	/**
	 * Defines the name of the entry point within the library or jar
	 * file.
	 *
	 * @ibm-private
	 */
	public void setEntryPointName(String ep) {
		entryPointName = ep;
	} // setEntryPointName

	/**
	 * Returns the name name of the optional Java class that
	 * provides the composite UI needed to collect data from
	 * the user for this action.
	 *
	 * @return The name of the UI for this action object, or
	 * <code>null</code> if a UI Name is not required or if
	 * a name has not been specified.
	 *
	 */
	public String getUIName() {
		return this.UIName;
	} // getUIName

	/**
	 * Provide the name name of the optional Java class that
	 * provides the composite UI needed to collect data from
	 * the user for this run action.
	 *
	 * @ibm-private
	 */
	public void setUIName(String ui) {
		UIName = ui;
	} // setUIName

	/**
	 * Returns the symbolic icon's name associated with this
	 * action object.
	 *
	 * @return The icon name string for this action object, or
	 * <code>null</code> if an icon name has not been specified.
	 *
	 */
	public String getIconName() {
		return iconName;
	} // getIconName

	/**
	 * Defines the symbolic icon's name associated with this
	 * action object.
	 *
	 * @ibm-private
	 */
	public void setIconName(String ic) {
		iconName = ic;
	} // setIconName

	/**
	 * Returns the name of the class associated with this action object.
	 *
	 * @return The name of the required class for this action object.
	 *
	 */
	public String getClassName() {
		return className;
	} // getClassName

	/**
	 * Defines the name of the class associated with this action object.
	 *
	 * @ibm-private
	 */
	public void setClassName(String cn) {
		className = cn;
	} // setClassName

	/**
	 * Returns the number of parameter objects associated with this
	 * <code>TWGAction</code> object.
	 *
	 * @return the number of parameters associated with this action.
	 *
	 */
	public int getNumParms() {

		if (parms != null) {
			return parms.length;
		}

		return 0;

	} // getNumParms

	/**
	 * Defines the number of parameter objects associated with this action.
	 * This method needs to be called before setParm.
	 *
	 * @param np, the number of parameter objects.
	 * @ibm-private
	 */
	public void setNumParms(int np) {
	   // Discards any existing parameters and leaves np empty slots, which setParm fills by array
	   // position.
	   parms = new TWGActionParm[np];
		return;
	} // setNumParms

	/**
	 * Returns the parameter object with the specified index.
	 *
	 * @param index, the parameter object's index number;
	 *
	 * @return the specified parameter object.
	 *
	 * @ibm-private
	 */
	public TWGActionParm getParm(int index) {

		return getActionParm(index);
	} // getParm

	/**
	 * Sets the associated parameter object at the specified index.
	 *
	 */
	public void setParm(int index, TWGActionParm parm) {

		// Here index is an array position, unlike in getParm. An index at or past the length, or a
		// missing array, is ignored without notice.
		if (parms != null && index < parms.length) {
			parms[index] = parm;
		}

	} // setParm

	/**
	 * Returns the parameter object with the specified index.
	 *
	 * @param index, the parameter object's index number;
	 *
	 * @return the specified parameter action object.
	 *
	 * @ibm-private
	 */
	public TWGActionParm getActionParm(int index) {

		// Matching is on parm.getIndex(), so the position in the array does not matter.
		int numParms = getNumParms();
		for (int i=0; i < numParms; i++) {
			TWGActionParm parm = parms[i];
			if (parm.getIndex() == index) {
				return parm;
			}
		}
		return null;

	}//getActionParm

	/**
	 * Replaces the existing parameter that has the same index as the
	 * input parameter, or appends the input parameter if there is none.
	 *
	 */
	public void replaceActionParm(TWGActionParm ap) {

		// Every entry with a matching index is replaced. When none matches, the array grows by one
		// and ap goes last.
		int numParms = getNumParms();
		boolean found = false;

		// find the matching entry and replace it
		for (int i=0; i < numParms; i++) {
			TWGActionParm parm = parms[i];
			if (parm.getIndex() == ap.getIndex()) {
				parms[i] = ap;
				found = true;
			}
		}

		// if not found, then append the the action parms
		if (!found) {
			TWGActionParm newparms[] = new TWGActionParm[numParms+1];
			System.arraycopy(parms,0,newparms,0,numParms);
			newparms[numParms] = ap;
			parms = new TWGActionParm[numParms+1];
			System.arraycopy(newparms,0,parms,0,numParms+1);
		}

	}//replaceActionParm

	/**
	 * Adds the specified parameter object to the object.
	 *
	 */
	public void addActionParm(TWGActionParm ap) {

		// Adds ap only if no existing parameter has the same index; otherwise the call does
		// nothing. Null slots, such as those left by setNumParms before setParm, are skipped.
		int numParms = getNumParms();
		boolean found = false;

		// check whether a parameter with the same index already exists
		for (int i=0; i < numParms; i++) {
			TWGActionParm parm = parms[i];
			if (parm != null) {
				if (parm.getIndex() == ap.getIndex()) {
					found = true;
				}
			}
		}

		// if not found, then append the the action parms
		if (!found) {
			TWGActionParm newparms[] = new TWGActionParm[numParms+1];
			System.arraycopy(parms,0,newparms,0,numParms);
			newparms[numParms] = ap;
			parms = new TWGActionParm[numParms+1];
			System.arraycopy(newparms,0,parms,0,numParms+1);
		}

	}//addActionParm

	/**
	 * Returns the version number of the <code>TWGAction</code> object.
	 *
	 * @return The version number of this <code>TWGAction</code> object.
	 *
	 * @ibm-private
	 */
	public short getVersion() {
		return version;
	} // getVersion

	/**
	 * Sets the version number of this <code>TWGAction</code> object.
	 *
	 * @param version, the new version number;
	 *
	 * @ibm-private
	 */
	public void setVersion(short version) {
		this.version = version;
	} // setVersion

	/**
	 * Return the target Locale that the class will use to be as the
	 * default locale and to prepare the locale-dependent objects.
	 *
	 * @return A Locale object corresponding to the locale in which
	 * the class is to run. The default is the JRE locale.
	 *
	 */
	public Locale getTargetLocale() {
		// A null targetLocale means the JVM default, read at each call, so later changes to the
		// default are followed.
		if (targetLocale != null) {
			return targetLocale;
		}
		return Locale.getDefault();
	} // getTargetLocale

	/**
	 * Sets the target Locale that the class will use when running.
	 *
	 * @param locale, a Locale object corresponding to the locale that
	 * the action is to run in. If it is to use the JRE locale, then
	 * set the locale to null.
	 *
	 */
	public void setTargetLocale(Locale locale) {
		targetLocale = locale;
	} // setTargetLocale

	/**
	 * Sets the target Locale that the class will use when running.
	 *
	 */
	public void setTargetLocale(String localeAsString) {
		targetLocale = TWGLocale.toLocale(localeAsString);
	} // setTargetLocale

	/**
	 * Retrieves the target time zone.
	 *
	 * @return A time zone ID as a <code>String</code>, or null if
	 * none defined.
	 *
	 * @ibm-private
	 */
	public String getTargetTimeZoneID() {
		return this.targetTimeZoneID;
	} // getTargetTimeZoneID

	/**
	 * Sets the target time zone.
	 *
	 * @param tzID, target time zone id or null to use default.
	 *
	 * @ibm-private
	 */
	public void setTargetTimeZoneID(String tzID) {
		this.targetTimeZoneID = tzID;
	} // setTargetTimeZoneID

	/**
	 * This routine returns the object flags.
	 *
	 * @ibm-private
	 */
	public int getFlags() {
		return (this.flags);
	} // getFlags

	/**
	 * This routine sets the object flags.
	 *
	 * @ibm-private
	 */
	public void setFlags(int flgs) {
		this.flags = flgs;
		return;
	} // setFlags

	/**
	 * Return the associated GlobalUniqueID Object. This can be null.
	 *
	 * @ibm-private
	 */
	public GlobalUniqueID getUniqueId() {
		return this.uniqueId;
	} // getUniqueId

	/**
	 * Set the associated GlobalUniqueID Object.
	 *
	 * @ibm-private
	 */
	void setUniqueId(GlobalUniqueID id) {
		uniqueId = id;
	} // setUniqueId

	/**
	 * Returns the latest changed time.
	 *
	 * @ibm-private
	 */
	public long getUpdateStamp() {
		return updateStamp;
	} // getUpdateStamp

	/**
	 * Sets the latest changed time.
	 *
	 * @ibm-private
	 */
	void setUpdateStamp(long time) {
		updateStamp = time;
	} // setUpdateStamp

	/**
	 * This method adds a unique id and an update stamp to this Object.
	 *
	 * @ibm-private
	 */
	void addUniqueId() {
		// A newly assigned ID counts as saved state, so the modified bit is cleared; updateStamp()
		// sets it instead. The stamp is in milliseconds since the epoch.
		setUniqueId(new GlobalUniqueID(3));
		setUpdateStamp(System.currentTimeMillis());
		setNotModified();
	} // addUniqueId

	/**
	 * This method updates the object time stamp and flags the Object as being in
	 * a modified state.
	 *
	 * @ibm-private
	 */
	void updateStamp() {
		setUpdateStamp(System.currentTimeMillis());
		setModified();
	} // updateStamp

	/**
	 * Return the associated list of servers that use this Object.
	 *
	 * @ibm-private
	 */
	public LongKeyTable getUseList() {
		return useList;
	} // getUseList

	/**
	 * Set the associated list of servers that use this Object.
	 *
	 * @ibm-private
	 */
	void setUseList(LongKeyTable list) {
		this.useList = list;
	} // setUseList

	/**
	 * Empty the list of servers that use this Object.
	 *
	 * @ibm-private
	 */
	void emptyUseList() {
		this.useList.EmptyTable();
	} // emptyUseList

	/**
	 * This method adds a server ID and object ID association in the use list.
	 *
	 * @param sid, the server id;
	 * @param oid, the object ID associated with the sid that use this action;
	 * @return boolean, true if added to the list or false otherwise;
	 *
	 * @ibm-private
	 */
	boolean addUser(long sid, long oid) {
		// A server's set is created on first use. The result is whatever InsertValue reports.
		LongValueSet set = (LongValueSet)useList.FindObject(sid);
		if (set == null) {
			set = new LongValueSet();
			useList.InsertObject(sid,set);
		}
		return set.InsertValue(oid);
	} // addUser

	/**
	 * This method removes a server ID and object ID association in the use list.
	 *
	 * @param sid, the server id;
	 * @param oid, the object ID associated with the sid that use this action;
	 * @return boolean, true if removed from the list or false otherwise;
	 *
	 * @ibm-private
	 */
	boolean removeUser(long sid, long oid) {
		boolean result = false;
		LongValueSet set = (LongValueSet)useList.FindObject(sid);
		if (set != null) {
			result = set.RemoveValue(oid);
			// A server whose set becomes empty is removed. The use list therefore holds no empty
			// sets, and its count is the number of servers still using this action.
			if (set.Length() == 0) {
				useList.RemoveObject(sid);
			}
		}
		return result;
	} // removeUser

	// print this info using the TWGRas trace facility
	public void print() {
		TWGRas.debug(128L,"\tAction name        = " + getName());
		TWGRas.debug(128L,"\tAction description = " + getDescription());
		TWGRas.debug(128L,"\tAction key         = " + getKey());
		TWGRas.debug(128L,"\tAction parent key  = " + getParentKey());
		TWGRas.debug(128L,"\tAction class       = " + getClassName());
		TWGRas.debug(128L,"\tAction libname     = " + getLibName());
		TWGRas.debug(128L,"\tAction entry point = " + getEntryPointName());
		TWGRas.debug(128L,"\tAction hidden id   = " + getHiddenId());
		TWGRas.debug(128L,"\tAction UI name     = " + getUIName());
		TWGRas.debug(128L,"\tAction icon name   = " + getIconName());
		TWGRas.debug(128L,"\tResource bundle    = " + getBundleName());
		TWGRas.debug(128L,"\tHelp file name     = " + getHelpFile());
		TWGRas.debug(128L,"\tAction flags       = Logically " + (isLogicallyDeleted() ? "deleted" : "present"));
		TWGRas.debug(128L,"\t                   = Logging " + (isLogging() ? "enabled" : "disabled"));
		TWGRas.debug(128L,"\t                   = " + (isPersistent() ? "Persistent" : "Transient"));
		TWGRas.debug(128L,"\t                   = " + (isTestable() ? "Testable" : "not Testable"));
		TWGRas.debug(128L,"\t                   = " + (isReadOnly() ? "Read-only" : "not Read-only"));
		TWGRas.debug(128L,"\t                   = " + (isModified() ? "Modified" : "not Modified"));

		if (targetLocale != null) {
			TWGRas.debug(128L,"\tTarget locale      = " + targetLocale);
		} else {
			TWGRas.debug(128L,"\tTarget locale      = null");
		}
		if (uniqueId != null) {
			uniqueId.print();
		} else {
			TWGRas.debug(128L,"\tGlobalUniqueID     = null");
		}
		TWGRas.debug(128L,"\tUpdate stamp       = " + updateStamp);

		TWGRas.debug(128L,"\tNum parms          = " + getNumParms());
		// getParm(i) looks up by the parameter's own index, not by array position.
		for(int i=0; i<getNumParms(); i++) {
			getParm(i).print();
		}
	} // print

	/**
	 * Returns the resource bundle to be used to localize this event
	 * response or <code>null</code> if one has not been specified.
	 *
	 * @return The resource bundle object, or <code>null</code> if one
	 * has not been specified.
	 *
	 * @ibm-api
	 */
	public ResourceBundle getBundle() {
		String bundle = getBundleName();
		if (bundle != null) {
			// ResourceBundle.getBundle uses the default locale and throws MissingResourceException
			// when no bundle with this name is found.
			return ResourceBundle.getBundle(bundle);
		}
		return null;
	} // getBundle

	/**
	 * Returns the name of the HTML or local help file associated with
	 * this event response.
	 *
	 * @return The name of the help file used for this event response, or
	 * <code>null</code> if a help file has not been specified.
	 *
	 * @ibm-api
	 */
	public String helpFile() {
		return getHelpFile();
	} // helpFile

	/**
	 * Returns an optional string that can be used for any
	 * purpose of the vendor's choosing. This value is not exposed
	 * to the user.
	 *
	 * @return A optional vendor identifying string that is
	 * not exposed to the user, or null.
	 *
	 * @ibm-api
	 */
	public String HiddenID() {
		return hiddenId;
	} // HiddenID

	/**
	 * Returns the symbolic icon's name associated with this
	 * event response, or <code>null</code> if an icon name has
	 * not been specified.
	 *
	 * @return The icon name string for this event response, or
	 * <code>null</code> if an icon name has not been specified.
	 *
	 * @ibm-api
	 */
	public String iconName() {
		return getIconName();
	} // iconName

   /**
    * Returns the name of this event action.
    *
    * @return The title of this TWGAction.
    */   
   public String getTitle(){
   	// Localizes with the JVM default locale, not the target locale.
   	return this.getName(Locale.getDefault());
   } // getTitle
   
	/**
	 * This routine returns a list of parameters for this object definition.
	 *
	 * @return A list of operation result details.
	 *
	 */
	public List<IEventResponseDetail> getResponseDetails() {

		// A new list is built on each call, so adding or removing items does not change parms,
		// though the parameter objects themselves are shared.
		ArrayList aparms = new ArrayList();

		// convert the array of action parms to a list of result details
		if (parms != null) {
			for(int i=0; i<parms.length; i++) {
				aparms.add(parms[i]);
			}
		}

		return aparms;
	} // getResponseDetails
	
	/**
	 * Not supported by this class.
	 *
	 * @return always null.
	 *
	 */
	public long[] getUserID() {
		return null;
	} // getUserID
	
   /**
    * This method returns whether or not logging is enabled
    * for this action, complements isLogging().
    *
    * @return boolean, true if true, false otherwise
    */   
   public boolean isLoggingEnabled() {
   	return isLogging();
   } // isLoggingEnabled
	
} // class
