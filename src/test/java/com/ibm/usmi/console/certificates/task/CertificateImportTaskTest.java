package com.ibm.usmi.console.certificates.task;

import static org.junit.Assert.assertEquals;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.junit.Test;
import org.w3c.dom.Document;

/**
 * Certificates > Import is a registered task whose page UID a portlet of the core web application
 * declares, drawn by the certificate import page on the auditing bean's import.
 */
public class CertificateImportTaskTest
{
   @Test
   public void theImportTaskOpensTheCertificateImportPage() throws Exception
   {
      XPath x = XPathFactory.newInstance().newXPath();
      assertEquals("1", x.evaluate("count(//task[@class='" + CertificateImportTask.class.getName() + "'])", read("/plugin.xml")));
      String view = x.evaluate("//portlet[init-param[name='pageUID' and value='" + CertificateImportTask.PAGE_UID
         + "']]/init-param[name='ViewPage']/value", read("/webapps/core/WEB-INF/portlet.xml"));
      String page = x.evaluate("//servlet[servlet-name='" + view + "']/servlet-class", read("/webapps/core/WEB-INF/web.xml"));
      assertEquals("cynovik.wizard._CertificateImportView", Class.forName(page).getName());
   }

   private static Document read(String resource) throws Exception
   {
      return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(CertificateImportTaskTest.class.getResourceAsStream(resource));
   }
}
