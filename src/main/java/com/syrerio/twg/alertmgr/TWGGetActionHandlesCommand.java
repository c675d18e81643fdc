package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Locale;
import java.util.Vector;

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
public class TWGGetActionHandlesCommand
    extends Command
{
    /**
     * A Command object that retrieves all event Actions.
     * This will send a command to the Event Server to get all the
     * Event Actions currently available.
     *
     * @param   loc   locale in which descriptions will be returned
     */
    public TWGGetActionHandlesCommand(Locale loc, int mask)
    {
        super(168428033L);
        SetDestinationAddress("TWGEventServer");
        AttachInputParm(TWGLocale.toByteBuffer(loc));
        byte[] buf = new byte[4];
        IntelByteBuffer.WriteLONG(buf, mask, 0);
        AttachInputParm(buf);
    }

    /**
     * Reads back the mask the constructor wrote as input parameter 1.
     */
    public int getMask()
    {
      return IntelByteBuffer.ReadLONG(InputParm(1), 0);
    }

    /**
     * Output parameter 0 holds the handle count. Returns 0 on failure or when there is no output.
     */
    public int getNumHandles()
    {
        if (ReturnCode() == 0L && NumOutputParms() != 0)
            return IntelByteBuffer.ReadLONG(OutputParm(0), 0);
        return 0;
    }

    /**
     * return all action handles
     *
     * @return   Vector of TWGActionHandles.
     */

    public Vector getHandles()
    {
        // Output 0 is the count, and outputs 1..cnt each hold one serialized handle. At least two
        // outputs are required, so a result with no handles gives null rather than an empty
        // Vector.
        if (ReturnCode() == 0L && NumOutputParms() >= 2)
        {
            int cnt = IntelByteBuffer.ReadLONG(OutputParm(0), 0);
            Vector handles = new Vector(cnt);
            for (int i = 1; i <= cnt; i++)
                handles.addElement(new TWGActionHandle( new IntelByteBuffer(OutputParm(i))));
            return handles;
        }
        return null;
    }
}
