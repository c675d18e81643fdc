package com.syrerio.twg.monitor;

import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;

/**
 * Threshold target policy based on a task id plus groups plus systems.
 * It keeps a list of systems, a group set and a list of systems by group,
 * and can be written to and read from an IntelByteBuffer.
 */
public class TaskBasedPolicy extends TWGMonThresholdTargetPolicy implements TWGMonGroupListener
{
	
	//Name of class variables
    private LongValueSet           policyGroupIds  = null;
    /**
     * One entry per watched group: group id (filter id) to the set of moids currently known in
     * that group. Its keys decide which watchers destroy() removes.
     */
    private LongKeyTable           systemsByGroup  = null;
    private IntValueSet            policySystems   = null;
    private long                   policyTaskId = -1;
    
    //Version of the class for pack and unpack of data
    private final static int CURRENT_VERSION    = 1;

    /**
     * Constructor for the taskbased policy
     *
     * @param rec TWGMonTresholdStateRecord
     * @param taskId  This task that is handling the task
     * @param groups groups input groups
     * @param systems  Systems input the policy
     */
    public TaskBasedPolicy( TWGMonThresholdStateRecord rec, long taskId,
    		                 LongValueSet groups, IntValueSet systems )
    {
        super( rec );
        this.policyTaskId  = taskId;
        this.policyGroupIds = new LongValueSet( groups );
        this.systemsByGroup = new LongKeyTable();
        // Systems are stored as the same object passed in. Groups go into a new LongValueSet
        // instead.
        this.policySystems  = systems;
        // Each group starts with an empty member set. Members arrive later through groupIDsAdded.
        for ( int i = 0; i < this.policyGroupIds.Length(); i++ )
        {
            this.systemsByGroup.InsertObject( policyGroupIds.GetValue( i ),
                                              new IntValueSet() );
        }
    } // public TaskBasedPolicy( TWGMonThresholdStateRecord, long, LongValueSet, IntValueSet )
    
    /**
     * PolicyCreation method
     */
    public void establishPolicy (  )
    {
    	//for each value in the group set create the watcher
        for ( int i = 0; i < policyGroupIds.Length(); i++ )
        {
            TWGMonGroupManager.addWatcherForFilter( 
                                        policyGroupIds.GetValue( i ),
                                        this );
        }
        
        // Watchers must be registered before or with this report; the constructor alone registers
        // none.
        this.stateRecord.systemsAdded( this.policySystems );
    }

    
    /**
     * Constructor for the taskbased policy, reading its data from a buffer
     *
     * @param rec TWGMonTresholdStateRecord
     * @param iBuf buffer holding the written policy
     */
    public TaskBasedPolicy( TWGMonThresholdStateRecord rec, IntelByteBuffer iBuf ) throws TWGMonThresholdManagerException
    {
        super( rec );
        //read the record length to find the end of the record
  	    int length = iBuf.GetOffset() + iBuf.ReadLONG();
	    int version = iBuf.ReadLONG();
	    switch( version )
	    {
	      case CURRENT_VERSION:

	        this.policyTaskId  = iBuf.ReadLong64();
		    this.policySystems = iBuf.ReadIntValueSet();
		    this.policyGroupIds = iBuf.ReadLongValueSet();
		    this.systemsByGroup = new LongKeyTable();
		    int totalGroups = iBuf.ReadLONG();
            for ( int i = 0; i < totalGroups; i++ )
	        {
	            long filterId = iBuf.ReadLong64();
	            IntValueSet systemList = iBuf.ReadIntValueSet();
	            this.systemsByGroup.InsertObject( filterId, systemList );
	        }
	        // Watchers follow the keys actually read, not policyGroupIds.
	        long [] groups = this.systemsByGroup.GetAllKeys();
	        for ( int i = 0; i < groups.length; i++ )
	        {
	            // A record read from a buffer registers its group watchers at once, unlike the
	            // other constructor. No systemsAdded is reported here.
	            TWGMonGroupManager.addWatcherForFilter( 
		                                groups[i],
		                                this );
	        }
		    //move point to end
		    iBuf.SetOffset( length );
		    break;

	      default:
		    throw new TWGMonThresholdManagerException ( "TaskBasedPolicy.constructor: Unsupported record version read from IntelByteBuffer. Version read was:" + version );
	    } // switch( version )

    } // public TaskBasedPolicy( TWGMonThresholdStateRecord, IntelByteBuffer )

    /**
     * LOCAL method to return the length of data to be written to an intelbytebuffer for this class 
     *
     * @return int length in bytes
     */
    public synchronized int getIntelByteBufferSize(  )
    {
        int numBytes = 0;
        //add in the length of the buffer
	    numBytes += 4;
        //add in the version in the buffer
	    numBytes += 4;
	    //task id
	    numBytes += 8;
	    // Each term must match, in order, what writeIntelByteBuffer writes: length 4, version 4,
	    // task id 8, systems, groups, count 4, then 8 plus a set for each group. Any mismatch
	    // gives a wrong size.
	    numBytes += IntelByteBuffer.GetIntValueSetLength ( this.policySystems );
	    numBytes += IntelByteBuffer.GetLongValueSetLength ( this.policyGroupIds );
	    
	    long [] keyArray  = this.systemsByGroup.GetAllKeys();
	    Object [] systemSetArray = this.systemsByGroup.GetAllObjects();
	    //Total Groups
	    numBytes += 4;
	    for ( int i = 0; i < keyArray.length; i++)
	    {
	        //The eight bytes are the key value
	        numBytes += 8; 
		   IntValueSet intSet = (IntValueSet)systemSetArray[i];
	       numBytes += IntelByteBuffer.GetIntValueSetLength ( intSet );
	    }
	    return numBytes;
    } // public int getIntelByteBufferSize( )
    

    /**
     * LOCAL method to write class to an intelbytebuffer 
     *
     * @param iBuf IntelByteBuffer
     * @return IntelByteBuffer returns the buffer after it is written to.
     */
    public synchronized IntelByteBuffer writeIntelByteBuffer( IntelByteBuffer iBuf )
    {
        //add in the length of the buffer
	    int initOffset = iBuf.GetOffset();
	    // Reserves 4 bytes for the record length, which is back-filled at the end. The value is
	    // the total bytes including itself: a record at offset 100 ending at 160 stores 60.
	    iBuf.SetOffset( initOffset + 4 );
        //add in the version in the buffer
	    iBuf.WriteLONG( CURRENT_VERSION );
	    
	    iBuf.WriteLong64( this.policyTaskId );
	    iBuf.WriteIntValueSet  ( this.policySystems );
	    iBuf.WriteLongValueSet ( this.policyGroupIds );
	    
	    long [] keyArray  = this.systemsByGroup.GetAllKeys();
	    Object [] systemSetArray = this.systemsByGroup.GetAllObjects();
	    
	    iBuf.WriteLONG( keyArray.length ); 
	    for ( int i = 0; i < keyArray.length; i++)
	    {
	        iBuf.WriteLong64( keyArray[i] );
		    IntValueSet intSet = (IntValueSet)systemSetArray[i];
	        iBuf.WriteIntValueSet  ( intSet );
	    }
	    
	    int finalOffset = iBuf.GetOffset();
	    iBuf.WriteLONG( finalOffset - initOffset, initOffset );
	    return iBuf;
    } // writeIntelByteBuffer(  )


    /**
     * Union of the direct systems and every group's members, so a moid in several places appears
     * once. The change handlers diff this set before and after each edit. A system still reachable
     * another way is therefore never reported as added or removed twice.
     */
    public IntValueSet getTargetMoidSet(  )
    {
        IntValueSet result = new IntValueSet( this.policySystems );
        Object[] systemsByGroupLists = this.systemsByGroup.GetAllObjects();
        for ( int i = 0; i < systemsByGroupLists.length; i++ )
        {
            IntValueSet systemSet = (IntValueSet)systemsByGroupLists[i];
            result.InsertSet( systemSet );
        }
        return result;
    } // public IntValueSet getTargetMoidSet(  )

    public long getPolicyTaskId ( )
    {
        return this.policyTaskId;
    }  
    public IntValueSet getPolicySystemSet( )
    {
        return new IntValueSet( this.policySystems );
    } // public IntValueSet getPolicySystemSet(  )

    public IntValueSet getPolicyGroupSet( )
    {
        return new IntValueSet( this.policyGroupIds );
    } // public IntValueSet getPolicyGroupSet(  )


    public boolean isEventingSystemInGroup(  int moid, int groupId  )
    {
        // The int group id is widened to the long key. An unknown group gives false.
        IntValueSet systemList = 
            (IntValueSet)this.systemsByGroup.FindObject( groupId );
        if ( systemList != null )
        {
            return systemList.containsValue( moid );
        }
        else
        {
            return false;
        }
    } // public boolean isEventingSystemInGroup(  int moid, int groupId  )

    /*
     * A moid has been destroyed.  Report it as a removed system.
     */
    public void notifyMoidDestroyed( int moid )
    {
        IntValueSet ids = new IntValueSet();
        ids.InsertValue( moid );
        // Reports the moid as removed but leaves it in policySystems and in the group sets.
        this.stateRecord.systemsRemoved( ids );
    } //public void notifyMoidDestroyed( int moid )

    /* (non-Javadoc)
     * @see com.syrerio.twg.monitor.TWGMonThresholdTargetPolicy#destroy(  )
     */
    public void destroy(  )
    {
        //Need to unregister the group watchers
        long [] groups = this.systemsByGroup.GetAllKeys();
        for ( int i = 0; i < groups.length; i++ )
        {
            // Watchers are unregistered first, then every current target is reported removed,
            // before the base class is destroyed.
            TWGMonGroupManager.removeWatcherForFilter( groups[i],
                                                       this );
        }
        IntValueSet systems = this.getTargetMoidSet();
        this.stateRecord.systemsRemoved( systems );
        super.destroy(  );

    } // public void destroy(  )

    /*
     * TWGMonGroupListener methods
     * Group has been deleted.  Systems no longer targeted are reported as removed.
     *  
     */
    public void groupDeleted( long filterId )
    {
        TWGMonGroupManager.removeWatcherForFilter( 
                filterId,
                this );

        // Snapshot before the group is dropped. Without it the removed systems could not be
        // computed. Example: moid 7 is in this group and in the direct list, so it stays in the
        // ending set and is not reported.
        IntValueSet startingSystems = this.getTargetMoidSet();
        
        this.systemsByGroup.RemoveObject( filterId );
        this.policyGroupIds.RemoveValue( filterId );
        
        IntValueSet endingSystems = this.getTargetMoidSet();

        IntValueSet obsoletedSystems = 
        	IntValueSet.Difference( startingSystems, endingSystems );

        this.stateRecord.systemsRemoved( obsoletedSystems );

        return;
    } // public void groupDeleted( long filterId )

    /* (non-Javadoc)
     * @see com.syrerio.twg.monitor.TWGMonGroupListener#groupIDsAdded(long, com.syrerio.twg.libs.IntValueSet)
     */
    public void groupIDsAdded( long filterId, IntValueSet ids )
    {
        IntValueSet startingSystems = this.getTargetMoidSet();
        IntValueSet systemSet =
            (IntValueSet) systemsByGroup.FindObject( filterId );
        // filterId must be a group still held in systemsByGroup.
        systemSet.InsertSet( ids );
        
        IntValueSet endingSystems = this.getTargetMoidSet();
        
        IntValueSet newSystems = 
        	IntValueSet.Difference( endingSystems, startingSystems );

        this.stateRecord.systemsAdded( newSystems );

        return;
    } // groupIDsAdded

    /* (non-Javadoc)
     * @see com.syrerio.twg.monitor.TWGMonGroupListener#groupIDsChanged(long, com.syrerio.twg.libs.IntValueSet)
     */
    public void groupIDsChanged( long filterId,
                                 IntValueSet    ids )
    {
        // Membership changes need no target update here.
        return;
    } // public void groupIDsChanged( long filterId, IntValueSet ids )

    /* (non-Javadoc)
     * @see com.syrerio.twg.monitor.TWGMonGroupListener#groupIDsRemoved(long, com.syrerio.twg.libs.IntValueSet)
     */
    public void groupIDsRemoved( long filterId,
                                 IntValueSet    ids )
    {
        IntValueSet startingSystems = this.getTargetMoidSet();
        IntValueSet systemSet = 
            (IntValueSet) systemsByGroup.FindObject( filterId );
        // Only systems that leave the whole target set are reported. Members still targeted
        // directly or by another group are kept.
        systemSet.DifferenceSet( ids );
        
        IntValueSet endingSystems = this.getTargetMoidSet();
        
        IntValueSet obsoletedSystems = 
        	IntValueSet.Difference( startingSystems, endingSystems );

        this.stateRecord.systemsRemoved( obsoletedSystems );
        return;
    } // public void groupIDsRemoved( long filterId, IntValueSet ids )

    public void addGroups( LongValueSet  groupIds )
    {
        //only group IDs not yet in the policy are inserted and watched
        LongValueSet existingGroupIds =LongValueSet.Intersect( 
                this.policyGroupIds,
                groupIds );
        // Only ids not yet in the policy are added, so a group is never watched twice. Nothing is
        // reported added because a new group's set starts empty.
        LongValueSet newGroupIds =LongValueSet.Difference( 
                groupIds,
                existingGroupIds );
        long[] newIds = newGroupIds.GetValues();
        
        this.policyGroupIds.InsertSet( newGroupIds );
        
        for ( int i = 0; i < newIds.length; i++ )
        {
            this.systemsByGroup.InsertObject( newIds[i],
                    new IntValueSet() );
            TWGMonGroupManager.addWatcherForFilter( 
                    newIds[i],
                    this );
            
        }
        return;
    } // public void addGroups( LongValueSet groupIds )

    public void removeGroups( LongValueSet groupIds )
    {
        LongValueSet removeableGroupIds = LongValueSet.Intersect( 
                this.policyGroupIds,
                groupIds );  
      
        //Remember the current targets so the ones dropped can be reported.
        IntValueSet startingSystems = this.getTargetMoidSet();

        //remove the group from the set and determine which watchers are no longer to be watched
        this.policyGroupIds.DifferenceSet( removeableGroupIds );
        long [] oldIds =removeableGroupIds.GetValues();
        for ( int i = 0; i < oldIds.length; i++ )
        {
            TWGMonGroupManager.removeWatcherForFilter( 
                       oldIds[i],
                       this );
            
            // Each removed group loses both its watcher and its member set before the diff below.
            this.systemsByGroup.RemoveObject( oldIds[i] );            
        }

        IntValueSet removedSystems = 
        	IntValueSet.Difference( startingSystems, getTargetMoidSet() );
        this.stateRecord.systemsRemoved( removedSystems );
  
        return;
    } //public void removeGroups( LongValueSet groupIds )

    public void addSystems( IntValueSet newSystems )
    {
        IntValueSet startingSystems = this.getTargetMoidSet();
        this.policySystems.InsertSet( newSystems );
        
        IntValueSet addedSystems = 
        	IntValueSet.Difference( this.getTargetMoidSet(), 
        			                startingSystems );
        this.stateRecord.systemsAdded( addedSystems );
        
        return;
    } //public void addSystems( IntValueSet newSystems )

    public void removeSystems( IntValueSet oldSystems )
    {
        IntValueSet startingSystems = this.getTargetMoidSet();
        this.policySystems.DifferenceSet( oldSystems );
        
        IntValueSet removedSystems = 
        	IntValueSet.Difference( startingSystems, getTargetMoidSet() );
        this.stateRecord.systemsRemoved( removedSystems );
        
        return;
    } //public void removeSystems( IntValueSet oldSystems )

    public String toString()
    {
        String result = "TaskBasedPolicy: ";
        result+= "policyTaskId   = "+this.policyTaskId;
        result+= "policySystems  = "+this.policySystems;
        result+= "policyGroupIds = "+this.policyGroupIds;
        return result;
    } // public String toString(  )

} //TaskBasedPolicy
