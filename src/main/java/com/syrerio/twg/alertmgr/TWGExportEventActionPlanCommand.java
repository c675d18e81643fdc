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
   * Defaults to flag 1 and writeToServer 1: the event server writes the file, and isThisLocalWrite
   * reports false.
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
      
      // 1 has the event server write the file itself, any other value returns its contents
      buf = new byte[4];
      IntelByteBuffer.WriteLONG(buf, writeToServer, 0);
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
   * Returns false only for writeToServer 1 (the event server writes the file). Any other value
   * counts as a local write.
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
