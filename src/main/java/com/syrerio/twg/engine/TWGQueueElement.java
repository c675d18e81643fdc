package com.syrerio.twg.engine;

import com.syrerio.twg.libs.QueueElement;

/** Engine work run by the engine's batch queue (TWGQueueBatch) or its timer (TWGQueueTimer). */
public interface TWGQueueElement extends QueueElement
{
}
