/*
 * Groups managed objects under relationship nodes named by their class, building a tree that
 * follows each factory's parent chain. initializeDefault creates and saves the default association
 * once. evaluateNewAndChangedObjects fills the given relationship set. It first makes sure a root
 * node exists, then hangs each added object under its class node, creating missing ancestor nodes.
 * It also moves each changed object that its class node no longer holds. An object's class is the
 * name impersonateMO reports, or its runtime class when that is null.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.log.TWGRas;

import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of Example Company\n\n(C) Copyright Example Company 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Company\n\n\n")
class TWGMOClassAssociation extends TWGAssociation
{

    public static final String DEFAULT_TYPE_ASSOC_ID = "default.type";
    private static final String DEFAULT_TYPE_ASSOC_NAME_ID = "assoc.type.name";
    private static final String DEFAULT_TYPE_ASSOC_NLS_BUNDLE = "com.syrerio.twg.engine.EngineNLS";

    /**
     * Factory list in tree order, fetched on the first evaluation and then kept for this
     * instance's lifetime.
     */
    private Vector moflist = null;


    public TWGMOClassAssociation()
    {
        super();
    }


    public static void initializeDefault()
        throws TWGPersistentObjectSaveException
    {
        TWGMOClassAssociation assoc;

        // Checking by ID string first keeps repeated calls from saving a second default
        // association.
        if (findByIDString(DEFAULT_TYPE_ASSOC_ID) == null) {
            assoc = new TWGMOClassAssociation();
            assoc.setName(DEFAULT_TYPE_ASSOC_NAME_ID, DEFAULT_TYPE_ASSOC_NLS_BUNDLE);
            assoc.setIDString(DEFAULT_TYPE_ASSOC_ID);
            assoc.setMenuWeight(Integer.MIN_VALUE + 1);
            assoc.save();
        }
    }


    @Override
    public void evaluateNewAndChangedObjects(TWGRelationshipSet rel, IntValueSet add_set,
        IntValueSet chg_set, TWGManagedObjectSet mos)
    {

        TWGManagedObject mo;
        TWGRelationship newrel, lastrel, r;
        TWGManagedObjectFactory mof;
        TWGManagedObjectFactory tmof;
        String class_name;
        int oid;
        int ids[];

        if (moflist == null)
            moflist = TWGManagedObjectFactory.getTreeOrderedMOFList();

        // Make sure the list has a Root MO type.

        if (rel.findRelationshipByID(TWGManagedObjectFactory.getRootMOF()
            .getManagedObjectClassname()) == null) {

            // First item on the list is the Root element.
            mof = (TWGManagedObjectFactory)moflist.elementAt(0);
            try {
                newrel = new TWGRelationship(null, rel, mof.getManagedObjectClassname());
                newrel.setName(mof.getNameKey(), mof.getResourceBundle());

            }
            catch (InvalidObjectIDException ioidx) {
            }
        }
        // An added object goes directly under an existing node for its class. Otherwise nodes are
        // found or created along the parent factory IDs in order, each new one a child of the
        // previous, and the object is linked under the node for the last ID.
        for (int i = 0; i < add_set.Length(); i++) {
            mo = TWGManagedObject.getManagedObjectByID(add_set.GetValue(i));

            if (mo != null) {
                class_name = mo.impersonateMO();

                tmof = null;
                // Without impersonation, the runtime class and the object's own factory are used.
                // An impersonated name whose factory can't be found still falls back to the
                // object's own factory for the parent chain.
                if (class_name == null) {
                    class_name = mo.getClass().getName();
                    tmof = mo.getMof();
                }
                else {
                    tmof = TWGManagedObjectFactory.findFactoryForManagedObject(class_name);
                    if (tmof == null) {
                        tmof = mo.getMof();
                    }
                }
                r = rel.findRelationshipByID(class_name);
                if (r == null) {
                    ids = tmof.getParentMofIds();
                    lastrel = null;
                    for (int j = 0; j < ids.length; j++) {
                        mof = (TWGManagedObjectFactory)TWGObject.FindObject(ids[j]);
                        r = rel.findRelationshipByID(mof.getManagedObjectClassname());
                        if (r == null) {
                            try {
                                r = new TWGRelationship(lastrel, rel, mof
                                    .getManagedObjectClassname());
                                r.setName(mof.getNameKey(), mof.getResourceBundle());
                            }
                            catch (InvalidObjectIDException ioidx) {
                            }
                        }
                        // This is set even when the node was found rather than created, so a later
                        // missing node attaches under the deepest ancestor seen so far.
                        lastrel = r;
                    }
                }
                try {
                    r.AddDownLink(mo);
                }
                catch (InvalidObjectIDException ioidx) {
                }
            }
            else
                TWGRas
                    .error(4L,
                            "Error find MO in TWGMOClassAssociation.evaluateNewAndChangedObjects()");
        }
        // Changed objects never create nodes. If their class node is missing, the error is logged
        // and the object's links are left as they are.
        for (int i = 0; i < chg_set.Length(); i++) {
            oid = chg_set.GetValue(i);
            mo = TWGManagedObject.getManagedObjectByID(oid);

            if (mo != null) {
                class_name = mo.impersonateMO();
                if (class_name == null)
                    class_name = mo.getClass().getName();
                r = rel.findRelationshipByID(class_name);
                if (r != null) {
                    // All of the object's links in this set are removed before relinking, and only
                    // when its class node lacks it. An object whose class changed therefore ends
                    // up under one node instead of both.
                    if (!r.containsDownLink(TWGPersistentObject.fromPersistID(oid))) {

                        rel.removeAllLinksToManagedObject(mo);
                        try {
                            r.AddDownLink(mo);
                        }
                        catch (InvalidObjectIDException ioidx) {
                        }
                    }
                }
                else
                    TWGRas
                        .error(4L,
                                "Error find relationship in TWGMOClassAssociation.evaluateNewAndChangedObjects()");

            }
            else
                TWGRas
                    .error(4L,
                            "Error find MO in TWGMOClassAssociation.evaluateNewAndChangedObjects()");
        }
    }

}
