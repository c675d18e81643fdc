package com.syrerio.twg.MIBParser;

/**
 * MIB API - The <code>MibTrap</code> class represents a TRAP-TYPE macro element
 */
public class MibTrap {
    /**
     * Name of the trap
     */
    private String name;

    /**
     * Description of the trap
     */
    private String description;

    /**
     * Trap's OID
     */
    private MibObjectIdentifierValue oid;

    /**
     * Default constructor
     * 
     * @param m Module this trap is defined in
     */
    public MibTrap(MibModule m) {
    }

    /**
     * Constructor
     * 
     * @param m Module this trap is defined in
     * @param trapName "type" name of the trap
     * @param trapDescription description of the trap
     * @param trapID Trap's OID
     */
    public MibTrap(MibModule m, String trapName, String trapDescription,
	    MibObjectIdentifierValue trapID) {
	// The module argument is not stored by either constructor.
	name = trapName;
	description = trapDescription;
	oid = trapID;
    }

    /**
     * Gets the name of the trap
     * 
     * @return The name of the trap
     */
    public String getName() {
	return name;
    }

    /**
     * Sets the name of the trap
     * 
     * @param trapName Name of the trap
     */
    public void setName(String trapName) {
	name = trapName;
    }

    /**
     * Gets the description of the trap
     * 
     * @return The description of the trap
     */
    public String getDescription() {
	return description;
    }

    /**
     * Sets the description of the trap
     * 
     * @param trapDescription The description of the trap
     */
    public void setDescription(String trapDescription) {
	description = trapDescription;
    }

    /**
     * Gets the object identifier of the trap
     * 
     * @return The object identifier for the trap
     */
    public MibObjectIdentifierValue getTrapID() {
	return oid;
    }

    /**
     * Sets the object identifier of the trap
     * 
     * @param trapID The object identifier for the trap
     */
    public void setTrapID(MibObjectIdentifierValue trapID) {
	oid = trapID;
    }

    /**
     * toString
     * 
     * @return String representation
     */
    public String toString() {
	// oid must be set first, because the default constructor leaves it null and this line
	// dereferences it. A null name prints as "null".
	String buffer = "Trap " + name + ";" + "Trap ID " + oid.getValue();

	return buffer;
    }

}
