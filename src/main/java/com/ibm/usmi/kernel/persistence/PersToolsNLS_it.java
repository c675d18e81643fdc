/*
 * Provides the Italian wording used by the smsave, smrestore and smreset persistence tools:
 * completion status, progress notices naming each tool's log file, help screens, database
 * administrator prompts and error messages. ResourceBundle.getBundle loads it for an Italian
 * locale because the class name is the base name PersToolsNLS with the _it suffix. The inherited
 * ListResourceBundle code then serves every getString call from the static table below, and a key
 * not found there goes on to the parent bundle, if there is one.
 */
package com.ibm.usmi.kernel.persistence;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle leaves getContents as the only required member. getBundle creates
 * the instance reflectively, so the class stays public and relies on the implicit public
 * no-argument constructor.
 */
public class PersToolsNLS_it extends ListResourceBundle {
   

   /**
    * ListResourceBundle invokes this once, lazily at the first lookup, and loads the pairs into a
    * hash map. Row order therefore does not matter, a duplicated key keeps the later value, and a
    * null in any row throws NullPointerException during that load.
    */
   @Override
   public Object[][] getContents()
   {
      // Returns the shared static array without copying, so every instance and any direct caller
      // see the same table and must treat it as read-only.
      return(contents);
   }

   private static final Object[][] contents = new Object[][] {

      {"ExitStatus.1", "Comando completato con errori.\n"},

      {"ExitStatus.0", "Comando completato correttamente\n"},

      {"ServerRunning", "Director Server \u00e8 attualmente attivo.  Arrestare il server prima di eseguire questo comando."},

      {"RunningSave", "Il comando \u00e8 in esecuzione. Monitorare lo stato attivo e i risultati in Director/log/smsave.log\n"},

      {"smrestore.help", 
            "Sintassi: smrestore [-h | --help | -?] -sourceDir [targetPath] -dbSourceDir [dbTargetPath]\n" + 
            "          -dbUserName [User] -dbUserPwd [Password] -noPrompt [true | false]\n" +
            "\n" +
            "Utilizzare il comando smrestore per ripristinare i dati persistenti di IBM Systems Director\n" + 
            "(inclusi i database e i dati del file-system (principali))da un'immagine di backup.\n" +
            "\n" +
            "         -sourceDir\n" +
            "              Ubicazione per il backup dei file.\n" +
            "              Se non viene specificata, l'ubicazione predefinita sar\u00e0 /Director/backup/...\n" + 
            "              Se si utilizza l'ubicazione predefinita, \u00e8 consentita una sola serie di file di salvataggio in /Director/backup/... \n" +            
            "              La presenza di pi\u00f9 serie di file di salvataggio in /Director/backup/... rende questo parametro obbligatorio.\n" +
            "         -dbSourceDir\n" +
            "              Ubicazione facoltativa per individuare i file di backup del database.\n" +
            "              Se non viene specificata, l'ubicazione verr\u00e0 determinata per impostazione predefinita in base al tipo di database\n" +
            "         -dbUserName\n" +
            "              Nome utente facoltativo per l'accesso al database.  Deve essere utilizzato insieme a dbUserPwd\n" +
            "              Se non specificato, verranno utilizzate le credenziali correnti di Director\n" +
            "         -dbUserPwd\n" +
            "              Password facoltativa per l'accesso al database. Deve essere utilizzato insieme a dbUserName\n" +
            "              Se non specificato, verranno utilizzate le credenziali correnti di Director\n" +
            "         -noPrompt\n" +
            "              Facoltativo. Eseguirlo senza prompt di conferma.\n"},      
         
        {"smsave.help",
            "Sintassi: smsave [-h | --help | -?] -targetDir [targetPath] -dbTargetDir [dbTargetPath] \n" + 
            "          -dbUserName [User] -dbUserPwd [Password] \n" +
            "\n" +
            "Utilizzare il comando smsave per salvare un'immagine di backup dei dati persistenti di IBM Systems Director\n" + 
            "inclusi dati e database del file-system (principali). L'immagine di backup viene salvata nella \n" +
            "directory Director/backup/time_stamp a meno che non venga specificato altrimenti tramite -targetDir. \n" +
            "Nel caso di una configurazione database remota, il backup del database verr\u00e0 collocato sul sistema \n" + 
            "su cui \u00e8 in esecuzione il database. Nel caso di un database remoto, -dbTargetDir deve esistere sul sistema remoto. \n" +            
            "\n" +
            "         -targetDir\n" +
            "              Ubicazione facoltativa per salvare i file di backup.\n" +
            "              Se non viene specificata, l'ubicazione sar\u00e0 /Director/backup/...\n" +
            "         -dbTargetDir\n" +
            "              Ubicazione facoltativa per salvare i file di backup del database. Obbligatoria se il database \u00e8 remoto.\n" +
            "              Se non viene specificata, l'ubicazione verr\u00e0 determinata per impostazione predefinita in base al tipo di database\n" +
            "         -dbUserName\n" +
            "              Nome utente facoltativo per l'accesso al database.  Deve essere utilizzato insieme a dbUserPwd\n" +
            "              Se non specificato, verranno utilizzate le credenziali correnti di Director\n" +
            "         -dbUserPwd\n" +
            "              Password facoltativa per l'accesso al database. Deve essere utilizzato insieme a dbUserName\n" +
            "              Se non specificato, verranno utilizzate le credenziali di Director correnti\n"},      
         
      {"UserNamePrompt", "Immettere il nome utente dell'amministratore di database:"},
         
      {"PasswordPrompt", "Immettere la password dell'amministratore di database:"},
         
      {"invalidValue",  "Errore: il seguente parametro non \u00e8 valido {0}."}, 

      {"RunningReset", "Il comando \u00e8 in esecuzione. Monitorare lo stato attivo e i risultati in Director/log/smreset.log\n"},

      {"\t", ""},
 
      {"missingValue.invalid", 
         "Errore: {0} richiede un valore.  Il valore deve essere specificato dopo il parametro {0}."},
         
      {"Confirm", "Questa operazione sostituir\u00e0 tutti i file correnti con la serie di backup specificata.\n" + 
            "Per continuare, digitare \"1\" per s\u00ec o \"0\" per no. "},   

      {"invalidRelease", "Il ripristino di {0} dati in {1} non \u00e8 supportato."},
         
      {"smreset.help", "Sintassi: smreset [-h | --help | -?] -noPrompt\n" + 
            "\n" +
            "Utilizzare il comando smreset per riportare IBM Systems Director Server ai relativi valori predefiniti di installazione.\n" +
            "Questo comando deve essere eseguito quando si passa ad un nuovo database (ad esempio, quando si esegue l'aggiornamento dal database\n" +
            "Apache Derby predefinito ad un database aziendale).\n" +
            "\n" +
            "         -noPrompt\n" +
            "              Eseguirlo senza prompt di conferma\n"},

      {"RunningRestore", "Il comando \u00e8 in esecuzione. Monitorare lo stato attivo e i risultati in Director/log/smrestore.log\n"},

      {"Missing.sourceDir", "Errore: non \u00e8 stato specificato un valore -sourceDir.\n"},

   };

}
