/*
 * Implements a test command that inspects and changes the update property store held by the
 * UpdatePropData singleton. All options are first read into boolean flags and key and value
 * strings, and are then applied in a fixed order: restore defaults, refresh from file, set or get
 * one property, then list all properties. Several operations can run in one call, and the command
 * returns -3000 whatever ran.
 */
package com.ibm.usmi.services.updates.testcommands;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.util.IUpdatePropData;
import com.ibm.usmi.services.updates.util.UpdatePropData;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Properties;

/**
 *	The UpdatePropertiesCommand executes a command line command to interface with the UpdatePropData class and perform operations such as 
 *	retrieving property data and setting property data.
 * @see com.ibm.usmi.services.updates.util.UpdatePropData
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class CmdUpdateProperties
        implements SingleCmdInterface {
    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.testcommands.SingleCmdInterface#doCommand(com.ibm.usmi.services.updates.testcommands.CommandData)
     */
    @Override
    public int doCommand(CommandData data)
            throws Exception {

        PrintWriter cliOut = data.getPWriter();

        // Flags.
        boolean listUpdates = false;
        boolean setProperty = false;
        boolean getProperty = false;
        boolean restoreDefault = false;
        boolean refresh = false;

        // Parms
        String key = null;
        String value = null;

        IUpdatePropData props = null;

        // The singleton is fetched before option parsing; every later step works on this one
        // instance.
        props = UpdatePropData.getInstance();

        // now extract parms and options from command line
        if (data.getOptions().argumentGiven("l|listproperties")) { //$NON-NLS-1$
            listUpdates = true;
        }

        if (data.getOptions().argumentGiven("s|setproperty")) { //$NON-NLS-1$
            setProperty = true;
        }

        if (data.getOptions().argumentGiven("g|getproperty")) { //$NON-NLS-1$
            getProperty = true;
        }

        if (data.getOptions().argumentGiven("r|refreshpropertiesfromfile")) { //$NON-NLS-1$
            refresh = true;
        }

        if (data.getOptions().argumentGiven("d|restoredefaults")) { //$NON-NLS-1$
            restoreDefault = true;
        }

        // value and key stay null unless their options are given. The set and get steps test for
        // this null.
        if (data.getOptions().argumentGiven("v|propertyvalue")) { //$NON-NLS-1$
            value = data.getOptions().argumentValue("v|propertyvalue"); //$NON-NLS-1$
        }

        if (data.getOptions().argumentGiven("k|propertykey")) { //$NON-NLS-1$
            key = data.getOptions().argumentValue("k|propertykey"); //$NON-NLS-1$
        }

        // now process the parms and options
        if (restoreDefault == true) {
            props.restoreDefaults();
            cliOut.println("Defaults Restored!!!!");
        }

        if (refresh == true) {
            props.RefreshPropertyListFromFile();
            cliOut.println("Properties refreshed from file");
        }

        // Set takes precedence over get: with both -s and -g only the set runs. A missing key or
        // value prints help instead of failing, and the flow still continues to the listing step.
        if (setProperty == true) {
            if ((key != null) && (value != null)) {
                props.setPropertyValue(key, value, true);
                cliOut.println("Property " + key + " was set to " + value);
            } else
                printHelp(data);
        } else if (getProperty == true) {
            // Get needs only a key. The returned value is printed as key=value, even when it is
            // null.
            if (key != null) {
                String retValue = props.getPropertyValue(key, true);
                cliOut.println(key + "=" + retValue);
            } else
                printHelp(data);
        }

        // Listing runs last so it shows the effect of any change above. Properties.keys enumerates
        // in hash table order rather than sorted order, and each key is cast to String.
        if (listUpdates == true) {
            cliOut.println("LISTING PROPERTIES ");
            cliOut.println("KEY+VALUE");
            Properties listProps = props.getProperties();

            Enumeration<Object> keys = listProps.keys();

            while (keys.hasMoreElements()) {
                String dispKey = (String)keys.nextElement();
                String dispValue = listProps.getProperty(dispKey);
                cliOut.println(dispKey + "=" + dispValue);
            }
        }

        // The same code, -3000, is returned for every combination of options, including when help
        // was printed.
        return -3000;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.testcommands.SingleCmdInterface#printHelp(com.ibm.usmi.services.updates.testcommands.CommandData)
     */
    @Override
    public void printHelp(CommandData data)
            throws IOException {

        PrintWriter cliOut = data.getPWriter();
        String ltab = "   ";

        cliOut.println("**HELP**");
        cliOut.println(ltab + "Usage: updateproperties -h|help");
        cliOut.println(ltab + "List Properties: updateproperties -l");
        cliOut.println(ltab + "Restore Defaults: updateproperties -d ");
        cliOut.println(ltab + "Refresh Properties From file: updateproperties -r ");
        cliOut.println(ltab + "Set Property: updateProperties -s -k <key> -v <value>");
        cliOut.println(ltab + "Get Property: updateProperties -g -k <key>");

    }
}
