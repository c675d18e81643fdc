/*
 * Holds the Brazilian Portuguese texts for the same legacy distribution messages, using the same
 * keys as the other locale bundles. For a Locale("pt", "BR") request, ResourceBundle.getBundle
 * tries this class before any "pt" or base bundle. The map it then builds from getContents answers
 * every key defined here. Each key has a public constant, so a caller writes
 * LD_MESSAGE_STATUS_FINISH_SUCCESSFUL and gets back the text that begins "DNZSWD010D".
 */
package com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle defines names and values for messages.
 * Resources for locale "pt_BR".
 */
public class LegacyDistributionResources_pt_BR extends ListResourceBundle {

    public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da Acme (5698-FRA) (C) Copyright Acme Corp. (2008). Todos os Direitos Reservados Direitos Restritos para Usuários do Governo dos Estados Unidos - Uso, duplicação e divulgação restritos pelo documento GSA ADP Schedule Contract com a Acme Corp.";
    /**
     * Equal to the fully qualified name of this class, which ends in the "_pt_BR" suffix that
     * getBundle matches against the requested locale.
     */
    public static final String CLASS_NAME = "com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri.LegacyDistributionResources_pt_BR";

    /**
     * The key value is the constant's own name, so lookups by the constant or by the literal
     * string find the same row.
     */
    public static final String LEGACY_DISTRIBUTION_EXTENSION_LABEL = "LEGACY_DISTRIBUTION_EXTENSION_LABEL";
    public static final String copyright = "copyright";

    /**
     * The ten status keys map in order to codes 001 to 010. For example,
     * LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING maps to the text that starts "DNZSWD008D". None of
     * the texts contain {n} placeholders, so they can be shown without MessageFormat substitution.
     */
    public static final String LD_MESSAGE_STATUS_INITIALIZED = "LD_MESSAGE_STATUS_INITIALIZED";
    public static final String LD_MESSAGE_STATUS_PROVIDER_CANCELED = "LD_MESSAGE_STATUS_PROVIDER_CANCELED";
    public static final String LD_MESSAGE_STATUS_NO_UPDATE_TO_DIST = "LD_MESSAGE_STATUS_NO_UPDATE_TO_DIST";
    public static final String LD_MESSAGE_STATUS_CURRENT_UPDATE = "LD_MESSAGE_STATUS_CURRENT_UPDATE";
    public static final String LD_MESSAGE_STATUS_LDO_EXCEPTION = "LD_MESSAGE_STATUS_LDO_EXCEPTION";
    public static final String LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED = "LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED";
    public static final String LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR = "LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR";
    public static final String LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING = "LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING";
    public static final String LD_MESSAGE_STATUS_LDO_FINISH_WITHOUT_RESULT = "LD_MESSAGE_STATUS_LDO_FINISH_WITHOUT_RESULT";
    public static final String LD_MESSAGE_STATUS_FINISH_SUCCESSFUL = "LD_MESSAGE_STATUS_FINISH_SUCCESSFUL";

    /** The value for messages. */
    private static final Object[][] CONTENTS = {
        {LEGACY_DISTRIBUTION_EXTENSION_LABEL, "Agentes do Provedor de Distribuição Legacy para o Legacy de Nível 2."},
	    {copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT"},
	    {LD_MESSAGE_STATUS_INITIALIZED, "DNZSWD001D A tarefa Estágio de Instalação foi inicializada."},
        {LD_MESSAGE_STATUS_PROVIDER_CANCELED, "DNZSWD002D A tarefa Estágio de Instalação atual foi cancelada; o provedor de distribuição está sendo encerrado."},
        {LD_MESSAGE_STATUS_NO_UPDATE_TO_DIST, "DNZSWD003D Não há nenhuma atualização que possa ser Distribuída no Pedido do Estágio de Instalação; o provedor de distribuição está sendo encerrado."},
        {LD_MESSAGE_STATUS_CURRENT_UPDATE, "DNZSWD004D O provedor de distribuição está distribuindo a Atualização Atual."},
        {LD_MESSAGE_STATUS_LDO_EXCEPTION, "DNZSWD005D A tarefa Estágio de Instalação não pode continuar devido a um erro interno inesperado ocorrido no provedor de distribuição; a operação de distribuição está sendo encerrada. Examine os arquivos de log para obter informações adicionais."},
        {LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED, "DNZSWD006D A tarefa Estágio de Instalação não pode continuar porque as Atualizações não foram transferidas por download para o sistema do servidor de gerenciamento local."},
        {LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR, "DNZSWD007D Ocorreu um erro ao acessar o Modelo de Centro de Dados."},
        {LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING, "DNZSWD008D Ocorreu um erro ao salvar o resultado no Modelo de Centro de Dados. Examine os arquivos de log para obter informações adicionais."},
        {LD_MESSAGE_STATUS_LDO_FINISH_WITHOUT_RESULT, "DNZSWD009D O provedor de distribuição foi concluído com avisos. Examine os arquivos de log para obter informações adicionais."},
        {LD_MESSAGE_STATUS_FINISH_SUCCESSFUL, "DNZSWD010D O Estágio de Instalação foi concluído com êxito."}
    };

    /**
     * Hands the static array straight to ListResourceBundle, which reads it when it builds its
     * lookup map. A null key or value in any row would make that build throw.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }
}
