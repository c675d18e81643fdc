package com.syrerio.twg.libs;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/** Many readers or one writer at a time; each request waits for its turn. */
public class ReadWriteMux
{
  private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock(true);

  public ReadWriteMux() { }

  public void requestReadAccess() { lock.readLock().lock(); }
  public void releaseReadAccess() { lock.readLock().unlock(); }
  public void requestWriteAccess() { lock.writeLock().lock(); }
  public void releaseWriteAccess() { lock.writeLock().unlock(); }
}
