/*
 * A parameterless function object whose invoke does nothing at all.
 */
package com.a.gbox.c

class PreviewDemoScreenNoOp: () -> Unit {
    override fun invoke() {

    }
}
