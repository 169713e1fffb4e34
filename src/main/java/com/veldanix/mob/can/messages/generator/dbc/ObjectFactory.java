/*
 * Stateless factory with one no-argument create method for each type of the dbc model, each
 * returning a new, unfilled instance. Nothing is cached, so two calls give two distinct objects,
 * and one factory can be shared. Callers fill the result through its setters or through its list
 * getters.
 */
package com.veldanix.mob.can.messages.generator.dbc;

public class ObjectFactory {

    public ObjectFactory() { }

    public BasicLabelType createBasicLabelType() {
        return new BasicLabelType();
    }

    public BasicSignalType createBasicSignalType() {
        return new BasicSignalType();
    }

    public Bus createBus() {
        return new Bus();
    }

    public Consumer createConsumer() {
        return new Consumer();
    }

    public Document createDocument() {
        return new Document();
    }

    public Label createLabel() {
        return new Label();
    }

    public LabelGroup createLabelGroup() {
        return new LabelGroup();
    }

    public LabelSet createLabelSet() {
        return new LabelSet();
    }

    public Message createMessage() {
        return new Message();
    }

    public Multiplex createMultiplex() {
        return new Multiplex();
    }

    public MuxGroup createMuxGroup() {
        return new MuxGroup();
    }

    public NetworkDefinition createNetworkDefinition() {
        return new NetworkDefinition();
    }

    public Node createNode() {
        return new Node();
    }

    public NodeRef createNodeRef() {
        return new NodeRef();
    }

    public Producer createProducer() {
        return new Producer();
    }

    public Signal createSignal() {
        return new Signal();
    }

    /**
     * The returned Value has no fields set, so its getters report the defaults coded in Value
     * until setters run.
     */
    public Value createValue() {
        return new Value();
    }

    public Var createVar() { return new Var(); }

}
