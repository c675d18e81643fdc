package com.ibm.usmi.console.refresh.util;

import java.io.File;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This class represents custom helper object for parser classes that implement
 * {@link org.xml.sax.helpers.DefaultHandler DefaultHandler}.
 */
public abstract class XmlSaxParser {
    /** Logger */
    protected static Log coreLogger  = new Log( "cspi", XmlSaxParser.class.getClassLoader() );

    /**
     * Loads one or more XML files.
     *
     * @param xmlFile XML file or directory to load. If the path points to a
     *          directory then all xml files within the directory are loaded.
     * @exception IOException thrown if the file cannot be read
     * @exception SAXException thrown if there is a parse exception
     * @exception ParserConfigurationException thrown by the ParserFactory
     * @exception XmlParseException thrown if there is an XML validation problem.
     */
    public void loadXmlFile(File xmlFile) throws IOException, SAXException,
            ParserConfigurationException, XmlParseException {
        String methodName = "loadXmlFile";
        coreLogger.traceEntry("DEBUG_MIN", this, methodName);

        // A directory is expanded one level through the filter. Subdirectories are entered only if
        // their name ends in ".xml".
        if(xmlFile.isDirectory()) {
            // load all the xml files in the directory. Filter out any other
            // file types.
            File[] xmlFiles = xmlFile.listFiles( new MyFilenameFilter() );
            for(int i=0; i<xmlFiles.length; i++) {
                loadXmlFile(xmlFiles[i]);
            }
        } else {
            // load the individual xml file
            Reader reader = prependDtd(xmlFile);
            loadXmlFile(xmlFile.getAbsolutePath(), reader, true);
            reader.close();
        }

        coreLogger.traceExit("DEBUG_MIN", this, methodName);
    }

    /**
     * Loads XML from a string
     *
     * @param xmlString the string containing XML
     * @exception IOException thrown if the string cannot be read
     * @exception SAXException thrown if there is a parse exception
     * @exception ParserConfigurationException thrown by the ParserFactory
     * @exception XmlParseException thrown if there is an XML validation problem.
     */
    public void loadXmlFile(String xmlString) throws IOException, SAXException,
            ParserConfigurationException, XmlParseException {
        Reader reader = prependDtd(xmlString);
        // No file name goes with a string, so DTDValidationException and processParserResult get
        // "".
        loadXmlFile("", reader, true);
    }

    /**
     * Return a new instance of the parser object.
     *
     * @return new instance of parser
     */
    protected abstract DefaultHandler getParser();

    /**
     * Optionally do something with the parsed result.
     *
     * @param fileName name of parsed file
     * @param parser parser object
     */
    protected abstract void processParserResult(String fileName, DefaultHandler parser)
            throws XmlParseException;

    /**
     * Subclasses implement, returning the DTD for the file or string.
     *
     * @return string representation of the DTD
     */
    protected abstract String getDtdString();

    /**
     * Parse the XML from the reader with the subclass's handler and
     * pass the result to processParserResult.
     */
    private void loadXmlFile(String fileName, Reader reader, boolean validate)
            throws IOException, SAXException,
                    ParserConfigurationException, XmlParseException {
        String methodName = "loadXmlFile";
        coreLogger.traceEntry("DEBUG_MIN", this, methodName);

        SAXParserFactory factory = SAXParserFactory.newInstance();
        // Both public callers pass true, so every load is validated against the prepended DTD.
        factory.setValidating(validate); // do validation
        // Do not resolve external general entities
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        SAXParser parser = factory.newSAXParser();
        XMLReader xmlreader = parser.getXMLReader();
        // The handler comes fresh from getParser for each parse, and that same instance is passed
        // to processParserResult.
        DefaultHandler handler = getParser();
        xmlreader.setContentHandler(handler);
        MyErrorHandler myErrorHandler = new MyErrorHandler();
        // The handler collects errors instead of throwing, so parsing keeps going past validation
        // errors and they can all be reported together.
        xmlreader.setErrorHandler(myErrorHandler); // MyErrorHandler logs errors
        InputSource inputSource = new InputSource(reader);

        xmlreader.parse(inputSource);

        // check for validation errors
        if (myErrorHandler.getValidationErrors().size() > 0) {
            coreLogger.message("DEBUG_MIN", this, methodName, "AZPATE001E");
            throw new DTDValidationException( fileName, myErrorHandler.getValidationErrors());
        }

        processParserResult(fileName, handler);

        coreLogger.traceExit("DEBUG_MIN", this, methodName);

    }

    /**
     * Read in the given file and prepend the DTD.
     *
     * @param file - the file to read
     *
     * @return Reader for prepended string
     */
    private Reader prependDtd(File file) throws IOException {
        StringWriter sw = new StringWriter();
        FileReader fr = null;
        StringReader sr = null;
        try {
            fr = new FileReader(file);

            // The whole file is held in memory with the DTD in front before any parsing starts.
            sw.write(getDtdString());
            int ch;
            // read returns -1 at end of stream, which ends the copy.
            while ( (ch=fr.read()) >= 0) {
                sw.write(ch);
            }
            sw.flush();
            sw.close();

            sr = new StringReader(sw.toString());
        } catch (IOException e) {
            // Rethrown unchanged; the finally block still closes the file.
            throw e;
        } finally {
            if (fr != null) {
                fr.close();
            }
        }
        return sr;
    }

    /**
     * Prepend the DTD in the input string.
     *
     * @param inputString input string to prepend DTD
     *
     * @return Reader for prepended string
     *
     * @throws IOException on error
     */
    private Reader prependDtd(String inputString) throws IOException {
        StringWriter sw = new StringWriter();
        StringReader sr = new StringReader(inputString);

        // Same layout as the file version: DTD first, then the input text.
        sw.write(getDtdString());
        int ch;
        while ( (ch=sr.read()) >= 0) {
            sw.write(ch);
        }
        sw.flush();
        sw.close();
        sr.close();

        return new StringReader(sw.toString());
    }

    /**
     * To traverse local directory for the xml files.
     */
    private class MyFilenameFilter implements FilenameFilter {
        public boolean accept(File dir, String name) {
            // The match is case-sensitive, so ".XML" files are skipped.
            return (name.endsWith(".xml"));
        }
    }

    /**
     * Collects the errors reported by the parser.
     */
    private class MyErrorHandler implements ErrorHandler {
        /**
         * Log warnings and errors and keep track of
         * accumulated errors.
         */
        public void warning(SAXParseException exception)
        throws SAXException {
            String methodName = "SaxParseException";
            // Warnings are logged but not stored.
            coreLogger.message("DEBUG_MIN", this, methodName, "AZPATE010E");
        }

        public void error(SAXParseException exception)
        throws SAXException {
            // Each entry is stored as the parser message plus " (Line 12)" style location text.
            validationErrors.add(exception.getMessage() + " (Line " + userLine(exception) + ")");
            String methodName = "SaxParseException";
            coreLogger.message("DEBUG_MIN", this, methodName, "AZPATE010E");
        }

        public void fatalError(SAXParseException exception)
        throws SAXException {
            validationErrors.add(exception.getMessage() + " (Line " + userLine(exception) + ")");
            String methodName = "SaxParseException";
            coreLogger.message("DEBUG_MIN", this, methodName, "AZPATE010E");
        }

        /**
         * Return the accumulated list of validation errors.
         */
        public List getValidationErrors() {
            return validationErrors;
        }

        /**
         * Line number in the input text, not counting the lines of the prepended DTD.
         */
        private int userLine(SAXParseException exception) {
            int line = exception.getLineNumber();
            if (line < 0) {
                return line;
            }
            String dtd = getDtdString();
            for (int i = 0; i < dtd.length(); i++) {
                if (dtd.charAt(i) == '\n') {
                    line--;
                }
            }
            return line;
        }

        /**
         * A new handler is made for each parse, so this list always starts empty.
         */
        private List validationErrors = new ArrayList();
    }
}
