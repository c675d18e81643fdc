package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 *
 * This class is the ResourceBundle for translated severity display values
 */
public class TWGEventSeverityBundle_ja
    extends ListResourceBundle {

    // Get the language array
    public Object[][] getContents() {
      return contents;
    }

    // Severity messages
    private static final Object[][] contents =
       {
        {"EVENT_SEVERITY_HARMLESS", "\u901a\u77e5"},
        {"EVENT_SEVERITY_WARNING", "\u8b66\u544a"},
        {"EVENT_SEVERITY_CRITICAL", "\u30af\u30ea\u30c6\u30a3\u30ab\u30eb"},
        {"EVENT_SEVERITY_UNKNOWN", "\u4e0d\u660e"},
        {"EVENT_SEVERITY_MINOR", "\u30de\u30a4\u30ca\u30fc"},
        {"EVENT_SEVERITY_FATAL", "\u81f4\u547d\u7684"},
    };

}
