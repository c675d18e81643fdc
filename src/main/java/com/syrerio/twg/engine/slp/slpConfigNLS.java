/*
 * Supplies the default text for the SLP preferences screen as a Java resource bundle. It is a
 * table of key/text pairs covering the scope and directory-agent add/remove dialogs, their
 * validation errors, the save confirmation and communication-error messages, the discovery option
 * labels and the accessibility descriptions. ResourceBundle.getBundle, given this class's fully
 * qualified name, chooses a locale-suffixed sibling such as _de or _fr when one matches the locale
 * and keeps this class as the final parent. Any key that the chosen locale class lacks is then
 * answered from here. The static table is the only state, and ListResourceBundle reads it through
 * getContents.
 */
package com.syrerio.twg.engine.slp;

import java.util.ListResourceBundle;

public class slpConfigNLS extends ListResourceBundle {

  /**
   * ListResourceBundle calls this the first time the bundle is queried and copies the pairs into a
   * lookup map. A repeated key leaves the later row in effect, and a null key or value raises
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, text}. getString matches keys case-sensitively, and a key missing both from
   * this table and from the locale bundle chosen above it makes getString throw
   * MissingResourceException.
   */
  private static final Object[][] contents =
  {
    {"slpAdd",                           "Add"},
    {"slpRemove",                        "Remove"},

    {"AddScopeTitle",                    "Add scope"},
    {"AddScopeMessage",                  "Enter a scope in which to discover:"},
    {"BadScopeStringMessage",            "An invalid or duplicate scope was entered. Ask your SLP administrator for more information."},

    {"AddDATitle",                       "Add directory agent"},
    {"AddDAMessage",                     "Enter a directory agent to use for discovery:"},
    {"BadDAStringMessage",               "An invalid or duplicate directory agent name was entered. A DA name must be a non-duplicate valid hostname or IP address."},


    {"DEFAULT",                          "DEFAULT"},
    {"InputErrorTitle",                  "Invalid entry"},

    {"SLPPreferencesTitle",              "SLP Preferences"},
    {"SLPPreferencesToolTip",            "Use this tab to set SLP discovery preferences"},

    {"SLPConfirmEntryMade",              "SLP settings were successfully saved."},
    {"SLPInfoTitle",                     "SLP Settings Saved"},

    {"SLPCommunicationErrorMessage",     "There was an error in communication when saving the settings to the server. Settings were not saved."},
    {"SLPCommunicationErrorTitle",       "Communication error"},

    {"ScopesLabel",                      "SLP Scope"},
    {"DiscoveryLabel",                   "Discovery"},
    {"DiscoveryBroadcastCheckbox",       "Use broadcast"},
    {"DiscoveryMulticastCheckbox",       "Use multicast"},
    {"DiscoveryMaxtimeLabel",            "Maximum wait time in seconds:"},
    {"PredefinedDALabel",                "Predefined directory agent servers"},

    {"slpScopesPanelAccessibleDesc",        "SLP Scopes in which to search during discovery"},
    {"slpScopesAddButtonAccessibleDesc",    "Add an SLP scope"},
    {"slpScopesRemoveButtonAccessibleDesc", "Remove an SLP scope"},

    {"slpDiscoveryPanelAccessibleDesc",        "Discovery options"},
    {"slpDiscBroadcastCBAccessibleDesc",       "Use broadcasts for discovery"},
    {"slpDiscMulticastCBAccessibleDesc",       "Use multicasts for discovery"},
    {"slpDiscMaxTimeTextAccessibleDesc",       "Maximum time (in seconds) to wait for discovery"},

    {"slpPredefinedDAPanelAccessibleDesc",  "The list of directory agent servers to search during discovery"},
    {"slpDAAddButtonAccessibleDesc",        "Add a new directory agent"},
    {"slpDARemoveButtonAccessibleDesc",     "Remove a directory agent"},


};

}
