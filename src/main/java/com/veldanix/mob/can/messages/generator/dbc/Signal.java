/*
 * Extends the basic signal type with an optional consumer, label set, notes text and scaling
 * Value. None of these fields has a default, so each getter returns null until its setter runs.
 */
package com.veldanix.mob.can.messages.generator.dbc;

public class Signal extends BasicSignalType {

    protected Consumer consumer;
    protected LabelSet labelSet;
    protected String notes;
    protected Value value;

    public Consumer getConsumer() {
        return consumer;
    }

    public LabelSet getLabelSet() {
        return labelSet;
    }

    public String getNotes() {
        return notes;
    }

    /**
     * Null when unset; the defaults such as slope 1.0 live inside Value, so callers check for null
     * before reading them.
     */
    public Value getValue() {
        return value;
    }

    public void setConsumer(Consumer value) {
        this.consumer = value;
    }

    public void setLabelSet(LabelSet value) {
        this.labelSet = value;
    }

    public void setNotes(String value) {
        this.notes = value;
    }

    public void setValue(Value value) {
        this.value = value;
    }

}
