/*
 * Decodes one threshold event from three buffers: the event record itself and two attribute-path
 * records. The gui path is parsed first because it supplies the locale string, which is turned
 * into a Locale. The event record holds a 4-byte length, which is skipped, then a version byte and
 * fixed fields. Two string offsets follow, then a table of MAX_PARMS parameter-string offsets, all
 * relative to the record start. The getters only return what the constructor stored.
 */
package com.syrerio.twg.monitor.BsmnSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monitor.TWGMonAttributePath;
import com.syrerio.twg.monitor.TWGMonLocale;

import java.util.Locale;

@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n")
public class TWGMonBsmnNFThresholdEvent
{
    // static constants
    public static final byte NC_NF_THRESHOLD_VERSION_1 = 1;
    /**
     * Sets both the number of slots in parmStrings and the number of 4-byte offset entries read
     * from the table, so the table spans 12 * 4 = 48 bytes.
     */
    public static final int MAX_PARMS = 12;


    // private data members
    private long nfUID;
    private int time;
    private int stdAlertType;
    private short appAlertType;
    private short severity;
    private String appId;
    private String text;
    private TWGStringArray parmStrings = null;
    private TWGMonBsmnAttributePath guiPath = null;
    private TWGMonBsmnAttributePath symPath = null;
    private String localeStr;
    private Locale locale = null;

    /**
     * Constructor reads the Event data with TWGStringArray elements,
     * along with the gui and symbolic attribute paths.
     */
    public TWGMonBsmnNFThresholdEvent(IntelByteBuffer eventBuf,
                                      IntelByteBuffer guiPathBuf,
                                      IntelByteBuffer symPathBuf)
    {
        int txtOffset;
        int appIdOffset;
	
        // The array is sized before any reading, so it has MAX_PARMS slots even when the version
        // is rejected or a parameter offset is absent.
        parmStrings = new TWGStringArray();
        parmStrings.setLength(MAX_PARMS);

        // The gui path is parsed with true and the symbolic path with false, and both are parsed
        // whatever the event version turns out to be.
        guiPath = new TWGMonBsmnAttributePath(true,guiPathBuf);
        localeStr = guiPath.getLocaleString();
        locale = TWGMonLocale.getLocaleFromString(localeStr);

        symPath = new TWGMonBsmnAttributePath(false, symPathBuf);


        // Captured before the length is read, because every string offset in the record is
        // measured from the record start; with the record at 100 and appIdOffset 60, appId is read
        // at 160.
        int initOffset = eventBuf.GetOffset();

        // Skip the size of this record (4 bytes)
        eventBuf.ReadLONG();

        // Read the version of this record (1 byte)
        byte nfVersion = eventBuf.ReadCHAR();
        if (nfVersion >= NC_NF_THRESHOLD_VERSION_1)
        {
            // Read all the data
            nfUID = eventBuf.ReadLong64();
            time = eventBuf.ReadLONG();
            stdAlertType = eventBuf.ReadLONG();
            appAlertType = eventBuf.ReadSHORT();
            severity = eventBuf.ReadSHORT();
    
            // An offset of zero or less means the string is absent, and appId or text then stays
            // null.
            appIdOffset = eventBuf.ReadLONG();
            txtOffset = eventBuf.ReadLONG(); 
    
            // Marks where the parameter offset table begins, directly after txtOffset.
            int initParmOffset = eventBuf.GetOffset();

            if (appIdOffset > 0)
                appId = eventBuf.ReadCompUnicode(
                    initOffset + appIdOffset);
            if (txtOffset > 0)
                text = eventBuf.ReadCompUnicode(
                    initOffset + txtOffset);
        
            // Read the MAX_PARMS parameter strings through the table of
            // 4 byte offsets that follows the fixed data.
            for (int i=0;i<MAX_PARMS;i++)
            {
                // Each entry is read at an explicit position; entry 3, for example, is read at
                // initParmOffset + 12.
                int parmOffset = eventBuf.ReadLONG(initParmOffset);
                initParmOffset += 4;
                if (parmOffset > 0)
                    parmStrings.setValueAt(i,eventBuf.ReadCompUnicode(
                                                      initOffset + parmOffset));
            }
        }
        else
        {  // unsupported version - print error
            // The record is not parsed on this path, so the numeric fields keep their default of
            // zero and appId and text stay null. The paths and the locale are already set because
            // they were parsed first.
            TWGRas.error(512L,
                "TWGMonBsmnNFThresholdEvent.ctor: Received an unsupported version of " +
                nfVersion);
        }

    }


    // getters
    public long getNFUID() 
        { return nfUID; }
    public int getTime()
        {return time; }
    public int getStdAlertType()
        { return stdAlertType; }
    public short getAppAlertType()
        { return appAlertType; }
    public short getSeverity()
        { return severity; }
    public String getAppId()
        { return appId; }
    public String getText()
        { return text; }
    public TWGStringArray getParmStrings()
        { return parmStrings; }
    /**
     * Returns the TWGMonAttributePath held by the parsed path object, not that object itself.
     */
    public TWGMonAttributePath getGuiPath()
        { return guiPath.getPath(); }
    public TWGMonAttributePath getSymPath()
        { return symPath.getPath(); }
    public String getLocaleString()
        { return localeStr; }
    public Locale getLocale()
        { return locale; }

    /**
     * Method to support the toString() data structure
     *
     * @return infoStr  Returns the NF Threshold values
     */
    public String toString()
    {
        // local variable for return value
        String infoStr = "TWGMonBsmnNFThresholdEvent:" +
            "toString()\n";

        // parmStrings and the Locale object are not included in this text.
        infoStr = infoStr + "   nfUID=" + getNFUID() + "\n";
        infoStr = infoStr + "   time=" + getTime() + "\n";
        infoStr = infoStr + "   stdAlertType=" + getStdAlertType() + "\n";
        infoStr = infoStr + "   appAlertType=" + getAppAlertType() + "\n";
        infoStr = infoStr + "   severity=" + getSeverity() + "\n";
        infoStr = infoStr + "   appId=" + getAppId() + "\n";
        infoStr = infoStr + "   test=" + getText() + "\n";
        infoStr = infoStr + "   guiPath=" + getGuiPath().toString() + "\n";
        infoStr = infoStr + "   symPath=" + getSymPath().toString() + "\n";
        infoStr = infoStr + "   localeStr=" + getLocaleString() + "\n";

        // return the components of the data structure for user viewing
        return infoStr;
    }

} //end TWGMonBsmnNFThresholdEvent
