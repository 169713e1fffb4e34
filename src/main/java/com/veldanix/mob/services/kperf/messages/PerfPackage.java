/*
 * Base kperf message whose four exposed fields (packet type, sequence number, send time, start
 * time) become JSON through Gson, using the tag constants below as keys. toByte keeps only fields
 * marked @Expose, so any field added without that annotation stays out of the wire format, and it
 * encodes the JSON text in the platform default charset.
 */
package com.veldanix.mob.services.kperf.messages;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PerfPackage {
	@SerializedName(PERFTYPE_TAG)
	@Expose
	public String ptype;
	@SerializedName(SEQNR_TAG)
	@Expose
	public int seqNr;
	@SerializedName(SENT_TAG)
	@Expose
	public long sentTime;
	@SerializedName(STARTTIME_TAG)
	@Expose
	public long started;
	static final String PERFTYPE_TAG = "PerfType";
	static final String SEQNR_TAG = "SeqNr";
	static final String SENT_TAG = "SentTime";
	static final String STARTTIME_TAG = "StartTime";
	static final String BUFSIZE_TAG = "Size";
	static final String PERFTYPE_TYPE_REQUEST = "PerfRequest";
	static final String PERFTYPE_TYPE_RESPONSE = "PerfResponse";

	public byte[] toByte() {
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.excludeFieldsWithoutExposeAnnotation();
		Gson gson = gsonBuilder.create();

		// Serialising against the runtime class rather than PerfPackage lets exposed fields
		// declared in a subclass appear in the output too.
		String s = gson.toJson(this, this.getClass());

		return s.getBytes();
	}

	public String getPtype() {
		return ptype;
	}

	public long getSentTime() {
		return sentTime;
	}

	public int getSeqNr() {
		return seqNr;
	}

	public long getStarted() {
		return started;
	}
}
