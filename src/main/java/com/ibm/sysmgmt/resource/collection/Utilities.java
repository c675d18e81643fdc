package com.ibm.sysmgmt.resource.collection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.helpers.DefaultHandler;

/**
 * The helpers of the resource classes, beside the general ones of
 * {@link com.ibm.usmi.utils.Utilities} that it takes on (such as correctSize).
 */
public class Utilities extends com.ibm.usmi.utils.Utilities {

    /** A new empty map of the kind the discovery definitions keep their settings in. */
    @SuppressWarnings("rawtypes")
    public static Map createMapInstance() {
        return new HashMap();
    }

    /** Whether an id is a GUID: exactly 32 hexadecimal digits. */
    public static boolean isGuidValid(String guid) {
        return guid != null && guid.matches("[0-9a-fA-F]{32}");
    }

    /** Whether any list criteria of the criteria has a filter with a query string. */
    public static boolean hasQueryString(ResourceCollectionCriteria criteria) {
        if (criteria == null) return false;
        for (ResourceListCriteria c : criteria.getResourceListCriteria()) {
            for (ResourceFilter f : ResourceCriteriaSimplifier.getResourceFilters(c)) {
                if (f.getFilterString() != null && f.getFilterString().trim().length() > 0) return true;
            }
        }
        return false;
    }

    /** Writes the data to the file, in place of what it held. */
    public static void writeToFile(String fileName, byte[] data) throws ResourceCollectionException {
        try (OutputStream out = new FileOutputStream(fileName)) {
            out.write(data);
        } catch (IOException e) {
            throw new ResourceCollectionException("Unable to write " + fileName, e);
        }
    }

    /** Reads the XML file at the path through the handler. */
    public static void parse(String path, DefaultHandler handler) throws ResourceCollectionException {
        try {
            SAXParserFactory.newInstance().newSAXParser().parse(new File(path), handler);
        } catch (Exception e) {
            throw new ResourceCollectionException("Cannot parse " + path, e);
        }
    }

    /** Reads the XML of the stream through the handler. */
    public static void parse(InputStream in, DefaultHandler handler) throws ResourceCollectionException {
        try {
            SAXParserFactory.newInstance().newSAXParser().parse(in, handler);
        } catch (Exception e) {
            throw new ResourceCollectionException("Cannot parse the XML", e);
        }
    }
}
