/*
 * Supplies the Brazilian Portuguese text for the installer's messages as a ListResourceBundle,
 * chosen by ResourceBundle.getBundle from the _pt_BR suffix for a pt-BR locale. The key constants
 * match the Korean class name for name, so one key fetches the matching message in whichever
 * language is active. Values are message strings that start with an ID code, and the text for
 * BLK_FILE_NOT_FOUND, IPC_DISTRIBUTOR_EXCEP and COULD_NOT_FIND_BLK_FILE is the same apart from
 * that code.
 */
package com.ibm.director.updates.legacy.installation.IPCInstaller.mri;

import java.util.ListResourceBundle;

public class IPCInstallerResources_pt_BR extends ListResourceBundle
{
    /**
     * Kept outside the table, so bundle lookups cannot return it.
     */
    public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM (C) Copyright IBM Corp. 1999, 2011 " +
                                           "Todos os Direitos Reservados " +
                                           "Direitos Restritos para Usuários do Governo dos Estados Unidos - Uso, duplicação ou divulgação restritos pelo documento GSA ADP Schedule Contract com a IBM Corp.";
    public static final String CLASS_NAME = "com.ibm.director.updates.legacy.installation.IPCInstaller.mri.IPCInstallerResources_pt_BR";

    /**
     * Each key's value is its own name; changing one here without the same change in the other
     * locale classes leaves lookups from this locale falling back to a parent bundle.
     */
    public static final String IPCInstaller_EXTENSION_LABEL           = "IPCInstaller_EXTENSION_LABEL";
    public static final String copyright                              = "copyright";

    // IPCInstaller Task messages
    public static final String BLK_FILE_NOT_FOUND                     = "BLK_FILE_NOT_FOUND";
    /**
     * Shares its message text with BLK_FILE_NOT_FOUND and COULD_NOT_FIND_BLK_FILE; only the ID
     * code at the start (352E here) tells the three apart.
     */
    public static final String IPC_DISTRIBUTOR_EXCEP                  = "IPC_DISTRIBUTOR_EXCEP";
    public static final String IPC_INSTALLER_EXCEP                    = "IPC_INSTALLER_EXCEP";
    public static final String COULD_NOT_FIND_CLASS                   = "COULD_NOT_FIND_CLASS";
    public static final String COULD_NOT_FIND_BLK_FILE                = "COULD_NOT_FIND_BLK_FILE";
    public static final String REDISCOVER_CAS_AGENT                   = "REDISCOVER_CAS_AGENT";

    /**
     * The returned array must pair String keys with values; getString casts the value to String,
     * so a non-String value raises ClassCastException.
     */
    public Object[][] getContents()
    {      
      return CONTENTS;
    }

    //BEGIN TRANSLATABLE STRINGS
    private static final Object[][]CONTENTS = 
    {

      { IPCInstaller_EXTENSION_LABEL, "Provedor de Instalação do IBM Systems Director 5.2 LL2 Agents." },
      { copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },

      { BLK_FILE_NOT_FOUND, "DNZSWD351E Falha no pedido de instalação, pois a atualização não foi distribuída com êxito no sistema remoto. Assegure-se de que esteja conectado a um protocolo IPC acessível no sistema remoto e que o sistema esteja acessível. Inicie um pedido de migração de dados da instalação para distribuir a atualização para o sistema remoto novamente e, em seguida, tente a operação outra vez." },
      { IPC_DISTRIBUTOR_EXCEP, "DNZSWD352E Falha no pedido de instalação, pois a atualização não foi distribuída com êxito no sistema remoto. Assegure-se de que esteja conectado a um protocolo IPC acessível no sistema remoto e que o sistema esteja acessível. Inicie um pedido de migração de dados da instalação para distribuir a atualização para o sistema remoto novamente e, em seguida, tente a operação outra vez." },
      { IPC_INSTALLER_EXCEP, "DNZSWD353E Ocorreu um erro durante a tarefa de instalação da atualização. Assegure-se de que esteja conectado a um protocolo IPC acessível no sistema remoto e que o sistema esteja acessível; em seguida, tente a operação novamente. Se o problema persistir, abra o arquivo .dd.xml para a atualização e insira o comando de instalação listado para instalar manualmente a atualização." },

      { COULD_NOT_FIND_CLASS, "DNZSWD354E Um serviço solicitado não pôde ser localizado para concluir a operação solicitada. Reinicie o servidor e tente a operação novamente." },
      { COULD_NOT_FIND_BLK_FILE, "DNZSWD355E Falha no pedido de instalação, pois a atualização não foi distribuída com êxito no sistema remoto. Assegure-se de que esteja conectado a um protocolo IPC acessível no sistema remoto e que o sistema esteja acessível. Inicie um pedido de migração de dados da instalação para distribuir a atualização para o sistema remoto novamente e, em seguida, tente a operação outra vez." },
      { REDISCOVER_CAS_AGENT, "DNZSWD357I Ocorreu um erro durante a tarefa de instalação da atualização. Provavelmente houve um problema ao reiniciar o IBM Systems Director no sistema remoto. Verifique a conexão com o sistema remoto; em seguida, colete o inventário de software do sistema e verifique se a instalação foi bem-sucedida. Se o problema persistir, assegure-se de que esteja conectado a um protocolo IPC acessível no sistema remoto e que o sistema esteja acessível; em seguida, tente a operação novamente." }

    };

} // End IPCInstallerResources_pt_BR
