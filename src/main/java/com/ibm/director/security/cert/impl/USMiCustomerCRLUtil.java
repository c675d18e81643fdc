/*
 * Manages one customer-supplied X.509 CRL kept at a fixed path under the twg.directory.root
 * directory, together with the three security.properties entries that point the LDAP CRL settings
 * at it. getInstance lazily builds the shared instance and makes sure the CRL file exists, as an
 * empty file if needed. importCRL overwrites that file with a copy of a given file, and
 * updateSecurityPropFile appends the enable, customer and internal CRL entries. deleteCRL reverses
 * both: it moves the CRL to a .bkp file, leaves an empty file in its place and strips the entries.
 * isCertRevoked and retrieveCustomerCRLInformation parse the stored file on every call, and an
 * empty file counts as no CRL for the revocation check.
 */
package com.ibm.director.security.cert.impl;

import com.ibm.director.security.cert.services.CertServiceException;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.channels.FileChannel;
import java.security.cert.CRLException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class handles the customer imported revoked certificate list and where it is stored.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2013, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class USMiCustomerCRLUtil {

	/**
	 * Path of the stored customer CRL, fixed at class load from the twg.directory.root system
	 * property; an empty file at this path means no CRL has been imported.
	 */
	private final static String REVOKE_LIST_FILE_NAME = System.getProperty("twg.directory.root") + File.separator
            + "data" + File.separator + "security" + File.separator + "customerCRL.crl";
	
	/**
	 * Path of the properties file that the CRL entries are appended to and removed from.
	 */
	private final static String SECURITY_PROP_FILE_NAME = System.getProperty("twg.directory.root") + File.separator
	        + "lwi" + File.separator + "conf" + File.separator + "overrides" + File.separator + "security.properties";

	/**
	 * Path written into the internal CRL entry; this class only names it and never reads it.
	 */
	private final static String INTERNAL_CRL = System.getProperty("twg.directory.root") + File.separator + "data"
            + File.separator + "security" + File.separator + "revokecertCRL.der";

	private final static String CLASS_NAME = USMiCustomerCRLUtil.class.getName();

    private static final String LOGGER_NAME = "com.ibm.director.security.cert.impl";

	static Logger logger = Logger.getLogger(LOGGER_NAME);

	/**
	 * Lazily created shared instance; it is read and set only under mutex inside getInstance.
	 */
	private static USMiCustomerCRLUtil revokedCertutilityInstance;

	private static Object mutex = new Object();

	/**
	 * Default constructor defeated.
	 */
	private USMiCustomerCRLUtil() {
	}

	/**
	 * Gets an instance of the customer CRL utility
	 * 
	 * @return USMiCustomerCRLUtil the customer CRL utility instance
	 */
	public static USMiCustomerCRLUtil getInstance() {

		final String methodName = "getInstance";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}

		// The lock makes the null check and the creation one step, so concurrent first calls build
		// one instance and run the file creation once.
		synchronized (mutex) {
			if (revokedCertutilityInstance == null) {
				revokedCertutilityInstance = new USMiCustomerCRLUtil();
				File file = new File(REVOKE_LIST_FILE_NAME);
				// An empty placeholder lets isCertRevoked open the file and answer false instead
				// of failing; a creation failure is only logged, and the instance is still
				// returned.
				if (!file.exists()) {
					try {
						file.createNewFile();
					} catch (IOException e) {
						logger.logp(Level.SEVERE, CLASS_NAME, methodName,
								"ERROR_CREATE_RCL_FILE", e.getLocalizedMessage());
					}

				}

			}
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}

		return revokedCertutilityInstance;

	}

	/**
	 * Import the CRL
	 * 
	 * @param fileName the CRL file to copy into the customer CRL location
	 * @throws IOException 
	 * 
	 */
	public void importCRL(String fileName) throws IOException {

		final String methodName = "importCRL";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}
      
		File sourceFile = new File(fileName);
		File destFile = new File(REVOKE_LIST_FILE_NAME);
		FileChannel sourceFileChannel = null;
		FileChannel destFileChannel = null;
		FileInputStream fi = null;
		FileOutputStream fo = null;
		try {
			fi = new FileInputStream(sourceFile);
			sourceFileChannel = fi.getChannel();
			// Opening the output truncates any earlier CRL, so an import replaces it rather than
			// merging; the content is not checked to be a CRL here.
			fo = new FileOutputStream(destFile);
			destFileChannel = fo.getChannel();
			long size = sourceFileChannel.size();
			// Copies from offset 0 of the new file, with the source size taken just before as the
			// byte count.
			destFileChannel.transferFrom(sourceFileChannel, 0, size);
			sourceFileChannel.close();
			destFileChannel.close();
			fi.close();
			fo.close();
		} catch (IOException ex) {
			logger.logp(Level.SEVERE, CLASS_NAME, methodName,
					"ERROR_IMPORT_CRL_FILE", ex.getLocalizedMessage());
			// The error is logged and rethrown so the caller sees it; the finally block still
			// closes whatever was opened.
			throw ex;
		} finally {
			if (sourceFileChannel != null) {
				sourceFileChannel.close();
			}
			if (destFileChannel != null) {
				destFileChannel.close();
			}
			if (fi != null) {
				fi.close();
			}
			if (fo != null) {
				fo.close();
			}
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}

	}

	/**
	 * Checks whether the security.properties file contains the customercrl path.
	 * If already present then skip the update. Else update the customercrl and internalcrl
	 * path to the security.properties file
	 * 
	 */
	public void updateSecurityPropFile() {

		final String methodName = "updateSecurityPropFile";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}

		File file = new File(SECURITY_PROP_FILE_NAME);

		try {

			// Each entry must match, character for character, the lines updateCRLdisable removes,
			// including the spaces around the equals sign; the leading newline keeps the first
			// entry off a last line that lacks one.
			String crlEnable = "\ncom.ibm.lwi.ldap.crl.enable = true\n";
			String customercrl = "com.ibm.lwi.ldap.crl.customercrl = "
					+ REVOKE_LIST_FILE_NAME ;
			String internalcrl = "\ncom.ibm.lwi.ldap.crl.internalcrl = "
					+ INTERNAL_CRL + "\n";

			Properties properties = new Properties();
			FileInputStream input = null;
			// A missing properties file throws FileNotFoundException, which the catch below only
			// logs, so nothing is appended in that case.
			input = new FileInputStream(SECURITY_PROP_FILE_NAME);
			properties.load(input);
			input.close();

			// Only the enable key is checked, whatever its value; if it is present, none of the
			// three entries are written, so repeated calls do not duplicate them.
			if (properties.containsKey("com.ibm.lwi.ldap.crl.enable")) {

				return;
			}

			// Append mode keeps the existing settings as they are.
			FileWriter fileWritter = new FileWriter(file, true);
			BufferedWriter bufferWritter = new BufferedWriter(fileWritter);
			fileWritter.append(crlEnable);
			fileWritter.append(customercrl);
			// The customer entry has no trailing newline; the newline that opens this string ends
			// it, so the file gets three separate lines.
			fileWritter.append(internalcrl);
			bufferWritter.close();
			logger.logp(Level.FINEST, CLASS_NAME, methodName,
					"Successfully updated the security.properties file");

		} catch (IOException ex) {
			logger.logp(Level.SEVERE, CLASS_NAME, methodName,
					"ERROR_UPDATING_SECURITY_PROP", ex.getLocalizedMessage());
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}
	}

	/**
	 * Moves the customer CRL file to a backup, replaces it with an empty file
	 * and removes the CRL entries from the security.properties file
	 * 
	 */
	public void deleteCRL() throws IOException {

		final String methodName = "deleteCRL";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}
		
		try {
			// Any earlier backup is removed first, since File.renameTo may fail when the target
			// already exists.
			File oldCRLFile = new File(REVOKE_LIST_FILE_NAME+".bkp");
			if(oldCRLFile.exists()) {
				oldCRLFile.delete();
			}
			File file = new File(REVOKE_LIST_FILE_NAME);
	        // A failed rename, including one caused by a missing CRL file, aborts before the empty
	        // file is created or the settings are touched.
	        if (!file.renameTo(new File(REVOKE_LIST_FILE_NAME+".bkp"))) {
	        	throw new IOException("ERROR_DELETE_CRL_FILE");
	        }
			File newfile = new File(REVOKE_LIST_FILE_NAME);
			// The fresh empty file restores the state getInstance sets up, so isCertRevoked
			// reports nothing revoked.
			newfile.createNewFile();
			updateCRLdisable();
		}catch(Exception ex){
			// Every failure, including the IllegalStateException from updateCRLdisable, is logged
			// and rethrown as an IOException that carries the cause.
			logger.logp(Level.SEVERE, CLASS_NAME, methodName,
					"ERROR_DELETE_CRL_FILE", ex.getLocalizedMessage());
            throw new IOException("ERROR_DELETE_CRL_FILE",ex);
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}
    }
    
  
	 /**
     * Called during deletion of CRL to disable the CRL
     * parameters from security.properties file.
     * 
     */
	private void updateCRLdisable() {

		final String methodName = "updateCRLdisable";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}
		
		try {
			File inFile = new File(SECURITY_PROP_FILE_NAME);
			// Without security.properties no CRL setting is enabled, so there is nothing to remove.
			if (!inFile.exists()) {
				return;
			}
			// Kept lines go to a sibling .tmp file, which then replaces the original by a delete
			// followed by a rename.
			File tempFile = new File(inFile.getAbsolutePath() + ".tmp");
			BufferedReader br = new BufferedReader(new FileReader(inFile));
			PrintWriter pw = new PrintWriter(new FileWriter(tempFile));
			String line = null;
			String crlenable = "com.ibm.lwi.ldap.crl.enable = true";
			String customer = "com.ibm.lwi.ldap.crl.customercrl = "+REVOKE_LIST_FILE_NAME;
			String internal = "com.ibm.lwi.ldap.crl.internalcrl = "+INTERNAL_CRL;

			while ((line = br.readLine()) != null) {

				// Only exact whole-line matches are dropped; for example, a line written as
				// com.ibm.lwi.ldap.crl.enable=true without spaces stays in the file.
				if (line.equals(crlenable) ||  line.equals(customer) || line.equals(internal)) {
					continue;
				}
				pw.println(line);
				pw.flush();
			}
			pw.close();
			br.close();
			// The original must be deleted before the rename can take its name; either step
			// failing is raised as an IOException and handled below.
			if (!inFile.delete()) {
				throw new IOException("Failed to delete old security.properties file");
			} else {
				if (!tempFile.renameTo(inFile)) {
					throw new IOException("Failed to rename the temp file to security.properties");
				}
			}
		} catch (IOException ex) {
			logger.logp(Level.SEVERE, CLASS_NAME, methodName,
					"ERROR_UPDATING_SECURITY_PROP", ex.getLocalizedMessage());
			// I/O failures become an unchecked IllegalStateException so the catch in deleteCRL
			// reports them; other exceptions are only logged.
			throw new IllegalStateException("ERROR_UPDATING_SECURITY_PROP", ex);
		} catch (Exception ex) {
			logger.logp(Level.SEVERE, CLASS_NAME, methodName,
					"ERROR_UPDATING_SECURITY_PROP", ex.getLocalizedMessage());
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}

    }

	
	 /**
     * Checks if a certificate is revoked or not
     * @param cert The certificate to check for revoked
     * 
     * @return boolean indicates whether the certificate is revoked or not
     */
    public boolean isCertRevoked(X509Certificate cert) {

        InputStream inStream = null;

        try {

            inStream = new FileInputStream(REVOKE_LIST_FILE_NAME);

            if (inStream != null) {

                // An empty file, as left by getInstance or deleteCRL, means no CRL, so nothing is
                // revoked.
                if (inStream.available() == 0) {
                    return false;
                }

                CertificateFactory cf = CertificateFactory
                        .getInstance("X.509");
                // The CRL is parsed anew on every call, so an import takes effect on the next
                // check.
                X509CRL crl = (X509CRL) cf.generateCRL(inStream);

                if (!crl.isRevoked(cert)) {
                    return false;
                }
            }
        }
        catch (IOException ex) {
            // No customer CRL revokes nothing; one that cannot be read or parsed revokes, so that
            // the check does not pass unchecked.
            return new File(REVOKE_LIST_FILE_NAME).exists();
        } catch (CRLException ex) {
            // A file that holds no parsable CRL counts as revoking every certificate.
            return true;
        } catch (CertificateException ex) {
            return true;
        } finally {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException ex) {
                	// A return in finally replaces the result of the try block, so a failed close
                	// makes the answer false.
                	return false;
                }
            }
        }
        
        if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.INFO, CLASS_NAME, "isCertRevoked",
					"ERROR_CERT_REVOKED", "ERROR_CERT_REVOKED"+"Certificate:"+ cert);
		}
        // Reached only when the parsed CRL lists the certificate.
        return true;
    }
	
    /**
     * Retrieves CRL information
     * 
     * @return String[] the next update date, the this update date and the
     *         issuer of the CRL
     * @throws CertServiceException
     */
    public String[] retrieveCustomerCRLInformation()
            throws CertServiceException {
        InputStream inStream = null;
        String[] crlDate = null;

        try {
            inStream = new FileInputStream(REVOKE_LIST_FILE_NAME);
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // An empty or unparsable file throws here, and the error surfaces as
            // USMiCertServiceException.
            X509CRL crl = (X509CRL) cf.generateCRL(inStream);
            // getNextUpdate returns null when the CRL has no next-update field; the toString call
            // below then throws, and that exception is wrapped too.
            Date nextUpdate = crl.getNextUpdate();
            Date lastUpdate = crl.getThisUpdate();
            String issuerName= crl.getIssuerDN().toString();

            // The order is next update, this update, then issuer, each as its toString text.
            crlDate = new String[] {nextUpdate.toString(), lastUpdate.toString(), issuerName};

        } catch (Exception ex) {
            logger.logp(Level.SEVERE, CLASS_NAME,
                    "retrieveCustomerCRLInformation", "ERROR_READING_CRL",
                    ex.getLocalizedMessage());
            throw new USMiCertServiceException("ERROR_READING_CRL", ex);
        } finally {

            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException ex) {
                    logger.logp(Level.SEVERE, CLASS_NAME,
                            "retrieveCustomerCRLInformation",
                            "ERROR_READING_CRL", ex.getLocalizedMessage());
                    // Throwing here replaces any exception already raised in the try block.
                    throw new USMiCertServiceException("ERROR_READING_CRL", ex);
                }
            }
        }

        return crlDate;
    }
}
