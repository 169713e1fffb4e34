/*
 * Package-private Comment subtype that ties a comment to a signal by numeric id, signal name and
 * an extended flag; until set these read as 0, null and false.
 */
package com.veldanix.mob.can.messages.generator.dbc;

class SignalComment extends Comment {

    private long id;
    private String signalName;
    private boolean extended;

    public long getId() { return id; }

    public String getSignalName() { return signalName; }

    public boolean isExtended() { return extended; }

    public void setExtended(boolean extended) {
        this.extended = extended;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSignalName(String signalName) {
        this.signalName = signalName;
    }

}
