/*
 * Spanish version of the SMTP action's text table: labels for host, port, addresses, subject and
 * body, their accessibility texts, send results, connection errors and descriptions of SMTP reply
 * codes. When getBundle is asked for the base name with a Spanish locale, it loads this class,
 * pulls its rows once through getContents and caches them in a hash map. Each getString then reads
 * that map and falls back along the parent chain for any key missing here. It fails with
 * MissingResourceException when no bundle has the key.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * Bundle selection hinges on the exact class name ending in _es within this package, and the
 * framework creates the object reflectively, so the class stays public and keeps its implicit
 * no-argument constructor. A Spanish variant for one country would be a further class with a
 * longer suffix, and for that country it would take precedence over this one for the keys it
 * defines.
 */
public class TWGSMTPActionHandlerNLS_es extends ListResourceBundle
{

	/**
	 * ListResourceBundle invokes this while building its lookup map, the first time any key is
	 * requested from this instance. Every row becomes one entry keyed by its first element. A null
	 * key or value there raises NullPointerException, and a repeated key keeps the value of its
	 * last row.
	 */
	public Object[][] getContents()
	{
		// The static array is returned as is rather than copied, so all instances of this bundle
		// share one table, and the order of its rows does not matter to lookups.
		return contents;
	}

	/**
	 * The placeholder {0} in MESSAGE_EXCEPTION, ADDRESS_EXCEPTION and UNKNOWN_HOST is only filled
	 * when the text goes through java.text.MessageFormat: "Host desconocido: {0}" with the
	 * argument mailhost becomes "Host desconocido: mailhost". Texts in angle brackets, such as
	 * <dominio> and <CRLF>, are literal characters and are not substituted. Keys are matched
	 * character for character against the lookup string, so SMTP_BODY and
	 * SMTP_BODY.accessible.name are independent entries. A reply code maps to its description only
	 * if a row SMTPnnn exists, for example 503 to "SMTP503"; unlisted codes find nothing.
	 */
	private static final Object[][] contents =
	{
		{ "SEVERITY", "Gravedad" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP354", "Código de retorno de SMTP 354: Iniciar entrada de correo; finalizar con <CRLF>.<CRLF>" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "PORT", "Puerto" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_PORT.accessible.name", "Puerto de correo electrónico (SMTP)" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_DEST_ADDR", "Dirección de correo electrónico (por ejemplo, nombre@empresa.com)" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "POST_COMPLETE", "El correo electrónico se ha enviado satisfactoriamente." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IO_EXCEPTION", "No se ha podido establecer la conexión con el servidor SMTP." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP221", "Código de retorno de SMTP 221: <dominio> Servicio cerrando canal de transmisión" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP220", "Código de retorno de SMTP 220: <dominio> Servicio preparado" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP251", "Código de retorno de SMTP 251: Usuario no local; reenviará a <vía-reenvío>" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP250", "Código de retorno de SMTP 250: Acción de correo solicitada realizada correctamente, completada" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "DATE", "Fecha" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SENDER_NAME", "Nombre del remitente" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "MAILTO.accessible.description", "Especifica la dirección de correo electrónico del usuario al que desea enviar este mensaje de correo electrónico cuando se produzca un suceso asociado. Puede especificar una sola dirección de correo electrónico." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_HOST", "Servidor de correo electrónico (SMTP)" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_CODE", "Código de retorno de SMTP:" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_SUBJECT.accessible.description", "Especifica el asunto (o tema) del correo electrónico. El tema se visualiza normalmente para identificar el correo electrónico cuando la aplicación de correo electrónico lo recibe. Puede utilizar variables de sustitución de datos de sucesos para incluir el texto del suceso asociado a esta acción." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "TYPE", "Tipo" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_HOST.accessible.name", "Servidor de correo electrónico (SMTP)" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_DEST_ADDR.accessible.description", "Especifica la dirección de correo electrónico del usuario al que desea enviar este mensaje de correo electrónico cuando se produzca un suceso asociado. " }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_SUBJECT.accessible.name", "Asunto del mensaje" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_BODY.accessible.description", "Especifica el texto del mensaje de correo electrónico. Puede utilizar variables de sustitución de datos de sucesos para incluir el texto del suceso asociado a esta acción. Pulse Intro para iniciar una nueva línea." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_BODY.accessible.name", "Texto del mensaje" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP504", "Código de retorno de SMTP 504: Parámetro de mandato no implementado" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP503", "Código de retorno de SMTP 503: Secuencia incorrecta de mandatos" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP214", "Código de retorno de SMTP 214: Mensaje de ayuda" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP502", "Código de retorno de SMTP 502: Mandato no implementado" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP501", "Código de retorno de SMTP 501: Error de sintaxis en parámetros o argumentos" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP500", "Código de retorno de SMTP 500: Error de sintaxis, mandato no reconocido" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP211", "Código de retorno de SMTP 211: Estado del sistema o respuesta de ayuda del sistema" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_HOST.accessible.description", "Especifica el nombre de host o dirección IP del servidor SMTP (Protocolo simple de transferencia de correo) que su organización utiliza para direccionar el correo electrónico." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "REPLYTO", "Dirección de respuesta (por ejemplo, su dirección de correo electrónico)" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "MESSAGE_EXCEPTION", "Error al enviar mensaje: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTPHOST", "Servidor SMTP" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "MO_NAME", "Nombre del sistema" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "ADDRESS_EXCEPTION", "Dirección no válida: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_REPLYTO.accessible.description", "Especifica la dirección de correo electrónico a la que el destinatario de este mensaje de correo electrónico puede enviar su respuesta. Puede especificar una sola dirección de correo electrónico." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_ACTION_TITLE", "Enviar un correo electrónico (SMTP Internet)" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_BODY", "Texto del mensaje" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_PORT.accessible.description", "Especifica el número de puerto que se asigna para direccionar mensajes de correo electrónico. El valor predeterminado es 25. Si su organización utiliza un puerto distinto, entre el valor en este campo." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "MAILTO.accessible.name", "Evniar a dirección de correo electrónico" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "UNKNOWN_HOST", "Host desconocido: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SENDER_PATH", "Vía de acceso de remitente" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "MOBILE_EMAIL_ACTION_TITLE", "Enviar un correo electrónico a un teléfono móvil" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_DEST_ADDR.accessible.name", "Dirección de correo electrónico (por ejemplo, nombre@empresa.com)" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP554", "Código de retorno de SMTP 554: Transacción anómala" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "MESSAGE_SENT", "El mensaje se ha enviado satisfactoriamente." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP553", "Código de retorno de SMTP 553: Acción solicitada no realizada: nombre de buzón de correo no permitido" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "TIME_OUT", "El servidor SMTP no ha completado la petición." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP552", "Código de retorno de SMTP 552: Acción de correo solicitada terminada anormalmente: asignación de almacenamiento excedida" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP551", "Código de retorno de SMTP 551: Usuario no local; por favor, reinténtelo <vía-reenvío>" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP550", "Código de retorno de SMTP 550: Acción solicitada no realizada: buzón de correo no disponible" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_REPLYTO", "Dirección de respuesta de correo electrónico" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "MAILTO", "Evniar a dirección de correo electrónico" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_REPLYTO.accessible.name", "Dirección de respuesta de correo electrónico" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "TEXT", "Texto del suceso" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_PORT", "Puerto de correo electrónico (SMTP)" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP421", "Código de retorno de SMTP 421: <dominio> Servicio no disponible, cerrando canal de transmisión" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP452", "Código de retorno de SMTP 452: Acción solicitada no realizada: insuficiente almacenamiento del sistema" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP_SUBJECT", "Asunto del mensaje" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP451", "Código de retorno de SMTP 451: Acción solicitada terminada anormalmente: error local en proceso" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "SMTP450", "Código de retorno de SMTP 450: Acción de correo solicitada no realizada: buzón de correo no disponible" }, //$NON-NLS-1$ //$NON-NLS-2$
	};
}
