/*
 * Gives the rendering style for links of one type, matched through getLinkType, including full and
 * short labels, line and arrow colours as java.awt.Color, line width and a line-style code. Styles
 * are Comparable and are listed by INavCollection.getAllRelationshipStyles.
 */
package com.ibm.usmi.console.navigator.model;

import java.awt.Color;

/**
 * 
 * <p>
 * Description <br><br>
 *   Collection의 링크에 대한 스타일 정보를 기록한다.
 * <p>
 */

public interface INavLinkStyle extends Comparable<INavLinkStyle>
{
    /**
     * getLineStyle returns one of these three codes: solid, dashed or alternate.
     */
    @SuppressWarnings( "javadoc" )
    public static final int LINE_SOLID = 0;
    @SuppressWarnings( "javadoc" )
    public static final int LINE_DASHED = 1;
    @SuppressWarnings( "javadoc" )
    public static final int LINE_ALTERNATE = 2;
    
    //---------------------------------------------------------------
    // Relationship Mapping
    //---------------------------------------------------------------

    
    public String getLinkType();

    //---------------------------------------------------------------
    // Labels
    //---------------------------------------------------------------

    
    public String getLabel();

    
    public String getShortLabel();
    
    //---------------------------------------------------------------
    // Rendering Info
    //---------------------------------------------------------------

    
    public Color getColor();

    
    public Color getArrowColor();

    
    public int getLineWidth();

    
    public int getLineStyle();

}
