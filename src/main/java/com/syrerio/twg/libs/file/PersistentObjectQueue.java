/*
 * After each enqueue, dequeue or successful remove, the whole queue is written again through save;
 * an empty queue deletes the file.
 */
package com.syrerio.twg.libs.file;

/** A FileableObjectQueue whose file always holds what waits, so that it outlasts a crash. */
public class PersistentObjectQueue extends FileableObjectQueue
{
  public PersistentObjectQueue(String name) { super(name); }

  private void save() { file(contents()); }
  public synchronized void enqueue(Object o) { super.enqueue(o); save(); }
  public synchronized void enqueueHead(Object o) { super.enqueueHead(o); save(); }
  public synchronized Object dequeue() throws InterruptedException { Object o = super.dequeue(); save(); return o; }
  public synchronized Object dequeue(long ms) throws InterruptedException { Object o = super.dequeue(ms); save(); return o; }
  /**
   * Only a removal that found o writes the file again.
   */
  public synchronized boolean remove(Object o) { boolean r = super.remove(o); if (r) save(); return r; }
  /**
   * super.enqueue keeps each object from saving on its own, so the file is written once at the
   * end; readFiled has deleted it, and this save writes it back.
   */
  public synchronized void processFiledObjects() { for (Object o : readFiled()) super.enqueue(o); save(); }
}
