package com.syrerio.twg.monitor.BsmnSubSys;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monitor.TWGMonAttributePath;
import com.syrerio.twg.monitor.TWGMonLocale;

import java.util.Locale;

/**
 * This class is used to contain a broadcast independent threshold
 * event.
 */
public class TWGMonBsmnIndepThresholdEvent
{
    // Constants
    public static final byte     NC_INDEP_THRESHOLD_VERSION_2 = (byte)2;
    /**
     * The event always carries a table of 12 four-byte parameter offsets, used or not.
     */
    public static final int      MAX_PARMS = 12;


    private long                 nfUID;
    private int                  time;
    private short                severity;
    private String                 resBundle;
    private String                 bundleKey;
    private TWGStringArray                parmStrings = null;
    private TWGMonBsmnAttributePath guiPath = null;
    private TWGMonBsmnAttributePath symPath = null;
    private String                localeStr;
    private Locale                locale = null;


    public
    TWGMonBsmnIndepThresholdEvent(
            IntelByteBuffer eventBuf,
            IntelByteBuffer guiPathBuf,
            IntelByteBuffer symPathBuf)
    {
        parmStrings = new TWGStringArray();
        // Parameters are preallocated and passed in as unicode strings.
        // Store them in the TWGStringArray class.
        parmStrings.setLength(MAX_PARMS);

        // Convert from unicode strings to GUI attribute path in internal
        // global map format.
        guiPath = new TWGMonBsmnAttributePath(true, guiPathBuf);
        // The locale is taken from the GUI path, not from the event header.
        localeStr = guiPath.getLocaleString();
        locale = TWGMonLocale.getLocaleFromString(localeStr);

        // Convert from unicode strings to Symbolic attribute path in 
        // internal object map format.  
        symPath = new TWGMonBsmnAttributePath(false, symPathBuf);

        // Convert from unicode strings to event header information.
        int initOffset = eventBuf.GetOffset();

        // Header layout: size 4, version 1, nfUID 8, time 4, severity 2, bundle offset 4, key
        // offset 4. That is 27 bytes, and the parameter offset table starts right after it.
        eventBuf.ReadLONG();                        // size of this notification
        byte nfVersion = eventBuf.ReadCHAR();       // version of notification
        // Below version 2 the numeric fields stay 0 and the strings stay null. The two paths are
        // still parsed because they come from their own buffers.
        if (nfVersion >= NC_INDEP_THRESHOLD_VERSION_2)
        {
            nfUID    = eventBuf.ReadLong64();    // notification UID.
            time     = eventBuf.ReadLONG();      // event time
            severity = eventBuf.ReadSHORT();     // event severity
            int resOffset = eventBuf.ReadLONG(); // resource bundle offset
            int keyOffset = eventBuf.ReadLONG(); // bundle key offset
            // save location of first parm string
            int initParmOffset = eventBuf.GetOffset();

            // Offsets count from the start of the event. An offset of 0 or less means the string
            // is absent and is left null.
            if (resOffset > 0)
            {
                resBundle  = eventBuf.ReadCompUnicode(initOffset+resOffset);
            }
            if (keyOffset > 0)
            {
                bundleKey  = eventBuf.ReadCompUnicode(initOffset+keyOffset);
            }
            int parmOffset;
            for (int i = 0; i < MAX_PARMS; i++, initParmOffset += 4)
            {
                // Reads slot i by position at the table start plus 4*i. For example, slot 3 is
                // 27+12 = 39 bytes from the start of the event.
                parmOffset = eventBuf.ReadLONG(initParmOffset);
                if (parmOffset > 0)
                {
                    parmStrings.setValueAt(
                            i,     
                            eventBuf.ReadCompUnicode(initOffset+parmOffset));
                }
            }
        }
        else
        {
            TWGRas.error(512L,
                "TWGMonBsmnIndepThresholdEvent.ctor: Received an unsupported version of "
                + nfVersion);
        }
    } // TWGMonBsmnIndepThresholdEvent


    public long
    getNFUID()
    {
        return nfUID;
    } // getNFUID


    public int
    getTime()
    {
        return time;
    } // getTime


    public short
    getSeverity()
    {
        return severity;
    } // getSeverity


    public String
    getResBundle()
    {
        return resBundle;
    } // getResBundle


    public String
    getBundleKey()
    {
        return bundleKey;
    } // getBundleKey


    public TWGStringArray
    getParmStrings()
    {
        return parmStrings;
    } // getParmStrings


    public TWGMonAttributePath
    getGuiPath()
    {
        return guiPath.getPath();
    } // getGuiPath


    public TWGMonAttributePath
    getSymPath()
    {
        return symPath.getPath();
    } // getSymPath


    public String
    getLocaleString()
    {
        return localeStr;
    } // getLocaleString


    public Locale
    getLocale()
    {
        return locale;
    } // getLocale


    /**
     * toString method: creates a String representation of this object.
     * 
     * @return the String representation
     * @see java.lang.Object#toString()
     */
    public String
    toString()
    {
        String infoStr = "TWGMonBsmnIndepThresholdEvent:toString()\n";
        infoStr += "   nfUID=" + getNFUID() + "\n";
        infoStr += "   time=" + getTime() + "\n";
        infoStr += "   severity=" + getSeverity() + "\n";
        infoStr += "   resBundle=" + getResBundle() + "\n";
        infoStr += "   bundleKey=" + getBundleKey() + "\n";
        infoStr += "   guiPath=" + getGuiPath().toString() + "\n";
        infoStr += "   symPath=" + getSymPath().toString() + "\n";
        infoStr += "   localeStr=" + getLocaleString() + "\n";
        infoStr += "   parmStrings=" + getParmStrings().toString() + "\n";
        return infoStr;
    } // toString

} // class TWGMonBsmnIndepThresholdEvent
