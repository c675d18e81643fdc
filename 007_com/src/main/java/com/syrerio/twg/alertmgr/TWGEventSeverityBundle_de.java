package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 *
 * This class is the ResourceBundle for translated severity display values
 */
public class TWGEventSeverityBundle_de
    extends ListResourceBundle {

    // Get the language array
    public Object[][] getContents() {
      // ListResourceBundle builds its key lookup from this array, so the six keys here must match
      // those in the other severity bundles.
      return contents;
    }

    // Severity messages
    private static final Object[][] contents =
       {
        {"EVENT_SEVERITY_HARMLESS", "Information"},
        {"EVENT_SEVERITY_WARNING", "Warnung"},
        {"EVENT_SEVERITY_CRITICAL", "Kritisch"},
        {"EVENT_SEVERITY_UNKNOWN", "Unbekannt"},
        {"EVENT_SEVERITY_MINOR", "Untergeordnet"},
        {"EVENT_SEVERITY_FATAL", "Schwerwiegend"},
    };

}
