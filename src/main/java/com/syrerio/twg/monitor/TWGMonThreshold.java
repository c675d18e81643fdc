package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.libs.TWGByteStreamer;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Locale;

/**
 * TWGMonThreshold class.
 * This defines a threshold that will be used to monitor an attribute of a source.
 * A threshold is either numeric (high/low error and warning values) or string
 * based (error, warning and normal strings).
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class TWGMonThreshold implements Cloneable, Serializable, TWGByteStreamable {
    /**
     * The value must stay fixed so that thresholds serialized earlier still deserialize into this
     * class.
     */
    static final long serialVersionUID = -6199422749307379203L;   // needed for serialization

    /**
     * These go out as the leading 4-byte word of the marshalled form. The buffer constructor
     * accepts only these two values and rejects any other.
     */
    public static final byte V12GA_THRESHOLD_VERSION = 0x01;    // version number for V12GA thresholds
    public static final byte V21GA_THRESHOLD_VERSION = 0x02;    // version number for V21GA thresholds

    // threshold datatypes
    public static final byte INVALID_THRESHOLD = (byte) (0x00);
    /**
     * dataType is a bit mask. Every branch in this class tests NUMERIC before STRING, so if both
     * bits were set only the numeric part would be created, read or written. ENUMERATED is an
     * extra flag that setEnumerated adds to a numeric type, giving 0x09.
     */
    public static final byte NUMERIC_THRESHOLD = (byte) (0x01);
    public static final byte STRING_THRESHOLD = (byte) (0x02);
    public static final byte ENUMERATED_THRESHOLD = (byte) (0x08);

    // threshold states
    public static final byte INVALID_STATE_THRESHOLD = (byte) 0x00;
    /**
     * These state bits are used in alertTypes and in event alert types. The grouped values are
     * unions: ERROR_THRESHOLD is 0x03, WARNING_THRESHOLD is 0x0C and VALID_THRESHOLD_STATES is
     * 0x1F.
     */
    public static final byte HIGH_ERROR_THRESHOLD = (byte) 0x01;
    public static final byte LOW_ERROR_THRESHOLD = (byte) 0x02;
    public static final byte ERROR_THRESHOLD = (byte) (HIGH_ERROR_THRESHOLD | LOW_ERROR_THRESHOLD);
    public static final byte HIGH_WARNING_THRESHOLD = (byte) 0x04;
    public static final byte LOW_WARNING_THRESHOLD = (byte) 0x08;
    public static final byte WARNING_THRESHOLD = (byte) (HIGH_WARNING_THRESHOLD | LOW_WARNING_THRESHOLD);
    public static final byte NORMAL_STATE_THRESHOLD = (byte) 0x10;
    public static final byte VALID_THRESHOLD_STATES = (byte) (WARNING_THRESHOLD | NORMAL_STATE_THRESHOLD | ERROR_THRESHOLD);

    // Notification Alert Types (ored with threshStates)
    public static final byte CHANGED_THRESHOLD = (byte) 0x20;
    /**
     * These flags sit above the state bits at 0x20 and 0x40, so they share one byte with a state
     * without overlapping it.
     */
    public static final byte QUEUED_THRESHOLD = (byte) 0x40;

    /**
     * Only the buffer constructor with a supported version, or setValid, sets this to true. The
     * other constructors leave it false.
     */
    private boolean valid = false;              // is this object in valid state
    /**
     * This is not taken from the buffer. After reading any supported buffer it becomes
     * V21GA_THRESHOLD_VERSION.
     */
    private int version;                        // version number
    private boolean enabled;                    // threshold enabled state
    private int groupID;                        // ID of threshold grouping
    private int resendDelay;                    // delay between re-notifications of an alert condition
    private int sendDelay;                      // delay before an alert is sent
    /**
     * queueCount and changeSeverity are carried only by the version 2 layout, so after reading a
     * version 1 buffer they keep these initial values.
     */
    private int queueCount = 0;               // queue depth
    private byte dataType;                      // integer value describing the type of threshold and associated data
    /**
     * This holds the state bits set by the value setters plus CHANGED_THRESHOLD. The setters only
     * add bits, except setChangeBased(false).
     */
    private byte alertTypes;                    // bit significant List of Notification Types
    private byte changeSeverity = WARNING_THRESHOLD; // determines Severity in Change Based Notification
    private String threshName;                  // name of the threshold
    private String text;                        // text of the threshold
    private Locale locale;                      // locale of displayable path

    // Threshold ID
    private TWGMonThresholdId threshID = null;

    /**
     * Both paths are sized and written without a null check, so they must be non-null before
     * marshalling. Only the type-taking and buffer constructors create them.
     */
    private TWGMonAttributePath programaticPath = null;
    private TWGMonAttributePath displayablePath = null;

    /**
     * The constructors and setDataType create at most one of these, chosen by dataType.
     */
    private TWGMonNumericThreshold numThresh = null;
    private TWGMonStringThreshold strThresh = null;

    //**************************************************************************
    /**
     * This method populates the threshold object from an IntelByteBuffer.
     *
     * @param iBuf  the IntelByteBuffer that contains the data to de-marshall
     */
    //**************************************************************************
    public TWGMonThreshold(IntelByteBuffer iBuf) {
        // The version word decides the layout. Every read below must follow the exact order of
        // writeIntelByteBuffer, or all later fields shift.
        int byteBufferVersion = iBuf.ReadLONG();
        switch (byteBufferVersion) {
        case V12GA_THRESHOLD_VERSION:
        //falls through
        case V21GA_THRESHOLD_VERSION:
            if (byteBufferVersion >= V12GA_THRESHOLD_VERSION) {         // common structures used
                // Only a byte of exactly 1 reads as enabled; any other byte reads as false.
                this.enabled = (iBuf.ReadCHAR() == (byte) 1);
                this.groupID = iBuf.ReadLONG();
                this.resendDelay = iBuf.ReadLONG();
                this.sendDelay = iBuf.ReadLONG();
                this.dataType = iBuf.ReadCHAR();                    // datatype tells you which type of threshold this is
                this.alertTypes = iBuf.ReadCHAR();
                this.threshName = iBuf.ReadCompUnicode();           // read in threshold name
                this.text = iBuf.ReadCompUnicode();                 // user assigned string for thresh
                String localeStr = iBuf.ReadCompUnicode();          // locale information
                this.locale = TWGMonLocale.getLocaleFromString(localeStr);
            }

            // later versions flag whether a threshold ID follows
            if (byteBufferVersion >= V21GA_THRESHOLD_VERSION) {
                // Version 2 puts a flag byte before the ID. When the flag is not 1 no ID follows
                // and threshID stays null.
                boolean validThreshID = (iBuf.ReadCHAR() == (byte) 1);
                if (validThreshID) threshID = new TWGMonThresholdId(iBuf);
            } else if (byteBufferVersion >= V12GA_THRESHOLD_VERSION) {
                // Version 1 always carries an ID, with no flag byte in front.
                threshID = new TWGMonThresholdId(iBuf);
            }

            // paths and type specific threshold data
            if (byteBufferVersion >= V12GA_THRESHOLD_VERSION) {

                // set up paths
                programaticPath = new TWGMonAttributePath(iBuf);
                displayablePath = new TWGMonAttributePath(iBuf);

                // Numeric is tested first, matching the write side. If neither bit is set no
                // type-specific data is read.
                if ((dataType & NUMERIC_THRESHOLD) == NUMERIC_THRESHOLD) {
                    numThresh = new TWGMonNumericThreshold(iBuf);
                } else if ((dataType & STRING_THRESHOLD) == STRING_THRESHOLD) {
                    strThresh = new TWGMonStringThreshold(iBuf);
                }
            }

            if (byteBufferVersion >= V21GA_THRESHOLD_VERSION) {
                // Only version 2 appends these two fields; for version 1 the field initializers
                // remain.
                changeSeverity = iBuf.ReadCHAR();
                queueCount = iBuf.ReadLONG();
            }

            valid = true;
            // The object is normalised to version 2 whatever was read, so writing it back emits
            // the version 2 header along with the version 2 body.
            version = V21GA_THRESHOLD_VERSION;

            break;

        default:
            // An unknown version stops parsing. No more bytes are consumed and all fields keep
            // their initial values, so the paths and threshID stay null.
            TWGRas.error(512L, "TWGMonThreshold.constructor: Unsupported version = " + byteBufferVersion);
            valid = false;
            break;
        }
    }

    //**************************************************************************
    /**
     * Constructor.
     */
    //**************************************************************************
    public TWGMonThreshold() {
        // This leaves the paths, ID, strings and type part null; they must be set before the
        // object is sized or written.
        version = V21GA_THRESHOLD_VERSION;
        valid = false;
    }

    //**************************************************************************
    /**
     * Constructor.
     *
     * @param thresholdType the type of threshold (numeric or string)
     */
    //**************************************************************************
    public TWGMonThreshold(byte thresholdType) {
        // Every part needed for marshalling is built here, but valid stays false until setValid is
        // called.
        version = V21GA_THRESHOLD_VERSION;
        valid = false;
        dataType = thresholdType;
        threshName = "";
        text = "";
        // The cast is needed because clone returns Object.
        locale = (java.util.Locale) java.util.Locale.ENGLISH.clone();       //English is the default locale
        // A fresh ID is the pair 0 and 0, which isUnsetThresholdID reports as unset.
        threshID = new TWGMonThresholdId();
        programaticPath = new TWGMonAttributePath();
        displayablePath = new TWGMonAttributePath();
        // A type with neither bit set, such as ENUMERATED_THRESHOLD alone, gets no type part, and
        // nothing is later sized or written for it.
        if ((thresholdType & NUMERIC_THRESHOLD) == NUMERIC_THRESHOLD) {
            numThresh = new TWGMonNumericThreshold();
        } else if ((thresholdType & STRING_THRESHOLD) == STRING_THRESHOLD) {
            strThresh = new TWGMonStringThreshold();
        }
    }

    //**************************************************************************
    /**
     * this method calculated the size of a marshalled format of this object
     *
     * @return the length of the IntelByteBuffer needed to hold all the threshold data
     */
    //**************************************************************************
    @Override
    public int getIntelByteBufferSize() {
        // This must add up exactly the bytes writeIntelByteBuffer emits, under the same
        // conditions. The fixed part is 4+1+4+4+4+1+1 = 19 bytes. Adding the flag 1, a present ID
        // 16, changeSeverity 1 and queueCount 4 gives 41 bytes before the three strings, two paths
        // and type part.
        int offset = 0;

        // calculate the size of the IntelByteBuffer
        offset += 4; // version
        offset++; // enabled
        offset += 4; // groupID
        offset += 4; // resendDelay
        offset += 4; // sendDelay
        offset++; // dataType
        offset++; // alertTypes
        offset += IntelByteBuffer.GetCompUnicodeLength(this.threshName); // name
        offset += IntelByteBuffer.GetCompUnicodeLength(this.text); // text
        // This uses the same conversion as writeIntelByteBuffer, so the sized string and the
        // written string match.
        String localeStr = TWGMonLocale.getStringFromLocale(locale);
        offset += IntelByteBuffer.GetCompUnicodeLength(localeStr);
        // The flag byte is counted even when threshID is null, matching the write side. Version 1
        // has no flag byte but always an ID.
        if (version >= V21GA_THRESHOLD_VERSION) offset++;           // threshID present flag
        if (threshID != null) offset += this.threshID.getIntelByteBufferSize();
        else if (version < V21GA_THRESHOLD_VERSION) offset += new TWGMonThresholdId().getIntelByteBufferSize();
        // The paths are dereferenced directly, so sizing throws if either is null.
        offset += this.programaticPath.getIntelByteBufferSize();
        offset += this.displayablePath.getIntelByteBufferSize();
        // The type part matching dataType must be present, or this throws NullPointerException.
        if ((dataType & NUMERIC_THRESHOLD) == NUMERIC_THRESHOLD) {
            offset += this.numThresh.getIntelByteBufferSize();
        } else if ((dataType & STRING_THRESHOLD) == STRING_THRESHOLD) {
            offset += this.strThresh.getIntelByteBufferSize();
        }
        if (version >= V21GA_THRESHOLD_VERSION) {
            offset++;           // changeSeverity
            offset += 4;        // queueCount
        }

        return (offset);
    }

    //**************************************************************************
    /**
     * this method writes the threshold object to an IntelByteBuffer.
     *
     * @param iBuf  the IntelByteBuffer to write to
     *
     * @return  the IntelByteBuffer with the threshold object marshalled in it
     */
    //**************************************************************************
    @Override
    public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
        // The layout follows the version word: only version 2 emits the ID flag byte and the
        // trailing changeSeverity and queueCount, as the reader expects.
        iBuf.WriteLONG(version);
        // Enabled goes out as 1 or 0, and the reader treats only 1 as true.
        iBuf.WriteCHAR(enabled ? (byte) 1 : (byte) 0);
        iBuf.WriteLONG(groupID);
        iBuf.WriteLONG(resendDelay);
        iBuf.WriteLONG(sendDelay);
        iBuf.WriteCHAR(dataType);
        iBuf.WriteCHAR(alertTypes);
        iBuf.WriteCompUnicode(threshName);
        iBuf.WriteCompUnicode(text);
        String localeStr = TWGMonLocale.getStringFromLocale(locale);
        iBuf.WriteCompUnicode(localeStr);
        // The flag tells a version 2 reader whether an ID follows, so a null threshID is carried
        // as 0 with no ID bytes. Version 1 always carries an ID, the unset one for a null threshID.
        if (version >= V21GA_THRESHOLD_VERSION) {
            iBuf.WriteCHAR((threshID != null) ? (byte) 1 : (byte) 0);
            if (threshID != null) this.threshID.writeIntelByteBuffer(iBuf);
        } else {
            ((threshID != null) ? threshID : new TWGMonThresholdId()).writeIntelByteBuffer(iBuf);
        }
        this.programaticPath.writeIntelByteBuffer(iBuf);
        this.displayablePath.writeIntelByteBuffer(iBuf);
        // This uses the same numeric-before-string order as the reader. Nothing is written for a
        // type with neither bit set.
        if ((dataType & NUMERIC_THRESHOLD) == NUMERIC_THRESHOLD) {
            this.numThresh.writeIntelByteBuffer(iBuf);
        } else if ((dataType & STRING_THRESHOLD) == STRING_THRESHOLD) {
            strThresh.writeIntelByteBuffer(iBuf);
        }
        if (version >= V21GA_THRESHOLD_VERSION) {
            iBuf.WriteCHAR(this.changeSeverity);
            iBuf.WriteLONG(this.queueCount);
        }

        // return the reference to the IntelByteBuffer object
        return (iBuf);
    }

    //**************************************************************************
    /**
     * clones a threshold object.
     *
     * @return the newly cloned threshold
     */
    //**************************************************************************
    @Override
    public Object clone() {
        // get a byteBuffer that represents this threshold and create a new threshold from it
        IntelByteBuffer iBB = TWGByteStreamer.getIntelByteBufferFor(this);
        // Offset and start are both reset so the constructor parses from the beginning of the
        // buffer.
        iBB.SetOffset(0);
        iBB.SetStart(0);
        // The copy comes from the buffer constructor. Its paths, ID and type part are rebuilt from
        // bytes, and its version is always V21GA_THRESHOLD_VERSION. Its valid flag follows the
        // version word rather than being copied from this object.
        TWGMonThreshold newThresh = new TWGMonThreshold(iBB);
        return (newThresh);
    }

    //**************************************************************************
    /**
     * Set the version of the threshold
     *
     * @param version the threshold version
     */
    //**************************************************************************
    public void setVersion(int version) {
        // The body layout written follows this value: version 1 omits the version 2 fields.
        this.version = version;
    }

    //**************************************************************************
    /**
     * sets the valid bit of the threshold object.
     *
     * @param parm  the state of valid
     */
    //**************************************************************************
    public void setValid(boolean parm) {
        valid = parm;
    }

    //**************************************************************************
    /**
     * sets the enabled bit of the threshold object.
     *
     * @param parm  the enabled state of the threshold
     */
    //**************************************************************************
    public void setEnabled(boolean parm) {
        enabled = parm;
    }

    //**************************************************************************
    /**
     * sets the change-based bit of the threshold object.
     *
     * @param changeType  the state of the change based bit
     */
    //**************************************************************************
    public void setChangeBased(boolean changeType) {
        // Only the 0x20 bit is touched and the state bits in alertTypes are kept. For example,
        // 0x0C becomes 0x2C when set and returns to 0x0C when cleared.
        if (changeType) alertTypes |= CHANGED_THRESHOLD;
        else alertTypes &= ~CHANGED_THRESHOLD;
    }

    //**************************************************************************
    /**
     * sets the change-based indication's severity.
     *
     * @param changeSeverity  the byte constant severity
     */
    //**************************************************************************
    public void setChangeBasedSeverity(byte changeSeverity) {
        this.changeSeverity = changeSeverity;
    }

    //**************************************************************************
    /**
     * sets the data type of the threshold object and creates the matching
     * numeric or string threshold part.
     *
     * @param parm  the threshold data type
     */
    //**************************************************************************
    public void setDataType(byte parm) {
        dataType = parm;
        // A fresh part replaces any earlier one, dropping its values, and the other part is
        // cleared. A type with neither bit set leaves both parts as they were.
        if ((dataType & NUMERIC_THRESHOLD) == NUMERIC_THRESHOLD) {
            numThresh = new TWGMonNumericThreshold();
            strThresh = null;
        } else if ((dataType & STRING_THRESHOLD) == STRING_THRESHOLD) {
            strThresh = new TWGMonStringThreshold();
            numThresh = null;
        }
    }

    //**************************************************************************
    /**
     * sets the threshold's groupID.
     *
     * @param parm  the group id that the threshold belongs to
     */
    //**************************************************************************
    public void setGroupID(int parm) {
        groupID = parm;
    }

    //**************************************************************************
    /**
     * sets the threshold's resend delay.
     *
     * @param parm  the delay before the alarm is resent
     */
    //**************************************************************************
    public void setResendDelay(int parm) {
        resendDelay = parm;
    }

    //**************************************************************************
    /**
     * sets the threshold's send delay.
     *
     * @param parm  the time before an alert is sent
     */
    //**************************************************************************
    public void setSendDelay(int parm) {
        sendDelay = parm;
    }

    //**************************************************************************
    /**
     * sets the threshold's queue depth.
     *
     * @param depth  the queue depth
     */
    //**************************************************************************
    public void setQueueDepth(int depth) {
        queueCount = depth;
    }

    //**************************************************************************
    /**
     * sets the locale of the displayable name strings
     *
     * @param parm  the Locale for the displayable attribute path.
     */
    //**************************************************************************
    public void setLocale(java.util.Locale parm) {
        locale = parm;
    }

    //**************************************************************************
    /**
     * sets the threshold's name.
     *
     * @param parm  the name of the threshold
     */
    //**************************************************************************
    public void setThreshName(String parm) {
        threshName = parm;
    }

    //**************************************************************************
    /**
     * sets the threshold's text.
     *
     * @param parm  the text of threshold
     */
    //**************************************************************************
    public void setText(String parm) {
        text = parm;
    }

    //**************************************************************************
    /**
     * sets the thresholdID.
     *
     * @param parm  the thresholdID
     */
    //**************************************************************************
    public void setThreshId(TWGMonThresholdId parm) {
        threshID = parm;
    }

    //**************************************************************************
    /**
     * Sets the thresholds programaticPath.
     *
     * @param path  the AttributePath for the threshold
     */
    //**************************************************************************
    public void setProgramaticPath(TWGMonAttributePath path) {
        programaticPath = path;
    }

    //**************************************************************************
    /**
     * Sets the thresholds displayable path (all strings in locale).
     *
     * @param path  the displayable class instance
     * @param locale  the locale of the path strings
     */
    //**************************************************************************
    public void setDisplayablePath(TWGMonAttributePath path, java.util.Locale locale) {
        // This also replaces the threshold's single locale, which is the one marshalled with it.
        displayablePath = path;
        this.locale = locale;
    }

    //**************************************************************************
    /**
     * Sets the highError for the threshold if numeric.
     *
     * @param parm  the highError value
     */
    //**************************************************************************
    public void setHighError(double parm) {
        // This requires a numeric type part and throws NullPointerException otherwise. The
        // matching alert bit is only ever set here, never cleared; the same holds for the other
        // three numeric setters.
        numThresh.setHighError(parm);
        alertTypes |= HIGH_ERROR_THRESHOLD;
    }

    //**************************************************************************
    /**
     * Sets the highWarning for the threshold if numeric.
     *
     * @param parm  the highWarning value
     */
    //**************************************************************************
    public void setHighWarning(double parm) {
        numThresh.setHighWarning(parm);
        alertTypes |= HIGH_WARNING_THRESHOLD;
    }

    //**************************************************************************
    /**
     * Sets the lowWarning for the threshold if numeric.
     *
     * @param parm  the lowWarning value
     */
    //**************************************************************************
    public void setLowWarning(double parm) {
        numThresh.setLowWarning(parm);
        alertTypes |= LOW_WARNING_THRESHOLD;
    }

    //**************************************************************************
    /**
     * Sets the lowError for the threshold if numeric.
     *
     * @param parm  the lowError value
     */
    //**************************************************************************
    public void setLowError(double parm) {
        numThresh.setLowError(parm);
        alertTypes |= LOW_ERROR_THRESHOLD;
    }

    //**************************************************************************
    /**
     * Sets the threshold to be an enumerated threshold.  For numbers that map to strings
     * instead of a high/low error setup.
     */
    //**************************************************************************
    public void setEnumerated() {
        // This only adds the 0x08 flag. No type part is created or dropped, so a numeric threshold
        // keeps its numeric part and becomes 0x09.
        dataType |= ENUMERATED_THRESHOLD;
    }

    //**************************************************************************
    /**
     * Set the default type string threshold.
     *
     * @param type of string threshold
     */
    //**************************************************************************
    public void setDefaultStringType(byte type) {
        // This requires a string type part, as do all the string setters below.
        strThresh.setDefaultType(type);
    }

    //**************************************************************************
    /**
     * Add a group of error type threshold strings.
     *
     * @param strings the strings to trigger on
     */
    //**************************************************************************
    public void setErrorStrings(com.syrerio.twg.libs.StringValueSet strings) {
        strThresh.setErrorStrings(strings);
        // A string match has no high or low side, so both error bits (0x03) are marked. Warning
        // and normal strings likewise set 0x0C and 0x10.
        alertTypes |= ERROR_THRESHOLD;
    }

    //**************************************************************************
    /**
     * Add a group of warning type threshold strings.
     *
     * @param strings the strings to trigger on
     */
    //**************************************************************************
    public void setWarningStrings(com.syrerio.twg.libs.StringValueSet strings) {
        strThresh.setWarningStrings(strings);
        alertTypes |= WARNING_THRESHOLD;
    }

    //**************************************************************************
    /**
     * Add a group of normal type threshold strings.
     *
     * @param strings the strings to trigger on
     */
    //**************************************************************************
    public void setNormalStrings(com.syrerio.twg.libs.StringValueSet strings) {
        strThresh.setNormalStrings(strings);
        alertTypes |= NORMAL_STATE_THRESHOLD;
    }

    //**************************************************************************
    /**
     * Gets the threshold's version.
     *
     * @return  the version
     */
    //**************************************************************************
    public int getVersion() {
        return (version);
    }

    //**************************************************************************
    /**
     * Gets the threshold's enabled Flag.
     *
     * @return  the enabled state of the threshold
     */
    //**************************************************************************
    public boolean getEnabled() {
        return (enabled);
    }

    //**************************************************************************
    /**
     * Gets the threshold's change-based flag.
     *
     * @return  the change-based state of the threshold
     */
    //**************************************************************************
    public boolean getChangeBased() {
        return ((alertTypes & CHANGED_THRESHOLD) != 0);
    }

    //**************************************************************************
    /**
     * Gets the threshold's change-based severity.
     *
     * @return  the change-based severity byte constant
     */
    //**************************************************************************
    public byte getChangeBasedSeverity() {
        return (changeSeverity);
    }

    //**************************************************************************
    /**
     * Gets the threshold's enumerated string indicator
     *
     * @return  true if it is an enumerated numeric
     */
    //**************************************************************************
    public boolean isEnumerated() {
        return ((dataType & ENUMERATED_THRESHOLD) != 0);
    }

    //**************************************************************************
    /**
     * Gets the threshold's string indicator flag
     *
     * @return  true if it is a string threshold
     */
    //**************************************************************************
    public boolean isString() {
        // The bit is tested on its own, so both checks can be true for a mask with both bits set,
        // while marshalling treats such a mask as numeric.
        return ((dataType & STRING_THRESHOLD) != 0);
    }

    //**************************************************************************
    /**
     * Gets the threshold's numeric indicator flag
     *
     * @return  true if it is a numeric threshold
     */
    //**************************************************************************
    public boolean isNumeric() {
        return ((dataType & NUMERIC_THRESHOLD) != 0);
    }

    //**************************************************************************
    /**
     * Gets the threshold's ID
     *
     * @return  the threshold's ID class instance
     */
    //**************************************************************************
    public TWGMonThresholdId getThreshIDClass() {
        return (threshID);
    }

    //**************************************************************************
    /**
     * Gets the threshold's ID integer portion.
     *
     * @return  the threshold's ID
     */
    //**************************************************************************
    public int getThreshID() {
        // threshID is null after reading a version 2 buffer whose flag byte was not 1, and after
        // setThreshId(null). In those cases this and getThreshCTAD throw.
        return (threshID.getThreshID());
    }

    //**************************************************************************
    /**
     * Gets the threshold's CTAD
     *
     * @return  the threshold's CTAD
     */
    //**************************************************************************
    public long getThreshCTAD() {
        return (threshID.getThreshCTAD());
    }

    //**************************************************************************
    /**
     * Gets the threshold's data type.
     *
     * @return  the threshold's data type
     */
    //**************************************************************************
    public byte getDataType() {
        return (dataType);
    }

    //**************************************************************************
    /**
     * Gets the threshold's group ID
     *
     * @return  the threshold's group ID
     */
    //**************************************************************************
    public int getGroupID() {
        return (groupID);
    }

    //**************************************************************************
    /**
     * gets the threshold's resend delay
     *
     * @return  the threshold's resend delay
     */
    //**************************************************************************
    public int getResendDelay() {
        return (resendDelay);
    }

    //**************************************************************************
    /**
     * gets the threshold's send delay
     *
     * @return  the threshold's send delay
     */
    //**************************************************************************
    public int getSendDelay() {
        return (sendDelay);
    }

    //**************************************************************************
    /**
     * gets the threshold's queue depth
     *
     * @return  the threshold's queue depth
     */
    //**************************************************************************
    public int getQueueDepth() {
        return (queueCount);
    }

    //**************************************************************************
    /**
     * gets the threshold's notification type flag
     *
     * @return  the threshold's notification flags
     */
    //**************************************************************************
    public byte getAlertTypes() {
        return (alertTypes);
    }

    //**************************************************************************
    /**
     * Gets the locale of the Displayable name strings.
     *
     * @return  the locale
     */
    //**************************************************************************
    public java.util.Locale getLocale() {
        return (locale);
    }

    //**************************************************************************
    /**
     * Gets the string version of the locale
     *
     * @return  the locale string
     */
    //**************************************************************************
    public String getLocaleAsString() {
        return (TWGMonLocale.getStringFromLocale(locale));
    }

    //**************************************************************************
    /**
     * gets the threshold's name
     *
     * @return  the threshold's name
     */
    //**************************************************************************
    public String getThreshName() {
        return (threshName);
    }

    //**************************************************************************
    /**
     * gets the threshold's text
     *
     * @return  the threshold's text
     */
    //**************************************************************************
    public String getText() {
        return (text);
    }
    //**************************************************************************
    /**
     * gets the threshold's numeric stuff class.
     *
     * @return  the numeric threshold object
     */
    //**************************************************************************
    public TWGMonNumericThreshold getNumThresh() {
        return (numThresh);
    }

    //**************************************************************************
    /**
     * gets the threshold's string stuff class.
     *
     * @return  the string threshold object.
     */
    //**************************************************************************
    public TWGMonStringThreshold getStringThresh() {
        return (strThresh);
    }

    //**************************************************************************
    /**
     * gets the threshold's variable type sensitive highError
     *
     * @return  the threshold's highError
     */
    //**************************************************************************
    public double getHighError() {
        // This is valid only for numeric thresholds; numThresh is null otherwise.
        return (numThresh.getHighError());
    }

    //**************************************************************************
    /**
     * gets the threshold's variable type sensitive highWarning
     *
     * @return  the threshold's highWarning
     */
    //**************************************************************************
    public double getHighWarning() {
        return (numThresh.getHighWarning());
    }

    //**************************************************************************
    /**
     * gets the threshold's variable type sensitive lowWarning
     *
     * @return  the threshold's lowWarning
     */
    //**************************************************************************
    public double getLowWarning() {
        return (numThresh.getLowWarning());
    }

    //**************************************************************************
    /**
     * gets the threshold's variable type sensitive lowError
     *
     * @return  the threshold's lowError
     */
    //**************************************************************************
    public double getLowError() {
        return (numThresh.getLowError());
    }

    //**************************************************************************
    /**
     * Get the default type string threshold.
     *
     * @return type of string threshold
     */
    //**************************************************************************
    public byte getDefaultStringType() {
        // This and the string getters below need strThresh, which exists only for string
        // thresholds.
        return (strThresh.getDefaultType());
    }

    //**************************************************************************
    /**
     * gets the threshold's error type strings
     *
     * @return  the threshold's error type strings
     */
    //**************************************************************************
    public com.syrerio.twg.libs.StringValueSet getErrorStrings() {
        return (strThresh.getErrorStrings());
    }

    //**************************************************************************
    /**
     * gets the threshold's Warning type strings
     *
     * @return  the threshold's warning type strings
     */
    //**************************************************************************
    public com.syrerio.twg.libs.StringValueSet getWarningStrings() {
        return (strThresh.getWarningStrings());
    }

     //**************************************************************************
    /**
     * gets the threshold's Normal type strings
     *
     * @return  the threshold's normal type strings
     */
    //**************************************************************************
    public com.syrerio.twg.libs.StringValueSet getNormalStrings() {
        return (strThresh.getNormalStrings());
    }

    //**************************************************************************
    /**
     * gets the number of threshold's Error type strings
     *
     * @return  the threshold's Error type string count
     */
    //**************************************************************************
    public int getNumErrorStrings() {
        return (strThresh.getNumErrorStrings());
    }

    //**************************************************************************
    /**
     * gets the number of threshold's Warning type strings
     *
     * @return  the threshold's Warning type string count
     */
    //**************************************************************************
    public int getNumWarningStrings() {
        return (strThresh.getNumWarningStrings());
    }

    //**************************************************************************
    /**
     * gets the number of threshold's Normal type strings
     *
     * @return  the threshold's Normal type string count
     */
    //**************************************************************************
    public int getNumNormalStrings() {
        return (strThresh.getNumNormalStrings());
    }

    //**************************************************************************
    /**
     * gets the threshold's nth error type string
     *
     * @param i the index of the string
     * @return  the threshold's nth error type string
     */
    //**************************************************************************
    public String getErrorStringByIndex(int i) {
        return (strThresh.getErrorStringByIndex(i));
    }

    //**************************************************************************
    /**
     * gets the threshold's nth warning type string
     *
     * @param i the index of the string
     * @return  the threshold's nth warning type string
     */
    //**************************************************************************
    public String getWarningStringByIndex(int i) {
        return (strThresh.getWarningStringByIndex(i));
    }

    //**************************************************************************
    /**
     * gets the threshold's nth normal type string
     *
     * @param i the index of the string
     * @return  the threshold's nth normal type string
     */
    //**************************************************************************
    public String getNormalStringByIndex(int i) {
        return (strThresh.getNormalStringByIndex(i));
    }

    //**************************************************************************
    /**
     * Gets the threshold's ProgramaticPath class.
     *
     * @return  the threshold's ProgramaticPath class
     */
    //**************************************************************************
    public TWGMonAttributePath getProgramaticPath() {
        return (programaticPath);
    }

    //**************************************************************************
    /**
     * Gets the threshold's displayablePath class.
     *
     * @return  the threshold's displayablePath class
     */
    //**************************************************************************
    public TWGMonAttributePath getDisplayablePath() {
        return (displayablePath);
    }

    //**************************************************************************
    /**
     * Determines if the threshold is valid.
     *
     * @return  true if the threshold is in a valid state
     */
    //**************************************************************************
    public boolean isValid() {
        return (valid);
    }


    /**************************************************************************
     * Checks passed in object to see if it is equal to this object.
     *
     * @return  true if the objects are the same
     */
    //**************************************************************************
    @Override
    public boolean equals(Object oThat) {
        if (oThat instanceof TWGMonThreshold) {
            TWGMonThreshold that = (TWGMonThreshold) oThat;
            if (this == that) return(true);
            else {
                // valid and changeSeverity take no part in the comparison. Every other field does,
                // with null-safe checks for the object fields.
                if (!equals(this.threshID, that.threshID)) return (false);
                if (!equals(this.programaticPath, that.programaticPath)) return (false);
                if (!equals(this.threshName, that.threshName)) return (false);
                if (!equals(this.text, that.text)) return (false);
                if (!equals(this.displayablePath, that.displayablePath)) return (false);
                if (!equals(this.locale, that.locale)) return (false);
                if (!equals(this.numThresh, that.numThresh)) return (false);
                if (!equals(this.strThresh, that.strThresh)) return (false);
                if (this.version != that.version) return(false);
                if (this.enabled != that.enabled) return(false);
                if (this.alertTypes != that.alertTypes) return(false);
                if (this.groupID != that.groupID) return(false);
                if (this.resendDelay != that.resendDelay) return(false);
                if (this.sendDelay != that.sendDelay) return(false);
                if (this.dataType != that.dataType) return(false);
                if (this.queueCount != that.queueCount) return(false);
                return(true);
            }
        } else return(false);
    }

    @Override
    public int hashCode() {
        return (threshID == null) ? 0 : threshID.hashCode();
    }


    /**************************************************************************
     * Determines if two objects are equal.
     *
     * @param a one object
     * @param b another object
     * @return  true if the objects are equal
     */
    //**************************************************************************
      private boolean equals(Object a, Object b) {
          // Two nulls are equal, but a null against a non-null is not.
          return a == null ? b == null : a.equals(b);
      }



    //**************************************************************************
    /**
     * dumps the object to a string.
     *
     * @return  a String representation of the object
     */
    //**************************************************************************
    @Override
    public String toString() {
        // Only the name and ID are always shown, and a null ID prints as null. The other fields
        // appear only when TWGRas debug for 512L is enabled.
        String infoStr = "threshName = " + threshName;
        infoStr += "threshID = " + threshID;

        if (TWGRas.isDebugEnabledH(512L)) {
            infoStr += " version = " + version;
            infoStr += " enabled = " + enabled;
            infoStr += " changeBased = " + ((alertTypes & CHANGED_THRESHOLD) != 0);
            infoStr += " groupID = " + groupID;
            infoStr += " \n\tresendDelay = " + resendDelay;
            infoStr += " sendDelay = " + sendDelay;
            infoStr += " dataType = " + dataType;
            infoStr += " queueCount = " + queueCount;
            infoStr += " \n\talertTypes = " + alertTypes;
            infoStr += " text = " + text;
            infoStr += " locale = " + locale;
            infoStr += " \n\tprogramaticPath = " + programaticPath;
            infoStr += " \n\tdisplayablePath = " + displayablePath;
            infoStr += " \n\tnumThresh = " + numThresh;
            infoStr += " \n\tstrThresh = " + strThresh;
        }

        return (infoStr);
    }
}
