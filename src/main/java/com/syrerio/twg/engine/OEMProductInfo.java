/*
 * Finds product-specific property and text bundles for the current product, OEM and functionality
 * level, falling back to a default bundle set whenever a level-specific one is missing. The
 * constructor loads the defaults and then selects the level bundles. The three level ids and the
 * current bundles are shared state that setProductInfoLevel and setProductInfoFile replace, and
 * every single-level loadString reads it. Bundle names are the base name followed by
 * "-product-OEM-function".
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.MultiLocaleBundle;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
   The OEMProductInfo class provides a utility to
   get product dependent strings and images given
   the current level of the software
 */
@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public class OEMProductInfo
{
  /**
   * Name of the default property bundle; it and its text bundle are the last fallback for every
   * lookup.
   */
  private String default_propname;
  private static final String PROP_FILE_SEPARATOR = "-";

  /**
   * Prefix for the level-specific bundle names; each setProductInfoFile call replaces it.
   */
  private String base_propFileName = null;

  /**
   * Full name of the currently loaded level bundle, kept so that an unchanged name skips the
   * reload.
   */
  private String propFileName = null;
  private ResourceBundle defaultProductResources;
  private MultiLocaleBundle defaultTextResources;
  private ResourceBundle productResources;
  private MultiLocaleBundle textResources;
  /**
   * Current level: the product id starts at 1, and the OEM and functionality ids come from
   * License.
   */
  private int prod_id;
  private int oem_id;
  private int func_id;

  public OEMProductInfo(String default_prod_info,
                        String bundle)
	  throws MissingResourceException
  {
    this.default_propname = default_prod_info;
    // A missing default bundle or a missing NLSResourceBundle key here ends construction with
    // MissingResourceException.
    this.defaultProductResources = ResourceBundle.getBundle(this.default_propname);
    this.defaultTextResources = new MultiLocaleBundle( this.defaultProductResources.getString("NLSResourceBundle"));

    this.prod_id = 1;
    this.oem_id = License.getPrimaryProductOEMID();
    this.func_id = License.getPrimaryProductFunctionalityLevel();

    this.base_propFileName = bundle;
    // propFileName is still null, so this always loads; base "Prod" with ids 1, 2, 3 looks up
    // "Prod-1-2-3".
    this.setProductInfoFile(bundle, this.prod_id, this.oem_id, this.func_id);
  }

  public void setProductInfoLevel(int product_id, int OEM_id, int function_id)
    {
    this.prod_id = product_id;
    this.oem_id = OEM_id;
    this.func_id = function_id;

    this.setProductInfoFile(this.base_propFileName);
  }

  public void setProductInfoFile(String newbundle)
  {
    setProductInfoFile(newbundle, this.prod_id, this.oem_id, this.func_id);
  }

  public void setProductInfoFile(String newbundle,
                                 int product_id,
                                 int OEM_id,
                                 int function_id)
  {
    this.base_propFileName = newbundle;

    String newname = newbundle
        + PROP_FILE_SEPARATOR + product_id
        + PROP_FILE_SEPARATOR + OEM_id
        + PROP_FILE_SEPARATOR + function_id;

    // Calls that yield the same composed name keep the bundles already loaded.
    if (this.propFileName == null || !this.propFileName.equals(newname))
      {
      this.propFileName = newname;
      try
        {
        this.productResources = ResourceBundle.getBundle(this.propFileName);
        }
      catch (MissingResourceException mrx)
        {
        // No bundle for this exact level, so the default property bundle serves it.
        this.productResources = this.defaultProductResources;
        }
      try
        {
        this.textResources = new MultiLocaleBundle(this.productResources.getString("NLSResourceBundle"));
        }
      catch (MissingResourceException mrx)
        {
        // If the key is missing or the text bundle cannot be built, the default text bundle is
        // used.
        this.textResources = this.defaultTextResources;
        }
      }
  }

  public String getBundleNameForProduct()
  {
    return this.getBundleNameForProduct(this.prod_id, this.oem_id,
                                        this.func_id);
  }

  /**
   * Composes the same name as setProductInfoFile but only reads fields, so the current level and
   * bundles stay unchanged.
   */
  public String getBundleNameForProduct(int product_id, int OEM_id,
                                        int function_id)
  {
    ResourceBundle prod_res;

    String newname = this.base_propFileName
        + PROP_FILE_SEPARATOR + product_id
        + PROP_FILE_SEPARATOR + OEM_id
        + PROP_FILE_SEPARATOR + function_id;

    try
    {
      prod_res = ResourceBundle.getBundle(newname);
    }
    catch (MissingResourceException mrx)
    {
      prod_res = this.defaultProductResources;
    }

    String resname;

    try
    {
      resname = prod_res.getString("NLSResourceBundle");
    }
    catch (MissingResourceException mrx2)
    {
      // If the default bundle also lacks the key, the exception reaches the caller.
      resname = this.defaultProductResources.getString("NLSResourceBundle");
    }

    return resname;
  }

  public MultiLocaleBundle getBundleForProduct(int product_id, int OEM_id,
                                               int function_id)
  {
    String name = getBundleNameForProduct(product_id, OEM_id, function_id);
    MultiLocaleBundle txt_res;
    try
    {
      txt_res = new MultiLocaleBundle(name);
    }
    catch (MissingResourceException mrx)
    {
      txt_res = this.defaultTextResources;
    }
    return txt_res;
  }

  public String loadString( String keyId )
	  {
	    return loadString(Locale.getDefault(), keyId);
	  }

  public String loadString( Locale loc, String keyId )
	  {
	    // If neither text bundle has the key, the key itself is returned, so loadString(loc, "X")
	    // yields "X".
	    String imgName = keyId;

	    try
		    {
		      imgName = this.textResources.getString(loc, keyId);
			}
		catch( MissingResourceException mrx )
			{
				try
				{
					imgName = this.defaultTextResources.getString(loc, keyId);
				}
				catch( MissingResourceException mrx2 )
				{
					// fall back to the key itself
				}
			}

		  return imgName;
     }

  public String loadString( Locale loc, String key,
	                        int product_id, int OEM_id, int function_id )
  {
    int old_prod_id = this.prod_id;
    int old_oem_id = this.oem_id;
    int old_func_id = this.func_id;

    // Temporarily switches level, which may reload bundles, then switches back to the saved ids.
    this.setProductInfoLevel(product_id, OEM_id, function_id);
    String val = this.loadString(loc, key);

    this.setProductInfoLevel(old_prod_id, old_oem_id, old_func_id);

    return val;
  }
}
