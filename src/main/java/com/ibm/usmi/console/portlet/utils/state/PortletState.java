package com.ibm.usmi.console.portlet.utils.state;

import java.io.IOException;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.Portlet;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/**
 * This interface is used to provide a basic contract for the implemented
 * portlet objects.
 */
public interface PortletState
{
    /**
     * Copyright 
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Invoke this method to setup state.
     */
    public void setup( Portlet portlet, PortletRequest request );

    /**
     * Invoke this method to clean-up state.
     */
    public void cleanup( Portlet portlet, PortletSession session );

    /**
     * Invoke this method to reset state.
     */
    public void reset( PortletSession session );

    /**
     * Callback method to have the adapter render the user view.
     * 
     * @param portlet Portlet that should be used to place on the user view.
     * @param request Request
     * @param response Response
     * @throws IOException
     * @throws PortletException
     */
    public void handleView( Portlet portlet, RenderRequest request, RenderResponse response ) throws PortletException, IOException;

    /**
     * Callback method to have the adapter render the user edit view.
     * 
     * @param portlet Portlet that should be used to place on the user view.
     * @param request Request
     * @param response Response
     * @throws IOException
     * @throws PortletException
     */
    public void handleEdit( Portlet portlet, RenderRequest request, RenderResponse response ) throws PortletException, IOException;

    /**
     * Callback method to have the adapter render the users help view.
     * 
     * @param portlet Portlet that should be used to place on the user view.
     * @param request Request
     * @param response Response
     * @throws IOException
     * @throws PortletException
     */
    public void handleHelp( Portlet portlet, RenderRequest request, RenderResponse response ) throws PortletException, IOException;

    /**
     * This method is used to handle action based requests from the 
     * portal/server.
     * 
     * @param portlet Hosting portlet that the adapter should use to invoke
     *   any non-state dependent functions.
     * @param request Current request that this adapter should react to.
     * @param response Response associated with the provided request.
     * @return Handle status of the request.
     * @throws PortletException Fatal failure.
     */
    public boolean handleAction(Portlet portlet, ActionRequest request, ActionResponse response) throws PortletException;

    /**
     * This method is used to handle the login context of a request.
     * 
     * @param portlet Hosting portlet that the adapter should use to invoke
     *   any non-state dependent functions.
     * @param request Current request that this adapter should react to; 
     *   equal to either a  {@link javax.portlet.ActionRequest} or
     *   {@link javax.portlet.RenderRequest} object.
     * @return Handle status of the request.
     * @throws PortletException Fatal failure.
     */
    public boolean handleLoginContext(Portlet portlet, PortletRequest request) throws PortletException;

    /**
     * Method that resolves where the portlet should switch state depending
     * on the current states and the action that the end-user has performed.
     * 
     * @param portlet Hosting portlet.
     * @param request Current request.
     * @return Next state, or <code>null</code> to keep the current state.
     */
    public PortletState stateTransition(Portlet portlet, PortletRequest request);
}
