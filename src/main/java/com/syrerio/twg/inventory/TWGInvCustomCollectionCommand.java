package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.util.ArrayList;

/**
 * The TWGInvCustomCollectionCommand is the means by which the
 * interface sends a Custom Collection request for a single
 * machine.
 */
@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public class TWGInvCustomCollectionCommand extends Command
{
  //  Command identifier.

  public final static int INVENTORY_CUSTOM_COLLECTION_CMD = 0x555500;

  // An ArrayList to hold the TWGInvBaseTableObjects to collect.

  ArrayList basetablestocollect = null;

  // Whether Success Event needs to be sent

  boolean eventonsuccess = false;

  // Whether Failure Event needs to be sent

  boolean eventonfailure = false;

  // Whether the results should be logged.

  boolean logresults  = false;

  // The MOID of the Managed Object of the machine being scanned.

  Long moid = new Long(-1L);

  // The name of the task being run.

  String taskname = new String("");


  boolean isunset = false;


  /**
   * Constructor invoked with no parameters.
   */

  public TWGInvCustomCollectionCommand()
  {
    super(INVENTORY_CUSTOM_COLLECTION_CMD);
    SetDestinationAddress("TWGInv");
  }


  /**
   * Constructor invoked with a CommandCompleteListener parameter.
   */

  public TWGInvCustomCollectionCommand(CommandCompleteListener ccl)
  {
    super(INVENTORY_CUSTOM_COLLECTION_CMD, ccl);
    SetDestinationAddress("TWGInv");
  }


  /**
   * Constructor invoked with a MOID and CommandCompleteListener as parameter.
   */

  public TWGInvCustomCollectionCommand(long md, CommandCompleteListener ccl)
  {
    super(INVENTORY_CUSTOM_COLLECTION_CMD, ccl);
    SetDestinationAddress("TWGInv");
    moid = new Long(md);
  }


  /**
   * A method to set the name of the task queued.
   *
   * @param  tname  String - the task name.
   */

  public void SetTaskName(String tname)
  {
    taskname = tname;
  }


  /**
   * A method to set if an event should be sent on successful completion
   * of command.
   *
   * @param toset  boolean - TRUE if event required; FALSE otherwise.
   */

  public void SetSuccessEventEnabled(boolean toset)
  {
    eventonsuccess = toset;
  }


  /**
   * A method to set if an event should be sent on failure completion
   * of command.
   *
   * @param toset  boolean - TRUE if event required; FALSE otherwise.
   */


  public void SetFailureEventEnabled(boolean toset)
  {
    eventonfailure = toset;
  }


  /**
   * A method to set if results of cmmand should be logged to a log file.
   *
   * @param logenabled boolean -  TRUE if results should be logged; FALSE otherwise.
   */

  public void SetLogEnabled(boolean logenabled)
  {
    logresults = logenabled;
  }


  /**
   * A  method to set the TWGInvBaseTableObjects array list.
   */

  public void SetBaseTables(ArrayList basetab)
  {
    basetablestocollect = basetab;
  }


  /**
   * A method to see if an event should be sent on successful completion
   * of task.
   *
   * @return   boolean - TRUE if event required; FALSE otherwise.
   */

  public boolean IsEventOnSuccess()
  {
    if ( isunset == false)
      Unset();

    return eventonsuccess;
  }


  /**
   * A method to see if an event should be sent on failure completion
   * of task.
   *
   * @return   boolean - TRUE if event required; FALSE otherwise.
   */

  public boolean IsEventOnFailure()
  {
    if ( isunset == false)
      Unset();

    return eventonfailure;
  }


  /**
   * A method to see if the results of command should be logged to a file.
   *
   * @return   boolean - TRUE if results should be logged; FALSE otherwise.
   */


  public boolean IsLogResults()
  {
    if ( isunset == false)
      Unset();

    return logresults;
  }


  /**
   * A method to get the TWGInvBaseTableObjects array list.
   */

  public ArrayList GetCollectionArray()
  {
    if ( isunset == false)
      Unset();

    return basetablestocollect;
  }


  /**
   * A method to get the list of tables to collect.
   */

  public ArrayList GetTableList()
  {
    if ( isunset == false)
      Unset();

    ArrayList list = null;

    if (basetablestocollect != null)
  	{
      TWGInvBaseTableObject tablelist[] = new TWGInvBaseTableObject[basetablestocollect.size()];

      basetablestocollect.toArray(tablelist);

      list = new ArrayList();

      for (int i=0; i< tablelist.length; i++)
      {
        // Get the tokname, and add it to the ArrayList.

        String tokname = tablelist[i].getTokenName();
        list.add(tokname);
      }
  	}

    return list;
  }



  /**
   * A method to let the calling routine know if this table will be collected or not.
   *
   * @param   tablename   String - the tokenized table name for which collection
   * status needs to be determined.
   *
   * @return   boolean  - TRUE if the table is to be collected; FALSE otherwise.
   */

  public boolean CollectsTable(String tablename)
  {
    ArrayList tablist = GetTableList();

    if (tablist != null && tablist.contains(tablename))
  	  return true;

    return false;
  }


  /**
   * A  method to get the MOID of the Device Managed Object to
   * test.
   */

   public Long GetMoid()
   {
     if ( isunset == false)
      Unset();

     return moid;
   }


  /**
   * A  method to get the task name of the task queued.
   */

   public String GetTaskName()
   {
     if ( isunset == false)
      Unset();

     return taskname;
   }


  /**
   * A method to create a string representation of the object.
   *
   * @return   String - the string representation of this object.
   */

  public String toString()
  {
    StringBuffer strbuf = new StringBuffer();

    strbuf.append("Taskname: " + taskname + "for MOID: " + GetMoid() + "\n");
    strbuf.append("Event on Success: " + IsEventOnSuccess() + "\n");
    strbuf.append("Event on Failure: " + IsEventOnFailure() + "\n");
    strbuf.append("Log Results: " + IsLogResults() + "\n");

    if (basetablestocollect != null)
	{
      Object[] list = basetablestocollect.toArray();

      strbuf.append("Requested Tables: ");

      for (int i =0; i< list.length; i++)
      {
         strbuf.append( ((TWGInvBaseTableObject) list[i]).toString() + " ");
      }

      strbuf.append("\n");
	}

    return strbuf.toString();
  }



  /**
   * A  method to set the MOID of the Device Managed Object to
   * test.
   */

   public void SetMoid(long md)
   {
     moid = new Long(md);
   }


  /**
   * A method to set and serialize the payload to be sent to the client.
   *
   */

  public void Set()
  {
    byte[] buffer = Serialize();

    AddInputParm(buffer);
  }


  private boolean Unset()
  {
    isunset = true;
    if (NumInputParms() == 0)
      return false;
    byte[] buffer = InputParm(0);
    Deserialize(buffer);

    return true;
  }


  public byte[] Serialize()
  {
    int size = 0;

    size += 1;
    size += 3;
    size += 8;
    size += 4;
    // add 2 to include the length of 0x0000
    size += 2 * (taskname.length() + 1);

    byte[] comptables = null;

    try
    {
      comptables = Command.CompressObject(basetablestocollect);
      size += comptables.length;
    }
    catch(NotSerializableException e)
    {
      System.out.println("TWGInvCustomCollectionCommand.Serialize: " + e.toString());
    }

    IntelByteBuffer buf = new IntelByteBuffer(size);
    short tmp = 0;

    buf.WriteUCHAR(1);//version
    if(eventonsuccess == true)
       tmp = 1;
    else
       tmp = 0;

    buf.WriteUCHAR(tmp);

    if(eventonfailure == true)
       tmp = 1;
    else
       tmp = 0;

    buf.WriteUCHAR(tmp);

    if (logresults == true)
	   tmp =1;
	else
	   tmp = 0;

	buf.WriteUCHAR(tmp);

	buf.WriteLong64(moid.longValue());

    buf.WriteCompUnicode(taskname);

	buf.WriteULONG(comptables != null ? comptables.length : 0);

	if(comptables != null)
	 buf.WriteCHARArray(comptables);

    return buf.GetBuffer();
  }


  public void Deserialize(byte[] bufarr)
  {
    if(bufarr != null)
    {
      System.out.println("Deserializing at : " + bufarr.length);

      IntelByteBuffer buf = new IntelByteBuffer(bufarr);

      if(buf != null)
      {
        buf.ReadUCHAR(); // version

        short onsucc = buf.ReadUCHAR();

        if (onsucc == 1)
          eventonsuccess = true;

        short onfail = buf.ReadUCHAR();

        if (onfail == 1)
          eventonfailure = true;

        short logres = buf.ReadUCHAR();

        if (logres ==1)
          logresults = true;

        long md = buf.ReadLong64();
        moid = new Long(md);

        taskname = buf.ReadCompUnicode();

        long length =   buf.ReadULONG();

        try
        {
          byte[] tmpinvobj = buf.ReadCHARArray((int)length);

          basetablestocollect = (ArrayList) Command.DecompressObject(tmpinvobj);
        }
        catch(ObjectStreamException ose)
        {
         System.out.println("TWGInvCustomCollectionCommand.Deserialize " + ose.toString());
        }
        catch(ClassNotFoundException cnfe)
        {
         System.out.println("TWGInvCustomCollectionCommand.Deserialize " + cnfe.toString());
        }
      }
    }
  }
}
