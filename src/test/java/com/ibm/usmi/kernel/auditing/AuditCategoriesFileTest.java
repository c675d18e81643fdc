package com.ibm.usmi.kernel.auditing;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ResourceBundle;
import org.junit.Test;

import com.ibm.usmi.services.auditing.AuditException;

public class AuditCategoriesFileTest
{
  // the shipped categories hold the actions their callers audit, each with a text in their bundle
  @Test
  public void rolesAndPreferencesAreAuditedUnderTheirCategories() throws Exception
  {
    InputStream in = getClass().getResourceAsStream("/data/ibm-auditcat-actions.xml");
    String found = "";
    for (USMSAuditCategory category : AuditCategoryParser.createAuditCategory(in))
    {
      ResourceBundle bundle = ResourceBundle.getBundle(category.getResourceBundleLocation());
      for (USMSAuditAction action : category.getActions())
      {
        bundle.getString(action.getName());
        found += category.getName() + "/" + action.getName() + " ";
      }
    }
    assertTrue(found, found.contains("Security/ROLE_CREATED_RECORD ")
        && found.contains("Security/PERMISSION_ADDED_TO_ROLE ")
        && found.contains("Security/CERT_IMPORT_RECORD ")
        && found.contains("System Configuration/SERVER_STATUS_PREF_RECORD "));
  }

  // a category the parser rejects reaches the caller as an error, not as a silently shorter set
  @Test(expected = AuditException.class)
  public void aCategoryWithoutResourceBundleIsReported() throws Exception
  {
    String xml = "<categories><category name=\"Extra\" enabled=\"true\"/></categories>";
    AuditCategoryParser.createAuditCategory(new ByteArrayInputStream(xml.getBytes("UTF-8")));
  }
}
