package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.NoSuchKeyException;
import com.syrerio.twg.libs.ProgramErrorException;
import com.syrerio.twg.libs.ProgramLimitException;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.RcHashtable;
import com.syrerio.twg.monitor.TWGMonMOAddressInfoProvider;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Manages handles.
 * Cleans up the environment once a handle goes out of scope.
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n")
public class HandleTable implements RmonConstants, SnmpAdapterConstants
{

  /**
   * With a single worker thread, the adds of one batch run one after another.
   */
  private static final int GETTER_THREADS=1;
  // Member fields
  // hashtable containg the handle objects
  private RcHashtable iRct=new RcHashtable();
  /**
   * A new SnmpAdapter is built from this provider on every add.
   */
  private TWGMonMOAddressInfoProvider iServer;

  /**
   * Instantiates a handle table.
   *
   * @param aServer
   */
  HandleTable(TWGMonMOAddressInfoProvider aServer)
  {
    iServer=aServer;
  }

  /**
   * @return the hashtable keys (i.e. the handles).
   */
  public Vector getHandles()
  {
    // The vector is a copy of the keys taken now; later adds and removes do not change it.
    Enumeration rcEnum=iRct.keys();
    Vector aHandles=new Vector();
    while(rcEnum.hasMoreElements())
    {
      aHandles.addElement(rcEnum.nextElement());
    }
    return aHandles;
  }

  /**
   * Gets content by handle.
   *
   * @param handle The handle.
   * @return The table entry.
   */
  public Result get(String handle)
  {
    RasAdapter ra=RasAdapter.entryH(this, "get", "retrieve an object by specifying a handle");
    Object obj=iRct.get(handle);
    // 1011: key present without value, 1012: key not found
    int rc=obj==null?(iRct.containsKey(handle)?1011:1012):0;
    if(ra.isHigh())
    {
      ra.debugH("rc="+rc+" obj="+obj);
    }
    ra.exitH();
    return new Result(obj, rc);
  }

  /**
   * Gets content for multiple handles.
   *
   * @param handle
   * @return Handle query results.
   */
  public Result[] get(String[] handle)
  {
    // There is one result per handle, in input order; missing handles get rc 1011 or 1012, not an
    // exception.
    Result[] result=new Result[handle.length];
    for(int i=0; i<handle.length; i++)
    {
      result[i]=get(handle[i]);
    }
    return result;
  }

  public boolean containsHandle(String handle)
  {
    return iRct.containsKey(handle);
  }

  public class Result
  {
    private Object iObject;
    private int iRc;

    Result(Object obj,int rc)
    {
      iObject=obj;
      iRc=rc;
    }

    public Object getValue()
    {
      return iObject;
    }

    public int getRc()
    {
      return iRc;
    }

  }

  /**
   * @param handle - a key obtained at time of creation.
   * @return the number of times the referenced object
   * was requested from the table.
   */
  public long getCount(String handle)
  {
    return iRct.getCount(handle);
  }

  /**
   * Adds a handle to the table
   * and verifies for its validity.
   *
   * @param handle Key.
   * @return A numerical code reporting if the operation failed 
     (0 is OK; non-zero is not).
   */
  public int add(String handle)
  {
    // The SNMP type is not stored in the table here.
    return add(handle,false).getRc();
  }

  /**
   * Adds a handle to the table
   * and verifies its validity.
   *
   * @param handle Key.
   * @param addType whether to attach type to table
   * @return A numerical code reporting if the operation failed (0 is OK; non-zero is
   * not) and the SNMP type of the handle.
   */
  public Result add(String handle,boolean addType)
  {
    SnmpAdapter aSnmp;
    SnmpType aType=null;

    RasAdapter ra=
      RasAdapter.entry(this, "add", "add a handle to the table");
    int rc;

    // Each failure sets rc and breaks out of the block, so the trace below runs on every path.
    block:
    {
      try
      {
        aSnmp=new SnmpAdapter(iServer);
      }
      catch(SnmpAdapterException e)
      {
        rc=28;
        break block;
      }

      // The device is chosen from the handle id before the oid check, so the check runs against
      // that system; it returns 1010 for a bad id.
      rc=setDevice(handle,aSnmp);

      if(rc
          ==0)
      {
        try
        {
          // getPath parses the handle again; a parse or oid lookup error becomes rc 2.
          rc=aSnmp.checkOid(OidNames.getOid(Handle.getPath(handle)));
        }
        catch(ProgramErrorException e)
        {
          rc=2;
          break block;
        }
        if(rc
            !=0)
          {rc=27;}
        else
        {
          aType=aSnmp.getSnmpType();
          try
          {
            // The reference is registered first, because putting a value can throw
            // NoSuchKeyException for an absent key.
            iRct.rcPut(handle);
            if(addType) {iRct.rcPut(handle,aType);}

          }
          catch(ProgramLimitException e)
          {
            rc=1;
          }
          catch(NoSuchKeyException e)
          {
            rc=1012;
          } // of try
        } // of
      } // of
    } // of block

    if(ra.isReg())
    {
      ra.debug("result after "+handle+" ="+
        (null==iRct.getRco(handle)?"null":""+iRct.getRco(handle)));
    }

    ra.exit();
    // aType stays null unless the oid check succeeded.
    return new Result(aType,rc);
  } // of

  /**
   * Adds references to a given object.
   *
   * @param handles
   * @return Array of results.
   */
  public int[] add(String[] handles)
  {
    int[] aResults=new int[handles.length];
    QueueBatch aHandleQueue=
      new QueueBatch("Handle gatherer", GETTER_THREADS, true, 60000);

    for(int i=0; i<handles.length; i++)
    {
      aHandleQueue.enqueue(new HandleQueueElement(handles[i], aResults, i, this));
    }

    // aResults is read only after waitForIdle returns, so the workers have written their slots
    // first.
    aHandleQueue.waitForIdle();

    return aResults;
  }

  /**
   * Removes references to a given object.
   *
   * @param handles
   * @return Array of results.
   */
  public int[] delete(String[] handles)
  {
    int[] rc=new int[handles.length];
    for(int i=0; i<handles.length; i++)
    {
      rc[i]=delete(handles[i]);
    }
    return rc;
  }

  /**
   * Removes a handle from the table,
   * invalidating the related object if a given handle is the last reference to the object,
   * otherwise the handle in the table is decremented.
   *
   * @param handle Key.
   * @return A numerical code reporting if the operation failed (0 is OK; non-zero is not).
   */
  public int delete(String handle)
  {
    RasAdapter ra=RasAdapter.entry(this, "delete",
        "remove a reference to an object by specifying a handle");

    // rcRemove drops one reference; the returned object goes to the forward hook, which does
    // nothing in this class.
    Object obj=iRct.rcRemove(handle);
    forwardDelete(handle, obj);

    if(ra.isReg())
    {
      ra.debug("remains for "+handle+" ="+
        (null==iRct.getRco(handle)?"null":""+iRct.getRco(handle)));
    }

    ra.exit();
    // Always returns 0, whatever rcRemove found.
    return 0;
  } // of

  /**
   * Removes a handle from the table.
   *
   * @param handle Key.
   * @return A numerical code reporting if the operation failed (0 is OK; non-zero is not).
   */
  public int remove(String handle)
  {
    RasAdapter ra=RasAdapter.entry(this, "remove",
        "remove an object by specifying a handle");

    // Unlike delete, this removes the entry without counting references.
    Object obj=iRct.remove(handle);
    forwardRemove(handle, obj);

    if(ra.isReg())
    {
      ra.debug("remains for "+handle+" ="+
        (null==iRct.getRco(handle)?"null":""+iRct.getRco(handle)));
    }

    ra.exit();
    return 0;
  } // of

  /**
   * Forwards the obgect to the statistics table.
   * Must be redefined in the subclass
   * responsible for the statistics table.
   *
   * @param handle
   * @param anObj
   * @param isNumber
   */
  public void forwardSet(String handle,Object anObj,boolean isNumber)
  {
  }

  /**
   * Empty hook, overridden by the subclass that keeps the statistics table.
   */
  public void forwardRemove(String handle,Object anObj)
  {
  }

  public void forwardDelete(String handle,Object anObj)
  {
  }

  /**
   * Sets data associated with a handle.
   *
   * @param handle
   * @param data
   * @throws NoSuchKeyException
   */
  public void set(String handle,Object data)
  throws NoSuchKeyException
  {
    RasAdapter ra=RasAdapter.entryH(this, "set", "store a data element associated with a handle");

    set(handle,data,isNumber(handle));

    if(ra.isHigh())
    {
      ra.debugH("current handle table "+iRct);
    }

    ra.exitH();
  } // of

  /**
   * Sets data associated with a handle.
   *
   * @param handle
   * @param data
   * @param isNumber
   * @throws NoSuchKeyException
   */
  public void set(String handle,Object data,boolean isNumber)
  throws NoSuchKeyException
  {
    RasAdapter ra=RasAdapter.entryH(this, "set", "store a data element associated with a handle");

    // The object forwarded is the one rcPut returns, not necessarily data.
    forwardSet(handle,iRct.rcPut(handle,data),isNumber);

    if(ra.isHigh())
    {
      ra.debugH("current handle table "+iRct);
    }

    ra.exitH();
  } // end of method

  private boolean isNumber(String handle)
  {

    // The type field is forced to 1023, the default used by make, so the lookup hits the entry
    // stored under that form.
    try
    { handle=Handle.setType(handle,1023);
    }
    catch(ProgramErrorException e)
    { RasAdapter.errorAlone(this,"isNumber","Invalid handle"+handle,e);
      return false;
    } // of

    // Only an SnmpType stored for the handle, as add(handle,true) does, can mark it as a number.
    Object value=get(handle).getValue();
    return value instanceof SnmpType && ((SnmpType)value).isNumber();
  } // of

  /**
   * Returns 1010 when the id cannot be parsed, otherwise the adapter's own code.
   */
  private int setDevice(String handle,SnmpAdapter aSnmp)
  {
    long mnid;
    RasAdapter ra=
      RasAdapter.entry(this, "setDevice", "redirect SNMP communication to different device");

    try
    {
      mnid=Handle.getId(handle);
    }
    catch(ProgramErrorException e)
    {
      ra.debug("Invalid handle ");
      ra.exit();
      return 1010;
    } // of try

    ra.exit();
    return aSnmp.setDevice(mnid);
  } // of

  /**
   * @see java.lang.Object#toString()
   */
  public String toString()
  {
    return GpUtil.forToString(this, iRct.toString());
  }

} // of class
