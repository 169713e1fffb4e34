package com.veldanix.bikeapp

/** The name the riding coach sync and upload code gives LogFile (the app state's log files). */
typealias LogFile2 = LogFile
