/*
 * Builds the "engine.MOStatus.list_defs" server command, which filters status definitions by group
 * and definition mask/value pairs, and reads back its reply. Each output parameter holds one
 * definition: a compact Unicode key, then a typed group label, then a typed label. Each getter
 * re-parses its parameter from offset zero.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGDataValue;

@Copyright("\n\nLicensed Materials - Property of Sample Systems\n\n(C) Copyright Sample Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Systems.\n\n\n")
public class ListMOStatusDefsCmd extends TWGServerCommand
{
    //
    // CONSTRUCTION METHODS
    //

    // all masks and values zero
    public ListMOStatusDefsCmd()
    {
        this(0, 0, 0, 0);
    }

    public ListMOStatusDefsCmd(int grp_mask, int grp_value, int def_mask, int def_value)
    {
        super("engine.MOStatus.list_defs");

        byte[] rec = new byte[16];
        int off;

        // Each write returns the next offset, so the fields land as group value, group mask,
        // definition value, definition mask, not in parameter order.
        off = IntelByteBuffer.WriteLONG(rec, grp_value, 0);
        off = IntelByteBuffer.WriteLONG(rec, grp_mask,  off);
        off = IntelByteBuffer.WriteLONG(rec, def_value, off);
        off = IntelByteBuffer.WriteLONG(rec, def_mask,  off);

        AttachInputParm(rec);
    }

    //
    // RESULT INSPECTION
    //

    public boolean wasSuccessful()
    {
        // Any nonzero return code counts as failure.
        return (ReturnCode() == 0L);
    }

    public int getNumStatusDefs()
    {
        return NumOutputParms();
    }

    public String getStatusDefKey(int n)
    {
        try
        {
            // Any exception, such as an out-of-range n or a malformed record, yields null.
            return IntelByteBuffer.ReadCompUnicode(OutputParm(n), 0);
        }
        catch (Exception x)
        {
            return null;
        }
    }

    public DataValue getStatusDefGroupLabel(int n)
    {
        try
        {
            byte[] p = OutputParm(n);
            int off = IntelByteBuffer.SkipCompUnicode(p, 0);
            // The byte after the key is a type tag, and the value's data starts just past it.
            return TWGDataValue.makeAndInitInstanceByType(p[off], p, off + 1);
        }
        catch (Exception x)
        {
            return null;
        }
    }

    public DataValue getStatusDefLabel(int n)
    {
        try
        {
            byte[] p = OutputParm(n);
            int off = IntelByteBuffer.SkipCompUnicode(p, 0);
            DataValue dv = TWGDataValue.makeAndInitInstanceByType(p[off], p, off + 1);
            // Skips the tag byte plus the group label's encoded length to reach the label's tag.
            off += 1 + dv.writeDataValueLength();
            return TWGDataValue.makeAndInitInstanceByType(p[off], p, off + 1);
        }
        catch (Exception x)
        {
            return null;
        }
    }
}
