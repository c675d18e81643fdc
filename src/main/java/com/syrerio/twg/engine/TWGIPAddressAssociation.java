package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.TWGStringArray;

import java.util.Locale;

/**
 * This class implements an association between a given MO and the IP addresses held in its
 * MO.IPaddrs attribute. For each address, relationships for successively longer address prefixes
 * (a.*.*.*, a.b.*.*, a.b.c.*) are found or created beneath the "root" relationship
 * ("All IP Addresses"), and the MO is linked beneath the a.b.c.* relationship.
 */


@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
	+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+
	"disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "IBM Corp.\n\n\n")

class TWGIPAddressAssociation extends TWGAssociation {

	public TWGIPAddressAssociation() {
		super();
	}
	

	/** Identifier of the default association */
	public static final String DEFAULT_IPADDR_ASSOC_ID = "default.ipaddr";

	/** Locator designating the attribute containing the name of the default association */
	private static final String DEFAULT_IPADDR_ASSOC_NAME_ID = "assoc.ipaddr.name";
	/** Name of the bundle containing the default association name */
	private static final String DEFAULT_IPADDR_ASSOC_NLS_BUNDLE = "com.syrerio.twg.engine.EngineNLS";

	/**
	 * Creates and saves the default IP address association if it does not exist yet.
	 * @throws TWGPersistentObjectSaveException
	 * If the instantiated object cannot be saved to the database.
	 */
    public static void initializeDefault() throws TWGPersistentObjectSaveException
    {

        // Looking up by ID string first means repeated calls create and save the association only
        // once.
        if(TWGAssociation.findByIDString(DEFAULT_IPADDR_ASSOC_ID) == null) {
            // If there isn't yet a default association, create one
            TWGIPAddressAssociation assoc = new TWGIPAddressAssociation();
            assoc.setName(DEFAULT_IPADDR_ASSOC_NAME_ID, DEFAULT_IPADDR_ASSOC_NLS_BUNDLE);
            assoc.setIDString(DEFAULT_IPADDR_ASSOC_ID);
            // Integer.MIN_VALUE + 2. The host and IPX associations use +3 and +4, so the three
            // weights differ by one.
            assoc.setMenuWeight(-2147483646);		// very low menu weight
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
                DataValue dv = mo.getAttributeValue("MO.IPaddrs", Locale.US);
                // A null value also fails this test and is reported as an invalid type.
                if(dv instanceof TWGStringArray) {
                    TWGStringArray addrs = (TWGStringArray)dv;
                    if(addrs != null) {
                        for(int j = 0; j < addrs.getLength(); j++) {
                            // A failure on one address is dropped so the remaining addresses and
                            // objects are still processed.
                            try {
                                addAddressRelationship(rel, mo, addrs.getValueAt(j));
                            } catch(InvalidObjectIDException ioidx) {
                            }
                        }
                    }
                } else {
                    System.err.println("Object (" + mo.getName() + ") of type (" +
                            "com.syrerio.twg.engine.TWGManagedObject" + ") returned invalid type!");
                }
            }
        }
        for(int i = 0; i < chg_set.Length(); i++) {
            TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(chg_set.GetValue(i));
            if(mo != null) {
                // Old links are removed before relinking, so addresses the object no longer has
                // leave no link behind.
                rel.removeAllLinksToManagedObject(mo);
                DataValue dv = mo.getAttributeValue("MO.IPaddrs", Locale.US);
                if(dv instanceof TWGStringArray) {
                    TWGStringArray addrs = (TWGStringArray)dv;		    
                    if(addrs != null) {
                        for(int j = 0; j < addrs.getLength(); j++) {
                            try {
                                addAddressRelationship(rel, mo, addrs.getValueAt(j));
                            } catch(InvalidObjectIDException ioidx) {
                            }
                        }
                    }
                } else {
                    System.err.println("Object (" + mo.getName() + ") of type (" +
                            "com.syrerio.twg.engine.TWGManagedObject" + ") returned invalid type!");
                }
            }
        }
    }

    private void addAddressRelationship(TWGRelationshipSet rel, TWGManagedObject mo, String addr)
    throws InvalidObjectIDException
    {
        if(addr == null) return;
        TWGRelationship last_r;
        // The root is found or created on every call, even when the address later turns out to
        // have no dot.
        last_r = rel.findRelationshipByID("root");
        if(last_r == null) {
            last_r = new TWGRelationship(null, rel, "root");
            last_r.setName("All IP Addresses");
        }

        int first_dot = addr.indexOf('.');
        if(first_dot == -1)
            // This is an invalid address
            return;
        String root_name = addr.substring(0, first_dot);
        // Prefixes are the relationship IDs, so all objects with the same prefix share one node.
        TWGRelationship r = rel.findRelationshipByID(root_name);
        if(r == null) {
            r = new TWGRelationship(last_r, rel, root_name);
            r.setName(root_name + ".*.*.*");
        }
        last_r = r;

        int second_dot = addr.indexOf('.', first_dot + 1);
        // With fewer than three dots, the intermediate nodes remain but the object is linked
        // nowhere.
        if(second_dot == -1)
            return;
        root_name = addr.substring(0, second_dot);	
        r = rel.findRelationshipByID(root_name);
        if(r == null) {
            r = new TWGRelationship(last_r, rel, root_name);
            r.setName(root_name + ".*.*");
        }
        last_r = r;

        int third_dot = addr.indexOf('.', second_dot + 1);
        if(third_dot == -1)
            return;
        root_name = addr.substring(0, third_dot);	
        r = rel.findRelationshipByID(root_name);
        if(r == null) {
            r = new TWGRelationship(last_r, rel, root_name);
            r.setName(root_name + ".*");
        }
        last_r = r;
        // The object is linked only at the third level; text after the third dot plays no part.
        last_r.AddDownLink(mo);
    }

}
