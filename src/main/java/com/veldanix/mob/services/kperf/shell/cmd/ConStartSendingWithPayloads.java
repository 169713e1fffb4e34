/*
 * Shell command that reads one file fully into memory and passes its bytes to kPerfCon as the
 * payload for the probes it sends. Exactly one parameter, the file name, is accepted.
 */
package com.veldanix.mob.services.kperf.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.kperf.KPerfCon;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ConStartSendingWithPayloads implements Node.CmdNodeListener
{
	private final KPerfCon kPerfCon;

	public ConStartSendingWithPayloads(KPerfCon kPerfLessShell)
	{
		this.kPerfCon = kPerfLessShell;
	}

	/**
	 * Reads the file with a single read call sized to the file length. A short read raises an
	 * IOException instead of returning partial data, and the stream is closed in the finally block
	 * on every path.
	 */
	private byte[] fileContent(final String fname)
												  throws IOException
	{
		File file = new File(fname);
		InputStream is = new FileInputStream(file);
		try
		{
			int len = (int)file.length();
			byte[] bytes = new byte[len];
			if(is.read(bytes) != len)
			{
				throw new IOException("could not read entire clre file");
			}

			return bytes;
		}
		finally
		{
			is.close();
		}
	}

	@Override public void execute(Node node, Command command)
	{
		// With zero or more than one parameter the command fails before touching the file system,
		// and the usage text comes from the node.
		if(command.parameters().size() != 1)
		{
			throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: " + node.id() + " " + node.params());
		}
		try
		{
			kPerfCon.startSendingProbesWithPayload(fileContent(command.parameters().get(0)));
		}
		catch(IOException e)
		{
			// Only the exception message survives the wrap; the original IOException is not
			// attached as the cause.
			throw new RuntimeException(e.getMessage());
		}
	}
}
