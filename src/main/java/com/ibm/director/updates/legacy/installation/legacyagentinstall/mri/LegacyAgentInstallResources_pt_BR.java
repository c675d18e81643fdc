package com.ibm.director.updates.legacy.installation.legacyagentinstall.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class through its _pt_BR suffix for the pt_BR locale, but a
 * request for plain pt does not load it.
 */
public class LegacyAgentInstallResources_pt_BR  extends ListResourceBundle
{
    
    public static final String COPYRIGHT	    = "Materiais Licenciados - Propriedade da IBM (5698-FRA) (C) Copyright IBM Corp. 2006, 2011. Todos os Direitos Reservados Direitos Restritos para Usuários do Governo dos Estados Unidos - Uso, duplicação e divulgação restritos pelo documento GSA ADP Schedule Contract com a IBM Corp."; //$NON-NLS-1$
    /**
     * Holds this class's own fully qualified name: the package, the base name and the _pt_BR
     * suffix.
     */
    public static final String CLASS_NAME       = "com.ibm.director.updates.legacy.installation.legacyagentinstall.mri.LegacyAgentInstallResources_pt_BR";

    // General keys used by all bundles
    public static final String  copyright		    = "copyright";  //$NON-NLS-1$

    // Keys used for the messages
    public static final String LEGACY_AGENT_INSTALL_EXTENSION_LABEL      = "LEGACY_AGENT_INSTALL_EXTENSION_LABEL"; //$NON-NLS-1$
    public static final String INSTALL_ERROR           = "INSTALL_ERROR";                    //$NON-NLS-1$         
    public static final String NO_UPDATES_TO_INSTALL      = "NO_UPDATES_TO_INSTALL";            //$NON-NLS-1$
    public static final String UPDATE_INSTALLED          = "UPDATE_INSTALLED";                 //$NON-NLS-1$
    public static final String INSTALL_MANUALLY             = "INSTALL_MANUALLY";                 //$NON-NLS-1$
    public static final String RESTART_AGENT             = "RESTART_AGENT";                    //$NON-NLS-1$       
    public static final String NO_IPC_PROTOCOL                           = "NO_IPC_PROTOCOL";                  //$NON-NLS-1$               

    @Override
    public Object[][] getContents() {
	return CONTENTS;
    }

	/**
	 * Each row is {key, value}, and the key must be a String or loading the table fails with
	 * ClassCastException.
	 */
	private static final Object[][] CONTENTS =
	{
	    // Copyright
	    { copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" }, //$NON-NLS-1$ 
	    { LEGACY_AGENT_INSTALL_EXTENSION_LABEL,          "Extensão de Instalação do Legacy Agent"},
	    { INSTALL_ERROR,                                   "DNZSWD201W Erro durante o processo de tarefa de instalação: \"{0}\" "},
	    { NO_UPDATES_TO_INSTALL,                           "DNZSWD202W Não há nenhuma atualização para Instalar"},
	    { UPDATE_INSTALLED,                               "DNZSWD203W A atualização foi instalada com êxito: \"{0}\" "},
	    { INSTALL_MANUALLY,                               "DNZSWD204I O upgrade deve ser feito manualmente devido a erros no agente. Instale o seguinte pacote no sistema de destino: \"{0}\" "},
	    { RESTART_AGENT,                                  "DNZSWD205I Para sincronizar a versão do Director Agent armazenado em cache com a versão atual, você deve reiniciar o servidor CIM no Director Agent no seguinte recurso: \"{0}\". Após a reinicialização ser concluída, colete o inventário novamente no recurso de destino para resolver quaisquer problemas de conformidade."},
	    { NO_IPC_PROTOCOL,                                "DNZSWD206W O protocolo de comunicação do sistema \"{0}\" não está acessível ou não é suportado. Conecte-se a um protocolo IPC acessível e tente a operação novamente."},
		};


}
