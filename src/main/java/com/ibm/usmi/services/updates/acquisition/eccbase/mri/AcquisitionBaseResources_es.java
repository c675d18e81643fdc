/*
 * Supplies the Spanish texts for the update-acquisition messages and labels, as a
 * java.util.ListResourceBundle whose class name ends in the Spanish locale suffix. Each public
 * String constant is a lookup key whose value is its own field name. The private CONTENTS table
 * pairs each key with its Spanish text. The inherited lookup methods reach that table through
 * getContents. Callers use the constants as keys, so code that asks for a message does not spell
 * out the key string. Many texts carry numbered placeholders such as {0} and {1}, which the caller
 * fills with values like host names, ports or update identifiers.
 */
package com.ibm.usmi.services.updates.acquisition.eccbase.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Spanish locale because its name is the base name
 * plus "_es". On the first lookup, ListResourceBundle calls getContents and builds its key-to-text
 * map from the rows. A key absent from that map is then sought in the parent bundle, found by the
 * base name without the suffix, if such a bundle exists. For that fallback to work, a key string
 * here must match the same string in every sibling bundle.
 */
public class AcquisitionBaseResources_es extends ListResourceBundle
{

/**
 * Plain constant with no row in CONTENTS, so getString and getObject on this bundle cannot return
 * it. It does not affect any lookup.
 */
public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de IBM (C) Copyright IBM Corp. 1999, 2013 Reservados todos los derechos Derechos restringidos de los usuarios del gobierno de EE.UU - El uso, la duplicación o la divulgación están restringidos por el GSA ADP Schedule Contract con IBM Corp.";

/**
 * Holds the fully qualified name of this class, which matches the package declaration plus the
 * simple class name. If the class is moved or renamed, this literal must be updated by hand,
 * because nothing derives it.
 */
public static final String  CLASS_NAME                                          = "com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources_es";
 
/**
 * Each key's value is the same text as its field name, and that string, not the Java identifier,
 * is what the bundle map is searched by. Renaming the field alone keeps lookups working, but
 * changing the string breaks lookups unless every matching bundle changes too. The ERR_ECC_INIT
 * text takes one argument, a directory in {0}. The ECCBASEEXTENSION_CONFLICTINGKEYS text takes one
 * argument, an already registered identifier in {0}.
 */
public static final String ERR_ECC_INIT                                         = "ERR_ECC_INIT";
public static final String ECCBASEEXTENSION_CONFLICTINGKEYS                     = "ECCBASEEXTENSION_CONFLICTINGKEYS";

/**
 * Keys of the failure texts, grouped by the arguments their texts expect. PROXY_AUTH and
 * PROXY_CONN take two: host name {0} and port {1}. PROXY_DOWNLOAD_MAXSIZE takes one, a size in
 * megabytes. PROXY_DOWNLOAD_SRV_HOSTNAME, PROXY_DOWNLOAD_SRV_PORT, QUERY_UPDATE_NOT_FOUND and
 * UNEXPECTED_UPDATE_ERROR_NO_FILE take one each. The three DOWNLOAD_*_FILE keys and
 * UNEXPECTED_UPDATE_ERROR_FILE take two: update {0} and file {1}. The remaining keys in this group
 * have texts with no placeholders.
 */
public static final String ECC_EXC_CONN                                         = "ECC_EXC_CONN";
public static final String ECC_EXC_HTTP                                         = "ECC_EXC_HTTP";
public static final String ECC_EXC_UNEXPECTED                                   = "ECC_EXC_UNEXPECTED";
public static final String ECC_EXC_FILEACCESS                                   = "ECC_EXC_FILEACCESS";
public static final String ECC_EXC_FILECREATE                                   = "ECC_EXC_FILECREATE";
public static final String ECC_EXC_PROXY_AUTH                                   = "ECC_EXC_PROXY_AUTH";
public static final String ECC_EXC_PROXY_CONN                                   = "ECC_EXC_PROXY_CONN";
public static final String ECC_EXC_PROXY_DOWNLOAD_MAXSIZE                       = "ECC_EXC_PROXY_DOWNLOAD_MAXSIZE";
public static final String ECC_EXC_QUERY_TIMEDOUT                               = "ECC_EXC_QUERY_TIMEDOUT";
public static final String ECC_EXC_DOWNLOAD_TIMEDOUT                            = "ECC_EXC_DOWNLOAD_TIMEDOUT";
public static final String ECC_EXC_CONN_TIMEDOUT                                = "ECC_EXC_CONN_TIMEDOUT";
public static final String ECC_EXC_DOWNLOAD_AUTH                                = "ECC_EXC_DOWNLOAD_AUTH";
public static final String ECC_EXC_DOWNLOAD_SERVER_NA                           = "ECC_EXC_DOWNLOAD_SERVER_NA";
public static final String ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR                    = "ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR";
public static final String ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME                  = "ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME";
public static final String ECC_EXC_PROXY_DOWNLOAD_SRV_PORT                      = "ECC_EXC_PROXY_DOWNLOAD_SRV_PORT";
public static final String ECC_EXC_CANCELED                                     = "ECC_EXC_CANCELED";
public static final String ECC_EXC_SERVICEPROVIDER                              = "ECC_EXC_SERVICEPROVIDER";
public static final String ECC_EXC_SERVICEPROVIDER_NA                           = "ECC_EXC_SERVICEPROVIDER_NA";
public static final String ECC_EXC_CONFIGURATION_FILE_ERROR                     = "ECC_EXC_CONFIGURATION_FILE_ERROR";
public static final String ECC_EXC_UNEXPECTED_QUERY_ERROR                       = "ECC_EXC_UNEXPECTED_QUERY_ERROR";
public static final String ECC_EXC_QUERY_UPDATES_NOT_FOUND                      = "ECC_EXC_QUERY_UPDATES_NOT_FOUND";
public static final String ECC_EXC_QUERY_UPDATE_NOT_FOUND                       = "ECC_EXC_QUERY_UPDATE_NOT_FOUND";
public static final String ECC_EXC_DOWNLOAD_METADATA_FILE                       = "ECC_EXC_DOWNLOAD_METADATA_FILE";
public static final String ECC_EXC_DOWNLOAD_INSTALLABLE_FILE                    = "ECC_EXC_DOWNLOAD_INSTALLABLE_FILE";
public static final String ECC_EXC_DOWNLOAD_FILE                                = "ECC_EXC_DOWNLOAD_FILE";
public static final String ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE              = "ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE";
public static final String ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE                 = "ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE";
public static final String ECC_EXC_TIMEDOUT                                     = "ECC_EXC_TIMEDOUT";
public static final String ECC_EXC_CANCEL_FAILED                                = "ECC_EXC_CANCEL_FAILED";
public static final String ECC_EXC_CLOSE_CONTEXT_FAILED                         = "ECC_EXC_CLOSE_CONTEXT_FAILED";
public static final String ECC_EXC_UPDATE_STATUS_ERROR                          = "ECC_EXC_UPDATE_STATUS_ERROR";
public static final String ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR                = "ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR";
public static final String ECC_EXC_CONCURRENT_ACCESS_ERROR                      = "ECC_EXC_CONCURRENT_ACCESS_ERROR";
public static final String ECC_EXC_BUILD_ORDER_REQUEST                          = "ECC_EXC_BUILD_ORDER_REQUEST";


/**
 * Keys for connectivity-test failures. The DIRECTLAN and PROXY texts each take one argument, and
 * {0} is placed directly before the word "Server". The PROXY_AUTH_ERROR text has no placeholders.
 * The ECC_SERVER_ERROR text needs four arguments, indices 0 to 3: host name, IP address, port, and
 * then a system name in {3}. A caller formatting that message must therefore supply four values in
 * that order.
 */
public static final String ECC_TEST_CONNECTIVITY_GENERAL_ERROR_DIRECTLAN        = "ECC_TEST_CONNECTIVITY_GENERAL_ERROR_DIRECTLAN";
public static final String ECC_TEST_CONNECTIVITY_GENERAL_ERROR_PROXY            = "ECC_TEST_CONNECTIVITY_GENERAL_ERROR_PROXY";
public static final String ECC_TEST_CONNECTIVITY_PROXY_AUTH_ERROR               = "ECC_TEST_CONNECTIVITY_PROXY_AUTH_ERROR";
public static final String ECC_TEST_CONNECTIVITY_ECC_SERVER_ERROR               = "ECC_TEST_CONNECTIVITY_ECC_SERVER_ERROR";

/**
 * Keys for short label texts. Unlike the message rows, their texts carry no identifier prefix and
 * no placeholders, so callers can display them directly without formatting.
 */
public static final String LABEL_CATEGORY                                       = "LABEL_CATEGORY";
public static final String LABEL_CATEGORY_NOT_USED                              = "LABEL_CATEGORY_NOT_USED";
public static final String LABEL_SEVERITY                                       = "LABEL_SEVERITY";





/**
 * Each row has exactly two elements: a key string and then its Spanish text. Row order does not
 * matter for lookup, because ListResourceBundle copies the rows into a map. If a key appeared
 * twice, the later row would replace the earlier one. A null key or null text makes the bundle
 * throw NullPointerException when the map is built. Most message texts start with an identifier
 * ending in E, while the CANCEL_FAILED and CLOSE_CONTEXT_FAILED texts end in W. Example: getString
 * with the ECC_EXC_CANCELED key returns the text that begins "ATKUPD821E".
 */
private static final Object[][] CONTENTS = {

		{ERR_ECC_INIT,                                      "ATKUPD801E Se ha producido una excepción al inicializar la configuración de adquisición de actualizaciones en el directorio \"{0}\". Elimine el directorio y vuelva a intentar la operación."},
		{ECCBASEEXTENSION_CONFLICTINGKEYS,                  "ATKUPD802E El identificador PlatformExtension de adquisición de actualizaciones \"{0}\" ya se ha registrado. Especifique un identificador exclusivo y vuelva a intentar la operación."},
		{ECC_EXC_CONN,                                      "ATKUPD803E Se ha producido un error de conexión. Utilice la página de configuración de actualizaciones para comprobar que los valores son correctos para establecer una conexión con los servidores de adquisición de actualizaciones y vuelva a intentar la operación. Si el problema persiste, vuelva a intentar la operación más tarde."},
		{ECC_EXC_HTTP,                                      "ATKUPD805E Se ha producido un error HTTP. Utilice la página de configuración de actualizaciones para comprobar que los valores son correctos para establecer una conexión con los servidores de adquisición de actualizaciones y vuelva a intentar la operación. Si el problema persiste, vuelva a intentar la operación más tarde."},
		{ECC_EXC_UNEXPECTED,                                "ATKUPD806E Se ha producido un error de adquisición inesperada. Consulte los mensajes anteriores del registro de trabajos para el primer error que se ha producido y siga el recurso de dicho mensaje. Utilice la página de configuración de actualizaciones para comprobar que los valores son correctos para establecer una conexión con los servidores de adquisición de actualizaciones y vuelva a intentar la operación. Si el problema persiste, vuelva a intentar la operación más tarde."},
		{ECC_EXC_FILEACCESS,                                "ATKUPD807E No se puede acceder al archivo de configuración de adquisición de actualizaciones. Si el archivo está abierto, ciérrelo y vuelva a intentar la operación. Si el problema continúa, reinicie el servidor y vuelva a intentar la operación."},
		{ECC_EXC_FILECREATE,                                "ATKUPD808E No se puede crear un archivo de configuración de adquisición de actualizaciones. Reinicie el servidor y vuelva a intentar la operación."},
		{ECC_EXC_PROXY_AUTH,                                "ATKUPD810E No se puede realizar la autenticación con el servidor proxy con el nombre de host y los valores de puerto configurados. Nombre de host: \"{0}\". Puerto: \"{1}\". Utilice la página de configuración de actualizaciones para comprobar que los valores son correctos para establecer una conexión con los servidores de adquisición de actualizaciones y vuelva a intentar la operación."},
		{ECC_EXC_PROXY_CONN,                                "ATKUPD811E No se puede establecer conexión con el servidor proxy con el nombre de host y los valores de puerto configurados. Nombre de host: \"{0}\". Puerto: \"{1}\". Utilice la página de configuración de actualizaciones para comprobar que los valores son correctos para establecer una conexión con los servidores de adquisición de actualizaciones y vuelva a intentar la operación."},
		{ECC_EXC_PROXY_DOWNLOAD_MAXSIZE,                    "ATKUPD812E No puede adquirir actualizaciones porque la biblioteca de actualizaciones excedería su tamaño máximo configurado de \"{0}\" MB. Utilice la página de configuración de actualizaciones para incrementar el tamaño máximo de la biblioteca de actualizaciones y vuelva a intentar la operación."},
		{ECC_EXC_QUERY_TIMEDOUT,                            "ATKUPD813E Ha fallado la consulta de las actualizaciones disponibles debido a que el tiempo empleado en procesar la petición superaba el valor máximo. Utilice la página de configuración de actualizaciones para comprobar que los valores son correctos para establecer una conexión con los servidores de adquisición de actualizaciones y vuelva a intentar la operación. Si el problema persiste, vuelva a intentar la operación más tarde."},
		{ECC_EXC_DOWNLOAD_TIMEDOUT,                         "ATKUPD814E Ha fallado la adquisición de los archivos de actualización debido a que el tiempo empleado en procesar la petición superaba el valor máximo. Existe potencialmente un error en el servidor de adquisición de actualizaciones. Asimismo, existe potencialmente una conexión de red débil o intermitente con el servidor de adquisición de actualizaciones. Utilice la página de configuración de actualizaciones para comprobar que los valores son correctos para establecer una conexión con los servidores de adquisición de actualizaciones y vuelva a intentar la operación. Si el problema persiste, vuelva a intentar la operación más tarde."},
		{ECC_EXC_CONN_TIMEDOUT,                             "ATKUPD815E Ha fallado la solicitud debido a que el tiempo empleado en procesar la petición superaba el valor máximo. Utilice la página de configuración de actualizaciones para comprobar que los valores son correctos para establecer una conexión con los servidores de adquisición de actualizaciones y vuelva a intentar la operación. Si el problema persiste, vuelva a intentar la operación más tarde."},
		{ECC_EXC_DOWNLOAD_AUTH,                             "ATKUPD816E Ha fallado la adquisición porque intentaba autenticarse con el protocolo HTTP pero ha recibido el código de error HTTP 407. Utilice la página de configuración de actualizaciones para comprobar que los valores del servidor proxy son correctos para establecer una conexión con los servidores de adquisición de actualizaciones y vuelva a intentar la operación."},
		{ECC_EXC_DOWNLOAD_SERVER_NA,                        "ATKUPD817E El servidor de adquisición de actualizaciones no está disponible actualmente. Utilice la página de configuración de actualizaciones para comprobar que los valores son correctos para establecer una conexión con los servidores de adquisición de actualizaciones y vuelva a intentar la operación. Si el problema persiste, vuelva a intentar la operación más tarde."},
		{ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR,                 "ATKUPD818E Se ha producido un error inesperado al adquirir archivos de actualización.Consulte los mensajes anteriores del registro de trabajos para el primer error que se ha producido y siga el recurso de dicho mensaje. Si el problema persiste, vuelva a intentar la operación más tarde."},
		{ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME,               "ATKUPD819E El nombre de host del servidor proxy no se puede resolver \"{0}\". Utilice la página de configuración de actualizaciones para comprobar que los valores del servidor proxy son correctos para establecer una conexión con los servidores de adquisición de actualizaciones y vuelva a intentar la operación."},
		{ECC_EXC_PROXY_DOWNLOAD_SRV_PORT,                   "ATKUPD820E El puerto del servidor proxy \"{0}\" no es válido. Utilice la página de configuración de actualizaciones para comprobar que los valores del servidor proxy son correctos para establecer una conexión con los servidores de adquisición de actualizaciones y vuelva a intentar la operación."},
		{ECC_EXC_CANCELED,                                  "ATKUPD821E Se ha cancelado la operación solicitada. Vuelva a intentar la operación más tarde."    },
		{ECC_EXC_SERVICEPROVIDER,                           "ATKUPD822E Los servidores de adquisición de actualizaciones han notificado un error. Consulte los mensajes anteriores del registro de trabajos para el primer error que se ha producido y siga el recurso de dicho mensaje. Utilice la página de configuración de actualizaciones para comprobar que los valores son correctos para establecer una conexión con los servidores de adquisición de actualizaciones y vuelva a intentar la operación. Si el problema persiste, vuelva a intentar la operación más tarde."},
		{ECC_EXC_SERVICEPROVIDER_NA,                        "ATKUPD823E Los servidores de adquisición de actualizaciones no están actualmente disponibles. Utilice la página de configuración de actualizaciones para comprobar que los valores son correctos para establecer una conexión con los servidores de adquisición de actualizaciones y vuelva a intentar la operación. Si el problema persiste, vuelva a intentar la operación más tarde."},
		{ECC_EXC_CONFIGURATION_FILE_ERROR,                  "ATKUPD824E La configuración de adquisición de actualizaciones tiene un error. Utilice la página de configuración de actualizaciones para comprobar que los valores son correctos para establecer una conexión con los servidores de adquisición de actualizaciones y vuelva a intentar la operación. Si el problema continúa, reinicie el servidor y vuelva a intentar la operación."},
		{ECC_EXC_UNEXPECTED_QUERY_ERROR,                    "ATKUPD825E Se ha producido un error inesperado al consultar actualizaciones disponibles. Utilice la página de configuración de actualizaciones para comprobar que los valores son correctos para establecer una conexión con los servidores de adquisición de actualizaciones y vuelva a intentar la operación. Si el problema persiste, vuelva a intentar la operación más tarde."},
		{ECC_EXC_QUERY_UPDATES_NOT_FOUND,                   "ATKUPD826E La consulta de adquisición ha fallado porque no se ha encontrado ninguna de las actualizaciones solicitadas en el servidor de actualizaciones de adquisiciones de actualizaciones. Compruebe que las actualizaciones están disponibles en el servidor de actualizaciones y vuelva a intentar la operación."},
		{ECC_EXC_QUERY_UPDATE_NOT_FOUND,                    "ATKUPD827E La descarga de la actualización ha fallado debido a que la actualización \"{0}\" ya no está disponible del sitio de adquisición de IBM. Ejecute \"smcli cleanupd -mv -u <update-name>\" para eliminar la actualización de la cola. Si aún requiere la actualización, comuníquese con IBM para determinar su nueva ubicación, obtenga la nueva actualización y luego repita el proceso de actualización."},
		{ECC_EXC_DOWNLOAD_METADATA_FILE,                    "ATKUPD829E Se ha producido un error al intentar adquirir un archivo de información para la actualización \"{0}\". El archivo erróneo es: \"{1}\". Compruebe que el archivo está disponible para la adquisición y vuelva a intentar la operación."},
		{ECC_EXC_DOWNLOAD_INSTALLABLE_FILE,                 "ATKUPD830E Se ha producido un error al intentar adquirir un archivo de instalación para la actualización \"{0}\". El archivo erróneo es: \"{1}\". Compruebe que el archivo está disponible para la adquisición y vuelva a intentar la operación."},
		{ECC_EXC_DOWNLOAD_FILE,                             "ATKUPD831E Se ha producido un error al intentar adquirir un archivo para la actualización \"{0}\". El archivo erróneo es: \"{1}\". Compruebe que el archivo está disponible para la adquisición y vuelva a intentar la operación."},
		{ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE,           "ATKUPD832E Se ha detectado un error de estado para la actualización \"{0}\". Consulte los mensajes anteriores del registro de trabajos para el primer error que se ha producido y siga el recurso de dicho mensaje. Si el problema continúa, vuelva a intentar la operación más tarde."},
		{ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE,              "ATKUPD833E Se ha detectad un estado de error para un archivo de actualización. ID de actualización: \"{0}\". El archivo erróneo es: \"{1}\". Utilice la página de configuración de actualizaciones para comprobar que la conexión con los servidores de adquisiciones de actualizaciones puede seguir estableciéndose y vuelva a intentar la operación. Si el problema continúa, vuelva a intentar la operación más tarde."},
		{ECC_EXC_TIMEDOUT,                                  "ATKUPD834E Ha fallado la comunicación con los servidores de adquisiciones de actualizaciones debido a que el tiempo empleado en procesar la petición superaba el valor máximo. Compruebe la conectividad de la red y vuelva a intentar la operación. Si el problema persiste, vuelva a intentar la operación más tarde." },
		{ECC_EXC_CANCEL_FAILED,                             "ATKUPD835W Se ha producido un error al cancelar la operación de adquisición."},
		{ECC_EXC_CLOSE_CONTEXT_FAILED,                      "ATKUPD836W Se ha producido un error al cerrar el contenido de adquisición."},
		{ECC_EXC_UPDATE_STATUS_ERROR,                       "ATKUPD837E Se ha producido un error al determinar el estado final de las actualizaciones. Busque más arriba errores anteriores relacionados, soluciona cada error y vuelva a intentar la operación. Si el problema continúa, vuelva a intentar la operación más tarde."},
		{ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR,             "ATKUPD838E Se ha producido un error al procesar la información de actualización que ha devuelto la consulta de adquisición. Busque más arriba errores anteriores relacionados, soluciona cada error y vuelva a intentar la operación. Si el problema continúa, vuelva a intentar la operación más tarde."},
		{ECC_EXC_CONCURRENT_ACCESS_ERROR,                   "ATKUPD839E Se ha producido un error de acceso simultáneo que incluía varias hebras de adquisición de actualizaciones. Espere a que finalicen todos los trabajos de adquisición y vuelva a intentar la operación. Si el problema continúa, reinicie el servidor y vuelva a intentar la operación."},
		{ECC_EXC_BUILD_ORDER_REQUEST,                       "ATKUPD841E No se ha podido compilar la solicitud utilizada para consultar las actualizaciones. Consulte el registro cronológico de errores para obtener más detalles. Si el problema continúa, vuelva a intentar la operación más tarde."},
		
	{ECC_TEST_CONNECTIVITY_GENERAL_ERROR_DIRECTLAN,         "ATKUPD844E Se ha producido un error al probar la conectividad con Internet. Asegúrese de que el sistema {0} Server tenga conectividad con internet a través de los puertos 80 y 443, y vuelva a intentar la operación. Si el problema continúa, vuelva a intentar la operación más tarde."},
	{ECC_TEST_CONNECTIVITY_GENERAL_ERROR_PROXY,             "ATKUPD845E Se ha producido un error al probar la conectividad con Internet mediante el servidor proxy configurado. Asegúrese de que el sistema {0} Server tenga conectividad con internet a través de los puertos 80 y 443. Compruebe que el nombre de host del servidor proxy se ha especificado correctamente y vuelva a intentar la operación. Si el problema continúa, vuelva a intentar la operación más tarde."},
	{ECC_TEST_CONNECTIVITY_PROXY_AUTH_ERROR,                "ATKUPD846E No se ha podido establecer la autenticación con el servidor proxy configurado. Compruebe que el nombre de usuario y la contraseña del servidor proxy se han especificado correctamente y vuelva a intentar la operación. Si el problema continúa, vuelva a intentar la operación más tarde."},
	{ECC_TEST_CONNECTIVITY_ECC_SERVER_ERROR,                "ATKUPD847E Se ha producido un error al probar la conectividad con el servidor de adquisición de actualizaciones. Nombre de host: \"{0}\". Dirección IP: \"{1}\". Puerto: \"{2}\". Asegúrese de que el sistema {3} tenga conectividad con el servidor de adquisición de actualizaciones y vuelva a intentar la operación. Si el problema continúa, vuelva a intentar la operación más tarde."},	

	{LABEL_CATEGORY,                                    "Categoría"},
	{LABEL_CATEGORY_NOT_USED,                           "NO SE UTILIZA"},
	{LABEL_SEVERITY,    "Gravedad"},
	

};

/**
 * This is the only hook ListResourceBundle needs from a subclass. The base class calls it lazily,
 * when the first key is looked up on this instance, rather than when the class loads.
 */
@Override
public Object[][] getContents()
{
  // Returns the static table itself rather than building a new array. Every instance of this class
  // therefore reads the same rows.
  return CONTENTS;
}

}
