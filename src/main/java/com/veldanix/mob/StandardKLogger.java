package com.veldanix.mob;

import com.veldanix.kmrc.shell.KLogger;

import java.io.PrintStream;
import java.text.SimpleDateFormat;

/**
 * A logger class used within the standard Kshell.
 * 
 */
public class StandardKLogger implements KLogger {

	/**
	 * Prepends a time stamp to the message. A message that starts with a tag
	 * of the form <code>[Word Word]</code> followed by whitespace is indented
	 * by a fixed gap after the time stamp.
	 * 
	 * @param msg Log message
	 * @return The time-stamped, possibly indented line
	 */
	private String formatLogMsg(String msg) {
		// A new formatter is created on every call. For example "[14:05:09.042] " followed by the
		// message. A message starting with a tag like "[Word Word] " is preceded by 27 spaces: " "
		// padded to 26 characters, then a separator space.
		return "[" + new SimpleDateFormat("HH:mm:ss.SSS").format(System.currentTimeMillis()) + "] "
				+ (msg.matches("^\\[[A-Za-z]+\\s+[A-Za-z]+]\\s+.*") ? String.format("%-26s %s", " ", msg) : msg);
	}

	@Override
	public PrintStream err() {
		return System.err;
	}

	@Override
	public void log(String msg) {
		out().println(formatLogMsg(msg));
	}

	@Override
	public void logErr(String msg) {
		err().println(formatLogMsg(msg));
	}

	@Override
	public PrintStream out() {
		return System.out;
	}
}
