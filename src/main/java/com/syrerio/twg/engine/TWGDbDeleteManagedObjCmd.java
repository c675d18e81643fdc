package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
* This class is used to represent the command to delete a managed object. 
*/ 
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGDbDeleteManagedObjCmd implements Serializable
{
	/**
	* Command code of this command.
	*/
	public static final int TWG_DB_DELETE_MANAGEDOBJ_CMD = 0x10002;


	/** Command code of this command using an intel byte buffer */
	public static final int TWG_DB_DELETE_MANAGEDOBJ_CMD_INTEL = 0x11002;

	/**
	 * These defaults apply only to the two-argument constructor. The Command constructor
	 * overwrites both.
	 */
	private String dbVersion = "1.2";
	private String dbName = "TWGSERVER";
	private int managedObjId;
	private StringValueSet tableClasses;
	
	//binary flags
	private int cmdflags = 0;
	static final long serialVersionUID= 5331293582002573028L;

	//flag definitions	
	private static final int CMDFLAGS_SIGNALINVUPDATE =			0x0001;

	//create object that is part of the command which will be run on server
	public TWGDbDeleteManagedObjCmd(int managed_object_id, StringValueSet table_classes)
	{
		managedObjId = managed_object_id;
		// The table classes are placed in a new StringValueSet, not kept as the caller's object.
		tableClasses = new StringValueSet(table_classes);

		// Every new command starts with no flags set.
		cmdflags = 0;
	}	
	
	//create object that is part of the command which will be run on server
	public TWGDbDeleteManagedObjCmd(String version, String db, int managed_object_id, StringValueSet table_classes)
	{
		dbVersion = version;
		dbName = db;
		managedObjId = managed_object_id;
		tableClasses = new StringValueSet(table_classes);

		cmdflags = 0;
	}


    /**
	* This constructor is used to create the local object version of this object
	* from a received command
	* @param cmd The command received from the command generator
	*/
	public TWGDbDeleteManagedObjCmd( Command cmd ) throws TWGDbException
	{
		int num_parms = cmd.NumInputParms();
		String err;
	
		// A command with no parameters is rejected. With any other count, only the first parameter
		// is read.
		switch(num_parms )
		{
			case 0: 
				err = "No paramaters found for delete managed object command";
				TWGRas.error(2L, err);
				throw new TWGDbParameterException(err);

			default:
				IntelByteBuffer byteBuffer = new IntelByteBuffer( cmd.InputParm(0));
				try
				{
					// The read order must match the write order in setIntelByteBufferParms:
					// version, name, id, table classes, flags.
					dbVersion = byteBuffer.ReadCompUnicode();
					dbName = byteBuffer.ReadCompUnicode();
					managedObjId = byteBuffer.ReadLONG();
					tableClasses = byteBuffer.ReadStringValueSet();
					cmdflags = byteBuffer.ReadLONG();
				}
				catch(NullPointerException e)
				{
					err = "Null pointer exception parsing delete managed object command parms";
					TWGRas.error(2L, err, e);
					throw new TWGDbParameterException(err, e);
				}
			break;
        }
    }

	/**
	* Access to the version value
	*/
	public String getVersion()
	{
		return dbVersion;
	}

	public StringValueSet getTableClasses()
	{
		return tableClasses;
	}
	/**
	* Access to the db
	*/
	public String getDbName()
	{
		return dbName;
	}	
	/**
	* Access to the managed object id
	*/
	public int getManagedObjId()
	{
		return this.managedObjId;
	}
	
	//write the parameters with an intel byte buffer
	public void setIntelByteBufferParms( Command cmd )
		throws TWGDbException
	{
		// The buffer size comes from getIntelByteBufferSize, so both methods must change together
		// when fields change.
		IntelByteBuffer byteBuffer = new IntelByteBuffer( getIntelByteBufferSize());
		
		byteBuffer.WriteCompUnicode( dbVersion );
		byteBuffer.WriteCompUnicode( dbName );
		byteBuffer.WriteLONG( this.managedObjId );
		byteBuffer.WriteStringValueSet( tableClasses);
		byteBuffer.WriteLONG( cmdflags );	
			
		//Add the parameter to the command
		cmd.AddInputParm( byteBuffer.GetBuffer() );
	}
	

	/* Size of the buffer written by setIntelByteBufferParms. */
	private int getIntelByteBufferSize()
	{
		int offset = 0;
	
		offset += IntelByteBuffer.GetCompUnicodeLength( dbVersion );
		offset += IntelByteBuffer.GetCompUnicodeLength( dbName );
		// The int fields take 4 bytes each, matching WriteLONG.
		offset += 4; //managedObjId
		offset += IntelByteBuffer.GetStringValueSetLength( this.tableClasses);
		offset += 4; //cmdflags
	
		return offset;
	}

	/**
	 * Only bit 0x0001 is changed; any other flag bits are kept.
	 */
	public void setAutoInventoryUpdateSignal(boolean do_signal)
	{
		if (do_signal)
		{
			this.cmdflags |= CMDFLAGS_SIGNALINVUPDATE;
		}
		else
		{
			this.cmdflags &= ~CMDFLAGS_SIGNALINVUPDATE;
		}
	
	}

	public boolean getAutoInventoryUpdateSignal()
	{
		return (this.cmdflags & CMDFLAGS_SIGNALINVUPDATE) != 0;
	}		
}
