/*
 * Loads ".map" property files from the "tec" subdirectories of the product data and data
 * directories into a tree keyed by event-type qualifiers, then turns TWG events into a TEC event
 * class name plus slot values. A single instance is built lazily by getMapper, and all file
 * reading happens once, in the constructor. For each map call, the default "*" mapping runs first,
 * then one matching Mapping per event-type prefix from shortest to longest. Each Mapping writes
 * into the caller's slots table, so later, more specific mappings overwrite earlier slot values
 * and the class name. Mapping parses value strings such as
 * "Class;detail:name=slot;slot:name=value" through tokenize and Keyword, and convertDataToString
 * renders DefaultEventDetail data for slots.
 */
package com.syrerio.twg.tec;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.DefaultEventDetail;
import com.syrerio.twg.alertmgr.TWGEvent;
import com.syrerio.twg.alertmgr.TWGEventDetail;
import com.syrerio.twg.libs.CommentedProperties;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.libs.TWGTree;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TimeZone;

/**
	This class is responsible for reading the directories where event
	mapping files are stored, loading the mapping files, and performing
	the actual event to TEC event mapping.
**/
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class EventToTecEventMapper {
    
    /**
     * Type codes compared against DefaultEventDetail.getDataType() in convertDataToString to pick
     * how a detail's data object is cast and rendered.
     */
    public final static int TYPE_CHAR		= 1;	/**     data type      **/
    public final static int TYPE_SHORT		= 2;	/**     data type      **/
    public final static int TYPE_INT		= 3;	/**     data type      **/
    public final static int TYPE_LONG		= 4;	/**     data type      **/
    public final static int TYPE_BOOLEAN	= 5;	/**     data type      **/
    public final static int TYPE_FLOAT		= 6;	/**     data type      **/
    public final static int TYPE_DOUBLE		= 7;	/**     data type      **/
    public final static int TYPE_OCTET	= 8;	/**     data type      **/
    public final static int TYPE_STRING	= 9;	/**     data type      **/
    public final static int TYPE_DATETIME	= 10;	/**     data type      **/
    public final static int TYPE_UNICHAR = 11;  /** unicode character data type **/
    public final static int TYPE_BYTE = 12;  /** one byte integer data type **/
    
    /**
     * Matched case-insensitively in scan, so "Alerts.MAP" is picked up as well as "alerts.map".
     */
    public final static String MAPPING_FILE_EXTENSION = ".map";	///< mapping file extension
    /**
     * Appended to both the product data directory and the data directory in the constructor.
     */
    public final static String MAPPING_FILE_SUBDIRECTORY = "tec";	///< subdirectory of the data directories

    /**
        Static member function which gets an event to TEC event mapper.

        @return A reference to the mapper.
    **/
    public static synchronized EventToTecEventMapper getMapper() {
        // The method is synchronized, so concurrent first calls cannot build two instances, and
        // each scans and loads every mapping file.
        if (TWGRas.isTraceEnabled(128L)) {
            TWGRas.entry(128L, "EventToTecEventMapper.getMapper");
        }
        // Only the first call constructs the mapper; the field is set nowhere else, so files
        // edited afterwards are not reread by this instance.
        if (mapper == null) {
            mapper = new EventToTecEventMapper();
        }
        if (TWGRas.isTraceEnabled(128L)) {
            TWGRas.exit(128L, "EventToTecEventMapper.getMapper");
        }
        return mapper;
    }
    
    /**
        Constructor.  This is where the product data and data "tec"
        directories are scanned for mapping files, which are then loaded.
    **/
    private EventToTecEventMapper() {
        if (TWGRas.isTraceEnabled(128L)) {
            TWGRas.entry(128L, "EventToTecEventMapper.EventToTecEventMapper");
        }
        // The tree must exist before scanning, because load adds each parsed entry to it.
        tree = new TWGTree();
        // The product data directory is scanned before the data directory, so a "*" key loaded
        // later replaces defaultMapping. Within one directory, the file order follows File.list,
        // which has no fixed order.
        scan(TWGEnvironment.getProdDataDirectory() + File.separator + MAPPING_FILE_SUBDIRECTORY);
        scan(TWGEnvironment.getDataDirectory() + File.separator + MAPPING_FILE_SUBDIRECTORY);
        if (TWGRas.isTraceEnabled(128L)) {
            TWGRas.exit(128L, "EventToTecEventMapper.EventToTecEventMapper");
        }
    }
    
    /**
        Accesser method to determine if mapper contains any mapping
        information such as loaded mapping files, etc.

        @return True if the mapper contains no mapping information.
    **/
    public boolean isEmpty() {
        // True only when no "*" entry has been loaded and no typed entry was added to the tree.
        return defaultMapping == null && tree.isEmpty();
    }

    /**
        Maps an event to a TEC event. The default mapping is applied first,
        then the mappings for each event type prefix, from the least specific
        to the most specific.

        @param[in] event The event to be mapped.
        @param[in] timeZone The time zone of the originating event.
        @param[out] slots Returned slots.

        @return The name of the TEC event mapped to the event.

        @throw EventToTecEventException If no mapping is found.
    **/
    public String map(TWGEvent event, TimeZone timeZone, Hashtable slots) throws EventToTecEventException {
        if (TWGRas.isTraceEnabledH(128L)) {
            TWGRas.entryH(128L, "EventToTecEventMapper.map");
        }
        // Stays null unless the default mapping or a prefix mapping supplies a name; a null at the
        // end makes the call fail.
        String tecEventClassName = null;
        if (event == null) {
			if(TWGRas.isTraceALERTS) {
				TWGRas.debug(128L, "EventToTecEventMapper.map: return \"" + tecEventClassName + "\"");
			}
            throw new IllegalArgumentException("EventToTecEventMapper.map: no event object");
        }
        // The qualifiers of the event type, for example {"A","B","C"}, which are matched prefix by
        // prefix against the tree below.
        String[] eventType = event.getTypeArray();
        if (eventType == null) {
			if(TWGRas.isTraceALERTS) {
				TWGRas.debug(128L, "EventToTecEventMapper.map: no event type array");
			}
            throw new EventToTecEventException("EventToTecEventMapper.map: no event type array");
        }
        // Process the default mapping; this will be the baseline.

        if (defaultMapping != null) {
            tecEventClassName = defaultMapping.map(event, timeZone, slots);
        }
        // Now process mappings for each qualifier.
        
        Set mappings = new HashSet();
        // For {"A","B","C"}, the lengths 1 to 3 give {"A"}, {"A","B"} and {"A","B","C"}. The
        // longest prefix is applied last, so its class name and slot values win.
        for (int length=1; length<=eventType.length; ++length) {
            String[] eventQualifiers = new String[length];
            System.arraycopy(eventType, 0, eventQualifiers, 0, length);
            if (TWGRas.isTraceALERTS) {
                TWGRas.debug(128L, "EventToTecEventMapper.map: event type = " + new TWGStringArray(eventQualifiers));
            }
            // The table maps a required-detail set to a Mapping; null means no mapping file
            // defined this prefix.
            Map table = (Map)tree.getValue(eventQualifiers, true);
            if (table != null) {
                // Find an eligible match based on the event details.

                Iterator iterator = table.keySet().iterator();
                // HashMap key order is not fixed, so if several required-detail sets match at one
                // level, which one is applied is not determined; the break below stops after the
                // first one applied.
                while (iterator.hasNext()) {
                    StringValueSet requiredDetails = (StringValueSet)iterator.next();
                    // Detail ids are lowercased, as load lowercases the required detail names, so
                    // the match ignores case.
                    StringValueSet eventDetails = new StringValueSet();
                    ArrayList details =  (ArrayList) event.getDetails();
                	if (details != null) {
                		for (int i=0; i<details.size(); ++i) {
                            String detailIdentifier = null;
                            // Event details may be TWGEventDetail or DefaultEventDetail; a failed
                            // cast falls back to the other type to read the id.
                            try{
                                TWGEventDetail detail = (TWGEventDetail)details.get(i);
                                detailIdentifier = detail.getId();
                            }
                            catch (ClassCastException castE){
                                System.out.println("class cast exception:"+castE.getMessage());
                                DefaultEventDetail detail = (DefaultEventDetail)details.get(i);
                                detailIdentifier = detail.getID();
                            }
                			eventDetails.InsertValue(detailIdentifier.toLowerCase());
                		}
                	}
                	// The required set comes from the text after ';' in the file key, lowercased;
                	// a key without ';' yields an empty set.
                	if (eventDetails.contains(requiredDetails)) {
                	    Mapping mapping = (Mapping)table.get(requiredDetails);
                	    if (!mappings.contains(mapping)) {
        	                tecEventClassName = mapping.map(event, timeZone, slots);
                	        mappings.add(mapping);
                	        // At most one Mapping is applied per prefix level.
                	        break;
                	    }
                	}
                }
            }
        }
		// Reached when there is no default mapping and no prefix entry matched the event's type
		// and details.
		if(tecEventClassName == null) {
			if(TWGRas.isTraceALERTS) {
				TWGRas.debug(128L, "EventToTecEventMapper.map: no mapping for event type " + new TWGStringArray(eventType));
			}
			throw new EventToTecEventMappingException("EventToTecEventMapper.map: no mapping for event type " + new TWGStringArray(eventType));
		}
        return tecEventClassName;
    }

    /**
        Scans the mapping directory ("data/tec" directory) for mapping files (".map" extension).

        @param[in] directoryName The directory to scan.
    **/
    private void scan(String directoryName) {
        if (TWGRas.isTraceEnabled(128L)) {
            TWGRas.entry(128L, "EventToTecEventMapper.scan: directory name = \"" + directoryName + "\"");
        }
        File directory = new File(directoryName);
        // File.list returns null when the path is not a directory or cannot be read, so a missing
        // "tec" directory is skipped without error.
        String[] fileNames = directory.list(new FilenameFilter() {
            @Override
            public boolean accept(File directory, String fileName) {
                return fileName.toLowerCase().endsWith(MAPPING_FILE_EXTENSION);
            }
        });
        if (fileNames != null) {
            for (int i=0; i<fileNames.length; ++i) {
                // The File's string form is its path, so this builds the full file name.
                load(directory + File.separator + fileNames[i]);
            }
        }
        if (TWGRas.isTraceEnabled(128L)) {
            TWGRas.exit(128L, "EventToTecEventMapper.scan");
        }
    }
    
    /**
        Loads a mapping file.
    **/
    private void load(String fileName) {
        if (TWGRas.isTraceEnabled(128L)) {
            TWGRas.entry(128L, "EventToTecEventMapper.load: file name = \"" + fileName + "\"");
        }
        FileInputStream file = null;
        // Created before the try block, so when opening or reading fails, the loop below iterates
        // an empty set of properties and adds nothing.
        CommentedProperties properties = new CommentedProperties();
        try {
            file = new FileInputStream(fileName);
            properties.load(file, true);
        }
        catch (FileNotFoundException exception) {
            // A missing file is only logged at debug level, and loading continues with the
            // remaining files.
            TWGRas.debug(128L, "EventToTecEventMapper.load: file \"" + fileName + "\" not found");
        }
        catch (IOException exception) {
            TWGRas.error(128L, "EventToTecEventMapper.load: file \"" + fileName + "\"", exception);
        }
        finally {
            try {	
                if (file != null) {
                    file.close();
                }
                file = null;
            }
            catch (IOException exception) {
                TWGRas.error(128L, "EventToTecEventMapper.load: file \"" + fileName + "\"", exception);
            }
        }
        // Each property is one mapping: the key is "*" or "Type.Sub.Qualifiers;detail1,detail2",
        // and the value is the Mapping string.
        for (Enumeration keys = properties.keys(); keys.hasMoreElements();) {
            String key = (String)keys.nextElement();
            key = key.trim();
            String value = properties.getProperty(key);
            value = value.trim();
            try {
                // Any "*" key, in any file, replaces the current default mapping.
                if (key.equals("*")) {
                    defaultMapping = new Mapping(value);
                }
                else {
                    // Example: the key "Alert.Storage;Severity, Host" gives the event type
                    // "Alert.Storage" and the details "Severity, Host", which become the
                    // qualifiers {"Alert","Storage"} and the set {"severity","host"}.
                    int index = key.indexOf(";");
                    String eventType = null;
                    String requiredDetails = null;
                    if (index > -1) {
                        eventType = key.substring(0, index).trim();
                        requiredDetails = key.substring(index+1).trim();
                    }
                    else {
                        eventType = new String(key);
                        requiredDetails = "";
                    }
                    // A key with no qualifiers before ';' (for example ";x") yields zero tokens
                    // and raises IllegalArgumentException, which is logged below, and that key is
                    // skipped.
                    StringTokenizer stringTokenizer = new StringTokenizer(eventType, ".");
                    int tokens = stringTokenizer.countTokens();
                    if (tokens > 0) {
                        String[] qualifiers = new String[tokens];
                        for (int i=0; i<tokens; ++i) {
                            qualifiers[i] = stringTokenizer.nextToken();
                        }
                        // An existing table is reused, so entries for the same event type from
                        // several lines or files collect in one table.
                        Map table = (Map)tree.getValue(qualifiers);
                        if (table == null) {
                            table = new HashMap();
                        }
                        StringValueSet set = new StringValueSet();
                        stringTokenizer = new StringTokenizer(requiredDetails, ",");
                        tokens = stringTokenizer.countTokens();
                        for (int i=0; i<tokens; ++i) {
                            String requiredDetail = stringTokenizer.nextToken().trim();
                            // Empty items, such as the one between the commas in "A;x,,y", are
                            // skipped.
                            if (requiredDetail.equals("") == false) {
                                set.InsertValue(requiredDetail.toLowerCase());
                            }
                        }
                        // The Mapping is parsed before anything is stored, so a malformed value
                        // leaves the table and the tree unchanged for this key.
                        Mapping mapping = new Mapping(value);
                        table.put(set, mapping);
                        tree.addElement(qualifiers, table);
                    }
                    else {
                        throw new IllegalArgumentException("EventToTecEventMapper.load: no qualifiers");
                    }
                }
            }
            catch (IllegalArgumentException exception) {
                // Each bad key is logged with its key and value, and the rest of the file still
                // loads.
                TWGRas.error(128L, "EventToTecEventMapper.load: exception processing file \"" + fileName + "\"; key = \"" + key + "\", value = \"" + value + "\"", exception);
            }
        }
        if (TWGRas.isTraceEnabled(128L)) {
            TWGRas.exit(128L, "EventToTecEventMapper.load");
        }
    }
    
    /**
        Class which represents an actual mapping from an event to an TEC event.
    **/
    private static class Mapping {
        
        /**
         * Keyword types accepted in a Mapping string, compared without regard to case.
         */
        public static final String KEYWORD_DETAIL = "detail";
        public static final String KEYWORD_SLOT = "slot";
    
        /**
         * Either a literal class name, "*" for the last event-type field, or "*n" for a field
         * chosen by offset in map.
         */
        private String tecEventClassName;
        /**
         * Lowercased event detail id mapped to the slot name that receives that detail's data.
         */
        private Map details;
        /**
         * Lowercased detail ids that are never copied into slots, set by "detail:name=!".
         */
        private StringValueSet excludeDetails;
        /**
         * Slot name mapped to a String template or a TWGStringArray of templates, expanded per
         * event in map.
         */
        private Map slots;
        /**
         * When true, details without an explicit mapping are copied under their own id; set by
         * "detail:*=*".
         */
        private boolean includeUnhandledDetails;
        
        /**
            Constructor.

            @param[in] string The string containing the actual mapping information.
        **/
        public Mapping(String string) throws IllegalArgumentException {
            if (TWGRas.isTraceEnabled(128L)) {
                TWGRas.entry(128L, "EventToTecEventMapper.Mapping.Mapping: string = \"" + string + "\"");
            }
            tecEventClassName = null;
            details = new HashMap();
            excludeDetails = new StringValueSet();
            slots = new HashMap();
            includeUnhandledDetails = false;
            // Example: "Storage_Alert;detail:severity=sev;slot:origin=host" gives the class
            // "Storage_Alert", details {"severity"->"sev"} and slots {"origin"->"host"}.
            int index = string.indexOf(";");
            if (index > -1) {
                tecEventClassName = string.substring(0, index).trim();
                if (tecEventClassName.equals("")) {
					if(TWGRas.isTraceALERTS) {
						TWGRas.debug(128L, "EventToTecEventMapper.Mapping.Mapping: syntax error: no TEC event class name");
					}
                    throw new IllegalArgumentException("EventToTecEventMapper.Mapping.Mapping: syntax error: no TEC event class name");
                }
                List keywords = tokenize(string.substring(index+1).trim());
                for (int i=0; i<keywords.size(); ++i) {
                    Keyword keyword = (Keyword)keywords.get(i);
                    String keywordType = keyword.getType();
                    if (keywordType.equalsIgnoreCase(KEYWORD_DETAIL)) {
                        String detailName = keyword.getName().toLowerCase();
                        Object value = keyword.getValue();
                        // Detail rules must have plain string values; an array value such as
                        // "[a,b]" is rejected.
                        if (value instanceof String == false) {
							if(TWGRas.isTraceALERTS) {
								TWGRas.debug(128L, "EventToTecEventMapper.Mapping.Mapping: syntax error: invalid value type; " + KEYWORD_DETAIL + detailName + " = " + (TWGStringArray)value);
							}
                            throw new IllegalArgumentException("EventToTecEventMapper.Mapping.Mapping: syntax error: invalid value type; " + KEYWORD_DETAIL + detailName + " = " + (TWGStringArray)value);
                        }
                        String detailValue = (String)value;
                        // "detail:*=*" turns on copying of unhandled details, "detail:*=!" turns
                        // it off, and any other value is a syntax error.
                        if (detailName.equals("*")) {
                            if (detailValue.equals("*")) {
                                includeUnhandledDetails = true;
                            }
                            else if (detailValue.equals("!")) {
                                includeUnhandledDetails = false;
                            }
                            else {
								if(TWGRas.isTraceALERTS) {
									TWGRas.debug(128L, "EventToTecEventMapper.Mapping.Mapping: syntax error: invalid value; " + KEYWORD_DETAIL + detailName + " = " + detailValue);
								}
                                throw new IllegalArgumentException("EventToTecEventMapper.Mapping.Mapping: syntax error: invalid value; " + KEYWORD_DETAIL + detailName + " = " + detailValue);
                            }
                        }
                        else {
                            // "!" excludes the detail; any other value names the slot that
                            // receives it.
                            if (detailValue.equals("!")) {
                                excludeDetails.InsertValue(detailName);
                            }
                            else {
                                details.put(detailName, detailValue);
                            }
                        }
                    }
                    else if (keywordType.equalsIgnoreCase(KEYWORD_SLOT)) {
                        // Slot names keep their case, unlike detail names, which are lowercased.
                        String slotName = keyword.getName();
                        Object slotValue = keyword.getValue();
                        slots.put(slotName, slotValue);
                    }
                    else {
						// Unknown keyword types are only traced, not rejected, so the rest of the
						// string still applies.
						if(TWGRas.isTraceALERTS) {
							TWGRas.debug(128L, "EventToTecEventMapper.Mapping.Mapping: warning: invalid keyword = \"" + keyword.getType() + "\"");
						}
                    }
                }
                // Runs after all keywords are parsed, so a detail that is both mapped and excluded
                // is rejected whichever order the rules appear in.
                Iterator iterator = details.keySet().iterator();
                while (iterator.hasNext()) {
                    String detailName = (String)iterator.next();
                    if (excludeDetails.Find(detailName) != -1) {
						if(TWGRas.isTraceALERTS) {
							TWGRas.debug(128L, "EventToTecEventMapper.Mapping.Mapping: error: detail include/exclude conflict; detail = \"" + detailName + "\"");
						}
                        throw new IllegalArgumentException("EventToTecEventMapper.Mapping.Mapping: error: detail include/exclude conflict; detail = \"" + detailName + "\"");
                    }
                }
            }
            else {
                // Without ';' the value is only a class name: there are no detail or slot rules,
                // and unhandled details stay off, so no event details reach the slots.
                tecEventClassName = new String(string).trim();
                if (tecEventClassName.equals("")) {
					if(TWGRas.isTraceALERTS) {
						TWGRas.debug(128L, "EventToTecEventMapper.Mapping.Mapping: syntax error: no TEC event class name");
					}
                    throw new IllegalArgumentException("EventToTecEventMapper.Mapping.Mapping: syntax error: no TEC event class name");
                }
            }
            if (TWGRas.isTraceEnabled(128L)) {
                TWGRas.exit(128L, "EventToTecEventMapper.Mapping.Mapping");
            }
        }
        
        /**
            Tokenizes the givien string.

            @param[in] string The string containing the actual mapping information.

            @return The list of tokens.
        **/
        private List tokenize(String string) throws IllegalArgumentException {
            List tokens = new ArrayList();
            // Splits on ';', so no keyword value can contain ';'. StringTokenizer skips empty
            // tokens, so ";;" is harmless.
            StringTokenizer stringTokenizer = new StringTokenizer(string, ";");
            while (stringTokenizer.hasMoreTokens()) {
                String token = stringTokenizer.nextToken();
                // Splits at the first ':' and then at the first '=' after it, so "slot:msg=a=b"
                // gives the type "slot", the name "msg" and the value "a=b".
                int index = token.indexOf(":");
                if (index > -1) {
                    String type = token.substring(0, index);
                    String data = token.substring(index+1);
                    index = data.indexOf("=");
                    if (index > -1) {
                        String name = data.substring(0, index);
                        String value = data.substring(index+1);
                        Keyword keyword = new Keyword(type.trim(), name.trim(), value.trim());
                        tokens.add(keyword);
                    }
                    else {
                        throw new IllegalArgumentException("EventToTecEventMapper.Mapping.tokenize: syntax error: unable to find '=' delimiter; token = \"" + token + "\"");
                    }
                }
                else {
                    throw new IllegalArgumentException("EventToTecEventMapper.Mapping.tokenize: syntax error: unable to find ':' delimiter; token = \"" + token + "\"");
                }
            }
            return tokens;
        }

        /**
            The toString method.
        **/
        @Override
        public String toString() {
            // Lists the class name, details, exclusions, the unhandled flag and slots; the first
            // line of each group carries the label and later lines are indented to align.
            StringBuffer buffer = new StringBuffer("\nTEC event mapping\n");
            buffer.append("  TEC event class name ........ \"" + tecEventClassName + "\"\n");
            if (details != null) {
                boolean label = true;
                Iterator keys = details.keySet().iterator();
                while (keys.hasNext()) {
                    String detailName = (String)keys.next();
                    String slotName = (String)details.get(detailName);
                    if (label) {
                        buffer.append("  details ..................... ");
                    }
                    else {
                        buffer.append("                                ");
                    }
                    buffer.append(detailName + "=" + slotName);
                    buffer.append("\n");
                    label = false;
                }
            }
            buffer.append("  exclude details ............. " + excludeDetails + "\n");
            buffer.append("  include unhandled details ... " + includeUnhandledDetails + "\n");
            if (slots != null) {
                boolean label = true;
                Iterator keys = slots.keySet().iterator();
                while (keys.hasNext()) {
                    String slotName = (String)keys.next();
                    Object value = slots.get(slotName);
                    if (label) {
                        buffer.append("  slots ....................... ");
                    }
                    else {
                        buffer.append("                                ");
                    }
                    buffer.append(slotName + "=" + value.toString());
                    buffer.append("\n");
                    label = false;
                }
            }
            return buffer.toString();
        }

        /**
            Maps an event to a TEC event.

            @param[in] event The event to be mapped.
            @param[in] timeZone The time zone of the originating event.
            @param[out] slots Returned slots.

            @return The name of the TEC event mapped to the event.

            @throw EventToTecEventException If the TEC event class name can't be resolved from the event type.
        **/
        public String map(TWGEvent event, TimeZone timeZone, Hashtable slots) throws EventToTecEventException {
            if (TWGRas.isTraceEnabledH(128L)) {
                TWGRas.entryH(128L, "EventToTecEventMapper.Mapping.map");
            }
	        String tecEventClassName = null;
	        // With the type {"A","B","C"}, "*" gives "C", "*2" gives eventType[1]="B", "*0" gives
	        // eventType[2]="C" and "*-1" gives eventType[1]="B".
	        if (this.tecEventClassName.startsWith("*")) {
	            String[] eventType = event.getTypeArray();
	            if (this.tecEventClassName.equals("*")) {	// last field
	                tecEventClassName = eventType[eventType.length - 1];
	            }
	            else {
	                // An offset outside the array, such as "*5" for three fields, or a non-numeric
	                // suffix such as "*x", is logged and reported as EventToTecEventException.
	                try {
	                    String string = this.tecEventClassName.substring(1);
	                    int offset = Integer.parseInt(string);
	                    if (offset > 0) {	// 1-based starting from beginning
	                        tecEventClassName = eventType[offset - 1];
	                    }
	                    else {				// 0-based from end
	                        tecEventClassName = eventType[eventType.length - 1 + offset];
	                    }
	                }
	                catch (ArrayIndexOutOfBoundsException exception) {
		                TWGRas.error(128L, "EventToTecEventMapper.Mapping.map: TEC event class name = \"" + this.tecEventClassName + "\"", exception);
	                    throw new EventToTecEventException("EventToTecEventMapper.Mapping.map: event type array index error");
	                }
	                catch (NumberFormatException exception) {
		                TWGRas.error(128L, "EventToTecEventMapper.Mapping.map: TEC event class name = \"" + this.tecEventClassName + "\"", exception);
	                    throw new EventToTecEventException("EventToTecEventMapper.Mapping.map: tec event class name error");
	                }
	            }
	        }
	        else {
	            tecEventClassName = this.tecEventClassName;
	        }
        	// Copies event details into the caller's slots before the slot keywords are applied.
        	ArrayList eventDetails = (ArrayList)event.getDetails();
        	if (eventDetails != null) {
        		for (int i=0; i<eventDetails.size(); ++i) {
        	         String classname = eventDetails.get(i).getClass().getName();
        	         String eventDetailData = null;
        	         String eventDetailIdentifier = null;
        		     // The detail's exact class name is compared, so only DefaultEventDetail
        		     // itself takes this branch; all other classes are cast to TWGEventDetail.
        		     if(classname.equals("com.ibm.usmi.kernel.events.DefaultEventDetail")){
                       DefaultEventDetail eventDetail = (DefaultEventDetail)eventDetails.get(i);
                       eventDetailData = convertDataToString(eventDetail, event.getLocale(), timeZone);
                       if (eventDetailData != null) eventDetailIdentifier = eventDetail.getID();
        		     }
        		     else{
        		       TWGEventDetail eventDetail = (TWGEventDetail)eventDetails.get(i);
                       eventDetailData = eventDetail.DataToString(event.getLocale(), timeZone);
                       if (eventDetailData != null) eventDetailIdentifier = eventDetail.getID();
        		     }
        			// Details whose data renders to null are skipped entirely, for example
        			// DefaultEventDetail data with null data or an unknown type code.
        			if (eventDetailData != null) {
        				String detailName = eventDetailIdentifier.toLowerCase();
        				// An excluded detail is skipped. Otherwise a mapped slot name is used, or,
        				// when unhandled details are included, the original-case id with spaces
        				// replaced, so "Disk Name" becomes "Disk_Name".
        				if (excludeDetails.Find(detailName) == -1) {
        					String slotName = (String)details.get(detailName);
        					if (slotName == null && includeUnhandledDetails == true) {
        						slotName = eventDetailIdentifier.replace(' ', '_');
        					}
        					if (slotName != null) {
        						// Overwrites any value an earlier (less specific) mapping put
        						// under the same slot.
        						slots.put(slotName, eventDetailData);
        					}
        				}
        			}
        		}
        	}

        	// Slot keywords are applied after the details, so a slot keyword overrides a detail
        	// copied to the same slot name.
        	Iterator iterator = this.slots.keySet().iterator();
        	while (iterator.hasNext()) {
        	    String slotName = (String)iterator.next();
        	    String slotValue = null;
        	    Object value = this.slots.get(slotName);
        	    if (value instanceof String) {
        	        // String templates are passed through event.expandString with the originating
        	        // time zone.
        	        slotValue = event.expandString((String)value, timeZone, false);
        	    }
        	    else {
        	        // Array templates expand each element and join them as "[e1,e2]". Elements
        	        // that are empty, or that TecEventPacket.containsSpecialChars flags, are
        	        // wrapped in single quotes.
        	        TWGStringArray stringArray = (TWGStringArray)value;
        	        int elements = stringArray.getLength();
        	        StringBuffer buffer = new StringBuffer();
                    buffer.append("[");
        	        for (int i=0; i<elements; ++i) {
        	        	String string = event.expandString(stringArray.getValueAt(i), timeZone, false);
			// empty values and values with special chars must be put between quotes,
			// see TecEventPacket.embelishedString()
					if(string.equals("") || TecEventPacket.containsSpecialChars(string)) {
						buffer.append("\'" + TecEventPacket.embelishedString(string) + "\'");
					}
					else {
						buffer.append(TecEventPacket.embelishedString(string));
					}
        	            if (i < elements-1) {
        	                buffer.append(",");
        	            }
        	        }
                    buffer.append("]");
        	        slotValue = buffer.toString();
        	    }
        	    // An empty expansion writes nothing, so any value already in that slot, for
        	    // example from a detail, is kept.
        	    if (slotValue != null && slotValue.length()>0) {
	        	slots.put(slotName, slotValue);
		        
        	    }
        	}
 	    if (TWGRas.isTraceEnabledH(128L)) {
            	TWGRas.exitH(128L, "EventToTecEventMapper.Mapping.map: TEC event class name = " + tecEventClassName);
            }
	    return tecEventClassName;
        }
        
        /**
            Class which represents a mapping keyword.
        **/
        private static class Keyword {
        
            private String type;
            private String name;
            private Object value;
            
            /**
                Constructor.
            **/
            public Keyword(String type, String name, String value) throws IllegalArgumentException {
                if (TWGRas.isTraceEnabledH(128L)) {
                    TWGRas.entryH(128L, "EventToTecEventMapper.Mapping.Keyword.Keyword: type = \"" + type + "\", name = \"" + name + "\", value = \"" + value + "\"");
                }
                this.type = type;
                this.name = name;
                // "[a, b]" becomes a TWGStringArray {"a","b"}, "[]" becomes an empty array, and
                // "[a" is a syntax error. Elements are split on ',', so an element cannot contain
                // a comma.
                if (value.startsWith("[")) {
                    if (value.endsWith("]") == false) {
				        if(TWGRas.isTraceALERTS) {
                            TWGRas.debug(128L, "EventToTecEventMapper.Mapping.Keyword.Keyword: syntax error: invalid array value; string = \"" + value + "\"");
                        }
                        throw new IllegalArgumentException("EventToTecEventMapper.Mapping.Keyword.Keyword: syntax error: invalid array value; string = \"" + value + "\"");
                    }
                    List elements = new ArrayList();
                    String string = value.substring(1, value.length()-1);
                    StringTokenizer stringTokenizer = new StringTokenizer(string, ",");
                    while (stringTokenizer.hasMoreTokens()) {
                        String token = stringTokenizer.nextToken();
                        elements.add(token.trim());
                    }
                    String[] stringArray = (String[])elements.toArray(new String[elements.size()]);
                    this.value = new TWGStringArray(stringArray);
                }
                else {
                    // Any value not starting with '[' is kept as a plain String, which is why
                    // Mapping tests the value with instanceof.
                    this.value = value;
                }
                if (TWGRas.isTraceEnabledH(128L)) {
                    TWGRas.exitH(128L, "EventToTecEventMapper.Mapping.Keyword.Keyword");
                }
            }

            /**
                Accessor method to get the keyword type.
            **/
            public String getType() {
                return type;
            }

            /**
                Accessor method to get the keyword name.
            **/
            public String getName() {
                return name;
            }
            
            /**
                Accessor method to get the keyword value.
            **/
            public Object getValue() {
                return value;
            }

            /**
                The toString method.
            **/
            @Override
            public String toString() {
                StringBuffer buffer = new StringBuffer("\nTEC event mapping keyword\n");
                buffer.append("  type ........................ \"" + type + "\"\n");
                buffer.append("  name ........................ \"" + name + "\"\n");
                buffer.append("  value ....................... \"" + value.toString() + "\"\n");
                return buffer.toString();
            }
        }
    }
    
    /**
     * Set once by getMapper and held for the life of the class.
     */
    private static EventToTecEventMapper mapper = null;

    /**
     * Built from a "*" key; stays null when no loaded file has one.
     */
    private Mapping defaultMapping = null;
    /**
     * Keyed by qualifier arrays, with values that are Maps from required-detail StringValueSet to
     * Mapping.
     */
    private TWGTree tree = null;


	/**
	 * Chooses the cast from getDataType(), so the data object must match its type code or a
	 * ClassCastException results. Null data or an unlisted type code returns null.
	 */
	public static String convertDataToString(DefaultEventDetail eventDetail, Locale locale, TimeZone timeZone) {
        String string = null;
		Object data = eventDetail.getData();
		int dataType = eventDetail.getDataType();
		if (data != null) {
	        switch (dataType) {
                case TYPE_CHAR:
	                string = ((Character)data).toString();
				    break;
    	        case TYPE_SHORT: 
	                string = ((Short)data).toString();
				    break;
    	        case TYPE_INT: 
	                string = ((Integer)data).toString();
				    break;
	            case TYPE_LONG: 
	                string = ((Long)data).toString();
				    break;
	            case TYPE_BOOLEAN: 
	                string = ((Boolean)data).toString();
				    break;
	            case TYPE_FLOAT: 
	                string = ((Float)data).toString();
				    break;
	            case TYPE_DOUBLE: 
	                string = ((Double)data).toString();
				    break;
	            case TYPE_OCTET: 
		            // Octet data is rendered as hexadecimal through ByteArrayToString.
		            string = ByteArrayToString((Byte [])data);
				    break;
	            case TYPE_STRING: 
			        string = (String)data;
				    break;
	            case TYPE_DATETIME: 
			        // Formats with the locale's medium date and long time, in the originating time
			        // zone.
			        DateFormat dateTimeFormatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG, locale);
			        dateTimeFormatter.setTimeZone(timeZone);
			        if (dateTimeFormatter instanceof SimpleDateFormat) {
                        String fmt = ((SimpleDateFormat)dateTimeFormatter).toPattern();
                        // Widens a two-digit year: for "dd.MM.yy", index 6 becomes 7, giving
                        // "dd.MM.y" + "yy" + "y" = "dd.MM.yyyy".
                        if (fmt.indexOf ("yyyy") == -1)
                        { // widen a two-digit year to four digits
                            int index = fmt.indexOf ("yy");
                            if (index != -1)
                            {
                                ++index;
                                String s1 = fmt.substring (0, index);
                                String s2 = fmt.substring (index);
                                fmt = s1 + "yy" + s2;
                            }
                        }
                        // Appends a zone field when the pattern has no 'z', so "h:mm:ss a" becomes
                        // "h:mm:ss a z".
                        if (fmt.indexOf("z") == -1) {	// add time zone ("z")
                            fmt = fmt + " z";
                        }
                        ((SimpleDateFormat)dateTimeFormatter).applyPattern(fmt);
			        }
					string = dateTimeFormatter.format((Date)data);
	                break;
                case TYPE_UNICHAR:
		            string = ((Character)data).toString();
				    break;
                case TYPE_BYTE:
		            string = ((Byte)data).toString();
				    break;
            }
	    }
        return string;
    }

	/**
	 * Unboxes each Byte into a primitive array and hex-encodes the whole array.
	 */
	public static String ByteArrayToString(Byte buf[]) {
		int len = buf.length;
		byte [] byteBuf = new byte[len];
		for(int i=0;i<len;i++) {
			byteBuf[i] = buf[i];
		}
		return byteArrayToString(byteBuf, 0, len);
	}

	/**
	 * Each byte becomes two lowercase hex digits: {10, -1} gives "0a" + "ff" = "0aff", and a zero
	 * length gives "".
	 */
	private static String byteArrayToString(byte buf[], int begin, int len) {
		int b,l;
		String b2, s = "";

		l = begin + len;
		for (int i = begin; i < l; i++) {
			// Masking with 0xff turns a negative byte into 0-255, so -1 becomes 255 instead of a
			// sign-extended int.
			b = buf[i] & 0xff;
			b2 = Integer.toHexString(b & 0xff);
			if (b2.length() < 2)
				b2 = "0" + b2;
			s = s + b2;
		}
		return s;
	}
}
