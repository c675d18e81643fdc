package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.string.Strings;
import com.syrerio.twg.monitor.TWGMonLocale;

import java.io.Serializable;
import java.util.Locale;

/**
I18N NOTES:

getDisplayName() can return String that is localized.  That is, the String
                 will adhere to the same language as that of the Locale
                 returned from getLocale().
 */

public class MonletAttributeNode implements Serializable
{
    public static final int CURRENT_BUF_VERSION = 1;
    /**
     * Size of the fixed header before the names: 4-byte length, 1-byte version, locale slot up to
     * offset 11, then isLeaf, type and two 4-byte offsets (11 + 1 + 1 + 4 + 4 = 21).
     */
    protected static final int BUFFER_FIXED_LEN = 21;

    public static final int UNKNOWN_TYPE = 0;
    public static final int ATTRIBUTE_TYPE = 1;
    public static final int PATH_TYPE = 2;

    public static final byte INVALID_NODEDATA = (byte) 0x00;
    public static final byte DOUBLE_NODEDATA = (byte) 0x01;
    public static final byte STRING_NODEDATA = (byte) 0x02;
    public static final byte COUNTER_NODEDATA = (byte) 0x10;

    public static final int INVALID_HANDLE = -1;

    protected String displayNodeName;
    protected String programmaticNodeName;
    protected int myNodeType = UNKNOWN_TYPE;
    /**
     * Stays INVALID_NODEDATA when the non-leaf constructor is used, until setAttributeType is
     * called.
     */
    protected int myMonitorType = INVALID_NODEDATA;
    protected Locale myLocale = null;

    /**
    Constructor for non-leaf MonletAttributeNode.
    <p>
    @param      passedDisplayNodeName       The display (i.e. natural language
                                            supported) name for this
                                            MonletAttributeNode.
    @param      passedProgrammaticNodeName  The programmatic (i.e. not natural
                                            language supported) name for this
                                            MonletAttributeNode.
    @param      passedLocale                The Locale object for localization
                                            purposes.
    @param      passedNodeType              The type of node; in particular,
                                            ATTRIBUTE_TYPE or PATH_TYPE.

    @see         com.syrerio.twg.monitor.TWGMonLocale
     */
    public MonletAttributeNode(String passedDisplayNodeName,
                               String passedProgrammaticNodeName,
                               Locale passedLocale,
                               int passedNodeType) {
        // This form leaves myMonitorType at INVALID_NODEDATA, so getAttributeType reports 0 for
        // such nodes.
        displayNodeName      = passedDisplayNodeName;
        programmaticNodeName = passedProgrammaticNodeName;
        myNodeType           = passedNodeType;
        myLocale             = passedLocale;
    }

    /*
    Constructor for leaf-level node.
    <p>
    @param      passedDisplayNodeName       The display (i.e. natural language
                                            supported) name for this
                                            MonletAttributeNode.
    @param      passedProgrammaticNodeName  The programmatic (i.e. not natural
                                            language supported) name for this
                                            MonletAttributeNode.
    @param      passedLocale                The Locale object for localization
                                            purposes.
    @param      passedNodeType              The type of node; in particular,
                                            ATTRIBUTE_TYPE or PATH_TYPE.
    @param      passedMonitorType           The type of data; in particular,
                                            DOUBLE_NODEDATA, STRING_NODEDATA or
                                            COUNTER_NODEDATA.
     */
    public MonletAttributeNode(String passedDisplayNodeName,
                               String passedProgrammaticNodeName,
                               Locale passedLocale,
                               int passedNodeType,
                               int passedMonitorType) {
        displayNodeName      = passedDisplayNodeName;
        programmaticNodeName = passedProgrammaticNodeName;
        myNodeType           = passedNodeType;
        myLocale             = passedLocale;
        myMonitorType        = passedMonitorType;
    }

    /**
    Obtain this MonletAttributeNode display name.

    @return                             The display name.
     */
    public String getDisplayName() {
        return displayNodeName;
    }

    /**
    Obtain this MonletAttributeNode programmatic name.

    @return                             The programmatic name.
     */
    public String getProgrammaticName() {
        return programmaticNodeName;
    }

    /**
    Whether this MonletAttributeNode this is a leaf-level node.

    @return                             True if leaf-level node, else false.
     */
    public boolean isLeaf() {
        // Only ATTRIBUTE_TYPE counts as a leaf; PATH_TYPE and UNKNOWN_TYPE both report false.
        return (myNodeType == ATTRIBUTE_TYPE);
    }

    /**
    Obtain the type of data this leaf-level MonletAttributeNode contains.

    @return                             One of DOUBLE_NODEDATA,
                                        STRING_NODEDATA or COUNTER_NODEDATA.
    @see                                com.syrerio.twg.monitor.TWGMonConstants
     */
    public int getAttributeType() {
        return myMonitorType;
    }

    /**
    Obtain the Locale of this MonletAttributeNode.

    @return                             The Locale.

    @see                                com.syrerio.twg.monitor.TWGMonLocale
     */
    public Locale getLocale() {
        return myLocale;
    }

    /*
    Explicitly sets the type of the node (e.g. ATTRIBUTE_TYPE or PATH_TYPE).
     */
    public void setNodeType(int type) {
        myNodeType = type;
    }

    /**
     * Any int is accepted here; toIntelByteBuffer emits it through the one-byte type field.
     */
    public void setAttributeType(int type) {
        myMonitorType = type;
    }

    /**
    Convert this MonletAttributeNode to an IntelByteBuffer.

    @return                         The converted MonletAttributeNode in the
                                    form of the IntelByteBuffer.
     */
    public IntelByteBuffer toIntelByteBuffer() {
        // first get the length of the amount of Unicode-compressed strings
        int displayNameUnicodeLength =
            IntelByteBuffer.GetCompUnicodeLength(getDisplayName());
        int nameUnicodeLength =
            IntelByteBuffer.GetCompUnicodeLength(getProgrammaticName());

        // Total record size is the fixed header plus both names, e.g. a 10-byte display name and
        // an 8-byte programmatic name give 21 + 8 + 10 = 39 bytes.
        int len = BUFFER_FIXED_LEN +
            nameUnicodeLength +
            displayNameUnicodeLength;
        IntelByteBuffer buf = new IntelByteBuffer(len);

        // The header order is what the offsets below assume: length at 0, version at 4, locale
        // from 5.
        buf.WriteULONG(len);    // total length of attribute node
        buf.WriteCHAR(CURRENT_BUF_VERSION);     // version of buffer

        // look up the Locale string
        buf.WriteCompUnicode(TWGMonLocale.getStringFromLocale(getLocale()));

        // the fixed-size fields continue at absolute offset 11
        buf.SetOffset(11);

        // Fixed fields start at 11 however many bytes the locale string took, so the locale gets
        // the six bytes from offset 5; isLeaf sits at 11 and the type at 12.
        buf.WriteCHAR(isLeaf() ? (byte) 1 : (byte) 0);  // byte isLeaf
        buf.WriteCHAR(getAttributeType());      // byte type

        // The display name follows the header directly, so its offset is always 21; the
        // programmatic name starts after it, e.g. at 31 for a 10-byte display name.
        buf.WriteLONG(BUFFER_FIXED_LEN);      // value offset
        buf.WriteLONG(BUFFER_FIXED_LEN +
                      displayNameUnicodeLength); // name offset

        // Names must be written display first, then programmatic, to match the two offsets just
        // written.
        buf.WriteCompUnicode(getDisplayName()); // display name (Unicode-type)
        buf.WriteCompUnicode(getProgrammaticName()); // raw name (Unicode-type)

        return buf;
    }

    /**
    Obtain this MonletAttributeNode in String form.

    @return                         The string form of this
                                    MonletAttributeNode.
     */
    @Override
    public String toString() {
        return Strings.forToString(this,
                                   "Display node name: " + displayNodeName +
                                   " Programmatic name: " + programmaticNodeName +
                                   " Node type: " + myNodeType +
                                   " Attribute type: " + myMonitorType +
                                   " Locale: " + myLocale);
    }
}
