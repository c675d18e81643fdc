/*
 * Provides Korean text for four discovery error messages as a ListResourceBundle, which
 * ResourceBundle.getBundle chooses when the requested locale is Korean. Each key constant names
 * one row of the contents table. getContents hands that table to the base class, which builds its
 * key-to-message lookup map from it.
 */
package com.ibm.usmi.server.discoverymanager;

import java.util.ListResourceBundle;

/**
 * The _ko suffix on the base name is what lets getBundle pick this class. A key with no row here
 * falls back to the parent bundle.
 */
public class ExtDiscModResources_ko extends ListResourceBundle
{
   /**
    * Not a row in contents, so no bundle lookup ever returns this text.
    */
   public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2013 " + "All Rights Reserved US Government Users Restricted Rights "
         + "- Use, duplicate or disclosure restricted by GSA ADP Schedule " + "Contract with IBM Corp.";
   /**
    * Mirrors this class's fully qualified name; the table does not use it.
    */
   public static final String CLASS_NAME = "com.ibm.usmi.server.discoverymanager.ExtDiscModResources_ko";
   /**
    * Key values equal their constant names and must match the other locale classes exactly, or
    * lookups for this locale reach only the parent bundle's text.
    */
   public static final String ATKEXT_RUNSON_ERROR = "ATKEXT_RUNSON_ERROR";
   public static final String ATKEXT_CAS_CONNECT = "ATKEXT_CAS_CONNECT";
   public static final String ATKEXT_CAS_HANDSHAKE = "ATKEXT_CAS_HANDSHAKE";
   public static final String ATKEXT_LOCAL_CAS_DOWN = "ATKEXT_LOCAL_CAS_DOWN";
   
   /**
    * Each row must be a two-element array whose first element is a non-null String key.
    */
   public Object[][] getContents()
   {
      return contents;
   }
   
   /**
    * Built during class initialization, before any getContents call, so its place after the method
    * does no harm. Each value starts with its ATKEXT code, and {0} is a MessageFormat slot for the
    * name the caller passes.
    */
   private static final Object[][] contents = {
      {ATKEXT_RUNSON_ERROR, "ATKEXT001E \uC6B4\uC601 \uCCB4\uC81C \"{0}\"\uC5D0\uB294 "
         + "\uC11C\uBC84\uC5D0 \uB300\uD55C runsOn \uAD00\uACC4\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4. \uBCF4\uACE0\uB41C \uC790\uC6D0 \uBA85\uC138 \uB370\uC774\uD130\uAC00 \uC644\uC804\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. "
         + "\uAD00\uB9AC \uC11C\uBC84\uC640 \uAD00\uB9AC \uC790\uC6D0 \uC0AC\uC774\uC758 \uC5F0\uACB0\uC744 \uD655\uC778\uD569\uB2C8\uB2E4."},
      {ATKEXT_CAS_CONNECT, "ATKEXT002E \uAD00\uB9AC \uC18C\uC2A4 \"{0}\"\uC5D0\uC11C CAS \uC5F0\uACB0\uC774 \uC720\uC2E4\uB418\uC5C8\uC2B5\uB2C8\uB2E4. "
         + "\uBCF4\uACE0\uB41C \uC790\uC6D0 \uBA85\uC138 \uB370\uC774\uD130\uAC00 \uC644\uC804\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \uAD00\uB9AC \uC11C\uBC84\uC640 \uAD00\uB9AC \uC790\uC6D0 \uC0AC\uC774\uC758 \uC5F0\uACB0\uC744 "
         + "\uD655\uC778\uD558\uACE0 Common Agent\uAC00 \uAD00\uB9AC \uC790\uC6D0\uC5D0\uC11C \uC2E4\uD589\uB418\uACE0 \uC788\uB294\uC9C0 \uD655\uC778\uD569\uB2C8\uB2E4. \uADF8\uB7F0 \uB2E4\uC74C \uC790\uC6D0 \uBA85\uC138\uB97C "
         + "\uB2E4\uC2DC \uC218\uC9D1\uD569\uB2C8\uB2E4."},
      {ATKEXT_CAS_HANDSHAKE, "ATKEXT003E \"{0}\"\uACFC(\uC640)\uC758 CAS \uC5F0\uACB0\uC774 \uCD08\uAE30\uD654\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4. "
         + "\uBCF4\uACE0\uB41C \uC790\uC6D0 \uBA85\uC138 \uB370\uC774\uD130\uAC00 \uC644\uC804\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \uAD00\uB9AC \uC11C\uBC84\uC640 \uAD00\uB9AC \uC790\uC6D0 "
         + "\uC0AC\uC774\uC758 \uC5F0\uACB0\uC744 \uD655\uC778\uD558\uACE0 Common Agent\uAC00 \uAD00\uB9AC \uC790\uC6D0\uC5D0\uC11C \uC2E4\uD589\uB418\uACE0 \uC788\uB294\uC9C0 \uD655\uC778\uD569\uB2C8\uB2E4. "
         + "\uADF8\uB7F0 \uB2E4\uC74C \uC790\uC6D0 \uBA85\uC138\uB97C \uB2E4\uC2DC \uC218\uC9D1\uD569\uB2C8\uB2E4."},
      {ATKEXT_LOCAL_CAS_DOWN, "ATKEXT004E \uB85C\uCEEC CAS \uC11C\uBE44\uC2A4\uB97C \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. "
         + "\uBCF4\uACE0\uB41C \uC790\uC6D0 \uBA85\uC138 \uB370\uC774\uD130\uAC00 \uC644\uC804\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \uB85C\uCEEC CAS \uC11C\uBE44\uC2A4\uAC00 \uC2E4\uD589 \uC911\uC778\uC9C0 \uD655\uC778\uD558\uACE0 "
         + "\uC790\uC6D0 \uBA85\uC138\uB97C \uB2E4\uC2DC \uC218\uC9D1\uD558\uC2ED\uC2DC\uC624. \uC790\uC138\uD55C \uC815\uBCF4\uB294 Common Agent \uC7AC\uC2DC\uC791\uC744 \uCC38\uC870\uD558\uC2ED\uC2DC\uC624."}
   };
}
