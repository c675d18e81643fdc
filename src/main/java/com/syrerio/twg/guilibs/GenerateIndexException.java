package com.syrerio.twg.guilibs;

/**
 * Invalid data found while the help index is generated.
 */
public class GenerateIndexException extends Exception
{
   public GenerateIndexException(String msg)
   {
      super(msg);
   }
}
