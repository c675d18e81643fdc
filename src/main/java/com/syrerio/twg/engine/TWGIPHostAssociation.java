package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.TWGStringArray;

import java.util.Locale;

/**
 * This class implements an association between a given MO and the IP host names held in its
 * MO.IPhosts attribute.
 * This is a lot like TWGIPAddressAssociation; the exception is that the IP address hierarchy goes from 
 * left to right, while the IP host hierarchy goes from right to left
 * (e.g., dept.example.com beneath example.com).  Thus the host names are parsed in reverse order.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
+"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
+"US Government Users Restricted Rights - Use, duplication or\n"
+"disclosure restricted by GSA ADP Schedule Contract with\n"
+"IBM Corp.\n\n\n"
)

class TWGIPHostAssociation extends TWGAssociation {

	public TWGIPHostAssociation() {
	}

	/** Identifier of the default association */
	public static final String DEFAULT_IPHOST_ASSOC_ID = "default.iphost";

	/** Locator designating the attribute containing the name of the default association */
	private static final String DEFAULT_IPHOST_ASSOC_NAME_ID = "assoc.iphost.name";
	/** Name of the bundle containing the default association name */
	private static final String DEFAULT_IPHOST_ASSOC_NLS_BUNDLE = "com.syrerio.twg.engine.EngineNLS";

	/**
	 * Creates and saves the default IP host association if it does not exist yet.
	 * @throws TWGPersistentObjectSaveException
	 * If the instantiated object cannot be saved to the database.
	 */
    public static void initializeDefault() throws TWGPersistentObjectSaveException
    {

        // Looking up by ID string first means repeated calls create and save the association only
        // once.
        if(TWGAssociation.findByIDString(DEFAULT_IPHOST_ASSOC_ID) == null) {
            // If there isn't yet a default association, create one
            TWGIPHostAssociation assoc = new TWGIPHostAssociation();
            assoc.setName(DEFAULT_IPHOST_ASSOC_NAME_ID, DEFAULT_IPHOST_ASSOC_NLS_BUNDLE);
            assoc.setIDString(DEFAULT_IPHOST_ASSOC_ID);
            // Integer.MIN_VALUE + 3, one above the IP address association and one below the IPX
            // one.
            assoc.setMenuWeight(-2147483645);		// very low menu weight
            assoc.save();
        }
    }

    /**
     * This method will perform the actual evaluate-and-link process with the membership set
     * Rel, given the list of objects returned in add_set.
     */
    @Override
    public void evaluateNewAndChangedObjects(TWGRelationshipSet rel, IntValueSet add_set, IntValueSet chg_set,
            TWGManagedObjectSet mos)
    {
        for(int i = 0; i < add_set.Length(); i++) {
            TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(add_set.GetValue(i));
            if(mo != null) {
                DataValue dv = mo.getAttributeValue("MO.IPhosts", Locale.US);
                // A null value also fails this test and is reported as an invalid type.
                if(dv instanceof TWGStringArray) {
                    TWGStringArray addrs = (TWGStringArray)dv;		    
                    if(addrs != null) {
                        for(int j = 0; j < addrs.getLength(); j++)
                        {
                            try
                            {
                                // A failure on one host name is dropped so the remaining names and
                                // objects are still processed.
                                addHostnameRelationship(rel, mo, addrs.getValueAt(j));
                            }
                            catch(InvalidObjectIDException ioidx)
                            {
                            }
                        }
                    }
                }
                else {
                    System.err.println("Object (" + mo.getName() + ") of type (" +
                            "com.syrerio.twg.engine.TWGManagedObject" + ") returned invalid type!");
                }
            }
        }
        for(int i = 0; i < chg_set.Length(); i++) {
            TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(chg_set.GetValue(i));
            if(mo != null) {
                // Old links are removed before relinking, so host names the object no longer has
                // leave no link behind.
                rel.removeAllLinksToManagedObject(mo);
                DataValue dv = mo.getAttributeValue("MO.IPhosts", Locale.US);
                if(dv instanceof TWGStringArray) {
                    TWGStringArray addrs = (TWGStringArray)dv;		    
                    if(addrs != null) {
                        for(int j = 0; j < addrs.getLength(); j++)
                        {
                            try
                            {
                                addHostnameRelationship(rel, mo, addrs.getValueAt(j));
                            }
                            catch(InvalidObjectIDException ioidx2)
                            {
                            }
                        }
                    }
                }
                else {
                    System.err.println("Object (" + mo.getName() + ") of type (" +
                            "com.syrerio.twg.engine.TWGManagedObject" + ") returned invalid type!");
                }
            }
        }
    }

    private void addHostnameRelationship(TWGRelationshipSet rel, TWGManagedObject mo, String addr)
    throws InvalidObjectIDException
    {
        if(addr == null) return;
        TWGRelationship last_r = rel.findRelationshipByID("<root>");
        if(last_r == null) {
            last_r = new TWGRelationship(null, rel, "<root>");
            last_r.setName("All IP hostnames");
        }
        TWGRelationship r;

        // Starting at the second-to-last dot, each earlier dot yields a longer domain suffix.
        // For 'host.dept.example.com' this gives: example.com, dept.example.com;
        // the object is linked beneath the last one.
        int curdot = addr.lastIndexOf('.');		// The last dot.
        // With one dot ("example.com") or none, this yields -1, the loop is skipped and the object
        // is linked directly under the root.
        if(curdot>=1) curdot = addr.lastIndexOf('.', curdot-1);	// Skips one.
        while(curdot != -1) {
            // The suffix is both ID and display name, so all objects sharing a domain share one
            // node.
            String root_name = addr.substring(curdot+1);
            r = rel.findRelationshipByID(root_name);
            if(r == null) {
                r = new TWGRelationship(last_r, rel, root_name);
                r.setName(root_name);
            }
            last_r = r;
            // At curdot 0, lastIndexOf with -1 returns -1, which ends the loop.
            curdot = addr.lastIndexOf('.', curdot-1);
        }
        // The first label is never a node: "host.dept.example.com" ends up beneath
        // "dept.example.com".
        last_r.AddDownLink(mo);
    }

}
