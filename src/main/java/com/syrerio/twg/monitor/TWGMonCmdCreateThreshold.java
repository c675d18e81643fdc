package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
 * TWGMonCmdCreateThreshold is the class used when commanding TWGMon to create a
 * new TWGMonThreshold instance.
 */

@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n" +
"(C) Copyright Example Systems Inc. 1999, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Example Systems Inc.\n\n\n")
public class TWGMonCmdCreateThreshold extends TWGMonCmd
					implements Serializable, TWGByteStreamable
{
	static final long serialVersionUID = 8135643982489034262L;
	
	/**
	 * Version 2 appended groupIds, policyType and taskId after the version 1 fields. Version 1
	 * readers skip them using the block length.
	 */
	private static final int CURRENT_BYTESTREAM_VERSION = 2;
	private static final int ORIGINAL_BYTESTREAM_VERSION = 1;

	private int version = CURRENT_BYTESTREAM_VERSION;

	private TWGMonThreshold threshold = null;
	private long groupID = 0;
	private boolean createEnabled = true;
	private long taskId = 0;
	private LongValueSet systems = null;
	private LongValueSet groupIds = new LongValueSet();
	


	public static final int No_SPECIFIED_POLICY = 0;
	public static final int SYSTEM_POLICY = 1;
	public static final int GROUP_POLICY = 2;
	public static final int TASK_POLICY = 4;

	private int policyType = No_SPECIFIED_POLICY;

	/**
	 * Constructor that sets no threshold, a zero group ID and an
	 * empty managed object ID list.
	 */
	public TWGMonCmdCreateThreshold()
	{
		super();
		threshold = null;
		groupID = 0;
		systems = new LongValueSet();
	}

	/**
	 * Constructs an instance of this command with a monitoring threshold. All
	 * other properties are set to defaults.
	 * @param threshold The threshold used in the command.
	 */
	public TWGMonCmdCreateThreshold(TWGMonThreshold threshold)
	{
		super();
		this.threshold = threshold;
		groupID = 0;
		groupIds = new LongValueSet();
		systems = new LongValueSet();
	}

	/**
	 * Constructs an instance of this command with a IntelByteBuffer as input
	 * which contains all properties and values for the new instance.
	 * @param iBuf The IntelByteBuffer to set this object with.
	 * @throws TWGByteStreamException if the buffer holds an unsupported version
	 */
	public TWGMonCmdCreateThreshold(IntelByteBuffer iBuf)
		throws TWGByteStreamException
	{
		super(iBuf);
		// This class's block follows the base TWGMonCmd block consumed by super(iBuf), and each
		// block has its own length and version.
		int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();
		version = iBuf.ReadLONG();
		if (version >= ORIGINAL_BYTESTREAM_VERSION)
		{
			createEnabled = (iBuf.ReadCHAR() == 1);
			groupID = iBuf.ReadLong64();
			systems = iBuf.ReadLongValueSet();
			threshold = new TWGMonThreshold(iBuf);
			
			// A version 1 stream leaves groupIds, policyType and taskId at their field defaults.
			if (version >= CURRENT_BYTESTREAM_VERSION)
			{
				groupIds = iBuf.ReadLongValueSet();
				policyType = iBuf.ReadLONG();
				taskId = iBuf.ReadLong64();
			}

		    // finished with the read, Skip to end
		    iBuf.SetOffset(finalOffset);
		}
		else
		{
			String message =
				"TWGMonCmdCreateThreshold: Unsupported version = " + version +
				" Expecting version = " + CURRENT_BYTESTREAM_VERSION;
			TWGRas.error(512L, message);
			throw new TWGByteStreamException(message);
		}
	}

	/**
	 * Return the number of bytes required to store this object on an
	 * IntelByteBuffer
	 * @return the required buffer size
	 */
	public int getIntelByteBufferSize()
	{
		// Must mirror writeIntelByteBuffer field for field, and threshold must be set. The fixed
		// part is 8 (base) + 4 + 4 + 1 + 8 + 4 + 8 = 37 bytes, plus both sets and the threshold.
		int offset = 0;

		offset += super.getIntelByteBufferSize();
		offset += 4; // TWGByteStreamable length int
		offset += 4; // version int
		offset += 1; // createEnabled byte
		offset += 8; // groupID long
		offset += IntelByteBuffer.GetLongValueSetLength(systems);
		offset += threshold.getIntelByteBufferSize();
		offset += IntelByteBuffer.GetLongValueSetLength(groupIds);
		offset += 4; // policyType int
		offset += 8; // taskId long
		return offset;
	}

	/**
	 * Write this object onto an IntelByteBuffer
	 * @param iBuf IntelByteBuffer to receive the serialized object
	 * @return IntelByteBuffer containing this
	 */
	public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf)
	{
		super.writeIntelByteBuffer(iBuf);

		//	remember where we started
		int initOffset = iBuf.GetOffset();

		// reserve space for the TWGByteStreamable.  We'll fill it in at the end.
		iBuf.SetOffset(initOffset + 4);

		//	write the version
		iBuf.WriteLONG(version);

		// Written as one byte, 1 or 0. The reader treats only 1 as true.
		iBuf.WriteCHAR(createEnabled?1:0);

		// the first target group is written in the single group ID slot
		if(groupIds.Length() > 0)
		{
			iBuf.WriteLong64(groupIds.GetValue(0));
		}
		else
		{
			iBuf.WriteLong64(0);
		}
		iBuf.WriteLongValueSet(systems);

		threshold.writeIntelByteBuffer(iBuf);

		iBuf.WriteLongValueSet(groupIds);
		iBuf.WriteLONG(policyType);
		iBuf.WriteLong64(taskId);

		int finalOffset = iBuf.GetOffset();

		// let's go fill in the TWGByteStreamable lengths.
		iBuf.WriteLONG(finalOffset - initOffset, initOffset);
		return iBuf;
	}

	public TWGMonThreshold getThreshold()
	{
		return threshold;
	}
	
	public long getTargetGroupID()
	{
		return groupID;
	}
	
	public LongValueSet getTargetMoidSet()
	{
		return systems;
	}
	
	public int getPolicyType()
	{
		return policyType;
	}
	
	public LongValueSet getTargetGroups()
	{
		return groupIds;
	}
		
	public LongValueSet getTargetSystems()
	{
		return systems;
	}
	
	public long getTaskId()
	{
		return taskId;
	}
	
	public boolean getCreateEnabled()
	{
		return createEnabled;
	}
	
	public void setThreshold(TWGMonThreshold thresh)
	{
		threshold = thresh;
	}
	
	/**
	 * A zero id is ignored, leaving policy and groups unchanged. A nonzero id replaces all target
	 * groups with that single id and sets GROUP_POLICY, but groupID is not changed.
	 */
	public void setTargetGroupID(long id)
	{
		if(id != 0)
		{
			policyType = GROUP_POLICY;
			long groups[] = {id};
			groupIds = new LongValueSet(groups, 0, groups.length);
			
		}
	}
	
	public void setTargetMoidSet(LongValueSet systems)
	{
		// SYSTEM_POLICY is set even when the set is null; a null set becomes empty.
		policyType = SYSTEM_POLICY;
		
		if(systems == null)
		{
			systems = new LongValueSet();
		}
		
		this.systems = systems;
	}
	
	
	public void setPolicyType(int policyType)
	{
		this.policyType = policyType;
	}
	
	/**
	 * Unlike setTargetGroupID, this leaves policyType unchanged. A null set becomes empty.
	 */
	public void setTargetGroups(LongValueSet groupIds)
	{
		if(groupIds == null)
		{
			groupIds = new LongValueSet();
		}
		
		this.groupIds = groupIds;
	}


		/**
		 * Unlike setTargetMoidSet, this leaves policyType unchanged. A null set becomes empty.
		 */
		public void setTargetSystems(LongValueSet systems)
	{
		if(systems == null)
		{
			systems = new LongValueSet();
		}
		
		this.systems = systems;
	}
	
	public void setTaskId(long taskId)
	{
		this.taskId = taskId;
	}
	
	public void setCreateEnabled(boolean flag)
	{
		this.createEnabled = flag;
	}

}
