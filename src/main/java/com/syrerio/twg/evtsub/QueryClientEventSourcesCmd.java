/*
 * Builds a command that sends a locale string as UTF-8 and decodes the reply into event source
 * descriptors. The count sits in output parameter 0, with one descriptor in each following
 * parameter.
 */
package com.syrerio.twg.evtsub;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Locale;

@Copyright(value="")
public class QueryClientEventSourcesCmd
extends Command {
    public static final int CommandCode = 513;

    public QueryClientEventSourcesCmd(Locale locale) {
        super(513L);
        String loc = null;
        if (locale != null) {
            loc = locale.toString();
        }
        byte[] localeBytes = new byte[IntelByteBuffer.GetUTF8Length(loc)];
        IntelByteBuffer.WriteUTF8(localeBytes, loc, 0);
        this.AttachInputParm(localeBytes);
    }

    /**
     * A nonzero return code yields 0, the same as an empty reply.
     */
    public int getNumEventSourceDescriptors() {
        int numDescriptors = 0;
        if (this.ReturnCode() == 0L) {
            numDescriptors = IntelByteBuffer.ReadLONG(this.OutputParm(0), 0);
        }
        return numDescriptors;
    }

    /**
     * Returns null, not an empty array, when the command failed or the count is zero or negative;
     * a count of 3 reads output parameters 1, 2 and 3.
     */
    public TWGEventSourceDescriptor[] getEventSourceDescriptors() {
        TWGEventSourceDescriptor[] esds = null;
        if (this.ReturnCode() == 0L) {
            int numDescriptors = IntelByteBuffer.ReadLONG(this.OutputParm(0), 0);
            if (numDescriptors > 0) {
                esds = new TWGEventSourceDescriptor[numDescriptors];
                for (int i = 0; i < numDescriptors; ++i) {
                    esds[i] = new TWGEventSourceDescriptor(new IntelByteBuffer(this.OutputParm(i + 1)));
                }
            }
        }
        return esds;
    }
}
