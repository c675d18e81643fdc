/*
 * Builds a request to TWGEventServer for action log keys and decodes the reply as 64-bit keys. The
 * constructor packs numRequested and last as 4-byte values plus the plan keys, and both getters
 * read one output buffer.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n" +
        "\n" +
        "Licensed Materials - Property of IBM\n" +
        "\n" +
        "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n" +
        "\n" +
        "\n")
public class TWGGetActionLogKeysCommand
    extends Command

{
	   public TWGGetActionLogKeysCommand(int numRequested, int last, long[] planKeys)
	   {
	       super(168428044L);
	       SetDestinationAddress("TWGEventServer");
	       SetTimeOut(180000);
	       byte[]  buf = new byte[4];

	       IntelByteBuffer.WriteLONG(buf, numRequested, 0);
	       AttachInputParm(buf);

	       buf = new byte[4];
		   IntelByteBuffer.WriteLONG(buf, last, 0);
	       AttachInputParm(buf);

		   // A null planKeys is sent as an empty parameter, so the plan keys always stay the third
		   // input parameter.
		   if(planKeys == null)
		   	AttachInputParm(new byte[0]);
		   else{
			 buf = new byte[planKeys.length * 8];
	         IntelByteBuffer.WriteLong64Array(buf, planKeys, 0);
			 AttachInputParm(buf);
		   }

		  
	   }

	   public int getNumKeys()
	    {
	        // Gives 0 for a nonzero return code, no output or an empty buffer; otherwise one key
	        // per 8 bytes, so 24 bytes give 3.
	        if (ReturnCode() == 0L && NumOutputParms() != 0 && OutputParmLength(0) != 0)
	            return OutputParmLength(0) / 8;
	        return 0;
	    }

	    public long[] getKeys()
	    {
	        if (ReturnCode() == 0L && NumOutputParms() != 0 && OutputParmLength(0) != 0)
	        {
	            int n = OutputParmLength(0) / 8;
	            long key[] = new long[n];

	            // keys are stored into the array from the last index down
	            for (IntelByteBuffer buf = new IntelByteBuffer(OutputParm(0)); --n >= 0;){
					// With 3 keys, the first one read lands in key[2] and the last in key[0].
					key[n] = buf.ReadLong64();
				}
	            return key;
	        } else
	        {
	            // Unlike getNumKeys, a failed or empty reply gives null here rather than an empty
	            // array.
	            return null;
	        }
	    }

}
