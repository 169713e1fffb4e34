/*
 * Splits a slash-separated command path into its elements, with an empty leading element marking
 * an absolute path. StringTokenizer drops empty tokens, so "/bin//echo" gives ["", "bin", "echo"],
 * "bin/echo" gives ["bin", "echo"] and "/" gives [""].
 */
package com.veldanix.kmrc.shell;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class Path {
  public static final String DELIMITER = "/";
  public static final String ROOT_CMD = "";

  private final String path;

  private final List<String> elements;

  public Path(String path) {
    // The path is trimmed before the leading-slash check, so " /bin" counts as absolute.
    this.path = path.trim();
    elements = new ArrayList<>();
    if (this.path.startsWith(DELIMITER)) {
      elements.add(ROOT_CMD); // root
    }
    StringTokenizer tokenizer = new StringTokenizer(this.path, DELIMITER, false);
    while (tokenizer.hasMoreTokens()) {
      String element = tokenizer.nextToken();
      elements.add(element);
    }
  }

  /**
   * Returns the internal list itself, so changes by a caller affect this Path.
   */
  public final List<String> elements() {
    return elements;
  }

  public String getPath() {
    return path;
  }

  /**
   * if path is "/" or if it starts with "/" -> absolute path -> return true else -> relative path -> return false
   */
  public boolean isAbsolutePath() {
    return elements.get(0).equals(ROOT_CMD);
  }
}
