package com.syrerio.twg.MIBParser;

import java.util.Vector;

/**
 * MIB API - The <code>MibMetadata</code> class holds the modules parsed together, so that a
 * module finds an object that another of them defines (a table's index, for one).
 */
public class MibMetadata {

    /**
     * The modules, searched in this order
     */
    private Vector modules;

    public MibMetadata(Vector modules) {
	this.modules = modules;
    }

    /**
     * @param id the object's key in its module
     * @return the first module's object of that key, or null when no module defines it
     */
    public Object getObject(String id) {
	for (int i = 0; i < modules.size(); i++) {
	    MibObject obj = ((MibModule) modules.elementAt(i)).getObject(id);
	    if (obj != null)
		return obj;
	}
	return null;
    }
}
