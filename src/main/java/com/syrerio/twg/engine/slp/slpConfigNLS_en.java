/*
 * English-locale bundle for the SLP preferences text, chosen by ResourceBundle.getBundle through
 * the _en suffix when the requested locale's language is English. Its texts currently match the
 * base bundle word for word. Because this class is found before the base class, English users see
 * these strings, not the base ones. Changing wording therefore needs the same edit in both tables,
 * or the two drift apart. Keys missing here still fall back to the base class as parent.
 */
package com.syrerio.twg.engine.slp;

import java.util.ListResourceBundle;

/**
 * Resolution depends on the package and the _en suffix matching the base name, as with the other
 * locale bundles.
 */
public class slpConfigNLS_en extends ListResourceBundle {

  /**
   * Returns the table that ListResourceBundle turns into its lookup map on first use. A null entry
   * there raises NullPointerException during that load.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The parentheses around each text are ordinary expression grouping and leave the String value
   * unchanged. The space before the comma in the broadcast row is likewise ignored.
   */
  private static final Object[][] contents =
  {

    {"slpAdd",                          ("Add")},
    {"slpRemove",                       ("Remove")},

    {"AddScopeTitle",                   ("Add scope")},
    {"AddScopeMessage",                 ("Enter a scope in which to discover:")},
    {"BadScopeStringMessage",           ("An invalid or duplicate scope was entered. Ask your SLP administrator for more information.")},

    {"AddDATitle",                      ("Add directory agent")},
    {"AddDAMessage",                    ("Enter a directory agent to use for discovery:")},
    {"BadDAStringMessage",              ("An invalid or duplicate directory agent name was entered. A DA name must be a non-duplicate valid hostname or IP address.")},


    {"DEFAULT",                         ("DEFAULT")},
    {"InputErrorTitle",                 ("Invalid entry")},

    {"SLPPreferencesTitle",             ("SLP Preferences")},
    {"SLPPreferencesToolTip",           ("Use this tab to set SLP discovery preferences")},

    {"SLPConfirmEntryMade",             ("SLP settings were successfully saved.")},
    {"SLPInfoTitle",                    ("SLP Settings Saved")},

    {"SLPCommunicationErrorMessage",    ("There was an error in communication when saving the settings to the server. Settings were not saved.")},
    {"SLPCommunicationErrorTitle",      ("Communication error")},

    {"ScopesLabel",                     ("SLP Scope")},
    {"DiscoveryLabel",                  ("Discovery")},
    {"DiscoveryBroadcastCheckbox" ,     ("Use broadcast")},
    {"DiscoveryMulticastCheckbox",      ("Use multicast")},
    {"DiscoveryMaxtimeLabel",           ("Maximum wait time in seconds:")},
    {"PredefinedDALabel",               ("Predefined directory agent servers")},

    {"slpScopesPanelAccessibleDesc",        ("SLP Scopes in which to search during discovery")},
    {"slpScopesAddButtonAccessibleDesc",    ("Add an SLP scope")},
    {"slpScopesRemoveButtonAccessibleDesc", ("Remove an SLP scope")},

    {"slpDiscoveryPanelAccessibleDesc",     ("Discovery options")},
    {"slpDiscBroadcastCBAccessibleDesc",    ("Use broadcasts for discovery")},
    {"slpDiscMulticastCBAccessibleDesc",    ("Use multicasts for discovery")},
    {"slpDiscMaxTimeTextAccessibleDesc",    ("Maximum time (in seconds) to wait for discovery")},

    {"slpPredefinedDAPanelAccessibleDesc",  ("The list of directory agent servers to search during discovery")},
    {"slpDAAddButtonAccessibleDesc",        ("Add a new directory agent")},
    {"slpDARemoveButtonAccessibleDesc",     ("Remove a directory agent")},


};

}
