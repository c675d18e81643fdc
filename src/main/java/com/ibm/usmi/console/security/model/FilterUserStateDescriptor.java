/*
 * Builds query expressions that filter a navigator table on the "STATE" attribute by user state.
 * The selected status values, each a UsmiUserStateStatus, are joined with " || " into one
 * parenthesized expression. The search method instead picks statuses whose labels contain the
 * search text, ignoring case. When no filter values are active, it searches all possible values.
 */
package com.ibm.usmi.console.security.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.NavFilterStatusDescriptor;
import com.ibm.usmi.console.navigator.model.NavLocale;

import java.util.List;
import java.util.Locale;

/**
 * A FilterStatusDescriptor for the user state of the element.
 * 
 */

@Copyright( "\n\nLicensed Materials - Property of IBM\n\n"
            + "(C) Copyright IBM Corp. 2009, 2010 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "IBM Corp.\n\n\n" )
public class FilterUserStateDescriptor
extends NavFilterStatusDescriptor
{
   
	public FilterUserStateDescriptor( )
    {
        // The no-argument and collection constructors fill the possible values with every
        // filterable user state, while the list constructor uses the caller's list as is.
        super( "STATE" );
        setPossibleValues( UsmiUserStateStatus.getAllFilterableValues( ) );
    }

    public FilterUserStateDescriptor( INavCollection collection )
    {
        super( "STATE", collection );
        setPossibleValues( UsmiUserStateStatus.getAllFilterableValues( ) );
    }

    public FilterUserStateDescriptor( List<INavStatus> possibleValues )
    {
        super( "STATE", possibleValues );
    }

    public String getFilterExpression( )
    {
        StringBuilder buffer = new StringBuilder( );
        List<INavStatus> values = getValues( );

        // An inactive or empty filter yields an empty string, not null.
        if ( isActive( ) && values != null && values.size( ) > 0 )
        {
            buffer.append( "(" );

            int index = 0;
            for ( INavStatus status : values )
            {
                // Every value must be a UsmiUserStateStatus, or the cast throws
                // ClassCastException.
                UsmiUserStateStatus userStateStatus = (UsmiUserStateStatus) status;
                buffer.append( userStateStatus.getExpression( ) );
                // The pre-increment keeps the separator off the last item: three values A, B, C
                // give "(A || B || C)", and one value gives "(A)".
                if ( (++index) < values.size( ) )
                {
                    buffer.append( " || " );
                }
            }

            buffer.append( ")" );
        }

        return buffer.toString( );
    }

    public String getSearchExpression( String searchCriteria )
    {
        List<INavStatus> statuses = getValues( );
        // With no active selection the search covers every possible status, not an empty set.
        if ( !isActive( ) || statuses == null || statuses.size( ) == 0 )
        {
            statuses = getPossibleValues( );
        }

        StringBuilder buffer = new StringBuilder( );
        if ( statuses != null && statuses.size( ) > 0 )
        {
            int matches = 0;
            Locale locale = NavLocale.current( );
            // searchCriteria must be non-null. Both sides are upper-cased with the navigator's
            // current locale, so the match ignores case in that locale.
            String searchUpper = searchCriteria.toUpperCase( locale );
            for ( INavStatus status : statuses )
            {
                if ( status.getLabel( ).toUpperCase( locale ).contains( searchUpper ) )
                {
                    // The separator goes in front of every match after the first, so the first
                    // match is never preceded by " || ".
                    if ( (++matches) > 1 )
                    {
                        buffer.append( " || " );
                    }
                    UsmiUserStateStatus userStateStatus = (UsmiUserStateStatus) status;
                    buffer.append( userStateStatus.getExpression( ) );
                }
            }
            // Parentheses are added only around two or more matches; a single match gives its bare
            // expression.
            if ( matches > 1 )
            {
                buffer.insert( 0, "(" );
                buffer.append( ")" );
            }
        }
        // Returns null, not an empty string, when nothing matched, unlike getFilterExpression.
        return buffer.length( ) > 0 ? buffer.toString( ) : null;
    }

}
