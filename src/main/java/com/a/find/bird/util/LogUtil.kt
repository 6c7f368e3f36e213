/*
 * Lets bird code use the plane game's LogUtil from this package.
 */
package com.a.find.bird.util

typealias LogUtil = com.a.find.plane.util.LogUtil
