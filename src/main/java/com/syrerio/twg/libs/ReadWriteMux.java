package com.syrerio.twg.libs;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/** Many readers or one writer at a time; each request waits for its turn, and an interrupt ends the wait. */
public class ReadWriteMux
{
  private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock(true);

  public ReadWriteMux() { }

  public void requestReadAccess() throws InterruptedException { lock.readLock().lockInterruptibly(); }
  public void releaseReadAccess() { lock.readLock().unlock(); }
  public void requestWriteAccess() throws InterruptedException { lock.writeLock().lockInterruptibly(); }
  public void releaseWriteAccess() { lock.writeLock().unlock(); }
}
