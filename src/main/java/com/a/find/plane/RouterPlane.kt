/*
 * Holds a single route string constant for the plane feature.
 */
package com.a.find.plane

object RouterPlane {
    const val RouterPlaneMain = "qb://RouterPlaneMain"
}
