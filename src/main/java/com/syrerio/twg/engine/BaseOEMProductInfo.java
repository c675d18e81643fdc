package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.text.MessageFormat;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"+
           "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"+
           "US Government Users Restricted Rights - Use, duplication or\n"+
           "disclosure restricted by GSA ADP Schedule Contract with\n"+
           "IBM Corp.\n\n\n")
public class BaseOEMProductInfo extends OEMProductInfo
{

// Constants to define where to get product names properties from in the message files

   private static final String PROP_FILE_PREFIX = "prodinfo.ITDProductInfo";
   private static final String DEFAULT_PROD_INFO = "prodinfo.ITDDefaultProductInfo";

// Static singleton instance of the Base OEM Info class

   private static BaseOEMProductInfo default_info = null;
   
// These indicate what to substitute is to be placed to a parametrized string

   public static final int PRODUCT_NAME = 1;
   public static final int FULL_PRODUCT_NAME = 2;
   public static final int PRODUCT_SERVER_NAME = 3;
   public static final int PRODUCT_USER_GUIDE_NAME = 4;
   public static final int PRODUCT_LICENSE_LABEL = 5;

// Standard constructor. Creates a default Base OEM class instance

   private BaseOEMProductInfo()
   {
      super(DEFAULT_PROD_INFO, PROP_FILE_PREFIX);
   }

// Creates this OEM product information class, if necessary, and returns it.

   private static BaseOEMProductInfo getDefault()
   {
      // The class lock ensures concurrent first callers share one instance.
      synchronized(BaseOEMProductInfo.class)
      {
         if (default_info == null)
         {
            default_info = new BaseOEMProductInfo();
         }
      }
      return default_info;
   }

// Returns a string resource value from most specific OEM message file for the given info.
// <p>
// @param loc     - What locale to retrieve the resource for
// @param key     - Key of the string resource to look up
// <p>
// @return The string obtained from the most specific message table

   public static String getString(Locale loc, String key)
   {
      return getDefault().loadString(loc, key);
   }


// Returns a string resource value from most specific OEM message file for the given info.
// <p>
// @param loc     - What locale to retrieve the resource for
// @param key     - Key of the string resource to look up
// @param prod_id - Product OEM id of the product edition to retrieve
// @param oem_id  - OEM id of the product edition to retrieve
// @param f_level - Functional level of the product edition to retrieve
// <p>
// @return The string obtained from the most specific message table

   public static String getString(Locale loc, String key, int prod_id, int oem_id, int f_level)
   {
      return getDefault().loadString(loc, key, prod_id, oem_id, f_level);
   }

// Returns the product name for a particular locale
// <p>
// @param loc - Locale to retrive the product name for
// <p>
// @return The product name

   public static String getProductName(Locale loc)
   {
      return getString(loc, "ProductName");
   }

// Returns the full product name for a particular locale
// <p>
// @param loc - Locale to retrive the full product name for
// <p>
// @return The full product name

   public static String getFullProductName(Locale loc)
   {
      return getString(loc, "FullProductName");
   }

// Returns the product server name for a particular locale
// <p>
// @param loc - Locale to retrive the product server name for
// <p>
// @return The product server name

   public static String getProductServerName(Locale loc)
   {
      return getString(loc, "ProductServerName");
   }

// Returns the product user guide name for a particular locale
// <p>
// @param loc - Locale to retrive the product user guide name for
// <p>
// @return The product user guide name

   public static String getProductUserGuideName(Locale loc)
   {
      return getString(loc, "UserGuideName");
   }

// Returns the product license label for a particular locale
// <p>
// @param loc - Locale to retrive the product license label for
// <p>
// @return The product license label name

   public static String getProductLicenseLabel(Locale loc)
   {
      return getString(loc, "ProductLicenseLabel");
   }

// Returns the bundle name for a specific product.
// <p>
// @param prod_id       - Product OEM ID of the product to retrieve for
// @param oem_id        - OEM ID of the OEM to retrieve for
// @param functional_id - Functionality level of the pruduct to retrieve
// <p>
// @return The name of the bundle.

   public static String getProductBundleName(int prod_id, int oem_id, int functional_id)
   {
      return getDefault().getBundleNameForProduct(prod_id, oem_id, functional_id);
   }

// Returns the name of the bundle for the default product (primary product)
// <p>
// @return The name of the bundle.

   public static String getProductBundleName()
   {
      return getDefault().getBundleNameForProduct();
   }


// Updates this structure to reflect the currently active product level

   public static void updateProductInfo()
   {
      // Re-reads the primary product's OEM id and functional level from License on each call.
      getDefault().setProductInfoLevel(1, License.getPrimaryProductOEMID(),
         License.getPrimaryProductFunctionalityLevel());
   }

// This method takes a MessageFormat pattern and returns it with its placeholders
// replaced by product information for the given locale. Each 4-bit group of
// parm_flags, starting with the lowest, selects the item for the next placeholder;
// a zero group ends the list.
// The possible values are:
// <UL>
// <LI> PRODUCT_NAME
// <LI> FULL_PRODUCT_NAME
// <LI> PRODUCT_SERVER_NAME
// <LI> PRODUCT_USER_GUIDE_NAME
// <LI> PRODUCT_LICENSE_LABEL
// </UL>
// <p>
// @param loc        - locale to use retrieve the OEM properties from
// @param source     - source string to pick product information from
// @param parm_flags - integer containing the fields to extract the substituted strings from
// <p>
// @return The formatted result string or null if source is null or empty or parm_flags is 0.

   public static String formatMessage(Locale loc, String source, int parm_flags)
   {
      String result = null;
      String[] params;

      // An empty pattern or no selectors gives null rather than the unformatted source.
      if ((source == null) || (source.length() == 0) || (parm_flags == 0))
         return result;

      // An int holds at most eight nonzero 4-bit groups before the unsigned shifts leave
      // zero, so ten slots are enough.
      int[] var_parms = new int[10];
      int param_count = 0;
      boolean valid_parm = true;

      // Groups are read lowest first, and the first zero group stops the scan. For example, 0x0321
      // selects PRODUCT_NAME for {0}, FULL_PRODUCT_NAME for {1} and PRODUCT_SERVER_NAME for {2}.
      // 0x0201 selects only PRODUCT_NAME, because the zero middle group stops the scan.
      do
      {
         var_parms[param_count] = (parm_flags & 0x0F);
         valid_parm = (var_parms[param_count] != 0);

         if (valid_parm)
         {
            param_count++;
            parm_flags= parm_flags >>> 4;
         }
      } while (valid_parm);

      params = new String[param_count];

      for (int i = 0; i < param_count; i++)
      {
         switch (var_parms[i])
         {
         case PRODUCT_NAME:
            params[i] = BaseOEMProductInfo.getProductName(loc);
            break;
         case FULL_PRODUCT_NAME:
            params[i] = BaseOEMProductInfo.getFullProductName(loc);
            break;
         case PRODUCT_SERVER_NAME:
            params[i] = BaseOEMProductInfo.getProductServerName(loc);
            break;
         case PRODUCT_USER_GUIDE_NAME:
            params[i] = BaseOEMProductInfo.getProductUserGuideName(loc);
            break;
         case PRODUCT_LICENSE_LABEL:
            params[i] = BaseOEMProductInfo.getProductLicenseLabel(loc);
            break;
         // Codes 6 to 15 fill their placeholder with an empty string rather than failing.
         default:
            params[i] = "";
            break;
         }
      }

      // MessageFormat treats apostrophes in source as quotes. Placeholders without a matching
      // parameter are left as literal text, for example "{3}".
      result = MessageFormat.format(source, params);

      return result;
   }
}
