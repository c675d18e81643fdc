package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;

import java.util.Map;

@Copyright("\n\nLicensed Materials - Property of Example Company\n\n(C) Copyright Example Company 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Company\n\n\n")
public class TWGManagedObjectClassEnumCommand extends Command
{

    public TWGManagedObjectClassEnumCommand()
    {
        super(8207L);

        SetDestinationAddress("TWGServer");
    }


    /**
     * Appends the classname/object ID pairs of all managed object classes to the given command
     * object as output parameters.
     * 
     * @param cmd the command receiving the data
     */
    static void attachClassNamesAndOIDs(Command cmd)
    {
        Map<Long, String> table = TWGManagedObjectFactory.getAllManagedObjectClassNamesAndOIDs();

        for (Map.Entry<Long, String> entry : table.entrySet()) {

            long id = entry.getKey();
            String name = entry.getValue();

            TWGManagedObjectFactory mof = (TWGManagedObjectFactory)TWGObject.FindObject(id);
            // 4bytes - object ID
            // ??bytes - managed object class name
            // ??bytes - address entry shadow class name
            // 4bytes - number of parent class
            // ?x4bytes - parent class object IDs
            String addrClass = mof.getAddressEntryShadow();
            int[] parents = mof.getParentMofIds();

            int len = 4 + IntelByteBuffer.GetUTF8Length(name)
                + IntelByteBuffer.GetUTF8Length(addrClass) + (parents.length + 1) * 4;
            IntelByteBuffer buf = new IntelByteBuffer(len);

            buf.WriteLONG((int)id);
            buf.WriteUTF8(name);
            buf.WriteUTF8(addrClass);
            buf.WriteLONG(parents.length);
            buf.WriteLONGArray(parents);
            
            cmd.AttachOutputParm(buf.GetBuffer());
        }
    }


    /** Returns a table of class names indexed by their object IDs */
    public LongKeyTable getClassNames()
    {
        LongKeyTable table = null;

        if (NumOutputParms() > 0) {
            table = new LongKeyTable();
            for (int i = 0; i < NumOutputParms(); i++) {

                byte[] parm = OutputParm(i);
                table.InsertObject(IntelByteBuffer.ReadLONG(parm, 0), IntelByteBuffer.ReadUTF8(parm, 4));
            }
        }

        return table;
    }


    /** Returns a table of mof-id lists indexed by their object IDs */
    public LongKeyTable getParentMofIdLists()
    {
        int i;
        LongKeyTable table = null;
        IntelByteBuffer buf = new IntelByteBuffer(0);

        if (NumOutputParms() > 0) {
            table = new LongKeyTable();
            for (i = 0; i < NumOutputParms(); i++) {

                buf.SetBuffer(OutputParm(i));
                buf.SetOffset(0);
                buf.SetStart(0);

                int oid = buf.ReadLONG();
                buf.SkipUTF8();
                buf.SkipUTF8();
                int numParents = buf.ReadLONG();
                int[] parents = buf.ReadLONGArray(numParents);

                table.InsertObject(oid, parents);
            }
        }

        return table;
    }


    /** Returns a table of address entry class names indexed by their object IDs */
    public LongKeyTable getAddressEntryShadows()
    {
        int i;
        LongKeyTable table = null;
        IntelByteBuffer buf = new IntelByteBuffer(0);

        if (NumOutputParms() > 0) {
            table = new LongKeyTable();
            for (i = 0; i < NumOutputParms(); i++) {

                buf.SetBuffer(OutputParm(i));
                buf.SetOffset(0);
                buf.SetStart(0);

                long oid = buf.ReadLONG();
                buf.SkipUTF8();
                String addrName = buf.ReadUTF8();
                table.InsertObject(oid, addrName);
            }
        }

        return table;
    }

}
