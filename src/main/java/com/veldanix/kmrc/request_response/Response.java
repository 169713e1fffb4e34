/*
 * Base for outgoing messages. It holds an optional Result and an optional post-send action with
 * its type, which RRServerWorker runs after each send attempt; subclasses supply toBytes.
 */
package com.veldanix.kmrc.request_response;

public abstract class Response
{
    protected RRAction rrAction = null;
    protected Result result = null;
    protected RRAction.PostSendActionType actionType = RRAction.PostSendActionType.UNDEFINED;

    public Response()
    {
    }
    
    /**
     * Returns this so the call can be chained after construction. Until it is called, the action
     * is null and the type stays UNDEFINED.
     */
    public Response setPostSendResponseAction(RRAction rrAction, RRAction.PostSendActionType actionType)
    {
        this.rrAction = rrAction;
        this.actionType = actionType;
        return this;
    }

    public Response(Result result)
    {
        this.result = result;
    }
    
    public RRAction.PostSendActionType actionType()
    {
        return actionType;
    }

    public RRAction postSendResponseAction()
    {
        return rrAction;
    }
    
    public Result result()
    {
        return result;
    }

    public abstract byte[] toBytes();


}
