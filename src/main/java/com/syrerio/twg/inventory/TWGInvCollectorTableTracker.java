/*
 * Records, for each managed object id, the table names a collector stored and the ones marked for
 * deletion, and reports which deletions still hold. Collection code calls tableCollected and
 * tableDeleted as it runs, and may check anyTableCollected. It then calls getDeletes once per
 * object, which takes both lists for that id out of the two maps.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDbReplaceManagedObjCmd;
import com.syrerio.twg.engine.TWGDbStoreRow;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Tracks, per managed object, the table names a collector collected and the ones
 * marked as deleted, so that tables collected again are not deleted.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2005, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGInvCollectorTableTracker{
    /**
     * Both maps key on the Integer object id and hold an ArrayList of table names that may repeat;
     * moidhashadd holds collected tables and moidhashdel holds deleted ones.
     */
    Hashtable moidhashadd = new Hashtable();
    Hashtable moidhashdel = new Hashtable();

    public TWGInvCollectorTableTracker(){
    }

    /**
     * Returns the deleted names that are absent from the collected list, keeping their order; for
     * example, deletes [A, B] with adds [B] give [A].
     */
    public String[] getDeletes(int moid){
        // Removing rather than reading both entries clears the state for this id, so a second call
        // returns an empty array.
        Object adds = moidhashadd.remove(new Integer(moid));
        Object dels = moidhashdel.remove(new Integer(moid));
        ArrayList tobedel = new ArrayList();
        ArrayList addarr = null;
	if (dels != null) {
	    ArrayList delarr = (ArrayList)dels;
            String[] deltablenames = new String[delarr.size()];
            delarr.toArray(deltablenames);
            if (adds != null) {
                addarr = (ArrayList) adds;
                for (int i=0;i<deltablenames.length;i++) {
                    if (!addarr.contains(deltablenames[i]))
                        tobedel.add(deltablenames[i]);
                }
            }
        }
        String[] tobedelarr = new String[tobedel.size()];
        tobedel.toArray(tobedelarr);
        return tobedelarr;
    }

    /**
     * The list is taken out, extended and put back, so an id with no entry yet starts a new list.
     */
    public void tableCollected(int objid, TWGDbReplaceManagedObjCmd replace){
        ArrayList names = null;
        Object list = moidhashadd.remove(new Integer(objid));
        if (list != null)
            names = (ArrayList)list;
        else
            names = new ArrayList();

        Vector rows = replace.getRows();
        String tablename;
        // Only the first row's table name is recorded, so the command must carry at least one row
        // or get(0) throws.
        TWGDbStoreRow firstrow = (TWGDbStoreRow)rows.get(0);
        tablename = firstrow.getTableName();
        names.add(tablename);
        moidhashadd.put(new Integer(objid), names);
    }

    public void tableCollected(int objid, String tablename){
        ArrayList names = null;
        Object list = moidhashadd.remove(new Integer(objid));
        if (list != null)
            names = (ArrayList)list;
        else
            names = new ArrayList();

        names.add(tablename);
        moidhashadd.put(new Integer(objid), names);
    }

    public boolean anyTableCollected(int moid){
        // Uses get rather than remove, so checking leaves the recorded tables in place for
        // getDeletes.
        Object adds = moidhashadd.get(new Integer(moid));

        if(adds != null){
            ArrayList addarr = (ArrayList)adds;
            if(addarr.size() > 0 )
                return true;
        }
        return false;
    }

    public void tableDeleted(int objid, String tablename){
        ArrayList names = null;
        Object list = moidhashdel.remove(new Integer(objid));
        if (list != null)
            names = (ArrayList)list;
        else
            names = new ArrayList();

        names.add(tablename);
        moidhashdel.put(new Integer(objid), names);
    }
}
