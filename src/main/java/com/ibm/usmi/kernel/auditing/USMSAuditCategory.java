/*
 * Mutable description of one audit category: its actions, name, description, plugin id, resource
 * bundle location and enabled flag. The plugin id decides how AuditHelper finds the category's
 * bundle. A non-null id goes through the registered plugin extension, while a null id loads
 * resourceBundleLocation directly. Two static helpers turn an object into Java serialization bytes
 * and back.
 */
package com.ibm.usmi.kernel.auditing;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.auditing.IAuditCategory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class USMSAuditCategory implements IAuditCategory {
    /**
     * Stays null after the no-argument or name-only constructor, and toString and containsAction
     * then throw NullPointerException.
     */
    USMSAuditAction [] actions;
    String  categoryName;
    String description;
    String pluginID;
    String resourceBundleLocation;
    /**
     * False unless set through the full constructor or setEnabled.
     */
    boolean enabled;
    private static final Logger LOGGER = Logger
    .getLogger("com.ibm.usmi.kernel.auditing");
	
	public USMSAuditCategory(){
		
	}
	
    public USMSAuditCategory(USMSAuditAction[] actions, String categoryName, String description, String resourceBundleLocation, String pluginID, boolean enabled) {
        this.actions = actions;
        this.categoryName = categoryName;
        this.description =description;
        this.resourceBundleLocation = resourceBundleLocation;
        this.pluginID = pluginID;
        this.enabled = enabled;
    }
	
	public USMSAuditCategory(String name) {
        categoryName = name; 
    }
	
    public USMSAuditAction [] getActions() {
        return actions;    
    }
    
     public void setActions(USMSAuditAction [] actions) {
            this.actions = actions;    
    }
    
	public String getName() {
	    return categoryName; 
    }
		
    public void setCategoryname(String categoryName) {
        this.categoryName = categoryName; 
    }
	
	public String toString(){
        String ret = categoryName;
        // Each action adds two spaces, its name and a newline after the category name. For name
        // Users with actions add and delete, the result is Users, two spaces, add, a newline, two
        // spaces, delete and a final newline.
        for (int i = 0;i<actions.length;i++){      
          ret = ret + "  " + actions[i].getName() + "\n";
        }
    
        return ret;
    }

    public  String getResourceBundleLocation() {
        return resourceBundleLocation;
    }
    
    public void setResourceBundleLocation(String resourceBundleLocation) {
         this.resourceBundleLocation = resourceBundleLocation;
    }
   
    
    public boolean isEnabled() {
          return this.enabled;
    }
    
    public void setEnabled(boolean enabled) {
         this.enabled = enabled;
    }
  
    /**
     * Writes data and everything it references into memory with Java serialization; a
     * non-serializable part throws NotSerializableException.
     */
    static byte [] serializeObject (Object data) throws IOException {
    	ByteArrayOutputStream out = new ByteArrayOutputStream();
        ObjectOutputStream objectOut = new ObjectOutputStream(out);
        objectOut.writeObject(data);
        byte [] bytes = out.toByteArray();
        objectOut.close();
        return bytes;
    }
    
    /**
     * An empty or truncated array fails in the ObjectInputStream constructor, before the try,
     * because that constructor reads the stream header. A failure while closing is logged at
     * FINEST and swallowed, so the object already read is still returned.
     */
    public static Serializable deserializeObject (byte [] bytes) throws IOException, ClassNotFoundException {
        Serializable data = null;
        ByteArrayInputStream in = new ByteArrayInputStream(bytes);
        ObjectInputStream objectIn = new ObjectInputStream(in);
        try {
            data = (Serializable) objectIn.readObject();
        }
        finally {
            try {
                objectIn.close();
            }
            catch (IOException e) {
                LOGGER.finest("Exception thrown : " + e.getMessage());
            }
        }
        return data;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String desc) {
        this.description = desc;
    }
    
    public boolean containsAction(String name){
    	// Linear scan with an exact, case-sensitive match. With actions add and delete,
    	// containsAction("delete") returns true at the second entry and containsAction("Delete")
    	// returns false. A null action name in the array throws NullPointerException when it is
    	// reached.
    	for(int i=0;i<actions.length;i++){
    		if(actions[i].getName().equals(name))
    			return true;
    	}
    	return false;
    }

    public void setPluginId(String pluginId) {
        this.pluginID = pluginId;
        System.out.println("pluginId value in setpluginId::"+pluginID);
    }
    
    public String getPluginId() {
        return pluginID;
    }

}
