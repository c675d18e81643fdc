package com.ibm.msc.web.console.lang;

import java.util.ListResourceBundle;

/**
 * Base bundle of the console's messages, named by its class. It holds no entries: the fetchers that read it
 * give the key back for a key it lacks.
 */
public class ConsoleResourceBundle extends ListResourceBundle {
    protected Object[][] getContents() {
        return new Object[0][];
    }
}
