/*
 * Holds the top of the command tree: a node with the empty root name and no parent, plus the list
 * of directories added by addSearchNode.
 */
package com.veldanix.kmrc.shell;

import java.util.ArrayList;
import java.util.List;

public class RootNode extends Node {

  List<Node> searchList = new ArrayList<>();

  public RootNode() {
    super(null, Path.ROOT_CMD, "", null);
  }

  public void addSearchNode(Node n) {
    searchList.add(n);
  }

  public List<Node> getSearchList() {
    return searchList;
  }
}
