// Stand-in for Firebase (com.google.firebase:firebase-common-ktx, not served here): the Firebase entry object.
package com.google.firebase

object Firebase
