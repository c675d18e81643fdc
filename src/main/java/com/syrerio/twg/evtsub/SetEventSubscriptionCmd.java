/*
 * Builds a subscription command with three input parameters in fixed order: the sender's own
 * return address, the type name EventSubscription, and the serialized subscription bytes.
 */
package com.syrerio.twg.evtsub;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright(value="")
public class SetEventSubscriptionCmd
extends Command {
    public static final int CommandCode = 514;

    public SetEventSubscriptionCmd(TWGEventSubscription subscription) {
        super(514L);
        String myAddress = this.ReturnAddress();
        // Cuts the address before its last EventSubscriber occurrence, so "node/EventSubscriber"
        // becomes "node/"; an address without that text is sent whole.
        int index = myAddress.lastIndexOf("EventSubscriber");
        if (index >= 0) {
            myAddress = myAddress.substring(0, index);
        }
        byte[] addressBytes = new byte[IntelByteBuffer.GetASCIIZLength(myAddress)];
        IntelByteBuffer.WriteASCIIZ(addressBytes, myAddress, 0);
        this.AttachInputParm(addressBytes);
        byte[] typeBytes = new byte[IntelByteBuffer.GetASCIIZLength("EventSubscription")];
        IntelByteBuffer.WriteASCIIZ(typeBytes, "EventSubscription", 0);
        this.AttachInputParm(typeBytes);
        this.AttachInputParm(subscription.toIntelByteBuffer().GetBuffer());
    }
}
