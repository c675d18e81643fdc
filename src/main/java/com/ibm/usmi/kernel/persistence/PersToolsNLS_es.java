/*
 * Supplies the Spanish wording for the smsave, smrestore and smreset command-line persistence
 * tools: exit status lines, progress notices, help screens, credential prompts and error messages,
 * each reached by a fixed string key. No logic lives here. ResourceBundle.getBundle picks this
 * class for a Spanish locale because its name is the base name PersToolsNLS plus the _es suffix.
 * The inherited ListResourceBundle code then reads the single static table through getContents and
 * answers getString calls from it. A key this table lacks is resolved through the parent bundle
 * chain that getBundle builds, and fails with MissingResourceException only if no bundle in that
 * chain has it.
 */
package com.ibm.usmi.kernel.persistence;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, getContents is the only method it has to write;
 * lookup, key enumeration and parent fallback are inherited. getBundle creates the class by
 * reflection, so it must stay public and keep a public no-argument constructor, here the implicit
 * one. Giving it only a constructor with parameters would stop it loading.
 */
public class PersToolsNLS_es extends ListResourceBundle {
   

   /**
    * ListResourceBundle calls this lazily, on the first lookup, and puts every key and value pair
    * into its own hash map, so the order of the rows has no effect on lookups. A repeated key
    * keeps the later row, and a null key or null value makes that first load throw
    * NullPointerException.
    */
   @Override
   public Object[][] getContents()
   {
      // Hands back the static array itself rather than a copy, so no array is built per call;
      // anything calling getContents directly gets the live table shared by every instance and
      // should only read it.
      return(contents);
   }

   private static final Object[][] contents = new Object[][] {

      {"ExitStatus.1", "El mandato se ha completado con errores.\n"},

      {"ExitStatus.0", "El mandato se ha completado satisfactoriamente\n"},

      {"ServerRunning", "Director Server est\u00e1 activo actualmente.  Detenga el servidor antes de ejecutar este mandato."},

      {"RunningSave", "El mandato se est\u00e1 ejecutando. Supervise el estado activo y los resultados en Director/log/smsave.log\n"},

      {"smrestore.help", 
            "Sintaxis: smrestore [-h | --help | -?] -sourceDir [v\u00eda_acceso_destino] -dbSourceDir [v\u00eda_acceso_bd-destino]\n" + 
            "           -dbUserName [Usuario] -dbUserPwd [Contrase\u00f1a] -noPrompt [true | false]\n" +
            " \n" +
            "Utilice el mandato smrestore para restaurar los datos persistentes de IBM Systems Director\n" + 
            "(incluidos los datos del sistema de archivos (maestro) y las bases de datos) a partir de una imagen de copia de seguridad.\n" +
            "\n" +
            "         -sourceDir\n" +
            "              Ubicaci\u00f3n para los archivos de copia de seguridad.\n" +
            "              Si no se especifica, la ubicaci\u00f3n predeterminada ser\u00e1 /Director/backup/... \n" + 
            "              Si se utiliza la ubicaci\u00f3n predeterminada, s\u00f3lo puede haber un conjunto de archivos guardados en /Director/backup/... \n" +            
            "              M\u00e1s de un conjunto de archivos guardados en /Director/backup/... hacen este par\u00e1metro obligatorio. \n" +
            "         -dbSourceDir\n" +
            "              Ubicaci\u00f3n opcional para ubicar archivos de copia de seguridad de base de datos.\n" +
            "              Si no se especifica, la ubicaci\u00f3n se adoptar\u00e1 de forma predeterminada en funci\u00f3n del tipo de base de datos\n" +
            "         -dbUserName\n" +
            "              Nombre de usuario opcional para el acceso a la base de datos.  Debe utilizarse en conjunci\u00f3n con dbUserPwd\n" +
            "              Si no se especifica, se utilizar\u00e1n las credenciales de Director actuales\n" +
            "         -dbUserPwd\n" +
            "              Contrase\u00f1a opcional para el acceso a la base de datos. Debe utilizarse en conjunci\u00f3n con dbUserName\n" +
            "              Si no se especifica, se utilizar\u00e1n las credenciales de Director actuales\n" +
            "         -noPrompt\n" +
            "              Opcional. Ejecutar sin solicitud de confirmaci\u00f3n.\n"},      
         
        {"smsave.help",
            "Sintaxis: smsave [-h | --help | -?] -targetDir [v\u00eda_acceso_destino] -dbTargetDir [v\u00eda_acceso_destino_bd] \n" + 
            "          -dbUserName [Usuario] -dbUserPwd [Contrase\u00f1a] \n" +
            "\n" +
            "Utilice el mandato smsave para guardar una imagen de copia de seguridad de los datos permanentes de IBM Systems Director \n" + 
            "incluidos los datos y las bases de datos del sistema de archivos (maestro). La imagen de la copia de seguridad se guarda en el \n" +
            "directorio Director/backup/time_stamp salvo que se especifique otra cosa mediante -targetDir. \n" +
            "En el caso de una configuraci\u00f3n de base de datos remota, a copia de seguridad de la base de datos se ubicar\u00e1 en el sistema \n" + 
            "que est\u00e9 ejecutando la base de datos. En el caso de una configuraci\u00f3n de base de datos remota, -dbTargetDir debe " +
            "existir en el sistema remoto. \n" +            
            "\n" +
            "         -targetDir\n" +
            "              Ubicaci\u00f3n opcional para guardar archivos de copia de seguridad.\n" +
            "              Si no se especifica, la ubicaci\u00f3n ser\u00e1 /Director/backup/...\n" +
            "         -dbTargetDir\n" +
            "              Ubicaci\u00f3n opcional para guardar archivos de copia de seguridad de base de datos. Necesario si la base de datos es remota.\n" +
            "              Si no se especifica, la ubicaci\u00f3n se adoptar\u00e1 de forma predeterminada en funci\u00f3n del tipo de base de datos\n" +
            "         -dbUserName\n" +
            "              Nombre de usuario opcional para el acceso a la base de datos.  Debe utilizarse en conjunci\u00f3n con dbUserPwd\n" +
            "              Si no se especifica, se utilizar\u00e1n las credenciales de Director actuales\n" +
            "         -dbUserPwd\n" +
            "              Contrase\u00f1a opcional para el acceso a la base de datos. Debe utilizarse en conjunci\u00f3n con dbUserName\n" +
            "              Si no se especifica, se utilizar\u00e1n las credenciales de Director actuales\n"},      
         
      {"UserNamePrompt", "Entre Nombre de usuario del administrador de base de datos:"},
         
      {"PasswordPrompt", "Entre Contrase\u00f1a del administrador de base de datos:"},
         
      {"invalidValue",  "Error: el siguiente par\u00e1metro no es v\u00e1lido {0}."}, 

      {"RunningReset", "El mandato se est\u00e1 ejecutando. Supervise el estado activo y los resultados en Director/log/smreset.log\n"},

      {"\t", ""},
 
      {"missingValue.invalid", 
         "Error: {0} requiere un valor.  El valor debe especificarse despu\u00e9s del par\u00e1metro {0}."},
         
      {"Confirm", "Esta operaci\u00f3n sustituir\u00e1 todos los datos actuales por el conjunto de copia de seguridad especificado.\n" + 
            "Para continuar, escriba \"1\" para s\u00ed \"0\" para no. "},   

      {"invalidRelease", "La restauraci\u00f3n de datos de {0} a {1} no est\u00e1 soportada."},
         
      {"smreset.help", "Sintaxis: smreset [-h | --help | -?] -noPrompt\n" + 
            "\n" +
            "Utilice el mandato smreset para devolver IBM Systems Director Server a sus valores predeterminados de instalaci\u00f3n.\n" +
            "Este mandato debe ejecutarse al cambiar a una base de datos nueva (por ejemplo, al realizar una actualizaci\u00f3n\n" +
            "desde la base de datos de Apache Derby predeterminada a una base de datos empresarial).\n" +
            "\n" +
            "         -noPrompt\n" +
            "              Ejecutar sin solicitud de confirmaci\u00f3n \n"},

      {"RunningRestore", "El mandato se est\u00e1 ejecutando. Supervise el estado activo y los resultados en Director/log/smrestore.log\n"},

      {"Missing.sourceDir", "Error: -sourceDir no se ha especificado.\n"},

   };

}
