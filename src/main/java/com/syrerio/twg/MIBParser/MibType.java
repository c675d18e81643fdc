package com.syrerio.twg.MIBParser;

/**
 * MIB API - Represents a generic type from a MIB Module
 */
public class MibType {

    /**
     * Type codes returned by getTypeEnum. The numbering has gaps at 5 and 7. Callers compare these
     * as ints, so existing codes must keep their values.
     */
    public static final int UNKNOWN = 0;

    public static final int COUNTER = 1;

    public static final int GAUGE = 2;

    public static final int INTEGER = 3;

    public static final int IPADDRESS = 4;

    public static final int NETWORKADDRESS = 6;

    public static final int OI = 8;

    public static final int OCTETSTRING = 9;

    public static final int OPAQUE = 10;

    public static final int SEQUENCE = 11;

    public static final int SEQUENCEOF = 12;

    public static final int TIMETICKS = 13;
    
    public static final int BITSTRING = 14;

    public static final int COUNTER64 = 15;

    public static final int UNSIGNED32 = 16;
    
    public static final int COUNTER32 = 17;
    
    public static final int GAUGE32 = 18;

    public static final int BITS= 19;

    public static final int ENUMERATED = 20;
    
    public static final int BOOLEAN = 21;

    /**
     * Name of the MIB Type
     */
    public String name;

    /**
     * Module the type is defined in
     */
    protected MibModule module;

    /**
     * Value subtype
     */
    protected MibValueSubtype allowedValues;

    /**
     * Range subtype
     */

    protected MibRangeSubtype range;
    /**
     * In table?
     */
    protected boolean inTable;
    /**
     * Description to accompany
     */
    protected String description = "";
    /**
     * Display Hint
     */
    protected String displayHint = "";

    /**
     * Status
     */
    protected int status;

    /**
     * Default constructor
     * 
     * @param m Module the type is defined in
     */
    public MibType(MibModule m) {
	// Only the module is set. name stays null until assigned, and toString then leaves it out.
	module = m;
    }

    /**
     * Constructor with a name
     * 
     * @param n Name of the type
     * @param m Module the type is defined in
     */
    public MibType(MibModule m, String n) {
	name = n;
	module = m;
    }

    /**
     * Represents the type as a string
     * 
     * @return String representation
     */
    public String toString() {
	// Yields "" when neither name nor range is set, and "name:[1..10]" when both are.
	String buffer = new String("");

	if (name != null)
	    buffer += name;
	if (range != null)
	    buffer += ":" + range.toString();

	return buffer;
    }

    /**
     * Gets the actual type associated with this object.
     * 
     * @return the actual type associated with this object.
     */
    public MibType getActualType() {
	// Base implementation; reference subclasses override it to resolve further.
	return this;
    }

    /**
     * Returns MibType enumerated constants to determine the specific type
     * 
     * @return MibType constant to determine type
     */
    public int getTypeEnum() {
	// Generic types report UNKNOWN; subclasses override with their own code.
	return UNKNOWN;
    }

    /**
     * Adds a range subtype to the type
     * 
     * @param r Subtype to associate with the type
     */
    public void addRangeSubtype(MibRangeSubtype r) {
	// Replaces any earlier range subtype instead of merging with it.
	range = r;
    }

    /**
     * Adds a value subtype to the type
     * 
     * @param r Subtype to associate with the type
     */
    public void addValueSubtype(MibValueSubtype r) {
	// Replaces any earlier value subtype in the same way.
	allowedValues = r;
    }

    /**
     * Returns the ranges associated with the type
     * 
     * @return A MibRangeSubtype object defined for this type
     */
    public MibRangeSubtype getRangeSubtype() {
	return range;
    }

    /**
     * Gets the value subtype to associate with this type
     * 
     * @return value subtype object defined for this type
     */
    public MibValueSubtype getValueSubtype() {
	return allowedValues;
    }

    /**
     * Marks this type as being in a table
     */
    protected void markInTable() {
	// Once set, the flag is never cleared here.
	inTable = true;
    }

    /**
     * Is this type defined in a table?
     * 
     * @return True if the type is defined in a table, false otherwise
     */
    public boolean isInTable() {
	return inTable;
    }

    /**
     * Is this type an enumeration
     * 
     * @return True if the type is an enumeration, false otherwise
     */
    public boolean isEnumerated() {
	// Overridden by subclasses that represent enumerations; the base type is never one.
	return false;
    }

    /**
     * Is this type a Boolean-> which is an enumeration
     * 
     * @return True if it is a boolean, else false
     */
    public boolean isBoolean() {
	return false;
    }

    /**
     * Gets the status of this type
     * 
     * @return status code
     */
    public int getStatus() {
	// status is 0 until setStatus is called.
	return status;
    }

    /**
     * Sets the status of this type
     * 
     * @param stat status code
     */
    public void setStatus(int stat) {
	status = stat;
    }

    /**
     * Gets the description of this type
     * 
     * @return Description
     */
    public String getDescription() {
	return description;
    }

    /**
     * Sets the SYNTAX type's description
     * 
     * @param descr Description
     */
    public void setDescription(String descr) {
	// Null is ignored, so the previous description stays. Because description starts as "",
	// getDescription never returns null.
	if (descr != null)
	    description = descr;
    }

    /**
     * Gets the display hint of this type
     * 
     * @return Display hint spec
     */
    public String getDisplayHint() {
	return displayHint;
    }

    /**
     * Sets the SYNTAX type's display hint
     * 
     * @param hint Display hint
     */
    public void setDisplayHint(String hint) {
	// Same null rule as setDescription; the hint starts as "".
	if (hint != null)
	    displayHint = hint;
    }

    /**
     * Returns a readable name for a MibType enumerated constant
     * 
     * @param input MibType constant
     * @return Name of the type, "Unknown" if not recognized
     */
    public static String valToString(int input) {
	// Cases use the literal values of the constants above, so renumbering a constant changes the
	// name it maps to. Codes without a case, including 5 and 7, fall through to "Unknown".
	switch (input) {
	case 0:
	    return "Unknown";
	case 1:
	    return "Counter";
	case 2:
	    return "Gauge";
	case 3:
	    return "Integer";
	case 4:
	    return "IPAddress";
	case 6:
	    return "NetworkAddress";
	case 8:
	    return "ObjectIdentifier";
	case 9:
	    return "OctetString";
	case 10:
	    return "Opaque";
	case 11:
	    return "Sequence";
	case 12:
	    return "SequenceOf";
	case 13:
	    return "TimeTicks";
	case 14:
	    return "BitString";
	case 15:
	    return "Counter64";
	case 16:
	    return "Unsigned32";
	case 17:
	    return "Counter32";
	case 18:
	    return "Gauge32";
	case 19:
	    return "Bits";
	case 20:
	    return "Enumerated";
	case 21:
	    return "Boolean";
	}

	return "Unknown";
    }
}
