package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This class maintains an action or component.  It is only specific in sofar as
 * the unique token name, such as ActionName is used.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
         + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
         + "US Government Users Restricted Rights - Use, duplication or\n"
         + "disclosure restricted by GSA ADP Schedule Contract with\n"
         + "IBM Corp.\n\n\n")
public class TWGInvBaseTableObject implements java.io.Serializable {

    private static final long serialVersionUID = -3866569249755615432L;

    /**
     * These fields are package-private, so classes in this package read them directly.
     */
    String name;
    String tokenname;

    /**
     * Constructor
     * 
     */
    public TWGInvBaseTableObject() {
    }

    /**
     * Constructor
     * 
     * @param nme The name of a component or action.
     * @param toknme The name of the token this comes from.
     */
    public TWGInvBaseTableObject(String nme, String toknme) {
        // Both arguments must be non-null, because copying a null String throws
        // NullPointerException.
        this.name = new String(nme);
        this.tokenname = new String(toknme);
    }

    /**
     * When a component or action is found it resides within the tree under the leaf with this token name. Example:
     * ActionName
     */
    public String getTokenName() {
        return this.tokenname;
    }

    /**
     * Returns the component or action name
     */
    public String getName() {
        return this.name;
    }

    /** returns a copy of the component or action name */
    public String toString() {
        // An unset name, as after the no-argument constructor, gives an empty string.
        return (this.name == null) ? "" : new String(this.name);
    }

    private void writeObject(
            java.io.ObjectOutputStream s) throws java.io.IOException {
        // The write order here must match the read order in readObject.
        s.writeObject(this.name);
        s.writeObject(this.tokenname);
    }

    private void readObject(java.io.ObjectInputStream s)
            throws java.io.IOException, ClassNotFoundException {
        this.name = (String) s.readObject();
        this.tokenname = (String) s.readObject();
    }

} // End of TWGInvBaseTableObject class
