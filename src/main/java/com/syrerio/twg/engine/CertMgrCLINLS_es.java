package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * <pre>
 * This class gets the internationalized resources for Cert Mgr. 
 * </pre>  
 */
public class CertMgrCLINLS_es extends ListResourceBundle
{
   /** <code>contents</code> is the actual list of keys and messages
    *   the values can be accessed through getContents().                  
    */
   private static final Object[][] contents =
    {
		{ "manpage.certmgr.header.synopsis", "\n"+
		                                     "Sinopsis:\n"+
		                                     " certmgr[-h | --help] [-L idioma]\n"+
				                             "\n"+
				                             "certmgr[-L idioma] [-v]\n"+
				                             " <-e | -g | -i | -r | -s> [-c archivocert]\n" 
		},
		{ "usage.filenotabs.certmgr", "El par\u00E1metro de archivo para -c debe ser una v\u00EDa de acceso absoluta.\n"},
		{ "msg.verbose.moip","La IP del objeto gestionado es: {0}\n" },
		{ "manpage.certmgr.header.operands","\n" +
				                            "Operandos:\n\n"+
				                            "Opciones:" },
		{ "manpage.certmgr.header.main","\n" +
									    "mandato"+" "+"certmgr\n"+
									    "\n"+
				                        "Finalidad:\n"+
				                        "       certmgr - Programa de utilidad de gesti\u00F3n de certificados del\n"+
				                        "Servidor de Director\n " },
		{ "msg.verbose.mofailure","El nuevo certificado no se ha registrado satisfactoriamente con: {0}\n" },
		{ "usage.missingcertarg.certmgr","Se debe especificar un archivo -c con los mandatos de importaci\u00F3n -i o exportaci\u00F3n -e.\n" },
		{ "usage.nomo.certmgr","No se puede utilizar como destino ning\u00FAn objeto gestionado con el mandato de exportaci\u00F3n -e.\n" },
		{ "msg.verbose.trustCredentialCreateError","No se ha podido importar la entrada de certificado ra\u00EDz fiable.  Saliendo.\n" },
		{ "msg.verbose.CommandComplete","{0} se ha completado en el siguiente objeto gestionado: {1}\n" },
		{ "msg.verbose.trustCredentialDNE","Creando nueva entrada de certificado ra\u00EDz fiable.\n" },
		{ "manpage.option.all.certmgr","\n"+
				                       " -c | --cert\n"+
				                       "             Archivo de entrada o de salida que se utiliza con los mandatos siguientes:\n"+
				                       "                 export - v\u00EDa de acceso absoluta del archivo que especifica d\u00F3nde\n"+
				                       "                          se debe realizar la salida de la petici\u00F3n de firma de\n"+
				                       "                          certificado (CSR)\n"+
				                       "                 import - v\u00EDa de acceso absoluta del archivo que especifica la\n"+
				                       "                          ubicaci\u00F3n del certificado de respuesta de CA que se\n"+
				                       "                          debe importar\n"+
				                       "revoke - v\u00EDa de acceso absoluta del archivo que especifica la\n"+
				                       "                          ubicaci\u00F3n de un CRL emitido por la CA fiable.\n"+
				                       " set    - v\u00EDa de acceso absoluta que especifica la ubicaci\u00F3n del\n"+
				                       "                          certificado de CA ra\u00EDz fiable\n"+
				                       "             Tenga en cuenta que el archivo debe tener un formato de codificaci\u00F3n\n"+
				                       "             imprimible por el est\u00E1ndar RFC 1421 de Internet.\n"+
				                       "             Esto tambi\u00E9n se conoce como el formato codificado de Base 64.\n"+
				                       "             El archivo no puede estar en formato binario.\n"+
				                       "-e | --export\n"+
				                       " Genera un archivo de petici\u00F3n de firma de certificado (CSR)\n"+
				                       " utilizando la v\u00EDa de acceso absoluta y el nombre de archivo\n"+
				                       " especificados por cert_sign_req. El archivo CSR generado es\n"+
				                       " un archivo est\u00E1ndar codificado en Base 64 que se puede enviar\n"+
				                       " a un firmante de terceros de certificados de seguridad.\n"+
				                       "-g | --generate\n"+
				                       " Genera un certificado autofirmado codificado en Base 64 y lo\n"+
				                       " distribuye a todos los sistemas gestionados de nivel 1 y a\n"+
				                       " cualquier otro objeto gestionado que d\u00E9 soporte a la autenticaci\u00F3n\n"+
				                       " de certificados. Los certificados de seguridad generados por IBM\n"+
				                       " Director son v\u00E1lidos durante 365 y se notifica a los administradores\n"+
				                       " del sistema cuando se aproxima la fecha de caducidad de los mismos.\n"+
				                       "        -h | -?\n"+
				                       "              Lista la ayuda resumida.\n"+
				                       "       --help\n"+
				                       "              Lista la ayuda completa (equivalente a una p\u00E1gina man).\n"+
				                       "-i | --import\n"+
				                       " Importa un certificado de seguridad codificado en Base 64\n"+
				                       " utilizando la v\u00EDa de acceso absoluta y el nombre de archivo\n"+
				                       " especificados por cert_file y lo distribuye a todos los sistemas\n"+
				                       " gestionados de nivel 1 y a cualquier otro objeto gestionado\n"+
					                   "que d\u00E9 soporte a la autenticaci\u00F3n de certificados.\n"+
					                   "        -L | --lang idioma\n"+
					                   "              Especifica el entorno local bajo el que se ejecuta el mandato.\n"+
					                   "-r | --revoke\n"+
					                   " Importa el archivo de lista de revocaci\u00F3n de certificados (CRL)\n"+
					                   " utilizando la v\u00EDa de acceso absoluta y el nombre de archivo\n"+
					                   " especificados por by crl_file y revoca los certificados de\n"+
					                   " seguridad listados en el archivo en todos los sistemas\n"+
					                   " gestionados de nivel 1 y en cualquier otro objeto gestionado\n"+
					                   "que d\u00E9 soporte a la autenticaci\u00F3n de certificados.\n"+
					                   " -s | --set\n"+
					                   " Importa el archivo de certificados ra\u00EDz codificados en Base 64\n"+
					                   " utilizando la v\u00EDa de acceso absoluta y el nombre de archivo\n"+
					                   " especificados por  root_cert_file para establecer una relaci\u00F3n\n"+
					                   " fiable con el firmante. Esta acci\u00F3n normalmente s\u00F3lo debe\n"+
					                   " ser necesaria una vez para cada firmante de certificados de\n"+
					                   " seguridad.  Este mandato s\u00F3lo es necesario cuando se importan\n"+
					                   " certificados firmados por terceros; no es aplicable a certificados\n"+ 
					                   " autofirmados que el Servidor de Director utiliza por omisi\u00F3n.\n"+ 
                                       "        -v | --verbose\n"+
					                   "              Escribe mensajes detallados en la salida est\u00E1ndar.\n"
		},
		{ "usage.fileexists.certmgr","El archivo ya existe: {0}\n" },
		{ "msg.verbose.trustCredentialDeleteError","No se ha podido suprimir la entrada de certificado ra\u00EDz fiable.  Saliendo.\n" },
		{ "msg.verbose.trustCredentialStoring","Almacenando nuevas credenciales de certificado ra\u00EDz fiable.\n" },
		{ "msg.verbose.mosuccess","El nuevo certificado se ha registrado satisfactoriamente con: {0}\n" },
		{ "msg.verbose.keytoolOptions","Mandato Keytool: {0}.\n" },
		{ "msg.verbose.RunningCmd","Ejecutando {0} en el siguiente objeto gestionado: {1}\n" },
		{ "msg.verbose.motostring","Objeto gestionado : {0}\n" },
		{ "msg.verbose.revokeUnsupportedOption","La revocaci\u00F3n de un certificado es actualmente una opci\u00F3n que no est\u00E1 soportada.\n" },
		{ "msg.verbose.invokeMethod","Invocando m\u00E9todo...\n" },
		{ "usage.invalidcertarg.certmgr","La opci\u00F3n -c s\u00F3lo se puede especificar con los mandatos -i import o -e export.\n" },
		{ "usage.display.certmgr","\n"+ 
				                  "Uso:\n"+
				                  " certmgr [-h |--help] [-L idioma]\n"+
				                  "\n"+
				                  "certmgr [-v] [-L idioma]\n"+
				                  "             <-e export | -g generate | -i import | -r revoke | -s set> [-c certfile]\n"+
				                  "\n"+
	                              "-c | --cert\n"+
	                              " Archivo de entrada o salida utilizado con los mandatos siguientes:\n"+
	                              "                 export - v\u00EDa de acceso absoluta del archivo que especifica d\u00F3nde\n"+
	                              "                          se debe realizar la salida de la petici\u00F3n de firma de\n"+
	                              "                          certificado (CSR)\n"+
	                              "                 import - v\u00EDa de acceso absoluta del archivo que especifica la\n"+
	                              "                          ubicaci\u00F3n del certificado de respuesta de CA que se\n"+
	                              "                          debe importar\n"+
	                              "revoke - v\u00EDa de acceso absoluta del archivo que especifica la\n"+
	                              "                          ubicaci\u00F3n de un CRL emitido por la CA fiable.\n"+
	                              " set    - v\u00EDa de acceso absoluta que especifica la ubicaci\u00F3n del\n"+
	                              "                          certificado de CA ra\u00EDz fiable\n"+
	                              "             Tenga en cuenta que el archivo debe tener un formato de codificaci\u00F3n\n"+
	                              "             imprimible por el est\u00E1ndar RFC 1421 de Internet.\n"+
	                              "             Esto tambi\u00E9n se conoce como el formato codificado de Base 64.\n"+
	                              "             El archivo no puede estar en formato binario.\n"+
	                              "-e | --export\n"+
	                              "             Exporta una petici\u00F3n de firma de certificado (CSR) para que la\n"+
	                              "             firme un cliente o una CA de terceros.  Esta CSR se basa en la clave\n"+
					              "             privada actual del almac\u00E9n de claves del Servidor de Director.\n"+
					              "             Para generar primero una nueva clave, utilice la opci\u00F3n -g generate.\n"+
					              " -g | --generate\n"+
					              " Genera un nuevo certificado autofirmado que sustituye al certificado\n"+
					              "             p\u00FAblico y la clave privada del Servidor de Director existentes por un\n"+
							      "             nuevo par de claves.\n"+
							      "       -h | -?\n"+
							      "              Lista la ayuda resumida.\n"+
							      "       --help\n"+
							      "              Lista la ayuda completa (equivalente a una p\u00E1gina man).\n"+
							      "-i | --import\n"+
							      "             Importa un certificado firmado por un cliente o por una CA\n"+
							      "             de terceros para que sea utilizado por todos los objetos\n"+
							      "gestionados especificados.\n"+
							      "        -L | --lang idioma\n"+
							      "              Especifica el entorno local bajo el que se ejecuta el mandato.\n"+
							      "-r | --revoke\n"+
							      "             Revoca el certificado del Servidor de Director en los objetos\n"+
							      "             gestionados especificados.\n"+
							      "-s | --set\n"+
							      "             Importa un certificado ra\u00EDz de una CA de terceros o de un\n"+
							      "cliente fiable.\n"+
							      "        -v | --verbose\n"+
							      "              Escribe mensajes detallados en la salida est\u00E1ndar.\n"
		},
		{ "msg.verbose.addCertificate","Construyendo petici\u00F3n de certificado...\n" },
		{ "msg.verbose.mocmdmatches","N\u00FAmero de objetos gestionados que son compatibles con la operaci\u00F3n especificada: {0}\n" },
		{ "msg.verbose.trustCredentialExists","Sobregrabando entrada de certificado ra\u00EDz fiable existente.\n" },
		{ "manpage.certmgr.trailer","\n"+
				                    "Estado de salida:\n"+
				                    " 0  = La operaci\u00F3n ha sido satisfactoria.\n"+
		                            "      1 = Se ha producido un error de uso.\n" +
		                            "     10 = No se ha encontrado el archivo.\n" +
		                            "      26 = Se ha especificado un tipo de recurso no v\u00E1lido.\n" +
		                            "      50 = Generar certificado ha fallado.\n" +
		                            "      51 = Importar certificado ha fallado.\n" +
		                            "      52 = Revocar certificado ha fallado.\n" +
		                            "      53 = Exportar certificado ha fallado.\n" +
		                            "      54 = Instalar certificado ha fallado.\n" +
		                            "      55 = No se ha encontrado el archivo a importar.\n" +
		                            "      56 = El archivo a importar ya existe.\n" +
		                            "      57 = Ning\u00FAn objeto gestionado con exportaci\u00F3n.\n" +
		                            "      58 = Ning\u00FAn objeto gestionado se adecua a la petici\u00F3n.\n" +
		                            "      59 = Archivo a importar no absoluto.\n" +
				                    "\n"+
				                    "Ejemplos:\n"+
				                    "       1. El siguiente mandato genera un nuevo certificado autofirmado para el\n"+
				                    " Servidor de Director y lo aplica a todos los objetos gestionados.\n"+
				                    "             dircli certmgr -g\n"+
				                    "\n"+
				                    "      2. El siguiente mandato exporta una petici\u00F3n de firma de certificado (CSR)\n"+
				                    " al archivo especificado.  La salida del archivo se debe realizar en un\n"+
				                    " formato codificado en Base 64.  La petici\u00F3n puede ser firmada por una\n" +		                            
                                    "autoridad de certificados (CA).\n"+
									"             dircli certmgr -e -c <absolute path>ibmd.csr\n"+
									"\n"+
									"      3. El siguiente mandato importa un certificado ra\u00EDz fiable desde el\n"+
									" archivo especificado.  Este mandato se debe realizar ANTES de importar\n"+
									" un certificado firmado por una CA.  El archivo debe estar en\n" +
									" formato codificado en Base 64.\n"+
									"             dircli certmgr -s -c <absolute path>rootca.cert\n"+
									"\n"+
									"      4. El siguiente mandato importa una respuesta de certificado emitida\n"+
									"por una CA.          El archivo debe estar en formato codificado en Base 64.\n"+
									"Tenga en cuenta que la CA ra\u00EDz fiable DEBE importarse utilizando el\n"+
									"         mandato -s antes de emitir este mandato o bien este mandato fallar\u00E1.\n"+
									"             dircli certmgr -i -c <absolute path>ibmd.cert\n"+
									"\n"+
									"      5. El siguiente mandato revoca los certificados en el conjunto especificado\n"+
									" de objetos gestionados.  La lista de revocaci\u00F3n de certificados (CRL) debe\n" +
									" estar en formato codificado en Base 64.  La CRL debe corresponder con la\n" +
									" CA que se ha importando en el mandato -s set.\n" +
									"             dircli certmgr -r -c <absolute path>rootca.crl\n"},
		{ "msg.verbose.motargetmatches","N\u00FAmero de objetos gestionados que coincides con los destinos de entrada: {0}\n" },
		{ "manpage.certmgr.header.description","\n"+
											   "Descripci\u00F3n:\n"+ 
											   " El mandato certmgr proporciona una forma de gestionar el almac\u00E9n de\n" +
									           " claves del Servidor de Director.  Las opciones incluyen la generaci\u00F3n\n" +
									           " de un certificado autofirmado del Servidor de Director, la exportaci\u00F3n\n" +
									           " de una petici\u00F3n de firma de certificado (CSR), la importaci\u00F3n de un\n"+
									           " certificado firmado por un cliente o un CA de terceros, y la revocaci\u00F3n\n"+
									           "de un certificado comprometido.\n "
		},
		{ "exec.error.CommandFailed","Error de ejecuci\u00F3n: {0} ha fallado en el siguiente objeto gestionado: {1}\n" },
		{ "usage.filenotfound.certmgr","No se ha podido encontrar el archivo: {0}\n" },
		{ "msg.verbose.keytoolRC","C\u00F3digo de retorno de Keytool: {0}.\n" }
    };

	//--------------------------------------------------------------------------
	/**
	 * This method returns the contents of this ListResourceBundle object.
	 *
	 * @return Object[][] Returns an array of the resource bundle objects.
	 */
    public Object[][] getContents()
    {
       // ListResourceBundle loads these pairs into its lookup table on first use, so lookups do
       // not depend on the order of rows in the array. A key with no row here is looked up in the
       // parent bundle, if one exists, before a MissingResourceException is thrown. The {0} and
       // {1} slots are returned as is, so the caller fills them the same way as for the English
       // text.
       return contents;
    }
}
