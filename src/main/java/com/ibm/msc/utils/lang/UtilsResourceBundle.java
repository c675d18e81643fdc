package com.ibm.msc.utils.lang;

import java.util.ListResourceBundle;

/**
 * Base bundle of the utilities' messages, named by its class. It holds no entries: the fetchers that read it
 * give the key back for a key it lacks.
 */
public class UtilsResourceBundle extends ListResourceBundle {
    protected Object[][] getContents() {
        return new Object[0][];
    }
}
