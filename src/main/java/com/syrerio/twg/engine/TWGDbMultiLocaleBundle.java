/*
 * Supplies resource bundles for a multi-locale bundle. Names that start with the
 * TWGDbUserTableResourceBundle prefix go to TWGDbUserTableBundles, and all other names go to the
 * standard ResourceBundle lookup. Shared instances are cached by name, so repeated requests reuse
 * one bundle.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

@Copyright(
        "\n\nLicensed Materials - Property of Fictive Systems Ltd\n\n(C) Copyright Fictive Systems Ltd 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nFictive Systems Ltd.\n\n\n")
public class TWGDbMultiLocaleBundle extends MultiLocaleBundle
{
    public TWGDbMultiLocaleBundle( String bundle_name )
        throws MissingResourceException
    {
        super( bundle_name );
    }

    protected ResourceBundle getResourceBundle( String bundle_name, Locale defloc )
        throws MissingResourceException
    {
        // Same prefix test as GetBundleForLocale, so loading and per-locale lookup agree on the
        // source for a given name.
        if ( bundle_name.startsWith( "com.syrerio.twg.engine.TWGDbUserTableResourceBundle" ) )
        {
            return( TWGDbUserTableBundles.getResourceBundle(
                        bundle_name, defloc ) );
        }else
        {
            return( ResourceBundle.getBundle( bundle_name, defloc ) );
        }
    }
    
    static public MultiLocaleBundle getSharedBundle( String bundle_name )
    throws MissingResourceException
    {
        // Returns the cached instance for this name if one exists; otherwise it builds one, which
        // may throw MissingResourceException, and registers it for later calls.
        MultiLocaleBundle   bund = MultiLocaleBundle.getSharedBundleIfExists( bundle_name );
        if ( bund == null )
        {
            bund = new TWGDbMultiLocaleBundle( bundle_name );
            MultiLocaleBundle.putSharedBundle( bundle_name, bund );
        }
        return( bund );
    }

    public ResourceBundle GetBundleForLocale( Locale loc )
    {
        if ( BundleName().startsWith( "com.syrerio.twg.engine.TWGDbUserTableResourceBundle" ) )
        {
            TWGRas.debug( 2L, "use TWGDbUserTableBundles.getResourceBundle" );
            return( TWGDbUserTableBundles.getResourceBundle( BundleName(), loc ) );
        }else
        {
            return( super.GetBundleForLocale( loc ));
        }
    }

}
