package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.TWGStringArray;

import java.util.Locale;

/**
 * This class implements an association between a given MO and the IPX addresses held in its
 * MO.IPXaddrs attribute. The MO is linked beneath a relationship for the network part of
 * each address (the text before the first dot).
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
	+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+
	"disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "IBM Corp.\n\n\n")

class TWGIPXAddressAssociation extends TWGAssociation {

	public TWGIPXAddressAssociation() {
		super();
	}

	/** Identifier of the default association */
	public static final String DEFAULT_IPXADDR_ASSOC_ID = "default.ipxaddr";

	/** Locator designating the attribute containing the name of the default association */
	private static final String DEFAULT_IPXADDR_ASSOC_NAME_ID = "assoc.ipxaddr.name";
	/** Name of the bundle containing the default association name */
	private static final String DEFAULT_IPXADDR_ASSOC_NLS_BUNDLE = "com.syrerio.twg.engine.EngineNLS";

	/**
	 * Creates and saves the default IPX address association if it does not exist yet.
	 * @throws TWGPersistentObjectSaveException
	 * If the instantiated object cannot be saved to the database.
	 */
    public static void initializeDefault() throws TWGPersistentObjectSaveException
    {

        if(TWGAssociation.findByIDString(DEFAULT_IPXADDR_ASSOC_ID) == null) {
            // If there isn't yet a default association, create one
            TWGIPXAddressAssociation assoc = new TWGIPXAddressAssociation();
            assoc.setName(DEFAULT_IPXADDR_ASSOC_NAME_ID, DEFAULT_IPXADDR_ASSOC_NLS_BUNDLE);
            assoc.setIDString(DEFAULT_IPXADDR_ASSOC_ID);
            // Integer.MIN_VALUE + 4, one above the IP host association.
            assoc.setMenuWeight(-2147483644);		// very low menu weight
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
                // A value of another type makes this cast throw ClassCastException; a null value
                // just means no addresses.
                TWGStringArray addrs = (TWGStringArray)mo.getAttributeValue("MO.IPXaddrs", Locale.US);

                if(addrs != null) {
                    for(int j = 0; j < addrs.getLength(); j++) {
                        try {
                            // A failure on one address is dropped so the remaining addresses and
                            // objects are still processed.
                            addAddressRelationship(rel, mo, addrs.getValueAt(j));
                        } catch(InvalidObjectIDException ioidx) {
                        }
                    }
                }
            }
        }
        for(int i = 0; i < chg_set.Length(); i++) {
            TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(chg_set.GetValue(i));
            if(mo != null) {
                // Old links are removed before relinking, so addresses the object no longer has
                // leave no link behind.
                rel.removeAllLinksToManagedObject(mo);
                TWGStringArray addrs = (TWGStringArray)mo.getAttributeValue("MO.IPXaddrs", Locale.US);
                if(addrs != null) {
                    for(int j = 0; j < addrs.getLength(); j++) {
                        try {
                            addAddressRelationship(rel, mo, addrs.getValueAt(j));
                        } catch(InvalidObjectIDException ioidx2) {
                        }
                    }
                }
            }
        }
    }

    private void addAddressRelationship(TWGRelationshipSet rel, TWGManagedObject mo, String addr)
    throws InvalidObjectIDException
    {
        TWGRelationship last_r = null;
        // The root is found or created on every call, even when the address later has no dot.
        last_r = rel.findRelationshipByID("root");
        if(last_r == null) {
            last_r = new TWGRelationship(null, rel, "root");
            last_r.setName("All IPX addresses");
        }

        // For "ABCD.1234" the node is "ABCD", shown as "ABCD.*". An address without a dot links
        // the object nowhere.
        int first_dot = addr.indexOf('.');
        if(first_dot == -1)
            // This is an invalid address
            return;
        String root_name = addr.substring(0, first_dot);

        // Network numbers are relationship IDs, so all objects on the same network share one node.
        TWGRelationship r = rel.findRelationshipByID(root_name);
        if(r == null) {
            r = new TWGRelationship(last_r, rel, root_name);
            r.setName(root_name + ".*");
        }
        last_r = r;

        // Linked directly beneath the network node; the part after the first dot plays no part.
        last_r.AddDownLink(mo);
    }

}
