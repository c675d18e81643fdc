/*
 * Holds the Spanish counterpart of the inventory command's message table, using the same keys as
 * the English and French bundles, so a lookup by any of the 19 keys succeeds in all three locales.
 * ResourceBundle picks this class for Spanish locales by its _es name suffix and then resolves
 * keys through getContents. Only the values are translated. Keys, {0} placeholders, option flags
 * and the INV.table.column entry syntax stay the same as in the other locales, because users type
 * them or code matches them literally.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * The name must keep the _es suffix after the shared base name, because ResourceBundle.getBundle
 * builds candidate class names from the requested locale. A regional Spanish locale such as es_MX
 * therefore falls back to this class when no more specific class is found.
 */
public class CLIInventoryBundleNLS_es extends ListResourceBundle
{
  /**
   * Called by ListResourceBundle to obtain every Spanish key and value at once. Code that needs a
   * single message should not scan this array but should call getString or getObject with the key.
   */
  public Object[][] getContents()
  {
    // Returns the table field directly, so every call and every instance see the one static array.
    return contents;
  }

  /**
   * Unlike the English table, most multi-line values here put a single space after each line break
   * instead of a fixed indentation, so the Spanish help prints with different alignment; keep this
   * in mind when comparing layouts across locales. The three error messages with {0} take the
   * table, column or entry text as their argument. For example, MessageFormat with the argument
   * INV.UMS_CACHE.LEVEL fills exec.err.colNotFound as "Error de ejecución: No se ha encontrado la
   * columna siguiente: INV.UMS_CACHE.LEVEL". The five longformat.option labels are plain strings
   * with no placeholders.
   */
  private static final Object[][] contents = {

    // Exception Messages

    {"exec.err.dbInactive", "Error de ejecución: la base de datos no está activa.\n"},
    {"exec.err.colNotFound", "Error de ejecución: No se ha encontrado la columna siguiente: {0}\n"},
    {"exec.err.tableNotFound", "Error de ejecución: No se ha encontrado la tabla siguiente: {0}\n"},
    {"exec.err.invalidEntry", "Error de ejecución: La siguiente entrada de inventario no es válida: {0}\n"},


     //Usage Statements
    {"usage.display.lsinv",
              "\nUso:   dircli lsinv [-h | -? | --help] [-L idioma]\n"+
               "\ndircli lsinv [-e ListaEntradas]\n "+
	       "dircli lsinv [-l] [-e ListaEntradas]\n "+
	       "dircli lsinv -V [-e ListaEntradas] [-d delim] [-w "+
	       "serieselección |\n -N lista_grupos | -f archivo| -t tipo | "+
               "[-n] lista_objetos]\n"+

               "\n-d | --delimiter símbolo\n "+
               "Especifica el delimitador utilizado para separar "+
               "entradas de inventario\n -e | --entry lista_entradas\n "+
               "Muestra la lista de entradas especificada\n -f | --file "+
	       "archivo\n Selecciona como destino los objetos especificados "+
               "en un archivo o \n redireccionamiento de entrada estándar\n"+
               "-h | -?\n Lista la ayuda resumida\n --help\n "+
		"Lista la ayuda completa (equivalente a una página man)\n"+
		" -L | --lang idioma\n Especifica el entorno local en el que "+
		"se ejecuta el mandato\n -l | --long\n "+
		"Especifica que la salida se visualice en formato largo\n"+
                " -N | --groups lista\n Selecciona como destino los "+
                "grupos especificados en la\n lista de ID o nombres de grupo"+
                "\n -n | --names lista\n Selecciona como destino los objetos "+
                "gestionados en la\n lista de los ID o nombres de objeto "+
		"gestionado\n -t | --type lista\n "+
		"Filtra los objetos gestionados de destino para seleccionar\n "+
		"sólo un tipo específico de objeto gestionado\n "+
		"-V | --values\n "+
		"Visualiza valores distintivos de una entrada\n "+
                "-v | --verbose\nEscribe mensajes detallados en la salida estándar"+
		"\n "
       },


    //Option Strings

    {"manpage.option.entry", 
              "\n -e | --entry lista_entradas\n "+
		"Visualiza la lista de entradas especificadas. "+
                "El operando lista_entradas\n"+
		" sigue un formato INV.tabla o INV.tabla.columna format.  "+
		"Si se proporciona\n con un objeto de destino, lista información específica "+
                "de valores de tablas\n y columnas.\n"},

   {"manpage.option.Values",
	    "\n -V | --values\n "+
		"Muestra todos los valores de columnas diferentes de una determinada\n"+
            "entrada de la tabla.\n "},

    

    {"manpage.option.long",

               "\n -l| --long\n " +                
		"Visualiza información de inventario en formato largo. "+
		"Si se llama\n sin un objeto de destino, sólo mostrará "+
                "información como el tipo de\n datos de la columna, "+
		"el identificador y los operadores admitidos.\n"},


    {"manpage.option.delimiter", 
               "\n -d | --delimiter símbolo\n "+  
		"Especifica el carácter o conjunto de caracteres que separa conjuntos\n de datos:"+
		"\n\no Se utiliza sin opciones. IBM Director utiliza por omisión un salto\n de "+
                "línea para separar conjuntos de datos individuales. Cuando se emite\n "+
		"la opción -d, el salto de línea se sustituye por el carácter o conjunto\n "+
		"de caracteres como separador.\n\n o Si se utiliza con -l, "+
		"la opción -d se pasa por alto.\n"},

    //man page

   {"manpage.lsinv.header.description",
		"\nDescripción:\n "+
		"El mandato lsinv lista la información de inventario en un grupo u objeto\n gestionado."+
		"\n\n Si no se proporciona ninguna opción, el mandato listará todas las tablas\n "+
                "y columnas de inventario.\n"},

    {"manpage.lsinv.header.main",
                     "\nMandato lsinv\n\nFinalidad:\n lsinv - lista los valores de inventario\n" },

    {"manpage.lsinv.header.synopsis",
                    "\nSinopsis:\n dircli lsinv [-e ListaEntradas]\n\n"+
                        "dircli lsinv [-l] [-e ListaEntradas]\n\n"+
                        "dircli lsinv -V [-e ListaEntradas] [-d delim] [-w serieselección |\n "+
                        "-N lista_grupos | -f archivo | -t tipo | [-n] lista_objetos]\n"},
   

   {"manpage.lsinv.header.operands",
                      "\nOperandos:\n Opcionalmente toma una lista de objetos como operando. \n"+
                        "La lista de objetos puede ir precedida por la opción -n.\n"+
                        "\nOpciones:\n" },   


    {"manpage.lsinv.trailer", 
                    "\nEstado de salida:\n 0  = Inventario listado satisfactoriamente.\n "+
                    "      1  = Se ha producido un error de uso.\n "+
                    "      20 = No se ha encontrado el objeto gestionado.\n "+
                    "      21 = No se ha encontrado el grupo.\n "+
		    "      60 = No se ha encontrado la tabla.\n "+
		    "      61 = No se ha encontrado la columna.\n "+
		    "      62 = Base de datos inactiva.\n"+
                    "\nEjemplos:\n       1. Para listar todas las bases de datos, tablas y columnas disponibles, entre:\n "+
                    "            dircli lsinv\n\n      "+
                    "2. Para listar una entrada específica en formato largo, especifique:\n             "+
                    "dircli lsinv -l -e \"INV.UMS_CACHE\"\n\n"+
                    "3. Para listar toda la información de inventario para un objeto, entre:\n                                                                                                          "+
                    "dircli lsinv -n node1\n \n"+
                    "      4. Para listar una entrada de tabla específica utilizando un\n         "+
		    "objeto de destino, especifique:\n             dircli lsinv  -n nodo1 -e \"INV.UMS_CACHE\"\n\n"+
                    "5. Para listar una columna específica utilizando un objeto de destino,\n "+
                    "       especifique:\n"+
		    "dircli lsinv -n node1 -e  \"INV.UMS_CACHE.LEVEL\"\n "},


 
 

    // Long format output 

    {"longformat.option.dbname", "Nombre de base de datos"},
    {"longformat.option.disname", "Nombre de visualización"},
    {"longformat.option.coltype", "Tipo de columna"},
    {"longformat.option.colval", "Valor de columna"},
    {"longformat.option.supval", "Operadores admitidos"}

     
   
    };
}
