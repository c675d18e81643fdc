/*
 * Writes DOM elements, or EsmDocuments converted to elements, to separate UTF-8 XML files in the
 * configured document log directory, but only while trace logging is on. writeDocument converts a
 * document and passes it to writeElement. writeElement builds the file name from the caller's
 * class and method, the current Session's user and the current time. Errors are logged, never
 * thrown.
 */
package com.ibm.usmi.console.utils;

import com.ibm.msc.web.dom.EsmDocument;
import com.ibm.usmi.utils.ExceptionLogEvent;
import com.ibm.usmi.utils.TextLogEvent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import org.apache.soap.util.xml.DOM2Writer;
import org.w3c.dom.Element;

public class XMLLogger {
    public static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Sample Vendor 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Sample Vendor.";

    static final String CLASS_NAME = "com.ibm.msc.web.console.container.XMLLogger";

    static final String DOT = ".";
    static final String XML_EXT = ".xml";

    /**
     * Example: class com.a.Foo, method run, user u1 at time 1000 gives Foo.run.u1.1000.xml. The
     * name is appended directly to getDocumentLogPath(), so that path must end with a separator.
     * Failures from Session.getCurrent are caught and logged like any other.
     */
    public static void writeElement(Element element, String className, String methodName) {
        OutputStreamWriter writer = null;

        try {
            if (element != null && Jsr47Log.logger.isTraceEnabled()) {
                // keep only the simple class name
                className = className.substring(className.lastIndexOf(DOT) + 1, className.length());

                Session session = Session.getCurrent();
                String remoteUser = session.getRemoteUser();

                String fileName = className + DOT + methodName + DOT + remoteUser + DOT
                        + System.currentTimeMillis() + XML_EXT;

                // Slashes and backslashes, which can come from the user name, become spaces so the
                // name stays a single file inside the log directory.
                fileName = fileName.replace('/', ' ');
                fileName = fileName.replace('\\', ' ');

                EsmConsoleConfiguration config = EsmConsoleConfiguration.getConfiguration();
                String docLogPath = config.getDocumentLogPath();

                File file = new File(docLogPath + fileName);
                writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");

                DOM2Writer.serializeAsXML(element, writer);
                writer.flush();
                writer.close();
                Jsr47Log.logger.trace(new TextLogEvent(className, methodName,
                        "tracing element to file: " + fileName));
            }
        }
        catch (java.io.FileNotFoundException fe) {
            Jsr47Log.logger.error(new com.ibm.usmi.utils.ExceptionLogEvent(CLASS_NAME,
                    "writeDocument.invalid filename"), fe);
            try {
                // attempt to write the document again using a standard eventId
                int index = methodName.indexOf(DOT);
                methodName = methodName.substring(0, index);
                methodName = methodName + "UnknownID";

                // className is already the simple name here, and the second pass leaves it
                // unchanged.
                writeElement(element, className, methodName);
            }
            catch (Throwable t2) {
                Jsr47Log.logger.error(new com.ibm.usmi.utils.ExceptionLogEvent(CLASS_NAME,
                        "writeElement"), t2);
            }
        }
        catch (Throwable t) {
            Jsr47Log.logger.error(new com.ibm.usmi.utils.ExceptionLogEvent(CLASS_NAME,
                    "writeElement"), t);
        }
        finally {
            // A second close after the close above has no effect; this one covers the paths where
            // serialization threw first.
            if (writer != null) {
                try {
                    writer.close();
                }
                catch (IOException e) {
                    Jsr47Log.logger.error(new com.ibm.usmi.utils.ExceptionLogEvent(CLASS_NAME,
                            "writeElement"), e);
                }
            }
        }
    }

    /**
     * Converts the document using its own from-version and locale, only when it is non-null and
     * trace logging is on.
     */
    public static void writeDocument(EsmDocument document, String className, String methodName) {
        if (document != null && Jsr47Log.logger.isTraceEnabled()) {
            float version = document.getFromVersion();
            Element element = document.toW3cElement(version, document.getLocale(), 0);
            writeElement(element, className, methodName);
        }
    }
}
