package com.syrerio.twg.monitor;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.number.Nums;
import com.syrerio.twg.libs.string.Strings;
import com.syrerio.twg.monitor.api.TWGMonAPI;

import java.util.Locale;
import java.util.Vector;

/**
 *
 * Fetches recording, threshold and task information from the
 * monitor server and reports it as response objects or id sets.
 *
 */

public class RemoteAPI extends TWGMonAPI
{

 /**
  * Create by giving a session language.
  */

    public RemoteAPI(Locale aLocale, int time) throws  com.syrerio.twg.monitor.api.TWGMonException
    {
       super(aLocale, time);
    }

  /**
  * Create by giving an explicit ServiceNode.
  */

    public RemoteAPI(Locale aLocale, int time, ServiceNode sn) throws com.syrerio.twg.monitor.api.TWGMonException
    {
       super(aLocale, time, sn);
    }



  /**
  * Accept a LongValueSet of System Moids
  * and report Recording Info for them.
  *
  */

    public TWGMonRspGetRecList getRecordingInfo(LongValueSet systemIds)
    {
	// In streaming mode the command code gains 0x10000 (0x13 becomes 0x10013). sendThresh uses the
	// same pattern with 0x10 and 0x10010.
	Ra.entry();

	        // Ask the server
	    TWGMonRsp aResult =
		send(new TWGMonCmdGetRecList(null, systemIds),
		     streamRequests ? 0x10013 : 0x13);

	Ra.exit(aResult);
	return (TWGMonRspGetRecList) aResult;
    }



  /**
  * Accept a moid, fetch all the RecordedInfo for it,
  * and report as a TWGMonRspGetRecList.
  *
  */

    public TWGMonRspGetRecList getRecordingInfo(long systemId)
    {
       return getRecordingInfo(toLongValueSet(systemId));

    }


  /**
  * Accept a moid fetch and report if there is or is not
  * Recording info for it.
  */

    public boolean hasRecordingInfo(long systemId)
    {
       TWGMonRspGetRecList aRsp = getRecordingInfo(systemId);
       return aRsp != null && aRsp.getRecList().items() != 0;
    }



  /**
  * Fetch all the RecodingInfo in the
  * LongValueSet representing the given moids.
  * Report which systems had any such info.
  *
  */

    public LongValueSet haveRecordingInfo(LongValueSet moids)
    {
       TWGMonRspGetRecList aRsp = getRecordingInfo(moids);
       // A null reply gives an empty set, never null.
       if (aRsp == null) return new LongValueSet();


        // Will be a recordedInfo list
       TWGMonRecordedInfoList aList = aRsp.getRecList();

	int size = aList.items();

        // Indexes keys by items(), so the key array must hold at least that many entries.
        String keys[] = aList.getKeys();

        LongValueSet aTotal = new LongValueSet();

        for (int i=0; i<size; i++)
	{
            aTotal.InsertValue((aList.getItem( keys[i] )).getMOID());
        }

        // Moid 0 is removed, so it is never reported as a system.
        aTotal.RemoveValue(0);

       return aTotal;
    }



  /**
  * Accept a LongValueSet of Group Moids
  * and report Threshold Info for them.
  *
  */

    public TWGMonRspGetThreshold getThresholdInfoForGroups(LongValueSet groupIds)
    {
	Ra.entry();

	        // Ask the server
	    TWGMonRspGetThreshold aResult =
		sendThresh(groupIds,
			   new LongValueSet(),
			   0,
			   2);

	Ra.exit(aResult);
	return aResult;
    }



  /**
  * Accept a moid, fetch all the THreshold info for it,
  * and report as a TWGMonRspGetThreshold.
  *
  */

    public TWGMonRspGetThreshold getThresholdInfoForGroup(long groupId)
    {
       return getThresholdInfoForGroups(toLongValueSet(groupId));

    }


  /**
  * Accept a moid fetch and report if there is or is not
  * Threshold info for it.
  */
    public boolean hasThresholdInfoForGroup(long groupId)
    {
       TWGMonRspGetThreshold aRsp = getThresholdInfoForGroup(groupId);
       return aRsp != null && aRsp.getPolicySet().length != 0;
    }



  /**
  * Fetch all the Threhold Info in the
  * LongValueSet representing the given moids.
  * Report which groups had any such info.
  *
  */

    public LongValueSet haveThresholdInfoForGroups(LongValueSet groups)
    {
       TWGMonRspGetThreshold aRsp = getThresholdInfoForGroups(groups);
       if (aRsp == null) return new LongValueSet();

       long aGroups[] = aRsp.getGroupSet();

       // The group ids are copied as they are. Unlike the system variants, 0 is not removed here.
       return new LongValueSet(aGroups, 0, aGroups.length);
    }

// Thresh for systems

  /**
  * Accept a LongValueSet of System Moids
  * and report Threshold Info for them.
  *
  */

    public TWGMonRspGetThreshold getThresholdInfoForSystems(LongValueSet systemIds)
    {
	Ra.entry();

	        // Ask the server
	    TWGMonRspGetThreshold aResult =
		sendThresh(new LongValueSet(),
			   systemIds,
			   0,
			   1);

	Ra.exit(aResult);
	return aResult;
    }



  /**
  * Accept a moid, fetch all the Threshold info for it,
  * and report as a TWGMonRspGetThreshold.
  *
  */
    public TWGMonRspGetThreshold getThresholdInfoForSystem(long systemId)
    {
       return getThresholdInfoForSystems(toLongValueSet(systemId));
    }

  /**
  * Accept a moid fetch and report if there is or is not
  * Threshold info for it.
  */
    public boolean hasThresholdInfoForSystem(long systemId)
    {
       TWGMonRspGetThreshold aRsp = getThresholdInfoForSystem(systemId);
       return aRsp != null && aRsp.getPolicySet().length != 0;
    }


  /**
  * Fetch all the Threshold Info in the
  * LongValueSet representing the given moids.
  * Report which systems had any such info.
  *
  */

    public LongValueSet haveThresholdInfoForSystems(LongValueSet systemIds)
    {
       TWGMonRspGetThreshold aRsp = getThresholdInfoForSystems(systemIds);
       if (aRsp == null) return new LongValueSet();

       LongValueSet aTotal = new LongValueSet();

       // Merges the moid sets of every returned policy, then drops 0.
       LongValueSet aMess[] = aRsp.getMoidSetSet();

       for (int i=0; i<aMess.length; i++)
	   aTotal.InsertSet(aMess[i]);

        aTotal.RemoveValue(0);

       return aTotal;
    }


  //         T A S K S

    private TWGMonRspGetThreshold getPlanTaskRsp()
    {
	// Sends plan id 0. getPlanTasks reads the task ids of whatever this returns.
	return getPlanTaskRsp(0);
    }
   private TWGMonRspGetThreshold getPlanTaskRsp(long plan)
   {
      Ra.entry();

	        // Ask the server
      TWGMonRspGetThreshold aResult =
	  sendPlan(plan);

      Ra.exit(aResult);
      return aResult;
   }



   /**
    * Only the first moid set and the first group set of the reply are merged. Any later sets are
    * left out, and a null reply gives an empty set.
    */
   public LongValueSet getPlanTaskInfo( long plan)
   {
       Ra.entry();

       TWGMonRspGetThreshold aRsp = getPlanTaskRsp(plan);

       if (aRsp == null)
	  return new LongValueSet();

       LongValueSet aMoids[] = aRsp.getMoidSetSet();
       LongValueSet aGroups[] = aRsp.getGroupSetSet();

       if (Ra.isReg())
	   Ra.debug(""+aMoids.length + " " + aGroups.length);

	LongValueSet aTotal = new LongValueSet();

	if (aMoids.length != 0)
	    aTotal.InsertSet(aMoids[0]);

	if (aGroups.length != 0)
	    aTotal.InsertSet(aGroups[0]);

	Ra.exit(aTotal);
	return aTotal;
   }

   /**
    * Maps each task id to the union of its moid and group sets. A repeated task id keeps only its
    * first occurrence. getMoidSetSet and getGroupSetSet must be at least as long as getTaskIdSet,
    * or indexing throws.
    */
   public AnyKeyTable getPlanTasks()
   {
       Ra.entry();

       AnyKeyTable aPlans = new AnyKeyTable();

       TWGMonRspGetThreshold aRsp = getPlanTaskRsp();

       if (aRsp == null)
	   return aPlans;

       long ids[] =  aRsp.getTaskIdSet();

       LongValueSet aMoids[] = aRsp.getMoidSetSet();
       LongValueSet aGroups[] = aRsp.getGroupSetSet();

       if (Ra.isReg())
	   Ra.debug(""+ids.length+aMoids + aGroups);

	LongValueSet aSeen = new LongValueSet();

	for (int i=0; i<ids.length; i++)
	{
	    if (! aSeen.containsValue(ids[i]))
	    {
		LongValueSet aTotal = new LongValueSet();
		aSeen.InsertValue(ids[i]);
		aTotal.InsertSet(aMoids[i]);
		aTotal.InsertSet(aGroups[i]);
		aPlans.put(ids[i], aTotal);
	    }
	}

	Ra.exit(aPlans);
	return aPlans;
   }




  /**
  * Accept a general request and return whatever thresholds
  * were set.
  *
  */

    public LongValueSet haveThresholdInfo()
    {
	// Queries with null id sets. The result is the union of the systems (without 0) and the groups
	// reported.
	LongValueSet aResult = haveThresholdInfoForSystems(null);
	aResult.InsertSet(haveThresholdInfoForGroups(null));

	return aResult;
    }




/**
*  Basic sending mechanism used to handle all requests.
*/

   private TWGMonRsp send(TWGMonCmd aMonCmd, int cmdCode)
   {
      // If sendMonCommand throws, the TWGMonException is not rethrown. It is logged and null is
      // returned.
      Command aCmd = null;

    	try {

           aCmd = sendMonCommand(aMonCmd, cmdCode);

	} catch ( com.syrerio.twg.monitor.api.TWGMonException e ) {
	    Ra.error(e);
	    return null;
	}

       // Pull out the full reply
	return extractReplyParm(aCmd, 0, toRsp(aMonCmd));
   }



  // THRESHOLDS
/**
*
*  Send out a Threshold request with group and system id sets and a plan id.
*
*/

    private TWGMonRspGetThreshold sendThresh(LongValueSet groupIds,
				     LongValueSet systemIds,
				     long planId,
				     int policySpace )
    {
	    // Format the Request for sending
	TWGMonCmdGetThreshold getCmd = new TWGMonCmdGetThreshold();
	// systemIds and groupIds may be null, as haveThresholdInfo passes.
	getCmd.setManagedObjectIDSet(systemIds);
	getCmd.setGroupIDSet(groupIds);
	getCmd.setTaskID(planId);
	getCmd.setPolicySpaceToInclude(policySpace);

	return (TWGMonRspGetThreshold) send( getCmd,
                                             streamRequests ? 0x10010 : 0x10);

    }



    private TWGMonRspGetThreshold sendThresh()
    {
	return sendThresh(null,null,0,7);
    }



    private TWGMonRspGetThreshold sendPlan(long planId)
    {
	return sendThresh(new LongValueSet(),
			  new LongValueSet(),
			  planId,
			  4);
    }




/** Use naming conventions in TWGMonCmd* to pick the Rsp that should
*   be used for a given Cmd.
*
*/

    public static Class toRsp(TWGMonCmd aMonCmd)
    {
	// Swaps "Cmd" for "Rsp" in the command's class name, so TWGMonCmdGetRecList maps to
	// TWGMonRspGetRecList. A missing class is logged and null is returned.
	Class replyClass = null;

	try {
	    replyClass =
		Class.forName(Strings.replace(Strings.getClassName(aMonCmd),
					      "Cmd", "Rsp"));
	} catch ( ClassNotFoundException e ) {
	    Ra.error(e);
	}

	return replyClass;
    }


/**
 * Make a LongValueSet of one member.
 *
 */

   public static final LongValueSet toLongValueSet(long num)
   {
      // A set holding exactly the one value num, built from a 1-element array.
      return new LongValueSet(Nums.toArray(num, 1), 0, 1);
   }



/**
*  Force and array of longs into a vector
*  of Longs.
*
*@param a The array to convert.
*
*@return A vector of Long objects.
*
*/

    public static final Vector toVector(long a[])
    {
       // Boxes each long as a Long, in array order; the vector is pre-sized to a.length.
       Vector v = new Vector(a.length);

       for (int i=0; i<a.length; i++)
	   v.addElement(new Long(a[i]));

       return v;
    }


} // Class RemoteAPI

/* End of RemoteAPI.java */
