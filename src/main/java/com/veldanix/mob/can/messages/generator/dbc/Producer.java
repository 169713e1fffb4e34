/*
 * Holds a producer's node references in a list that getNodeRef creates on the first call and
 * returns directly for callers to add to.
 */
package com.veldanix.mob.can.messages.generator.dbc;

import java.util.ArrayList;
import java.util.List;

public class Producer {

    protected List<NodeRef> nodeRef;

    public List<NodeRef> getNodeRef() {
        if (nodeRef == null) {
            nodeRef = new ArrayList<NodeRef>();
        }
        return this.nodeRef;
    }

}
