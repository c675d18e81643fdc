package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.extended.IEventResponseComplete;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * <p>
 * Class to encapsulate information about the outcome of action execution, adds a "key" to identify the outcome.
 * </p>
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGActionEndInfo implements Serializable, IEventResponseComplete
{
    /**
     * Kept fixed so serialized instances stay compatible. Changing it makes existing serialized
     * data fail to deserialize.
     */
    private static final long serialVersionUID = -4624247118048595787L;
    private static final String EVENT_SERVER_BUNDLE =
                                                        "com.syrerio.twg.alertmgr.TWGEventServerBundle"; //$NON-NLS-1$

    //
    // Values for status
    //
    /**
     * Action successful status value.
     */
    public static final long ACTION_SUCCESSFUL = -1L;
    /**
     * Action failed status value.
     */
    public static final long ACTION_FAILED = -2L;
    /**
     * Action not performed status value.
     */
    public static final long ACTION_NOT_PERFORMED = -3L;
    /**
     * Action status unknown status value.
     */
    public static final long ACTION_STATUS_UNKNOWN = -4L;
    //
    // Fields
    //
    private long key;
    private Date time;
    private long status;
    private String msgKey;
    private String bundle;
    private String[] parms;

    /**
     * Create a TWGActionEndInfo object from the specified key and status value.
     *
     * @param key the event key this information is related to
     * @param status the status value
     */
    public TWGActionEndInfo(long key, long status)
    {
        // The message key is "" here, not null, so it is still written to the buffer, and
        // getMessage returns "" without a bundle lookup.
        this(key, status, "", (String)null, (String[])null); //$NON-NLS-1$
    }

    /**
     * Create a TWGActionEndInfo object from the specified key, status value and message key.
     *
     * @param key the event key this information is related to
     * @param status the status value
     * @param msgKey the message key that identifies the description associated with the status - see
     * getMessageKey()
     */
    public TWGActionEndInfo(long key, long status, String msgKey)
    {
        this(key, status, msgKey, (String)null, (String[])null);
    }

    /**
     * Create a TWGActionEndInfo object from the specified key, status value, message key and message bundle name.
     *
     * @param key the event key this information is related to
     * @param status the status value
     * @param msgKey the message key that identifies the description associated with the status - see
     * getMessageKey()
     * @param bundleName the name of the message bundle containing the message key and description
     */
    public TWGActionEndInfo(long key, long status, String msgKey, String bundleName)
    {
        this(key, status, msgKey, bundleName, (String[])null);
    }

    /**
     * Create a TWGActionEndInfo object from the specified key, status value, message data and message parameters.
     *
     * @param key the event key this information is related to
     * @param status the status value
     * @param msgKey the message key that identifies the description associated with the status - see
     * getMessageKey()
     * @param bundleName the name of the message bundle containing the message key and description
     * @param msgParms an array of substitution parameters to be used with a number of possible {n} placeholders
     * embedded in the message description - see getMessageParms()
     */
    public TWGActionEndInfo(long key, long status, String msgKey, String bundleName, String[] msgParms)
    {
        super();

        this.key = key;
        // Time is the moment of construction. Only readActionEndInfo sets it from other data.
        this.time = new Date();
        this.status = status;
        this.msgKey = msgKey;
        this.bundle = bundleName;
        this.parms = msgParms;
    }

    /**
     * Create a TWGActionEndInfo object from the data in the specified IntelByteBuffer.
     *
     * @param buf the IntelByteBuffer containing the ActionEndInfo to be read
     */
    public TWGActionEndInfo(IntelByteBuffer buf)
    {
        super();

        // Reads at the buffer's current offset and moves the offset past the record, so
        // consecutive records can be read one after another.
        int newOff = readActionEndInfo(buf, buf.GetOffset());
        buf.SetOffset(newOff);
    }

    /**
     * Create a TWGActionEndInfo object from the data in the specified IntelByteBuffer starting at the specified
     * offset position.
     *
     * @param buf the IntelByteBuffer containing the ActionEndInfo to be read
     * @param off the offset position in the IntelByteBuffer at which the ActionEndInfo starts
     */
    public TWGActionEndInfo(IntelByteBuffer buf, int off)
    {
        super();

        // Leaves the buffer's current offset unchanged, because readActionEndInfo restores it.
        readActionEndInfo(buf, off);
    }

    /**
     * Read a TWGActionEndInfo object from the specified IntelByteBuffer starting at the specified offset position,
     * set the internal fields, and return the offset position in the IntelByteBuffer that was passed in immediately
     * after the ActionEndInfo.
     *
     * @param buf the IntelByteBuffer containing the ActionEndInfo to be read
     * @param off the offset position in the IntelByteBuffer at which the ActionEndInfo starts
     * @return the offset position in the buffer after the ActionEndInfo
     */
    public int readActionEndInfo(IntelByteBuffer buf, int off)
    {
        // Update start and offset in the passed in IntelByteBuffer to make things easier
        // to follow - restore the original start and offset at the end of the method

        int savedStart = buf.GetStart();
        int savedOffset = buf.GetOffset();
        // Moving start to the record makes every stored offset relative to its first byte, the
        // same base writeIntelByteBuffer uses.
        buf.SetStart(savedStart + off);
        // The 48-byte header holds overall length 4, header length 4, key 8, time 8 and status 8.
        // It then holds four 4-byte fields: message key offset, bundle offset, parameter count and
        // parameter table offset.
        buf.SetOffset(0);

        // Header

        int overallLen = buf.ReadLONG();
        int headerLen = buf.ReadLONG();

        key = buf.ReadLong64();
        // Time is stored as milliseconds since the epoch, as written from Date.getTime().
        time = new Date(buf.ReadLong64());
        status = buf.ReadLong64();

        // An offset of 0 means the string is absent, and the field keeps its null. No string can
        // start at 0, because the header starts there.
        int offMsgKey = buf.ReadLONG();
        int offBundle = buf.ReadLONG();
        int numParms = buf.ReadLONG();
        int offParms = buf.ReadLONG();

        // Remainder (variable length part)

        // msgKey
        if (offMsgKey > 0) msgKey = buf.ReadCompUnicode(offMsgKey);

        // bundle
        if (offBundle > 0) bundle = buf.ReadCompUnicode(offBundle);

        // parms
        if (numParms > 0)
        {
            // offParms points to a table of numParms 4-byte entries read in order. Each entry is a
            // string offset relative to offParms, not to the record. A count of 0 leaves parms
            // null, so an empty array written out comes back as null.
            parms = new String[numParms];
            buf.SetOffset(offParms);
            int parmStart = offParms;
            for (int i = 0; i < numParms; i++)
            {
                parms[i] = buf.ReadCompUnicode(parmStart + buf.ReadLONG());
            }
        }

        // Restore the original start and offset in the passed in IntelByteBuffer

        buf.SetStart(savedStart);
        // The returned offset uses the stored overall length, so any bytes past the known fields
        // are skipped too.
        buf.SetOffset(savedOffset);

        // Return the offset in the passed in IntelByteBuffer that comes after the ActionEndInfo

        return off + overallLen;
    }

    /**
     * Return the size of the header portion of the IntelByteBuffer representation of a TWGActionEndInfo object.
     *
     * @return the size of the header portion of the IntelByteBuffer representation of a TWGActionEndInfo object
     */
    public static int sizeOfHeader()
    {
        // 4 + 4 + 3 * 8 + 4 * 4 = 48. This must match the fields writeIntelByteBuffer writes
        // before the first string.
        return 48;
    }

    /**
     * Return the size of the IntelByteBuffer representation of a TWGActionEndInfo object.
     *
     * @return the size of the IntelByteBuffer representation of a TWGActionEndInfo object
     */
    public int sizeOfActionEndInfo()
    {
        // Must equal what writeIntelByteBuffer writes: the header, each string, and a 4-byte table
        // entry per parameter. With no message key or bundle and two parameters, it is 48 + 8 +
        // the two string lengths.
        int cnt = sizeOfHeader();

        // Add in the size of any strings

        if (msgKey != null) cnt += IntelByteBuffer.GetCompUnicodeLength(msgKey);
        if (bundle != null) cnt += IntelByteBuffer.GetCompUnicodeLength(bundle);
        if (parms != null)
        {
            for (int i = 0; i < parms.length; i++)
            {
                cnt += 4 + IntelByteBuffer.GetCompUnicodeLength(parms[i]);
            }
        }

        return cnt;
    }

    /**
     * Return an IntelByteBuffer representation of a TWGActionEndInfo object.
     *
     * @return an IntelByteBuffer representation of a TWGActionEndInfo object
     */
    public IntelByteBuffer toIntelByteBuffer()
    {
        // Create a new IntelByteBuffer, copy this TWGActionEndInfo object into it and return it

        IntelByteBuffer buf = new IntelByteBuffer(sizeOfActionEndInfo());
        // The buffer is allocated at exactly sizeOfActionEndInfo bytes, so that method and the
        // writer must agree.
        writeIntelByteBuffer(buf);
        return buf;
    }

    /**
     * Write this TWGActionEndInfo object into the specified IntelByteBuffer at the current offset position and return
     * the new offset position in the IntelByteBuffer pointing immediately after the TWGActionEndInfo object.
     *
     * @param buf the IntelByteBuffer into which this object is to be written
     * @return the offset position in the IntelByteBuffer pointing immediately after the TWGActionEndInfo object
     */
    public int writeIntelByteBuffer(IntelByteBuffer buf)
    {
        // Writes at the current offset and then advances past the record. The two-argument form
        // leaves the offset where it was.
        int newOff = writeIntelByteBuffer(buf, buf.GetOffset());
        buf.SetOffset(newOff);
        return newOff;
    }

    /**
     * Write this TWGActionEndInfo object into the specified IntelByteBuffer at the specified offset position and
     * return the new offset position in the IntelByteBuffer pointing immediately after the TWGActionEndInfo object.
     *
     * @param buf the IntelByteBuffer into which this object is to be written
     * @param off the offset position in the IntelByteBuffer at which the TWGActionEndInfo object is to be written
     * @return the offset position in the IntelByteBuffer pointing immediately after the TWGActionEndInfo object
     */
    public int writeIntelByteBuffer(IntelByteBuffer buf, int off)
    {
        // Update start and offset in the passed in IntelByteBuffer to make things easier
        // to follow - restore the original start and offset at the end of the method

        int savedStart = buf.GetStart();
        int savedOffset = buf.GetOffset();
        // Offsets written below are relative to the record start, matching readActionEndInfo.
        buf.SetStart(savedStart + off);
        buf.SetOffset(0);

        // Calculate the lengths of things up front

        int overallLen = sizeOfActionEndInfo();
        int headerLen = sizeOfHeader();

        // Calculate where to append the non-fixed portions

        int appendOff = headerLen;

        // Write the header

        buf.WriteLONG(overallLen);
        buf.WriteLONG(headerLen);

        buf.WriteLong64(key);
        buf.WriteLong64(time.getTime());
        buf.WriteLong64(status);

        // msgKey
        if (msgKey != null)
        {
            // The string's offset goes into the header first, then the string is appended at that
            // offset. The returned value becomes the next free append position.
            buf.WriteLONG(appendOff);
            appendOff = buf.WriteCompUnicode(msgKey, appendOff);
        }
        else
            buf.WriteLONG(0);

        // bundle
        if (bundle != null)
        {
            buf.WriteLONG(appendOff);
            appendOff = buf.WriteCompUnicode(bundle, appendOff);
        }
        else
            buf.WriteLONG(0);

        // parms
        if (parms != null && parms.length > 0)
        {
            buf.WriteLONG(parms.length);
            buf.WriteLONG(appendOff);

            // Reserves 4 bytes per parameter for the offset table, then appends the strings after
            // it. Each entry holds the string offset minus parmStart. With two parameters, the
            // first string starts 8 bytes past parmStart, so the first entry is 8.
            int parmStart = appendOff;
            int parmOff = parmStart;
            appendOff += parms.length * 4;
            for (int i = 0; i < parms.length; i++)
            {
                // Fills the table slot at parmOff, and the result is the next slot's offset.
                parmOff = buf.WriteLONG(appendOff - parmStart, parmOff);
                appendOff = buf.WriteCompUnicode(parms[i], appendOff);
            }
        }
        else
        {
            // A count and table offset of 0 mark no parameters, so an empty array is written the
            // same as null.
            buf.WriteLONG(0);
            buf.WriteLONG(0);
        }

        // Restore the original start and offset in the passed in IntelByteBuffer

        buf.SetStart(savedStart);
        buf.SetOffset(savedOffset);

        // Return the offset in the passed in IntelByteBuffer that comes after the ActionEndInfo

        return off + overallLen;
    }

    /**
     * Get the event key this information is related to.
     *
     * @return the event key this information is related to
     */
    @Override
    public long getKey()
    {
        return key;
    }

    /**
     * Get the date/time the status occurred.
     *
     * @return the date/time the status occurred
     */
    public Date getTime()
    {
        return time;
    }

    /**
     * Get the status value - one of TWGActionEndInfo.ACTION_SUCCESSFUL, TWGActionEndInfo.ACTION_FAILED,
     * TWGActionEndInfo.ACTION_NOT_PERFORMED or TWGActionEndInfo.ACTION_STATUS_UNKNOWN.
     *
     * @return the status value
     */
    @Override
    public long getStatus()
    {
        return status;
    }

    /**
     * Get the message key associated with the status.
     *
     * @return the message key associated with the status
     */
    @Override
    public String getMessageKey()
    {
        return msgKey;
    }

    /**
     * Get the message bundle name containing the message key and description.
     *
     * @return the message bundle name containing the message key and description
     */
    public String getMessageBundleName()
    {
        return bundle;
    }

    /**
     * Get the message substitution parameters for use with a number of possible {n} placeholders embedded in the
     * message description.
     *
     * @return the message substitution parameters
     */
    public String[] getMessageParms()
    {
        return parms;
    }

    /**
     * Get the message string.
     *
     * @param locale the locale to use to retrieve the message.
     * @return the message string.
     */
    public String getMessage(Locale locale)
    {
        String template = null;
        boolean procManBundle = false;

        String bundleName;
        if (bundle != null)
        {
            bundleName = bundle;
            // Messages from this bundle have their newlines replaced with spaces below.
            if (bundleName.equals("com.syrerio.twg.procman.ProcManResources")) //$NON-NLS-1$
                procManBundle = true;
        }
        else
            bundleName = EVENT_SERVER_BUNDLE;

        // A null or empty key skips the lookup, and template stays null.
        if (msgKey != null && msgKey.length() > 0)
        {
            template = TWGActionResource.getString(bundleName, locale, msgKey);
        }

        String message;
        // Without a template, the key itself is the message, which can be null. Only with
        // parameters does the template go through MessageFormat, so quote escaping and {n}
        // substitution apply only then.
        if (template == null)
            message = msgKey;
        else if (parms == null)
            message = template;
        else
            message = MessageFormat.format(template, (Object[])parms);

        if (procManBundle && message != null)
            message = message.replace('\n', ' ');

        return message;
    }

    /**
     * Get the status value as a string.
     *
     * @return the status value as a string
     */
    public String toStringStatus()
    {
        return toStringStatus(status, Locale.getDefault());
    }

    /**
     * Get the status value as a string - uses the default locale to retrieve the status string.
     *
     * @param status the status value
     * @return the status value as a string
     */
    public static String toStringStatus(long status)
    {
        return toStringStatus(status, Locale.getDefault());
    }

    /**
     * Get the status value as a string with NLS in the specified locale.
     *
     * @param status the status value
     * @param locale the locale to use to retrieve the status string
     * @return the status value as a string
     */
    public static String toStringStatus(long status, Locale locale)
    {
        String keyword;
        // Any other value, including ACTION_STATUS_UNKNOWN and non-negative values, maps to the
        // unknown keyword.
        if (status == ACTION_SUCCESSFUL)
            keyword = "ACTION_LOG_END_STATUS_SUCCESSFUL"; //$NON-NLS-1$
        else if (status == ACTION_FAILED)
            keyword = "ACTION_LOG_END_STATUS_FAILED"; //$NON-NLS-1$
        else if (status == ACTION_NOT_PERFORMED)
            keyword = "ACTION_LOG_END_STATUS_NOT_PERFORMED"; //$NON-NLS-1$
        else
            keyword = "ACTION_LOG_END_STATUS_UNKNOWN"; //$NON-NLS-1$

        String statusStr = keyword;
        String bundleName = EVENT_SERVER_BUNDLE;
        // Status strings always come from the event server bundle, whatever bundle this object
        // names.
        statusStr = TWGActionResource.getString(bundleName, locale, keyword);

        return statusStr;
    }

    /**
     * Print the contents of the TWGActionEndInfo for debug.
     */
    public void print()
    {
        // TODO - NLS this
        TWGRas.debug(128L, "\tLog entry key        = " + key); //$NON-NLS-1$
        TWGRas.debug(128L, "\tAction end time      = " + time.toString()); //$NON-NLS-1$
        TWGRas.debug(128L, "\tAction end status    = " + toStringStatus(status)); //$NON-NLS-1$
        if (msgKey != null) TWGRas.debug(128L, "\tAction end message   = " + getMessage(Locale.getDefault())); //$NON-NLS-1$
    }

    /* (non-JavaDoc)
     * @see com.ibm.usmi.services.events.extended.IEventResponseComplete#getDate()
     */
    @Override
    public Date getDate()
    {
        // Returns the same Date instance as getTime.
        return time;
    }

    /* (non-JavaDoc)
     * @see com.ibm.usmi.services.events.extended.IEventResponseComplete#getBundle()
     */
    @Override
    public ResourceBundle getBundle()
    {
        // Fall back to the event server bundle, as getMessage() does
        return ResourceBundle.getBundle(bundle != null ? bundle : EVENT_SERVER_BUNDLE);
    }

    /* (non-JavaDoc)
     * @see com.ibm.usmi.services.events.extended.IEventResponseComplete#getParameters()
     */
    @Override
    public String[] getParameters()
    {
        // Same array as getMessageParms. It is null when no parameters were given or none were
        // read.
        return parms;
    }
}
