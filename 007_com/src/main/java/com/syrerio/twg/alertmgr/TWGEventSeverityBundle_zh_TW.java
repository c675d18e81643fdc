package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 *
 * This class is the ResourceBundle for translated severity display values
 */
public class TWGEventSeverityBundle_zh_TW
    extends ListResourceBundle {

    // Get the language array
    public Object[][] getContents() {
      return contents;
    }

    // Severity messages
    private static final Object[][] contents =
       {
        {"EVENT_SEVERITY_HARMLESS", "\u8cc7\u8a0a"},
        {"EVENT_SEVERITY_WARNING", "\u8b66\u544a"},
        {"EVENT_SEVERITY_CRITICAL", "\u56b4\u91cd"},
        {"EVENT_SEVERITY_UNKNOWN", "\u4e0d\u660e"},
        {"EVENT_SEVERITY_MINOR", "\u6b21\u8981"},
        {"EVENT_SEVERITY_FATAL", "\u5371\u96aa"},
    };

}
