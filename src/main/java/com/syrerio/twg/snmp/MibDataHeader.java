package com.syrerio.twg.snmp;

import com.ibm.usmi.snmp.client.TWGSNMPException;
import com.syrerio.twg.MIBParser.OID;
import com.syrerio.twg.MIBParser.MibImport;
import com.syrerio.twg.engine.TWGByteArrayInputStream;
import com.syrerio.twg.engine.TWGByteArrayOutputStream;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.io.UTFDataFormatException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * MibDataHeader holds all the Mib information found in the first
 * few lines of the MIB includes the DEFINITIONS.
 *
 */
public class MibDataHeader implements Comparable, Serializable
{
    static final long serialVersionUID = 3957701279867101486L;
    public static final int VERSION = 0;
    public static final int KEY = 1;

    public String name;		// Our MIB name
    public String lastUpdated;	// Last modified date
    public String organization;	// Creator's company name
    public String contactInfo;	// Creator's contact information
    public String description;	// Description
    private OID rootOid;		// least specific OID in the MIB.
    private Map imports;	// All of the various imports and their name mapping

    /**
     * Each imports value must be a MibImport. Only its sourceModuleName is kept, keyed by the
     * imported name. rootOid stays null until update supplies an OID.
     */
    public MibDataHeader(String definitionName, String lastUpdated,
            String organization, String contactInfo, String description,
            Hashtable imports)
    {
        this.name = definitionName;
        this.lastUpdated = lastUpdated;
        this.organization = organization;
        this.contactInfo = contactInfo;
        this.description = description;

        // Flatten the imports to a name -> source module name map.
        //
        Map map = new HashMap();
        Enumeration e = imports.keys();
        while (e.hasMoreElements())
        {
            Object key = e.nextElement();
            map.put(key, ((MibImport) imports.get(key)).sourceModuleName);
        }
        this.imports = map;
    }

    /**
     * Reads exactly what sendToStream writes, in the same order. That is an int version, five UTF
     * strings, the root OID string, an int count and that many name/module pairs. A version
     * mismatch throws before anything else is read.
     */
    public MibDataHeader(TWGByteArrayInputStream buffer) throws TWGSNMPException
    {
        int version = buffer.readInt();
        if (version != VERSION)
        {
            TWGRas.error(4096L,
                    "MibDataHeader constructor failure - Unknown version: " + version 
                    + " != " + VERSION);
            throw new TWGSNMPException("Unknown version: " + version + " != " + VERSION);
        }
        try
        {
            name = buffer.readUTF();
            lastUpdated = buffer.readUTF();
            organization = buffer.readUTF();
            contactInfo = buffer.readUTF();
            description = buffer.readUTF();

            rootOid = new OID(buffer.readUTF());

            int size = buffer.readInt();
            // A count of 0 gives an empty map, so a header written with null imports comes back
            // with an empty map, not null.
            imports = new HashMap(size);
            if (size != 0)
            {
                for (int i = 0; i < size; i++)
                {
                    imports.put(buffer.readUTF(), buffer.readUTF());
                }
            }
        }
        catch (UTFDataFormatException exception)
        {
            TWGRas.error(4096L, "MibDataHeader constructor failure", exception);
            throw new TWGSNMPException("MibDataHeader constructor failure");
        }
    }

    /**
     * Keeps as rootOid the OID that sorts first by OID.compareTo. Returns true only when rootOid
     * was replaced.
     */
    private boolean refreshOid(OID oid)
    {
        boolean changed = false;
        OID o = new OID(oid);

        if ( (null == rootOid) ||
             (o.compareTo(rootOid) < 0))
        {
            // No rootOid yet, or this OID sorts before the current one.
            try
            {
                if (TWGRas.isTraceSNMP)
                {
                    TWGRas.debugH(4096L, 
                    "MibDataHeader.refreshOid: rootOid was=" + oidString(rootOid) + 
                    " replaced with =" + oidString(o));
                }
            }
            catch (ArrayIndexOutOfBoundsException e)
            {
                TWGRas.debugH(4096L, 
                "MibDataHeader.refreshOid: rootOid was=" + rootOid +
                " exception caught");
            }
            // Runs even if the trace above threw, so tracing never blocks the replacement.
            rootOid = o;
            changed = true;
        }

        return (changed);
    }

    public boolean update(TWGMIBItem2 item)
    {
        if (TWGRas.isTraceSNMP)
	{
            TWGRas.debugH(4096L, "MibDataHeader.update: mibitem oid=>" +
                  item.getOID() + "<");
	}
        boolean changed = refreshOid(new OID(item.getOID()));

        return changed;
    }

    public void sendToStream(TWGByteArrayOutputStream buffer)
    {
        buffer.writeInt(VERSION);
        buffer.writeUTF(name);
        buffer.writeUTF(lastUpdated);
        buffer.writeUTF(organization);
        buffer.writeUTF(contactInfo);
        buffer.writeUTF(description);
        buffer.writeUTF(oidString(rootOid));
        if (imports != null)
        {
            buffer.writeInt(imports.size());
            Set ksv = imports.entrySet();
            Iterator it = ksv.iterator();
            while (it.hasNext())
            {
                Map.Entry ks = (Map.Entry)it.next();
                Object k = ks.getKey();
                buffer.writeUTF((String)k);
                buffer.writeUTF((String)imports.get(k));
            }
        }
        else
        {
            // Marshalling of null imports returns with zero count and no imports.
            // Later unmarshalling then returns a Map with size of 0.
            buffer.writeInt(0);
        }
    }

    // Returns the OID in OID.toString format, an empty string for an empty
    // OID, or null when there is no OID value.
    //
    private String oidString(OID oid)
    {
        String result = null;

        if ((oid != null) &&
            (oid.value != null))
        {
            if (oid.value.length == 0)
            {
                result = "";    // as empty but valid OID.
            }
            else
            {
                result = oid.toString();
            }
        }
        return (result);
    }

    public Map getImports()
    {
        return imports;
    }

    public OID getOID()
    {
        return rootOid;
    }

    /**
     * Distinct source module names of the imports: {a→M1, b→M1, c→M2} gives {M1, M2}.
     */
    private static Set getImportFileNames(MibDataHeader header)
    {
        Set result = new HashSet();

        header.getImports();
        for (Iterator i = header.getImports().entrySet().iterator(); i.hasNext();)
        {
            Map.Entry e = (Map.Entry) i.next();
            result.add(e.getValue());
        }

        return result;
    }

    /**
     * Keyed by MIB name. When two headers share a name, the one iterated last wins.
     */
    public static Map mapHeaders(Set headers)
    {
        Map result = new HashMap();

        for (Iterator i = headers.iterator(); i.hasNext();)
        {
            MibDataHeader h = (MibDataHeader) i.next();
            result.put(h.name, h);
        }

        return result;
    }

    /**
     * Find the names /fileNames required to resolve all the imports in our /headers.
     * <p>
     * This is work out the transitive (all the way "down") closure of the imports.
     *
     * @param headers Set of MibDataHeader to find the imports for.
     * @param available e.g. All the fileNames of all the loaded MIBs
     * @return Set of Strings that are the names of all the /available imports needed
     *         to resolve all the imports in /headers.
     *         Note this does not include the /header's own fileName.
     */
    public static Set getRequiredImportFileNames(Set headers, Set available)
      throws UnknownMibException
    {
        // Any header name or import without a header in available makes resolveImports throw
        // UnknownMibException.
        Set names = new HashSet();
        for (Iterator i = headers.iterator(); i.hasNext();)
        {
            MibDataHeader h = (MibDataHeader)i.next();
            names.add(h.name);
        }

        // The recursive walk has no visited check, so a module reached by two paths appears twice
        // in the list. The Set collapses the repeats.
        Set result = new HashSet(resolveImports(names, available));
        // This also drops a header's name when another header imports it.
        result.removeAll(names);   // Exclude the headers' own names.

        if (TWGRas.isTraceSNMP)
        {
            TWGRas.exitH(
                4096L, "MibDataHeader.getRequiredImportFileNames result="+result);
        }
        return result;
    }

    /**
     * Find the fileNames of the MIBs that are missing required imports in /headers.
     * <p>
     * Finds the "recursively" incomplete MIBs.
     *
     * @param headers Set of MibDataHeader to find the incomplete MIBs
     * @return Set of Strings that are the names of all the "incomplete" MIBs.
     */
    public static Set getFileNamesMissingRequiredImports(Set headers)
    {
        // A MIB counts as incomplete when anything it imports, directly or further down, has no
        // header in headers. For example, if A imports B and B imports the unlisted C, both A and
        // B are reported.
        Set result = new HashSet();

        // The following are read-then-written by resolveImports.
        List resolved = new Vector(headers.size());  // Bit big.
        Map h = mapHeaders(headers);

        for (Iterator i = headers.iterator(); i.hasNext();)
        {
            String name = ((MibDataHeader)i.next()).name;
            // A fresh set per MIB keeps one MIB's gaps from marking the others.
            Set unknown = new HashSet();
            resolveImports(name, h, resolved, unknown);
            if (unknown.size() != 0)
            {
                // Found a MIB with missing imports.
                result.add(name);
            }
        }
        if (TWGRas.isTraceSNMP)
        {
            TWGRas.exitH(4096L,
                "MibDataHeader.getFileNamesMissingRequiredImports result="+result);
        }
        return result;
    }
 
   /**
     * Resolve the imports in all the /headers and return them in a List.
     * <p>
     * They resolve when all imports are met "down" in the List.
     *
     * @param names Set of fileNames to resolve imports for.
     * @param available e.g. All the fileNames of all the loaded MIBs
     * @return A List with all the fileNames in /names correctly ordered and
     *         all of their imports included that have headers in /available.
     * @throws UnknownMibException if any of the imports do not appear in /available.
     */
    public static List resolveImports(Set names, Set available)
        throws UnknownMibException
    {
        Map headers = mapHeaders(available);   // available name:h mappings.
        // Names with a header in available get resolved. Names without one are kept aside and
        // reported.
        Set validNames = new HashSet(names);        // retaining valid available elements.
        validNames.retainAll(headers.keySet());           // names might contain unknown items.

        Set unknown = new HashSet(names);
        unknown.removeAll(headers.keySet());

        // Pre-size the list.
        List result = new Vector(validNames.size());

        // Order the names by update time.
        List n = sortByUpdateTime(validNames, headers);

        // Add in any imports first and then the MIBs that used them.
        for (Iterator i = n.iterator(); i.hasNext();)
        {
            // The oldest MIBs are walked first. Within each walk, imports are appended before the
            // MIB that uses them.
            String name = ((MibHeaderDate) i.next()).name;
            resolveImports(name, headers, result, unknown);
        }

        // Thrown only after every name is walked, so the exception carries all missing names at
        // once.
        if (unknown.size() != 0)
        {
            TWGRas.error(4096L, "MibDataHeader.resolveImports falied to resolve: " + unknown);
            throw new UnknownMibException(unknown);
        }

        return result;
    }

    /**
     * Fill up orderedImportFileNamesList with the imports for a MIB, and their imports and so on.
     *
     * @param name to lookup in headers map.
     * @param headers Map of MibDataHeader indexed by name. This static
     *   method works off what ever headers we are given.
     * @param orderedImportFileNamesList List of name of MIBs that this method will
     *  add to that are the /name headers imports at the time of calling.
     * @param unknown Set<MIB name String> of all unknown imports for name
     */
    private static void resolveImports(
        String name, Map headers, List orderedImportFileNamesList, Set unknown)
    {
        // Post-order depth-first walk: if A imports B and B imports C, the walk appends C, B, A.
        MibDataHeader mibHeader = (MibDataHeader) headers.get(name);
        if (mibHeader != null)
        {
            Set names = getImportFileNames(mibHeader);
            for (Iterator i = names.iterator(); i.hasNext();)
            {
                resolveImports((String) i.next(), headers, orderedImportFileNamesList, unknown);
            }
            orderedImportFileNamesList.add(name);
        }
        else
        {
            // The unknown name stays out of the list, but the MIB that imported it is still
            // appended.
            unknown.add(name);
            // Don't let unknowns get into the list! Save for error report/throw.
        }
    }
    
    /**
     * Indicates that MIB import file names are unknown.
     */
    public static class UnknownMibException extends TWGSNMPException
    {
        Set unknown;
        public UnknownMibException(Set unknown)
        {
            this.unknown = unknown;
        }
        public Set getUnknown()
        {
            return unknown;
        }
        /**
         * One name per line, each after a newline. An empty set gives "".
         */
        public String toString()
        {
            String result = ""; 
            for (Iterator i = unknown.iterator(); i.hasNext();) 
            {
                result += "\n"+i.next(); 
            }
            return result; 
        }
    }

    /**
     * Maps a MIB name to a update date.
     *
     * The lastUpdated string is reduced to an integer made of its first
     * DATE_PRECISION digits; the time zone is not taken into account.
     */
    private static class MibHeaderDate implements Comparable
    {
        /**
         * 9 digits keep year, month, day and the first hour digit, so "199912011200Z" gives
         * 199912011. Nine digits always fit in an int.
         */
        private final int DATE_PRECISION = 9;   // Number of leading digits used.
        public String name;
        public int date;

        public MibHeaderDate(MibDataHeader header)
        {
            name = header.name;
            date = utcToInt(header.lastUpdated);
        }

        public String toString()
        {
            return name + "-" + date;
        }

        public int compareTo(Object o) throws ClassCastException
        {
            // utcToInt results have at most 9 characters, so the subtraction stays within int
            // range.
            return date - ((MibHeaderDate) o).date;
        }

        //
        // Reads a UTC date and time and converts it to an int.
        // Accepts 11 character strings (two digit year, "19" is prefixed)
        // and 13 character strings, both ending in Z. Anything else gives 0.
        //
        private int utcToInt(String s)
        {
            if (s == null) return 0;
            switch (s.length())
            {
                // "9912011200Z" becomes "199912011200Z", so it sorts the same as its 13-character
                // form.
                case 11: s = "19" + s;  // Note this "falls through".
                case 13:
                    break;  // This is the only case we process.
                default:
                    // 0 sorts before every real date, so MIBs with unreadable dates are walked
                    // first.
                    return 0;
            }

            // Only UTC (Z) times are handled.
            if (s.charAt(s.length() - 1) != 'Z') return 0;
            s = s.substring(0, DATE_PRECISION);
            try
            {
                return Integer.parseInt(s);
            }
            catch (NumberFormatException e)
            {
                return 0;
            }
        }
    }

    /**
     * Form List of the names with their update times, sorted by update time.
     */
    private static List sortByUpdateTime(Set names, Map headers)
    {
        List n = new Vector(names.size());

        if (TWGRas.isTraceSNMP) TWGRas.debug(4096L, "headers.size=" + headers.size());
        for (Iterator iterator = names.iterator(); iterator.hasNext();)
        {
            Object o = iterator.next();
            if (TWGRas.isTraceSNMP) TWGRas.debug(4096L, "name to match >" + o + "<");
            // Every name must have a header here. resolveImports only passes names already checked
            // against headers.
            n.add(new MibHeaderDate((MibDataHeader) headers.get(o)));
        }

        // Collections.sort is stable, so MIBs with equal dates keep the set's iteration order.
        Collections.sort(n);

        return n;
    }

    /** Orders headers by MIB name. */
    public int compareTo(Object o)
    {
        // Uses the same key as mapHeaders. A null name throws NullPointerException.
        return name.compareTo(((MibDataHeader) o).name);
    }
    
    public String toString()
    {
        return name;
    }

    public String toDebugString()
    {
        return " name=" + name + " lastUpdated =" + lastUpdated + " organization =" +
            organization + " contactInfo  =" + contactInfo + " description =" +
            description + " root OID=" + oidString(rootOid) + " imports=" + imports;
    }
}
