/*
 * Supplies Brazilian Portuguese text for the Linux update services' status, error and warning
 * messages and for display labels, as a java.util.ListResourceBundle. Each public key constant
 * holds a string equal to its own name, and CONTENTS pairs those keys with translated text.
 * getContents hands that array to the ListResourceBundle machinery, which builds its key lookup
 * from it on first use. Callers reach these strings through ResourceBundle.getBundle with a pt_BR
 * locale. Keys missing here fall back to the parent bundles of the same family. Messages with {0},
 * {1} or {2} placeholders expect the caller to substitute arguments after lookup.
 */
package com.ibm.director.updates.linux.mri;

import java.util.ListResourceBundle;

public class LinuxResources_pt_BR extends ListResourceBundle
{
    public static final String COPYRIGHT =
        "Materiais Licenciados - Propriedade da Acme " +
        "(C) Copyright Acme Corp. 1999, 2011 " +
        "Todos os Direitos Reservados " +
        "Direitos Restritos para Usuários do Governo dos Estados Unidos - " +
        "Uso, duplicação ou divulgação restritos pelo documento " +
        "GSA ADP Schedule Contract com a Acme Corp.";

    /**
     * Plain literal copy of this class's fully qualified name; moving or renaming the class leaves
     * this string unchanged, so it has to be edited by hand.
     */
    public static final String CLASS_NAME = "com.ibm.director.updates.linux.mri.LinuxResources_pt_BR";


   /**
    * Status messages
    */
    public static final String STATUS_STARTUP = "STATUS_STARTUP";
    /**
     * Status keys, whose texts start with an I-suffixed message code. Because these are
     * compile-time constants, other classes inline the string values, so changing a value needs
     * those classes recompiled. Bundles for other locales must use the same key strings for
     * fallback lookup to match.
     */
    public static final String STATUS_ACQUISITION_STARTUP = "STATUS_ACQUISITION_STARTUP";
    /**
     * Text takes one argument, {0}, placed inside the quotes after "para o".
     */
    public static final String STATUS_ACQUISITION_SEARCH_UPDATES = "STATUS_ACQUISITION_SEARCH_UPDATES";
    public static final String STATUS_ACQUISITION_COMPLETE = "STATUS_ACQUISITION_COMPLETE";
    public static final String STATUS_CHECK_ENDPOINT = "STATUS_CHECK_ENDPOINT";
    public static final String STATUS_INSTALL_UPDATES = "STATUS_INSTALL_UPDATES";
    public static final String STATUS_BEGIN_INSTALLATION_UPDATES = "STATUS_BEGIN_INSTALLATION_UPDATES";
    public static final String STATUS_REMOTE_COMMAND_EXECUTION = "STATUS_REMOTE_COMMAND_EXECUTION";
    public static final String STATUS_UPDATE_INSTALLED = "STATUS_UPDATE_INSTALLED";
    public static final String STATUS_RESTART_ENDPOINT = "STATUS_RESTART_ENDPOINT";
    public static final String STATUS_RESTART_ENDPOINT_SUCCESSFUL = "STATUS_RESTART_ENDPOINT_SUCCESSFUL";
    public static final String STATUS_BEGIN_DISTRIBUTION_UPDATES = "STATUS_BEGIN_DISTRIBUTION_UPDATES";
    public static final String MANUAL_SERVER_RESTART = "MANUAL_SERVER_RESTART";


    /**
     * ERROR messages
     */
    public static final String ERR_NO_UPDATE_REPO_XML = "ERR_NO_UPDATE_REPO_XML";
    /**
     * Error keys; their texts carry E-suffixed codes and most end by telling the user to check the
     * repository software and retry.
     */
    public static final String ERR_PARSE_UPDATE_XML = "ERR_PARSE_UPDATE_XML";
    public static final String ERR_PARSE_SDD = "ERR_PARSE_SDD";
    public static final String ERR_NOT_ENDPOINT = "ERR_NOT_ENDPOINT";
    public static final String ERR_CANT_EXEC_COMM = "ERR_CANT_EXEC_COMM";
	/**
	 * Both relationship keys belong to the error group: UPDATE_ERROR fills {0} with the update and
	 * {1} with the system, while PROVIDER_FAILED takes only {0} for the provider.
	 */
	public static final String RELATIONSHIP_STATUS_UPDATE_ERROR= "RELATIONSHIP_STATUS_UPDATE_ERROR";
	public static final String RELATIONSHIP_STATUS_PROVIDER_FAILED = "RELATIONSHIP_STATUS_PROVIDER_FAILED";
    public static final String ERR_FILE_NOT_WRITEABLE = "ERR_FILE_NOT_WRITEABLE";
    /**
     * Text takes no arguments; it reports that the update list given to the distribution provider
     * was empty.
     */
    public static final String ERR_NO_UPDATES = "ERR_NO_UPDATES";
    /**
     * Takes two arguments, {0} and {1}, in the order they appear in the sentence before "sistema".
     */
    public static final String ERR_NO_SERVICE_AGREEMENT = "ERR_NO_SERVICE_AGREEMENT";

    /**
     * Warning messages
     */
    public static final String WARNING_NO_UPDATES = "WARNING_NO_UPDATES";
    /**
     * Warning keys with W-suffixed codes; WARNING_UNKNOWN_CHECK_STATE takes three arguments, the
     * state as {0}, the update as {1} and the system as {2}.
     */
    public static final String WARNING_NO_ENDPOINTS = "WARNING_NO_ENDPOINTS";
    public static final String WARNING_UNKNOWN_CHECK_STATE = "WARNING_UNKNOWN_CHECK_STATE";
    /**
     * Named like a status key but grouped with the warnings, and its text has a W code; {0} is the
     * remote system that failed to restart.
     */
    public static final String STATUS_RESTART_ENDPOINT_FAILED = "STATUS_RESTART_ENDPOINT_FAILED";

    /**
     * Label keys map to plain display text with no message codes or placeholders, so they can be
     * used without formatting.
     */
    public static final String LABEL_LINUX_COMPLIANCE_PROVIDER = "LABEL_LINUX_COMPLIANCE_PROVIDER";
    public static final String LABEL_MAIN          = "LABEL_MAIN";

    /**
     * SUSE/Novell product name followed by its three update category labels.
     */
    public static final String LABEL_NOVELL          	= "LABEL_NOVELL";
    public static final String LABEL_NOVELL_RECOMMENDED      = "LABEL_NOVELL_RECOMMENDED";
    public static final String LABEL_NOVELL_OPTIONAL         = "LABEL_NOVELL_OPTIONAL";
    public static final String LABEL_NOVELL_SECURITY        = "LABEL_NOVELL_SECURITY";

    /**
     * Red Hat product name, its update category labels and four security severity labels, from
     * critical down to low.
     */
    public static final String LABEL_RHEL ="LABEL_RHEL";
    public static final String LABEL_RHEL_BUGFIXES ="LABEL_RHEL_BUGFIXES";
    public static final String LABEL_RHEL_ENHANCEMENTS ="LABEL_RHEL_ENHANCEMENTS";
    public static final String LABEL_RHEL_SECURITY ="LABEL_RHEL_SECURITY";
    public static final String LABEL_RHEL_SECURITY_CRITICAL ="LABEL_RHEL_SECURITY_CRITICAL";
    public static final String LABEL_RHEL_SECURITY_IMPORTANT ="LABEL_RHEL_SECURITY_IMPORTANT";
    public static final String LABEL_RHEL_SECURITY_MODERATE ="LABEL_RHEL_SECURITY_MODERATE";
    public static final String LABEL_RHEL_SECURITY_LOW ="LABEL_RHEL_SECURITY_LOW";

    /**
     * These keys mix upper and lower case; ResourceBundle lookup is case-sensitive, so callers
     * must pass exactly these strings, for example "LABEL_RHEL_Install" and not
     * "LABEL_RHEL_INSTALL".
     */
    public static final String LABEL_RHEL_Install		= "LABEL_RHEL_Install";
    public static final String LABEL_SLES_Install		= "LABEL_SLES_Install";
    public static final String LABEL_RHEL_Acquisition	= "LABEL_RHEL_Acquisition";
    public static final String LABEL_SLES_Acquisition	= "LABEL_SLES_Acquisition";
    public static final String LABEL_RHEL_Distribution	= "LABEL_RHEL_Distribution";
    public static final String LABEL_SLES_Distribution	= "LABEL_SLES_Distribution";

    /**
     * Name and description pairs for the default update group of each distribution.
     */
    public static final String LABEL_RHEL_DEFAULT_GROUP= "LABEL_RHEL_DEFAULT_GROUP";
    public static final String LABEL_RHEL_DEFAULT_GROUP_DESC="LABEL_RHEL_DEFAULT_GROUP_DESC";
    public static final String LABEL_SLES_DEFAULT_GROUP= "LABEL_SLES_DEFAULT_GROUP";
    public static final String LABEL_SLES_DEFAULT_GROUP_DESC="LABEL_SLES_DEFAULT_GROUP_DESC";
    /**
     * Called by ListResourceBundle when it first builds its lookup table. It returns the same
     * static array on every call rather than a copy. Each row must be a two-element {String key,
     * Object value} pair; a null key or value makes ListResourceBundle throw NullPointerException
     * while loading.
     */
    @Override
    public Object[][] getContents ()
    {
        // Declaring CONTENTS below this method is safe in Java because static fields are
        // initialised at class load, before any instance can call getContents.
        return CONTENTS;
    }


    /**
     * Row order does not affect lookup, since the rows are loaded into a map keyed by the first
     * element. Example: getString(STATUS_ACQUISITION_SEARCH_UPDATES) returns the DNZULX003I text,
     * and java.text.MessageFormat.format(text, "sys1") replaces {0} so the quoted part reads "
     * sys1". Escaped double quotes in these texts pass through MessageFormat unchanged because
     * only single quotes are special to it.
     */
    private static final Object[][] CONTENTS = {
        {
        	STATUS_STARTUP,
            "DNZULX001I O pacote configurável dos serviços de atualização do Linux foi " +
            "iniciado \" "
        },

        {
        	STATUS_ACQUISITION_STARTUP,
            "DNZULX002I O serviço de Aquisição do plug-in do Linux foi " +
            "iniciado \" "
        },

        {
        	STATUS_ACQUISITION_SEARCH_UPDATES,
            "DNZULX003I Procurando Atualizações para o \"  {0}\" "
        },

        {
        	STATUS_ACQUISITION_COMPLETE,
            "DNZULX004I O serviço de Aquisição do plug-in do Linux foi concluído com " +
            "sucesso. \" "
        },

        {
        	STATUS_CHECK_ENDPOINT,
            "DNZULX005I Verificando a aquisição do Sistema operacional do terminal. \" "
        },

        {
        	STATUS_INSTALL_UPDATES,
            "DNZULX006I Instalando Atualizações no terminal. \" "
        },

        {
        	STATUS_BEGIN_INSTALLATION_UPDATES,
            "DNZULX007I Iniciando a Instalação das Atualizações para o \"  {0}\" "
        },

        {
        	STATUS_REMOTE_COMMAND_EXECUTION,
            "DNZULX008I Executando o comando Remoto no terminal: \"  {0}\" "
        },

        {
        	STATUS_UPDATE_INSTALLED,
            "DNZULX009I A seguinte Atualização foi instalada com sucesso no terminal. " +
            "\"  {0}\" "
        },

        {
        	STATUS_RESTART_ENDPOINT,
            "DNZULX010I Reiniciando o Terminal. \"  {0}\" "
        },

        {
        	STATUS_RESTART_ENDPOINT_SUCCESSFUL,
            "DNZULX013I O sistema remoto \"{0}\" foi reiniciado com sucesso."
        },

        {
        	STATUS_BEGIN_DISTRIBUTION_UPDATES,
            "DNZULX011I Iniciando o Teste dos arquivos de Atualização \" "
        },

        {
        	MANUAL_SERVER_RESTART,
            "DNZULX012I Reinicie manualmente o servidor de gerenciamento depois que esta " +
            "instalação estiver concluída para ativar as atualizações."
        },

        {
        	ERR_NO_UPDATE_REPO_XML,
            "DNZULX025E Falha ao localizar atualizações do Linux no sistema \"{0}\". Assegure-se de que o " +
            "software de repositório subjacente esteja funcionando corretamente no sistema e tente a " +
            "operação novamente. Se o problema persistir, remova o repositório subjacente e " +
            "configure-o novamente."
        },

        {
        	ERR_PARSE_UPDATE_XML,
            "DNZULX010E Erro: Falha ao analisar o arquivo xml de atualização. Assegure-se de que o " +
            "software do repositório subjacente esteja funcionando corretamente no sistema e tente a " +
            "operação novamente. \"{0}\" "
        },

        {
        	ERR_PARSE_SDD,
            "DNZULX011E Erro: Falha ao analisar o arquivo SDD. Remova todas as atualizações Linux, " +
            "assegure-se de que o software do repositório subjacente esteja funcionando corretamente no " +
            "sistema e tente a operação novamente. \"  {0}\" "
        },

        {
        	ERR_NOT_ENDPOINT,
            "DNZULX012E Erro: O recurso gerenciado \"  {0}\" não é um sistema válido. Assegure-se de que " +
            "sua seleção de destino seja um sistema válido e tente novamente."
        },

        {
        	ERR_CANT_EXEC_COMM,
            "DNZULX014E Erro ao executar o comando remoto. Assegure-se de que o agente remoto " +
            "esteja ativo e tente a operação novamente."
        },

        {
        	RELATIONSHIP_STATUS_UPDATE_ERROR,
            "DNZULX020E Ocorreu um erro ao sincronizar os relacionamentos para atualizar o \"  " +
            "{0}\" no sistema \"  {1}\". Assegure-se de que o software do repositório subjacente " +
            "esteja funcionando corretamente no sistema e tente a operação novamente."
        },

        {
        	RELATIONSHIP_STATUS_PROVIDER_FAILED,
            "DNZULX021E Falha na sincronização do relacionamento para o provedor \"  {0}\". " +
            "Assegure-se de que o software do repositório subjacente esteja funcionando " +
            "corretamente no sistema e tente a operação novamente."
        },

        {
        	ERR_FILE_NOT_WRITEABLE,
            "DNZULX031E Erro: O local de destino para o qual os arquivos devem ser distribuídos no " +
            "sistema não é gravável. Assegure-se de que as permissões de arquivos no diretório de " +
            "destino permitam acesso de gravação e tente a operação novamente."
        },

        {
        	ERR_NO_UPDATES,
            "DNZULX032E Erro: A lista de atualizações passada para o provedor de distribuição estava " +
            "vazia. Colete novamente o inventário no destino e tente a operação outra vez."
        },

        {
        	ERR_NO_SERVICE_AGREEMENT,
            "DNZULX043E Não é possível adquirir atualizações para \"  {0}\" sistema \"  {1}\" " +
            "porque ele não está registrado com o serviço de atualização de distribuições Linux. " +
            "Configure o sistema com o software de repositório adequado para o seu tipo de " +
            "distribuição e tente a operação novamente. \" "
        },

        {
        	WARNING_NO_UPDATES,
            "DNZULX022W Não há nenhuma atualização para o provedor \"  {0}\" Nada a ser feito."
        },

        {
        	WARNING_NO_ENDPOINTS,
            "DNZULX023W Não há sistemas para o provedor \"  {0}\" Nada a fazer."
        },

        {
        	WARNING_UNKNOWN_CHECK_STATE,
            "DNZULX024W O status de \"  {0}\" não está definido para a atualização de \"  {1}\" " +
            "e para o sistema \"  {2}\" "
        },

        {
        	STATUS_RESTART_ENDPOINT_FAILED,
            "DNZULX015W Falha ao reiniciar o sistema remoto \"{0}\". Reinicie manualmente o sistema " +
            "após essa instalação ser concluída para ativar as atualizações."
        },

        {
        	LABEL_LINUX_COMPLIANCE_PROVIDER,
            "Provedor de Conformidade para Parceiros de Distribuição Linux."
        },

        {
        	LABEL_MAIN,              "Linux"
        },

        {
        	LABEL_NOVELL,              "SUSE/Novell Linux Enterprise Server"
        },

        {
        	LABEL_NOVELL_RECOMMENDED,"Recomendado"
        },

        {
        	LABEL_NOVELL_OPTIONAL,	  "Opcional"
        },

        {
        	LABEL_NOVELL_SECURITY,   "Segurança"
        },

        {
        	LABEL_RHEL,   "Red Hat Enterprise Linux Server"
        },
        
        {
        	LABEL_RHEL_BUGFIXES,   "Correções de Erro"
        },

        {
        	LABEL_RHEL_ENHANCEMENTS,   "Aprimoramentos"
        },
        
        {
        	LABEL_RHEL_SECURITY,   "Atualizações de Segurança"
        },

        {
        	LABEL_RHEL_SECURITY_CRITICAL,   "Crítica"
        },
                
        {
        	LABEL_RHEL_SECURITY_IMPORTANT,   "Importante"
        },

        {
        	LABEL_RHEL_SECURITY_MODERATE ,   "Moderado"
        },

        {
        	LABEL_RHEL_SECURITY_LOW,   "Baixo"
        },
        {
        	LABEL_RHEL_Install,		"Instalação do Linux Red Hat Enterprise Linux"
        },
        {
        	LABEL_SLES_Install,		"Instalação do Linux SUSE/Novell Linux Enterprise Server"
        },
        {
        	LABEL_RHEL_Acquisition,		"Aquisição do Linux Red Hat Enterprise Linux"
        },
        {
        	LABEL_SLES_Acquisition,		"Aquisição do Linux SUSE/Novell Linux Enterprise Server"
        },
        {
        	LABEL_RHEL_Distribution,		"Teste de Instalação das Atualizações do Linux Red Hat Enterprise Linux"
        },
        {
        	LABEL_SLES_Distribution,		"Estágio de Instalação de Atualizações do Linux SUSE/Novell Linux Enterprise Server"
        },

        {
        	LABEL_RHEL_DEFAULT_GROUP,  "Todas as Atualizações RHEL"
        },

        {
        	LABEL_RHEL_DEFAULT_GROUP_DESC,
        		"Contém todas as atualizações do Red Hat Enterprise Linux Server"
        },

        {
        	LABEL_SLES_DEFAULT_GROUP,  "Todas as Atualizações SLES"
        },

        {
        	LABEL_SLES_DEFAULT_GROUP_DESC,
        		"Contém todas as atualizações do SuSE/Novell Enterprise Linux Server"
        },

    };

}
