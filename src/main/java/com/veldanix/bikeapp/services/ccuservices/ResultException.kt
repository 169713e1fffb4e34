/*
 * Wraps a failed Result as a Throwable whose message is the Result's string form.
 */
package com.veldanix.bikeapp.services.ccuservices

import com.veldanix.kmrc.request_response.Result

class ResultException(var result: Result) : Throwable(result.toString())
