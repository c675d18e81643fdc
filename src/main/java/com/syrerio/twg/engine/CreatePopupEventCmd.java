/*
 * Builds a request that creates a popup event and reads back its object id. The constructor
 * attaches four input parms in order: an attribute word followed by the title, text, trigger id
 * and handler id; the trigger parameters; the handler parameters; and the target names. Trigger
 * parameters arrive as plain objects and are first wrapped in typed data values, while handler
 * parameters are already data values. Both parameter lists use the same encoding: a 4-byte count,
 * then for each value one type byte followed by the value's own bytes.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGDate;
import com.syrerio.twg.libs.TWGDouble;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGNLSString;
import com.syrerio.twg.libs.TWGString;

import java.util.Date;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class CreatePopupEventCmd extends Command
{
    private static final int POPUP_ATTRIB_DO_IMMED_ONLY  = 0x00;
    private static final int POPUP_ATTRIB_DO_ASAP        = 0x01;
    private static final int POPUP_ATTRIB_IMMED_ASAP_MASK = 0x01;
    private static final int POPUP_ATTRIB_TEMPORARY      = 0x00;
    private static final int POPUP_ATTRIB_PERSISTENT     = 0x02;
    private static final int POPUP_ATTRIB_TEMP_PERS_MASK  = 0x02;
    private static final int POPUP_ATTRIB_CLEAR_ON_ALL_ACK = 0x00;
    private static final int POPUP_ATTRIB_CLEAR_ON_FIRST_ACK = 0x04;
    private static final int POPUP_ATTRIB_CLEAR_ON_ACK_MASK = 0x04;
    private static final int POPUP_ATTRIB_NORMAL_DISPLAY = 0x00;
    private static final int POPUP_ATTRIB_MARQUE_DISPLAY = 0x08;
    private static final int POPUP_ATTRIB_DISPLAY_MASK = 0x08;

    public CreatePopupEventCmd (String title, String text, String trigger_id,
                                Object[] trigger_parms, String handler_id,
                                DataValue[] handler_parms, StringValueSet targets,
                                boolean immed_only, boolean persistent)
    {
        // Delegates with first_ack_dismiss and suggest_marque both false, so those two attribute
        // bits stay clear.
        this(title, text, trigger_id, trigger_parms, handler_id,
             handler_parms, targets, immed_only, persistent, false, false);
    }

    public CreatePopupEventCmd (String title, String text, String trigger_id,
                                Object[] trigger_parms, String handler_id,
                                DataValue[] handler_parms, StringValueSet targets,
                                boolean immed_only, boolean persistent,
                                boolean first_ack_dismiss,
                                boolean suggest_marque)
    {
        super (8209L);
        SetDestinationAddress ("TWGServer");
        
        int attrib = 0;
        // Persistent is only considered when immed_only is true. For example, immed_only false
        // with persistent true gives 0x01, while immed_only true with persistent true and
        // first_ack_dismiss true gives 0x02 | 0x04 = 0x06.
        if (!immed_only) attrib |= POPUP_ATTRIB_DO_ASAP;
        else if (persistent) attrib |= POPUP_ATTRIB_PERSISTENT;
        if (first_ack_dismiss) attrib |= POPUP_ATTRIB_CLEAR_ON_FIRST_ACK;
        if (suggest_marque) attrib |= POPUP_ATTRIB_MARQUE_DISPLAY;
        
        if (title == null) title = "";
        if (text == null) text = "";
        if (trigger_id == null) trigger_id = "";
        if (handler_id == null) handler_id = "";

        // The length is four bytes for the attribute word plus each string's encoded length, with
        // null strings already turned into empty ones. The writes below chain offsets through each
        // return value, so they fill exactly this length.
        int len = 4 + 
        IntelByteBuffer.GetCompUnicodeLength(title) +
        IntelByteBuffer.GetCompUnicodeLength(text) +
        IntelByteBuffer.GetCompUnicodeLength(trigger_id) +
        IntelByteBuffer.GetCompUnicodeLength(handler_id);

        byte[] buf = new byte[len];

        IntelByteBuffer.WriteLONG(buf, attrib, 0);
        int off = 4;
        off = IntelByteBuffer.WriteCompUnicode(buf, title, off);
        off = IntelByteBuffer.WriteCompUnicode(buf, text, off);
        off = IntelByteBuffer.WriteCompUnicode(buf, trigger_id, off);
        off = IntelByteBuffer.WriteCompUnicode(buf, handler_id, off);

        AttachInputParm(buf);

        DataValue[] prms = null;        
        if (trigger_parms != null)
        {
            prms = new DataValue[trigger_parms.length];
            for (int i = 0;i < trigger_parms.length;++i)
            {                
                // Long, Date and Double map to their typed wrappers, and a TWGNLSString is rebuilt
                // from its string id and bundle. Any other object is sent as its toString() text.
                if (trigger_parms[i] instanceof Long)
                    prms[i] = new TWGLong( ((Long)trigger_parms[i]).longValue() );
                else if (trigger_parms[i] instanceof Date)
                    prms[i] = new TWGDate( (Date)trigger_parms[i] );
                else if (trigger_parms[i] instanceof Double)
                    prms[i] = new TWGDouble( ((Double)trigger_parms[i]).doubleValue() );
                else if (trigger_parms[i] instanceof TWGNLSString)
                    prms[i] = new TWGNLSString(((TWGNLSString)trigger_parms[i]).getStringID(),
                                             ((TWGNLSString)trigger_parms[i]).getNLSBundle() );
                else
                    prms[i] = new TWGString (trigger_parms[i].toString());
            }
        }
        else
        {
            // A null trigger array becomes an empty list, which is encoded as just a 4-byte count
            // of 0.
            prms = new DataValue[0];
        }

        // Each value takes one type byte plus its encoded length; for two values of lengths 8 and
        // 5, the buffer is 4 + 9 + 6 = 19 bytes.
        len = 4;
        for (int i = 0;i < prms.length;++i)
            len += 1 + prms[i].writeDataValueLength();
        buf = new byte[len];

        IntelByteBuffer.WriteLONG(buf, prms.length, 0);
        off = 4;
        for (int i = 0;i < prms.length;++i)
        {
            // The type byte goes at off and the value is written from off + 1. writeDataValue
            // returns the offset after the value, ready for the next entry.
            buf[off] = (byte)prms[i].getDataValueType();
            off = prms[i].writeDataValue(buf, off + 1);
        }

        AttachInputParm(buf);
        // Handler parameters use the same count, type byte and value layout, and a null array is
        // sent as a count of 0.
        if ( handler_parms == null ) handler_parms = new DataValue[0];
        len = 4;
        for (int i = 0;i < handler_parms.length;++i)
            len += 1 + handler_parms[i].writeDataValueLength();
        buf = new byte[len];

        IntelByteBuffer.WriteLONG(buf, handler_parms.length, 0);
        off = 4;
        for (int i = 0;i < handler_parms.length;++i)
        {
            buf[off] = (byte)handler_parms[i].getDataValueType();
            off = handler_parms[i].writeDataValue(buf, off + 1);
        }

        AttachInputParm(buf);

        len = IntelByteBuffer.GetStringValueSetLength(targets);
        buf = new byte[len];

        IntelByteBuffer.WriteStringValueSet(buf, targets, 0);

        AttachInputParm(buf);
    }         

    /**
     * Returns the 64-bit id from output parm 0, or 0 when that parm holds fewer than 8 bytes.
     */
    public long getEventObjectID()
    {
        if (OutputParmLength(0) >= 8)
            return IntelByteBuffer.ReadLong64(OutputParm(0),0);
        return 0;
    }
}
