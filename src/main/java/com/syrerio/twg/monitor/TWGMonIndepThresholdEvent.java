package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

//
// Class TWGMonIndepThresholdEvent:  A concurrent daemon I/O system independent version
// of a threshold event.
//
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems\n\n\n")
public class TWGMonIndepThresholdEvent
{
    //
    // Data Members
    //
    public static final int CURRENT_INDEP_THRESHOLD_EVENT_VERSION = 1;
    /**
     * Stays false until setValid is called. The class never sets it by itself.
     */
    private boolean valid = false;             // true if the event contains valid information
    private int version;                       // Version of this class
    private String text = "";                  // Actual text string
    private long mOID;                         // MOID of the source of the event
    private int time;                          // Time at which this event occurred
    private short severity;                    // Severity of the event
    private String resBundle;                  // String name of the resource containing the template string
    private String bundleKey;                  // String key to search for in the resource bundle
    private TWGStringArray parmStrings;        // Array of strings to apply to the template string
    private TWGMonAttributePath guiPath = null;   // Path of MOID source of event for use by GUI (Describe)
    private TWGMonAttributePath symPath = null;   // Path of MOID source of event for use by Symphony/Monitor server
    private Locale locale = null;              // Locale to use when formatting the string

    //
    // Constructors
    //
    public TWGMonIndepThresholdEvent()
    {
        this.version = CURRENT_INDEP_THRESHOLD_EVENT_VERSION;
        this.valid = false;
    }

    //
    // Accessor methods
    //
    public void setValid(boolean value)
    {
        this.valid = value;
    }

    public void setMOID(long value)
    {
        this.mOID = value;
    }

    public void setTime(int value)
    {
        this.time = value;
    }

    public void setSeverity(short value)
    {
        this.severity = value;
    }

    public void setResBundle(String value)
    {
        this.resBundle = value;
    }

    public void setBundleKey(String value)
    {
        this.bundleKey = value;
    }

    public void setParmStrings(TWGStringArray value)
    {
        this.parmStrings = value;
    }

    public void setGuiPath(TWGMonAttributePath value)
    {
        this.guiPath = value;
    }

    public void setSymPath(TWGMonAttributePath value)
    {
        this.symPath = value;
    }

    public void setLocale(Locale value)
    {
        this.locale = value;
    }

    public int getVersion()
    {
        return this.version;
    }

    public long getMOID()
    {
        return this.mOID;
    }

    public int getTime()
    {
        return this.time;
    }

    public short getSeverity()
    {
        return this.severity;
    }

    public String getResBundle()
    {
        return this.resBundle;
    }

    public String getBundleKey()
    {
        return this.bundleKey;
    }

    public TWGStringArray getParmStrings()
    {
        return this.parmStrings;
    }

    public TWGMonAttributePath getGuiPath()
    {
        return this.guiPath;
    }

    public TWGMonAttributePath getSymPath()
    {
        return this.symPath;
    }

    public Locale getLocale()
    {
        return this.locale;
    }

    public boolean isValid()
    {
        return this.valid;
    }

    //
    // Generate a test string
    //
	@Override
    public String toString()
    {
        String infoStr = "TWGMonIndepThresholdEvent:" + "toString()" + "\n";
        infoStr += "   moid=" + this.getMOID() + "\n";
        infoStr += "   time=" + this.getTime() + "\n";
        infoStr += "   severity=" + this.getSeverity() + "\n";
        infoStr += "   resBundle=" + this.getResBundle() + "\n";
        infoStr += "   bundleKey=" + this.getBundleKey() + "\n";
        // locale, guiPath, symPath and parmStrings must all be set before this is called, since
        // each is dereferenced.
        infoStr += "   locale=" + this.locale.toString() + "\n";
        infoStr += "   guiPath=" + this.getGuiPath().toString() + "\n";
        infoStr += "   symPath=" + this.getSymPath().toString() + "\n";
        infoStr += "   parmStrings=" + this.getParmStrings().toString() + "\n";

        return infoStr;
    }

    //
    // Map our severity to an alert template severity
    //
    public short getAlertSeverity()
    {
        short sev;

        // Only the high byte of severity is used. For example, 0x0203 gives 2, which maps to 1. A
        // negative short has its high byte in 0x80..0xFF and falls to the default. No severity
        // maps to 2.
        switch ((this.severity & 0xFF00) / 256)
        {
            // Condition normal
            case 1:
                sev = 0;
                break;

                // Minor violation, warning message
            case 2:
                sev = 1;
                break;

                // Critical severity
            case 3:
                sev = 3;
                break;

                // Fatal severity
            case 4:
                sev = 4;
                break;

                // Invalid severity
            default:
                sev = 5;
                break;
        }

        return sev;
    }


    /**
     * Returns the raw template from the bundle, and parmStrings are not applied here. If the key
     * or bundle is missing, the previously stored text (initially "") is returned.
     */
    public String getTemplateText()
    {
        String templateText = "";
        MultiLocaleBundle multiLocaleBundle = null;
        ResourceBundle defaultResourceBundle = null;

        TWGRas.entry(512L, "TWGMonIndepThresholdEvent." + "getTemplateText");

        try
        {
            //
            // Get a pointer to the resource bundle
            //
            multiLocaleBundle = MultiLocaleBundle.getSharedBundle(this.getResBundle());

            defaultResourceBundle = multiLocaleBundle.GetBundleForLocale(this.getLocale());

            this.text = defaultResourceBundle.getString(this.getBundleKey());

        }

        catch( MissingResourceException exception )
        {
            TWGRas.error( 512L, "TWGMonIndepThresholdEvent." + "getTemplateText: " +
                "Resource bundle exception. Exception: ", exception );
        }

        TWGRas.exit(512L, "TWGMonIndepThresholdEvent." + "getTemplateText" +
                                               "    Event text: {" +
                                               this.text +
                                               "}\n                       Template text: {" +
                                               templateText +
                                               "}");
        return this.text;
    }


}
