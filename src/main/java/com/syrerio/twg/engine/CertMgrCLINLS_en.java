/*
 * Holds the English text for the certificate-management command as a ListResourceBundle, which
 * ResourceBundle.getBundle picks by the _en suffix when the requested locale's language is
 * English. Keys fall into groups by prefix. The manpage.* entries are pieces of the full help,
 * from the header and synopsis through the options and the exit-status trailer. The usage.*
 * entries are argument errors, msg.verbose.* are progress lines and exec.error.* reports a failed
 * command. Entries with {0} or {1} slots come back from the bundle unfilled, so the caller must
 * substitute the file path, command name or managed object before printing.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * <pre>
 * This class gets the internationalized resources for Cert Mgr. 
 * </pre>  
 */
public class CertMgrCLINLS_en extends ListResourceBundle
{
   /** <code>contents</code> is the actual list of keys and messages
    *   the values can be accessed through getContents().                  
    */
   private static final Object[][] contents =
    {
		{ "manpage.certmgr.header.synopsis", "\n"+
		                                     "Synopsis:\n"+
		                                     "       certmgr[-h | --help] [-L language]\n"+
				                             "\n"+
				                             "       certmgr[-L language] [-v]\n"+
				                             "              <-e | -g | -i | -r | -s> [-c certfile]\n" 
		},
		{ "usage.filenotabs.certmgr", "The file parameter for -c must be an absolute path.\n"},
		{ "msg.verbose.moip","The IP of the managed object is: {0}\n" },
		{ "manpage.certmgr.header.operands","\n"+
                                            "Operands:\n\n"+
                                            "Options:" },
		{ "manpage.certmgr.header.main","\n"+
                                        "certmgr"+" "+"command\n"+
                                        "\n"+
                    					"Purpose:\n"+
                    					"       certmgr"+" "+"-"+" "+
                    					"Director Server certificate management utility\n" },
		{ "msg.verbose.mofailure","The new certificate was not successfully registered with: {0}\n" },
		{ "usage.missingcertarg.certmgr","A file -c must be specified with the -i import or -e export commands.\n" },
		{ "usage.nomo.certmgr","No managed Object targetting may be used with the -e export command.\n" },
		{ "msg.verbose.trustCredentialCreateError","Could not import trusted root certificate entry.  Bailing.\n" },
		{ "msg.verbose.CommandComplete","{0} was completed on the following managed object: {1}\n" },
		{ "msg.verbose.trustCredentialDNE","Creating new trusted root certificate entry.\n" },
		{ "manpage.option.all.certmgr","\n"+
									   "       -c | --cert\n"+
									   "              An input or output file that is used by the following commands:\n"+
									   "                  export - an absolute file path that specifies where to output\n"+
									   "                           the certificate signing request (CSR)\n"+
									   "                  import - an absolute file path that specifies the location\n"+
									   "                           of the CA reply certificate to import\n"+
									   "                  revoke - an absolute file path that specifies the location\n"+
									   "                           of a CRL issued by the trusted CA.\n"+
									   "                  set    - an absolute file path that specifies the location\n"+
									   "                           of the trusted root CA certificate\n"+
									   "              Note that the file must be in a printable encoding format\n"+
									   "              defined by the Internet RFC 1421 standard.\n"+
									   "              This is also known as Base 64 encoded format.\n"+
									   "              The file cannot be in binary format.\n"+
									   "       -e | --export\n"+
									   "              Generates a certificate signing request (CSR) file using the\n"+
									   "              absolute path and filename specified by cert_sign_req. The\n"+
									   "              generated CSR file is a standard base64-encoded file which can\n"+
									   "              be sent to a third-party signer of security certificates.\n"+
									   "       -g | --generate\n"+
									   "              Generates a new base64-encoded self-signed certificate and\n"+
									   "              distributes it to all level-1 managed systems and any other\n"+
									   "              managed objects that support certificate authentication. IBM\n"+
									   "              Director-generated security certificates are valid for 365 days\n"+
									   "              System administrators are notified when certificates are\n"+
									   "              nearing expiration.\n"+
									   "       -h | -?\n"+
									   "              Lists short help.\n"+
									   "       --help\n"+
									   "              Lists full help (equivalent to a man page).\n"+
									   "       -i | --import\n"+
									   "              Imports a signed base64-encoded security certificate using the\n"+
									   "              absolute path and filename specified by cert_file and\n"+
									   "              distributes it to all level-1 managed systems and any other\n"+
									   "              managed objects that support certificate authentication.\n"+
									   "       -L | --lang language\n"+
									   "              Specifies the locale under which the command is run.\n"+
									   "       -r | --revoke\n"+
									   "              Imports the certificate revocation list (CRL) file using the\n"+
									   "              absolute path and filename specified by crl_file and revokes\n"+
									   "              the security certificates listed in the file on all level-1\n"+
									   "              managed systems and any other managed objects that support\n"+
									   "              certificate authentication.\n"+
									   "       -s | --set\n"+
									   "              Imports the base64-encoded root certificate file using the\n"+
									   "              absolute path and filename specified by root_cert_file to\n"+
									   "              establish a trust relationship with the signer. This action\n"+
									   "              should typically only be required once for each signer of\n"+
									   "              security certificates.  This command is only necessary when\n"+
									   "              importing certificates signed by a third-party; it does not\n"+
									   "              apply to the self-signed certificates that Director Server uses\n"+
									   "              by default.\n"+
			                           "       -v | --verbose\n"+
									   "              Writes verbose messages to standard output.\n"
		},
		{ "usage.fileexists.certmgr","The file already exists: {0}\n" },
		{ "msg.verbose.trustCredentialDeleteError","Could not delete trusted root certificate entry.  Bailing.\n" },
		{ "msg.verbose.trustCredentialStoring","Storing new trusted root certificate credentials.\n" },
		{ "msg.verbose.mosuccess","The new certificate was successfully registered with: {0}\n" },
		{ "msg.verbose.keytoolOptions","Keytool command: {0}.\n" },
		{ "msg.verbose.RunningCmd","Running {0} on the following managed object: {1}\n" },
		{ "msg.verbose.motostring","Managed Object : {0}\n" },
		{ "msg.verbose.revokeUnsupportedOption","Revoking a certificate is currently an unsupported option.\n" },
		{ "msg.verbose.invokeMethod","Invoking Method...\n" },
		{ "usage.invalidcertarg.certmgr","The -c option can only be specified with the -i import or -e export commands.\n" },
		{ "usage.display.certmgr","\n"+
				                  "Usage:\n"+
				                  "       certmgr [-h |--help] [-L language]\n"+
				                  "\n"+
				                  "       certmgr [-v] [-L language]\n"+
				                  "              <-e export | -g generate | -i import | -r revoke | -s set> [-c certfile]\n"+
				                  "\n"+
						          "       -c | --cert\n"+
						          "              An input or output file that is used by the following commands:\n"+
						          "                  export - an absolute file path that specifies where to output\n"+
						          "                           the certificate signing request (CSR)\n"+
						          "                  import - an absolute file path that specifies the location\n"+
						          "                           of the CA reply certificate to import\n"+
						          "                  revoke - an absolute file path that specifies the location\n"+
						          "                           of a CRL issued by the trusted CA.\n"+
						          "                  set    - an absolute file path that specifies the location\n"+
						          "                           of the trusted root CA certificate\n"+
						          "              Note that the file must be in a printable encoding format\n"+
						          "              defined by the Internet RFC 1421 standard.\n"+
						          "              This is also known as Base 64 encoded format.\n"+
						          "              The file cannot be in binary format.\n"+
						          "       -e | --export\n"+
						          "              Exports a certificate signing request (CSR) for a customer or\n"+
						          "              third-party CA to sign.  This CSR is based on the current\n"+
						          "              private key in the Director Server keystore.  To generate a new\n"+
						          "              key first, use the -g generate option.\n"+
						          "       -g | --generate\n"+
						          "              Generates a new self-signed certificate that replaces the\n"+
						          "              existing Director Server private key and public certificate with\n"+
						          "              a new keypair.\n"+
						          "       -h | -?\n"+
						          "              Lists short help.\n"+
						          "       --help\n"+
						          "              Lists full help (equivalent to a man page).\n"+
						          "       -i | --import\n"+
						          "              Imports a certificate signed by a customer or third-party CA to\n"+
						          "              be used by all specified managed objects.\n"+
						          "       -L | --lang language\n"+
						          "              Specifies the locale under which the command is run.\n"+
						          "       -r | --revoke\n"+
						          "              Revoke the Director Server certificate on the specified managed\n"  +
						          "              objects.\n"  +
						          "       -s | --set\n"+
						          "              Imports a trusted customer or third-party CA root certificate.\n"+
						          "       -v | --verbose\n"+
						          "              Writes verbose messages to standard output.\n"},
		{ "msg.verbose.addCertificate","Constructing certificate request...\n" },
		{ "msg.verbose.mocmdmatches","The number of managed objects that are compatible with the specified operation: {0}\n" },
		{ "msg.verbose.trustCredentialExists","Overwriting existing trusted root certificate entry.\n" },
		{ "manpage.certmgr.trailer","\n"+
									"Exit status:\n"+
                                    "      0  = The operation was successful.\n"+
                                    "      1  = A usage error occurred.\n"+
                                    "      10 = File Not Found.\n" +
                                    "      26 = An invalid object type was specified.\n" +
                                    "      50 = Generate certificate failed.\n" +
                                    "      51 = Import certificate failed.\n" +
                                    "      52 = Revoke certificate failed.\n" +
                                    "      53 = Export certificate failed.\n" +
                                    "      54 = Certificate install failed.\n" +
                                    "      55 = Import file not found.\n" +
                                    "      56 = Import file already exists.\n" +
                                    "      57 = No managed object with export.\n" +
                                    "      58 = No managed object fits request.\n" +
                                    "      59 = Import file not absolute.\n" +
			                        "\n"+
			                        "Examples:\n"+
			                        "      1. The following command generates a new self-signed certificate for\n"+
			                        "         the Director Server and applies it to all managed objects.\n"+
			                        "             dircli certmgr -g\n"+
			                        "\n"+
			                        "      2. The following command exports a certificate signing request (CSR) to\n"+
									"         the specified file.  The file will be outputted in Base 64 encoded\n"+
									"         format.  The request can be signed by a certificate authority (CA).\n"+
									"             dircli certmgr -e -c <absolute path>ibmd.csr\n"+
									"\n"+
									"      3. The following command imports a trusted root certificate from the\n"+
									"         specified file.  This command must be performed PRIOR to importing\n"+
									"         a certificate that has been signed by a CA.  The file must be in\n"+
									"         Base 64 encoded format.\n"+
									"             dircli certmgr -s -c <absolute path>rootca.cert\n"+
									"\n"+
									"      4. The following command imports a certificate reply issued by a CA.\n"+
									"         The file must be in Base 64 encoded format.\n"+ 
									"         Note that the trusted root CA MUST be imported using the -s command\n"+
									"         before issuing this command or this command will fail.\n"+
									"             dircli certmgr -i -c <absolute path>ibmd.cert\n"+
									"\n"+
									"      5. The following command revokes certificates on the specified set of\n"+
									"         managed objects.  The certificate revocation list (CRL) must be in\n" +
									"         Base 64 encoded format.  The CRL should correspond with the CA that\n" +
									"         was imported in the -s set command.\n" +
									"             dircli certmgr -r -c <absolute path>rootca.crl\n"},
		{ "msg.verbose.motargetmatches","The number of managed objects that match input targets: {0}\n" },
		{ "manpage.certmgr.header.description","\n"+
                                               "Description:\n"+
                                               "       The certmgr command provides a way to manage the Director Server\n" +
		                                       "       keystore.  Options include generating a self-signed Director Server\n" +
		                                       "       certificate, exporting a certificate signing request (CSR), importing\n"+
		                                       "       a certificate signed by a customer or third-party CA, and revoking a\n"+
		                                       "       compromised certificate.\n"
		},
		{ "exec.error.CommandFailed","Execution error: {0} failed on the following managed object: {1}\n" },
		{ "usage.filenotfound.certmgr","The file could not be found: {0}\n" },
		{ "msg.verbose.keytoolRC","Keytool return code: {0}.\n" }
    };

	//--------------------------------------------------------------------------
	/**
	 * This method returns the contents of this ListResourceBundle object.
	 *
	 * @return Object[][] Returns an array of the resource bundle objects.
	 */
    public Object[][] getContents()
    {
       // ListResourceBundle calls this when it first needs a lookup and copies each {key, value}
       // pair into its own table, so the order of rows in the array does not affect lookups. A key
       // with no row here goes on to the parent bundle if one exists, otherwise getString throws
       // MissingResourceException. Every value is a String, so getString can cast it. A non-String
       // value would make getString fail with ClassCastException.
       return contents;
    }
}
