/*
 * Supplies the default text for the engine console's add-system panel, add-result dialogs,
 * discovery and presence-check preferences, and console connection settings, as a table of string
 * keys paired with string values. ResourceBundle.getBundle, given the base name
 * com.syrerio.twg.engine.EngineConsoleNLS, falls back to this class when no locale-specific class
 * matches. It also sets this class as the parent of the _de and _en bundles, so a key missing from
 * one of them is looked up here. The base class builds its key map from getContents the first time
 * a lookup needs it.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * Keeps no instance state, and every instance serves the same static table; getBundle creates it
 * through the implicit public no-argument constructor.
 */
public class EngineConsoleNLS extends ListResourceBundle {
    /**
     * Returns the shared static array itself, not a copy, so a change a caller makes to its rows
     * is seen by any bundle instance that builds its map afterwards; the base class only reads it.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a key followed by its value, and row order does not matter because lookup goes
     * by key. If a key appeared twice, the later row would replace the earlier one in the base
     * class's map, and a null key or value would make the base class throw NullPointerException
     * when it builds that map. Values containing {0} are returned with the placeholder unfilled,
     * so code that shows them must format them itself, for example with MessageFormat.format. A \n
     * inside a value splits the dialog text into separate lines.
     */
    private static final Object[][] contents =
    {

     {"mofconfig.label.autodiscperiod.accessibleDesc" ,
      "The number of hours between attempts to automatically discover SNMP devices for management."},

{"addobject.goodrslt.title",                         "Add Succeeded"},
{"addpanel.label.note",                              "* denotes required fields"},
{"servprefs.message.noconn",                         "If both TCP and SSL connections are disabled, the\nconsole will be unable to connect to the server."},
{"mofconfig.label.autoclientsecure",                 "Automatically secure unsecured systems"},
{"mofconfig.label.autoadd",                          "Auto-add unknown agents which contact server"},

        {"addpanel.combo.protocol.AccDesc",            "Select a network protocol from this combo box."},

{"mofconfig.accessibleDesc.autodiscperiod",          "Select from this combo box how often the server attempts to automatically discover other {0} for management."},

{"addpanel.indicator.searching",                     "Searching..."},
{"servlinkprefs.title.border",                       "Console Connections"},

{"mofconfig.accessibleDesc.autoadd",                 "Check this box to have the server automatically add to the Group Contents pane unknown {0} that contact the server."},



        {"addpanel.field.address.AccDesc",             "Enter the network address in this field."},

{"addpanel.err.msg",                                 "A communications error has occurred while attempting to\naccess the supported network protocols."},
{"mofconfig.label.disabled",                         "Disabled"},
{"addpanel.indicator.ready",                         "Ready"},
{"servlinkprefs.label.tabtooltip",                   "This tab allows you to configure console connections."},

{"mofconfig.accessibleDesc.autoclientsecure",        "Check this box to instruct the server to automatically secure any unsecured {0} that it has found and can manage."},
{"mofconfig.accessibleDesc.autopingperiod",          "Select from this combo box how often the server checks the status of {0} it can manage."},
{"addobject.badothrrslt.title",                      "Add System Error"},
{"servlinkprefs.label.sslcon",                       "Allow secure SSL console connections."},
{"servprefs.message.restart",                        "Changes made to the Console Connections settings\nwill not take affect until the server is restarted."},
{"addobject.badaddrrslt.msg",                        "The address provided for the new system is not valid."},
{"addpanel.err.title",                               "Server Communications Error"},

        {"mofconfig.label.autodiscperiod",             "Auto-discover period (hours)"},

{"servprefs.title.noconn",                           "No connections configured"},
{"addpanel.indicator.protocols",                     "Determining protocols..."},
{"addpanel.label.protocol",                          "Network Protocol *"},
{"addpanel.label.sysname",                           "System Name"},

        {"mofconfig.label.autopingperiod",             "Presence Check period (minutes)"},

{"servlinkprefs.title.panel",                        "Connections"},
{"servprefs.title.restart",                          "Restart required"},
{"addobject.goodrslt.msg",                           "The request to add a new system has been completed.\nThe new system may not appear immediately if it is not\ncurrently online and running the {0} agent."},
{"mofconfig.accessibleDesc.clientpanel",             "This panel allows you to specify discovery, presence check, and automatic security preferences for {0}."},
{"addobject.badaddrrslt.title",                      "Invalid Address Error"},
{"addobject.badothrrslt.msg",                        "An error occurred while attempting to add the new system.\nThe system has not been added."},
{"addpanel.label.address",                           "Network Address *"},
{"servlinkprefs.label.tcpcon",                       "Allow non-secure TCP console connections."},

        {"mofconfig.label.autopingperiod.accessibleDesc",      "The number of minutes between attempts to check the status of each SNMP device managed."},

        {"addpanel.field.sysname.AccDesc",             "Enter the system name in this field."}


    };
}
