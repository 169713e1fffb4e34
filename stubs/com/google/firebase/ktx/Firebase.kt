// Stand-in for Firebase (not served): the Kotlin entry object the ktx extensions hang on.
package com.google.firebase.ktx

object Firebase
