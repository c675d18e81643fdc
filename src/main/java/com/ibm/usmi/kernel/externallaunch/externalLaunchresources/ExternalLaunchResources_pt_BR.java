/*
 * Supplies the Brazilian Portuguese text for the same five status messages about publishing data
 * to, and removing it from, the Context Menu Service. ResourceBundle.getBundle selects this class
 * for the pt_BR locale and reads the pairs that getContents returns. Callers look up messages with
 * the key constants.
 */
package com.ibm.usmi.kernel.externallaunch.externalLaunchresources;

import java.util.ListResourceBundle;

public class ExternalLaunchResources_pt_BR extends ListResourceBundle
{
  /**
   * This notice is translated but exists only as a constant. It is not a row in CONTENTS, so
   * getString never returns it.
   */
  public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM (5698-FRA) (C) Copyright IBM Corp. (2000). Todos os Direitos Reservados Direitos Restritos para Usuários do Governo dos Estados Unidos - Uso, duplicação e divulgação restritos pelo documento GSA ADP Schedule Contract com a IBM Corp.";

  public static final String CLASS_NAME = "com.ibm.usmi.kernel.externallaunch.externalLaunchresources.ExternalLaunchResources_pt_BR";
  /**
   * Each key constant's value equals its own name and a key in CONTENTS, so
   * getString(CMSRegistrationSuccess) returns the matching success sentence below.
   */
  public static final String CMSRegistrationFailure = "CMSRegistrationFailure";
  public static final String CMSRegistrationSuccess = "CMSRegistrationSuccess";
  public static final String CMSUnregistrationFailure = "CMSUnregistrationFailure";
  public static final String CMSUnregistrationSuccess = "CMSUnregistrationSuccess";
  public static final String CMSorITRegistrationDatabaseConnectionFailure = "CMSorITRegistrationDatabaseConnectionFailure";

  /**
   * ListResourceBundle calls this method to build its lookup table. It hands back the static array
   * directly.
   */
  public Object[][] getContents()
  {
    return CONTENTS;
  }

  /**
   * These are two-element rows of key and message. A key missing here falls back to the parent
   * bundle, if one exists.
   */
  private static final Object[][] CONTENTS = { 
    {"CMSRegistrationFailure", 
    "Os dados não foram publicados no Context Menu Service. Para obter mais informações consulte os logs de erro em &lt install_path &gt/lwi/logs."}, 
    {"CMSRegistrationSuccess",
    "Os dados foram publicados com êxito no Context Menu Service."},
    {"CMSUnregistrationFailure",
    "Os dados não foram removidos do Context Menu Service. Para obter mais informações, consulte os logs de erro em &lt install_path &gt/lwi/logs."},
    {"CMSUnregistrationSuccess",
    "Os dados foram removidos com êxito do Context Menu Service."},
    {"CMSorITRegistrationDatabaseConnectionFailure",
    "Uma conexão não foi estabelecida com o banco de dados Context Menu Service ou Registro de TI. Para obter mais informações, consulte os logs de erro em &lt install_path &gt/lwi/logs."}
  };
}
