package com.syrerio.twg.libs;

/** Given each record that BagFile.TraverseRecords finds, with the parameter passed to it. */
public interface BagFileTraverseListener
{
  void BagFileRecordFound(Object parm, long tag, byte[] buf, int cnt);
}
