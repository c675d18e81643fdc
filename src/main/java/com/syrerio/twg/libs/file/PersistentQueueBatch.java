package com.syrerio.twg.libs.file;

/** A FileableQueueBatch whose file always holds the waiting elements, so that they outlast a crash. */
public class PersistentQueueBatch extends FileableQueueBatch
{
  public PersistentQueueBatch(String name, int threads, boolean onDemand, int idleTime) { super(name, threads, onDemand, idleTime); }

  protected FileableObjectQueue makeQueue(String name) { return new PersistentObjectQueue(name); }
}
