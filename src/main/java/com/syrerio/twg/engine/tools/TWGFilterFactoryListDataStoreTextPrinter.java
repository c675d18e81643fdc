/*
 * Prints a filter factory list record: an int version and, when the version is 1, a count followed
 * by that many int identifiers, one per line. Any other version prints a warning after the version
 * line and reads nothing more.
 */
package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGByteArrayInputStream;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n"
        +
        "disclosure restricted by GSA ADP Schedule Contract with\n"
        +
        "IBM Corp.\n\n\n")
public class TWGFilterFactoryListDataStoreTextPrinter implements DataStoreTextPrinterInterface {
    private static final int VERSION = 1;

    @Override
    public StringBuffer dataToText(byte[] data) {
        StringBuffer strbuf = new StringBuffer();

        TWGByteArrayInputStream buffer = new TWGByteArrayInputStream(data, 0, data.length);
        int version = buffer.readInt();
        strbuf.append("\n Version: " + version);

        switch (version) {
            case VERSION:
                int count = buffer.readInt();
                strbuf.append("\n count: " + count);
                // A count of zero or below prints no identifiers; otherwise the ints are read back
                // to back with no separators.
                for (int i = 0; i < count; i++) {
                    int poid = buffer.readInt();
                    strbuf.append("\n  poid: " + poid);
                }

                break;
            default:
                strbuf.append("\n Bad Filter Factory Version");
        }

        return strbuf;

    }
}
