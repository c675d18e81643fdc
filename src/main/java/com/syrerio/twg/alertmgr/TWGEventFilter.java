package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.GlobalUniqueID;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.log.TWGRas;

import java.lang.reflect.Constructor;
import java.util.Locale;
import java.util.ResourceBundle;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * <h3>Description</h3>
 * Abstract base class for all event filters. An event filter represents
 * a set of characteristics that can be matched against an event. If the
 * characteristics match, then the event matches.
 * <p>
 * Each filter implements the interface for writing itself to, and reading
 * itself from, an IntelByteBuffer.
 * <p>
 * Each filter also keeps track of its user bindings. The use list is keyed
 * by a long id and points to the LongValueSet of IDs maintained for the
 * binding to that key.
 * <p>
 * All filters are required to support clone operations.
 * <p>
 * @see TWGEventFilterHandle TWGEventFilterHandle
 * @see TWGSimpleEventFilter TWGSimpleEventFilter
 * <p>
 */
@Copyright(value = "\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2002, 2011 All Rights Reserved." +
             "\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public abstract class TWGEventFilter extends TWGEventFilterHandle
    implements Cloneable, TWGXMLInterface {

    /**
     * Flags sit 8 bytes into the local block, after the overall length and header length (4 + 4).
     * filterDeleted reads them at this position straight from raw bytes.
     */
    private static final int OFF_BASE_FLAGS = 8; // 4-byte int, offset from start of base part

    /**
     * A header of 16 bytes holds only four fields: overall length, header length, flags and bundle
     * offset. Any longer header also carries id offset, stamp, binding count and binding offset.
     */
    private static final int VERSION_01_HEADER_LEN = 16; // size of V01 header for local filter without accessory data

    /**
     * Flag bits are independent, so set and clear them with OR and AND-NOT. Assigning a whole
     * value would drop the other bit.
     */
    private static final int FLAGS_DELETED_FILTER = 0x0001; // this pattern indicates a logically deleted filter
    private static final int FLAGS_MODIFIED_FILTER = 0x0002; // this pattern indicates a modified filter

    private int baseFlags = 0; // flags for base filter
    private String bundleName; // name of message catalog
    private GlobalUniqueID uniqueId; // unique identifier for this object
    private long updateStamp; // milliseconds since 1/1/70
    /**
     * Maps a long key to a LongValueSet of ids. Key and value arrays from this table are read in
     * parallel by index.
     */
    private LongKeyTable useList = new LongKeyTable(); // user binding list

    /**
     * <b>clone :</b>
     * Perform a clone operation on the filter.
     * <ul>
     * <li><b>uniqueId</b> - the cloned filter will have its own copy of the GlobalUniqueID.
     * <li><b>updateStamp</b> - the same value is used.
     * <li><b>Modified Flag</b> - the copy has the same Modified Flag value as the original.
     * </ul>
     * <p>
     * @return Object = cloned copy of the filter
     */
    public Object clone() {

        try {

            // The base clone copies every field, so the clone still shares this filter's binding
            // table until it is replaced below.
            TWGEventFilter clonedfilter = (TWGEventFilter) super.clone(); // get a base clone
            clonedfilter.baseFlags      = baseFlags;
            clonedfilter.bundleName     = bundleName;
            // Unlike the copy constructor, the clone gets its own id object.
            if (null != uniqueId)
                clonedfilter.uniqueId = (GlobalUniqueID) uniqueId.clone();
            clonedfilter.updateStamp    = updateStamp;
            // make copy of user lists hanging off the filter
            if ((getUseList() == null) || (getUseList().GetAllKeys() == null))
                return clonedfilter;
            long keySet[] = getUseList().GetAllKeys().clone(); // clone result
            if (getUseList().GetAllObjects() == null)
                return clonedfilter;
            Object objectSet[] = getUseList().GetAllObjects().clone();

            // the base clone still shares this filter's table, so give the copy its own
            clonedfilter.useList = new LongKeyTable();
            // Each set is copied as well, so changing bindings on the clone leaves the original's
            // sets untouched.
            for (int k = 0; k < keySet.length; k++)
                clonedfilter.useList.InsertObject(keySet[k], new LongValueSet((LongValueSet) objectSet[k]));

            return clonedfilter;

        } catch (CloneNotSupportedException cnse) {}

        // Reached only when the superclass clone throws, and callers then receive null.
        return null; // this should never happen

    }

    /**
     * <b>size</b> : 
     * requires object formatted to a byte array as a portion of the input
     * event data.
     * <p>
     * @return int = length of event data in bytes
     */
    public abstract int size();

    public abstract boolean matchEvent(TWGPartialEvent event);

    /**
     * <p>
     * Retrieve the name of the appropriate adapter for the created filter
     * </p>
     * @return null (filter does not require an adapter)
     */
    public String getDefaultFilterAdapter() {

        return null;

    }

    /**
     * <b>matchEvent</b> : Invokes subtype matchEvent method and then writes the  RAS debug message associated
     * with the attempt - debug message will only get logged if the ALERTS trace is enabled.
     * @param event any object that implements the {@link com.syrerio.twg.alertmgr.TWGPartialEvent TWGPartialEvent}
     *        interface.
     */
    boolean matchEvent_(TWGPartialEvent event) {

        // Every match attempt goes through here so that the outcome is traced.
        boolean match = matchEvent(event);
        writeRasLog(match);
        return match;

    }

    /**
     * <b>TWGEventFilter (constructor)</b> : Create an object with just a name.
     * @param name
     */
    public TWGEventFilter(String name ) { super(name); }

    /**
    * <b>TWGEventFilter (constructor)</b> : Create an object with a key to a resource bundle.
    * @param nameKey
    * @param bundleName
    */
    public TWGEventFilter(String nameKey, String bundleName) {
        super(nameKey);
        this.bundleName = bundleName;
    }
    
    /**
    * <b>TWGEventFilter (constructor)</b> : Create an object with a key to a resource bundle.
    * @param nameKey key to this filter's name.
    * @param description key to this filter's description.
    * @param bundleName name of the resource bundle which contains the String key's translated
    *        values for filter name and descrition.
    */
   public TWGEventFilter(String nameKey, String description, String bundleName) {
       super(nameKey, description);
       this.bundleName = bundleName;
   }

    /**
     * <b>TWGEventFilter (constructor)</b> : Create an object from a {@link com.syrerio.twg.alertmgr.TWGEarlyEventFilter TWGEarlyEventFilter} for types.
     * @param filter
     */
    TWGEventFilter(TWGEarlyEventFilter filter) {

        // Only the deleted bit is taken from the early filter. The id, stamp and bindings start
        // empty, and the stored class name is forced to the simple filter type.
        super(filter); // copy base portion of filter
        setObjectClassName("com.syrerio.twg.alertmgr.TWGSimpleEventFilter");
        setDeleteFlag(filter.isDeleted());
        bundleName = filter.getBundleName();

    }

    /**
     * <b>TWGEventFilter (constructor)</b> : Copy an object of the same type.
     * @param filter
     */
    public TWGEventFilter(TWGEventFilter filter) { // copy a real filter

        super(filter); // copy base portion of filter
        baseFlags = filter.getBaseFlags();
        bundleName = filter.getBundleName();
        // The id object is shared with the source, not copied. The source's binding table must be
        // non-null.
        uniqueId = filter.getUniqueId();
        updateStamp = filter.getUpdateStamp();
        // copy user lists hanging off the filter
        long keySet[] = filter.getUseList().GetAllKeys();
        Object objectSet[] = filter.getUseList().GetAllObjects();

        for (int k = 0; k < keySet.length; k++) {
            // Sets are copied so that the two filters never share a binding set.
            useList.InsertObject(keySet[k], new LongValueSet((LongValueSet) objectSet[k]));
        }

    }

    /**
     * <b>TWGEventFilter (constructor)</b> : Offset defaults to buf.GetOffset().
     * @param buf - byte buffer to read from
     */
    public TWGEventFilter(IntelByteBuffer buf) {

        super(buf);
        // Local data is read at the offset the handle constructor leaves in the buffer. The buffer
        // offset then moves past the local block.
        int newOff = readLocalData(buf, buf.GetOffset());
        buf.SetOffset(newOff);

    }

    /**
     * <b>TWGEventFilter (constructor)</b> : Construct an <code>TWGEventFilter</code> from an <code>IntelByteBuffer</code>.
     * @param buf IntelByteBuffer to copy data from.
     * @param off Offset of data within the supplied IntelByteBuffer.
     * @see com.syrerio.twg.libs.IntelByteBuffer IntelByteBuffer
     */
    public TWGEventFilter(IntelByteBuffer buf, int off) {

        super(buf, off);
        // The handle part starts with its own length, so local data begins that many bytes after
        // off. This form leaves the buffer offset unchanged.
        int sizeOfSuper = IntelByteBuffer.ReadLONG(buf.GetBuffer(), off);
        int newOff = off + sizeOfSuper;
        readLocalData(buf, newOff);

    }

    /**
     * <b>readLocalData</b> :
     * local filter data = local filter length (4) + local header length (4)
     *                     base flags (4) + offset to bundle name (4)
     *                     unique id offset (4) + update stamp (8)
     *                     user records (4) + offset to user binding portion (4)
     * data sets are in the order shown above+, followed by strings and/or other objects.
     * <p>
     * @param buf - byte buffer to read from
     * @return int = start offset of next byte after local data
     */
    private int readLocalData(IntelByteBuffer buf, int off) {
        //
        int savedStart = buf.GetStart();
        int savedOffset = buf.GetOffset();
        // The start is moved to the block so that every stored offset is relative to the first
        // byte of the local block. The start and offset are restored before returning.
        buf.SetStart(savedStart + off);
        buf.SetOffset(0);

        int overallLen = buf.ReadLONG();
        int headerLen = buf.ReadLONG();
        baseFlags = buf.ReadLONG();

        int offBundle = buf.ReadLONG();
        int offObjId = 0;
        int numServers = 0;
        int offServers = 0;

        // With the short header, the id, stamp and bindings keep their current values. For a new
        // object that means null, 0 and empty.
        if (headerLen > VERSION_01_HEADER_LEN) { // newer header carries id, stamp and user bindings
            offObjId = buf.ReadLONG();
            updateStamp = buf.ReadLong64();
            numServers = buf.ReadLONG();
            offServers = buf.ReadLONG();

        }

        // An offset of 0 means the value is absent. This cannot clash with real data, which always
        // lies after the header.
        if (offBundle > 0) {
            bundleName = buf.ReadCompUnicode(offBundle);
        }

        if (offObjId > 0) {
            uniqueId = new GlobalUniqueID(buf, offObjId);
        }

        if (numServers > 0) {
            buf.SetOffset(offServers);
           
            for (int i = 0; i < numServers; i++) {

            	// Each binding record is an 8-byte key followed by a LongValueSet. The length of
            	// the set gives the start of the next record.
            	long key = buf.ReadLong64(offServers); offServers += 8;
            	
            	LongValueSet set = buf.ReadLongValueSet(offServers);
            	offServers += IntelByteBuffer.GetLongValueSetLength(set);
            	
            	useList.InsertObject(key, set);
            }
        }
        
        buf.SetStart(savedStart);
        buf.SetOffset(savedOffset);

        // The stored overall length is used, not the bytes consumed, so any trailing data in a
        // longer block is skipped.
        return off + overallLen;

    }

    /**
     * <b>sizeOfHeader</b> :
     * local filter data = local filter length (4) + local header length (4)
     *                     base flags (4) + offset to bundle name (4)
     *                     unique id offset (4) + update stamp (8)
     *                     user records (4) + offset to user binding portion (4)
     * data sets are in the order shown above+, followed by strings and/or other objects.
     * <p>
     * @return int = number of bytes required to hold local filter header data.
     */
    public static int sizeOfHeader() {

        // 36 bytes: seven 4-byte fields plus the 8-byte stamp (7 * 4 + 8). This must match the
        // field writes in writeLocalData.
        return 9 * 4;

    }

    /**
     * <b>sizeOfLocalData</b>:
     * local filter data = local filter length (4) + local header length (4)
     *                     base flags (4) + offset to bundle name (4)
     *                     unique id offset (4) + update stamp (8)
     *                     user records (4) + offset to user binding portion (4)
     * data sets are in the order shown above+, followed by strings and/or other objects.
     * <p>
     * @return int = number of bytes required to hold local filter data.
     */
    private int sizeOfLocalData() {

        int cnt = sizeOfHeader();

        if (null != bundleName)
            cnt += IntelByteBuffer.GetCompUnicodeLength(bundleName);

        if (null != uniqueId)
            cnt += uniqueId.sizeOfGlobalUniqueID();

        if (null != useList) {

            Object otherSets[] = useList.GetAllObjects();

            // 4 + 4 covers the 8-byte key written before each set. For example, a set of length 20
            // counts 28 bytes.
            for (int k = 0; k < otherSets.length; k++)
                cnt += 4 + 4 + IntelByteBuffer.GetLongValueSetLength((LongValueSet) otherSets[k]);

        }

        return cnt;

    }

    /**
     * <b>sizeOfEventFilter</b> : Requires object formatted to a byte array.
     * <p>
     * @return int = length of filter in bytes
     */
    public int sizeOfEventFilter() {

        // The buffer from toIntelByteBuffer is allocated at exactly this size, so both parts must
        // agree with what is written.
        return sizeOfHandle() + sizeOfLocalData();

    }

    /**
     * <b>toIntelByteBuffer</b> : Requires return of object formatted as byte array
     * <p>
     * @return
     *    {@link com.syrerio.twg.libs.IntelByteBuffer IntelByteBuffer}
     *    containing object data.
     */
    public IntelByteBuffer toIntelByteBuffer() {

        IntelByteBuffer buf = new IntelByteBuffer(sizeOfEventFilter());
        writeIntelByteBuffer(buf);
        return buf;

    }

    /**
     * <b>writeIntelByteBuffer</b> : Offset defaults to buf.GetOffset().
     * <p>
     * @param buf - byte buffer to write to
     */
    public int writeIntelByteBuffer(IntelByteBuffer buf) {

        int newOff = writeIntelByteBuffer(buf, buf.GetOffset());
        buf.SetOffset(newOff);
        return newOff;

    }

    /**
     * <p>
     * The <code>writeIntelByteBuffer</code> method is
     * implemented by every subtype such that the subtype's data can be
     * written to a <code>IntelByteBuffer</code>.
     * </p>
     * @param buf <code>IntelByteBuffer</code> to write to.
     * @param off Offset within the supplied IntelByteBuffer.
     * @return Offset of next byte after written data.
     * @see com.syrerio.twg.libs.IntelByteBuffer IntelByteBuffer
     */
    public int writeIntelByteBuffer(IntelByteBuffer buf, int off) {

        // The handle part must come first. Readers take its leading length to find the local
        // block.
        int newOff = super.writeIntelByteBuffer(buf, off);

        return writeLocalData(buf, newOff);

    }

    /**
     * <b>writeLocalData</b> : local filter data = local filter length (4) + local header length (4)
     *                     base flags (4) + offset to bundle name (4)
     *                     unique id offset (4) + update stamp (8)
     *                     user records (4) + offset to user binding portion (4)
     * data sets are in the order shown above+, followed by strings and/or other objects.
     * <p>
     * @param buf - byte buffer to write to
     * @return int = start offset of next byte after local data
     */
    private int writeLocalData(IntelByteBuffer buf, int off) {
        //
        int savedStart = buf.GetStart();
        int savedOffset = buf.GetOffset();
        buf.SetStart(savedStart + off);
        buf.SetOffset(0);
        //
        int overallLen = sizeOfLocalData();
        int headerLen = sizeOfHeader();
        // Variable data is appended right after the fixed 36-byte header, and each writer returns
        // the next free offset.
        int appendOff = headerLen;

        // The field order must match readLocalData exactly.
        buf.WriteLONG(overallLen);
        buf.WriteLONG(headerLen);
        buf.WriteLONG(baseFlags);

        // bundle name string begins at appendOff, 0 if none
        if (null != bundleName) {
            buf.WriteLONG(appendOff);
            appendOff = buf.WriteCompUnicode(bundleName, appendOff);
        } else {
            buf.WriteLONG(0);
        }

        // uniqueId, 0 if none
        if (null != uniqueId) {
            buf.WriteLONG(appendOff);
            appendOff = uniqueId.writeIntelByteBuffer(buf, appendOff);
        } else {
            buf.WriteLONG(0);
        }

        buf.WriteLong64(updateStamp);

        // An empty table is written as count 0 and offset 0, so readers skip the binding section.
        if ((null != useList) && (useList.Count() > 0)) {
            buf.WriteLONG(useList.Count());
            buf.WriteLONG(appendOff);

            long keySet[] = useList.GetAllKeys();
            Object objectSet[] = useList.GetAllObjects();

            for (int k = 0; k < keySet.length; k++) {
                //
                appendOff = buf.WriteLong64(keySet[k], appendOff);
                buf.WriteLongValueSet((LongValueSet) objectSet[k], appendOff);
                appendOff += IntelByteBuffer.GetLongValueSetLength((LongValueSet) objectSet[k]);

            }

        } else {
            buf.WriteLONG(0);
            buf.WriteLONG(0);
        }

        buf.SetStart(savedStart);
        buf.SetOffset(savedOffset);

        return off + overallLen;

    }

    /**
     * <b>newEventFilter</b> : Static utility method that looks at the class name stored in the input buffer, and determines
     * the real subclass object the data represents, and creates a new object of that type through its
     * <code>IntelByteBuffer</code> constructor.
     * <p>
     * @param buf
     */
    public static TWGEventFilter newEventFilter(IntelByteBuffer buf) {

        Exception excp = null;
        TWGEventFilter newFilter = null;
        // The position 26 is relative to the buffer's current offset, which must be at the start
        // of a serialized filter. The buffer offset is not moved by these reads.
        int offClassName = buf.ReadLONG(buf.GetOffset() + 26); // field holding the class name offset
        String className = buf.ReadCompUnicode(buf.GetOffset() + offClassName);

        try {

            // The class is loaded without being initialized. It is then checked to be a filter
            // subtype before any constructor runs.
            Class filterClass = Class.forName(className, false, TWGEventFilter.class.getClassLoader());
            if (!TWGEventFilter.class.isAssignableFrom(filterClass))
                throw new ClassNotFoundException(className);
            Class parmTypes[] = {Class.forName("com.syrerio.twg.libs.IntelByteBuffer")};
            // Every subtype stored this way needs a public constructor that takes an
            // IntelByteBuffer.
            Constructor filterConstructor = filterClass.getConstructor(parmTypes);
            Object parmList[] = {buf};
            newFilter = (TWGEventFilter) filterConstructor.newInstance(parmList);

        } catch (java.lang.ClassNotFoundException cnfe) {
            excp = cnfe;
        } catch (java.lang.NoSuchMethodException nsme) {
            excp = nsme;
        } catch (java.lang.IllegalAccessException iae) {
            excp = iae;
        } catch (java.lang.reflect.InvocationTargetException ite) {
            excp = ite;
        } catch (java.lang.InstantiationException ie) {
            excp = ie;
        }

        // Any reflection failure yields null. The cause is logged only when ALERTS tracing is on,
        // so callers must check for null.
        if ((null != excp) && (TWGRas.isTraceALERTS))
            TWGRas.debug(128L, "TWGEventFilter.newEventFilter(): exception!", excp);

        return newFilter;

    } // newEventFilter(intelByteBuffer)

    /**
     * <p>
     * Determine if the TWGEventFilter has been marked as deleted directly from the supplied byte array.
     * </p>
     * @param buf Byte array containing a TWGEventFilter
     * @return Flag indicating whether the TWGEventFilter contained within the byte array is
     *         marked as deleted or not.
     */
    static boolean filterDeleted(byte buf[]) {

        int sizeOfSuper = IntelByteBuffer.ReadLONG(buf, 0);
        // Example: with a handle size of 100, the flags are read at byte 108.
        int flags = IntelByteBuffer.ReadLONG(buf, sizeOfSuper + OFF_BASE_FLAGS);

        return (flags & FLAGS_DELETED_FILTER) == FLAGS_DELETED_FILTER;

    } // filterDeleted

    /**
     * <b>getBaseFlags</b> : 
     * <p>
     * @return int = base flags for event filter
     */
    int getBaseFlags() {

        return baseFlags;

    }

    /**
     * <b>setBaseFlags</b> : This method is <B>NOT</B> to be used by subclasses.
     * <p>
     * @param flags
     */
    private void setBaseFlags(int flags) {

        baseFlags = flags;

    }

    /**
     * <b>isDeleted</b> : Return true if filter is logically deleted.
     * <p>
     * @return boolean = true if filter is delete marked, false otherwise.
     */
    boolean isDeleted() {

        // Only the deleted bit is tested. The modified bit does not affect the result.
        return (baseFlags & FLAGS_DELETED_FILTER) == FLAGS_DELETED_FILTER;

    }

    /**
     * <b>setDeleteFlag</b> :
     * <p>
     * @param flag = value of flag to set
     */
    void setDeleteFlag(boolean flag) {

        if (flag) {
            baseFlags |= FLAGS_DELETED_FILTER;
        } else {
            baseFlags &= ~FLAGS_DELETED_FILTER;
        }

    }

    /**
     * <b>isModified</b> : Return true if filter is modified.
     * <p>
     * @return boolean = true if filter is modified, otherwise false.
     */
    boolean isModified() {

        return (baseFlags & FLAGS_MODIFIED_FILTER) == FLAGS_MODIFIED_FILTER;

    }

    /**
     * <b>setModifyFlag</b> : Set or clear the modified flag.
     * <p>
     * @param flag = value of modified flag to set
     */
    void setModifyFlag(boolean flag) {

        if (flag) {
            baseFlags |= FLAGS_MODIFIED_FILTER;
        } else {
            baseFlags &= ~FLAGS_MODIFIED_FILTER;
        }

    }

    /**
     * <b>setModified</b> : Mark the filter as modified.
     */
    void setModified() {

        baseFlags |= FLAGS_MODIFIED_FILTER;

    }

    /**
     * <b>setNotModified</b> :
     */
    void setNotModified() {

        baseFlags &= ~FLAGS_MODIFIED_FILTER;

    }

    /**
     * <b>getBundleName</b> : Returns the name of the resource bundle for the filter object
     * <p>
     * @return String = bundle name
     */
    public String getBundleName() {

        return bundleName;

    }

    /**
     * <b>setBundleName</b> : Set the name of the resource bundle for the filter object
     * <p>
     * @param name = resource bundle name
     */
    public void setBundleName(String name) {

        bundleName = name;

    }

    /**
     * <p>
     * Retrieve translated name for locale provided. If key is not found in the resource bundle,
     * then the keyword is returned.
     * </p>
     * @param locale desired translated string corresponding name key.
     * @return translated string associated with name key.
     */
    public String getName(Locale locale) {

        if (locale == null)
            return getName(); // return default name

        String str = null;
        if (null != bundleName) {
            try {
                MultiLocaleBundle bundle = MultiLocaleBundle.getSharedBundle(bundleName);
                try {

                    String nameKey = getNameKey();
                    // The name key is preferred for lookup, and the plain name is used when there
                    // is no key.
                    nameKey = (null != nameKey ? nameKey : getName());
                    str = bundle.getString(locale, nameKey);

                } catch (java.util.MissingResourceException e) {
                    TWGRas.debug(128L,
                                 "String keyword " + getName() + " was not found in " + bundleName);
                }

            } catch (java.util.MissingResourceException e) {
                TWGRas.debug(128L, "Bundle " + bundleName + " was not found");
            }

        } // if bundleName

        // A missing bundle or key is logged at debug level only. The untranslated name is returned
        // instead.
        return (null == str ? getName() : str);

    }

    /**
     * <p>
     * Retrieve translated description for locale provided. If key is not found in the resource bundle,
     * then the keyword is returned.
     * </p>
     * @param locale desired translated string corresponding description key.
     * @return translated string associated with description key.
     */
    public String getDescription(Locale locale) {

        if (locale == null)
            return getDescription(); // return default description
        String str = null;
        if (null != bundleName) {
            try {
                MultiLocaleBundle bundle = MultiLocaleBundle.getSharedBundle(bundleName);
                try {
                    // The description itself serves as the lookup key. A miss is logged at error
                    // level, unlike getName.
                    str = bundle.getString(locale, getDescription());
                } catch (java.util.MissingResourceException e) {
                    TWGRas.error(128L,
                                 "String keyword " + getDescription() + " was not found in " + bundleName);
                }
            } catch (java.util.MissingResourceException e) {
                TWGRas.error(128L, "Bundle " + bundleName + " was not found");
            }
        }

        return (null == str ? getDescription() : str);

    }

    /**
     * <p>
     * Retrieve the unique identifier assigned to this filter instance
     * </p>
     * @return GlobalUniqueID of filter
     */
    public GlobalUniqueID getUniqueId() {

        return uniqueId;

    }

    /**
     * <b>setUniqueId</b> :
     * <p>
     * @param id
     */
    void setUniqueId(GlobalUniqueID id) {

        uniqueId = id;

    }

    /**
     * <b>getUpdateStamp</b> : 
     * <p>
     * @return long = the value of the stamp
     */
    public long getUpdateStamp() {

        return updateStamp;

    }

    /**
     * <b>setUpdateStamp</b> :
     * <p>
     * @param time = update stamp value
     */
    void setUpdateStamp(long time) {

        updateStamp = time;

    }

    /**
     * <b>addUniqueId</b> : Convenience utility to add a GlobalUniqueID to the object and reset its update stamp.
     */
    void addUniqueId() {

        // A fresh id also means a fresh stamp and clears the modified bit.
        setUniqueId(new GlobalUniqueID(3));
        setUpdateStamp(System.currentTimeMillis());
        setNotModified();

    }

    /**
     * <b>updateStamp</b> : Convenience utility to refresh updateStamp and mark the object modified.
     */
    void updateStamp() {

        setUpdateStamp(System.currentTimeMillis());
        // Refreshing the stamp always marks the filter modified.
        setModified();

    }

    /**
     * <b>getUseList</b> : Returns the user binding table.
     */
    public LongKeyTable getUseList() {

        // This returns the live table, so changes by callers change this filter's bindings.
        return useList;

    }

    /**
     * <b>setUseList</b> :
     * <p>
     * @param list
     */
    void setUseList(LongKeyTable list) {

        useList = list;

    }

    /**
     * <b>emptyUseList</b> : the useList is emptied, but the table is not destroyed.
     */
    void emptyUseList() {

        // The same table instance is kept, so anyone holding it sees it empty.
        useList.EmptyTable();

    }

    /**
     * <p>
     * Target entity is appended
     * </p>
     */
    boolean addUser(long sid, long oid) {

        // A set is created on first use of a key. The return value tells whether the id was newly
        // added.
        LongValueSet set = (LongValueSet) useList.FindObject(sid);

        if (null == set) {
            set = new LongValueSet();
            useList.InsertObject(sid, set);
        }

        return set.InsertValue(oid);

    }

    /**
     * <p>
     * Target entity is removed
     * </p>
     */
    boolean removeUser(long sid, long oid) {

        boolean result = false;
        LongValueSet set = (LongValueSet) useList.FindObject(sid);
        // An unknown key returns false and leaves the table unchanged.
        if (set != null) {

            result = set.RemoveValue(oid);
            // The key is dropped once its set is empty, so this method never leaves an empty set
            // in the table.
            if (set.Length() == 0) {
                useList.RemoveObject(sid);
            }

        }

        return result;

    }

    /**
     * <p>
     * Utility routine to tokenize the event type attribute into a String[] array.
     * </p>
     * @param eventType &lt;TWGEventType&gt;eventType
     * @return <code>String[]</code> array of event type tokens
     */
    public static String[] tokenizeEventType(String eventType) {

        return TWGEventType.tokenizeEventType(eventType);

    }

    /**
     * <b>writeRasLog</b> : Write a RAS trace entry for a match attempt when ALERTS tracing is enabled.
     * <p>
     * @param match
     */
    void writeRasLog(boolean match) {

        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "EAP_TRACE      filter " +
                    (match ? "" : "did NOT ") + "match: " +
                    this.getName() + ", key = " + this.getKey());

    }

    /**
     * <p>
     * Helper routine to retrieve the properties associated with this event filter.
     * </p>
     * @return event filter properties
     */
    TWGEventManageProperties getProperties() {

        return TWGEventFilterManager.getProperties(this.getObjectClassName());

    }

    /**
     * <b>writeXML</b> : Creates the &lt;TWGEventFilter&gt; element for this filter.
     * <p>
     * @param element - element whose owner document is used to create the new element
     * @param locale - locale for the translated titles
     * @return The created &lt;TWGEventFilter&gt; element
     */
    public Element writeXML(Element element, Locale locale) {
        //
        Document doc = element.getOwnerDocument();
        Element filterElement = doc.createElement("TWGEventFilter");
        filterElement.setAttribute("TWGEventFilterName", super.getName());

        ResourceBundle bundle = ResourceBundle.getBundle("com.syrerio.twg.alertmgr.TWGEventmgrConsoleBundle", locale);
        filterElement.setAttribute("Title", bundle.getString("EventmgrFilter"));
        String filterType = null;
        TWGEventManageProperties prop = getProperties();
        if (null != prop) {
            filterType = prop.getTitle(locale);
        }

        // Without registered properties or a title, the class name is shown as the type.
        if (null == filterType)
            filterType = this.getObjectClassName();
        Element filterTypeElement = doc.createElement("TWGEventFilterType");
        filterTypeElement.setAttribute("Title", bundle.getString("EventmgrFilterType"));
        filterTypeElement.setAttribute("Type", filterType);
        filterElement.appendChild(filterTypeElement);

        return filterElement;

    }

    /**
     * <b>print</b> : Writes the formatted object to the RAS trace with a debug severity.
     */
    public void print() {

        super.print();

        TWGRas.debug(128L, "\tLogically deleted  = " + (this.isDeleted() ? "Yes" : "No"));
        TWGRas.debug(128L, "\tModified filter    = " + (this.isModified() ? "Yes" : "No"));
        if (null != uniqueId) {
            uniqueId.print();
        } else {
            TWGRas.debug(128L, "\tGlobalUniqueID     = null");
        }
        TWGRas.debug(128L, "\tUpdate stamp       = " + updateStamp);
        TWGRas.debug(128L, "\tResource Bundle    = " + bundleName);

    }
    
}
