/*
 * Supplies the English text for the engine console's add-system panel, add-result dialogs,
 * discovery and presence-check preferences, and console connection settings, as a table of string
 * keys and values. ResourceBundle.getBundle picks this class when the requested locale's language
 * is English, because its name is the base name with the _en suffix. getBundle also sets the
 * default EngineConsoleNLS class as its parent. The strings here match that default class word for
 * word, so a change made in only one of the two files would show different English text depending
 * on whether the English locale or the fallback was chosen.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * Keeps no instance state; getBundle creates it through the implicit public no-argument
 * constructor, and every instance shares one static table.
 */
public class EngineConsoleNLS_en extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so a change a caller makes to its
        // rows is seen by any bundle instance that builds its map afterwards; the base class only
        // reads it.
        return contents;
    }

    /**
     * Each row is a key followed by its value, and row order does not affect lookup. A null key or
     * value would make the base class throw NullPointerException when it builds its map. Values
     * with {0} are returned unfilled, so the caller must format them, for example
     * MessageFormat.format(text, name), and a \n inside a value splits the dialog text into lines.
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
