/*
 * Holds shared top-level constants: two file-name prefixes, a log format version of 3, and key
 * strings named for ticket, counter, log-file, attachment and resource-path values.
 */
package com.veldanix.bikeapp.viewmodel

const val logFilePrefix = "BikeApp-Log_"
const val cuoLogPrefix = "CuoLog_"
const val logFormatVersion = 3

const val ticketIdKey = "ticketId"
const val logCounterKey = "logCounter"
const val attachmentCounterKey = "attachmentCounter"
const val logFileNameKey = "logFileName"
const val attachmentFileNameKey = "attachmentFileName"
const val attachmentFileExtensionKey = "attachmentFileExtension"
const val attachmentPreviewUriKey = "attachmentPreviewUri"
const val resourcePathKey = "resourcePath"
