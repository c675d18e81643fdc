package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 *
 * This class is the ResourceBundle for translated severity display values
 */
public class TWGEventSeverityBundle_ko
    extends ListResourceBundle {

    // Get the language array
    public Object[][] getContents() {
      return contents;
    }

    // Severity messages
    private static final Object[][] contents =
       {
        {"EVENT_SEVERITY_HARMLESS", "\uc815\ubcf4"},
        {"EVENT_SEVERITY_WARNING", "\uacbd\uace0"},
        {"EVENT_SEVERITY_CRITICAL", "\uc704\ud5d8"},
        {"EVENT_SEVERITY_UNKNOWN", "\uc54c \uc218 \uc5c6\uc74c"},
        {"EVENT_SEVERITY_MINOR", "\uacbd\ubbf8"},
        {"EVENT_SEVERITY_FATAL", "\uce58\uba85"},
    };

}
