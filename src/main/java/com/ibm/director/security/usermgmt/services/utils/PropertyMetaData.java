package com.ibm.director.security.usermgmt.services.utils;

/**
 * What the registry holds in an account attribute: its value type (2 a date, 7 an integer, 8 a
 * string), its longest value, whether it may change once the account exists and whether it holds
 * several values.
 */
public class PropertyMetaData
{
   private final int type;
   private final int textLength;
   private final boolean mutable;
   private final boolean multiValue;

   public PropertyMetaData(int type, int textLength, boolean mutable, boolean multiValue)
   {
      this.type = type;
      this.textLength = textLength;
      this.mutable = mutable;
      this.multiValue = multiValue;
   }

   public int getType()
   {
      return type;
   }

   public int getTextLength()
   {
      return textLength;
   }

   public boolean isMutable()
   {
      return mutable;
   }

   public boolean isMultiValue()
   {
      return multiValue;
   }
}
