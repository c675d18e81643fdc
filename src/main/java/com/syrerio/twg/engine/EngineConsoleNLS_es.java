/*
 * Supplies the Spanish text for the engine console: the add-system panel and its result dialogs,
 * the client discovery and presence-check preferences, and the console connection preferences.
 * ResourceBundle.getBundle picks this class by its _es suffix when Spanish is requested, then
 * reads the key/value table from getContents. Any key missing here is resolved through the parent
 * bundle chain, following the usual ResourceBundle rules.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written. The superclass handles
 * key lookup, the parent chain and getKeys.
 */
public class EngineConsoleNLS_es extends ListResourceBundle {
    /**
     * Returns the static array itself, not a copy. ListResourceBundle reads it when the first
     * lookup is made and builds a hash map from it, so the order of the rows does not matter. A
     * null key or null value in any row would raise a NullPointerException at that point.
     */
    public Object[][]getContents() {
        return contents;
    }

    /**
     * Each row is a {key, text} pair, and the keys must match those used by the other locale
     * classes. Texts containing {0} are java.text.MessageFormat patterns. For example, formatting
     * addobject.goodrslt.msg with the argument "X" puts "X" after "agente de". These Spanish texts
     * contain no apostrophes, so none needs quote-doubling. A "\n" breaks dialog text onto a new
     * line, and the "+" joins are folded into one constant string at compile time.
     */
    static final private Object[][] contents = {
	{"mofconfig.label.autodiscperiod.accessibleDesc","El número de horas entre intentos de descubrir automáticamente dispositivos SNMP para la gestión."},
	{"addobject.goodrslt.title","La operación de añadir ha resultado satisfactoria"},
	{"addpanel.label.note", "* denota campos obligatorios"},
        {"servprefs.message.noconn", "Si tanto la conexión TCP como la conexión SSL están inhabilitadas,\n"+
            "la consola no podrá conectar con el servidor."},
	{"mofconfig.label.autoclientsecure","Proteger de modo automático los sistemas no protegidos"},
	{"mofconfig.label.autoadd","Añadir automáticamente agentes desconocidos que hayan contactado con el servidor"},
	{"addpanel.combo.protocol.AccDesc","Seleccione un protocolo de red en este cuadro combinado."},
	{"mofconfig.accessibleDesc.autodiscperiod","Seleccione en este cuadro combinado la frecuencia con la que el servidor intenta descubrir automáticamente otro {0} para la gestión."},
	{"addpanel.indicator.searching","Buscando..."},
        {"servlinkprefs.title.border", "Conexiones de consola"},
	{"mofconfig.accessibleDesc.autoadd","Seleccione este recuadro para que el servidor añada automáticamente al panel Contenido de grupo todo {0} que haya contactado con el servidor."},
	{"addpanel.field.address.AccDesc","Escriba en este campo la dirección de red."},
	{"addpanel.err.msg","Se ha producido un error de comunicaciones al intentar\nacceder a los protocolos de red soportados."},
	{"mofconfig.label.disabled","Inhabilitado"},
	{"addpanel.indicator.ready","Preparado"},
        {"servlinkprefs.label.tabtooltip", "Esta pestaña le permite configurar conexiones de consola."},
	{"mofconfig.accessibleDesc.autoclientsecure","Seleccione este recuadro para indicar al servidor que proteja automáticamente cualquier {0} no protegido que haya encontrado y pueda gestionar."},
	{"mofconfig.accessibleDesc.autopingperiod","Seleccione en este cuadro combinado la frecuencia con la que el servidor comprueba el estado del {0} que puede gestionar."},
	{"addobject.badothrrslt.title","Error en la adición del sistema"},
        {"servlinkprefs.label.sslcon", "Permitir conexiones de consola de SSL protegidas."},
        {"servprefs.message.restart", "Los cambios efectuados en los valores de Conexiones de consola\n"+
            "no surtirán efecto hasta que se reinicie el servidor."},
	{"addobject.badaddrrslt.msg","La dirección proporcionada para el nuevo sistema no es válida."},
	{"addpanel.err.title","Error de comunicaciones del servidor"},
	{"mofconfig.label.autodiscperiod","Periodo de descubrimiento automático (en horas)"},
        {"servprefs.title.noconn", "No se ha configurado ninguna conexión"},
	{"addpanel.indicator.protocols","Determinando protocolos..."},
	{"addpanel.label.protocol","Protocolo de red *"},
	{"addpanel.label.sysname","Nombre del sistema"},
	{"mofconfig.label.autopingperiod","Periodo de comprobación de presencia (en minutos)"},
        {"servlinkprefs.title.panel", "Conexiones"},
        {"servprefs.title.restart", "Es necesario reiniciar"},
	{"addobject.goodrslt.msg","La petición de añadir un nuevo sistema se ha completado.\nEs posible que el sistema nuevo no aparezca de modo inmediato si\nen la actualidad no está en línea y ejecutando el agente de {0}."},
	{"mofconfig.accessibleDesc.clientpanel","Este panel le permite especificar las preferencias de descubrimiento, comprobación de presencia y seguridad automática para {0}."},
	{"addobject.badaddrrslt.title","Error de dirección no válida"},
	{"addobject.badothrrslt.msg","Se ha producido un error al intentar añadir el sistema nuevo.\nEl sistema no se ha añadido."},
	{"addpanel.label.address","Dirección de red *"},
        {"servlinkprefs.label.tcpcon", "Permitir conexiones de consola de TCP no protegidas."},
	{"mofconfig.label.autopingperiod.accessibleDesc","El número de minutos entre intentos de comprobar el estado de cada uno de los dispositivos SNMP gestionados."},
	{"addpanel.field.sysname.AccDesc","Escriba en este campo el nombre del sistema."},
    };
}
