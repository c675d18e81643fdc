package com.ibm.usmi.console.refresh;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This servlet is used for the dynamic refresh queue.
 * It only provides doGet.
 */
public class DynamicRefreshServlet extends HttpServlet implements Servlet
{
    /**
     * The queue is looked up only under the session attribute named exactly "DynamicRefreshQueue";
     * if it is absent, a type 1 change is written and no queue is touched.
     */
    private static final long serialVersionUID = -1577499847884963789L;
    private static final String ACTION_GET_CHANGE = "getChange";
    private static final String ACTION_WAIT_FOR_CHANGE = "waitForChange";
    private static final String ACTION_STOP_LOOKING = "stopWatching";
    private static final String ACTION_PAUSE_LOOKING = "pauseWatching";
    private static final String ACTION_ACK = "ackChange";
    private static final String PARAMETER_ACTION = "action";
    private static final String PARAMETER_CHANGE_ID = "changeId";
    private static String CLASSNAME = "com.ibm.usmi.console.refresh.DynamicRefreshServlet";
    private static Logger logger = Logger.getLogger(Log.PACKAGE_NAME);
    // the source of changes created by this servlet, so the client
    // knows who sent the message.
    public static final String SOURCE_SERVLET = "Servlet";
    /**
     * Servlet constructor.  Nothing is instantiated.
     */
    public DynamicRefreshServlet()
    {
        String methodName = "<init>";
        logger.entering(CLASSNAME, methodName);
        logger.exiting(CLASSNAME, methodName);
    }

    /**
     * GET handler for DynamicRefreshServlet
     * @param request
     * @param response
     * @throws ServletException
     * @throws IOException
     */
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
    {
        String methodName = "doGet";
        logger.entering(CLASSNAME, methodName);
        // this servlet doesn't primarily deal with this class, but the object
        // that is stored in the user session, which is a DynamicRefreshQueue
        // object.
        DynamicRefreshQueue changeQueue = null;
        // We always set the content type
        response.setHeader("Cache-Control", "no-cache"); // HTTP 1.1
        response.setHeader("Pragma", "no-cache"); // HTTP 1.0
        response.setDateHeader("Expires", 0); // Prevents caching at the proxy
        // server
        response.setContentType("text/html");
        PrintWriter out = response.getWriter();
        // look for the queue object in the session attributes.
        // if it can't be found then just return a timeout change.
        Enumeration attributeEnum = request.getSession().getAttributeNames();
        while (attributeEnum.hasMoreElements())
        {
            String name = (String) attributeEnum.nextElement();
            // The loop stops at the first attribute whose name matches exactly.
            if (name.compareTo("DynamicRefreshQueue") == 0)
            {
                changeQueue = (DynamicRefreshQueue) request.getSession().getAttribute(name);
                break;
            }
        }
        if (changeQueue == null)
        {
            logger.info("Could not obtain change queue.  The session probably has expired.");
            out.print((new DynamicRefreshChange(SOURCE_SERVLET, 1)).toString());
        }
        // if we have a change queue then let's get the change from the queue.
        else
        {
            // get the action for this request.
            String actionParm = request.getParameter(PARAMETER_ACTION);
            if (Log.logger.isLoggable(Level.FINE))
            {
                logger.fine("Request action: " + actionParm);
            }
            // if the action is to wait for a change,
            // then get the next change from the DynamicRefreshQueue.
            if (ACTION_WAIT_FOR_CHANGE.equals(actionParm) || ACTION_GET_CHANGE.equals(actionParm))
            {
                boolean waitForChange = false;
                // actionParm cannot be null here because one of the equals checks above has
                // matched.
                if (actionParm.equals(ACTION_WAIT_FOR_CHANGE))
                    waitForChange = true;
                // reactivate the watch.
                changeQueue.setActive(true);
                DynamicRefreshChange nodeChange = changeQueue.getFirstChange(waitForChange);
                // clean up old changes or remove the first change,
                // depending on the change type
                int changeType = nodeChange.getChangeType();
                // Type 90 is the change this servlet sends for stopWatching, and receiving it
                // clears the whole queue. Types 91, 0 and 5 are dropped once delivered. Any other
                // type stays queued and is returned again until an ackChange removes it.
                if (changeType == 90)
                {
                    changeQueue.deleteAllChanges();
                }
                else if (changeType == 91)
                {
                    // Type 91 is the pause change that pauseWatching puts at index 0.
                    changeQueue.removeFirstChange();
                }
                else if (changeType == 0)
                {
                    changeQueue.removeFirstChange();
                }
                else if (changeType == 5)
                {
                    changeQueue.removeFirstChange();
                }
                if (Log.logger.isLoggable(Level.FINE))
                {
                    logger.fine(request.getSession().getId() + "--> " + nodeChange.toString());
                }
                // now write the result back out to the client
                out.print(nodeChange.toString());
            }
            // tell the server to stop watching a particular dynamic refresh
            // queue.
            else if (ACTION_STOP_LOOKING.equals(actionParm))
            {
                // deactivate the watch and return a stop watching change.
                if (changeQueue.isActive())
                {
                    // This runs only for an active queue. Calling stopWatching on an inactive
                    // queue writes an empty body.
                    changeQueue.setActive(false);
                    // This change is not queued, so nothing here triggers the clear-all that type
                    // 90 causes in getChange.
                    DynamicRefreshChange nodeChange = new DynamicRefreshChange(SOURCE_SERVLET, 90);
                    if (Log.logger.isLoggable(Level.FINE))
                        logger.fine((request.getSession().getId()) + "--> " + nodeChange.toString());
                    out.print(nodeChange.toString());
                }
            }
            // Pause watching puts a pause change at the top of the queue.
            else if (ACTION_PAUSE_LOOKING.equals(actionParm))
            {
                // An inactive queue gets no pause change, and the client gets an empty body.
                if (changeQueue.isActive())
                {
                    // The next getChange or waitForChange that returns this change removes it, as
                    // type 91 requires.
                    DynamicRefreshChange nodeChange = new DynamicRefreshChange(SOURCE_SERVLET, 91);
                    // add the pause change at the top of the queue
                    changeQueue.addChange(0, nodeChange);
                    if (Log.logger.isLoggable(Level.FINE))
                        logger.fine(request.getSession().getId() + "--> " + nodeChange.toString());
                    out.print(nodeChange.toString());
                }
            }
            // ACK means the change was handled on the client
            // and the changeId passed in should be removed
            else if (ACTION_ACK.equals(actionParm))
            {
                // With a changeId, only the first change carrying that id is removed. Without one,
                // the first change is removed whatever its id. An ack never writes a body.
                String changeIdParm = request.getParameter(PARAMETER_CHANGE_ID);
                if (null != changeIdParm)
                {
                    changeQueue.removeFirstChangeWithId(changeIdParm);
                }
                else
                {
                    changeQueue.removeFirstChange();
                }
            }
        }
        // Closing the writer ends the response. Every branch, including those that print nothing,
        // reaches this line.
        out.close();
        logger.exiting(CLASSNAME, methodName);
    }

}
