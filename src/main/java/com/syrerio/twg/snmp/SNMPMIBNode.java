/*
 * Represents one node of an SNMP MIB tree shown in a tree list view. It holds an OID, name, value
 * and type, plus optional TWGMIBItem2 data used to turn enumerated numeric values into text. Nodes
 * form a tree through Child, the first child, and Sibling, the next node on the same level.
 * BuildBuffer writes a node and then, recursively, its sibling chain, its child subtree and its
 * MIB data, each behind a presence flag, and the stream constructor reads them back in that same
 * order. toString builds the text shown for the node.
 */
package com.syrerio.twg.snmp;

import com.ibm.usmi.snmp.client.TWGSNMPException;
import com.syrerio.twg.engine.TWGByteArrayInputStream;
import com.syrerio.twg.engine.TWGByteArrayOutputStream;
import com.syrerio.twg.guilibs.UFTreeListViewObject;

import java.io.UTFDataFormatException;

import javax.swing.ImageIcon;

public class SNMPMIBNode extends UFTreeListViewObject {
	public String OID;
	public String Name;
	public String Value;
	public String RawOID;
	public int Type;
	public long ID;
	public boolean HasChildren;
	/**
	 * Sibling links to the next node on the same level and Child to the first node one level down;
	 * null ends a chain.
	 */
	public SNMPMIBNode Sibling;
	public SNMPMIBNode Child;
	public boolean Table;
	public boolean Station;
	public TWGMIBItem2 MIBData;

	/**
	 * BuildBuffer does not write sysNode, dummy, HasDummy or moid, so these are lost on a
	 * serialize round trip; expanded is written.
	 */
	private boolean sysNode;
	private boolean dummy;
	public boolean HasDummy;
	private long moid;
	private boolean expanded;

	/**
	 * BuildBuffer always writes VERSION; the stream constructor reads any other version number
	 * with the older layout, which lacks the expanded flag.
	 */
	public static final int OLD_VERSION = 2;
	public static final int VERSION = 3;


	/**
	 * The title-only constructors set Type to -1, so toString shows the Name.
	 */
	public SNMPMIBNode(String title, ImageIcon icon, long ID) {
		super(title, icon);
		OID = "";
		Name = title;
		Type = -1;
		this.ID = ID;
	}

	public SNMPMIBNode(String title, long ID)
	{
		super(title, null);
		OID = "";
		Name = title;
		Type = -1;
		this.ID = ID;
	}

	public SNMPMIBNode(String title, ImageIcon icon)
	{
		super(title, icon);
		OID = "";
		Name = title;
		Type = -1;
		ID = ID;
	}

	/**
	 * Leaves Name null, so toString falls back on RawOID for the title.
	 */
	public SNMPMIBNode(String RawOID, String OID, String Value, int Type,
		long ID)
	{
		super(RawOID, null);
		this.OID = OID;
		this.Value = Value;
		this.RawOID = RawOID;
		this.Type = Type;
		this.ID = ID;
	}

	public SNMPMIBNode(String RawOID, String OID, String Value, int Type,
		long ID, String title, ImageIcon icon)
	{
		super(title, icon);
		this.OID = OID;
		this.Value = Value;
		this.RawOID = RawOID;
		this.Type = Type;
		this.ID = ID;
	}

	public final void AddMIBData(TWGMIBItem2 Data)
	{
		MIBData = Data;
	}

	public final TWGMIBItem2 GetMIBData()
	{
		return MIBData;
	}

	/**
	 * For a value node, the text is "Name: Value" when a Name that differs from OID is set, and
	 * "OID: title Value: value" otherwise; a table node shows only its Value. If MIBData has
	 * enumerated values and Value parses as an integer with a matching entry, that entry comes
	 * first: Name ifStatus, Value 1 and entry up give "up (ifStatus: 1)". A Value that doesn't
	 * parse, including null, keeps the plain text.
	 */
	public String toString()
	{
		String Title;
		// Types -1 to -3 show only Name, or RawOID when no Name is set. Every title-only
		// constructor sets Type to -1.
		if ((Type == -1) || (Type == -2) || (Type == -3))
		{
			return new String(Name != null ? Name : RawOID);
		}
		else
		{
			// A leaf without children shows its RawOID, and a node with children shows its Name,
			// or its RawOID when no Name is set.
			if (Child == null)
			{
				Title = new String(RawOID);
			}
			else
			{
				Title = new String(Name != null ? Name : RawOID);
			}

			String RetVal = null;
			if (!Table)
			{

				if (Name != null && !Name.equals(OID))
				{

					RetVal = new String(Name + ": " + Value);
				}
				else
				{

					RetVal = new String("OID: " + Title + " Value: " + Value);
				}
			}
			else
			{
				RetVal = Value;
			}

			if (MIBData != null)
			{
				if (MIBData.ValuesPresent())
				{
					try
					{
						Integer Index = Integer.valueOf(Value);
						String Info = MIBData.GetValue(Index.intValue());
						if (Info != null)
							RetVal = Info + " (" + RetVal + ")";

					}
					catch (NumberFormatException e)
					{}
				}
			}


			return RetVal;
		}
	}

	public static void FreeTree()
	{}

	/**
	 * Reads one node in the layout that BuildBuffer writes, recursing into the sibling and then
	 * the child subtree. A malformed UTF string, or a read past the end of the buffer, is caught
	 * and reported as a TWGSNMPException.
	 */
	public SNMPMIBNode(TWGByteArrayInputStream Buffer)
		throws TWGSNMPException
	{
		try
		{
			int versionTest = Buffer.readInt();
			if (versionTest == VERSION)
			{
				try
				{

					OID = Buffer.readUTF();
					Name = Buffer.readUTF();
					Value = Buffer.readUTF();
					RawOID = Buffer.readUTF();
					Type = Buffer.readInt();
					ID = Buffer.readLong();
					HasChildren = Buffer.readBoolean();
					Table = Buffer.readBoolean();
					Station = Buffer.readBoolean();
					expanded = Buffer.readBoolean();
					// Resets the caption to the deserialized Name.
					this.setCaption(this.Name);

					boolean Sib = Buffer.readBoolean();
					if (Sib)
					{
						Sibling = new SNMPMIBNode(Buffer);
					}
					boolean Cld = Buffer.readBoolean();
					if (Cld)
					{
						Child = new SNMPMIBNode(Buffer);
					}
					boolean Data = Buffer.readBoolean();
					if (Data)
					{

						// The 4 passed here must match the 4 that BuildBuffer passes to
						// TWGMIBItem2.BuildBuffer.
						MIBData = new TWGMIBItem2(Buffer, 4);
					}
					return;
				}
				catch (UTFDataFormatException UTFE)
				{}
			}
			else
			{
				try
				{

					OID = Buffer.readUTF();
					Name = Buffer.readUTF();
					Value = Buffer.readUTF();
					RawOID = Buffer.readUTF();
					Type = Buffer.readInt();
					ID = Buffer.readLong();
					HasChildren = Buffer.readBoolean();
					Table = Buffer.readBoolean();
					Station = Buffer.readBoolean();
					this.setCaption(this.Name);


					boolean Sib = Buffer.readBoolean();
					if (Sib)
					{
						Sibling = new SNMPMIBNode(Buffer);
					}
					boolean Cld = Buffer.readBoolean();
					if (Cld)
					{
						Child = new SNMPMIBNode(Buffer);
					}
					boolean Data = Buffer.readBoolean();
					if (Data)
					{

						MIBData = new TWGMIBItem2(Buffer, 4);
					}
					return;
				}
				catch (UTFDataFormatException UTFE)
				{}
			}
		}
		catch (ArrayIndexOutOfBoundsException AIOE)
		{}

		throw new TWGSNMPException();
	}

	/**
	 * Writes the fields in a fixed order that the stream constructor mirrors, so changing one side
	 * without the other breaks reading of saved trees. The sibling chain is written before the
	 * child subtree, and each is preceded by a presence flag.
	 */
	protected final void BuildBuffer(TWGByteArrayOutputStream Buffer)
	{
		Buffer.writeInt(VERSION);
		Buffer.writeUTF(OID);
		Buffer.writeUTF(Name);
		Buffer.writeUTF(Value);
		Buffer.writeUTF(RawOID);
		Buffer.writeInt(Type);
		Buffer.writeLong(ID);
		Buffer.writeBoolean(HasChildren);
		Buffer.writeBoolean(Table);
		Buffer.writeBoolean(Station);
		Buffer.writeBoolean(expanded);
		if (Sibling == null)
		{
			Buffer.writeBoolean(false);
		}
		else
		{
			Buffer.writeBoolean(true);


			Sibling.BuildBuffer(Buffer);
		}
		if (Child == null)
		{
			Buffer.writeBoolean(false);
		}
		else
		{
			Buffer.writeBoolean(true);

			Child.BuildBuffer(Buffer);
		}
		if (MIBData == null)
		{
			Buffer.writeBoolean(false);
		}
		else
		{
			Buffer.writeBoolean(true);


			MIBData.BuildBuffer(Buffer, 4);
		}
	}

	public void setOID(String oid)
	{
		OID = oid;
	}

	public String getOID()
	{
		return OID;
	}

	public String getRawOID()
	{
		return RawOID;
	}

	public void setID(long Moid)
	{
		ID = Moid;
	}

	public long getID()
	{
		return ID;
	}

	public void setMoid(long Moid)
	{
		moid = Moid;
	}

	public long getMoid()
	{
		return moid;
	}

	public void setDummy(boolean dummyFlag)
	{
		dummy = dummyFlag;
	}

	public boolean isDummy()
	{
		return dummy;
	}

	public void setHasDummy(boolean dummyFlag)
	{
		HasDummy = dummyFlag;
	}

	public boolean hasDummy()
	{
		return HasDummy;
	}

	public boolean isExpanded()
	{
		return expanded;
	}

	public void setExpanded(boolean b)
	{
		expanded = b;
	}

	public void setSysNode(boolean sysFlag)
	{
		sysNode = sysFlag;
	}

	public boolean isSysNode()
	{
		return (sysNode);
	}

	public boolean isTable()
	{
		return (Table);
	}

	public boolean isStation()
	{
		return (Station);
	}

	public void setName(String newName)
	{
		Name = newName;
	}

	public String getName()
	{
		return Name;
	}
}
