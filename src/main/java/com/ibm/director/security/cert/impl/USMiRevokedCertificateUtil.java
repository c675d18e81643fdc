/*
 * Keeps a certificate revocation list in one file under the directory named by the
 * twg.directory.root system property. The file holds the whole list as one Base64 text; decoded,
 * it is newline-separated records of the form serial_issuerDN::date. Adding or removing a record
 * reads and decodes the full file, rebuilds the text, re-encodes it and overwrites the file.
 * Lookups decode the file and compare the serial_issuerDN keys. getInstance builds the shared
 * instance and, on its first call, creates an empty file. The file is the only state the methods
 * share.
 */
package com.ibm.director.security.cert.impl;


import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

public class USMiRevokedCertificateUtil {

    /**
     * Resolved once when the class loads, so later changes to twg.directory.root do not move the
     * file.
     */
    private static final String REVOKE_LIST_FILE_NAME = System.getProperty("twg.directory.root") + 
                                                 File.separator + 
                                                 "data" +
                                                 File.separator +
                                                 "security" +
                                                 File.separator + 
                                                 "revokecertCRL.der";
    private static final String CLASS_NAME = USMiRevokedCertificateUtil.class.getName();
    private static final String LOGGER_NAME = "com.ibm.director.security.cert.impl";
    static Logger logger = Logger.getLogger(LOGGER_NAME);

    
    /**
     * private constructor to maintain singleton property
     */

    private USMiRevokedCertificateUtil() {

    }

    /**
     * Created lazily by getInstance and then returned to every caller.
     */
    private static USMiRevokedCertificateUtil revokedCertutilityInstance;
    /**
     * Lock that guards only the check-and-create of the shared instance.
     */
    private static Object mutex = new Object();

    /**
     * getInstance method to obtain single instance
     */

    public static USMiRevokedCertificateUtil getInstance() {
        String methodName = "getInstance";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME, methodName);
        }
        // The null check and the creation sit inside one synchronized block, so concurrent first
        // callers still get the same single instance.
        synchronized (mutex) {
            if (revokedCertutilityInstance == null) {
                revokedCertutilityInstance = new USMiRevokedCertificateUtil();
                File file = new File(REVOKE_LIST_FILE_NAME);
                // The file is checked only when the instance is first built. A file deleted later
                // is not recreated here; readRevokeCertFileContents then logs the missing file and
                // returns an empty buffer.
                if (!file.exists()) {
                    try {
                        // An empty file is read back as zero bytes, which
                        // readRevokeCertFileContents turns into an empty list. A failure to create
                        // it is only logged, and the instance is still returned.
                        file.createNewFile();
                    } catch (IOException e) {
                        logger.logp(Level.SEVERE, CLASS_NAME, methodName, "ERROR_CREATE_RCL_FILE", e.getLocalizedMessage());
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
     * Method to add new entry into the revoked certificate list file
     * 
     * @param   X509Certificate cert    certificate 
     */

    public void addRevokeCertificateEntry(X509Certificate cert) {
        String methodName = "addRevokeCertificateEntry";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME, methodName);
        }
        // The full decoded text is read first, so the new record can be appended to it and the
        // whole list written back in one piece.
        StringBuffer orginalContents = readRevokeCertFileContents();
        // isCertRevoked reads the file again. Skipping a key that is already listed keeps each key
        // at most once, as long as every write goes through this class.
        if (!isCertRevoked(cert)){
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + " 1 :");
            }
            // The text before "::" is the lookup key; the Date.toString text after it is never
            // compared. Example: serial 255 with issuer "CN=CA" gives "255_CN=CA::" followed by
            // the date, because BigInteger prints in decimal.
            String revokeCertData = cert.getSerialNumber() + "_" + cert.getIssuerDN().getName() + "::" + new Date();
            orginalContents.append(revokeCertData);
            orginalContents.append("\n");
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + " 2 :");
            }
            try {
                // The whole list is encoded with the platform default charset, the same charset
                // the reader uses when it rebuilds the String.
                String encodedData = java.util.Base64.getEncoder().encodeToString(orginalContents.toString().getBytes());
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + " 3 :");
                }
                // Opening the stream truncates the file, so the encoded text written next replaces
                // the entire list.
                FileOutputStream fos = new FileOutputStream(REVOKE_LIST_FILE_NAME);
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + " 4 :");
                }
                fos.write(encodedData.getBytes());
                fos.close();
                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(CLASS_NAME, methodName);
                }
            } catch (UnsupportedEncodingException e) {
                // The catch clauses list UnsupportedEncodingException and FileNotFoundException
                // before their superclass IOException, as Java requires. Each failure is only
                // logged, and the caller gets no signal of it.
                logger.logp(Level.SEVERE, CLASS_NAME, methodName,"ERROR_CREATE_RCL_FILE", e.getLocalizedMessage());
            } catch (FileNotFoundException e) {
                logger.logp(Level.SEVERE, CLASS_NAME, methodName,"ERROR_CREATE_RCL_FILE", e.getLocalizedMessage());
            } catch (IOException e) {
                logger.logp(Level.SEVERE, CLASS_NAME, methodName,"ERROR_CREATE_RCL_FILE", e.getLocalizedMessage());
            } 
        }
    }

    /**
     * Method to remove revoked certificate entry from the certificate list file
     * 
     * @param   X509Certificate    certificate 
     */

    public void removeRevokeCertificateEntry(X509Certificate cert) {
        String methodName = "removeRevokeCertificateEntry";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME, methodName);
        }
        StringBuffer orginalContents = readRevokeCertFileContents();
        StringBuffer dataToWrite = new StringBuffer();
        // Built the same way as in addRevokeCertificateEntry but without the date, so it matches
        // the text before "::" in a stored record.
        String otherCertUniqueID = cert.getSerialNumber() + "_" + cert.getIssuerDN().getName();
        // When the key is not listed, the file is left untouched.
        if (isCertRevoked(cert)){
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + " 1 :");
            }
            try {
                StringTokenizer token = new StringTokenizer(orginalContents.toString(), "\n");
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + " 3 :");
                }
                // StringTokenizer yields no empty tokens, so blank lines are dropped from the
                // rewritten text.
                while (token.hasMoreElements()) {
                    String result = token.nextToken();
                    // A line with a colon is treated as a record, and its key is taken as the text
                    // before the first "::".
                    if(result.contains(":")) {
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.finest("In" + methodName + " 4 :");
                        }
                        String uniqueID = result.substring(0, result.indexOf("::"));
                        // Every record with this key is dropped. Records for other certificates
                        // are kept in their original order.
                        if (uniqueID.equals(otherCertUniqueID)){
                           //Do Nothing 
                        } else {
                            dataToWrite.append(result);
                            dataToWrite.append("\n");
                        }
                    } else {
                        // Lines without a colon are copied through unchanged.
                        dataToWrite.append(result);
                        dataToWrite.append("\n");
                        
                    }
                }
                // The list is re-encoded and overwritten exactly as in addRevokeCertificateEntry.
                String encodedData = java.util.Base64.getEncoder().encodeToString(dataToWrite.toString().getBytes());
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + " 3 :");
                }
                FileOutputStream fos = new FileOutputStream(REVOKE_LIST_FILE_NAME);
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + " 4 :");
                }
                fos.write(encodedData.getBytes());
                fos.close();
                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(CLASS_NAME, methodName);
                }
            } catch (UnsupportedEncodingException e) {
                logger.logp(Level.SEVERE, CLASS_NAME, methodName, "ERROR_CREATE_RCL_FILE", e.getLocalizedMessage());
            } catch (FileNotFoundException e) {
                logger.logp(Level.SEVERE, CLASS_NAME, methodName,"ERROR_CREATE_RCL_FILE", e.getLocalizedMessage());
            } catch (IOException e) {
                logger.logp(Level.SEVERE, CLASS_NAME, methodName,"ERROR_CREATE_RCL_FILE", e.getLocalizedMessage());
            }  
        }
    }

    /**
     * Method to verify whether the certificate is in revocation list
     * 
     * @param   X509Certificate cert    certificate 
     * @return  True                    Certificate Revoked
     *          False                   Certificate Not Revoked
     */

    public boolean isCertRevoked(X509Certificate cert) {
        // The file is read and decoded on every call. Only serial and issuer are compared, so the
        // stored date plays no part. Example: serial 10 with issuer "CN=Root" looks for
        // "10_CN=Root".
        ArrayList<String> certificateIDList = getRevokedCertSerialNoList();
        BigInteger certSerialNo = cert.getSerialNumber();
        String certID = certSerialNo + "_" + cert.getIssuerDN().getName();
        if (certificateIDList.contains(certID)) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Method to verify whether the certificate is in revocation list
     * 
     * @param   X509Certificate cert    certificate 
     * @param   ArrayList<String>
     * @return  True                    Certificate Revoked
     *          False                   Certificate Not Revoked
     * 
     * This method does not call getRevokedCertSerialNoList(), so the cost
     * of reading the revocation list file is excluded.
     */
    
    public boolean isCertRevoked(X509Certificate cert,ArrayList<String> certificateIDList) {
        // The list is expected in the key format that getRevokedCertSerialNoList produces. A
        // caller can read it once and check many certificates against it.
        BigInteger certSerialNo = cert.getSerialNumber();
        String certID = certSerialNo + "_" + cert.getIssuerDN().getName();
        if (certificateIDList.contains(certID)) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Method to read the revoked certificate file contents
     * 
     * @return StringBuffer(file contents)
     */

    private StringBuffer readRevokeCertFileContents() {
        String methodName = "readRevokeCertFileContents";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME, methodName);
        }
        // On a missing file or a read error this buffer is returned empty, so callers see an empty
        // list.
        StringBuffer buffer = new StringBuffer();
        try{
            FileInputStream fis = new FileInputStream(REVOKE_LIST_FILE_NAME);
            DataInputStream dis = new DataInputStream(fis);
            // The array is sized from available(), and the code relies on that value to cover the
            // whole file.
            byte bytes[] = new byte[dis.available()];
            dis.readFully(bytes);
            dis.close();
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + " 1 :");
            }
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("In" + methodName + " 2 :");
            }
            // An empty file, such as the one getInstance creates, skips decoding and yields an
            // empty buffer.
            if(bytes.length > 0){
                // The MIME decoder ignores line breaks and other characters outside the Base64
                // alphabet. It throws IllegalArgumentException on malformed input, and this method
                // does not catch that exception.
                byte[] content = java.util.Base64.getMimeDecoder().decode(bytes);
                 // Decoded with the platform default charset, matching the encoding used by the
                 // writers.
                 buffer.append(new String(content));
             } 
        } catch (FileNotFoundException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName, "ERROR_RCL_FILE_READ", e.getLocalizedMessage());
        } catch (IOException e) {
            logger.logp(Level.SEVERE, CLASS_NAME, methodName, "ERROR_RCL_FILE_READ", e.getLocalizedMessage());
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASS_NAME, methodName);
        }
        return buffer;
    }

    /**
     * Method to retrieve revoked certificate serial no list
     * 
     * @return ArrayList<String>
     */

    public ArrayList<String> getRevokedCertSerialNoList() {
        String methodName = "getRevokedCertSerialNoList";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME, methodName);
        }
        // Holds serial_issuerDN keys rather than bare serial numbers.
        ArrayList<String> certSerialNoList = new ArrayList<String>();
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("In" + methodName + " 1 :");
        }
        StringBuffer contents = readRevokeCertFileContents();
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINER,contents.toString());
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("In" + methodName + " 2 :");
        }
        StringTokenizer token = new StringTokenizer(contents.toString(), "\n");
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("In" + methodName + " 3 :");
        }
        while (token.hasMoreElements()) {
            String result = token.nextToken();
            // Only lines containing "::" yield a key; all other lines are ignored. Example:
            // "255_CN=CA::Mon ..." yields "255_CN=CA".
            if(result.contains("::")) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("In" + methodName + " 4 :");
                }
                String uniqueID = result.substring(0, result.indexOf("::"));
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINER, uniqueID);
                }
                // The list follows the file's order and keeps any duplicate keys the file
                // contains.
                certSerialNoList.add(uniqueID);
            }
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("In" + methodName + " 1 :");
        }
        
        return certSerialNoList;
    }

}
