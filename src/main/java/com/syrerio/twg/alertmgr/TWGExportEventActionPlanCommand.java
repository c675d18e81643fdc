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
public class TWGExportEventActionPlanCommand
extends Command
{
  /**
   * Defaults to flag 1 and writeToServer 1. That is encoded as mode 0, which isThisLocalWrite
   * reports as true.
   */
  public TWGExportEventActionPlanCommand(String fileName,
                                         long[] planKeys)
  {
	  this(fileName, planKeys, 1, 1);
  }

  public TWGExportEventActionPlanCommand(String fileName,
            long[] planKeys,int flag, int writeToServer)
  {
      super(168428301L);
      SetDestinationAddress("TWGEventServer");
      byte[] buf;

      buf = new byte[IntelByteBuffer.GetCompUnicodeLength(fileName)];
      IntelByteBuffer.WriteCompUnicode(buf, fileName, 0);
      AttachInputParm(buf);

      // Keys are packed 8 bytes each. getPlanKeys divides the parameter length by 8 to recover the
      // count.
      buf = new byte[planKeys.length * 8];
      IntelByteBuffer.WriteLong64Array(buf, planKeys, 0);
      AttachInputParm(buf);

      buf = new byte[4];
      IntelByteBuffer.WriteLONG(buf, flag, 0);
      AttachInputParm(buf);
      
      // mode 1 marks a local write, 0 a write on the server
      int mode = 0;
      if(writeToServer == 0)
      {
    	  mode = 1;
      }
      buf = new byte[4];
      IntelByteBuffer.WriteLONG(buf, mode, 0);
      AttachInputParm(buf); 
  }

  public String getFileName()
  {
    return IntelByteBuffer.ReadCompUnicode(InputParm(0), 0);
  }

  public long[] getPlanKeys()
  {
    int length = InputParmLength(1) / 8;

    return IntelByteBuffer.ReadLong64Array(InputParm(1), 0, length);
  }

  /**
   * Returns false only for mode 1, which the constructor writes when writeToServer is 0. Any other
   * mode counts as a local write.
   */
  public boolean isThisLocalWrite()
  {
  	int mode = IntelByteBuffer.ReadLONG(InputParm(3), 0);
  	if(mode == 1){
  		return false;
  	}
    return true;
  }

  /**
   * The exported file content comes back as output parameter 0.
   */
  public byte[] getFile()
  {
    return OutputParm(0);
  }
}
