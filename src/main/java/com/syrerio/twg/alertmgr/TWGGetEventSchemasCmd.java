/*
 * Asks the event server for every event schema and decodes the reply. The constructor attaches the
 * locale as the only input parm. After the command runs, output parm 0 holds a count and parms 1
 * to count each hold one serialized IEventType. getSchemas rebuilds that array, and getCategories
 * builds on it to list distinct top-level categories.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEventType;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.ObjectStreamException;
import java.util.Locale;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n"
+"(C) Copyright Northwind Systems 2007, 2011 All Rights Reserved.\n\n"
+"US Government Users Restricted Rights - Use, duplication or\n"
+"disclosure restricted by GSA ADP Schedule Contract with\n"
+"Northwind Systems.\n\n\n")
public class TWGGetEventSchemasCmd extends Command
{
    public static final int CommandCode = 168428814;

    public TWGGetEventSchemasCmd(Locale locale)
    {
        super(CommandCode);
        AttachInputParm(TWGLocale.toByteBuffer(locale));
        SetDestinationAddress("TWGEventServer");
        SetTimeOut(120000); // 2 minute timeout
    }

    /**
     * Returns the total number of schemas that the server has defined.
     * @return the number of schemas the server has defined.
     */
    public int getNumChildren()
    {
        if ((ReturnCode() == 0) && (NumOutputParms() != 0))
        {
            return IntelByteBuffer.ReadLONG(OutputParm(0), 0);
        }
        return 0;
    }

    public IEventType[] getSchemas()
    {
        // At least two output parms are required, so a success that carries only the count parm
        // yields null rather than an empty array.
        if ((ReturnCode() == 0) && (NumOutputParms() >= 2))
        {
            int cnt = IntelByteBuffer.ReadLONG(OutputParm(0), 0);
            // Sized from the count the server reports; if a read fails partway, the slots after it
            // stay null and the array is still returned.
            IEventType[] schemas = new IEventType[cnt];
            try
            {
                for (int i=1; i<=cnt; i++)
                {
                    // Schema i-1 comes from output parm i, since parm 0 holds the count.
                    schemas[i-1] = (IEventType)GetObjectFromOutputParm(i);
                }
            }
            catch(ObjectStreamException ose)
            {
                ose.printStackTrace();
            }
            catch(java.lang.ClassNotFoundException cnfe)
            {
                cnfe.printStackTrace();
            }
            return schemas;
        }
        return null;
    }

    /**
     * When incats is null, returns the distinct top level categories of all
     * schemas. For a non-null incats the returned Vector is empty.
     *
     * @param incats is an array of parent event Categories, or null
     * @return A Vector of child Categories
     */
    public Vector getCategories(String[] incats)
    {
        Vector cats = new Vector();
        IEventType[] types = getSchemas();
        // A failed command gives an empty Vector, not null.
        if (types == null)
        {
            return cats;
        }
        for (int i = 0; i < types.length; i++) {
            IEventType type = types[i];
            // Null slots left by a failed deserialization in getSchemas are skipped.
            if (type == null)
            {
                continue;
            }
            if (incats == null)
            {
                // Only the first element of each schema's category path is used.
                String cat = type.getComponentCategory()[0];
                if (!cats.contains(cat))
                {
                    // Inserting at index 0 puts categories in reverse order of first appearance,
                    // so schemas with top categories A, B, A give [B, A].
                    cats.insertElementAt(cat, 0);
                }
            }
            else
            {
                int levels = incats.length;
                String[] scats = type.getComponentCategory();
                boolean match = false;
                for (int ii = 0; ii < levels; ii++)
                {
                    if (incats[ii].equals(scats[ii]))
                    {
                        match = true;
                    }
                }
            }
        }
        return cats;
    }
}
