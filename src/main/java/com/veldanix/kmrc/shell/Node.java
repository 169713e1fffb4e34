package com.veldanix.kmrc.shell;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the shell's command tree. A node without a listener is a menu (a directory the
 * shell can enter); a node with a listener is a command run by that listener. Each node adds
 * itself to its parent on construction.
 */
public class Node {

    /**
     * Runs a command node. Errors are thrown as exceptions; the shell prints their message.
     */
    public interface CmdNodeListener {
        void execute(Node node, Command command);
    }

    private static final String PARENT = "..";
    private static final String CURRENT = ".";

    private final Node parent;
    private final String id;
    private final String params;
    private final String help;
    private final CmdNodeListener listener;
    private final List<Node> children = new ArrayList<>();

    public Node(Node parent, String id, String help, CmdNodeListener listener) {
        this(parent, id, "", help, listener);
    }

    public Node(Node parent, String id, String params, String help, CmdNodeListener listener) {
        this.parent = parent;
        this.id = id;
        this.params = params;
        this.help = help;
        this.listener = listener;
        if (parent != null) {
            parent.children.add(this);
        }
    }

    public String id() {
        return id;
    }

    public String params() {
        return params;
    }

    public String help() {
        return help;
    }

    public Node parent() {
        return parent;
    }

    public List<Node> children() {
        return children;
    }

    /**
     * A menu has no listener and can be entered.
     */
    public boolean isMenu() {
        return listener == null;
    }

    /**
     * The absolute path of this node, "/" for the root, e.g. "/bin" or "/ex".
     */
    public String absPath() {
        if (parent == null) {
            return Path.DELIMITER;
        }
        String parentPath = parent.absPath();
        return parentPath.endsWith(Path.DELIMITER) ? parentPath + id : parentPath + Path.DELIMITER + id;
    }

    private Node root() {
        Node n = this;
        while (n.parent != null) {
            n = n.parent;
        }
        return n;
    }

    private Node child(String childId) {
        for (Node child : children) {
            if (child.id.equals(childId)) {
                return child;
            }
        }
        return null;
    }

    /**
     * Follows path's elements from index on, starting at node: the root element goes to the root,
     * ".." to the parent (the root stays the root), "." stays, any other element to the child of
     * that id.
     *
     * @return the node reached, or null if an element names no child
     */
    public Node findNode(Node node, Path path, int index) {
        if (node == null || index >= path.elements().size()) {
            return node;
        }
        String element = path.elements().get(index);
        Node next;
        if (index == 0 && element.equals(Path.ROOT_CMD)) {
            next = node.root();
        } else if (element.equals(PARENT)) {
            next = node.parent == null ? node : node.parent;
        } else if (element.equals(CURRENT)) {
            next = node;
        } else {
            next = node.child(element);
        }
        return findNode(next, path, index + 1);
    }

    /**
     * Processes one command line with this node as the current menu. The first word is a path to
     * a node, looked up from here (or from the root if it starts with "/"), else in the search
     * menus of the root (e.g. /bin). A command node is executed and this stays the current node;
     * a menu becomes the current node. Empty lines and lines starting with "#" do nothing.
     *
     * @return the new current node
     * @throws IllegalArgumentException if no node of that name exists
     */
    public Node process(RootNode rootNode, String line) {
        Command command = new Command(line);
        String name = command.command();
        if (name.isEmpty() || name.startsWith("#")) {
            return this;
        }
        Node target = findNode(this, new Path(name), 0);
        if (target == null && !name.contains(Path.DELIMITER)) {
            for (Node searchNode : rootNode.getSearchList()) {
                target = searchNode.child(name);
                if (target != null) {
                    break;
                }
            }
        }
        if (target == null) {
            throw new IllegalArgumentException("'" + name + "' command not found, enter '?' for help");
        }
        if (target.isMenu()) {
            if (!command.parameters().isEmpty()) {
                throw new IllegalArgumentException("'" + command.line().trim() + "' parameter error, usage: "
                        + target.id() + " " + target.params());
            }
            return target;
        }
        target.listener.execute(target, command);
        return this;
    }

    @Override
    public String toString() {
        return absPath();
    }
}
