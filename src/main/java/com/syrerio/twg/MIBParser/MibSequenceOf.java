package com.syrerio.twg.MIBParser;

/**
 * MIB API - The <code>MibSequenceOf</code> class represents the SEQUENCE OF
 * and SET OF construct types
 */
public class MibSequenceOf extends MibType {

    /**
     * Name of the componentType associated with the SEQUENCE
     */
    private String componentName;
    /**
     * Object for the component type
     */
    private MibType componentType;

    /**
     * Default constructor for SEQUENCE OF
     * 
     * @param m MIBModule owning this type
     */
    public MibSequenceOf(MibModule m) {
	super(m);
    }

    /**
     * toString
     * 
     * @return String representation
     */
    public String toString() {
	// Only the component name is printed, not its type; a null name prints as "null".
	return new String("Sequence Of:\n     - " + componentName);
    }

    /**
     * Sets the component of this SEQUENCE OF
     * 
     * @param name Component name
     * @param type Component type
     */
    public void addComponent(String name, MibType type) {
	// Holds a single component: a second call replaces both name and type instead of adding
	// another.
	componentName = name;
	componentType = type;
    }

    /**
     * Returns the name associated with this component
     * 
     * @return The component name
     */
    public String getComponentName() {
	return componentName;
    }

    /**
     * Returns the component type associated with this SEQUENCE OF
     * 
     * @return The component type
     */
    public MibType getComponentType() {
	return componentType;
    }

    /**
     * Gets the actual type associated with this object.
     * 
     * @return the actual type associated with this object.
     */
    public MibType getActualType() {
	// Concrete type; reference resolution ends here.
	return this;
    }

    /**
     * Returns MibType enumerated constants to determine the specific type
     * 
     * @return MibType constant to determine type
     */
   public int getTypeEnum() {
	// One constant covers both SEQUENCE OF and SET OF, so callers cannot tell them apart by this
	// value.
	return SEQUENCEOF;
    }

}
