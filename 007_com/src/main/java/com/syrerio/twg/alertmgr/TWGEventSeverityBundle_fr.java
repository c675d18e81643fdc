package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 *
 * This class is the ResourceBundle for translated severity display values
 */
public class TWGEventSeverityBundle_fr
    extends ListResourceBundle {

    // Get the language array
    public Object[][] getContents() {
      // ListResourceBundle builds its key lookup from this array, so the six keys must stay in
      // step with the other locale bundles.
      return contents;
    }

    // Severity messages
    private static final Object[][] contents =
       {
        {"EVENT_SEVERITY_HARMLESS", "Informations"},
        {"EVENT_SEVERITY_WARNING", "Avertissement"},
        {"EVENT_SEVERITY_CRITICAL", "Critique"},
        {"EVENT_SEVERITY_UNKNOWN", "Inconnu"},
        {"EVENT_SEVERITY_MINOR", "Mineur"},
        {"EVENT_SEVERITY_FATAL", "Fatal"},
    };

}
