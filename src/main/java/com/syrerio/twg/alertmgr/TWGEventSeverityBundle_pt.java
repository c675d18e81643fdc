package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 *
 * This class is the ResourceBundle for translated severity display values
 */
public class TWGEventSeverityBundle_pt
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
        {"EVENT_SEVERITY_HARMLESS", "Informativo"},
        {"EVENT_SEVERITY_WARNING", "Aviso"},
        {"EVENT_SEVERITY_CRITICAL", "Cr\u00edtico"},
        {"EVENT_SEVERITY_UNKNOWN", "Desconhecido"},
        {"EVENT_SEVERITY_MINOR", "Secund\u00e1rio"},
        {"EVENT_SEVERITY_FATAL", "Fatal"},
    };

}
