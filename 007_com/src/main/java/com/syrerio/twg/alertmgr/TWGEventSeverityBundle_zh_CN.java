package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 *
 * This class is the ResourceBundle for translated severity display values
 */
public class TWGEventSeverityBundle_zh_CN
    extends ListResourceBundle {

    // Get the language array
    public Object[][] getContents() {
      return contents;
    }

    // Severity messages
    private static final Object[][] contents =
       {
        {"EVENT_SEVERITY_HARMLESS", "\u53c2\u8003"},
        {"EVENT_SEVERITY_WARNING", "\u8b66\u544a"},
        {"EVENT_SEVERITY_CRITICAL", "\u4e25\u91cd"},
        {"EVENT_SEVERITY_UNKNOWN", "\u672a\u77e5"},
        {"EVENT_SEVERITY_MINOR", "\u6b21\u8981"},
        {"EVENT_SEVERITY_FATAL", "\u81f4\u547d"},
    };

}
