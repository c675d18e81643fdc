/*
 * Builds a ListResourceBundle of help substitution strings from a product info object and the
 * primary product functionality level. Four rows hold product names; six rows hold function-set
 * notices, and only the pair matching level 0, 1 or 5 receives a red HTML paragraph while the rest
 * stay empty. Each notice text comes from the view bundle with the product name formatted into it.
 */
package com.syrerio.twg.console;

import com.syrerio.twg.engine.TWGConLicenses;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Help strings substitution class - any variable contents for the Help
 * that can change from product to product is coded in this class. Based
 * on product information object.
 */
public class TWGHelpSubResources extends ListResourceBundle
{

  /**
   * Constructor for the Help substitution resources.
   */
  public TWGHelpSubResources(TWGProductInfo pi)
  {
    // A single argument, so each message's {0} placeholder is replaced by the product name.
    String tmparray[] = 
	{
	  pi.getProductName()
	};
	
	// All six notices are formatted regardless of level, although at most two are used.
	notFnSet0 = MessageFormat.format
	  (NLSUtilities.getNLSString(viewResourcesBundleName,viewResources,"TWGNotFnSet0"),tmparray);
	partFnSet0 = MessageFormat.format
	  (NLSUtilities.getNLSString(viewResourcesBundleName,viewResources,"TWGPartFnSet0"),tmparray);
	notFnSet1 = MessageFormat.format
	  (NLSUtilities.getNLSString(viewResourcesBundleName,viewResources,"TWGNotFnSet1"),tmparray);
	partFnSet1 = MessageFormat.format
	  (NLSUtilities.getNLSString(viewResourcesBundleName,viewResources,"TWGPartFnSet1"),tmparray);
	notFnSet2 = MessageFormat.format
	  (NLSUtilities.getNLSString(viewResourcesBundleName,viewResources,"TWGNotFnSet2"),tmparray);
	partFnSet2 = MessageFormat.format
	  (NLSUtilities.getNLSString(viewResourcesBundleName,viewResources,"TWGPartFnSet2"),tmparray);
	  
    int functionLevel = TWGConLicenses.getPrimaryProductFunctionalityLevel();
    
    int setCount = 3;
		
	// 4 name rows plus 2 rows for each of the 3 sets gives 10 rows.
	contents = new String[(4 + (2 * setCount))][2];
    contents[0][0] = "ProductName";
    contents[0][1] = pi.getProductName();
    contents[1][0] = "FullProductName";
    contents[1][1] = pi.getFullProductName();
    contents[2][0] = "ProductServerName";
    contents[2][1] = pi.getProductServerName();
    contents[3][0] = "UserGuideName";
    contents[3][1] = pi.getProductUserGuideName();

	// Every notice key starts with an empty value, so each key still resolves to non-null text
	// when its level does not apply.
	contents[4][0] = "NotFunctionSet0";
	contents[4][1] = "";	
	contents[5][0] = "PartFunctionSet0";
	contents[5][1] = "";	
	contents[6][0] = "NotFunctionSet1";
	contents[6][1] = "";	
	contents[7][0] = "PartFunctionSet1";
	contents[7][1] = "";	
	contents[8][0] = "NotFunctionSet5";
	contents[8][1] = "";	
	contents[9][0] = "PartFunctionSet5";
	contents[9][1] = "";	
	  
	// Level 5 fills rows 8 and 9 using the Set2 texts; any level other than 0, 1 or 5 leaves all
	// six notices empty.
	if (functionLevel == 0)
    {
		contents[4][1] = "<p><font COLOR=\"#CC0033\">" + notFnSet0 + "</font><p>";		
		contents[5][1] = "<p><font COLOR=\"#CC0033\">" + partFnSet0 + "</font><p>";		
    }
    else if (functionLevel == 1)
    {
		contents[6][1] = "<p><font COLOR=\"#CC0033\">" + notFnSet1 + "</font><p>";		
		contents[7][1] = "<p><font COLOR=\"#CC0033\">" + partFnSet1 + "</font><p>";		
    }
    else if (functionLevel == 5)
    {
		contents[8][1] = "<p><font COLOR=\"#CC0033\">" + notFnSet2 + "</font><p>";		
		contents[9][1] = "<p><font COLOR=\"#CC0033\">" + partFnSet2 + "</font><p>";		
    }
  }
  
  /**
   * Contents for the help substitution resources
   */
  public Object[][] getContents()
  {
    // Returns the array filled in the constructor, so the table must be complete before the bundle
    // is first queried.
    return contents;
  }

  private Object[][] contents;

  /** resource bundle name */
   private String viewResourcesBundleName = 
	 	"com.syrerio.twg.console.MainViewResources";

  /** Resource bundles */
   private ResourceBundle viewResources = 
  		ResourceBundle.getBundle(viewResourcesBundleName,Locale.getDefault());
  
  /** Local vars */
  private String notFnSet0;
  /**
   * These formatted notices are used only inside the constructor, to build the notice rows.
   */
  private String partFnSet0;
  private String notFnSet1;
  private String partFnSet1;
  private String notFnSet2;
  private String partFnSet2;
}
