package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * !****************************************************************************
 * Class to manage the resource monitor task that manages monitoring systems
 * that are specified as members of a group. When the group is deleted,
 * the state record is told that its systems are removed and that the
 * policy source was deleted.
 */
@Copyright("\n\n"+
		"Licensed Materials - Property of IBM\n\n"+
		"(C) Copyright IBM Corp. 1999, 2011"+
		" All Rights Reserved.\n\n"+
		"US Government Users Restricted Rights - Use, duplication or\n"+
		"disclosure restricted by GSA ADP Schedule Contract with\n"+
		"IBM Corp.\n\n\n")
public class GroupBasedPolicy extends TWGMonThresholdTargetPolicy implements TWGMonGroupListener
{

    //*************************************************************************
    //  Variables used in serialization and deserialization
    private long policyGroupId = -1L;  
    /**
     * Holds the moids currently known to be in the group. It starts empty and is filled by
     * groupIDsAdded or read back from the buffer.
     */
    private IntValueSet systems = null;                 // keep track of systems connected to this policy

    /* CURRENT_VERSION - used to indicated a major revision in how this class persists */
    private static final int CURRENT_VERSION = 1;           // int - the version currently represented
    
    /**
     * !*********************************************************************
     * Constructor to item with the latest version.
     * @param rec       The TWGMonThresholdStateRecord that this policy is
     *                  associated with
     * @param group     The long id of the group to track
     **/
    public GroupBasedPolicy( TWGMonThresholdStateRecord rec, long group)
    {
        super( rec);
        systems = new IntValueSet();
        // Unlike the buffer constructor, this one does not register with TWGMonGroupManager.
        // establishPolicy must be called before any group notifications arrive.
        policyGroupId = group;
    }
    
    
    /** 
     * !*********************************************************************
     * Method to create the policy if we are not reading from the intel buffer.
     * This adds this policy as a watcher on the specified group.
     */
    public void establishPolicy()
    {
        TWGMonGroupManager.addWatcherForFilter( policyGroupId, this);
    }
    
    
    /**
     * !*********************************************************************
     * Constructor to build based on an IntelByteBuffer.  This will parse the
     * buffer and get all the information for being a resource monitor group
     * task.
     * @param rec       The TWGMonThresholdStateRecord that this policy is
     *                  associated with
     * @param iBuf      The IntelByteBuffer that contains the serialized class
     *                  info for recreating this instance.  Note that the buffer
     *                  cursor will be moved to the end of this record after
     *                  reading instead of after the actual information in the
     *                  buffer (due to version safe reading of the buffer).
     * @exception TWGMonThresholdManagerException
     *                  If there is an error reading the IntelByteBuffer 
     **/	
    public GroupBasedPolicy( TWGMonThresholdStateRecord rec, IntelByteBuffer iBuf)
        throws TWGMonThresholdManagerException
    {
        super( rec);
        int finalOffset, version;
        // GetOffset is evaluated before ReadLONG moves the cursor, so finalOffset is measured from
        // the start of the length field. This matches writeIntelByteBuffer, whose length includes
        // that field. For example, a record whose set takes 12 bytes stores 28 and ends 28 bytes
        // past that start.
        finalOffset = iBuf.GetOffset()+ iBuf.ReadLONG();        // get the ending of this buffer

        version = iBuf.ReadLONG();                              // get the current version in the buffer
        switch (version) 
        {
        case CURRENT_VERSION:
            policyGroupId = iBuf.ReadLong64();
            systems = iBuf.ReadIntValueSet();
            // Jumping to finalOffset skips any trailing bytes this version does not read and
            // leaves the cursor at the end of the record.
            iBuf.SetOffset( finalOffset);               
            // Registration happens only after a supported version has been fully read; an unknown
            // version throws before registering.
            TWGMonGroupManager.addWatcherForFilter( policyGroupId, this);
            break;
        default:
            throw new TWGMonThresholdManagerException( "GroupBasedPolicy.constructor: Unsupported record version read from IntelByteBuffer. Version read was:"+ version);
        } // end of switch( version)
    } // end of GroupBasedPolicy( TWGMonThresholdStateRecord rec, IntelByteBuffer iBuf)
    
    
    /**
     * !*************************************************************************************************
     * Helper method to determine how large in bytes this class is when represented as an IntelByteBuffer 
     * @return          The number of bytes this class will use if it or a 
     *                  collection of it's close relatives were written into 
     *                  an IntelByteBuffer. 
     **/
    public synchronized int getIntelByteBufferSize() 
    {
        int offset = 0;
        // This must stay in step with writeIntelByteBuffer: 4 bytes for the length slot, 4 for the
        // version, 8 for the group id, then the set. With a 12-byte set the total is 28.
        offset += 4; // version
        offset += 4; // slot to record the length of the buffer
        offset += 8; // policyGroupId
        offset += IntelByteBuffer.GetIntValueSetLength( systems);
        return offset;
    } // end of getIntelByteBufferSize()
    
    
    /**
     * !*************************************************************************************************
     * This method builds a buffer to represent the data to be placed in this class.
     * @param iBuf      The buffer to use to represent the data for this class
     * @return          A reference to the buffer that represents the data for 
     *                  this class; the cursor in the buffer will be placed in 
     *                  front of the next byte to be used after this class' data
     *                  (this buffer's position pointer is the same as the 
     *                  returned buffer's)
     **/
    public synchronized IntelByteBuffer writeIntelByteBuffer( IntelByteBuffer iBuf)
    {
        int initOffset, finalOffset;
        initOffset = iBuf.GetOffset(); 
        // The 4 bytes at initOffset are reserved here and filled in below once the length is
        // known.
        iBuf.SetOffset( initOffset+4);  // leave room for buffer length
        
        //*********************************************************************
        //  Actual Buffer Contents
        iBuf.WriteLONG( CURRENT_VERSION);                                   // version
        iBuf.WriteLong64( policyGroupId);                                    // policyGroupId
        iBuf.WriteIntValueSet( systems);                                              
        
        //*********************************************************************
        //  Record length
        finalOffset = iBuf.GetOffset();                                     // get the current position of the buffer after writing out data
        // The length counts from initOffset, so it includes its own 4 bytes. It is written at
        // initOffset, as the reading constructor's offset arithmetic expects.
        iBuf.WriteLONG( finalOffset-initOffset, initOffset);                // record length written (int) followed by the data 
        
        return iBuf;                                                        // return the buffer reference back to the caller
    } // end of writeIntelByteBuffer( IntelByteBuffer iBuf)
    
    
    /**
     * !********************************************************************
     * Return  the current set of system oids that this policy is watching.
     * These are used to determine appropriate targets for threshold apply 
     * errors to be reported back when a given threshold may not be properly
     * set on a given system.  These should always return a non-null value.
     *
     * @return  The current set of system oids that these tasks map to
     **/
    public  IntValueSet getTargetMoidSet()  
    {
        return systems;
    }
    
    
    /** 
     * !********************************************************************
     * Return the current set of system oids within the event key of received
     * events that this policy is watching. If this set includes the source
     * oid in an event received (without group or other considerations) then
     * this policy should watch that event.
     *
     * @return  An empty set; this policy only matches by group
     */
    public  IntValueSet getPolicySystemSet()        
    {
        // A new empty set is returned on every call, so events match this policy only through its
        // group.
        return new IntValueSet();
    }
    
    
    /**
     * !********************************************************************
     * Return the current set of group oid within the event key of
     * received events that this policy is watching.
     *
     * @return  The set holding the group oid of this policy
     **/
    public  IntValueSet getPolicyGroupSet()         
    {
        // The long group id is narrowed to int here and in isEventingSystemInGroup, so group
        // matching uses only its low 32 bits.
        int[] groupIds = { (int) policyGroupId};
        return new IntValueSet( groupIds,0,groupIds.length);
    }   
    
    
    /**
     * !*********************************************************************
     * Checks to see if the moid system and groupId combo should be part
     * of this policy.
     * @param moid      the system's moid
     * @param groupId   the group id to check for inclusion in this policy.
     * @return          true if both the moid and groupId apply to this policy
     */
    public boolean isEventingSystemInGroup(int moid, int groupId)
    {
        // Both tests are required: a system in the group that has not yet been added to systems
        // does not match.
        boolean moidOk = systems.containsValue(moid);
        boolean groupOk = ((int) policyGroupId == groupId);
        return groupOk && moidOk;
    }
    
    
    /**
     * !********************************************************************
     * Called when a managed object has been destroyed. This policy does
     * nothing here.
     *
     * @param moid   Moid destroyed
     **/
    public void     notifyMoidDestroyed(int moid)
    {

    }
    
    
    /** Stops watching the group and tells the state record the systems are removed. */
    public void destroy()
    {
        // Once this watcher is removed, later group notifications no longer reach this policy
        // while the state record is told the systems are gone.
        TWGMonGroupManager.removeWatcherForFilter( policyGroupId, this); // remove us as a watcher to help shield against any odd triggers
        stateRecord.systemsRemoved( systems); // tell the state record that the systems are going away
        super.destroy();
    }
    
    
    /**
     * !********************************************************************
     * Implementation of the TWGMonGroupListener interface method
     * 
     * Called to inform listener that the provided filter id denotes a filter
     * that has been deleted.  The logical implication being that it is time
     * to remove this listener and remove cause the policy to be destroyed.
     *
     * @param filterId      long identifying the filter which has been destroyed
     **/
    public  void    groupDeleted(long filterId)
    {
        // The id passed in is unregistered, not policyGroupId. Unlike destroy, this does not call
        // super.destroy and leaves systems unchanged.
        TWGMonGroupManager.removeWatcherForFilter( filterId, this);
        IntValueSet obsoletedSystems = getTargetMoidSet();  // get all the systems affected
        stateRecord.systemsRemoved( obsoletedSystems);      // let everyone downstream know about the systems going away
        stateRecord.policySourceDeleted();                  // let the state record know that this has occured
    }
    
    
    /**
     * !********************************************************************
     * Implementation of the TWGMonGroupListener interface method
     * 
     * Called to inform the observer that additional systems are now part of 
     * the group. We only care about system moids.
     *
     * @param filterId      long identifying the filter which the ids where
     *                      added to
     * @param ids           IntValueSet object of system ids added to the group
     **/
    public  synchronized void    groupIDsAdded(long filterId, IntValueSet ids)
    {
        // The caller's set is copied so it is not modified. Only ids not already in systems are
        // added and reported, so a repeated notification adds nothing. For example, systems {1,2}
        // with ids {2,3} reports {3} and leaves {1,2,3}.
        IntValueSet newIds = new IntValueSet(ids);
        IntValueSet duplicates = IntValueSet.Intersect(systems, newIds);
        newIds.DifferenceSet(duplicates);
        systems.InsertSet(newIds);
        stateRecord.systemsAdded( newIds);  // update the state machine on the new objects coming into this
    }
    
    
    /**
     * !********************************************************************
     * Implementation of the TWGMonGroupListener interface method
     * 
     * Called to inform the observer that additional systems have changed.  We
     * only care about system moids.
     *
     * @param filterId      long identifying the filter which the ids where
     *                      changed in
     * @param ids           IntValueSet object of system ids that changed
     **/
    public  void    groupIDsChanged(long filterId, IntValueSet ids)
    {
        // This doesn't apply.
    }
    
    
    /**
     * !********************************************************************
     * Implementation of the TWGMonGroupListener interface method
     * 
     * Called to inform the observer that additional systems have been removed
     *
     * We only care about system moids.
     *
     * @param filterId      long identifying the filter which the ids where
     *                      removed from
     * @param ids           IntValueSet object of system ids removed from the group
     **/
    public  synchronized void    groupIDsRemoved(long filterId, IntValueSet ids)
    {
        // we'll only care about moids we currently know about
        IntValueSet oldIds = new IntValueSet(ids);
        // Only ids already in systems are removed from it, and only those are reported to the
        // state record. For example, systems {1,2} with ids {2,5} leaves {1} and reports
        // {2}.
        IntValueSet activeIds = IntValueSet.Intersect(systems,oldIds);
        systems.DifferenceSet(activeIds);
        stateRecord.systemsRemoved( activeIds);   // update the state record to inform that these systems are going away
    }
    
    
    /**
     * !********************************************************************
     * Override Object.toString to provide a constructed representation
     * of this object.
     **/
    public String   toString()
    {
        String  result = "GroupBasedPolicy: ";
        result += " policyGroupId = " + policyGroupId;
        result += " systems = " + systems;
        return result;
    }

}
