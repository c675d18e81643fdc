package com.syrerio.twg.libs;

/** Work that a QueueBatch (or another queue) runs; qType tells which kind of queue calls it. */
public interface QueueElement
{
  int QTYPE_BATCH = 1;
  int QTYPE_TIMER = 2;

  void process(int qType);
}
