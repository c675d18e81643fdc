package com.syrerio.tec.event_delivery.transport;

import com.syrerio.tec.event_delivery.IEventProcessing;
import com.syrerio.tec.event_delivery.common.EDConfig;

/**
 * A transport that sends events to an event server.
 */
public interface ISenderComponent
{
    boolean init(EDConfig cfg, String args[]);

    boolean openChannels();

    boolean closeChannels();

    boolean destroy();

    IEventProcessing getEventProcessing();
}
