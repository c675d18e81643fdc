package com.syrerio.twg.libs;

/** Something that ends later; GenericPoller asks it until it is done. */
public interface GenericWaiter
{
  /** True once the awaited work has ended. */
  boolean isDone();
  /** Called once the polling ends: complete is false when it ended by running out of polls. */
  void done(boolean complete);
}
