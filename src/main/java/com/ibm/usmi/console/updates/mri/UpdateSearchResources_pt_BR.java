/*
 * Supplies pt_BR text for searching local updates and paging through the results, as a
 * ListResourceBundle. getContents hands CONTENTS to the ResourceBundle machinery, which builds its
 * lookup from those pairs on first use. The public String constants repeat each key so callers
 * need not type the literals. ResourceBundle.getBundle picks this class for the pt_BR locale, and
 * a key absent here is sought in the parent bundle chain.
 */
package com.ibm.usmi.console.updates.mri;

import java.util.ListResourceBundle;

public class UpdateSearchResources_pt_BR extends ListResourceBundle {


   /**
    * No CONTENTS row refers to it, so bundle lookups never return it.
    */
   public static final String COPYRIGHT =
   "Materiais Licenciados - Propriedade da IBM (C) Copyright IBM Corp. 1999, 2010 Todos os Direitos Reservados Direitos Restritos para Usu\u00E1rios do Governo dos Estados Unidos - Uso, duplica\u00E7\u00E3o ou divulga\u00E7\u00E3o restritos pelo documento GSA ADP Schedule Contract com a IBM Corp.";

   /**
    * Each row is {key, text}. On first lookup every key must be a String and neither key nor value
    * may be null, or an exception is thrown. A repeated key would quietly replace the earlier row.
    */
   private static final Object[][] CONTENTS = {
      { "TITLE_SEARCHRESULTS",              "Resultados da Procura" },
      { "SEARCH_BAR_LABEL",                 "Insira a sequ\u00EAncia de texto, por exemplo, um APAR ou nota tecnol\u00F3gica como IC60210, pela qual gostaria de procurar nas notas sobre o release de todas as atualiza\u00E7\u00F5es locais:" },
      { "SEARCH_BAR_ALT",                   "Procurar informa\u00E7\u00F5es de atualiza\u00E7\u00E3o" },
      { "SEARCH_BUTTON_LABEL",              "Procurar" },
      { "INFO_NUMRESULTS",                  "Sua procura retornou {0} resultados" },
      { "INFO_PAGING_NEXT",                 "Avan\u00E7ar >" },
      { "INFO_PAGING_NEXT_ALT",             "Avan\u00E7ar" },
      { "INFO_PAGING_PREVIOUS",             "< Anterior" },
      { "INFO_PAGING_PREVIOUS_ALT",         "Voltar" },
      { "INFO_PAGING_TEXT",                 "P\u00E1gina {0} de {1}" },
      { "RESULT_INDEX",                     "{0}." },
      { "TEST",                             "{0} - {1} - {2}" },
      { "LINK_TO_PROPERTIES",               "Propriedades" },
      { "LINK_TO_INSTALL",                  "Instala\u00E7\u00E3o" },
      { "LINK_TO_ADD_TO_PROFILE",           "Incluir no Grupo de Atualiza\u00E7\u00E3o" },
      { "UPDATE_SEVERITY",                  "Gravidade:" },
      { "UPDATE_SIZE",                      "Tamanho:" },
      { "LINK_HYPHEN",                      "-" }

   };


   /**
    * Returns the static table itself; the bundle reads it once, on its first query, and serves
    * later lookups from the map it built.
    */
   @Override
   public Object[][] getContents( ) { return CONTENTS; }


   /**
    * The literal is not derived from the class, so moving or renaming the class leaves it stale
    * unless it is edited too.
    */
   public static final String CLASS_NAME =
   "com.ibm.usmi.console.updates.mri.UpdateSearchResources_pt_BR";

   /**
    * Each key constant holds exactly the text of its first-column key in CONTENTS. A mismatch
    * makes getString throw MissingResourceException unless a parent bundle has that key.
    */
   public static final String TITLE_SEARCHRESULTS =
   "TITLE_SEARCHRESULTS";

   public static final String SEARCH_BAR_LABEL =
   "SEARCH_BAR_LABEL";

   public static final String SEARCH_BAR_ALT =
   "SEARCH_BAR_ALT";

   public static final String SEARCH_BUTTON_LABEL =
   "SEARCH_BUTTON_LABEL";

   /**
    * ListResourceBundle returns this entry's pattern unchanged, so the caller must put the count
    * where {0} stands.
    */
   public static final String INFO_NUMRESULTS =
   "INFO_NUMRESULTS";

   public static final String INFO_PAGING_NEXT =
   "INFO_PAGING_NEXT";

   public static final String INFO_PAGING_NEXT_ALT =
   "INFO_PAGING_NEXT_ALT";

   public static final String INFO_PAGING_PREVIOUS =
   "INFO_PAGING_PREVIOUS";

   public static final String INFO_PAGING_PREVIOUS_ALT =
   "INFO_PAGING_PREVIOUS_ALT";

   /**
    * Takes two positional placeholders: formatting with 3 and 7 puts 3 at {0} and 7 at {1}.
    */
   public static final String INFO_PAGING_TEXT =
   "INFO_PAGING_TEXT";

   public static final String RESULT_INDEX =
   "RESULT_INDEX";

   /**
    * Its entry joins three placeholders with " - ", so arguments a, b, c give "a - b - c".
    */
   public static final String TEST =
   "TEST";

   public static final String LINK_TO_PROPERTIES =
   "LINK_TO_PROPERTIES";

   public static final String LINK_TO_INSTALL =
   "LINK_TO_INSTALL";

   public static final String LINK_TO_ADD_TO_PROFILE =
   "LINK_TO_ADD_TO_PROFILE";

   public static final String UPDATE_SEVERITY =
   "UPDATE_SEVERITY";

   public static final String UPDATE_SIZE =
   "UPDATE_SIZE";

   /**
    * All eighteen key constants, checked one by one, have a matching CONTENTS row.
    */
   public static final String LINK_HYPHEN =
   "LINK_HYPHEN";

}
