package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class TWGUpdateRequestCommand extends Command
{
	/* Input Parameters (For CS_MSG_CMD_UPDATE_REQUEST msg) 
	//            PARAMETER # 1:  timestamp of most recent client cache
	//               8 - bytes long
	//            PARAMETER # 2: locale (default if unknown)
	//               "locale"
	//
	// Output parameters (back from this command)
	//            PARAMETER # 1: CS_MSG_UPDATE_REQ_VALID_OBJECT_IDS
	//               4 - byte length
	//               a list of valid object ids
	//
	//            PARAMETER # 2: CS_MSG_UPDATE_REQ_INVALID_OBJECT_IDS
	//               4 - byte length
	//               a list of invalid object ids
	//
	//            PARAMETER # 3: CS_MSG_UPDATE_REQ_SHADOW_CLASS_MAP
	//               4 - byte length
	//               shadow class id to real class id mapping
	//
	//            PARAMETER # 4-n: CS_MSG_UPDATE_REQ_ADD_OBJECT
	//               4 - byte length
	//               Add/Update object data
	//
	//            PARAMETER n+1: CS_MSG_UPDATE_REQ_UPDATE_TS
	//               8 - byte length
	//               db timestamp 
	*/
	
	// Parameter fields.
	public static final int UPDATEREC_VALID_OBJECT_IDS    = 1;
	/**
	 * These output parameter ids, together with VALID_OBJECT_IDS, follow the order listed above.
	 * ADD_UPDATE_OBJECT may repeat across parameters 4 to n, and UPDATE_TIMESTAMP comes after the
	 * last of them.
	 */
	public static final int UPDATEREC_INVALID_OBJECT_IDS  = 2;
	public static final int UPDATEREC_SHADOW_CLASS_MAP    = 3;
	public static final int UPDATEREC_ADD_UPDATE_OBJECT   = 4;
	public static final int UPDATEREC_UPDATE_TIMESTAMP    = 5;

	public TWGUpdateRequestCommand()
	{
		super (8192L);
	}

	public TWGUpdateRequestCommand(CommandCompleteListener lstn)
	{
		super (8192L, lstn);
	}
	
	/**
	 * Input parameters must be added in this order, timestamp first and then locale, to match
	 * parameters 1 and 2 above.
	 */
	public void AddTimestampAndLocale(long cur_ts, Locale locale)
    {        
        // Add one parameter of length 8 and value that is the
        // most recent timestamp known on the client.
        byte[] buf0 = new byte[8];
        IntelByteBuffer.WriteLong64(buf0, cur_ts, 0);
        super.AddInputParm(buf0);
        
        // Add a string giving the locale
        String loc = locale.getLanguage() + locale.getCountry();
        // The buffer is sized by GetASCIIZLength so that WriteASCIIZ has room for the whole
        // string.
        byte[] buf1 = new byte[IntelByteBuffer.GetASCIIZLength(loc)];
        IntelByteBuffer.WriteASCIIZ(buf1, loc, 0);
        super.AddInputParm(buf1);
        
        super.SetTimeOut(300000); // 5 minutes        
    }
}
