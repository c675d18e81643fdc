/*
 * Rebuilds, on the side that receives a content info shadow record, the task name and subtask
 * table that ContentInfoObject packs into that record. The superclass handles the standard part of
 * the record first, and this class then reads the string array that follows it.
 */
package com.syrerio.twg.monitor;

import com.syrerio.twg.engine.DuplicateObjectIDException;
import com.syrerio.twg.engine.TWGConContentInfoObject;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.libs.string.Strings;

import java.util.Hashtable;

public final class ConInfoObject extends TWGConContentInfoObject
{
	private String iTask;
	/**
	 * Maps a subtask label such as "Open" to the task it runs. It is cleared and refilled on every
	 * record update.
	 */
	private Hashtable iSubtasks;

	public ConInfoObject(long coid)
		throws DuplicateObjectIDException
	{
		super(coid);
		this.iSubtasks = new Hashtable();
	}

	public String getTask()
	{
		return this.iTask;
	}

	public Hashtable getSubtasks() {
		return this.iSubtasks;
	}

	public void UpdateUsingShadowRecord(byte[] rec, int recOff, int recLen)
	{
		super.UpdateUsingShadowRecord(rec, recOff, recLen);

		// The last four bytes of the record hold the offset of the string data
		int dataOffset = recOff + IntelByteBuffer.ReadLONG(rec, recOff + recLen - 4);
		unpack(rec, dataOffset);
	}

	/**
	 * The string array must hold the task followed by complete key/value pairs; an even count
	 * would make the last key read past the end. For example, {"T", "Open", "X"} gives task T and
	 * subtasks {Open=X}.
	 */
	private void unpack(byte[] buf, int offset)
	{
		TWGStringArray strings = new TWGStringArray();
		strings.readDataValue(buf, offset);
		String[] values = strings.getValue();
		this.iTask = values[0];
		this.iSubtasks.clear();
		// The task is followed by subtask key/value pairs
		for (int i = 1; i < values.length; ++i)
			this.iSubtasks.put(values[i], values[(++i)]);
	}

	public String toString()
	{
		return Strings.forToString(this, super.toString() + "Task=" + this.iTask + " Subtasks=" + this.iSubtasks + " Objects=" + getAssociatedObjectIDs());
	}
}
