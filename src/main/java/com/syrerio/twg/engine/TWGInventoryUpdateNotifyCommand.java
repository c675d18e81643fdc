/*
 * Builds a command addressed to "TWGServer" that carries an encoded set of managed object ids and,
 * when given, one encoded parameter per table class name.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Ltd. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n\n")
public class TWGInventoryUpdateNotifyCommand extends Command
{

	public TWGInventoryUpdateNotifyCommand(IntValueSet mo_ids)
	{
		// With no table names, only the id-set parameter is attached.
		this(mo_ids, null);
	}

	public TWGInventoryUpdateNotifyCommand(IntValueSet mo_ids, String[] table_classnames)
	{
		super(8204L);
		this.SetDestinationAddress("TWGServer");
		// The buffer is sized to the encoded set length so WriteIntValueSet fills it from offset
		// 0.
		byte[] buf = new byte[IntelByteBuffer.GetIntValueSetLength(mo_ids)];
		IntelByteBuffer.WriteIntValueSet(buf, mo_ids, 0);
		this.AttachInputParm(buf);
		if (table_classnames != null)
		{
			if (table_classnames.length == 0)
			{
				// An empty array still adds a second, empty parameter, unlike null, which adds
				// none.
				this.AttachInputParm(new byte[0]); //force mult-element forms of call
			}
			else
			{
				for (int i = 0; i < table_classnames.length; ++i)
				{
					// Each name gets its own exactly sized buffer and becomes its own parameter,
					// in array order.
					byte[] nameBuf = new byte[IntelByteBuffer.GetCompUnicodeLength(table_classnames[i])];
					IntelByteBuffer.WriteCompUnicode(nameBuf, table_classnames[i], 0);
					this.AttachInputParm(nameBuf);
				}
			}
		}
	}
}
