package com.ibm.usmi.services.compliance.mri;

import java.util.ListResourceBundle;

/** 
*<br><b>Localized Resources for Compliance Service</b>
*/


public class ComplianceServiceResources_pt_BR extends ListResourceBundle
{
   /**
    * ResourceBundle.getBundle loads bundle classes through reflection and requires a public
    * no-argument constructor for that. There is no per-instance state, so two instances answer
    * every key identically.
    */
   public ComplianceServiceResources_pt_BR()
   {
   }

   /**
    * ListResourceBundle reads this table once, lazily, on the first lookup, turning the 24 rows
    * into a key-to-value map. For instance, getString("SET_NAME_FATAL") on a fresh instance
    * triggers that load and then returns the row's second element, "Fatal". A null key or value,
    * or a key that is not a String, makes that first lookup throw instead of returning text.
    */
   public Object[][] getContents()
   {
      // Returns the static field as is, without copying, so the 24 rows are shared by all
      // instances. Row order does not affect results, since lookups go through the map built from
      // these rows. A duplicated key would leave only its later row visible.
      return contents;
   }

   /**
   *  Copyright.
   *
   */
   public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM (C) Copyright IBM Corp. 1999, 2012 Todos os Direitos Reservados Direitos Restritos para Usu\u00e1rios do Governo dos Estados Unidos - Uso, duplica\u00e7\u00e3o ou divulga\u00e7\u00e3o restritos pelo documento GSA ADP Schedule Contract com a IBM Corp.";  //$JL-TECH-USE_OF_NON_EXTERNALIZED_STRING$

   /**
   *  Class name.
   *
   */
   public static final String CLASS_NAME = "com.ibm.usmi.services.compliance.mri.ComplianceServiceResources_pt_BR" ;

   /**
   *  System compliance status is FATAl.
   *
   */
   public static final String SET_DESCRIPTION_FATAL = "SET_DESCRIPTION_FATAL";

   /**
   *  System compliance status is CRITICAL.
   *
   */
   public static final String SET_DESCRIPTION_CRITICAL = "SET_DESCRIPTION_CRITICAL";

   /**
   *  System compliance status is INITIALIZED.
   *
   */
   public static final String SET_DESCRIPTION_INITIALIZED = "SET_DESCRIPTION_INITIALIZED";

   /**
   *  System compliance status is MINOR.
   *
   */
   public static final String SET_DESCRIPTION_MINOR = "SET_DESCRIPTION_MINOR";

   /**
   *  System compliance status is UNKNOWN.
   *
   */
   public static final String SET_DESCRIPTION_UNKNOWN = "SET_DESCRIPTION_UNKNOWN";

   /**
   *  System compliance status is WARNING.
   *
   */
   public static final String SET_DESCRIPTION_WARNING = "SET_DESCRIPTION_WARNING";

   /**
   *  System compliance status is HARMLESS.
   *
   */
   public static final String SET_DESCRIPTION_HARMLESS = "SET_DESCRIPTION_HARMLESS";

   /**
   *  System compliance status is COMPLIANT.
   *
   */
   public static final String SET_DESCRIPTION_COMPLIANT = "SET_DESCRIPTION_COMPLIANT";

   /**
   *  FATAl.
   *
   */
   public static final String SET_NAME_FATAL = "SET_NAME_FATAL";

   /**
   *  CRITICAL.
   *
   */
   public static final String SET_NAME_CRITICAL = "SET_NAME_CRITICAL";

   /**
   *  INITIALIZED.
   *
   */
   public static final String SET_NAME_INITIALIZED = "SET_NAME_INITIALIZED";

   /**
   *  MINOR.
   *
   */
   public static final String SET_NAME_MINOR = "SET_NAME_MINOR";

   /**
   *  UNKNOWN.
   *
   */
   public static final String SET_NAME_UNKNOWN = "SET_NAME_UNKNOWN";

   /**
   *  WARNING.
   *
   */
   public static final String SET_NAME_WARNING = "SET_NAME_WARNING";

   /**
   *  HARMLESS.
   *
   */
   public static final String SET_NAME_HARMLESS = "SET_NAME_HARMLESS";

   /**
   *  COMPLIANT.
   *
   */
   public static final String SET_NAME_COMPLIANT = "SET_NAME_COMPLIANT";

   /**
   *  COMPLIANCESTATUSCATEGORY Name.
   *
   */
   public static final String COMPLIANCESTATUSCATEGORY_NAME = "COMPLIANCESTATUSCATEGORY_NAME";

   /**
   *  COMPLIANCESTATUSCATEGORY Description.
   *
   */
   public static final String COMPLIANCESTATUSCATEGORY_DESCRIPTION = "COMPLIANCESTATUSCATEGORY_DESCRIPTION";

   /**
   *  UPDATECOMPLIANCESTATUSCATEGORY Name.
   *
   */
   public static final String UPDATECOMPLIANCESTATUSCATEGORY_NAME = "UPDATECOMPLIANCESTATUSCATEGORY_NAME";

   /**
   *  UPDATECOMPLIANCESTATUSCATEGORY Description.
   *
   */
   public static final String UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION = "UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION";

   /**
   *  Compliance Status Category All.
   *
   */
   public static final String SUBCATEGORY_ALL = "SUBCATEGORY_ALL";

   /**
   *  Compliance Status Category Security.
   *
   */
   public static final String SUBCATEGORY_SECURITY = "SUBCATEGORY_SECURITY";

   /**
   *  Compliance Status Category Software.
   *
   */
   public static final String SUBCATEGORY_SOFTWARE = "SUBCATEGORY_SOFTWARE";

   /**
   *  Compliance Status Category Update.
   *
   */
   public static final String SUBCATEGORY_UPDATE = "SUBCATEGORY_UPDATE";

   /**
   * Strings to be translated.
   *
   */
   private static final Object[][] contents =
   {
      {SET_DESCRIPTION_FATAL, "O status de conformidade para o sistema \u00e9 fatal." },
      {SET_DESCRIPTION_CRITICAL, "O status de conformidade para o sistema \u00e9 cr\u00edtico." },
      {SET_DESCRIPTION_INITIALIZED, "O status de conformidade para o sistema \u00e9 inicial." },
      {SET_DESCRIPTION_MINOR, "O status de conformidade para o sistema \u00e9 secund\u00e1rio." },
      {SET_DESCRIPTION_UNKNOWN, "O status de conformidade para o sistema \u00e9 desconhecido. O sistema deve ser desbloqueado e o invent\u00e1rio deve ser coletado para calcular o status de conformidade." },
      {SET_DESCRIPTION_WARNING, "O status de conformidade para o sistema \u00e9 aviso." },
      {SET_DESCRIPTION_HARMLESS, "O status de conformidade para o sistema \u00e9 inofensivo." },
      {SET_DESCRIPTION_COMPLIANT, "O sistema est\u00e1 em conformidade." },
      {SET_NAME_FATAL, "Fatal" },
      {SET_NAME_CRITICAL, "Cr\u00edtica" },
      {SET_NAME_INITIALIZED, "Inicializado" },
      {SET_NAME_MINOR, "Secund\u00e1rio" },
      {SET_NAME_UNKNOWN, "Desconhecido - O sistema \u00e9 bloqueado e n\u00e3o inventariado" },
      {SET_NAME_WARNING, "Aviso" },
      {SET_NAME_HARMLESS, "Inofensivo" },
      {SET_NAME_COMPLIANT, "Conformidade" },
      {COMPLIANCESTATUSCATEGORY_NAME, "Conformidade"},
      {COMPLIANCESTATUSCATEGORY_DESCRIPTION, "Conformidade de relat\u00f3rios em sistemas e grupos de sistema."},
      {UPDATECOMPLIANCESTATUSCATEGORY_NAME, "Conformidade - Atualiza\u00e7\u00e3o"},
      {UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION, "Conformidade - Problema de Atualiza\u00e7\u00e3o"},
      {SUBCATEGORY_ALL, "Todos"},
      {SUBCATEGORY_SECURITY, "Seguran\u00e7a"},
      {SUBCATEGORY_SOFTWARE, "Software"},
      {SUBCATEGORY_UPDATE, "Atualizar"},
   };
};
