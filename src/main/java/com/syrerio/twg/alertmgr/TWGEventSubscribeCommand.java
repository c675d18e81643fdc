/*
 * Builds a request addressed to TWGServer that carries one 8-byte command code, and, once the
 * request has been sent and answered, decodes the reply into TWGPublish objects. The reply's first
 * output parameter holds the object count; each object then takes two parameters, a class name and
 * the data handed to that class's IntelByteBuffer constructor.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGEventSubscribeCommand extends Command
{

    public TWGEventSubscribeCommand(long cmdCode)
    {
        // The fixed command code identifies this request; the caller's cmdCode travels as the
        // payload instead.
        super(24608L);
        SetDestinationAddress("TWGServer");

        byte [] buf = new byte[8];
        // cmdCode is written as a 64-bit value filling the 8-byte buffer from offset 0, and that
        // buffer becomes the only input parameter.
        IntelByteBuffer.WriteLong64(buf, cmdCode, 0);
        AttachInputParm(buf);
    }

    public int getNumPublishObjects()
    {
        int rc = 0;
        // Returns 0 when the command failed or produced no output, so 0 does not tell an empty
        // reply from an error.
        if ((ReturnCode() == 0) && (NumOutputParms() != 0))
        {
            rc = IntelByteBuffer.ReadLONG(OutputParm(0), 0);
        }
        return rc;
    }

    public TWGPublish[] getPublishObjects()
    {
        TWGPublish[] retVal = null;
        if ((ReturnCode() == 0) && (NumOutputParms() >= 2))
        {
            // For object i, the class name is in parameter 2*i+1 and its data in 2*i+2; with cnt 2
            // these are parameters 1, 2 and then 3, 4.
            int cnt = IntelByteBuffer.ReadLONG(OutputParm(0), 0);
            TWGPublish[] pubList = new TWGPublish[cnt];
            int numBad = 0;
            for (int i=0; i<cnt; i++)
            {
                // create a TWGPublish-derived object from the string
                String className = IntelByteBuffer.ReadASCIIZ(OutputParm(2*i+1), 0);
                try
                {
                    // The class is loaded without running static initializers; the assignability
                    // check then rejects any class that is not a TWGPublish before a constructor
                    // is looked up.
                    Class pubClass = Class.forName(className, false,
                        TWGEventSubscribeCommand.class.getClassLoader());
                    if (!TWGPublish.class.isAssignableFrom(pubClass))
                    {
                        numBad++;
                        continue;
                    }
                    Class[] parmTypes = {Class.forName("com.syrerio.twg.libs.IntelByteBuffer")};
                    Constructor pubConstruct = pubClass.getConstructor(parmTypes);
                    Object[] parmList = {new IntelByteBuffer(OutputParm(2*i+2))};
                    pubList[i] =
                        (TWGPublish)pubConstruct.newInstance(parmList);
                }
                catch (ClassNotFoundException e)
                { numBad++; }
                catch (NoSuchMethodException e)
                { numBad++; }
                catch (IllegalAccessException e)
                { numBad++; }
                catch (InvocationTargetException e)
                { numBad++; }
                catch (InstantiationException e)
                { numBad++; }
            }

            // Every failed object leaves a null slot. A count of 0 gives an empty array, since
            // numBad is also 0; all failures give null; otherwise the nulls are squeezed out, so
            // cnt 3 with entry 1 failing gives a 2-element array of entries 0 and 2.
            if (numBad == 0)
                retVal = pubList;
            else if (numBad == cnt)
                retVal = null;
            else
            {
                // keep only the objects that were created
                TWGPublish[] temp = pubList;
                pubList = new TWGPublish[cnt-numBad];
                int j = 0;
                for (int k=0; k<temp.length; k++)
                {
                    if (temp[k] != null)
                        pubList[j++] = temp[k];
                }
                retVal = pubList;
            }

        }
        return retVal;
    }
}
