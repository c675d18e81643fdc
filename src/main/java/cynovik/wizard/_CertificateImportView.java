package cynovik.wizard;

/**
 * Renders the certificate import page: the CRL import page's form on the syslog dialog's bean
 * (auditingBean), whose onImportCA imports the uploaded file (caCert) into the trust store.
 */
public final class _CertificateImportView extends _CRLImportView {

  public _CertificateImportView() {
    formId = "CertificateImportForm";
    instructionsId = "certificateImportInstructions";
    instructions = "#{msg.str_Certificate_Import_Instructions}";
    fileName = "#{auditingBean.caCert}";
    importAction = "#{auditingBean.onImportCA}";
    importLabel = "#{msg.str_Import_Confirmation_Button}";
    closeAction = "#{auditingBean.closePage}";
  }
}
