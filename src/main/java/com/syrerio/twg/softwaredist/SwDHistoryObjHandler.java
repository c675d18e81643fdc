/*
 * Collects distribution history from the subtask data of enabled, undeleted software package and
 * catalog tasks and publishes it as content info objects: one primary object listing the managed
 * object ids found with history, and for each task a pair of objects splitting those managed
 * objects into succeeded and failed. initializeContent fills distributedPkgs and contentMoids;
 * activateContentInfo(true) then creates the primary object and a service node that routes
 * commands to CommandReceived, and activateContentInfo(false) tears all of it down. getContentInfo
 * builds or refreshes the per-task pair for one managed object, and updateContentInfo rebuilds
 * everything from current task data. CommandReceived answers a query with the stored status for a
 * managed object and content object.
 */
package com.syrerio.twg.softwaredist;

import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGContentInfoObject;
import com.syrerio.twg.engine.TWGContentInfoObjectHandler;
import com.syrerio.twg.engine.TWGImageSet;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGSubtask;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Implementing CommandReceivedListener lets activateContentInfo register this handler as the
 * default listener of its own service node.
 */
public class SwDHistoryObjHandler extends 
                                TWGContentInfoObjectHandler implements CommandReceivedListener {
    
    /**
     * Used both for the primary content object and as the resource bundle of its image set.
     */
    private static final String      RESOURCE_BUNDLE_NAME = "com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS";
    
    /**
     * Stays null while inactive, and also after activation when no managed object had history, in
     * which case getContentInfo does nothing.
     */
    private TWGContentInfoObject primaryObj = null;
    /**
     * Key is a task object id; the value is a Vector with the success object at index 0 and the
     * failed object at index 1, an order that getContentInfo, cleanContentInfo and CommandReceived
     * all rely on.
     */
    private LongKeyTable contentObjs = new LongKeyTable();
    /**
     * Bean id from initializeContent, handed to every content info object this handler creates.
     */
    private long beanID;
    /**
     * Replaced on each rebuild; also becomes the associated id set of the primary object.
     */
    private LongValueSet contentMoids;
    /**
     * Non-null from a successful construction in activateContentInfo(true) until deactivation
     * closes it.
     */
    private ServiceNode svcNode = null;
    /**
     * Key is a moid. The value is a Vector of DistributionStatus holding at most one entry per
     * task id. It is rebuilt in initializeContent and in updateContentInfo.
     */
    private LongKeyTable distributedPkgs;
    
    
    public SwDHistoryObjHandler() {
        if (TWGRas.isTraceSW_DIST) {TWGRas.entryExit(262144L, "SwDHistoryObjHandler.SwDHistoryObjHandler. ");}
    }
    
    
    /**
     * Scans all tasks, returns the set of managed object ids that appear in any qualifying
     * history, and as a side effect fills distributedPkgs, which the caller must have set to a
     * fresh table first.
     */
    private LongValueSet getMoidsWithData() {
        if (TWGRas.isTraceSW_DIST) {TWGRas.entry(262144L, "SwDHistoryObjHandler.getMoidsWithData. ");}
        LongValueSet moids = new LongValueSet();
        long[] tasks = TWGTask.getAllTaskIdentifiers();
        
        for (int i=0; i<tasks.length; i++){
            // A task that is missing, deleted, disabled, or whose id has neither prefix is
            // skipped, so its history never shows up.
            TWGTask t = TWGTask.getTask(tasks[i]);
            // we want to look for distributions of both software packages and software catalogs
            if (t != null && !t.isTaskDeleted() && !t.isDisabled() && 
                (t.getID().startsWith("Tivoli|TWGSwPkg|")  || 
                 t.getID().startsWith("Tivoli|TWGSwPackageTask|SwCatPkg|") ))
            {
                if (TWGRas.isTraceSW_DIST) {TWGRas.debug(262144L, "SwDHistoryObjHandler.getMoidsWithData. Check task:"+t.getID()); }
                TWGSubtask s = t.getSubtask("distributeHistorySubtask");
                if (s!=null) {
                    byte[] data = s.getSubtaskData();
                    // Each parsed status names one managed object; the same moid can occur under
                    // many tasks.
                    DistributionStatus[] ds=DistributionStatus.GetDistStatArray(data);
                    Vector v = null;
                    for (int j=0; j<ds.length; j++) {
                        if (TWGRas.isTraceSW_DIST) {TWGRas.debugH(262144L, "SwDHistoryObjHandler.getMoidsWithData. Add MOID "+ds[j].getMoid());}
                        moids.InsertValue(ds[j].getMoid());
                        try {
                            // The status is stamped with the owning task's object id so later
                            // lookups can tell which task it came from; if ObjectID throws, the
                            // value from the parsed data is kept.
                            ds[j].setToid(t.ObjectID());
                        } catch (InvalidObjectIDException ioidx) {}
                        // If this moid already has a status from the same task, the new one is
                        // dropped and the first kept; for example two entries for moid M in task T
                        // leave just one in M's Vector.
                        Object o = distributedPkgs.FindObject(ds[j].getMoid());
                        if (o!=null) {
                            v = (Vector) o;      
                            boolean found = false;
                            for (int k=0; k<v.size(); k++) {
                                DistributionStatus d = (DistributionStatus)v.elementAt(k);
                                try {
                                    if (d.getToid()==t.ObjectID()) {
                                        found = true;
                                        break;
                                    }
                                } catch (InvalidObjectIDException ioidx) {}
                            }
                            if (!found)
                                v.addElement(ds[j]);                   
                        } else {
                            v = new Vector();
                            v.addElement(ds[j]);
                        }                     
                        // The Vector is put back even when it was already stored, so new and
                        // existing entries take the same path.
                        distributedPkgs.InsertObject(ds[j].getMoid(), v);
                    }
                    s = null;
                }
            }
            t = null;
        }    
        if (TWGRas.isTraceSW_DIST) {TWGRas.exit(262144L, "SwDHistoryObjHandler.getMoidsWithData. ");}
        return moids;
    }
    
    
    /**
     * Must run before activateContentInfo(true), which reads contentMoids.Length() and would fail
     * while contentMoids is still null.
     */
    @Override
    public void initializeContent(long bid){
        if (TWGRas.isTraceSW_DIST) {TWGRas.entry(262144L, "SwDHistoryObjHandler.initializeContent. BeanID="+bid );} 
        beanID = bid;
        // A fresh table comes first because getMoidsWithData writes into distributedPkgs while it
        // scans.
        distributedPkgs = new LongKeyTable();
        contentMoids = getMoidsWithData();
        if (TWGRas.isTraceSW_DIST) {TWGRas.exit(262144L, "SwDHistoryObjHandler.initializeContent. Num moids with content "+contentMoids.Length() ); } 
    }
    
    
    @Override
    public void activateContentInfo(boolean active){
        if (TWGRas.isTraceSW_DIST) {TWGRas.entry(262144L, "SwDHistoryObjHandler.activateContentInfo. "+active );} 
        if (active){
            // only create a new primary object in the case that one does not already exist and
            // there are moids with data
            if (primaryObj == null && contentMoids.Length()>0) {
                // A second activation keeps the existing primary object, and with no history there
                // is none to create.
                if (TWGRas.isTraceSW_DIST) {TWGRas.debugH(262144L, "SwDHistoryObjHandler.activateContentInfo. Creating primary object.");} 
                try {
                    primaryObj = new TWGContentInfoObject("softwarePkgs", 
                        RESOURCE_BUNDLE_NAME, beanID, contentMoids, true);
                    String[] imgs = new String[2];
                    imgs[0] = "/com/syrerio/twg/SoftwarePackageEditor/images/swdist_t.gif";
                    imgs[1] = "/com/syrerio/twg/SoftwarePackageEditor/images/swdist_m.gif";
                    TWGImageSet imgSet=null;
                    try {
                        // The two paths name the images of the shared image set; a set found
                        // without a resource bundle is given this one and saved.
                        imgSet = TWGImageSet.FindImageSet(imgs, RESOURCE_BUNDLE_NAME);
                        // Make sure the resource bundle is set
                        String rb = imgSet.getResourceBundle();
                        if (rb==null) {
                            imgSet.setResourceBundle(RESOURCE_BUNDLE_NAME);
                            imgSet.save();
                        }
                        // A save or id failure here is ignored, so the primary object can exist
                        // without an image set.
                        primaryObj.setImageSet(imgSet.PersistID()); 
                    } catch (TWGPersistentObjectSaveException tposx1) {
                    } catch (InvalidObjectIDException ioidx) {}
                } catch(InvalidObjectIDException ioidx) {
                    if (TWGRas.isTraceSW_DIST) {TWGRas.error(262144L, "SwDHistoryObjHandler.hasContentInfo. ", ioidx);}  
                }
            }
            
            // The node is created once per activation cycle; if its constructor throws, svcNode
            // stays null and the next activation tries again.
            if (svcNode == null) {
                try {
                    svcNode = new ServiceNode("SwDHistServiceNode");
                } catch (BadServiceNodeImplException bsnix) {}
                catch (ServiceNodeClosedException sncx) {}
                catch (ServiceNodeException snx) {}
                // The listener is registered only when Create returns true.
                if (svcNode != null && svcNode.Create()) {
                    if (TWGRas.isTraceSW_DIST) {TWGRas.debug(262144L, "SwDHistoryObjHandler.activateContentInfo. Service node created.");}
                    svcNode.RegisterDefaultCommandListener(this);
                }
            } 
            
        } else {
            if (TWGRas.isTraceSW_DIST) {TWGRas.debug(262144L, "SwDHistoryObjHandler.activateContentInfo. Deleting primary object.");}
            
            // The node is closed first, then the per-task content objects are deleted, then the
            // primary object, leaving the handler ready for a new activation.
            synchronized (contentObjs) {
                try {
                    if (svcNode != null) {
                        svcNode.DeregisterDefaultCommandListener();
                        svcNode.Close();
                        if (TWGRas.isTraceSW_DIST) { TWGRas.debug(262144L, "SwDHistoryObjHandler.activateContentInfo. Service node closed."); }
                        svcNode = null;
                    }
                } catch (ServiceNodeException snx) {}
                
                cleanContentInfo();
                
                if (primaryObj != null) {
                    primaryObj.Delete();
                    primaryObj = null;
                }
            }
        }
        
        if (TWGRas.isTraceSW_DIST) {TWGRas.exit(262144L, "SwDHistoryObjHandler.activateContentInfo. "); } 
    }
    
    
    /**
     * For one managed object, walks its statuses in distributedPkgs and makes sure the owning
     * task's success/failed pair holds the moid in the set that matches the status, creating the
     * pair on first sight of the task.
     */
    @Override
    public void getContentInfo(long oid){
        if (TWGRas.isTraceSW_DIST) {TWGRas.entry(262144L, "SwDHistoryObjHandler.getContentInfo. ObjID="+oid);}
        
        if (primaryObj != null) {   
            
            // Null when the moid has no history, and then nothing is done.
            Vector v = (Vector)distributedPkgs.FindObject(oid);
            
            if (v!=null) {
                for (int i=0; i<v.size(); i++) {
                    SwDHistoryContInfoObjSuccess cioS = null;
                    SwDHistoryContInfoObjFailed  cioF = null;
                    DistributionStatus d = (DistributionStatus) v.elementAt(i);
                    long id = d.getToid();
                    // Pairs are shared between all moids of one task, so only the first moid seen
                    // for a task creates them.
                    Object ciov = contentObjs.FindObject(id);           
                    if (ciov == null) {
                        if (TWGRas.isTraceSW_DIST) {TWGRas.debugH(262144L, "SwDHistoryObjHandler.getContentInfo. Need to create content info object.");} 
                        // The same empty set is passed to both constructors; the moid is added
                        // afterwards and set on only one of the two objects.
                        LongValueSet oids = new LongValueSet();
                        TWGTask t = (TWGTask) TWGTask.FindObject(id);
                        if (t!=null &&!t.isTaskDeleted()) {
                            try {
                                if (TWGRas.isTraceSW_DIST) { TWGRas.debug(262144L, "SwDHistoryObjHandler.getContentInfo. Create object named "+t.getTitleKey()); }
                                cioS = new SwDHistoryContInfoObjSuccess(t.getTitleKey(), null, beanID, oids, false);
                                cioF = new SwDHistoryContInfoObjFailed(t.getTitleKey(), null, beanID, oids, false);
                            } catch(InvalidObjectIDException ioidx) {
                                if (TWGRas.isTraceSW_DIST) {TWGRas.error(262144L, "SwDHistoryObjHandler.getContentInfo. ", ioidx);} 
                                // If the failed object could not be made, the success object
                                // already created is deleted and this status is skipped, so no
                                // half pair is stored.
                                if (cioS != null) {
                                    cioS.Delete();
                                }
                                continue;
                            }
                           
                            oids.InsertValue(oid);
                            // These three status codes count as success; any other value files the
                            // moid under failed.
                            if (d.getStatus()==8202 || d.getStatus()==8211 ||  
                                d.getStatus()==8209) 
                            {
                                if (TWGRas.isTraceSW_DIST) { TWGRas.debug(262144L, "SwDHistoryObjHandler.getContentInfo. Add moid to success CIO");} 
                                cioS.setAssociatedObjectIDs(oids);
                            } else {
                                if (TWGRas.isTraceSW_DIST) { TWGRas.debug(262144L, "SwDHistoryObjHandler.getContentInfo. Add moid to fail CIO");} 
                                cioF.setAssociatedObjectIDs(oids);
                            }
                            
                            if (TWGRas.isTraceSW_DIST) {TWGRas.debug(262144L, "SwDHistoryObjHandler.getContentInfo. Add content info object.");} 
                            // Stored under the task id so later calls for other moids of the same
                            // task reuse this pair.
                            Vector ciVect = new Vector();
                            ciVect.addElement(cioS);
                            ciVect.addElement(cioF);
                            contentObjs.InsertObject(id, ciVect);
                        }
                        else {
                            if (TWGRas.isTraceSW_DIST) {TWGRas.debug(262144L, "SwDHistoryObjHandler.getContentInfo. Skipping delteted task.");}
                        }
                    } else {
                        if (TWGRas.isTraceSW_DIST) {TWGRas.debug(262144L, "SwDHistoryObjHandler.getContentInfo. Content info object found.");} 
                        TWGTask t = (TWGTask) TWGTask.FindObject(id);
                        if (t!=null &&!t.isTaskDeleted()) {
                       
                            // Refresh the content  
                            TWGSubtask s = t.getSubtask("distributeHistorySubtask");
                            if (s!=null) {
                                byte[] data = s.getSubtaskData();
                                DistributionStatus[] ds=DistributionStatus.GetDistStatArray(data); 
                                for (int j=0; j<ds.length; j++) {
                                    if (ds[j].getMoid() == oid) {
                                        ds[j].setToid(id);
                                        // The fresh status replaces the old one at the same index
                                        // and the Vector is stored again under the moid.
                                        v.setElementAt(ds[j], i);  
                                        distributedPkgs.RemoveObject(oid);
                                        distributedPkgs.InsertObject(oid, v);
                                        // update the previous DistrubutionStatus
                                        d = ds[j];  
                                        // Setting j past the end stops the scan at the first
                                        // matching entry.
                                        j=ds.length;
                                    }
                                }
                            }
                            
                            Vector ciVect = (Vector)ciov;
                            cioS     = (SwDHistoryContInfoObjSuccess) ciVect.elementAt(0);
                            cioF     = (SwDHistoryContInfoObjFailed)  ciVect.elementAt(1);
                            LongValueSet oidsS = cioS.getAssociatedObjectIDs();
                            LongValueSet oidsF = cioF.getAssociatedObjectIDs();
                            
                            // The moid is moved between the two sets; setAssociatedObjectIDs is
                            // called only when the insert or remove returns true, so an unchanged
                            // set is not written back.
                            if (d.getStatus()==8202 || d.getStatus()==8211 ||  
                                d.getStatus()==8209) 
                            {
                                if (oidsS.InsertValue(oid)) {
                                    if (TWGRas.isTraceSW_DIST) { TWGRas.debug(262144L, "SwDHistoryObjHandler.getContentInfo. Add to Success MOID set."); } 
                                    cioS.setAssociatedObjectIDs(oidsS);
                                }
                                if (oidsF.RemoveValue(oid)) {
                                    if (TWGRas.isTraceSW_DIST) { TWGRas.debug(262144L, "SwDHistoryObjHandler.getContentInfo. Remove from Failed MOID set."); } 
                                    cioF.setAssociatedObjectIDs(oidsF);
                                }
                                
                            } else {
                                if (oidsS.RemoveValue(oid)) {
                                    if (TWGRas.isTraceSW_DIST) { TWGRas.debug(262144L, "SwDHistoryObjHandler.getContentInfo. Add to Success MOID set."); } 
                                    cioS.setAssociatedObjectIDs(oidsS);
                                }
                                if (oidsF.InsertValue(oid)) {
                                    if (TWGRas.isTraceSW_DIST) { TWGRas.debug(262144L, "SwDHistoryObjHandler.getContentInfo. Remove from Failed MOID set."); } 
                                    cioF.setAssociatedObjectIDs(oidsF);
                                }
                            }
                        }
                        else {
                            if (TWGRas.isTraceSW_DIST) {TWGRas.debug(262144L, "SwDHistoryObjHandler.getContentInfo. Skipping delteted task.");}
                        }
                    }  
                }
            }
        }
        if (TWGRas.isTraceSW_DIST) {TWGRas.exit(262144L, "SwDHistoryObjHandler.getContentInfo. ");}     
    }
    
    
    @Override
    public void updateContentInfo() {
        if (TWGRas.isTraceSW_DIST) {TWGRas.entry(262144L, "SwDHistoryObjHandler.updateContentInfo. ");}    
        // Cleaning first means getContentInfo below finds no pairs and builds each one again from
        // scratch.
        cleanContentInfo();
        contentMoids = null;
        distributedPkgs = new LongKeyTable();
        contentMoids = getMoidsWithData();
        
        if (primaryObj!=null) {
            primaryObj.setAssociatedObjectIDs(contentMoids);
            
            // Create or update the content info objects
            for (int i=0; i<contentMoids.Length(); i++) {
                long oid = contentMoids.GetValue(i);
                getContentInfo(oid);
            }
        }
        if (TWGRas.isTraceSW_DIST) {TWGRas.exit(262144L, "SwDHistoryObjHandler.updateContentInfo. MOIDs with content = "+  contentMoids.Length() ); } 
    }
    
    
    /**
     * Deletes both content objects of every stored pair and empties contentObjs; it relies on each
     * stored Vector holding two objects.
     */
    void cleanContentInfo() {
        if (TWGRas.isTraceSW_DIST) {TWGRas.entry(262144L, "SwDHistoryObjHandler.cleanContentInfo. ");}    
        
        //
        // Get all content info objects and delete them
        //
        Enumeration e = contentObjs.GetObjects();
        while(e.hasMoreElements()) {
            if (TWGRas.isTraceSW_DIST) {TWGRas.debugH(262144L, "SwDHistoryObjHandler.activateContentInfo. Deleting content info objects.");} 
            Vector v = (Vector)e.nextElement();
            TWGContentInfoObject cio = (TWGContentInfoObject) v.elementAt(0);
            cio.Delete();
            cio = (TWGContentInfoObject) v.elementAt(1);
            cio.Delete();
        }
        contentObjs.EmptyTable();
        if (TWGRas.isTraceSW_DIST) {TWGRas.exit(262144L, "SwDHistoryObjHandler.cleanContentInfo. ");}  
    }
    
    
    /**
     * Decodes the command into a managed object id and a content object id, finds the task owning
     * that content object, and returns that task's status for the managed object as an output
     * parameter.
     */
    public boolean CommandReceived(ServiceNode sn, Command cmd) {
        if (TWGRas.isTraceSW_DIST) {TWGRas.entry(262144L, "SwDHistoryObjHandler.CommandReceived. Command "+cmd );} 
        SwDHistoryContentCommand cc = new SwDHistoryContentCommand(cmd);    
        
        // Get the History object id from the command
        long moid    = cc.getManObjID();
        long coid    = cc.getContObjID();
        // Stays zero when no stored pair owns the content object id.
        long toid    = 0L;
        
        // Refresh the content info for the managed object
        getContentInfo(moid);
        
        if (TWGRas.isTraceSW_DIST) {TWGRas.debug(262144L, "SwDHistoryObjHandler.CommandReceived. MOID = "+moid+" COID = "+coid);}
        
        // Entry i of the objects array is paired with entry i of the keys array, which needs both
        // arrays listed in the same order.
        Object o[] = contentObjs.GetAllObjects();
        long k[] = contentObjs.GetAllKeys();
        
        for (int i=0; i<o.length; i++) {
            if (TWGRas.isTraceSW_DIST) {TWGRas.debug(262144L, "SwDHistoryObjHandler.CommandReceived. Searching for toid. at "+ i);}
            Vector v = (Vector)o[i];
            try {
                if (coid==((TWGContentInfoObject)v.elementAt(0)).ObjectID() || 
                    coid==((TWGContentInfoObject)v.elementAt(1)).ObjectID())
                {
                    toid = k[i];
                    if (TWGRas.isTraceSW_DIST) {TWGRas.debug(262144L, "SwDHistoryObjHandler.CommandReceived. TOID = "+toid);}
                    break;
                }
            } catch (InvalidObjectIDException ioidx) {}
        }
        
        // Set the status in the outbound parms
        Vector v = (Vector)distributedPkgs.FindObject(moid);
        // -1 remains the return code unless a status for the moid with the found task id is
        // attached below.
        cmd.SetReturnCode(-1L);
        if (v!=null) {
            for (int i=0; i<v.size(); i++) {
                if (TWGRas.isTraceSW_DIST) {TWGRas.debug(262144L, "SwDHistoryObjHandler.CommandReceived. Searching for status. at "+ i);}
                DistributionStatus ds  = (DistributionStatus) v.elementAt(i);
                
                if (TWGRas.isTraceSW_DIST) {TWGRas.debug(262144L, "SwDHistoryObjHandler.CommandReceived. TOID from object = "+ds.getToid());}
                if (ds.getToid()==toid) {
                    cc.setDistStatus(ds);
                    cmd.AttachOutputParm(cc.OutputParm());
                    cmd.SetReturnCode(0L);
                    break;
                }         
            }
        }
        cc = null;
        // True is returned whether or not a status was found; the outcome is carried by the return
        // code.
        return true;
    }    
}
