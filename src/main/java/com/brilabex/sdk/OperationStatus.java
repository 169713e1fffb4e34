/*
 * Pairs an operation's result code, one of the Result constants, with an optional detail text.
 * equals and hashCode both use the code and the detail, so two statuses with the same code but
 * different detail are not equal, and a null detail matches only another null. toString turns the
 * code into its constant name and appends the detail when it is not empty.
 */
package com.brilabex.sdk;

import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class OperationStatus {

	/**
	 * Represents result of an operation.
	 */
	@Retention(RetentionPolicy.CLASS)
	public @interface Result {
		/**
		 * No result.
		 */
		int None = 0;
		/**
		 * Operation succeeded.
		 */
		int Success = 1;
		/**
		 * Operation failed.
		 */
		int Error = 2;
		/**
		 * Operation was canceled.
		 */
		int Canceled = 3;
		/**
		 * No internet connection is available.
		 */
		int NoInternetConnection = 4;
		/**
		 * Error while connecting to the server.
		 */
		int HttpConnectionError = 5;
		/**
		 * Error in the HTTP request.
		 */
		int HttpRequestError = 6;
		/**
		 * Received data from the server are invalid and cannot be processed.
		 */
		int HttpResponseDataError = 7;
		/**
		 * The operation timed out.
		 */
		int Timeout = 8;
	}

	private @Result
	int mResult;
	private String mDetail;

	public OperationStatus(@Result int result, String detail) {
		this.mResult = result;
		this.mDetail = detail;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		OperationStatus that = (OperationStatus) o;
		// The int code is compared first; the detail is then compared in a null-safe way.
		if (mResult != that.mResult) return false;
		return mDetail != null ? mDetail.equals(that.mDetail) : that.mDetail == null;
	}

	@Override
	public int hashCode() {
		int result = mResult;
		// Example: result 2 with a null detail gives 31*2+0 = 62, which agrees with equals
		// treating two null details as equal.
		result = 31 * result + (mDetail != null ? mDetail.hashCode() : 0);
		return result;
	}

	private String getResultString(@Result int result) {
		switch (result) {
			case OperationStatus.Result.None:
				return "None";
			case Result.Success:
				return "Success";
			case Result.Error:
				return "Error";
			case Result.Canceled:
				return "Canceled";

			case Result.NoInternetConnection:
				return "NoInternetConnection";
			case Result.HttpConnectionError:
				return "HttpConnectionError";
			case Result.HttpRequestError:
				return "HttpRequestError";
			case Result.HttpResponseDataError:
				return "HttpResponseDataError";
			case Result.Timeout:
				return "Timeout";
			// The constructor does not check the code, so a status built with a value outside the
			// nine constants makes toString throw IllegalArgumentException.
			default:
				throw new IllegalArgumentException("Unknown result passed to getResultString() - " + result);
		}
	}

	public String getDetail() {
		return mDetail;
	}

	public @Result
	int getResult() {
		return mResult;
	}

	@Override
	public String toString() {
		// A null or empty detail is left out: code 8 with detail "" prints "Timeout", while with
		// detail "x" it prints "Timeout detail: x".
		return getResultString(mResult) + (!TextUtils.isEmpty(mDetail) ? " detail: " + mDetail : "");
	}
}
