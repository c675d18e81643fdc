/*
 * Prints a filter factory record: an int version and, for version 1 only, four strings followed by
 * a colon-separated list that is split and printed one token per line. Any other version yields
 * only the version line and an unsupported note. A malformed string stops decoding; its stack
 * trace goes to standard error and its message is appended to the text.
 */
package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGByteArrayInputStream;

import java.io.UTFDataFormatException;
import java.util.StringTokenizer;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n"
        +
        "disclosure restricted by GSA ADP Schedule Contract with\n"
        +
        "IBM Corp.\n\n\n")
public class TWGFilterFactoryDataStoreTextPrinter implements DataStoreTextPrinterInterface {

    private static final int VERSION = 1;

    @Override
    public StringBuffer dataToText(byte[] data) {
        StringBuffer strbuf = new StringBuffer();
        try {
            TWGByteArrayInputStream buffer = new TWGByteArrayInputStream(data, 0, data.length);
            int version = buffer.readInt();
            strbuf.append("\n Version: " + version);

            switch (version) {
                case VERSION:

                    String id_string = buffer.readUTF();
                    strbuf.append("\n id String: " + id_string);
                    String graphicName = buffer.readUTF();
                    strbuf.append("\n graphicName: " + graphicName);
                    String bundleName = buffer.readUTF();
                    strbuf.append("\n bundleName: " + bundleName);
                    String bundleKey = buffer.readUTF();
                    strbuf.append("\n bundleKey: " + bundleKey);

                    // StringTokenizer drops empty tokens and each token is trimmed, so " a : b "
                    // prints "a" and "b", and "a::b" prints only "a" and "b".
                    StringTokenizer tokens = new StringTokenizer(buffer.readUTF(), ":");
                    while (tokens.hasMoreTokens()) {
                        strbuf.append("\n Token: " + tokens.nextToken().trim());
                    }

                    break;
                default:
                    strbuf.append("\n Unsupported Version.");
            }
        } catch (UTFDataFormatException e) {
            e.printStackTrace();
            strbuf.append("\n Malformed string data: " + e.getMessage());
        }
        return strbuf;
    }
}
