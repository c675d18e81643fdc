/*
 * Holds a display name and a token name as a serializable pair. Custom stream methods write and
 * read the two strings in a fixed order, and toString shows the name, or an empty string when the
 * name is null.
 */
package com.syrerio.twg.inventory;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class TWGInvBaseTableObject implements Serializable {

    public TWGInvBaseTableObject () { }

    /**
     * Both arguments must be non-null, because new String(null) throws NullPointerException.
     */
    public TWGInvBaseTableObject (
        String nme,
        String toknme) {
            name = new String (nme);
            tokenname = new String (toknme);
        }
    
    public String getTokenName () {
        return tokenname;
    }    
    
    public String getName () {
        return name;
    }
    
    @Override
    public String toString () {
    	String retstr = (name == null) ? "" : new String (name);
    	return retstr;
    }
    
    
    private void writeObject (ObjectOutputStream s) 
        throws IOException {
            
            s.writeObject (name);
            s.writeObject (tokenname);        
    }

    /**
     * Must read in the same order that writeObject writes, name then tokenname, or the two fields
     * come back swapped.
     */
    private void readObject (ObjectInputStream s) 
        throws IOException, ClassNotFoundException {
            
            this.name = (String) s.readObject();
            this.tokenname = (String) s.readObject();        
    }



    String	        	    name;
    String	            	tokenname;
    
    
}
