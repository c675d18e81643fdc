// Stand-in for the remote access library (com.ibm.tivoli.remoteaccess): reads a remote text file, decoded from the remote character set, with local line ends.
package com.ibm.tivoli.remoteaccess;

import java.io.BufferedReader;
import java.io.StringReader;

public class ConvertingReader extends BufferedReader {
    ConvertingReader(String text) {
        super(new StringReader(text));
    }
}
