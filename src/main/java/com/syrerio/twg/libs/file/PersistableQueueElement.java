package com.syrerio.twg.libs.file;

import com.syrerio.twg.libs.QueueElement;

/** Queue work that can be filed with its queue (so it must be Serializable). */
public abstract class PersistableQueueElement implements QueueElement, java.io.Serializable
{
}
