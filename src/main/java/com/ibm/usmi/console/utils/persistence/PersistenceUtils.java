package com.ibm.usmi.console.utils.persistence;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.utils.MessageException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * The PersistenceUtils class provides common services for working with XML strings and DOM
 * elements.
 */
public class PersistenceUtils {
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
    /**
     * This caps how many idle builders are kept, not how many can be borrowed. A builder returned
     * while 20 are already idle is dropped.
     */
    private static final int BUILDER_POOL_MAX_SIZE = 20;

    public static final int UCS2 = 13488;
    public static final int EBCDIC = 37;
    public static final int HEX = 0xffff;

    private static final Class<?> CLASS = PersistenceUtils.class;
    
    private static final DocumentBuilderFactory m_factory;
    private static final ArrayList<DocumentBuilder> m_builderPool;
    /**
     * This counts every builder ever created. It only grows, including for builders later dropped
     * when the pool is full, so it is not the number currently in use.
     */
    private static int m_builderCnt = 0;

    static {
        m_factory = DocumentBuilderFactory.newInstance();
        // All settings must be made before any builder is created, because each builder takes the
        // factory's configuration at creation time.
        m_factory.setNamespaceAware( true );
        // Do not resolve external entities or DTDs while parsing
        try {
            // All three calls share one try block, so if the parser rejects one feature, the
            // features after it are never set.
            m_factory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
            m_factory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
            m_factory.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
        }
        catch ( ParserConfigurationException e ) {
            // parser does not support these features; keep its defaults
        }
        m_builderPool = new ArrayList<DocumentBuilder>( BUILDER_POOL_MAX_SIZE );
    }

    /**
     * Parses a byte array into a Document instance.
     * 
     * @param bytesData Data byte array
     * @return The DOM document object
     * @throws MessageException
     */
    public static Document parse( byte[] bytesData ) throws MessageException {
            // The bytes reach the parser undecoded, so it picks the encoding from a byte order
            // mark or the XML declaration. Any failure, including a null array or an Error, is
            // rethrown as MessageException. The finally block hands the builder back on every
            // path.
            DocumentBuilder builder = null;
            
            try {
                Document doc = null;
                
                builder = borrowDocumentBuilder();
                InputSource ipSource = new InputSource( new ByteArrayInputStream( bytesData ) );
                doc        = builder.parse( ipSource );
                return doc;
            } 
            catch (Throwable e) {
                    throw new MessageException(e);
            } 
            finally {
                returnDocumentBuilder(builder);
            }
    }

    /**
     * Parses String data contents into a Document Object Model instanace.
     * 
     * @param stringData Data string
     * @return The DOM document object
     * @throws MessageException
     */
    public static Document parse( String stringData )
            throws MessageException {
        DocumentBuilder builder = null;

        try {
            Document doc = null;

            // The characters are already decoded, so any encoding named in the XML declaration is
            // ignored.
            StringReader sr = new StringReader(stringData);
            InputSource ipSource = new InputSource(sr);

            builder = borrowDocumentBuilder();
            doc = builder.parse( ipSource );

            return doc;
        }
        catch (Throwable e) {
            throw new MessageException( e );
        }
        finally {
            returnDocumentBuilder( builder );
        }
    }
    
    /**
     * Parses UTF-8 file contents into a Document Object Model instanace.
     * 
     * @param file File to parse
     * @return The DOM document object
     * @throws MessageException
     */
    public static Document parse( File file )
            throws MessageException {
        DocumentBuilder builder = null;

        InputStreamReader isr = null;
        try {
            Document doc = null;
            // The file is always decoded as UTF-8, whatever its XML declaration says.
            isr = new InputStreamReader(new FileInputStream(file), "UTF-8");
            InputSource ipSource = new InputSource(isr);

            builder = borrowDocumentBuilder();
            doc = builder.parse( ipSource );

            return doc;
        }
        catch (Throwable e) {
            throw new MessageException( e );
        }
        finally {
            // The builder is returned before the reader is closed. Closing the reader also closes
            // the file stream, and a failure to close is ignored. If the file could not be opened,
            // isr is still null and nothing is closed.
            returnDocumentBuilder( builder );

            try {
                if (isr != null) {
                    isr.close();
                }
            } catch (IOException e) {
            }
        }
    }    

    /**
     * Takes a subset of a byte array.
     * @param bArray The array to get a subset from
     * @param index The index into the array
     * @param size  The size of the buffer to return
     * @return A byte buffer containing the portion of bArray requested, or null if bArray is null.
     * @throws MessageException
     */
    public static byte[] subByte( final byte[] bArray, final int index, final int size ) throws MessageException {
        // A null array gives null rather than an exception. Otherwise index and size must lie
        // inside bArray, or System.arraycopy throws IndexOutOfBoundsException; a negative size
        // fails at allocation. Example: subByte({10,20,30,40}, 1, 2) returns {20,30}.
        if ( bArray == null )
            return null;
        
        byte[] sub = new byte[size];

        System.arraycopy( bArray, index, sub, 0, size );
        return sub;
    }

    /**
     * Merges two byte arrays into one.
     * 
     * @param sub1 The first array of bytes
     * @param sub2 The second array of bytes
     * @return new array containing both byte arrays
     */
    public static byte[] merge( final byte[] sub1, final byte[] sub2 ) throws MessageException {
        // If either array is null, the result is null rather than the other array. Example:
        // merging arrays of lengths 3 and 2 gives length 5, with sub2 starting at index 3. If the
        // sum of the lengths overflows int, the size is negative and allocation throws
        // NegativeArraySizeException.
        if ( sub1 == null )
            return null;
        
        if ( sub2 == null )
            return null;
        
        int length = sub1.length + sub2.length;
        byte[] newArray = new byte[length];
        
        System.arraycopy( sub1, 0, newArray, 0, sub1.length );
        System.arraycopy( sub2, 0, newArray, sub1.length, sub2.length );
        
        return newArray;
    }
    
    /**
     * Returns a String representing the byte array using UTF-8 encoding
     * @param bytes The byte array to convert to a String
     * @return A String representing the byte array
     */
    public static String byteArrayToStringUTF8( final byte[] bytes ) {
        // A null array throws NullPointerException when its length is read.
        return byteArrayToStringUTF8( bytes, 0, bytes.length );
    }

    /**
     * Returns a String representing the byte array using UTF-8 encoding
     * @param bytes The byte array to convert to a String
     * @param offset Starting index of byte buffer
     * @param length Number of bytes to convert to a string
     * @return A String representing the byte array
     */
    public static String byteArrayToStringUTF8( final byte[] bytes, int offset, int length ) {
        try {
            // Every Java platform must support UTF-8 and UTF-16BE, so the catch branches in these
            // helpers are not expected to run. If one does, decoding yields an empty string while
            // encoding yields null.
            return new String( bytes, offset, length, "UTF-8" );
        }
        catch ( UnsupportedEncodingException e ) {
            if ( Log.logger.isEnabled( Level.ERROR ) ) {
                final MessageException exception = new MessageException( e );
                Log.logger.log( Level.ERROR, CLASS, "byteArrayToStringUTF8", exception.getMessage(), "" );
            }

            return "";
        }
    }

    /**
     * Returns a byte array representing the String using UTF-8 encoding
     * @param stringValue The string to convert
     * @return byte array representing string
     */
    public static byte[] stringToByteArrayUTF8( final String stringValue ) {        
        try {
            return stringValue.getBytes( "UTF-8" );
        }
        catch ( UnsupportedEncodingException e ) {
            if ( Log.logger.isEnabled( Level.ERROR ) ) {
                final MessageException exception = new MessageException( e );
                Log.logger.log( Level.ERROR, CLASS, "stringToByteArrayUTF8", exception.getMessage(), "" );
            }
            return null;
        }
    }

    /**
     * Returns a String representing the input byte buffer using UCS2 encoding
     * @param bytes The byte buffer to convert to a String
     * @return A String representing the byte buffer
     */
    public static String byteArrayToStringUCS2( final byte[] bytes ) {
        return byteArrayToStringUCS2( bytes, 0, bytes.length );
    }

    /**
     * Returns a String representing the input byte buffer using UCS2 encoding
     * @param bytes The byte buffer to convert to a String
     * @param offset Starting index of byte buffer
     * @param length Number of bytes to convert to a string
     * @return A String representing the byte buffer
     */
    public static String byteArrayToStringUCS2( final byte[] bytes, int offset, int length ) {
        try {
            // This is big-endian with no byte order mark. Each Basic Multilingual Plane character
            // takes two bytes, high byte first, so offset and length are normally even. Example:
            // "AB" encodes to 4 bytes.
            return new String( bytes, offset, length, "UTF-16BE" );
        }
        catch ( UnsupportedEncodingException e ) {
            if ( Log.logger.isEnabled( Level.ERROR ) ) {
                final MessageException exception = new MessageException( e );
                Log.logger.log( Level.ERROR, CLASS, "byteArrayToStringUCS2", exception.getMessage(), "" );
            }

            return "";
        }
    }

    /**
     * Returns a byte array representing the String using USC2 encoding
     * @param stringValue The string to convert
     * @return byte array representing string
     */
    public static byte[] stringToByteArrayUCS2( final String stringValue ) {        
        try {
            return stringValue.getBytes( "UTF-16BE" );
        }
        catch ( UnsupportedEncodingException e ) {
            if ( Log.logger.isEnabled( Level.ERROR ) ) {
                final MessageException exception = new MessageException( e );
                Log.logger.log( Level.ERROR, CLASS, "stringToByteArrayUCS2", exception.getMessage(), "" );
            }

            return null;
        }
    }

    /**
     * Creates a byte array from an array of byte arrays
     * @param array Array of byte arrays
     * @return byte array 
     */
    static public byte[] append( final byte[][] array ) {
        // The first pass sums the lengths so the result is allocated once. Example: {{1,2},{3}}
        // gives {1,2,3}. A null inner array throws NullPointerException, and an empty outer array
        // gives an empty result.
        int resultLen = 0;
        int index     = 0;
        
        for ( int i = 0; i < array.length; i ++ ) {
            resultLen += array[i].length;
        }
        
        byte[] result = new byte[resultLen];
        
        for ( int i = 0; i < array.length; i ++ ) {
            for ( int j = 0; j < array[i].length; j ++ ) {
                result[index++] = array[i][j];
            }    
        }
        
        return result;
    }
    
    /**
     * Creates an empty domDocument
     *
     * @return a new empty Document object
     */
    static public Document createDocument() throws MessageException {
        Document document = null;

        try {
            DocumentBuilder builder = borrowDocumentBuilder();

            document = builder.newDocument();
            // newDocument does not parse, so the builder can go straight back to the pool.
            returnDocumentBuilder(builder);
        }
        catch (ParserConfigurationException pce) {
            throw new MessageException( pce );
        }

        return document;
    }

    /**
     * borrow a DocumentBuilder; your responsibility to call returnDocumentBuilder.
     * @return a pooled or newly created DocumentBuilder
     */
    public synchronized static DocumentBuilder borrowDocumentBuilder()
            throws ParserConfigurationException
    {
        DocumentBuilder builder;

        // Borrowing and returning both lock PersistenceUtils.class, so two threads never change
        // the pool list at once.
        if (m_builderPool.isEmpty()) {
            builder = m_factory.newDocumentBuilder();
            m_builderCnt ++;
        }
        else {
            // Taking from the end removes an element without shifting the others.
            builder = m_builderPool.remove( m_builderPool.size() - 1 );
        }

        return builder;
            }

    /**
     * return a (previously borrowed) DocumentBuilder
     * @param builder
     */
    public synchronized static void returnDocumentBuilder( final DocumentBuilder builder ) {
        if ( m_builderPool.size() < BUILDER_POOL_MAX_SIZE ) {
            // This check keeps one builder from being pooled twice and then handed to two callers
            // at once. The scan covers at most 20 entries.
            if ( !m_builderPool.contains( builder ) ) {
                m_builderPool.add( builder );
            }
        }
    }

    /**
     * Converts a DomDocument to a String
     * @param document
     */
    static public String serializeDomDocumentToString( final Document document ) throws MessageException {
        StringWriter writer = null;
        try {
            writer = new StringWriter();
            XMLSerializer ser = new XMLSerializer( writer, new OutputFormat() );
            ser.serialize( document );
            writer.flush();
            // Closing a StringWriter has no effect, so toString still returns the full text.
            writer.close();
            return writer.toString();
        }
        catch( Throwable t ) {
            throw new MessageException( t );
        }
    }

    /**
     * Gets the Root element of an XML document
     *
     * @param element
     * @return root element
     */
    static public Element getRootDomElement( Element element ) {
        // The loop climbs while the parent is an element and stops at the Document node or at a
        // detached element. For an element inside a document, the result is the document element.
        // A null argument throws NullPointerException.
        while( true ) {
             Node parent = element.getParentNode();

             if( null != parent && parent.getNodeType() == Node.ELEMENT_NODE ) {
                 element = (Element)parent;
             }
             else {
                 return element;
             }
        }
    }
}
