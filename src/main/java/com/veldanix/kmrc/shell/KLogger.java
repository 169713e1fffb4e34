/*
 * Logging sink with separate normal and error lines and access to the underlying output and error
 * streams.
 */
package com.veldanix.kmrc.shell;

import java.io.PrintStream;

public interface KLogger {

    void log(String s);

    void logErr(String s);

    PrintStream err();

    PrintStream out();
    
}
