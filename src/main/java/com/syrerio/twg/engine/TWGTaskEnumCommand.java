/*
 * Builds a command sent to "TWGServer" to list tasks, and both fills and decodes its reply. Input
 * parm 0 is a 4-byte value of 1, and an optional UTF-8 extension class name becomes input parm 1.
 * attachTasksAndOIDs reads that optional filter from a command and appends one output parm per
 * matching task. getTasks decodes those output parms into a table keyed by object ID.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.log.TWGRas;

@Copyright(value = { "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n" })
public class TWGTaskEnumCommand extends Command
{

	/**
	 * Constructor
	 */
	public TWGTaskEnumCommand()
	{
		super(12288L);
		byte[]	buf= new byte[4];
		// This parm is always input parm 0, so a class name attached afterwards lands at index 1,
		// which is where attachTasksAndOIDs reads it.
		IntelByteBuffer.WriteLONG(buf, 1, 0);
		AttachInputParm(buf);
		SetDestinationAddress("TWGServer");
	}
	
	public TWGTaskEnumCommand(String extensionClassName)
	{
		this();
		byte[] extensionClassNameBuf = new byte[IntelByteBuffer.GetUTF8Length(extensionClassName)];
		IntelByteBuffer.WriteUTF8(extensionClassNameBuf,extensionClassName, 0); 
		AttachInputParm(extensionClassNameBuf);
	}
	
	static void attachTasksAndOIDs(Command cmd, Iterable<TWGTask> tasks) {
		String extensionClassName = null;		
		// With fewer than two input parms there is no filter, and every task that is not deleted
		// is attached.
		if (cmd.NumInputParms()>=2) {
			extensionClassName = IntelByteBuffer.ReadUTF8(cmd.InputParm(1),0);
		} 
		
		for (TWGTask task : tasks) {
			// note: tasks with pending deletes do not get returned
			// nor do tasks not of the same extension class (if non-null)
			if (!task.isTaskDeleted() && (extensionClassName==null || extensionClassName.equals(task.getExtensionClassName()))) {
				String taskID = task.getID();
				// If a task's object ID is invalid, the task is logged at debug level and skipped,
				// and the remaining tasks are still attached.
				try {
					long toid = task.ObjectID();
					// Each parm holds an 8-byte object ID at offset 0 followed by the UTF-8 task
					// ID from offset 8, so a task ID of "ABC" gives an 11-byte parm.
					int buflen = 8 + IntelByteBuffer.GetUTF8Length(taskID);
					byte[] buf = new byte[buflen];
					IntelByteBuffer.WriteLong64(buf,toid,0);
					IntelByteBuffer.WriteUTF8(buf,taskID,8);
					cmd.AttachOutputParm (buf);
				} catch (InvalidObjectIDException e) {
					TWGRas.debug(8192L, "Exception while attaching tasks and oids", e);
				}
			}
		}
	}	

	
	public LongKeyTable getTasks()
	{
		
		// With no output parms the table is returned empty, not null.
		LongKeyTable table = new LongKeyTable();

		if (NumOutputParms()>0)
		{
			for (int i=0;i<(NumOutputParms());i++)
			{
				byte[] buf = OutputParm(i);
				long toid = IntelByteBuffer.ReadLong64(buf, 0);
				String taskID = IntelByteBuffer.ReadUTF8(buf, 8);
				table.InsertObject(toid, taskID);
			}
		}	
		return table;
	}
}
