package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 *
 * This class is the ResourceBundle for translated severity display values
 */
public class TWGEventSeverityBundle_en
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
        {"EVENT_SEVERITY_HARMLESS", "Informational"},
        {"EVENT_SEVERITY_WARNING", "Warning"},
        {"EVENT_SEVERITY_CRITICAL", "Critical"},
        {"EVENT_SEVERITY_UNKNOWN", "Unknown"},
        {"EVENT_SEVERITY_MINOR", "Minor"},
        {"EVENT_SEVERITY_FATAL", "Fatal"},
    };

}
