/*
 * Supplies the Portuguese texts for the same text-log handler form, with the same keys as the
 * other locale bundles. getBundle selects this class through its _pt suffix, and
 * ListResourceBundle turns the rows returned by getContents into a key-to-text lookup. Accented
 * letters are written as Unicode escapes so the source stays ASCII.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Used for the pt language, and also for pt_BR or pt_PT requests when no bundle exists for that
 * country. Keys absent here resolve through the parent bundle.
 */
public class TWGTextLogBundle_pt extends ListResourceBundle
{

    /**
     * Read once, on first lookup, to fill the bundle's internal map.
     */
    public Object[][] getContents()
    {
        // Hands back the shared array without copying it. Each row must be a non-null String key
        // followed by a non-null value.
        return contents;
    }

    /**
     * The size texts state that the limit is in kilobytes and covers the log and overflow file
     * together. When it is reached, the log is renamed with a .1 extension and a new one is
     * opened. The comment texts say event-data substitution variables may be used. A key changed
     * here no longer matches the other bundles, so lookups fall back to the parent.
     */
    private static final Object contents[][] = {
        {
            "LogFileNameFieldSubLabel.accessible.description", "Especifica o nome do arquivo de log. O log est\u00e1 formatado como um arquivo de texto simples e localizado no servidor de gerenciamento. Nenhum local padr\u00e3o \u00e9 utilizado. Voc\u00ea deve especificar um caminho de arquivo."
        }, {
            "LogFileMaxSizeFieldSubLabel", "Tamanho m\u00e1ximo, em kilobytes, do arquivo de log combinado e do arquivo de excesso."
        }, {
            "LogFileMaxSizeFieldSubLabel.accessible.description", "Especifica o tamanho m\u00e1ximo, em kilobytes, do arquivo de log combinado e do arquivo de excesso."
        }, {
            "LogFileNameFieldSubLabel", "Nome do arquivo de log base (a extens\u00e3o do arquivo \u00e9 alterada para .1 para o arquivo de excesso)"
        }, {
            "LogFileMaxSizeFieldLabel.accessible.name", "Tamanho m\u00e1ximo do log"
        }, {
            "LogFileNameFieldLabel.accessible.name", "Nome do Arquivo de Log"
        }, {
            "LogFileCommentFieldLabel", "Campo do coment\u00e1rio de log"
        }, {
            "VALIDATE_INVALID_FILENAME", "O nome do arquivo n\u00e3o \u00e9 v\u00e1lido."
        }, {
            "VALIDATE_INVALID_NUMBER", "O n\u00famero n\u00e3o \u00e9 v\u00e1lido."
        }, {
            "LogFileMaxSizeFieldSubLabel.accessible.name", "Tamanho m\u00e1ximo, em kilobytes, do arquivo de log combinado e do arquivo de excesso."
        }, {
            "LogFileCommentFieldLabel.accessible.name", "Campo do coment\u00e1rio de log"
        }, {
            "LogFileCommentFieldLabel.accessible.description", "Exibe coment\u00e1rios que voc\u00ea deseja incluir na entrada de log. Voc\u00ea pode utilizar vari\u00e1veis de substitui\u00e7\u00e3o de dados do evento em seus coment\u00e1rios."
        }, {
            "LogFileNameFieldLabel.accessible.description", "Especifica o nome do arquivo de log. O log est\u00e1 formatado como um arquivo de texto simples e localizado no servidor de gerenciamento. Nenhum local padr\u00e3o \u00e9 utilizado. Voc\u00ea deve especificar um caminho de arquivo."
        }, {
            "VALIDATE_INPUT_REQUIRED", "Entrada necess\u00e1ria."
        }, {
            "LogFileCommentFieldSubLabel", "Campo COMENT\u00c1RIO=valor opcional inclu\u00eddo na entrada de log: macros suportado"
        }, {
            "LogFileMaxSizeFieldLabel.accessible.description", "Especifica o tamanho m\u00e1ximo do arquivo de log, em kilobytes. Quando o arquivo de log atinge o tamanho m\u00e1ximo especificado, o arquivo \u00e9 renomeado para MyLogFile.1 e um novo MyLogFile \u00e9 aberto."
        }, {
            "LogFileCommentFieldSubLabel.accessible.name", "Campo COMENT\u00c1RIO=valor opcional inclu\u00eddo na entrada de log: macros suportado"
        }, {
            "LogFileCommentFieldSubLabel.accessible.description", "Exibe coment\u00e1rios que voc\u00ea deseja incluir na entrada de log. Voc\u00ea pode utilizar vari\u00e1veis de substitui\u00e7\u00e3o de dados do evento em seus coment\u00e1rios."
        }, {
            "LogFileNameFieldSubLabel.accessible.name", "Nome do arquivo de log base (a extens\u00e3o do arquivo \u00e9 alterada para .1 para o arquivo de excesso)"
        }, {
            "TWGTextLogHandlerName", "Registrar em um arquivo de log"
        }, {
            "LogFileMaxSizeFieldLabel", "Tamanho m\u00e1ximo do log"
        }, {
            "LogFileNameFieldLabel", "Nome do Arquivo de Log"
        }
    };

}
