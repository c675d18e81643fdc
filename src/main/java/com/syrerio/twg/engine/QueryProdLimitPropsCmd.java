/*
 * Builds a command for "TWGServer" whose one input is a prefix string. After the reply, each
 * output parameter holds one property as a key string followed by its value string. The getters
 * decode by index and return null when that parameter is absent.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * com.syrerio.twg.engine.QueryProdLimitPropsCmd class Asks the server for property
 * values related to the current license limits.
 */
@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public class QueryProdLimitPropsCmd
        extends Command
{
	/**	constructor
	* @param prefix Query all references starting with this string
	*/
	public QueryProdLimitPropsCmd( String prefix )
	{
		super(8229L);

		// The buffer is sized to exactly the encoded length of the prefix.
		byte[] buf = new byte[IntelByteBuffer.GetCompUnicodeLength(prefix)];
		IntelByteBuffer.WriteCompUnicode(buf, prefix, 0);
		AttachInputParm( buf );
		SetDestinationAddress("TWGServer");
	}

	public int getNumPropertiesReturned()
	{
		return NumOutputParms();
	}

	public String getPropertyKey( int i )
	{
		byte[] b = OutputParm(i);

		if( b != null )
			return IntelByteBuffer.ReadCompUnicode(b, 0);

		return null;
	}

	public String getPropertyValue( int i )
	{
		byte[] b = OutputParm(i);

		if ( b != null )
		{
			// Skips the encoded key to find the offset where the value starts.
			int off = IntelByteBuffer.SkipCompUnicode(b, 0);
			return IntelByteBuffer.ReadCompUnicode(b, off);
		}

		return null;
	}

}
