/*
 * Supplies Brazilian Portuguese text for the same four discovery error keys, which
 * ResourceBundle.getBundle finds through the _pt_BR suffix on the class name. The key constants
 * index the contents table, and getContents returns that table for ListResourceBundle to turn into
 * its lookup map.
 */
package com.ibm.usmi.server.discoverymanager;

import java.util.ListResourceBundle;

public class ExtDiscModResources_pt_BR extends ListResourceBundle
{
   /**
    * Kept outside contents, so it is never returned as a message.
    */
   public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM (C) Copyright IBM Corp. 2013 "
         + "Todos os Direitos Reservados Direitos Restritos para Usu\u00E1rios do Governo dos Estados Unidos - "
         + "Uso, duplica\u00E7\u00E3o ou divulga\u00E7\u00E3o restritos pelo documento GSA ADP Schedule Contract com a IBM Corp.";
   /**
    * Mirrors the fully qualified class name; the table does not use it.
    */
   public static final String CLASS_NAME = "com.ibm.usmi.server.discoverymanager.ExtDiscModResources_pt_BR";
   /**
    * Keys must match the other locale classes letter for letter. A key absent from this table
    * resolves through the parent bundle instead.
    */
   public static final String ATKEXT_RUNSON_ERROR = "ATKEXT_RUNSON_ERROR";
   public static final String ATKEXT_CAS_CONNECT = "ATKEXT_CAS_CONNECT";
   public static final String ATKEXT_CAS_HANDSHAKE = "ATKEXT_CAS_HANDSHAKE";
   public static final String ATKEXT_LOCAL_CAS_DOWN = "ATKEXT_LOCAL_CAS_DOWN";
   
   /**
    * The base class calls this when it first needs a lookup, so the rows must already exist, which
    * static initialization guarantees.
    */
   public Object[][] getContents()
   {
      return contents;
   }
   
   /**
    * Each message opens with its ATKEXT code and carries a {0} slot. The 002E and 003E texts ask
    * the user to verify the connection and the agent on the managed resource, then collect the
    * inventory again.
    */
   private static final Object[][] contents = {
      {ATKEXT_RUNSON_ERROR,
       "ATKEXT001E O Sistema operacional \"{0}\" n\u00E3o tem um relacionamento " +
      "runsOn para um Servidor. Os dados do invent\u00E1rio relatado podem estar " +
      "incompletos. Verifique a conex\u00E3o entre o servidor de gerenciamento e " + 
      "o recurso gerenciado."},
      {ATKEXT_CAS_CONNECT,
       "ATKEXT002E O recurso gerenciado \"{0}\" perdeu a conex\u00E3o CAS. Os " +
      "dados do invent\u00E1rio relatado podem estar incompletos. Verifique a " +
      "conex\u00E3o entre o servidor de gerenciamento e o recurso gerenciado e " +
      "verifique se o Common Agent est\u00E1 em execu\u00E7\u00E3o no recurso gerenciado. " +
      "Em seguida, colete novamente o invent\u00E1rio."},
      {ATKEXT_CAS_HANDSHAKE,
       "ATKEXT003E A conex\u00E3o CAS com \"{0}\" n\u00E3o foi inicializada. Os dados " +
      "do invent\u00E1rio relatado podem estar incompletos. Verifique a conex\u00E3o " +
      "entre o servidor de gerenciamento e o recurso gerenciado e verifique " +
      "se o Common Agent est\u00E1 em execu\u00E7\u00E3o no recurso gerenciado. Em seguida, " +
      "colete novamente o invent\u00E1rio."},
      {ATKEXT_LOCAL_CAS_DOWN,
       "ATKEXT004E O servi\u00E7o CAS local est\u00E1 indispon\u00EDvel. Os dados do"
             + " invent\u00E1rio relatado podem estar incompletos. Verifique se o"
             + " servi\u00E7o CAS local est\u00E1 em execu\u00E7\u00E3o; em seguida, colete novamente o invent\u00E1rio. Para obter mais informa\u00E7\u00F5es, consulte Reiniciando o Common Agent."}
   };
}
