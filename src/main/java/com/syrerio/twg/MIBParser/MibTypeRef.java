package com.syrerio.twg.MIBParser;

/**
 * MIB API - The <code>MibTypeRef</code> class represents a reference to
 * another type defined in a MIB Module
 */
public class MibTypeRef extends MibType {

    /**
     * This gives the full name that this type refers to
     */
    private String reference;

    /**
     * This is the default constructor for the unknown type
     * 
     * @param m Module this type is defined in
     */
    public MibTypeRef(MibModule m) {
	super(m);
	// A null reference never resolves: toString prints "null->Unknown" and getTypeEnum returns
	// UNKNOWN.
	reference = null;
    }

    /**
     * This constructor is for type reference.
     * 
     * @param ref Full name of the type this type references
     * @param m Module this type defined in
     */
    public MibTypeRef(MibModule m, String ref) {
	super(m);
	reference = ref;
    }

    /**
     * Modifies the reference on this type
     * 
     * @param ref Reference name
     */
    public void modify(String ref) {
	// Nothing is cached, so every later toString, getActualType and getTypeEnum call resolves the
	// new name.
	reference = ref;

    }

    /**
     * Returns a string, returns an unknown if reference can't be found
     * 
     * @return String representing this type
     */
    public String toString() {
	// The name is looked up only in the owning module.
	if (reference != null && module.containsType(reference))
	    return reference + "->" + module.getType(reference).toString();
	else
	    return new String(reference + "->" + "Unknown");
    }

    /**
     * Gets the reference name associated with this type if one is present
     * 
     * @return Reference of this type or null if none
     */
    public String getReference() {
	return reference;
    }

    /**
     * Gets the actual type associated with this object.
     * 
     * @return the actual type associated with this object.
     */
    public MibType getActualType() {
	// Follows a chain of references recursively until a type returns itself. An unresolved name
	// returns this reference, not null.
	if (reference != null && module.containsType(reference))
	    return module.getType(reference).getActualType();
	else
	    return this;
    }

    /**
     * Returns the type constant of the referenced type, or UNKNOWN if it
     * can't be resolved
     * 
     * @return MibType constant to determine type
     */
    public int getTypeEnum() {
	// An unresolved reference reports UNKNOWN, the same code as the generic base type.
	if (reference != null && module.containsType(reference))
	    return module.getType(reference).getTypeEnum();
	return UNKNOWN;
    }

}
