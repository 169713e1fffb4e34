/*
 * Two string key constants for an RSA case review's id and timestamp.
 */
package com.veldanix.bikeapp.ui.fragment

const val REVIEW_ID_KEY = "RSA_CASE_REVIEW_ID"
const val REVIEW_TIMESTAMP_KEY = "RSA_CASE_REVIEW_TIMESTAMP"
