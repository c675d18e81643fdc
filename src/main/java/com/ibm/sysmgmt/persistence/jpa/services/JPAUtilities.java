package com.ibm.sysmgmt.persistence.jpa.services;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.extensions.EntityManagerConnectionManager;
import com.ibm.sysmgmt.persistence.jpa.extensions.RelationshipInfo;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.utils.Copyright;

import java.lang.reflect.Array;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.Query;

/**
 *         Helper class providing static methods to efficiently perform common
 *         operations.
 */
@SuppressWarnings("unchecked")
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class JPAUtilities {
    /**
     * Accepts both letter cases, so GUIDs read back from any source validate; convertToString only
     * ever produces upper case.
     */
    private static final String VALID_HEX_CHARACTERS = "0123456789abcdefABCDEF";

    /**
     * Shared by every createGuid call and guarded by synchronizing on it. It stays null if MD5
     * could not be obtained at class load.
     */
    private static MessageDigest md5 = null;
    // Namespace bytes hashed ahead of each value in createGuid.
    private static byte[] URI_SCHEME_NAME_GUID = { 0x11, 0x35, (byte) 0xe7, (byte) 0xf1, 0x51, 0x7b, 0x3a, 0x73,
            (byte) 0x86, (byte) 0xfb, (byte) 0x97, (byte) 0xd7, (byte) 0xa6, (byte) 0xf3, 0x1b, 0x02 };
    /**
     * Upper case only, so GUIDs built here always contain 0-9 and A-F.
     */
    private static char[] HEX = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    public static final int MAX_IN_CLAUSE_SIZE = 100;
    private static int PARAM_MARKER_INTERVAL = 500;
    /**
     * 10 intervals of 500, so getParamMarkerSize never returns more than 5000.
     */
    private static int MAX_PARAM_MARKER_SIZE = (PARAM_MARKER_INTERVAL * 10);
    /**
     * The PARAM_FILLER values pad IN lists in buildColumnClause up to the requested marker count.
     */
    public static Long PARAM_FILLER_LONG = -1L;
    public static Integer PARAM_FILLER_INTEGER = -1;
    public static String PARAM_FILLER_STRING = "-1";
    public static Boolean PARAM_FILLER_BOOLEAN = Boolean.FALSE;
    private static String PARAM_COMMA_Q = ",?";
    private static String PARAM_Q = "?";

    // Whether JPA should add stack traces to trace
    private static boolean addJPAStackTrace = (System.getProperty("addJPAStackTrace") != null && System.getProperty(
            "addJPAStackTrace").equalsIgnoreCase("true"));

    // Whether to block concurrent transactions or not
    public static boolean BLOCK_CONCURRENT_TRANSACTIONS = false;

    static {
        // Optional system property override of BLOCK_CONCURRENT_TRANSACTIONS
        final String BLOCK_CONCURRENT = System.getProperty("BLOCK_CONCURRENT_TRANSACTIONS");
        // Only the exact lowercase strings "true" and "false" are recognised. Any other value
        // leaves the default, unlike addJPAStackTrace, which ignores case.
        if (BLOCK_CONCURRENT != null) {
            if (BLOCK_CONCURRENT.equals("true")) {
                BLOCK_CONCURRENT_TRANSACTIONS = true;
            } else if (BLOCK_CONCURRENT.equals("false")) {
                BLOCK_CONCURRENT_TRANSACTIONS = false;
            }
        }

        try {
            // A failure here is only printed. md5 then stays null, and every later createGuid call
            // fails with IllegalArgumentException.
            md5 = MessageDigest.getInstance("MD5");
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Build and log a message
     * @param log
     * @param level
     * @param className
     * @param methodName
     * @param msgs
     * @param e
     */
    public static void log(Logger log, Level level, String className, String methodName, Object[] msgs, Exception e) {
        // Checking the level first skips building the message when the level is filtered out.
        if (log.isLoggable(level)) {
            log.logp(level, className, methodName, JPAUtilities.buildString(msgs), e);
        }
    }

    /**
     * Build and log a message
     * @param log
     * @param level
     * @param className
     * @param methodName
     * @param msgs
     * @param t
     */
    public static void log(Logger log, Level level, String className, String methodName, Object[] msgs, Throwable t) {
        if (log.isLoggable(level)) {
            log.logp(level, className, methodName, JPAUtilities.buildString(msgs), t);
        }
    }

    /**
     * Build and log a message
     * @param shouldLog
     * @param log
     * @param level
     * @param className
     * @param methodName
     * @param msgs
     * @param e
     */
    public static void log(boolean shouldLog, Logger log, Level level, String className, String methodName,
            Object[] msgs, Exception e) {
        if (shouldLog) {
            log(log, level, className, methodName, msgs, e);
        }
    }

    /**
     * Log a message
     * @param log
     * @param level
     * @param className
     * @param methodName
     * @param msg
     * @param e
     */
    public static void log(Logger log, Level level, String className, String methodName, Object msg, Exception e) {
        if (log.isLoggable(level)) {
            // msg must be non-null, because toString is called on it directly.
            log.logp(level, className, methodName, msg.toString(), e);
        }
    }

    /**
     * Log a message
     * @param log
     * @param level
     * @param className
     * @param methodName
     * @param msg
     * @param t
     */
    public static void log(Logger log, Level level, String className, String methodName, Object msg, Throwable t) {
        if (log.isLoggable(level)) {
            log.logp(level, className, methodName, msg.toString(), t);
        }
    }

    /**
     * Log a message
     * @param shouldLog
     * @param log
     * @param level
     * @param className
     * @param methodName
     * @param msg
     * @param e
     */
    public static void log(boolean shouldLog, Logger log, Level level, String className, String methodName,
            Object msg, Exception e) {
        if (shouldLog) {
            log(log, level, className, methodName, msg, e);
        }
    }

    /**
     * Build and log a message
     * @param log
     * @param level
     * @param className
     * @param methodName
     * @param msgs
     */
    public static void log(Logger log, Level level, String className, String methodName, Object[] msgs) {
        if (log.isLoggable(level)) {
            log.logp(level, className, methodName, JPAUtilities.buildString(msgs));
        }
    }

    /**
     * Build and log a message
     * @param shouldLog
     * @param log
     * @param level
     * @param className
     * @param methodName
     * @param msgs
     */
    public static void log(boolean shouldLog, Logger log, Level level, String className, String methodName, Object[] msgs) {
        if (shouldLog) {
            log(log, level, className, methodName, msgs);
        }
    }

    public static void log(Logger log, Level level, String className, String methodName, Object msg) {
        if (log.isLoggable(level)) {
            log.logp(level, className, methodName, msg.toString());
        }
    }

    public static void log(boolean shouldLog, Logger log, Level level, String className, String methodName, Object msg) {
        if (shouldLog) {
            log(log, level, className, methodName, msg);
        }
    }

    /**
     * Build and log a message with a stack trace if it is allowed
     * @param log
     * @param level
     * @param className
     * @param methodName
     * @param msgs
     */
    public static void logWithOptionalStackTrace(Logger log, Level level, String className, String methodName,
            Object[] msgs) {
        if (addJPAStackTrace) {
            // The Exception is never thrown; it only captures the caller's stack so the log record
            // shows it.
            log(log, level, className, methodName, msgs, new Exception());
        } else {
            log(log, level, className, methodName, msgs);
        }
    }

    /**
     * Log a message with a stack trace if it is allowed
     * @param log
     * @param level
     * @param className
     * @param methodName
     * @param msg
     */
    public static void logWithOptionalStackTrace(Logger log, Level level, String className, String methodName,
            Object msg) {
        if (addJPAStackTrace) {
            log(log, level, className, methodName, msg, new Exception());
        } else {
            log(log, level, className, methodName, msg);
        }
    }

    /**
     * Convenience method for tracing entering method
     * the caller must specify the argument being passed into the method
     * 
     * @param sourceClass
     * @param sourceMethod
     * @param param
     */
    public static void entering(Logger log, String sourceClass, String sourceMethod, Object param) {
        // The FINER check matches the level Logger.entering and Logger.exiting use, so nothing is
        // built when tracing is off.
        if (log.isLoggable(Level.FINER)) {
            log.entering(sourceClass, sourceMethod, param);
        }
    }

    /**
     * Convenience method for tracing entering method
     * 
     * @param sourceClass
     * @param sourceMethod
     * @param params
     */
    public static void entering(Logger log, String sourceClass, String sourceMethod, Object[] params) {
        if (log.isLoggable(Level.FINER)) {
            log.entering(sourceClass, sourceMethod, params);
        }
    }

    /**
     * Convenience method for tracing entering method
     * 
     * @param sourceClass
     * @param sourceMethod
     */
    public static void entering(Logger log, String sourceClass, String sourceMethod) {
        if (log.isLoggable(Level.FINER)) {
            log.entering(sourceClass, sourceMethod);
        }
    }

    /**
     * Convenience method for tracing exiting method
     * the caller must specify the argument being passed into the method
     * 
     * @param sourceClass
     * @param sourceMethod
     * @param param if more than one param, use exiting(log, sourceClass, sourceMethod, params)
     */
    public static void exiting(Logger log, String sourceClass, String sourceMethod, Object param) {
        if (log.isLoggable(Level.FINER)) {
            log.exiting(sourceClass, sourceMethod, param);
        }
    }

    /**
     * Convenience method for tracing exiting method
     * @param sourceClass
     * @param sourceMethod
     * @param params
     */
    public static void exiting(Logger log, String sourceClass, String sourceMethod, Object[] params) {
        if (log.isLoggable(Level.FINER)) {
            log.exiting(sourceClass, sourceMethod, params);
        }
    }

    /**
     * Convenience method for tracing exiting method
     * @param sourceClass
     * @param sourceMethod
     */
    public static void exiting(Logger log, String sourceClass, String sourceMethod) {
        if (log.isLoggable(Level.FINER)) {
            log.exiting(sourceClass, sourceMethod);
        }
    }

    /**
     * Build a String by concatenating the given objects
     * 
     * @param strings
     * @return
     */
    public static String buildString(Object[] strings) {
        // Null elements append as "null", and an empty array gives "". A null array throws.
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < strings.length; i++) {

            buf.append(strings[i]);
        }
        return buf.toString();
    }

    /**
     * Utility method that produces a detailed String representation of a NamingRule.
     * 
     * @param nr
     * @return
     */
    public static String toString(NamingRule nr) {
        StringBuffer sb = new StringBuffer();
        sb.append("NamingRule: ").append(nr.name());
        sb.append("\n\tSuperior: ").append(nr.superior());
        for (int i = 0; i < nr.fields().length; i++) {
            sb.append("\n\t\tField").append(i).append(": ").append(nr.fields()[i]);
        }
        for (int i = 0; i < nr.excludeFields().length; i++) {
            sb.append("\n\t\tExcludeField").append(i).append(": ").append(nr.excludeFields()[i]);
        }
        return sb.toString();
    }

    /**
     * @param overrideName
     * @param defaultInt
     * @return
     */
    public static int getIntOverride(String overrideName, int defaultInt, Logger logger, String CLASSNAME) {
        // Non-positive values fall back to defaultInt. An unparsable value is logged as SEVERE and
        // also falls back.
        if (System.getProperty(overrideName) != null) {
            try {
                final int overrideSize = Integer.parseInt(System.getProperty(overrideName));
                if (overrideSize > 0) {
                    return overrideSize;
                } else {
                    return defaultInt;
                }
            } catch (NumberFormatException e) {
                log(logger, Level.SEVERE, CLASSNAME, "initialize", "Invalid " + overrideName + " override", e);
            }
        }

        return defaultInt;
    }

    /**
     * Checks that the guid is a 32 character hex string.
     * 
     * @param guid
     * @return
     */
    public static boolean isGuidValid(String guid) {
        if (guid == null || (guid.length() != 32)) {
            return false;
        }

        /*
         * Verify that all the character in GUID is a hex character.
         */
        for (int i = 0; i < guid.length(); i++) {
            if (VALID_HEX_CHARACTERS.indexOf(guid.charAt(i)) == -1) {
                return false;
            }
        }

        return true;
    }

    /**
     * creates a guid by generating a type 3 name-based UUID for this implementation. This algorithm
     * does return predictable UUIDs, given a non-null string.
     * 
     * @param value
     * @return
     */
    public static String createGuid(String value) {
        byte[] generatedDigest;
        try {

            // MessageDigest keeps state between calls, so update and digest must run as one step.
            // digest() resets it for the next caller.
            synchronized (md5) {
                // The fixed namespace bytes are hashed before the value, so the same value always
                // yields the same GUID.
                md5.update(URI_SCHEME_NAME_GUID);
                md5.update(value.getBytes("UTF-8"));
                generatedDigest = md5.digest();
            }
            // Now reformat to a UUID.
            // Set the first 2 bits of byte 8 to "10"
            generatedDigest[8] &= 0x3f;
            // Byte 8 is masked with 0x3f and then ORed with 0x80, so its top bits always read 10
            // (hex 8 to B).
            generatedDigest[8] |= 0x80;
            // Set the 4 most significant bits of byte 6 to the version number.
            generatedDigest[6] &= 0x0f;
            // The high nibble of byte 6 becomes 3, so the GUID always has a 3 at hex position 12.
            generatedDigest[6] |= 0x30;
        } catch (Exception e) {
            // A null value, or a null md5, ends up here as IllegalArgumentException.
            throw new IllegalArgumentException("Invalid Value of " + value, e);
        }

        // A 16-byte digest becomes a 32-character upper-case hex string, which passes isGuidValid.
        return convertToString(generatedDigest);
    }

    /**
     * Get the query string based on the guids provided.
     * 
     * @param resourceIds array of guids
     * @return the query strings
     */
    public static String getQueryByGuidString(String[] resourceIds, String resourceType, List parameters) {
        final String methodName = "getQueryByGuidString";
        final StringBuffer sql = new StringBuffer();
        sql.append("SELECT m FROM ");
        sql.append(resourceType);
        sql.append(" m WHERE m.");
        sql.append("Guid");
        // Markers are numbered from ?1, matching setParameters, so parameters must be empty on
        // entry. For example, three ids give "m.Guid in (?1,?2,?3)".
        if (resourceIds.length == 1) {
            sql.append("=?1");
            parameters.add(resourceIds[0]);
        } else {
            sql.append(" in (");
            for (int i = 0; i < resourceIds.length; i++) {
                if (i > 0) {
                    sql.append(",");
                }
                sql.append("?" + (i + 1));
                parameters.add(resourceIds[i]);
            }
            sql.append(")");
        }

        return sql.toString();
    }

    /**
     * set the parameters on a javax query.
     * 
     * @param q
     * @param parameters
     * @throws JPAServicesException
     */
    public static void setParameters(Query q, List parameters) throws JPAServicesException {
        for (int i = 0; i < parameters.size(); i++) {
            try {
                // JPA positional parameters are 1-based. List index 0 binds to ?1.
                q.setParameter(i + 1, parameters.get(i));
            } catch (RuntimeException e) {
                final String msg = "Error setting parameter: " + parameters.get(i) + " on JPA Query";
                throw new JPAServicesException(msg, e);
            }
        }
    }

    /**
     * return the number of params this size will cause
     * @param size
     * @return
     */
    public static int getParamMarkerSize(int size) {
        // Sizes are rounded up to a few fixed buckets so the same query text is reused. For
        // example, 7 gives 7, 50 gives 100, 101 gives 500, 500 gives 1000 and 4999 gives 5000.
        if (size <= 10) {
            return size;
        } else if (size <= MAX_IN_CLAUSE_SIZE) {
            return MAX_IN_CLAUSE_SIZE;
        }
        int paramMarkerSize = ((size / PARAM_MARKER_INTERVAL) * PARAM_MARKER_INTERVAL) + PARAM_MARKER_INTERVAL;
        // For example, 5000 gives 5500, which is over the 5000 cap, so -1 is returned. Callers
        // must handle -1.
        if (paramMarkerSize > MAX_PARAM_MARKER_SIZE)
            return -1;
        return paramMarkerSize;
    }

    /**
     * @param paramSize
     * @param alias
     * @param columnName
     * @param markers
     * @param parameters
     * @param paramFiller
     * @return
     */
    public static String buildColumnClause(int paramSize, String alias, String columnName, List markers,
            List parameters, Object paramFiller) {
        StringBuffer clause = new StringBuffer("(");

        if (alias != null)
            clause.append(alias).append(".");
        clause.append(columnName);

        // Quotes are added only when values are inlined as literals, and only if the filler is a
        // String.
        String filler = (paramFiller instanceof String) ? "'" : "";

        if (paramSize != 1) {
            clause.append(" IN (");
            // Runs max(markers.size(), paramSize) times. Positions after the real markers are
            // padded with paramFiller, so the marker count matches the bucket from
            // getParamMarkerSize.
            for (int i = 0; i < markers.size() || i < paramSize; i++) {
                if (parameters != null) {
                    parameters.add((i < markers.size()) ? markers.get(i) : paramFiller);
                    // Markers use the running size of parameters, so clauses built into one shared
                    // list number on from it. For example, if the list already holds 2 entries,
                    // two markers padded to 4 give "(m.col IN (?3,?4,?5,?6))".
                    int sizeOrFiller = parameters.size();
                    clause.append((i > 0) ? PARAM_COMMA_Q : PARAM_Q).append(sizeOrFiller);
                } else {
                    // Without a parameter list, markers.get(i) is read for every i, so paramSize
                    // must not exceed markers.size().
                    clause.append((i > 0) ? "," : "").append(filler).append(markers.get(i)).append(filler);
                }
            }
            clause.append(")");
        } else {
            // A paramSize of exactly 1 uses "=" with the first marker, so markers must not be
            // empty.
            clause.append(" = ");
            if (parameters != null) {
                parameters.add(markers.get(0));
                clause.append(PARAM_Q).append(parameters.size());
            } else {
                clause.append(filler).append(markers.get(0)).append(filler);
            }
        }

        clause.append(")");
        return clause.toString();
    }

    /**
     * Convert this byte array to a string.
     */
    private static String convertToString(byte[] value) {
        // Hexadecimal characters will be used to convert the
        // MD5 hash to a printable format
        StringBuffer buffer = new StringBuffer(32);

        // Sized for a 16-byte MD5 digest, at two hex characters per byte.
        buffer.setLength(32);
        for (int i = 0; i < value.length; i++) {
            // All java bytes are signed. This will put the unsigned value in
            // the bottom
            // half of the integer.
            int val = value[i];
            // For example, byte -1 becomes 255, giving "FF", and 0x0A gives "0A".
            if (val < 0)
                val = 256 + val;
            buffer.setCharAt(i * 2, HEX[val / 0x10]);
            buffer.setCharAt((i * 2) + 1, HEX[val % 0x10]);
        }
        return buffer.toString();
    }

    public static List<Long> getME_OIDs(String resType, String aliasGUID) throws JPAServicesException {
        final String method = "getME_OIDs";
        EntityManagerConnectionManager connectionManager = EntityManagerConnectionManager.getInstance();
        // Opened before the try so that tryClose in finally always pairs with it, even when the
        // query throws.
        connectionManager.getEntityManager(method, IJPAServices.ConnectionType.READ);
        List<Long> oids;
        try {
            List parameters = new ArrayList();
            parameters.add(aliasGUID);
            // resType is written into the query as an entity name. The only bound parameter is
            // aliasGUID, as ?1.
            final String queryString = new StringBuilder().append("select es.OID from ElementStorage es, AliasMap a, ")
                    .append(resType).append(" s ").append("where a.").append("aliasGUID")
                    .append(" = ?1 and ").append("es.").append("OID").append(" = s.")
                    .append("OID").append(" and ").append("a.").append("primaryGUID")
                    .append(" = s.").append("Guid").toString();

            oids = connectionManager.processQuery(method, queryString, parameters);
        } finally {
            // Cleanup
            connectionManager.tryClose(method);
        }
        return oids;
    }

    public static String getLabel(Object o) {
        String label = null;
        // Returns null for objects that are none of the three handled types.
        if (o instanceof IEntity)
            label = buildString(new Object[] { "Entity(", ((IEntity) o).getProperty("ObjectType"), " ",
                    ((IEntity) o).getProperty("Guid"), " ", ((IEntity) o).getProperty("OID"), ")" });
        else if (o instanceof IRelationship) {
            label = buildString(new Object[] { "IRel(", ((IRelationship) o).getGuid(), " ",
                    ((IRelationship) o).getSourceType(), "(", ((IRelationship) o).getSourceGuid(), ")", "/",
                    ((IRelationship) o).getRelationshipType(), "/", ((IRelationship) o).getTargetType(), "(",
                    ((IRelationship) o).getTargetGuid(), "))" });
        } else if (o instanceof RelationshipInfo) {
            label = buildString(new Object[] { "RelInfo(", ((RelationshipInfo) o).getProperty("relationshipGUID"), " ",
                    ((RelationshipInfo) o).getProperty("sourceObjectType"), "/", ((RelationshipInfo) o).getProperty("relationshipType"), "/",
                    ((RelationshipInfo) o).getProperty("targetObjectType"), ")" });
        }
        return label;
    }

    // Maps a dynamic property type to the resource collection property type code
    public static int convertDynamicPropertyTypeToPropertyType(IDynamicProperty.PropertyType dynamicPropertyType,
            boolean isArray) {
        // Each type has one code for a single value and another for an array. Types not listed map
        // to 0.
        switch (dynamicPropertyType) {
        case STRING:
            return (isArray) ? 20 : 1;
        case BYTE:
            return (isArray) ? 23 : 5;
        case UBYTE:
            return (isArray) ? 31 : 9;
        case SHORT:
            return (isArray) ? 24 : 6;
        case USHORT:
            return (isArray) ? 32 : 10;
        case INT:
            return (isArray) ? 21 : 7;
        case UINT:
            return (isArray) ? 33 : 11;
        case LONG:
            return (isArray) ? 22 : 8;
        case ULONG:
            return (isArray) ? 34 : 12;
        case FLOAT:
            return (isArray) ? 27 : 13;
        case DOUBLE:
            return (isArray) ? 26 : 14;
        case BOOLEAN:
            return (isArray) ? 25 : 15;
        case DATETIME:
            return (isArray) ? 29 : 3;
        case DATE:
            return (isArray) ? 28 : 2;
        case TIME:
            return (isArray) ? 30 : 4;
        default:
            return 0;
        }
    }

    public static com.ibm.sysmgmt.resource.collection.Property createUnvalidatedProperty(String name, Object value, int type)
            throws ResourceCollectionException {
        com.ibm.sysmgmt.resource.collection.Property p = new com.ibm.sysmgmt.resource.collection.Property(name, type);
        // Validation is turned off before the value is assigned, so setValueObject runs with it
        // already disabled.
        p.setValidate(false);
        p.setValueObject(value);
        return p;
    }

    /**
     * helper method for converting a list to a typed array
     * 
     * @param <T>
     * @param c
     * @param list
     * @return
     */
    public static <T> T[] toArray(Class c, List<T> list) {
        // c must be the element class of T. Array.newInstance creates an array of that runtime
        // type, so the cast holds, and an empty list gives a zero-length array.
        T[] toR = (T[]) Array.newInstance(c, list.size());
        for (int i = 0; i < list.size(); i++)
            toR[i] = list.get(i);
        return toR;
    }

    public static void logToFfdc(Throwable t, Object reporter, String classname, String methodname, int lineNumber,
            Object... args) {
        // args are turned into a string on the calling thread before the thread starts, so later
        // changes to them are not seen. Every call starts its own thread, so the caller does not
        // wait for FFDC.
        _logToFfdc logToFfdc = new _logToFfdc(t, reporter, classname, methodname, lineNumber, convertToString(args));
        logToFfdc.start();
    }

    private static Object convertToString(Object[] args) {
        try {
            StringBuffer sb = new StringBuffer();
            if (args != null) {
                for (Object o : args) {
                    // Nested arrays are flattened recursively into the same buffer.
                    if (o instanceof Object[]) {
                        sb.append(convertToString((Object[]) o));
                    } else {
                        if (o instanceof ResourceCollection) {
                            // if it is too big to call toString(), don't
                            ResourceCollection rc = (ResourceCollection) o;
                            int numberOfResources = 0;
                            ResourceList[] resLists = rc.getResourceLists();
                            for (ResourceList resList : resLists)
                                numberOfResources += resList.getResources().length;
                            // Collections with more than 10000 resources are summarised by count
                            // instead of calling their toString.
                            if (numberOfResources > 10000) {
                                sb.append("ResourceCollection with " + numberOfResources
                                        + " is too big to call toString()\n");
                                continue;
                            }
                        }
                        sb.append(o.toString()).append("\n");
                    }
                }
            }
            // Each element ends with a newline. A null args gives "".
            return sb.toString();
        } catch (Exception e) {
            // in case anything goes wrong
            return args;
        }
    }

    private static class _logToFfdc extends Thread {
        private Throwable t;
        private Object reporter;
        private String classname;
        private String methodname;
        private int lineNumber;
        private Object args;

        public _logToFfdc(Throwable t, Object reporter, String classname, String methodname, int lineNumber,
                Object... args) {
            this.t = t;
            this.reporter = reporter;
            this.classname = classname;
            this.methodname = methodname;
            this.lineNumber = lineNumber;
            this.args = args;
        }

        public void run() {
            // args already holds the formatted string as its single element, so FFDC receives the
            // whole formatted string as one argument.
            FfdcLogger.logp(t, reporter, classname, methodname, lineNumber, (Object[]) args);
        }
    }
}
