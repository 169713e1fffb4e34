/*
 * Request message that adds a response-desired flag and a filler string buffer to the base fields.
 * One constructor builds a request to send. The other reads one back from a JsonElement. toByte
 * trims the filler so the encoded size can match the buffer length.
 */
package com.veldanix.mob.services.kperf.messages;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.utils.JsonHelper;

public class PerfRequest extends PerfPackage {
    private static final String RESPONSESIRED_TAG = "responseDesired";
    private static final String BUFFER_TAG = "Buffer";
	@Expose
    @SerializedName(RESPONSESIRED_TAG)
	private boolean responseDesired;
	@Expose
    @SerializedName(BUFFER_TAG)
	private String buffer;

	/**
	 * sentTime is taken here, at construction, so any delay between building and sending the
	 * request counts as transit time.
	 */
	public PerfRequest(final int seqNum, final boolean response,
			final long started, final String buffer) {
		ptype = PERFTYPE_TYPE_REQUEST;
		responseDesired = response;
		seqNr = seqNum;
		this.started = started;
		sentTime = System.currentTimeMillis();
		this.buffer = buffer;
	}

	@Override
	public byte[] toByte() {
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.excludeFieldsWithoutExposeAnnotation();
		Gson gson = gsonBuilder.create();

		String s = gson.toJson(this, this.getClass());

		// strip as many buffer characters as the JSON overhead adds
		int len = s.length() - buffer.length();

		if (len > 0 && !buffer.isEmpty()) {
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < len; i++) {
				sb.append(buffer.charAt(0));
			}

			// The example continues: the first run of 80 'a' characters is removed, leaving 1000
			// characters in total. If the buffer holds fewer than len copies of its first
			// character, nothing matches and the string stays untrimmed.
			s = s.replaceFirst(sb.toString(), "");
		}

		return s.getBytes();
	}

	/**
	 * Parses the same keys that toByte writes, one field at a time. A JSON element produced by
	 * another sender must therefore use these exact tag names.
	 */
	public PerfRequest(final JsonElement e) throws RrProtocolException,
			RrSyntaxException {
		ptype = JsonHelper.getString(e, PERFTYPE_TAG);
		responseDesired = JsonHelper.getBoolean(e, RESPONSESIRED_TAG);
		seqNr = JsonHelper.getInt(e, SEQNR_TAG);
		started = JsonHelper.getLong(e, STARTTIME_TAG);
		sentTime = JsonHelper.getLong(e, SENT_TAG);
		buffer = JsonHelper.getString(e, BUFFER_TAG);
	}

	public String getBuffer() {
		return buffer;
	}

	public boolean isResponseDesired() {
		return responseDesired;
	}

}
