package com.syrerio.twg.libs.file;

import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;

/**
 * A QueueBatch whose waiting elements can be filed (purgeQueue) and put back (processFiledElements),
 * in the file of a FileableObjectQueue of the batch's name. Its worker threads start on demand.
 */
public class FileableQueueBatch extends QueueBatch
{
  public FileableQueueBatch(String name, int threads, boolean onDemand, int idleTime)
  {
    super(name, threads, onDemand, idleTime);
    queue = makeQueue(name);
  }

  protected FileableObjectQueue makeQueue(String name) { return new FileableObjectQueue(name); }

  /** Files the elements that wait; they are no longer counted as queued. */
  public void purgeQueue()
  {
    java.util.List<Object> l = ((FileableObjectQueue) queue).drain();
    for (int i = 0; i < l.size(); i++) decQueuedCount();
    ((FileableObjectQueue) queue).file(l);
  }
  /** Queues the filed elements again. */
  public void processFiledElements()
  {
    for (Object o : ((FileableObjectQueue) queue).readFiled()) enqueue((QueueElement) o);
  }
}
