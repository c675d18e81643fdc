package com.syrerio.twg.MIBParser;

import java.util.Enumeration;

/**
 * MIB API - The <code>MibSequence</code> class represents the SEQUENCE
 * constructor type
 */
public class MibSequence extends MibType {

    /**
     * A collection of the components of this SEQUENCE
     */
    public OrderedHashtable components = new OrderedHashtable();

    /**
     * Default constructor
     * 
     * @param m MIBModule that owns this type
     */
    public MibSequence(MibModule m) {
	super(m);
    }

    /**
     * toString
     * 
     * @return String representation
     */
    public String toString() {
	String representation = new String("Sequence:");
	String index;
	// Components are listed in the order they were added, because OrderedHashtable keeps insertion
	// order.
	for (Enumeration e = components.keys(); e.hasMoreElements();) {
	    index = (String) e.nextElement();
	    representation += "\n     - " + index + ":"
		    + components.get(index).toString();
	}
	return representation;
    }

    /**
     * Returns an enumeration of all the components names
     * 
     * @return An enumeration of this SEQUENCE's components
     */
    public Enumeration getComponents() {
	// Names come back in insertion order. The enumeration reads the live table, so components
	// added while iterating also appear.
	return components.keys();
    }

    /**
     * Returns the number of components in this SEQUENCE
     * 
     * @return the number of components in this SEQUENCE
     */
    public int size() {
	return components.size();
    }

    /**
     * Adds a component to this SEQUENCE
     * 
     * @param name Field name
     * @param component Field type
     */
    public void addComponent(String name, MibType component) {
	// Adding an existing name replaces its type but keeps its original position.
	components.put(name, component);
    }

    /**
     * Gets the actual type associated with this object.
     * 
     * @return the actual type associated with this object.
     */
    public MibType getActualType() {
	// A SEQUENCE is already concrete, so resolution stops here.
	return this;
    }

    /**
     * Returns MibType enumerated constants to determine the specific type
     * 
     * @return MibType constant to determine type
     */
    public int getTypeEnum() {
	return SEQUENCE;
    }

}
