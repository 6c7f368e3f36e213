/*
 * Holds one compile-time route string constant for this package.
 */
package com.a.pac

object RouterPac {
    const val RouterPac = "qb://pac"
}
