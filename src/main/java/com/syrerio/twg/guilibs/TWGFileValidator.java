package com.syrerio.twg.guilibs;

/**
 * Checks the file chosen in a TWGFileDialog before the dialog takes it; false keeps the dialog
 * open for another choice.
 */
public interface TWGFileValidator
{
   public boolean validateFile(Object eventSource, String directoryName, String filename);
}
