package com.ibm.usmi.utils;

import com.ibm.usmi.console.utils.Jsr47Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.soap.util.xml.DOM2Writer;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * This class contains utility methods for the use of serializing objects and java-objects-to-bits convertion
 */
public class Utilities{

    public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * This determines the maximum number of document builders that we will allow
     * to be accumulated when they are returned (see below).
     */
    private static final int BUILDER_POOL_MAX_SIZE = 20;

    // Character set identifiers
    public static final int UCS2 = 13488;
    public static final int EBCDIC = 37;
    public static final int HEX = 65535;


    /**
     * The document builder factory.
     */
    private static final DocumentBuilderFactory m_factory;

    /**
     * Pooled document builders.
     */
    private static final ArrayList m_builderPool;


    static {
        // Create a document builder factory.  It's costly, but we only need one per JVM.
        m_factory = DocumentBuilderFactory.newInstance();
        // We need namespaces!
        m_factory.setNamespaceAware(true);
        // Do not resolve external entities or load external DTDs
        try {
            m_factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            m_factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            m_factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        }
        catch(ParserConfigurationException e) {
            // the parser does not support one of these features
        }
        // Create the pool.  Constructing the initial capacity avoids
        // resizing; we anticipate the pool will be
        // at max capacity once utlized by a number of threads
        m_builderPool = new ArrayList(BUILDER_POOL_MAX_SIZE);
    }
    /**
     * The number of builders we have created thus far.  This will be
     * a low number.
     */
    private static int m_builderCnt = 0;

    /**
     * This method is to instantiate a (non-static) Java object dynamically, using the default constructor, that is
     * the constructor that doesn't take any arguments
     * @param classname: the qualified class name of the Java object that is to be instantiated
     * @param loader: use this class loader to load the class to instantiate
     * @return Object: a reference to the instance created
     * @throws MessageException if the operation failed
     */
    public static Object dynamicInstantiate(String classname, ClassLoader loader) throws MessageException {
        if(classname == null || classname.length()==0) {
            String[] subVars = {"1", MessageException.parmStr(classname), "dynamicInstantiate", "com.ibm.usmi.utils.Utilities"};
            throw new MessageException( new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE","com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subVars));
        }

        try {
            Class x;
            if(loader != null)
                x = Class.forName(classname,true,loader);
            else
                x = Class.forName(classname);
            return x.newInstance();
        }
        catch (Throwable e) {
            String[] subVars = {classname};
                    throw new MessageException( new GlobalizedMessage("MSC_CLASS_NEWFAILED","com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subVars), e);
        }
    }

    public static Object dynamicInstantiate(String classname) throws MessageException {
        return Utilities.dynamicInstantiate(classname, null);
    }

    /**
     * This method is to instantiate a (non-static) Java object dynamically.  The constructor to use for the instantiation
     * is a parameter consisting of two arrays: one list of parameters and one list of the parameter class names.  The parameters
     * must be explicitly cast into their objects, e.g. the primitive type int would have to be cast into Integer.  Any parameters
     * that have been cast into their object classes is already covered in the corresponding parameter class names.
     * @param classname: the qualified class name of the Java object that is to be instantiated
     * @param parameters: the parameters for the constructor of the class to be instantiated
     * @param parameterClassNames: the class names of the parameters
     * @param loader: use this class loader to load the class to instantiate
     * @return Object: a reference to the instance created
     * @throws MessageException if the operation failed
     */
    public static Object dynamicInstantiate(String classname, Object[] parameters, String[] parameterClassNames, ClassLoader loader) throws MessageException {
        if(classname == null || classname.length()==0) {
            String[] subVars = {"1", MessageException.parmStr(classname), "dynamicInstantiate", "com.ibm.usmi.utils.Utilities"};
            throw new MessageException( new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE","com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subVars));
        }
        if ( (parameters == null && parameterClassNames != null) || (parameters != null && parameterClassNames == null) ) {
            String[] subVars = {"2", "null", "dynamicInstantiate", "com.ibm.usmi.utils.Utilities"};
            throw new MessageException( new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE","com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subVars));
        }

        try {
            Class x;
            if(loader != null)
                x = Class.forName(classname,true,loader);
            else
                x = Class.forName(classname);
            Object o;
            if(parameters == null) {
                o = x.newInstance();
            }
            else if(parameters.length != parameterClassNames.length) {
                String[] subVars = {"2", "null", "dynamicInstantiate", "com.ibm.usmi.utils.Utilities"};
                throw new MessageException( new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE","com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subVars));
            }
            else {
                Class[] c = new Class[parameterClassNames.length];
                for(int i = 0; i < parameterClassNames.length; i++) {
                    if(loader != null)
                        c[i] = Class.forName(parameterClassNames[i],true,loader);
                    else
                        c[i] = Class.forName(parameterClassNames[i]);
                }
                Constructor cs = x.getConstructor(c);
                o = cs.newInstance(parameters);
            }
            return o;
        }
        catch (MessageException e) {
            throw e;
        }
        catch (Throwable e) {
            String[] subVars = {classname};
                    throw new MessageException( new GlobalizedMessage("MSC_CLASS_NEWFAILED","com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subVars), e);
        }
    }

    public static Object dynamicInstantiate(String classname, Object[] parameters, String[] parameterClassNames) throws MessageException {
        return Utilities.dynamicInstantiate(classname, parameters, parameterClassNames, null);
    }

    /**
     * This method is used to serialize an object
     * @param o: the object that is to be serialized
     * @return byte[]: it is the serialized object in byte format
     * @throws MessageException if the operation failed
     */
    public static byte[] Serialize (Serializable o) throws MessageException {

        byte[] objInBytes = (byte[])null;

        try {
            ByteArrayOutputStream objbos = new ByteArrayOutputStream();
            BufferedOutputStream objboos = new BufferedOutputStream(objbos);
            ObjectOutputStream objoos = new ObjectOutputStream(objboos);

            objoos.writeObject(o);
            objoos.close();

            objInBytes = objbos.toByteArray();
        }
        catch (Throwable e) {
            String[] subVars = {"Serialize",MessageException.parmStr(o)};
                    throw new MessageException( new GlobalizedMessage("MSC_METHOD_INVOKEFAIL","com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subVars), e);
        }

        return objInBytes;
    }

    /**
     * This method is to convert a serialized object back to its Java form
     * @param objInBytes: the Java object in the serialized form
     * @return Serializable: the Java object corresponding to the serialized object passed in as a parameter
     * @throws MessageException if the operation failed
     */
    public static Serializable Deserialize (byte[] objInBytes) throws MessageException {

        Object o = null;
        try {
            ByteArrayInputStream objbis = new ByteArrayInputStream(objInBytes);
            BufferedInputStream objbois = new BufferedInputStream(objbis);
            ObjectInputStream objois = new ObjectInputStream(objbois);

            o = objois.readObject();
            objois.close();
        }
        catch (Throwable e) {
            String[] subVars = {"Deserialize", Utilities.class.getName()};
                    throw new MessageException( new GlobalizedMessage("MSC_CLASS_METHOD_INVOKEFAIL","com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subVars), e);
        }

        return (Serializable)o;
    }

    /**
     * This method will parse the raw input bytes into a DOM Document
     * @param bytesData : the raw bytes to parse
     * @returns Document : the parsed DOM Document
     */

    public static Document parse(byte[] bytesData) throws MessageException {
        DocumentBuilder db = null;
        try {
            Document doc = null;

            db = borrowDocumentBuilder();

            ByteArrayInputStream bais = new ByteArrayInputStream(bytesData);
            InputSource is = new InputSource(bais);

            doc = db.parse(is);
            return doc;
        }
        catch(Throwable t) {
            String[] subVars = {"parse","Utilities"};
                    throw new MessageException( new GlobalizedMessage("MSC_METHOD_INVOKEFAIL","com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subVars), t);

        }
        finally {
            returnDocumentBuilder(db);
        }
    }

    /**
     * This method will parse a string into a DOM Document
     * @param stringData : the string to parse
     * @returns Document : the parsed DOM Document
     */

    public static Document parse(String stringData) throws MessageException {
        DocumentBuilder db = null;
        try {
            Document doc = null;

            StringReader sr = new StringReader(stringData);
            InputSource is = new InputSource(sr);
            db = borrowDocumentBuilder();

            doc = db.parse(is);
            return doc;

        }
        catch(Throwable t) {
            String[] subVars = {"parse","Utilities"};
                    throw new MessageException( new GlobalizedMessage("MSC_METHOD_INVOKEFAIL","com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subVars), t);

        }
        finally {
             returnDocumentBuilder(db);
        }
    }

    /**
     * This method will parse the specified file into a DOM Document
     * @param file : the file to parse
     * @returns Document : the parsed DOM Document
     */

    public static Document parse(File file) throws MessageException {
        DocumentBuilder db = null;
        InputStreamReader isr = null;
        try {
            Document doc = null;

            isr = new InputStreamReader(new FileInputStream(file), "UTF-8");
            InputSource is = new InputSource(isr);
            db = borrowDocumentBuilder();

            doc = db.parse(is);
            return doc;

        }
        catch(Throwable t) {
            String[] subVars = {"parse","Utilities"};
                    throw new MessageException( new GlobalizedMessage("MSC_METHOD_INVOKEFAIL","com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subVars), t);

        }
        finally {
            returnDocumentBuilder(db);
            if(isr != null)
                try { isr.close(); } catch(IOException e) {}
        }
    }

    /**
     * This method is to get the version (or version.release.mod) of a USMI Subagent version string
     * @param subagentVersion: the version string of the USMI subagent (e.g. V5R3M0)
     * @return int[]: the first element of the int array is version, the second element release, and the third mod;
     *                the int array will have -1 for all three elements if the parsing of the version string failed
     */
    public static int[] getVRM(String subagentVersion) {
        int[] vrm = {-1, -1, -1};

        try {
            subagentVersion = subagentVersion.trim();

            int v_index = subagentVersion.indexOf('V');
            if(v_index == -1)
                v_index = subagentVersion.indexOf('v');
            int r_index = subagentVersion.indexOf('R');
            if(r_index == -1)
                r_index = subagentVersion.indexOf('r');
            int m_index = subagentVersion.indexOf('M');
            if(m_index == -1)
                m_index = subagentVersion.indexOf('m');

            if(v_index == 0 && v_index < r_index-1 && r_index < m_index-1) {
                vrm[0] = Integer.parseInt(subagentVersion.substring(v_index+1, r_index));
                vrm[1] = Integer.parseInt(subagentVersion.substring(r_index+1, m_index));
                vrm[2] = Integer.parseInt(subagentVersion.substring(m_index+1));
            }
        }
        catch(Throwable t) {
            vrm = new int[] {-1, -1, -1};
        }

        return vrm;
    }

    /**
     * This method is to check if the version.release.mod of a USMI Subagent is equal to the passed in version.release.mod values
     * @param subagentVersion: the version string of the USMI subagent (e.g. V5R3M0)
     * @param v: version
     * @param r: release
     * @param m: mod
     * @return boolean
     */
    public static boolean isEqualVRM (String subagentVersion, int v, int r, int m) {
        int[] temp = getVRM(subagentVersion);
        if(temp[0] == v && temp[1] == r && temp[2] == m) {
            return true;
        }
        else {
            return false;
        }
    }


    /**
     * This method is to check if the version.release.mod of a USMI Subagent is prior to (or <), NOT including the passed in version.release.mod values
     * @param subagentVersion: the version string of the USMI subagent (e.g. V5R3M0)
     * @param v: version
     * @param r: release
     * @param m: mod
     * @return boolean
     */
    public static boolean isPreVRM (String subagentVersion, int v, int r, int m) {
        int[] temp = getVRM(subagentVersion);
        //do interval comparison
        //both must be NOT(-1)...indicate there was an actual subagentVersion string to parse and it was parsed successfully
        if(temp[0] != -1 && temp[1] != -1 && temp[2] != -1
              && (temp[0] < v
                  || (temp[0] == v && temp[1] < r)
                  || (temp[0] == v && temp[1] == r && temp[2] < m) )) {
            return true;
        }

        return false;
    }

    /**
     * This method is to check if the version.release.mod of a USMI Subagent is after (or >), NOT including the passed in version.release.mod values
     * @param subagentVersion: the version string of the USMI subagent (e.g. V5R3M0)
     * @param v: version
     * @param r: release
     * @param m: mod
     * @return boolean
     */
    public static boolean isPostVRM (String subagentVersion, int v, int r, int m) {
        int[] temp = getVRM(subagentVersion);
        //do interval comparison
        //both must be NOT(-1)...indicate there was an actual subagentVersion string to parse and it was parsed successfully
        if(temp[0] != -1 && temp[1] != -1 && temp[2] != -1
              && (temp[0] > v
                  || (temp[0] == v && temp[1] > r)
                  || (temp[0] == v && temp[1] == r && temp[2] > m) )) {
            return true;
        }

        return false;
    }

    /**
     * This method is to create and return a new byte array from the input array, starting at the passed in index, for a specified number of bytes
     * @param bArray: the input array
     * @param index: the starting index for the sub-array
     * @param size: the number of bytes to get for the sub-array
     * @return byte[]: the sub-array relative to the input array and parameters
     */
    public static byte[] subByte(byte[] bArray, int index, int size) throws MessageException {
        byte[] newArray;

        if (bArray == null) {
            String[] subVars = {"1", null, "subByte", "com.ibm.usmi.utils.Utilities"};
            throw new MessageException( new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE","com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subVars));
        }


        newArray = new byte[size];
        System.arraycopy(bArray, index, newArray, 0, size);


        return newArray;
    }

    public static byte[] merge(byte[] array1, byte[] array2) throws MessageException {
        if (array1 == null)  {
                        String[] subVars = {"1", null, "merge", "com.ibm.usmi.utils.Utilities"};
                        throw new MessageException( new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE","com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subVars));
        }
        if (array2 == null) {
                        String[] subVars = {"2", null, "merge", "com.ibm.usmi.utils.Utilities"};
                        throw new MessageException( new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE","com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subVars));

        }
        byte[] newArray = new byte[array1.length + array2.length];
        System.arraycopy(array1, 0, newArray, 0, array1.length);
        System.arraycopy(array2, 0, newArray, array1.length, array2.length);
        return newArray;
    }

    /**
     * This method will make the size of the string the exact size. If the string is null, a blank string will be given and if the sting is less that the size, blank spaces will be added to the string;
     * a longer string is truncated
     * @param x: the string that is needed to be in a specific length
     * @param length: the required size of the string
     * @returns String: this will be the string that is the length you want
     */
    public static String correctSize(String x, int length) {
        String newString;


        if(x == null) x = "";
        int xLength = x.length();


        if(xLength<length) {
            StringBuffer sb = new StringBuffer(x);
            for(int ii = xLength; ii<length; ii++) {
                sb.append(' ');
            }
            newString = sb.toString();
        }
        else {
            newString = x.substring(0,length);
        }
        return newString;
    }

    //---------------------Data Conversion---------------------------//

    /**
     * Converts a byte-array into an int using big-endian order.
     *
     * @param  b  the byte array
     */
    public static int byteArrayToIntBE(byte[] b) {
        return byteArrayToIntBE(b, 0);
    }


    /**
     * Converts a byte-array into an int using big-endian order.
     * Starting position for the copy is offset.
     *
     * @param  b       the byte array
     * @param  offset  starting position in b
     */
    public static int byteArrayToIntBE(byte b[], int offset) {
        return ((b[offset]   & 0xff) << 24) +
               ((b[offset+1] & 0xff) << 16) +
               ((b[offset+2] & 0xff) << 8 ) +
               ((b[offset+3] & 0xff));
    }


    /**
     * Converts an int into a byte-array using big-endian order.
     *
     * @param  v  the int
     */
    public static byte[] intToByteArrayBE(int v) {
        byte b[] = new byte[4];
        intToByteArrayBE(v, b, 0);
        return b;
    }


    /**
     * Converts an int into a byte-array using big-endian order.
     * Starting position for the copy is offset.
     *
     * @param  v       the int
     * @param  b       the byte array
     * @param  offset  starting position in b
     */
    public static void intToByteArrayBE(int v, byte b[], int offset) {
        b[offset]   = (byte)(v >>> 24);
        b[offset+1] = (byte)(v >>> 16);
        b[offset+2] = (byte)(v >>> 8 );
        b[offset+3] = (byte)(v);
    }


    /**
     * Converts a byte-array into a long using big-endian order.
     *
     * @param  b  the byte array
     */
    public static long byteArrayToLongBE(byte[] b) {
        return byteArrayToLongBE(b, 0);
    }


    /**
     * Converts a byte-array into a long using big-endian order.
     * Starting position for the copy is offset.
     *
     * @param  b       the byte array
     * @param  offset  starting position in b
     */
    public static long byteArrayToLongBE(byte b[], int offset) {
      int hint = ((b[offset]   & 0xff) << 24) +
                 ((b[offset+1] & 0xff) << 16) +
                 ((b[offset+2] & 0xff) << 8 ) +
                 ((b[offset+3] & 0xff));

      int lint = ((b[offset+4] & 0xff) << 24) +
                 ((b[offset+5] & 0xff) << 16) +
                 ((b[offset+6] & 0xff) << 8 ) +
                 ((b[offset+7] & 0xff));

      return (((long)hint << 32) + ((long)lint & 0xFFFFFFFFL));
    }


    /**
     * Converts a long into a byte-array using big-endian order.
     *
     * @param  v  the long
     */
    public static byte[] longToByteArrayBE(long v) {
        byte b[] = new byte[8];
        longToByteArrayBE(v, b, 0);
        return b;
    }


    /**
     * Converts a long into a byte-array using big-endian order.
     * Starting position for the copy is offset.
     *
     * @param  v       the long
     * @param  b       the byte array
     * @param  offset  starting position in b
     */
    public static void longToByteArrayBE(long v, byte b[], int offset) {
        int hint = (int)(v >>> 32);
        int lint = (int)(v);

        b[offset]   = (byte)(hint >>> 24);
        b[offset+1] = (byte)(hint >>> 16);
        b[offset+2] = (byte)(hint >>> 8 );
        b[offset+3] = (byte)(hint);

        b[offset+4] = (byte)(lint >>> 24);
        b[offset+5] = (byte)(lint >>> 16);
        b[offset+6] = (byte)(lint >>> 8 );
        b[offset+7] = (byte)(lint);
    }


    /**
     * Returns a String made from the byte-array.
     * This method assumes byte array is UTF-8 encoded.
     *
     * @param  b  the byte array
     */
    public static String byteArrayToStringUTF8(byte[] b) {
        return byteArrayToStringUTF8(b, 0, b.length);
    }


    /**
     * Returns a String made from the byte-array.
     * This method assumes byte array is UTF-8 encoded.
     *
     * @param  b       the byte array
     * @param  offset  starting position in byte array
     * @param  length  length to copy
     */
    public static String byteArrayToStringUTF8(byte[] b, int offset, int length) {
        try {
            return new String(b, offset, length, "UTF-8");
        } catch (UnsupportedEncodingException u) {
            String[] subVars = {"byteArrayToStringUTF8", "Utilities"};
            MessageException e = new MessageException( new GlobalizedMessage("MSC_METHOD_INVOKEFAIL", "com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subVars), u);
            MessageLogEvent errorMessage = new MessageLogEvent("com.ibm.msc.util.Utilities", "byteArrayToStringUTF8");
            Jsr47Log.logger.error(errorMessage, e);
            return "";
        }
    }


    /**
     * Returns a byte-array encoded in UTF-8 from the String.
     *
     * @param  s  the string
     */
    public static byte[] stringToByteArrayUTF8(String s) {
        byte[] b = null;
        try {
            b = s.getBytes("UTF-8"); //this encodes a String to an encoded byte array
        } catch (UnsupportedEncodingException u) {
            String[] subVars = {"stringToByteArrayUTF8", "Utilities"};
            MessageException e = new MessageException( new GlobalizedMessage("MSC_METHOD_INVOKEFAIL", "com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subVars), u);
            MessageLogEvent errorMessage = new MessageLogEvent("com.ibm.msc.util.Utilities", "stringToByteArrayUTF8");
            Jsr47Log.logger.error(errorMessage, e);
        }
        return b;
    }


    /**
     * Returns a String made from the byte-array.
     * This method assumes byte array is UCS2 (UTF-16BE) encoded.
     *
     * @param  b  the byte array
     */
    public static String byteArrayToStringUCS2(byte[] b) {
        return byteArrayToStringUCS2(b, 0, b.length);
    }

    /**
     * Returns a String made from the byte-array.
     * This method assumes byte array is UCS2 (UTF-16BE) encoded.
     *
     * @param  b       the byte array
     * @param  offset  starting position in byte array
     * @param  length  length to copy
     */
    public static String byteArrayToStringUCS2(byte[] b, int offset, int length) {
        try {
            return new String(b, offset, length, "UTF-16BE");
        } catch (UnsupportedEncodingException u) {
            String[] subVars = {"byteArrayToStringUCS2", "Utilities"};
            MessageException e = new MessageException( new GlobalizedMessage("MSC_METHOD_INVOKEFAIL", "com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subVars), u);
            MessageLogEvent errorMessage = new MessageLogEvent("com.ibm.msc.util.Utilities", "byteArrayToStringUCS2");
            Jsr47Log.logger.error(errorMessage, e);
            return "";
        }
    }


    /**
     * Returns a byte-array encoded in UCS2 from the String.
     *
     * @param  s     the string
     */
    public static byte[] stringToByteArrayUCS2(String s) {
        try {
            return s.getBytes("UTF-16BE"); //this encodes a String to an encoded byte array
        } catch (UnsupportedEncodingException u) {
            String[] subVars = {"stringToByteArrayUCS2", "Utilities"};
            MessageException e = new MessageException( new GlobalizedMessage("MSC_METHOD_INVOKEFAIL", "com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subVars), u);
            MessageLogEvent errorMessage = new MessageLogEvent("com.ibm.msc.util.Utilities", "stringToByteArrayUCS2");
            Jsr47Log.logger.error(errorMessage, e);
            return null;
        }
    }

    public static byte[] append(byte[][] array) {
        int length = 0;
        int n = 0;
        for(int i = 0; i < array.length; i++)
            length += array[i].length;

        byte[] returnArray = new byte[length];
        for(int i = 0; i < array.length; i++) {
            for(int j = 0; j < array[i].length; j++)
                returnArray[n++] = array[i][j];
        }
        return returnArray;
    }

    /* ************************** DOM (W3C) Document Routines **************************** */
    /**
     * Creates a W3C DOM Document for use when serializing
     */
    public static Document createDocument() throws MessageException {
        DocumentBuilder db = null;
        Document doc = null;
        try {

            db = borrowDocumentBuilder();
            doc = db.newDocument();
            returnDocumentBuilder(db);
        }
        catch(ParserConfigurationException pce) {
            String[] subVars = {"createDoc", "Utilities"};
            throw new MessageException( new GlobalizedMessage("MSC_METHOD_INVOKEFAIL","com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subVars), pce);
        }
        return doc;
    }

    /**
     * Borrows a document builder from the pool, but only if they exist.  If not,
     * create one.  Must be returned in a timely manner to avoid exhausting resources.
     * A document builder may be borrowed repeatedly with no reprecussions as long
     * as it is eventually returned to the pool.
     *
     * @return The document builder to be returned when done.
     * @throws ParserConfigurationException if a builder cannot be created
     */
    public static synchronized DocumentBuilder borrowDocumentBuilder()
       throws ParserConfigurationException {
      String methodName = "borrowDocumentBuilder";
      DocumentBuilder db;
      if ( m_builderPool.isEmpty() ) {
        db = m_factory.newDocumentBuilder();
        ++m_builderCnt;
        Jsr47Log.logger.trace(new TextLogEvent(utilitiesClass != null ? utilitiesClass.getName() : (utilitiesClass = makeClass("com.ibm.usmi.utils.Utilities")).getName(), methodName, "Pool is empty.  Creating a new document builder."));
      } else {
        db = (DocumentBuilder )m_builderPool.remove(m_builderPool.size()-1);
      }
      Jsr47Log.logger.trace(new TextLogEvent(utilitiesClass != null ? utilitiesClass.getName() : (utilitiesClass = makeClass("com.ibm.usmi.utils.Utilities")).getName(), methodName, new StringBuffer("Document builders created thus far: ").append(m_builderCnt).toString()));
      return db;
    }

    /**
     * Returns a borrowed document builder to the pool.
     */
    public static synchronized void returnDocumentBuilder(DocumentBuilder db) {
      String methodName = "returnDocumentBuilder";
      // nothing was borrowed, so nothing goes back into the pool
      if ( db == null ) {
        return;
      }
      if ( m_builderPool.size() < BUILDER_POOL_MAX_SIZE && !m_builderPool.contains(db) ) {
        m_builderPool.add(db);
        Jsr47Log.logger.trace(new TextLogEvent(utilitiesClass != null ? utilitiesClass.getName() : (utilitiesClass = makeClass("com.ibm.usmi.utils.Utilities")).getName(), methodName, new StringBuffer("Returning document builder to pool.  Pool size is: ").append(m_builderPool.size()).toString()));
      } else {
        Jsr47Log.logger.trace(new TextLogEvent(utilitiesClass != null ? utilitiesClass.getName() : (utilitiesClass = makeClass("com.ibm.usmi.utils.Utilities")).getName(), methodName, new StringBuffer("Document builder pool is at max: ").append(BUILDER_POOL_MAX_SIZE).toString()));
      }

    }

    /**
     * Writes a Node to a File as UTF-8 encoded XML
     */
    public static void writeNode(Node node, File file) throws MessageException {
        OutputStreamWriter out = null;
        try {
            if(node != null) {
                                out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");

                DOM2Writer.serializeAsXML(node, out);

                out.flush();
                out.close();
            }
        }
        catch(Throwable t) {
            String[] subVars = {"writeNode", "Utilities"};
                    throw new MessageException( new GlobalizedMessage("MSC_METHOD_INVOKEFAIL","com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subVars), t);
        }
        finally {
            if(out != null) {
                try {
                    out.close();
                }
                catch(IOException e) {
                    String[] subVars = {"writeNode close Writer", "Utilities"};
                            throw new MessageException( new GlobalizedMessage("MSC_METHOD_INVOKEFAIL","com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subVars), e);
                }
            }
        }

    }

    /**
     * Serialize a DOM document to file with no formatting applied so it is
     * not human readable or easy on the eyes.  If you want the file to be
     * human readable, then call
     * <code>serializeDomDocumentToFile(document, file, true)</code>.
     */
    public static void serializeDomDocumentToFile(Document document, File file) throws MessageException {
        serializeDomDocumentToFile(document, file, false);
    }

    /**
     * Serialize DOM document to file, with optional pretty painting.
     * Xerces must be in the classpath to do this.
     *
     * @param document The DOM document to serialize.
     * @param file The file to serialize into.
     * @param indent Applies pretty painting for human readibility if true.
     */
    public static void serializeDomDocumentToFile(Document document, File file, boolean indent) throws MessageException {
        PrintWriter writer = null;
        try {
            writer = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
            OutputFormat outputFormat = new OutputFormat();
            if (indent) {
                outputFormat.setIndenting(true);
                outputFormat.setIndent(4);
            }
            XMLSerializer serializer =
               new XMLSerializer(writer, outputFormat);
            serializer.serialize(document);
            writer.flush();
        } catch (java.lang.Throwable t) {
            String[] subVars = {"serializeDomDocumentToFile", "Utilities"};
                    throw new MessageException( new GlobalizedMessage("MSC_METHOD_INVOKEFAIL","com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subVars), t);
        } finally {
            if (writer != null)  writer.close();
        }
    }

    /**
     * Serialize DOM document to a string.
     *
     * @return A string representation of the document with no pretty painting
     *   (i.e. not very human readable.)
     * @param document The document to serialize.
     */
    public static String serializeDomDocumentToString(Document document) throws MessageException {
         StringWriter writer = null;
        try {
            writer = new StringWriter();
            XMLSerializer serializer =
               new XMLSerializer(writer, new OutputFormat());
            serializer.serialize(document);
            writer.flush();
            writer.close();
            return writer.toString();
        } catch (java.lang.Throwable t) {
            String[] subVars = {"serializeDomDocumentToString", "Utilities"};
                    throw new MessageException( new GlobalizedMessage("MSC_METHOD_INVOKEFAIL","com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subVars), t);
        }
    }

    /**
     * This method will return the root element of the element passed
     */
    public static Element getRootDomElement(Element element) {
        Element rootElement = element;
        while(true) {
            Node parentNode = rootElement.getParentNode();
            if(parentNode == null || parentNode.getNodeType() != Element.ELEMENT_NODE) {
                break;
            }
            rootElement = (Element)parentNode;
        }
        return rootElement;
    }

    /**
     * This method will return a single child element name matching the name that is passed in.
     * Only child elements without a namespace are matched
     */
    public static Element getDomChildElement(Element element, String childElementName) {
        return getDomChildElement(element, childElementName, null);
    }


    /**
     * This method will return a single child element name matching the name that is passed in.
     * This method will only look for element that match the name and namespace passed in.
     * If namespace is passed as null, that is a special case and this method will only return
     * elements that have null namespaces
     */
    public static Element getDomChildElement(Element element, String childElementName, String namespace) {
        Element childElement = null;
        Node childNode = element.getFirstChild();
        for(; childNode != null; childNode = childNode.getNextSibling()) {
            if(childNode.getNodeType() == Node.ELEMENT_NODE) {
                if(Utilities.isDomNodeMatch(childNode, childElementName, namespace)) {
                    childElement = (Element)childNode;
                    break;
                }
            }
        }
        return childElement;
    }

    /**
     * This method will create an element
     *
     * If the namespaceRoot element has a namespace uri, the element is created in that namespace,
     * prefixed with the namespaceRoot's prefix if it has one.  Otherwise the element is created
     * without a namespace.
     */
    public static Element createDomElement(Element namespaceRoot, String qNameElement) {
        Element element = null;
        if(namespaceRoot.getNamespaceURI() != null) {
            String prefixedElementName;
            if(namespaceRoot.getPrefix() != null) {
                prefixedElementName = namespaceRoot.getPrefix() + ":" + qNameElement;
            }
            else {
                prefixedElementName = qNameElement;
            }
            element = namespaceRoot.getOwnerDocument().createElementNS(namespaceRoot.getNamespaceURI(), prefixedElementName);
        }
        else {
            Node node = namespaceRoot.getOwnerDocument().createElement(qNameElement);
            element = (Element)node;
        }
        return element;
    }

    /**
     * This method will return a list of the matching child elements to the name that is passed in.
     * Only child elements without a namespace are matched
     */
    public static List getDomChildrenElements(Element element, String childElementName) {
        return getDomChildrenElements(element, childElementName,  null);
    }
    /**
     * This method will return a list of all the matching child elements to the name that is passed in.
     * This method will only look for element that match the name and namespace passed in.
     * If namespace is passed as null, only elements that have null namespaces are returned
     */
    public static List getDomChildrenElements(Element element, String childElementName, String namespace) {
        List returnList = new ArrayList();

        Node childNode = element.getFirstChild();
        for(; childNode != null; childNode = childNode.getNextSibling()) {
            if(childNode.getNodeType() == Node.ELEMENT_NODE) {
                if(Utilities.isDomNodeMatch(childNode, childElementName, namespace)) {
                    returnList.add(childNode);
                }
            }
        }
        return returnList;
    }

    /**
     * This method will return all child elements present in the D O M Object
     */
    public static List getDomChildrenElements(Element element) {
        List returnList = new ArrayList();

        Node childNode = element.getFirstChild();
        for(; childNode != null; childNode = childNode.getNextSibling()) {
            if(childNode.getNodeType() == Node.ELEMENT_NODE) {
                returnList.add(childNode);
            }
        }
        return returnList;
    }


    /**
     * This method will return the first child element, or null if there is none
     */
    public static Element getFirstDomChildElement(Element parentElement) {

        Node node = parentElement.getFirstChild();
        while(node != null && node.getNodeType() != Element.ELEMENT_NODE) {
            node = node.getNextSibling();
        }
        return (Element)node;
    }

    /**
     * This method will return the next sibling element, or null if there is none
     */
    public static Element getNextDomSiblingElement(Element element) {
        Node node = element.getNextSibling();
        while(node != null && node.getNodeType() != Element.ELEMENT_NODE) {
            node = node.getNextSibling();
        }
        return (Element)node;
    }


    /**
     * This method will return true if the node has no namespace and its node name
     * matches the name passed in
     */
    public static boolean isDomNodeMatch(Node node, String qNameValue) {
         return isDomNodeMatch(node, qNameValue, null);
    }

    /**
     * This method will match the node against the name and namespace passed in.
     * With a null namespace, the node name of a node without namespace is compared;
     * otherwise the namespace uri and local name are compared
     */
    public static boolean isDomNodeMatch(Node node, String qNameValue, String namespace) {
        boolean nameMatch = false;
        if(namespace == null && node.getNamespaceURI() == null) {
            if((node.getNodeName()).equals(qNameValue)) {
                nameMatch = true;
            }
        }
        else {
            if(namespace != null && node.getNamespaceURI() != null && (node.getNamespaceURI()).equals(namespace)) {
                if((node.getLocalName()).equals(qNameValue)) {
                    nameMatch = true;
                }
            }
        }
        return nameMatch;
    }

    public static String getDomElementValue(Element element) {
        String elementValue = "";

        Node childNode = element.getFirstChild();
        if(childNode != null && childNode.getNodeType() == Node.TEXT_NODE) {
            elementValue = childNode.getNodeValue();
        }


        return elementValue;
    }

    public static String getDomElementAttrValue(Element element, String attributeName) {
        String attrValue = null;
        if(element.getAttributeNode(attributeName) != null) {
            attrValue = element.getAttribute(attributeName);
        }
        return attrValue;
    }


    public static String getDomElementAttrValue(Element element, String attributeLocalName, String nsUri) {
        String attrValue = null;
        if(element.getAttributeNodeNS(nsUri, attributeLocalName) != null) {
            attrValue = element.getAttributeNS(nsUri, attributeLocalName);
        }
        return attrValue;
    }


    /**
     * This method will set the value for the text node of a given node
     */
    public static void setDomElementValue(Element element, String nodeValue) {

        Node childNode = element.getFirstChild();
        while(childNode != null) {
            element.removeChild(childNode);
            childNode = element.getFirstChild();
        }
        element.appendChild(element.getOwnerDocument().createTextNode(nodeValue));
    }


    public static MessageException convertToLocalizedException(MessageException ex) {
        MessageException returnEx = null;
        Message message = ex.getContainedMessage();
        if(message instanceof GlobalizedMessage) {
            GlobalizedMessage gmsg = (GlobalizedMessage)message;
            returnEx = new MessageException(new GlobalizedMessage(gmsg.m_resourceId, gmsg.m_resourceBundle, gmsg.m_substitutionVars));
        }
        else {
            returnEx = new MessageException(message.m_id);
        }
        return returnEx;
    }

    public static void printDomNode(Node node, PrintStream out, String indent) {
        boolean showNodeType = false;
        if(node.getNodeType() == Node.ELEMENT_NODE) {
            out.println(indent + "[ELEMENT]");
            showNodeType = true;
        }
        else if(node.getNodeType() == Node.ATTRIBUTE_NODE) {
            out.println(indent + "[ATTRIBUTE]");
            showNodeType = true;
        }
        else if(node.getNodeType() == Node.CDATA_SECTION_NODE) {
            out.println(indent + "[CDATA_SECTION]");
        }
        else if(node.getNodeType() == Node.COMMENT_NODE) {
            out.println(indent + "[COMMENT_NODE]");
        }
        else if(node.getNodeType() == Node.DOCUMENT_FRAGMENT_NODE) {
            out.println(indent + "[DOCUMENT_FRAGMENT]");
        }
        else if(node.getNodeType() == Node.DOCUMENT_NODE) {
            out.println(indent + "[DOCUMENT]");
        }
        else if(node.getNodeType() == Node.DOCUMENT_TYPE_NODE) {
            out.println(indent + "[DOCUMENT_TYPE]");
        }
        else if(node.getNodeType() == Node.ENTITY_NODE) {
            out.println(indent + "[ENTITY]");
        }
        else if(node.getNodeType() == Node.ENTITY_REFERENCE_NODE) {
            out.println(indent + "[ENTITY_REFERENCE]");
        }
        else if(node.getNodeType() == Node.NOTATION_NODE) {
            out.println(indent + "[NOTATION_NODE]");
        }
        else if(node.getNodeType() == Node.PROCESSING_INSTRUCTION_NODE) {
            out.println(indent + "[PROCESSING_INSTRUCTION]");
        }
        else if(node.getNodeType() == Node.TEXT_NODE) {
            out.println(indent + "[TEXT]");
        }
        else {
            out.println(indent + "[UNKNOWN");
        }

        if(showNodeType) {
            out.println(indent + "LocalName    : " + node.getLocalName());
            out.println(indent + "NamespaceURI : " + node.getNamespaceURI());
            out.println(indent + "NodeName     : " + node.getNodeName());
            out.println(indent + "Prefix       : " + node.getPrefix());
            out.println(indent + "NodeValue    : " + node.getNodeValue());
        }

        NamedNodeMap nodeMap = node.getAttributes();
        if(nodeMap != null) {
            for(int x = 0; x < nodeMap.getLength(); x++) {
                Node attribute = nodeMap.item(x);
                printDomNode(attribute, out, indent + ".");
            }
        }

        Node childNode = node.getFirstChild();
        for(; childNode != null; childNode = childNode.getNextSibling()) {
            printDomNode(childNode, out, indent + ".");
        }
    }

    public static void main(String args[]) {
        try {
            File file = new File(args[0]);
            Document doc = parse(file);
            doc.getDocumentElement();
            printDomNode(doc, System.out, "");
            Utilities.serializeDomDocumentToFile(doc, new File("output.xml"), true);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }


    private static Class makeClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class utilitiesClass;
}
