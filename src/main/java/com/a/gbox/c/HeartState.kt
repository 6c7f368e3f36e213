/*
 * Two heart sizes, used as the state type of the transition segments.
 */
package com.a.gbox.c

enum class HeartState { SMALL, BIG }
