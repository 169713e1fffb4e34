/*
 * Generic tree with parent links used for menu navigation: addChild builds the tree top-down and
 * returns the new node, and sibling moves go through the parent's child list, with
 * IndexOutOfBoundsException signalling that no move is possible.
 */
package com.veldanix.mob.services.media.shell;

import java.util.LinkedList;
import java.util.List;

public class TreeNode<T> {
    private T data = null;
    private List<TreeNode<T>> children;
    private TreeNode<T> parent;

    public TreeNode(final T data) {
        this.data = data;
        this.children = new LinkedList<TreeNode<T>>();
    }

    public TreeNode<T> addChild(final T child) {
        final TreeNode<T> childNode = new TreeNode<T>(child);
        childNode.parent = this;
        children.add(childNode);
        return childNode;
    }

    /**
     * Returns the sibling after node in the parent's list; shown callers pass the receiver itself.
     * Nodes match by identity, as equals is not overridden. At the last sibling idx+1 equals the
     * size and get throws; at the root there is no list, so it throws directly.
     */
    public TreeNode<T> next(final TreeNode<T> node) {
        if(parent==null) {
            throw new IndexOutOfBoundsException();
        }
        final int idx = parent.children.indexOf(node);
        return parent.children.get(idx +1);
    }

    /**
     * At the first sibling idx-1 is -1 and get throws.
     */
    public TreeNode<T> prev(final TreeNode<T> node) {
        if(parent==null) {
            throw new IndexOutOfBoundsException();
        }
        final int idx = parent.children.indexOf(node);
        return parent.children.get(idx -1);
    }

    public List<TreeNode<T>> children() {
        return children;
    }

    public T data() {
        return data;
    }

    boolean hasChildren() {
        return children.size()>0;
    }

    /**
     * Probes by calling next and catching its exception; hasPrev does the same with prev.
     */
    boolean hasNext() {
        try {
            next(this);
            return true;
        } catch (final IndexOutOfBoundsException ignored) {
            return false;
        }
    }

    boolean hasPrev() {
        try {
            prev(this);
            return true;
        } catch (final IndexOutOfBoundsException ignored) {
            return false;
        }
    }

    /**
     * Only a node built by the constructor, not by addChild, has no parent.
     */
    boolean isRootNode() {
        return parent==null;
    }

    public TreeNode<T> parent() {
        return parent;
    }
}
